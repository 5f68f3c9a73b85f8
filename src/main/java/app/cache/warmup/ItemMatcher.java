/*
 * Narrows a list of message records to those that match library items for a query and pass a
 * filter. It lists the index's items for the query and keeps the ones whose key equals some
 * record's key. It then runs them through TextCompatUtils.matchesFilter with a filter built from a
 * MultiPurposeHolder. When the holder's text is one character, it also requires a title match. The
 * surviving items are then mapped back to records by key, so the result holds records rather than
 * items.
 */
package app.cache.warmup;

import app.keyset.holder.MultiPurposeHolder;
import app.library.LibraryIndex;
import app.match.PrefixMatcher;
import app.model2.MessageDraft;
import app.model2.MessageRecord;
import app.text.compat.TextCompatUtils;
import app.util.Checks;
import app.util.StringDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

public final class ItemMatcher {
   public final LibraryIndex store;

   public ItemMatcher(LibraryIndex store) {
      StringDecoder.decode(-25292578344106L, StringDecoder.table);
      this.store = store;
   }

   /**
    * Requires non-null query, records, options and filterText; selected is not checked and goes
    * into the holder's tertiary field as is. Matching by key uses nested scans, so the work grows
    * with items times records.
    */
   public final ArrayList matchItems(String query, List records, List options, String filterText, LinkedHashSet selected) {
      String[] table = StringDecoder.table;
      Checks.requireNonNull(query, StringDecoder.decode(-25503031741610L, table));
      Checks.requireNonNull(records, StringDecoder.decode(-25533096512682L, table));
      Checks.requireNonNull(options, StringDecoder.decode(-25494441807018L, table));
      Checks.requireNonNull(filterText, StringDecoder.decode(-25666240498858L, table));
      MultiPurposeHolder holder = new MultiPurposeHolder(filterText, options);
      holder.tertiary = selected;
      Iterable items = this.store.listItems(query);
      ArrayList known = new ArrayList();
      Iterator itemIterator = items.iterator();

      // Keep only the items that have a matching record.
      while (itemIterator.hasNext()) {
         Object item = itemIterator.next();
         MessageDraft draft = (MessageDraft)item;
         Object found = null;
         Iterator recordIterator = records.iterator();

         while (recordIterator.hasNext()) {
            Object record = recordIterator.next();
            if (Checks.equal(((MessageRecord)record).key, draft.key)) {
               found = record;
               break;
            }
         }

         if (found != null) {
            known.add(item);
         }
      }

      StringDecoder.decode(-11136366136490L, table);
      StringDecoder.decode(-11183610776746L, table);
      String text = (String)holder.secondary;
      ArrayList filtered;
      // Only a length of exactly one takes this branch: an empty text or "ab" goes to the filter
      // alone, while "a" adds the title check below.
      if (text.length() == 1) {
         ArrayList visible = new ArrayList();
         Iterator knownIterator = known.iterator();

         while (knownIterator.hasNext()) {
            Object item = knownIterator.next();
            if (TextCompatUtils.matchesFilter(catalog.CatalogEntry.of((MessageDraft)item), filters.EntryFilter.of(holder))) {
               visible.add(item);
            }
         }

         // A single character filters by the start of the name.
         filtered = new ArrayList();
         Iterator visibleIterator = visible.iterator();

         while (visibleIterator.hasNext()) {
            Object item = visibleIterator.next();
            MessageDraft draft = (MessageDraft)item;
            // Both sides are lowercased with Locale.ROOT, so "Apple" and "A" become "apple" and
            // "a" whatever the default locale is.
            String name = draft.title.toLowerCase(Locale.ROOT);
            Checks.checkNotNullValue(name, StringDecoder.decode(-11355409468586L, table));
            String prefix = text.toLowerCase(Locale.ROOT);
            Checks.checkNotNullValue(prefix, StringDecoder.decode(-11282395024554L, table));
            if (PrefixMatcher.matches(name, prefix)) {
               filtered.add(item);
            }
         }
      } else {
         filtered = new ArrayList();
         Iterator knownIterator = known.iterator();

         while (knownIterator.hasNext()) {
            Object item = knownIterator.next();
            if (TextCompatUtils.matchesFilter(catalog.CatalogEntry.of((MessageDraft)item), filters.EntryFilter.of(holder))) {
               filtered.add(item);
            }
         }
      }

      // Walks records rather than filtered items, so the result keeps the records' order and holds
      // each record at most once. A record is kept if any surviving item shares its key, and the
      // break stops at the first one.
      ArrayList result = new ArrayList();
      Iterator recordIterator = records.iterator();

      while (recordIterator.hasNext()) {
         Object record = recordIterator.next();
         MessageRecord messageRecord = (MessageRecord)record;
         Object found = null;
         Iterator filteredIterator = filtered.iterator();

         while (filteredIterator.hasNext()) {
            Object item = filteredIterator.next();
            if (Checks.equal(messageRecord.key, ((MessageDraft)item).key)) {
               found = item;
               break;
            }
         }

         if (found != null) {
            result.add(record);
         }
      }

      return result;
   }
}
