// Stands in for retrofit2.converter.moshi.MoshiConverterFactory as AppComponent (case 19) builds it,
// through its private constructor: it holds the real converter-moshi 2.9 factory with the same
// settings, which rest.Retrofit hands to Retrofit.
package converter;

import com.squareup.moshi.Moshi;

public final class MoshiConverterFactory {
    public final retrofit2.converter.moshi.MoshiConverterFactory factory;

    public MoshiConverterFactory(Moshi moshi, boolean lenient, boolean failOnUnknown, boolean serializeNulls) {
        retrofit2.converter.moshi.MoshiConverterFactory real = retrofit2.converter.moshi.MoshiConverterFactory.create(moshi);
        real = lenient ? real.asLenient() : real;
        real = failOnUnknown ? real.failOnUnknown() : real;
        this.factory = serializeNulls ? real.withNullSerialization() : real;
    }
}
