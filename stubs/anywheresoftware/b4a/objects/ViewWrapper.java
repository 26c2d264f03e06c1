// Stand-in for the Basic4Android runtime's views, written from html's calls: what all view wrappers share.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;

public abstract class ViewWrapper<T extends View> {
	public static int lastId;
	private T view;

	protected abstract T newView(Context context);

	/** Makes a new view that raises event_click and event_touch where those subs exist. */
	public void Initialize(BA ba, String event) {
		view = newView(ba.context);
		listen(ba, view, event.toLowerCase(BA.cul));
	}

	/**
	 * Only event_click and event_touch are wired here, whereas the Basic4Android runtime also
	 * raises event_longclick on views when that sub exists.
	 */
	static void listen(final BA ba, View v, final String event) {
		if (ba.subExists(event + "_click"))
			v.setOnClickListener(x -> ba.raiseEvent(x, event + "_click"));
		if (ba.subExists(event + "_touch"))
			v.setOnTouchListener((x, m) -> {
				Object r = ba.raiseEvent(x, event + "_touch", m.getAction(), m.getX(), m.getY());
				return Boolean.TRUE.equals(r) || "true".equals(r);
			});
	}

	public T getObject() {
		return view;
	}

	public void setObject(T view) {
		this.view = view;
	}

	public void setTag(Object tag) {
		view.setTag(tag);
	}

	public Object getTag() {
		return view.getTag();
	}

	public void setLeft(int left) {
		((AbsoluteLayout.LayoutParams) view.getLayoutParams()).x = left;
		view.requestLayout();
	}

	public int getLeft() {
		return ((AbsoluteLayout.LayoutParams) view.getLayoutParams()).x;
	}

	public void setHeight(int height) {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		lp.height = height;
		view.requestLayout();
	}

	public void setVisible(boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setColor(int color) {
		view.setBackgroundColor(color);
	}

	public void setBackground(Drawable background) {
		view.setBackground(background);
	}
}
