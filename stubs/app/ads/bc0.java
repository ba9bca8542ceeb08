package app.ads;

/**
 * Stands in for Google Mobile Ads' initialization status given when start-up functionality is
 * unavailable for the session.
 */
public final class bc0 {
    public final eo manager;

    public bc0(eo manager) {
        this.manager = manager;
    }
}
