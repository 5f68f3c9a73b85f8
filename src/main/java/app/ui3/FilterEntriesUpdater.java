/*
 * Fills a SettingsFragment's ListPreference from a LoadingState as a coroutine step. invoke builds
 * a fresh instance through create and runs invokeSuspend once with the unit result. invokeSuspend
 * writes the item labels as entries and the keys as entry values, in the same order, then sets the
 * value to the first item whose key equals the selected key. Each write looks the preference up
 * again and is skipped when it is null.
 */
package app.ui3;

import androidx.preference.ListPreference;

import app.collections.CollectionUtils;
import app.continuation.TaskContinuation;
import app.core.LoadingState;
import app.core.UnitResult;
import app.coroutine.BaseCoroutine;
import app.choices.KeyEntry;
import app.functions.CacheContinuation;
import app.result.ResultChecks;
import app.scope.TaskScope;
import app.util.Checks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FilterEntriesUpdater extends BaseCoroutine implements CacheContinuation {
    public final LoadingState state;
    public final SettingsFragment preferenceHolder;

    public FilterEntriesUpdater(LoadingState state, SettingsFragment preferenceHolder, TaskContinuation completion) {
      super(2, completion);
      this.state = state;
      this.preferenceHolder = preferenceHolder;
   }

   @Override
   public final TaskContinuation create(TaskContinuation completion, Object value) {
      // Copies the state and fragment into a new instance bound to the given completion; the value
      // argument is not used.
      return new FilterEntriesUpdater(this.state, this.preferenceHolder, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      kotlinx.coroutines.CoroutineScope taskScope = (kotlinx.coroutines.CoroutineScope) scope;
      // The scope is cast only to be handed to create, which ignores it; the body then runs
      // synchronously and unit is returned.
      FilterEntriesUpdater updater = (FilterEntriesUpdater) this.create(TaskContinuation.of(completion), taskScope);
      Object unit = UnitResult.INSTANCE;
      updater.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resume result is thrown here, before any preference is changed.
      ResultChecks.throwOnFailure(result);
      LoadingState state = this.state;
      Iterable items = (List) state.items;
      String selectedKey = (String) state.selectedKey;
      SettingsFragment holder = this.preferenceHolder;
      ListPreference preference = holder.getListPreference();
      if (preference != null) {
         // Entries and values come from separate passes over the same items, so index i of both
         // refers to one KeyEntry; items (1, "Wi-Fi") and (2, "Mobile") give entries [Wi-Fi,
         // Mobile] and values ["1", "2"].
         ArrayList labels = new ArrayList<>(CollectionUtils.sizeOrDefault(items, 10));
         Iterator labelIterator = items.iterator();

         while (labelIterator.hasNext()) {
            KeyEntry item = (KeyEntry) labelIterator.next();
            labels.add(item.label);
         }

         preference.setEntries((CharSequence[]) labels.toArray(new String[0]));
      }

      preference = holder.getListPreference();
      if (preference != null) {
         ArrayList keys = new ArrayList<>(CollectionUtils.sizeOrDefault(items, 10));
         Iterator keyIterator = items.iterator();

         while (keyIterator.hasNext()) {
            KeyEntry item = (KeyEntry) keyIterator.next();
            keys.add(item.key.toString());
         }

         preference.setEntryValues((CharSequence[]) keys.toArray(new String[0]));
      }

      // Find the entry whose key matches the selected one
      Object found = null;
      for (Object element : items) {
         if (Checks.areEqual(((KeyEntry) element).key, selectedKey)) {
            found = element;
            break;
         }
      }

      KeyEntry selected = (KeyEntry) found;
      // With no match, including an empty list, the current value is left unchanged; setValue uses
      // key.toString(), the same string written as the entry value above.
      if (selected != null) {
         ListPreference selectedPreference = holder.getListPreference();
         if (selectedPreference != null) {
            selectedPreference.setValue(selected.key.toString());
         }
      }

      return UnitResult.INSTANCE;
   }
}
