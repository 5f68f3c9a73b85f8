package app.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.install.AppsViewModel;
import app.ui3.AppListFragment;

/** Pull-to-refresh of the apps list (kind 7): the user's apps are loaded again. */
public final class RefreshCallback implements SwipeRefreshLayout.OnRefreshListener {
    public final AppListFragment fragment;
    public final int kind;

    public RefreshCallback(AppListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        ((AppsViewModel) fragment.createBinding()).loadUserApps();
    }
}
