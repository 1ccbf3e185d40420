/*
 * Holds one driver and base URL and hands out Selenium helpers built on them.
 */
package com.ixdevia.selenium.impl;

import com.ixdevia.selenium.interfaces.SeleniumAttributesFactory;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebDriverBackedSelenium;
import org.openqa.selenium.support.ui.WebDriverWait;

public class DefaultSeleniumAttributesImpl implements SeleniumAttributesFactory{
	
	private final WebDriver webDriver;
	private final String url;
	/**
	 * Timeout given to WebDriverWait, which reads it as seconds.
	 */
	private static final long TIMEOUT = 20;

	public DefaultSeleniumAttributesImpl(WebDriver webDriver, String url){
		this.webDriver = webDriver;
		this.url = url;
		
	}
	
	@Override
	public WebDriver getWebDriver() {
		return webDriver;
	}

	@Override
	public WebDriverBackedSelenium getWebDriverBackedSelenium() {
		// Builds a new adapter on every call instead of caching one.
		return new WebDriverBackedSelenium(webDriver, url);
	}

	@Override
	public WebDriverWait getWebDriverWait() {
		return new WebDriverWait(webDriver, TIMEOUT);
	}
	
}
