/*
 * Runs the budget period action for this test's row and expects the recorded result "Budget
 * Created successfully" with a "Pass" status.
 */
package testCases;

import org.testng.Assert;
import org.testng.annotations.Test;

import appModules.BudgetPeriod_Action;
import utility.Constant;

public class BudgetPeriodTest extends TestBase {

	public BudgetPeriodTest() {
		super("Admin", 5);
	}

	@Test
	public void createsBudgetPeriod() throws Exception {
		BudgetPeriod_Action.Excute(iTestCaseRow, sTestCaseName);
		Assert.assertEquals(recorded(Constant.Col_Result), "Budget Created successfully");
		Assert.assertEquals(recorded(Constant.Col_testerr), "Pass");
	}
}
