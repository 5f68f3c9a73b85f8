package app.slots;

/** One place of a fixed-size store; empty until a value is put in it. */
public final class Slot {
    public Object value;
}
