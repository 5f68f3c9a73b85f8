/*
 * Holds an enabled flag, a listener list, and a kind plus target that decide what
 * handleBackCancelled does. Only kind 1, set by the DownloadSession constructor, does any work: it
 * unwinds that session's current actions when a back gesture is cancelled. Every other kind
 * returns at once, including the kind 0 instance BaseActivity registers for its MainActivity. The
 * target constructor starts enabled, while the DownloadSession constructor starts disabled.
 */
package app.actions2;

import android.util.Log;

import app.ui.bridge.DownloadActions;
import app.ui.bridge.DownloadSession;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import jvm.Callback;

import app.coroutine.PendingTask;

public final class PredictiveBackCallback {
    public Callback owner;
    public int kind;
    public Object target;
    public boolean enabled;
    public final CopyOnWriteArrayList listeners;

    public PredictiveBackCallback(Object target, int kind) {
        // Chaining to the boolean constructor ensures listeners is always created before kind and
        // target are assigned.
        this(true);
        this.kind = kind;
        this.target = target;
    }

    public PredictiveBackCallback(boolean enabled) {
        this.enabled = enabled;
        // A CopyOnWriteArrayList lets listeners be iterated while others add or remove entries,
        // because each iteration sees a snapshot.
        this.listeners = new CopyOnWriteArrayList<>();
    }

    public PredictiveBackCallback(DownloadSession downloadSession) {
        this(false);
        this.kind = 1;
        this.target = downloadSession;
    }

    public void handleBackCancelled() {
        switch (this.kind) {
            case 1:
                {
                    // Level 3 is Log.DEBUG, which matches the Log.d call below.
                    boolean loggable = DownloadSession.isLoggable(3);
                    DownloadSession downloadSession = (DownloadSession) this.target;
                    if (loggable) {
                        Log.d("FragmentManager",
                                "handleOnBackCancelled. PREDICTIVE_BACK = true fragment manager " + downloadSession);
                    }
                    DownloadActions downloadActions = downloadSession.currentActions;
                    // With current actions present, committed is cleared, a PendingTask with
                    // selector 9 is queued on commitTasks (created on first use), and then the
                    // actions commit, pending work executes and postponed work flushes, in that
                    // order.
                    if (downloadActions != null) {
                        downloadActions.committed = false;
                        PendingTask pendingTask = new PendingTask(downloadSession, 9);
                        if (downloadActions.commitTasks == null) {
                            downloadActions.commitTasks = new ArrayList<>();
                        }
                        downloadActions.commitTasks.add(pendingTask);
                        downloadSession.currentActions.commit(false);
                        downloadSession.executePending(true);
                        downloadSession.flushPostponed();
                    }
                    // currentActions is cleared even when it was already null, so a later cancel
                    // finds nothing left to unwind.
                    downloadSession.currentActions = null;
                    return;
                }
            default:
                return;
        }
    }

    public final void reset() {
    }
}
