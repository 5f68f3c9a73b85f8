/*
 * Provider for a FeedbackFragment chosen by index: 0 fetches SharedState from the fragment's Koin
 * scope on every call, and any other index returns the fragment itself.
 */
package app.ui3;

import app.support.SharedState;

public final class ValueSupplier implements app.functions.Factory {
    public final int index;
    public final FeedbackFragment source;

    @Override
    public final Object IllIiIll() {
        int i = this.index;
        if (i == 0) {
            return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.source).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SharedState.class), null, null);
        }
        return this.source;
    }

    public ValueSupplier(FeedbackFragment destinationsNavHostFragment, int i) {
        this.index = i;
        this.source = destinationsNavHostFragment;
    }
}
