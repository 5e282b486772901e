/*
 * Finds the controls for adding a support category budget: the seventh main-menu entry, the
 * participant search, the first grid row's link and the form's amount and create controls.
 * Select_category picks a dropdown option by its visible text, then sends an Enter keystroke
 * through the operating system, outside WebDriver. applicationerror returns the page title and src
 * saves a screenshot. Locators look elements up at call time and rethrow any failure.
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
import org.openqa.selenium.support.ui.Select;

import utility.Constant;

public class SupportBudge extends BaseClass {

	private static WebElement element = null;

	public SupportBudge(WebDriver driver) {
		super(driver);
	}

	public static WebElement select_Paticipants() throws Exception {
		try {
			// Positional: it takes the link in the seventh item of the main menu, so adding or
			// reordering menu entries changes what gets clicked.
			element = driver.findElement(By.xpath("//*[@id='main-menu']/li[7]/a"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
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
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_gvConsumers1_ctl02_lblManageReferrals']"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement Addsupport() throws Exception {
		try {
			element = driver.findElement(By.xpath("//*[starts-with(@title,'Add Support Category Budget')]"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static void Select_category(String category) throws Exception {
		try {
			// This local Select shadows the static element field, which this method leaves
			// untouched. selectByVisibleText throws NoSuchElementException when no option's text
			// equals category exactly.
			Select element = new Select(driver.findElement(By.xpath("//*[@id='ctl00_MainBody_ddSupportCategory']")));
			element.selectByVisibleText(category);
			// Robot presses Enter at operating-system level, so the key goes to whichever window
			// has keyboard focus. new Robot() throws AWTException in a headless environment.
			Robot r41 = new Robot();
			r41.keyPress(KeyEvent.VK_ENTER);
			r41.keyRelease(KeyEvent.VK_ENTER);
		} catch (Exception e) {
			throw (e);
		}
	}

	public static WebElement Amount() throws Exception {
		try {
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_tbSupportAmount']"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement create() throws Exception {
		try {
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_btnNewSupportCreate']"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement Errormessage() throws Exception {
		try {
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_ValidationSummary1']"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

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
			Thread.sleep(3000);
			// The screenshot was taken before the sleep, so the pause affects only when the file
			// is written.
			FileUtils.copyFile(ActHome, new File(Constant.Path_ScreenShot + sTestCaseName + ".png"));
		} catch (Exception e) {
			throw (e);
		}
	}
}
