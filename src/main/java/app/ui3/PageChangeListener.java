package app.ui3;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import dev.valnono.adbappcontrol.R;

/**
 * Tab selection listener chosen by kind: kind 0 shows the connection screen's panel of the
 * selected tab, kind 1 hides the keyboard on the library screen, kind 2 moves a ViewPager2 to the tab.
 */
public final class PageChangeListener implements TabLayout.OnTabSelectedListener {
    private static final int[] CONNECTION_PANELS = {R.id.panel_simple_connection, R.id.panel_advanced_connection, R.id.panel_pairing};
    public final Object owner;
    public final int kind;

    public PageChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        switch (this.kind) {
            case 0: {
                // Tabs in order: simple, advanced, pairing; only the selected tab's panel shows.
                View root = ((Fragment) this.owner).getView();
                if (root == null) {
                    return;
                }
                for (int i = 0; i < CONNECTION_PANELS.length; i++) {
                    View panel = root.findViewById(CONNECTION_PANELS[i]);
                    if (panel != null) {
                        panel.setVisibility(i == tab.getPosition() ? View.VISIBLE : View.GONE);
                    }
                }
                return;
            }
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
