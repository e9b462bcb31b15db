package androidx.recyclerview.widget;

import android.content.Context;
import android.database.Observable;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for androidx.recyclerview: a list view that asks its adapter for view holders, binds them,
 * lays them out through its layout manager (with item decorations' offsets), scrolls them, and tells
 * scroll and item-touch listeners. Every item of the adapter is kept as a child (no virtualisation);
 * holders are reused by view type when the data set changes. Some members also stand under the short
 * names the code calls them by ({@code M}, {@code O}, {@code N}, {@code K}, {@code i}, {@code j},
 * {@code A0}, {@code f}, {@code c}, {@code E}, {@code y0}, …).
 */
public class RecyclerView extends ViewGroup {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int INVALID_TYPE = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    /** Debug logging of the holder bookkeeping. */
    public static boolean S0 = false;

    /** The children, with the ones hidden for animations. */
    public final ChildHelper f = new ChildHelper(this);
    /** The recycler: cached holders and the pool by view type. */
    public final Recycler c = new Recycler();
    /** The layout manager. */
    public LayoutManager E;
    /** The state handed to the layout manager and decorations. */
    public final State y0 = new State();
    /** Set when holders were offset and a layout must follow. */
    public boolean B0;
    /** Set when items changed and need a rebind. */
    public boolean C0;
    /** True while attached to a window. */
    public boolean J;
    /** The scroll listeners, created on first add. */
    public ArrayList<OnScrollListener> A0;

    private Adapter adapter;
    private final AdapterDataObserver observer = new DataObserver();
    private final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    private final ArrayList<OnItemTouchListener> itemTouchListeners = new ArrayList<>();
    private OnItemTouchListener activeTouchListener;
    private boolean dataChanged = true;
    private boolean layoutInProgress;
    private boolean hasFixedSize;
    private int scrollState = SCROLL_STATE_IDLE;
    private float lastX, lastY;
    private final Rect tmpRect = new Rect();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    // --- adapter and layout manager ---

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        recycleAll(true);
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        markDataChanged();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (E == layout) return;
        recycleAll(false);
        if (E != null) E.setRecyclerView(null);
        E = layout;
        if (layout != null) layout.setRecyclerView(this);
        markDataChanged();
    }

    public LayoutManager getLayoutManager() {
        return E;
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        this.hasFixedSize = hasFixedSize;
    }

    public boolean hasFixedSize() {
        return hasFixedSize;
    }

    void markDataChanged() {
        dataChanged = true;
        C0 = true;
        y0.f = true;
        requestLayout();
        invalidate();
    }

    void setMeasured(int width, int height) {
        setMeasuredDimension(width, height);
    }

    /** True while a layout pass runs. */
    public boolean isComputingLayout() {
        return layoutInProgress;
    }

    /** A layout is running or pending. */
    public boolean Q() {
        return layoutInProgress || isLayoutRequested();
    }

    // --- decorations and listeners ---

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        markInsetsDirty();
        requestLayout();
    }

    public void i(ItemDecoration decoration) {
        addItemDecoration(decoration);
    }

    public void removeItemDecoration(ItemDecoration decoration) {
        decorations.remove(decoration);
        markInsetsDirty();
        requestLayout();
    }

    public int getItemDecorationCount() {
        return decorations.size();
    }

    public void invalidateItemDecorations() {
        markInsetsDirty();
        requestLayout();
    }

    private void markInsetsDirty() {
        for (int k = 0; k < getChildCount(); k++) {
            ((LayoutParams) getChildAt(k).getLayoutParams()).insetsDirty = true;
        }
    }

    public void addOnScrollListener(OnScrollListener listener) {
        if (A0 == null) A0 = new ArrayList<>();
        A0.add(listener);
    }

    public void j(OnScrollListener listener) {
        addOnScrollListener(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        if (A0 != null) A0.remove(listener);
    }

    public void clearOnScrollListeners() {
        if (A0 != null) A0.clear();
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        itemTouchListeners.add(listener);
    }

    public void removeOnItemTouchListener(OnItemTouchListener listener) {
        itemTouchListeners.remove(listener);
        if (activeTouchListener == listener) activeTouchListener = null;
    }

    // --- positions and holders ---

    /** The holder of a child view, or null for a view that is not an item. */
    public static ViewHolder O(View child) {
        if (child == null) return null;
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof LayoutParams ? ((LayoutParams) lp).viewHolder : null;
    }

    /** The adapter position of a child view, or NO_POSITION. */
    public static int M(View child) {
        ViewHolder holder = O(child);
        return holder != null ? holder.getAdapterPosition() : NO_POSITION;
    }

    public ViewHolder getChildViewHolder(View child) {
        if (child.getParent() != this) {
            throw new IllegalArgumentException("View " + child + " is not a direct child of " + this);
        }
        return O(child);
    }

    /** The holder of a child view, typed as the caller's holder class. */
    @SuppressWarnings("unchecked")
    public <T extends ViewHolder> T N(View child) {
        return (T) getChildViewHolder(child);
    }

    public int getChildAdapterPosition(View child) {
        return M(child);
    }

    public int K(View child) {
        return getChildAdapterPosition(child);
    }

    public int getChildLayoutPosition(View child) {
        ViewHolder holder = O(child);
        return holder != null ? holder.getLayoutPosition() : NO_POSITION;
    }

    public View findContainingItemView(View view) {
        View v = view;
        while (v != null && v.getParent() != this) {
            Object parent = v.getParent();
            v = parent instanceof View ? (View) parent : null;
        }
        return v;
    }

    public ViewHolder findContainingViewHolder(View view) {
        View item = findContainingItemView(view);
        return item == null ? null : getChildViewHolder(item);
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        for (int k = 0; k < getChildCount(); k++) {
            ViewHolder holder = O(getChildAt(k));
            if (holder != null && !holder.isRemoved() && holder.getAdapterPosition() == position) {
                return holder;
            }
        }
        return null;
    }

    public View findChildViewUnder(float x, float y) {
        for (int k = getChildCount() - 1; k >= 0; k--) {
            View child = getChildAt(k);
            float tx = child.getTranslationX();
            float ty = child.getTranslationY();
            if (x >= child.getLeft() + tx && x <= child.getRight() + tx
                    && y >= child.getTop() + ty && y <= child.getBottom() + ty) {
                return child;
            }
        }
        return null;
    }

    /** Tells the child's holder and the adapter that the child leaves the list. */
    public void r(View child) {
        ViewHolder holder = O(child);
        if (adapter != null && holder != null) {
            adapter.onViewDetachedFromWindow(holder);
        }
    }

    Rect getItemDecorInsetsForChild(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        if (!lp.insetsDirty) return lp.decorInsets;
        lp.decorInsets.set(0, 0, 0, 0);
        for (ItemDecoration decoration : decorations) {
            tmpRect.set(0, 0, 0, 0);
            decoration.getItemOffsets(tmpRect, child, this, y0);
            lp.decorInsets.left += tmpRect.left;
            lp.decorInsets.top += tmpRect.top;
            lp.decorInsets.right += tmpRect.right;
            lp.decorInsets.bottom += tmpRect.bottom;
        }
        lp.insetsDirty = false;
        return lp.decorInsets;
    }

    // --- filling ---

    /** Puts every child's holder back (to the pool when asked) and empties the list. */
    private void recycleAll(boolean toPool) {
        for (int k = getChildCount() - 1; k >= 0; k--) {
            View child = getChildAt(k);
            ViewHolder holder = O(child);
            if (holder != null) {
                if (adapter != null) adapter.onViewDetachedFromWindow(holder);
                if (toPool && holder.isRecyclable()) c.recycleViewHolder(holder);
            }
        }
        removeAllViewsInLayout();
    }

    /** Creates or reuses a holder for every adapter position and binds it. */
    void fill() {
        y0.itemCount = adapter != null ? adapter.getItemCount() : 0;
        if (!dataChanged) return;
        recycleAll(true);
        if (adapter != null && E != null) {
            for (int position = 0; position < y0.itemCount; position++) {
                ViewHolder holder = c.getViewHolderForPosition(position);
                View view = holder.itemView;
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                LayoutParams rvLp;
                if (lp instanceof LayoutParams) {
                    rvLp = (LayoutParams) lp;
                } else if (lp == null) {
                    rvLp = E.generateDefaultLayoutParams();
                } else if (lp instanceof MarginLayoutParams) {
                    rvLp = new LayoutParams((MarginLayoutParams) lp);
                } else {
                    rvLp = new LayoutParams(lp);
                }
                rvLp.viewHolder = holder;
                rvLp.insetsDirty = true;
                addViewInLayout(view, -1, rvLp, true);
                adapter.onViewAttachedToWindow(holder);
            }
        }
        dataChanged = false;
        C0 = false;
        y0.f = false;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        fill();
        if (E == null) {
            // As RecyclerView's defaultOnMeasure: no layout manager, no items; a wrapping list takes its padding alone.
            setMeasuredDimension(resolveSize(Math.max(getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()), widthSpec),
                    resolveSize(Math.max(getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()), heightSpec));
            return;
        }
        E.onMeasure(widthSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutInProgress = true;
        try {
            fill();
            if (E != null) {
                E.n = r - l;
                E.o = b - t;
                E.onLayoutChildren(c, y0);
            }
            B0 = false;
        } finally {
            layoutInProgress = false;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ItemDecoration decoration : decorations) {
            decoration.onDraw(canvas, this, y0);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        for (ItemDecoration decoration : decorations) {
            decoration.onDrawOver(canvas, this, y0);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        J = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        J = false;
        if (E != null) E.stopSmoothScroller();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return E != null ? E.generateDefaultLayoutParams()
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    // --- scrolling ---

    public int getScrollState() {
        return scrollState;
    }

    void setScrollState(int state) {
        if (state == scrollState) return;
        scrollState = state;
        if (state != SCROLL_STATE_SETTLING && E != null && state != SCROLL_STATE_IDLE) {
            E.stopSmoothScroller();
        }
        if (A0 != null) {
            for (OnScrollListener listener : new ArrayList<>(A0)) {
                listener.onScrollStateChanged(this, state);
            }
        }
    }

    /** Scrolls the content by the given pixels (as far as it goes) and tells the listeners. */
    @Override
    public void scrollBy(int x, int y) {
        if (E == null) return;
        int dx = E.canScrollHorizontally() ? E.scrollHorizontallyBy(x, c, y0) : 0;
        int dy = E.canScrollVertically() ? E.scrollVerticallyBy(y, c, y0) : 0;
        if (dx != 0 || dy != 0) {
            if (A0 != null) {
                for (OnScrollListener listener : new ArrayList<>(A0)) {
                    listener.onScrolled(this, dx, dy);
                }
            }
            invalidate();
        }
    }

    public void smoothScrollBy(int dx, int dy) {
        setScrollState(SCROLL_STATE_SETTLING);
        scrollBy(dx, dy);
        setScrollState(SCROLL_STATE_IDLE);
    }

    public void scrollToPosition(int position) {
        if (E == null) return;
        E.stopSmoothScroller();
        E.scrollToPosition(position);
        requestLayout();
    }

    public void smoothScrollToPosition(int position) {
        if (E == null) return;
        E.smoothScrollToPosition(this, y0, position);
    }

    public void stopScroll() {
        if (E != null) E.stopSmoothScroller();
        setScrollState(SCROLL_STATE_IDLE);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return E != null && E.canScrollHorizontally() && E.canScrollBy(direction);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return E != null && E.canScrollVertically() && E.canScrollBy(direction);
    }

    // --- touch ---

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) activeTouchListener = null;
        for (OnItemTouchListener listener : new ArrayList<>(itemTouchListeners)) {
            if (listener.onInterceptTouchEvent(this, e) && action != MotionEvent.ACTION_CANCEL) {
                activeTouchListener = listener;
                return true;
            }
        }
        if (action == MotionEvent.ACTION_DOWN) {
            lastX = e.getX();
            lastY = e.getY();
            if (scrollState == SCROLL_STATE_SETTLING) {
                stopScroll();
            }
        } else if (action == MotionEvent.ACTION_MOVE && E != null) {
            float dx = Math.abs(e.getX() - lastX);
            float dy = Math.abs(e.getY() - lastY);
            int slop = android.view.ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if ((E.canScrollHorizontally() && dx > slop) || (E.canScrollVertically() && dy > slop)) {
                setScrollState(SCROLL_STATE_DRAGGING);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (activeTouchListener != null) {
            activeTouchListener.onTouchEvent(this, e);
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                activeTouchListener = null;
            }
            return true;
        }
        if (E == null) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = e.getX();
                lastY = e.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                int dx = (int) (lastX - e.getX());
                int dy = (int) (lastY - e.getY());
                lastX = e.getX();
                lastY = e.getY();
                setScrollState(SCROLL_STATE_DRAGGING);
                scrollBy(E.canScrollHorizontally() ? dx : 0, E.canScrollVertically() ? dy : 0);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            default:
                return true;
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        for (OnItemTouchListener listener : itemTouchListeners) {
            listener.onRequestDisallowInterceptTouchEvent(disallow);
        }
        super.requestDisallowInterceptTouchEvent(disallow);
    }

    private final class DataObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            markDataChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            markDataChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            markDataChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            markDataChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            markDataChanged();
        }
    }

    // ===================================================================================== nested

    /** One item's view and its place in the adapter. */
    public abstract static class ViewHolder {
        public static final int FLAG_BOUND = 1;
        public static final int FLAG_UPDATE = 2;
        public static final int FLAG_INVALID = 4;
        public static final int FLAG_REMOVED = 8;
        public static final int FLAG_NOT_RECYCLABLE = 16;
        public static final int FLAG_IGNORE = 128;
        public static final int FLAG_ADAPTER_FULLUPDATE = 1024;

        public final View itemView;
        /** The adapter position the holder stands for. */
        public int position = NO_POSITION;
        public int oldPosition = NO_POSITION;
        public int preLayoutPosition = NO_POSITION;
        public long itemId = NO_ID;
        public int itemViewType = INVALID_TYPE;
        public int flags;
        /** Change payloads since the last bind, created on first use. */
        public List<Object> payloads;
        public List<Object> unmodifiablePayloads;
        int recyclableCount;
        Adapter<?> bindingAdapter;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return isRemoved() || (flags & FLAG_INVALID) != 0 ? NO_POSITION : position;
        }

        public final int getBindingAdapterPosition() {
            return getAdapterPosition();
        }

        public final int getAbsoluteAdapterPosition() {
            return getAdapterPosition();
        }

        public final int getLayoutPosition() {
            return preLayoutPosition == NO_POSITION ? position : preLayoutPosition;
        }

        /** The layout position (short form, as the list's click code reads it). */
        public final int position() {
            return getLayoutPosition();
        }

        public final int getOldPosition() {
            return oldPosition;
        }

        public final long getItemId() {
            return itemId;
        }

        public final int getItemViewType() {
            return itemViewType;
        }

        public final Adapter<?> getBindingAdapter() {
            return bindingAdapter;
        }

        public boolean isRemoved() {
            return (flags & FLAG_REMOVED) != 0;
        }

        public boolean shouldIgnore() {
            return (flags & FLAG_IGNORE) != 0;
        }

        public boolean isBound() {
            return (flags & FLAG_BOUND) != 0;
        }

        public boolean needsUpdate() {
            return (flags & FLAG_UPDATE) != 0;
        }

        public void addFlags(int add) {
            flags |= add;
        }

        public void setFlags(int value, int mask) {
            flags = (flags & ~mask) | (value & mask);
        }

        /** Moves the holder's position; applied to the layout position too when asked. */
        public void offsetPosition(int offset, boolean applyToPreLayout) {
            if (oldPosition == NO_POSITION) oldPosition = position;
            if (preLayoutPosition == NO_POSITION) preLayoutPosition = position;
            if (applyToPreLayout) preLayoutPosition += offset;
            position += offset;
            if (itemView.getLayoutParams() instanceof LayoutParams) {
                ((LayoutParams) itemView.getLayoutParams()).insetsDirty = true;
            }
        }

        void clearPositions() {
            oldPosition = NO_POSITION;
            preLayoutPosition = NO_POSITION;
        }

        List<Object> getUnmodifiedPayloads() {
            if ((flags & FLAG_ADAPTER_FULLUPDATE) == 0 && payloads != null && !payloads.isEmpty()) {
                return unmodifiablePayloads;
            }
            return Collections.emptyList();
        }

        void clearPayload() {
            if (payloads != null) payloads.clear();
            flags &= ~FLAG_ADAPTER_FULLUPDATE;
        }

        public final void setIsRecyclable(boolean recyclable) {
            recyclableCount = recyclable ? recyclableCount - 1 : recyclableCount + 1;
            if (recyclableCount < 0) recyclableCount = 0;
            if (recyclableCount == 0) flags &= ~FLAG_NOT_RECYCLABLE;
            else flags |= FLAG_NOT_RECYCLABLE;
        }

        public final boolean isRecyclable() {
            return (flags & FLAG_NOT_RECYCLABLE) == 0;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + "{" + Integer.toHexString(hashCode()) + " position="
                    + position + " id=" + itemId + ", oldPos=" + oldPosition + "}";
        }
    }

    /**
     * Gives the list its holders. Some members also stand under short names: {@code b()} is the item
     * count, {@code d(int)} the view type, {@code f(holder, int)} the bind, {@code a} the observers.
     */
    public abstract static class Adapter<VH extends ViewHolder> {
        /** The registered data observers. */
        public final AdapterDataObservable a = new AdapterDataObservable();
        public final AdapterDataObservable observable = a;
        private boolean hasStableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public void onBindViewHolder(VH holder, int position) {
            f(holder, position);
        }

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        /** Binds a holder (the short name of onBindViewHolder). */
        public void f(VH holder, int position) {
        }

        public int getItemCount() {
            return b();
        }

        /** The item count (the short name of getItemCount). */
        public int b() {
            return 0;
        }

        public int getItemViewType(int position) {
            return d(position);
        }

        /** The view type at a position (the short name of getItemViewType). */
        public int d(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            if (holder.itemView.getParent() != null) {
                throw new IllegalStateException("ViewHolder views must not be attached when created.");
            }
            holder.itemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.position = position;
            holder.bindingAdapter = this;
            if (hasStableIds) holder.itemId = getItemId(position);
            holder.setFlags(ViewHolder.FLAG_BOUND, ViewHolder.FLAG_BOUND | ViewHolder.FLAG_UPDATE | ViewHolder.FLAG_INVALID | ViewHolder.FLAG_REMOVED);
            onBindViewHolder(holder, position, holder.getUnmodifiedPayloads());
            holder.clearPayload();
            holder.clearPositions();
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof LayoutParams) ((LayoutParams) lp).insetsDirty = true;
        }

        public void setHasStableIds(boolean hasStableIds) {
            this.hasStableIds = hasStableIds;
        }

        public final boolean hasStableIds() {
            return hasStableIds;
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public void onViewDetachedFromWindow(VH holder) {
        }

        public void onViewRecycled(VH holder) {
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            a.registerObserver(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            a.unregisterObserver(observer);
        }

        public final boolean hasObservers() {
            return a.a();
        }

        public final void notifyDataSetChanged() {
            a.b();
        }

        public final void notifyItemChanged(int position) {
            a.d(position, 1, null);
        }

        public final void notifyItemChanged(int position, Object payload) {
            a.d(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            a.d(positionStart, itemCount, null);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            a.d(positionStart, itemCount, payload);
        }

        public final void notifyItemInserted(int position) {
            a.e(position, 1);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            a.e(positionStart, itemCount);
        }

        public final void notifyItemRemoved(int position) {
            a.f(position, 1);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            a.f(positionStart, itemCount);
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            a.g(fromPosition, toPosition);
        }
    }

    /** The adapter's observers: {@code b} all changed, {@code d} changed, {@code e} inserted, {@code f} removed, {@code g} moved. */
    public static class AdapterDataObservable extends Observable<AdapterDataObserver> implements adapters.ItemRangeObservable {
        public boolean a() {
            return !mObservers.isEmpty();
        }

        public void b() {
            for (int k = mObservers.size() - 1; k >= 0; k--) mObservers.get(k).onChanged();
        }

        public void d(int positionStart, int itemCount, Object payload) {
            for (int k = mObservers.size() - 1; k >= 0; k--) {
                mObservers.get(k).onItemRangeChanged(positionStart, itemCount, payload);
            }
        }

        public void e(int positionStart, int itemCount) {
            for (int k = mObservers.size() - 1; k >= 0; k--) {
                mObservers.get(k).onItemRangeInserted(positionStart, itemCount);
            }
        }

        public void f(int positionStart, int itemCount) {
            for (int k = mObservers.size() - 1; k >= 0; k--) {
                mObservers.get(k).onItemRangeRemoved(positionStart, itemCount);
            }
        }

        public void g(int fromPosition, int toPosition) {
            for (int k = mObservers.size() - 1; k >= 0; k--) {
                mObservers.get(k).onItemRangeMoved(fromPosition, toPosition, 1);
            }
        }

        /** The same as g: tells the observers one row moved. */
        public void notifyMoved(int fromPosition, int toPosition) {
            g(fromPosition, toPosition);
        }

        /** The same as e: tells the observers rows were inserted. */
        @Override
        public void notifyInserted(int positionStart, int itemCount) {
            e(positionStart, itemCount);
        }

        /** The same as f: tells the observers rows were removed. */
        @Override
        public void notifyRemoved(int positionStart, int itemCount) {
            f(positionStart, itemCount);
        }
    }

    /** Told when an adapter's data changes. */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemRangeChanged(positionStart, itemCount);
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }
    }

    /** What a layout pass knows: the item count and whether the structure changed ({@code f}). */
    public static class State {
        int itemCount;
        /** The item structure changed since the last layout. */
        public boolean f;

        public int getItemCount() {
            return itemCount;
        }

        /** The item count (short name). */
        public int b() {
            return itemCount;
        }

        public boolean didStructureChange() {
            return f;
        }

        @Override
        public String toString() {
            return "State{itemCount=" + itemCount + ", structureChanged=" + f + "}";
        }
    }

    /** The list's children, with the ones kept hidden (while they animate out). */
    public static class ChildHelper {
        private final RecyclerView parent;
        public final List<View> hiddenViews = new ArrayList<>();

        ChildHelper(RecyclerView parent) {
            this.parent = parent;
        }

        public int getUnfilteredChildCount() {
            return parent.getChildCount();
        }

        public View getUnfilteredChildAt(int index) {
            return parent.getChildAt(index);
        }

        public int getChildCount() {
            return parent.getChildCount() - hiddenViews.size();
        }

        public View getChildAt(int index) {
            int visible = -1;
            for (int k = 0; k < parent.getChildCount(); k++) {
                View child = parent.getChildAt(k);
                if (!hiddenViews.contains(child) && ++visible == index) return child;
            }
            return null;
        }

        public boolean isHidden(View view) {
            return hiddenViews.contains(view);
        }

        public void hide(View view) {
            if (!hiddenViews.contains(view)) hiddenViews.add(view);
        }

        public void unhide(View view) {
            hiddenViews.remove(view);
        }
    }

    /** Keeps holders for reuse: recently detached ones (cachedViews) and a pool by view type. */
    public final class Recycler {
        public final ArrayList<ViewHolder> cachedViews = new ArrayList<>();
        private final SparseArray<ArrayList<ViewHolder>> pool = new SparseArray<>();
        private static final int MAX_POOL_PER_TYPE = 5;

        /** Moves the cached holder at index into the pool. */
        public void recycleCachedViewAt(int index) {
            ViewHolder holder = cachedViews.remove(index);
            putInPool(holder);
        }

        void recycleViewHolder(ViewHolder holder) {
            if (adapter != null) adapter.onViewRecycled(holder);
            putInPool(holder);
        }

        private void putInPool(ViewHolder holder) {
            ArrayList<ViewHolder> list = pool.get(holder.itemViewType);
            if (list == null) {
                list = new ArrayList<>();
                pool.put(holder.itemViewType, list);
            }
            if (list.size() < MAX_POOL_PER_TYPE && !list.contains(holder)) {
                holder.flags = 0;
                holder.position = NO_POSITION;
                holder.clearPositions();
                list.add(holder);
            }
        }

        @SuppressWarnings("unchecked")
        ViewHolder getViewHolderForPosition(int position) {
            int type = adapter.getItemViewType(position);
            ViewHolder holder = null;
            for (int k = 0; k < cachedViews.size(); k++) {
                ViewHolder cached = cachedViews.get(k);
                if (cached.position == position && cached.itemViewType == type) {
                    holder = cachedViews.remove(k);
                    break;
                }
            }
            if (holder == null) {
                ArrayList<ViewHolder> list = pool.get(type);
                if (list != null && !list.isEmpty()) holder = list.remove(list.size() - 1);
            }
            if (holder == null) {
                holder = adapter.createViewHolder(RecyclerView.this, type);
            }
            adapter.bindViewHolder(holder, position);
            return holder;
        }

        public View getViewForPosition(int position) {
            return getViewHolderForPosition(position).itemView;
        }

        public void clear() {
            cachedViews.clear();
            pool.clear();
        }
    }

    /** Layout params of an item view: its holder and the decorations' insets. */
    public static class LayoutParams extends MarginLayoutParams {
        public ViewHolder viewHolder;
        public final Rect decorInsets = new Rect();
        public boolean insetsDirty = true;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            super((ViewGroup.LayoutParams) source);
        }

        public int getViewAdapterPosition() {
            return viewHolder != null ? viewHolder.getAdapterPosition() : NO_POSITION;
        }

        public int getViewLayoutPosition() {
            return viewHolder != null ? viewHolder.getLayoutPosition() : NO_POSITION;
        }
    }

    /**
     * Animates item changes. The stand-in list runs no item animations, so none is set unless a
     * caller sets one; isRunning tells whether any of its animations is still running.
     */
    public abstract static class ItemAnimator {
        public abstract boolean isRunning();
    }

    private ItemAnimator itemAnimator;

    public ItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    public void setItemAnimator(ItemAnimator animator) {
        this.itemAnimator = animator;
    }

    /** Adds offsets around items and draws under or over them. {@code d} is the short name of getItemOffsets. */
    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            d(outRect, view, parent, state);
        }

        public void d(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    /** Told when the list scrolls. */
    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /**
     * Sees the list's touch events before its items. {@code b} is the short name of
     * onInterceptTouchEvent and {@code a} of onTouchEvent: implement either form.
     */
    public interface OnItemTouchListener {
        default boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            return b(rv, e);
        }

        default void onTouchEvent(RecyclerView rv, MotionEvent e) {
            a(rv, e);
        }

        default boolean b(RecyclerView rv, MotionEvent e) {
            return false;
        }

        default void a(RecyclerView rv, MotionEvent e) {
        }

        default void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    /**
     * Places the list's items. {@code n}/{@code o} are the width and height; the short-named members
     * ({@code e}, {@code f}, {@code H}..{@code L}, {@code v}, {@code G0}, {@code d0}..{@code i0}) stand
     * for the named ones beside them.
     */
    public abstract static class LayoutManager extends a_2 {
        RecyclerView recyclerView;
        SmoothScroller smoothScroller;
        /** Width of the list. */
        public int n;
        /** Height of the list. */
        public int o;

        void setRecyclerView(RecyclerView rv) {
            recyclerView = rv;
            if (rv == null) {
                n = 0;
                o = 0;
            }
        }

        public abstract LayoutParams generateDefaultLayoutParams();

        /** Positions the children (all are present, in adapter order). */
        public abstract void onLayoutChildren(Recycler recycler, State state);

        /** Measures the list: exact specs are kept, wrapping ones take the children's extent. */
        public void onMeasure(int widthSpec, int heightSpec) {
            int w = View.MeasureSpec.getSize(widthSpec);
            int h = View.MeasureSpec.getSize(heightSpec);
            recyclerView.setMeasured(w, h);
        }

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }

        public boolean e() {
            return canScrollHorizontally();
        }

        public boolean f() {
            return canScrollVertically();
        }

        boolean canScrollBy(int direction) {
            return false;
        }

        public int scrollHorizontallyBy(int dx, Recycler recycler, State state) {
            return 0;
        }

        public int scrollVerticallyBy(int dy, Recycler recycler, State state) {
            return 0;
        }

        public void scrollToPosition(int position) {
        }

        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
        }

        public void startSmoothScroll(SmoothScroller scroller) {
            if (smoothScroller != null && smoothScroller != scroller && smoothScroller.isRunning()) {
                smoothScroller.stop();
            }
            smoothScroller = scroller;
            scroller.start(recyclerView, this);
        }

        public void G0(SmoothScroller scroller) {
            startSmoothScroll(scroller);
        }

        void stopSmoothScroller() {
            if (smoothScroller != null) smoothScroller.stop();
        }

        public boolean isSmoothScrolling() {
            return smoothScroller != null && smoothScroller.isRunning();
        }

        public int getChildCount() {
            return recyclerView != null ? recyclerView.f.getChildCount() : 0;
        }

        public View getChildAt(int index) {
            return recyclerView != null ? recyclerView.f.getChildAt(index) : null;
        }

        public View v(int index) {
            return getChildAt(index);
        }

        @Override
        public int w() {
            return getChildCount();
        }

        public int getItemCount() {
            Adapter<?> a = recyclerView != null ? recyclerView.getAdapter() : null;
            return a != null ? a.getItemCount() : 0;
        }

        public View findViewByPosition(int position) {
            for (int k = 0; k < getChildCount(); k++) {
                View child = getChildAt(k);
                ViewHolder holder = O(child);
                if (holder != null && holder.getLayoutPosition() == position && !holder.isRemoved()) return child;
            }
            return null;
        }

        public int getPosition(View view) {
            return ((LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        }

        public int getWidth() {
            return n;
        }

        public int getHeight() {
            return o;
        }

        public int getPaddingLeft() {
            return recyclerView != null ? recyclerView.getPaddingLeft() : 0;
        }

        public int getPaddingTop() {
            return recyclerView != null ? recyclerView.getPaddingTop() : 0;
        }

        public int getPaddingRight() {
            return recyclerView != null ? recyclerView.getPaddingRight() : 0;
        }

        public int getPaddingBottom() {
            return recyclerView != null ? recyclerView.getPaddingBottom() : 0;
        }

        public int getLayoutDirection() {
            return recyclerView != null ? recyclerView.getLayoutDirection() : View.LAYOUT_DIRECTION_LTR;
        }

        public int H() {
            return getLayoutDirection();
        }

        public int I() {
            return getPaddingBottom();
        }

        public int J() {
            return getPaddingLeft();
        }

        public int K() {
            return getPaddingRight();
        }

        public int L() {
            return getPaddingTop();
        }

        public int getDecoratedMeasuredWidth(View child) {
            Rect insets = ((LayoutParams) child.getLayoutParams()).decorInsets;
            return child.getMeasuredWidth() + insets.left + insets.right;
        }

        public int getDecoratedMeasuredHeight(View child) {
            Rect insets = ((LayoutParams) child.getLayoutParams()).decorInsets;
            return child.getMeasuredHeight() + insets.top + insets.bottom;
        }

        public int getDecoratedLeft(View child) {
            return child.getLeft() - ((LayoutParams) child.getLayoutParams()).decorInsets.left;
        }

        public int getDecoratedTop(View child) {
            return child.getTop() - ((LayoutParams) child.getLayoutParams()).decorInsets.top;
        }

        public int getDecoratedRight(View child) {
            return child.getRight() + ((LayoutParams) child.getLayoutParams()).decorInsets.right;
        }

        public int getDecoratedBottom(View child) {
            return child.getBottom() + ((LayoutParams) child.getLayoutParams()).decorInsets.bottom;
        }

        /** The top of a child's decorated box (short name; static, as the list code calls it). */
        public static int F(View child) {
            return child.getTop() - ((LayoutParams) child.getLayoutParams()).decorInsets.top;
        }

        /** The bottom of a child's decorated box (short name). */
        public static int z(View child) {
            return child.getBottom() + ((LayoutParams) child.getLayoutParams()).decorInsets.bottom;
        }

        /** Measures a child with its margins and the decorations' insets. */
        public void measureChildWithMargins(View child, int widthSpec, int heightSpec, boolean wrapWidth, boolean wrapHeight) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect insets = recyclerView.getItemDecorInsetsForChild(child);
            int padH = recyclerView.getPaddingLeft() + recyclerView.getPaddingRight() + lp.leftMargin + lp.rightMargin + insets.left + insets.right;
            int padV = recyclerView.getPaddingTop() + recyclerView.getPaddingBottom() + lp.topMargin + lp.bottomMargin + insets.top + insets.bottom;
            int ws = wrapWidth && lp.width == ViewGroup.LayoutParams.MATCH_PARENT
                    ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    : wrapWidth && lp.width < 0 ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    : ViewGroup.getChildMeasureSpec(widthSpec, padH, lp.width);
            int hs = wrapHeight && lp.height < 0
                    ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    : ViewGroup.getChildMeasureSpec(heightSpec, padV, lp.height);
            child.measure(ws, hs);
        }

        /** Places a child so that its decorated box is at the given bounds. */
        public void layoutDecoratedWithMargins(View child, int left, int top, int right, int bottom) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect insets = lp.decorInsets;
            child.layout(left + insets.left + lp.leftMargin, top + insets.top + lp.topMargin,
                    right - insets.right - lp.rightMargin, bottom - insets.bottom - lp.bottomMargin);
        }

        public void requestLayout() {
            if (recyclerView != null) recyclerView.requestLayout();
        }

        public Parcelable onSaveInstanceState() {
            return null;
        }

        public void onRestoreInstanceState(Parcelable state) {
        }

        public void onItemsAdded(RecyclerView recyclerView, int positionStart, int itemCount) {
            requestLayout();
        }

        public void onItemsRemoved(RecyclerView recyclerView, int positionStart, int itemCount) {
            requestLayout();
        }

        public void onItemsUpdated(RecyclerView recyclerView, int positionStart, int itemCount) {
            requestLayout();
        }

        public void onItemsMoved(RecyclerView recyclerView, int from, int to, int itemCount) {
            requestLayout();
        }

        /** Items were added (short name). */
        public void d0(int positionStart, int itemCount) {
            onItemsAdded(recyclerView, positionStart, itemCount);
        }

        /** Items were removed (short name). */
        public void g0(int positionStart, int itemCount) {
            onItemsRemoved(recyclerView, positionStart, itemCount);
        }

        /** Items were updated (short name). */
        public void i0(RecyclerView recyclerView, int positionStart, int itemCount) {
            onItemsUpdated(recyclerView, positionStart, itemCount);
        }

        /** An item moved from one position to another (short name). */
        public void f0(int from, int to) {
            onItemsMoved(recyclerView, from, to, 1);
        }
    }

    /**
     * Scrolls the list to a target position over time. {@code a} is the target position and
     * {@code c} the layout manager while it runs.
     */
    public abstract static class SmoothScroller {
        /** The target adapter position. */
        public int a = NO_POSITION;
        /** The layout manager, while running. */
        public LayoutManager c;
        RecyclerView recyclerView;
        boolean running;

        public int getTargetPosition() {
            return a;
        }

        public void setTargetPosition(int targetPosition) {
            a = targetPosition;
        }

        public LayoutManager getLayoutManager() {
            return c;
        }

        public boolean isRunning() {
            return running;
        }

        void start(RecyclerView recyclerView, LayoutManager layoutManager) {
            if (a == NO_POSITION) throw new IllegalArgumentException("Invalid target position");
            this.recyclerView = recyclerView;
            this.c = layoutManager;
            running = true;
            onStart();
            recyclerView.setScrollState(SCROLL_STATE_SETTLING);
            recyclerView.requestLayout();
            recyclerView.post(this::run);
        }

        /** Finds the target view (all items are laid out) and scrolls to it. */
        private void run() {
            if (!running || recyclerView == null) return;
            View target = c.findViewByPosition(a);
            if (target == null) {
                stop();
                return;
            }
            onTargetFound(target, recyclerView.y0);
        }

        protected void onStart() {
        }

        protected void onStop() {
        }

        protected abstract void onTargetFound(View targetView, State state);

        public final void stop() {
            if (!running) return;
            running = false;
            onStop();
            RecyclerView rv = recyclerView;
            recyclerView = null;
            if (c != null && c.smoothScroller == this) c.smoothScroller = null;
            c = null;
            if (rv != null) rv.setScrollState(SCROLL_STATE_IDLE);
        }

        /** Scrolls by (dx, dy) over the given milliseconds, then stops. */
        void animateBy(final int dx, final int dy, int duration) {
            final RecyclerView rv = recyclerView;
            if (dx == 0 && dy == 0 || duration <= 0) {
                if (dx != 0 || dy != 0) rv.scrollBy(dx, dy);
                stop();
                return;
            }
            final android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(duration);
            animator.setInterpolator(new android.view.animation.DecelerateInterpolator(1.5f));
            final int[] done = new int[2];
            animator.addUpdateListener(anim -> {
                if (!running) {
                    anim.cancel();
                    return;
                }
                float fraction = (float) anim.getAnimatedValue();
                int x = Math.round(dx * fraction);
                int y = Math.round(dy * fraction);
                rv.scrollBy(x - done[0], y - done[1]);
                done[0] = x;
                done[1] = y;
            });
            animator.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    stop();
                }
            });
            animator.start();
        }

        static DisplayMetrics metrics(RecyclerView rv) {
            return rv.getContext().getResources().getDisplayMetrics();
        }

        static void log(String message) {
            if (S0) Log.d("RecyclerView", message);
        }
    }
}
