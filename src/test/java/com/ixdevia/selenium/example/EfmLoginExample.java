/*
 * Wires the framework by hand in the order each test needs. The wrapped driver comes first, then
 * the attributes and the page factory built on it. Each page object is fetched from the factory
 * and given the attributes before its first call.
 */
package com.ixdevia.selenium.example;

import com.ixdevia.selenium.dao.LoginDataDao;
import com.ixdevia.selenium.datahandler.LoginDataHandler;
import com.ixdevia.selenium.efm.objects.LoginPageObject;
import com.ixdevia.selenium.efm.objects.VerifyingCurrentUserNameObject;
import com.ixdevia.selenium.impl.DefaultEventCaptureImpl;
import com.ixdevia.selenium.impl.DefaultPageFactoryImpl;
import com.ixdevia.selenium.impl.DefaultSeleniumAttributesImpl;
import com.ixdevia.selenium.impl.DriverFactoryImpl;
import com.ixdevia.selenium.interfaces.SeleniumAttributesFactory;

import org.openqa.selenium.WebDriver;

/**
 * Logs the first user of the dev login data into EFM and checks the name it shows, as a user's test does.
 */
public class EfmLoginExample {
	private static final String EFM_URL = "https://efm-dev.example/onb_efm/secure/jas/";

	public static void main(String[] args) throws Exception {
		// captureEevnt opens EFM_URL and returns the driver that every later step uses; lookups
		// through that returned driver are the ones written to the event report.
		WebDriver driver = new DefaultEventCaptureImpl(DriverFactoryImpl.getInstance().getDriver("headless")).captureEevnt(EFM_URL, false);
		// Building the attributes and the page factory on the returned driver keeps page-object
		// actions going through the reporting wrapper.
		SeleniumAttributesFactory seleniumAttributes = new DefaultSeleniumAttributesImpl(driver, EFM_URL);
		DefaultPageFactoryImpl pageFactory = new DefaultPageFactoryImpl(driver);

		// Row 1 is the first user, since row 0 holds the column names.
		LoginDataDao user = new LoginDataHandler("dev").getRowWithRowNumber(1);
		LoginPageObject loginPage = pageFactory.getPage(LoginPageObject.class);
		loginPage.setSeleniumAttributes(seleniumAttributes);
		loginPage.userLogin(user.getUserName(), user.getPassword());

		VerifyingCurrentUserNameObject currentUser = pageFactory.getPage(VerifyingCurrentUserNameObject.class);
		currentUser.setSeleniumAttributes(seleniumAttributes);
		currentUser.verifyingCurrentUserName();
		driver.quit();
	}
}
