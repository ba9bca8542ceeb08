// Stand-in for Google Play services' ObjectWrapper: wraps an object in a binder and unwraps it.
package g4;

public final class b_2<T> extends a_2.a_3 {
    private final T value;

    public b_2(T value) {
        this.value = value;
    }

    /** unwrap */
    @SuppressWarnings("unchecked")
    public static <T> T Q0(a_2 wrapper) {
        return ((b_2<T>) wrapper).value;
    }
}
