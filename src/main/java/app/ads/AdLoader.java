package app.ads;

/**
 * Loads a value asynchronously.
 */
public interface AdLoader<S> {
    AdFuture<S> getWithTimeout();
}
