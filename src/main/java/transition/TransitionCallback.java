/*
 * Base type for transition hooks: subclasses must implement apply, while captureValues does
 * nothing unless overridden.
 */
package transition;

import transitionvalues.TransitionValues;

public abstract class TransitionCallback {

    public abstract void apply(Object value);

    public void captureValues(TransitionValues values){}
}
