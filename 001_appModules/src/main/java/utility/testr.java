/*
 * Five fixed text-file paths are each paired with a write method and a read method. A write
 * creates the file if needed and replaces its content with the given string plus a newline. A read
 * returns only the first line. A value must be written before it is read, or the FileReader throws
 * FileNotFoundException. Every read also stores its result in one shared static field.
 */
package utility;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

// Keeps IDs created during test runs in text files so later tests can read them back
public class testr {
	/**
	 * Every read method overwrites this field, so it holds whichever value was read last, from any
	 * of the five files.
	 */
	static String Contentq;

	static String TestFile="src/testData/provider.txt";
	static String TestFile1="src/testData/consumer.txt";
	static String BudegetID="src/testData/BudgetID.txt";
	static String TimesheetID="src/testData/TimesheetID.txt";
	static String InvoiceID="src/testData/InvoiceID.txt";
	
	

	/**
	 * FileWriter without append truncates the file, so only the latest value survives.
	 * createNewFile throws IOException if src/testData does not exist.
	 */
	public static void write(String s) throws IOException   
	{
		File FC = new File(TestFile);
		FC.createNewFile();
		FileWriter FW = new FileWriter(TestFile);
		BufferedWriter BW = new BufferedWriter(FW);
		BW.write(s);
		BW.newLine();
		BW.close();	
}
	
	/**
	 * readLine returns null for an empty file. If the written string held a newline, only the part
	 * before it comes back, so writing "P1\nP2" reads back "P1".
	 */
	public static String read() throws IOException   
	{
		FileReader FR = new FileReader(TestFile);
		BufferedReader BR = new BufferedReader(FR);

		Contentq=BR.readLine();
		BR.close();
		return Contentq;
		
}
	
	
	public static String readconsumer() throws IOException   
	{
		FileReader FR = new FileReader(TestFile1);
		BufferedReader BR = new BufferedReader(FR);

		Contentq=BR.readLine();
		BR.close();
		return Contentq;
		
}
	
	
	/**
	 * Same steps as write, but on the consumer file.
	 */
	public static void writecondumer(String s) throws IOException
	{
		File FC = new File(TestFile1);
		FC.createNewFile();
		FileWriter FW = new FileWriter(TestFile1);
		BufferedWriter BW = new BufferedWriter(FW);
		BW.write(s);
		BW.newLine();
		BW.close();
}
	
	
	public static void writeBudegetID(String s) throws IOException
	{
		File FC = new File(BudegetID);
		FC.createNewFile();
		FileWriter FW = new FileWriter(BudegetID);
		BufferedWriter BW = new BufferedWriter(FW);
		BW.write(s);
		BW.newLine();
		BW.close();
}
	
	public static String readBudgetId() throws IOException   
	{
		FileReader FR = new FileReader(BudegetID);
		BufferedReader BR = new BufferedReader(FR);

		Contentq=BR.readLine();
		BR.close();
		return Contentq;
		
}
	
	public static void writeTimesheetID(String s) throws IOException
	{
		File FC = new File(TimesheetID);
		FC.createNewFile();
		FileWriter FW = new FileWriter(TimesheetID);
		BufferedWriter BW = new BufferedWriter(FW);
		BW.write(s);
		BW.newLine();
		BW.close();
}
	
	public static String readTimesheetID() throws IOException   
	{
		FileReader FR = new FileReader(TimesheetID);
		BufferedReader BR = new BufferedReader(FR);

		Contentq=BR.readLine();
		BR.close();
		return Contentq;
		
}
	
	
	/**
	 * Repeated calls keep only the last invoice ID, because each call rewrites the whole file.
	 */
	public static void writeInvoiceID(String s) throws IOException
	{
		File FC = new File(InvoiceID);
		FC.createNewFile();
		FileWriter FW = new FileWriter(InvoiceID);
		BufferedWriter BW = new BufferedWriter(FW);
		BW.write(s);
		BW.newLine();
		BW.close();
}
	public static String readInvoiceId() throws IOException   
	{
		FileReader FR = new FileReader(InvoiceID);
		BufferedReader BR = new BufferedReader(FR);

		Contentq=BR.readLine();
		BR.close();
		return Contentq;
		
}

}
