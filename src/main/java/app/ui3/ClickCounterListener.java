/*
 * Serves two unrelated callbacks and reads its two untyped fields according to which method runs.
 * As a preference click listener, target is a SettingsFragment and callback is a
 * LaunchBlockAction. As a tab configuration strategy, target is a LibraryFragment and callback is
 * the list of categories. Each preference click advances the fragment's pendingIndex counter and
 * passes the new count to the callback.
 */
package app.ui3;

import android.content.Context;

import androidx.preference.Preference;

import app.actions3.MessagePoster;
import app.continuation.StateToken;
import app.install.ControlViewModel;
import app.lifecycle.tasks.LaunchBlockAction;
import app.options.OptionSet;
import app.prefs.PreferenceClickListener;
import app.prefs.PrefsStore;
import app.strings.StringDecoder;
import app.ui.bridge.HostContract;

public final class ClickCounterListener implements PreferenceClickListener,
      com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
   /**
    * Both fields are cast only when used, so a wrong type fails only when the matching method
    * runs.
    */
   public final Object target;
   public final Object callback;

   public ClickCounterListener(Object target, Object callback) {
      this.target = target;
      this.callback = callback;
   }

   @Override
   public boolean onPreferenceClick(Preference preference) {
      String[] strings = StringDecoder.strings;
      StringDecoder.decode(-58110423452842L, strings);
      SettingsFragment fragment = (SettingsFragment)this.target;
      // The seventh click enables the hidden option set
      if (++fragment.pendingIndex == 7) {
         Context context = fragment.requireContext();
         StringDecoder.decode(-58020229139626L, strings);
         (new MessagePoster(context)).showMessage(StringDecoder.decode(-58209207700650L, strings), true);
         ControlViewModel viewModel = fragment.viewModel();
         PrefsStore store = (PrefsStore)viewModel.prefsHolder.store;
         OptionSet options = store.getOptionSet();
         options.enabled = true;
         StringDecoder.decode(-227619897724074L, strings);
         // Writing the changed set back under CONNECTION_OPTIONS is what stores the enabled flag.
         store.putObject(app.continuation.SettingsKeys.CONNECTION_OPTIONS, options);
         viewModel.busyState.setValue(Boolean.TRUE);
      }

      // The count is read after the possible enable step, so the callback receives 7 on the
      // seventh click.
      Integer count = fragment.pendingIndex;
      ((LaunchBlockAction)this.callback).run(count);
      // Returning true marks the click as handled.
      return true;
   }

   /** The library's tabs: each tab is titled with its content type's label. */
   @Override
   public void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab tab, int position) {
      // position indexes the list directly, so the list must hold at least as many entries as the
      // mediator has tabs.
      tab.setText(((LibraryFragment)this.target).getString(
            ((appdata.AppCategory)((java.util.List)this.callback).get(position)).labelRes));
   }
}
