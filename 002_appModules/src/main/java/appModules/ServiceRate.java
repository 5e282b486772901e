package appModules;

import pageObjects.Rate;

import utility.ExcelUtils;

public class ServiceRate {
	
	public static void Excute(int iTestCaseRow) throws Exception {
		
		try {
			// The participant ID is stored five rows above the current row
			int y=iTestCaseRow-5;
			System.out.println(y);
			String s = ExcelUtils.getCellData(y, 64);
			System.out.println(s);
			Rate.Search().sendKeys(s);
			Thread.sleep(1000);
			Rate.searchbutton().click();
			Thread.sleep(1000);
			Rate.profile().click();
			Thread.sleep(1000);
			Rate.assoProvider().click();
			Thread.sleep(1000);
			Rate.lnkservice().click();
			Thread.sleep(1000);
			Rate.rate().click();
			Thread.sleep(1000);
			Rate.AddNewRate().click();
			Thread.sleep(1000);
			Rate.ARate().sendKeys(ExcelUtils.getCellData(iTestCaseRow, 57)+"");
			Thread.sleep(1000);
			Rate.Start().sendKeys(ExcelUtils.getCellData(iTestCaseRow, 58)+"");
			Thread.sleep(1000);
			Rate.End().sendKeys(ExcelUtils.getCellData(iTestCaseRow, 59)+"");
			Thread.sleep(1000);
			Rate.btn_update().click();
			Thread.sleep(1000);
			Rate.close().click();
			Thread.sleep(1000);
			Rate.save().click();
			Thread.sleep(1000);
		} catch (Exception e) {
			throw (e);
		}
				
	}
		}
