package testCases;

import org.testng.Assert;
import org.testng.annotations.Test;

import appModules.createprovider_Action;
import utility.testr;

public class CreateProviderTest extends TestBase {

	public CreateProviderTest() {
		super("Provider Data", 1);
	}

	@Test
	public void registersProviderAndKeepsItsId() throws Exception {
		createprovider_Action.provider(iTestCaseRow, sTestCaseName);
		Assert.assertTrue(recorded(43).startsWith("Provider has been created " + testr.read() + " "), recorded(43));
		Assert.assertEquals(recorded(44), "Pass");
	}
}
