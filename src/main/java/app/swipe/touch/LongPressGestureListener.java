/*
 * Starts a drag from a long press on a RecyclerView row for TouchHelper. The press counts only
 * when the pressed row's holder allows a drag direction and the first pointer is the one
 * RecyclerTouchListener recorded on ACTION_DOWN. The drag origin then moves to the press point,
 * and the holder is selected in drag state.
 */
package app.swipe.touch;

import recycler.BaseItemHolder;

import app.swipe.UnderSwipeCallback;

import app.viewsupport.ViewSupport;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public final class LongPressGestureListener extends GestureDetector.SimpleOnGestureListener {
  public final TouchHelper helper;
  /**
   * Checked on each long press; while it is false, long presses start no drag.
   */
  public boolean longPressEnabled = true;

  public LongPressGestureListener(TouchHelper touchHelper) {
    helper = touchHelper;
  }

  @Override
  public final boolean onDown(MotionEvent motionEvent) {
    return true;
  }

  @Override
  public final void onLongPress(MotionEvent motionEvent) {
    TouchHelper mainTouchHelper = helper;
    UnderSwipeCallback touchCallback = mainTouchHelper.callback;

    if (longPressEnabled) {
      // Nothing happens if no child lies under the press or the child has no holder.
      View touchedView = mainTouchHelper.findChildView(motionEvent);

      if (touchedView != null) {
        BaseItemHolder childViewHolder = mainTouchHelper.recyclerView.N(touchedView);

        if (childViewHolder != null) {
          RecyclerView recyclerView = mainTouchHelper.recyclerView;
          int movementFlags = touchCallback.getMovementFlags(recyclerView, childViewHolder);

          WeakHashMap weakHashMap = ViewSupport.viewMap;
          // The flags are converted to absolute directions for the layout direction before
          // masking.
          int direction = TouchCallback.convertToAbsoluteDirection(movementFlags, recyclerView.getLayoutDirection());
          // 16711680 is 0xFF0000, the drag-state byte packed by makeMovementFlags. Only rows that
          // allow some drag direction go on.
          int threshold = direction & 16711680;

          if (threshold != 0) {
            int pointerId = motionEvent.getPointerId(0);
            int activePointerId = mainTouchHelper.activePointerId;

            // activePointerId comes from RecyclerTouchListener's ACTION_DOWN handling, so a press
            // by any other pointer is ignored.
            if (pointerId == activePointerId) {
              int pointerIndex = motionEvent.findPointerIndex(activePointerId);
              float eventX = motionEvent.getX(pointerIndex);
              float eventY = motionEvent.getY(pointerIndex);

              // Save the initial X and Y position
              mainTouchHelper.initialX = eventX;
              mainTouchHelper.initialY = eventY;

              // The offsets restart at zero from the new origin.
              mainTouchHelper.dX = 0.0f;
              mainTouchHelper.dY = 0.0f;

              touchCallback.getClass();

              // Select the holder for further processing
              mainTouchHelper.select(childViewHolder, TouchHelper.ACTION_STATE_DRAG, (MotionEvent) null);
            }
          }
        }
      }
    }
  }
}
