/*
 * Starts from TestBase's signed-in state, signs out with row 1 of the Admin sheet, then signs in
 * and picks the program again, checking page titles along the way.
 */
package testCases;

import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;
import org.testng.Assert;
import org.testng.annotations.Test;

import appModules.Programs_Action;
import appModules.SignIn_Action;

public class SignInTest extends TestBase {

	public SignInTest() {
		super("Admin", 1);
	}

	@Test
	public void signsInSelectsProgramAndSignsOut() throws Exception {
		Assert.assertEquals(driver.getTitle(), "Participants");
		SignIn_Action.Logout(iTestCaseRow);
		Assert.assertEquals(driver.getTitle(), "Login");
		SignIn_Action.Execute(iTestCaseRow);
		Programs_Action.Execute(iTestCaseRow);
		// Polls the title for up to 10 seconds instead of asserting it at once.
		new WebDriverWait(driver, 10).until(ExpectedConditions.titleIs("Participants"));
	}
}
