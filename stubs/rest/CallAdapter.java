// Stands in for retrofit2.CallAdapter as AppComponent (case 16) names it: only its Factory type.
package rest;

public interface CallAdapter {
    /** The type of Retrofit's default call adapter factories, which real Retrofit 2.9 adds itself. */
    abstract class Factory {
    }
}
