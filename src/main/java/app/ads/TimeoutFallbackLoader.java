/*
 * Decorates another AdLoader: each getWithTimeout call asks the delegate for a fresh future,
 * optionally bounds it, then attaches a Throwable fallback before returning it.
 */
package app.ads;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Applies a timeout to the delegate's future when one is set and hands any failure to a fallback.
 */
public final class TimeoutFallbackLoader<S extends JsonWriter> implements AdLoader<S> {

    public final AdLoader<S> delegate;
    public final long timeoutMillis;
    public final ScheduledExecutorService scheduler;

    public TimeoutFallbackLoader(AdLoader<S> delegate, long timeoutMillis, ScheduledExecutorService scheduler) {
        this.delegate = delegate;
        this.timeoutMillis = timeoutMillis;
        this.scheduler = scheduler;
    }

    @Override
    public final AdFuture<S> getWithTimeout() {
        AdFuture<S> originalFuture = delegate.getWithTimeout();
        // A timeoutMillis of zero or below leaves the delegate's future unchanged; example, 0
        // returns originalFuture as is, while 500 passes it through f3_2.v with 500, milliseconds
        // and the scheduler.
        AdFuture<S> timeoutFuture = (timeoutMillis > 0L) ?
                com.google.android.gms.internal.ads.f3_2.v(originalFuture, timeoutMillis, TimeUnit.MILLISECONDS, scheduler) :
                originalFuture;
        // Timed or not, every future goes through f3_2.s with Throwable.class,
        // ErrorFallback.INSTANCE and AdExecutors.DEFAULT.
        return com.google.android.gms.internal.ads.f3_2.s(timeoutFuture, Throwable.class, ErrorFallback.INSTANCE,
                AdExecutors.DEFAULT);
    }
}
