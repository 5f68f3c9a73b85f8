/*
 * Immutable triple of a name, a compressed flag and a timestamp.
 */
package app.profile.model;

import strings.StringDecoder;

import checks.Checks;

public final class ProfileRecord {
    public final String name;
    public final boolean compressed;
    public final long timestamp;

    public ProfileRecord(String str, boolean z, long j) {
        // A null name is rejected here, before any field is set.
        Checks.checkParameter(str, StringDecoder.decode(-8177133669546L, StringDecoder.entryTable));
        this.name = str;
        this.compressed = z;
        this.timestamp = j;
    }

    @Override
    public final String toString() {
        // Joins the fields with commas and no spaces; for example, name a, true and 5 gives
        // a,true,5.
        return name + "," + compressed + "," + timestamp;
    }
}
