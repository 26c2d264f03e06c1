/*
 * Base text-page activity: onCreate reads the asset named by page() as UTF-8 and shows it in a
 * scrolling 18 sp TextView. about and mshamim reuse it and override only page().
 */
package selbevex.shobhemahdavi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;

/** The preface: shows the text page of its assets. */
public class pesh extends Activity {
	public static Class<?> getObject() {
		return pesh.class;
	}

	/** The asset this screen shows. */
	protected String page() {
		return "pesh.txt";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setTextSize(18);
		text.setPadding(20, 20, 20, 20);
		try {
			// The whole asset is read into memory at once; a missing asset is rethrown unchecked,
			// so the screen fails to open.
			text.setText(new String(getAssets().open(page()).readAllBytes(), StandardCharsets.UTF_8));
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
		ScrollView scroll = new ScrollView(this);
		scroll.addView(text);
		setContentView(scroll);
	}
}
