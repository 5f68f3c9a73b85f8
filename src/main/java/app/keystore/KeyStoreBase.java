package app.keystore;

import android.content.IntentFilter;

import app.compat.ActionState;

/**
 * ActionState for the key stores (kind 5): its other kinds' abstract members have no use here.
 */
public abstract class KeyStoreBase extends ActionState {
    public KeyStoreBase(KeyAccessChecker checker) {
        super(checker);
    }

    @Override
    public app.crypto.InsecureNonceChaCha20Base derivePrimitive(int keyFormat, byte[] keyData) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onReset() {
    }

    @Override
    public IntentFilter createIntentFilter() {
        return new IntentFilter();
    }

    @Override
    public void onBind() {
    }

    @Override
    public void onUnbind() {
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onAttach() {
    }

    @Override
    public int getSize() {
        return 0;
    }

    @Override
    public void onStop() {
    }

    @Override
    public void setHandler(app.slots.Handler handler) {
    }
}
