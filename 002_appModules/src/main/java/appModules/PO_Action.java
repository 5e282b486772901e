package appModules;

import pageObjects.PO;

import utility.ExcelUtils;

public class PO_Action {
	 
	public static void Excute(int iTestCaseRow) throws Exception {
		String s = null; 
		String Actual=null;
		try {
			// The participant ID is stored ten rows above the current row
			int y=iTestCaseRow-10;
			System.out.println(y);
			s = ExcelUtils.getCellData(y,64);
			System.out.println(s);
			PO.Search().sendKeys(s);
			Thread.sleep(1000);
			PO.searchbutton().click();
			Thread.sleep(1000);
			PO.budge_button().click();
			Thread.sleep(2000);
			PO.Budgetdetail().click();
			Thread.sleep(3000);		
			PO.Service().click();
			Thread.sleep(3000);
			PO.provider();
			Thread.sleep(3000);		
			PO.startdate().sendKeys("13/07/2016");
			Thread.sleep(3000);
			PO.enddate().sendKeys("13/07/2016");
			Thread.sleep(1000);
			PO.Doller().sendKeys("10");
			Thread.sleep(1000);
			PO.Create().click();
			Thread.sleep(1000);
		} catch (Exception e) {
			throw (e);
		}
		
	}
		}
