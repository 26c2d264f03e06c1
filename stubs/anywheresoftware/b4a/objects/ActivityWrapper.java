// Stand-in for the Basic4Android runtime's Activity object, written from html's calls.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

public class ActivityWrapper {
	public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
	public static final int ACTION_UP = MotionEvent.ACTION_UP;
	private final BA ba;

	public ActivityWrapper(BA ba, String name) {
		this.ba = ba;
	}

	/**
	 * Adds res/layout/name.xml to the activity. A view with a tag goes into the activity's field
	 * _tag (lower-cased), and the tag is its event name.
	 */
	public void LoadLayout(String name, BA ba) throws Exception {
		// Inflates an Android XML layout from res/layout, unlike the Basic4Android runtime, whose
		// LoadLayout reads a .bal designer file from the assets.
		View root = LayoutInflater.from(ba.context).inflate(
				ba.context.getResources().getIdentifier(name, "layout", ba.context.getPackageName()), ba.vg, false);
		ba.vg.addView(root);
		bind(ba, root);
	}

	@SuppressWarnings("unchecked")
	private static void bind(BA ba, View v) throws IllegalAccessException {
		if (v.getTag() instanceof String) {
			String event = ((String) v.getTag()).toLowerCase(BA.cul);
			for (java.lang.reflect.Field f : ba.activity.getClass().getFields())
				if (f.getName().equals("_" + event))
					((ViewWrapper<View>) f.get(ba.activity)).setObject(v);
			ViewWrapper.listen(ba, v, event);
		}
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				bind(ba, ((ViewGroup) v).getChildAt(i));
	}

	public void Finish() {
		ba.activity.finish();
	}

	public void Invalidate() {
		ba.vg.invalidate();
	}

	/** No shell here. */
	public void reinitializeForShell(BA ba, String name) {
	}
}
