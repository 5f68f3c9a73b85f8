package settings;

/**
 * The settings service as the pairing screens receive it (SettingsFacade implements it).
 */
public interface Settings {
}
