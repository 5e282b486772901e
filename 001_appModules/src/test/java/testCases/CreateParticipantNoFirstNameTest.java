/*
 * Expects the participant action to return 1 for this row and to record the portal's
 * missing-first-name message. CreateParticipantTest expects 0 from the same action.
 */
package testCases;

import org.testng.Assert;
import org.testng.annotations.Test;

import appModules.Createparticipant_Action;
import utility.Constant;

public class CreateParticipantNoFirstNameTest extends TestBase {

	public CreateParticipantNoFirstNameTest() {
		super("Admin", 16);
	}

	@Test
	public void recordsThePortalsError() throws Exception {
		Assert.assertEquals(Createparticipant_Action.participants(iTestCaseRow, sTestCaseName), 1);
		Assert.assertEquals(recorded(Constant.Col_Result), "First Name is required.");
	}
}
