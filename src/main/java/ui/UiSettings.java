package ui;

/** The screen settings bound under a name in the DI graph; setup only asks for it to be injected. */
public final class UiSettings {
}
