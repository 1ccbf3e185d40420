/*
 * Creates either a Firefox driver or a headless HtmlUnit driver by name and keeps it in an
 * instance field. Instances come only from getInstance, which builds a fresh object on each call,
 * so callers never share a driver.
 */
package com.ixdevia.selenium.impl;

import ch.vorburger.webdriver.reporting.ScreenShotHandler;
import ch.vorburger.webdriver.reporting.TestCaseReportWriter;

import com.ixdevia.selenium.interfaces.DriverFactory;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebDriverBackedSelenium;
import org.openqa.selenium.firefox.FirefoxDriver;
import org.openqa.selenium.htmlunit.HtmlUnitDriver;
import org.openqa.selenium.support.events.EventFiringWebDriver;
import org.openqa.selenium.support.events.WebDriverEventListener;

public class DriverFactoryImpl implements DriverFactory{
	 
	private WebDriver driver;
	public WebDriverBackedSelenium selenium;
	private WebDriverEventListener loggingListener;
	private EventFiringWebDriver driverWithReporting;
	
	//make constructor private to prevent to call
	private DriverFactoryImpl(){
		
	}
	public static final TestCaseReportWriter LOG_FILE_WRITER = new TestCaseReportWriter();
  
	@Override
	public WebDriver getDriver(String driverName){
		// Names are matched ignoring case. A name that matches neither branch returns whatever
		// driver the field already holds, which is null on a fresh instance. A null name throws
		// NullPointerException.
		if(driverName.equalsIgnoreCase("firefox")){
		     driver = new FirefoxDriver();
		     driver.manage().window().maximize();
		}
		if(driverName.equalsIgnoreCase("headless")){
		     // The true argument turns on JavaScript support.
		     driver = new HtmlUnitDriver(true);
		}

	return driver;
	}
	
	private WebDriver driverProperties(String URL){
		
		 loggingListener = new ScreenShotHandler(LOG_FILE_WRITER, false);
		 driverWithReporting = new EventFiringWebDriver(driver);
		 driverWithReporting.register(loggingListener);
		 driverWithReporting.get(URL);
		 return driverWithReporting;
	}
	
	public static DriverFactoryImpl getInstance() {
	return new DriverFactoryImpl();
}

}
