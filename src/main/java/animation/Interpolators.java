/*
 * Holds shared, stateless time interpolators for animations, one instance of each, together with a
 * linear interpolation helper for raw float values.
 */
package animation;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public class Interpolators {
    public static final TimeInterpolator fastOutSlowInInterpolator = new FastOutSlowInInterpolator();
    public static final TimeInterpolator linearOutSlowInInterpolator = new LinearOutSlowInInterpolator();
    public static final TimeInterpolator fastOutLinearInInterpolator = new FastOutLinearInInterpolator();
    public static final TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();

    public static final TimeInterpolator linearInterpolator = new LinearInterpolator();

    /**
     * Maps fraction 0 to startValue and fraction 1 to endValue. For example, start 10, end 20 and
     * fraction 0.25 gives (20 - 10) * 0.25 + 10 = 12.5. Fractions outside 0..1 extrapolate past
     * the ends rather than clamp.
     */
    public static float lerp(float startValue, float endValue, float fraction) {
        return (endValue - startValue) * fraction + startValue;
    }
}
