/*
 * Once TestBase has signed in, runs the Participantprovider_Action job on row 10 of the Admin
 * sheet, then reads back the result message and pass flag the job wrote to that row.
 */
package testCases;

import org.testng.Assert;
import org.testng.annotations.Test;

import appModules.Participantprovider_Action;
import utility.Constant;

public class ParticipantProviderChecklistTest extends TestBase {

	public ParticipantProviderChecklistTest() {
		super("Admin", 10);
	}

	@Test
	public void completesChecklistWithAgreement() throws Exception {
		Participantprovider_Action.Excute(iTestCaseRow, sTestCaseName);
		Assert.assertEquals(recorded(Constant.Col_Result), "Participant Provider Checklist updated successfully");
		Assert.assertEquals(recorded(Constant.Col_testerr), "Pass");
	}
}
