/*
 * Approves an invoice through the web UI as one spreadsheet-driven test step and records the
 * outcome in two places: the status text or a failure note goes to the case's result cell through
 * ExcelUtils, and Pass or Fail goes to a fixed row of the test-data workbook through Write. Excute
 * does the browser work only when the case's execute cell reads Y. It reads the invoice id through
 * testr and judges success by whether the status element reads exactly Approved. Any exception is
 * recorded as Fail and then rethrown, so the caller still sees it.
 */
package appModules;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.testng.Reporter;

import pageObjects.Approve;

import utility.Constant;
import utility.ExcelUtils;
import utility.testr;

public class Approve_Action {
	
	public static void Excute(int iTestCaseRow, String sTestCaseName) throws Exception
	{
		try
		{
			// Comparing from the literal keeps a null cell from throwing; any value other than Y
			// skips the case with no writes at all.
			if("Y".equals(ExcelUtils.getCellData(iTestCaseRow,Constant.Col_Exe)))
			{
				
			    Thread.sleep(4000);
			    Approve.select_MyInvoice().click();
			    Thread.sleep(8000);
			    Approve.search_Invoice().click();
			    Thread.sleep(4000);
			    String invoiceid=testr.readInvoiceId();
			    Approve.detail().sendKeys(invoiceid);
			    Approve.Serachbtn().click();
			    Thread.sleep(4000);
			    Approve.select().click();
			    Approve.btn_approve().click();
			    Thread.sleep(4000);
			    String  status= Approve.status().getText();
			    // The match is exact and case-sensitive, so approved, or Approved with a trailing
			    // space, takes the failure branch.
			    if(status.equals("Approved"))
			    	{
			    		ExcelUtils.setCellData(status,iTestCaseRow, Constant.Col_Result);
						int flag=0;
						Write(flag);
			    		Reporter.log("Success Message -  Invoice  is successfully Approved");
			    		
			    	}
			    		
			    else
			    	{
			    		Approve.src(sTestCaseName);
			    		
						ExcelUtils.setCellData("Invoice is not apporved",iTestCaseRow, Constant.Col_Result);                                             
					    int flag=1;
					    Write(flag);
			    		Reporter.log("Error Message -  Invoice is not successfully Approved");
			    		
			    	}
	    		
			}
		}
		catch(Exception e)
		{
			Approve.src(sTestCaseName);
			
			String test=e.getMessage();
			Reporter.log("Error Message - "+test);   
			int flag=1;
			Write(flag);
			throw (e);
			
			
		}
	}

	/**
	 * Flag 1 writes Fail and any other value writes Pass, into a new cell at Constant.Col_testerr
	 * of zero-based row 12 of the first sheet.
	 */
	public static  void Write(int flag) throws Exception 
	{ 
			
			try 
			{
		      File src = new File(Constant.Path_TestData + Constant.File_TestData);                                                       
		      FileInputStream fis = new FileInputStream(src);
		      XSSFWorkbook wb = new XSSFWorkbook(fis);
		      fis.close();
		      //retrieve the first sheet of the workbook
		      XSSFSheet sh1 = wb.getSheetAt(0);
		      String status;
		      
			 if(flag==1)
			  {
				sh1.getRow(12).createCell(Constant.Col_testerr).setCellValue("Fail");
				status="Fail";
				 Reporter.log("\n Status:- "+ status);
			
			  }
			  else  
			  {
			   	sh1.getRow(12).createCell(Constant.Col_testerr).setCellValue("Pass");
			   	status="Pass";
				 Reporter.log("\n Status:- "+ status);
			  } 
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
