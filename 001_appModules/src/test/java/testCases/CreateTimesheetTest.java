/*
 * Runs the timesheet action for its row, then checks the stored timesheet ID and the recorded
 * "Pass".
 */
package testCases;

import org.testng.Assert;
import org.testng.annotations.Test;

import appModules.Timesheet_Action;
import utility.Constant;
import utility.testr;

public class CreateTimesheetTest extends TestBase {

	public CreateTimesheetTest() {
		super("Admin", 11);
	}

	@Test
	public void createsTimesheetAndKeepsItsId() throws Exception {
		Timesheet_Action.Excute(iTestCaseRow, sTestCaseName);
		// matches covers the whole string, so only an ID of exactly ten digits passes; the ID
		// doubles as the failure message.
		Assert.assertTrue(testr.readTimesheetID().matches("\\d{10}"), testr.readTimesheetID());
		Assert.assertEquals(recorded(Constant.Col_testerr), "Pass");
	}
}
