// Stand-in for Firebase's Provider.
package s6;

public interface b_2<T> {
    T get();
}
