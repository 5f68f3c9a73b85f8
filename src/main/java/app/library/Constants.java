package app.library;

/** The library's constants object (ObjectFactory id 14); it holds no state. */
public final class Constants {
}
