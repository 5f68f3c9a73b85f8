/*
 * Picks a comparator for a record list by mode. SLOW uses SortComparator kind 2 directly, FAST and
 * OFF wrap kinds 0 and 1 in an OrderedComparator, and the list from Callers.sortedCopy is
 * returned.
 */
package app.cache.warmup;

import app.crypto.CryptoException;
import app.model2.Mode;
import app.model2.ModeSet;
import app.util.Callers;
import app.util.Checks;
import app.util.StringDecoder;
import java.util.List;

public final class ListOrdering {
   public static List sortBy(List list, Mode mode) {
      String[] table = StringDecoder.table;
      Checks.requireNonNull(list, StringDecoder.decode(-24313325800618L, table));
      Checks.requireNonNull(mode, StringDecoder.decode(-24223131487402L, table));
      if (mode.equals(ModeSet.SLOW)) {
         return Callers.sortedCopy(list, new SortComparator(2));
      } else if (mode.equals(ModeSet.FAST)) {
         SortComparator comparator = new SortComparator(0);
         return Callers.sortedCopy(list, new OrderedComparator(comparator, 0));
      } else if (mode.equals(ModeSet.OFF)) {
         SortComparator comparator = new SortComparator(1);
         return Callers.sortedCopy(list, new OrderedComparator(comparator, 1));
      } else {
         // Modes are compared with equals against the three ModeSet constants, and any other mode
         // ends here with a CryptoException.
         throw new CryptoException();
      }
   }
}
