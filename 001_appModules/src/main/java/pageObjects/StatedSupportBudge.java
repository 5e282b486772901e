/*
 * Locates elements for adding a stated support budget to a participant, including a service picker
 * reached in a separate browser window. Each locator finds one element through the inherited
 * driver, keeps it in the shared static field and returns it. winHandleBefore records the window
 * that was current when the class was initialized; navigatesService moves focus into another
 * window so that service, subservice and serv can be found there, and closeWindow moves focus
 * back. applicationerror returns the page title and src saves a screenshot.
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

public class StatedSupportBudge extends BaseClass {

	private static WebElement element = null;
	/**
	 * Evaluated once, when the class is initialized, so the driver must already be set and showing
	 * the main window before any static member of this class is first used; later window switches
	 * do not update it.
	 */
	static String winHandleBefore = driver.getWindowHandle();

	public StatedSupportBudge(WebDriver driver) {
		super(driver);
	}

	/*************** PTA - Portal ******************************************/

		public static WebElement select_Paticipants() throws Exception {
			try {

				element = driver.findElement(By.xpath("//*[@id='main-menu']/li[7]/a"));

			} catch (Exception e) {
				throw (e);
			}
			return element;
		}

		public static WebElement profile() {
			try {

				element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_gvConsumers1_ctl02_lblSelectConsumer']"));

			} catch (Exception e) {
				throw (e);
			}
			return element;

		}
		public static WebElement budge_button() {
			try {

				element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_gvConsumers1_ctl02_lblManageReferrals']"));

			} catch (Exception e) {
				throw (e);
			}
			return element;

		}
		
		public static WebElement detail() {
			try {

				// Matches the first element whose title starts with 'Budget Detail'; there is no
				// wait, so the element must already be on the page.
				element = driver.findElement(By.xpath("//*[starts-with(@title,'Budget Detail')]"));

			} catch (Exception e) {
				throw (e);
			}
			return element;

		}
		public static WebElement Add_stated() throws Exception {
			try {
				WebDriverWait wait = new WebDriverWait(driver, 30);

				// Waits up to 30 seconds for visibility before the lookup; a TimeoutException is
				// thrown if the element never shows.
				wait.until(ExpectedConditions.visibilityOfElementLocated(By.xpath("//*[starts-with(@title,'Add Stated Support')]")));
				element = driver.findElement(By.xpath("//*[starts-with(@title,'Add Stated Support')]"));

			} catch (Exception e) {
				throw (e);
			}
			return element;

		}
		
		public static WebElement Errormessage() {
			try {
				element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_NewBudgetValidationSummary']"));

			} catch (Exception e) {
				throw (e);
			}
			return element;

		}
		public static WebElement Search() {
			try {

				element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_txtConsumerID1']"));

			} catch (Exception e) {
				throw (e);
			}
			return element;

		}
		
		public static WebElement searchbutton() {
			try {

				element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_btnSubmit']"));

			} catch (Exception e) {
				throw (e);
			}
			return element;

		}
		
	
		public static WebElement Amount() {
			try {
				element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_txtAuthQty1']"));

			} catch (Exception e) {
				throw (e);
			}
			return element;

		}
		public static WebElement create() {
			try {
				element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_btnNewAuthCreate']"));
			} catch (Exception e) {
				throw (e);
			}
			return element;

		}
		public static WebElement sucess() {
			try {

				element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_gvGlobalBudget_ctl02_lblSupCat']"));
			} catch (Exception e) {
				throw (e);
			}
			return element;

		}
		/**
		 * Reads the page title without touching the shared element field; driver failures
		 * propagate unchanged.
		 */
		public static String applicationerror() {
			try {
				 String page=driver.getTitle();
				 return page;
			} catch (Exception e) {
				throw (e);
			}
				
		}
		
		public static void src(String sTestCaseName) throws Exception {
			try {
				File ActHome = ((TakesScreenshot) driver).getScreenshotAs(OutputType.FILE);
				Thread.sleep(3000);
				// The capture happens before the 3-second pause; the file is then copied to
				// Constant.Path_ScreenShot plus the test case name plus '.png', replacing any
				// existing file.
				FileUtils.copyFile(ActHome, new File(Constant.Path_ScreenShot + sTestCaseName + ".png"));

			} catch (Exception e) {
				throw (e);
			}
		}
		public static WebElement service() {
			try {
				element = driver.findElement(By.linkText("Browse"));
				

			} catch (Exception e) {
				throw (e);
			}
			return element;

		}
		public static void navigatesService () {
			try {
				
				// Switches to each open window handle in turn, so focus ends on whichever handle
				// the set yields last; with only one window open, focus stays on it.
				for (String winHandle : driver.getWindowHandles()) {
				    driver.switchTo().window(winHandle); // switch focus of WebDriver to the next found window handle (that's your newly opened window)
				}
	          
			} catch (Exception e) {
				throw (e);
			}
				
		}
		public static WebElement subservice() {
			try {

				element = driver.findElement(By.linkText("Assistance with Daily Life"));

			} catch (Exception e) {
				throw (e);
			}
			return element;

		}
		public static WebElement serv() throws Exception {
			try {

				// The link text must match exactly, including its trailing '..', or findElement
				// throws NoSuchElementException.
				element = driver.findElement(By.linkText("01_002_0107_1_1:Self Care Assistance overni.."));

			} catch (Exception e) {
				throw (e);
			}
			return element;

		}
		public static void closeWindow () throws Exception {

           // Only moves focus back to the window recorded in winHandleBefore; no window is closed
           // here, and the switch throws NoSuchWindowException if that window no longer exists.
           driver.switchTo().window(winHandleBefore);
	          
		

}
}
