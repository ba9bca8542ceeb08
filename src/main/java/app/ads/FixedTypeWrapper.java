/*
 * ApplicationProvidersModule subclass whose constructor always passes the fixed value 6 upward.
 */
package app.ads;

public final class FixedTypeWrapper extends ApplicationProvidersModule {
    public FixedTypeWrapper() {
        super(6);
    }
}
