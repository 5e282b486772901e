/*
 * Links a participant to a provider through the web UI as one spreadsheet-driven test step. Excute
 * searches for the participant id from testr.readconsumer, opens the profile, searches for the
 * provider id from testr.read and makes the association. The confirmation text is copied to the
 * case's result cell whatever it says. Success means that text contains is associated with, and
 * Write then stamps Pass or Fail on a fixed row of the test-data workbook.
 */
package appModules;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.testng.Reporter;

import pageObjects.Associateparticipantandprovider_Steps;

import utility.Constant;
import utility.ExcelUtils;
import utility.testr;

public class Associateparticipantandprovider_Action 
{
	public static void Excute (int iTestCaseRow, String sTestCaseName ) throws Exception 
	{
		// Declared outside the try so the catch block can name both ids in its log; if the failure
		// comes before they are read, they print as null.
		String s=null, providerid=null; int flag = 0;
		try
		{
			if("Y".equals(ExcelUtils.getCellData(iTestCaseRow,Constant.Col_Exe)))
			{
				s = testr.readconsumer();
				Associateparticipantandprovider_Steps.Search().sendKeys(s);
				Thread.sleep(4000);
				Associateparticipantandprovider_Steps.searchbutton().click();
				Thread.sleep(4000);
				Associateparticipantandprovider_Steps.profile().click();
				Thread.sleep(3000);
				Associateparticipantandprovider_Steps.assoProvider().click();
				Thread.sleep(3000);
				providerid = testr.read();
				Associateparticipantandprovider_Steps.provider().sendKeys(providerid);
				Thread.sleep(4000);
				Associateparticipantandprovider_Steps.serachpro().click();
				Thread.sleep(2000);
				Associateparticipantandprovider_Steps.makeassos().click();
				Thread.sleep(2000);
				String Message=Associateparticipantandprovider_Steps.message().getText();
				ExcelUtils.setCellData(Message,iTestCaseRow, Constant.Col_Result);
				// The phrase check is case-sensitive; on a miss the step records Fail and returns
				// without throwing, so the caller sees a normal return.
				if(!Message.contains("is associated with"))
				{
					Associateparticipantandprovider_Steps.src(sTestCaseName);
					flag=1;
					Write(flag);
					Reporter.log("Error Message - "+Message);
					return;
				}
				flag=0;
				Write(flag);
				Reporter.log("Success Message - "+s+"is Associated with"+providerid);
			}
		}
		catch(Exception e)
		{
			Associateparticipantandprovider_Steps.src(sTestCaseName);
			Reporter.log("Error Message - "+s+"is not Associated with"+providerid);
			flag=1;
			Write(flag);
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
			// Zero-based row 3 of the first sheet holds this step's status; flag 1 writes Fail and
			// any other value writes Pass.
			sh1.getRow(3).createCell(Constant.Col_testerr).setCellValue("Fail");
			status="Fail";
			 Reporter.log("\n Status:- "+ status);
		
		  }
		  else  
		  {
		   	sh1.getRow(3).createCell(Constant.Col_testerr).setCellValue("Pass");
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
