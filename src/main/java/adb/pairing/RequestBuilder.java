package adb.pairing;

import functions.Callback;

/**
 * Callbacks of the setup steps that capture nothing, chosen by kind: 17 gets the answer of the
 * permission request the setup screen shows and needs nothing more done with it.
 */
public final class RequestBuilder implements Callback {

    public final int kind;

    public RequestBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object granted) {
        switch (kind) {
            case 17:
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("RequestBuilder has no kind " + kind);
        }
    }
}
