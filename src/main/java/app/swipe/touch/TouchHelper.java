package app.swipe.touch;

import android.graphics.Canvas;
import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import I0.e0_2;
import app.swipe.UnderSwipeCallback;
import recycler.BaseItemHolder;

/**
 * Swipe and drag of a list's items, as the list's item decoration and touch listener: it selects
 * the touched holder (swipe past the slop, drag on long press), moves it with the finger through
 * the callback's onChildDraw, and on release animates it out (a swipe past half the width or a
 * fling) or back (SwipeRecoverAnimation), scrolling the list near its edges while dragging.
 */
public class TouchHelper extends RecyclerView.ItemDecoration {
    /** Directions, as the movement flags hold them. */
    public static final int UP = 1;
    public static final int DOWN = 2;
    public static final int LEFT = 4;
    public static final int RIGHT = 8;
    /** Action states: none, swiping, dragging. */
    public static final int ACTION_STATE_IDLE = 0;
    public static final int ACTION_STATE_SWIPE = 1;
    public static final int ACTION_STATE_DRAG = 2;
    static final int DIRECTION_FLAG_COUNT = 8;
    static final int ACTION_MODE_SWIPE_MASK = 65280;
    static final int ACTION_MODE_DRAG_MASK = 16711680;
    static final long RECOVER_DURATION_MS = 250L;
    static final long SWIPE_OUT_DURATION_MS = 250L;

    /** Holds the gesture detector (value) while attached. */
    public static final class GestureHolder {
        public Object value;
    }

    public final UnderSwipeCallback callback;
    public RecyclerView recyclerView;
    public final GestureHolder gestureHolder = new GestureHolder();
    public LongPressGestureListener gestureListener;
    public final RecyclerTouchListener touchListener = new RecyclerTouchListener(this);
    /** Animations of released holders going out or back. */
    public final ArrayList recoverAnimations = new ArrayList();
    /** Item views swiped out, waiting for the list to remove them. */
    public final List<View> pendingRemoval = new ArrayList<>();
    public BaseItemHolder selected;
    /** The view drawn over the others while dragged. */
    public View selectedView;
    public int actionState = ACTION_STATE_IDLE;
    /** The selected holder's allowed directions in its action state. */
    public int actionFlags;
    public int activePointerId = -1;
    public float initialX;
    public float initialY;
    public float dX;
    public float dY;
    public float selectedStartX;
    public float selectedStartY;
    public VelocityTracker velocityTracker;
    public int slop;
    public float swipeEscapeVelocity;
    public float maxSwipeVelocity;
    private long dragScrollStartTime = Long.MIN_VALUE;
    /** Run once the holder stopped by stopSwipe is back in place. */
    private Runnable pendingStopCallback;

    /** Scrolls the list while a dragged item is held near its edge, and checks for swaps. */
    public final Runnable scroller = new Runnable() {
        @Override
        public void run() {
            if (selected != null && scrollIfNecessary()) {
                if (selected != null) {
                    moveIfNecessary(selected);
                }
                recyclerView.removeCallbacks(this);
                recyclerView.postOnAnimation(this);
            }
        }
    };

    public TouchHelper(UnderSwipeCallback callback) {
        this.callback = callback;
    }

    /** Attaches to recyclerView (null detaches), moving the listeners from the previous one. */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView == recyclerView) {
            return;
        }
        if (this.recyclerView != null) {
            destroyCallbacks();
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            float density = recyclerView.getResources().getDisplayMetrics().density;
            swipeEscapeVelocity = 120f * density;
            maxSwipeVelocity = 800f * density;
            slop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
            recyclerView.addItemDecoration(this);
            recyclerView.addOnItemTouchListener(touchListener);
            gestureListener = new LongPressGestureListener(this);
            gestureHolder.value = new GestureDetector(recyclerView.getContext(), gestureListener);
        }
    }

    private void destroyCallbacks() {
        recyclerView.removeItemDecoration(this);
        recyclerView.removeOnItemTouchListener(touchListener);
        for (int i = recoverAnimations.size() - 1; i >= 0; i--) {
            SwipeRecoverAnimation animation = (SwipeRecoverAnimation) recoverAnimations.get(i);
            animation.animator.cancel();
            callback.clearView(recyclerView, animation.holder);
        }
        recoverAnimations.clear();
        selectedView = null;
        releaseVelocityTracker();
        if (gestureListener != null) {
            gestureListener.longPressEnabled = false;
            gestureListener = null;
        }
        gestureHolder.value = null;
    }

    /**
     * Stops the swipe of holder: a selected holder is released and goes back in place, then done
     * runs; a holder that is not selected runs done at once.
     */
    public void stopSwipe(e0_2 holder, Runnable done) {
        if (holder == null || holder != selected) {
            if (done != null) {
                done.run();
            }
            return;
        }
        activePointerId = -1;
        releaseVelocityTracker();
        dX = 0f;
        dY = 0f;
        pendingStopCallback = done;
        select(null, ACTION_STATE_IDLE, null);
    }

    /** The child under the event: the selected one, then one animating back, then the list's. */
    public View findChildView(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (selected != null) {
            View selectedItem = selected.itemView;
            if (hitTest(selectedItem, x, y, selectedStartX + dX, selectedStartY + dY)) {
                return selectedItem;
            }
        }
        for (int i = recoverAnimations.size() - 1; i >= 0; i--) {
            SwipeRecoverAnimation animation = (SwipeRecoverAnimation) recoverAnimations.get(i);
            View view = animation.holder.itemView;
            if (hitTest(view, x, y, view.getLeft() + animation.startDx, view.getTop() + animation.startDy)) {
                return view;
            }
        }
        return recyclerView.findChildViewUnder(x, y);
    }

    private static boolean hitTest(View child, float x, float y, float left, float top) {
        return x >= left && x <= left + child.getWidth() && y >= top && y <= top + child.getHeight();
    }

    /** Drops holder's running recover animation; override keeps its end from clearing the view. */
    public void releaseHolder(BaseItemHolder holder, boolean override) {
        for (int i = recoverAnimations.size() - 1; i >= 0; i--) {
            SwipeRecoverAnimation animation = (SwipeRecoverAnimation) recoverAnimations.get(i);
            if (animation.holder == holder) {
                animation.canceled |= override;
                if (!animation.started) {
                    animation.animator.cancel();
                }
                recoverAnimations.remove(i);
                return;
            }
        }
    }

    /**
     * Selects holder in actionState (null releases the current one, which animates out when
     * swiped far or fast enough and back otherwise).
     */
    public void select(BaseItemHolder holder, int actionState, MotionEvent event) {
        if (holder == selected && actionState == this.actionState) {
            return;
        }
        dragScrollStartTime = Long.MIN_VALUE;
        int previousState = this.actionState;
        releaseHolder(holder, true);
        this.actionState = actionState;
        if (actionState == ACTION_STATE_DRAG && holder != null) {
            selectedView = holder.itemView;
        }
        int stateMask = (1 << (DIRECTION_FLAG_COUNT + DIRECTION_FLAG_COUNT * actionState)) - 1;
        if (selected != null) {
            BaseItemHolder previous = selected;
            if (previous.itemView.getParent() != null) {
                int swipeDirection = previousState == ACTION_STATE_DRAG ? 0 : swipeIfNecessary(previous);
                releaseVelocityTracker();
                float targetX = 0f;
                float targetY = 0f;
                if (swipeDirection == LEFT || swipeDirection == RIGHT) {
                    targetX = Math.signum(dX) * recyclerView.getWidth();
                } else if (swipeDirection == UP || swipeDirection == DOWN) {
                    targetY = Math.signum(dY) * recyclerView.getHeight();
                }
                float[] position = selectedDxDy();
                SwipeRecoverAnimation animation = new SwipeRecoverAnimation(this, previous, previousState,
                        position[0], position[1], targetX, targetY, pendingStopCallback, swipeDirection, previous);
                pendingStopCallback = null;
                animation.startDx = position[0];
                animation.startDy = position[1];
                animation.animator.setDuration(swipeDirection > 0 ? SWIPE_OUT_DURATION_MS : RECOVER_DURATION_MS);
                recoverAnimations.add(animation);
                previous.setIsRecyclable(false);
                animation.animator.start();
            } else {
                if (selectedView == previous.itemView) {
                    selectedView = null;
                }
                callback.clearView(recyclerView, previous);
                Runnable done = pendingStopCallback;
                pendingStopCallback = null;
                if (done != null) {
                    done.run();
                }
            }
            selected = null;
        }
        if (holder != null) {
            int absoluteFlags = TouchCallback.convertToAbsoluteDirection(
                    callback.getMovementFlags(recyclerView, holder), recyclerView.getLayoutDirection());
            actionFlags = (absoluteFlags & stateMask) >> (actionState * DIRECTION_FLAG_COUNT);
            selectedStartX = holder.itemView.getLeft();
            selectedStartY = holder.itemView.getTop();
            selected = holder;
            if (actionState == ACTION_STATE_DRAG) {
                holder.itemView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            }
        }
        ViewParent parent = recyclerView.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(selected != null);
        }
        recyclerView.invalidate();
    }

    /** Where the selected view is drawn now, relative to its laid-out place. */
    private float[] selectedDxDy() {
        View view = selected.itemView;
        float x = (actionFlags & (LEFT | RIGHT)) != 0 ? selectedStartX + dX - view.getLeft() : view.getTranslationX();
        float y = (actionFlags & (UP | DOWN)) != 0 ? selectedStartY + dY - view.getTop() : view.getTranslationY();
        return new float[] {x, y};
    }

    /** The direction holder was swiped out in, or 0 when it goes back. */
    private int swipeIfNecessary(BaseItemHolder holder) {
        if (actionState == ACTION_STATE_DRAG) {
            return 0;
        }
        int layoutDirection = recyclerView.getLayoutDirection();
        int original = callback.getMovementFlags(recyclerView, holder);
        int absolute = TouchCallback.convertToAbsoluteDirection(original, layoutDirection);
        int flags = (absolute & ACTION_MODE_SWIPE_MASK) >> (ACTION_STATE_SWIPE * DIRECTION_FLAG_COUNT);
        if (flags == 0) {
            return 0;
        }
        int direction;
        if (Math.abs(dX) > Math.abs(dY)) {
            direction = checkHorizontalSwipe(flags);
            if (direction > 0) {
                return direction;
            }
            return checkVerticalSwipe(flags);
        }
        direction = checkVerticalSwipe(flags);
        if (direction > 0) {
            return direction;
        }
        return checkHorizontalSwipe(flags);
    }

    private int checkHorizontalSwipe(int flags) {
        if ((flags & (LEFT | RIGHT)) == 0) {
            return 0;
        }
        int direction = dX > 0 ? RIGHT : LEFT;
        if (velocityTracker != null && activePointerId > -1) {
            velocityTracker.computeCurrentVelocity(1000, maxSwipeVelocity);
            float xVelocity = velocityTracker.getXVelocity(activePointerId);
            float yVelocity = velocityTracker.getYVelocity(activePointerId);
            int velocityDirection = xVelocity > 0f ? RIGHT : LEFT;
            float absXVelocity = Math.abs(xVelocity);
            if ((velocityDirection & flags) != 0 && direction == velocityDirection
                    && absXVelocity >= swipeEscapeVelocity && absXVelocity > Math.abs(yVelocity)) {
                return velocityDirection;
            }
        }
        float threshold = recyclerView.getWidth() * 0.5f;
        if ((flags & direction) != 0 && Math.abs(dX) > threshold) {
            return direction;
        }
        return 0;
    }

    private int checkVerticalSwipe(int flags) {
        if ((flags & (UP | DOWN)) == 0) {
            return 0;
        }
        int direction = dY > 0 ? DOWN : UP;
        if (velocityTracker != null && activePointerId > -1) {
            velocityTracker.computeCurrentVelocity(1000, maxSwipeVelocity);
            float xVelocity = velocityTracker.getXVelocity(activePointerId);
            float yVelocity = velocityTracker.getYVelocity(activePointerId);
            int velocityDirection = yVelocity > 0f ? DOWN : UP;
            float absYVelocity = Math.abs(yVelocity);
            if ((velocityDirection & flags) != 0 && velocityDirection == direction
                    && absYVelocity >= swipeEscapeVelocity && absYVelocity > Math.abs(xVelocity)) {
                return velocityDirection;
            }
        }
        float threshold = recyclerView.getHeight() * 0.5f;
        if ((flags & direction) != 0 && Math.abs(dY) > threshold) {
            return direction;
        }
        return 0;
    }

    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /** Moves the offsets with the pointer, within the directions flags allows. */
    public void updateDrag(int flags, int pointerIndex, MotionEvent event) {
        float x = event.getX(pointerIndex);
        float y = event.getY(pointerIndex);
        dX = x - initialX;
        dY = y - initialY;
        if ((flags & LEFT) == 0) {
            dX = Math.max(0f, dX);
        }
        if ((flags & RIGHT) == 0) {
            dX = Math.min(0f, dX);
        }
        if ((flags & UP) == 0) {
            dY = Math.max(0f, dY);
        }
        if ((flags & DOWN) == 0) {
            dY = Math.min(0f, dY);
        }
    }

    /**
     * On a move with nothing selected, selects the touched holder for a swipe once the pointer
     * passed the slop in a direction the holder may be swiped in.
     */
    public boolean processMove(int action, int pointerIndex, MotionEvent event) {
        if (selected != null || action != MotionEvent.ACTION_MOVE || actionState == ACTION_STATE_DRAG) {
            return false;
        }
        if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
            return false;
        }
        View child = findChildView(event);
        if (child == null) {
            return false;
        }
        BaseItemHolder holder = recyclerView.N(child);
        if (holder == null) {
            return false;
        }
        int absoluteFlags = TouchCallback.convertToAbsoluteDirection(
                callback.getMovementFlags(recyclerView, holder), recyclerView.getLayoutDirection());
        int swipeFlags = (absoluteFlags & ACTION_MODE_SWIPE_MASK) >> (ACTION_STATE_SWIPE * DIRECTION_FLAG_COUNT);
        if (swipeFlags == 0) {
            return false;
        }
        float moveX = event.getX(pointerIndex) - initialX;
        float moveY = event.getY(pointerIndex) - initialY;
        float absX = Math.abs(moveX);
        float absY = Math.abs(moveY);
        if (absX < slop && absY < slop) {
            return false;
        }
        if (absX > absY) {
            if (moveX < 0 && (swipeFlags & LEFT) == 0) {
                return false;
            }
            if (moveX > 0 && (swipeFlags & RIGHT) == 0) {
                return false;
            }
        } else {
            if (moveY < 0 && (swipeFlags & UP) == 0) {
                return false;
            }
            if (moveY > 0 && (swipeFlags & DOWN) == 0) {
                return false;
            }
        }
        dX = 0f;
        dY = 0f;
        activePointerId = event.getPointerId(0);
        select(holder, ACTION_STATE_SWIPE, null);
        return true;
    }

    /**
     * While dragging, lets the callback move the dragged holder over the one under its centre once
     * it has moved past half its height or width.
     */
    public void moveIfNecessary(BaseItemHolder holder) {
        if (recyclerView.isLayoutRequested() || actionState != ACTION_STATE_DRAG) {
            return;
        }
        View view = holder.itemView;
        int x = (int) (selectedStartX + dX);
        int y = (int) (selectedStartY + dY);
        if (Math.abs(y - view.getTop()) < view.getHeight() * 0.5f
                && Math.abs(x - view.getLeft()) < view.getWidth() * 0.5f) {
            return;
        }
        View under = recyclerView.findChildViewUnder(x + view.getWidth() / 2f, y + view.getHeight() / 2f);
        if (under == null || under == view) {
            return;
        }
        BaseItemHolder target = recyclerView.N(under);
        if (target != null) {
            callback.onMove(recyclerView, holder, target);
        }
    }

    /** Scrolls the list when the dragged view is past its edge; true when it scrolled. */
    private boolean scrollIfNecessary() {
        if (selected == null || actionState != ACTION_STATE_DRAG) {
            dragScrollStartTime = Long.MIN_VALUE;
            return false;
        }
        long now = System.currentTimeMillis();
        long scrollDuration = dragScrollStartTime == Long.MIN_VALUE ? 0L : now - dragScrollStartTime;
        View view = selected.itemView;
        int top = (int) (selectedStartY + dY);
        int scrollY = 0;
        int topDiff = top - recyclerView.getPaddingTop();
        int bottomDiff = top + view.getHeight() - (recyclerView.getHeight() - recyclerView.getPaddingBottom());
        if (dY < 0 && topDiff < 0) {
            scrollY = topDiff;
        } else if (dY > 0 && bottomDiff > 0) {
            scrollY = bottomDiff;
        }
        if (scrollY != 0) {
            scrollY = callback.interpolateScrollDistance(recyclerView, view.getHeight(), scrollY, scrollDuration);
        }
        if (scrollY != 0) {
            if (dragScrollStartTime == Long.MIN_VALUE) {
                dragScrollStartTime = now;
            }
            recyclerView.scrollBy(0, scrollY);
            return true;
        }
        dragScrollStartTime = Long.MIN_VALUE;
        return false;
    }

    /** Draws the animating and the selected holders at their offsets; drops finished animations. */
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        selectedView = selected != null && actionState == ACTION_STATE_DRAG ? selected.itemView : selectedView;
        boolean running = false;
        for (int i = recoverAnimations.size() - 1; i >= 0; i--) {
            SwipeRecoverAnimation animation = (SwipeRecoverAnimation) recoverAnimations.get(i);
            animation.startDx = animation.startX + (animation.endX - animation.startX) * animation.fraction;
            animation.startDy = animation.startY + (animation.endY - animation.startY) * animation.fraction;
            callback.onChildDraw(canvas, parent, animation.holder, animation.startDx, animation.startDy, false);
            if (animation.started && !animation.ended) {
                recoverAnimations.remove(i);
            } else if (!animation.started) {
                running = true;
            }
        }
        if (selected != null) {
            float[] position = selectedDxDy();
            callback.onChildDraw(canvas, parent, selected, position[0], position[1], true);
        }
        if (running) {
            parent.invalidate();
        }
    }
}
