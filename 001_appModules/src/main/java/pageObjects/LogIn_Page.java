/*
 * Finds login-page fields and buttons through the inherited static driver, so a page object must
 * be constructed first; otherwise driver is null and every lookup throws.
 */
package pageObjects;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

public class LogIn_Page extends BaseClass {

	/**
	 * Shared scratch field overwritten by each lookup; keep the returned reference rather than
	 * reading this field.
	 */
	private static WebElement element = null;

	public LogIn_Page(WebDriver driver) {
		super(driver);
	}

	public static WebElement txtbx_UserName() throws Exception {
		try {
			// findElement throws when no element has this id, and the catch rethrows it unchanged.
			element = driver.findElement(By.id("ctl00_MainBody_txtUserName"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement txtbx_Password() throws Exception {
		try {
			element = driver.findElement(By.id("ctl00_MainBody_txtPassword"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement btn_LogIn() throws Exception {
		try {
			element = driver.findElement(By.id("ctl00_MainBody_btnLogin"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}

	public static WebElement btn_Logout() throws Exception {
		try {
			// Matches any element whose title begins with 'Log Out'; findElement returns the first
			// match.
			element = driver.findElement(By.xpath("//*[starts-with(@title,'Log Out')]"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}
}
