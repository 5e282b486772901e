/*
 * Runs PO_Action on row 8 of the Admin sheet and checks the message and pass flag it recorded.
 */
package testCases;

import org.testng.Assert;
import org.testng.annotations.Test;

import appModules.PO_Action;
import utility.Constant;
import utility.testr;

public class PurchaseOrderTest extends TestBase {

	public PurchaseOrderTest() {
		super("Admin", 8);
	}

	@Test
	public void addsPurchaseOrderAndKeepsItsId() throws Exception {
		PO_Action.Excute(iTestCaseRow, sTestCaseName);
		Assert.assertEquals(recorded(Constant.Col_Result), "PO added sucessfully");
		Assert.assertEquals(recorded(Constant.Col_testerr), "Pass");
		// The id testr holds must be exactly ten digits, and the id itself serves as the failure
		// message.
		Assert.assertTrue(testr.readBudgetId().matches("\\d{10}"), testr.readBudgetId());
	}
}
