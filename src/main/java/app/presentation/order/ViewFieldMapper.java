/*
 * Maps its argument to one value picked by the integer id fixed at construction. Most branches
 * cast a screen interface to its concrete activity and return a view held in one of the activity's
 * fields. Other branches unwrap the item of a click event, a payment key value or a gateway id,
 * rebuild a map entry, or turn a routing key into a recipient item or a text into a CVV item. The
 * argument must have the type that the chosen branch casts to, or apply throws ClassCastException.
 */
package app.presentation.order;

import app.api2.PaymentGatewayInfo;

import app.emergency.BaseActivity;

import cardform.Item;
import cardform.ItemPair;

import com.lanviren.taxi.android.presentation.TopUpConfirmationActivity;
import com.lanviren.taxi.passenger.view.CustomerTopUpStatusActivity;
import com.lanviren.taxi.customer.view.CustomerOrderSummaryActivity;
import com.lanviren.taxi.customer.view.CustomerPickupDetailsActivity;
import com.lanviren.taxi.customer.view.CustomerPickupTimeActivity;

import app.customer.list.IconStatusHolder;
import customerview.ServicesHolder;
import app.customer.list.StatusTextHolder;

import app.events.ItemClickEvent;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import app.lazy.LazyValue;

import payment2.RoutingKey;

import pickupdetails.PickupDetailsView;

import pickuptime.PickupTimeView;

import app.compose.RecipientItem;

import app.swipe.ActionSectionView;

import topupconfirmation.TopUpConfirmationView;

import tk.TopUpStatusView;

import app.trip.state.StatePair;

import app.util4.SimpleEntry;
import app.util4.StringUtils;

import paymentkeys.PaymentKey;

import widgets.ActionButton;
import app.widget.ButtonHolder;
import app.widget.ButtonWidget;
import app.widget.AuthButton;
import app.widget.CardView2;
import widget.PreferenceView;
import widget.SummaryView;
import widget.TextButton;

/** Maps its argument to a value chosen by the id given at construction. */
public final class ViewFieldMapper implements Function {
    /**
     * Chooses the branch of apply and stays fixed for the life of the mapper.
     */
    public final int $id;

    public ViewFieldMapper(int value) {
        this.$id = value;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.$id) {
            case 0:
                // Cases 0 to 7 expect the order summary activity behind the OrderScreen. Each
                // returns the view got from the named field through getValue.
                return (StatusTextHolder) ((CustomerOrderSummaryActivity) (OrderScreen) obj).constraintsWarningSection.getValue();
            case 1:
                return (TextButton) ((CustomerOrderSummaryActivity) (OrderScreen) obj).timeSection.getValue();
            case 2:
                return (ButtonHolder) ((CustomerOrderSummaryActivity) (OrderScreen) obj).summaryPriceButton.getValue();
            case 3:
                return (ServicesHolder) ((CustomerOrderSummaryActivity) (OrderScreen) obj).servicesSection.getValue();
            case 4:
                return (IconStatusHolder) ((CustomerOrderSummaryActivity) (OrderScreen) obj).statusSection.getValue();
            case 5:
                return (ButtonHolder) ((CustomerOrderSummaryActivity) (OrderScreen) obj).summaryOneButton.getValue();
            case 6:
                return (ButtonWidget) ((CustomerOrderSummaryActivity) (OrderScreen) obj).summaryTwoButton.getValue();
            case 7:
                return (PreferenceView) ((CustomerOrderSummaryActivity) (OrderScreen) obj).servicePreference.getValue();
            case 8:
                // Cases 8 and 9 both return the clicked item unchanged.
                return ((ItemClickEvent) obj).item;
            case 9:
                return ((ItemClickEvent) obj).item;
            case 10:
                // Copies a map entry into a SimpleEntry with the same key and value. The key must
                // be a StatePair and the value must be a List.
                Map.Entry entry = (Map.Entry) obj;
                StatePair key = (StatePair) entry.getKey();
                List value = (List) entry.getValue();
                return new SimpleEntry(key, value);
            case 11:
                // Ignores its argument and returns a new empty list on each call.
                return new LinkedList<>();
            case 12:
                return ((PaymentKey) obj).value;
            case 13:
                // The last RecipientItem argument is true only when the routing key's mode equals
                // 2. Key data and label pass through unchanged.
                RoutingKey routingKey = (RoutingKey) obj;
                return new RecipientItem(
                    routingKey.keyData, routingKey.label, routingKey.resolveId(2), routingKey.mode == 2
                );
            case 14:
                // Cases 14 to 17 expect the top-up confirmation activity behind the view
                // interface.
                return (ButtonWidget) ((TopUpConfirmationActivity) (TopUpConfirmationView) obj).confirmButton.getValue();
            case 15:
                return (ButtonWidget) ((TopUpConfirmationActivity) (TopUpConfirmationView) obj).cancelButton.getValue();
            case 16:
                return (ActionSectionView) ((TopUpConfirmationActivity) (TopUpConfirmationView) obj).actionSection.getValue();
            case 17:
                return (SummaryView) ((TopUpConfirmationActivity) (TopUpConfirmationView) obj).summarySection.getValue();
            case 18:
                String text = (String) obj;
                // Pairs the CVV item with the text as converted by StringUtils.toValue.
                return new ItemPair(Item.SET_CVV, StringUtils.toValue(text));
            case 19:
                // Cases 19 to 21 expect the pickup details activity behind the view interface.
                return (ActionButton) ((CustomerPickupDetailsActivity) (PickupDetailsView) obj).confirmButton.getValue();
            case 20:
                return (ActionButton) ((CustomerPickupDetailsActivity) (PickupDetailsView) obj).skipButton.getValue();
            case 21:
                return (ButtonHolder) ((CustomerPickupDetailsActivity) (PickupDetailsView) obj).skipSection.getValue();
            case 22:
                return ((PaymentGatewayInfo) obj).paymentGatewayId;
            case 23:
                // Cases 23 to 26 give the views TopUpStatusViewFactory builds for the status screen.
                return (CardView2) ((LazyValue) ((CustomerTopUpStatusActivity) (TopUpStatusView) obj).confirmButton).getValue();
            case 24:
                return (AuthButton) ((LazyValue) ((CustomerTopUpStatusActivity) (TopUpStatusView) obj).primaryButton).getValue();
            case 25:
                return (AuthButton) ((LazyValue) ((CustomerTopUpStatusActivity) (TopUpStatusView) obj).secondaryButton).getValue();
            case 26:
                return (AuthButton) ((LazyValue) ((CustomerTopUpStatusActivity) (TopUpStatusView) obj).cancelButton).getValue();
            case 27:
                return (ButtonHolder) ((LazyValue) ((CustomerTopUpStatusActivity) (TopUpStatusView) obj).submitSection).getValue();
            case 28:
                // Returns the activity's back handler, reached through a cast to BaseActivity,
                // rather than a view held in a field.
                return ((BaseActivity) (PickupTimeView) obj).getBackHandler();
            default:
                // Serves id 29 and every other unmatched id, including negatives, by returning the
                // confirm button of the pickup time activity.
                return (ButtonHolder) ((CustomerPickupTimeActivity) (PickupTimeView) obj).confirmButton.getValue();
        }
    }
}
