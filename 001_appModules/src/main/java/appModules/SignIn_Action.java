package appModules;

import org.testng.Reporter;

import pageObjects.LogIn_Page;

import utility.Constant;
import utility.ExcelUtils;
import utility.Log;

public class SignIn_Action {

	/**
	 * Fills the login form from the given sheet row and submits it. The sheet must already be
	 * loaded with ExcelUtils.setExcelFile, because getCellData reads the static sheet.
	 */
	public static void Execute(int iTestCaseRow) throws Exception {
		
		//This is to get the user name from the Excel data sheet 
		String sUserName = ExcelUtils.getCellData(iTestCaseRow, Constant.Col_UserName);
		System.out.println(sUserName);
		LogIn_Page.txtbx_UserName().sendKeys(sUserName);
		
		
		//This log will be generated in the Log file
		Log.info(sUserName+" is entered in UserName text box");
		
		//This is to get the password from the Excel data sheet
		String sPassword = ExcelUtils.getCellData(iTestCaseRow, Constant.Col_Password);
		LogIn_Page.txtbx_Password().sendKeys(sPassword);
		
		//This log will be generated in the log file
		Log.info("Password is entered in Password text box");
		LogIn_Page.btn_LogIn().click();
		
		//This log will be generated in the Log file
		Log.info("Click action is performed on Submit button");
		Reporter.log("SignIn Action is successfully perfomred");
	}
	
		/**
		 * The row argument is not read; this only clicks the logout button.
		 */
		public static void Logout(int iTestCaseRow) throws Exception{
		LogIn_Page.btn_Logout().click();
		
	}

}
