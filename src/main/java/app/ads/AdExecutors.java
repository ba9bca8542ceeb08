package app.ads;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

/**
 * Executors of the ads code.
 */
public final class AdExecutors {
    /** Runs the work on the thread that completes the future. */
    public static final Executor DEFAULT = MoreExecutors.directExecutor();

    private AdExecutors() {
    }
}
