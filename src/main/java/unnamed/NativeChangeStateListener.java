package unnamed;

import androidx.annotation.Keep;

/**
 *
 * Listens to changes in the system.
 *
 */
public interface NativeChangeStateListener {
    /**
     * Called whenever state has changed.
     */
    @Keep
    void onStateChanged(String key, boolean enabled, String condition);

    /**
     * Called whenever state value has changed.
     */
    @Keep
    void onStateValueChanged(String key, String value);

}
