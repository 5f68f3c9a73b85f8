package net;

import java.util.Arrays;

import javax.security.auth.Destroyable;

/** A native key handle and the 32 key bytes derived from it; destroy wipes the bytes. */
public final class KeyHolder implements Destroyable {
    public final long handle;
    public final byte[] key = new byte[32];
    public boolean destroyed;

    public KeyHolder(long handle) {
        this.handle = handle;
    }

    @Override
    public void destroy() {
        Arrays.fill(key, (byte) 0);
        destroyed = true;
    }

    @Override
    public boolean isDestroyed() {
        return destroyed;
    }
}
