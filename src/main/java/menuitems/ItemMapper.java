package menuitems;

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
            // kind 0: app/core2/ScreenWorkflow.java (clicked menu item -> SELECT_MENU_ITEM payload)
            // kind 14, 15, 16: app/core2/ScreenWorkflow.java (selection screen view -> exit, deselect-all, done button)
            // kind 17: app/core2/ScreenWorkflow.java (selection screen view -> option list)
            // kind 18: app/core2/ScreenWorkflow.java (shown option -> list item)
            // kind 19: app/core2/ScreenWorkflow.java (changed list item -> CHANGE_SELECTION payload)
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
