package menuitems;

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
            // kind 0: app/core2/ScreenWorkflow.java (clicked menu item -> SELECT_MENU_ITEM payload)
            // kind 14, 15, 16: app/core2/ScreenWorkflow.java (selection screen view -> exit, deselect-all, done button)
            // kind 17: app/core2/ScreenWorkflow.java (selection screen view -> option list)
            // kind 18: app/core2/ScreenWorkflow.java (shown option -> list item)
            // kind 19: app/core2/ScreenWorkflow.java (changed list item -> CHANGE_SELECTION payload)
            // kind 25, 26, 27: app/core2/ScreenWorkflow.java (coupon screen view -> discount value, code field, activate button)
            default:
                return value;
        }
    }
}
