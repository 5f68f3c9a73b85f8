package app.bridge2;

/** The presenter the setup screen resolves from the DI container; the setup uses no member of it. */
public final class SetupPresenter {
}
