/*
 * Turns a folder of XML test reports into one printed totals line and a pass or fail outcome. Each
 * file's root element supplies four counts that are summed across files. Each testcase with a
 * failure or error child is named as classname.name in the exception message.
 */
package com.ixdevia.selenium.report;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Reports {
	
	/**
	 * Adds up Surefire's TEST-*.xml reports in target/surefire-reports, or in the folder the system
	 * property reports.dir names, and prints the totals on one line. Throws QAException when there
	 * is no report or a test failed or erred.
	 */
	public static void showResult() throws QAException {
		File folder = new File(System.getProperty("reports.dir", "target/surefire-reports"));
		// Only names that start with TEST- and end in .xml count. listFiles gives null when the
		// folder is missing or is not a directory, and the next check treats that like an empty
		// folder.
		File[] reports = folder.listFiles((dir, name) -> name.startsWith("TEST-") && name.endsWith(".xml"));
		if (reports == null || reports.length == 0) {
			throw new QAException("No test report found in " + folder.getAbsolutePath());
		}
		int tests = 0, failures = 0, errors = 0, skipped = 0;
		List<String> failed = new ArrayList<String>();
		for (File report : reports) {
			Element suite;
			try {
				suite = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(report).getDocumentElement();
			} catch (Exception e) {
				throw new QAException("Cannot read the report " + report + ": " + e.getMessage());
			}
			// getAttribute gives an empty string for an absent attribute, so parseInt then throws
			// NumberFormatException, and that exception is not wrapped in QAException.
			tests += Integer.parseInt(suite.getAttribute("tests"));
			failures += Integer.parseInt(suite.getAttribute("failures"));
			errors += Integer.parseInt(suite.getAttribute("errors"));
			skipped += Integer.parseInt(suite.getAttribute("skipped"));
			NodeList testCases = suite.getElementsByTagName("testcase");
			for (int i = 0; i < testCases.getLength(); i++) {
				Element testCase = (Element) testCases.item(i);
				// A testcase is listed once however many failure or error children it has; a
				// skipped testcase is counted through the suite attribute but not listed.
				if (testCase.getElementsByTagName("failure").getLength() + testCase.getElementsByTagName("error").getLength() > 0) {
					failed.add(testCase.getAttribute("classname") + "." + testCase.getAttribute("name"));
				}
			}
		}
		System.out.println("Tests run: " + tests + ", Failures: " + failures + ", Errors: " + errors + ", Skipped: " + skipped);
		// The totals line is printed before this check, so it appears even when the run fails. For
		// example, failures 1 and errors 0 of 2 tests gives "1 failed and 0 erred of 2 tests:
		// [A.broken]".
		if (failures + errors > 0) {
			throw new QAException(failures + " failed and " + errors + " erred of " + tests + " tests: " + failed);
		}
	}
}
