/*
 * A toolbar that, once inflated, wraps two of its child views into holders. The left icon's holder
 * hides the icon as INVISIBLE, so it keeps its space in the layout. The right text button's holder
 * sets its text color once from a color resolved against the toolbar's context. Both getters throw
 * if called before onFinishInflate has filled the fields, so callers must wait until inflation
 * completes.
 */
package com.lanviren.taxi.passenger.widget.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import gf.ViewBindingHolder;
import gf.VisibilityViewHolder;

import qg.ThemeColors;

import kotlin.jvm.internal.Intrinsics;

public final class TaxiToolbar extends Toolbar {
    public VisibilityViewHolder leftButton;
    public ViewBindingHolder<TextView> rightButton;

    /**
     * Both arguments are null-checked, so passing null attrs throws as soon as the toolbar is
     * constructed.
     */
    public TaxiToolbar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    }

    /**
     * Returns the holder built in onFinishInflate; before that the field is null and the call
     * throws rather than returning null.
     */
    public final VisibilityViewHolder getLeftButton() {
        VisibilityViewHolder button = this.leftButton;
        if (button != null) {
            return button;
        }
        Intrinsics.throwUninitializedPropertyAccessException("leftButton");
        throw null;
    }

    public final ViewBindingHolder<TextView> getRightButton() {
        ViewBindingHolder<TextView> holder = this.rightButton;
        if (holder != null) {
            return holder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rightButton");
        throw null;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The children are looked up by id only here, because they exist only after inflation has
        // added them to the toolbar.
        this.leftButton = new VisibilityViewHolder(this, avas.ride.taxi.maldives.passenger.R.id.toolbar_icon_left) {
            @Override
            public void setVisible(boolean visible) {
                // Hidden icon keeps its space in the layout (INVISIBLE, not GONE)
                view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            }
        };
        this.rightButton = new ViewBindingHolder<TextView>(this, avas.ride.taxi.maldives.passenger.R.id.toolbar_button_right) {
            {
                ThemeColors.Companion colors = ThemeColors.Companion;
                Context context = TaxiToolbar.this.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                this.view.setTextColor(colors.resolveColor(context));
            }
        };
    }
}
