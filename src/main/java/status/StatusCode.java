package status;

/** The state a catalog entry is in (catalog.EntryStatus). */
public interface StatusCode {
}
