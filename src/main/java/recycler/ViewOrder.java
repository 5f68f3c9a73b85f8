package recycler;

import android.view.View;

/**
 * A prefetch entry as SortComparator kind 10 orders it: those with a view first, then floating ones,
 * then by higher primaryRank and lower secondaryRank.
 */
public final class ViewOrder {
    public View view;
    public boolean floating;
    public int primaryRank;
    public int secondaryRank;
}
