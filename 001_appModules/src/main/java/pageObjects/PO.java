/*
 * Locates elements on a portal's participant, budget and purchase-order screens through the
 * Selenium driver inherited from BaseClass, so test steps can click or type into them. Each
 * locator looks up one element by XPath, sometimes after waiting for it to be visible, stores it
 * in the shared static field element and returns it. The methods keep no state beyond the last
 * element found, so they can be called in any order, but each succeeds only when the browser shows
 * the screen that holds its element. provider works its dropdown itself, src saves a screenshot
 * and applicationerror returns the page title.
 */
package pageObjects;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.openqa.selenium.By;
import org.openqa.selenium.Keys;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.TakesScreenshot;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

import utility.Constant;

public class PO extends BaseClass {

	/**
	 * Overwritten by every lookup in this class; a caller keeps the reference it was returned, so
	 * a later lookup does not change an element the caller already holds.
	 */
	private static WebElement element = null;
	public static String sProductName, sProductPrice;

	public PO(WebDriver driver) {
		super(driver);
	}

	/*************** PTA - Portal ******************************************/

	public static WebElement select_Paticipants() throws Exception {
		// The catch only rethrows, so a NoSuchElementException from findElement reaches the caller
		// unchanged; every method in this class repeats the same pattern.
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

	public static WebElement Budgetdetail() {
		try {

			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_gvGlobalBudget_ctl02_lnkDetail']"));

		} catch (Exception e) {
			throw (e);
		}
		return element;

	}

	public static WebElement btn_AddStatedsupport() {
		try {

			// Waits up to 30 seconds for the button to be visible; if it never appears, until
			// throws a TimeoutException and the lookup below is never reached.
			WebDriverWait wait = new WebDriverWait(driver, 30);

			wait.until(ExpectedConditions.visibilityOfElementLocated(By.xpath("//*[@id='ctl00_MainBody_NewAuthButton']")));
			// The element is looked up again after the wait rather than taken from the wait's
			// return value; both use the same XPath.
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_NewAuthButton']"));

		} catch (Exception e) {
			throw (e);
		}
		return element;

	}

	public static WebElement Errormessage() {
		try {
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_ValidationSummary1']"));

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

	public static WebElement startdate() {
		try {
			// This wait allows 50 seconds, while the other waits in this class allow 30.
			WebDriverWait wait = new WebDriverWait(driver, 50);

			wait.until(ExpectedConditions.visibilityOfElementLocated(By.xpath("//*[@id='ctl00_MainBody_tbPOStartDate']")));
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_tbPOStartDate']"));

		} catch (Exception e) {
			throw (e);
		}
		return element;

	}

	public static WebElement enddate() {
		try {
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_tbPOEndDate']"));
		} catch (Exception e) {
			throw (e);
		}
		return element;

	}

	public static WebElement Service() throws Exception {
		try {
			WebDriverWait wait = new WebDriverWait(driver, 30);

			wait.until(ExpectedConditions.visibilityOfElementLocated(By.xpath("//*[@id='ctl00_MainBody_gvEstimates1_ctl02_lnkAddNewPO']")));
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_gvEstimates1_ctl02_lnkAddNewPO']"));

		} catch (Exception e) {
			throw (e);
		}
		return element;

	}

	public static WebElement Service1() {
		try {
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_txtService1']"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement Doller() {
		try {
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_tbPOAmount']"));

		} catch (Exception e) {
			throw (e);
		}
		return element;

	}

	public static WebElement Create() {
		try {
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_btnNewPOCreate']"));

		} catch (Exception e) {
			throw (e);
		}
		return element;

	}
	
	public static void provider() throws Exception {
		try {
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_ddAssociatedEmployee']"));

			// ARROW_UP moves the dropdown's selection one option up and ENTER confirms it; nothing
			// is returned, so the caller cannot see which option ended up chosen.
			element.sendKeys(Keys.ARROW_UP);
			element.sendKeys(Keys.ENTER);

		} catch (Exception e) {
			throw (e);
		}
		
	}
	public static WebElement readdetail() {
		try {	WebDriverWait wait = new WebDriverWait(driver, 30);

		// Matches any element whose title begins with 'Details'; with several matches, findElement
		// returns the first in document order.
		wait.until(ExpectedConditions.visibilityOfElementLocated(By.xpath("//*[starts-with(@title,'Details')]")));
			element = driver.findElement(By.xpath("//*[starts-with(@title,'Details')]"));

		} catch (Exception e) {
			throw (e);
		}
		return element;

	}
	public static WebElement detail() {
		try {	WebDriverWait wait = new WebDriverWait(driver, 30);

		wait.until(ExpectedConditions.visibilityOfElementLocated(By.xpath("//*[@id='ctl00_MainBody_UCAuthDetailPopup_TabContainer_TabPanel1_AuthDetailInfo_txtAuthId']")));
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_UCAuthDetailPopup_TabContainer_TabPanel1_AuthDetailInfo_txtAuthId']"));

		} catch (Exception e) {
			throw (e);
		}
		return element;

	}

	public static void src(String sTestCaseName) throws Exception {
		try {
			// The screenshot is captured before the 3-second pause, then copied to
			// Constant.Path_ScreenShot plus the test case name plus '.png'; for the name 'TC01'
			// the path ends in 'TC01.png', and FileUtils.copyFile replaces any file already there.
			File ActHome = ((TakesScreenshot) driver).getScreenshotAs(OutputType.FILE);
			Thread.sleep(3000);
			FileUtils.copyFile(ActHome, new File(Constant.Path_ScreenShot + sTestCaseName + ".png"));

		} catch (Exception e) {
			throw (e);
		}
	}
	public static String applicationerror() throws Exception {
		try {
			 // Returns the current page title for the caller to compare; a driver failure
			 // propagates through the rethrowing catch.
			 String page=driver.getTitle();
			 return page;
		} catch (Exception e) {
			throw (e);
		}
			
	}
	
}
