package catalog;

import status.StatusCode;

/** The states of a catalog entry the list filters on. */
public enum EntryStatus implements StatusCode {
    READY,
    QUEUED,
    PAUSED,
    FAILED,
    CANCELLED,
    BLOCKED
}
