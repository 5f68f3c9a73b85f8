package androidx.coordinatorlayout.widget;

/** Reaches CoordinatorLayout's package-private onChildViewsChanged for its merged pre-draw listener. */
public final class CoordinatorAccess {
    private CoordinatorAccess() {
    }

    /** CoordinatorLayout.onChildViewsChanged(type); 0 is its pre-draw event. */
    public static void onChildViewsChanged(CoordinatorLayout layout, int type) {
        layout.onChildViewsChanged(type);
    }
}
