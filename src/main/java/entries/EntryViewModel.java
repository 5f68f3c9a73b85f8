package entries;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.lifecycle.ViewModel;

import appdata.AppEntry;

/** A view model of library entries, kept by label, that can remove an entry from storage. */
public abstract class EntryViewModel extends ViewModel {
    public final Map<String, AppEntry> entries = new LinkedHashMap<>();

    /** Removes the entry's stored files; runs in the view model's scope. */
    public abstract void removeEntry(AppEntry entry);
}
