/*
 * A Function whose kind picks one small extraction or conversion. Most kinds cast the argument to
 * a specific screen class and return the value of one of its lazy view fields. The other kinds
 * parse or rewrite strings, wrap a result in an event, or unwrap an entry. The argument must match
 * the type the kind expects, or a ClassCastException is thrown. Kind 13 builds a sorted container
 * whose comparator is itself a kind-10 FieldExtractor.
 */
package app.screen;

import app.model.api.LazyFieldsView;
import app.model.api.PinStateView;

import app.region.RegionPickerView;
import app.screen2.Wrapper;

import app.widget.AuthButton;
import app.widget.BaseHolder;
import app.widget.ButtonWidget;
import app.widget.CardView2;
import app.widget.HtmlTextBinding;

import app.util4.CompositeList;
import app.util4.SimpleEntry;

import app.documents.DocumentsHost;
import app.documents.InfoKind;

import app.activity.ActivityBinding;

import app.dashboard.DashboardHost;

import app.location.LocationDialogResult;

import app.messages.MessageItem;

import coupons.CouponsView;
import tracks.Track;

import app.flocash.FlocashPaymentView;

import com.lanviren.taxi.android.presentation.flocash.FlocashPaymentActivity;
import com.lanviren.taxi.android.presentation.view.ListPageActivity;
import com.lanviren.taxi.android.presentation.view.NotificationDetailsActivity;
import com.lanviren.taxi.android.presentation.view.RegionPickerActivity;
import com.lanviren.taxi.customer.view.CustomerConfirmOrderActivity;
import com.lanviren.taxi.customer.view.CustomerCouponsActivity;
import com.lanviren.taxi.customer.view.CustomerProfileActivity;

import java.util.Comparator;
import java.util.function.Function;

import ui.event.OrderDetailsAction;
import ui.event.OrderDetailsEvent;

import app.swipe.ActionSectionView;
import app.swipe.DialogView;
import app.swipe.SessionStoreHolder;

import app.lazy.LazyValue;

public final class FieldExtractor implements Function {
    /**
     * Selects the branch in apply(). Every value outside 0–28 reaches the default, which expects a
     * NotificationDetailsActivity.
     */
    public final int kind;

    public FieldExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object argument) {
        switch(this.kind) {
            case 0: {
                // Kinds 0–4 cast through OrderView to CustomerConfirmOrderActivity and return the
                // value of one lazy field each. Any other argument type fails the cast.
                return ((LazyFieldsView)((CustomerConfirmOrderActivity)(OrderView)argument).fromLazy.getValue());
            }
            case 1: {
                return ((AuthButton)((CustomerConfirmOrderActivity)(OrderView)argument).toLazy.getValue());
            }
            case 2: {
                return ((AuthButton)((CustomerConfirmOrderActivity)(OrderView)argument).priceLazy.getValue());
            }
            case 3: {
                return ((PinStateView)((CustomerConfirmOrderActivity)(OrderView)argument).timeLazy.getValue());
            }
            case 4: {
                return ((AuthButton)((CustomerConfirmOrderActivity)(OrderView)argument).driverLazy.getValue());
            }
            case 5: {
                // Wraps the location dialog's result as the payload of an order-details event,
                // without inspecting it.
                return new OrderDetailsEvent(OrderDetailsAction.PROCESS_LOCATION_SERVICES_RESULT, ((LocationDialogResult)argument));
            }
            case 6: {
                // Parses with Double.parseDouble, which trims surrounding whitespace and autoboxes
                // the result: " 1.5" gives 1.5. Non-numeric text throws NumberFormatException, and
                // null throws NullPointerException.
                return Double.parseDouble(((String)argument));
            }
            case 7: {
                return ((ButtonWidget)((RegionPickerActivity)(RegionPickerView)argument).buttonWidgetLazy.getValue());
            }
            case 8: {
                return ((SessionStoreHolder)((RegionPickerActivity)(RegionPickerView)argument).sessionStoreLazy.getValue());
            }
            case 9: {
                return ((Wrapper)argument).value;
            }
            case 10: {
                // Calls the label supplier on each use and casts the result to String. Kind 13
                // relies on this value as its sort key.
                return ((String)((Wrapper)argument).label.get());
            }
            case 11: {
                // The pattern is a regex, so the plus is escaped. Only the first plus is removed:
                // "+12+3" becomes "12+3".
                return ((String)argument).replaceFirst("\\+", "");
            }
            case 12: {
                // Uses the default locale, so the result can differ between devices; for example,
                // a Turkish locale maps "I" to a dotless i.
                return ((String)argument).toLowerCase();
            }
            case 13: {
                // Entries are ordered by their kind-10 label using natural String order, which is
                // case-sensitive, so "Zeta" sorts before "alpha". A null label throws a
                // NullPointerException when compared.
                return new CompositeList(Comparator.comparing(new FieldExtractor(10)));
            }
            case 14: {
                // Kinds 14 and 15 read the payment screen's lazies, and kinds 24–26 the list
                // page's, in the same way as kinds 0–4.
                return ((AuthButton)((FlocashPaymentActivity)(FlocashPaymentView)argument).authButtonLazy.getValue());
            }
            case 15: {
                return ((HtmlTextBinding)((FlocashPaymentActivity)(FlocashPaymentView)argument).htmlTextLazy.getValue());
            }
            case 16: {
                // Cases 16 to 20: the coupons screen's views are Kotlin lazy values (kotlin.Lazy), not LazyValues.
                return ((AuthButton)((kotlin.Lazy)((CustomerCouponsActivity)(CouponsView)argument).couponListLazy).getValue());
            }
            case 17: {
                return ((BaseHolder)((kotlin.Lazy)((CustomerCouponsActivity)(CouponsView)argument).couponEmptyLazy).getValue());
            }
            case 18: {
                return ((CardView2)((kotlin.Lazy)((CustomerCouponsActivity)(CouponsView)argument).couponAddLazy).getValue());
            }
            case 19: {
                return ((AuthButton)((kotlin.Lazy)((CustomerCouponsActivity)(CouponsView)argument).couponErrorLazy).getValue());
            }
            case 20: {
                return ((DialogView)((kotlin.Lazy)((CustomerCouponsActivity)(CouponsView)argument).couponFooterLazy).getValue());
            }
            case 21: {
                return ((Track)argument).value;
            }
            case 22: {
                // Always fails: null gives a NullPointerException, anything else a ClassCastException.
                argument.getClass();
                throw new ClassCastException();
            }
            case 23: {
                // Expects an entry whose value is a MessageItem and returns that item's own value.
                return ((MessageItem)((SimpleEntry)argument).value).value;
            }
            case 24: {
                return ((AuthButton)((ListPageActivity)(DashboardHost)argument).firstButtonLazy.getValue());
            }
            case 25: {
                return ((AuthButton)((ListPageActivity)(DashboardHost)argument).secondButtonLazy.getValue());
            }
            case 26: {
                return ((ActionSectionView)((ListPageActivity)(DashboardHost)argument).actionSectionLazy.getValue());
            }
            case 27: {
                // Reads the profile screen's section view. Kind 28 handles that screen's row
                // clicks.
                return ((ActionSectionView)((CustomerProfileActivity)(DocumentsHost)argument).profileSectionLazy.getValue());
            }
            case 28: {
                // A row click of the profile list comes as the list's ItemClickEvent (its item).
                if (argument instanceof app.events.ItemClickEvent) return ((InfoKind)((app.events.ItemClickEvent)argument).item);
                return ((InfoKind)((SimpleEntry)argument).value);
            }
            default: {
                // Reached by every kind above 28 and by negative kinds. The argument must be a
                // NotificationDetailsActivity.
                return ((CardView2)((NotificationDetailsActivity)(ActivityBinding)argument).cardLazy.getValue());
            }
        }
    }
}
