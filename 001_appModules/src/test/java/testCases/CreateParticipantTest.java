/*
 * Enrols the participant in its row, expecting a return of 0 and a confirmation naming the ID
 * testr reads.
 */
package testCases;

import org.testng.Assert;
import org.testng.annotations.Test;

import appModules.Createparticipant_Action;
import utility.Constant;
import utility.testr;

public class CreateParticipantTest extends TestBase {

	public CreateParticipantTest() {
		super("Admin", 1);
	}

	@Test
	public void enrolsParticipantAndKeepsItsId() throws Exception {
		Assert.assertEquals(Createparticipant_Action.participants(iTestCaseRow, sTestCaseName), 0);
		String confirmation = recorded(Constant.Col_Result);
		// The space after the ID stops a longer ID with the same leading digits from passing:
		// expecting 12 rejects "Participant Enrolled 123 ...".
		Assert.assertTrue(confirmation.startsWith("Participant Enrolled " + testr.readconsumer() + " "), confirmation);
	}
}
