/*
 * Runs the timesheet approval action with the row and test name held by TestBase. It then expects
 * the recorded result "Approved" and the recorded status "Pass".
 */
package testCases;

import org.testng.Assert;
import org.testng.annotations.Test;

import appModules.Approve_Timesheet_Action;
import utility.Constant;

public class ApproveTimesheetTest extends TestBase {

	public ApproveTimesheetTest() {
		super("Admin", 14);
	}

	@Test
	public void approvesTheTimesheet() throws Exception {
		Approve_Timesheet_Action.Excute(iTestCaseRow, sTestCaseName);
		Assert.assertEquals(recorded(Constant.Col_Result), "Approved");
		Assert.assertEquals(recorded(Constant.Col_testerr), "Pass");
	}
}
