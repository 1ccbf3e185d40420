/*
 * Runs each EFM page object through its flow on the EfmStandIn pages and checks the outcome two
 * ways. One is the page the driver then shows; the other is the requests the server logged in
 * efm.received as METHOD, path and decoded form. Each test takes its page object from the per-test
 * page factory and gives it the selenium attributes. It then opens the login page with
 * efmLoginPage before login() signs in a row of the dev data. Page-object methods that only print
 * are checked through printed().
 */
package com.ixdevia.selenium.efm.objects;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertTrue;

import com.ixdevia.selenium.EfmTestBase;
import com.ixdevia.selenium.stubs.EfmStandIn;

import org.openqa.selenium.By;
import org.testng.annotations.Test;

public class EfmPageObjectsTest extends EfmTestBase {
	private static final String BASE = EfmStandIn.BASE;

	/**
	 * The USER field is served only to a request without a signed-in session, so exactly one such
	 * field means the user is signed out.
	 */
	private void assertLoggedOut() {
		assertEquals(driver.findElements(By.id("USER")).size(), 1, "the login page shows");
	}

	@Test
	public void logsInOnTheLoginPageAndWaitsForItAfterLogout() {
		VerifyingLogoutButtonObject portal = pageFactory.getPage(VerifyingLogoutButtonObject.class);
		portal.setSeleniumAttributes(seleniumAttributes);
		portal.efmLoginPage();
		// efmLoginPage lands on a portal host other than the one in EFM_URL; only the host
		// differs, the path is still BASE.
		assertTrue(driver.getCurrentUrl().startsWith("https://xdev.portal.example" + BASE));
		login(1);
		assertEquals(driver.findElement(By.id("ricolaCurrentUser")).getText(), "testuser01");
		// The form is logged URL-decoded, so the row 1 user and password appear as plain text.
		assertTrue(efm.received.contains("POST " + BASE + "login USER=testuser01&PASSWORD=123456"));

		driver.findElement(By.id("ricolaLogoutLink")).click();
		LoginPageObject loginPage = pageFactory.getPage(LoginPageObject.class);
		loginPage.setSeleniumAttributes(seleniumAttributes);
		// The click has already ended the session and brought back the login page; userLogout runs
		// on that page and must leave it showing.
		loginPage.userLogout();
		assertLoggedOut();
	}

	@Test
	public void visitsEveryModuleThenLogsOut() throws InterruptedException {
		ClickingLinksObject links = pageFactory.getPage(ClickingLinksObject.class);
		links.setSeleniumAttributes(seleniumAttributes);
		links.efmLoginPage();
		login(1);
		// Clearing the log drops the login requests, so the checks below see only what
		// clickingLinks requested.
		efm.received.clear();
		links.clickingLinks();
		for (String module : new String[] { "engineer", "goals", "regressions", "awards", "contribution", "monitor", "getter",
				"ranking", "byrun", "mop" }) {
			// The trailing space stands for the empty form of a GET, so a longer path that starts
			// with the module name cannot match.
			assertTrue(efm.received.contains("GET " + BASE + module + " "), module);
		}
		assertTrue(efm.received.contains("GET " + BASE + "logout "));
		assertLoggedOut();
	}

	@Test
	public void confirmsEveryTripThroughTheHeaderCheckBox() throws InterruptedException {
		ClickingCheckBoxObject checkBox = pageFactory.getPage(ClickingCheckBoxObject.class);
		checkBox.setSeleniumAttributes(seleniumAttributes);
		checkBox.efmLoginPage();
		login(1);
		checkBox.ClickingConfirmTripEditsLink();
		// All three trips in one post show that the header check box ticked every row before the
		// submit; its onclick copies its own state to each box named trip.
		assertTrue(efm.received.contains("POST " + BASE + "confirm trip=T-1001&trip=T-1002&trip=T-1003"), efm.received.toString());
		assertLoggedOut();
	}

	@Test
	public void entersTheEmployeeId() throws InterruptedException {
		EnterDataintoTextBoxObject textBox = pageFactory.getPage(EnterDataintoTextBoxObject.class);
		textBox.setSeleniumAttributes(seleniumAttributes);
		textBox.efmLoginPage();
		login(1);
		textBox.clickingEFMLinks();
		assertTrue(efm.received.contains("POST " + BASE + "engineer employeeID=123456"), efm.received.toString());
		// The heading reads Welcome after the submit, so the flow ends on the home page rather
		// than on the Engineer page.
		assertEquals(driver.findElement(By.tagName("h2")).getText(), "Welcome");
	}

	@Test
	public void picksTheAwardManagerStartDate() throws InterruptedException {
		SelectingDatafromDropDownListObject dropDown = pageFactory.getPage(SelectingDatafromDropDownListObject.class);
		dropDown.setSeleniumAttributes(seleniumAttributes);
		dropDown.efmLoginPage();
		login(1);
		dropDown.clickingAwardsManagerLink();
		// JAN/2013 is the second option and DEC/2012 is selected by default, so a post with
		// JAN/2013 shows that the page object changed the choice.
		assertTrue(efm.received.contains("POST " + BASE + "awards awardSearchGBox:startDateDropDown=JAN/2013"), efm.received.toString());
	}

	@Test
	public void tellsTheExpectedUserFromAnother() throws Throwable {
		VerifyingCurrentUserNameObject userName = pageFactory.getPage(VerifyingCurrentUserNameObject.class);
		userName.setSeleniumAttributes(seleniumAttributes);
		userName.efmLoginPage();
		login(1);
		// The page object prints its verdict instead of returning it, so the test reads what
		// reached System.out.
		assertTrue(printed(userName::verifyingCurrentUserName).contains("Valid User Name"));

		driver.findElement(By.id("ricolaLogoutLink")).click();
		// Row 2 signs in as testuser02, so the header shows that name, and the page object prints
		// it before the invalid-user line.
		login(2);
		assertTrue(printed(userName::verifyingCurrentUserName).contains("testuser02\nInvalid User name"));
	}

	@Test
	public void findsTheHomePageFooterLinks() throws Throwable {
		VerifyingHomePageElementsObject homePage = pageFactory.getPage(VerifyingHomePageElementsObject.class);
		homePage.setSeleniumAttributes(seleniumAttributes);
		homePage.efmLoginPage();
		login(1);
		assertTrue(printed(homePage::verifyHomePageElementsOfEFM).contains("All Home Page elements are displayed on the screen"));
	}

	@Test
	public void findsTheHomePageMenusAndHeader() throws Throwable {
		VerifyingHomePageMenusObject menus = pageFactory.getPage(VerifyingHomePageMenusObject.class);
		menus.setSeleniumAttributes(seleniumAttributes);
		menus.efmLoginPage();
		login(1);
		assertTrue(printed(menus::verifyingHomePageMenu).contains("'Home','EFM Menu' menus and HomePage Header names are displayed in the Home Page"));
	}

	@Test
	public void findsTheLogoutButton() throws Throwable {
		VerifyingLogoutButtonObject logoutButton = pageFactory.getPage(VerifyingLogoutButtonObject.class);
		logoutButton.setSeleniumAttributes(seleniumAttributes);
		logoutButton.efmLoginPage();
		login(1);
		assertTrue(printed(logoutButton::verifyingLogoutButton).contains("Logout Button is displayed in the Home Page"));
	}

	@Test
	public void tellsADevAddressFromATestOne() throws Throwable {
		VerifyingTypeOfURLObject typeOfURL = pageFactory.getPage(VerifyingTypeOfURLObject.class);
		typeOfURL.setSeleniumAttributes(seleniumAttributes);
		typeOfURL.efmLoginPage();
		login(1);
		assertTrue(printed(typeOfURL::verifyingTypeOfURL).contains("User Logged into DEV URL"));

		// The environment label is fixed when the server starts, so checking TEST needs a new
		// EfmStandIn. Port 443 must be free first, which is why stop() comes before the
		// constructor.
		efm.stop();
		efm = new EfmStandIn("TEST");
		try {
			typeOfURL.efmLoginPage();
			login(1);
			// The header shows the label in parentheses, (TEST), and the page object prints it
			// before its verdict.
			assertTrue(printed(typeOfURL::verifyingTypeOfURL).contains("(TEST)\nUser Logged into Test URL"));
		} finally {
			efm.stop();
			efm = new EfmStandIn("DEV");
		}
	}
}
