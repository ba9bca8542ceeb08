package app.ads;

/**
 * Ring of queued elements whose size is a power of two; the caller moves head and tail and calls
 * ensureCapacity when the tail has reached the head (the ring is full).
 */
public class ArrayQueue<T> {
    public Object[] elements = new Object[16];
    public int head;
    public int tail;

    /** Doubles the ring, moving the elements in order to its start. */
    public void ensureCapacity() {
        int size = elements.length;
        Object[] grown = new Object[size << 1];
        System.arraycopy(elements, head, grown, 0, size - head);
        System.arraycopy(elements, 0, grown, size - head, head);
        elements = grown;
        head = 0;
        tail = size;
    }
}
