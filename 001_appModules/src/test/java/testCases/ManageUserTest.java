/*
 * Runs the Manageuser_Action job on row 9 of the Admin sheet, then checks what the job wrote back
 * to that row.
 */
package testCases;

import org.testng.Assert;
import org.testng.annotations.Test;

import appModules.Manageuser_Action;
import utility.Constant;
import utility.testr;

public class ManageUserTest extends TestBase {

	public ManageUserTest() {
		super("Admin", 9);
	}

	@Test
	public void linksUserToParticipantAndProvider() throws Exception {
		Manageuser_Action.Excute(iTestCaseRow, sTestCaseName);
		// The expected text includes whatever testr.readconsumer() and testr.read() return when
		// this assertion runs.
		Assert.assertEquals(recorded(Constant.Col_Result), "Account 'AUportal' linked to Participant '" + testr.readconsumer()
				+ "' and Provider '" + testr.read() + "'");
		Assert.assertEquals(recorded(Constant.Col_testerr), "Pass");
	}
}
