package app.ads;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Module holder for the application and network bindings. addBasicAuth is the interceptor body
 * that signs every API request.
 */
public class ApplicationProvidersModule {
    public final int type;

    public ApplicationProvidersModule(int type) {
        this.type = type;
    }

    public static Response addBasicAuth(Interceptor.Chain chain) throws IOException {
        String credentials = Credentials.basic("API_USER_PLACEHOLDER", "API_PASSWORD_PLACEHOLDER");
        return chain.proceed(chain.request().newBuilder().header("Authorization", credentials).build());
    }
}
