// Stand-in for Firebase's Lazy: asks the provider once, on the first get(), and keeps the value.
package x5;

import s6.b_2;

public final class r_2<T> implements b_2<T> {
    private b_2<T> provider;
    private volatile T value;

    public r_2(b_2<T> provider) {
        this.provider = provider;
    }

    @Override
    public T get() {
        T result = value;
        if (result == null) {
            synchronized (this) {
                result = value;
                if (result == null) {
                    result = provider.get();
                    value = result;
                    provider = null;
                }
            }
        }
        return result;
    }
}
