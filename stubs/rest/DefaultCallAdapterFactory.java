// Stands in for Retrofit's package-private retrofit2.DefaultCallAdapterFactory. It marks the
// factory's place in the list; real Retrofit 2.9 (rest.Retrofit hands on to it) adds its own.
package rest;

public final class DefaultCallAdapterFactory extends CallAdapter.Factory {
    public static final DefaultCallAdapterFactory INSTANCE = new DefaultCallAdapterFactory();
}
