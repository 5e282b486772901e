package testCases;

import java.util.concurrent.TimeUnit;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;
import org.testng.annotations.AfterClass;
import org.testng.annotations.BeforeClass;

import appModules.Programs_Action;
import appModules.SignIn_Action;
import pageObjects.BaseClass;
import utility.Constant;
import utility.ExcelUtils;

// Opens Chrome on the portal, signs in and selects the program with the job's row, signs out afterwards
public abstract class TestBase {

	protected WebDriver driver;
	protected final String sheet;
	protected final int iTestCaseRow;
	protected String sTestCaseName;

	protected TestBase(String sheet, int iTestCaseRow) {
		this.sheet = sheet;
		this.iTestCaseRow = iTestCaseRow;
	}

	@BeforeClass
	public void signIn() throws Exception {
		ExcelUtils.setExcelFile(Constant.Path_TestData + Constant.File_TestData, sheet);
		// The case name comes from the job's own row, so the sheet must be opened first.
		sTestCaseName = ExcelUtils.getCellData(iTestCaseRow, Constant.Col_TestCaseName);
		ChromeOptions options = new ChromeOptions();
		// Runs without a display, with a fixed window size so page layout stays the same.
		options.addArguments("--headless", "--no-sandbox", "--disable-dev-shm-usage", "--disable-background-networking",
				"--disable-component-update", "--disable-sync", "--window-size=1280,1024");
		driver = new ChromeDriver(options);
		driver.manage().timeouts().implicitlyWait(10, TimeUnit.SECONDS);
		driver.manage().timeouts().pageLoadTimeout(30, TimeUnit.SECONDS);
		new BaseClass(driver);
		// The portal.url system property, when set, overrides the built-in address.
		driver.get(System.getProperty("portal.url", Constant.URL));
		SignIn_Action.Execute(iTestCaseRow);
		Programs_Action.Execute(iTestCaseRow);
	}

	@AfterClass(alwaysRun = true)
	public void signOut() throws Exception {
		// Runs even after failures; the finally quits the browser even if sign-out throws.
		try {
			SignIn_Action.Logout(iTestCaseRow);
		} finally {
			driver.quit();
		}
	}

	// What the action recorded in the given column of its row, read back from the workbook
	protected String recorded(int column) throws Exception {
		return status(iTestCaseRow, column);
	}

	// What a Write(flag) recorded at the fixed row its action names
	protected String status(int row, int column) throws Exception {
		// Reselects this class's sheet on every read, so the result never depends on which sheet
		// was opened last.
		ExcelUtils.setExcelFile(Constant.Path_TestData + Constant.File_TestData, sheet);
		return ExcelUtils.getCellData(row, column);
	}
}
