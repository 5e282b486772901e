/*
 * Finds, by fixed XPath on the shared driver, the participant search controls, the first grid
 * row's link and the budget period form with its validation summary. It also reads the page title
 * and saves screenshots. Each element is looked up at call time and a failed lookup passes
 * straight to the caller.
 */
package pageObjects;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.openqa.selenium.By;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.TakesScreenshot;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

import utility.Constant;

public class Budge extends BaseClass {

	/**
	 * Replaced by every locator call here, so it only ever refers to the most recently found
	 * element.
	 */
	private static WebElement element = null;

	public Budge(WebDriver driver) {
		super(driver);
	}

	public static WebElement Search() throws Exception {
		try {
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_txtConsumerID1']"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement searchbutton() throws Exception {
		try {
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_btnSubmit']"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement budge_button() throws Exception {
		try {
			// Only the grid row with ctl02 in its id is matched, so the participant wanted must be
			// in that row after the search.
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_gvConsumers1_ctl02_lblManageReferrals']"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement creeatebudeg() throws Exception {
		try {
			element = driver.findElement(By.xpath("//*[starts-with(@title,'Create Budget Period')]"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement startdate() throws Exception {
		try {
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_tbBudgetStartDate']"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement enddate() throws Exception {
		try {
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_tbBudgetEndDate']"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement create() throws Exception {
		try {
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_btnNewBudgetCreate']"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement Errormessage() throws Exception {
		try {
			// When the summary is not in the page this throws NoSuchElementException rather than
			// returning null.
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_NewBudgetValidationSummary']"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	/**
	 * The catch rethrows without a throws clause because getTitle throws only unchecked
	 * exceptions, and Java rethrows the precise type of an effectively final catch parameter.
	 */
	public static String pageTitle() {
		try {
			String page = driver.getTitle();
			return page;
		} catch (Exception e) {
			throw (e);
		}
	}

	public static void src(String sTestCaseName) throws Exception {
		try {
			TakesScreenshot scrShot = ((TakesScreenshot) driver);
			File ActHome = scrShot.getScreenshotAs(OutputType.FILE);
			// Sleeping after the capture changes nothing in the saved image; it only delays
			// writing it.
			Thread.sleep(3000);
			FileUtils.copyFile(ActHome, new File(Constant.Path_ScreenShot + sTestCaseName + ".png"));
		} catch (Exception e) {
			throw (e);
		}
	}
}
