/*
 * Serves many SettingsFragment observers with one callback type. The kind fixed at construction
 * picks a branch of invoke, which casts the incoming value and applies it to the fragment, its
 * view model or one preference found by key. Kinds 0 and 6 reach the view model's copyFiles, 1 and
 * 3 launch preference updaters in the fragment's lifecycle scope, 2 forwards a PendingUrl and goes
 * back, 5 resets pendingIndex, and the rest set a category's visibility, summaries or switch
 * states. Every branch returns NoResult.INSTANCE.
 */
package app.ui3;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.SwitchPreferenceCompat;
import androidx.preference.TwoStatePreference;

import app.actions3.MessagePoster;
import app.checks.Checks;
import app.core.LazyHolder;
import app.core.LoadingState;
import app.core.NoResult;
import app.coroutines.Coroutines;
import app.install.ReaderDefaults;
import app.functions.Callback;
import app.icons.WeakDocumentRef;
import app.logging.ErrorLog;
import app.messagebox.DialogResult;
import app.messagebox.DialogTypes;
import app.prefs.BasePreferenceFragment;
import app.scroll.ScrollRunnable;
import app.strings.StringDecoder;
import app.text.compat.TextCompatUtils;
import app.ui.bridge.HostContract;
import app.themes.PendingUrl;
import dev.valnono.adbappcontrol.R;

public final class SettingsCallback implements Callback, CoroutineCallbacks.Callback {
   public final int kind;
   public final SettingsFragment owner;

   public SettingsCallback(SettingsFragment owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      // Each kind expects one value type, and a value of any other type throws ClassCastException
      // at that branch's cast.
      switch (this.kind) {
         case 0: {
            Uri uri = (Uri) value;
            // A null Uri is ignored here, so this branch passes only a real location to copyFiles.
            // Kind 6 is where copyFiles is called with null.
            if (uri != null) {
               this.owner.viewModel().copyFiles(uri);
            }

            return NoResult.INSTANCE;
         }
         case 1: {
            LoadingState loadingState = (LoadingState) value;
            SettingsFragment owner = this.owner;
            // The updater runs in the fragment's lifecycle scope, so it is cancelled when the
            // fragment is destroyed. It captures the LoadingState it received here.
            Coroutines.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner), null, null,
                  new FilterEntriesUpdater(loadingState, owner, null), 3);
            return NoResult.INSTANCE;
         }
         case 2: {
            PendingUrl url = (PendingUrl) value;
            SettingsFragment owner = this.owner;
            // The theme goes to the activity only while its settings object exists. Going back
            // still happens without it, but only while the host's state is not saved.
            ReaderDefaults events = ((WeakDocumentRef) ((kotlin.Lazy) owner.lazyLock).getValue()).getDocumentFile();
            if (events != null) {
               Checks.checkNotNull(url);
               StringDecoder.decode(-40123100417194L, StringDecoder.strings);
               events.dataRefresh.setValue(url);
            }

            HostContract host = owner.host;
            // Navigation is skipped after the host's state is saved, because fragment transactions
            // at that point can throw IllegalStateException.
            if (!host.isStateSaved()) {
               host.requireOwner().goBack();
            }

            return NoResult.INSTANCE;
         }
         case 3: {
            LoadingState loadingState = (LoadingState) value;
            SettingsFragment owner = this.owner;
            // Follows the same pattern as kind 1 but with ListPreferenceUpdater, and it also runs
            // in the lifecycle scope.
            Coroutines.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner), null, null,
                  new ListPreferenceUpdater(loadingState, owner, null), 3);
            return NoResult.INSTANCE;
         }
         case 4: {
            Boolean visible = (Boolean) value;
            BasePreferenceFragment fragment = this.owner;
            fragment.getClass();
            // A missing key makes this a no-op. If the preference found is not a
            // PreferenceCategory, the cast throws.
            Preference preference = (PreferenceCategory) fragment.findPreference(
                  StringDecoder.decode(-60588619582634L, StringDecoder.strings));
            if (preference != null) {
               Checks.checkNotNull(visible);
               boolean booleanValue = visible;
               // Applies the visibility change; Preference.setVisible lets the list adapter resync.
               preference.setVisible(booleanValue);
            }

            return NoResult.INSTANCE;
         }
         case 5: {
            ((Integer) value).intValue();
            this.owner.pendingIndex = 0;
            return NoResult.INSTANCE;
         }
         case 6: {
            DialogResult dialogResult = (DialogResult) value;
            String[] strings = StringDecoder.strings;
            Checks.checkNotNullParameter(dialogResult, StringDecoder.decode(-57307264568490L, strings));
            // Results for which isSpecialType is true set stateFlow to null. That call is wrapped
            // because an ActivityNotFoundException can surface from it.
            boolean platformDefault = TextCompatUtils.isSpecialType(dialogResult);
            SettingsFragment owner = this.owner;
            if (platformDefault) {
               owner.getClass();

               try {
                  owner.stateFlow.setValue(null);
               } catch (ActivityNotFoundException e) {
                  Context context = owner.requireContext();
                  StringDecoder.decode(-60227842329770L, strings);
                  MessagePoster poster = new MessagePoster(context);
                  String message = owner.getString(R.string.no_file_manager_activity);
                  Checks.checkNotNullExpressionValue(message, StringDecoder.decode(-60416820890794L, strings));
                  // Both failure paths show the same no_file_manager_activity message, and only
                  // the general-exception path also logs the error.
                  poster.showMessage(message, true);
               } catch (Exception e) {
                  ErrorLog.log(e);
                  Context context = owner.requireContext();
                  StringDecoder.decode(-60352396381354L, strings);
                  MessagePoster poster = new MessagePoster(context);
                  String message = owner.getString(R.string.no_file_manager_activity);
                  Checks.checkNotNullExpressionValue(message, StringDecoder.decode(-59510582791338L, strings));
                  poster.showMessage(message, true);
               }
            } else {
               StringDecoder.decode(-120735341595818L, strings);
               DialogTypes confirm = DialogTypes.RESULT_NEUTRAL;
               // Among other results, only RESULT_NEUTRAL calls copyFiles(null), and any other
               // result does nothing.
               if (Checks.isEqual(dialogResult.owner, confirm)) {
                  owner.viewModel().copyFiles(null);
               }
            }

            return NoResult.INSTANCE;
         }
         case 7: {
            String summary = (String) value;
            BasePreferenceFragment fragment = this.owner;
            fragment.getClass();
            Preference preference = fragment.findPreference(StringDecoder.decode(-60146237951146L, StringDecoder.strings));
            if (preference != null) {
               // Kinds 7, 9, 10 and 11 run this same code and differ only in key. A null String
               // clears the summary.
               preference.setSummary(summary);
            }

            return NoResult.INSTANCE;
         }
         case 8: {
            Boolean checked = (Boolean) value;
            BasePreferenceFragment fragment = this.owner;
            fragment.getClass();
            // Kinds 12, 13 and the default run this same code with their own keys. The preference
            // must be a SwitchPreferenceCompat or the cast throws, and a null Boolean fails the
            // check before it is unboxed.
            TwoStatePreference preference = (SwitchPreferenceCompat) fragment.findPreference(
                  StringDecoder.decode(-60077518474410L, StringDecoder.strings));
            if (preference != null) {
               Checks.checkNotNull(checked);
               preference.setChecked(checked);
            }

            return NoResult.INSTANCE;
         }
         case 9: {
            String summary = (String) value;
            BasePreferenceFragment fragment = this.owner;
            fragment.getClass();
            Preference preference = fragment.findPreference(StringDecoder.decode(-60691698797738L, StringDecoder.strings));
            if (preference != null) {
               preference.setSummary(summary);
            }

            return NoResult.INSTANCE;
         }
         case 10: {
            String summary = (String) value;
            BasePreferenceFragment fragment = this.owner;
            fragment.getClass();
            Preference preference = fragment.findPreference(StringDecoder.decode(-60635864222890L, StringDecoder.strings));
            if (preference != null) {
               preference.setSummary(summary);
            }

            return NoResult.INSTANCE;
         }
         case 11: {
            String summary = (String) value;
            BasePreferenceFragment fragment = this.owner;
            fragment.getClass();
            Preference preference = fragment.findPreference(StringDecoder.decode(-60884972326058L, StringDecoder.strings));
            if (preference != null) {
               preference.setSummary(summary);
            }

            return NoResult.INSTANCE;
         }
         case 12: {
            Boolean checked = (Boolean) value;
            BasePreferenceFragment fragment = this.owner;
            fragment.getClass();
            TwoStatePreference preference = (SwitchPreferenceCompat) fragment.findPreference(
                  StringDecoder.decode(-60807662914730L, StringDecoder.strings));
            if (preference != null) {
               Checks.checkNotNull(checked);
               preference.setChecked(checked);
            }

            return NoResult.INSTANCE;
         }
         case 13: {
            Boolean checked = (Boolean) value;
            BasePreferenceFragment fragment = this.owner;
            fragment.getClass();
            TwoStatePreference preference = (SwitchPreferenceCompat) fragment.findPreference(
                  StringDecoder.decode(-61018116312234L, StringDecoder.strings));
            if (preference != null) {
               Checks.checkNotNull(checked);
               preference.setChecked(checked);
            }

            return NoResult.INSTANCE;
         }
         // Any kind not matched above, including negative values and values above 13, lands here
         // and is treated as a switch update for this key.
         default: {
            Boolean checked = (Boolean) value;
            BasePreferenceFragment fragment = this.owner;
            fragment.getClass();
            TwoStatePreference preference = (SwitchPreferenceCompat) fragment.findPreference(
                  StringDecoder.decode(-60953691802794L, StringDecoder.strings));
            if (preference != null) {
               Checks.checkNotNull(checked);
               preference.setChecked(checked);
            }

            return NoResult.INSTANCE;
         }
      }
   }
}
