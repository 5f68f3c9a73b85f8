package coordinator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Stands for androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams under the names its
 * callers use. The layout makes the real ones, so type tests use the real class.
 */
public class BehaviorParams extends CoordinatorLayout.LayoutParams {

    public BehaviorParams(int width, int height) {
        super(width, height);
    }
}
