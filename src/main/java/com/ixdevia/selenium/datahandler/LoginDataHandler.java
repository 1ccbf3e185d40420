/*
 * Loads login rows from the environment's copy of the login sheet and turns each row into a
 * LoginDataDao, with column 0 as the user name and column 1 as the password. Every public method
 * rereads the whole sheet through ReadExcel and overwrites mainList, so each call sees the file as
 * it is at that moment.
 */
package com.ixdevia.selenium.datahandler;

import com.ixdevia.selenium.dao.LoginDataDao;
import com.ixdevia.selenium.datasheets.DataSheets;

import java.util.ArrayList;
import java.util.List;


public class LoginDataHandler implements DataHandler{
    private final ReadExcel readExcel = new ReadExcel();
    private List<List<String>> mainList;
    private final String env;
    private final String filePath;
    public LoginDataHandler(String env) {
        this.env = env;
        this.filePath = DataSheets.LOGIN_DATA_FILE_NAME;
    }

    @Override
    public List<LoginDataDao> getTotalData() {
        mainList = readExcel.readTheTotalSheet(DataReader.getAbsoultePath(filePath, env));
        List<LoginDataDao> userDataList = new ArrayList<LoginDataDao>();

        for (List<String> stringList : mainList) {
            userDataList.add(getUserDatObject(stringList));
        }
        return userDataList;
    }

    @Override
    public List<LoginDataDao> getRowDataOfColumn(String columnName, String columnValue) {
        mainList = readExcel.readTheTotalSheet(DataReader.getAbsoultePath(filePath, env));
        List<LoginDataDao> userDataList = new ArrayList<LoginDataDao>();
        // The column index comes from the first row, which is read as the header; the loop also
        // tests that header row.
        int i = DataReader.getColumnNumber(mainList.get(0), columnName);
        for (List<String> stringList : mainList) {
            if (stringList.get(i).equalsIgnoreCase(columnValue))
                userDataList.add(getUserDatObject(stringList));
        }
        return userDataList;
    }

    @Override
    public LoginDataDao getRowWithRowNumber(int rowNumber) {
        mainList = readExcel.readTheTotalSheet(DataReader.getAbsoultePath(filePath, env));
        // rowNumber indexes the read rows directly, so 0 is the row used as the header above, and
        // an index past the end throws IndexOutOfBoundsException.
        return getUserDatObject(mainList.get(rowNumber));
    }


    private LoginDataDao getUserDatObject(List<String> stringList) {
        LoginDataDao temp = new LoginDataDao();
        temp.setUserName(stringList.get(0));
        temp.setPassword(stringList.get(1));

        return temp;
    }
}
