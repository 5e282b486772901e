/*
 * Drives a participant's checklist: the search and profile controls, the checklist form, links
 * that open further browser windows, and an upload form reached in one of them. Window handling
 * rests on shared state. winHandleBefore is captured once when the class is initialised.
 * navigatesparticipants and navigatesIntegraService move the driver onto another window. message
 * reads and accepts a JavaScript alert, and closeWindow closes the current window and returns to
 * the captured one. Every locator looks its element up at call time and rethrows a failed lookup
 * unchanged.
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

public class Checklist extends BaseClass {

	private static WebElement element = null;
	/**
	 * Evaluated once, at class initialisation, so it records whichever window is current then. The
	 * driver must already exist at that point, or initialisation fails with
	 * ExceptionInInitializerError.
	 */
	static String winHandleBefore = driver.getWindowHandle();

	public Checklist(WebDriver driver) {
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

	public static WebElement checklist_button() throws Exception {
		try {
			// Takes the first element whose title starts with 'Checklist', so any longer title
			// with that prefix earlier in the page would be picked instead.
			element = driver.findElement(By.xpath("//*[starts-with(@title,'Checklist')]"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement Referral_Date() throws Exception {
		try {
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_tbReferralDate']"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement Participantsplan() throws Exception {
		try {
			element = driver.findElement(By.xpath("//*[starts-with(@title,'Participants plan')]"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static void navigatesparticipants() {
		try {
			// Switches to each open window in turn and stays on whichever handle the set yields
			// last. Which window that is depends on the set's iteration order. With only one
			// window open, the driver stays where it was.
			for (String winHandle : driver.getWindowHandles()) {
				driver.switchTo().window(winHandle);
			}
		} catch (Exception e) {
			throw (e);
		}
	}

	public static WebElement BrowsebuttonInt() throws Exception {
		try {
			element = driver.findElement(By.xpath("//*[starts-with(@type,'file')]"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement Uploadbutton() throws Exception {
		try {
			// This path is positional under deck2, so any change to that section's nesting makes
			// the lookup fail.
			element = driver.findElement(By.xpath("//*[@id='deck2']/div/section/div[1]/div/button"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static String message() {
		// Waits up to 30 seconds and throws TimeoutException if no alert appears. The alert is
		// accepted before returning because commands sent while it stays open fail.
		WebDriverWait wait = new WebDriverWait(driver, 30);
		wait.until(ExpectedConditions.alertIsPresent());
		Alert alert = driver.switchTo().alert();
		String messge = alert.getText();
		alert.accept();
		return messge;
	}

	public static void closeWindow() {
		// close ends only the current window and leaves the driver pointing at it. Switching back
		// to winHandleBefore is what makes the next command reach a live window.
		driver.close();
		driver.switchTo().window(winHandleBefore);
	}

	public static WebElement ndiadate() throws Exception {
		try {
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_tbNDIADate']"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement IntgraServiceAgreement() throws Exception {
		try {
			element = driver.findElement(By.xpath("//*[starts-with(@title,'Integra service agreement')]"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static void navigatesIntegraService() {
		try {
			// Same loop as navigatesparticipants: the driver ends on the last handle the set
			// yields.
			for (String winHandle : driver.getWindowHandles()) {
				driver.switchTo().window(winHandle);
			}
		} catch (Exception e) {
			throw (e);
		}
	}

	public static WebElement save() throws Exception {
		try {
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_btnSaveChecklist']"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement complete_checklist() throws Exception {
		try {
			// Returns the checkbox without changing it; a click toggles it, so clicking an already
			// ticked box unticks it.
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_chkComplete']"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement Confirmationrmessage() throws Exception {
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
			Thread.sleep(3000);
			FileUtils.copyFile(ActHome, new File(Constant.Path_ScreenShot + sTestCaseName + ".png"));
		} catch (Exception e) {
			throw (e);
		}
	}
}
