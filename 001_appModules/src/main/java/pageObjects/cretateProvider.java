/*
 * Finds the controls of a provider form and its certification file browser through the static
 * WebDriver inherited via BaseClass, returning WebElements for callers to type into or click.
 * Dropdowns are set here instead: each picks an option by its visible text and then sends an
 * OS-level Enter key. Locators that return a WebElement first store it in the shared static
 * element field, so each call replaces the last result there. Caught exceptions are rethrown
 * unchanged, so a missing control reaches the caller as the WebDriver exception itself. Closing
 * helpers read alerts, the title and the error banner, and save screenshots.
 */
package pageObjects;

import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.FileUtils;
import org.openqa.selenium.Alert;
import org.openqa.selenium.By;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.TakesScreenshot;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.Select;
import org.openqa.selenium.support.ui.WebDriverWait;

import utility.Constant;

public class cretateProvider extends BaseClass {
	
	/**
	 * Holds only the latest element found by any locator below; each method returns its own copy
	 * of the reference, so a caller keeping it is not affected when a later lookup overwrites the
	 * field.
	 */
	private static WebElement element = null;
	public static String sProductName;
	public static String sProductPrice;
	
	/**
	 * Passes the driver up to BaseClass; the static methods below read the static driver field,
	 * not any state of this object.
	 */
	public  cretateProvider(WebDriver driver) {
		super(driver);
	}
	
	//used to select provider menu
		public static WebElement select_provider()throws Exception
		{
			try{
				// Picks the menu entry by position, the eighth li under main-menu, so adding or
				// reordering menu items changes which entry is returned.
				element =driver.findElement(By.xpath("//*[@id='main-menu']/li[8]"));
			}
			catch(Exception e)
			{
				// Rethrowing the caught exception unchanged keeps the original
				// NoSuchElementException and its message for the caller; the locators below repeat
				// this pattern.
				throw e;
			}
			return element;
		}
		
		public static WebElement New_provider()throws Exception
		{
			try{
				element=driver.findElement(By.xpath("//*[@id='ctl00_MainBody_btnNewAttendant']"));
			}
			catch(Exception e)
			{
				throw e;
			}
			return element;
		}
		
		public static void Select_ndia(String nda)throws Exception
		{
			try{
				// The XPath matches on the start of the title attribute, so a title with extra
				// trailing text still matches; if several titles share the prefix, findElement
				// returns the first in document order.
				Select element = new Select(driver.findElement(By.xpath("//*[starts-with(@title,'NDIA Registered Y/N')]")));
				// selectByVisibleText needs an option whose text equals the argument exactly;
				// otherwise it throws, and the Enter key below is never sent.
				element.selectByVisibleText(nda);
				// Robot sends Enter to whatever window has OS focus, not to the WebDriver session,
				// so it needs a real display and a focused browser; creating a Robot in a headless
				// environment throws AWTException. The same selection-plus-Enter steps repeat in
				// state, Businessstate, Billingstate, txt_professinalcert and Select_cerdate.
				Robot r41 = new Robot();
				r41.keyPress(KeyEvent.VK_ENTER);
				r41.keyRelease(KeyEvent.VK_ENTER);
				}
			catch(Exception ee)
			{
				throw ee;
			}		
		}
		
		public static WebElement txt_NDIAProvider()
		{
			try{
				// The numeric argument is a timeout in seconds, so this waits up to 200 seconds
				// for the field to become visible and throws TimeoutException if it never does.
				WebDriverWait wait = new WebDriverWait(driver, 200);
		        wait.until(ExpectedConditions.visibilityOfElementLocated(By.xpath("//*[starts-with(@title,'NDIA Provider Registration Number')]")));
				// The element returned by the wait is discarded, and the field is looked up again
				// by the same XPath; this second search can still fail if the page changes in
				// between.
				element =driver.findElement(By.xpath("//*[starts-with(@title,'NDIA Provider Registration Number')]"));
				}
			catch(Exception e)
			{
				throw e;
			}
			return element;
		}
		public static WebElement txt_ProviderName()
		{
			try{
				element =driver.findElement(By.xpath("//*[starts-with(@title,'Provider Name')]"));
			}
			catch(Exception e)
			{
				throw e;
			}
			return element;
		}
		
		public static WebElement txt_TradingName()
		{
			try{
				WebDriverWait wait = new WebDriverWait(driver, 200);
		        wait.until(ExpectedConditions.visibilityOfElementLocated(By.xpath("//*[starts-with(@title,'Trading Name')]")));
				element =driver.findElement(By.xpath("//*[starts-with(@title,'Trading Name')]"));
			}
			catch(Exception e)
			{
				throw e;
			}
			return element;	
		}
		
		public static WebElement txt_ABNnumber()
		{
			try{
				WebDriverWait wait = new WebDriverWait(driver, 200);
		        wait.until(ExpectedConditions.visibilityOfElementLocated(By.xpath("//*[starts-with(@title,'Australian Business Number (ABN)')]")));
				element =driver.findElement(By.xpath("//*[starts-with(@title,'Australian Business Number (ABN)')]"));
			}
			catch(Exception e)
			{
				throw e;
			}
			return element;	
		}
		
		public static WebElement txt_save()
		{
			try{ 
				// Only returns the save control; clicking it is left to the caller.
				element =driver.findElement(By.xpath("//*[@id='ctl00_MainBody_jsSubmit']"));
			}
			catch(Exception e)
			{
				throw e;
			}
			return element;	
		}

		public static WebElement userid()
		{
			try{ 
				element =driver.findElement(By.xpath("//*[@id='ctl00_MainBody_lblResult1']"));
			}
			catch(Exception e)
			{
				throw e;
			}
			return element;	
		}
		
		public static void state(String state)throws Exception
		{
			try{
				// The prefix 'State' does not match titles such as 'Business State', because
				// starts-with compares from the first character of the title.
				Select element = new Select(driver.findElement(By.xpath("//*[starts-with(@title,'State')]")));
				element.selectByVisibleText(state);
				Robot r41 = new Robot();
				r41.keyPress(KeyEvent.VK_ENTER);
				r41.keyRelease(KeyEvent.VK_ENTER);
				}
			catch(Exception ee)
			{
				throw ee;
			}		
		}
		
		public static WebElement contactName(){
			try{
				element = driver.findElement(By.xpath("//*[starts-with(@title,'Main Contact Name')]"));
			}catch(Exception e)
			{
				throw e;
			}
			return element;
		}
		
		public static WebElement contactphoneo(){
			try{
				element = driver.findElement(By.xpath("//*[starts-with(@title,'Main Contact Phone Office')]"));
			}catch(Exception e)
			{
				throw e;
			}
			return element;
		}

		public static WebElement contactphoneM(){
			try{
				element = driver.findElement(By.xpath("//*[starts-with(@title,'Main Contact Phone Mobile')]"));
			}catch(Exception e)
			{
				throw e;
			}
			return element;
		}

		public static WebElement contactEmail(){
			try{
				element = driver.findElement(By.xpath("//*[starts-with(@title,'Main Contact Email')]"));
			}catch(Exception e)
			{
				throw e;
			}
			return element;
		}

		public static WebElement StreetNumber(){
			try{
				element = driver.findElement(By.xpath("//*[starts-with(@title,'Business Unit/Street Number')]"));
			}catch(Exception e)
			{
				throw e;
			}
			return element;
		}

		public static WebElement StreetName(){
			try{
				element = driver.findElement(By.xpath("//*[starts-with(@title,'Business Street Name')]"));
			}catch(Exception e)
			{
				throw e;
			}
			return element;
		}

		public static WebElement Businesscity(){
			try{
				element = driver.findElement(By.xpath("//*[starts-with(@title,'Business Suburb/Town/City')]"));
			}catch(Exception e)
			{
				throw e;
			}
			return element;
		}
		
		public static void Businessstate(String state)throws Exception
		{
			try{
				Select element = new Select(driver.findElement(By.xpath("//*[starts-with(@title,'Business State')]")));
				element.selectByVisibleText(state);
				Robot r41 = new Robot();
				r41.keyPress(KeyEvent.VK_ENTER);
				r41.keyRelease(KeyEvent.VK_ENTER);
				}
			catch(Exception ee)
			{
				throw ee;
			}		
		}

		public static WebElement Businesspostcode(){
			try{
				element = driver.findElement(By.xpath("//*[starts-with(@title,'Business Postcode')]"));
			}catch(Exception e)
			{
				throw e;
			}
			return element;
		}

		public static WebElement BillingContactName(){
			try{
				element = driver.findElement(By.xpath("//*[starts-with(@title,'Billing Contact Name')]"));
			}catch(Exception e)
			{
				throw e;
			}
			return element;
		}

		public static WebElement BillingContactPhneo(){
			try{
				element = driver.findElement(By.xpath("//*[starts-with(@title,'Billing Contact Phone Office')]"));
			}catch(Exception e)
			{
				throw e;
			}
			return element;
		}

		public static WebElement BillingContactPhnem(){
			try{
				element = driver.findElement(By.xpath("//*[starts-with(@title,'Billing Contact Phone Mobile')]"));
			}catch(Exception e)
			{
				throw e;
			}
			return element;
		}

		public static WebElement BillingContactEmail(){
			try{
				element = driver.findElement(By.xpath("//*[starts-with(@title,'Billing Contact Email')]"));
			}catch(Exception e)
			{
				throw e;
			}
			return element;
		}

		
		public static WebElement BillingStreetNumber(){
			try{
				element = driver.findElement(By.xpath("//*[starts-with(@title,'Business Billing Unit/Street Number')]"));
			}catch(Exception e)
			{
				throw e;
			}
			return element;
		}

		
		public static WebElement BillingStreetName(){
			try{
				element = driver.findElement(By.xpath("//*[starts-with(@title,'Business Billing Street Name')]"));
			}catch(Exception e)
			{
				throw e;
			}
			return element;
		}

		public static WebElement Billingcity(){
			try{
				element = driver.findElement(By.xpath("//*[starts-with(@title,'Business Billing Suburb/Town/City')]"));
			}catch(Exception e)
			{
				throw e;
			}
			return element;
		}
		
		public static WebElement Billingpostcode(){
			try{
				element = driver.findElement(By.xpath("//*[starts-with(@title,'Business Billing Postcode')]"));
			}catch(Exception e)
			{
				throw e;
			}
			return element;
		}

		public static void Billingstate(String state)throws Exception
		{
			try{
				Select element = new Select(driver.findElement(By.xpath("//*[starts-with(@title,'Business Billing State / Territory')]")));
				element.selectByVisibleText(state);
				Robot r41 = new Robot();
				r41.keyPress(KeyEvent.VK_ENTER);
				r41.keyRelease(KeyEvent.VK_ENTER);
				}
			catch(Exception ee)
			{
				throw ee;
			}		
		}

		public static void txt_professinalcert(String porfe)throws Exception
		{
			try{
				// The prefix includes the trailing space and asterisk, so the title must carry
				// them at exactly that position to match.
				Select element = new Select(driver.findElement(By.xpath("//*[starts-with(@title,'Does Provider need professional certification? *')]")));
				element.selectByVisibleText(porfe);
				Robot r41 = new Robot();
				r41.keyPress(KeyEvent.VK_ENTER);
				r41.keyRelease(KeyEvent.VK_ENTER);
				}
			catch(Exception ee)
			{
				throw ee;
			}		
		}
		
		public static WebElement Addprotraining(){
			try{
				// Waits up to 50 seconds for a link whose full visible text is exactly this
				// phrase; By.linkText does not match partial text.
				WebDriverWait wait = new WebDriverWait(driver, 50);
		        wait.until(ExpectedConditions.visibilityOfElementLocated(By.linkText("Add Professional Certification")));
				element = driver.findElement(By.linkText("Add Professional Certification"));
			}catch(Exception e)
			{
				throw e;
			}
			return element;
		}
		public static void navigates(){
			try{
				// The target URL comes from the filebrowser.url system property and falls back to
				// the built-in address when the property is unset. A run can therefore point at
				// another host by setting that property.
				driver.navigate().to(System.getProperty("filebrowser.url", "https://provider-portal.example/FileBrowser/FileBrowser?isProfessionalCertification=true&DocumentType=ProfessionalCertificationDocument"));
				driver.manage().window().maximize();
				// This timeout is set after navigate().to has returned, so it governs later page
				// loads in the session, not the navigation just made.
				driver.manage().timeouts().pageLoadTimeout(30, TimeUnit.SECONDS);
			}catch(Exception e)
			{
				throw e;
			}
		}
		
		public static void chk_cluster(String cluster){
			try{
				 // Collects every checkbox whose name starts with this fixed path; if none match,
				 // the list is empty, nothing is clicked and no error is raised.
				 List<WebElement> element1 = driver.findElements(By.xpath("//*[starts-with(@name,'ctl00$MainBody$UCChecklistProgram$gvGroupCheckList$ctl02$gvSubGroupCheckList$ctl02$gvSubGroupedChecklist$ctl02$cblValue$')]"));
				 for(WebElement chkbx : element1)
				 {
					 // Matching ignores case, so a cluster of "Cluster A" matches a value of
					 // "cluster a". Each matching box is clicked, and because a click toggles a
					 // checkbox, a box that was already ticked ends up cleared.
					 if(chkbx.getAttribute("value").equalsIgnoreCase(cluster)){
						 chkbx.click();
						 chkbx.isSelected();
					 }
				 }
			}catch(Exception e){
				throw e;
			}
		}
		
		public static WebElement clickany()
		{
			try{
				// Returns the container with id deck2; Uploadbutton looks for its button inside
				// this same container.
				element = driver.findElement(By.xpath("//*[@id='deck2']"));
			}catch(Exception e)
			{
				throw e;
			}
			return element;	
		}
		public static WebElement certificationname()
		{
			try{
				// The 70-second page-load timeout is a driver-wide setting that stays in force for
				// the rest of the session, replacing the 30 seconds set in navigates.
				driver.manage().timeouts().pageLoadTimeout(70, TimeUnit.SECONDS);
				element=driver.findElement(By.xpath("//*[@id='txtCertificateName']"));
			}catch(Exception e)
			{
				throw e;
			}
			return element;
		}
		
		public static WebElement Recivedate()
		{
			try{
				element=driver.findElement(By.xpath("//*[@id='txtReceivedDate']"));
			}catch(Exception e)
			{
				throw e;
			}
			return element;
		}
		
		public static WebElement Expdate()
		{
			try{
				element=driver.findElement(By.xpath("//*[@id='txtReceivedExpiryDate']"));
			}catch(Exception e)
			{
				throw e;
			}
			return element;
		}
		
		public static WebElement Activedate()
		{
			try{
				// This field, the one in Expidate and the dropdown in Select_cerdate are found by
				// fixed generated ids that differ only in one segment (ctl02, ctl03, ctl04), so
				// any change to that generated naming breaks all three lookups.
				element=driver.findElement(By.xpath("//*[@id='ctl00_MainBody_UCChecklistProgram_gvGroupCheckList_ctl02_gvGroupedChecklist_ctl02_tbValue']"));
			}catch(Exception e)
			{
				throw e;
			}
			return element;
		}
		
		public static WebElement Expidate()
		{
			try{
				element=driver.findElement(By.xpath("//*[@id='ctl00_MainBody_UCChecklistProgram_gvGroupCheckList_ctl02_gvGroupedChecklist_ctl03_tbValue']"));
			}catch(Exception e)
			{
				throw e;
			}
			return element;
		}
		
		public static void Select_cerdate(String date)throws Exception
		{
			try{
				Select element = new Select(driver.findElement(By.xpath("//*[@id='ctl00_MainBody_UCChecklistProgram_gvGroupCheckList_ctl02_gvGroupedChecklist_ctl04_ddValue']")));
				element.selectByVisibleText(date);
				Robot r41 = new Robot();
				r41.keyPress(KeyEvent.VK_ENTER);
				r41.keyRelease(KeyEvent.VK_ENTER);
				}
			catch(Exception ee)
			{
				throw ee;
			}		
		}
		
		public static WebElement Uploadbutton()
		{
			try{
				element=driver.findElement(By.xpath("//*[@id='deck2']/div/section/div[1]/div/button"));
			}catch(Exception e)
			{
				throw e;
			}
			return element;
		}
		
		public static WebElement Browsebutton()
		{
			try{
				element=driver.findElement(By.xpath("//*[@id='files']"));
			}catch(Exception e)
			{
				throw e;
			}
			return element;
		}
		
		public static String message()
		{
			// Waits up to 30 seconds for a JavaScript alert and throws TimeoutException if none
			// appears.
			WebDriverWait wait = new WebDriverWait(driver, 30);
	        wait.until(ExpectedConditions.alertIsPresent());
	        Alert alert = driver.switchTo().alert();
	        String messge = alert.getText();
	        // The text is read before accept because the alert is gone once accepted; accepting
	        // also returns control to the page so later lookups can work.
	        alert.accept();
	        return messge;
		}
		
		public static void closeWindow(){
			// Switches focus from any frame back to the top-level document; no window is closed.
			driver.switchTo().defaultContent();
		}
		 
		public static String pageTitle()
		{
			try {
				String title = driver.getTitle();
				return title;
			} catch (Exception e) {
				throw e;
			}
		}
		
		public static WebElement error(){
			try{
				// findElement throws when the element is absent, so a page without this error
				// element in its DOM gives NoSuchElementException rather than an empty result.
				element = driver.findElement(By.xpath("//*[@id='ctl00_txTopErrorMessage']"));
			}catch(Exception e)
			{
				throw e;
			}
			return element;
		}
	
		public static void  src(String sTestCaseName) throws Exception{
			try{
					// The screenshot is first written to a temporary file, then copied to
					// Constant.Path_ScreenShot plus the test case name plus ".png". The parts are
					// joined with no separator, so for TC01 the path is Path_ScreenShot followed
					// directly by TC01.png, and Path_ScreenShot must end with its own separator.
					// copyFile overwrites an existing file of that name.
					File ActHome =((TakesScreenshot)driver).getScreenshotAs(OutputType.FILE);
					Thread.sleep(3000);
					//Giver The Screen Shot Folder Name and The Name By Which it Have to Be Saved 
					FileUtils.copyFile(ActHome,new File(Constant.Path_ScreenShot+sTestCaseName+".png"));
					}catch(Exception e){
						throw e;
							}
						}


}
