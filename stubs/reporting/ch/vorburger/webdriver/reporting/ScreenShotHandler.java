/*
 * Stand-in for ScreenShotHandler of the webdriver-reporting library, which Maven Central does not serve.
 * It reports each WebDriver event as a line through the TestCaseReportWriter; on an exception, and on every
 * event when screenshotEveryEvent is set, it saves a screenshot where the driver can take one.
 */
package ch.vorburger.webdriver.reporting;

import org.openqa.selenium.By;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.TakesScreenshot;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.events.AbstractWebDriverEventListener;

public class ScreenShotHandler extends AbstractWebDriverEventListener {
	private final TestCaseReportWriter writer;
	private final boolean screenshotEveryEvent;

	public ScreenShotHandler(TestCaseReportWriter writer, boolean screenshotEveryEvent) {
		this.writer = writer;
		this.screenshotEveryEvent = screenshotEveryEvent;
	}

	private void report(String line, WebDriver driver, boolean screenshot) {
		writer.write(line);
		if (screenshot && driver instanceof TakesScreenshot) {
			writer.writeScreenshot(((TakesScreenshot) driver).getScreenshotAs(OutputType.BYTES));
		}
	}

	@Override
	public void afterNavigateTo(String url, WebDriver driver) {
		report("navigated to " + url, driver, screenshotEveryEvent);
	}

	@Override
	public void afterNavigateBack(WebDriver driver) {
		report("navigated back to " + driver.getCurrentUrl(), driver, screenshotEveryEvent);
	}

	@Override
	public void afterNavigateForward(WebDriver driver) {
		report("navigated forward to " + driver.getCurrentUrl(), driver, screenshotEveryEvent);
	}

	@Override
	public void afterFindBy(By by, WebElement element, WebDriver driver) {
		report("found " + by, driver, screenshotEveryEvent);
	}

	@Override
	public void afterClickOn(WebElement element, WebDriver driver) {
		report("clicked " + element, driver, screenshotEveryEvent);
	}

	@Override
	public void afterChangeValueOf(WebElement element, WebDriver driver) {
		report("changed " + element, driver, screenshotEveryEvent);
	}

	@Override
	public void afterScript(String script, WebDriver driver) {
		report("ran script " + script, driver, screenshotEveryEvent);
	}

	@Override
	public void onException(Throwable throwable, WebDriver driver) {
		report("exception " + throwable.getMessage(), driver, true);
	}
}
