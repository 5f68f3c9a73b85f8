package database;

import androidx.room.RoomOpenDelegate;

/** Stands for androidx.room.RoomOpenDelegate under the names its callers use. */
public abstract class OpenDelegate extends RoomOpenDelegate {
    public OpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }
}
