package fragments;

import app.ui.bridge.iilllIlI_2;

/** Stands for androidx.fragment.app.BackStackRecord; see app.ui.bridge.IllIiIll_2. */
public class PageTransaction extends app.ui.bridge.IllIiIll_2 {

    public PageTransaction(iilllIlI_2 manager) {
        super(manager);
    }
}
