/*
 * Builds one of three views inside the owner's container on each invoke, picking it by the kind
 * given at construction and binding it to a fixed resource id.
 */
package app.model.api;

import app.widget.AuthButton;

import app.widget.CardView2;

import kotlin.jvm.functions.Function0;
import avas.ride.taxi.maldives.passenger.R;

public final class LayoutFactory implements Function0 {
    public final int kind;
    public final LazyFieldsView owner;

    public LayoutFactory(LazyFieldsView lazyFieldsView, int kind) {
        this.kind = kind;
        this.owner = lazyFieldsView;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives the layout_card_image view and kind 1 the primary text; every other value,
        // out-of-range ones included, gives the secondary text. Nothing is cached, so each call
        // constructs a new object.
        switch (this.kind) {
            case 0:
                return new CardView2(this.owner.container, R.id.layout_card_image);
            case 1:
                return new AuthButton(this.owner.container, R.id.layout_card_primary_text);
            default:
                return new AuthButton(this.owner.container, R.id.layout_card_secondary_text);
        }
    }
}
