package app.images;

/**
 * The image format to save in; PNG is the only one.
 */
public final class Marker {
    public static final Marker DEFAULT = new Marker();

    private Marker() {
    }
}
