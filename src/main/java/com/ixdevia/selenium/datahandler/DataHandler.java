package com.ixdevia.selenium.datahandler;

import java.util.List;

/**
 * Each implementation fixes T, e.g. LoginDataHandler returns LoginDataDao rows.
 */
public interface DataHandler {
    <T> List<T> getTotalData();
    <T> List<T> getRowDataOfColumn(String columnName, String columnValue);
    <T> T getRowWithRowNumber(int rowNumber);
}
