package app.ads;

/**
 * What a task works on, handed through to the TaskExecutor.
 */
public interface TaskTarget {
}
