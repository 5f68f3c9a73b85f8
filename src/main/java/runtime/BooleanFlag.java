package runtime;

/**
 * Plays the part of kotlin.jvm.internal.Ref.BooleanRef (a final class, so not extended): a shared
 * boolean a lambda sets, here named value as its caller writes it.
 */
public final class BooleanFlag {
    public boolean value;
}
