package actions;

/**
 * An action of a prompting task (app.data.WrappedTask, kind 0 from its outdated dialog, 1 posted when
 * it starts). It holds the task and kind; what it should run is not known from its callers, so it runs
 * nothing.
 */
public final class PromptAction implements Action {
    public final Object task;
    public final int kind;

    public PromptAction(Object task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
