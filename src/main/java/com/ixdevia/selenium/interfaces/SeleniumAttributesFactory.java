package com.ixdevia.selenium.interfaces;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebDriverBackedSelenium;
import org.openqa.selenium.support.ui.WebDriverWait;

/**
 * Supplies one driver and the Selenium wrapper and wait built on it, so helpers share a browser.
 */
public interface SeleniumAttributesFactory {

	/**
	 * Gets the web driver.
	 *
	 * @return the web driver
	 */
	public WebDriver getWebDriver();

	/**
	 * Gets the web driver backed selenium.
	 *
	 * @return the web driver backed selenium
	 */
	public WebDriverBackedSelenium getWebDriverBackedSelenium();

	/**
	 * Gets the web driver wait.
	 *
	 * @return the web driver wait
	 */
	public WebDriverWait getWebDriverWait();

}
