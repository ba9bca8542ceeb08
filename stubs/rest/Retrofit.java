// Stands in for retrofit2.Retrofit as AppComponent (case 16) builds it, through its package-private
// constructor: it builds a real Retrofit 2.9 from the same client, base URL, converters and
// callback executor.
package rest;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Executor;

import converter.MoshiConverterFactory;
import http.HttpUrl;
import http.OkHttpClient;

public final class Retrofit {
    public final retrofit2.Retrofit retrofit;
    public final boolean validateEagerly;

    /** The call adapter factories are the stand-ins of Retrofit's defaults, which it adds itself. */
    public Retrofit(OkHttpClient client, HttpUrl baseUrl, List<?> converterFactories,
            List<?> callAdapterFactories, Executor callbackExecutor, boolean validateEagerly) {
        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder().client(client.client).baseUrl(baseUrl.url);
        if (callbackExecutor != null) {
            builder.callbackExecutor(callbackExecutor);
        }
        for (Object factory : converterFactories) {
            if (factory instanceof MoshiConverterFactory) {
                builder.addConverterFactory(((MoshiConverterFactory) factory).factory);
            }
        }
        this.retrofit = builder.build();
        this.validateEagerly = validateEagerly;
    }

    /** Parses an endpoint method's annotations (package-private in Retrofit). */
    public Object loadServiceMethod(Method method) {
        try {
            Method load = retrofit2.Retrofit.class.getDeclaredMethod("loadServiceMethod", Method.class);
            load.setAccessible(true);
            return load.invoke(retrofit, method);
        } catch (InvocationTargetException e) {
            throw (RuntimeException) e.getCause();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
