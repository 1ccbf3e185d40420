package com.ixdevia.selenium.datahandler;

import com.ixdevia.selenium.datasheets.DataSheets;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;

public class ReadExcel {
    private final DataFormatter formatter = new DataFormatter();

    /**
     * Every row of the first sheet, the row of column names included, each as the text its cells
     * show; a row whose first cell starts with DataSheets.IGNORE_THIS_ROW is left out.
     */
    public List<List<String>> readTheTotalSheet(String path) {
        List<List<String>> rows = new ArrayList<List<String>>();
        try (InputStream in = new FileInputStream(path); Workbook workbook = new HSSFWorkbook(in)) {
            for (Row row : workbook.getSheetAt(0)) {
                List<String> cells = new ArrayList<String>();
                for (int i = 0; i < row.getLastCellNum(); i++) {
                    cells.add(formatter.formatCellValue(row.getCell(i)));
                }
                if (!cells.isEmpty() && !cells.get(0).startsWith(DataSheets.IGNORE_THIS_ROW)) {
                    rows.add(cells);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read the sheet " + path, e);
        }
        return rows;
    }
}
