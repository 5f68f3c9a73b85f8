package app.prefs;

import androidx.preference.Preference;

/** Told when a settings preference is clicked. */
public interface PreferenceClickListener {
   void onPreferenceClick(Preference preference);
}
