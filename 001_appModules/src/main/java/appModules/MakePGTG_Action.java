/*
 * Edits a profile found by the value that testr.readconsumer returns: it searches, opens the
 * profile, enters edit mode, then fills fields from the spreadsheet and saves. Whether the status,
 * state, communication and language dropdowns and the second contact block are touched is decided
 * by cells from the row above the test-case row, while the values typed come from the test-case
 * row itself. The save message decides the outcome: page text goes to Col_Result through
 * ExcelUtils, and Write records Pass or Fail in the workbook. Exceptions also record Fail and are
 * rethrown, but a failed save only logs and returns.
 */
package appModules;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.testng.Reporter;

import pageObjects.MakePGTG;

import utility.Constant;
import utility.ExcelUtils;
import utility.testr;

public class MakePGTG_Action {

	public static void participants(int iTestCaseRow, String sTestCaseName) throws Exception {
		
		String s = null;
		String status;
		String Actual =null; 
		String  nominee;
		// 0 means Pass and 1 means Fail when passed to Write.
		int flag=0;
		try{
			if(("Y").equals(ExcelUtils.getCellData(iTestCaseRow, Constant.Col_Exe)))
			{
		
				// The search and profile clicks that follow rely on this stored value matching a
				// profile.
				s =testr.readconsumer();
				MakePGTG.Search().sendKeys(s);
				Thread.sleep(3000);
				MakePGTG.searchbutton().click();
				Thread.sleep(3000);
				MakePGTG.profile().click();
				Thread.sleep(5000);
				MakePGTG.editbutton().click();
				Thread.sleep(3000);
				// Steps back one row to read the decision cells; the index is restored below
				// before any value is typed. Example: test-case row 5 reads status, state,
				// communication, English and nominee from row 4, and types from row 5.
				iTestCaseRow = iTestCaseRow -1;
				 status= ExcelUtils.getCellData(iTestCaseRow, Constant.Col_Status);
				 String state = ExcelUtils.getCellData(iTestCaseRow, Constant.state);
				

				String commmunication = ExcelUtils.getCellData(iTestCaseRow, Constant.communication);
				String sEnglish = ExcelUtils.getCellData(iTestCaseRow, Constant.Speaks_English);
				nominee = ExcelUtils.getCellData(iTestCaseRow, Constant.Nominee);
				
				iTestCaseRow= iTestCaseRow +1;
				// When the row-above status is anything other than "Active", the dropdown is set
				// to the test-case row's status.
				if (!status.equals("Active")) {
					MakePGTG.drpdwn_status(ExcelUtils.getCellData(iTestCaseRow,Constant.Col_Status));
					Thread.sleep(3000);
				}
				// These fields are typed only when their getText is non-empty, and without
				// clear(), so sendKeys adds to the text already there.
				if (!(MakePGTG.txt_NDA().getText().isEmpty())) {
					
					MakePGTG.txt_NDA().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.Col_NDIA_number1)+ "");
					Thread.sleep(3000);
				}
				
				String fName = MakePGTG.txt_FirstName().getText();
				
				if (!(fName.isEmpty())) {
					
					MakePGTG.txt_FirstName().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.FirstName));
					Thread.sleep(3000);
				}
				
				
				if (!("".equals(MakePGTG.txt_FirstNameById().getText()))) {
					MakePGTG.txt_FirstNameById().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.FirstName));
					Thread.sleep(3000);
				}
				
				if (!("".equals(MakePGTG.txt_LastName().getText()))) {
					MakePGTG.txt_LastName().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.lastName));
					Thread.sleep(3000);
				}
				
				if (!("".equals(MakePGTG.date1().getText()))) {
					MakePGTG.date1().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.DOB));
					Thread.sleep(3000);
				}
				
				if (!("".equals(MakePGTG.street_number().getText()))) {
					MakePGTG.street_number().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.Streetnumber) + "");
					Thread.sleep(3000);
				}
				
				// Street name is the one field in this group typed when its text is empty.
				if ("".equals(MakePGTG.street_name().getText())) {
					MakePGTG.street_name().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.StreetName));
					Thread.sleep(3000);
				}
				
				if (!("".equals(MakePGTG.city().getText()))) {
					MakePGTG.city().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.city));
					Thread.sleep(3000);
				}
				
				// State and communication are skipped only when the row-above cell is a single
				// space, English only when it is empty.
				if (!(state.equals(" "))) {
					MakePGTG.drpdwn_State(ExcelUtils.getCellData(iTestCaseRow, Constant.state));
					Thread.sleep(3000);
				}
				
				if (!(commmunication.equals(" "))) {
					MakePGTG.drpdwn_communication(ExcelUtils.getCellData(iTestCaseRow, Constant.communication));
					Thread.sleep(3000);
				}

				if (!(sEnglish.equals(""))) {
					MakePGTG.drpdwn_lang(ExcelUtils.getCellData(iTestCaseRow, Constant.Speaks_English));
					Thread.sleep(3000);
				}
				
				// The second contact block (the fields ending in 1) is filled only when the
				// row-above Nominee cell is exactly "No"; each value comes from the test-case row.
				if (nominee.equals("No")) {
					MakePGTG.drpdwn_nominee(ExcelUtils.getCellData(iTestCaseRow, Constant.Nominee));
					Thread.sleep(3000);
					MakePGTG.drpdwn_relation(ExcelUtils.getCellData(iTestCaseRow, Constant.RelationshiptoParticipant));
					Thread.sleep(3000);
					MakePGTG.rdo_Salutation1(ExcelUtils.getCellData(iTestCaseRow, Constant.Salutation));
					Thread.sleep(3000);
					MakePGTG.txt_FirstName1().clear();
					MakePGTG.txt_FirstName1().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.FirstName1));
					Thread.sleep(3000);
					MakePGTG.txt_middlename1().clear();
					MakePGTG.txt_middlename1().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.middleName1));
					Thread.sleep(3000);
					MakePGTG.txt_LastName1().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.lastName1));
					Thread.sleep(3000);
					MakePGTG.street_number1().clear();
					MakePGTG.street_number1().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.Streetnumber1) + "");
					Thread.sleep(3000);
					MakePGTG.city1().clear();
					MakePGTG.city1().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.city1));
					Thread.sleep(3000);
					MakePGTG.drpdwn_State1(ExcelUtils.getCellData(iTestCaseRow, Constant.state1));
					Thread.sleep(3000);
					MakePGTG.postalcode1().clear();
					MakePGTG.postalcode1().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.postcode1));
					Thread.sleep(3000);
					MakePGTG.Homephone1().clear();
					MakePGTG.Homephone1().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.homephone1) + "");
					Thread.sleep(3000);
					MakePGTG.Mobilephone1().clear();
					MakePGTG.Mobilephone1().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.mobilephone1) + "");
					Thread.sleep(3000);
					MakePGTG.email1().clear();
					MakePGTG.email1().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.email1));
					Thread.sleep(3000);
					MakePGTG.drpdwn_communication1(ExcelUtils.getCellData(iTestCaseRow, Constant.communication1));
					Thread.sleep(3000);
					MakePGTG.drpdwn_lang1(ExcelUtils.getCellData(iTestCaseRow, Constant.Speaks_English1));
					Thread.sleep(3000);

				
			}
			

				
				
				// Save runs whether or not the nominee block did.
				MakePGTG.txt_save().click();
				Thread.sleep(3000);
				Actual = MakePGTG.message().getText();

					
				// Success needs only this suffix, so any text before it is accepted; the
				// confirmation_message text, not this message, is what goes to Col_Result.
				if(Actual.endsWith("Details Edited Successfully"))  {
					
					String confirmation = MakePGTG.confirmation_message().getText();
					ExcelUtils.setCellData(confirmation, iTestCaseRow, Constant.Col_Result);
					flag=0;
					 Write(flag); 
					Reporter.log("Success Message - "+confirmation);
				}
				else
				{
					 // A failed save marks Fail but throws nothing, so the caller sees a normal
					 // return.
					 MakePGTG.src(sTestCaseName);
					 Actual = MakePGTG.Error().getText();
					
					 ExcelUtils.setCellData(Actual, iTestCaseRow, Constant.Col_Result); 
					
					flag=1;
				     Write(flag);
				    
					Reporter.log("Error Message - "+Actual);
					 
				    
				}
			
			
			}
			
			
		}
		catch(Exception e) {
			 // Any exception above lands here, including one from Write on the success path: Fail
			 // is written and the exception rethrown.
			 MakePGTG.src(sTestCaseName);
	       String test=e.getMessage(); 		
	       flag=1;
	      Write(flag);
	      
	      Reporter.log("Error Message - "+test);
	       throw e;
	    }
	}
	
	 /**
	  * Same read-modify-save as the other action classes, but on the first sheet by index,
	  * zero-based row 2, column Col_testerr; flag 1 gives "Fail", anything else "Pass".
	  */
	 public static void Write(int flag) throws Exception
		{
			try{
				
				File src=new File(Constant.Path_TestData + Constant.File_TestData);
				FileInputStream fis = new FileInputStream(src);
				XSSFWorkbook wb = new XSSFWorkbook(fis);
				fis.close();
				XSSFSheet sh1 = wb.getSheetAt(0);		//get sheet
						
						if(flag==1)
						{
							
							sh1.getRow(2).createCell(Constant.Col_testerr).setCellValue("Fail");
		  				String status = "Fail";
		  				Reporter.log("\n Status:- "+status);

						}
						else
						{
							sh1.getRow(2).createCell(Constant.Col_testerr).setCellValue("Pass");
							String status = "Pass";
		  				Reporter.log("\n Status:- "+status);
						}	
						try (wb; FileOutputStream fout = new FileOutputStream(new File(Constant.Path_TestData + Constant.File_TestData))) {
							wb.write(fout);
						}
				
				}catch(Exception e)
				{
					System.out.println(e.getMessage());
					throw e;
				}
			}
}
