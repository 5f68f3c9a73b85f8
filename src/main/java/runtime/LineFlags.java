package runtime;

/**
 * Plays the part of kotlin.jvm.internal.Ref.IntRef (a final class, so not extended): a shared int
 * that ConfigLoader creates and hands to its line collector.
 */
public final class LineFlags {
    public int element;
}
