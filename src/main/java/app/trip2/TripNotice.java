/*
 * A notice row for the trip screen. It is built from a SetupIntent kind plus an optional payload
 * and gets an icon name, a localized subtitle, a severity and, for coupon changes, a formatted
 * amount message. In a diffed list, rows match by kind and differ in content only when their
 * message text differs.
 */
package app.trip2;

import app.delivery.DeliveryRecord;
import app.localization.MessageSource;
import app.messages.Money;
import app.ride.ui.SetupIntent;
import app.ui.Status2;
import list.diff.DiffItemBase;
import locale.MoneyFormatter;
import locale.NumberFormatter;
import view.helpers.ViewUtils;

import java.util.Objects;

public final class TripNotice extends DiffItemBase {
    public final SetupIntent kind;
    public final String iconName;
    public final String subtitle;
    public final Status2 severity;
    public final String message;

    /**
     * The kind must be non-null; otherwise kind.ordinal() throws NullPointerException before any
     * field is set.
     */
    public TripNotice(SetupIntent kind, Object payload, MessageSource messageSource, NumberFormatter numberFormatter, MoneyFormatter moneyFormatter) {
        this.kind = kind;
        // Both switches branch on ordinal, so they depend on the order in which SetupIntent
        // declares its constants. Ordinals 0 and 1 share the coupon icon, and any ordinal above 4
        // leaves both icon and subtitle null.
        switch (kind.ordinal()) {
            case 0:
            case 1:
                this.iconName = "IC_COUPON_SMALL";
                break;
            case 2:
                this.iconName = "IC_INFO";
                break;
            case 3:
                this.iconName = "IC_ROUTE";
                break;
            case 4:
                this.iconName = "CROSS";
                break;
            default:
                this.iconName = null;
                break;
        }
        switch (kind.ordinal()) {
            case 0:
                this.subtitle = messageSource.couponLabel();
                break;
            case 1:
                this.subtitle = messageSource.couponChangeLabel();
                break;
            case 2:
                this.subtitle = messageSource.infoLabel();
                break;
            case 3:
                this.subtitle = messageSource.routeLabel();
                break;
            case 4:
                this.subtitle = messageSource.cancelLabel();
                break;
            default:
                this.subtitle = null;
                break;
        }
        // Only CANCEL_TRIP is shown as an error; every other kind uses normal severity.
        this.severity = kind == SetupIntent.CANCEL_TRIP ? Status2.ERROR : Status2.NORMAL;
        String baseOutput = null;
        // A message is built only for a coupon change whose payload is a DeliveryRecord. Every
        // other kind, or any other payload, leaves the message null.
        if (kind == SetupIntent.CHANGE_COUPON && (payload instanceof DeliveryRecord)) {
            DeliveryRecord delivery = (DeliveryRecord) payload;
            double baseValue = delivery.price;
            Money baseCurrencyCode = delivery.origin;
            String baseFormatted = ViewUtils.formatAmount(moneyFormatter, numberFormatter, baseCurrencyCode, baseValue);
            Money baseDelta = delivery.destination;
            // When the record has a destination amount, its delta is formatted (the false flag
            // passed as given) and combined with the base amount through the message source.
            // Otherwise the formatted price alone becomes the message.
            if (baseDelta != null) {
                baseOutput = messageSource.amountWithDelta(baseFormatted, moneyFormatter.formatDelta(baseDelta, false));
            } else {
                baseOutput = baseFormatted;
            }
        }
        this.message = baseOutput;
    }

    @Override
    public final boolean contentsMatch(DiffItemBase other) {
        TripNotice that = (TripNotice) other;
        // Compares only the message; Objects.equals lets two null messages match, so non-coupon
        // notices of the same kind never count as changed.
        return Objects.equals(this.message, that.message);
    }

    @Override
    public final boolean identityMatch(DiffItemBase other) {
        TripNotice that = (TripNotice) other;
        // Rows are matched by kind alone, so a new message for the same kind appears as a content
        // change of the existing row, not as a new row.
        return this.kind == that.kind;
    }
}
