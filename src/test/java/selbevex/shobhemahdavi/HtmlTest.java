/*
 * Robolectric tests of html, the reading screen. Each test launches the app afresh through
 * Launch.start, and because main's onCreate resets fasl, every test begins on row 0. The click,
 * swipe and back helpers act on a view and then let 300 ms of main-looper time pass, so delayed
 * work posted by the action runs. Panel state is checked by left edges, the shown row by its three
 * cells, and started screens through the intents the shadow activity records.
 */
package selbevex.shobhemahdavi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.B4AMenuItem;

import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

/** The reading screen's jobs, on the app as the launcher starts it (320 x 470 px, density 1). */
@RunWith(RobolectricTestRunner.class)
public class HtmlTest {
	private ActivityController<html> controller;
	private html h;

	@Before
	public void start() {
		// fasl's fields are static and outlive a test, so the reset comes from main running again,
		// not from a new object.
		controller = Launch.start();
		h = controller.get();
	}

	/** The scroll view's content: banner, title, subtitle, body, source, share. */
	private ViewGroup reading() {
		return (ViewGroup) h._scvmain.getPanel().getObject().getChildAt(0);
	}

	private View tagged(String tag) {
		// Views are found by their layout tag, which LoadLayout also uses as their event name.
		return h.getWindow().getDecorView().findViewWithTag(tag);
	}

	private void click(View v) {
		v.performClick();
		Launch.idle(300);
	}

	private void swipe(View v, float fromX, float toX) {
		// Only DOWN and UP are sent, both at y 5, so a handler sees just the horizontal distance:
		// 140 to 50 is a 90 px left swipe, and 50 to 56 is a 6 px move.
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 5, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, 5, 0));
		Launch.idle(300);
	}

	private void back() {
		// Calls onKeyDown directly, so only html's own key handling is tested, not window
		// dispatch.
		h.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Launch.idle(300);
	}

	private void assertShows(int row) {
		String shown = Launch.texts(reading());
		// Columns 0 to 2 are title, subtitle and body; a ^ in a cell must appear on screen as a
		// line break.
		for (int col = 0; col < 3; col++)
			assertTrue(shown.contains(fasl._sheet.GetCellValue(col, row).replace("^", "\n")));
	}

	/** Panel1, Panel2 and Panel3's left edges. */
	private void assertPanels(int panel1, int panel2, int panel3) {
		assertEquals(panel1, h._panel1.getLeft());
		assertEquals(panel2, h._panel2.getLeft());
		assertEquals(panel3, h._panel3.getLeft());
	}

	private Intent started() {
		// getNextStartedActivity removes the intent it returns, so each call gives the next start,
		// or null if none is left.
		return shadowOf(h).getNextStartedActivity();
	}

	@Test
	public void nextAndPreviousStepThroughTheRowsAndStopAtTheEnds() {
		View previous = h._label3.getObject(), next = h._label4.getObject();
		// One step from row 0 shows row 1 and turns previous from gray to white.
		click(next);
		assertShows(1);
		assertEquals(Color.WHITE, h._label3.getObject().getCurrentTextColor());
		// rowcount + 1 clicks from row 1 are more than the rows left, so the extra clicks prove
		// next stops at the last row.
		for (int i = 0; i <= fasl._rowcount; i++)
			click(next);
		assertEquals(fasl._rowcount, fasl._selected);
		assertShows(fasl._rowcount);
		assertEquals(Color.GRAY, h._label4.getObject().getCurrentTextColor());
		// The same from the other end: back at row 0, previous is gray and next is white again.
		for (int i = 0; i <= fasl._rowcount; i++)
			click(previous);
		assertShows(0);
		assertEquals(Color.GRAY, h._label3.getObject().getCurrentTextColor());
		assertEquals(Color.WHITE, h._label4.getObject().getCurrentTextColor());
	}

	@Test
	public void theBannerOpensTheRowListAndARowShowsItsRow() {
		click(reading().getChildAt(0));
		// Row list open: on the 320 px screen, Panel1 moves 240 px left and Panel3 sits at 80,
		// covering the right 240 px.
		assertPanels(-240, -192, 80);
		ViewGroup rows = h._scvmain2.getPanel().getObject();
		// One entry per sheet row, 0 to _rowcount.
		assertEquals(fasl._rowcount + 1, rows.getChildCount());
		// An entry shows only column 0 of its row.
		assertEquals(fasl._sheet.GetCellValue(0, 2) + "\n", Launch.texts(rows.getChildAt(2)));
		click(rows.getChildAt(2));
		// Choosing an entry also closes the list.
		assertPanels(0, -192, 320);
		assertShows(2);
	}

	@Test
	public void theRowListClosesOnARightSwipeItsButtonOrTheBanner() {
		View panel3 = tagged("Panel3");
		click(reading().getChildAt(0));
		// While the list is open, a 90 px left swipe and a 6 px move both leave it open.
		swipe(panel3, 140, 50);
		swipe(panel3, 50, 56);
		assertPanels(-240, -192, 80);
		// A 90 px right swipe closes it.
		swipe(panel3, 50, 140);
		assertPanels(0, -192, 320);
		click(reading().getChildAt(0));
		click(tagged("ImageView6"));
		assertPanels(0, -192, 320);
		// Two banner taps: the second closes what the first opened.
		click(reading().getChildAt(0));
		click(reading().getChildAt(0));
		assertPanels(0, -192, 320);
	}

	@Test
	public void theMenuButtonOpensTheMenuWithItsRowsAndIcons() {
		click(tagged("ImageView3"));
		// Menu open: Panel2 at 0 and Panel1 pushed 192 px right, 60% of 320.
		assertPanels(192, 0, 320);
		ViewGroup rows = h._scvmain3.getPanel().getObject();
		// Row 0 is the preface entry, which opens pesh.txt in menuRowsOpenTheirPages.
		assertEquals("پیشگفتار\n", Launch.texts(rows.getChildAt(0)));
		assertEquals(5, rows.getChildCount());
		assertTrue(((android.widget.ImageView) ((ViewGroup) rows.getChildAt(4)).getChildAt(2)).getDrawable() != null);
		// Both ImageView4 and ImageView17 close the menu.
		click(tagged("ImageView4"));
		assertPanels(0, -192, 320);
		click(tagged("ImageView3"));
		click(tagged("ImageView17"));
		assertPanels(0, -192, 320);
	}

	@Test
	public void theMenuClosesOnALeftSwipeOnly() {
		View panel2 = tagged("Panel2");
		click(tagged("ImageView3"));
		// A right swipe and a 6 px move leave the menu open; only the 90 px left swipe closes it.
		swipe(panel2, 50, 140);
		swipe(panel2, 56, 50);
		assertPanels(192, 0, 320);
		swipe(panel2, 140, 50);
		assertPanels(0, -192, 320);
	}

	@Test
	public void swipesOnTheReadingViewOpenOnePanelAtATime() {
		// The threshold lies between 6 and 90 px. From the closed state a left swipe opens the row
		// list and a right swipe the menu; the opposite swipe on an open panel only closes it, so
		// one panel never leads straight to the other, and a repeat in the same direction does
		// nothing.
		View view = reading();
		swipe(view, 50, 56);
		assertPanels(0, -192, 320);
		swipe(view, 140, 50);
		assertPanels(-240, -192, 80);
		swipe(view, 140, 50);
		assertPanels(-240, -192, 80);
		swipe(view, 50, 140);
		assertPanels(0, -192, 320);
		swipe(view, 50, 140);
		assertPanels(192, 0, 320);
		swipe(view, 50, 140);
		assertPanels(192, 0, 320);
		swipe(view, 140, 50);
		assertPanels(0, -192, 320);
	}

	@Test
	public void menuRowsOpenTheirPages() throws Exception {
		ViewGroup rows = h._scvmain3.getPanel().getObject();
		// Indexed by menu row. Row 2 is rating, which starts an edit intent instead of a page and
		// has its own test; rows 3 and 4 both open about, which picks its page through
		// list._aboutpage.
		String[] pages = {"pesh.txt", "mshamim.txt", null, "about2.txt", "about1.txt"};
		for (int i = 0; i < pages.length; i++) {
			if (pages[i] == null)
				continue;
			click(rows.getChildAt(i));
			Intent intent = started();
			@SuppressWarnings("unchecked")
			Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			Activity page = Robolectric.buildActivity(screen, intent).setup().get();
			// Compared trimmed, so leading or trailing whitespace in the asset does not matter.
			String text = new String(h.getAssets().open(pages[i]).readAllBytes(), StandardCharsets.UTF_8).trim();
			assertTrue(Launch.texts(page.getWindow().getDecorView()).contains(text));
		}
	}

	@Test
	public void theRateRowAsksForAnEditorAndKeepsTheFailureWhereNoneIs() {
		View rate = h._scvmain3.getPanel().getObject().getChildAt(2);
		click(rate);
		Intent intent = started();
		assertEquals(Intent.ACTION_EDIT, intent.getAction());
		assertEquals("bazaar://details?id=selbevex.shobhemahdavi", intent.getDataString());
		// From here on, Robolectric throws ActivityNotFoundException for intents no activity
		// resolves, as on a device with no handler for the link.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		click(rate);
		// The failure is recorded in the shared lastException instead of ending the activity.
		assertTrue(html.processBA.sharedProcessBA.lastException instanceof ActivityNotFoundException);
		assertFalse(h.isFinishing());
	}

	@Test
	public void shareOffersTheBodyAsPlainText() {
		click(reading().getChildAt(5));
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the SEND intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		// The text is fasl._matn, the body of the row shown, here row 0.
		assertEquals(fasl._matn, send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void theSourceLineOpensItsPage() {
		click(reading().getChildAt(4));
		Intent intent = started();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://www.askdin.com/thread14894.html", intent.getDataString());
	}

	@Test
	public void backClosesTheOpenPanelThenFinishes() {
		// Back closes whichever panel is open and finishes only when none is.
		click(reading().getChildAt(0));
		back();
		assertPanels(0, -192, 320);
		click(tagged("ImageView3"));
		back();
		assertPanels(0, -192, 320);
		assertFalse(h.isFinishing());
		back();
		assertTrue(h.isFinishing());
	}

	@Test
	public void anOptionsMenuItemRaisesItsClick() {
		B4AMenuItem item = new B4AMenuItem();
		item.title = "next";
		// An item with eventName Label4 acts like a tap on next: its click is raised as Label4's
		// event and moves to row 1.
		item.eventName = "Label4";
		h.addMenuItem(item);
		RoboMenu menu = new RoboMenu(h);
		assertTrue(h.onCreateOptionsMenu(menu));
		menu.findMenuItem("next").click();
		assertEquals(1, fasl._selected);
	}

	@Test
	public void pauseHoldsEventsUntilResume() {
		controller.pause();
		click(h._label4.getObject());
		// While paused, BA drops raised events, so the click leaves row 0.
		assertEquals(0, fasl._selected);
		controller.resume();
		Launch.idle(10);
		click(h._label4.getObject());
		// After resume, one more click gives row 1, not 2, so the paused click was not replayed.
		assertEquals(1, fasl._selected);
	}

	@Test
	public void aNewInstanceFinishesThePausedOneShowsTheSameRowAndKeepsItsNewIntent() {
		html first = h;
		controller.pause();
		// A second html built while the first is paused, as when the screen is started again.
		h = Robolectric.buildActivity(html.class).setup().get();
		Launch.idle(100);
		assertTrue(first.isFinishing());
		assertShows(0);
		Intent intent = new Intent(h, html.class);
		// getIntent returning the same object shows html stores the new intent rather than keeping
		// the old one.
		h.onNewIntent(intent);
		assertSame(intent, h.getIntent());
	}
}
