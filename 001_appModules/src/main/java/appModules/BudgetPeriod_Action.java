/*
 * Creates a budget period for a participant in the web UI as one spreadsheet-driven test step.
 * Excute searches for the participant id from testr and opens the budget page. It fills start and
 * end dates taken from the case's own row at Constant.Budget_startdate and
 * Constant.Budget_Enddate, then submits. Success is judged by the error element's text being
 * empty, and the result cell and the Pass or Fail stamp from Write both follow that verdict.
 */
package appModules;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.testng.Reporter;

import pageObjects.Budge;

import utility.Constant;
import utility.ExcelUtils;
import utility.testr;

public class BudgetPeriod_Action 
{
	public static void Excute(int iTestCaseRow, String sTestCaseName) throws Exception
	{
		int flag=0;
		try
		{
			
			if("Y".equals(ExcelUtils.getCellData(iTestCaseRow,Constant.Col_Exe)))
			{
				String s = testr.readconsumer();
				Budge.Search().sendKeys(s);
				Budge.searchbutton().click();
				Thread.sleep(4000);
				Budge.budge_button().click();
				Thread.sleep(4000);
				Budge.creeatebudeg().click();
				Thread.sleep(4000);
				String start=ExcelUtils.getCellData(iTestCaseRow,Constant.Budget_startdate);
				Budge.startdate().sendKeys(start+"");
				Thread.sleep(4000);
				Budge.enddate().sendKeys(ExcelUtils.getCellData(iTestCaseRow,Constant.Budget_Enddate) + "");
				Thread.sleep(4000);
				Budge.create().click();
				Thread.sleep(4000);
				String errormessage = Budge.Errormessage().getText();
				Budge.pageTitle();
				// An empty error text is the only success signal; any text at all is copied to the
				// result cell and recorded as Fail.
				if(errormessage.isEmpty())
				{
					
					ExcelUtils.setCellData("Budget Created successfully",iTestCaseRow, Constant.Col_Result);
					flag=0;
					Write(flag);
					Reporter.log("Success Message - Budget Created successfully");
				}
				else
				{
					Budge.src(sTestCaseName);
					ExcelUtils.setCellData(errormessage,iTestCaseRow, Constant.Col_Result);
					flag=1;
					Write(flag);
				
					Reporter.log("Error Message - "+errormessage);
					
				}
			}
		}     

		catch(Exception e)
		{
			// Exceptions from the UI steps are logged, stamped as Fail and rethrown, so a failing
			// case both shows in the workbook and stops the caller.
			Budge.src(sTestCaseName);
			String error=e.getMessage();
			flag=1;
			Write(flag);
			Reporter.log("Error Message - "+error);
			throw(e);
			
		}
	}
	public static void Write(int flag) throws Exception 
	    {         
			try 
			{
          File src = new File(Constant.Path_TestData + Constant.File_TestData);                                                       
          FileInputStream fis = new FileInputStream(src);
          @SuppressWarnings("resource")
		  XSSFWorkbook wb = new XSSFWorkbook(fis);
		  fis.close();
          //retrieve the first sheet of the workbook
          XSSFSheet sh1 = wb.getSheetAt(0);
          String status;
          
			 if(flag==1)
			  {
				// Zero-based row 5 of the first sheet holds this step's status.
				sh1.getRow(5).createCell(Constant.Col_testerr).setCellValue("Fail");
				status="Fail";
				 Reporter.log("\n Status:- "+ status);
			
			  }
			  else  
			  {
			   	sh1.getRow(5).createCell(Constant.Col_testerr).setCellValue("Pass");
			   	status="Pass";
				 Reporter.log("\n Status:- "+ status);
			  } 
			  // The output stream and workbook close automatically after the write.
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
