// Stands in for Retrofit's package-private retrofit2.OptionalConverterFactory. It marks the
// factory's place in the list; real Retrofit 2.9 (rest.Retrofit hands on to it) adds its own last.
package rest;

public final class OptionalConverterFactory {
    public static final OptionalConverterFactory INSTANCE = new OptionalConverterFactory();
}
