package app.ads;

/**
 * Pairs an index with a timestamp.
 */
public final class IndexTimestamp {
    /**
     * Immutable pair: both fields are final and set only by the constructor.
     */
    public final int index;
    public final long timestamp;

    public IndexTimestamp(int index, long timestamp) {
        this.index = index;
        this.timestamp = timestamp;
    }
}
