/*
 * Wraps a WebDriver in an event-firing driver and, on each capture call, attaches a
 * screenshot-reporting listener before navigating to the given URL. The method returns the wrapper
 * itself, so later actions made through it are reported as well.
 */
package com.ixdevia.selenium.impl;

import ch.vorburger.webdriver.reporting.ScreenShotHandler;
import ch.vorburger.webdriver.reporting.TestCaseReportWriter;

import com.ixdevia.selenium.interfaces.EventCaptureFactory;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.support.events.EventFiringWebDriver;
import org.openqa.selenium.support.events.WebDriverEventListener;

public class DefaultEventCaptureImpl implements EventCaptureFactory{
	/**
	 * Static, so every instance writes its reports through one shared writer.
	 */
	private static final TestCaseReportWriter LOG_FILE_WRITER = new TestCaseReportWriter();
	private EventFiringWebDriver driverWithReporting;
	private WebDriverEventListener loggingListener;

	public DefaultEventCaptureImpl(WebDriver webDriver){
		driverWithReporting = new EventFiringWebDriver(webDriver);
		
	}
	
	@Override
	public WebDriver captureEevnt(String url, Boolean takeScreenshot) {
		// A later call replaces the listener of an earlier one, so each event is reported once.
		if (loggingListener != null) {
			driverWithReporting.unregister(loggingListener);
		}
		loggingListener = new ScreenShotHandler(LOG_FILE_WRITER, takeScreenshot);
		driverWithReporting.register(loggingListener);
		driverWithReporting.get(url);
		return driverWithReporting;
	}

}
