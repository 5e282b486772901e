/*
 * Keeps one workbook and one sheet in static fields, so setExcelFile must run before either
 * accessor. getCellData then reads cells as their displayed text. setCellData changes one cell and
 * saves the whole workbook.
 */
package utility;

import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

// Reads the job's row of the test data sheet and writes its outcome back into the workbook
public class ExcelUtils {

	private static XSSFWorkbook ExcelWBook;
	private static XSSFSheet ExcelWSheet;

	public static void setExcelFile(String Path, String SheetName) throws Exception {
		FileInputStream ExcelFile = new FileInputStream(Path);
		ExcelWBook = new XSSFWorkbook(ExcelFile);
		ExcelFile.close();
		// getSheet returns null for an unknown name; the null only surfaces as a
		// NullPointerException at the next read or write.
		ExcelWSheet = ExcelWBook.getSheet(SheetName);
	}

	public static String getCellData(int RowNum, int ColNum) throws Exception {
		XSSFRow Row = ExcelWSheet.getRow(RowNum);
		XSSFCell Cell = Row == null ? null : Row.getCell(ColNum);
		// A missing row or cell reads as "". DataFormatter returns the shown text, so a numeric 12
		// reads "12" rather than "12.0".
		return Cell == null ? "" : new DataFormatter().formatCellValue(Cell);
	}

	public static void setCellData(String Result, int RowNum, int ColNum) throws Exception {
		XSSFRow Row = ExcelWSheet.getRow(RowNum);
		if (Row == null) {
			Row = ExcelWSheet.createRow(RowNum);
		}
		// createCell replaces any cell already at that column.
		Row.createCell(ColNum).setCellValue(Result);
		// Saves to the path built from Constant, not the Path given to setExcelFile, and rewrites
		// the whole file on every call.
		try (FileOutputStream fileOut = new FileOutputStream(Constant.Path_TestData + Constant.File_TestData)) {
			ExcelWBook.write(fileOut);
		}
	}
}
