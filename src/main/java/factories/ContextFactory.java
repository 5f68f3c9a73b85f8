package factories;

import android.content.Context;

import kotlin.jvm.functions.Function2;

/**
 * The Koin definition of the app's Context: it gives the context it holds. Kind 0 registers it as
 * the Application, kind 1 as a Context.
 */
public final class ContextFactory implements Function2<Object, Object, Object> {
    public final Context context;
    public final int kind;

    public ContextFactory(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return context;
    }
}
