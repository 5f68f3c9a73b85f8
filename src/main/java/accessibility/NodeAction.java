package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Stands for androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
 * under the names its callers use: action is the platform action (AccessibilityNodeInfo.AccessibilityAction).
 */
public class NodeAction extends AccessibilityNodeInfoCompat.AccessibilityActionCompat {

    public static final NodeAction FOCUS = new NodeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_FOCUS);
    public static final NodeAction CLEAR_FOCUS = new NodeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLEAR_FOCUS);

    public final Object action;

    public NodeAction(int actionId, CharSequence label) {
        super(actionId, label);
        this.action = new AccessibilityNodeInfo.AccessibilityAction(actionId, label);
    }

    private NodeAction(AccessibilityNodeInfo.AccessibilityAction action) {
        super(action.getId(), action.getLabel());
        this.action = action;
    }
}
