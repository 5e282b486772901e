package appModules;

import pageObjects.participantsprovider;

import utility.ExcelUtils;

public class Participantprovider_Action {
	
	public static void Excute(int iTestCaseRow) throws Exception {
		try {
			// The participant ID is stored seven rows above the current row
			int y=iTestCaseRow-7;
			System.out.println(y);
			String s = ExcelUtils.getCellData(y, 64);
			System.out.println(s);
			participantsprovider.Search().sendKeys(s);
			Thread.sleep(1000);
			participantsprovider.searchbutton().click();
			Thread.sleep(1000);
			participantsprovider.profile().click();
			Thread.sleep(1000);
			participantsprovider.assoProvider().click();
			Thread.sleep(1000);
			participantsprovider.checklist().click();
			Thread.sleep(1000);
			participantsprovider.aggremnetdate().sendKeys(ExcelUtils.getCellData(iTestCaseRow, 62)+"");
			Thread.sleep(1000);
			participantsprovider.Submit().click();
			Thread.sleep(1000);
		
			
		} catch (Exception e) {
			throw (e);
		}
		
	}
		}
