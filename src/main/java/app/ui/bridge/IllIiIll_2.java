package app.ui.bridge;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * Stands for androidx.fragment.app.BackStackRecord (a FragmentTransaction) under the names its
 * callers use. BackStackRecord is package-private, so this hands on to a real transaction begun on
 * the manager and commits it with the transition and commit tasks set here.
 */
public class IllIiIll_2 {
    /** mManager. */
    public final FragmentManagerHolder lIllllli;
    public final FragmentTransaction transaction;
    /** mTransition. */
    public int illiilll;
    /** mAddToBackStack. */
    public boolean iilillIiI;
    /** mAllowAddToBackStack. */
    public boolean lIIIIiiIl = true;
    /** mCommitted. */
    public boolean committed;
    /** mCommitRunnables. */
    public ArrayList<Runnable> commitTasks;

    public IllIiIll_2(FragmentManagerHolder manager) {
        this.lIllllli = manager;
        this.transaction = manager.manager.beginTransaction();
    }

    /** FragmentTransaction.doAddOp(containerViewId, fragment, tag, command): 1 adds, 2 replaces. */
    public void illiilll(int containerViewId, Fragment fragment, String tag, int command) {
        if (command == 2) {
            transaction.replace(containerViewId, fragment, tag);
        } else {
            transaction.add(containerViewId, fragment, tag);
        }
    }

    /** FragmentTransaction.doAddOp(containerViewId, fragment, tag, command). */
    public void replaceFragment(int containerViewId, Fragment fragment, String tag, int command) {
        illiilll(containerViewId, fragment, tag, command);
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
    public void iliIiIiiil(String name) {
        transaction.addToBackStack(name);
        iilillIiI = true;
    }

    /** BackStackRecord.commitInternal(allowStateLoss). */
    public int ilIlilii(boolean allowStateLoss) {
        committed = true;
        transaction.setTransition(illiilll);
        if (commitTasks != null) {
            for (Runnable task : commitTasks) {
                transaction.runOnCommit(task);
            }
        }
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }

    /** BackStackRecord.commitInternal(allowStateLoss). */
    public int commit(boolean allowStateLoss) {
        return ilIlilii(allowStateLoss);
    }

    /** BackStackRecord.commitInternal(allowStateLoss); the callers' name for it is misleading. */
    public int setEnabled(boolean allowStateLoss) {
        return ilIlilii(allowStateLoss);
    }

    /** BackStackRecord.commitInternal(allowStateLoss); the callers' name for it is misleading. */
    public int setReorderingAllowed(boolean allowStateLoss) {
        return ilIlilii(allowStateLoss);
    }
}
