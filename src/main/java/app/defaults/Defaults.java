package app.defaults;

/** The app's defaults object (a Kotlin object: one INSTANCE). */
public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();

    private Defaults() {
    }
}
