package common;

/**
 * Services shared by the ads code; the clock gives the current time in milliseconds.
 */
public final class AdServices {
    public static final AdServices INSTANCE = new AdServices();

    public final Clock clock = System::currentTimeMillis;

    public interface Clock {
        long now();
    }
}
