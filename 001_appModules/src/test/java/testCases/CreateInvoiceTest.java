/*
 * Runs the invoice action for its row, then checks the stored invoice ID and the recorded "Pass".
 */
package testCases;

import org.testng.Assert;
import org.testng.annotations.Test;

import appModules.Invoice_Action;
import utility.Constant;
import utility.testr;

public class CreateInvoiceTest extends TestBase {

	public CreateInvoiceTest() {
		super("Provider Data", 3);
	}

	@Test
	public void invoicesThePurchaseOrderAndKeepsItsId() throws Exception {
		Invoice_Action.Excute(iTestCaseRow, sTestCaseName);
		// String.matches needs the whole ID to be ten digits, so "0123456789" passes and
		// "123456789" fails. The ID itself becomes the failure message.
		Assert.assertTrue(testr.readInvoiceId().matches("\\d{10}"), testr.readInvoiceId());
		Assert.assertEquals(recorded(Constant.Col_Error1), "Pass");
	}
}
