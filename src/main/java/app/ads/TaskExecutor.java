package app.ads;

/**
 * Runs a task's work; TaskRunner picks the method by the task's kind.
 */
public interface TaskExecutor {
    void dispatchPrimary(Object first, Object second, TaskTarget target, TaskCallback callback);

    void dispatchSecondary(Object first, Object second, TaskTarget target, TaskCallback callback);

    void dispatchDefault(Object first, Object second, TaskTarget target, TaskCallback callback);
}
