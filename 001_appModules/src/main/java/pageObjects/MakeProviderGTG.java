/*
 * Locates the controls of a provider registration and profile-update web form through Selenium,
 * giving test steps one static method per field, button or dropdown. Finder methods look up an
 * element on the current page through the driver inherited from BaseClass, store it in the shared
 * static element field and return it, so each call replaces the previous value. Dropdown methods
 * pick an option by its visible text and then press Enter at the operating-system level. Window
 * helpers switch focus across open windows, read and accept an alert, and return to the window
 * recorded when the class was initialized, and src saves a screenshot of the current page.
 */
package pageObjects;

import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.openqa.selenium.Alert;
import org.openqa.selenium.By;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.TakesScreenshot;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.Select;
import org.openqa.selenium.support.ui.WebDriverWait;

import utility.Constant;

public class MakeProviderGTG extends BaseClass {


 /**
  * Holds the result of the most recent lookup; every finder writes it before returning it, so it
  * reflects only the last call made on this class.
  */
 private static WebElement element = null;
 public static String sProductName = null;
 public static String sProductPrice = null;
 /**
  * Read once, when the class is first initialized, so the driver in BaseClass must already have a
  * window open by then; closeWindow switches back to this handle.
  */
 static String winHandleBefore = driver.getWindowHandle(); 

  public MakeProviderGTG(WebDriver driver) {
	 super(driver);
 }

 

 //Customer search box
 public static WebElement Search() throws Exception {
	 try {
	      element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_tbSystemId']"));
	 } catch (Exception e) {
		 throw(e);
	 }
	 return element;	 
 } 
 
 public static WebElement searchbutton() throws Exception {
	 try {
	      element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_btnSubmit1']"));
	 } catch (Exception e) {
		 throw(e);
	 }
	 return element;	 
 }
 
 // Update profile button 
 public static WebElement profile(){
	 try {
	      element = driver.findElement(By.xpath(".//*[@id='ctl00_MainBody_gvProviders1_ctl02_lnkUpdate']"));
	 } catch (Exception e) {
		 throw(e);
	 }
	 return element;
}

 
 // NDIA provider type dropdown
 public static void Select_ndia(String nda) throws Exception  {
	 try { 
		 	 
		 // The local Select is named element and hides the static field, so this method leaves the
		 // field unchanged; selectByVisibleText throws NoSuchElementException when no option text
		 // matches nda exactly.
		 Select element=new Select(driver.findElement(By.xpath("//*[@id='ctl00_MainBody_UCDemographicsMain_gvDemographics_ctl03_ddValue']")));
		 element.selectByVisibleText(nda);
		   
		 // Robot sends Enter to whichever window has keyboard focus at the desktop level, not
		 // through WebDriver, so the browser must be the focused window on a real display;
		 // creating a Robot fails in a headless environment.
		 Robot robot = new Robot ( );
		 robot.keyPress(KeyEvent.VK_ENTER);
		 robot.keyRelease(KeyEvent.VK_ENTER);
		 
	 }catch (Exception e) {
		 throw(e);
	 }
 } 
 
 // NDIA provider Number
 public static WebElement txt_NDIAProvider(){
	 try {
		 // Polls for up to 200 seconds until the field is visible; a TimeoutException propagates
		 // if it never appears.
		 WebDriverWait wait=new WebDriverWait(driver,200);
	     wait.until(ExpectedConditions.visibilityOfElementLocated(By.xpath("//*[starts-with(@title,'NDIA Provider Registration Number')]")));
	      element = driver.findElement(By.xpath("//*[starts-with(@title,'NDIA Provider Registration Number')]"));
	      
	 } catch (Exception e) {
		 throw(e);
	 }
	 return element;	 
 }
    
 // Provider Name
 public static WebElement txt_ProviderName(){
	 try {
	      // starts-with on the title matches any element whose title begins with this text, and
	      // findElement returns the first match in document order, so an earlier element with the
	      // same title prefix would be returned instead.
	      element = driver.findElement(By.xpath("//*[starts-with(@title,'Provider Name')]"));
	 } catch (Exception e) {
		 throw(e);
	 }
	 return element;	 
 }
 
   
 // Trading Name
 public static WebElement txt_TradingName(){
	 try {
	      element = driver.findElement(By.xpath("//*[starts-with(@title,'Trading Name')]"));
	 } catch (Exception e) {
		 throw(e);
	 }
	 return element;	 
 }

 
    
 // ABN Number
 public static WebElement txt_ABNnumber(){
	 try {
	      element = driver.findElement(By.xpath("//*[starts-with(@title,'Australian Business Number (ABN)')]"));
	 } catch (Exception e) {
		 throw(e);
	 }
	 return element;	 
 }
 
 // save button
 public static WebElement txt_save(){
	 try {
	      element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_jsSubmit']"));
	 } catch (Exception e) {
		 throw(e);
	 }
	 return element;	 
 } 

   
 // user name
 public static WebElement userid(){
	 try {
	      element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_lblResult1']"));
	 } catch (Exception e) {
		 throw(e);
	 }
	 return element;	 
}
 
   
 //State
 public static void state(String state) throws Exception  {
	 try { 
		 	
		 // The prefix 'State' does not match titles beginning with 'Business State', which
		 // Businessstate selects.
		 Select element=new Select(driver.findElement(By.xpath("//*[starts-with(@title,'State')]")));
		 element.selectByVisibleText(state);
		   
		 Robot robot = new Robot ( );
		 robot.keyPress(KeyEvent.VK_ENTER);
		 robot.keyRelease(KeyEvent.VK_ENTER);
		 
	 }catch (Exception e) {
		 throw(e);
	 }
 }  
 
 
    
 // contact Name
 public static WebElement contactName(){
	 try {
	      element = driver.findElement(By.xpath("//*[starts-with(@title,'Main Contact Name')]"));
	 } catch (Exception e) {
		 throw(e);
	 }
	 return element;	 
 } 

    
 // Phone number
 public static WebElement contactphoneo(){
	 try {
	      element = driver.findElement(By.xpath("//*[starts-with(@title,'Main Contact Phone Office')]"));
	 } catch (Exception e) {
		 throw(e);
	 }
	 return element;	 
 } 
     
    
 // mobile
 public static WebElement contactphoneM(){
	 try {
	      element = driver.findElement(By.xpath("//*[starts-with(@title,'Main Contact Phone Mobile')]"));
	 } catch (Exception e) {
		 throw(e);
	 }
	 return element;	 
 } 
 
    
 // Email
 public static WebElement contactEmail(){
	 try {	 	      
	      element = driver.findElement(By.xpath("//*[starts-with(@title,'Main Contact Email')]"));
	 } catch (Exception e) {
		 throw(e);
	 }
	 return element;	 
 } 

  
 // Street Number
 public static WebElement StreetNumber(){
	 try {
	      element = driver.findElement(By.xpath("//*[starts-with(@title,'Business Unit/Street Number')]"));
	 } catch (Exception e) {
		 throw(e);
	 }
	 return element;	 
}
    

 // Street Name
 public static WebElement StreetName(){
	 try {
	      element = driver.findElement(By.xpath("//*[starts-with(@title,'Business Street Name')]"));
	 } catch (Exception e) {
		 throw(e);
	 }
	 return element;	 
 } 
    
   
 // city
 public static WebElement Businesscity(){
	 try {
	      element = driver.findElement(By.xpath("//*[starts-with(@title,'Business Suburb/Town/City')]"));
	 } catch (Exception e) {
		 throw(e);
	 }
	 return element;	 
 } 
    
  
 //State
 public static void Businessstate(String state) throws Exception  {
	 try { 
		 	
		 Select element=new Select(driver.findElement(By.xpath("//*[starts-with(@title,'Business State')]")));
		 element.selectByVisibleText(state);
		   
		 Robot robot = new Robot ( );
		 robot.keyPress(KeyEvent.VK_ENTER);
		 robot.keyRelease(KeyEvent.VK_ENTER);
		 
	 }catch (Exception e) {
		 throw(e);
	 }
 }  
    
    

 // Post code
 public static WebElement Businesspostcode(){
	 try {
	      element = driver.findElement(By.xpath("//*[starts-with(@title,'Business Postcode')]"));
	 } catch (Exception e) {
		 throw(e);
	 }
	 return element;	 
 } 
 
     
  

//address details for billing 
 // contact Name
 public static WebElement BillingContactName(){
	 try {
	      element = driver.findElement(By.xpath("//*[starts-with(@title,'Billing Contact Name')]"));
	 } catch (Exception e) {
		 throw(e);
	 }
	 return element;	 
 } 

    
 // Phone number
 public static WebElement BillingContactPhneo(){
	 try {
	      element = driver.findElement(By.xpath("//*[starts-with(@title,'Billing Contact Phone Office')]"));
	 } catch (Exception e) {
		 throw(e);
	 }
	 return element;	 
 } 
     
    
 // mobile
 public static WebElement BillingContactPhnem(){
	 try {
	      element = driver.findElement(By.xpath("//*[starts-with(@title,'Billing Contact Phone Mobile')]"));
	 } catch (Exception e) {
		 throw(e);
	 }
	 return element;	 
 } 
 
    
 // Email
 public static WebElement BillingContactEmail(){
	 try {
	      element = driver.findElement(By.xpath("//*[starts-with(@title,'Billing Contact Email')]"));
	 } catch (Exception e) {
		 throw(e);
	 }
	 return element;	 
 } 

  
 // Street Number
 public static WebElement BillingStreetNumber(){
	 // The billing prefixes all start with 'Business Billing', which keeps them apart from the
	 // business address prefixes such as 'Business Unit/Street Number'.
	 try {
	      element = driver.findElement(By.xpath("//*[starts-with(@title,'Business Billing Unit/Street Number')]"));
	 } catch (Exception e) {
		 throw(e);
	 }
	 return element;	 
}
    

 // Street Name
 public static WebElement BillingStreetName(){
	 try {
	      element = driver.findElement(By.xpath("//*[starts-with(@title,'Business Billing Street Name')]"));
	 } catch (Exception e) {
		 throw(e);
	 }
	 return element;	 
 } 
    
   
 // city
 public static WebElement Billingcity(){
	 try {
	      element = driver.findElement(By.xpath("//*[starts-with(@title,'Business Billing Suburb/Town/City')]"));
	 } catch (Exception e) {
		 throw(e);
	 }
	 return element;	 
 } 

 // Post code
 public static WebElement Billingpostcode(){
	 try {
	      element = driver.findElement(By.xpath("//*[starts-with(@title,'Business Billing Postcode')]"));
	 } catch (Exception e) {
		 throw(e);
	 }
	 return element;	 
 } 
  

 //State billing
 public static void Billingstate(String state) throws Exception  {
	 try { 
		 	
		 Select element=new Select(driver.findElement(By.xpath("//*[starts-with(@title,'Business Billing State / Territory')]")));
		 element.selectByVisibleText(state);
		   
		 Robot robot = new Robot ( );
		 robot.keyPress(KeyEvent.VK_ENTER);
		 robot.keyRelease(KeyEvent.VK_ENTER);
		 
	 }catch (Exception e) {
		 throw(e);
	 }
 }  
 
    
  // Does provider need professional certification?
 public static void txt_professinalcert(String porfe) throws Exception {
	 try {
		 
		  // Waits up to 30 seconds; the prefix includes the trailing ' *', so the title must
		  // contain it exactly as written.
		  WebDriverWait wait=new WebDriverWait(driver,30);
	      wait.until(ExpectedConditions.visibilityOfElementLocated(By.xpath("//*[starts-with(@title,'Does Provider need professional certification? *')]")));

		 Select element=new Select(driver.findElement(By.xpath("//*[starts-with(@title,'Does Provider need professional certification? *')]")));
		 element.selectByVisibleText(porfe);
		   
		 Robot robot = new Robot ( );
		 robot.keyPress(KeyEvent.VK_ENTER);
		 robot.keyRelease(KeyEvent.VK_ENTER);
		 

	 } catch (Exception e) {
		 throw(e);
	 }	 
	 
 }
 
 
 // Add professional training
 public static WebElement Addprotraining(){
	 try {
		 	 
			 // Waits up to 50 seconds for the certification link, which only appears after the
			 // certification dropdown has been answered.
			 WebDriverWait wait=new WebDriverWait(driver,50);
		     wait.until(ExpectedConditions.visibilityOfElementLocated(By.xpath("//*[@id='ctl00_MainBody_UCChecklistProgram_gvGroupCheckList_ctl02_gvGroupedChecklist_ctl03_linkProfessionalCertificationDocument']")));

	      element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_UCChecklistProgram_gvGroupCheckList_ctl02_gvGroupedChecklist_ctl03_linkProfessionalCertificationDocument']"));
	 } catch (Exception e) {
		 throw(e);
	 }
	 return element;	 
 } 
 
  
// Switch to the last opened window
 public static void navigatesIntegraService() {
	try {
	 // Switches to each handle in turn and ends on the last one the iteration yields; with a
	 // single window open it simply stays on it.
	 for(String winHandle : driver.getWindowHandles()){
     	driver.switchTo().window(winHandle);
     }
   } catch (Exception e) {
		 throw(e);
	 }   
 }
 
 
 //--checklist select order of service cluster
 
 public static void chk_cluster(String cluster) {
	 
	 try {
		 
		 // Collects every checkbox whose name starts with this prefix; if none match, the loop
		 // does nothing and no exception is raised.
		 List<WebElement> element1 = driver.findElements(By.xpath("//*[starts-with(@name,'ctl00$MainBody$UCChecklistProgram$gvGroupCheckList$ctl02$gvSubGroupCheckList$ctl02$gvSubGroupedChecklist$ctl02$cblValue$')]"));
		 
		 for (WebElement chkbx:element1){
			 
			 // Compares value attributes case-insensitively, so 'Core' matches 'core'; every
			 // matching box is clicked, not just the first.
			 if (chkbx.getAttribute("value").equalsIgnoreCase(cluster)){
				 // A click toggles the box, so a box already checked ends up unchecked.
				 chkbx.click();
				 chkbx.isSelected();
			    }
		    } 
		
		 } catch (Exception e) {
			 throw(e);
		 }
	 
 }
 
 
 //--- Certificate/licence Name
 public static WebElement certificationname(){
	 try {
		 
		 WebDriverWait wait=new WebDriverWait(driver,50);
	     // Waits up to 50 seconds for the certificate name field to become visible before
	     // returning it.
	     wait.until(ExpectedConditions.visibilityOfElementLocated(By.xpath("//*[@id='txtCertificateName']")));
	   
	      element = driver.findElement(By.xpath("//*[@id='txtCertificateName']"));
	      
	 } catch (Exception e) {
		 throw(e);
	 }
	 return element;	 
 } 
 
 
 // received date
 
 public static WebElement Recivedate() throws Exception {
	 try { 
		 
			 WebDriverWait wait=new WebDriverWait(driver,50);
		     wait.until(ExpectedConditions.visibilityOfElementLocated(By.xpath("//*[@id='txtReceivedDate']")));
		   
		      element = driver.findElement(By.xpath("//*[@id='txtReceivedDate']"));

	 } catch (Exception e) {
		 throw(e);
	 }	 
	 return element;	 

}
 
 
// Expiry date
 
 public static WebElement Expdate(){
	 try {
		 
	      // No wait here, so this relies on the form already being visible, as it is after
	      // Recivedate returns.
	      element = driver.findElement(By.xpath("//*[@id='txtReceivedExpiryDate']"));
	      
	 } catch (Exception e) {
		 throw(e);
	 }
	 return element;	 
 } 
 
 
// Active Date
 
 public static WebElement Activedate(){
	 try {
		 
	      // Activedate and Expidate differ only in the grid row segment, ctl02 here and ctl03 in
	      // Expidate.
	      element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_UCChecklistProgram_gvGroupCheckList_ctl02_gvGroupedChecklist_ctl02_tbValue']"));
	      
	 } catch (Exception e) {
		 throw(e);
	 }
	 return element;	 
 } 
 
 
 // expiry Date
 
 public static WebElement Expidate(){
	 try {
		 
	      element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_UCChecklistProgram_gvGroupCheckList_ctl02_gvGroupedChecklist_ctl03_tbValue']"));
	      
	 } catch (Exception e) {
		 throw(e);
	 }
	 return element;	 
 } 
 
 
 //Certificate verification date
 public static void Select_cerdate(String date) throws Exception  {
	 try { 
		 
		 Select element=new Select(driver.findElement(By.xpath("//*[@id='ctl00_MainBody_UCChecklistProgram_gvGroupCheckList_ctl02_gvGroupedChecklist_ctl04_ddValue']")));
		 element.selectByVisibleText(date);
		   
		 Robot robot = new Robot ( );
		 robot.keyPress(KeyEvent.VK_ENTER);
		 robot.keyRelease(KeyEvent.VK_ENTER);
		 
	 }catch (Exception e) {
		 throw(e);
	 }
 }   
 
 
 //Upload certificate   
     
 // Upload button
 public static WebElement Uploadbutton(){
	 try {
		 
			 WebDriverWait wait=new WebDriverWait(driver,30);
			 // Waits up to 30 seconds for the upload button inside the deck2 section.
			 wait.until(ExpectedConditions.visibilityOfElementLocated(By.xpath("//*[@id='deck2']/div/section/div[1]/div/button")));	      
	
			 element = driver.findElement(By.xpath("//*[@id='deck2']/div/section/div[1]/div/button"));
	 } catch (Exception e) {
		 throw(e);
	 }
	 return element;	 
 } 
 
 // Browse button
 public static WebElement BrowsebuttonInt(){
	 try {
		
				 // Returns the first input whose type begins with 'file'; sending a file path to
				 // it with sendKeys sets the upload without opening a native dialog.
				 element = driver.findElement(By.xpath("//*[starts-with(@type,'file')]"));
	 } catch (Exception e) {
		 throw(e);
	 }
	 return element;	 
 } 
 
 
 
// message when uploaded a certificate
 
 public static String message(){
	
		 // Waits up to 30 seconds for an alert, throwing TimeoutException if none appears;
		 // accepting it closes the alert, so its text must be read first.
		 WebDriverWait wait=new WebDriverWait(driver,30);
	     wait.until(ExpectedConditions.alertIsPresent());
	     Alert alert = driver.switchTo().alert();
	     String messge = alert.getText();
	 
	       alert.accept();
	      
	 
	  return messge;      
}
 

// Close the Second window 
 
 public static void closeWindow(){

	 // close acts on the window that currently has focus, so it must run before switching back to
	 // the handle stored in winHandleBefore.
	 driver.close();
	     
	    driver.switchTo().window(winHandleBefore);
}
 
 
// any point on the screen 
 
 public static WebElement clickany(){
	 try {
		 
			 
	      // Returns the deck2 container that also holds the upload button.
	      element = driver.findElement(By.xpath("//*[@id='deck2']"));
	 } catch (Exception e) {
		 throw(e);
	 }
	 return element;	 
 } 
 
 
// Error message on search popup screen
 
 public static WebElement Errormessage(){
	 try {
		 
			 
	      element = driver.findElement(By.xpath("//*[@id='ctl00_lblPageTitle1']"));
	 } catch (Exception e) {
		 throw(e);
	 }
	 return element;	 
 } 
 
 // Providers page
 
 public static WebElement select_provider() {
	 try{
		 
		 WebDriverWait wait=new WebDriverWait(driver,30);
	     wait.until(ExpectedConditions.visibilityOfElementLocated(By.xpath("//*[starts-with(@title,'Providers')]")));
	   
		 element = driver.findElement(By.xpath("//*[starts-with(@title,'Providers')]"));
		 
	 }catch (Exception e) {
			throw (e);
		}
	 return element;
 }
 
     
   
// confirmation message
 public static WebElement confirmation() {
		try {
			element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_lblTitle1']"));
		} catch (Exception e) {
			throw (e);
		}
		return element;
	}
  

 // Take screen shot
 public static void src(String sTestCaseName) throws Exception{
	 try
	 {
	 // The driver must support screenshots, or this cast throws ClassCastException.
	 TakesScreenshot scrShot =((TakesScreenshot)driver);
     File ActHome = scrShot.getScreenshotAs(OutputType.FILE);
     // Pauses 3 seconds after the capture and before the copy; any InterruptedException is
     // rethrown.
     Thread.sleep(3000);
     // The name is appended directly to Constant.Path_ScreenShot with no separator added, so
     // 'TC01' gives Path_ScreenShot + 'TC01.png'; copyFile overwrites an existing file with that
     // name.
     FileUtils.copyFile(ActHome, new File(Constant.Path_ScreenShot + sTestCaseName + ".png"));
	 }
	 catch(Exception e)
	 {
		 throw(e);
	 }
 
 }
  
}
