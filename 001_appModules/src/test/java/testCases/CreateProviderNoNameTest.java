/*
 * Runs the provider action on a row expected to trigger the portal's missing-name message. The
 * "Fail" status is read with status from the fixed row 1.
 */
package testCases;

import org.testng.Assert;
import org.testng.annotations.Test;

import appModules.createprovider_Action;
import utility.Constant;

public class CreateProviderNoNameTest extends TestBase {

	public CreateProviderNoNameTest() {
		super("Provider Data", 4);
	}

	@Test
	public void recordsThePortalsError() throws Exception {
		createprovider_Action.provider(iTestCaseRow, sTestCaseName);
		Assert.assertEquals(recorded(Constant.Col_Result1), "Provider Name is required.");
		Assert.assertEquals(status(1, Constant.Col_Error1), "Fail");
	}
}
