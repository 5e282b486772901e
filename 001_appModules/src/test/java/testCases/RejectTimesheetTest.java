package testCases;

import org.testng.Assert;
import org.testng.annotations.Test;

import appModules.Reject_Timesheet_Action;
import appModules.Timesheet_Action;
import utility.Constant;

public class RejectTimesheetTest extends TestBase {

	public RejectTimesheetTest() {
		super("Admin", 15);
	}

	// The approved timesheet can no longer be rejected: the create timesheet job makes one that awaits approval
	@Test
	public void rejectsATimesheetAwaitingApproval() throws Exception {
		// Row 11 is the create timesheet row; running it first gives this row a timesheet to
		// reject.
		Timesheet_Action.Excute(11, sTestCaseName);
		Reject_Timesheet_Action.Excute(iTestCaseRow, sTestCaseName);
		Assert.assertEquals(recorded(Constant.Col_Result), "Rejected");
		Assert.assertEquals(recorded(Constant.Col_testerr), "Pass");
	}
}
