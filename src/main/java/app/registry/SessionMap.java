package app.registry;

/** Koin's root scope qualifier under the name CoreModule uses; see sessions.SessionMap. */
public class SessionMap extends sessions.SessionMap {
}
