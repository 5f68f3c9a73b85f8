package app.ui.bridge;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * Stands for androidx.fragment.app.BackStackRecord (a FragmentTransaction), with the names of its
 * members. The library's BackStackRecord is package-private, so this hands on to a real transaction
 * begun on the manager and commits it with the transition and commit tasks set here.
 */
public class BackStackRecord {
    /** mManager. */
    public final FragmentManagerHolder fragmentManager;
    public final FragmentTransaction transaction;
    /** mTransition. */
    public int transition;
    /** mAddToBackStack. */
    public boolean addToBackStack;
    /** mAllowAddToBackStack. */
    public boolean allowAddToBackStack = true;
    /** mCommitted. */
    public boolean committed;
    /** mCommitRunnables. */
    public ArrayList<Runnable> commitTasks;

    public BackStackRecord(FragmentManagerHolder manager) {
        this.fragmentManager = manager;
        this.transaction = manager.manager.beginTransaction();
    }

    /** FragmentTransaction.doAddOp(containerViewId, fragment, tag, command): 1 adds, 2 replaces. */
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int command) {
        if (command == 2) {
            transaction.replace(containerViewId, fragment, tag);
        } else {
            transaction.add(containerViewId, fragment, tag);
        }
    }

    /** FragmentTransaction.doAddOp(containerViewId, fragment, tag, command). */
    public void replaceFragment(int containerViewId, Fragment fragment, String tag, int command) {
        doAddOp(containerViewId, fragment, tag, command);
    }

    /** FragmentTransaction.remove(fragment). */
    public void remove(Fragment fragment) {
        transaction.remove(fragment);
    }

    /** FragmentTransaction.remove(fragment). */
    public void setHost(Fragment fragment) {
        remove(fragment);
    }

    /** FragmentTransaction.addToBackStack(name). */
    public void addToBackStack(String name) {
        transaction.addToBackStack(name);
        addToBackStack = true;
    }

    /** BackStackRecord.commitInternal(allowStateLoss). */
    public int commitInternal(boolean allowStateLoss) {
        committed = true;
        transaction.setTransition(transition);
        if (commitTasks != null) {
            for (Runnable task : commitTasks) {
                transaction.runOnCommit(task);
            }
        }
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }

    /** BackStackRecord.commitInternal(allowStateLoss). */
    public int commit(boolean allowStateLoss) {
        return commitInternal(allowStateLoss);
    }

    /** BackStackRecord.commitInternal(allowStateLoss); the callers' name for it is misleading. */
    public int setEnabled(boolean allowStateLoss) {
        return commitInternal(allowStateLoss);
    }

    /** BackStackRecord.commitInternal(allowStateLoss); the callers' name for it is misleading. */
    public int setReorderingAllowed(boolean allowStateLoss) {
        return commitInternal(allowStateLoss);
    }
}
