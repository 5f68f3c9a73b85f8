package config;

/** Default values shared by the storage code. */
public final class Defaults {
    /** No flags set. */
    public static final int FLAGS = 0;

    private Defaults() {
    }
}
