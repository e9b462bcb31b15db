package kotlin.collections;

import android.view.View;

import app.customer.list.TripBottomSheet;
import app.list.StickyHeaderDecoration;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A no-argument action or lazy initializer over its owner; kind selects what it does. */
public final class OwnerLambda implements Function0<Object> {

    public final Object owner;
    public final int kind;

    public OwnerLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3: {
                // The adapter changed: the cached sticky header is built again on the next draw.
                ((StickyHeaderDecoration) owner).headerDirty = true;
                return Unit.INSTANCE;
            }
            case 6:
                // The payment launcher's publishable key, read when a request is made.
                return ((xg.e_2) owner).a;
            case 7:
                // The about-wallet screen's text view (wallet.AboutWalletView), which the screen makes.
                return ((java.util.function.Supplier<?>) owner).get();
            case 10: {
                // A tap on the dimmed area behind the sheet collapses the sheet.
                TripBottomSheet sheet = (TripBottomSheet) owner;
                View view = sheet.view;
                BottomSheetBehavior.from(view).setState(BottomSheetBehavior.STATE_COLLAPSED);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("No action of kind " + kind);
        }
    }
}
