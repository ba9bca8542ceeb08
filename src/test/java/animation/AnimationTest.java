/*
 * Robolectric tests of two animation helpers: the children-alpha property on a view group and
 * linear interpolation.
 */
package animation;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnimationTest {
    /**
     * Runs after every test so the static field starts each test as null.
     */
    @After
    public void releaseLocaleManager() {
        y7.a_2.e = null;
    }

    @Test
    public void childrenAlphaSetsThePresentChildrenAndIsKept() {
        FrameLayout group = new FrameLayout(RuntimeEnvironment.getApplication());
        View child = new View(group.getContext());
        group.addView(child);
        assertEquals(1f, ChildrenAlphaProperty.CHILDREN_ALPHA.get(group), 0f);
        ChildrenAlphaProperty.CHILDREN_ALPHA.set(group, 0.25f);
        View later = new View(group.getContext());
        // The child added after set keeps alpha 1 while get still returns 0.25, so the property
        // value is held by the group rather than read back from the children.
        group.addView(later);
        assertEquals(0.25f, child.getAlpha(), 0f);
        assertEquals(1f, later.getAlpha(), 0f);
        assertEquals(0.25f, ChildrenAlphaProperty.CHILDREN_ALPHA.get(group), 0f);
    }

    @Test
    public void lerpMixesTheTwoValues() {
        // 10 + (20 - 10) * 0.25 = 12.5.
        assertEquals(12.5f, Interpolators.lerp(10f, 20f, 0.25f), 0f);
    }
}
