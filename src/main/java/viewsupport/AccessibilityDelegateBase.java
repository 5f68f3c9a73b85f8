package viewsupport;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import accessibility.NodeInfoWrapper;

/**
 * Stands for androidx.core.view.AccessibilityDelegateCompat under the names its callers use:
 * originalDelegate is the platform delegate it hands on to, and the node info comes as a
 * NodeInfoWrapper.
 */
public abstract class AccessibilityDelegateBase extends AccessibilityDelegateCompat {

    public final View.AccessibilityDelegate originalDelegate;

    protected AccessibilityDelegateBase() {
        this(new View.AccessibilityDelegate());
    }

    private AccessibilityDelegateBase(View.AccessibilityDelegate originalDelegate) {
        super(originalDelegate);
        this.originalDelegate = originalDelegate;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        onInitializeAccessibilityNodeInfo(host, new NodeInfoWrapper(info.unwrap()));
    }

    public void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
        super.onInitializeAccessibilityNodeInfo(host, (AccessibilityNodeInfoCompat) info);
    }
}
