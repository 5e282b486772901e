/*
 * Adds a stated support to a participant's budget through the page objects: it searches for the
 * participant named in the Excel sheet, opens the budget details, then fills a new support with a
 * fixed service, dates from the sheet and an amount of 10.
 */
package appModules;

import pageObjects.PO;
import pageObjects.SupportBudge;

import utility.Constant;
import utility.ExcelUtils;

public class StatedSupport_Action {
	
	public static void Excute(int iTestCaseRow) throws Exception {
		
		try {
			SupportBudge.select_Paticipants().click();
			Thread.sleep(2000);
			// The search text comes from column 64 of the row nine above the given row.
			iTestCaseRow=iTestCaseRow-9;
			String s = ExcelUtils.getCellData(iTestCaseRow, 64);
			System.out.println(s);
			
			PO.Search().sendKeys(s);
			PO.searchbutton().click();
			Thread.sleep(1000);
			// Restore the original row so the start and end dates are read from the test case's
			// own row.
			iTestCaseRow=iTestCaseRow+9;
			PO.budge_button().click();
			Thread.sleep(2000);
			PO.Budgetdetail().click();
			Thread.sleep(3000);
			PO.btn_AddStatedsupport().click();
			Thread.sleep(3000);				
			Thread.sleep(5000);
			PO.Service1().sendKeys("01_010_0107_1_1:Self Care Assistance overni..");
			Thread.sleep(5000);	
			PO.startdate().clear();
			PO.startdate().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.service_startdate)+"");
			Thread.sleep(1000);
			PO.enddate().clear();
			PO.enddate().sendKeys(ExcelUtils.getCellData(iTestCaseRow, Constant.service_Enddate)+"");
			Thread.sleep(1000);
			PO.Doller().sendKeys("10");
			Thread.sleep(1000);
			PO.Create().click();
			Thread.sleep(5000);
		
		} catch (Exception e) {
			int flag = 0;
			throw (e);
		}
		
	}
		}
