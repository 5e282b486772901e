/*
 * Gathers the fixed settings that the test code shares: the portal address and login, where the
 * test-data workbooks sit, the column index of every field in the data sheets, and where
 * screenshots go. Nothing here computes anything. Other code reads these static fields to pick a
 * cell or build a file path. Many column numbers are reused for different fields because the
 * constants describe more than one sheet layout, so each group must be used only with the sheet it
 * was written for.
 */
package utility;

public class Constant
{
	public  static final String URL = "https://www.portal.example ";

	public static final String Username = "testuser";
	
	public static final String Password="<PASSWORD>";
	
	/**
	 * The path is relative to the working directory and ends with a slash, so it can be joined
	 * directly to a file name below, giving src/testData/TestData.xlsx.
	 */
	public static final String Path_TestData = "src/testData/";
	
	public static final String File_TestData = "TestData.xlsx";
	
	public static final String File_TestData1 = "SendMail.xlsx";

	
   
//	Datasheet Coloumn Details
	
	
	public static final int Col_Exe = 0;
	public static final int Col_TestCaseName = 1;
	
	/**
	 * Col_TestCaseName uses column 1 and this one uses column 0, so each names the test-case
	 * column for a different sheet layout.
	 */
	public static final int Col_TestCaseName1 = 0;
	
	public static final int Col_UserName = 2;
	public static final int Col_Password = 3;
	public static final int Col_Program = 4;
	public static final int Col_User = 5;
	public static final int Col_BROWSER_NAME = 6;
	public static final int Col_Status=7;

	/**
	 * Every constant is one fixed cell position. Inserting a column in the sheet means raising
	 * every later number by one.
	 */
	public static final int Col_integra_service = 8;
	public static final int Col_Referral_Date = 9;
	public static final int Col_NDIA_Linked = 10;
	public static final int Col_Scheduled_Date = 11;
	public static final int Col_Completed_Date = 12;
	public static final int Col_Handbook_Delivered = 13;
	public static final int Col_Agreement_Complete = 14;
	public static final int Col_ABN = 15;
	public static final int Col_PAYG = 16;
	public static final int Col_Insurance = 17;
	public static final int Col_Public_Liability = 18;
	public static final int Col_NDIA_number1 = 19;
	
	/**
	 * Participant columns run from 20 to 37.
	 */
	public static final int Col_Salutation = 20;
	public static final int FirstName = 21;
	public static final int middleName = 22;
	public static final int lastName = 23;
	public static final int DOB = 24;
	public static final int Streetnumber = 25;
	public static final int StreetName = 26;
	public static final int city = 27;
	public static final int state = 28;
	public static final int postcode = 29;
	public static final int homephone = 30;
	public static final int mobilephone = 31;
	public static final int email = 32;
	public static final int communication = 33;
	public static final int Speaks_English = 34;
	public static final int Language = 35;
	public static final int ServiceCatalogue = 36;
	public static final int InterpreterRequired = 37;

	/**
	 * The names ending in 1 repeat the participant columns. The offset is 20 up to lastName
	 * (FirstName 21, FirstName1 41). From Streetnumber onward it is 19 (Streetnumber 25,
	 * Streetnumber1 44), because DOB at 24 has no counterpart.
	 */
	public static final int Nominee = 38;
	public static final int RelationshiptoParticipant = 39;
	public static final int Salutation = 40;
	public static final int FirstName1 = 41;
	public static final int middleName1 = 42;
	public static final int lastName1 = 43;
	public static final int Streetnumber1 = 44;
	public static final int StreetName1 = 45;
	public static final int city1 = 46;
	public static final int state1 = 47;
	public static final int postcode1 = 48;
	public static final int homephone1 = 49;
	public static final int mobilephone1 = 50;
	public static final int email1 = 51;
	public static final int communication1 = 52;
	public static final int Speaks_English1 = 53;
	public static final int Language1 = 54;

	/**
	 * Budget, service, agreement and purchase-order values continue on the same row, from 55 to
	 * 66.
	 */
	public static final int Budget_startdate = 55;
	public static final int Budget_Enddate = 56;
	public static final int rate_Result = 57;
	public static final int service_startdate = 58;
	public static final int service_Enddate = 59;
	public static final int Amount = 60;
	public static final int catagory = 61;
	public static final int agreementdate = 62;

	public static int Doller = 63;

	public static int PO_Start_Date = 64;
	public static int PO_End_Date = 65;
	public static int PO_Amount = 66;

	/**
	 * The time in and the time out each take three consecutive columns: 67 to 69 and 70 to 72.
	 */
	public static final int IN_HH = 67;
	public static final int IN_MM = 68;
	public static int IN_AM = 69;

	public static int OUT_HH = 70;
	public static int OUT_MM = 71;
	public static int OUT_AM = 72;


	/**
	 * These are the last two columns of the first layout.
	 */
	public static final int Col_Result = 73;
	public static final int Col_testerr = 74;


	/**
	 * A second layout starts here and reuses indices 7 to 44. For example, Col_Status and
	 * Col_NDIARegistered both point to column 7, so mixing the two groups on one sheet would read
	 * the same cell for two meanings.
	 */
	public static final int Col_NDIARegistered = 7;
	public static final int Col_NDIARegisterednumber = 8;
	public static final int Col_ActiveDate =9;
	public static final int Col_Received = 10;
	public static final int Col_ExpirationDate = 11;
	public static final int Col_Clusters = 12;
	public static final int Col_professionalcertification = 13;
	public static final int Col_ProfessionalCertificationName = 14;
	public static final int Col_ReceivedDate = 15;
	public static final int Col_ExpiryDate = 16;
	
	public static final int Col_ProviderName = 17;
	public static final int Col_TradingName = 18;
	public static final int Col_ABNR = 19;
	public static final int Col_State = 20;
	
	/**
	 * Contact, business-address and billing columns fill 21 to 38. They overlap the first layout's
	 * participant and nominee columns; ContactName and FirstName are both 21.
	 */
	public static final int ContactName = 21;
	public static final int PhoneOffice =  22;
	public static final int PhoneMobile =  23;
	public static final int ContactEmail =  24;
	public static final int Streetnumber11 =  25;
	public static final int BusinessStreetName = 26;
	
	public static final int Businesscity = 27;
	public static final int Businessstate = 28;
	public static final int Businesspostcode = 29;
	
	public static final int BillingContactName = 30;
	public static final int BillingContactPhoneOffice = 31;
	public static final int BillingContactPhoneMobile = 32;
	public static final int BillingContactEmail = 33;
	public static final int BillingStreetNumber = 34;
	public static final int BillingStreetName = 35;
	public static final int Billingcity = 36;
	public static final int Billingstate = 37;
	public static final int Billingpostcode = 38;
	
	public static int Invoice_Start_date	=39;
	public static int Invoice_End_date	=40;

	public static int unith	=41;
	public static int unitm	=42;
	
	
	/**
	 * The second layout keeps its result and error at 43 and 44, where the first layout uses 73
	 * and 74.
	 */
	public static final int Col_Result1 = 43;
	public static final int Col_Error1 = 44;

	
//	---Send Mail-----
	
	
	public static final int from = 1;
	
	/**
	 * The mail-sheet columns are not in declaration order: from is 1, pass is 2, to is 3 and
	 * subject is 4. Column 0 is not mapped here.
	 */
	public static final int to = 3;
	
	public static final int pass = 2;
	
	public static final int subject = 4;
	
	
//	Path To Store Output Data
	
	public static final String Path_ScreenShot = "src/Screenshots/";

}
