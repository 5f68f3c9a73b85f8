package app.presets;

import java.util.ArrayList;

/**
 * A saved app list: its name, the device it was made on (name, model, Android version), when it
 * was made, a label, a comment and its package names.
 */
public final class Preset {
    public String name = "";
    public String label;
    public String comment;
    public String deviceName;
    public String deviceModel;
    public String androidVersion;
    public String createdAt;
    public final ArrayList<String> packages = new ArrayList<>();
    /** The same list as packages: one entry per app. */
    public final ArrayList<String> entries = packages;
}
