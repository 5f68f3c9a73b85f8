package app.network;

/** The service the console view model is given as its theme; the view model only keeps it. */
public final class ServiceHolder {
}
