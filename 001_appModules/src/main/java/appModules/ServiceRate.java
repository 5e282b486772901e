/*
 * Associates a service with a participant at a provider rate through the Rate page class and
 * records the outcome in the test data workbook. The two-argument Excute runs only when Col_Exe
 * holds "Y". It searches the participant from testr.readconsumer and opens the profile, provider,
 * service and rate screens. It adds a rate with the amount and dates from the row, then updates,
 * closes and saves. Finally it compares the alert text with a fixed success message. Write stamps
 * Pass or Fail into zero-based row 6 of the first sheet. The one-argument Excute repeats the flow
 * without the serviceCHK click and records nothing.
 */
package appModules;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.testng.Reporter;

import pageObjects.Rate;

import utility.Constant;
import utility.ExcelUtils;
import utility.testr;

public class ServiceRate {
		
	public static void Excute(int iTestCaseRow,String sTestCaseName)throws Exception{
    int flag=0;
	
	try{

		if("Y".equals(ExcelUtils.getCellData(iTestCaseRow, Constant.Col_Exe))){
		
			String s=testr.readconsumer();
			Rate.Search().sendKeys(s);
			Thread.sleep(3000);
			Rate.searchbutton().click();
			Thread.sleep(3000);		
			Rate.profile().click();
			
			Thread.sleep(3000);		
			Rate.assoProvider().click();
			
			Thread.sleep(3000);
			Rate.lnkservice().click();
			
			Thread.sleep(3000);
			Rate.serviceCHK().click();
			
			Thread.sleep(3000);
			Rate.rate().click();
			
			Thread.sleep(3000);
			Rate.AddNewRate().click();
			
			Thread.sleep(3000);
			// The rate, start date and end date all come from the current row; appending "" makes
			// each argument a String.
			Rate.ARate().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.rate_Result)+"");
			
			Thread.sleep(3000);
			Rate.Start().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.service_startdate)+ "");
			
			Thread.sleep(3000);
			Rate.End().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.service_Enddate)+"");
			
				
			Thread.sleep(3000);
			Rate.btn_update().click();
			
			Thread.sleep(3000);
			Rate.close().click();
			
			Thread.sleep(3000);
			Rate.save().click();
			
			Thread.sleep(3000);
			// Rate.alrt yields the message text directly, so it can be compared as a String.
			String messae=Rate.alrt();
			
			// Only an exact match counts as success. Otherwise the text of Rate.Error is stored as
			// the result and the row is marked Fail without throwing.
			if(messae.equals("Services are associated to Participant at Provider desired rate successfully")){
				ExcelUtils.setCellData(messae, iTestCaseRow, Constant.Col_Result);
			    flag=0;
			    Write(flag);
			    Reporter.log("Success Message - "+messae);

				
			}else{
			Rate.src(sTestCaseName);
			String error=Rate.Error().getText();
			ExcelUtils.setCellData(error, iTestCaseRow, Constant.Col_Result);
			flag=1;
			Write(flag);
			Reporter.log("Error Message - "+error);
			}
            
			
		}
								
	}catch(Exception e){

	// Any exception ends here, whether from the steps above, from Error().getText or from the
	// success-path Write. Rate.src is called, the application error text becomes the result, the
	// status is set to Fail and the exception is rethrown.
	Rate.src(sTestCaseName);
	String Pagetitle = Rate.applicationerror();
	ExcelUtils.setCellData(Pagetitle, iTestCaseRow, Constant.Col_Result);
	flag=1;
	Write(flag);
	 Reporter.log("Error Message - "+Pagetitle);
	 throw e;
	}
	
	
}
	
	
	
	/**
	 * Reads the whole workbook and closes the input. It then sets Col_testerr of zero-based row 6
	 * on the first sheet to Fail when flag is 1 and to Pass for any other value, and overwrites
	 * the same file. Row 6 must already exist, because getRow returns null for a missing row.
	 */
	public static void Write(int flag) throws Exception{
		try{
			
			File src = new File(Constant.Path_TestData + Constant.File_TestData);
		 FileInputStream fis = new FileInputStream(src);
		  XSSFWorkbook wb = new XSSFWorkbook(fis);
		  fis.close();
		  XSSFSheet sh1= wb.getSheetAt(0); 
		  if(flag==1){
		  sh1.getRow(6).createCell(Constant.Col_testerr).setCellValue("Fail");
		  String status="Fail";
		  Reporter.log("\n Status:- "+status);
		  }
		  else
		  {
			  sh1.getRow(6).createCell(Constant.Col_testerr).setCellValue("Pass");
			  String status="Pass";
			  Reporter.log("\n Status:- "+status);
		  }
		  // Try-with-resources closes both the workbook and the output stream after writing, even
		  // if write throws.
		  try (wb; FileOutputStream fout = new FileOutputStream(new File(Constant.Path_TestData + Constant.File_TestData))) {
 		  	wb.write(fout);
 		  }
                                                                                        
	}catch (Exception e) {
		   System.out.println(e.getMessage());
		   throw e;
	}
	
}
	
	
	
	/**
	 * Example: for iTestCaseRow 8, the search value is read from row 3 at column index 64, while
	 * the rate and dates still come from row 8. Rows below 5 give a negative index. Exceptions
	 * reach the caller unchanged.
	 */
	public static void Excute(int iTestCaseRow) throws Exception {
		
		try {
			// The participant ID is stored five rows above the current row
			int y=iTestCaseRow-5;
			System.out.println(y);
			String s = ExcelUtils.getCellData(y, 64);
			System.out.println(s);
			Rate.Search().sendKeys(s);
			Thread.sleep(1000);
			Rate.searchbutton().click();
			Thread.sleep(1000);
			Rate.profile().click();
			Thread.sleep(1000);
			Rate.assoProvider().click();
			Thread.sleep(1000);
			Rate.lnkservice().click();
			Thread.sleep(1000);
			Rate.rate().click();
			Thread.sleep(1000);
			Rate.AddNewRate().click();
			Thread.sleep(1000);
			Rate.ARate().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.rate_Result)+"");
			Thread.sleep(1000);
			Rate.Start().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.service_startdate)+"");
			Thread.sleep(1000);
			Rate.End().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.service_Enddate)+"");
			Thread.sleep(1000);
			Rate.btn_update().click();
			Thread.sleep(1000);
			Rate.close().click();
			Thread.sleep(1000);
			Rate.save().click();
			Thread.sleep(1000);
		} catch (Exception e) {
			throw (e);
		}
				
	}
}
