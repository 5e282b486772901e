/*
 * Once TestBase has signed in, runs the ServiceRate job on row 6 of the Admin sheet, then compares
 * the message and pass flag it wrote back to that row.
 */
package testCases;

import org.testng.Assert;
import org.testng.annotations.Test;

import appModules.ServiceRate;
import utility.Constant;

public class ServiceRateTest extends TestBase {

	public ServiceRateTest() {
		super("Admin", 6);
	}

	@Test
	public void setsProvidersRateForService() throws Exception {
		ServiceRate.Excute(iTestCaseRow, sTestCaseName);
		Assert.assertEquals(recorded(Constant.Col_Result), "Services are associated to Participant at Provider desired rate successfully");
		Assert.assertEquals(recorded(Constant.Col_testerr), "Pass");
	}
}
