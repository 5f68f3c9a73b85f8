package app.control.tasks;

import dev.valnono.libs.adbmobile.O0;

import keys.StoredKey;

/**
 * The app's ADB key store, where app.bridge2.HostContext keeps this app's key (slot 0) and its
 * certificate (slot 1) through the native library.
 */
public final class KeyStoreDispatcher implements RequestDispatcher {

    /** The blob of the slot whose number is name; null when the slot is empty or name is no slot. */
    @Override
    public Object loadBytes(String name, kotlin.coroutines.Continuation completion) {
        int slot;
        try {
            slot = Integer.parseInt(name);
        } catch (NumberFormatException e) {
            return null;
        }
        return slot == 0 || slot == 1 ? O0.sl(slot) : null;
    }

    /** The stored key when the store holds this app's key, else null. */
    @Override
    public Object startService(kotlin.coroutines.Continuation completion) {
        return O0.sl(0) != null ? new StoredKey() : null;
    }
}
