package app.ads;

/**
 * Runs one of three dispatch methods on the target, chosen by kind. The field names do not match
 * their types: callback holds the TaskTarget and executor holds the TaskCallback.
 */
public final class TaskRunner implements Runnable {
    public final int kind;
    public final TaskParams params;
    public final TaskExecutor target;
    public final TaskTarget callback;
    public final TaskCallback executor;

    /**
     * itemType is stored as kind, which alone picks the dispatch in run. Every branch stores the
     * other fields the same way.
     */
    public TaskRunner(TaskParams params, TaskExecutor target, TaskTarget callback, TaskCallback taskCallback, int itemType) {
        this.kind = itemType;
        switch (itemType) {
            case 1:
                this.params = params;
                this.target = target;
                this.callback = callback;
                this.executor = taskCallback;
                return;
            case 2:
                this.params = params;
                this.target = target;
                this.callback = callback;
                this.executor = taskCallback;
                return;
            default:
                this.params = params;
                this.target = target;
                this.callback = callback;
                this.executor = taskCallback;
                return;
        }
    }

    @Override
    public final void run() {
        TaskParams paramsValue;
        TaskExecutor executor;
        TaskTarget callbackValue;
        // kind 0 calls dispatchPrimary and 1 calls dispatchSecondary; any other value calls
        // dispatchDefault. Each call receives params.first, params.second, the TaskTarget and the
        // TaskCallback. A null params or target throws NullPointerException here.
        switch (this.kind) {
            case 0:
                paramsValue = this.params;
                executor = this.target;
                callbackValue = this.callback;
                TaskCallback callback = this.executor;
                executor.dispatchPrimary(paramsValue.first, paramsValue.second, callbackValue, callback);
                return;
            case 1:
                paramsValue = this.params;
                executor = this.target;
                callbackValue = this.callback;
                TaskCallback collectionCallback = this.executor;
                executor.dispatchSecondary(paramsValue.first, paramsValue.second, callbackValue, collectionCallback);
                return;
            default:
                paramsValue = this.params;
                executor = this.target;
                callbackValue = this.callback;
                TaskCallback taskCallback = this.executor;
                executor.dispatchDefault(paramsValue.first, paramsValue.second, callbackValue, taskCallback);
        }
    }
}
