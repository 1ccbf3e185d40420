/*
 * Blocking waits built on the shared WebDriverWait, the WebDriverBackedSelenium wrapper and the
 * driver's implicit timeout, all taken from the SeleniumAttributesFactory given to
 * setSeleniumAttributes. Each By-based method polls until its expected condition holds, or throws
 * TimeoutException when the wait runs out. The string-timeout methods use the Selenium RC style
 * API, which takes milliseconds as text. Page objects call setSeleniumAttributes on their instance
 * before using any wait.
 */
package com.ixdevia.selenium.common;

import com.ixdevia.selenium.interfaces.SeleniumAttributesFactory;

import java.util.concurrent.TimeUnit;

import org.openqa.selenium.By;
import org.openqa.selenium.support.ui.ExpectedConditions;

public class WaitForElements {
	SeleniumAttributesFactory seleniumAttributes;

	By attribute;
	String timeout;


	public void waitForElementVisibiltyByAttribute(By Locator) {		
		seleniumAttributes.getWebDriverWait().until(ExpectedConditions.visibilityOfElementLocated(Locator));

	}

	public void elementToBeClickableByAttribute(By Locator) {
		seleniumAttributes.getWebDriverWait().until(ExpectedConditions.elementToBeClickable(Locator));
	}

	public void webElementToBeSelected(By Locator) {
		// Unlike webElementToBeSelectedByAttribute, this looks the element up once before waiting,
		// so an absent element fails at findElement and is not polled for.
		seleniumAttributes.getWebDriverWait().until(ExpectedConditions.elementToBeSelected(seleniumAttributes.getWebDriver().findElement(Locator)));

	}

	public void webElementToBeSelectedByAttribute(By Locator) {
		seleniumAttributes.getWebDriverWait().until(ExpectedConditions.elementToBeSelected(Locator));
	}

	public void waitForPage(String timeout) {
		seleniumAttributes.getWebDriverBackedSelenium().waitForPageToLoad(timeout);
	}

	public void waitForPopup(String windowId, String timeout) {
		seleniumAttributes.getWebDriverBackedSelenium().waitForPopUp(windowId, timeout);

	}

	public void waitForFrameToLoad(String frameAddress, String timeout) {
		seleniumAttributes.getWebDriverBackedSelenium().waitForFrameToLoad(frameAddress, timeout);
	}

	public void implicitWait(long time) {
		// time is in seconds, and the setting stays on the driver for all later lookups.
		seleniumAttributes.getWebDriver().manage().timeouts().implicitlyWait(time, TimeUnit.SECONDS);
	}

	public void waitforAllElementPresence(By Locator) {
		seleniumAttributes.getWebDriverWait().until(ExpectedConditions.presenceOfAllElementsLocatedBy(Locator));
	}

	public void waitforElementPresence(By Locator) {
		seleniumAttributes.getWebDriverWait().until(ExpectedConditions.presenceOfElementLocated(Locator));
	}

	public void setSeleniumAttributes(SeleniumAttributesFactory seleniumAttributes) {
		this.seleniumAttributes = seleniumAttributes;
	}
}
