/*
 * Abstract base for fragments that own a PredictiveBackCallback tracker. The fragment registers
 * the tracker with the host activity's lifecycle store in onCreate and cancels every Job in the
 * tracker's listener list in onDestroy. setLoading switches the tracker's enabled flag and
 * refreshes its owner. hasActiveRequests walks the child fragment tree and asks each BaseFragment
 * child in turn.
 */
package app.ui3;

import android.os.Bundle;
import android.view.View;

import app.install.UpdateViewModel;
import app.actions2.PredictiveBackCallback;
import dispatch.Job;
import dispatch.LifecycleStore;
import host.ActivityHost;
import functions.Action;
import runtime.Checks;
import runtime.Factory;
import decoder.StringDecoder;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseFragment<V extends UpdateViewModel> extends BaseViewBindingFragment<V> {
    /**
     * The same object is the one attached in onCreate, drained in onDestroy and toggled by
     * setLoading. onCreate may replace it with a fresh instance.
     */
    public PredictiveBackCallback jobTracker = new PredictiveBackCallback(this, 2);

    /**
     * Recursive check. It returns true as soon as any BaseFragment among the child fragments reports
     * active requests. Entries of other types are ignored.
     */
    public boolean hasActiveRequests() {
        // The base version has no state of its own, so it returns true only if some descendant
        // that overrides this method does. A tree of plain BaseFragments with no overrides always
        // yields false.
        Iterable callbacks = getChildFragmentManager().getFragments();
        Checks.checkNotNullValue(callbacks, StringDecoder.decode(-100355721776298L, StringDecoder.table));
        for (Object obj : callbacks) {
            // The loop stops at the first child that reports activity, so the remaining children
            // are not visited.
            if ((obj instanceof BaseFragment) && ((BaseFragment) obj).hasActiveRequests()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkParameter(view, StringDecoder.decode(-100531815435434L, StringDecoder.table));
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A tracker whose enabled flag was cleared, for example by setLoading(true), is swapped
        // for a new one built like the field initializer. The tracker that gets attached therefore
        // does not start disabled from earlier loading state.
        if (!this.jobTracker.enabled) {
            this.jobTracker = new PredictiveBackCallback(this, 2);
        }
        LifecycleStore activityLifecycleCallbacks = activityHost().lifecycle();
        ActivityHost activityHost = activityHost();
        String deciphar = StringDecoder.decode(-100553290271914L, StringDecoder.table);
        // The tracker is attached only after the possible replacement above, so the registered
        // instance is the current jobTracker field.
        activityLifecycleCallbacks.attach(activityHost, this.jobTracker);
    }

    @Override
    public void onDestroy() {
        // The loop iterates over a CopyOnWriteArrayList snapshot, so a job that removes itself
        // from the list during cancel does not disturb the loop. The jobs are cancelled before
        // super.onDestroy runs.
        for (Job job : (CopyOnWriteArrayList<Job>) this.jobTracker.listeners) {
            job.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void setLoading(boolean loading) {
        PredictiveBackCallback predictiveBackCallback = this.jobTracker;
        // enabled is the inverse of loading, so loading=true disables the callback and
        // loading=false enables it again.
        predictiveBackCallback.enabled = !loading;
        Factory factory = predictiveBackCallback.owner;
        // The owner is refreshed only when one is set, so the new enabled state takes effect; with
        // no owner the flag is just stored.
        if (factory != null) {
            ((Action) factory).refresh();
        }
    }
}
