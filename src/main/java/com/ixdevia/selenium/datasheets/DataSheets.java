/*
 * Shared constants: the login sheet's file name, a row-skip marker and a single space.
 */
package com.ixdevia.selenium.datasheets;

public final class DataSheets {
    public static final String LOGIN_DATA_FILE_NAME = "loginData.xls";
    public static final String IGNORE_THIS_ROW = "#";
    public static final String WHITE_SPACES = " ";
}
