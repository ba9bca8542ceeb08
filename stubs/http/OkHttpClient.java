// Stands in for okhttp3.OkHttpClient as AppComponent (case 17) builds it, through the public
// builder fields of older OkHttp: it builds the real OkHttp 3.14 client from them.
package http;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;

public final class OkHttpClient {
    public final okhttp3.OkHttpClient client;

    public OkHttpClient(Builder builder) {
        okhttp3.OkHttpClient.Builder real = new okhttp3.OkHttpClient.Builder()
                .connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.writeTimeout, TimeUnit.MILLISECONDS);
        real.interceptors().addAll(builder.interceptors);
        this.client = real.build();
    }

    public static final class Builder {
        /** Milliseconds; OkHttp's defaults. */
        public int connectTimeout = 10_000;
        public int readTimeout = 10_000;
        public int writeTimeout = 10_000;
        public final List<Interceptor> interceptors = new ArrayList<>();
    }
}
