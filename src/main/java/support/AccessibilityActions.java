package support;

import views.ViewCompat;

/** Another name for androidx.core.view.ViewCompat; see views.ViewCompat. */
public class AccessibilityActions extends ViewCompat {

    protected AccessibilityActions() {
    }
}
