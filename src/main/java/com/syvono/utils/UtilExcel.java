/*
 * Fills a streaming SXSSF workbook and writes it straight to the servlet response as a file
 * download. Instances come from the Lombok builder. All four fields must be set, because a null
 * one throws during export.
 */
package com.syvono.utils;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import lombok.Builder;
import lombok.SneakyThrows;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;

/**
 * Writes rows of maps as one .xlsx sheet: a header row, then each map's headerKey values as text.
 */
@Builder
public class UtilExcel {

    /**
     * Column captions, matched by position to headerKey. The two arrays are sized separately, so
     * captions and values line up only when their lengths agree.
     */
    private String[] headerList;
    private String[] headerKey;
    private List<Map> data;
    private String fileName;

    /**
     * Lets checked IO exceptions from writing escape without being declared.
     */
    @SneakyThrows
    public void exportExcelByPoi(HttpServletResponse response) {
        SXSSFWorkbook workbook = new SXSSFWorkbook();
        try {
            Sheet sheet = workbook.createSheet();
            Row header = sheet.createRow(0);
            for (int i = 0; i < headerList.length; i++) {
                header.createCell(i).setCellValue(headerList[i]);
            }
            // Data starts at row 1 because row 0 holds the captions, so data.get(r) lands in row
            // r+1.
            for (int r = 0; r < data.size(); r++) {
                Row row = sheet.createRow(r + 1);
                for (int i = 0; i < headerKey.length; i++) {
                    Object value = data.get(r).get(headerKey[i]);
                    // An absent or null value becomes an empty cell. Every other value, numbers
                    // and dates included, is stored as its toString text.
                    row.createCell(i).setCellValue(value == null ? "" : value.toString());
                }
            }
            response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
            // The name is URL-encoded as UTF-8 so non-ASCII file names survive in the header. The
            // encoder also turns spaces into plus signs.
            response.setHeader("Content-Disposition", "attachment; filename=" + URLEncoder.encode(fileName + ".xlsx", StandardCharsets.UTF_8));
            workbook.write(response.getOutputStream());
        } finally {
            // Runs even when writing fails, and deletes the temporary files that SXSSF uses to
            // hold flushed rows.
            workbook.dispose();
            workbook.close();
        }
    }
}
