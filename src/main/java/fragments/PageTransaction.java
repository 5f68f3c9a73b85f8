package fragments;

import app.ui.bridge.FragmentManagerHolder;

/** Stands for androidx.fragment.app.BackStackRecord; see app.ui.bridge.IllIiIll_2. */
public class PageTransaction extends app.ui.bridge.IllIiIll_2 {

    public PageTransaction(FragmentManagerHolder manager) {
        super(manager);
    }
}
