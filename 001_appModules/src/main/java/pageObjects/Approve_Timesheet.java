/*
 * Locates timesheet search and approval controls through the static driver inherited from
 * BaseClass. Each static method finds one element, stores it in the shared element field and
 * returns it. Most methods first wait up to 50 seconds for visibility, so a missing element ends
 * in TimeoutException; select_timesheet and status look up only once. detail ties the page to
 * stored test data by using the timesheet ID from testr as an element id. src saves a screenshot
 * of the current page.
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

public class Approve_Timesheet extends BaseClass {

	/**
	 * Shared by all locators and replaced on each successful lookup. A failed lookup leaves the
	 * previous value.
	 */
	private static WebElement element = null;

	public static String sProductName, sProductPrice;

	public Approve_Timesheet(WebDriver driver) {
		super(driver);
	}

	// ----- select "Timesheets"---------

	public static WebElement select_timesheet() throws Exception {
		try {
			// Matches a link whose whole visible text is exactly "Timesheets"; partial text does
			// not match.
			element = driver.findElement(By.linkText("Timesheets"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	// ------ search TS -------
	public static WebElement search_timesheet() {
		try {

			WebDriverWait wait = new WebDriverWait(driver, 50);
			wait.until(ExpectedConditions
					.visibilityOfElementLocated(By.linkText("Search Timesheet")));

			element = driver.findElement(By.linkText("Search Timesheet"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	// -------Search button-----
	public static WebElement search() {
		try {
			WebDriverWait wait = new WebDriverWait(driver, 50);
			wait.until(ExpectedConditions.visibilityOfElementLocated(By
					.xpath("//*[@id='InvoiceHeader']/div/input")));

			element = driver
					.findElement(By.xpath("//*[@id='InvoiceHeader']/div/input"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	// ------Timesheet ID details----
	public static WebElement detail() throws Exception {
		try {

			// The ID read from testr is used directly as the HTML id, so the target element must
			// carry that ID verbatim as its id attribute.
			String timesheetid = testr.readTimesheetID();
			
			WebDriverWait wait = new WebDriverWait(driver, 50);
			wait.until(ExpectedConditions.visibilityOfElementLocated(By
					.id(timesheetid)));
			element = driver.findElement(By.id(timesheetid));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	// ------ Search participants -------
	public static WebElement search_participants() {
		try {

			WebDriverWait wait = new WebDriverWait(driver, 50);
			wait.until(ExpectedConditions.visibilityOfElementLocated(By
					.xpath("//*[@id='DataModel_InvoiceSearch_SearchConsumer']")));
			element = driver
					.findElement(By
							.xpath("//*[@id='DataModel_InvoiceSearch_SearchConsumer']"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	// ----Approve----------
	public static WebElement Approve() {
		try {
			WebDriverWait wait = new WebDriverWait(driver, 50);
			wait.until(ExpectedConditions.visibilityOfElementLocated(By
					.xpath("//*[starts-with(@title,'Approve')]")));
			element = driver.findElement(By
					.xpath("//*[starts-with(@title,'Approve')]"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	// ---check status

	public static WebElement status() throws Exception {
		try {
			// Bold text in row 2, column 2 of the header summary table. There is no wait, so the
			// summary must already be rendered.
			element = driver
					.findElement(By
							.xpath("//*[@id='divTSHeaderSummary']/table/tbody/tr[2]/td[2]/b"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	// create screenshot
	public static void src(String sTestCaseName) throws Exception {

		try {

			// The pause follows the capture. The file goes to Constant.Path_ScreenShot +
			// sTestCaseName + ".png" and replaces any earlier file of that name.
			File ActHome = ((TakesScreenshot) driver)
					.getScreenshotAs(OutputType.FILE);

			Thread.sleep(3000);

			FileUtils.copyFile(ActHome, new File(Constant.Path_ScreenShot
					+ sTestCaseName + ".png"));
		} catch (Exception e) {
			throw (e);
		}
	}
}
