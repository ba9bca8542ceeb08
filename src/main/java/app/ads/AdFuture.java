package app.ads;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A Guava ListenableFuture under the ads code's own type.
 */
public final class AdFuture<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V> {
    public AdFuture(ListenableFuture<V> delegate) {
        super(delegate);
    }
}
