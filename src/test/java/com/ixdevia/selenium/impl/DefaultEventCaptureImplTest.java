/*
 * Checks that the driver returned by captureEevnt writes its navigation and its failed lookups to
 * target/webdriver-report/report.txt.
 */
package com.ixdevia.selenium.impl;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertTrue;

import com.ixdevia.selenium.EfmTestBase;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.openqa.selenium.By;
import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.WebDriver;
import org.testng.annotations.Test;

public class DefaultEventCaptureImplTest extends EfmTestBase {

	@Test
	public void reportsEachEventOfTheLoadedPage() throws Exception {
		Path reportFile = Paths.get("target/webdriver-report/report.txt");
		// Deleting the old report first means the checks below can only see lines from this test.
		Files.deleteIfExists(reportFile);
		WebDriver reporting = new DefaultEventCaptureImpl(driver).captureEevnt(EFM_URL, false);
		assertEquals(reporting.findElements(By.id("USER")).size(), 1);
		// The lookup has to fail so that an exception event is reported; the expected
		// NoSuchElementException is caught and ignored.
		try {
			reporting.findElement(By.id("missing"));
		} catch (NoSuchElementException expected) {
		}
		// The file is read while the driver is still open, so both lines must already be written
		// by then.
		String report = new String(Files.readAllBytes(reportFile), "UTF-8");
		assertTrue(report.contains("navigated to " + EFM_URL), report);
		assertTrue(report.contains("exception Unable to locate element"), report);
	}
}
