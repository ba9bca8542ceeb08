package app.ads;

/**
 * The two arguments a TaskRunner hands to its executor.
 */
public final class TaskParams {
    public final Object first;
    public final Object second;

    public TaskParams(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
