/*
 * Implements a swipe-to-reveal row with ViewDragHelper. Touch events go to the helper, and
 * DragCallback limits the main view to horizontal moves between closed and open. A posted runnable
 * steps the settle animation frame by frame. The offset field mirrors the main view's shift so
 * that onLayout can apply it again. Listeners get onSlide on every move, and onOpened or onClosed
 * once the helper goes idle in a new state.
 */
package com.valtetra.denizbutik.ui.widgets.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Two children: the first is the secondary view (its layout_gravity places it, e.g. "end"), the
 * second the main view on top of it. Swiping the main view left reveals the secondary view; on
 * release the main view settles open (moved left by the secondary view's width) or closed.
 */
public class SwipeRevealLayout extends FrameLayout {

	public interface SwipeListener {
		void onClosed(SwipeRevealLayout view);

		void onOpened(SwipeRevealLayout view);

		/** @param slideOffset 0 closed to 1 open */
		void onSlide(SwipeRevealLayout view, float slideOffset);
	}

	private final ViewDragHelper dragHelper;
	/** Moves the main view on, frame by frame, until it has settled. */
	private final Runnable settle = new Runnable() {
		@Override
		public void run() {
			// continueSettling returns true while the view is still moving, so the runnable
			// reposts itself each frame until it returns false.
			if (dragHelper.continueSettling(false)) ViewCompat.postOnAnimation(SwipeRevealLayout.this, this);
		}
	};
	private SwipeListener swipeListener;
	/** How far the main view is moved left of its laid-out place. */
	private int offset;
	/**
	 * Last state reported to the listener; compared when a drag or settle ends.
	 */
	private boolean isOpen;

	public SwipeRevealLayout(Context context) {
		this(context, null);
	}

	public SwipeRevealLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
	}

	public void setSwipeListener(SwipeListener swipeListener) {
		this.swipeListener = swipeListener;
	}

	public void close(boolean animated) {
		View main = getMainView();
		if (main == null) return;
		if (animated) {
			// The target is the closed position, current left plus offset. During the slide,
			// onViewPositionChanged brings offset back to 0.
			if (dragHelper.smoothSlideViewTo(main, main.getLeft() + offset, main.getTop())) ViewCompat.postOnAnimation(this, settle);
		} else {
			// Without animation, any settle is stopped and the view is moved back by hand. No
			// listener is called on this path.
			dragHelper.abort();
			main.offsetLeftAndRight(offset);
			offset = 0;
			isOpen = false;
		}
	}

	private View getMainView() {
		return getChildCount() < 2 ? null : getChildAt(1);
	}

	private int getRange() {
		// The open distance is the secondary view's width: a 240 px secondary view lets the main
		// view move up to 240 px left.
		return getChildCount() < 2 ? 0 : getChildAt(0).getWidth();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		View main = getMainView();
		// super.onLayout puts the main view back at its gravity position, so the current offset is
		// applied again to keep an open row open.
		if (main != null) main.offsetLeftAndRight(-offset);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean intercept = dragHelper.shouldInterceptTouchEvent(ev);
		// Once the helper claims the gesture, ancestors such as a scrolling list are asked not to
		// take it.
		if (intercept) getParent().requestDisallowInterceptTouchEvent(true);
		return intercept;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		dragHelper.processTouchEvent(event);
		return true;
	}

	private class DragCallback extends ViewDragHelper.Callback {

		@Override
		public boolean tryCaptureView(@NonNull View child, int pointerId) {
			return child == getMainView();
		}

		@Override
		public int getViewHorizontalDragRange(@NonNull View child) {
			// The helper uses this range in its horizontal touch-slop check; with fewer than two
			// children it is 0.
			return getRange();
		}

		@Override
		public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
			int closedLeft = child.getLeft() + offset;
			// closedLeft recovers the resting position. The new left is clamped to [closedLeft -
			// range, closedLeft]: with closedLeft 0 and range 240 it stays between -240 and 0.
			return Math.max(closedLeft - getRange(), Math.min(left, closedLeft));
		}

		@Override
		public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
			// Returning the current top blocks vertical movement.
			return child.getTop();
		}

		@Override
		public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
			int closedLeft = releasedChild.getLeft() + offset;
			// A leftward fling opens and a rightward fling closes. With no velocity, the row opens
			// only past half the range: offset 130 with range 240 opens, since 240/2 is 120.
			boolean open = xvel < 0 || (xvel == 0 && offset > getRange() / 2);
			if (dragHelper.settleCapturedViewAt(open ? closedLeft - getRange() : closedLeft, releasedChild.getTop())) {
				ViewCompat.postOnAnimation(SwipeRevealLayout.this, settle);
			}
		}

		@Override
		public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
			// dx is negative when the view moves left, so offset grows as the row opens: a dx of
			// -30 from offset 100 gives 130.
			offset -= dx;
			if (swipeListener != null && getRange() > 0) {
				// Offset 120 of range 240 reports 0.5. The range check avoids dividing by zero.
				swipeListener.onSlide(SwipeRevealLayout.this, offset / (float) getRange());
			}
		}

		@Override
		public void onViewDragStateChanged(int state) {
			if (state != ViewDragHelper.STATE_IDLE) return;
			// At rest, any offset above 0 counts as open. The listener fires only when that
			// differs from the last reported state.
			boolean open = offset > 0;
			if (open == isOpen) return;
			isOpen = open;
			if (swipeListener == null) return;
			if (open) {
				swipeListener.onOpened(SwipeRevealLayout.this);
			} else {
				swipeListener.onClosed(SwipeRevealLayout.this);
			}
		}
	}
}
