package app.continuation;

/**
 * The app's preference store, as other classes receive it (PrefsStore implements it).
 */
public interface Marker {
}
