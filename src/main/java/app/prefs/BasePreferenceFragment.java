package app.prefs;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleOwner;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import app.ui.bridge.CommandRunner;

/** Stands for androidx.preference.PreferenceFragmentCompat under the names its callers use. */
public abstract class BasePreferenceFragment extends PreferenceFragmentCompat {

    /** findPreference(key). */
    public final Preference iilllIlI(String key) {
        return findPreference(key);
    }

    /** getViewLifecycleOwner(). */
    public final LifecycleOwner illIlllii() {
        return getViewLifecycleOwner();
    }

    /** registerForActivityResult(contract, callback). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final CommandRunner iiiIll(ActivityResultContract contract, ActivityResultCallback callback) {
        return new CommandRunner(registerForActivityResult(contract, callback));
    }
}
