/*
 * Fills and submits the participant-provider checklist through the participantsprovider page class
 * and records the outcome in the test data workbook. The two-argument Excute runs only for a "Y"
 * in Col_Exe. It searches the participant from testr.readconsumer, opens the profile and provider
 * checklist, enters the agreement date from the row, uploads a file and submits. It then compares
 * the confirmation text with a fixed success message. Write stamps Pass or Fail into zero-based
 * row 10 of the first sheet. The one-argument Excute fills and submits the checklist without the
 * upload and records nothing.
 */
package appModules;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.testng.Reporter;

import pageObjects.participantsprovider;

import utility.Constant;
import utility.ExcelUtils;
import utility.testr;

public class Participantprovider_Action {
		
	public static void Excute(int iTestCaseRow,String sTestCaseName)throws Exception{
		int flag =0;
	try{

		if("Y".equals(ExcelUtils.getCellData(iTestCaseRow, Constant.Col_Exe))){
		String s=testr.readconsumer();
		participantsprovider.Search().sendKeys(s);
		Thread.sleep(3000);
		participantsprovider.searchbutton().click();
		Thread.sleep(3000);
		participantsprovider.profile().click();
		Thread.sleep(3000);
		participantsprovider.assoProvider().click();
		Thread.sleep(3000);
		participantsprovider.checklist().click();
		Thread.sleep(3000);
		// Concatenating "" makes the argument a String, whatever getCellData returns.
		participantsprovider.aggremnetdate().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.agreementdate)+"");
		Thread.sleep(3000);
		participantsprovider.uploadEMP().click();
		
		Thread.sleep(3000);
		participantsprovider.navigatesparticipants();
		Thread.sleep(3000);
		// The file chosen for upload is the test data workbook itself, passed by absolute path to
		// the browse input.
		participantsprovider.Browsebutton().sendKeys(new File(Constant.Path_TestData + Constant.File_TestData).getAbsolutePath());
		Thread.sleep(3000);
		participantsprovider.Uploadbutton().click();
		Thread.sleep(3000);
		participantsprovider.message_popup();
		Thread.sleep(3000);
		participantsprovider.closeWindow();
		Thread.sleep(3000);
		participantsprovider.Submit().click();
		Thread.sleep(3000);
		String confirmation=participantsprovider.message1().getText();
		// Only this exact text counts as success. Any other confirmation stores a fixed failure
		// message, calls src and marks the row Fail without throwing.
		if(confirmation.equals("Participant Provider Checklist updated successfully")){
			ExcelUtils.setCellData(confirmation, iTestCaseRow, Constant.Col_Result);
			flag=0;
			Write(flag);
			Reporter.log("Success Message - "+confirmation);
		}else{
			
		participantsprovider.src(sTestCaseName);
		ExcelUtils.setCellData("Fail to updated Checklist ", iTestCaseRow, Constant.Col_Result);
		flag=1;
		Write(flag);
		Reporter.log("Error Message - "+"Fail to updated Checklist ");
		}
	
		
		
		
}
		
		
		
		
	}catch(Exception e){

    // Unlike the mismatch branch, the catch writes nothing to Col_Result. It logs the exception
    // message, marks the row Fail and rethrows.
    participantsprovider.src(sTestCaseName);
     String test=e.getMessage();
    
    flag=1;
    Write(flag);
  	 Reporter.log("Error Message - "+test);	
	 throw e;
	

		}
	
}
	
	
	
	/**
	 * Reads the full workbook and closes the input. It then sets Col_testerr of zero-based row 10
	 * on the first sheet to Fail for flag 1 or Pass for any other value, and overwrites the same
	 * file. The row must already exist, because getRow returns null otherwise.
	 */
	public static void Write(int flag) throws Exception{
		try{
			
			File src = new File(Constant.Path_TestData + Constant.File_TestData);
		 FileInputStream fis = new FileInputStream(src);
		  XSSFWorkbook wb = new XSSFWorkbook(fis);
		  fis.close();
		  XSSFSheet sh1= wb.getSheetAt(0); 
		  if(flag==1){
		  sh1.getRow(10).createCell(Constant.Col_testerr).setCellValue("Fail");
		  String status="Fail";
		  Reporter.log("\n Status:- "+status);
		  }
		  else
		  {
			  String status="Pass";
			  Reporter.log("\n Status:- "+status);
			  sh1.getRow(10).createCell(Constant.Col_testerr).setCellValue("Pass");
		  }
		  // Both the workbook and the output stream are closed here once the write finishes.
		  try (wb; FileOutputStream fout = new FileOutputStream(new File(Constant.Path_TestData + Constant.File_TestData))) {
 		  	wb.write(fout);
 		  }
                                                                                        
	}catch (Exception e) {
		   System.out.println(e.getMessage());
		   throw e;
	}
	
}
	
	
	/**
	 * Example: for iTestCaseRow 9, y is 2; rows below 7 give a negative index. The agreement date
	 * still comes from the current row, not from y. Exceptions reach the caller unchanged.
	 */
	public static void Excute(int iTestCaseRow) throws Exception {
		try {
			// The participant ID is stored seven rows above the current row
			int y=iTestCaseRow-7;
			System.out.println(y);
			String s = ExcelUtils.getCellData(y, 64);
			System.out.println(s);
			participantsprovider.Search().sendKeys(s);
			Thread.sleep(1000);
			participantsprovider.searchbutton().click();
			Thread.sleep(1000);
			participantsprovider.profile().click();
			Thread.sleep(1000);
			participantsprovider.assoProvider().click();
			Thread.sleep(1000);
			participantsprovider.checklist().click();
			Thread.sleep(1000);
			participantsprovider.aggremnetdate().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.agreementdate)+"");
			Thread.sleep(1000);
			participantsprovider.Submit().click();
			Thread.sleep(1000);
		
			
		} catch (Exception e) {
			throw (e);
		}
		
	}
}
