package app.keysets;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.integration.android.AndroidKeysetManager;

import app.keysetstore.KeysetHolder;

/** Stands for com.google.crypto.tink.integration.android.AndroidKeysetManager under the names its callers use. */
public class KeysetReader {
    /** The Tink keyset manager this stands for. */
    public final AndroidKeysetManager manager;
    /** Gives the managed keyset. */
    public final Manager keysetManager;

    public KeysetReader(AndroidKeysetManager manager) {
        this.manager = manager;
        this.keysetManager = new Manager();
    }

    /** The keyset part of the manager. */
    public final class Manager {
        /** A handle on the current keyset (AndroidKeysetManager.getKeysetHandle). */
        public KeysetHolder getHolder() throws GeneralSecurityException {
            return new KeysetHolder(manager.getKeysetHandle());
        }
    }
}
