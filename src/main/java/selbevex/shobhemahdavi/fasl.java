/*
 * Static state shared across activities: main fills it from the workbook, and the reading screen
 * moves _selected between 0 and _rowcount.
 */
package selbevex.shobhemahdavi;

import anywheresoftware.b4a.jexcel.SheetWrapper;

/** The sheet being read and its current row, set by main and read by html. */
public class fasl {
	public static SheetWrapper _sheet;
	public static String _titr = "";
	public static String _titr1 = "";
	public static String _titr2 = "";
	public static String _matn = "";
	public static int _selected = 0;
	public static int _rowcount = 0;
}
