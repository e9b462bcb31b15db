/*
 * Margin-aware layout parameters for a chip group, with constructors for an explicit size, XML
 * attributes, or copying other parameters, each deferring entirely to the superclass.
 */
package app.ui5;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ChipGroupLayoutParams extends ViewGroup.MarginLayoutParams {
    public ChipGroupLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public ChipGroupLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ChipGroupLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
