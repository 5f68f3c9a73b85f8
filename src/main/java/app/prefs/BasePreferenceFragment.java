package app.prefs;

import androidx.preference.PreferenceFragmentCompat;

/** Stands for androidx.preference.PreferenceFragmentCompat under the name its callers use. */
public abstract class BasePreferenceFragment extends PreferenceFragmentCompat {
}
