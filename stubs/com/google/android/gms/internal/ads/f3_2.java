// Stand-in for Google Mobile Ads' internal future helpers; they hand on to Guava's Futures.
package com.google.android.gms.internal.ads;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.ads.AdFuture;

public final class f3_2 {
    private f3_2() {
    }

    /** Futures.withTimeout. */
    public static <V> AdFuture<V> v(AdFuture<V> future, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        return new AdFuture<>(Futures.withTimeout(future, time, unit, scheduler));
    }

    /** Futures.catching. */
    @SuppressWarnings("unchecked")
    public static <V, X extends Throwable> AdFuture<V> s(AdFuture<V> future, Class<X> type, r0_2 fallback, Executor executor) {
        return new AdFuture<>(Futures.catching(future, type, (Function<? super X, ? extends V>) (Function) fallback, executor));
    }
}
