package filters;

import app.keyset.holder.MultiPurposeHolder;
import app.model2.FlagSet;

import catalog.FilterFlag;

import java.util.Collection;
import java.util.EnumSet;
import java.util.LinkedHashSet;

/** A catalog list filter: the search text, the options set and, for IN_SET, the ids kept. */
public class EntryFilter {
    public String query = "";
    public final EnumSet<FilterFlag> flags = EnumSet.noneOf(FilterFlag.class);
    public LinkedHashSet<String> ids;

    public boolean hasFlag(FilterFlag flag) {
        return flags.contains(flag);
    }

    /** The filter options in the order of menu_filter's entries (FlagSet.FIRST to NINTH: ..., favourites, network). */
    private static final FlagSet[] MENU = {FlagSet.FIRST, FlagSet.SECOND, FlagSet.THIRD, FlagSet.FOURTH,
            FlagSet.FIFTH, FlagSet.SIXTH, FlagSet.SEVENTH, FlagSet.EIGHTH, FlagSet.NINTH};
    private static final FilterFlag[] FLAGS = {FilterFlag.ALL, FilterFlag.PAUSED_ONLY, FilterFlag.PROBLEMS_ONLY,
            FilterFlag.READY_ONLY, FilterFlag.SPECIAL_ONLY, FilterFlag.STANDARD_ONLY, FilterFlag.IN_SET,
            FilterFlag.WITH_DETAIL, FilterFlag.ENABLED_ONLY};

    /** The app list's FILTER holder: search text (secondary), options (primary), selected keys (tertiary). */
    public static EntryFilter of(MultiPurposeHolder holder) {
        EntryFilter filter = new EntryFilter();
        filter.query = holder.secondary == null ? "" : (String) holder.secondary;
        if (holder.primary instanceof Collection) {
            for (Object option : (Collection<?>) holder.primary) {
                for (int i = 0; i < MENU.length; i++) {
                    if (MENU[i] == option) filter.flags.add(FLAGS[i]);
                }
            }
        }
        if (holder.tertiary instanceof Collection) filter.ids = new LinkedHashSet<>((Collection<String>) holder.tertiary);
        return filter;
    }
}
