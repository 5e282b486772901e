/*
 * Opens the manage-user screen, selects an account through a search box and a date filter, edits
 * it to add a participant id and a provider id (each prefixed "ID#"), and submits. The
 * two-argument Excute takes both ids from testr, uses today's date, judges the result by the page
 * title and records it in Col_Result and through Write. The one-argument Excute types a fixed
 * date, takes the participant id from a cell eight rows up, records nothing and returns 1 when
 * every step finishes.
 */
package appModules;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.openqa.selenium.Keys;
import org.testng.Reporter;

import pageObjects.ManageUser;

import utility.Constant;
import utility.ExcelUtils;
import utility.testr;

public class Manageuser_Action {

	public static void Excute(int iTestCaseRow,String sTestCaseName)throws Exception
    {
		int flag=0;
		try{
        
			if(("Y").equals(ExcelUtils.getCellData(iTestCaseRow, Constant.Col_Exe)))
        {
			// Three formatters give a zero-padded two-digit day, a two-digit month and a
			// four-digit year, joined below as dd/MM/yyyy.
			DateFormat dd=new SimpleDateFormat("dd");
			String dd1=dd.format(new Date());
		    DateFormat MM1=new SimpleDateFormat("MM");
		    String MM=MM1.format(new Date());
		    DateFormat YYYY1=new SimpleDateFormat("yyyy");
		    String year = YYYY1.format(new Date());
		   
		    ManageUser.select_ManageUser().click();
			 Thread.sleep(3000);
	     ManageUser.Search().clear();
		   // After typing the fixed search term, arrow-down then Enter picks the highlighted
		   // suggestion.
		   ManageUser.Search().sendKeys("AUportal");
			  ManageUser.Search().sendKeys(Keys.ARROW_DOWN);
			  ManageUser.Search().sendKeys(Keys.ENTER);
		    Thread.sleep(3000);	
		   ManageUser.current().clear();
		  ManageUser.current().sendKeys(dd1+"/"+MM+"/"+year);
		   Thread.sleep(3000);	
		  ManageUser.Btn_Search().click();
		  ManageUser.Editaccount().click();
		  Thread.sleep(3000);	
		  // These are the same stored ids that MakePGTG_Action and MakeProviderGTG_Action search
		  // with: readconsumer for the participant field and read for the provider field.
		  String s=testr.readconsumer();
		  ManageUser.Addpraticipants().clear();
		  ManageUser.Addpraticipants().sendKeys("ID#"+s);
		  
		  Thread.sleep(3000);
		  
		  String providerID=testr.read();
		  ManageUser.Addprovider().clear();
		  ManageUser.Addprovider().sendKeys("ID#"+providerID);
		  
		  Thread.sleep(3000);
		  ManageUser.submit().click();
		  Thread.sleep(3000);
		  String pagetitle=ManageUser.pageTitle();
		  
		  // Any title other than "Account Result" is a failure with a fixed message; no exception
		  // is thrown, so the caller sees a normal return.
		  if(!pagetitle.equals("Account Result")) {
			  
			  ExcelUtils.setCellData("Fail to Manage user", iTestCaseRow, Constant.Col_Result); 
			  flag=1;
			     Write(flag);
			 Reporter.log("Error Message - "+"Fail to Manage user"); 
		  }
		  else
		  {
			  // On success src is called, and the message1 text goes to Col_Result before Pass is
			  // written.
			  ManageUser.src(sTestCaseName);
			    String confirmation = ManageUser.message1().getText();
			    ExcelUtils.setCellData(confirmation, iTestCaseRow, Constant.Col_Result);
		      flag=0;
			     Write(flag);
			  Reporter.log("Success Message - "+confirmation);
		  }

        }
		  
		  
		  
        }
		    catch(Exception e) {
		    	ManageUser.src(sTestCaseName);
		       String test=e.getMessage(); 		
		       flag=1;
		      Write(flag);
		      
		      Reporter.log("Error Message - "+test);
		       throw e;
		    }
}
	 /**
	  * Sheet index 0, zero-based row 9, column Col_testerr; flag 1 writes "Fail", anything else
	  * "Pass", and the file is overwritten.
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
	 					
	 					sh1.getRow(9).createCell(Constant.Col_testerr).setCellValue("Fail");
	  				String status = "Fail";
	  				Reporter.log("\n Status:- "+status);

	 				}
	 				else
	 				{
	 					sh1.getRow(9).createCell(Constant.Col_testerr).setCellValue("Pass");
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
	
	public static int Excute(int iTestCaseRow) throws Exception {

		int flag = 0;

		try {
			ManageUser.select_ManageUser().click();
			Thread.sleep(2000);
			ManageUser.Search().clear();
			ManageUser.Search().sendKeys("AUportal");
			ManageUser.Search().sendKeys(Keys.ARROW_DOWN);
			ManageUser.Search().sendKeys(Keys.ENTER);
			Thread.sleep(2000);
			ManageUser.current().clear();
			ManageUser.current().sendKeys("06/07/2016");
			Thread.sleep(2000);
			
			ManageUser.Btn_Search().click();
			ManageUser.Editaccount().click();
			Thread.sleep(1000);
			// Eight rows up, column index 64: e.g. test-case row 12 reads cell (4, 64), the same
			// literal column that MakeProviderGTG_Action's one-argument participants writes to.
			iTestCaseRow=iTestCaseRow-8;
			String Participant=ExcelUtils.getCellData(iTestCaseRow,64);
			ManageUser.Addpraticipants().clear();
			ManageUser.Addpraticipants().sendKeys("ID#"+Participant);
			Thread.sleep(1000);
			String providerID=testr.read();
			ManageUser.Addprovider().clear();
			ManageUser.Addprovider().sendKeys("ID#"+providerID);
			Thread.sleep(1000);
			ManageUser.submit().click();
			Thread.sleep(1000);

			// Set only after submit; any exception is rethrown, so the method either returns 1 or
			// throws.
			flag = 1;
			
		} catch (Exception e) {
			flag = 0;
			throw (e);
		}
		return flag;
	}
}
