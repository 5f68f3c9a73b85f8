package app.exec;

/** The remote configuration loader the entry store is built with (ServiceFactory id 23). */
public final class RemoteConfigLoader {
}
