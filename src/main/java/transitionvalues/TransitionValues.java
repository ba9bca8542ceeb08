package transitionvalues;

/**
 * Values captured for a transition, handed to TransitionCallback.captureValues.
 */
public final class TransitionValues {
}
