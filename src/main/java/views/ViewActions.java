package views;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;

/**
 * Small view lookups run later (for a lazy value); kind tells which. Kind 8: the container of the
 * owner view (app.data.WrappedTask kind 16), the view itself when it is a ViewGroup, else null.
 */
public final class ViewActions implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public ViewActions(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 8: {
                View view = (View) owner;
                return view instanceof ViewGroup ? view : null;
            }
            default:
                throw new IllegalStateException("No view action of kind " + kind);
        }
    }
}
