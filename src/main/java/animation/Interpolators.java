package animation;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

/**
 * Shared interpolator instances, reused by every animation instead of being allocated for each
 * use.
 */
public class Interpolators {
    public static final TimeInterpolator fastOutSlowInInterpolator = new u0.b_2();
    public static final TimeInterpolator linearOutSlowInInterpolator = new u0.a_2();
    public static final TimeInterpolator fastOutLinearInInterpolator = new u0.c_2();
    public static final TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();

    public static final TimeInterpolator linearInterpolator = new LinearInterpolator();

    public static float lerp(float startValue, float endValue, float fraction) {
        return u.e_2.a(endValue, startValue, fraction, startValue);
    }
}
