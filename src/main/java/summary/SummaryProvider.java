package summary;

import androidx.preference.Preference;

/** Stands for androidx.preference.Preference.SummaryProvider under the name its caller uses. */
public interface SummaryProvider extends Preference.SummaryProvider<Preference> {
    @Override
    default CharSequence provideSummary(Preference preference) {
        return null;
    }
}
