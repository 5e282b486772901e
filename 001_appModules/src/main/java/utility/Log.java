/*
 * Sends messages at INFO level to a java.util.logging Logger named after this class.
 */
package utility;

import java.util.logging.Logger;

public class Log {

	private static Logger Log = Logger.getLogger(Log.class.getName());

	public static void info(String message) {
		Log.info(message);
	}
}
