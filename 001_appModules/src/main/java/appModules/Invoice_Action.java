/*
 * Runs the invoice-creation screen for one spreadsheet row: when the row is marked to execute, it
 * clicks into the invoice pages, types start and end dates and hour and minute units from the row,
 * submits, passes the invoice id shown on the page to testr.writeInvoiceID, and records Pass. Any
 * exception on that path records Fail, calls Invoice.src with the test-case name, logs the message
 * and is rethrown. Write loads the whole test-data workbook from disk, sets one status cell and
 * saves it back over the same file.
 */
package appModules;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.testng.Reporter;

import pageObjects.Invoice;

import utility.Constant;
import utility.ExcelUtils;
import utility.testr;

public class Invoice_Action {
     public static void Excute(int iTestCaseRow,String sTestCaseName)throws Exception
    {
		 try{
         
			 // Only an execute cell of exactly "Y" runs the flow; any other value skips it and
			 // Write is not called at all.
			 if(("Y").equals(ExcelUtils.getCellData(iTestCaseRow, Constant.Col_Exe)))
        {
		         Thread.sleep(3000);
		      Invoice.select_MyInvoice().click();
		      Thread.sleep(8000);
		      Invoice.submit_Invoice().click();
		      Thread.sleep(8000);
		      Invoice.createbudget_button().click();
		      Thread.sleep(3000);
		      Invoice.startdate().clear();
		      Invoice.startdate().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.Invoice_Start_date)+"");
		      Thread.sleep(3000);
		      Invoice.click_any().click();
		      Invoice.enddate().clear();
		      Invoice.enddate().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.Invoice_End_date)+"");
		      Thread.sleep(3000);
		      Invoice.click_any().click();
		      Invoice.unitHH().clear();
		      Invoice.unitHH().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.unith)+"");
		      Thread.sleep(3000);
		      Invoice.unitMM().clear();
		      Invoice.unitMM().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.unitm)+"");
			  Thread.sleep(3000);	
		      Invoice.submit_btn().click();
		      Thread.sleep(3000);
		      
		    	// Read only after the submit wait, so it holds the id of the invoice just created.
		    	String  invoiceid = Invoice.InvoiceId().getText();
		       
		      testr.writeInvoiceID(invoiceid);
		       int flag=0;
		      Write(flag); 	      
		      Reporter.log("Success Message - Create Invoice with valid data Action is successfully perfomred");
        }
		 }
	 
		    catch(Exception e) {
		    	// If Write fails here, its exception replaces the original one.
		    	Invoice.src(sTestCaseName);
		       String test=e.getMessage();
		 		    	
		       int flag=1;
		      Write(flag);
		      
		      Reporter.log("Error Message - "+test);
		       throw e;
		    }
}
     /**
      * flag 1 writes "Fail" and any other value "Pass", at zero-based row 3 (the fourth row) of
      * sheet "Provider Data"; createCell replaces any existing cell in that column.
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
     					
     					sh1.getRow(3).createCell(Constant.Col_Error1).setCellValue("Fail");
    	  				String status = "Fail";
    	  				Reporter.log("\n Status:- "+status);

     				}
     				else
     				{
     					sh1.getRow(3).createCell(Constant.Col_Error1).setCellValue("Pass");
     					String status = "Pass";
     	  				Reporter.log("\n Status:- "+status);
     				}	
     				// Try-with-resources on the existing wb closes both the workbook and the
     				// output stream, even when write throws.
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
