/*
 * Page object that reads the Home link label, the menu arrow's text and the application header,
 * prints them, and reports whether all three equal fixed names. setSeleniumAttributes must be
 * called before efmLoginPage so that DriverUtils reaches the driver. The @FindBy fields are filled
 * only through Selenium's PageFactory.
 */
package com.ixdevia.selenium.efm.objects;

import com.ixdevia.selenium.common.DriverUtils;
import com.ixdevia.selenium.common.WaitForElements;
import com.ixdevia.selenium.interfaces.SeleniumAttributesFactory;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

public class VerifyingHomePageMenusObject {
	
	/**
	 * Matches any anchor whose text contains Home; the first such anchor on the page is used.
	 */
	@FindBy(xpath = "//a[contains(.,'Home')]")
	private WebElement homePageLink;
	@FindBy(xpath = "//div[@class='arrow']")
	private WebElement efmMenu;
	@FindBy(xpath = "//h1[@class='ricAppHeaderApplication']")
	private WebElement homePageHeaderName;
	
	
	private DriverUtils utils = new DriverUtils();
	private WaitForElements wait = new WaitForElements();
	private SeleniumAttributesFactory seleniumAttributes;
	public void efmLoginPage() {
		utils.driverNavigateTo("https://efm-dev.example/onb_efm/secure/jas/");
		wait.waitForPage("30000");
		
	}

		
	public void verifyingHomePageMenu() throws InterruptedException{
		
		String homeLabelname="Home";
		String efmMenuName="EFM Menu";
		String HomePageHeaderName="Enterprise Fuel Master";
		
		String homeLabel = homePageLink.getText();
		
		System.out.println(homeLabel);
		String EFMMenu=efmMenu.getText();
		System.out.println(EFMMenu);
		String homePageHeader=homePageHeaderName.getText();
		System.out.println(homePageHeader);
		
	      
	    
	      // All three comparisons are exact. One differing value, such as a header with extra
	      // trailing text, sends the check to the else message, and nothing is returned or thrown.
	      if(homeLabelname.equals(homeLabel)&&efmMenuName.equals(EFMMenu) && HomePageHeaderName.equals(homePageHeader)) {
	          System.out.println("'Home','EFM Menu' menus and HomePage Header names are displayed in the Home Page");
	        }else {
	          System.out.println("'Home','EFM Menu' menus and HomePage Header names are not displayed in the Home Page");
	        }
	}

	public void setSeleniumAttributes(SeleniumAttributesFactory seleniumAttributes) {
		this.seleniumAttributes = seleniumAttributes;
		wait.setSeleniumAttributes(seleniumAttributes);
		utils.setSeleniumAttributes(seleniumAttributes);
		
	}
}
