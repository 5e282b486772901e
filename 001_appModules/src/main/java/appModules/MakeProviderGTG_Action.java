package appModules;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.testng.Reporter;

import pageObjects.MakeProviderGTG;

import utility.ExcelUtils;
import utility.testr;

public class MakeProviderGTG_Action {
	
	public static void participants(int iTestCaseRow,String sTestCaseName)throws Exception
    {
		
		String s = null,Actual,Confirmation;
		int flag=0;
		try{
			if(("Y").equals(ExcelUtils.getCellData(iTestCaseRow, 0)))
			{
				MakeProviderGTG.select_provider().click();
				Thread.sleep(5000);
				
				 s= testr.read();
			
				MakeProviderGTG.Search().sendKeys(s);
				Thread.sleep(3000);
				MakeProviderGTG.searchbutton().click();
				Thread.sleep(3000);
				MakeProviderGTG.profile().click();
				Thread.sleep(5000);

				iTestCaseRow = iTestCaseRow -1;
				String NDIARegistered = ExcelUtils.getCellData(iTestCaseRow, 7);
			

				/*Professional certification details*/

					iTestCaseRow= iTestCaseRow +1;
				
				if(NDIARegistered.equals("Yes"))
				{
				
				String nda = ExcelUtils.getCellData(iTestCaseRow, 7);
				
				MakeProviderGTG.Select_ndia(nda);
				
				
				String prof = ExcelUtils.getCellData(iTestCaseRow, 13);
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
               String nda = ExcelUtils.getCellData(iTestCaseRow, 7);
             
 				MakeProviderGTG.Select_ndia(nda);

				MakeProviderGTG.txt_NDIAProvider().sendKeys( ExcelUtils.getCellData(iTestCaseRow, 8)+"");
				Thread.sleep(3000);
				MakeProviderGTG.Activedate().sendKeys(ExcelUtils.getCellData(iTestCaseRow, 9)+ "");
				Thread.sleep(3000);
				MakeProviderGTG.Expidate().sendKeys(ExcelUtils.getCellData(iTestCaseRow, 11)+ "");
				Thread.sleep(3000);

				/*select Certification Group*/
				
				String certification = ExcelUtils.getCellData(iTestCaseRow, 10);
				MakeProviderGTG.Select_cerdate(certification);
				Thread.sleep(3000);
			}

MakeProviderGTG.txt_save().click();
Thread.sleep(3000);
  Confirmation = MakeProviderGTG.confirmation().getText();
           if(Confirmation.equals("Provider Profile Has Been Updated")) {
			
				ExcelUtils.setCellData(Confirmation, iTestCaseRow, 43);
				Reporter.log("Success Message - "+Confirmation);
				flag=0;
			     Write(flag);
			}
			else
			{
				MakeProviderGTG.src(sTestCaseName);
				Actual = MakeProviderGTG.Errormessage().getText();
				ExcelUtils.setCellData(Actual, iTestCaseRow, 43);
				flag=1;
			     Write(flag);
				Reporter.log("Error Message - "+Actual);
				
			}
}
}
		catch(Exception e) {
			MakeProviderGTG.src(sTestCaseName);
	       String test=e.getMessage(); 		
	       flag=1;
	      Write(flag);
	      
	      Reporter.log("Error Message - "+test);
	       throw e;
	    }
}
	 public static void Write(int flag)
		{
			try{
				
				File src=new File("src\\testData\\TestData.xlsx");
				FileInputStream fis = new FileInputStream(src);
				XSSFWorkbook wb = new XSSFWorkbook(fis);
				XSSFSheet sh1 = wb.getSheet("Provider Data");		//get sheet
						
						if(flag==1)
						{
							
							sh1.getRow(2).createCell(44).setCellValue("Fail");
		  				String status = "Fail";
		  				Reporter.log("\n Status:- "+status);

						}
						else
						{
							sh1.getRow(2).createCell(44).setCellValue("Pass");
							String status = "Pass";
		  				Reporter.log("\n Status:- "+status);
						}	
						FileOutputStream fout=new FileOutputStream(new File("src\\testData\\TestData.xlsx"));
						wb.write(fout);
						fout.close();
				
				}catch(Exception e)
				{
					System.out.println(e.getMessage());
				}
			}
}
