/*
 * Drives a browser through creating a timesheet for a provider and records the outcome in the
 * test-data workbook. Excute reads one spreadsheet row through ExcelUtils and takes the provider
 * id from testr.read(). It fills the form through the Timesheet page object, stores the resulting
 * timesheet id with testr.writeTimesheetID, then calls Write to mark Pass. Any exception instead
 * marks Fail and is rethrown.
 */
package appModules;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.testng.Reporter;

import pageObjects.Timesheet;

import utility.Constant;
import utility.ExcelUtils;
import utility.testr;

public class Timesheet_Action {

	public static void Excute(int iTestCaseRow, String sTestCaseName) throws Exception {

		try {
			// Only rows whose execution cell is exactly "Y" run. Any other value, including null,
			// skips the whole flow without writing a status.
			if ("Y".equals(ExcelUtils.getCellData(iTestCaseRow, Constant.Col_Exe))) {

				// Select the Timesheet menu.
				Timesheet.select_timesheet().click();

				Timesheet.btn_createTimesheet().click();
				Thread.sleep(3000);

				
					// createprovider_Action passes its extracted provider id to testr.write. The
					// fixed sleeps are the only waits between steps, and nothing checks that the
					// page is ready.
					String provider_id=testr.read();
				Timesheet.txt_Provider().sendKeys(provider_id);
				Thread.sleep(3000);

				Timesheet.search().click();
				Thread.sleep(3000);

				Timesheet.select().click();
				Thread.sleep(3000);

				Timesheet.create_timesheet().click();
				Thread.sleep(3000);

				Timesheet.Add_Timesheet().click();
				Thread.sleep(8000);	
				Timesheet.drpdwn_service();				
				Thread.sleep(3000);				
					
				Timesheet.timein_hrs(ExcelUtils.getCellData(iTestCaseRow, Constant.IN_HH)+"");
				Thread.sleep(3000);
				Timesheet.timein_min(ExcelUtils.getCellData(iTestCaseRow,Constant.IN_MM)+"");
				Thread.sleep(3000);
				Timesheet.am_pm(ExcelUtils.getCellData(iTestCaseRow,Constant.IN_AM));
				Thread.sleep(3000);
				Timesheet.timeout_hrs(ExcelUtils.getCellData(iTestCaseRow,Constant.OUT_HH)+"");
				Thread.sleep(3000);
				Timesheet.timeout_min(ExcelUtils.getCellData(iTestCaseRow,Constant.OUT_MM)+"");
				Thread.sleep(3000);
				Timesheet.am_pm1(ExcelUtils.getCellData(iTestCaseRow, Constant.OUT_AM)+"");
				Thread.sleep(3000);
				
				Timesheet.submit_timesheet().click();
				Thread.sleep(3000);
				
				// The id is stored before the status is written, so it is kept even if Write
				// fails.
				String timesheetid = Timesheet.TimeSheetId().getText();
				testr.writeTimesheetID(timesheetid);
				
							int flag = 0;
							Write(flag);
							Reporter.log("Success Message - Timesheet created successfully");
				
			}
		

		} catch (Exception e) {
			// Any failure, including one thrown by Write(0) above, marks the row Fail and rethrows
			// so TestNG reports the test as failed. If Write(1) itself throws, that exception
			// replaces the original one.
			Timesheet.src(sTestCaseName);
			String test =e.getMessage();
			int flag = 1;
			Write(flag);
			Reporter.log("Success Message - " + test);
			throw (e);
		}
	}
	/**
	 * Loads the whole workbook, sets one status cell on the Admin sheet and writes the file back
	 * in place. A flag of 1 writes "Fail" and any other value writes "Pass". Row index 11 is
	 * zero-based, so it is the twelfth row, and it must already exist because getRow returns null
	 * for a missing row.
	 */
	public static void Write(int flag) throws Exception
	{
		XSSFWorkbook wb;
		XSSFSheet sheet;
		try
		{
		File src=new File(Constant.Path_TestData + Constant.File_TestData);

		
		FileInputStream fis=new FileInputStream(src);
		wb=new XSSFWorkbook(fis);
		fis.close();

		
		sheet= wb.getSheet("Admin");
		
		
	if(flag==1)
	{
	
		sheet.getRow(11).createCell(Constant.Col_testerr).setCellValue("Fail");
		String status="Fail";
		Reporter.log("\n Status:- "+status);
	}
	else
	{
	
		sheet.getRow(11).createCell(Constant.Col_testerr).setCellValue("Pass");
		String status="Pass";
		Reporter.log("\n Status:- "+status);
	}
		
		// The input stream was closed after loading, so the same path can be rewritten here. Both
		// the workbook and the output stream are closed when the block ends.
		try (wb; FileOutputStream fout = new FileOutputStream(new File(Constant.Path_TestData + Constant.File_TestData))) {
			wb.write(fout);
		}
		}
		catch(Exception e)
		{
			System.out.println(e.getMessage());
			throw (e);
		}
	}
}
