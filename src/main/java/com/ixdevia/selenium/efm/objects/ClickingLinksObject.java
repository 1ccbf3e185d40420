/*
 * Page object that visits ten application links in a fixed order, returns to the home page after
 * each one, and then logs out. setSeleniumAttributes must run first so that DriverUtils and
 * WaitForElements reach the driver. The @FindBy fields are populated only through Selenium's
 * PageFactory.
 */
package com.ixdevia.selenium.efm.objects;

import com.ixdevia.selenium.common.DriverUtils;
import com.ixdevia.selenium.common.WaitForElements;
import com.ixdevia.selenium.interfaces.SeleniumAttributesFactory;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

public class ClickingLinksObject {
	
	@FindBy(xpath = "//a[@id='engineerLink3']")
	private WebElement engineerLink;
	@FindBy(xpath = "//a[@title='Monthly Goals']")
	private WebElement monthlyGoalsLink;
	@FindBy(xpath = "//a[@title='Fuel Master Regressions']")
	private WebElement fuelMasterRegressionsLink;
	@FindBy(xpath = "//a[@title='Award Manager']")
	private WebElement awardsManagerLink;
	@FindBy(xpath = "//a[@title='Award Contribution']")
	private WebElement awardContributionLink;	
	@FindBy(xpath = "//a[@title='Trip Monitor']")
	private WebElement tripMonitorLink;
	@FindBy(xpath = "//a[@title='Data Getter']")
	private WebElement dataGetterLink;
	@FindBy(xpath = "//a[@title='Engineer Ranking']")
	private WebElement engineerRankingLink;
	@FindBy(xpath = "//a[@title='Awards By Run']")
	private WebElement awardsByRunLink;
	@FindBy(xpath = "//a[@title='MOP Performance']")
	private WebElement mopPerformanceLink;
	
	@FindBy(xpath = "//a[contains(.,'Home')]")
	private WebElement homePageLink;
	@FindBy(xpath = "//a[@id='ricolaLogoutLink']")
	private WebElement logout;
	

	private DriverUtils utils = new DriverUtils();
	private WaitForElements wait = new WaitForElements();
	private SeleniumAttributesFactory seleniumAttributes;
	public void efmLoginPage() {
		utils.driverNavigateTo("https://efm-dev.example/onb_efm/secure/jas/");
		// waitForPage takes milliseconds as a string, so "30000" gives the page up to 30 seconds
		// to load.
		wait.waitForPage("30000");
		
	}

	public void clickingHomePage() throws InterruptedException {
		// Pauses ten seconds in total before clicking Home; if no Home link is present, the click
		// fails rather than waiting.
		Thread.sleep(5000);
		Thread.sleep(5000);
		homePageLink.click();
	}

	
	/**
	 * Each link is clicked, its page load is awaited, and clickingHomePage is called, so the next
	 * link is searched for on the home page and not on the page just opened. With ten links, that
	 * means ten home trips and at least 100 seconds of sleep per run. An exception at any step
	 * ends the sequence before logout.
	 */
	public void clickingLinks() throws InterruptedException{
		engineerLink.click();
		wait.waitForPage("30000");
		clickingHomePage();
		monthlyGoalsLink.click();
		wait.waitForPage("30000");
		clickingHomePage();
		fuelMasterRegressionsLink.click();
		wait.waitForPage("30000");
		clickingHomePage();
		awardsManagerLink.click();
		wait.waitForPage("30000");
		clickingHomePage();	
		awardContributionLink.click();
		wait.waitForPage("30000");
		clickingHomePage();
		tripMonitorLink.click();
		wait.waitForPage("30000");
		clickingHomePage();
		dataGetterLink.click();
		wait.waitForPage("30000");
		clickingHomePage();	
		engineerRankingLink.click();
		wait.waitForPage("30000");
		clickingHomePage();
		awardsByRunLink.click();
		wait.waitForPage("30000");
		clickingHomePage();	
		mopPerformanceLink.click();
		wait.waitForPage("30000");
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
