// Stand-in for the Basic4Android jExcel library, written from html's calls: one sheet of a workbook, read through jxl.
package anywheresoftware.b4a.jexcel;

import jxl.Sheet;

public class SheetWrapper {
	private final Sheet sheet;

	public SheetWrapper(Sheet sheet) {
		this.sheet = sheet;
	}

	/** The text of the cell. */
	public String GetCellValue(int col, int row) {
		return sheet.getCell(col, row).getContents();
	}

	public int getRowsCount() {
		return sheet.getRows();
	}
}
