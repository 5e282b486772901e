/*
 * Runs the provider good-to-go action for its row. It then expects "Provider Profile Has Been
 * Updated" as the recorded result and "Pass" as the status.
 */
package testCases;

import org.testng.Assert;
import org.testng.annotations.Test;

import appModules.MakeProviderGTG_Action;
import utility.Constant;

public class MakeProviderGoodToGoTest extends TestBase {

	public MakeProviderGoodToGoTest() {
		super("Provider Data", 2);
	}

	@Test
	public void registersProviderWithNDIA() throws Exception {
		MakeProviderGTG_Action.participants(iTestCaseRow, sTestCaseName);
		Assert.assertEquals(recorded(Constant.Col_Result1), "Provider Profile Has Been Updated");
		Assert.assertEquals(recorded(Constant.Col_Error1), "Pass");
	}
}
