package app.emergency;

import android.view.View;
import android.widget.TextView;

import app.accessor.ItemModel;
import app.accessor.ScreenPresenter;
import app.events2.ItemRef;
import app.pickup.PickupEffect;
import app.pickup.PickupEvent;

/**
 * Click listener of a list row; kind picks what a click does with target and value.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object value;

    public ItemClickListener(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                // A click on a document's text field posts the field's current text for that
                // document to the documents presenter's stream.
                ScreenPresenter presenter = (ScreenPresenter) target;
                ItemModel item = (ItemModel) value;
                String text = view instanceof TextView ? String.valueOf(((TextView) view).getText()) : item.displayText;
                if (presenter.getEffects() != null) {
                    presenter.getEffects().onNext(new PickupEffect(PickupEvent.TEXT_CHANGED, new ItemRef(item.id, text)));
                }
                return;
            }
            default:
                return;
        }
    }
}
