// Stands in for the invocation handler of retrofit2.Retrofit.create: every call on the endpoint
// proxy goes to the real Retrofit 2.9 proxy, which makes the HTTP call.
package rest;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class RetrofitInvocationHandler implements InvocationHandler {
    private final Object service;

    public RetrofitInvocationHandler(Retrofit retrofit, Class<?> service) {
        this.service = retrofit.retrofit.create(service);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(service, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
