package app.ui.bridge;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Holds an androidx.fragment.app.FragmentManager and gives it the members its callers use. A real
 * manager can't be an instance of an app class, so this hands on to the one it holds.
 */
public class FragmentManagerHolder {
    public final FragmentManager manager;

    /** The transaction of a predictive back gesture in progress; fragment 1.3 has none, so null. */
    public DownloadActions currentActions;

    public FragmentManagerHolder(FragmentManager manager) {
        this.manager = manager;
    }

    /** FragmentManager.isLoggingEnabled(level). */
    public static boolean isLoggable(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    /** FragmentManager.findFragmentByTag(tag). */
    @SuppressWarnings("unchecked")
    public <T extends Fragment> T findFragmentByTag(String tag) {
        return (T) manager.findFragmentByTag(tag);
    }

    /** FragmentManager.findFragmentByTag(tag). */
    public <T extends Fragment> T getHost(String tag) {
        return findFragmentByTag(tag);
    }

    /** FragmentManager.findFragmentByTag(tag). */
    public <T extends Fragment> T findByTag(String tag) {
        return findFragmentByTag(tag);
    }

    /** FragmentManager.execSingleAction(transaction, allowStateLoss): commits it now. */
    public void execSingleAction(BackStackRecord transaction, boolean allowStateLoss) {
        transaction.transaction.setTransition(transaction.transition);
        if (allowStateLoss) {
            transaction.transaction.commitNowAllowingStateLoss();
        } else {
            transaction.transaction.commitNow();
        }
    }

    /** FragmentManager.execPendingActions(allowStateLoss), through executePendingTransactions. */
    public boolean executePending(boolean allowStateLoss) {
        return manager.executePendingTransactions();
    }

    /** FragmentManager.forcePostponedTransactions(), done by executePendingTransactions. */
    public void finishPending() {
        manager.executePendingTransactions();
    }

    /** FragmentManager.forcePostponedTransactions(), done by executePendingTransactions. */
    public void flushPostponed() {
        manager.executePendingTransactions();
    }
}
