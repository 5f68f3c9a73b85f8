/*
 * Handles settings-screen preference events according to the integer type fixed at construction,
 * and reaches the settings through the host SettingsFragment's ControlViewModel. Change events for
 * the handled types update the view model or the PrefsStore, and any other type falls through to
 * the click handler. A type 3 click shows the stored license key in an info dialog. Any other
 * click opens a three-button folder choice dialog whose answer goes to a SettingsCallback of kind
 * 6.
 */
package app.ui3;

import androidx.preference.Preference;

import app.collections.CollectionsUtil;
import kotlin.Pair;
import app.messagebox.DialogParams;
import app.messagebox.DialogTypes;
import app.prefs.PreferenceClickListener;
import app.prefs.PrefsStore;
import app.strings.StringDecoder;
import app.util2.ContentTypes;

import dev.valnono.adbappcontrol.R;

import java.util.LinkedHashMap;

public final class LibraryPreferenceClickListener implements PreferenceClickListener {
   /**
    * One instance serves one preference, and type selects the branch in both methods.
    */
   public final int type;
   public final SettingsFragment host;

   public LibraryPreferenceClickListener(SettingsFragment host, int type) {
      this.type = type;
      this.host = host;
   }

   /**
    * As the change listener of the settings switches and lists: types 0, 1 and 2 turn the flags 128
    * (server), 512 (inverted, firewall) and 1024 on or off, type 4 saves the TCP/IP action, type 5
    * the ADB port and type 7 the switch of the stored option set. The new value is kept by the preference when this returns true.
    */
   @Override
   public boolean onPreferenceChange(Preference preference, Object newValue) {
      app.install.ControlViewModel viewModel = this.host.viewModel();
      switch(this.type) {
      case 0:
         // The casts assume the preference delivers a Boolean; a value of another type throws
         // ClassCastException.
         viewModel.setServerEnabled((Boolean) newValue);
         return true;
      case 1:
         viewModel.setFirewallEnabled((Boolean) newValue);
         return true;
      case 2:
         viewModel.prefsHolder.flags.setFlag(1024L, (Boolean) newValue);
         // After the flag is set, the new value is also pushed to transferChannel.
         viewModel.transferChannel.setValue(newValue);
         return true;
      case 4:
         ((PrefsStore)viewModel.prefsHolder.store).setOption(new app.options.OptionItem((String) newValue));
         return true;
      case 5:
         ((PrefsStore)viewModel.prefsHolder.store).setPort(Integer.parseInt((String) newValue));
         return true;
      case 7: {
         PrefsStore store = (PrefsStore)viewModel.prefsHolder.store;
         app.options.OptionSet options = store.getOptionSet();
         // Only the account field changes, and the rest of the set is written back as it was read.
         options.account = (Boolean) newValue;
         store.putObject(app.continuation.SettingsKeys.CONNECTION_OPTIONS, options);
         return true;
      }
      default:
         // Types with no change case, such as 3 or 6, act as a click, so a change event there
         // opens a dialog and the value is kept because the click path returns true.
         return onPreferenceClick(preference);
      }
   }

   @Override
   public boolean onPreferenceClick(Preference preference) {
      switch(this.type) {
      case 3: {
         StringDecoder.decode(-59287244491946L, StringDecoder.strings);
         SettingsFragment host = this.host;
         String value = ((PrefsStore)host.viewModel().prefsHolder.store).getLicenseKey();
         // Without a stored key the click is still consumed, but no dialog appears.
         if (value != null) {
            // The key is shown as the dialog's content under the opt_license title.
            ContentTypes.showDialog(host, new DialogParams(null, host.requireContext().getString(R.string.opt_license), null, DialogTypes.KIND_INFO, value, null, null, 205));
         }
         return true;
      }
      default: {
         StringDecoder.decode(-57852725415082L, StringDecoder.strings);
         SettingsFragment host = this.host;
         String title = host.requireContext().getString(R.string.msg_select_library_folder_title);
         String text = host.requireContext().getString(R.string.msg_select_library_folder_text);
         DialogTypes dialogType = DialogTypes.KIND_DEFAULT;
         // Each pair ties a dialog result to a button label: positive picks a folder, neutral uses
         // the internal folder, and negative cancels.
         Pair[] options = new Pair[]{new Pair(DialogTypes.RESULT_POSITIVE, R.string.library_select_folder), new Pair(DialogTypes.RESULT_NEUTRAL, R.string.library_use_internal_folder), new Pair(DialogTypes.RESULT_NEGATIVE, R.string.dialog_cancel)};
         // The map is sized for the three buttons, and LinkedHashMap keeps them in insertion
         // order.
         LinkedHashMap map = new LinkedHashMap<>(CollectionsUtil.capacityFor(3));
         CollectionsUtil.putOptions(map, options);
         // The chosen result is delivered to a SettingsCallback of kind 6 on the same host.
         ContentTypes.showDialog(host, new DialogParams(text, title, dialogType, null, null, map, new SettingsCallback(host, 6), 56));
         return true;
      }
      }
   }
}
