package app.result;

/**
 * The source of the app list's presets: a preset file is read and parsed where the apps tab loads
 * it (app.ui3.UiActionHandler, the picked-files case), through this source.
 */
public final class PresetSource implements ResultSource {
}
