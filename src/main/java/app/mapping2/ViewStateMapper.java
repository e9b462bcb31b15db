/*
 * One Function class whose apply picks one of thirty branches by the integer given at
 * construction. Many branches cast the input to a screen activity and read one of its holders
 * through getValue(). Others convert data, such as a notification message into a Repository record
 * or a payment-type entry into a list item. The rest cast, trim or parse strings.
 */
package app.mapping2;

import app.model.api.LazyFieldsView;
import app.model.api.ListBinder;
import app.model.api.PinStateView;

import app.ride.ui.PaymentTypeInfo;

import ui.event.LocationAction;
import ui.event.ScreenEventX;

import list.diff.NumericValue;

import com.lanviren.taxi.android.presentation.transactiondetails.TransactionDetailsActivity;
import com.lanviren.taxi.customer.view.CustomerSelectAddressActivity;
import com.lanviren.taxi.customer.view.CustomerSelectOnMapActivity;
import com.lanviren.taxi.customer.view.CustomerSelectPaymentActivity;
import com.lanviren.taxi.customer.view.CustomerSettingsActivity;

import payment.CorporateAccountItem;
import payment.CreditCardItem;
import payment.PaymentItem;
import payment.PaymentSheetCallback;
import payment.PaymentType;

import java.util.function.Function;

import app.api2.PaymentMethod;
import app.api2.NotificationMessage;

import app.widget.FareTextRow;
import app.widget.ButtonWidget;
import app.widget.AuthButton;
import app.widget.ButtonHolder;

import app.lazy.LazyValue;

import app.customer.list.NoOpActivityView;

import selectaddress.AddressView;
import app.map.SelectOnMapView;
import settings.SettingsView;
import app.model.ModelValue;
import app.model.mapping.TypeMapper;
import app.contracts.Releasable;
import app.util4.StringUtils;
import app.payment5.CardPayment;
import app.emergency.BaseActivity;
import app.trip.state.StatePair;
import app.swipe.DialogView;
import app.repository.Repository;
import app.location.LocationDialogResult;

/**
 * Each branch casts its input without checking, so an input of the wrong type surfaces as a
 * ClassCastException from apply.
 */
public final class ViewStateMapper implements Function {
    // Selects which mapping apply() performs.
    public final int variant;

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                // The input must be a TransactionDetailsActivity seen as a ScreenEventSource, and
                // getValue() is called on its holder each time apply runs.
                return (AuthButton) ((TransactionDetailsActivity) (ScreenEventSource) obj).authButton.getValue();
            case 1:
                NotificationMessage from = (NotificationMessage) obj;
                // Copies every field across but inverts isNew, so a new message gives false as the
                // last Repository argument and a seen one gives true.
                return new Repository(from.notificationId, from.createdAt, from.title, from.message, from.imageUrl, from.deepLink, from.messageButton, !from.isNew);
            case 2:
                return (ButtonWidget) ((CustomerSelectAddressActivity) (AddressView) obj).buttonWidget.getValue();
            case 3:
                // Variants 3 and 4 read two different members of the same list binder, so both go
                // through the binder holder's getValue().
                return ((ListBinder) ((CustomerSelectAddressActivity) (AddressView) obj).listBinder.getValue()).secondaryCallback;
            case 4:
                return ((ListBinder) ((CustomerSelectAddressActivity) (AddressView) obj).listBinder.getValue()).rangeList;
            case 5:
                // Unwraps the number held by a NumericValue.
                return ((NumericValue) obj).value;
            case 6:
                // Identity: returns the input unchanged.
                return obj;
            case 7:
                return (FareTextRow) ((CustomerSelectOnMapActivity) (SelectOnMapView) obj).fareTextRow.getValue();
            case 8:
                return (LazyFieldsView) ((CustomerSelectOnMapActivity) (SelectOnMapView) obj).lazyFieldsView.getValue();
            case 9:
                return (AuthButton) ((CustomerSelectOnMapActivity) (SelectOnMapView) obj).primaryAuthButton.getValue();
            case 10:
                return (AuthButton) ((CustomerSelectOnMapActivity) (SelectOnMapView) obj).secondaryAuthButton.getValue();
            case 11:
                return (PinStateView) ((CustomerSelectOnMapActivity) (SelectOnMapView) obj).pinStateView.getValue();
            case 12:
                return (NoOpActivityView) ((CustomerSelectOnMapActivity) (SelectOnMapView) obj).activityView.getValue();
            case 13:
                return (ButtonHolder) ((CustomerSelectOnMapActivity) (SelectOnMapView) obj).buttonHolder.getValue();
            case 14:
                LocationDialogResult result = (LocationDialogResult) obj;
                // Wraps a location dialog result as a screen event tagged
                // PROCESS_LOCATION_SERVICES_RESULT.
                return new ScreenEventX(LocationAction.PROCESS_LOCATION_SERVICES_RESULT, result);
            case 15:
                // Variants 15, 16 and 20 only cast, so they act as typed identities that fail at
                // once on the wrong input type.
                return (String) obj;
            case 16:
                return (Releasable) obj;
            case 17:
                // Keeps only the digits.
                return ((String) obj).replaceAll("\\D+", "");
            case 18:
                String text = (String) obj;
                // Caps the length at 15 characters: a 20-character string keeps its first 15,
                // while one of 15 or fewer comes back as is.
                return text.length() > 15 ? text.substring(0, 15) : text;
            case 19:
                return StringUtils.parse((String) obj);
            case 20:
                return (ModelValue) obj;
            case 21:
                // Variants 21 and 22 both return the status of a StatePair.
                return ((StatePair) obj).status;
            case 22:
                return ((StatePair) obj).status;
            case 23:
                // The back handler comes from the BaseActivity behind the payment sheet callback.
                return ((BaseActivity) (PaymentSheetCallback) obj).getBackHandler();
            case 24:
                return (ButtonHolder) ((CustomerSelectPaymentActivity) (PaymentSheetCallback) obj).buttonHolder.getValue();
            case 25:
                return (ButtonHolder) ((CustomerSelectPaymentActivity) (PaymentSheetCallback) obj).secondButtonHolder.getValue();
            case 26:
                return (DialogView) ((CustomerSelectPaymentActivity) (PaymentSheetCallback) obj).dialogView.getValue();
            case 27:
                PaymentTypeInfo info = (PaymentTypeInfo) obj;
                PaymentMethod paymentMethod = info.paymentMethod;
                boolean selected = info.selected;
                // Dispatches on the enum constant's declaration position, so reordering or
                // inserting payment method type constants changes which item each method becomes.
                switch (paymentMethod.paymentMethodType.ordinal()) {
                    case 0:
                        return new PaymentItem(paymentMethod, PaymentType.CASH, selected);
                    case 1:
                        CardPayment cardPayment = info.paymentOption;
                        // A card method with no card option becomes a CREDIT_CARD_EMPTY payment
                        // row instead of a card item.
                        if (cardPayment == null) {
                            return new PaymentItem(paymentMethod, PaymentType.CREDIT_CARD_EMPTY, selected);
                        }
                        // info.selected is the same value as the local selected read above.
                        return new CreditCardItem(cardPayment, paymentMethod, info.needResubmit, info.selected, info.enabled);
                    case 3:
                        return new PaymentItem(paymentMethod, PaymentType.TERMINAL, selected);
                    case 5:
                        return new PaymentItem(paymentMethod, PaymentType.WALLET, selected);
                    case 6:
                        return new CorporateAccountItem(paymentMethod, selected);
                    case 7:
                        return new PaymentItem(paymentMethod, PaymentType.APPLE_PAY, selected);
                    default:
                        // Positions 2, 4 and any above 7 have no item and end the mapping with an
                        // exception naming the type.
                        throw new IllegalArgumentException("Unsupported payment method: " + paymentMethod.paymentMethodType);
                }
            case 28:
                return (AuthButton) ((CustomerSettingsActivity) (SettingsView) obj).authButton.getValue();
            // Every variant outside 0 to 28, negatives included, lands here, because the
            // constructor does not check the range.
            default:
                return (DialogView) ((CustomerSettingsActivity) (SettingsView) obj).dialogView.getValue();
        }
    }

    public ViewStateMapper(int i) {
        this.variant = i;
    }

    // Always performs the notification mapping.
    public ViewStateMapper(TypeMapper typeMapper) {
        // The TypeMapper argument is neither stored nor read.
        this.variant = 1;
    }
}
