package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for androidx.cardview: a frame on a rounded, elevated card background. {@code d} is the
 * content padding asked for and {@code c} the shadow insets; {@code a} applies both as the padding.
 */
public class CardView extends FrameLayout {

    /** Shadow insets around the content. */
    public final Rect c = new Rect();
    /** The content padding set. */
    public final Rect d = new Rect();
    private boolean useCompatPadding;
    private boolean preventCornerOverlap = true;
    private final GradientDrawable background = new GradientDrawable();

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        background.setColor(0xFFFFFFFF);
        background.setCornerRadius(4 * context.getResources().getDisplayMetrics().density);
        setBackground(background);
        setClipToOutline(true);
    }

    /** Sets the card's padding: the content padding plus the shadow insets. */
    public static void a(CardView card, int left, int top, int right, int bottom) {
        card.setPaddingRelativeInternal(left, top, right, bottom);
    }

    private void setPaddingRelativeInternal(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
    }

    /** Padding of a card is its content padding. */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        setContentPadding(left, top, right, bottom);
    }

    public void setContentPadding(int left, int top, int right, int bottom) {
        d.set(left, top, right, bottom);
        a(this, left + c.left, top + c.top, right + c.right, bottom + c.bottom);
    }

    public boolean getUseCompatPadding() {
        return useCompatPadding;
    }

    public void setUseCompatPadding(boolean useCompatPadding) {
        this.useCompatPadding = useCompatPadding;
    }

    public boolean getPreventCornerOverlap() {
        return preventCornerOverlap;
    }

    public void setPreventCornerOverlap(boolean preventCornerOverlap) {
        this.preventCornerOverlap = preventCornerOverlap;
    }

    public void setCardBackgroundColor(int color) {
        background.setColor(color);
    }

    public void setRadius(float radius) {
        background.setCornerRadius(radius);
        invalidateOutline();
    }

    public float getRadius() {
        return background.getCornerRadius();
    }

    public void setCardElevation(float elevation) {
        setElevation(elevation);
    }
}
