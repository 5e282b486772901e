package appModules;

import org.testng.Reporter;

import pageObjects.createParticipants;

import utility.Constant;
import utility.ExcelUtils;
import utility.testr;

public class Createparticipant_Action {
	
	public static int participants(int iTestCaseRow , String sTestCaseName) throws Exception
	{
		String s=null; int flag=0;
		
		try
		{	
			if("Y".equals(ExcelUtils.getCellData(iTestCaseRow, Constant.Col_Exe)))
			{
				createParticipants.select_Paticipants().click();
				createParticipants.New_paticipants().click();
				Thread.sleep(3000);
				createParticipants.drpdwn_status(ExcelUtils.getCellData(iTestCaseRow,7));
				Thread.sleep(3000);
				createParticipants.drpdwn_integra(ExcelUtils.getCellData(iTestCaseRow,8));
				Thread.sleep(3000);
				createParticipants.txt_NDA().sendKeys(ExcelUtils.getCellData(iTestCaseRow,19) + "");
				Thread.sleep(3000);
				createParticipants.drpdwn_service(ExcelUtils.getCellData(iTestCaseRow,36));
				Thread.sleep(3000);
				createParticipants.rdo_Salutation(ExcelUtils.getCellData(iTestCaseRow,20));
				Thread.sleep(4000);
				createParticipants.txt_FirstName().sendKeys(ExcelUtils.getCellData(iTestCaseRow,21));
				Thread.sleep(3000);
				createParticipants.txt_middlename().sendKeys(ExcelUtils.getCellData(iTestCaseRow,22));
				Thread.sleep(3000);
				createParticipants.txt_LastName().sendKeys(ExcelUtils.getCellData(iTestCaseRow,23));
				Thread.sleep(3000);
				createParticipants.date().sendKeys(ExcelUtils.getCellData(iTestCaseRow,24));
				Thread.sleep(3000);
				createParticipants.street_number().sendKeys(ExcelUtils.getCellData(iTestCaseRow,25) + "");
				Thread.sleep(3000);
				createParticipants.city().sendKeys(ExcelUtils.getCellData(iTestCaseRow,27));
				Thread.sleep(3000);
				createParticipants.drpdwn_State(ExcelUtils.getCellData(iTestCaseRow,28));
				Thread.sleep(3000);
				createParticipants.postalcode().sendKeys(ExcelUtils.getCellData(iTestCaseRow,29));
				Thread.sleep(3000);
				createParticipants.Homephone().sendKeys(ExcelUtils.getCellData(iTestCaseRow,30) + "");
				Thread.sleep(3000);
				createParticipants.Mobilephone().sendKeys(ExcelUtils.getCellData(iTestCaseRow,31) + "");  
				Thread.sleep(3000);
				createParticipants.email().sendKeys(ExcelUtils.getCellData(iTestCaseRow,32));            
				Thread.sleep(3000);
				createParticipants.drpdwn_communication(ExcelUtils.getCellData(iTestCaseRow,33));
				Thread.sleep(3000);
		        createParticipants.drpdwn_lang(ExcelUtils.getCellData(iTestCaseRow,34));
		        Thread.sleep(3000);
		        createParticipants.drpdwn_nominee(ExcelUtils.getCellData(iTestCaseRow,38));
		        Thread.sleep(3000);
				if("Yes".equals(ExcelUtils.getCellData(iTestCaseRow,38)))
			    {
			        createParticipants.drpdwn_relation(ExcelUtils.getCellData(iTestCaseRow,39));
			        Thread.sleep(3000);
			        createParticipants.rdo_Salutation1(ExcelUtils.getCellData(iTestCaseRow,40));
			        Thread.sleep(3000);
			        createParticipants.txt_FirstName1().sendKeys(ExcelUtils.getCellData(iTestCaseRow,41));
			        Thread.sleep(3000);
			        createParticipants.txt_middlename1().sendKeys(ExcelUtils.getCellData(iTestCaseRow,42));
			        Thread.sleep(3000);
			        createParticipants.txt_LastName1().sendKeys(ExcelUtils.getCellData(iTestCaseRow,43));
			        Thread.sleep(3000);
			        createParticipants.street_number1().sendKeys(ExcelUtils.getCellData(iTestCaseRow,44) + "");
			        Thread.sleep(3000);
			        createParticipants.city1().sendKeys(ExcelUtils.getCellData(iTestCaseRow,46));
			        Thread.sleep(3000);
			        createParticipants.drpdwn_State1(ExcelUtils.getCellData(iTestCaseRow,47));
			        Thread.sleep(3000);
			        createParticipants.postalcode1().sendKeys(ExcelUtils.getCellData(iTestCaseRow,48));
			        Thread.sleep(3000);
			        createParticipants.Homephone1().sendKeys(ExcelUtils.getCellData(iTestCaseRow,49) + "");
			        Thread.sleep(3000);
			        createParticipants.Mobilephone1().sendKeys(ExcelUtils.getCellData(iTestCaseRow,50) + "");
			        Thread.sleep(3000);
			        createParticipants.email1().sendKeys(ExcelUtils.getCellData(iTestCaseRow,51));            
			        Thread.sleep(3000);
			        createParticipants.drpdwn_communication1(ExcelUtils.getCellData(iTestCaseRow,52));
			        Thread.sleep(3000);
			        createParticipants.drpdwn_lang1(ExcelUtils.getCellData(iTestCaseRow,53));
			        Thread.sleep(3000);
			    }       
				createParticipants.txt_save().click();
				Thread.sleep(3000);
				
				if(!(createParticipants.pageTitle().equals("Account Result")))
				{
					createParticipants.src(sTestCaseName);
			       String actual = createParticipants.error().getText();                                            
			       ExcelUtils.setCellData(actual,iTestCaseRow, Constant.Col_Result);                                             
			       flag=1;
			      Reporter.log("Error Message - "+actual);
					
				}
				else
				{   
					String confirmation =  createParticipants.userid().getText();
					 int beginIndex = 21;
					 int endIndex = 31;
					 s = confirmation.substring(beginIndex, endIndex);
					testr.writecondumer(s);
					ExcelUtils.setCellData(confirmation,iTestCaseRow, Constant.Col_Result);                   
				    Reporter.log("Success Message - "+confirmation);   
				    flag=0;
						  
				}
			}
			return flag;
		}	
	
		catch(Exception e)
		{		
			createParticipants.src(sTestCaseName);
			String test=e.getMessage();
			Reporter.log("Error Message - "+test);
			
			throw (e);			
		}		
	}

}
