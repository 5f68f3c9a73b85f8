package actions;

import app.actions3.ConnectionPresenter;
import app.data.WrappedTask;

import http.ResultCallback;

/**
 * An action of a prompting task (app.data.WrappedTask kind 28: its presenter and the callback that
 * waits for the request's answer). Kind 0 runs when the "app is outdated" dialog is answered, kind 1
 * is posted to the main thread when the request failed: it shows the connection-failed dialog first.
 * Either way the waiting callback then gets no answer (null), so the step that waits for it ends.
 */
public final class PromptAction implements Action {
    public final WrappedTask task;
    public final int kind;

    public PromptAction(WrappedTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            ((ConnectionPresenter) task.primary).showConnectionError(new PromptAction(task, 0));
        } else {
            ((ResultCallback) task.secondary).deliver(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
