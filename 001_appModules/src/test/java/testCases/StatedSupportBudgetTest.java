package testCases;

import org.testng.Assert;
import org.testng.annotations.Test;

import appModules.StatedSupportbudget_Action;

public class StatedSupportBudgetTest extends TestBase {

	public StatedSupportBudgetTest() {
		super("Admin", 13);
	}

	@Test
	public void addsStatedSupport() throws Exception {
		StatedSupportbudget_Action.Excute(iTestCaseRow, sTestCaseName);
		Assert.assertEquals(recorded(73), "Stated support added successfully");
		Assert.assertEquals(recorded(74), "Pass");
	}
}
