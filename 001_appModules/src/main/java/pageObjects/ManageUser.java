/*
 * Locates the controls of a user-management page through Selenium for test steps: opening the
 * page, searching by user name and entry date, editing the first listed user, entering external
 * IDs for two program roles, submitting, and reading the result. Each finder stores its result in
 * the shared static element field before returning it, so the field holds only the latest lookup,
 * and src and pageTitle report on the current page.
 */
package pageObjects;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.openqa.selenium.By;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.TakesScreenshot;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

import utility.Constant;

public class ManageUser extends BaseClass {

 private static WebElement element = null;
 public static String sProductName = null;
 public static String sProductPrice = null;

 

  public ManageUser(WebDriver driver) {
	 super(driver);
 }

 

 /**
  * Matches the first element whose title begins with 'Manage Users'; a NoSuchElementException from
  * findElement is rethrown unchanged.
  */
 public static WebElement select_ManageUser() throws Exception {
	 try {
	      element = driver.findElement(By.xpath("//*[starts-with(@title,'Manage Users')]"));
	 } catch (Exception e) {
		 throw(e);
	 }
	 return element;	 
 } 



 //Customer search box
 public static WebElement Search() throws Exception {
	 try {
	      element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_txtUserName1']"));
	 } catch (Exception e) {
		 throw(e);
	 }
	 return element;	 
 } 


 //Enter the value Current Date
 public static WebElement current() throws Exception {
	 try {
	      element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_txtDateEnteredEnd1']"));
	 } catch (Exception e) {
		 throw (e);
	 }
	 return element;	
}
 
 
//Click on Edit button
 public static WebElement Editaccount() throws Exception {
	 try {
		 	 
		 // Waits up to 15 seconds for the first action link of the users grid, so a search through
		 // Btn_Search must have listed at least one user.
		 WebDriverWait wait=new WebDriverWait(driver,15);
	     wait.until(ExpectedConditions.visibilityOfElementLocated(By.xpath("//*[@id='ctl00_MainBody_gvUsers1_ctl02_lblActions']/a[1]")));
	     

	      element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_gvUsers1_ctl02_lblActions']/a[1]"));
	 } catch (Exception e) {
		 throw(e);
	 }
	 return element;	
 }
 
 
 // Enter the value Commuity connector External ID text box
 public static WebElement Addpraticipants() throws Exception {
	 try {
	      // The two external-ID fields differ only in the grid row, ctl04 here and ctl03 in
	      // Addprovider; the row order of the roles grid decides which role each one edits.
	      element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_gvUserProgramRoles1_ctl04_txtExternalID']"));
	 } catch (Exception e) {
		 throw(e);
	 }
	 return element;	
}

 
 // Enter the value Provider External ID text box
 public static WebElement Addprovider() throws Exception {
	 try {
	      element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_gvUserProgramRoles1_ctl03_txtExternalID']"));
	 } catch (Exception e) {
		 throw(e);
	 }
	 return element;	 
}
 
 
 //Search
 public static WebElement Btn_Search() {
		try {
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_btnSearch1']"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	} 
 
 
// Submit
 public static WebElement submit() {
		try {
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_btnSubmit1']"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	} 
 
 
// Success Message
 public static WebElement message1() {
		try {
			element = driver.findElement(By.xpath("//*[@id='ctl00_lblPageTitle1']"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}
 
 
	public static String pageTitle() {
		String title = null;
		try {
			// getTitle reads the title of the window that currently has focus.
			title = driver.getTitle();
		} catch (Exception e) {
			throw (e);
		}
		return title;
	}
	/**
	 * Saves a screenshot to Constant.Path_ScreenShot plus sTestCaseName plus '.png' after a
	 * 3-second pause, overwriting any earlier file with the same name.
	 */
	public static void src(String sTestCaseName) throws Exception{
		 try
		 {
		 TakesScreenshot scrShot =((TakesScreenshot)driver);
	     File ActHome = scrShot.getScreenshotAs(OutputType.FILE);
	     Thread.sleep(3000);
	     FileUtils.copyFile(ActHome, new File(Constant.Path_ScreenShot + sTestCaseName + ".png"));
		 }
		 catch(Exception e)
		 {
			 throw(e);
		 }
	 
	 }

}
