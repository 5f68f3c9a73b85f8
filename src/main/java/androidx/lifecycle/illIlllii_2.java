package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;

/**
 * Stands for androidx.lifecycle.LifecycleCoroutineScope under the name its callers use: hands on to
 * the owner's real lifecycleScope, whose context (and so its job) it shares.
 */
public class illIlllii_2 extends LifecycleCoroutineScope {
    public final LifecycleCoroutineScope scope;

    public illIlllii_2(LifecycleCoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public Lifecycle getLifecycle$lifecycle_common() {
        return scope.getLifecycle$lifecycle_common();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
