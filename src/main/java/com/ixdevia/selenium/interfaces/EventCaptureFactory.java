/*
 * Contract for opening a URL through a reporting driver, with optional screenshots.
 */
package com.ixdevia.selenium.interfaces;

import org.openqa.selenium.WebDriver;

public interface EventCaptureFactory {
	
	public WebDriver captureEevnt(String url, Boolean takeScreenshot);
}
