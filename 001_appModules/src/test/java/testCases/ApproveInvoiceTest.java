/*
 * Runs the invoice approval action with the row and test name held by TestBase. It then expects
 * "Approved" as the recorded result and "Pass" as the recorded status.
 */
package testCases;

import org.testng.Assert;
import org.testng.annotations.Test;

import appModules.Approve_Action;
import utility.Constant;

public class ApproveInvoiceTest extends TestBase {

	public ApproveInvoiceTest() {
		super("Admin", 12);
	}

	@Test
	public void approvesTheInvoice() throws Exception {
		Approve_Action.Excute(iTestCaseRow, sTestCaseName);
		Assert.assertEquals(recorded(Constant.Col_Result), "Approved");
		Assert.assertEquals(recorded(Constant.Col_testerr), "Pass");
	}
}
