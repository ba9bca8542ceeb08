// Stands in for androidx.collection.ArrayMap under its obfuscated name: h() is keyAt, m() is valueAt.
package androidx.collection;

public class a_2<K, V> extends ArrayMap<K, V> {
    public a_2() {
    }

    public a_2(int capacity) {
        super(capacity);
    }

    public K h(int index) {
        return keyAt(index);
    }

    public V m(int index) {
        return valueAt(index);
    }
}
