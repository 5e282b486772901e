package testCases;

import org.testng.Assert;
import org.testng.annotations.Test;

import appModules.MakeProviderGTG_Action;

public class MakeProviderGoodToGoTest extends TestBase {

	public MakeProviderGoodToGoTest() {
		super("Provider Data", 2);
	}

	@Test
	public void registersProviderWithNDIA() throws Exception {
		MakeProviderGTG_Action.participants(iTestCaseRow, sTestCaseName);
		Assert.assertEquals(recorded(43), "Provider Profile Has Been Updated");
		Assert.assertEquals(recorded(44), "Pass");
	}
}
