/*
 * Holds only an empty main method, so running it does nothing.
 */
package utility;

public class Log1 {

	public static void main(String[] args) {
	}

}
