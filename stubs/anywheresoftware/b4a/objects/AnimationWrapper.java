// Stand-in for the Basic4Android runtime's Animation library, written from html's calls.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.BA;

public class AnimationWrapper {
	protected Animation animation;

	public void InitializeTranslate(BA ba, String event, float fromDX, float fromDY, float toDX, float toDY) {
		setAnimation(ba, event, new TranslateAnimation(fromDX, toDX, fromDY, toDY));
	}

	/** The animation raises event_animationend when it ends. */
	protected void setAnimation(final BA ba, String event, Animation a) {
		final String sub = event.toLowerCase(BA.cul) + "_animationend";
		a.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				ba.raiseEvent(AnimationWrapper.this, sub);
			}

			public void onAnimationRepeat(Animation animation) {
			}
		});
		animation = a;
	}

	public void setDuration(long duration) {
		animation.setDuration(duration);
	}

	public void Start(View view) {
		view.startAnimation(animation);
	}
}
