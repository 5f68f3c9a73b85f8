package unnamed;

import annotation.ClickListener;

/**
 *
 * Listens to changes in the system.
 *
 */
public interface NativeChangeStateListener {
    /**
     * Called whenever state has changed.
     */
    @ClickListener
    void onStateChanged(String key, boolean enabled, String condition);

    /**
     * Called whenever state value has changed.
     */
    @ClickListener
    void onStateValueChanged(String key, String value);

}
