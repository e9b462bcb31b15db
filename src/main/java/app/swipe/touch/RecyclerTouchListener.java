/*
 * Routes a RecyclerView's touch stream into TouchHelper's drag and swipe state. Every event is
 * first fed to the helper's GestureDetector, which is how LongPressGestureListener sees long
 * presses. onInterceptTouchEvent records the active pointer and origin on ACTION_DOWN and claims
 * the gesture once a holder is selected. onTouchEvent then moves the holder, releases it, or hands
 * tracking to another pointer. The shared state is the helper's activePointerId, initialX/Y,
 * velocityTracker and selected, and -1 means no pointer is tracked.
 */
package app.swipe.touch;

import recycler.BaseItemHolder;
import androidx.recyclerview.widget.RecyclerView.OnItemTouchListener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class RecyclerTouchListener implements OnItemTouchListener {

  public final TouchHelper helper;

  public RecyclerTouchListener(TouchHelper touchHelper) {
    helper = touchHelper;
  }

  @Override
  public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    TouchHelper mainTouchHelper = helper;
    ((GestureDetector) mainTouchHelper.gestureHolder.value).onTouchEvent(motionEvent);
    int motionAction = motionEvent.getActionMasked();

    if (motionAction == MotionEvent.ACTION_DOWN) {
      mainTouchHelper.activePointerId = motionEvent.getPointerId(0);
      mainTouchHelper.initialX = motionEvent.getX();
      mainTouchHelper.initialY = motionEvent.getY();

      if (mainTouchHelper.velocityTracker != null) {
        mainTouchHelper.velocityTracker.recycle();
      }
      // Each gesture gets a fresh tracker, and the previous one is recycled first.
      mainTouchHelper.velocityTracker = VelocityTracker.obtain();

      // Applies only when nothing is selected: a touch on a row that is still animating back takes
      // that row over.
      if (mainTouchHelper.selected == null) {
        ArrayList animationsList = mainTouchHelper.recoverAnimations;

        if (!animationsList.isEmpty()) {
          View touchedChildView = mainTouchHelper.findChildView(motionEvent);
          // Searched from the newest animation back, and the first one on the touched view wins.
          for (int i = animationsList.size() - 1; i >= 0; --i) {
            SwipeRecoverAnimation matchingAnimation = (SwipeRecoverAnimation) animationsList.get(i);

            if (matchingAnimation.holder.itemView == touchedChildView) {
              // Shifts the origin by the animation's start offset. For example, a touch at x 200
              // with startDx 50 leaves initialX at 150.
              mainTouchHelper.initialX -= matchingAnimation.startDx;
              mainTouchHelper.initialY -= matchingAnimation.startDy;
              BaseItemHolder currentHolder = matchingAnimation.holder;
              mainTouchHelper.releaseHolder(currentHolder, true);

              // If the animation's end had queued the view in pendingRemoval, it is taken out here
              // and cleared.
              if (mainTouchHelper.pendingRemoval.remove(currentHolder.itemView)) {
                mainTouchHelper.callback.clearView(mainTouchHelper.recyclerView, matchingAnimation.holder);
              }
              // Reselects the holder with the animation's action state, then applies this event at
              // pointer index 0.
              mainTouchHelper.select(matchingAnimation.holder, matchingAnimation.actionState, (MotionEvent) null);
              mainTouchHelper.updateDrag(mainTouchHelper.actionFlags, 0, motionEvent);
              break;
            }
          }
        }
      }
    } else if ((motionAction == MotionEvent.ACTION_CANCEL || motionAction == MotionEvent.ACTION_UP)) {
      // Up or cancel ends tracking and returns any selection to idle.
      mainTouchHelper.activePointerId = -1;
      mainTouchHelper.select((BaseItemHolder) null, TouchHelper.ACTION_STATE_IDLE, (MotionEvent) null);
    } else if (mainTouchHelper.activePointerId != -1) {
      int pointerIndex = motionEvent.findPointerIndex(mainTouchHelper.activePointerId);
      if (pointerIndex >= 0) {
        mainTouchHelper.processMove(motionAction, pointerIndex, motionEvent);
      }
    }

    VelocityTracker tracker = mainTouchHelper.velocityTracker;
    if (tracker != null) {
      tracker.addMovement(motionEvent);
    }
    // True only when a holder is selected, which makes the RecyclerView send the rest of the
    // gesture to onTouchEvent.
    return mainTouchHelper.selected != null;
  }

  @Override
  public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    TouchHelper mainTouchHelper = helper;
    Runnable scrollRunnable = mainTouchHelper.scroller;
    ((GestureDetector) mainTouchHelper.gestureHolder.value).onTouchEvent(motionEvent);
    VelocityTracker tracker = mainTouchHelper.velocityTracker;

    int motionAction;
    int newPointerIndex = 0;

    if (tracker != null) {
      tracker.addMovement(motionEvent);
    }

    // Without a tracked pointer, the event only reaches the gesture detector and the velocity
    // tracker.
    if (mainTouchHelper.activePointerId != -1) {
      motionAction = motionEvent.getActionMasked();
      int pointerIndex = motionEvent.findPointerIndex(mainTouchHelper.activePointerId);

      if (pointerIndex >= 0) {
        mainTouchHelper.processMove(motionAction, pointerIndex, motionEvent);
      }

      BaseItemHolder selected = mainTouchHelper.selected;
      // Lift, cancel and move handling needs a selected holder; without one, processMove is the
      // only effect.
      if (selected != null) {
        switch (motionAction) {
          case MotionEvent.ACTION_CANCEL: {
            if (mainTouchHelper.velocityTracker != null) {
              mainTouchHelper.velocityTracker.clear();
            }
          }
          // a cancel also releases the selection, like an up event
          case MotionEvent.ACTION_UP:
            mainTouchHelper.select((BaseItemHolder) null, TouchHelper.ACTION_STATE_IDLE, (MotionEvent) null);
            mainTouchHelper.activePointerId = -1;
            return;

          case MotionEvent.ACTION_DOWN:
          case MotionEvent.ACTION_OUTSIDE:
          case MotionEvent.ACTION_POINTER_DOWN:
          default:
            return;

          case MotionEvent.ACTION_MOVE: {
            if (pointerIndex >= 0) {
              mainTouchHelper.updateDrag(mainTouchHelper.actionFlags, pointerIndex, motionEvent);
              // After the offset update, the selected holder is checked for a move. The scroller
              // is then removed from the queue and run at once, and the list is redrawn.
              mainTouchHelper.moveIfNecessary(selected);
              mainTouchHelper.recyclerView.removeCallbacks(scrollRunnable);
              scrollRunnable.run();
              mainTouchHelper.recyclerView.invalidate();
              return;
            }

            return;
          }

          // motionAction now holds the action index. If the active pointer lifts, tracking
          // moves to index 1 when it was at index 0, otherwise to index 0.
          case MotionEvent.ACTION_POINTER_UP: {
            motionAction = motionEvent.getActionIndex();
            if (motionEvent.getPointerId(motionAction) == mainTouchHelper.activePointerId) {
              if (motionAction == 0) {
                newPointerIndex = 1;
              }

              mainTouchHelper.activePointerId = motionEvent.getPointerId(newPointerIndex);
              // updateDrag gets the lifted pointer's action index, not the new one.
              mainTouchHelper.updateDrag(mainTouchHelper.actionFlags, motionAction, motionEvent);
            }

            return;
          }
        }
      }
    }

  }

  @Override
  public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    // Only a true request matters: when a child takes over the gesture, any selection drops to
    // idle.
    if (!disallowIntercept) {
      return;
    } else {
      helper.select((BaseItemHolder) null, TouchHelper.ACTION_STATE_IDLE, (MotionEvent) null);
    }
  }
}
