package app.actions3;

import IillIlIlI.iiIIllI_2;
import decoding.StringDecoder;
import ilIlilii.iIlIiilli_2;
import lIIlIlI.iilillIiI_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a one-argument function as a callback. Equality and hash follow the wrapped function, so
 * two wrappers around one function count as the same listener.
 */
public final class ListenerWrapper implements iIlIiilli_2, iilillIiI_2 {
    public final iiIIllI_2 listener;

    public ListenerWrapper(iiIIllI_2 listener) {
        StringDecoder.decode(-167142463229098L, StringDecoder.strings);
        this.listener = listener;
    }

    @Override
    public final iiIIllI_2 IllIiIll() {
        return listener;
    }

    // Equal when the other object wraps the same function.
    @Override
    public final boolean equals(Object other) {
        iilillIiI_2 source;
        // Only an object of both interfaces can compare equal; anything else, including null,
        // gives false.
        if ((other instanceof iIlIiilli_2) && (other instanceof iilillIiI_2)) {
            source = (iilillIiI_2) other;
        } else {
            source = null;
        }
        if (source == null) {
            return false;
        }
        return Intrinsics.areEqual(listener, source.IllIiIll());
    }

    @Override
    public final int hashCode() {
        return listener.hashCode();
    }

    @Override
    public final void iIlIiilli(Object t) {
        listener.iiIIllI(t);
    }
}
