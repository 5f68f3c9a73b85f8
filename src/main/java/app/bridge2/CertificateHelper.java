package app.bridge2;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

/**
 * A preference summary provider; kind 3, the only one built, summarizes a list preference by its
 * chosen entry (androidx.preference's ListPreference.SimpleSummaryProvider).
 */
public final class CertificateHelper implements Preference.SummaryProvider<Preference> {
    public static CertificateHelper instance;
    public final int kind;

    public CertificateHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        return ListPreference.SimpleSummaryProvider.getInstance().provideSummary((ListPreference) preference);
    }
}
