package testCases;

import org.testng.Assert;
import org.testng.annotations.Test;

import appModules.Manageuser_Action;
import utility.testr;

public class ManageUserTest extends TestBase {

	public ManageUserTest() {
		super("Admin", 9);
	}

	@Test
	public void linksUserToParticipantAndProvider() throws Exception {
		Manageuser_Action.Excute(iTestCaseRow, sTestCaseName);
		Assert.assertEquals(recorded(73), "Account 'AUportal' linked to Participant '" + testr.readconsumer()
				+ "' and Provider '" + testr.read() + "'");
		Assert.assertEquals(recorded(74), "Pass");
	}
}
