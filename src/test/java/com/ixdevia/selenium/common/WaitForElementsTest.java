/*
 * Drives WaitForElements and DriverUtils on the EFM pages after a dev login. The tests check that
 * the wait helpers pass on elements, selections, frames and pop-ups that exist, and fail on a
 * missing element. The helper fields live as long as the test instance, so wire() hands them the
 * attributes of the driver the base class opens before each test.
 */
package com.ixdevia.selenium.common;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertThrows;

import com.ixdevia.selenium.EfmTestBase;

import org.openqa.selenium.By;
import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.TimeoutException;
import org.testng.annotations.BeforeMethod;
import org.testng.annotations.Test;

public class WaitForElementsTest extends EfmTestBase {
	private final WaitForElements wait = new WaitForElements();
	private final DriverUtils utils = new DriverUtils();

	/**
	 * TestNG runs the base class's openDriver first, so seleniumAttributes already holds this
	 * test's new driver when the helpers are rewired here.
	 */
	@BeforeMethod
	public void wire() {
		wait.setSeleniumAttributes(seleniumAttributes);
		utils.setSeleniumAttributes(seleniumAttributes);
		utils.driverNavigateTo(EFM_URL);
		login(1);
	}

	@Test
	public void waitsForElementsPagesAndPopUps() {
		// DEC/2012 is the first option of the awards select, so a single select shows it selected
		// by default, which both selection waits below rely on.
		utils.driverNavigateTo(EFM_URL + "awards");
		wait.waitForPage("30000");
		wait.waitForElementVisibiltyByAttribute(By.name("awardSearchGBox:startDateDropDown"));
		wait.elementToBeClickableByAttribute(By.xpath("//button[@value='Submit']"));
		wait.webElementToBeSelected(By.xpath("//option[.='DEC/2012']"));
		wait.webElementToBeSelectedByAttribute(By.xpath("//option[.='DEC/2012']"));
		wait.waitforElementPresence(By.id("ricolaLogoutLink"));
		wait.waitforAllElementPresence(By.tagName("option"));
		wait.waitForFrameToLoad("content", "30000");

		// The script opens a second window named help; waitForPopup waits for that name before the
		// test switches to it.
		utils.executeJS("window.open('" + EFM_URL + "mop', 'help');");
		wait.waitForPopup("help", "30000");
		assertEquals(driver.switchTo().window("help").findElement(By.tagName("h2")).getText(), "MOP Performance");
	}

	@Test
	public void runsScriptsThatChangeThePage() {
		utils.executeJS("document.getElementsByTagName('h2')[0].innerHTML = 'Changed';");
		assertEquals(driver.findElement(By.tagName("h2")).getText(), "Changed");
	}

	@Test
	public void timesOutOnAnElementThatNeverShows() {
		// The same missing locator gives a TimeoutException from the visibility wait but a
		// NoSuchElementException from the selection wait.
		assertThrows(TimeoutException.class, () -> wait.waitForElementVisibiltyByAttribute(By.id("missing")));
		assertThrows(NoSuchElementException.class, () -> wait.webElementToBeSelected(By.id("missing")));
	}

	@Test
	public void findsLateElementsWithinTheImplicitWait() {
		// The paragraph is added a second after the script runs, so findElement finds it only
		// because this implicit wait keeps polling past that second.
		wait.implicitWait(5);
		utils.executeJS("setTimeout(function() { document.body.innerHTML += '<p id=\"late\">late</p>'; }, 1000);");
		assertEquals(driver.findElement(By.id("late")).getText(), "late");
	}
}
