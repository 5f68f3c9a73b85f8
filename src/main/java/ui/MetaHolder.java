package ui;

/** Holds the code an app item's meta carries (0 when there is none). */
public final class MetaHolder {
    public final int code;

    public MetaHolder(int code) {
        this.code = code;
    }
}
