/*
 * Pre-draw callback whose type field picks one of two behaviours for the target view group. Type 0
 * treats the target as a LinearLayout and runs a slide-in once. Any other type treats it as a
 * CoordinatorLayout and asks it to update its children on every pass.
 */
package app.actions3;

import android.animation.ObjectAnimator;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.strings.StringDecoder;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
   public final int type;
   public final ViewGroup target;

   public PreDrawListener(ViewGroup target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final boolean onPreDraw() {
      switch (this.type) {
         case 0:
            // slide the layout in from above its own height, once
            LinearLayout layout = (LinearLayout)this.target;
            ViewTreeObserver observer = layout.getViewTreeObserver();
            // Removing the listener before animating makes the slide start only on the first
            // pre-draw pass; left registered, every frame would restart it. The animated value
            // runs from the negative height to 0 over 100 ms, so a 120 px tall layout starts at
            // -120.
            observer.removeOnPreDrawListener(this);
            ObjectAnimator animator = ObjectAnimator.ofFloat(layout, StringDecoder.decode(-160365004836010L, StringDecoder.strings), new float[]{-(float)layout.getHeight(), 0.0F});
            animator.setDuration(100L);
            animator.start();
            break;
         default:
            // The cast throws ClassCastException if a non-zero type was paired with a target that
            // is not a CoordinatorLayout.
            CoordinatorLayout coordinator = (CoordinatorLayout)this.target;
            androidx.coordinatorlayout.widget.CoordinatorAccess.onChildViewsChanged(coordinator, 0);
      }

      // Returning true lets the current draw go ahead in both cases.
      return true;
   }
}
