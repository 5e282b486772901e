package testCases;

import org.testng.Assert;
import org.testng.annotations.Test;

import appModules.BudgetPeriod_Action;

public class BudgetPeriodTest extends TestBase {

	public BudgetPeriodTest() {
		super("Admin", 5);
	}

	@Test
	public void createsBudgetPeriod() throws Exception {
		BudgetPeriod_Action.Excute(iTestCaseRow, sTestCaseName);
		Assert.assertEquals(recorded(73), "Budget Created successfully");
		Assert.assertEquals(recorded(74), "Pass");
	}
}
