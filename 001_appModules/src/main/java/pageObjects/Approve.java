/*
 * Locates invoice search and approval controls through the static driver inherited from BaseClass,
 * so callers use the static methods without an instance. Every locator stores what it finds in the
 * shared static element field and also returns it, and the caller then clicks it or types into it.
 * Only search_Invoice and select wait for visibility. The others look up once, and any failure is
 * rethrown unchanged. src saves a screenshot of the current page.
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

public class Approve extends BaseClass
{
	 /**
	  * Overwritten by every locator. A lookup that throws does so before the assignment, so the
	  * previous element stays here.
	  */
	 private static WebElement element=null;
	 public static String sProductName,sProductPrice;
	public Approve(WebDriver driver)
	{
		super(driver);	
	}
	//----- select "My Invoice"---------					
	public static WebElement select_MyInvoice() throws Exception{
		try{
			// starts-with matches any title beginning with 'Invoices', and findElement returns the
			// first match in document order.
			element = driver.findElement(By.xpath("//*[starts-with(@title,'Invoices')]"));
		}catch (Exception e){
			throw (e);
		}
		return element;
	}	
	//------ search invoice-------
		public static WebElement search_Invoice() {
			try {
				// Waits up to 50 seconds for the first sub-menu link to become visible, and throws
				// TimeoutException if it does not. It then looks the link up again by the same
				// XPath.
				WebDriverWait wait=new WebDriverWait(driver,50);
				wait.until(ExpectedConditions.visibilityOfElementLocated(By.xpath("//*[@id='sub-menu']/li[1]/a")));
				
				element = driver.findElement(By.xpath("//*[@id='sub-menu']/li[1]/a"));
			} catch (Exception e) {
				throw (e);
			}
			return element;
		}
		
		//------Invoice ID details----
		public static WebElement detail() throws Exception{
			try{
				element = driver.findElement(By.xpath("//*[@id='DataModel_InvoiceSearch_SearchInvoiceID']"));	
			}catch(Exception e){
				throw(e);	
			}
			return element;	
		}
		
		//-------Search button-----
		public static WebElement Serachbtn() throws Exception{
			try{
				
				element = driver.findElement(By.xpath("//*[@id='InvoiceHeader']/div/input"));
			}catch(Exception e){
				throw(e);	
			}
			return element;	
		}	
		
			public static WebElement detail1(String id) throws Exception{
				
				try{
					// The id comes from the caller and there is no wait, so the element must
					// already be in the page.
					element = driver.findElement(By.id(id));
				}catch(Exception e){
					throw(e);
				}
				return element;
			}
		
		//----Approve----------
		public static WebElement btn_approve(){
			try{
				element = driver.findElement(By.xpath("//*[starts-with(@title,'Approve Selected')]"));
				}catch(Exception e){
					throw(e);
				}
				return element;
			}
		
		//--------select checkbox for approve----
			public static WebElement select(){
				try{
					WebDriverWait wait = new WebDriverWait(driver, 50);
					wait.until(ExpectedConditions.visibilityOfElementLocated(By.id("chkBox")));
					element = driver.findElement(By.id("chkBox"));
				}catch(Exception e){
					throw(e);
				}
				return element;
			}
			
			//----check status
			
			public static WebElement status() throws Exception{
				try{
					// Ninth cell of the grid row; when several rows match, findElement returns
					// only the first.
					element=driver.findElement(By.xpath("//*[@id='gridContent']/table/tbody/tr/td[9]"));
				}catch(Exception e){
					throw(e);
				}
				return element;
			}
			
			//create screenshot
			public static void src(String sTestCaseName) throws Exception {
			
				try {
			         
					// The 3-second pause runs after the capture. The copy target is
					// Constant.Path_ScreenShot followed by sTestCaseName and ".png" with no
					// separator added, so "TC1" ends the path in "TC1.png".
					File ActHome = ((TakesScreenshot) driver)
							.getScreenshotAs(OutputType.FILE);
					
					Thread.sleep(3000);
					
					FileUtils.copyFile(ActHome, new File(Constant.Path_ScreenShot+sTestCaseName+".png"));
				} catch (Exception e) {
					throw (e);
				}			
			}
}
