/*
 * Boolean callback that sets one layout flag on a TripBottomSheet's peek height helper and then
 * recomputes the sheet's peek height. The kind fixed at construction picks the flag: 0 fullscreen,
 * 1 compact, 2 tablet, and any other value landscape. Each path returns Unit.
 */
package app.customer.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlagSetter implements Function1 {

    public final int holder;
    public final TripBottomSheet sheet;

    public FlagSetter(TripBottomSheet tripBottomSheet, int flag) {
        this.holder = flag;
        this.sheet = tripBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        // The argument must be a Boolean. Null throws NullPointerException when unboxed, and any
        // other type fails the cast.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        TripBottomSheet tripBottomSheet = this.sheet;
        switch (this.holder) {
            case 0:
                tripBottomSheet.bottomSheetPeekHeightHelper.setFullscreen(booleanValue);
                // updatePeekHeight runs after the setter so the recomputed height sees the new
                // flag; the same setter-then-update order holds in every branch.
                tripBottomSheet.updatePeekHeight();
                obj2 = Unit.INSTANCE;
                return obj2;
            case 1:
                tripBottomSheet.bottomSheetPeekHeightHelper.setCompact(booleanValue);
                tripBottomSheet.updatePeekHeight();
                obj2 = Unit.INSTANCE;
                return obj2;
            case 2:
                tripBottomSheet.bottomSheetPeekHeightHelper.setTablet(booleanValue);
                tripBottomSheet.updatePeekHeight();
                obj2 = Unit.INSTANCE;
                return obj2;
            default:
                tripBottomSheet.bottomSheetPeekHeightHelper.setLandscape(booleanValue);
                tripBottomSheet.updatePeekHeight();
                obj2 = Unit.INSTANCE;
                return obj2;
        }
    }

}
