/*
 * Thin wrappers that run JavaScript or navigate through the WebDriver of the
 * SeleniumAttributesFactory passed to setSeleniumAttributes, which must be called first.
 */
package com.ixdevia.selenium.common;

import com.ixdevia.selenium.interfaces.SeleniumAttributesFactory;

import org.openqa.selenium.JavascriptExecutor;

public class DriverUtils {
	SeleniumAttributesFactory seleniumAttributes;
	public void executeJS(String script ){
		((JavascriptExecutor) seleniumAttributes.getWebDriver()).executeScript(script);
	}
	
	public void driverNavigateTo(String URL){
		seleniumAttributes.getWebDriver().navigate().to(URL);
	}
	
	public void setSeleniumAttributes(SeleniumAttributesFactory seleniumAttributes) {
		this.seleniumAttributes = seleniumAttributes;
	}
	
}
