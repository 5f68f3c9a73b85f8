package app.prefs2;

/** Dependency SubtitleSource is built with (ObjectFactory id 25); it carries no state of its own. */
public final class PrefsFolderResolver {
}
