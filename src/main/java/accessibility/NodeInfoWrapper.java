package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Stands for androidx.core.view.accessibility.AccessibilityNodeInfoCompat under the names its
 * callers use: info is the wrapped node (unwrap()).
 */
public class NodeInfoWrapper extends AccessibilityNodeInfoCompat {

    public final AccessibilityNodeInfo info;

    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        super(info);
        this.info = info;
    }
}
