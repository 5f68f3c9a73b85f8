package adb.pairing;

import app.actions3.PairingSession;

import functions.Callback;

/**
 * Answers of the state dialogs a PairingSession shows (StatusUpdateCoroutine), chosen by kind: 18 to
 * 21 are notices whose answer only closes them.
 */
public final class PairingAction implements Callback {

    public final PairingSession session;
    public final int kind;

    public PairingAction(PairingSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object answer) {
        switch (kind) {
            case 18:
            case 19:
            case 20:
            case 21:
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("PairingAction has no kind " + kind);
        }
    }
}
