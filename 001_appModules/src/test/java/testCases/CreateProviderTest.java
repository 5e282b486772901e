/*
 * Creates a provider from its row and checks the recorded confirmation and status. It then opens
 * that provider's profile and confirms the checkbox for the row's cluster is ticked. A second test
 * runs the action on row 5 and checks nothing is written.
 */
package testCases;

import org.openqa.selenium.By;
import org.testng.Assert;
import org.testng.annotations.Test;

import appModules.createprovider_Action;
import pageObjects.MakeProviderGTG;
import utility.Constant;
import utility.ExcelUtils;
import utility.testr;

public class CreateProviderTest extends TestBase {

	public CreateProviderTest() {
		super("Provider Data", 1);
	}

	@Test
	public void registersProviderAndKeepsItsId() throws Exception {
		createprovider_Action.provider(iTestCaseRow, sTestCaseName);
		Assert.assertTrue(recorded(Constant.Col_Result1).startsWith("Provider has been created " + testr.read() + " "), recorded(Constant.Col_Result1));
		Assert.assertEquals(recorded(Constant.Col_Error1), "Pass");
		// the provider has the service cluster its row names
		MakeProviderGTG.select_provider().click();
		MakeProviderGTG.Search().sendKeys(testr.read());
		MakeProviderGTG.searchbutton().click();
		MakeProviderGTG.profile().click();
		// The checkbox is matched by the value in the row's Col_Clusters cell. If no checkbox
		// matches, findElement throws and the test errors instead of failing this assertion.
		Assert.assertTrue(driver.findElement(By.xpath("//input[@type='checkbox' and @value='" + ExcelUtils.getCellData(iTestCaseRow, Constant.Col_Clusters) + "']")).isSelected());
	}

	// Row 5's run flag is N: the job neither runs nor records anything
	@Test
	public void recordsNothingForARowNotFlaggedToRun() throws Exception {
		// Read before the action runs, so any status the call wrote to row 1 would show up as a
		// difference.
		String status = status(1, Constant.Col_Error1);
		createprovider_Action.provider(5, sTestCaseName);
		Assert.assertEquals(status(5, Constant.Col_Result1), "");
		Assert.assertEquals(status(1, Constant.Col_Error1), status);
	}
}
