/*
 * Binds each ItemModel row into its view and decides which rows react to events. onEvent takes the
 * row model and view, reads the owning ScreenPresenter's editable flag and the session's label
 * store, and fills an image row or a text row according to the model's content type; any other
 * type is left untouched. test lets a row through only when it is not selected and either the
 * screen is editable or the row has a subtitle, and ScreenPresenter uses it as a filter on row
 * events. Both methods read editable at call time, so a change made by ScreenPresenter applies to
 * the next bind or event.
 */
package app.accessor;

import app.emergency.ItemClickListener;
import app.map.overlay.ActionConsumer;
import app.messages.ContentType;
import app.presentation.misc.ImageItemView;
import app.presentation.misc.ItemValueView;
import app.presentation.misc.TextFieldView;
import app.presentation.misc.TextItemView;
import app.ride2.RideSession;
import app.text.StringCleaner;
import app.util4.StringUtils;
import app.value.ValidatedString;
import app.functional.ValuePredicate;
import list.diff.FareListSpec;
import list.diff.ResultCallback;

public final class ItemBinder implements ValuePredicate, ResultCallback {
    public final ScreenPresenter owner;

    public ItemBinder(ScreenPresenter screenPresenter) {
        this.owner = screenPresenter;
    }

    @Override // list.diff.ResultCallback
    public void onEvent(Object obj, FareListSpec view) {
        ItemModel itemModel = (ItemModel) obj;
        ItemContract itemContract = (ItemContract) view;
        ScreenPresenter screenPresenter = this.owner;
        RideSession rideSession = screenPresenter.rideSession;
        ContentType contentType = itemModel.type;
        String str = itemModel.title;
        boolean z = itemModel.selected;
        boolean z2 = itemModel.enabled;
        String str2 = itemModel.displayText;
        // Image rows: the cast chain needs the view to be an ImageItemView reached through
        // ItemContractBase, and a different view for this content type throws ClassCastException.
        if (contentType == ContentType.IMAGE) {
            ImageItemView imageItemView = (ImageItemView) ((ItemContractBase) itemContract);
            imageItemView.primaryButton.setTitle(str);
            imageItemView.primaryButton.setEnabled(screenPresenter.editable);
            imageItemView.secondaryButton.setTitle(rideSession.getStore().getPrimaryLabel());
            imageItemView.secondaryButton.setVisible(z2);
            ItemValueView itemValueView = imageItemView.valueView;
            // The value view's state is chosen in this order: selected gives kind 2; otherwise a
            // subtitle that notEmpty rejects gives kind 1; otherwise kind 3 carries the cleaned
            // display text. So a selected row with a subtitle still gets kind 2.
            ItemState itemState = z ? new ItemState(2) : !StringUtils.notEmpty(itemModel.subtitle) ? new ItemState(1) : new ItemState(ValidatedString.of(StringCleaner.clean(str2)));
            itemValueView.setValue(itemState);
            return;
        }
        if (contentType == ContentType.TEXT) {
            TextFieldView textFieldView = ((TextItemView) ((ItemViewContract) itemContract)).field;
            // Text rows accept input only when the row is not selected and the screen is editable.
            textFieldView.setEnabled(!z && screenPresenter.editable);
            textFieldView.setLabel(str);
            textFieldView.setValue(str2);
            // Subtitle priority: the primary label when the model's enabled flag is set, else the
            // secondary label when its visible flag is set, else none.
            textFieldView.setSubtitle(z2 ? rideSession.getStore().getPrimaryLabel() : !itemModel.visible ? null : rideSession.getStore().getSecondaryLabel());
            textFieldView.clickListener = new ItemClickListener(1, screenPresenter, itemModel);
            textFieldView.setAction(new ActionConsumer(screenPresenter, 22));
        }
    }

    @Override // app.functional.ValuePredicate
    public boolean test(Object obj) {
        ItemModel itemModel = (ItemModel) obj;
        // Example: with editable false, a row that is not selected and has a subtitle passes, the
        // same row with an empty subtitle is dropped, and any selected row is dropped.
        return !itemModel.selected && (this.owner.editable || StringUtils.notEmpty(itemModel.subtitle));
    }
}
