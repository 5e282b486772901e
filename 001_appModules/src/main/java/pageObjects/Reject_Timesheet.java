/*
 * Locates elements on a timesheet search and detail screen so test steps can find a timesheet and
 * reject it. Each locator finds one element through the inherited driver, often after waiting up
 * to 30 or 50 seconds for it to become visible, stores it in the shared static field and returns
 * it. chk_Reject_Reason clicks its element itself instead of returning it. detail finds the
 * timesheet by an id read through testr, and src saves a screenshot named after the test case.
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
import utility.testr;

public class Reject_Timesheet extends BaseClass {

	/**
	 * Holds only the last element found; each locator overwrites it.
	 */
	private static WebElement element = null;

	public static String sProductName, sProductPrice;

	public Reject_Timesheet(WebDriver driver) {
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

	public static WebElement search_timesheet() {
		try {
			WebDriverWait wait = new WebDriverWait(driver, 50);
			// Links are matched by their exact visible text, so any change in the wording makes
			// this wait time out after 50 seconds.
			wait.until(ExpectedConditions.visibilityOfElementLocated(By.linkText("Search Timesheet")));
			element = driver.findElement(By.linkText("Search Timesheet"));

		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement search() {
		try {
			WebDriverWait wait = new WebDriverWait(driver, 50);
			wait.until(ExpectedConditions.visibilityOfElementLocated(By.xpath("//*[@id='InvoiceHeader']/div/input")));
			element = driver.findElement(By.xpath("//*[@id='InvoiceHeader']/div/input"));

		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement detail() throws Exception {
		try {
			// The id returned by testr.readTimesheetID() is used directly as the element id; if no
			// element with that id becomes visible within 50 seconds, the wait throws a
			// TimeoutException.
			String timesheetid = testr.readTimesheetID();
			WebDriverWait wait = new WebDriverWait(driver, 50);
			wait.until(ExpectedConditions.visibilityOfElementLocated(By.id(timesheetid)));
			element = driver.findElement(By.id(timesheetid));

		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement search_participants() {
		try {
			element = driver.findElement(By.xpath("//*[@id='DataModel_InvoiceSearch_SearchConsumer']"));

		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement Reject() {
		try {
			WebDriverWait wait = new WebDriverWait(driver, 50);
			// input[2] is the second input inside the third div of the details section, so this
			// locator depends on the order of the buttons there.
			wait.until(ExpectedConditions.visibilityOfElementLocated(By.xpath("//*[@id='divTimesheetDetails']/div[3]/input[2]")));
			element = driver.findElement(By.xpath("//*[@id='divTimesheetDetails']/div[3]/input[2]"));

		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement Reject_popup() {
		try {
			element = driver.findElement(By.xpath("//*[@id='btnRejectSelected']"));

		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement status() throws Exception {
		try {
			WebDriverWait wait = new WebDriverWait(driver, 30);
			wait.until(ExpectedConditions.visibilityOfElementLocated(By.xpath("//*[@id='divTSHeaderSummary']/table/tbody/tr[2]/td[2]/b")));
			element = driver.findElement(By.xpath("//*[@id='divTSHeaderSummary']/table/tbody/tr[2]/td[2]/b"));

		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static void chk_Reject_Reason() {
		try {
			// Clicks the element whose id is '6' directly; if it is absent, findElement throws and
			// the click never happens.
			element = driver.findElement(By.xpath("//*[@id='6']"));
			element.click();

		} catch (Exception e) {
			throw (e);
		}
	}

	public static void src(String sTestCaseName) throws Exception {
		try {
			File ActHome = ((TakesScreenshot) driver).getScreenshotAs(OutputType.FILE);
			// The image is already captured when the 3-second pause starts; afterwards it is
			// copied under Constant.Path_ScreenShot as the test case name plus '.png'.
			Thread.sleep(3000);
			FileUtils.copyFile(ActHome, new File(Constant.Path_ScreenShot + sTestCaseName + ".png"));

		} catch (Exception e) {
			throw (e);
		}
	}
}
