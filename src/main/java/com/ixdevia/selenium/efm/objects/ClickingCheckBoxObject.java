/*
 * Page object that walks one confirm flow: open the trip edits link, tick the grid header
 * checkbox, press Confirm, go back home and log out. The @FindBy fields are filled only through
 * Selenium's PageFactory, and each call on them finds the element on the page showing at that
 * moment. setSeleniumAttributes must run before any method so the shared DriverUtils and
 * WaitForElements have a driver.
 */
package com.ixdevia.selenium.efm.objects;

import com.ixdevia.selenium.common.DriverUtils;
import com.ixdevia.selenium.common.WaitForElements;
import com.ixdevia.selenium.interfaces.SeleniumAttributesFactory;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

public class ClickingCheckBoxObject {
	
	@FindBy(xpath = "//a[@title='Confirm Trip Edits']")
	private WebElement ConfirmTripEditsLink;
	@FindBy(xpath = "//a[contains(.,'Home')]")
	private WebElement homePageLink;
	@FindBy(xpath = "//input[@class='grid-check-header']")
	private WebElement checkbox;
	@FindBy(xpath = "//button[@value='Confirm']")
	private WebElement confirmButton;
	
	@FindBy(xpath = "//a[@id='ricolaLogoutLink']")
	private WebElement logout;

	private DriverUtils utils = new DriverUtils();
	private WaitForElements wait = new WaitForElements();
	private SeleniumAttributesFactory seleniumAttributes;
	public void efmLoginPage() {
		utils.driverNavigateTo("https://efm-dev.example/onb_efm/secure/jas/");
		wait.waitForPage("30000");
		
	}

	public void clickingHomePage() throws InterruptedException {
		// Two fixed five-second pauses, ten seconds in all, give the page time before the Home
		// link is clicked.
		Thread.sleep(5000);
		Thread.sleep(5000);
		homePageLink.click();
	}

	
	public void ClickingConfirmTripEditsLink() throws InterruptedException{
		ConfirmTripEditsLink.click();
		wait.waitForPage("30000");
		
		checkbox.click();
		
		System.out.println("After clicking submit button");
		
		confirmButton.click();
		
		wait.waitForPage("30000");
		
		System.out.println("After clicking home page link");
		clickingHomePage();
		wait.waitForPage("30000");
		logout.click();
	}

	public void setSeleniumAttributes(SeleniumAttributesFactory seleniumAttributes) {
		this.seleniumAttributes = seleniumAttributes;
		wait.setSeleniumAttributes(seleniumAttributes);
		utils.setSeleniumAttributes(seleniumAttributes);
		
	}

	
	
}
