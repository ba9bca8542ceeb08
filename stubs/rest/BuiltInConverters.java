// Stands in for Retrofit's package-private retrofit2.BuiltInConverters. It marks the converters'
// place in the list; real Retrofit 2.9 (rest.Retrofit hands on to it) puts its own first.
package rest;

public final class BuiltInConverters {
}
