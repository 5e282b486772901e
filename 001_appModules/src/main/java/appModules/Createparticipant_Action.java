package appModules;

import org.testng.Reporter;

import pageObjects.createParticipants;

import utility.Constant;
import utility.ExcelUtils;
import utility.testr;

/**
 * Creates a participant, and a nominee when requested, from the current test row. The new
 * participant id is then saved through testr.
 */
public class Createparticipant_Action {
	
	/**
	 * Returns 0 on success or when the row is not marked "Y", and 1 when the save does not reach
	 * the Account Result page. Exceptions are rethrown, not turned into 1. Unlike the other
	 * actions, it writes no Pass/Fail cell itself.
	 */
	public static int participants(int iTestCaseRow , String sTestCaseName) throws Exception
	{
		String s=null; int flag=0;
		
		try
		{	
			// Only a row whose execute column is exactly "Y" is processed; otherwise the method
			// returns 0 at once.
			if("Y".equals(ExcelUtils.getCellData(iTestCaseRow, Constant.Col_Exe)))
			{
				createParticipants.select_Paticipants().click();
				createParticipants.New_paticipants().click();
				Thread.sleep(3000);
				createParticipants.drpdwn_status(ExcelUtils.getCellData(iTestCaseRow,Constant.Col_Status));
				Thread.sleep(3000);
				createParticipants.drpdwn_integra(ExcelUtils.getCellData(iTestCaseRow,Constant.Col_integra_service));
				Thread.sleep(3000);
				createParticipants.txt_NDA().sendKeys(ExcelUtils.getCellData(iTestCaseRow,Constant.Col_NDIA_number1) + "");
				Thread.sleep(3000);
				createParticipants.drpdwn_service(ExcelUtils.getCellData(iTestCaseRow,Constant.ServiceCatalogue));
				Thread.sleep(3000);
				createParticipants.rdo_Salutation(ExcelUtils.getCellData(iTestCaseRow,Constant.Col_Salutation));
				Thread.sleep(4000);
				createParticipants.txt_FirstName().sendKeys(ExcelUtils.getCellData(iTestCaseRow,Constant.FirstName));
				Thread.sleep(3000);
				createParticipants.txt_middlename().sendKeys(ExcelUtils.getCellData(iTestCaseRow,Constant.middleName));
				Thread.sleep(3000);
				createParticipants.txt_LastName().sendKeys(ExcelUtils.getCellData(iTestCaseRow,Constant.lastName));
				Thread.sleep(3000);
				createParticipants.date().sendKeys(ExcelUtils.getCellData(iTestCaseRow,Constant.DOB));
				Thread.sleep(3000);
				createParticipants.street_number().sendKeys(ExcelUtils.getCellData(iTestCaseRow,Constant.Streetnumber) + "");
				Thread.sleep(3000);
				createParticipants.city().sendKeys(ExcelUtils.getCellData(iTestCaseRow,Constant.city));
				Thread.sleep(3000);
				createParticipants.drpdwn_State(ExcelUtils.getCellData(iTestCaseRow,Constant.state));
				Thread.sleep(3000);
				createParticipants.postalcode().sendKeys(ExcelUtils.getCellData(iTestCaseRow,Constant.postcode));
				Thread.sleep(3000);
				createParticipants.Homephone().sendKeys(ExcelUtils.getCellData(iTestCaseRow,Constant.homephone) + "");
				Thread.sleep(3000);
				createParticipants.Mobilephone().sendKeys(ExcelUtils.getCellData(iTestCaseRow,Constant.mobilephone) + "");  
				Thread.sleep(3000);
				createParticipants.email().sendKeys(ExcelUtils.getCellData(iTestCaseRow,Constant.email));            
				Thread.sleep(3000);
				createParticipants.drpdwn_communication(ExcelUtils.getCellData(iTestCaseRow,Constant.communication));
				Thread.sleep(3000);
		        createParticipants.drpdwn_lang(ExcelUtils.getCellData(iTestCaseRow,Constant.Speaks_English));
		        Thread.sleep(3000);
		        createParticipants.drpdwn_nominee(ExcelUtils.getCellData(iTestCaseRow,Constant.Nominee));
		        Thread.sleep(3000);
				// The nominee fields are filled only when the Nominee column is exactly "Yes". The
				// nominee dropdown above is set from the same cell either way.
				if("Yes".equals(ExcelUtils.getCellData(iTestCaseRow,Constant.Nominee)))
			    {
			        createParticipants.drpdwn_relation(ExcelUtils.getCellData(iTestCaseRow,Constant.RelationshiptoParticipant));
			        Thread.sleep(3000);
			        createParticipants.rdo_Salutation1(ExcelUtils.getCellData(iTestCaseRow,Constant.Salutation));
			        Thread.sleep(3000);
			        createParticipants.txt_FirstName1().sendKeys(ExcelUtils.getCellData(iTestCaseRow,Constant.FirstName1));
			        Thread.sleep(3000);
			        createParticipants.txt_middlename1().sendKeys(ExcelUtils.getCellData(iTestCaseRow,Constant.middleName1));
			        Thread.sleep(3000);
			        createParticipants.txt_LastName1().sendKeys(ExcelUtils.getCellData(iTestCaseRow,Constant.lastName1));
			        Thread.sleep(3000);
			        createParticipants.street_number1().sendKeys(ExcelUtils.getCellData(iTestCaseRow,Constant.Streetnumber1) + "");
			        Thread.sleep(3000);
			        createParticipants.city1().sendKeys(ExcelUtils.getCellData(iTestCaseRow,Constant.city1));
			        Thread.sleep(3000);
			        createParticipants.drpdwn_State1(ExcelUtils.getCellData(iTestCaseRow,Constant.state1));
			        Thread.sleep(3000);
			        createParticipants.postalcode1().sendKeys(ExcelUtils.getCellData(iTestCaseRow,Constant.postcode1));
			        Thread.sleep(3000);
			        createParticipants.Homephone1().sendKeys(ExcelUtils.getCellData(iTestCaseRow,Constant.homephone1) + "");
			        Thread.sleep(3000);
			        createParticipants.Mobilephone1().sendKeys(ExcelUtils.getCellData(iTestCaseRow,Constant.mobilephone1) + "");
			        Thread.sleep(3000);
			        createParticipants.email1().sendKeys(ExcelUtils.getCellData(iTestCaseRow,Constant.email1));            
			        Thread.sleep(3000);
			        createParticipants.drpdwn_communication1(ExcelUtils.getCellData(iTestCaseRow,Constant.communication1));
			        Thread.sleep(3000);
			        createParticipants.drpdwn_lang1(ExcelUtils.getCellData(iTestCaseRow,Constant.Speaks_English1));
			        Thread.sleep(3000);
			    }       
				createParticipants.txt_save().click();
				Thread.sleep(3000);
				
				// Any page other than "Account Result" counts as a failed save, and that page's
				// error text becomes the result.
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
					 // The id is the characters at indexes 21 to 30, always 10 characters long.
					 // For a 40-character confirmation, that is the 22nd through the 31st
					 // character. If the text is shorter than 31 characters, substring throws and
					 // the catch below handles it.
					 int beginIndex = 21;
					 int endIndex = 31;
					 s = confirmation.substring(beginIndex, endIndex);
					// Only the 10-character id is saved here; the full confirmation text goes to
					// the result column.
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
			
			// No flag is set on this path, so a failure by exception reaches the caller as the
			// exception itself.
			throw (e);			
		}		
	}

}
