/*
 * Static, so a value set on one screen is still there when about is created and reads it.
 */
package selbevex.shobhemahdavi;

/** Which about page to show: set by html's menu, read by about. */
public class list {
	public static int _aboutpage = 0;
}
