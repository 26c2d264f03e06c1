// Stand-in for the Basic4Android runtime, written from html's calls.
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing;

	/** Nothing here opens a dialog. */
	public static void dismiss(boolean force) {
	}
}
