/*
 * Finds the controls of the rate workflow reached from a participant's associated providers. These
 * are the first provider's services link, the first service's checkbox and rate link, the rate
 * form with its update, close and save buttons, and an error element. alrt waits for a JavaScript
 * alert, reads it and accepts it, and applicationerror returns the page title. Every locator
 * queries the page the shared driver shows at call time and rethrows a failed lookup unchanged.
 */
package pageObjects;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.openqa.selenium.Alert;
import org.openqa.selenium.By;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.TakesScreenshot;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

import utility.Constant;

public class Rate extends BaseClass {

	/**
	 * Each locator call replaces this, so it holds only the last element found by any method in
	 * this class.
	 */
	private static WebElement element = null;

	public Rate(WebDriver driver) {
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
			// The prefix 'Associated Providers' does not match a title 'Associate Provider',
			// because the two differ at the tenth character ('d' against a space).
			element = driver.findElement(By.xpath("//*[starts-with(@title,'Associated Providers')]"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement lnkservice() throws Exception {
		try {
			// The fixed ctl02 segments in these grid ids mean only one provider row and one
			// service row are ever reached, whatever the grids hold.
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_gvAssociated_ctl02_lnkServices']"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement serviceCHK() throws Exception {
		try {
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_gvServices_ctl02_chkService']"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement rate() throws Exception {
		try {
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_gvServices_ctl02_lnkRate']"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement AddNewRate() throws Exception {
		try {
			element = driver.findElement(By.xpath("//*[starts-with(@title,'Add New Rate')]"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement ARate() throws Exception {
		try {
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_tbRate']"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement Start() throws Exception {
		try {
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_tbRateStartDate']"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement End() throws Exception {
		try {
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_tbRateEndDate']"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement btn_update() throws Exception {
		try {
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_btnUpdateRate']"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement close() throws Exception {
		try {
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_btnCloseRate']"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement save() throws Exception {
		try {
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_btnSaveServices']"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static String alrt() {
		// After 30 seconds without an alert this throws TimeoutException. The alert is accepted
		// before its text is returned, so the page takes commands again.
		WebDriverWait wait = new WebDriverWait(driver, 30);
		wait.until(ExpectedConditions.alertIsPresent());
		Alert alert = driver.switchTo().alert();
		String messge = alert.getText();
		alert.accept();
		return messge;
	}

	public static WebElement Error() throws Exception {
		try {
			// A page without this element makes the call throw NoSuchElementException, so a
			// missing error shows up as an exception, not as a null.
			element = driver.findElement(By.xpath("//*[@id='ctl00_txTopErrorMessage']"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	/**
	 * Returns only the page title. The rethrow compiles without a throws clause since only
	 * unchecked exceptions can reach it.
	 */
	public static String applicationerror() {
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
			// Only the copy waits; the image was captured on the line above.
			Thread.sleep(3000);
			FileUtils.copyFile(ActHome, new File(Constant.Path_ScreenShot + sTestCaseName + ".png"));
		} catch (Exception e) {
			throw (e);
		}
	}
}
