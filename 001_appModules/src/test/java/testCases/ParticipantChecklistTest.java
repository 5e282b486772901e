package testCases;

import org.testng.Assert;
import org.testng.annotations.Test;

import appModules.Checklist_Action;

public class ParticipantChecklistTest extends TestBase {

	public ParticipantChecklistTest() {
		super("Admin", 4);
	}

	@Test
	public void completesChecklistWithBothDocuments() throws Exception {
		Checklist_Action.Excute(iTestCaseRow, sTestCaseName);
		Assert.assertEquals(recorded(73), "Participant Provider Checklist is updated successfully");
		Assert.assertEquals(recorded(74), "Pass");
	}
}
