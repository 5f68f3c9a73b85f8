package runtime;

/**
 * Plays the part of kotlin.jvm.internal.Ref.LongRef (a final class, so not extended): a shared long
 * a lambda stores, here named value as its caller writes it.
 */
public final class Holder {
    public long value;
}
