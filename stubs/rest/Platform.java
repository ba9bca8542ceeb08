// Stands in for Retrofit's package-private retrofit2.Platform, as AppComponent (case 16) asks it.
package rest;

import java.util.concurrent.Executor;

public final class Platform {
    public static final Platform PLATFORM = new Platform();
    /** Java 8 types (default methods, Optional) exist on the JVM and on Android 7+. */
    public final boolean hasJava8Types = true;

    /**
     * None here: real Retrofit 2.9 (rest.Retrofit hands on to it) takes its own platform's callback
     * executor when given none, the main thread on Android.
     */
    public Executor defaultCallbackExecutor() {
        return null;
    }
}
