/*
 * Runs the participant good-to-go action for its row. It then expects the exact edit confirmation
 * naming the participant ID testr reads, followed by a recorded "Pass".
 */
package testCases;

import org.testng.Assert;
import org.testng.annotations.Test;

import appModules.MakePGTG_Action;
import utility.Constant;
import utility.testr;

public class MakeParticipantGoodToGoTest extends TestBase {

	public MakeParticipantGoodToGoTest() {
		super("Admin", 2);
	}

	@Test
	public void activatesParticipantAndGivesItANominee() throws Exception {
		MakePGTG_Action.participants(iTestCaseRow, sTestCaseName);
		Assert.assertEquals(recorded(Constant.Col_Result), "Participant '" + testr.readconsumer() + "' Details Edited Successfully");
		Assert.assertEquals(recorded(Constant.Col_testerr), "Pass");
	}
}
