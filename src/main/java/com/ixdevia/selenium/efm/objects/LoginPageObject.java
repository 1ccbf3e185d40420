/*
 * Page object for the login form: userLogin fills the USER and PASSWORD fields and clicks
 * login-button, and userLogout waits until the USER field is clickable.
 */
package com.ixdevia.selenium.efm.objects;

import com.ixdevia.selenium.common.WaitForElements;
import com.ixdevia.selenium.interfaces.SeleniumAttributesFactory;

import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

public class LoginPageObject {

    @FindBy(id = "USER")
    private WebElement userName;

    @FindBy(id = "PASSWORD")
    private WebElement password;

    @FindBy(id = "login-button")
    private WebElement loginButton;
    


    private SeleniumAttributesFactory seleniumAttributes;

    private WaitForElements wait = new WaitForElements();

    public void userLogin(String email, String pass) {

        userName.sendKeys(email);

        password.sendKeys(pass);

        loginButton.click();

    }

    public void userLogout() {
      // Returns once the login form's user field is clickable, or throws TimeoutException when the
      // shared WebDriverWait runs out.
      wait.elementToBeClickableByAttribute(By.id("USER"));
    }

    public void setSeleniumAttributes(SeleniumAttributesFactory seleniumAttributes) {
        this.seleniumAttributes = seleniumAttributes;
        wait.setSeleniumAttributes(seleniumAttributes);
    }
}
