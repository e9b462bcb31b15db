package app.tasks4;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

/** A toolbar child's layout params: margins, its gravity ({@code a}) and its view type ({@code b}, 2 for the bar's own views). */
public class S0_2 extends ViewGroup.MarginLayoutParams {
    /** Gravity of the child in the bar. */
    public int a = Gravity.NO_GRAVITY;
    /** The child's view type: 0 custom, 2 a view the bar itself added. */
    public int b;

    public S0_2(int width, int height) {
        super(width, height);
    }

    public S0_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            a = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "layout_gravity", Gravity.NO_GRAVITY);
        }
    }

    /** Copies the source's size, its margins when it has them, and its gravity and type when it is one of these. */
    public S0_2(ViewGroup.LayoutParams source) {
        super(source);
        if (source instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) source;
            setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
            setMarginStart(margins.getMarginStart());
            setMarginEnd(margins.getMarginEnd());
        }
        if (source instanceof S0_2) {
            a = ((S0_2) source).a;
            b = ((S0_2) source).b;
        }
    }
}
