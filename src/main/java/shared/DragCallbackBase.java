package shared;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

/**
 * Stands for androidx.customview.widget.ViewDragHelper.Callback under the names its callers use:
 * setStyle is onViewDragStateChanged, layoutChild onViewPositionChanged, onChildAttached
 * onViewCaptured, onReset onEdgeTouched, canScroll tryCaptureView, getViewOffset
 * clampViewPositionHorizontal, getViewScrollRange clampViewPositionVertical, getMarginStart
 * getViewHorizontalDragRange, onScrollBy onViewReleased and onScrolled onEdgeDragStarted. The
 * arguments the callers never read are not passed on.
 */
public abstract class DragCallbackBase extends ViewDragHelper.Callback {

    /** The kind is the tag of the merged class; the drawer's callback gives 24 and keeps no state here. */
    protected DragCallbackBase(int kind) {
    }

    @Override
    public void onViewDragStateChanged(int state) {
        setStyle(state);
    }

    public void setStyle(int state) {
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        layoutChild(changedView, left, top);
    }

    public void layoutChild(View changedView, int left, int top) {
    }

    @Override
    public void onViewCaptured(View capturedChild, int activePointerId) {
        onChildAttached(capturedChild, activePointerId);
    }

    public void onChildAttached(View capturedChild, int activePointerId) {
    }

    @Override
    public void onEdgeTouched(int edgeFlags, int pointerId) {
        onReset();
    }

    public void onReset() {
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        return canScroll(child, pointerId);
    }

    public abstract boolean canScroll(View child, int pointerId);

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        return getViewOffset(child, left);
    }

    public int getViewOffset(View child, int left) {
        return 0;
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        return getViewScrollRange(child, top);
    }

    public int getViewScrollRange(View child, int top) {
        return 0;
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        return getMarginStart(child);
    }

    public int getMarginStart(View child) {
        return 0;
    }

    @Override
    public void onViewReleased(View releasedChild, float xVelocity, float yVelocity) {
        onScrollBy(releasedChild, xVelocity, yVelocity);
    }

    public void onScrollBy(View releasedChild, float xVelocity, float yVelocity) {
    }

    @Override
    public void onEdgeDragStarted(int edgeFlags, int pointerId) {
        onScrolled(edgeFlags, pointerId);
    }

    public void onScrolled(int edgeFlags, int pointerId) {
    }
}
