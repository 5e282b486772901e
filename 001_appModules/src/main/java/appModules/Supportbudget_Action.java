/*
 * Adds a support category budget through the SupportBudge page class and records the result in the
 * test data workbook. The two-argument Excute runs only for a "Y" in Col_Exe. It searches the
 * participant from testr.readconsumer, opens the budget and adds support under the fixed category
 * "SC1" with the amount from the row. An empty error message after create counts as success. Write
 * stamps Pass or Fail into zero-based row 7 of the first sheet. The one-argument Excute first
 * selects the participants menu, then repeats the flow without recording anything.
 */
package appModules;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.testng.Reporter;

import pageObjects.SupportBudge;

import utility.Constant;
import utility.ExcelUtils;
import utility.testr;

public class Supportbudget_Action {

	public static void Excute(int iTestCaseRow, String sTestCaseName) throws Exception {
		int flag = 0;
		try {

			if ("Y".equals(ExcelUtils.getCellData(iTestCaseRow, Constant.Col_Exe))) {
				String s = testr.readconsumer();
				SupportBudge.Search().sendKeys(s);
				SupportBudge.searchbutton().click();
				Thread.sleep(3000);
				SupportBudge.budge_button().click();
				Thread.sleep(3000);
				SupportBudge.Addsupport().click();
				Thread.sleep(5000);
				String category = "SC1";
				SupportBudge.Select_category(category);
				Thread.sleep(5000);
				SupportBudge.Amount().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.Amount) + "");
				Thread.sleep(5000);
				SupportBudge.create().click();
				Thread.sleep(5000);
				String error_message=SupportBudge.Errormessage().getText();
				// An empty error text means success. Any non-empty text is stored as the row's
				// result and the row is marked Fail without throwing.
				if(error_message.isEmpty()){
				ExcelUtils.setCellData("Support category budget added successfully", iTestCaseRow,
						Constant.Col_Result);
				flag = 0;
				Write(flag);
				Reporter.log("Success Message - "  + "Support category budget added successfully");

			}else{
				
				SupportBudge.src(sTestCaseName);
				ExcelUtils.setCellData(error_message, iTestCaseRow,
						Constant.Col_Result);
				flag = 1;
				Write(flag);
				Reporter.log("Error Message - "  + error_message);

				
			}

		}
		} catch (Exception e) {

			// Reached by any exception in the steps, including a failing Write on either branch.
			// It stores the application error text, marks the row Fail and rethrows.
			SupportBudge.src(sTestCaseName);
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
	 * Reads the workbook fully and closes the input. It then sets Col_testerr of zero-based row 7
	 * to Fail for flag 1 or Pass otherwise, and overwrites the same file. Row 7 must already
	 * exist, because getRow returns null for a missing row.
	 */
	public static void Write(int flag) throws Exception {
		try {

			File src = new File(Constant.Path_TestData + Constant.File_TestData);
			FileInputStream fis = new FileInputStream(src);
			XSSFWorkbook wb = new XSSFWorkbook(fis);
			fis.close();
			XSSFSheet sh1 = wb.getSheetAt(0);
			if (flag == 1) {
				sh1.getRow(7).createCell(Constant.Col_testerr).setCellValue("Fail");
				String status = "Fail";
				Reporter.log("\n Status:- " + status);
			} else {
				sh1.getRow(7).createCell(Constant.Col_testerr).setCellValue("Pass");
				String status = "Pass";
				Reporter.log("\n Status:- " + status);
			}
			try (wb; FileOutputStream fout = new FileOutputStream(new File(Constant.Path_TestData + Constant.File_TestData))) {
				wb.write(fout);
			}

		} catch (Exception e) {
			System.out.println(e.getMessage());
			throw e;
		}

	}
	
	public static void Excute(int iTestCaseRow) throws Exception {
		
		try {
			SupportBudge.select_Paticipants().click();
			Thread.sleep(2000);
			// The parameter is shifted down by six to read the search value and restored before
			// the amount is read. For example, row 20 searches with column index 64 of row 14 and
			// takes the amount from row 20. Without the restore, the amount would come from six
			// rows above.
			iTestCaseRow=iTestCaseRow-6;
			String s = ExcelUtils.getCellData(iTestCaseRow, 64);
			System.out.println(s);
			
			SupportBudge.Search().sendKeys(s);
			SupportBudge.searchbutton().click();
			Thread.sleep(1000);
			iTestCaseRow=iTestCaseRow+6;
			SupportBudge.budge_button().click();
			Thread.sleep(1000);
			SupportBudge.Addsupport().click();
			Thread.sleep(5000);				
			String category="SC1";
			SupportBudge.Select_category(category);
			Thread.sleep(5000);
			SupportBudge.Amount().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.Amount)+"");
			Thread.sleep(5000);
			SupportBudge.create().click();
			Thread.sleep(5000);
		
		} catch (Exception e) {
			int flag = 0;
			throw (e);
		}
		
	}
}
