/*
 * Wraps a callback as an androidx Observer so that each onChanged value is passed straight to that
 * callback. The integer kind is stored with it but only changes which string the constructor
 * decodes; getDelegate, equals, hashCode and onChanged do the same thing in every branch. Equality
 * and hashing depend on the delegate alone, so two wrappers around the same callback count as
 * equal even when their kinds differ.
 */
package app.actions2;

import androidx.lifecycle.Observer;

public class FlowObserver implements Observer, checks.DelegateHolder {
    /**
     * Set by the caller and read by every switch, yet it only decides which string the constructor
     * decodes; values outside the listed cases take the default branches.
     */
    public final int kind;
    /**
     * The callback that every notification is forwarded to; it also decides equality and the hash
     * code.
     */
    public final CoroutineCallbacks.Callback delegate;

    /**
     * kind is stored before the switch, and delegate is assigned in every branch, the default
     * included, so both final fields are set on each construction path.
     */
    public FlowObserver(CoroutineCallbacks.Callback delegate, int kind) {
        this.kind = kind;
        // Each kind decodes its own string; the result is not used
        switch (kind) {
            case 1:
                {
                    decoder.StringDecoder.decode(-102181082877098L, decoder.StringDecoder.strings);
                    this.delegate = delegate;
                    return;
                }
            case 2:
                {
                    decoder.StringDecoder.decode(-88145129753770L, decoder.StringDecoder.strings);
                    this.delegate = delegate;
                    return;
                }
            case 3:
                {
                    decoder.StringDecoder.decode(-102056528825514L, decoder.StringDecoder.strings);
                    this.delegate = delegate;
                    return;
                }
            case 4:
                {
                    decoder.StringDecoder.decode(-85052753300650L, decoder.StringDecoder.strings);
                    this.delegate = delegate;
                    return;
                }
            case 5:
                {
                    decoder.StringDecoder.decode(-74551558261930L, decoder.StringDecoder.strings);
                    this.delegate = delegate;
                    return;
                }
            case 6:
                {
                    decoder.StringDecoder.decode(-78232345234602L, decoder.StringDecoder.strings);
                    this.delegate = delegate;
                    return;
                }
            case 7:
                {
                    decoder.StringDecoder.decode(-61490562714794L, decoder.StringDecoder.strings);
                    this.delegate = delegate;
                    return;
                }
            case 8:
                {
                    decoder.StringDecoder.decode(-75522220870826L, decoder.StringDecoder.strings);
                    this.delegate = delegate;
                    return;
                }
            default:
                {
                    // Reached by kind 0, by negative kinds and by kinds above 8.
                    decoder.StringDecoder.decode(-170213364845738L, decoder.StringDecoder.strings);
                    this.delegate = delegate;
                    return;
                }
        }
    }

    @Override
    public final CoroutineCallbacks.Callback getDelegate() {
        // Cases 0 through 7 and the default all return the same field, so kind has no effect here;
        // kind 8 falls to the default.
        switch (kind) {
            case 0:
                return delegate;
            case 1:
                return delegate;
            case 2:
                return delegate;
            case 3:
                return delegate;
            case 4:
                return delegate;
            case 5:
                return delegate;
            case 6:
                return delegate;
            case 7:
                return delegate;
            default:
                return delegate;
        }
    }

    @Override
    public final boolean equals(Object o) {
        // The branch taken does not matter: each checks the same two interfaces and compares
        // delegates, and kind is never compared. For example, a kind-1 and a kind-5 observer
        // wrapping the same callback are equal, and so is any other Observer that is also a
        // DelegateHolder holding that callback.
        switch (kind) {
            case 0:
                {
                    boolean z;
                    // null, or an object that is only an Observer or only a DelegateHolder, fails
                    // the instanceof tests and yields false.
                    if (o instanceof Observer && o instanceof checks.DelegateHolder) {
                        CoroutineCallbacks.Callback other = ((checks.DelegateHolder) o).getDelegate();
                        // The result comes from checks.Checks.areEqual on the two callbacks, not
                        // from the identity of the wrappers themselves.
                        z = checks.Checks.areEqual(delegate, other);
                    } else {
                        z = false;
                    }
                    return z;
                }
            case 1:
                {
                    boolean z;
                    if (o instanceof Observer && o instanceof checks.DelegateHolder) {
                        CoroutineCallbacks.Callback other = ((checks.DelegateHolder) o).getDelegate();
                        z = checks.Checks.areEqual(delegate, other);
                    } else {
                        z = false;
                    }
                    return z;
                }
            case 2:
                {
                    boolean z;
                    if (o instanceof Observer && o instanceof checks.DelegateHolder) {
                        CoroutineCallbacks.Callback other = ((checks.DelegateHolder) o).getDelegate();
                        z = checks.Checks.areEqual(delegate, other);
                    } else {
                        z = false;
                    }
                    return z;
                }
            case 3:
                {
                    boolean z;
                    if (o instanceof Observer && o instanceof checks.DelegateHolder) {
                        CoroutineCallbacks.Callback other = ((checks.DelegateHolder) o).getDelegate();
                        z = checks.Checks.areEqual(delegate, other);
                    } else {
                        z = false;
                    }
                    return z;
                }
            case 4:
                {
                    boolean z;
                    if (o instanceof Observer && o instanceof checks.DelegateHolder) {
                        CoroutineCallbacks.Callback other = ((checks.DelegateHolder) o).getDelegate();
                        z = checks.Checks.areEqual(delegate, other);
                    } else {
                        z = false;
                    }
                    return z;
                }
            case 5:
                {
                    boolean z;
                    if (o instanceof Observer && o instanceof checks.DelegateHolder) {
                        CoroutineCallbacks.Callback other = ((checks.DelegateHolder) o).getDelegate();
                        z = checks.Checks.areEqual(delegate, other);
                    } else {
                        z = false;
                    }
                    return z;
                }
            case 6:
                {
                    boolean z;
                    if (o instanceof Observer && o instanceof checks.DelegateHolder) {
                        CoroutineCallbacks.Callback other = ((checks.DelegateHolder) o).getDelegate();
                        z = checks.Checks.areEqual(delegate, other);
                    } else {
                        z = false;
                    }
                    return z;
                }
            case 7:
                {
                    boolean z;
                    if (o instanceof Observer && o instanceof checks.DelegateHolder) {
                        CoroutineCallbacks.Callback other = ((checks.DelegateHolder) o).getDelegate();
                        z = checks.Checks.areEqual(delegate, other);
                    } else {
                        z = false;
                    }
                    return z;
                }
            default:
                {
                    boolean z;
                    if (o instanceof Observer && o instanceof checks.DelegateHolder) {
                        CoroutineCallbacks.Callback other = ((checks.DelegateHolder) o).getDelegate();
                        z = checks.Checks.areEqual(delegate, other);
                    } else {
                        z = false;
                    }
                    return z;
                }
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the delegate alone, so wrappers holding the same delegate object hash alike
        // whatever their kind; delegate must be non-null or this throws NullPointerException.
        switch (kind) {
            case 0:
                return delegate.hashCode();
            case 1:
                return delegate.hashCode();
            case 2:
                return delegate.hashCode();
            case 3:
                return delegate.hashCode();
            case 4:
                return delegate.hashCode();
            case 5:
                return delegate.hashCode();
            case 6:
                return delegate.hashCode();
            case 7:
                return delegate.hashCode();
            default:
                return delegate.hashCode();
        }
    }

    @Override
    public final void onChanged(Object value) {
        // Every branch passes the value unchanged to the delegate's invoke, so the callback sees
        // each change the same way regardless of kind.
        switch (kind) {
            case 0:
                {
                    // Anything the delegate throws propagates out of onChanged to the code that
                    // dispatched the value.
                    delegate.invoke(value);
                    return;
                }
            case 1:
                {
                    delegate.invoke(value);
                    return;
                }
            case 2:
                {
                    delegate.invoke(value);
                    return;
                }
            case 3:
                {
                    delegate.invoke(value);
                    return;
                }
            case 4:
                {
                    delegate.invoke(value);
                    return;
                }
            case 5:
                {
                    delegate.invoke(value);
                    return;
                }
            case 6:
                {
                    delegate.invoke(value);
                    return;
                }
            case 7:
                {
                    delegate.invoke(value);
                    return;
                }
            default:
                {
                    delegate.invoke(value);
                    return;
                }
        }
    }
}
