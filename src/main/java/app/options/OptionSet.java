package app.options;

/**
 * The connection options kept in the preferences.
 */
public final class OptionSet {
    public boolean enabled;
    public boolean account;
}
