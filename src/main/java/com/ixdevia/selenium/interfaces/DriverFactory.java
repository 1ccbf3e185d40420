/*
 * Contract for getting a WebDriver chosen by a name string.
 */
package com.ixdevia.selenium.interfaces;

import org.openqa.selenium.WebDriver;

public interface DriverFactory {
	WebDriver getDriver(String driverName);
}
