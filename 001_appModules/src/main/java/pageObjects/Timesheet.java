/*
 * Drives a timesheet creation screen by locating the search, provider, consumer and service
 * elements and by filling the time-in and time-out dropdowns. Locator methods look up one element
 * through the inherited driver, store it in the shared static field and return it, some after
 * waiting up to 200 seconds. Each of the six time methods selects an option by its visible text in
 * one dropdown and then presses Enter through java.awt.Robot at the operating-system level.
 * create_timesheet finds the consumer's element by an id read through testr, and src saves a
 * screenshot.
 */
package pageObjects;

import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.io.File;

import org.apache.commons.io.FileUtils;
import org.openqa.selenium.By;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.TakesScreenshot;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.Select;
import org.openqa.selenium.support.ui.WebDriverWait;

import utility.Constant;
import utility.testr;

public class Timesheet extends BaseClass {

	/**
	 * Overwritten by each locator; drpdwn_service and the time methods declare a local Select also
	 * named element, which hides this field inside them.
	 */
	private static WebElement element = null;
	public static String sProductName, sProductPrice;


	public Timesheet(WebDriver driver) {
		super(driver);
	}
/*************** PTA - Portal ******************************************/
	
	public static WebElement select_timesheet() throws Exception {
		try {
			
			element = driver.findElement(By.linkText("Timesheets"));

		} catch (Exception e) {
			throw (e);
		}
		return element;
	}
	public static WebElement btn_createTimesheet() throws Exception {
		try {
			// The 200-second limit is the longest wait in this class; a TimeoutException follows
			// if the link never becomes visible.
			WebDriverWait wait = new WebDriverWait(driver, 200);
			wait.until(ExpectedConditions.visibilityOfElementLocated(By.linkText("Create Timesheet")));
			element = driver.findElement(By.linkText("Create Timesheet"));

		} catch (Exception e) {
			throw (e);
		}
		return element;
	}
	public static WebElement txt_Provider()  {
		try {
			WebDriverWait wait = new WebDriverWait(driver, 200);
			// Matches on the start of the name attribute, so any field whose name begins with this
			// prefix qualifies and the first one in the document is returned.
			wait.until(ExpectedConditions.visibilityOfElementLocated(By.xpath("//*[starts-with(@name,'DataModel.InvoiceSearch.SearchProvider')]")));
			element = driver.findElement(By.xpath("//*[starts-with(@name,'DataModel.InvoiceSearch.SearchProvider')]"));

		} catch (Exception e) {
			throw (e);
		}
		return element;
	}
	public static WebElement search()  {
		try {
			element = driver.findElement(By.xpath("//*[@id='innerContent']/div[1]/input"));

		} catch (Exception e) {
			throw (e);
		}
		return element;
	}
	public static WebElement select(){
		try {
			element = driver.findElement(By.xpath("//*[starts-with(@class,'Button purpal nowrap')]"));

		} catch (Exception e) {
			throw (e);
		}
		return element;
	}
	public static WebElement create_timesheet() throws Exception {
		try {

			// The value from testr.readconsumer() is used directly as the element id; there is no
			// wait, so the element must already be on the page.
			String consumer_id = testr.readconsumer();
            element = driver.findElement(By.id(consumer_id));
			
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}
	public static WebElement Add_Timesheet() {
		try {

			element = driver.findElement(By.xpath("//*[@id='divTimesheets']/table[1]/tbody/tr[1]/th[2]/input"));

		} catch (Exception e) {
			throw (e);
		}
		return element;
	}
	public static WebElement service () {
		try {

			element = driver.findElement(By.xpath("//*[@id='DataModel_CreateTimesheet_0__0__Service']"));


		} catch (Exception e) {
			throw (e);
		}
		return element;
	}
	public static void drpdwn_service() throws Exception {
		try {
			Select element = new Select(service());
			// Selects the option at index 0, the first in the list; a dropdown with no options
			// makes selectByIndex throw NoSuchElementException.
			element.selectByIndex(0);
		} catch (Exception e) {
			throw (e);
		}
	}
	public static void timein_hrs(String hrs)  throws Exception {
		try {
			WebDriverWait wait = new WebDriverWait(driver, 30);

			// Only the hours dropdown waits, up to 30 seconds; the minute and AM/PM methods look
			// up their dropdowns at once, so they rely on the form already being shown.
			wait.until(ExpectedConditions.visibilityOfElementLocated(By.xpath("//*[@id='SearchForm']/div[1]/div[3]/span[1]/select[1]")));
			Select element = new Select(driver.findElement(By.xpath("//*[@id='SearchForm']/div[1]/div[3]/span[1]/select[1]")));
			// An option's visible text must equal hrs exactly; if none does, selectByVisibleText
			// throws NoSuchElementException before Enter is pressed.
			element.selectByVisibleText(hrs);

			// Robot presses and releases Enter at the operating-system level, so the key goes to
			// whichever window has focus and a real display is needed; in a headless environment
			// the Robot constructor throws AWTException.
			Robot r41 = new Robot();
			r41.keyPress(KeyEvent.VK_ENTER);
			r41.keyRelease(KeyEvent.VK_ENTER);

		} catch (Exception e) {
			throw (e);
		}
		
	}
	public static void timein_min(String min) throws Exception {
		try {
			// In span[1], timein_hrs uses select[1], this method select[2] and am_pm select[3];
			// span[2] holds the same three positions for the time-out methods.
			Select element = new Select(driver.findElement(By.xpath("//*[@id='SearchForm']/div[1]/div[3]/span[1]/select[2]")));
			element.selectByVisibleText(min);

			Robot r41 = new Robot();
			r41.keyPress(KeyEvent.VK_ENTER);
			r41.keyRelease(KeyEvent.VK_ENTER);
		} catch (Exception e) {
			throw (e);
		}
		
	}
	public static void am_pm(String hrs) throws Exception {
		try {
			Select element = new Select(driver.findElement(By.xpath("//*[@id='SearchForm']/div[1]/div[3]/span[1]/select[3]")));
			element.selectByVisibleText(hrs);
			Robot r41 = new Robot();
			r41.keyPress(KeyEvent.VK_ENTER);
			r41.keyRelease(KeyEvent.VK_ENTER);

		} catch (Exception e) {
			throw (e);
		}
		
	}
	public static void timeout_hrs(String hrs)  throws Exception {
		try {
			// This XPath has no select index, so findElement returns the first select in span[2],
			// the same one that select[1] would pick.
			Select element = new Select(driver.findElement(By.xpath("//form[@id='SearchForm']/div/div[3]/span[2]/select")));
			element.selectByVisibleText(hrs);
			Robot r41 = new Robot();
			r41.keyPress(KeyEvent.VK_ENTER);
			r41.keyRelease(KeyEvent.VK_ENTER);

		} catch (Exception e) {
			throw (e);
		}
		
	}
	public static void timeout_min(String min) throws Exception {
		try {
			Select element = new Select(driver.findElement(By.xpath("//*[@id='SearchForm']/div[1]/div[3]/span[2]/select[2]")));
			element.selectByVisibleText(min);
			Robot r41 = new Robot();
			r41.keyPress(KeyEvent.VK_ENTER);
			r41.keyRelease(KeyEvent.VK_ENTER);

		} catch (Exception e) {
			throw (e);
		}
		
	}
	public static void am_pm1(String hrs) throws Exception {
		try {
			Select element = new Select(driver.findElement(By.xpath("//*[@id='SearchForm']/div[1]/div[3]/span[2]/select[3]")));
			element.selectByVisibleText(hrs);
			Robot r41 = new Robot();
			r41.keyPress(KeyEvent.VK_ENTER);
			r41.keyRelease(KeyEvent.VK_ENTER);

		} catch (Exception e) {
			throw (e);
		}
		
	}
	public static WebElement submit_timesheet() {
		try {

			element = driver.findElement(By.xpath("//*[@id='SearchForm']/input[1]"));
			

		} catch (Exception e) {
			throw (e);
		}
		return element;
	}
	public static WebElement message() {
		try {

			// Uses the same XPath as submit_timesheet, so both methods return the same input
			// element.
			element = driver.findElement(By.xpath("//*[@id='SearchForm']/input[1]"));

		} catch (Exception e) {
			throw (e);
		}
		return element;
	}
	public static WebElement TimeSheetId() throws Exception {
		try {

			// Returns the fourth header cell of the grid's table, not a cell from any data row.
			element = driver.findElement(By.xpath("//*[@id='gridContent']/table/thead/tr/th[4]"));
		
			

		} catch (Exception e) {
			throw (e);
		}
		return element;
	}
	public static void src(String sTestCaseName) throws Exception {
		try {
			File ActHome = ((TakesScreenshot) driver).getScreenshotAs(OutputType.FILE);
			// The screenshot is taken before the 3-second pause and then copied to
			// Constant.Path_ScreenShot plus the test case name plus '.png'.
			Thread.sleep(3000);
			FileUtils.copyFile(ActHome, new File(Constant.Path_ScreenShot + sTestCaseName + ".png"));

		} catch (Exception e) {
			throw (e);
		}
	}
}
