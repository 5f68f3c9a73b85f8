/*
 * Adapts an iiIIllI_2 function into an ActivityResultCallback, passing each activity result
 * straight to listener.iiIIllI. Equality and the hash code follow the wrapped function, so two
 * wrappers around the same function compare equal.
 */
package app.actions3;

import IillIlIlI.iiIIllI_2;
import decoding.StringDecoder;
import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ListenerWrapper implements ActivityResultCallback, FunctionAdapter {
    public final iiIIllI_2 listener;

    public ListenerWrapper(iiIIllI_2 listener) {
        StringDecoder.decode(-167142463229098L, StringDecoder.strings);
        this.listener = listener;
    }

    @Override
    public final iiIIllI_2 getFunctionDelegate() {
        return listener;
    }

    // Equal when the other object wraps the same function.
    @Override
    public final boolean equals(Object other) {
        FunctionAdapter source;
        // Any object that is both an ActivityResultCallback and a FunctionAdapter qualifies, not
        // only a ListenerWrapper. A null argument fails both instanceof tests and yields false.
        if ((other instanceof ActivityResultCallback) && (other instanceof FunctionAdapter)) {
            source = (FunctionAdapter) other;
        } else {
            source = null;
        }
        if (source == null) {
            return false;
        }
        return Intrinsics.areEqual(listener, source.getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return listener.hashCode();
    }

    @Override
    public final void onActivityResult(Object t) {
        listener.iiIIllI(t);
    }
}
