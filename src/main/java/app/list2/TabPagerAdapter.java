package app.list2;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.actions4.GenericListFragment;
import app.ui3.LibraryFragment;

import java.util.List;

/** The library's pages, one list page per content type of the tabs. */
public final class TabPagerAdapter extends FragmentStateAdapter {
    public final List types;

    public TabPagerAdapter(LibraryFragment fragment, List types) {
        super(fragment);
        this.types = types;
    }

    @Override
    public Fragment createFragment(int position) {
        return new GenericListFragment();
    }

    @Override
    public int getItemCount() {
        return types.size();
    }
}
