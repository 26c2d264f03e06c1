/*
 * Launcher with no screen of its own. It reads the first sheet of the fasl.xls asset into fasl's
 * static fields, with row 0's three columns as title, subtitle and body, then starts html and
 * finishes. Any read failure stops the launch.
 */
package selbevex.shobhemahdavi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.jexcel.SheetWrapper;

import jxl.Sheet;
import jxl.Workbook;

/** The launcher: loads sheet 0 of the workbook into fasl at row 0, then starts html. */
public class main extends Activity {
	private static boolean processGlobalsRun = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			Sheet sheet = Workbook.getWorkbook(getAssets().open("fasl.xls")).getSheet(0);
			fasl._sheet = new SheetWrapper(sheet);
			fasl._titr = sheet.getName();
			// Index of the last row, not the count: a sheet of 10 rows gives 9.
			fasl._rowcount = sheet.getRows() - 1;
			fasl._selected = 0;
			fasl._titr1 = fasl._sheet.GetCellValue(0, 0);
			fasl._titr2 = fasl._sheet.GetCellValue(1, 0);
			fasl._matn = fasl._sheet.GetCellValue(2, 0);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		startActivity(new Intent(this, html.class));
		// Finishing takes the launcher off the back stack, so back on html cannot return here.
		finish();
	}

	/** Runs the modules' process globals once per process. */
	public static void initializeProcessGlobals() throws Exception {
		if (processGlobalsRun)
			return;
		processGlobalsRun = true;
		html._process_globals();
	}
}
