/*
 * Page object that opens the engineer link, types a fixed employee ID into the form, submits it
 * and returns home. setSeleniumAttributes must be called first to hand the driver to DriverUtils
 * and WaitForElements. The @FindBy fields are filled only through Selenium's PageFactory.
 */
package com.ixdevia.selenium.efm.objects;

import com.ixdevia.selenium.common.DriverUtils;
import com.ixdevia.selenium.common.WaitForElements;
import com.ixdevia.selenium.interfaces.SeleniumAttributesFactory;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

public class EnterDataintoTextBoxObject {
	

	@FindBy(xpath = "//a[@id='engineerLink3']")
	private WebElement engineerLink;
	@FindBy(xpath = "//a[contains(.,'Home')]")
	private WebElement homePageLink;
	@FindBy(xpath = "//input[@id='employeeID']")
	private WebElement employeeID;
	@FindBy(xpath = "//button[@value='Submit']")
	private WebElement submitButton;
	
	

	private DriverUtils utils = new DriverUtils();
	private WaitForElements wait = new WaitForElements();
	private SeleniumAttributesFactory seleniumAttributes;
	public void efmLoginPage() {
		utils.driverNavigateTo("https://efm-dev.example/onb_efm/secure/jas/");
		wait.waitForPage("30000");
		
	}

	/**
	 * Sleeps ten seconds, in two five-second steps, before clicking Home.
	 */
	public void clickingHomePage() throws InterruptedException {
		Thread.sleep(5000);
		Thread.sleep(5000);
		homePageLink.click();
	}

	
	public void clickingEFMLinks() throws InterruptedException{
		engineerLink.click();
		wait.waitForPage("30000");
		// sendKeys appends to whatever the field already holds, so a prefilled field would submit
		// a longer ID.
		employeeID.sendKeys("123456");
		wait.waitForPage("30000");
		submitButton.click();
		wait.waitForPage("30000");
		clickingHomePage();
	}

	public void setSeleniumAttributes(SeleniumAttributesFactory seleniumAttributes) {
		this.seleniumAttributes = seleniumAttributes;
		wait.setSeleniumAttributes(seleniumAttributes);
		utils.setSeleniumAttributes(seleniumAttributes);
		
	}

	
	
}
