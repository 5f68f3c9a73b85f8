package app.ui3;

import app.functions.Factory;
import kotlin.jvm.internal.Intrinsics;
import results.ResultChecks;

/**
 * Gives the console screen's key, chosen by kind: kind 0 as the parameters of its view model,
 * kind 1 as it is. The key is set by restoreState; an unset key throws.
 */
public final class ConsoleLambda implements Factory, app.callbacks.Factory {
    public final ConsoleFragment fragment;
    public final int kind;

    public ConsoleLambda(ConsoleFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String key = this.fragment.pendingKey;
        if (key == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pendingKey");
            throw null;
        }
        return this.kind == 0 ? ResultChecks.lookup(key) : key;
    }
}
