package app.ads;

/**
 * Told about a task's outcome by the TaskExecutor.
 */
public interface TaskCallback {
}
