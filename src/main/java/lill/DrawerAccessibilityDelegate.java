/*
 * Supplies accessibility node and event data for a DrawerLayout on top of the view's own
 * originalDelegate. Node setup either lets that delegate fill the node directly or, when
 * DrawerLayout.llillIiIil is false, has it fill a copy and transfers selected attributes plus only
 * the children passing DrawerLayout.lIliIIiIIl. Every path reports the DrawerLayout class name and
 * strips focusability and focus actions, window-state events are swallowed, and child event
 * requests are filtered by the same child test.
 */
package lill;

import accessibility.NodeAction;
import accessibility.NodeInfoWrapper;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.WeakHashMap;

import viewsupport.AccessibilityDelegateBase;
import viewsupport.ViewSupport;

public final class DrawerAccessibilityDelegate extends AccessibilityDelegateBase {
    public final DrawerLayout drawerLayout;
    /**
     * Scratch rectangle reused on each node initialization to carry screen bounds from the copy
     * into the real node.
     */
    public final Rect tempRect = new Rect();

    public DrawerAccessibilityDelegate(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        View.AccessibilityDelegate delegate = originalDelegate;
        AccessibilityNodeInfo info = nodeInfo.info;
        if (DrawerLayout.llillIiIil) {
            delegate.onInitializeAccessibilityNodeInfo(view, info);
        } else {
            // The delegate writes into this copy rather than into info, so info receives only the
            // attributes copied below and the filtered children.
            AccessibilityNodeInfo obtain = AccessibilityNodeInfo.obtain(info);
            delegate.onInitializeAccessibilityNodeInfo(view, obtain);
            nodeInfo.setSource(view);
            WeakHashMap map = ViewSupport.weakViewMap;
            ViewParent parentForAccessibility = view.getParentForAccessibility();
            if (parentForAccessibility instanceof View) {
                info.setParent((View) parentForAccessibility);
            }
            Rect rect = this.tempRect;
            obtain.getBoundsInScreen(rect);
            info.setBoundsInScreen(rect);
            info.setVisibleToUser(obtain.isVisibleToUser());
            info.setPackageName(obtain.getPackageName());
            nodeInfo.setClassName(obtain.getClassName());
            info.setContentDescription(obtain.getContentDescription());
            info.setEnabled(obtain.isEnabled());
            info.setFocused(obtain.isFocused());
            info.setAccessibilityFocused(obtain.isAccessibilityFocused());
            info.setSelected(obtain.isSelected());
            nodeInfo.addAction(obtain.getActions());
            // Assumes view is a ViewGroup; any other view type throws ClassCastException here.
            int childCount = ((ViewGroup) view).getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = ((ViewGroup) view).getChildAt(i);
                if (DrawerLayout.lIliIIiIIl(childAt)) {
                    info.addChild(childAt);
                }
            }
        }
        nodeInfo.setClassName("androidx.drawerlayout.widget.DrawerLayout");
        // Applied after both branches, so the node always ends up unfocusable, unfocused and
        // without the FOCUS and CLEAR_FOCUS actions.
        info.setFocusable(false);
        info.setFocused(false);
        info.removeAction((AccessibilityNodeInfo.AccessibilityAction) NodeAction.FOCUS.action);
        info.removeAction((AccessibilityNodeInfo.AccessibilityAction) NodeAction.CLEAR_FOCUS.action);
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        // 32 is AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED; such events are reported as handled
        // and never reach originalDelegate.
        if (accessibilityEvent.getEventType() == 32) {
            accessibilityEvent.getText();
            View visibleDrawer = this.drawerLayout.illiilll();
            if (visibleDrawer != null) {
                int drawerGravity = this.drawerLayout.lIIIIiiIl(visibleDrawer);
                DrawerLayout drawerLayout = this.drawerLayout;
                WeakHashMap map = ViewSupport.weakViewMap;
                Gravity.getAbsoluteGravity(drawerGravity, drawerLayout.getLayoutDirection());
            }
            return true;
        }
        return originalDelegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        // Runs the base setup first so the class name set next replaces whatever it wrote.
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        accessibilityEvent.setClassName("androidx.drawerlayout.widget.DrawerLayout");
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        // Returning false stops the event from being sent, so children failing lIliIIiIIl stay
        // silent unless llillIiIil is set.
        if (DrawerLayout.llillIiIil || DrawerLayout.lIliIIiIIl(view)) {
            return originalDelegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
        }
        return false;
    }
}
