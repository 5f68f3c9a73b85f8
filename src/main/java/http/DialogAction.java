package http;

import functions.Callback;
import functions.Factory;

/** A dialog's answer callback that runs its action whatever the answer (the one kind used is 9). */
public final class DialogAction implements Callback {
    public final Factory action;
    public final int kind;

    public DialogAction(Factory action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
