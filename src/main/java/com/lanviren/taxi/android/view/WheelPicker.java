package com.lanviren.taxi.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A vertical wheel of text items: the selected item sits in the middle with its neighbours above
 * and below; dragging turns the wheel one row per row height and the listener hears each new
 * selection.
 */
public class WheelPicker extends View {

    /** Told the item and its position each time the selection changes. */
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    /** Rows shown above and below the selected one. */
    private static final int SIDE_ROWS = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<?> data = Collections.emptyList();
    private int selectedPosition;
    private OnItemSelectedListener listener;
    private float dragStartY;
    private int dragStartPosition;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f,
                context.getResources().getDisplayMetrics()));
        paint.setColor(Color.BLACK);
    }

    /** Replaces the items; the selection is kept when still in range, else moved to the last item. */
    public void setData(List<?> items) {
        data = items == null ? Collections.emptyList() : new ArrayList<>(items);
        if (selectedPosition >= data.size()) {
            selectedPosition = Math.max(0, data.size() - 1);
        }
        requestLayout();
        invalidate();
    }

    public List<?> getData() {
        return data;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /** The selected item, or null while there are no items. */
    public Object getSelectedItem() {
        return data.isEmpty() ? null : data.get(selectedPosition);
    }

    /** Moves the selection (clamped to the items); notify tells the listener when it changed. */
    public void setSelectedPosition(int position, boolean notify) {
        int clamped = data.isEmpty() ? 0 : Math.max(0, Math.min(position, data.size() - 1));
        boolean changed = clamped != selectedPosition;
        selectedPosition = clamped;
        invalidate();
        if (notify && changed && listener != null && !data.isEmpty()) {
            listener.onItemSelected(this, data.get(clamped), clamped);
        }
    }

    /** Same as setSelectedPosition. */
    public void setValue(int position, boolean notify) {
        setSelectedPosition(position, notify);
    }

    private float rowHeight() {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return (metrics.descent - metrics.ascent) * 1.6f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0f;
        for (Object item : data) {
            widest = Math.max(widest, paint.measureText(String.valueOf(item)));
        }
        int width = (int) Math.ceil(widest) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(rowHeight() * (SIDE_ROWS * 2 + 1)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) {
            return;
        }
        float row = rowHeight();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2f;
        for (int offset = -SIDE_ROWS; offset <= SIDE_ROWS; offset++) {
            int index = selectedPosition + offset;
            if (index < 0 || index >= data.size()) {
                continue;
            }
            // Rows fade the further they are from the selected one.
            paint.setAlpha(offset == 0 ? 255 : 255 / (Math.abs(offset) + 1));
            canvas.drawText(String.valueOf(data.get(index)), centerX, centerY + offset * row + baselineShift, paint);
        }
        paint.setAlpha(255);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragStartY = event.getY();
                dragStartPosition = selectedPosition;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging up moves to later items, one per row height.
                int rows = Math.round((dragStartY - event.getY()) / rowHeight());
                setSelectedPosition(dragStartPosition + rows, true);
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
