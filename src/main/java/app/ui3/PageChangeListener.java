package app.ui3;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab selection listener chosen by kind: kind 0 runs TabSetupAction, which shows the connection
 * screen's panel of the selected tab, kind 1 hides the keyboard on the library screen, kind 2 moves a ViewPager2 to the tab.
 */
public final class PageChangeListener implements TabLayout.OnTabSelectedListener {
    public final Object owner;
    public final int kind;

    public PageChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        switch (this.kind) {
            case 0:
                coroutines.BuildersKt.launch(androidx.lifecycle.IiIiIiiII_2.ilIlilii((ConnectionTabsFragment) this.owner), null, null,
                        new TabSetupAction((ConnectionTabsFragment) this.owner, tab, null), 3);
                return;
            case 1: {
                View root = ((Fragment) this.owner).getView();
                if (root != null) {
                    InputMethodManager manager = (InputMethodManager) root.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(root.getWindowToken(), 0);
                }
                return;
            }
            default:
                ((ViewPager2) this.owner).setCurrentItem(tab.getPosition(), true);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
