/*
 * Static driver holder; each construction replaces the driver seen by every subclass.
 */
package pageObjects;

import org.openqa.selenium.WebDriver;

public class BaseClass {

	public static WebDriver driver;

	public BaseClass(WebDriver driver) {
		BaseClass.driver = driver;
	}
}
