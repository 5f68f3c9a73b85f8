/*
 * Keeps the suspended state of AppsViewModel.loadApps between suspensions, including the collector
 * reference that must outlive a pause.
 */
package app.install;

import kotlin.jvm.internal.Ref.ObjectRef;
import suspension.ContinuationImpl;

public final class InstallContinuation extends ContinuationImpl {

    public int labelBits;
    public Object result;
    public ObjectRef collector;
    public final AppsViewModel installer;

    public InstallContinuation(AppsViewModel installer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.installer = installer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit before re-entering loadApps with this continuation lets loadApps
        // tell that this call is a resume.
        this.labelBits |= Integer.MIN_VALUE;
        return AppsViewModel.loadApps(this.installer, null, this);
    }
}
