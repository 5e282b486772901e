/*
 * Automates creating a provider through the cretateProvider page object, filling every form field
 * from one spreadsheet row read through ExcelUtils. The two-argument provider method fills the
 * form and checks the page title after saving. It writes either the error text or the confirmation
 * text into the row's result cell, keeps a ten-character slice of the confirmation in the static
 * userid1, passes that slice to testr.write, and marks Pass or Fail through Write. The
 * one-argument overload repeats the form steps with shorter pauses and a fixed ABN. It skips the
 * title check and all result writing, and returns userid1.
 */
package appModules;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.testng.Reporter;

import pageObjects.cretateProvider;

import utility.Constant;
import utility.ExcelUtils;
import utility.testr;

public class createprovider_Action {

	/**
	 * Shared by both provider methods, and the one-argument overload returns it. When that
	 * overload's row is skipped, it returns the value from the last extraction, or null if none
	 * has run.
	 */
	static String userid1;
	String userid;

	public static void provider(int iTestCaseRow, String sTestCaseName) throws Exception {

		String userid = null ;
		// Handed to Write, where 1 marks the row Fail and 0 marks it Pass.
		int flag = 0;
		try {
			if ("Y".equals(ExcelUtils.getCellData(iTestCaseRow, Constant.Col_Exe))) {

				// Select the Provider menu.
				cretateProvider.select_provider().click();
				Thread.sleep(5000);

				//Select the New Provider menu.
				cretateProvider.New_provider().click();
				Thread.sleep(5000);

				//Provider type
				String nda = ExcelUtils.getCellData(iTestCaseRow, Constant.Col_NDIARegistered);
				cretateProvider.Select_ndia(nda);
				Thread.sleep(5000);

				// nda must not be null here, because equals is called on it. "Yes" adds the NDIA
				// number, the active and expiry dates and the certification, while "No" adds the
				// professional training block further down. Any other value skips both blocks.
				if (nda.equals("Yes"))
				{

					cretateProvider.txt_NDIAProvider().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.Col_NDIARegisterednumber)+ "");
					Thread.sleep(2000);
					cretateProvider.Activedate().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.Col_ActiveDate)+ "");
					Thread.sleep(2000);
					cretateProvider.Expidate().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.Col_ExpirationDate)+ "");
					Thread.sleep(2000);
					String certification = ExcelUtils.getCellData(iTestCaseRow, Constant.Col_Received);
					cretateProvider.Select_cerdate(certification);
					Thread.sleep(2000);

				}
				//Enter the Provider Name.
				cretateProvider.txt_ProviderName().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.Col_ProviderName));
				Thread.sleep(2000);

				//Enter the Trading Name.
				cretateProvider.txt_TradingName().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.Col_TradingName));
				Thread.sleep(2000);

				//Enter the ABN Number.
				cretateProvider.txt_ABNnumber().clear();
				String abnnumber = ExcelUtils.getCellData(iTestCaseRow, Constant.Col_ABNR);
				cretateProvider.txt_ABNnumber().sendKeys(abnnumber);			
				Thread.sleep(2000);				

				//Select the State.
				String State1=ExcelUtils.getCellData(iTestCaseRow, Constant.Col_State);
				cretateProvider.state(State1);
				Thread.sleep(2000);

				//Contact person details

				//Enter a Name.
				cretateProvider.contactName().sendKeys(ExcelUtils.getCellData(iTestCaseRow,Constant.ContactName));
				Thread.sleep(2000);

				//Enter the phone number.
				cretateProvider.contactphoneo().sendKeys(ExcelUtils.getCellData(iTestCaseRow,Constant.PhoneOffice));
				Thread.sleep(2000);
				cretateProvider.contactphoneM().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.PhoneMobile));
				Thread.sleep(2000);

				//Enter the E-mail.
				cretateProvider.contactEmail().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.ContactEmail));
				Thread.sleep(2000);
				//Enter the street number.
				cretateProvider.StreetNumber().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.Streetnumber11));
				Thread.sleep(2000);

				//Enter the street name.
				cretateProvider.StreetName().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.BusinessStreetName));
				Thread.sleep(2000);

				//Enter the City.
				cretateProvider.Businesscity().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.Businesscity));
				Thread.sleep(2000);

				//Enter the State.
				String State2=ExcelUtils.getCellData(iTestCaseRow, Constant.Businessstate);
				cretateProvider.Businessstate(State2);
				Thread.sleep(2000);

				//Enter the Postcode.
				cretateProvider.Businesspostcode().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.Businesspostcode)+"");
				Thread.sleep(2000);

				//Billing contact details

				//Enter the Billing cotact name.
				cretateProvider.BillingContactName().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.BillingContactName)+"");
				Thread.sleep(2000);

				//Enter the phone number.
				cretateProvider.BillingContactPhneo().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.BillingContactPhoneOffice)+"");
				Thread.sleep(2000);
				cretateProvider.BillingContactPhnem().sendKeys(ExcelUtils.getCellData(iTestCaseRow,Constant.BillingContactPhoneMobile)+"");
				Thread.sleep(2000);

				//Enter the E-mail.
				cretateProvider.BillingContactEmail().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.BillingContactEmail));
				Thread.sleep(2000);

				//Enter the Street Number.
				cretateProvider.BillingStreetNumber().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.BillingStreetNumber)+"");
				Thread.sleep(2000);

				//Enter the Street Name.
				cretateProvider.BillingStreetName().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.BillingStreetName));
				Thread.sleep(2000);

				//Enter the City.
				cretateProvider.Billingcity().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.Billingcity));
				Thread.sleep(2000);

				//Enter the State.
				String BillState = ExcelUtils.getCellData(iTestCaseRow, Constant.Billingstate);
				cretateProvider.Billingstate(BillState);
				Thread.sleep(2000);

				//Enter the Postcode.
				cretateProvider.Billingpostcode().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.Billingpostcode)+"");
				Thread.sleep(2000);

				// Training block for non-NDIA providers. It opens the training form, types the
				// name and the two dates, clicks elsewhere after each date field, then attaches
				// and uploads a file.
				if (nda.equals("No"))
				{

					String prof=ExcelUtils.getCellData(iTestCaseRow, Constant.Col_professionalcertification);
					cretateProvider.txt_professinalcert(prof);

					//Click on the "Add Profession Training" button.
					cretateProvider.Addprotraining().click();
					Thread.sleep(8000);

					//Enter the "Training name".
					cretateProvider.navigates();
					Thread.sleep(2000);


					cretateProvider.certificationname().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.Col_ProfessionalCertificationName));
					Thread.sleep(2000);

					//Enter the Received date.
					cretateProvider.Recivedate().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.Col_ReceivedDate)+"");
					Thread.sleep(2000);
					cretateProvider.clickany().click();
					Thread.sleep(2000);

					//Enter the expiry date.
					cretateProvider.Expdate().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.Col_ExpiryDate)+""); 
					Thread.sleep(2000);
					cretateProvider.clickany().click();
					Thread.sleep(2000);


					//select the browse button.
					cretateProvider.Browsebutton().sendKeys(new File(Constant.Path_TestData + Constant.File_TestData).getAbsolutePath());
					Thread.sleep(2000);

					Thread.sleep(2000);

					//Click on the "Upload" button.
					cretateProvider.Uploadbutton().click();
					Thread.sleep(3000);

					cretateProvider.message();
					Thread.sleep(2000);

					Thread.sleep(2000);
				}


				//Select the Cluster/Rosing configuration.
				String cluster =ExcelUtils.getCellData(iTestCaseRow, Constant.Col_Clusters);
				cretateProvider.chk_cluster(cluster);
				Thread.sleep(2000);


				//Click on the "Save Provider" button.
				cretateProvider.txt_save().click();
				Thread.sleep(2000);


			// For Success message and fail message
			if (!cretateProvider.pageTitle().equals("Vendor Registration"))
			{
				cretateProvider.src(sTestCaseName);	
				 String actual = cretateProvider.error().getText();
				ExcelUtils.setCellData(actual, iTestCaseRow, Constant.Col_Result1);
				flag = 1;
				Write(flag);
				Reporter.log("Error Message - " + actual);
				
			} else {
				//For generated ID
				 userid = cretateProvider.userid().getText();
				int beginIndex = 26;
				int endIndex = 36;
				userid1 = userid.substring(beginIndex, endIndex);
				testr.write(userid1);
				ExcelUtils.setCellData(userid, iTestCaseRow, Constant.Col_Result1);
				Reporter.log("Success Message - " + userid);
				flag = 0;
				Write(flag);
			}
			}


		} catch (Exception e) 
		{
			// Failures here are only logged and rethrown. Unlike Timesheet_Action, no Fail status
			// is written to the workbook on this path.
			String test =e.getMessage();
			Reporter.log("Error Message - "+test);
			throw (e);

		}

	}

	/**
	 * Same read-modify-write as Timesheet_Action.Write, but on the "Provider Data" sheet at row
	 * index 1 (the second row) and column Col_Error1. A flag of 1 writes "Fail" and anything else
	 * writes "Pass". The row must already exist, since getRow returns null for a missing row.
	 */
	public static void Write(int flag) throws Exception
	{
		XSSFWorkbook wb;
		XSSFSheet sheet;
		try
		{
			File src=new File(Constant.Path_TestData + Constant.File_TestData);


			FileInputStream fis=new FileInputStream(src);
			wb=new XSSFWorkbook(fis);
			// The input stream is closed before an output stream opens on the same path, so the
			// file can be rewritten in place.
			fis.close();


			sheet= wb.getSheet("Provider Data");


			if(flag==1)
			{

				sheet.getRow(1).createCell(Constant.Col_Error1).setCellValue("Fail");
				String status="Fail";
				Reporter.log("\n Status:- "+status);
			}
			else
			{

				sheet.getRow(1).createCell(Constant.Col_Error1).setCellValue("Pass");
				String status="Pass";
				Reporter.log("\n Status:- "+status);
			}

			// The workbook and the output stream are both closed when this block ends, whether or
			// not the write succeeds.
			try (wb; FileOutputStream fout = new FileOutputStream(new File(Constant.Path_TestData + Constant.File_TestData))) {
				wb.write(fout);
			}
		}
		catch(Exception e)
		{
			System.out.println(e.getMessage());
			throw e;
		}
	}

	/**
	 * Runs the same form steps as the two-argument method for one row and returns userid1. It does
	 * not check the page title, write to the spreadsheet or call testr.write, and it rethrows any
	 * exception unchanged.
	 */
	public static String provider(int iTestCaseRow) throws Exception{

		try{
			
if("Y".equals(ExcelUtils.getCellData(iTestCaseRow, Constant.Col_Exe))){// executing only if run flag is ON /Y
cretateProvider.select_provider().click();
Thread.sleep(5000);
cretateProvider.New_provider().click();
Thread.sleep(5000);

String nda= ExcelUtils.getCellData(iTestCaseRow, Constant.Col_NDIARegistered);
cretateProvider.Select_ndia(nda);
Thread.sleep(5000);

if(nda.equals("Yes")){
	
	 cretateProvider.txt_NDIAProvider().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.Col_NDIARegisterednumber)+"");
	 Thread.sleep(1000);
	 
	 cretateProvider.Activedate().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.Col_ActiveDate)+"");
	 Thread.sleep(1000);
	 
	 cretateProvider.Expidate().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.Col_ExpirationDate)+"");
	 Thread.sleep(1000);
	 String certification=ExcelUtils.getCellData(iTestCaseRow, Constant.Col_Received);
	 cretateProvider.Select_cerdate(certification);
	 Thread.sleep(1000);

	
}
cretateProvider.txt_ProviderName().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.Col_ProviderName));
Thread.sleep(1000);
cretateProvider.txt_TradingName().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.Col_TradingName));

Thread.sleep(1000);
// The ABN here is a fixed literal rather than a value read from the row, and the field is not
// cleared first.
cretateProvider.txt_ABNnumber().sendKeys("51824753556"+"");
Thread.sleep(1000);
String State1=ExcelUtils.getCellData(iTestCaseRow, Constant.Col_State);
cretateProvider.state(State1);
Thread.sleep(2000);

cretateProvider.contactName().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.ContactName));
Thread.sleep(1000);
cretateProvider.contactphoneo().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.PhoneOffice)+"");
Thread.sleep(1000);
cretateProvider.contactphoneM().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.PhoneMobile)+"");
Thread.sleep(1000);
cretateProvider.contactEmail().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.ContactEmail)+"");
Thread.sleep(1000);
cretateProvider.StreetNumber().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.Streetnumber11)+"");
Thread.sleep(1000);
cretateProvider.StreetName().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.BusinessStreetName));
Thread.sleep(1000);
cretateProvider.Businesscity().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.Businesscity));
Thread.sleep(1000);
String State2=ExcelUtils.getCellData(iTestCaseRow, Constant.Businessstate);
cretateProvider.Businessstate(State2);
Thread.sleep(1000);
cretateProvider.Businesspostcode().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.Businesspostcode)+"");
Thread.sleep(1000);

cretateProvider.BillingContactName().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.BillingContactName)+"");
Thread.sleep(1000);
cretateProvider.BillingContactPhneo().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.BillingContactPhoneOffice)+"");
Thread.sleep(1000);
cretateProvider.BillingContactPhnem().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.BillingContactPhoneMobile)+"");
Thread.sleep(1000);
cretateProvider.BillingContactEmail().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.BillingContactEmail));
Thread.sleep(1000);
cretateProvider.BillingStreetNumber().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.BillingStreetNumber)+"");
Thread.sleep(1000);
cretateProvider.BillingStreetName().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.BillingStreetName));
Thread.sleep(1000);
cretateProvider.Billingcity().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.Billingcity));
Thread.sleep(1000);
String BillState=ExcelUtils.getCellData(iTestCaseRow, Constant.Billingstate);
cretateProvider.Billingstate(BillState);
Thread.sleep(1000);
cretateProvider.Billingpostcode().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.Billingpostcode)+"");
Thread.sleep(1000);
// Same training and upload steps as the two-argument method, with shorter pauses.
if(nda.equals("No")){
	

String prof= ExcelUtils.getCellData(iTestCaseRow, Constant.Col_professionalcertification);
cretateProvider. txt_professinalcert(prof);
 
cretateProvider.Addprotraining().click();

Thread.sleep(8000);
cretateProvider.navigates();
Thread.sleep(1000);
cretateProvider.certificationname().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.Col_ProfessionalCertificationName));

Thread.sleep(2000);
cretateProvider.Recivedate().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.Col_ReceivedDate)+"");
Thread.sleep(2000);
cretateProvider.clickany().click();
Thread.sleep(2000);
cretateProvider.Expdate().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.Col_ExpiryDate)+"");	
Thread.sleep(2000);
cretateProvider.clickany().click();
// Browse button
Thread.sleep(2000);


cretateProvider.Browsebutton().sendKeys(new File(Constant.Path_TestData + Constant.File_TestData).getAbsolutePath());
Thread.sleep(2000);

Thread.sleep(1000);
cretateProvider.Uploadbutton().click();
Thread.sleep(3000);
cretateProvider.message();
Thread.sleep(1000);
Thread.sleep(1000);

}

String cluster= ExcelUtils.getCellData(iTestCaseRow, Constant.Col_Clusters);
cretateProvider.chk_cluster(cluster);
Thread.sleep(1000);
cretateProvider.txt_save().click();
Thread.sleep(1000);
// No title check comes before this read. If the text is shorter than 36 characters, substring
// throws and the catch rethrows the exception.
String userid=cretateProvider.userid().getText();
// the user id sits at a fixed position in the confirmation text
int beginIndex= 26;
int endIndex=36;
userid1=userid.substring(beginIndex, endIndex);
}

	}
	catch(Exception e)
	{    		
    	throw e;	
		
	}
	// Also reached when the row is skipped, in which case it returns whatever userid1 already
	// held.
	return userid1;
	
	}
}
