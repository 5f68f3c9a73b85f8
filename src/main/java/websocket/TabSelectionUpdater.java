package websocket;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Links a TabLayout to a ViewPager2 as TabLayoutMediator does: one tab per page of the pager's
 * adapter, each set up by the configurator (a TabLayoutMediator.TabConfigurationStrategy).
 */
public final class TabSelectionUpdater {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final Object configurator;
    public boolean attached;
    public RecyclerView.Adapter adapter;

    public TabSelectionUpdater(TabLayout tabLayout, ViewPager2 viewPager, Object configurator) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.configurator = configurator;
    }

    /** Rebuilds the tabs from the adapter and selects the pager's current page. */
    public final void populate() {
        tabLayout.removeAllTabs();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            ((TabLayoutMediator.TabConfigurationStrategy) configurator).onConfigureTab(tab, i);
            tabLayout.addTab(tab, false);
        }
        if (count > 0) {
            int current = Math.min(viewPager.getCurrentItem(), tabLayout.getTabCount() - 1);
            if (current != tabLayout.getSelectedTabPosition()) {
                tabLayout.selectTab(tabLayout.getTabAt(current));
            }
        }
    }
}
