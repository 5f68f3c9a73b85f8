package fragments;

import app.ui.bridge.FragmentManagerHolder;

/** Stands for androidx.fragment.app.BackStackRecord; see app.ui.bridge.BackStackRecord. */
public class PageTransaction extends app.ui.bridge.BackStackRecord {

    public PageTransaction(FragmentManagerHolder manager) {
        super(manager);
    }
}
