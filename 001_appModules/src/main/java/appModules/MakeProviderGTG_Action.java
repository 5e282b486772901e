/*
 * Edits a provider profile located by the value testr.read returns, with two overloads that share
 * the search-and-open steps but differ after that. The two-argument participants checks the
 * execute cell, branches on the NDIARegistered cell of the row above, saves, compares the
 * confirmation text, and records the outcome in Col_Result1 and through Write. The one-argument
 * participants has no execute check and no Write call; it reads several cells from the row above,
 * fills many text fields only when they show no text, and checks the message shown. Write rewrites
 * a Pass or Fail cell in the "Provider Data" sheet of the test-data file.
 */
package appModules;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.testng.Reporter;

import pageObjects.MakeProviderGTG;

import utility.Constant;
import utility.ExcelUtils;
import utility.testr;
import org.testng.Assert;
import pageObjects.MakePGTG;

public class MakeProviderGTG_Action {
	
	public static void participants(int iTestCaseRow,String sTestCaseName)throws Exception
    {
		
		String s = null,Actual,Confirmation;
		// 0 means Pass and 1 means Fail when passed to Write.
		int flag=0;
		try{
			if(("Y").equals(ExcelUtils.getCellData(iTestCaseRow, Constant.Col_Exe)))
			{
				// Opens the provider area first; the one-argument overload skips this click and
				// starts at the search box.
				MakeProviderGTG.select_provider().click();
				Thread.sleep(5000);
				
				 s= testr.read();
			
				MakeProviderGTG.Search().sendKeys(s);
				Thread.sleep(3000);
				MakeProviderGTG.searchbutton().click();
				Thread.sleep(3000);
				MakeProviderGTG.profile().click();
				Thread.sleep(5000);

				// Reads NDIARegistered from the row above, then steps back down so every later
				// read and write uses the test-case row; e.g. test-case row 7 decides from row 6
				// and types from row 7.
				iTestCaseRow = iTestCaseRow -1;
				String NDIARegistered = ExcelUtils.getCellData(iTestCaseRow, Constant.Col_NDIARegistered);
			

				/*Professional certification details*/

					iTestCaseRow= iTestCaseRow +1;
				
				// On "Yes" only the NDIA selection and professional certification are set;
				// provider number, dates and certification group are filled in the other branch,
				// whereas the one-argument overload fills them on "Yes".
				if(NDIARegistered.equals("Yes"))
				{
				
				String nda = ExcelUtils.getCellData(iTestCaseRow, Constant.Col_NDIARegistered);
				
				MakeProviderGTG.Select_ndia(nda);
				
				
				String prof = ExcelUtils.getCellData(iTestCaseRow, Constant.Col_professionalcertification);
				// Both branches pass prof to txt_professinalcert, so the value reaches the page
				// whatever it is.
				if(prof.equals("Yes"))
				{
					MakeProviderGTG.txt_professinalcert(prof);	
				}
				else
				{
				MakeProviderGTG.txt_professinalcert(prof);
				}
				
				}
			else
			{
				/*NDIS Provider Number*/
               String nda = ExcelUtils.getCellData(iTestCaseRow, Constant.Col_NDIARegistered);
             
 				// Selects from the test-case row's NDIARegistered cell, which can differ from the
 				// row-above value that chose this branch.
 				MakeProviderGTG.Select_ndia(nda);

				MakeProviderGTG.txt_NDIAProvider().sendKeys( ExcelUtils.getCellData(iTestCaseRow, Constant.Col_NDIARegisterednumber)+"");
				Thread.sleep(3000);
				MakeProviderGTG.Activedate().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.Col_ActiveDate)+ "");
				Thread.sleep(3000);
				MakeProviderGTG.Expidate().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.Col_ExpirationDate)+ "");
				Thread.sleep(3000);

				/*select Certification Group*/
				
				String certification = ExcelUtils.getCellData(iTestCaseRow, Constant.Col_Received);
				MakeProviderGTG.Select_cerdate(certification);
				Thread.sleep(3000);
			}

// Save runs after either branch.
MakeProviderGTG.txt_save().click();
Thread.sleep(3000);
  Confirmation = MakeProviderGTG.confirmation().getText();
           // Exact match on the full text, not a suffix check; any other text, including extra
           // whitespace, takes the failure path.
           if(Confirmation.equals("Provider Profile Has Been Updated")) {
			
				ExcelUtils.setCellData(Confirmation, iTestCaseRow, Constant.Col_Result1);
				Reporter.log("Success Message - "+Confirmation);
				flag=0;
			     Write(flag);
			}
			else
			{
				// A failed save marks Fail and logs but throws nothing, so the caller sees a
				// normal return.
				MakeProviderGTG.src(sTestCaseName);
				Actual = MakeProviderGTG.Errormessage().getText();
				ExcelUtils.setCellData(Actual, iTestCaseRow, Constant.Col_Result1);
				flag=1;
			     Write(flag);
				Reporter.log("Error Message - "+Actual);
				
			}
}
}
		catch(Exception e) {
			// Exceptions from anywhere above, including Write on the success path, mark Fail here
			// and are rethrown.
			MakeProviderGTG.src(sTestCaseName);
	       String test=e.getMessage(); 		
	       flag=1;
	      Write(flag);
	      
	      Reporter.log("Error Message - "+test);
	       throw e;
	    }
}
	 /**
	  * Same sheet and column as Invoice_Action.Write but zero-based row 2 instead of 3; flag 1
	  * gives "Fail", anything else "Pass", and the file on disk is overwritten.
	  */
	 public static void Write(int flag) throws Exception
		{
			try{
				
				File src=new File(Constant.Path_TestData + Constant.File_TestData);
				FileInputStream fis = new FileInputStream(src);
				XSSFWorkbook wb = new XSSFWorkbook(fis);
				fis.close();
				XSSFSheet sh1 = wb.getSheet("Provider Data");		//get sheet
						
						if(flag==1)
						{
							
							sh1.getRow(2).createCell(Constant.Col_Error1).setCellValue("Fail");
		  				String status = "Fail";
		  				Reporter.log("\n Status:- "+status);

						}
						else
						{
							sh1.getRow(2).createCell(Constant.Col_Error1).setCellValue("Pass");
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

	/**
	 * Runs without the execute check and without recording Pass or Fail; it prints the row indexes
	 * and values to standard output and leaves failures to the caller.
	 */
	public static void participants(int iTestCaseRow) throws Exception {
		String s = null; 
		try {
			// y is the row above the test-case row: NDIARegistered, state, business state, billing
			// state and billing postcode are read from it, then y moves back to the test-case row
			// for every value typed; e.g. iTestCaseRow 7 reads from 6 and types from 7.
			int y=iTestCaseRow-1;
			System.out.println(y);
			s = testr.read();
			System.out.println(s);
			MakeProviderGTG.Search().sendKeys(s);
			Thread.sleep(1000);
			MakeProviderGTG.searchbutton().click();
			Thread.sleep(1000);
			MakeProviderGTG.profile().click();
			Thread.sleep(5000);
			
			// These values come from the row above the current test case row
			String NDIARegistered=ExcelUtils.getCellData(y, Constant.Col_NDIARegistered);
			System.out.println(NDIARegistered);	
			String state = ExcelUtils.getCellData(y, Constant.Col_State);
			String Busi_State = ExcelUtils.getCellData(y, Constant.Businessstate);
			String BillingState = ExcelUtils.getCellData(y,Constant.Billingstate);
			String billingpost = ExcelUtils.getCellData(y, Constant.Billingpostcode);
			
			y=y+1;
			System.out.println(y);
			
			// "Yes" fills provider number, dates and certification group; any other value sets
			// professional certification and runs the training-upload dialog.
			if(NDIARegistered.equals("Yes"))
			{
			 MakeProviderGTG.txt_NDIAProvider().sendKeys(ExcelUtils.getCellData(y, Constant.Col_NDIARegisterednumber)+"");
				Thread.sleep(1000);
			 MakeProviderGTG.Activedate().sendKeys(ExcelUtils.getCellData(y, Constant.Col_ActiveDate)+"");
				Thread.sleep(1000);
			 MakeProviderGTG.Expidate().sendKeys(ExcelUtils.getCellData(y, Constant.Col_ExpirationDate)+"");
			 Thread.sleep(1000);			
			 String certification =ExcelUtils.getCellData(y,Constant.Col_Received);
			 MakeProviderGTG.Select_cerdate(certification);
			 Thread.sleep(1000);
			}
		
			else
			{		
				String prof = ExcelUtils.getCellData(y, Constant.Col_professionalcertification);
				MakeProviderGTG.txt_professinalcert(prof);
				MakeProviderGTG.Addprotraining().click();
				Thread.sleep(8000);
				MakeProviderGTG.navigatesIntegraService();
				Thread.sleep(1000);
				MakeProviderGTG.certificationname().sendKeys(ExcelUtils.getCellData(y, Constant.Col_ProfessionalCertificationName));
				Thread.sleep(1000);
				MakeProviderGTG.Recivedate().sendKeys(ExcelUtils.getCellData(y, Constant.Col_ReceivedDate)+"");
				Thread.sleep(1000);
				MakeProviderGTG.Expdate().sendKeys(ExcelUtils.getCellData(y, Constant.Col_ExpiryDate)+"");
				Thread.sleep(1000);
			
				MakeProviderGTG.clickany().click();
				Thread.sleep(2000);
				// Sending an absolute path to a file input is how Selenium uploads a file; the
				// file sent here is the test-data workbook itself.
				MakeProviderGTG.BrowsebuttonInt().sendKeys(new File(Constant.Path_TestData + Constant.File_TestData).getAbsolutePath());
				Thread.sleep(2000);
				MakeProviderGTG.Uploadbutton().click();
				Thread.sleep(3000);
				MakeProviderGTG.message();
				Thread.sleep(1000);
				MakeProviderGTG.closeWindow();
				Thread.sleep(1000);
			}
			
			// From here each text field is typed only when its getText is "", so fields that
			// already show text keep it.
			if ("".equals(MakeProviderGTG.txt_ProviderName().getText())){
				MakeProviderGTG.txt_ProviderName().sendKeys(ExcelUtils.getCellData(y, Constant.Col_ProviderName));
			} 
			if ("".equals(MakeProviderGTG.txt_TradingName().getText())){
				MakeProviderGTG.txt_TradingName().sendKeys(ExcelUtils.getCellData(y, Constant.Col_TradingName));}
			
			if ("".equals(MakeProviderGTG.txt_ABNnumber().getText())){
				// The ABN is a literal in the code rather than a spreadsheet cell.
				MakeProviderGTG.txt_ABNnumber().sendKeys("53004085616");
				}
				
			// This and the business and billing state dropdowns are set only when the matching
			// row-above cell is exactly ""; the value chosen comes from the test-case row.
			if(state.equals("")){
			String State1 = ExcelUtils.getCellData(y, Constant.Col_State);
			MakeProviderGTG.state(State1);
			}
			
			if ("".equals(MakeProviderGTG.contactName().getText())){
				MakeProviderGTG.contactName().sendKeys(ExcelUtils.getCellData(y, Constant.ContactName));
				Thread.sleep(1000);
			}
			
			if ("".equals(MakeProviderGTG.contactphoneo().getText())){
				MakeProviderGTG.contactphoneo().sendKeys(ExcelUtils.getCellData(y, Constant.PhoneOffice)+"");
				Thread.sleep(1000);
			}
			if ("".equals(MakeProviderGTG.contactphoneM().getText())){
				MakeProviderGTG.contactphoneM().sendKeys(ExcelUtils.getCellData(y, Constant.PhoneMobile)+"");
				Thread.sleep(1000);
			}
			
			if ("".equals(MakeProviderGTG.contactEmail().getText())){
				MakeProviderGTG.contactEmail().sendKeys(ExcelUtils.getCellData(y, Constant.ContactEmail)+"");
				Thread.sleep(1000);
			}
			
			if ("".equals(MakeProviderGTG.StreetNumber().getText())){
				MakeProviderGTG.StreetNumber().sendKeys(ExcelUtils.getCellData(y, Constant.Streetnumber11)+"");
				Thread.sleep(1000);
			}
			
			if ("".equals(MakeProviderGTG.StreetName().getText())){
				MakeProviderGTG.StreetName().sendKeys(ExcelUtils.getCellData(y, Constant.BusinessStreetName));
				Thread.sleep(1000);
			}
		
			if ("".equals(MakeProviderGTG.Businesscity().getText())){
				MakeProviderGTG.Businesscity().sendKeys(ExcelUtils.getCellData(y, Constant.Businesscity));
				Thread.sleep(1000);
			}
			
			if (Busi_State.equals("")){
				String State2 = ExcelUtils.getCellData(y, Constant.Businessstate);
				MakeProviderGTG.Businessstate(State2);
				Thread.sleep(1000);
			}
			
			
			if ("".equals(MakeProviderGTG.Businesspostcode().getText())){
				MakeProviderGTG.Businesspostcode().sendKeys(ExcelUtils.getCellData(y, Constant.Businesspostcode)+"");
				Thread.sleep(1000);
			}
			
			if ("".equals(MakeProviderGTG.BillingContactName().getText())){
				MakeProviderGTG.BillingContactName().sendKeys(ExcelUtils.getCellData(y, Constant.BillingContactName)+"");
				Thread.sleep(1000);
			}
			if ("".equals(MakeProviderGTG.BillingContactPhneo().getText())){
				MakeProviderGTG.BillingContactPhneo().sendKeys(ExcelUtils.getCellData(y, Constant.BillingContactPhoneOffice)+"");
				Thread.sleep(1000);
			}
			
			if ("".equals(MakeProviderGTG.BillingContactPhnem().getText())){
				MakeProviderGTG.BillingContactPhnem().sendKeys(ExcelUtils.getCellData(y, Constant.BillingContactPhoneMobile)+"");
				Thread.sleep(1000);
			}
			
			
			if ("".equals(MakeProviderGTG.BillingContactEmail().getText())){
				MakeProviderGTG.BillingContactEmail().sendKeys(ExcelUtils.getCellData(y, Constant.BillingContactEmail));
				Thread.sleep(1000);
			}
			if ("".equals(MakeProviderGTG.BillingStreetNumber().getText())){
				MakeProviderGTG.BillingStreetNumber().sendKeys(ExcelUtils.getCellData(y, Constant.BillingStreetNumber)+"");
				Thread.sleep(1000);
			}
		
			if ("".equals(MakeProviderGTG.BillingStreetName().getText())){
				MakeProviderGTG.BillingStreetName().sendKeys(ExcelUtils.getCellData(y, Constant.BillingStreetName));
				Thread.sleep(1000);
			}
			
			if ("".equals(MakeProviderGTG.Billingcity().getText())){
				MakeProviderGTG.Billingcity().sendKeys(ExcelUtils.getCellData(y, Constant.Billingcity));
				Thread.sleep(1000);
			}
			if (BillingState.equals(""))
			{
			String	BillState =ExcelUtils.getCellData(y, Constant.Billingstate);
			MakeProviderGTG.Billingstate(BillState);
			Thread.sleep(1000);
			}
			
			
			if ("".equals(MakeProviderGTG.Billingpostcode().getText())){
				MakeProviderGTG.Billingpostcode().sendKeys(ExcelUtils.getCellData(y, Constant.Billingpostcode)+"");
				Thread.sleep(1000);
			}
				

			// The outcome is read from the Errormessage element whichever way the fields above
			// went.
			String Actual=MakeProviderGTG.Errormessage().getText();
			System.out.println(Actual);
			// When the text lacks the suffix, the assertion fails with a TestNG AssertionError, an
			// Error rather than an Exception, so it passes through the catch below to the caller.
			if (!Actual.endsWith("Details Edited Successfully")) {

				System.out.println("Actual is not equal to expected");
				Assert.assertEquals(Actual,
						"articipant '86888' Details Edited Successfully");
				
				Actual=MakePGTG.Error().getText();
				ExcelUtils.setCellData(Actual, y,64);

			}

		} catch (Exception e) {
			// Exceptions are rethrown unchanged; nothing is written to the workbook on failure.
			throw (e);
		}
		
	}
}
