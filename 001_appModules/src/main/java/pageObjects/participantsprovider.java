/*
 * Drives the checklist of a participant's associated provider: the search and profile controls,
 * the first associated provider's checklist link, the agreement date box and the upload-agreement
 * link. Further controls are the file input, the upload and submit buttons and the result label.
 * Window state is shared. winHandleBefore is taken once at class initialisation,
 * navigatesparticipants moves the driver onto another window, message_popup reads and accepts an
 * alert, and closeWindow returns to the captured window. Locators look up elements at call time
 * and rethrow failures unchanged.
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

public class participantsprovider extends BaseClass {

	private static WebElement element = null;
	/**
	 * Captured at class initialisation, not per call. If the class is first used while another
	 * window is current, closeWindow switches back to that window.
	 */
	static String winHandleBefore = driver.getWindowHandle();

	public participantsprovider(WebDriver driver) {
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
			element = driver.findElement(By.xpath("//*[starts-with(@title,'Associated Providers')]"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement checklist() throws Exception {
		try {
			// The ctl02 segment pins the lookup to a single row of the associated-providers grid.
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_gvAssociated_ctl02_lnkChecklist']"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement aggremnetdate() throws Exception {
		try {
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_tbAgreementDate']"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement uploadEMP() throws Exception {
		try {
			element = driver.findElement(By.xpath("//*[starts-with(@title,'Upload Agreement')]"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static void navigatesparticipants() {
		try {
			// Each handle is switched to in turn, so the driver ends on the last one the set
			// returns, which may be the original window.
			for (String winHandle : driver.getWindowHandles()) {
				driver.switchTo().window(winHandle);
			}
		} catch (Exception e) {
			throw (e);
		}
	}

	public static WebElement Browsebutton() throws Exception {
		try {
			// Takes the first element whose type begins with 'file'; such an input takes a local
			// file path through sendKeys.
			element = driver.findElement(By.xpath("//*[starts-with(@type,'file')]"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement Uploadbutton() throws Exception {
		try {
			element = driver.findElement(By.xpath("//*[@id='deck2']/div/section/div[1]/div/button"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static String message_popup() {
		WebDriverWait wait = new WebDriverWait(driver, 30);
		// Waits at most 30 seconds and throws TimeoutException without an alert. The alert is
		// accepted before returning so later commands are not blocked.
		wait.until(ExpectedConditions.alertIsPresent());
		Alert alert = driver.switchTo().alert();
		String messge = alert.getText();
		alert.accept();
		return messge;
	}

	public static void closeWindow() {
		// close leaves the driver on the closed window's handle, so the switch back must come
		// before any other command.
		driver.close();
		driver.switchTo().window(winHandleBefore);
	}

	public static WebElement Submit() throws Exception {
		try {
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_btnSubmitChecklist']"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement message1() throws Exception {
		try {
			// Found in whichever window the driver is on at call time.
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
			Thread.sleep(3000);
			FileUtils.copyFile(ActHome, new File(Constant.Path_ScreenShot + sTestCaseName + ".png"));
		} catch (Exception e) {
			throw (e);
		}
	}
}
