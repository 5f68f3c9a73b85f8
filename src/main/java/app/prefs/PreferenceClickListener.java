package app.prefs;

import androidx.preference.Preference;

/**
 * Told when a settings preference is clicked; as a change listener it is told the same way and lets
 * the new value be stored when the click is handled.
 */
public interface PreferenceClickListener extends Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {

   @Override
   default boolean onPreferenceChange(Preference preference, Object newValue) {
      return onPreferenceClick(preference);
   }
}
