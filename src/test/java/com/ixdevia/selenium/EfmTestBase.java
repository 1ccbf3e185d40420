package com.ixdevia.selenium;

import com.ixdevia.selenium.dao.LoginDataDao;
import com.ixdevia.selenium.datahandler.LoginDataHandler;
import com.ixdevia.selenium.efm.objects.LoginPageObject;
import com.ixdevia.selenium.impl.DefaultPageFactoryImpl;
import com.ixdevia.selenium.impl.DefaultSeleniumAttributesImpl;
import com.ixdevia.selenium.impl.DriverFactoryImpl;
import com.ixdevia.selenium.interfaces.SeleniumAttributesFactory;
import com.ixdevia.selenium.stubs.EfmStandIn;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.openqa.selenium.WebDriver;
import org.testng.Assert.ThrowingRunnable;
import org.testng.annotations.AfterMethod;
import org.testng.annotations.AfterSuite;
import org.testng.annotations.BeforeMethod;
import org.testng.annotations.BeforeSuite;

/**
 * Starts the EFM stand-in once for the suite and gives each test a headless driver with its
 * attributes and page factory, joined as a user's test joins them.
 */
public abstract class EfmTestBase {
	protected static final String EFM_URL = "https://efm-dev.example" + EfmStandIn.BASE;
	protected static EfmStandIn efm;
	protected WebDriver driver;
	protected SeleniumAttributesFactory seleniumAttributes;
	protected DefaultPageFactoryImpl pageFactory;

	@BeforeSuite(alwaysRun = true)
	public void startEfm() throws Exception {
		efm = new EfmStandIn("DEV");
	}

	@AfterSuite(alwaysRun = true)
	public void stopEfm() {
		efm.stop();
	}

	@BeforeMethod
	public void openDriver() {
		driver = DriverFactoryImpl.getInstance().getDriver("headless");
		seleniumAttributes = new DefaultSeleniumAttributesImpl(driver, EFM_URL);
		pageFactory = new DefaultPageFactoryImpl(driver);
	}

	@AfterMethod(alwaysRun = true)
	public void closeDriver() {
		driver.quit();
	}

	/** Logs in, on the login page the driver shows, the user of that row of the dev login data. */
	protected void login(int row) {
		LoginDataDao user = new LoginDataHandler("dev").getRowWithRowNumber(row);
		LoginPageObject loginPage = pageFactory.getPage(LoginPageObject.class);
		loginPage.setSeleniumAttributes(seleniumAttributes);
		loginPage.userLogin(user.getUserName(), user.getPassword());
	}

	/** What the action prints to System.out. */
	public static String printed(ThrowingRunnable action) throws Throwable {
		PrintStream out = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setOut(new PrintStream(captured, true, "UTF-8"));
		try {
			action.run();
		} finally {
			System.setOut(out);
		}
		return captured.toString("UTF-8");
	}
}
