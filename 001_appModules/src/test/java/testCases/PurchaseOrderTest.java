package testCases;

import org.testng.Assert;
import org.testng.annotations.Test;

import appModules.PO_Action;
import utility.testr;

public class PurchaseOrderTest extends TestBase {

	public PurchaseOrderTest() {
		super("Admin", 8);
	}

	@Test
	public void addsPurchaseOrderAndKeepsItsId() throws Exception {
		PO_Action.Excute(iTestCaseRow, sTestCaseName);
		Assert.assertEquals(recorded(73), "PO added sucessfully");
		Assert.assertEquals(recorded(74), "Pass");
		Assert.assertTrue(testr.readBudgetId().matches("\\d{10}"), testr.readBudgetId());
	}
}
