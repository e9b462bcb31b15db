/*
 * Bundles many unrelated one-argument tests into a single Predicate: the id given at construction
 * picks the branch that test runs, and each branch casts the argument to the type it expects, so
 * an argument of another type throws ClassCastException. An id without a numbered case uses the
 * default branch, which reads OptionItem.enabled.
 */
package app.map.overlay;

import android.view.View;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Predicate;

import app.api2.EstimationLeg;
import app.api2.OrderDetails;
import app.api2.PaymentMethod;
import app.api2.TripFee;
import app.api2.WalletTripAvailabilityResult;
import app.api2.AccountType;
import app.messages.DocumentCategory;
import app.messages.Money;
import app.messages.ProfileDocument;
import app.util4.StringUtils;
import app.edit.PendingDocument;
import app.model.ItemGroup;
import options.OptionItem;
import places.PlaceItem;
import app.dns.RecordType;
import app.ride.ui.SelectableItem;
import app.quota.QuotaRule;
import tasks.PendingTask;

public final class ConditionPredicate implements Predicate {
    /**
     * Set once and never changed by test, so one instance always runs the same branch.
     */
    public final int id;

    public ConditionPredicate(final int id) {
        this.id = id;
    }

    @Override
    public final boolean test(final Object obj) {
        switch (this.id) {
            case 0: {
                final View view = (View) obj;
                // A view that has not been laid out reports zero size, so if either dimension is
                // zero the test fails.
                return view.getHeight() != 0 && view.getWidth() != 0;
            }
            case 1: {
                final Money price = ((WalletTripAvailabilityResult) obj).insufficientMoney;
                // Passes when there is no shortfall, meaning insufficientMoney is null or zero. A
                // negative amount passes neither this case nor case 3.
                return price == null || price.amount.longValue() == 0L;
            }
            case 2:
                return ((WalletTripAvailabilityResult) obj).walletId != null;
            case 3: {
                final Money price = ((WalletTripAvailabilityResult) obj).insufficientMoney;
                // Passes only for a positive shortfall: an amount of 500 passes and 0 fails.
                return price != null && price.amount > 0L;
            }
            case 4:
                return ((WalletTripAvailabilityResult) obj).walletId != null;
            case 5:
                return Objects.isNull((QuotaRule) obj);
            case 6: {
                final String text = (String) obj;
                // Only the prefix is checked, so a string that begins with either tag passes
                // whatever follows it.
                return text.startsWith("<format") || text.startsWith("</format");
            }
            case 7:
                // entries whose timestamp lies within the last hour
                return (Long) ((Map.Entry) obj).getValue() > System.currentTimeMillis() - 3600000L;
            case 8:
                return !((List) obj).isEmpty();
            case 9:
                return ((String) obj).startsWith("PREFIX_SAVED_PLACE");
            case 10: {
                final PlaceItem place = (PlaceItem) obj;
                return true;
            }
            case 11: {
                final DocumentCategory category = ((ProfileDocument) obj).category;
                // A document with no category passes, and so does one in the WASL category.
                return category == null || category == DocumentCategory.WASL;
            }
            case 12: {
                final OrderDetails order = (OrderDetails) obj;
                // An order passes only when both endpoints are set and the reference is non-empty.
                return order.getOrigin() != null && order.getDestination() != null && StringUtils.isNotEmpty(order.getReference());
            }
            case 13:
                return ((SelectableItem) obj).selected;
            case 14:
                return ((PaymentMethod) obj).getAccountType() == AccountType.CORPORATE_ACCOUNT;
            case 15: {
                final ProfileDocument document = ((PendingDocument) obj).original;
                // Passes for an identification document whose content is still null. original must
                // be non-null, or reading its fields throws.
                return document.category == DocumentCategory.IDENTIFICATION && document.content == null;
            }
            case 16:
                return (EstimationLeg) obj != null;
            case 17:
                // kind 17: no construction site names its argument type.
                return Objects.nonNull(obj);
            case 18:
                return !((ItemGroup) obj).items.isEmpty();
            case 19:
                return ((Money) obj).amount > 0L;
            case 20:
                // The DNS scheme parser's supported record types: unknown names are null.
                return Objects.nonNull((RecordType) obj);
            case 21:
                // The inverse of case 13: only unselected items pass.
                return !((SelectableItem) obj).selected;
            case 22:
                return ((Optional) obj).isPresent();
            case 23:
                return ((WalletTripAvailabilityResult) obj).isAvailable();
            case 24:
                return Objects.nonNull((TripFee) obj);
            case 25:
                return !((PendingTask) obj).isFinished();
            case 26:
                return ((OptionItem) obj).enabled;
            case 27:
                return ((OptionItem) obj).enabled;
            default:
                return ((OptionItem) obj).enabled;
        }
    }
}
