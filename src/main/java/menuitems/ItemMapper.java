package menuitems;

import com.lanviren.taxi.customer.view.CustomerTaxiOptionsActivity;
import com.lanviren.taxi.customer.view.CustomerTopUpByCouponActivity;
import java.util.function.Function;

/** Maps the views and items of the menu, selection and coupon screens of ScreenWorkflow, one job per kind. */
public final class ItemMapper implements Function<Object, Object> {
    public final int kind;

    public ItemMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0:
                // The clicked menu row's item (an EntryItem of ModelFactory 1) gives its menu item.
                return value instanceof app.entries.EntryItem ? ((app.entries.EntryItem) value).entry.key : value;
            case 14:
                // The options screen's exit button (SelectionScreen.exitSubject).
                return ((CustomerTaxiOptionsActivity) value).exitView.getValue();
            case 15:
                // Its deselect-all button.
                return ((CustomerTaxiOptionsActivity) value).deselectAllView.getValue();
            case 16:
                // Its done button.
                return ((CustomerTaxiOptionsActivity) value).doneView.getValue();
            case 17:
                // Its option list.
                return ((CustomerTaxiOptionsActivity) value).optionsList.getValue();
            case 18:
                // A shown option (SelectableItem) as its row: the option, its mark shown while selected.
                return new status.StatusEvent(((app.ride.ui.SelectableItem) value).item, ((app.ride.ui.SelectableItem) value).selected);
            case 19:
                // The clicked row's option (the CHANGE_SELECTION payload).
                return ((status.StatusEvent) value).option;
            case 20:
                // The options screen's title (OptionsViewModel.title).
                return ((CustomerTaxiOptionsActivity) value).titleView.getValue();
            case 25:
                // The coupon top-up screen's title (CouponScreen.discountValue).
                return ((CustomerTopUpByCouponActivity) value).titleView.getValue();
            case 26:
                // Its coupon code input (CouponScreen.code).
                return ((CustomerTopUpByCouponActivity) value).codeInput.getValue();
            case 27:
                // Its activate button (CouponScreen.activateSource).
                return ((CustomerTopUpByCouponActivity) value).activateButton.getValue();
            default:
                return value;
        }
    }
}
