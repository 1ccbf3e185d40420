/*
 * Checked exception that carries only a message string for QA failures.
 */
package com.ixdevia.selenium.report;

public class QAException extends Exception {
	private static final long serialVersionUID = 1L;

		public QAException(String message) {
			super(message);
		}

}
