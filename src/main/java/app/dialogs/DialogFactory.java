// Written from its caller (app.screen2.StateStore: the profile screen's coupon and notice dialogs).
package app.dialogs;

import app.delivery.DeliveryRecord;
import app.icons.IconResourceMapper;
import app.localization.MessageSource;
import app.notices.Notice;
import app.proto.PendingAction;
import app.strings.PlaceStrings;
import locale.MoneyFormatter;
import locale.NumberFormatter;
import locale.plural.PluralRules;

import java.util.function.Supplier;

/** The profile screen's dialogs. */
public final class DialogFactory {

    private DialogFactory() {
    }

    /** The "coupon added" dialog for the coupon (the promo screens' one, DeliveryDialogs), whose button runs the action. */
    public static PendingAction deliveryDialog(DeliveryRecord coupon, MessageSource source, PlaceStrings store,
            MoneyFormatter gateway, NumberFormatter tracker, PluralRules plural, IconResourceMapper icons,
            Supplier action, long now) {
        return DeliveryDialogs.create(coupon, source, store, gateway, tracker, plural, icons, action, now);
    }

    /** The title of the notice's dialog: the notice's own title (none when it has none). */
    public static String noticeTitle(Notice notice, PlaceStrings store, MessageSource strings) {
        return notice.title;
    }

    /** The text of the notice's dialog: the notice's own text, else the common notice text. */
    public static String noticeMessage(Notice notice, PlaceStrings store, MessageSource strings) {
        return notice.message != null ? notice.message : strings.noticeMessage();
    }
}
