// Stand-in for Firebase's ComponentContainer: a(type) one instance, b(type) a set of them.
package x5;

import java.util.Set;

public interface d_2 {
    <T> T a(Class<T> type);

    <T> Set<T> b(Class<T> type);
}
