/*
 * Runnable that captures its params, executor, target and callback once at construction and defers
 * all work to run, so it can be handed to anything that executes Runnables. Which executor method
 * runs depends solely on the integer given at construction.
 */
package app.ads;

/**
 * Runs one of three dispatch methods on the executor, chosen by kind.
 */
public final class TaskRunner implements Runnable {
    /**
     * Chooses the dispatch method in run; fixed once the constructor returns.
     */
    public final int kind;
    public final TaskParams params;
    public final TaskExecutor executor;
    public final TaskTarget target;
    public final TaskCallback callback;

    /**
     * itemType is stored as kind, and every switch branch stores the same four fields, so the
     * value matters only in run. Example: itemType 0 leads to dispatchPrimary, 1 to
     * dispatchSecondary, and 2 to dispatchDefault.
     */
    public TaskRunner(TaskParams params, TaskExecutor executor, TaskTarget target, TaskCallback callback, int itemType) {
        this.kind = itemType;
        switch (itemType) {
            case 1:
                this.params = params;
                this.executor = executor;
                this.target = target;
                this.callback = callback;
                return;
            case 2:
                this.params = params;
                this.executor = executor;
                this.target = target;
                this.callback = callback;
                return;
            default:
                this.params = params;
                this.executor = executor;
                this.target = target;
                this.callback = callback;
                return;
        }
    }

    @Override
    public final void run() {
        TaskParams paramsValue;
        TaskExecutor executor;
        TaskTarget targetValue;
        // kind 0 calls dispatchPrimary and 1 calls dispatchSecondary; any other value calls
        // dispatchDefault. Each call receives params.first, params.second, the TaskTarget and the
        // TaskCallback. A null params or executor throws NullPointerException here.
        switch (this.kind) {
            case 0:
                paramsValue = this.params;
                executor = this.executor;
                targetValue = this.target;
                TaskCallback callback = this.callback;
                // Fields are copied into locals, then a single dispatch call is made; run returns
                // nothing itself.
                executor.dispatchPrimary(paramsValue.first, paramsValue.second, targetValue, callback);
                return;
            case 1:
                paramsValue = this.params;
                executor = this.executor;
                targetValue = this.target;
                TaskCallback collectionCallback = this.callback;
                executor.dispatchSecondary(paramsValue.first, paramsValue.second, targetValue, collectionCallback);
                return;
            default:
                paramsValue = this.params;
                executor = this.executor;
                targetValue = this.target;
                TaskCallback taskCallback = this.callback;
                // Also reached for negative kinds and any value above 1.
                executor.dispatchDefault(paramsValue.first, paramsValue.second, targetValue, taskCallback);
        }
    }
}
