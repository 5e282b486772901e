/*
 * Drives a page where a program and then a role are chosen from two drop-down lists, with Enter
 * pressed after each choice, and returns the Go button for the caller to click; all methods are
 * static and use the driver inherited from BaseClass.
 */
package pageObjects;

import java.awt.Robot;
import java.awt.event.KeyEvent;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.Select;

public class program_page extends BaseClass {

	private static WebElement element =null;
	
	public program_page(WebDriver driver) {
		super(driver);
	}
	
	//used for selection of program
	
	public static void drpdwn_program(String program)throws Exception
	{
		try{
			Select element = new Select(driver.findElement(By.xpath("//*[@id='ctl00_MainBody_ddUserPrograms']")));
			element.selectByVisibleText(program);
			// Robot sends the Enter key at operating-system level, so it reaches whichever window
			// has focus, not necessarily the browser.
			Robot r41 = new Robot();
			r41.keyPress(KeyEvent.VK_ENTER);
			r41.keyRelease(KeyEvent.VK_ENTER);
			
			}
		catch(Exception ee)
		{
			throw ee;
		}
		
		
	}
	public static void drpdwn_user(String user)throws Exception
	{
		try{
			Select element = new Select(driver.findElement(By.id("ctl00_MainBody_ddUserProgramRoles")));
			element.selectByVisibleText(user);
			Robot r41 = new Robot();
			r41.keyPress(KeyEvent.VK_ENTER);
			r41.keyRelease(KeyEvent.VK_ENTER);
			
			}
		catch(Exception ee)
		{
			throw ee;
		}
		
		
	}

	public static WebElement btn_go()throws Exception
	{
		try{
			// Keeps the lookup in the shared static field, so each call replaces the element a
			// previous call returned.
			element=driver.findElement(By.id("ctl00_MainBody_Button1"));
		}
		catch(Exception e)
		{
			throw e;
		}
		return element;
		
	}
	
}
