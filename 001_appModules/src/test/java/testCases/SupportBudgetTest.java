/*
 * Once TestBase has signed in, runs Supportbudget_Action on row 7 of the Admin sheet, then asserts
 * the message and pass flag the job wrote to that row.
 */
package testCases;

import org.testng.Assert;
import org.testng.annotations.Test;

import appModules.Supportbudget_Action;
import utility.Constant;

public class SupportBudgetTest extends TestBase {

	public SupportBudgetTest() {
		super("Admin", 7);
	}

	@Test
	public void addsSupportCategoryBudget() throws Exception {
		Supportbudget_Action.Excute(iTestCaseRow, sTestCaseName);
		Assert.assertEquals(recorded(Constant.Col_Result), "Support category budget added successfully");
		Assert.assertEquals(recorded(Constant.Col_testerr), "Pass");
	}
}
