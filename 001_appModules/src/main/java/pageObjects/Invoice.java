/*
 * Locates invoice-creation controls through the static driver inherited from BaseClass. Each
 * static method stores what it finds in the shared element field and returns it.
 * createbudget_button links the page to test data by using the budget ID from testr as an element
 * id. unitHH and unitMM also move the mouse to their field and click it before returning, so
 * calling them changes focus. submit_Invoice and createbudget_button wait up to 50 seconds for
 * visibility; the rest look up once. src saves a screenshot.
 */
package pageObjects;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.openqa.selenium.By;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.TakesScreenshot;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Actions;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

import utility.Constant;
import utility.testr;

public class Invoice extends BaseClass
{
	 private static WebElement element=null;
	 public static String sProductName,sProductPrice;
	
	public Invoice(WebDriver driver)
	{
		super(driver);	
	}
	//----- select "My Invoice"---------					
		public static WebElement select_MyInvoice() throws Exception{
			try{
				element = driver.findElement(By.xpath("//*[starts-with(@title,'Invoices')]"));
			}catch (Exception e){
				throw (e);
			}
			return element;
		}
		
		//------ New Invoice -------
		public static WebElement submit_Invoice() {
			try {
				WebDriverWait wait=new WebDriverWait(driver,50);
				
				// Waits until an element whose title starts with 'Purchase Orders' is visible, and
				// throws TimeoutException after 50 seconds.
				wait.until(ExpectedConditions.visibilityOfElementLocated(By.xpath("//*[starts-with(@title,'Purchase Orders')]")));
				
				element = driver.findElement(By.xpath("//*[starts-with(@title,'Purchase Orders')]"));
					} catch (Exception e) {
				throw (e);
			}
			return element;
			}
		
		
		//----click on the create invoice form----
		public static WebElement click_any(){
			try{
				// Positional XPath to the first div in row 8 of the create-invoice form. It is
				// returned for the caller to click.
				element = driver.findElement(By.xpath("//*[@id='CreateInvoiceForm']/table/tbody/tr[8]/td/div[1]"));
			} catch(Exception e){
				throw(e); }
			return element;
		}
		
		
		//------select 'Create Button'------//
		public static WebElement createbudget_button() throws Exception{
			try{
				
				// The stored budget ID is the HTML id of the element to wait for, so the page must
				// carry that ID verbatim.
				String BudgetID=testr.readBudgetId();
				
				WebDriverWait wait=new WebDriverWait(driver,50);
				
				wait.until(ExpectedConditions.visibilityOfElementLocated(By.id(BudgetID)));
				
				element = driver.findElement(By.id(BudgetID));
			}catch (Exception e){ 
				throw (e);
			}
			return element;
		}
		
		//------Start Date-----
		public static WebElement startdate(){
			try{
				element = driver.findElement(By.xpath("//*[@id='txtdate']"));
			}catch (Exception e){
				throw(e);
			}
			return element;
		}
		
		//------End Date-----
		public static WebElement enddate(){
			try{
				element = driver.findElement(By.xpath("//*[@id='txtdate2']"));
			}catch (Exception e){
				throw(e);
			}
			return element;
		}
		
		//-------UnitsHH-------
		public static WebElement unitHH() throws Exception{
				try{
					element = driver.findElement(By.xpath("//*[@id='POUnitsHH']"));
					
					// Moves the pointer onto the hours field and clicks it, giving it focus,
					// before returning it for typing.
					Actions action = new Actions(driver);
					action.moveToElement(element).click().perform();
				}catch(Exception e){
					throw(e);
				}
				return element;
			}
		
		//------UnitsMM------
		public static WebElement unitMM() throws Exception{
				try{
					element = driver.findElement(By.id("POUnitsMM"));
					Actions action = new Actions(driver);
					action.moveToElement(element).click().perform();
				}catch(Exception e){
					throw(e);
				}
				return element;
			}
		
		//------Submit Button-----
		public static WebElement submit_btn(){
				try{
					// Second input in row 10 of the create-invoice form. Any change in the form's
					// row layout moves this target.
					element = driver.findElement(By.xpath("//*[@id='CreateInvoiceForm']/table/tbody/tr[10]/td/input[2]"));
				}catch(Exception e){
					throw(e);
				}
				return element;
			}
		
		
		
		//-------Invoice Id-----
		public static WebElement InvoiceId() throws Exception{
				try{
					// Second cell of the grid row; when several rows match, findElement returns
					// the first.
					element = driver.findElement(By.xpath("//*[@id='gridContent']/table/tbody/tr/td[2]"));
				}catch(Exception e){
					throw(e);
				}
				return element;
			}
		
		//create screenshot
		public static void src(String sTestCaseName) throws Exception {
			
			try {
		         
				// The pause follows the capture. The file is Constant.Path_ScreenShot +
				// sTestCaseName + ".png", and it overwrites any file with the same name.
				File ActHome = ((TakesScreenshot) driver)
						.getScreenshotAs(OutputType.FILE);
				
				Thread.sleep(3000);
				
				FileUtils.copyFile(ActHome, new File(Constant.Path_ScreenShot+sTestCaseName+".png"));
			} catch (Exception e) {
				throw (e);
			}			
		}
	
}
