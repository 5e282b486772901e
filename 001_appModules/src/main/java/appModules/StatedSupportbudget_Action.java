/*
 * Adds a stated support budget entry through the StatedSupportBudge page class and records the
 * outcome in the test data workbook. Excute runs only for a "Y" in Col_Exe. It searches the
 * participant from testr.readconsumer, opens the budget detail and picks a service and
 * sub-service. It then enters the amount from the row's Doller column and creates the entry. Write
 * stamps Pass or Fail into zero-based row 13 of the first sheet.
 */
package appModules;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.testng.Reporter;

import pageObjects.StatedSupportBudge;
import pageObjects.SupportBudge;

import utility.Constant;
import utility.ExcelUtils;
import utility.testr;

public class StatedSupportbudget_Action {

	public static void Excute(int iTestCaseRow, String sTestCaseName) throws Exception {
		int flag = 0;
		try {

			if ("Y".equals(ExcelUtils.getCellData(iTestCaseRow, Constant.Col_Exe))) {
				String s = testr.readconsumer();
				StatedSupportBudge.Search().sendKeys(s);
				// The search click follows the typed value with no pause between them.
				StatedSupportBudge.searchbutton().click();
				Thread.sleep(3000);
				StatedSupportBudge.budge_button().click();
				Thread.sleep(3000);
				StatedSupportBudge.detail().click();
				Thread.sleep(5000);
				StatedSupportBudge.Add_stated().click();
				Thread.sleep(5000);
				StatedSupportBudge.service().click();
				Thread.sleep(5000);
				StatedSupportBudge.navigatesService();
				Thread.sleep(2000);
				StatedSupportBudge.subservice().click();
				Thread.sleep(2000);
				StatedSupportBudge.serv().click();
				Thread.sleep(2000);
				StatedSupportBudge.closeWindow();
				Thread.sleep(2000);
				StatedSupportBudge.Amount().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.Doller) + "");
				Thread.sleep(3000);
				StatedSupportBudge.create().click();
				Thread.sleep(2000);
				// Success is assumed once create is clicked. No page text is checked, and no
				// Reporter message is logged on this path.
				ExcelUtils.setCellData("Stated support added successfully", iTestCaseRow, Constant.Col_Result);
				flag = 0;
				Write(flag);

			}

		} catch (Exception e) {

			StatedSupportBudge.src(sTestCaseName);
			// The error text is read through SupportBudge, not StatedSupportBudge; the catch then
			// marks the row Fail and rethrows, and a failing Write replaces the original
			// exception.
			String Pagetitle = SupportBudge.applicationerror();
			ExcelUtils.setCellData(Pagetitle, iTestCaseRow, Constant.Col_Result);
			flag = 1;
			Write(flag);
			String test = e.getMessage();
			Reporter.log("Error Message - " + test);

			throw e;
			
		}

	}

	/**
	 * Flag 1 writes Fail and any other value writes Pass into Col_testerr of zero-based row 13.
	 * The workbook is read fully, its input is closed, and the same file is overwritten. Row 13
	 * must already exist, because getRow returns null for a missing row.
	 */
	public static void Write(int flag) throws Exception {
		try {

			File src = new File(Constant.Path_TestData + Constant.File_TestData);
			FileInputStream fis = new FileInputStream(src);
			XSSFWorkbook wb = new XSSFWorkbook(fis);
			fis.close();
			XSSFSheet sh1 = wb.getSheetAt(0);
			if (flag == 1) {
				sh1.getRow(13).createCell(Constant.Col_testerr).setCellValue("Fail");
				String status = "Fail";
				Reporter.log("\n Status:- " + status);
			} else {
				sh1.getRow(13).createCell(Constant.Col_testerr).setCellValue("Pass");
				String status = "Pass";
				Reporter.log("\n Status:- " + status);
			}
			// Try-with-resources closes the workbook together with the output stream once the
			// write completes.
			try (wb; FileOutputStream fout = new FileOutputStream(new File(Constant.Path_TestData + Constant.File_TestData))) {
				wb.write(fout);
			}

		} catch (Exception e) {
			System.out.println(e.getMessage());
			throw e;
		}

	}

}
