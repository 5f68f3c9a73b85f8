package a11y;

import accessibility.NodeAction;

/** Another name for AccessibilityNodeInfoCompat.AccessibilityActionCompat; see accessibility.NodeAction. */
public class ActionSpec extends NodeAction {

    public ActionSpec(int actionId, CharSequence label) {
        super(actionId, label);
    }
}
