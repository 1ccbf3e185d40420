package com.ixdevia.selenium.dao;

/**
 * One row of loginData.xls: the user name and the password as the sheet shows them.
 */
public class LoginDataDao {
    private String userName;
    private String password;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
