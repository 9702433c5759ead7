/*
 * Holds one loaded data file under a final reference.
 */
package com.syrovia.excel;

public class ExcelCache {
    public final DzExcel excel;

    public ExcelCache(DzExcel excel) {
        this.excel = excel;
    }
}
