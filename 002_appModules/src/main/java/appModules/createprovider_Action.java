package appModules;

import pageObjects.cretateProvider;

import utility.ExcelUtils;

public class createprovider_Action {
 
	String userid;
	static String userid1;
	public static String provider(int iTestCaseRow) throws Exception{

		try{
			
if("Y".equals(ExcelUtils.getCellData(iTestCaseRow, 0))){// executing only if run flag is ON /Y
cretateProvider.select_provider().click();
Thread.sleep(5000);
cretateProvider.New_provider().click();
Thread.sleep(5000);

String nda= ExcelUtils.getCellData(iTestCaseRow, 7);
cretateProvider.Select_ndia(nda);
Thread.sleep(5000);

if(nda.equals("Yes")){
	
	 cretateProvider.txt_NDIAProvider().sendKeys(ExcelUtils.getCellData(iTestCaseRow, 8)+"");
	 Thread.sleep(1000);
	 
	 cretateProvider.Activedate().sendKeys(ExcelUtils.getCellData(iTestCaseRow, 9)+"");
	 Thread.sleep(1000);
	 
	 cretateProvider.Expidate().sendKeys(ExcelUtils.getCellData(iTestCaseRow, 11)+"");
	 Thread.sleep(1000);
	 String certification=ExcelUtils.getCellData(iTestCaseRow, 10);
	 cretateProvider.Select_cerdate(certification);
	 Thread.sleep(1000);

	
}
cretateProvider.txt_ProviderName().sendKeys(ExcelUtils.getCellData(iTestCaseRow, 17));
Thread.sleep(1000);
cretateProvider.txt_TradingName().sendKeys(ExcelUtils.getCellData(iTestCaseRow, 18));

Thread.sleep(1000);
cretateProvider.txt_ABNnumber().sendKeys("51824753556"+"");
Thread.sleep(1000);
String State1=ExcelUtils.getCellData(iTestCaseRow, 20);
cretateProvider.state(State1);
Thread.sleep(2000);

cretateProvider.contactName().sendKeys(ExcelUtils.getCellData(iTestCaseRow, 21));
Thread.sleep(1000);
cretateProvider.contactphoneo().sendKeys(ExcelUtils.getCellData(iTestCaseRow, 22)+"");
Thread.sleep(1000);
cretateProvider.contactphoneM().sendKeys(ExcelUtils.getCellData(iTestCaseRow, 23)+"");
Thread.sleep(1000);
cretateProvider.contactEmail().sendKeys(ExcelUtils.getCellData(iTestCaseRow, 24)+"");
Thread.sleep(1000);
cretateProvider.StreetNumber().sendKeys(ExcelUtils.getCellData(iTestCaseRow, 25)+"");
Thread.sleep(1000);
cretateProvider.StreetName().sendKeys(ExcelUtils.getCellData(iTestCaseRow, 26));
Thread.sleep(1000);
cretateProvider.Businesscity().sendKeys(ExcelUtils.getCellData(iTestCaseRow, 27));
Thread.sleep(1000);
String State2=ExcelUtils.getCellData(iTestCaseRow, 28);
cretateProvider.Businessstate(State2);
Thread.sleep(1000);
cretateProvider.Businesspostcode().sendKeys(ExcelUtils.getCellData(iTestCaseRow, 29)+"");
Thread.sleep(1000);

cretateProvider.BillingContactName().sendKeys(ExcelUtils.getCellData(iTestCaseRow, 30)+"");
Thread.sleep(1000);
cretateProvider.BillingContactPhneo().sendKeys(ExcelUtils.getCellData(iTestCaseRow, 31)+"");
Thread.sleep(1000);
cretateProvider.BillingContactPhnem().sendKeys(ExcelUtils.getCellData(iTestCaseRow, 32)+"");
Thread.sleep(1000);
cretateProvider.BillingContactEmail().sendKeys(ExcelUtils.getCellData(iTestCaseRow, 33));
Thread.sleep(1000);
cretateProvider.BillingStreetNumber().sendKeys(ExcelUtils.getCellData(iTestCaseRow, 34)+"");
Thread.sleep(1000);
cretateProvider.BillingStreetName().sendKeys(ExcelUtils.getCellData(iTestCaseRow, 35));
Thread.sleep(1000);
cretateProvider.Billingcity().sendKeys(ExcelUtils.getCellData(iTestCaseRow, 36));
Thread.sleep(1000);
String BillState=ExcelUtils.getCellData(iTestCaseRow, 37);
cretateProvider.Billingstate(BillState);
Thread.sleep(1000);
cretateProvider.Billingpostcode().sendKeys(ExcelUtils.getCellData(iTestCaseRow, 38)+"");
Thread.sleep(1000);
if(nda.equals("No")){
	

String prof= ExcelUtils.getCellData(iTestCaseRow, 13);
cretateProvider. txt_professinalcert(prof);
 
cretateProvider.Addprotraining().click();

Thread.sleep(8000);
cretateProvider.navigates();
Thread.sleep(1000);
cretateProvider.certificationname().sendKeys(ExcelUtils.getCellData(iTestCaseRow, 14));

Thread.sleep(2000);
cretateProvider.Recivedate().sendKeys(ExcelUtils.getCellData(iTestCaseRow, 15)+"");
Thread.sleep(2000);
cretateProvider.clickany().click();
Thread.sleep(2000);
cretateProvider.Expdate().sendKeys(ExcelUtils.getCellData(iTestCaseRow, 16)+"");	
Thread.sleep(2000);
cretateProvider.clickany().click();
// Browse button
Thread.sleep(2000);


cretateProvider.Browsebutton().sendKeys("E:\\IntgraFramwork\\src\\testData\\TestData.xlsx");
Thread.sleep(2000);

Thread.sleep(1000);
cretateProvider.Uploadbutton().click();
Thread.sleep(3000);
cretateProvider.message();
Thread.sleep(1000);
Thread.sleep(1000);

}

String cluster= ExcelUtils.getCellData(iTestCaseRow, 12);
cretateProvider.chk_cluster(cluster);
Thread.sleep(1000);
cretateProvider.txt_save().click();
Thread.sleep(1000);
String userid=cretateProvider.userid().getText();
// the user id sits at a fixed position in the confirmation text
int beginIndex= 26;
int endIndex=36;
userid1=userid.substring(beginIndex, endIndex);
}

	}
	catch(Exception e)
	{    		
    	throw e;	
		
	}
	return userid1;
	
	}
	
}
