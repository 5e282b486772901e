/*
 * Completes a participant provider checklist in the web UI as one spreadsheet-driven test step.
 * Excute finds the participant by the id from testr and fills the referral and NDIA-linked dates
 * from the case's row. For each of two documents it opens the upload dialog, uploads the test-data
 * workbook file itself, reads the message and closes the window, then saves. The step passes only
 * if the complete-checklist box is selected after saving, and that verdict drives both the result
 * cell and the Pass or Fail stamp that Write puts on a fixed sheet row.
 */
package appModules;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.testng.Reporter;

import pageObjects.Checklist;

import utility.Constant;
import utility.ExcelUtils;
import utility.testr;

public class Checklist_Action 
{
	public static void Excute(int iTestCaseRow, String sTestCaseName) throws Exception
	
	{
		int flag=0;
		try
		{
			if("Y".equals(ExcelUtils.getCellData(iTestCaseRow,Constant.Col_Exe)))
			{
				String s = testr.readconsumer();
				Checklist.Search().sendKeys(s);
				Checklist.searchbutton().click();
				Thread.sleep(4000);
				Checklist.profile().click();
				Thread.sleep(4000);
				Checklist.checklist_button().click();
				Thread.sleep(4000);
				// Clearing first keeps any prefilled date from being joined with the typed one.
				Checklist.Referral_Date().clear();
				Checklist.Referral_Date().sendKeys(ExcelUtils.getCellData(iTestCaseRow,Constant.Col_Referral_Date)+"");
				Thread.sleep(4000);
				Checklist.Participantsplan().click();
				Thread.sleep(4000);
				Checklist.navigatesparticipants();
				Thread.sleep(4000);
				// The upload input receives the absolute path of the test-data workbook, so the
				// file used as data is also the document uploaded.
				Checklist.BrowsebuttonInt().sendKeys(new File(Constant.Path_TestData + Constant.File_TestData).getAbsolutePath());
				Thread.sleep(5000);
				Checklist.Uploadbutton().click();
				Thread.sleep(4000);
				Checklist.message();
				Thread.sleep(4000);
				Checklist.closeWindow();
				Thread.sleep(4000);
				Checklist.ndiadate().clear();
				Checklist.ndiadate().sendKeys(ExcelUtils.getCellData(iTestCaseRow,Constant.Col_NDIA_Linked)+"");
				Thread.sleep(5000);
				Checklist.IntgraServiceAgreement().click();
				Thread.sleep(4000);
				// After navigatesIntegraService, navigatesparticipants is called again before the
				// same browse and upload elements are used for the second document.
				Checklist.navigatesIntegraService();
				Checklist.navigatesparticipants();
				Thread.sleep(4000);
				Checklist.BrowsebuttonInt().sendKeys(new File(Constant.Path_TestData + Constant.File_TestData).getAbsolutePath());
				Thread.sleep(5000);
				Checklist.Uploadbutton().click();
				Thread.sleep(4000);
				Checklist.message();
				Thread.sleep(4000);
				Checklist.closeWindow();
				Thread.sleep(4000);	
				Checklist.save().click();
				Thread.sleep(4000);	
			
			
			// The checkbox state is read only after saving; the confirmation text is fetched but
			// plays no part in the verdict.
			if(Checklist.complete_checklist().isSelected())
			{
				Checklist.Confirmationrmessage().getText();
				ExcelUtils.setCellData("Participant Provider Checklist is updated successfully",iTestCaseRow, Constant.Col_Result);
				flag=0;
				Write(flag);
				Reporter.log("Success Message - Participant Provider Checklist is updated successfully");
				
			}
			else
			{
				ExcelUtils.setCellData("Participant Provider Checklist is not updated successfully ",iTestCaseRow, Constant.Col_Result);
				flag=1;
				Write(flag);
				// Here Write runs before src, the reverse of the order in the exception path.
				Checklist.src(sTestCaseName);
				Reporter.log("Error Message - Participant Provider Checklist is not updated successfully");
				
			}
			}
		
	} 
		

		catch(Exception e)
		{
			Checklist.src(sTestCaseName);
			
			String test=e.getMessage();
			flag=1;
			Write(flag);
			Reporter.log("Error Message - "+test);
			throw (e);
			
	
	   
		}
	}
	public static  void Write(int flag) throws Exception 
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
				// Zero-based row 4 of the first sheet holds this step's status; flag 1 writes Fail
				// and any other value writes Pass.
				sh1.getRow(4).createCell(Constant.Col_testerr).setCellValue("Fail");
				status="Fail";
				 Reporter.log("\n Status:- "+ status);
			
			  }
			  else  
			  {
			   	sh1.getRow(4).createCell(Constant.Col_testerr).setCellValue("Pass");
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
