/*
 * Drives the purchase-order screens through the PO page class and then records the outcome in the
 * test data workbook. The two-argument Excute runs only when the row's Col_Exe cell is "Y". It
 * searches the participant returned by testr.readconsumer and walks the budget, service and
 * provider steps. It fills the dates and amount from the row, creates the order and hands the read
 * detail text to testr.writeBudegetID. Both its success and failure paths call Write, which stamps
 * Pass or Fail into a fixed row of the first sheet and saves the file over itself. The
 * one-argument Excute repeats the screen steps with fixed inputs and records nothing.
 */
package appModules;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.testng.Reporter;

import pageObjects.PO;

import utility.Constant;
import utility.ExcelUtils;
import utility.testr;

public class PO_Action {
		
	public static void Excute(int iTestCaseRow,String sTestCaseName)throws Exception{
		
       String s=null,Actual=null;
       int	flag=0;
       
	try{
        
		// Any value other than "Y" skips the whole flow, so neither a result nor a status is
		// written for this row.
		if("Y".equals(ExcelUtils.getCellData(iTestCaseRow, Constant.Col_Exe))){
			
			s=testr.readconsumer();
			

			

			PO.Search().sendKeys(s);
			Thread.sleep(3000);
			PO.searchbutton().click();
			Thread.sleep(3000);
			PO.budge_button().click();
			Thread.sleep(3000);
			PO.Budgetdetail().click();
			Thread.sleep(3000);
			PO.Service().click();
			Thread.sleep(3000);
			PO.provider();
			Thread.sleep(5000);
			PO.startdate().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.PO_Start_Date));
			Thread.sleep(3000);
			PO.enddate().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.PO_End_Date));
			Thread.sleep(3000);
			PO.Doller().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.PO_Amount));
			Thread.sleep(3000);
			PO.Create().click();
			Thread.sleep(3000);
			PO.readdetail().click();
			Thread.sleep(3000);
			// The text of the detail element after Create is taken as the budget ID and handed to
			// testr.writeBudegetID.
			String BudgetID=PO.detail().getText();
		   testr.writeBudegetID(BudgetID);

			ExcelUtils.setCellData("PO added sucessfully",iTestCaseRow, Constant.Col_Result);
			flag=0;
			// If Write fails here, the exception lands in the catch below, which calls Write again
			// with flag 1.
			Write(flag);
			Reporter.log("Success Message - "+"Add PO - Test Case is successfully perfomred");
		}
								
	}catch(Exception e){

		// The catch stores the application error text as the row's result, calls PO.src with the
		// test case name, marks the status Fail and rethrows so the caller still sees the failure;
		// if Write itself throws, that exception propagates instead of the original.
		String Pagetitle = PO.applicationerror();
		 ExcelUtils.setCellData(Pagetitle, iTestCaseRow, Constant.Col_Result);
	    flag=1;
	    PO.src(sTestCaseName);
	     Reporter.log("Error Message - "+Pagetitle);
			Write(flag);
			 throw e;
	}
	
	
}
	
	/**
	 * Sets column Col_testerr of zero-based row 8 on the first sheet to Fail when flag is 1 and to
	 * Pass for any other value, then rewrites the same file. Row 8 must already exist, because
	 * getRow returns null for a missing row.
	 */
	public static void Write(int flag) throws Exception{
		try{
			
			File src = new File(Constant.Path_TestData + Constant.File_TestData);
		 FileInputStream fis = new FileInputStream(src);
		  XSSFWorkbook wb = new XSSFWorkbook(fis);
		  // XSSFWorkbook has already read the whole stream, so the input can be closed before the
		  // same file is overwritten below.
		  fis.close();
		  XSSFSheet sh1= wb.getSheetAt(0); 
		  if(flag==1){
		  sh1.getRow(8).createCell(Constant.Col_testerr).setCellValue("Fail");
		  String status="Fail";
		  Reporter.log("\n Status:- "+status);
		  }
		  else
		  {
			  String status="Pass";
			  Reporter.log("\n Status:- "+status);
			  sh1.getRow(8).createCell(Constant.Col_testerr).setCellValue("Pass");
		  }
		  // Try-with-resources closes both the workbook and the output stream after the write,
		  // even when write throws.
		  try (wb; FileOutputStream fout = new FileOutputStream(new File(Constant.Path_TestData + Constant.File_TestData))) {
 		  	wb.write(fout);
 		  }
                                                                                        
	}catch (Exception e) {
		   System.out.println(e.getMessage());
		   throw e;
	}
	
		}
	
	 
	/**
	 * Example: for iTestCaseRow 15, y is 5, so the search value comes from row 5 at column index
	 * 64; an iTestCaseRow below 10 gives a negative row. Exceptions pass straight to the caller,
	 * and no result or status is written.
	 */
	public static void Excute(int iTestCaseRow) throws Exception {
		String s = null; 
		String Actual=null;
		try {
			// The participant ID is stored ten rows above the current row
			int y=iTestCaseRow-10;
			System.out.println(y);
			s = ExcelUtils.getCellData(y,64);
			System.out.println(s);
			PO.Search().sendKeys(s);
			Thread.sleep(1000);
			PO.searchbutton().click();
			Thread.sleep(1000);
			PO.budge_button().click();
			Thread.sleep(2000);
			PO.Budgetdetail().click();
			Thread.sleep(3000);		
			PO.Service().click();
			Thread.sleep(3000);
			PO.provider();
			Thread.sleep(3000);		
			PO.startdate().sendKeys("13/07/2016");
			Thread.sleep(3000);
			PO.enddate().sendKeys("13/07/2016");
			Thread.sleep(1000);
			PO.Doller().sendKeys("10");
			Thread.sleep(1000);
			PO.Create().click();
			Thread.sleep(1000);
		} catch (Exception e) {
			throw (e);
		}
		
	}
}
