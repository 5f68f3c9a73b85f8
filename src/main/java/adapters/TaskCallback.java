package adapters;

import app.data.WrappedTask;

/**
 * Progress callback built over a task; kind tells which. Kind 2 (a countdown's progress, called with
 * the state code and its details) hands the code on to the task's onNext.
 */
public final class TaskCallback implements callbacks.CacheContinuation, CoroutineCallbacks.BiCallback {
    public final WrappedTask task;
    public final int kind;

    public TaskCallback(WrappedTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object code, Object details) {
        if (kind == 2) {
            task.onNext(code);
        }
        return kotlin.Unit.INSTANCE;
    }
}
