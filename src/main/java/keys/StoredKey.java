package keys;

/** A key kept in storage; loading only checks that there is one. */
public final class StoredKey {
}
