/*
 * Controls the lifetime of a pairing search. startPairing posts a searching notice through
 * ForegroundLauncher, cancels whatever cancelHandle holds, then runs LaunchContinuation inside a
 * coroutine scope and suspends until it finishes. stopPairing tears things down in a fixed order:
 * the search job, the cancel handle, the CountdownController, and last the foreground task keyed
 * by startId. startPairing assigns none of searchJob, startId or service, so stopPairing acts on
 * whatever values they hold when it runs.
 */
package app.actions3;

import dev.valnono.adbappcontrol.R;
import dev.valnono.adbappcontrol.services.data.UniversalForegroundService;

import app.foreground.ForegroundLauncher;
import app.icons.ResourceHelper;
import app.invalidation.ViewsKt;
import app.session.CountdownController;
import callbacks.ControllerCallback;
import concurrent.CoroutineBuilders;
import concurrent.JobBase;
import concurrent.RunningJob;
import coroutine.SuspendMarker;
import coroutines.BaseCoroutine;
import handles.CancelHandle;
import app.service.ServiceHost;
import logging.ErrorLog;
import runtime.LazyRef;
import runtime.UnitValue;

/**
 * Starts and stops the search for the pairing service.
 */
public final class PairingController {

    public kotlinx.coroutines.Job searchJob;

    public int startId;

    public ServiceHost service;

    /**
     * These three delegates are cast to kotlin.Lazy and read with getValue, so each dependency is
     * fetched on first use rather than at construction.
     */
    public final Object resources$delegate = ViewsKt.inject(ResourceHelper.class, null, null, 6);

    public final Object notifier$delegate = ViewsKt.inject(ForegroundLauncher.class, null, null, 6);

    public final Object connection$delegate = ViewsKt.inject(CountdownController.class, null, null, 6);

    public final CancelHandle cancelHandle = new CancelHandle();

    /**
     * Shows the searching notice and runs the search in a coroutine scope.
     */
    public final Object startPairing(kotlin.coroutines.Continuation continuation) {
        ForegroundLauncher notifier = (ForegroundLauncher) ((kotlin.Lazy) this.notifier$delegate).getValue();
        Object resources = this.resources$delegate;
        notifier.enqueue(((ResourceHelper) ((kotlin.Lazy) resources).getValue()).getString(R.string.pairing), ((ResourceHelper) ((kotlin.Lazy) resources).getValue()).getString(R.string.pairing_service_searching), R.drawable.outline_insert_link_24, new ControllerCallback(this, 4));
        // Cancelled before the new run starts, as stopPairing also does, so a repeated start does
        // not leave an earlier wait active.
        this.cancelHandle.cancel();
        Object obj = CoroutineBuilders.runInScope(new LaunchContinuation(this, null), continuation);
        // When the block suspends, runInScope returns COROUTINE_SUSPENDED, and that marker must be
        // passed up so the caller suspends too. Any completed result is replaced by Unit.
        return obj == SuspendMarker.COROUTINE_SUSPENDED ? obj : UnitValue.INSTANCE;
    }

    /**
     * Cancels the search, the connection and releases the foreground task.
     */
    public final void stopPairing() {
        kotlinx.coroutines.Job job = this.searchJob;
        // searchJob stays null until it is assigned, so stopping before any search skips this
        // step.
        if (job != null) {
            job.cancel(null);
        }

        this.cancelHandle.cancel();
        ((CountdownController) ((kotlin.Lazy) this.connection$delegate).getValue()).cancel();
        ServiceHost st = this.service;
        if (st != null) {
            // A failure while finishing the task is reported and not rethrown, so the service
            // field is still cleared below.
            try {
                ((UniversalForegroundService) st).finishTask(this.startId);
            } catch (Exception e) {
                ErrorLog.report(e);
            }

            // Clearing service makes a second stopPairing skip finishTask.
            this.service = null;
        }
    }
}
