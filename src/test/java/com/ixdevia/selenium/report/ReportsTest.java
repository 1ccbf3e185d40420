/*
 * Feeds Reports.showResult hand-written testsuite XML through the reports.dir system property,
 * then checks its printed totals and the exceptions it throws.
 */
package com.ixdevia.selenium.report;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertTrue;
import static org.testng.Assert.expectThrows;

import com.ixdevia.selenium.EfmTestBase;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.testng.annotations.AfterMethod;
import org.testng.annotations.Test;

public class ReportsTest {

	/**
	 * Each call makes a new temporary folder and writes TEST-Suite0.xml, TEST-Suite1.xml and so
	 * on, so the TEST- and .xml filter picks them up. It then points reports.dir at that folder.
	 */
	private static void reports(String... suites) throws IOException {
		Path folder = Files.createTempDirectory("reports");
		for (int i = 0; i < suites.length; i++) {
			Files.write(folder.resolve("TEST-Suite" + i + ".xml"), suites[i].getBytes("UTF-8"));
		}
		System.setProperty("reports.dir", folder.toString());
	}

	@AfterMethod(alwaysRun = true)
	public void clearReportsDir() {
		// Clearing the property sends later callers of showResult back to target/surefire-reports.
		System.clearProperty("reports.dir");
	}

	@Test
	public void showsTheTotalsOfPassedReports() throws Throwable {
		reports("<testsuite tests='2' failures='0' errors='0' skipped='1'><testcase classname='A' name='a'/></testsuite>",
				"<testsuite tests='3' failures='0' errors='0' skipped='0'/>");
		// Two plus three tests and one skipped give the totals; trim drops the line separator that
		// println adds.
		assertEquals(EfmTestBase.printed(Reports::showResult).trim(), "Tests run: 5, Failures: 0, Errors: 0, Skipped: 1");
	}

	@Test
	public void failsOnAFailedTestOrNoReport() throws Exception {
		reports("<testsuite tests='2' failures='1' errors='0' skipped='0'><testcase classname='A' name='ok'/>"
				+ "<testcase classname='A' name='broken'><failure message='no'/></testcase></testsuite>");
		QAException failed = expectThrows(QAException.class, Reports::showResult);
		assertTrue(failed.getMessage().contains("1 failed") && failed.getMessage().contains("A.broken"), failed.getMessage());

		// No arguments give an empty folder, which showResult treats the same as no report.
		reports();
		QAException none = expectThrows(QAException.class, Reports::showResult);
		assertTrue(none.getMessage().startsWith("No test report found"), none.getMessage());
	}
}
