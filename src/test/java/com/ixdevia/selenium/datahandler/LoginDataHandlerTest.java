/*
 * Checks LoginDataHandler against the dev and test copies of loginData.xls. Every kept row, the
 * column names included, becomes a LoginDataDao. An unknown column or environment fails with a
 * message that names it.
 */
package com.ixdevia.selenium.datahandler;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.expectThrows;
import static org.testng.Assert.assertTrue;

import com.ixdevia.selenium.dao.LoginDataDao;

import java.util.List;

import org.testng.annotations.Test;

public class LoginDataHandlerTest {

    @Test
    public void readsTheLoginDataOfAnEnvironment() {
        LoginDataHandler handler = new LoginDataHandler("dev");
        List<LoginDataDao> rows = handler.getTotalData();
        // The row of column names is returned as data, so row 0 is the header and the users start
        // at row 1.
        assertEquals(rows.size(), 3, "the column names and two users; the # row is left out");
        assertEquals(rows.get(0).getUserName(), "UserName");

        // Both the column name and the cell value match ignoring case: username finds UserName and
        // TESTUSER01 finds testuser01, while the returned row keeps the sheet's own case.
        List<LoginDataDao> found = handler.getRowDataOfColumn("username", "TESTUSER01");
        assertEquals(found.size(), 1);
        assertEquals(found.get(0).getUserName(), "testuser01");
        assertEquals(found.get(0).getPassword(), "123456");

        assertEquals(handler.getRowWithRowNumber(2).getUserName(), "testuser02");
        assertEquals(new LoginDataHandler("test").getRowWithRowNumber(1).getUserName(), "qauser01");
    }

    @Test
    public void failsOnAnUnknownColumnOrEnvironment() {
        IllegalArgumentException column = expectThrows(IllegalArgumentException.class,
                () -> new LoginDataHandler("dev").getRowDataOfColumn("Email", "x"));
        assertTrue(column.getMessage().contains("Email"));

        // There is no prod folder of sheets, so reading fails; any RuntimeException is accepted as
        // long as its message holds the sheet path built from the environment name.
        RuntimeException environment = expectThrows(RuntimeException.class, () -> new LoginDataHandler("prod").getTotalData());
        assertTrue(environment.getMessage().contains("datasheets/prod/loginData.xls"), environment.getMessage());
    }
}
