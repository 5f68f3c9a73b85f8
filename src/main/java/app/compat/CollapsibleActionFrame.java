/*
 * Hosts an action view inside a FrameLayout that shares the view's context and keeps it typed as a
 * CollapsibleActionView. A view that does not implement that interface fails the cast with a
 * ClassCastException.
 */
package app.compat;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class CollapsibleActionFrame extends FrameLayout implements app.actionview.ActionContainer {
    public final CollapsibleActionView mActionView;

    public CollapsibleActionFrame(View actionView) {
        super(actionView.getContext());
        this.mActionView = (CollapsibleActionView) actionView;
        addView(actionView);
    }
}
