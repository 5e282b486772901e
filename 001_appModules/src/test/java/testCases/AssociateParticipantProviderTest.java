/*
 * Associates the provider and participant whose IDs testr reads, then checks the exact
 * confirmation text and a Pass status. It then replays the same row to check that the portal's
 * already-associated message is recorded with a Fail status.
 */
package testCases;

import org.testng.Assert;
import org.testng.annotations.Test;

import appModules.Associateparticipantandprovider_Action;
import pageObjects.createParticipants;
import utility.Constant;
import utility.testr;

public class AssociateParticipantProviderTest extends TestBase {

	public AssociateParticipantProviderTest() {
		super("Admin", 3);
	}

	@Test
	public void associatesProviderWithParticipant() throws Exception {
		Associateparticipantandprovider_Action.Excute(iTestCaseRow, sTestCaseName);
		Assert.assertEquals(recorded(Constant.Col_Result), "Provider '" + testr.read() + "' is associated with Participant '" + testr.readconsumer() + "'");
		Assert.assertEquals(recorded(Constant.Col_testerr), "Pass");
	}

	/**
	 * TestNG runs this only after the first test passes and skips it otherwise, since the
	 * association must already exist. The menu click comes before the same row and test name are
	 * replayed.
	 */
	@Test(dependsOnMethods = "associatesProviderWithParticipant")
	public void recordsThePortalsErrorWhenAlreadyAssociated() throws Exception {
		createParticipants.select_Paticipants().click();
		Associateparticipantandprovider_Action.Excute(iTestCaseRow, sTestCaseName);
		Assert.assertEquals(recorded(Constant.Col_Result), "Provider '" + testr.read() + "' is already associated with Participant '" + testr.readconsumer() + "'");
		Assert.assertEquals(recorded(Constant.Col_testerr), "Fail");
	}
}
