/*
 * Packs one of several deferred actions into a single Runnable, choosing the action by an integer
 * kind and casting the two stored objects to the types that action needs. Kinds 0 and 5 run a
 * wrapped task and then let a serial executor start its next one. The other kinds launch a
 * coroutine, deliver a font, post work to a handler, animate a view back to rest, or complete a
 * deferred.
 */
package app.invalidation;

import android.graphics.Typeface;
import android.view.View;

import app.actions3.ConnectSuspendLambda;
import app.actions3.PopupNotifier;
import app.coroutine.PendingTask;
import app.coroutines.BuildersKt;
import app.install.OperationTask;
import app.model3.AppEntry;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch taken in run(); any value outside 0 through 5 falls to the default
     * branch, which completes a CompletableDeferred with argument.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Always builds kind 5 and stores the executor in argument and the task in target, the reverse
     * of the parameter order.
     */
    public ActionRunnable(SerialExecutor executor, Runnable runnable) {
        this.kind = 5;
        this.argument = executor;
        this.target = runnable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Runnable runnable = (Runnable) this.target;
                SerialExecutor executor = (SerialExecutor) this.argument;
                // The finally block advances the executor even when the task throws, so tasks
                // queued behind it are not stalled.
                try {
                    runnable.run();
                    return;
                } finally {
                    executor.scheduleNext();
                }
            case 1:
                PopupNotifier popupNotifier = (PopupNotifier) this.target;
                // Runs in the lifecycle scope of the notifier's context, so that context must be a
                // LifecycleOwner or the cast fails.
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope((androidx.lifecycle.LifecycleOwner) popupNotifier.context), null, null, new ConnectSuspendLambda(popupNotifier, (AppEntry) this.argument, null), 3);
                return;
            case 2:
                ((androidx.core.content.res.ResourcesCompat.FontCallback) this.target).onFontRetrieved((Typeface) this.argument);
                return;
            case 3:
                host.ActivityHost activityHost = (host.ActivityHost) this.target;
                app.result.CommunicateContinuation communicateContinuation = (app.result.CommunicateContinuation) this.argument;
                int i = app.result.ResultConstants.DEFAULT_CODE;
                app.result.IdRange idRange = new app.result.IdRange(communicateContinuation, activityHost);
                activityHost.handler.post(idRange);
                return;
            case 4:
                ((View) this.target).animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(100L).withEndAction(new PendingTask((OperationTask) this.argument, 21)).start();
                return;
            case 5:
                Runnable runnable2 = (Runnable) this.target;
                SerialExecutor executor2 = (SerialExecutor) this.argument;
                executor2.getClass();
                // Same guarantee as kind 0: the next queued task is scheduled whether or not this
                // one completes normally.
                try {
                    runnable2.run();
                    return;
                } finally {
                    executor2.scheduleNext();
                }
            default:
                ((kotlinx.coroutines.CompletableDeferred) this.target).complete(this.argument);
                return;
        }
    }
}
