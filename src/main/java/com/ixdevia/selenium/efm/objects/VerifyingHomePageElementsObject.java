/*
 * Page object that reads eight anchors of one span by absolute position, prints their texts and
 * reports whether all of them match fixed labels. The XPaths depend on the exact page structure:
 * span/a picks the first anchor, and a[2] through a[8] pick the second to eighth.
 * setSeleniumAttributes must be called before efmLoginPage, and the @FindBy fields are filled only
 * through Selenium's PageFactory.
 */
package com.ixdevia.selenium.efm.objects;

import com.ixdevia.selenium.common.DriverUtils;
import com.ixdevia.selenium.common.WaitForElements;
import com.ixdevia.selenium.interfaces.SeleniumAttributesFactory;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

public class VerifyingHomePageElementsObject {
	
	@FindBy(xpath = "/html/body/div[2]/div[2]/span/a")
	private WebElement HomeLink;
	@FindBy(xpath = "/html/body/div[2]/div[2]/span/a[2]")
	private WebElement WhatsNewLink;
	@FindBy(xpath = "/html/body/div[2]/div[2]/span/a[3]")
	private WebElement SearchLink;
	@FindBy(xpath = "/html/body/div[2]/div[2]/span/a[4]")
	private WebElement SiteInfoLink;
	@FindBy(xpath = "/html/body/div[2]/div[2]/span/a[5]")
	private WebElement CopyRightLink;
	@FindBy(xpath = "/html/body/div[2]/div[2]/span/a[6]")
	private WebElement PrivacyLink;
	@FindBy(xpath = "/html/body/div[2]/div[2]/span/a[7]")
	private WebElement ContactUPLink;
	@FindBy(xpath = "/html/body/div[2]/div[2]/span/a[8]")
	private WebElement FeedbackLink;
	
	
	private DriverUtils utils = new DriverUtils();
	private WaitForElements wait = new WaitForElements();
	private SeleniumAttributesFactory seleniumAttributes;
	public void efmLoginPage() {
		utils.driverNavigateTo("https://efm-dev.example/onb_efm/secure/jas/");
		wait.waitForPage("30000");
		
	}

		
	public void verifyHomePageElementsOfEFM() throws InterruptedException{
		// All eight texts are read and printed before any comparison, so a missing element throws
		// here and no verdict line is printed.
		String homeLink=HomeLink.getText();
		System.out.println(homeLink);
		String whatsnewLink=WhatsNewLink.getText();
		System.out.println(whatsnewLink);
		String searchLink=SearchLink.getText();
		System.out.println(searchLink);
		String siteInfoLink=SiteInfoLink.getText();
		System.out.println(siteInfoLink);
		String copyRightLink=CopyRightLink.getText();
		System.out.println(copyRightLink);
		String privacyLink=PrivacyLink.getText();
		System.out.println(privacyLink);
		String contactUPLink=ContactUPLink.getText();
		System.out.println(contactUPLink);
		String feedbackLink=FeedbackLink.getText();
		System.out.println(feedbackLink);
		
		// The expected labels are listed in the same order as anchors a[1] to a[8].
		String home="Home";
		String whatsnew = "What's New";
		String search= "Search";
		String siteInfo = "Site Info";
		String copyRight = "Copyright";
		String privacy = "Privacy";
		String contactUP = "Contact UP";
		String feedback="Feedback";
		
		
		
	      
	    
	      // Each label must equal its link text exactly, case and spacing included. The && chain
	      // stops at the first mismatch, and any mismatch prints the negative message. For
	      // example, if the seventh link reads "Contact Us", the else branch runs even though the
	      // other seven match.
	      if(home.equals(homeLink)&&whatsnew.equals(whatsnewLink)&&search.equals(searchLink)&&siteInfo.equals(siteInfoLink)&&copyRight.equals(copyRightLink)&&privacy.equals(privacyLink)&&contactUP.equals(contactUPLink)&&feedback.equals(feedbackLink)) {
	          System.out.println("All Home Page elements are displayed on the screen");
	        }else {
	          System.out.println("All Home Page elements are not displayed on the screen");
	        }
	}

	public void setSeleniumAttributes(SeleniumAttributesFactory seleniumAttributes) {
		this.seleniumAttributes = seleniumAttributes;
		wait.setSeleniumAttributes(seleniumAttributes);
		utils.setSeleniumAttributes(seleniumAttributes);
		
	}
}
