/*
 * Checks the driver factory by name: HEADLESS in upper case gives a driver that runs JavaScript,
 * and an unknown name gives null.
 */
package com.ixdevia.selenium.impl;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertNull;

import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebDriver;
import org.testng.annotations.Test;

public class DriverFactoryImplTest {

	@Test
	public void givesAHeadlessDriverThatRunsJavaScript() {
		WebDriver driver = DriverFactoryImpl.getInstance().getDriver("HEADLESS");
		try {
			driver.get("about:blank");
			// Selenium returns JavaScript whole numbers as Long, hence 42L.
			assertEquals(((JavascriptExecutor) driver).executeScript("return 6 * 7;"), 42L);
		} finally {
			driver.quit();
		}
	}

	@Test
	public void givesNoDriverForAnUnknownName() {
		assertNull(DriverFactoryImpl.getInstance().getDriver("opera"));
	}
}
