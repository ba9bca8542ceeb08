// Stands in for the app's OkHttp interceptor type that signs API requests (AppComponent case 18
// makes one from ApplicationProvidersModule::addBasicAuth): an okhttp3.Interceptor.
package http;

import okhttp3.Interceptor;

public interface BasicAuthInterceptor extends Interceptor {
}
