/*
 * Stand-in for TestCaseReportWriter of the webdriver-reporting library, which Maven Central does not serve.
 * It appends each reported line to target/webdriver-report/report.txt and keeps the screenshots beside it.
 */
package ch.vorburger.webdriver.reporting;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Date;

public class TestCaseReportWriter {
	private final Path folder = Paths.get("target", "webdriver-report");
	private int screenshots;

	public synchronized void write(String line) {
		try {
			Files.createDirectories(folder);
			Files.write(folder.resolve("report.txt"), (new Date() + " " + line + System.lineSeparator()).getBytes(StandardCharsets.UTF_8),
					StandardOpenOption.CREATE, StandardOpenOption.APPEND);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public synchronized void writeScreenshot(byte[] png) {
		Path file = folder.resolve("screenshot-" + System.currentTimeMillis() + "-" + (++screenshots) + ".png");
		try {
			Files.createDirectories(folder);
			Files.write(file, png);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		write("screenshot " + file.toAbsolutePath());
	}
}
