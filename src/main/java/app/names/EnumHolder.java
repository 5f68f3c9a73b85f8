package app.names;

/** Holds the constants of an enum, in declaration order, for building its descriptor. */
public class EnumHolder {
    public final Enum[] values;

    public EnumHolder(Enum[] values) {
        this.values = values;
    }
}
