/*
 * Forwards visibility changes from an action provider to a menu. Once a wrapper is attached
 * through menuItem, each change marks that wrapper's ActionMenu dirty and asks it to rebuild its
 * items.
 */
package app.compat;

import android.view.ActionProvider;

public final class ActionProviderListener implements ActionProvider.VisibilityListener {
    public final ActionProvider delegate;
    public CompatWrapper menuItem;
    public final CommunicateContinuation owner;

    public ActionProviderListener(CommunicateContinuation communicateContinuation, ActionProvider actionProvider) {
        this.owner = communicateContinuation;
        this.delegate = actionProvider;
    }

    @Override // android.view.ActionProvider.VisibilityListener
    public final void onActionProviderVisibilityChanged(boolean z) {
        // Changes that arrive before menuItem is assigned are dropped. The wrapper's delegate must
        // be a MenuHolder for the cast to succeed.
        CompatWrapper compatWrapper = this.menuItem;
        if (compatWrapper != null) {
            ActionMenu actionMenu = ((MenuHolder) compatWrapper.delegate).menu;
            actionMenu.markDirty = true;
            actionMenu.onItemsChanged(true);
        }
    }
}
