package summary;

import androidx.preference.Preference;

/** Stands for androidx.preference's Preference.SummaryProvider under the name its callers use. */
public interface SummaryProvider extends Preference.SummaryProvider<Preference> {
}
