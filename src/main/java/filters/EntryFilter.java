package filters;

import catalog.FilterFlag;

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
}
