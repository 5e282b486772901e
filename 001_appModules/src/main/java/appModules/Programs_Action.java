/*
 * Selects the program and the user named in the row's Col_Program and Col_User cells from their
 * dropdowns, then clicks Go; there is no Col_Exe check and no result is written.
 */
package appModules;

import org.testng.Reporter;

import pageObjects.program_page;

import utility.Constant;
import utility.ExcelUtils;
import utility.Log;

public class Programs_Action {	
	  public static void Execute(int iTestCaseRow) throws Exception{
		  
	  String program = ExcelUtils.getCellData(iTestCaseRow, Constant.Col_Program);
		  program_page.drpdwn_program(program);
		  Log.info(program+" is Selected");
		  
		  String user = ExcelUtils.getCellData(iTestCaseRow, Constant.Col_User);
		  program_page.drpdwn_user(user);
		  Log.info(user+" is selected");
		  
		  program_page.btn_go().click();
		  
		  Reporter.log("program selction "+" Action "+"is successfully perfomred");
	  }

}
