package app.core;

/**
 * A pair of values, like kotlin.Pair; each caller names the two parts after what it keeps in them:
 * visible and text (the loading overlay), packageName and timestamp (the last package event), items
 * and selectedKey (a list and its selected key). The names of one part are the same value.
 */
public final class LoadingState {
    public final Object visible;
    public final Object text;
    public final Object packageName;
    public final Object timestamp;
    public final Object items;
    public final Object selectedKey;

    public LoadingState(Object first, Object second) {
        this.visible = first;
        this.packageName = first;
        this.items = first;
        this.text = second;
        this.timestamp = second;
        this.selectedKey = second;
    }
}
