/*
 * Routes a Consumer callback to one of the app's screens. The index fixed at construction picks an
 * activity class and a transition. accept then hands that choice and the received Integer to the
 * component's navigator. AppComponent.buildFlow creates one with index 12, so results from its
 * top-up flow reach navigator.show. Any index outside 0 to 17 takes the default branch, which
 * opens the same screen with the same transition as index 13.
 */
package app.factory2;

import com.lanviren.taxi.android.presentation.TopUpConfirmationActivity;
import com.lanviren.taxi.android.presentation.appearance.AppearanceActivity;
import com.lanviren.taxi.passenger.view.PassengerCard3DSecureActivity;
import com.lanviren.taxi.passenger.view.PassengerCreditCardsActivity;
import com.lanviren.taxi.android.presentation.flocash.FlocashPaymentActivity;
import com.lanviren.taxi.android.presentation.pix.PaymentWithCodeActivity;
import com.lanviren.taxi.android.presentation.pix.PixDetailsActivity;
import com.lanviren.taxi.passenger.view.PassengerProfileDeletionConfirmationActivity;
import com.lanviren.taxi.passenger.view.CustomerTopUpStatusActivity;
import com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity;
import com.lanviren.taxi.android.presentation.view.NotificationDetailsActivity;
import com.lanviren.taxi.android.presentation.view.NotificationsActivity;
import com.lanviren.taxi.passenger.view.PassengerViewImageActivity;
import com.lanviren.taxi.passenger.view.PassengerWebBrowserActivity;

import java.util.function.Consumer;

import app.events3.CardScanResult;
import app.navigation.ActivityNavigator;

/* Opens the screen chosen by index (or closes the current one), passing the received Integer on. */
public final class NavigateToActivity implements Consumer {
    /**
     * This selector is read on every accept call. Values 0 through 17 each have their own case,
     * and any other value, including a negative one, takes the default branch.
     */
    public final int index;
    /**
     * This owner's navigator field is cast to ActivityNavigator on every call, so a navigator of
     * any other type makes accept throw ClassCastException.
     */
    public final AppComponent component;

    /**
     * Both values are stored without checks, and the index is only interpreted when accept runs.
     */
    public NavigateToActivity(AppComponent appComponent, int index) {
        this.index = index;
        this.component = appComponent;
    }

    /**
     * obj must be a non-null Integer because every branch casts and unboxes it. A null throws
     * NullPointerException and any other type throws ClassCastException, both before the navigator
     * is reached.
     */
    @Override
    public final void accept(Object obj) {
        // The cases group by transition. 0, 1, 3, 4, 8, 9, 10, 13, 17 and the default use
        // FROM_BOTTOM. 2, 5, 6, 14, 15 and 16 use RIGHT_TO_LEFT. 7, 11 and 12 call show with no
        // transition argument.
        switch (this.index) {
            case 0:
                ((ActivityNavigator) this.component.navigator).openScreen(PassengerCard3DSecureActivity.class, ((Integer) obj).intValue(), CardScanResult.FROM_BOTTOM);
                return;
            case 1:
                ((ActivityNavigator) this.component.navigator).openScreen(NotificationDetailsActivity.class, ((Integer) obj).intValue(), CardScanResult.FROM_BOTTOM);
                return;
            case 2:
                ((ActivityNavigator) this.component.navigator).openScreen(NotificationsActivity.class, ((Integer) obj).intValue(), CardScanResult.RIGHT_TO_LEFT);
                return;
            case 3:
                ((ActivityNavigator) this.component.navigator).openScreen(PassengerProfileDeletionConfirmationActivity.class, ((Integer) obj).intValue(), CardScanResult.FROM_BOTTOM);
                return;
            case 4:
                ((ActivityNavigator) this.component.navigator).openScreen(CustomerTopUpStatusActivity.class, ((Integer) obj).intValue(), CardScanResult.FROM_BOTTOM);
                return;
            case 5:
                ((ActivityNavigator) this.component.navigator).openScreen(AppearanceActivity.class, ((Integer) obj).intValue(), CardScanResult.RIGHT_TO_LEFT);
                return;
            // NotificationDetailsActivity can be reached from two indexes: 1 opens it FROM_BOTTOM
            // and 6 opens it RIGHT_TO_LEFT, so the caller chooses the animation by choosing the
            // index.
            case 6:
                ((ActivityNavigator) this.component.navigator).openScreen(NotificationDetailsActivity.class, ((Integer) obj).intValue(), CardScanResult.RIGHT_TO_LEFT);
                return;
            // Indexes 7, 11 and 12 all show the payment account form for the received Integer.
            case 7:
                ((ActivityNavigator) this.component.navigator).show(((Integer) obj).intValue());
                return;
            case 8:
                ((ActivityNavigator) this.component.navigator).openScreen(PixDetailsActivity.class, ((Integer) obj).intValue(), CardScanResult.FROM_BOTTOM);
                return;
            case 9:
                ((ActivityNavigator) this.component.navigator).openScreen(PassengerViewImageActivity.class, ((Integer) obj).intValue(), CardScanResult.FROM_BOTTOM);
                return;
            case 10:
                ((ActivityNavigator) this.component.navigator).openScreen(CustomIntegrationActivity.class, ((Integer) obj).intValue(), CardScanResult.FROM_BOTTOM);
                return;
            case 11:
                ((ActivityNavigator) this.component.navigator).show(((Integer) obj).intValue());
                return;
            case 12:
                ((ActivityNavigator) this.component.navigator).show(((Integer) obj).intValue());
                return;
            case 13:
                ((ActivityNavigator) this.component.navigator).openScreen(PaymentWithCodeActivity.class, ((Integer) obj).intValue(), CardScanResult.FROM_BOTTOM);
                return;
            case 14:
                ((ActivityNavigator) this.component.navigator).openScreen(PassengerCreditCardsActivity.class, ((Integer) obj).intValue(), CardScanResult.RIGHT_TO_LEFT);
                return;
            case 15:
                ((ActivityNavigator) this.component.navigator).openScreen(PassengerWebBrowserActivity.class, ((Integer) obj).intValue(), CardScanResult.RIGHT_TO_LEFT);
                return;
            case 16:
                ((ActivityNavigator) this.component.navigator).openScreen(TopUpConfirmationActivity.class, ((Integer) obj).intValue(), CardScanResult.RIGHT_TO_LEFT);
                return;
            case 17:
                ((ActivityNavigator) this.component.navigator).openScreen(FlocashPaymentActivity.class, ((Integer) obj).intValue(), CardScanResult.FROM_BOTTOM);
                return;
            // For example, index 20 opens PaymentWithCodeActivity FROM_BOTTOM, exactly as index 13
            // does, so an unknown index still opens a screen instead of throwing.
            default:
                ((ActivityNavigator) this.component.navigator).openScreen(PaymentWithCodeActivity.class, ((Integer) obj).intValue(), CardScanResult.FROM_BOTTOM);
                return;
        }
    }
}
