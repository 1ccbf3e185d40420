/*
 * Page object that opens the award manager page, picks a fixed start-date option from its
 * drop-down, submits the form and returns home. setSeleniumAttributes must be called first so that
 * DriverUtils and WaitForElements share the driver. The @FindBy fields are filled only through
 * Selenium's PageFactory.
 */
package com.ixdevia.selenium.efm.objects;

import com.ixdevia.selenium.common.DriverUtils;
import com.ixdevia.selenium.common.WaitForElements;
import com.ixdevia.selenium.interfaces.SeleniumAttributesFactory;

import java.util.List;

import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

public class SelectingDatafromDropDownListObject {
	
	@FindBy(xpath = "//a[@title='Award Manager']")
	private WebElement awardsManagerLink;
	@FindBy(xpath = "//a[contains(.,'Home')]")
	private WebElement homePageLink;
	@FindBy(xpath = "//select[@name='awardSearchGBox:startDateDropDown']")
	private WebElement startDate;
	@FindBy(xpath = "//button[@value='Submit']")
	private WebElement submit;
	
	
	
	private DriverUtils utils = new DriverUtils();
	private WaitForElements wait = new WaitForElements();
	private SeleniumAttributesFactory seleniumAttributes;
	public void efmLoginPage() {
		utils.driverNavigateTo("https://efm-dev.example/onb_efm/secure/jas/");
		wait.waitForPage("30000");
		
	}

	public void clickingHomePage() throws InterruptedException {
		// Ten seconds of fixed sleep come before the Home click.
		Thread.sleep(5000);
		Thread.sleep(5000);
		homePageLink.click();
	}

	
	public void clickingAwardsManagerLink() throws InterruptedException{
		awardsManagerLink.click();
		wait.waitForPage("30000");
		
		List<WebElement> allOptions = startDate.findElements(By
				.tagName("option"));

		for (WebElement option : allOptions) {

			
			// Every option whose visible text equals the fixed label, ignoring case, is clicked.
			// If none matches, the selection is left as it was and the form is still submitted.
			if ("JAN/2013".equalsIgnoreCase(option.getText())) {
				option.click(); 
			}
		}

		
		System.out.println("After clicking submit button");
		submit.click();
		
		wait.waitForPage("30000");
		
		System.out.println("After clicking home page link");
		clickingHomePage();

	}

	public void setSeleniumAttributes(SeleniumAttributesFactory seleniumAttributes) {
		this.seleniumAttributes = seleniumAttributes;
		wait.setSeleniumAttributes(seleniumAttributes);
		utils.setSeleniumAttributes(seleniumAttributes);
		
	}

	
	
}
