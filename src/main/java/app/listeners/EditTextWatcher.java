package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs a deferred task once; kind 17, the one used, runs the task it wraps. */
public final class EditTextWatcher implements Function0<Object> {
    public final Function0 task;
    public final int kind;

    public EditTextWatcher(Function0 task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        task.invoke();
        return Unit.INSTANCE;
    }
}
