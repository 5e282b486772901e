package testCases;

import org.testng.Assert;
import org.testng.annotations.Test;

import appModules.Associateparticipantandprovider_Action;
import pageObjects.createParticipants;
import utility.testr;

public class AssociateParticipantProviderTest extends TestBase {

	public AssociateParticipantProviderTest() {
		super("Admin", 3);
	}

	@Test
	public void associatesProviderWithParticipant() throws Exception {
		Associateparticipantandprovider_Action.Excute(iTestCaseRow, sTestCaseName);
		Assert.assertEquals(recorded(73), "Provider '" + testr.read() + "' is associated with Participant '" + testr.readconsumer() + "'");
		Assert.assertEquals(recorded(74), "Pass");
	}

	@Test(dependsOnMethods = "associatesProviderWithParticipant")
	public void recordsThePortalsErrorWhenAlreadyAssociated() throws Exception {
		createParticipants.select_Paticipants().click();
		Associateparticipantandprovider_Action.Excute(iTestCaseRow, sTestCaseName);
		Assert.assertEquals(recorded(73), "Provider '" + testr.read() + "' is already associated with Participant '" + testr.readconsumer() + "'");
		Assert.assertEquals(recorded(74), "Fail");
	}
}
