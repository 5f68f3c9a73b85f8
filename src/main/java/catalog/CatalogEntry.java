package catalog;

import kotlinx.coroutines.flow.StateFlow;
import status.StatusCode;

/** One entry of the catalog list as its filter reads it. */
public class CatalogEntry {
    public final String id;
    public final String title;
    public final Integer versionCode;
    public final KnownKinds kind;
    public final StateFlow<StatusCode> state;
    public Boolean enabled;
    public Object detail;

    public CatalogEntry(String id, String title, Integer versionCode, KnownKinds kind, StateFlow<StatusCode> state) {
        this.id = id;
        this.title = title;
        this.versionCode = versionCode;
        this.kind = kind;
        this.state = state;
    }
}
