package app.setup;

/** Handed to MediaConverter through Koin (ObjectFactory id 0); callers read none of its members. */
public final class AuthInfoBuilder {
}
