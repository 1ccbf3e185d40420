/*
 * Page object that reads the current-user label and compares it with a fixed user id, printing the
 * label and a match message. setSeleniumAttributes must be called before efmLoginPage so that
 * DriverUtils has a driver.
 */
package com.ixdevia.selenium.efm.objects;

import com.ixdevia.selenium.common.DriverUtils;
import com.ixdevia.selenium.common.WaitForElements;
import com.ixdevia.selenium.interfaces.SeleniumAttributesFactory;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

public class VerifyingCurrentUserNameObject {
	
	@FindBy(xpath = "//span[@id='ricolaCurrentUser']")
	private WebElement currentUser;
	
	
	private DriverUtils utils = new DriverUtils();
	private WaitForElements wait = new WaitForElements();
	private SeleniumAttributesFactory seleniumAttributes;
	public void efmLoginPage() {
		utils.driverNavigateTo("https://efm-dev.example/onb_efm/secure/jas/");
		wait.waitForPage("30000");
		
	}

	

	public void verifyingCurrentUserName() throws InterruptedException{
		
		// If the span is absent, the PageFactory proxy throws NoSuchElementException here.
		String verifyText = currentUser.getText();
		String userid= "testuser01";			
	      
	      System.out.println(verifyText);
	      // The match is exact and case-sensitive. The result is only printed, and the method
	      // returns normally either way.
	      if(verifyText.equals(userid)) {
	          System.out.println("Valid User Name");
	        }else {
	          System.out.println("Invalid User name");
	        }
	}

	public void setSeleniumAttributes(SeleniumAttributesFactory seleniumAttributes) {
		this.seleniumAttributes = seleniumAttributes;
		wait.setSeleniumAttributes(seleniumAttributes);
		utils.setSeleniumAttributes(seleniumAttributes);
		
	}

	
	
}
