/*
 * Page object that finds and drives the fields of a multi-section ASP.NET-style web form. Elements
 * are found through the static driver, using either fixed element ids or a prefix match on the
 * title attribute. The first group of methods covers searching for a record, opening a result and
 * starting an edit. Two sets of demographic methods follow: one set matches by title prefix and
 * the other uses the responsible-party grid ids. Element getters hand the found element back for
 * the caller to type into or click. Dropdown helpers pick an option by visible text and then press
 * Enter at operating-system level, and src saves a screenshot of the browser.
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

public class MakePGTG extends BaseClass{

	/**
	 * Every locator method overwrites this shared field, so callers should keep the returned
	 * reference rather than read this field. A lookup that throws leaves the previous element
	 * here, because the assignment never runs.
	 */
	private static WebElement element = null;
	
	public static String sProductName;
	public static String sProductPrice;
	
	/**
	 * Passes the driver to BaseClass; the static methods below read driver directly and use no
	 * instance state.
	 */
	public MakePGTG(WebDriver driver){
		 super(driver);
 }
	
	
	public static WebElement Search() throws Exception{	
		
		try{			
			// findElement throws NoSuchElementException when the id is absent. The catch rethrows
			// it unchanged, so each try/catch in this class adds no handling of its own.
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_txtConsumerID1']"));
			}catch (Exception e){
				throw(e);
		}
			return element;	
	}
	public static WebElement searchbutton() throws Exception{
		
		try{
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_btnSubmit']"));
		}
		catch(Exception e){
			throw(e);
		}
		return element;
	}
	
	public static WebElement profile(){
		
		try{
			// The id names one specific grid row, so only that single row's select control is
			// located, whatever else the results grid holds.
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_gvConsumers1_ctl02_lblSelectConsumer']"));
			}catch (Exception e){
				throw(e);
		}
		return element;	
}
	
public static WebElement editbutton(){
		
		try{
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_btnEditConsumer']"));
			}catch (Exception e){
				throw(e);
		}
		return element;	
}
public static void drpdwn_nominee(String nominee) throws Exception {	
	try {	
	
		// The starts-with match returns the first element in document order whose title begins
		// with the given text. Other fields sharing that prefix are never reached.
		WebElement drop_down_list_super_region =
				driver.findElement(By.xpath("//*[starts-with(@title,'Nominee Y/N')]"));
					
	Select chosen_from_list_drop_down = 			
			new Select(drop_down_list_super_region);
	
	// selectByVisibleText needs an option whose text equals the argument exactly, or it throws
	// NoSuchElementException.
	chosen_from_list_drop_down.selectByVisibleText(nominee);
		
	// keyboard commands to select the selected value
	Robot robot = new Robot();
	
	// Robot sends the key to whichever window has operating-system focus, not to the browser
	// element. It needs a real display, because Robot cannot be created in a headless environment.
	// Release follows press so the key is not left held down.
	robot.keyPress(KeyEvent.VK_ENTER);
	robot.keyRelease(KeyEvent.VK_ENTER);
	   
	}
   catch(Exception e) {
       throw(e);
   }
}	
	
public static WebElement txt_save(){
	
	try{
		element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_btnSave']"));
	}
	catch(Exception e){
		throw(e);
	}
	return element;
}

public static void rdo_Salutation(String saluta){
	try{
		// findElements returns an empty list rather than throwing when nothing matches. An unknown
		// id or an unmatched saluta therefore does nothing, silently.
		List<WebElement> ele= driver.findElements(By.id("ctl00_MainBody_UCDemographicsMain_gvDemographics_ctl09_rblValue"));
		
		for(WebElement op:ele){
			String text = op.getText();
			// Only exact, case-sensitive text equality triggers a click; for example, "Mr." does
			// not match "Mr". Every element that matches is clicked.
			if(text.equals(saluta))
			{
				op.click(); 
			}
		}
		
	}catch(Exception e){
		
		throw(e);
	}
}

public static String pageTitle(){
	try {
		
		// Returns the title of the page currently loaded in the driver, so it reflects wherever
		// the last navigation ended.
		String title= driver.getTitle();
		return (title);
		
	}catch (Exception e){

		throw(e);
	}
}

public static WebElement message(){			
	
	try{			
		element = driver.findElement(By.xpath("//*[@id='ctl00_lblPageTitle1']"));
		}catch (Exception e){
			throw(e);
	}
		return element;	
}

public static WebElement date(){			
	
	try{			
		// date and date1 use the same locator and return the same first "Date of Birth" element.
		element = driver.findElement(By.xpath("//*[starts-with(@title,'Date of Birth')]"));
		
		
		}catch (Exception e){
			throw(e);
	}
		return element;	
}

public static WebElement street_number(){
	
	try{
		element = driver.findElement(By.xpath("//*[starts-with(@title,'Unit/Street Number')]"));
	}
	catch(Exception e){
		throw(e);
	}
	return element;
}

public static WebElement city(){
	
	try{
		element = driver.findElement(By.xpath("//*[starts-with(@title,'Suburb/Town/City')]"));
	}
	catch(Exception e){
		throw(e);
	}
	return element;
}



public static void drpdwn_State(String State) throws Exception {	
	try {	
			
		// A fixed one-second pause before the lookup gives the page time to settle. It can throw
		// InterruptedException, which is rethrown like any other exception.
		Thread.sleep(1000);
		
		// The trailing space in the prefix requires the title to continue with a space after
		// "State".
		WebElement drop_down_list_super_region = 
			driver.findElement(By.xpath("//*[starts-with(@title,'State ')]"));
			
		Select chosen_from_list_drop_down = 
			new Select(drop_down_list_super_region);
		
		chosen_from_list_drop_down.selectByVisibleText(State);
		
		// keyboard commands to select the selected value
		Robot robot = new Robot();
		
		 robot.keyPress(KeyEvent.VK_ENTER);
		 robot.keyRelease(KeyEvent.VK_ENTER);
		   
	}
   catch(Exception e) {
       throw(e);
   }
}

public static WebElement postalcode(){
	
	try{
		element = driver.findElement(By.xpath("//*[starts-with(@title,'Postcode')]"));
	}
	catch(Exception e){
		throw(e);
	}
	return element;
}

public static WebElement Homephone(){
	
	try{
		element = driver.findElement(By.xpath("//*[starts-with(@title,'Home Phone')]"));
	}
	catch(Exception e){
		throw(e);
	}
	return element;
}

public static WebElement Mobilephone(){
	
	try{
		element = driver.findElement(By.xpath("//*[starts-with(@title,'Mobile Phone')]"));
	}
	catch(Exception e){
		throw(e);
	}
	return element;
}

public static WebElement email(){
	
	try{
		element = driver.findElement(By.xpath("//*[starts-with(@title,'Email')]"));
	}
	catch(Exception e){
		throw(e);
	}
	return element;
}
public static void drpdwn_communication(String comm) throws Exception {	
	try {	
			
		Thread.sleep(1000);
		
		WebElement drop_down_list_super_region = 
			driver.findElement(By.xpath("//*[starts-with(@title,'Preferred method of communication')]"));
			
		Select chosen_from_list_drop_down = 
			new Select(drop_down_list_super_region);
		
		chosen_from_list_drop_down.selectByVisibleText(comm);
		
		// keyboard commands to select the selected value
		Robot robot = new Robot();
		
		 robot.keyPress(KeyEvent.VK_ENTER);
		 robot.keyRelease(KeyEvent.VK_ENTER);
		   
	}
   catch(Exception e) {
       throw(e);
   }
}


public static void drpdwn_lang(String lang) throws Exception {	
	try {	
			
		Thread.sleep(1000);
		
		WebElement drop_down_list_super_region = 
			driver.findElement(By.xpath("//*[starts-with(@title,'Speaks English')]"));
			
		Select chosen_from_list_drop_down = 
			new Select(drop_down_list_super_region);
		
		chosen_from_list_drop_down.selectByVisibleText(lang);
		
		// keyboard commands to select the selected value
		Robot robot = new Robot();
		
		 robot.keyPress(KeyEvent.VK_ENTER);
		 robot.keyRelease(KeyEvent.VK_ENTER);
		   
	}
   catch(Exception e) {
       throw(e);
   }
}

public static void drpdwn_relation(String rel) throws Exception {	
	try {
		// Polls for up to 15 seconds until the dropdown is visible and throws TimeoutException
		// otherwise. The element is then looked up again by the same xpath.
		WebDriverWait wait = new WebDriverWait(driver, 15);
		
		wait.until(ExpectedConditions.visibilityOfElementLocated(By.xpath("//*[@id='ctl00_MainBody_UCDemographicsResponsibleParty0_gvDemographics_ctl03_ddValue']")));
					
		WebElement drop_down_list_super_region = 
			driver.findElement(By.xpath("//*[@id='ctl00_MainBody_UCDemographicsResponsibleParty0_gvDemographics_ctl03_ddValue']"));
			
		Select chosen_from_list_drop_down = 
			new Select(drop_down_list_super_region);
		
		// The extra pause comes after the Select is built and before the option is chosen, so the
		// option list has time to fill.
		Thread.sleep(1000);
		
		chosen_from_list_drop_down.selectByVisibleText(rel);
		
		// keyboard commands to select the selected value
		Robot robot = new Robot();
		
		 robot.keyPress(KeyEvent.VK_ENTER);
		 robot.keyRelease(KeyEvent.VK_ENTER);
		   
	}
   catch(Exception e) {
       throw(e);
   }
}

public static void rdo_Salutation1(String saluta){
	
	try{
		// This targets the responsible-party section's radio list, unlike rdo_Salutation, which
		// targets the main section; the matching rules are the same.
		List<WebElement> ele= driver.findElements(By.xpath("//*[@id='ctl00_MainBody_UCDemographicsResponsibleParty0_gvDemographics_ctl04_rblValue']"));
		
		for(WebElement op:ele){
			String text = op.getText();
			if(text.equals(saluta))
			{
				op.click(); 
			}
		}
		
	}catch(Exception e){
		
		throw(e);
	}
}

public static WebElement txt_FirstName1(){
	
	try{
		// The responsible-party getters each depend on a fixed ctlNN row index in the id. If rows
		// are added to or reordered in that grid, these locators point at different fields.
		element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_UCDemographicsResponsibleParty0_gvDemographics_ctl05_tbValue']"));
	}
	catch(Exception e){
		throw(e);
	}
	return element;
}

public static WebElement txt_middlename1(){
	
	try{
		element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_UCDemographicsResponsibleParty0_gvDemographics_ctl06_tbValue']"));
	}
	catch(Exception e){
		throw(e);
	}
	return element;
}

public static WebElement txt_LastName1(){
	
	try{
		element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_UCDemographicsResponsibleParty0_gvDemographics_ctl07_tbValue']"));
	}
	catch(Exception e){
		throw(e);
	}
	return element;
}

public static WebElement street_number1(){
	
	try{
		element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_UCDemographicsResponsibleParty0_gvDemographics_ctl08_tbValue']"));
	}
	catch(Exception e){
		throw(e);
	}
	return element;
}


public static WebElement city1(){
	
	try{
		element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_UCDemographicsResponsibleParty0_gvDemographics_ctl10_tbValue']"));
	}
	catch(Exception e){
		throw(e);
	}
	return element;
}




public static void drpdwn_State1(String State) throws Exception {	
	try {	
				
		// Unlike drpdwn_State, this has no sleep or wait, so the dropdown must already be present
		// when it is called.
		WebElement drop_down_list_super_region = 
			driver.findElement(By.xpath("//*[@id='ctl00_MainBody_UCDemographicsResponsibleParty0_gvDemographics_ctl11_ddValue']"));
			
		Select chosen_from_list_drop_down = 
			new Select(drop_down_list_super_region);
		
		chosen_from_list_drop_down.selectByVisibleText(State);
		
		// keyboard commands to select the selected value
		Robot robot = new Robot();
		
		 robot.keyPress(KeyEvent.VK_ENTER);
		 robot.keyRelease(KeyEvent.VK_ENTER);
		   
	}
   catch(Exception e) {
       throw(e);
   }
}

public static WebElement postalcode1(){
	
	try{
		element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_UCDemographicsResponsibleParty0_gvDemographics_ctl12_tbValue']"));
	}
	catch(Exception e){
		throw(e);
	}
	return element;
}


public static WebElement Homephone1(){
	
	try{
		element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_UCDemographicsResponsibleParty0_gvDemographics_ctl13_tbValue']"));
	}
	catch(Exception e){
		throw(e);
	}
	return element;
}


public static WebElement Mobilephone1(){
	
	try{
		element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_UCDemographicsResponsibleParty0_gvDemographics_ctl14_tbValue']"));
	}
	catch(Exception e){
		throw(e);
	}
	return element;
}


public static WebElement email1(){
	
	try{
		element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_UCDemographicsResponsibleParty0_gvDemographics_ctl15_tbValue']"));
	}
	catch(Exception e){
		throw(e);
	}
	return element;
}



public static void drpdwn_communication1(String comm) throws Exception {	
	try {	
				
		WebElement drop_down_list_super_region = 
			driver.findElement(By.xpath("//*[@id='ctl00_MainBody_UCDemographicsResponsibleParty0_gvDemographics_ctl16_ddValue']"));
			
		Select chosen_from_list_drop_down = 
			new Select(drop_down_list_super_region);
		
		chosen_from_list_drop_down.selectByVisibleText(comm);
		
		// keyboard commands to select the selected value
		Robot robot = new Robot();
		
		 robot.keyPress(KeyEvent.VK_ENTER);
		 robot.keyRelease(KeyEvent.VK_ENTER);
		   
	}
   catch(Exception e) {
       throw(e);
   }
}


public static void drpdwn_lang1(String lang) throws Exception {	
	try {	
			
		WebElement drop_down_list_super_region = 
			driver.findElement(By.xpath("//*[@id='ctl00_MainBody_UCDemographicsResponsibleParty0_gvDemographics_ctl17_ddValue']"));
			
		Select chosen_from_list_drop_down = 
			new Select(drop_down_list_super_region);
		
		chosen_from_list_drop_down.selectByVisibleText(lang);
		
		// keyboard commands to select the selected value
		Robot robot = new Robot();
		
		 robot.keyPress(KeyEvent.VK_ENTER);
		 robot.keyRelease(KeyEvent.VK_ENTER);
		   
	}
   catch(Exception e) {
       throw(e);
   }
}

public static WebElement Error(){
	
	try{		
		// Returns the top error-message element; findElement throws if no such element is on the
		// page.
		element = driver.findElement(By.xpath("//*[@id='ctl00_txTopErrorMessage']"));
		}catch (Exception e){
			throw(e);
	}
		return element;	
}


public static void drpdwn_status(String status) throws Exception {	
	try {	
		
		WebElement drop_down_list_super_region =
				driver.findElement(By.xpath("//*[starts-with(@title,'Status')]"));
					
		Select chosen_from_list_drop_down = 
			new Select(drop_down_list_super_region);
		
		chosen_from_list_drop_down.selectByVisibleText(status);
		
		// keyboard commands to select the selected value
		Robot robot = new Robot();
		
		 robot.keyPress(KeyEvent.VK_ENTER);
		 robot.keyRelease(KeyEvent.VK_ENTER);
		   
	}
   catch(Exception e) {
       throw(e);
   }
}

public static WebElement txt_NDA(){
	try{
		element =
				driver.findElement(By.xpath("//*[starts-with(@title,'NDIA Number')]"));
	
				}
	catch(Exception e){
		throw(e);
	}
	return element;
}

public static WebElement txt_FirstName(){
	
	try{
		element = driver.findElement(By.xpath("//*[starts-with(@title,'First Name')]"));
				}
	catch(Exception e){
		throw(e);
	}
	return element;
}

public static WebElement txt_FirstNameById(){
	
	try{
		// Locates the main section's first-name box by its fixed grid id instead of the title
		// prefix used by txt_FirstName. It breaks if that grid's row order changes.
		element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_UCDemographicsMain_gvDemographics_ctl10_tbValue']"));
	}
	catch(Exception e){
		throw(e);
	}
	return element;
}

public static WebElement txt_LastName(){
	
	try{
		element = driver.findElement(By.xpath("//*[starts-with(@title,'Last Name')]"));
				
		
		
	}
	catch(Exception e){
		throw(e);
	}
	return element;
}


public static WebElement date1(){			
	
	try{			
		element = driver.findElement(By.xpath("//*[starts-with(@title,'Date of Birth')]"));
		
		
		}catch (Exception e){
			throw(e);
	}
		return element;	
}


public static WebElement street_name(){
	
	try{
		element = driver.findElement(By.xpath("//*[starts-with(@title,'Street Name')]"));
	}
	catch(Exception e){
		throw(e);
	}
	return element;
}


public static WebElement confirmation_message(){
	
	try{
		// Same locator as message(); both return the page-title label.
		element = driver.findElement(By.xpath("//*[@id='ctl00_lblPageTitle1']"));
	}
	catch(Exception e){
		throw(e);
	}
	return element;
}







public static void src(String sTestCaseName) throws Exception
{
	try
	{
		// The screenshot is captured into a temporary file right away. The later three-second
		// sleep therefore delays only the copy, not what the image shows.
		File ActHome = ((TakesScreenshot) driver).getScreenshotAs(OutputType.FILE);
		
		Thread.sleep(3000);
	    // The path is plain concatenation, so Constant.Path_ScreenShot must end with a separator.
	    // For example, sTestCaseName "TC01" becomes Path_ScreenShot + "TC01.png".
	    // FileUtils.copyFile creates missing parent directories and overwrites an existing file of
	    // the same name.
	    FileUtils.copyFile(ActHome, new File (Constant.Path_ScreenShot + sTestCaseName + ".png"));
	}
	catch (Exception e)
	{
		throw (e);
	}
}
	
}
