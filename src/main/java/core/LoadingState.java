package core;

/** A key and the value kept for it: LoadAppsCoroutine matches key with a query's text and takes value. */
public final class LoadingState {
    public final Object key;
    public final Object value;

    public LoadingState(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
