package app.ads;

/**
 * Stands in for Google Mobile Ads' flag: a key and its default value.
 */
public final class dp<T> {
    public final String key;
    public final T defaultValue;

    public dp(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
