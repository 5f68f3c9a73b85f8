/*
 * Callback that keeps only the latest value: each call cancels the job held in $lastJob and
 * launches a DelayedCallbackCoroutine in $scope. So $block runs only for a value that no other
 * value follows within $delayMillis.
 */
package app.lifecycle.tasks;

import functions.Callback;

import builders.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.jvm.internal.Ref.ObjectRef;

import basics.Unit;

public final class LaunchBlockAction implements Callback {
    public final /* synthetic */ Callback $block;
    public final /* synthetic */ long $delayMillis;
    public final /* synthetic */ ObjectRef $lastJob;
    public final /* synthetic */ CoroutineScope $scope;

    public LaunchBlockAction(ObjectRef objectRef, CoroutineScope coroutineScope, long j, Callback callback) {
        this.$lastJob = objectRef;
        this.$scope = coroutineScope;
        this.$delayMillis = j;
        this.$block = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        ObjectRef objectRef = this.$lastJob;
        // Cancel the previously scheduled job so only the latest value is delivered
        Job job = (Job) objectRef.element;
        if (job != null) {
            job.cancel(null);
        }
        // Storing the new job lets the next call cancel it. $lastJob is the only state shared
        // between calls, and on the first call it is null, so nothing is cancelled.
        objectRef.element = BuildersKt.launch(
                this.$scope, null, null,
                new DelayedCallbackCoroutine(this.$delayMillis, this.$block, obj, null),
                3);
        return Unit.INSTANCE;
    }
}
