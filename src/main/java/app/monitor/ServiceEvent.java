package app.monitor;

/** An event the app monitor service reports; its handler only checks that there is one. */
public final class ServiceEvent {
}
