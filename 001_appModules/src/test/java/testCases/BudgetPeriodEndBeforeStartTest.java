/*
 * Runs the budget period action for its row and expects the end-before-start validation text as
 * the result. The "Fail" status is read through status with the fixed row 5.
 */
package testCases;

import org.testng.Assert;
import org.testng.annotations.Test;

import appModules.BudgetPeriod_Action;
import utility.Constant;

public class BudgetPeriodEndBeforeStartTest extends TestBase {

	public BudgetPeriodEndBeforeStartTest() {
		super("Admin", 17);
	}

	@Test
	public void recordsTheValidationMessage() throws Exception {
		BudgetPeriod_Action.Excute(iTestCaseRow, sTestCaseName);
		Assert.assertEquals(recorded(Constant.Col_Result), "End Date must be on or after Start Date.");
		Assert.assertEquals(status(5, Constant.Col_testerr), "Fail");
	}
}
