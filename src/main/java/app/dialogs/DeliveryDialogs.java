// Written from its caller (app.coupon.PromoFlow, on SHOW_COUPON_SUCCEEDED): the dialog that tells a coupon was added.
package app.dialogs;

import app.delivery.DeliveryRecord;
import app.icons.IconResourceMapper;
import app.localization.MessageSource;
import app.proto.PendingAction;
import app.strings.PlaceStrings;
import locale.MoneyFormatter;
import locale.NumberFormatter;
import locale.plural.PluralRules;

/** The coupon dialogs of the promo screens. */
public final class DeliveryDialogs {

    private DeliveryDialogs() {
    }

    /**
     * The "coupon added" dialog: the coupon success message (MapUtils.buildSuccessMessage,
     * with the same arguments): the success title, the coupon's value, usages and company, the days it is
     * still valid, the success icon, and one button that runs the supplier's action.
     */
    public static PendingAction create(DeliveryRecord coupon, MessageSource source, PlaceStrings store,
            MoneyFormatter gateway, NumberFormatter tracker, PluralRules plural, IconResourceMapper icons,
            java.util.function.Supplier supplier, long now) {
        return app.maps.util.MapUtils.Companion.buildSuccessMessage(coupon, source, store, gateway, tracker, plural, icons, supplier, now);
    }
}
