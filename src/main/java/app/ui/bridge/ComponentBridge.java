package app.ui.bridge;

import android.view.View;

import java.util.Map;

import ui.AppItem;

/**
 * One name for three small holders, each built by its own constructor:
 * - a screen's callback holder: the screen in target and a kind number (17 connection tabs,
 *   18 loading cancel, 24 list item clicks); callers read target back;
 * - a view binding: the root view, and the top panel in target;
 * - a device entry's properties (parsed "key : value" lines), read as an AppItem.
 */
public final class ComponentBridge implements AppItem {
    public final Object target;
    public final int kind;
    public final View root;
    public final Map<String, String> properties;

    public ComponentBridge(Object target, int kind) {
        this.target = target;
        this.kind = kind;
        this.root = null;
        this.properties = null;
    }

    public ComponentBridge(View root, Object panel) {
        this.target = panel;
        this.kind = 0;
        this.root = root;
        this.properties = null;
    }

    public ComponentBridge(Map<String, String> properties) {
        this.target = null;
        this.kind = 0;
        this.root = null;
        this.properties = properties;
    }

    /** The value under key, or null when there is none or this holder has no properties. */
    private String property(String key) {
        return this.properties != null ? this.properties.get(key) : null;
    }

    @Override
    public String getPackageName() {
        return property("packageName");
    }

    @Override
    public String getName() {
        return property("name");
    }

    @Override
    public String getDescription() {
        return property("description");
    }

    @Override
    public String getPath() {
        return property("path");
    }

    /** The versionCode property as a number, 0 when it is missing or not a number. */
    @Override
    public int getVersionCode() {
        String value = property("versionCode");
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
