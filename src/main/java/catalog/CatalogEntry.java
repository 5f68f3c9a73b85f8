package catalog;

import app.model2.MessageDraft;
import app.model2.PayloadFactory;
import app.model2.ProtocolVersion;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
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

    /**
     * The app list's row as the filter reads it: the package name, its label, the version code,
     * system or user, and its state (uninstalled READY, data only QUEUED, enabled or suspended
     * PAUSED, the three disabled states FAILED, CANCELLED and BLOCKED).
     */
    public static CatalogEntry of(MessageDraft draft) {
        Object state = draft.category.delegate;
        EntryStatus status = state == ProtocolVersion.PROTOCOL_4 ? EntryStatus.READY
                : state == ProtocolVersion.PROTOCOL_TEXT ? EntryStatus.QUEUED
                : state == ProtocolVersion.PROTOCOL_2 ? EntryStatus.FAILED
                : state == ProtocolVersion.PROTOCOL_3 ? EntryStatus.CANCELLED
                : state == ProtocolVersion.PROTOCOL_5 ? EntryStatus.BLOCKED : EntryStatus.PAUSED;
        KnownKinds kind = draft.payload == PayloadFactory.SYSTEM ? KnownKinds.SPECIAL : KnownKinds.STANDARD;
        CatalogEntry entry = new CatalogEntry(draft.key, draft.title, draft.priority, kind,
                StateFlowKt.MutableStateFlow(status));
        entry.enabled = draft.enabled;
        entry.detail = draft.extra;
        return entry;
    }
}
