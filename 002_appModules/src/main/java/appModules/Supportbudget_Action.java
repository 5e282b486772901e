package appModules;

import pageObjects.SupportBudge;

import utility.ExcelUtils;

public class Supportbudget_Action {
	
	public static void Excute(int iTestCaseRow) throws Exception {
		
		try {
			SupportBudge.select_Paticipants().click();
			Thread.sleep(2000);
			iTestCaseRow=iTestCaseRow-6;
			String s = ExcelUtils.getCellData(iTestCaseRow, 64);
			System.out.println(s);
			
			SupportBudge.Search().sendKeys(s);
			SupportBudge.searchbutton().click();
			Thread.sleep(1000);
			iTestCaseRow=iTestCaseRow+6;
			SupportBudge.budge_button().click();
			Thread.sleep(1000);
			SupportBudge.Addsupport().click();
			Thread.sleep(5000);				
			String category="SC1";
			SupportBudge.Select_category(category);
			Thread.sleep(5000);
			SupportBudge.Amount().sendKeys(ExcelUtils.getCellData(iTestCaseRow, 60)+"");
			Thread.sleep(5000);
			SupportBudge.create().click();
			Thread.sleep(5000);
		
		} catch (Exception e) {
			int flag = 0;
			throw (e);
		}
		
	}
		}
