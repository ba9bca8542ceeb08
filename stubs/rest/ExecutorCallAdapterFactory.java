// Stands in for Retrofit's former retrofit2.ExecutorCallAdapterFactory (callbacks on an executor),
// part of retrofit2.DefaultCallAdapterFactory in Retrofit 2.9, which adds it itself with the
// callback executor rest.Retrofit hands on.
package rest;

import java.util.concurrent.Executor;

public final class ExecutorCallAdapterFactory extends CallAdapter.Factory {
    public ExecutorCallAdapterFactory(Executor callbackExecutor) {
    }
}
