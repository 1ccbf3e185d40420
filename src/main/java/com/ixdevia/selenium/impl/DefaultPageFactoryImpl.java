/*
 * Builds page objects bound to the single WebDriver given at construction.
 */
package com.ixdevia.selenium.impl;

import com.ixdevia.selenium.interfaces.UIPageFactory;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.support.PageFactory;

public class DefaultPageFactoryImpl implements UIPageFactory{
	private WebDriver webDriver;
	
	public DefaultPageFactoryImpl(WebDriver webDriver){
		this.webDriver = webDriver;
	}

	@SuppressWarnings("hiding")
	@Override
	public <T> T getPage(Class<T> classToLaod) {
		// Instantiates the class and replaces its @FindBy fields with proxies that find elements
		// lazily through the stored driver.
		return PageFactory.initElements(webDriver, classToLaod);
	}

}
