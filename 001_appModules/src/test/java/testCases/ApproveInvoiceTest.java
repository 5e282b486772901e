package testCases;

import org.testng.Assert;
import org.testng.annotations.Test;

import appModules.Approve_Action;

public class ApproveInvoiceTest extends TestBase {

	public ApproveInvoiceTest() {
		super("Admin", 12);
	}

	@Test
	public void approvesTheInvoice() throws Exception {
		Approve_Action.Excute(iTestCaseRow, sTestCaseName);
		Assert.assertEquals(recorded(73), "Approved");
		Assert.assertEquals(recorded(74), "Pass");
	}
}
