package common;

/** Holds the database an open helper wraps; null until it is opened. The arguments are unused. */
public final class ValueHolder {
    public Object value;

    public ValueHolder(char unused, int mask) {
    }
}
