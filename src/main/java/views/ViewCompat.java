package views;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * Stands for androidx.core.view.ViewCompat under the names its callers use (its own statics, such
 * as getElevation, are inherited).
 */
public class ViewCompat extends androidx.core.view.ViewCompat {

    protected ViewCompat() {
    }

    /** ViewCompat.removeAccessibilityAction. */
    public static void removeAction(View view, int actionId) {
        androidx.core.view.ViewCompat.removeAccessibilityAction(view, actionId);
    }

    /** ViewCompat.replaceAccessibilityAction with no label. */
    public static void replaceAction(View view, AccessibilityNodeInfoCompat.AccessibilityActionCompat action,
            AccessibilityViewCommand command) {
        androidx.core.view.ViewCompat.replaceAccessibilityAction(view, action, null, command);
    }

    /**
     * The common case of ViewCompat.notifyViewAccessibilityStateChangedIfNeeded (package-private
     * there): the parent is told that the view's subtree changed.
     */
    public static void notifyStateChanged(View view, int changeType) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            parent.notifySubtreeAccessibilityStateChanged(view, view, changeType);
        }
    }
}
