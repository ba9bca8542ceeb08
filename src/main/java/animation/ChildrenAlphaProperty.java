/*
 * Exposes a view group's children alpha as an animatable float property. Each set stores the value
 * in a view tag and applies it to the current children, and each get reads that tag back.
 */
package animation;

import android.util.Property;
import android.view.ViewGroup;

import com.alrario.app.R;

public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
    public static final Property<ViewGroup, Float> CHILDREN_ALPHA = new ChildrenAlphaProperty("childrenAlpha");

    public ChildrenAlphaProperty(String str) {
        super(Float.class, str);
    }


    @Override
    public Float get(ViewGroup viewGroup) {
        Float f = (Float) viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);
        // Before any set has stored a tag, this reports fully opaque, 1.0.
        return f != null ? f : 1.0f;
    }

    @Override
    public void set(ViewGroup viewGroup, Float f) {
        // Unboxing a null value here throws NullPointerException.
        float f2 = f;
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(f2));
        // Only the children present at the time of the set change; children added later keep their
        // own alpha until the next set.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            viewGroup.getChildAt(i).setAlpha(f2);
        }
    }

}
