/*
 * Runs StatedSupportbudget_Action on row 13 of the Admin sheet in the signed-in browser, then
 * checks the message and pass flag read back from that row.
 */
package testCases;

import org.testng.Assert;
import org.testng.annotations.Test;

import appModules.StatedSupportbudget_Action;
import utility.Constant;

public class StatedSupportBudgetTest extends TestBase {

	public StatedSupportBudgetTest() {
		super("Admin", 13);
	}

	@Test
	public void addsStatedSupport() throws Exception {
		StatedSupportbudget_Action.Excute(iTestCaseRow, sTestCaseName);
		Assert.assertEquals(recorded(Constant.Col_Result), "Stated support added successfully");
		Assert.assertEquals(recorded(Constant.Col_testerr), "Pass");
	}
}
