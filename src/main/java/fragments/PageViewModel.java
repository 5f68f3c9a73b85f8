package fragments;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;

/** Keeps the retained pages of a page store by who, across configuration changes. */
public class PageViewModel extends ViewModel {
    public final HashMap<String, Page> retainedPages = new HashMap<>();

    public void removeRetained(Page page) {
        retainedPages.remove(page.who);
    }
}
