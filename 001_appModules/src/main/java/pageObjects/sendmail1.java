/*
 * Looks up one page element, the div in the sixth cell of a table row under the page body, through
 * the static driver inherited from BaseClass, keeping it in a static field that each call
 * overwrites.
 */
package pageObjects;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

public class sendmail1 extends BaseClass{
private static WebElement element = null;
	
	public static String sProductName;
	public static String sProductPrice;
	
	public  sendmail1(WebDriver driver) {
		super(driver);
	}

public static WebElement percentage()throws Exception
  {
      try{
    	  element=driver.findElement(By.xpath("//html/body/table/tbody/tr/td[6]/div"));
      }
      catch(Exception e)
      {
          throw e;
      }
      return element;  
  }
}
