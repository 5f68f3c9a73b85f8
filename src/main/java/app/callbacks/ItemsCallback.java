package app.callbacks;

import app.messagebox.DialogResult;
import app.messagebox.DialogTypes;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A dialog's callback that runs its action when the positive button is pressed: kind 21 hands the
 * items to a Function1, any other kind runs a Function0.
 */
public final class ItemsCallback implements Callback {
    public final int kind;
    public final Object action;
    public final List items;

    public ItemsCallback(int kind, Object action, List items) {
        this.kind = kind;
        this.action = action;
        this.items = items;
    }

    @Override
    public Object invoke(Object result) {
        if (((DialogResult) result).owner == DialogTypes.RESULT_POSITIVE) {
            if (this.kind == 21) {
                ((Function1) this.action).invoke(this.items);
            } else {
                ((Function0) this.action).invoke();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
