/*
 * Entry point that runs Reports.showResult and lets any exception escape main.
 */
package com.ixdevia.selenium.report;

public class AfterTest {
	 
	public static void main(String[] args)  throws Exception{
		    Reports.showResult();
	}
}
