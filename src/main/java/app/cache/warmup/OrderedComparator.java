/*
 * Orders MessageRecord values by a SortComparator first. When the delegate reports a tie, it falls
 * back to comparing the records' identifier fields with nulls allowed.
 */
package app.cache.warmup;

import app.model2.MessageRecord;
import app.text.compat.TextCompatUtils;
import java.util.Comparator;

/**
 * Keeps the delegate {@link SortComparator}'s ordering and breaks ties by
 * comparing the records' {@code sortKey}.
 */
public final class OrderedComparator implements Comparator {
    public final int order;
    public final Comparator delegate;

    public OrderedComparator(Comparator delegate, int order) {
        this.order = order;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object a, Object b) {
        // The 0 branch and the default branch run the same comparison, so order does not change
        // the result. For example, two records the delegate ranks equal are ordered by identifier
        // alone.
        switch (order) {
            case 0: {
                SortComparator sc = (SortComparator) delegate;
                int primary = sc.compare(a, b);
                if (primary != 0) return primary;
                return TextCompatUtils.compareNullable(((MessageRecord) a).identifier, ((MessageRecord) b).identifier);
            }
            default: {
                SortComparator sc = (SortComparator) delegate;
                int primary = sc.compare(a, b);
                if (primary != 0) return primary;
                return TextCompatUtils.compareNullable(((MessageRecord) a).identifier, ((MessageRecord) b).identifier);
            }
        }
    }
}
