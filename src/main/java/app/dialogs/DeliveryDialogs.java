// Written from its caller (app.coupon.PromoFlow, on SHOW_COUPON_SUCCEEDED): the dialog that tells a coupon was added.
package app.dialogs;

import app.delivery.DeliveryRecord;
import app.formatting.CancelActionFactory;
import app.icons.IconResourceMapper;
import app.localization.MessageSource;
import app.proto.ActionSupplier;
import app.proto.PendingAction;
import app.proto.PendingActionBuilder;
import app.strings.PlaceStrings;
import locale.MoneyFormatter;
import locale.NumberFormatter;
import locale.plural.PluralRules;

/** The coupon dialogs of the promo screens. */
public final class DeliveryDialogs {

    private DeliveryDialogs() {
    }

    /**
     * The "coupon added" dialog, in the form of the promo-activated one: the promo-activated header,
     * the coupon's value (its money amount, origin) as the title, the success icon, and one button
     * that runs the supplier's action.
     */
    public static PendingAction create(DeliveryRecord coupon, MessageSource source, PlaceStrings store,
            MoneyFormatter gateway, NumberFormatter tracker, PluralRules plural, IconResourceMapper icons,
            java.util.function.Supplier supplier, long now) {
        PendingActionBuilder builder = new PendingActionBuilder(supplier, store.actionLabel());
        builder.setHeader(source.promoActivatedText());
        builder.title = CancelActionFactory.buildTitle(coupon.origin, null, gateway, tracker, source);
        builder.session = icons.resolveIcon("IC_SUCCESS");
        return builder.build();
    }
}
