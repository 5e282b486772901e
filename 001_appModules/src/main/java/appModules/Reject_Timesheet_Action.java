/*
 * Rejects a participant's timesheet through the Reject_Timesheet page class and records the
 * outcome in the test data workbook. Excute runs only for a "Y" in Col_Exe. It opens timesheet
 * search, searches the participant from testr.readconsumer, opens the detail, rejects it with a
 * reason and reads the status text. A status of exactly "Rejected" records Pass. Anything else
 * stores a failure message and records Fail without throwing. Write stamps the status into
 * zero-based row 15 of the first sheet.
 */
package appModules;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.testng.Reporter;

import pageObjects.Reject_Timesheet;

import utility.Constant;
import utility.ExcelUtils;
import utility.testr;

public class Reject_Timesheet_Action {
		public static void Excute(int iTestCaseRow,String sTestCaseName)throws Exception{

	try{

		if("Y".equals(ExcelUtils.getCellData(iTestCaseRow, Constant.Col_Exe))){
			Reject_Timesheet.select_timesheet().click();
			Thread.sleep(2000);
			Reject_Timesheet.search_timesheet().click();
			Thread.sleep(2000);
            String consumer_id=testr.readconsumer();
			Reject_Timesheet.search_participants().sendKeys(consumer_id);
			Thread.sleep(2000);
			Reject_Timesheet.search().click();
			Thread.sleep(2000);
			Reject_Timesheet.detail().click();
			Thread.sleep(2000);
			Reject_Timesheet.Reject().click();
			Thread.sleep(6000);
			Reject_Timesheet.chk_Reject_Reason();
			Thread.sleep(2000);
			Reject_Timesheet.Reject_popup().click();
			Thread.sleep(2000);
			String status=Reject_Timesheet.status().getText();
			// The comparison is exact and case-sensitive, so any other wording of the status takes
			// the failure branch.
			if(status.equals("Rejected")){
				ExcelUtils.setCellData(status, iTestCaseRow, Constant.Col_Result);
				int flag=0;
				Write(flag);
				Reporter.log("Success Message -  "+"Timesheet  is successfully Rejected");		
			}else{
				
				Reject_Timesheet.src(sTestCaseName);
				ExcelUtils.setCellData("TimeSheet is not Rejected", iTestCaseRow, Constant.Col_Result);
				int flag=1;
				Write(flag);
				Reporter.log("Error Message -  "+"Timesheet is not successfully Rejected");
				
					
			}
			
		}
								
	}catch(Exception e){


     // The catch logs the exception message before marking Fail and then rethrows; Col_Result is
     // left unchanged on this path.
     Reject_Timesheet.src(sTestCaseName);
     String test=e.getMessage();
     Reporter.log("Error Message - "+test);
     int flag=1;
     Write(flag);
	 throw e;
	}
	
	
}
	

	
	
	/**
	 * Reads the full workbook and closes the input. It then sets Col_testerr of zero-based row 15
	 * to Fail for flag 1 or Pass otherwise, and overwrites the same file. Row 15 must already
	 * exist, because getRow returns null for a missing row.
	 */
	public static void Write(int flag) throws Exception{
		try{
			
			File src = new File(Constant.Path_TestData + Constant.File_TestData);
		 FileInputStream fis = new FileInputStream(src);
		  XSSFWorkbook wb = new XSSFWorkbook(fis);
		  fis.close();
		  XSSFSheet sh1= wb.getSheetAt(0); 
		  if(flag==1){
		  sh1.getRow(15).createCell(Constant.Col_testerr).setCellValue("Fail");
		  String status="Fail";
		  Reporter.log("\n Status:- "+status);
		  }
		  else
		  {
			  sh1.getRow(15).createCell(Constant.Col_testerr).setCellValue("Pass");
			  String status="Pass";
			  Reporter.log("\n Status:- "+status);
		  }
		  // Try-with-resources closes both the workbook and the output stream once the write is
		  // done.
		  try (wb; FileOutputStream fout = new FileOutputStream(new File(Constant.Path_TestData + Constant.File_TestData))) {
 		  	wb.write(fout);
 		  }
                                                                                        
	}catch (Exception e) {
		   System.out.println(e.getMessage());
		   throw e;
	}
	
}
	
}
