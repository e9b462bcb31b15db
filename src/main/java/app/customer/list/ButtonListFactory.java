/*
 * Picks which EnableableView binder to create for a button and its recycler view. Kind 0 builds a
 * ButtonListBinder, and any other kind builds a ButtonHolderBinder.
 */
package app.customer.list;


import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import recycler.BaseItemHolder;

import kotlin.jvm.functions.Function0;

public final class ButtonListFactory implements Function0 {

    /**
     * holder stores the kind and holder2 stores the item holder, as the constructor assigns them.
     */
    public final int holder;

    public final BaseItemHolder holder2;
    public final RecyclerView view;
    public final Button button;

    public ButtonListFactory(Button button, RecyclerView view, BaseItemHolder holder, int kind) {
        this.holder = kind;
        this.button = button;
        this.view = view;
        this.holder2 = holder;
    }

    @Override
    public Object invoke() {
        // The item holder is cast to the subtype the chosen binder needs. It must be a
        // ButtonItemHolderWithList for kind 0 and a ButtonHolder otherwise, or the cast throws
        // ClassCastException.
        if (this.holder != 0) {
            return new ButtonHolderBinder(this.button, this.view, (ButtonHolder) this.holder2);
        }
        return new ButtonListBinder(this.button, this.view, (ButtonItemHolderWithList) this.holder2);
    }
}
