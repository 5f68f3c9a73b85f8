package app.internal;

import kotlin.jvm.internal.Lambda;

/**
 * Stands for kotlin.jvm.internal.FunctionReferenceImpl: a bound reference to a method of the
 * receiver. FunctionReferenceImpl implements the raw FunctionBase, which javac will not join with
 * the Function1&lt;Object, Object&gt; its subclass implements, so this extends Lambda&lt;Object&gt;
 * (also a kotlin FunctionBase with an arity) and keeps only the receiver its subclass reads; the
 * owner, name, signature and flags only describe the referenced method.
 */
public abstract class FunctionReferenceBase extends Lambda<Object> {
    protected final Object receiver;

    protected FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity);
        this.receiver = receiver;
    }
}
