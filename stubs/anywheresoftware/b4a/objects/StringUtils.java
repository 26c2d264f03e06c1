// Stand-in for the Basic4Android runtime's StringUtils, written from html's calls.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
	/** The height of text laid out at the label's width with its paint and line spacing. */
	public int MeasureMultilineTextHeight(TextView label, String text) {
		return StaticLayout.Builder.obtain(text, 0, text.length(), label.getPaint(), label.getLayoutParams().width)
				.setLineSpacing(label.getLineSpacingExtra(), label.getLineSpacingMultiplier()).build().getHeight();
	}
}
