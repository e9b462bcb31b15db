package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.emergency.BaseActivity;
import app.mapping2.ViewStateMapper;
import app.navigation2.Context2;
import app.navigation2.WalletScreenRouter;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class CustomerSelectPaymentActivityTest {

    private server.StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void walletRouteOpensThePaymentChoice() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The navigator follows the activity in front once the app's graph is built.
        app.getAppComponent();
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        new WalletScreenRouter(new Context2(app, app.getSubComponent(), app.getAppComponent().c), 22).accept(5);

        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(5, started.requestCode);
        CustomerSelectPaymentActivity screen = Robolectric.buildActivity(CustomerSelectPaymentActivity.class, started.intent).setup().get();
        assertFalse(screen.isFinishing());
        assertNotNull(screen.findViewById(com.lanviren.taxi.customer.R.id.payment_methods));
        // The views its presenter's view reader (ViewStateMapper kinds 24 to 26) binds are made from the layout.
        for (int kind = 24; kind <= 26; kind++) {
            assertNotNull(new ViewStateMapper(kind).apply(screen));
        }
    }

    /**
     * The booking screen's payment choice (ViewFactory 2 on WalletScreenRouter 22) lists the
     * methods the order's tariff takes, the card method as the card saved at the stand-in; the
     * card picked becomes the order's payment method, its gateway the preferred one.
     */
    @Test
    public void theOrdersMethodsAreListedAndThePickedCardIsTheOrdersPayment() throws Exception {
        server = com.lanviren.taxi.android.presentation.creditcards.AddCreditCardActivityTest.signIn(this);
        PassengerApp application = (PassengerApp) RuntimeEnvironment.getApplication();
        // A card saved on the start-up flow's add-card form (gateway 7).
        app.checkout.flow.Controller addCard = com.lanviren.taxi.android.presentation.creditcards.AddCreditCardActivityTest.addCard(application, "4111 1111 1111 1111").screenController;
        testsupport.StandIn.runUntil(() -> addCard.isFinished);

        // The order being created, its pickup in a zone whose tariff takes cash, wallet and card.
        app.processor.Processor scope = (app.processor.Processor) application.getSubComponent().createScope(this);
        app.order.CreateOrderStream2 order = new app.order.CreateOrderStream2(new app.route.Route(), scope.dispatcher);
        order.start(null);
        app.messages.Circle circle = new app.messages.Circle();
        circle.latitude = 4.17;
        circle.longitude = 73.51;
        circle.radius = 5000f;
        app.messages.WorkingZone zone = new app.messages.WorkingZone();
        zone.obsoleteCircles = new java.util.ArrayList<>(java.util.Collections.singletonList(circle));
        app.api2.Tariff tariff = new app.api2.Tariff();
        tariff.vehicleType = app.api2.VehicleType.ECONOMY;
        tariff.paymentMethodTypes = new java.util.ArrayList<>(java.util.Arrays.asList(
                app.messages.PaymentMethod.CASH, app.messages.PaymentMethod.WALLET, app.messages.PaymentMethod.CREDIT_CARD));
        app.api2.CompanyServiceInfo company = new app.api2.CompanyServiceInfo();
        company.tariffs = new java.util.ArrayList<>(java.util.Collections.singletonList(tariff));
        company.workingZones = new java.util.ArrayList<>(java.util.Collections.singletonList(zone));
        app.api2.RegionInfoResponse region = new app.api2.RegionInfoResponse();
        region.companyServiceInfos = new java.util.ArrayList<>(java.util.Collections.singletonList(company));
        order.creating = app.rx.Observable2.just(new app.places.PlaceResult(new app.messages.GeoPoint(4.17, 73.51), region));

        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        Context2 navigation = new Context2(application, application.getSubComponent(), application.getAppComponent().c);
        navigation.open(addCard, new app.navigation2.ViewFactory(navigation, order, 2), new WalletScreenRouter(navigation, 22)).start();
        CustomerSelectPaymentActivity screen = Robolectric.buildActivity(CustomerSelectPaymentActivity.class,
                shadowOf(front).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(com.lanviren.taxi.customer.R.id.searchListContainerView);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("* 1111", ((android.widget.TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(com.lanviren.taxi.customer.R.id.cardDescription)).getText().toString());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // The card method is the order's payment method now, with the card's gateway preferred.
        assertEquals(app.messages.PaymentMethodType.CREDIT_CARD,
                ((app.api2.PaymentMethod) ((java.util.List) order.options.getValue()).get(0)).paymentMethodType);
        assertEquals(java.util.Collections.singletonList(new app.messages.EntityId(0L, 7L)), order.preferredTariffs.getValue());
        org.junit.Assert.assertTrue(screen.isFinishing());
    }
}
