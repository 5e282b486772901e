/*
 * Locates fields and buttons on a participant enrolment web form and fills its drop-downs through
 * the shared static WebDriver inherited from BaseClass. Almost every lookup uses an XPath that
 * matches the first element whose title attribute begins with a given prefix. Element getters
 * store their result in the shared static field element and return it, so every call overwrites
 * it. Drop-down helpers pick an option by its visible text and then send an operating-system Enter
 * keystroke. src saves a screenshot of the current browser view under the configured screenshot
 * folder.
 */
package pageObjects;

import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.openqa.selenium.By;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.TakesScreenshot;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.Select;
import org.openqa.selenium.support.ui.WebDriverWait;

import utility.Constant;

public class createParticipants extends BaseClass{

	/**
	 * Shared by every getter; it holds only the most recent lookup, so callers should use the
	 * returned value rather than read this field later.
	 */
	private static WebElement element = null;
	public static String sProductName;
	public static String sProductPrice;
	
	/**
	 * The driver is handed to BaseClass, while the static methods below read the static driver
	 * field from there.
	 */
	public createParticipants(WebDriver driver) {
		super(driver);
	}
	
	/**
	 * findElement returns the first element in document order whose title starts with
	 * "Participants", and throws NoSuchElementException if none exists.
	 */
	public static WebElement select_Paticipants() throws Exception{
		try{
			element = driver.findElement(By.xpath("//*[starts-with(@title,'Participants')]"));
		}
		catch (Exception e){
			// The catch rethrows the exception unchanged, so callers see the original Selenium
			// exception.
			throw(e);
		}
		return element;
	}
	
	public static WebElement New_paticipants() throws Exception{
		try{
			element = driver.findElement(By.xpath("//*[starts-with(@title,'Enrol a New Participant')]"));
		}
		catch (Exception e){
			throw(e);
		}
		return element;
	} 
	
	/**
	 * selectByVisibleText needs an exact text match and throws NoSuchElementException if no option
	 * matches, for example "active" when the option reads "Active".
	 */
	public static void drpdwn_status(String status) throws Exception {
		try{
			Select element = new Select(driver.findElement(By.xpath("//*[starts-with(@title,'Status')]")));
			element.selectByVisibleText(status);//select dr down value with text
			// java.awt.Robot sends Enter to whichever window has operating-system focus, not to
			// the located element, so the browser window must be focused; in a headless
			// environment the Robot constructor throws.
			Robot r41 = new Robot();
			r41.keyPress(KeyEvent.VK_ENTER); //press enter
			r41.keyRelease(KeyEvent.VK_ENTER);
		}
		catch (Exception e) {
			throw(e);
		}
	}
	
	public static WebElement txt_FirstName() {
		try {
			element = driver.findElement(By.xpath("//*[starts-with(@title,'First Name')]"));
		}
		catch (Exception e){
			// These getters declare no checked exception and still compile, because the caught
			// exception is effectively final and findElement throws only unchecked exceptions, so
			// Java's precise rethrow applies.
			throw(e);
		}
		return element;		
	}
	
	/**
	 * Uses the same locator as street_name, so while the page is unchanged both return the same
	 * element.
	 */
	public static WebElement street_name1() {
		try {
			element = driver.findElement(By.xpath("//*[starts-with(@title,'Street Name')]"));
		}
		catch (Exception e){
			throw(e);
		}
		return element;		
	}
	
	
	public static WebElement txt_middlename() {
		try {
			element = driver.findElement(By.xpath("//*[starts-with(@title,'Middle Name')]"));
		}
		catch (Exception e){
			throw(e);
		}
		return element;		
	}
	
	public static WebElement txt_LastName() {
		try {
			element = driver.findElement(By.xpath("//*[starts-with(@title,'Last Name')]"));
		}
		catch (Exception e){
			throw(e);
		}
		return element;		
	}
	
	public static WebElement txt_NDA() {
		try {
			element = driver.findElement(By.xpath("//*[starts-with(@title,'NDIA Number')]"));
		}
		catch (Exception e){
			throw(e);
		}
		return element;		
	}
	
	public static void drpdwn_service(String service) throws Exception {
		try{
			// Fixed pauses of 4 seconds before the lookup and 2 seconds before selecting, about 6
			// seconds per call, give the page time to render this list; they wait regardless of
			// the page's real state.
			Thread.sleep(4000);
			Select element = new Select(driver.findElement(By.xpath("//*[starts-with(@title,'Service Catalogue')]")));
			Thread.sleep(2000);
			element.selectByVisibleText(service);//select dr down value with text
			Robot r42 = new Robot();
			r42.keyPress(KeyEvent.VK_ENTER); //press enter
			r42.keyRelease(KeyEvent.VK_ENTER);
		}
		catch (Exception e) {
			throw(e);
		}
	}
	
	public static void drpdwn_integra(String sCountry) throws Exception {
		try{
			
			Select element = new Select(driver.findElement(By.xpath("//*[starts-with(@title,'Integra Service')]")));
			element.selectByVisibleText(sCountry);//select dr down value with text
			Robot r41 = new Robot();
			r41.keyPress(KeyEvent.VK_ENTER); //press enter
			r41.keyRelease(KeyEvent.VK_ENTER);
		
	}
		catch (Exception e) {
			throw(e);
		}
    }
	
	public static void drpdwn_nominee(String nominee) throws Exception {
		try{
			
			Select element = new Select(driver.findElement(By.xpath("//*[starts-with(@title,'Nominee Y/N')]")));
			element.selectByVisibleText(nominee);//select dr down value with text
			Robot r43 = new Robot();
			r43.keyPress(KeyEvent.VK_ENTER); //press enter
			r43.keyRelease(KeyEvent.VK_ENTER);
		
	}
       catch (Exception e) {
		throw(e);
	   }
    }
	

	public static WebElement txt_save() {
		try {
			element = driver.findElement(By.xpath("//*[starts-with(@title,'Save')]"));
		}
		catch (Exception e){
			throw(e);
		}
		return element;		
	}

	public static WebElement userid() {
		try {
			element = driver.findElement(By.xpath("//*[@id='ctl00_lblPageTitle1']"));
		}
		catch (Exception e){
			throw(e);
		}
		return element;		
	}

	/**
	 * Clicks every element whose title starts with "Salutation" and whose text equals saluta
	 * exactly and case-sensitively; if nothing matches, or no such element exists, it returns
	 * silently with no exception.
	 */
	public static void rdo_Salutation(String saluta){
		try{
		List<WebElement> element1 = 
		driver.findElements(By.xpath("//*[starts-with(@title,'Salutation')]"));
		for(WebElement type : element1){
			String x = type.getText();
			if(x.equals(saluta)){
		type.click();
			}
		}
		}
		catch (Exception e){
			throw(e);
		}
	}

	/**
	 * Returns the browser's current document title, for example to check that the expected page
	 * loaded after a save.
	 */
	public static String pageTitle() {
		try{
		String title = driver.getTitle();
		return title;
		}
		catch (Exception e){
			throw(e);
		}
		
	}
	
	/**
	 * Looked up by id instead of title; findElement throws if the message element is absent, so
	 * calling this on a page without an error raises NoSuchElementException instead of returning
	 * null.
	 */
	public static WebElement error() {
		try {
			element = driver.findElement(By.xpath("//*[@id='ctl00_txTopErrorMessage']"));
		}
		catch (Exception e){
			throw(e);
		}
		return element;		
	}

	public static WebElement date() {
		try {
			element = driver.findElement(By.xpath("//*[starts-with(@title,'Date of Birth')]"));
		}
		catch (Exception e){
			throw(e);
		}
		return element;		
	}
	
	public static WebElement street_number() {
		try {
			element = driver.findElement(By.xpath("//*[starts-with(@title,'Unit/Street Number')]"));
		}
		catch (Exception e){
			throw(e);
		}
		return element;		
	}
	
	public static WebElement street_name() {
		try {
			element = driver.findElement(By.xpath("//*[starts-with(@title,'Street Name')]"));
		}
		catch (Exception e){
			throw(e);
		}
		return element;		
	}
	
	public static WebElement city() {
		try {
			element = driver.findElement(By.xpath("//*[starts-with(@title,'Suburb/Town/City')]"));
		}
		catch (Exception e){
			throw(e);
		}
		return element;		
	}
	
	public static void drpdwn_State(String State) throws Exception {
		try{
			Thread.sleep(1000);
			// The trailing space in 'State ' means a title of exactly "State", or one continuing
			// with another character such as "States", does not match.
			Select element = new Select(driver.findElement(By.xpath("//*[starts-with(@title,'State ')]")));
			element.selectByVisibleText(State);//select dr down value with text
			Robot r41 = new Robot();
			r41.keyPress(KeyEvent.VK_ENTER); //press enter
			r41.keyRelease(KeyEvent.VK_ENTER);
		
	}
        catch (Exception e) {
		throw(e);
	}
 }
	
	public static WebElement postalcode() {
		try {
			element = driver.findElement(By.xpath("//*[starts-with(@title,'Postcode')]"));
		}
		catch (Exception e){
			throw(e);
		}
		return element;		
	}
	
	public static WebElement Homephone() {
		try {
			element = driver.findElement(By.xpath("//*[starts-with(@title,'Home Phone')]"));
		}
		catch (Exception e){
			throw(e);
		}
		return element;		
	}
	
	public static WebElement Mobilephone() {
		try {
			element = driver.findElement(By.xpath("//*[starts-with(@title,'Mobile Phone')]"));
		}
		catch (Exception e){
			throw(e);
		}
		return element;		
	}
	/**
	 * The prefix 'Email' matches the first element whose title begins with it, so any earlier
	 * field with a longer title such as "Email 2" would be returned instead.
	 */
	public static WebElement email() {
		try {
			element = driver.findElement(By.xpath("//*[starts-with(@title,'Email')]"));
		}
		catch (Exception e){
			throw(e);
		}
		return element;		
	}
	
	public static void drpdwn_communication(String comm) throws Exception {
		try{
			Thread.sleep(1000);
			Select element = new Select(driver.findElement(By.xpath("//*[starts-with(@title,'Preferred method of communication')]")));
			element.selectByVisibleText(comm);//select dr down value with text
			Robot r44 = new Robot();
			r44.keyPress(KeyEvent.VK_ENTER); //press enter
			r44.keyRelease(KeyEvent.VK_ENTER);
	
}
		catch (Exception e) {
			throw(e);
}
}
	public static void drpdwn_lang(String lang) throws Exception {
		try{
			Thread.sleep(1000);
			Select element = new Select(driver.findElement(By.xpath("//*[starts-with(@title,'Speaks English')]")));
			element.selectByVisibleText(lang);//select dr down value with text
			Robot r46 = new Robot();
			r46.keyPress(KeyEvent.VK_ENTER); //press enter
			r46.keyRelease(KeyEvent.VK_ENTER);
	
		}
		   catch (Exception e)
		           {
		   	throw(e);
		            }
    }
		 public static void drpdwn_relation(String rel) throws Exception {
				try{
					// Waits up to 15 seconds for the relationship list to become visible and
					// throws TimeoutException if it does not; the element is then located a second
					// time and wrapped in a Select.
					WebDriverWait wait = new WebDriverWait(driver, 15);
					wait.until(ExpectedConditions.visibilityOfElementLocated(By.xpath("//*[starts-with(@title,'Relationship to Participant')]")));
					Select element = new Select(driver.findElement(By.xpath("//*[starts-with(@title,'Relationship to Participant')]")));
					// The one-second pause runs after the list is visible and before the option is
					// chosen.
					Thread.sleep(1000);
					element.selectByVisibleText(rel);//select dr down value with text
					Robot r41 = new Robot();
					r41.keyPress(KeyEvent.VK_ENTER); //press enter
					r41.keyRelease(KeyEvent.VK_ENTER);
			
		}
		 catch (Exception e1)
          {
			throw(e1);
		 }
		 }
		 
		 /**
		  * Same logic and locator as rdo_Salutation, so both act on the same elements on an
		  * unchanged page.
		  */
		 public static void rdo_Salutation1(String saluta){
			 try{
			 List<WebElement> element1 = 
			 driver.findElements(By.xpath("//*[starts-with(@title,'Salutation')]"));
			 for(WebElement type : element1){
				 String x = type.getText();
				 if(x.equals(saluta)){
			 type.click();
				 }
			 }
			 }
			 catch (Exception e){
					throw(e);
				}
		 }
		 
		 /**
		  * This method and the other getters ending in 1 use the same locators as their
		  * counterparts without the suffix, and return the same first match.
		  */
		 public static WebElement txt_FirstName1() {
				try {
					element = driver.findElement(By.xpath("//*[starts-with(@title,'First Name')]"));
				}
				catch (Exception e){
					throw(e);
				}
				return element;		
			}
		 public static WebElement txt_middlename1() {
				try {
					element = driver.findElement(By.xpath("//*[starts-with(@title,'Middle Name')]"));
				}
				catch (Exception e){
					throw(e);
				}
				return element;		
			}
		 public static WebElement txt_LastName1() {
				try {
					element = driver.findElement(By.xpath("//*[starts-with(@title,'Last Name')]"));
				}
				catch (Exception e){
					throw(e);
				}
				return element;		
			}
		 
		 public static WebElement street_number1() {
				try {
					element = driver.findElement(By.xpath("//*[starts-with(@title,'Unit/Street Number')]"));
				}
				catch (Exception e){
					throw(e);
				}
				return element;		
			}
		
		 public static WebElement city1() {
				try {
					element = driver.findElement(By.xpath("//*[starts-with(@title,'Suburb/Town/City')]"));
				}
				catch (Exception e){
					throw(e);
				}
				return element;		
			}
		 
		 /**
		  * Unlike drpdwn_State it does not pause before the lookup, so the list must already be
		  * present or findElement throws at once.
		  */
		 public static void drpdwn_State1(String State) throws Exception {
				try{
					
					Select element = new Select(driver.findElement(By.xpath("//*[starts-with(@title,'State ')]")));
					element.selectByVisibleText(State);//select dr down value with text
					Robot r41 = new Robot();
					r41.keyPress(KeyEvent.VK_ENTER); //press enter
					r41.keyRelease(KeyEvent.VK_ENTER);
				
			}
		   catch (Exception e)
		   {
			throw(e);
		    }
		 }
		 
		 public static WebElement postalcode1() {
				try {
					element = driver.findElement(By.xpath("//*[starts-with(@title,'Postcode')]"));
				}
				catch (Exception e){
					throw(e);
				}
				return element;		
			}
		 
		 public static WebElement Homephone1() {
				try {
					element = driver.findElement(By.xpath("//*[starts-with(@title,'Home Phone')]"));
				}
				catch (Exception e){
					throw(e);
				}
				return element;		
			}
		 
		 public static WebElement Mobilephone1() {
				try {
					element = driver.findElement(By.xpath("//*[starts-with(@title,'Mobile Phone')]"));
				}
				catch (Exception e){
					throw(e);
				}
				return element;		
			}
		 public static WebElement email1() {
				try {
					element = driver.findElement(By.xpath("//*[starts-with(@title,'Email')]"));
				}
				catch (Exception e){
					throw(e);
				}
				return element;		
			}
		 
		 /**
		  * Unlike drpdwn_communication and drpdwn_lang, this method and drpdwn_lang1 below skip
		  * the one-second pause before the lookup.
		  */
		 public static void drpdwn_communication1(String comm) throws Exception {
				try{
					Select element = new Select(driver.findElement(By.xpath("//*[starts-with(@title,'Preferred method of communication')]")));
					element.selectByVisibleText(comm);//select dr down value with text
					Robot r44 = new Robot();
					r44.keyPress(KeyEvent.VK_ENTER); //press enter
					r44.keyRelease(KeyEvent.VK_ENTER);
			
		}
				catch (Exception e) {
					throw(e);
		}
		}
			public static void drpdwn_lang1(String lang) throws Exception {
				try{
					Select element = new Select(driver.findElement(By.xpath("//*[starts-with(@title,'Speaks English')]")));
					element.selectByVisibleText(lang);//select dr down value with text
					Robot r46 = new Robot();
					r46.keyPress(KeyEvent.VK_ENTER); //press enter
					r46.keyRelease(KeyEvent.VK_ENTER);
			
				}
				   catch (Exception e)
				           {
				   	throw(e);
				            }
		    }
			
			/**
			 * The cast works only when the running driver implements TakesScreenshot; otherwise it
			 * throws ClassCastException.
			 */
			public static void src(String sTestCaseName) throws Exception {
			  try
			  {
			TakesScreenshot scrShot =((TakesScreenshot)driver);
			// The image is captured into a temporary file before the pause, so the 3-second sleep
			// has no effect on what the screenshot shows.
			File ActHome = scrShot.getScreenshotAs(OutputType.FILE);
			Thread.sleep(3000);
			
			// The path is plain string concatenation with no separator added, so Path_ScreenShot
			// must end with one; for sTestCaseName "TC01" the file is Path_ScreenShot +
			// "TC01.png", and FileUtils.copyFile overwrites any existing file of that name.
			FileUtils.copyFile(ActHome, new File(Constant.Path_ScreenShot+sTestCaseName+".png"));
			
	            } catch (Exception e){
		    throw(e);
	           }
		    
}
}
