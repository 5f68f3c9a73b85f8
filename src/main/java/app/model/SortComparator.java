/*
 * Implements many unrelated orderings in one Comparator: the mode fixed at construction chooses
 * which element type to cast to and which field to compare, and elements of any other type throw
 * on the cast. Modes 0, 1, 3 and 4 pass the second argument first and so sort in descending order,
 * while the other modes sort in ascending order. Any mode outside 0 to 14 falls to the default
 * name comparison.
 */
package app.model;

import views.ViewCompat;
import views.ViewTagStore;
import downloads.DownloadItem;
import app.headers.CookieRecord;
import app.text.compat.TextCompatUtils;
import appdata.AppEntry;
import recycler.DownloadJob;
import recycler.ViewOrder;
import ranges.IdRange;
import lists.ListAdapter;
import lists.Ranked;

import android.view.View;

import java.util.Comparator;
import java.util.Map;
import java.util.WeakHashMap;

public final class SortComparator implements Comparator {
   public final int mode;

   public SortComparator(int mode) {
      this.mode = mode;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch(this.mode) {
         case 0:
            return TextCompatUtils.compareNullable(((DownloadItem)second).priority, ((DownloadItem)first).priority);
         case 1:
            return TextCompatUtils.compareNullable(((CookieRecord)second).expiry, ((CookieRecord)first).expiry);
         case 2:
            return TextCompatUtils.compareNullable(((AppEntry)first).packageName, ((AppEntry)second).packageName);
         case 3:
            return TextCompatUtils.compareNullable(((AppEntry)second).updatedAt, ((AppEntry)first).updatedAt);
         case 4:
            return TextCompatUtils.compareNullable(((AppEntry)second).size, ((AppEntry)first).size);
         case 5:
            // Orders arrays by their first element only; an empty array throws.
            return ((int[])first)[0] - ((int[])second)[0];
         case 6:
            return ((Comparable)first).compareTo(second);
         case 7:
            return ((View)first).getTop() - ((View)second).getTop();
         case 8: {
            WeakHashMap map = ViewTagStore.VIEW_MAP;
            var elevation = ViewCompat.getElevation((View)first);
            var otherElevation = ViewCompat.getElevation((View)second);
            // higher elevation sorts first
            var order = -1;
            // Returns -1 when the first view is higher, 1 when it is lower, and 0 otherwise, which
            // includes a NaN elevation. For example, 4.0 against 2.0 gives -1.
            if (!(elevation > otherElevation)) {
               if (elevation < otherElevation) {
                  order = 1;
               } else {
                  order = 0;
               }
            }
            return order;
         }
         case 9:
            return ((DownloadJob)first).index - ((DownloadJob)second).index;
         case 10: {
            var order = (ViewOrder)first;
            var other = (ViewOrder)second;
            // Entries with a view come before those without, then floating entries come before the
            // rest.
            if ((order.view == null) != (other.view == null)) {
               return order.view != null ? -1 : 1;
            } else if (order.floating == other.floating) {
               // Higher primaryRank sorts first, then lower secondaryRank. For example, primary
               // ranks 3 and 5 give 5 - 3 = 2, so the first entry sorts after the second.
               var difference = other.primaryRank - order.primaryRank;
               if (difference != 0) {
                  return difference;
               } else {
                  difference = order.secondaryRank - other.secondaryRank;
                  return difference != 0 ? difference : 0;
               }
            } else {
               return order.floating ? -1 : 1;
            }
         }
         case 11:
            return ((IdRange)first).start - ((IdRange)second).start;
         case 12:
            // Compares boxed integer keys; every key must be an Integer, or the cast throws.
            return TextCompatUtils.compareNullable((Integer) ((Map.Entry)first).getKey(), (Integer) ((Map.Entry)second).getKey());
         case 13:
            return TextCompatUtils.compareNullable((Integer) ((Map.Entry)first).getKey(), (Integer) ((Map.Entry)second).getKey());
         case 14:
            return TextCompatUtils.compareNullable(((Ranked)first).rank, ((Ranked)second).rank);
         default:
            return TextCompatUtils.compareNullable(((ListAdapter)first).name, ((ListAdapter)second).name);
      }
   }
}
