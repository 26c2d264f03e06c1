// Stand-in for the Basic4Android AnimationPlus library, written from html's calls.
package flm.b4a.animationplus;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.AnimationWrapper;

public class AnimationPlusWrapper extends AnimationWrapper {
	public void InitializeAlpha(BA ba, String event, float fromAlpha, float toAlpha) {
		setAnimation(ba, event, new AlphaAnimation(fromAlpha, toAlpha));
	}

	/** 0 is accelerate-decelerate; any other value linear. */
	public void SetInterpolator(int interpolator) {
		animation.setInterpolator(interpolator == 0 ? new AccelerateDecelerateInterpolator() : new LinearInterpolator());
	}

	public void Stop(View view) {
		view.clearAnimation();
	}
}
