package adb.pairing;

import functions.Callback;

/** Dialog answers that need nothing captured, chosen by kind; kind 22 (the connection check's notice) only closes. */
public final class PairingStatus implements Callback {

    public final int kind;

    public PairingStatus(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object answer) {
        if (kind != 22) {
            throw new IllegalStateException("PairingStatus has no kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
