/*
 * Page object that opens a fixed portal page and checks whether the logout link's visible text
 * matches an expected label. It prints the outcome to standard output and does not fail.
 * setSeleniumAttributes hands one factory to both the navigation helper and the wait helper.
 */
package com.ixdevia.selenium.efm.objects;

import com.ixdevia.selenium.common.DriverUtils;
import com.ixdevia.selenium.common.WaitForElements;
import com.ixdevia.selenium.interfaces.SeleniumAttributesFactory;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

public class VerifyingLogoutButtonObject 
{
	/**
	 * A page factory fills this in as a lazy proxy, so the element is looked up only when getText
	 * runs.
	 */
	@FindBy(xpath="//a[@id='ricolaLogoutLink']")
	private WebElement logoutButtonLink;
    
	private DriverUtils utils = new DriverUtils();
	private WaitForElements wait = new WaitForElements();
    private SeleniumAttributesFactory seleniumAttributes;
 
    public void efmLoginPage()  {
		utils.driverNavigateTo("https://xdev.portal.example/onb_efm/secure/jas/");
		wait.waitForPage("30000");
		}
    
    public void verifyingLogoutButton() throws InterruptedException {
     String logoutLabel = "Logout \u00bb";
     String logoutButton = logoutButtonLink.getText();
     System.out.println(logoutButton);
     // The match is exact and case-sensitive, so extra whitespace in the link text takes the
     // negative branch.
     if (logoutLabel.equals (logoutButton))
     {System.out.println("Logout Button is displayed in the Home Page");
    	 }else{
    	 System.out.println("Logout Button is not displayed in the Home Page");}
    
    }
  //Util stuff
	public void setSeleniumAttributes(SeleniumAttributesFactory seleniumAttributes) {
		this.seleniumAttributes = seleniumAttributes;
		wait.setSeleniumAttributes(seleniumAttributes);
		utils.setSeleniumAttributes(seleniumAttributes);
	}

}
