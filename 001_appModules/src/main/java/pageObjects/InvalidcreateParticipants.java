/*
 * Drives the new-participant form through the static driver inherited from BaseClass. Text fields,
 * buttons and labels are returned as WebElements for the caller to fill or click, while drop-downs
 * and radio groups are set directly by methods that take the wanted text. Main-block fields are
 * found by title prefix or by UCDemographicsMain ids. The methods whose names end in 1 target the
 * matching fields inside the UCDemographicsResponsibleParty0 block. Each drop-down choice is
 * followed by an operating-system Enter key press through java.awt.Robot. error, userid and
 * pageTitle read the page back, and src captures it to a fixed file.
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

public class InvalidcreateParticipants extends BaseClass
{
	 /**
	  * Shared by the element-returning methods and replaced on each successful lookup. The
	  * drop-down methods declare their own local Select also named element; it shadows this field
	  * and leaves it unchanged.
	  */
	 private static WebElement element=null;
	 public static String sProductName,sProductPrice;

	public InvalidcreateParticipants(WebDriver driver)
	{
		super(driver);	
	}
	
	//---------Partipants------------
	
	public static WebElement select_Paticipants() throws Exception{
		try{
			// Positional XPath to the seventh main-menu item, so adding or reordering menu items
			// changes which link is found.
			element = driver.findElement(By.xpath("//*[@id='main-menu']/li[7]/a"));
		}catch (Exception e){
			throw (e);
		}
		return element;
	}
	
	//-------click on new participants-----------
		
		public static WebElement New_paticipants() throws Exception{
			// Returned without a click. The field locators below succeed only once the elements
			// they search for are on the page.
			try{
				element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_btnNewConsumer']"));
			}catch(Exception e){
				throw(e);
			}
			return element;
		}
		

		
		//-----Drop Down status------
		
		 public static void drpdwn_status(String status) throws Exception{
			try{
				// The Select constructor needs a select tag and throws UnexpectedTagNameException
				// otherwise. selectByVisibleText throws NoSuchElementException when no option's
				// text equals status exactly.
				Select element = new Select(
						driver.findElement(By.xpath("//*[@id='ctl00_MainBody_UCDemographicsMain_gvDemographics_ctl02_ddValue']")));
				
				element.selectByVisibleText(status);
				// Robot sends a real Enter press and release to whichever window has focus, not to
				// the element, so the browser window must be in front. Creating a Robot throws
				// AWTException in a headless environment.
				Robot r41 = new Robot();
				r41.keyPress(KeyEvent.VK_ENTER);
				r41.keyRelease(KeyEvent.VK_ENTER);
				
			}catch(Exception e){
				throw(e);
			}
		}
		 
		//-----FirstName-----
		 
		 public static WebElement txt_FirstName() {
				try {
					// Title-prefix matching returns the first match in document order, so any
					// earlier element whose title starts with 'First Name' would be returned
					// instead.
					element = driver.findElement(By
							.xpath("//*[starts-with(@title,'First Name')]"));
				} catch (Exception e) {
					throw (e);
				}
				return element;
			}
		 
		// -----middlename-----

		public static WebElement txt_middlename() {
			try {
				element = driver.findElement(By
						.xpath("//*[starts-with(@title,'Middle Name')]"));
			} catch (Exception e) {
				throw (e);
			}
			return element;
		}

		// -----Lastname-----
		public static WebElement txt_LastName() {
			try {
				element = driver.findElement(By
						.xpath("//*[starts-with(@title,'Last Name')]"));
			} catch (Exception e) {
				throw (e);
			}
			return element;
		}

		// -----NDS number-----

		public static WebElement txt_NDA() {

			try {
				// Fixed generated id for row ctl04 of the main demographics grid. There is no
				// wait, so the form must already be loaded.
				element = driver
						.findElement(By
								.xpath("//*[@id='ctl00_MainBody_UCDemographicsMain_gvDemographics_ctl04_tbValue']"));
			} catch (Exception e) {
				throw (e);
			}
			return element;

		}
		
		//-----service name-----
		 
			 public static void drpdwn_service(String service) throws Exception{
				try{
					// Fixed pauses of 4 seconds before the lookup and 2 seconds before the
					// selection. A page slower than that still fails with the usual lookup or
					// selection exception.
					Thread.sleep(4000);
					Select element = new Select(
							driver.findElement(By.xpath("//*[starts-with(@title,'Service')]")));
					Thread.sleep(2000);
					element.selectByVisibleText(service);
					Robot r42 = new Robot();
					r42.keyPress(KeyEvent.VK_ENTER);
					r42.keyRelease(KeyEvent.VK_ENTER);
					
				}catch(Exception e){
					throw(e);
				}
			}
		 
		 //------Integra Flag-----
			public static void drpdwn_integra(String sCountry) throws Exception {
				try {
					// The ctl03 drop-down of the main grid. sCountry must equal an option's
					// visible text exactly.
					Select element = new Select(
							driver.findElement(By
									.xpath("//*[@id='ctl00_MainBody_UCDemographicsMain_gvDemographics_ctl03_ddValue']")));
					element.selectByVisibleText(sCountry);
					Robot r41 = new Robot();
					r41.keyPress(KeyEvent.VK_ENTER);
					r41.keyRelease(KeyEvent.VK_ENTER);

				} catch (Exception e) {
					throw (e);
				}

			}
			
			//------Nominee flag-----
		 	public static void drpdwn_nominee(String nominee) throws Exception{
		 			try{
		 				Select element = new Select(driver.findElement(By.xpath("//*[starts-with(@title,'Nominee Y/N')]")));
			 			element.selectByVisibleText(nominee);
			 			Robot r43 = new Robot();
						r43.keyPress(KeyEvent.VK_ENTER);
						r43.keyRelease(KeyEvent.VK_ENTER);
			 			
		 			}catch(Exception e){
		 				throw(e);
		 			}
			 			}
		 	//save
		 	
		 	public static WebElement txt_save() {
				try {
					// Returns the save button without clicking it; the caller performs the click.
					element = driver.findElement(By
							.xpath("//*[@id='ctl00_MainBody_btnSave']"));
				} catch (Exception e) {
					throw (e);
				}
				return element;
			}
		 	
		 	//----page title label----
			 	public static WebElement userid(){
		 			try{
		 				// Page title label found by fixed id. The caller reads its text.
		 				element = driver.findElement(By.xpath("//*[@id='ctl00_lblPageTitle1']"));
		 			}catch (Exception e){
		 				throw(e);
		 			}
		 			return element;
		 		}
			 				 			
					

	// ----Salutation radio button-----
			public static void rdo_Salutation(String saluta) {
				try {
					// findElements returns an empty list instead of throwing when nothing has this
					// id, so a missing group selects nothing and raises no error.
					List<WebElement> element1 = driver
							.findElements(By
									.id("ctl00_MainBody_UCDemographicsMain_gvDemographics_ctl09_rblValue"));
					for (WebElement type : element1) {

						// Clicks every element whose text equals saluta exactly, case included.
						// For example, "Mr" matches only an element whose whole text is "Mr", not
						// "Mr." or "mr". With no match the method returns quietly.
						String x = type.getText();
						if (x.equals(saluta)) {
							type.click();
						}
					}
				} catch (Exception e) {
					throw (e);
				}
			 }
			 	
			 	//-----Verify title------
			 	public static String pageTitle(){
			 		try{
			 			// Returns the browser's document title for the caller to compare. No
			 			// element lookup is involved.
			 			String title = driver.getTitle();
			 			return title;
			 		}catch(Exception e){
			 			throw(e);
			 		}
			 	}
			 	
			 	//---Get error--
			 	
			 	public static WebElement error(){
		 			try{
		 				// Top-of-page error label. If it is not in the page, this throws
		 				// NoSuchElementException rather than returning empty text.
		 				element = driver.findElement(By.xpath("//*[@id='ctl00_txTopErrorMessage']"));
		 			}catch (Exception e){
		 				throw(e);
		 			}
		 			return element;
		 		}
			 
			//---date---
			 
			 public static WebElement date(){
		 			try{
		 				element = driver.findElement(By.xpath("//*[starts-with(@title,'Date of Birth')]"));
		 			}catch (Exception e){
		 				throw(e);
		 			}
		 			return element;
		 		}
			 
			 //---unitstreetnumber---
			 
			 public static WebElement street_number(){
		 			try{
		 				element = driver.findElement(By.xpath("//*[starts-with(@title,'Unit/Street Number')]"));
		 			}catch (Exception e){
		 				throw(e);
		 			}
		 			return element;
		 		}
			//---city---
			 public static WebElement city(){
		 			try{
		 				element = driver.findElement(By.xpath("//*[starts-with(@title,'Suburb/Town/City')]"));
		 			}catch (Exception e){
		 				throw(e);
		 			}
		 			return element;
		 		}
			 
			 //-----state-----
			 
			 public static void drpdwn_State(String State) throws Exception{
					try{
						// The title prefix includes a trailing space, 'State ', so only titles
						// that start with exactly that text match.
						Thread.sleep(1000) ;
						Select element = new Select(
								driver.findElement(By.xpath("//*[starts-with(@title,'State ')]")));
						element.selectByVisibleText(State);
						Robot r41 = new Robot();
						r41.keyPress(KeyEvent.VK_ENTER);
						r41.keyRelease(KeyEvent.VK_ENTER);
					}catch(Exception e){
						throw(e);
					}
				}
			
			//----postalcode----
			 public static WebElement postalcode(){
		 			try{
		 				element = driver.findElement(By.xpath("//*[starts-with(@title,'Postcode')]"));
		 			}catch (Exception e){
		 				throw(e);
		 			}
		 			return element;
		 		}
			 
			 //----Homephone----
			 public static WebElement Homephone(){
		 			try{
		 				element = driver.findElement(By.xpath("//*[starts-with(@title,'Home Phone')]"));
		 			}catch (Exception e){
		 				throw(e);
		 			}
		 			return element;
		 		}
			 
			//----Mobilephone----
			 public static WebElement Mobilephone(){
		 			try{
		 				element = driver.findElement(By.xpath("//*[starts-with(@title,'Mobile Phone')]"));
		 			}catch (Exception e){
		 				throw(e);
		 			}
		 			return element;
		 		}
			 
			//----Email----
			 public static WebElement email(){
		 			try{
		 				element = driver.findElement(By.xpath("//*[starts-with(@title,'Email')]"));
		 			}catch (Exception e){
		 				throw(e);
		 			}
		 			return element;
		 		}
			 
			//------Preferred method of Communication-----
			public static void drpdwn_communication(String comm) throws Exception {
				try {
					// Main-block state, communication and language lists each get a 1-second pause
					// before lookup. Their responsible-party counterparts get none.
					Thread.sleep(1000);
					Select element = new Select(
							driver.findElement(By
									.xpath("//*[starts-with(@title,'Preferred method of communication')]")));
					element.selectByVisibleText(comm);
					Robot r44 = new Robot();
					r44.keyPress(KeyEvent.VK_ENTER);
					r44.keyRelease(KeyEvent.VK_ENTER);

				} catch (Exception e) {
					throw (e);
				}

			}
			 
			//------Does s/he speak english fluently-----
			public static void drpdwn_lang(String lang) throws Exception {
				try {
					Thread.sleep(1000);
					Select element = new Select(
							driver.findElement(By.xpath("//*[starts-with(@title,'Speaks English')]")));
					element.selectByVisibleText(lang);
					Robot r46 = new Robot();
					r46.keyPress(KeyEvent.VK_ENTER);
					r46.keyRelease(KeyEvent.VK_ENTER);

				} catch (Exception e) {
					throw (e);
				}

			}
			 
			//-------DropDown Relationship-----
			 
			 public static void drpdwn_relation(String rel) throws Exception{
					try{
						// Waits up to 15 seconds for the responsible-party relationship list to be
						// visible, and throws TimeoutException if it is not. A 1-second pause
						// follows the lookup, before selection.
						WebDriverWait wait = new WebDriverWait(driver,15);
						wait.until(ExpectedConditions.visibilityOfElementLocated((By
								.xpath("//*[@id='ctl00_MainBody_UCDemographicsResponsibleParty0_gvDemographics_ctl03_ddValue']"))));
						Select element = new Select(
							driver.findElement(By
									.xpath("//*[@id='ctl00_MainBody_UCDemographicsResponsibleParty0_gvDemographics_ctl03_ddValue']")));
						Thread.sleep(1000);
						element.selectByVisibleText(rel);
						Robot r41 = new Robot();
						r41.keyPress(KeyEvent.VK_ENTER);
						r41.keyRelease(KeyEvent.VK_ENTER);
					}catch(Exception e){
						throw(e);
					}
				}
			//------Salutation2 radio button-----
				
				public static void rdo_Salutation1(String saluta) {
					 	try {
					 		// Same exact-text click loop as rdo_Salutation, applied to the
					 		// responsible-party radio list at ctl04.
					 		List<WebElement> element1 = driver.findElements(By.id("ctl00_MainBody_UCDemographicsResponsibleParty0_gvDemographics_ctl04_rblValue"));
								for (WebElement type : element1) {

									String x = type.getText();
									if (x.equals(saluta)) {
										type.click();
									}
								}
					} catch (Exception e) {
						throw (e);
					}
				}
				 
				//-----firstname-----
				
				public static WebElement txt_FirstName1() {
			 		try {
			 				// Responsible-party fields use fixed generated ids from ctl05 to ctl17
			 				// in form order. No method here uses ctl09, which falls between street
			 				// number and city.
			 				element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_UCDemographicsResponsibleParty0_gvDemographics_ctl05_tbValue']"));
						} catch (Exception e) {
							throw (e);
						}
						return element;
					}
					 			//-----middlename-----

					public static WebElement txt_middlename1() {
						try {
							element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_UCDemographicsResponsibleParty0_gvDemographics_ctl06_tbValue']"));
						} catch (Exception e) {
							throw (e);
						}
						return element;
					}

					// -----Lastname-----
						public static WebElement txt_LastName1() {
							try {
								element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_UCDemographicsResponsibleParty0_gvDemographics_ctl07_tbValue']"));
							} catch (Exception e) {
								throw (e);
							}
							return element;
						}
						
						//---unitstreetnumber---
					 
						public static WebElement street_number1() {
							try {
								element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_UCDemographicsResponsibleParty0_gvDemographics_ctl08_tbValue']"));
							} catch (Exception e) {
								throw (e);
							}
							return element;
						}
						//---city---
						 
							public static WebElement city1() {
								try {
									element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_UCDemographicsResponsibleParty0_gvDemographics_ctl10_tbValue']"));
								} catch (Exception e) {
									throw (e);
								}
								return element;
							}
							
							//-----state-----
							public static void drpdwn_State1(String State) throws Exception{
									try{
										// Unlike drpdwn_State, there is no pause here, so the list
										// must already be populated when this runs.
										Select element = new Select(
												driver.findElement(By.xpath("//*[@id='ctl00_MainBody_UCDemographicsResponsibleParty0_gvDemographics_ctl11_ddValue']")));
										element.selectByVisibleText(State);
										Robot r41 = new Robot();
										r41.keyPress(KeyEvent.VK_ENTER);
										r41.keyRelease(KeyEvent.VK_ENTER);
									}catch(Exception e){
										throw(e);
									}
							}
							
						//----postalcode----
							public static WebElement postalcode1(){
								try{
						 				element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_UCDemographicsResponsibleParty0_gvDemographics_ctl12_tbValue']"));
						 			}catch (Exception e){
						 				throw(e);
						 			}
						 			return element;
						 		}
							 
							 //----Homephone----
							public static WebElement Homephone1(){
								try{
						 				element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_UCDemographicsResponsibleParty0_gvDemographics_ctl13_tbValue']"));
						 			}catch (Exception e){
						 				throw(e);
						 			}
						 			return element;
						 		}
							 
							//----Mobilephone----
							public static WebElement Mobilephone1(){
								try{
									element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_UCDemographicsResponsibleParty0_gvDemographics_ctl14_tbValue']"));
						 			}catch (Exception e){
						 				throw(e);
						 			}
						 			return element;
						 		}
							 
							//----Email----
							public static WebElement email1(){
								try{
									element = driver.findElement(By.xpath("//*[@id='ctl00_MainBody_UCDemographicsResponsibleParty0_gvDemographics_ctl15_tbValue']"));
						 			}catch (Exception e){
						 				throw(e);
						 			}
						 			return element;
						 		}
							
							
							//------Preferred method of Communication-----
							public static void drpdwn_communication1(String comm) throws Exception{
								try{
									Select element = new Select(
											driver.findElement(By.xpath("//*[@id='ctl00_MainBody_UCDemographicsResponsibleParty0_gvDemographics_ctl16_ddValue']")));
									element.selectByVisibleText(comm);
									Robot r44 = new Robot();
									r44.keyPress(KeyEvent.VK_ENTER);
									r44.keyRelease(KeyEvent.VK_ENTER);
									
								}catch(Exception e){
									throw(e);
								}
							}
							
							//------Does s/he speak english fluently-----
							public static void drpdwn_lang1(String lang) throws Exception{
								try{
									Select element = new Select(
											driver.findElement(By.xpath("//*[@id='ctl00_MainBody_UCDemographicsResponsibleParty0_gvDemographics_ctl17_ddValue']")));
									element.selectByVisibleText(lang);
									Robot r46 = new Robot();
									r46.keyPress(KeyEvent.VK_ENTER);
									r46.keyRelease(KeyEvent.VK_ENTER);
									
								}catch(Exception e){
									throw(e);
								}
							}
							
							
							public static void src() throws Exception {
								

								try {
									
									File f = new File("src\\Screenshots"+"\\Error message.png");
									
								   
									// The target is a fixed relative Windows-style path resolved
									// against the working directory, so every call overwrites the
									// same "Error message.png". The 3-second pause comes after
									// capture.
									File ActHome = ((TakesScreenshot) driver).getScreenshotAs(OutputType.FILE);
									Thread.sleep(3000);
								    
									FileUtils.copyFile(ActHome, new File("src\\Screenshots"+"\\Error message.png"));
								}catch(Exception e)
								{
									throw(e);
								}
							}
}
