package com.ixdevia.selenium.datahandler;

import java.io.File;
import java.util.List;

public final class DataReader {
    /**
     * Each environment keeps its own copy of the data sheets, read from the project folder.
     */
    private static final String DATASHEETS_FOLDER = "src/main/resources/datasheets";

    private DataReader() {
    }

    public static String getAbsoultePath(String fileName, String env) {
        return new File(new File(DATASHEETS_FOLDER, env), fileName).getAbsolutePath();
    }

    /**
     * Compares the column names ignoring case.
     */
    public static int getColumnNumber(List<String> firstRow, String columnName) {
        for (int i = 0; i < firstRow.size(); i++) {
            if (firstRow.get(i).equalsIgnoreCase(columnName)) {
                return i;
            }
        }
        throw new IllegalArgumentException("No column named " + columnName + " in " + firstRow);
    }
}
