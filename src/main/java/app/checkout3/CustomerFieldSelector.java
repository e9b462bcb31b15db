/*
 * Extracts one field, lazy screen value or wrapper from its input, with the branch fixed by kind
 * when the instance is built. Each branch casts the input to the type it expects, so a kind paired
 * with the wrong input type fails with ClassCastException. Kind 25 builds an OrderItem from a
 * Repository, while kind 23 reads an OrderItem's item field.
 */
package app.checkout3;

import com.lanviren.taxi.customer.view.CustomerMainActivity;

import java.util.function.Function;

import app.api2.OrderInfo;
import app.emergency.BaseActivity;
import app.home.OrderItem;
import app.location.LocationDialogResult;
import list.diff.NumericValue;
import app.repository.Repository;
import app.indicator.SideMenuPresenter;
import app.state.OrderState;
import holder.ValueHolder;
import app.ride.ui.WalletEvent;
import ui.event.WalletFlowAction;

public final class CustomerFieldSelector
implements Function {
    // Selects which field or value this instance extracts.
    public final int kind;

    /**
     * The kind is fixed here, so every apply on this instance uses the same branch.
     */
    public CustomerFieldSelector(int n) {
        this.kind = n;
    }

    @Override
    public final Object apply(Object object) {
        // Kinds 0 to 2, 23 and 24 read a plain field: the order info from OrderState, the order
        // from OrderInfo, and the value of a ValueHolder or NumericValue.
        switch (this.kind) {
            case 0:
                return ((OrderState) object).orderInfo;
            case 1:
                return ((OrderInfo) object).order;
            case 2:
                return ((ValueHolder) object).value;
            case 3:
                return ((BaseActivity) object).getBackHandler();
            // Kinds 4 to 22, nineteen in all, each return getValue() on one ScreenLazy holder of
            // CustomerMainActivity, one holder per kind.
            case 4:
                return ((vi.ScreenLazy) ((CustomerMainActivity) object).settingsItemLazy).getValue();
            case 5:
                return ((vi.ScreenLazy) ((CustomerMainActivity) object).mapLazy).getValue();
            case 6:
                return ((vi.ScreenLazy) ((CustomerMainActivity) object).statusLazy).getValue();
            case 7:
                return ((vi.ScreenLazy) ((CustomerMainActivity) object).etaTextLazy).getValue();
            case 8:
                return ((vi.ScreenLazy) ((CustomerMainActivity) object).pickupLazy).getValue();
            case 9:
                return ((vi.ScreenLazy) ((CustomerMainActivity) object).destinationLazy).getValue();
            case 10:
                return ((vi.ScreenLazy) ((CustomerMainActivity) object).etaLazy).getValue();
            case 11:
                return ((vi.ScreenLazy) ((CustomerMainActivity) object).walletItemLazy).getValue();
            case 12:
                return ((vi.ScreenLazy) ((CustomerMainActivity) object).bonusItemLazy).getValue();
            case 13:
                return ((vi.ScreenLazy) ((CustomerMainActivity) object).favItemLazy).getValue();
            case 14:
                return ((vi.ScreenLazy) ((CustomerMainActivity) object).orderButtonLazy).getValue();
            case 15:
                return ((vi.ScreenLazy) ((CustomerMainActivity) object).bottomSheetLazy).getValue();
            case 16:
                return ((vi.ScreenLazy) ((CustomerMainActivity) object).searchLazy).getValue();
            case 17:
                return ((vi.ScreenLazy) ((CustomerMainActivity) object).drawerLazy).getValue();
            case 18:
                return ((vi.ScreenLazy) ((CustomerMainActivity) object).promoBannerLazy).getValue();
            case 19:
                return ((vi.ScreenLazy) ((CustomerMainActivity) object).historyItemLazy).getValue();
            case 20:
                return ((vi.ScreenLazy) ((CustomerMainActivity) object).supportItemLazy).getValue();
            case 21:
                return ((vi.ScreenLazy) ((CustomerMainActivity) object).driverInfoLazy).getValue();
            case 22:
                return ((vi.ScreenLazy) ((CustomerMainActivity) object).carTypeLazy).getValue();
            case 23:
                return ((OrderItem) object).item;
            case 24:
                return ((NumericValue) object).value;
            // A fresh OrderItem is built on every call, so two applies on the same Repository give
            // distinct objects.
            case 25: {
                Repository repository = (Repository) object;
                return new OrderItem(repository);
            }
            // The location-dialog result is not read here; it becomes the payload of a WalletEvent
            // tagged PROCESS_LOCATION_SERVICES_RESULT.
            case 26: {
                LocationDialogResult result = (LocationDialogResult) object;
                return new WalletEvent(WalletFlowAction.PROCESS_LOCATION_SERVICES_RESULT, result);
            }
            case 27:
                return ((SideMenuPresenter) object).getMenuAdapter();
            case 28:
                return ((SideMenuPresenter) object).getProfileAdapter();
            // Kind 28 and every other value, including negatives and anything above 28, read an
            // adapter from SideMenuPresenter. This default branch yields the footer adapter.
            default:
                return ((SideMenuPresenter) object).getFooterAdapter();
        }
    }
}
