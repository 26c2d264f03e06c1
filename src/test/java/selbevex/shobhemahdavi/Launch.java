/*
 * Test helper and a standalone run of the app. HtmlTest uses start() to follow the real launch
 * path from main into html, idle() to advance the main looper's clock, and texts() to flatten
 * on-screen text for assertions. The launch test waits 2.5 s and prints the screen's texts. Under
 * native graphics mode the decor view draws into real bitmaps, which shoot() writes as PNG files.
 */
package selbevex.shobhemahdavi;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The Android launcher's part: starts main, follows the intent it starts into html, prints the
 * texts on the screen and saves screenshots of the reading view's top and bottom to
 * target/screen-top.png and target/screen-bottom.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	/** Starts the app as the launcher does and returns the reading screen once it is built. */
	static ActivityController<html> start() {
		main m = Robolectric.buildActivity(main.class).setup().get();
		// Building html from the intent main started makes the test also check that main starts
		// html, and html gets exactly that intent.
		Intent next = shadowOf(m).getNextStartedActivity();
		ActivityController<html> h = Robolectric.buildActivity(html.class, next).setup();
		// 100 ms lets work html posts during start-up run before tests look at the screen.
		idle(100);
		return h;
	}

	static void idle(long ms) {
		// idleFor advances the paused main looper's clock and runs every task due in that span, so
		// delayed posts fire without real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void launch() throws Exception {
		html h = start().get();
		idle(2500);
		View screen = h.getWindow().getDecorView();
		System.out.print(texts(screen));
		shoot(screen, "target/screen-top.png");
		// Scrolls by the inner panel's full height; ScrollView clamps that to its bottom.
		h._scvmain.getObject().scrollTo(0, h._scvmain.getPanel().getObject().getHeight());
		idle(100);
		shoot(screen, "target/screen-bottom.png");
	}

	private static void shoot(View screen, String file) throws Exception {
		// The decor view must already be laid out: a zero width or height makes createBitmap
		// throw.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: " + file);
	}

	/** The texts shown under v, a line each. */
	static String texts(View v) {
		if (v instanceof TextView)
			return ((TextView) v).getText().length() > 0 ? ((TextView) v).getText() + "\n" : "";
		String s = "";
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				s += texts(((ViewGroup) v).getChildAt(i));
		return s;
	}
}
