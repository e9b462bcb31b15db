package app.emergency;

import android.view.View;
import android.widget.TextView;

import app.accessor.ItemModel;
import app.accessor.ScreenPresenter;
import app.effects.PickupRequest;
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
                // document (TEXT_CHANGED with the document's key and text, as the documents
                // presenter stores it) to the presenter's stream.
                ScreenPresenter presenter = (ScreenPresenter) target;
                ItemModel item = (ItemModel) value;
                String text = view instanceof TextView ? String.valueOf(((TextView) view).getText()) : item.displayText;
                if (presenter.getEffects() != null) {
                    presenter.getEffects().onNext(new PickupEffect(PickupEvent.TEXT_CHANGED, new PickupRequest(item.id, text)));
                }
                return;
            }
            default:
                return;
        }
    }
}
