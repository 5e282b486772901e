/*
 * Runs Checklist_Action on the Admin sheet twice: on row 4, where it should record success, and on
 * row 18, where it should record nothing at all.
 */
package testCases;

import org.testng.Assert;
import org.testng.annotations.Test;

import appModules.Checklist_Action;
import utility.Constant;

public class ParticipantChecklistTest extends TestBase {

	public ParticipantChecklistTest() {
		super("Admin", 4);
	}

	@Test
	public void completesChecklistWithBothDocuments() throws Exception {
		Checklist_Action.Excute(iTestCaseRow, sTestCaseName);
		Assert.assertEquals(recorded(Constant.Col_Result), "Participant Provider Checklist is updated successfully");
		Assert.assertEquals(recorded(Constant.Col_testerr), "Pass");
	}

	// Row 18's run flag is N: the job neither runs nor records anything
	@Test
	public void recordsNothingForARowNotFlaggedToRun() throws Exception {
		// Row 4's flag is read before the row 18 run, so the final assertion shows that run left
		// it untouched, whatever earlier runs wrote.
		String status = status(4, Constant.Col_testerr);
		Checklist_Action.Excute(18, sTestCaseName);
		Assert.assertEquals(status(18, Constant.Col_Result), "");
		Assert.assertEquals(status(4, Constant.Col_testerr), status);
	}
}
