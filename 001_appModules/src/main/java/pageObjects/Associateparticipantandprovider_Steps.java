/*
 * Locates the controls that tie a provider to a participant: the participant search, the first
 * result's profile, the provider search and its associate link, and the result label. Each control
 * is found by a fixed XPath on the shared driver at call time, so it must be called once the page
 * holding it has loaded. Any failed lookup reaches the caller unchanged. src saves a screenshot of
 * whatever the driver is showing.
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

public class Associateparticipantandprovider_Steps extends BaseClass {

	/**
	 * Every locator in this class overwrites this field on each call, so it holds only the element
	 * found last; use the returned reference instead.
	 */
	private static WebElement element = null;

	public Associateparticipantandprovider_Steps(WebDriver driver) {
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

	public static WebElement profile() throws Exception {
		try {
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_gvConsumers1_ctl02_lblSelectConsumer']"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement assoProvider() throws Exception {
		try {
			// starts-with accepts any title that begins with this text, so 'Associate Providers'
			// would match too but 'Associated Providers' would not; with several matches
			// findElement returns the first in document order.
			element = driver.findElement(By.xpath("//*[starts-with(@title,'Associate Provider')]"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement provider() throws Exception {
		try {
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_txtProviderID']"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement serachpro() throws Exception {
		try {
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_btnSearchProvider']"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement makeassos() throws Exception {
		try {
			// The fixed ctl02 segment ties the lookup to one row of the providers grid, so only
			// that row's associate link is reached whatever the search returns.
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_gvProviders1_ctl02_lnkAssociate']"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement message() throws Exception {
		try {
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_lblMessage']"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static void src(String sTestCaseName) throws Exception {
		try {
			TakesScreenshot scrShot = ((TakesScreenshot) driver);
			File ActHome = scrShot.getScreenshotAs(OutputType.FILE);
			// The image is already captured before this pause, so the pause delays only the copy.
			// The target is Path_ScreenShot, the test name and .png joined with no separator, and
			// an existing file of that name is overwritten.
			Thread.sleep(3000);
			FileUtils.copyFile(ActHome, new File(Constant.Path_ScreenShot + sTestCaseName + ".png"));
		} catch (Exception e) {
			throw (e);
		}
	}
}
