package appModules;

import org.openqa.selenium.Keys;

import pageObjects.ManageUser;

import utility.ExcelUtils;
import utility.testr;

public class Manageuser_Action {
	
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
			ManageUser.date().clear();
			ManageUser.date().sendKeys("06/07/2016");
			Thread.sleep(2000);
			
			ManageUser.Btn_Search().click();
			ManageUser.Editaccount().click();
			Thread.sleep(1000);
			iTestCaseRow=iTestCaseRow-8;
			String Participant=ExcelUtils.getCellData(iTestCaseRow,64);
			ManageUser.Addpraticipants().clear();
			ManageUser.Addpraticipants().sendKeys("ID#"+Participant);
			Thread.sleep(1000);
			String participanatID=testr.read();
			ManageUser.Addprovider().clear();
			ManageUser.Addprovider().sendKeys("ID#"+participanatID);
			Thread.sleep(1000);
			ManageUser.submit().click();
			Thread.sleep(1000);

			flag = 1;
			
		} catch (Exception e) {
			flag = 0;
			throw (e);
		}
		return flag;
	}

}
