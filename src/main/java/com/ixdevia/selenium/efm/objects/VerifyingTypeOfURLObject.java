/*
 * Page object that opens a fixed portal page and reads the environment marker span. It prints
 * whether the session is on DEV, and reports any other marker text as Test. setSeleniumAttributes
 * passes one factory to both helper objects.
 */
package com.ixdevia.selenium.efm.objects;

import com.ixdevia.selenium.common.DriverUtils;
import com.ixdevia.selenium.common.WaitForElements;
import com.ixdevia.selenium.interfaces.SeleniumAttributesFactory;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

public class VerifyingTypeOfURLObject 
{
	@FindBy(xpath="//span[@id='ricolaEnvironment']")
	private WebElement TypeOfURL;
	
	
    private DriverUtils utils = new DriverUtils();
	private WaitForElements wait = new WaitForElements();
    private SeleniumAttributesFactory seleniumAttributes;
    
    
    public void efmLoginPage()  {
		utils.driverNavigateTo("https://xdev.portal.example/onb_efm/secure/jas/");
		wait.waitForPage("30000");
    }
    
    
    public void verifyingTypeOfURL() throws InterruptedException {
     String typeOfURL = TypeOfURL.getText();
     System.out.println(typeOfURL);
     String devLabel =  "(DEV)";
     // Only the exact text (DEV) counts as DEV, so an empty or differently spelled marker falls to
     // the Test message.
     if (typeOfURL.equals (devLabel))
     {System.out.println("User Logged into DEV URL");
    	 }else{
    	 System.out.println("User Logged into Test URL");}
    
    }
  //Util stuff
	public void setSeleniumAttributes(SeleniumAttributesFactory seleniumAttributes) {
		this.seleniumAttributes = seleniumAttributes;
		wait.setSeleniumAttributes(seleniumAttributes);
		utils.setSeleniumAttributes(seleniumAttributes);
	}

}
