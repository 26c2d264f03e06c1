// Stand-in for the Basic4Android runtime's keywords, written from html's calls.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.content.Intent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.stream.Collectors;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
	public static float Density = 1;
	public static final boolean True = true;
	public static final String CRLF = "\n";

	public static class File {
		public static String getDirAssets() {
			return "AssetsDir";
		}

		/** Opens an asset: html reads only from getDirAssets(). */
		public static InputStream open(String dir, String name) throws IOException {
			// The dir argument is ignored and name is always opened from the assets, so any folder
			// reads the asset of that name, unlike Basic4Android, whose file calls read from the
			// folder given.
			return BA.applicationContext.getAssets().open(name);
		}

		/** The lines of the file. */
		public static List ReadList(String dir, String name) throws IOException {
			// As with open, the dir argument has no effect here, while Basic4Android's
			// File.ReadList reads the named file from that folder.
			List list = new List();
			try (BufferedReader r = new BufferedReader(new InputStreamReader(open(dir, name), StandardCharsets.UTF_8))) {
				list.setObject(r.lines().collect(Collectors.toList()));
			}
			return list;
		}
	}

	public static class Colors {
		public static final int Gray = android.graphics.Color.GRAY;
		public static final int White = android.graphics.Color.WHITE;
		public static final int Yellow = android.graphics.Color.YELLOW;

		public static int RGB(int r, int g, int b) {
			return android.graphics.Color.rgb(r, g, b);
		}

		public static int ARGB(int a, int r, int g, int b) {
			return android.graphics.Color.argb(a, r, g, b);
		}
	}

	public static class Typeface {
		public static android.graphics.Typeface LoadFromAssets(String name) {
			return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), name);
		}
	}

	public static class Gravity {
		public static final int CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL;
		public static final int RIGHT = android.view.Gravity.RIGHT;
		public static final int FILL = android.view.Gravity.FILL;
	}

	public static class KeyCodes {
		public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String name) throws IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.Initialize(dir, name);
		return b;
	}

	/** Android offers no way to run pending messages from inside an event. */
	public static void DoEvents() {
	}

	public static int DipToCurrent(int length) {
		return (int) (length * Density);
	}

	/** Percent of the activity layout's width. */
	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	/** Starts an activity class or an intent. */
	public static void StartActivity(BA ba, Object activity) {
		Context c = ba.context;
		c.startActivity(activity instanceof Class ? new Intent(c, (Class<?>) activity) : (Intent) activity);
	}

	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}

	public static double Abs(double d) {
		return Math.abs(d);
	}
}
