package com.lanviren.taxi.android.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import app.ride.TripValueMapper;
import app.navigation2.Context2;
import app.navigation2.WalletScreenRouter;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class SelectTopUpMethodActivityTest {

    private server.StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        testsupport.StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    @Test
    public void walletRouteOpensTheTopUpMethods() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The navigator follows the activity in front once the app's graph is built.
        app.getAppComponent();
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        new WalletScreenRouter(new Context2(app, app.getSubComponent(), app.getAppComponent().c), 21).accept(5);

        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(5, started.requestCode);
        SelectTopUpMethodActivity screen = Robolectric.buildActivity(SelectTopUpMethodActivity.class, started.intent).setup().get();
        assertFalse(screen.isFinishing());
        assertNotNull(screen.findViewById(com.lanviren.taxi.android.R.id.top_up_method_list));
        // Its presenter reads the two method rows (TripValueMapper kinds 24 and 25).
        assertNotNull(new TripValueMapper(24).apply(screen));
        assertNotNull(new TripValueMapper(25).apply(screen));
    }

    /**
     * The wallet row's top-up builds the method choice from the merchant the stand-in pushed (its card
     * gateway and coupon sub-merchants): the sheet lists both, and the coupon row opens the coupon top-up.
     */
    @Test
    public void theWalletsTopUpListsTheMethodsAndOpensThePickedOne() throws Exception {
        server = testsupport.StandIn.start();
        SelectTopUpMethodActivity screen = openTheMethods();
        androidx.recyclerview.widget.RecyclerView methods = screen.findViewById(com.lanviren.taxi.android.R.id.top_up_method_list);
        // The sheet's title and a row a method: the coupon sub-merchant's, and the card gateway's.
        assertEquals("Payment methods", ((android.widget.TextView) screen.findViewById(com.lanviren.taxi.android.R.id.top_up_method_title)).getText().toString());
        assertEquals(2, methods.getChildCount());
        assertEquals("Coupon", ((android.widget.TextView) methods.getChildAt(0).findViewById(com.lanviren.taxi.customer.R.id.content)).getText().toString());
        assertEquals("Card", ((android.widget.TextView) methods.getChildAt(1).findViewById(com.lanviren.taxi.customer.R.id.content)).getText().toString());

        // Picking the coupon opens the coupon top-up.
        methods.getChildAt(0).performClick();
        testsupport.StandIn.runUntil(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        assertEquals(com.lanviren.taxi.customer.view.CustomerTopUpByCouponActivity.class.getName(),
                shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** With a saved card of the merchant's card gateway, picking Card opens the card top-up, which shows the card and the wallet's currency; a top-up with the card reaches the billing. */
    @Test
    public void withASavedCardPickingCardOpensTheCardTopUp() throws Exception {
        server = testsupport.StandIn.start();
        java.util.List<app.messages.EntityId> gateway = java.util.List.of(new app.messages.EntityId(0L, server.state.cardGatewayId));
        server.state.addCard(gateway.get(0), "4111111111111111", "12", "30");
        SelectTopUpMethodActivity screen = openTheMethods();
        // Once the accounts update has stored the card (the gateway's card, as the card top-up reads it).
        app.background.CallbackAdapter cards = ((app.processor.Processor) ((PassengerApp) RuntimeEnvironment.getApplication()).getSubComponent().scope).dispatcher.component.loadCards();
        testsupport.StandIn.runUntil(() -> cards.findFirstPresent(gateway) != null);
        androidx.recyclerview.widget.RecyclerView methods = screen.findViewById(com.lanviren.taxi.android.R.id.top_up_method_list);
        methods.getChildAt(1).performClick();
        testsupport.StandIn.runUntil(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        android.content.Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(com.lanviren.taxi.passenger.view.CustomerTopUpByCardActivity.class.getName(), started.getComponent().getClassName());
        // The card top-up shows the saved card (PaymentRouter 11) on its card button.
        Activity topUp = Robolectric.buildActivity(com.lanviren.taxi.passenger.view.CustomerTopUpByCardActivity.class, started).setup().get();
        android.widget.TextView card = topUp.findViewById(avas.ride.taxi.maldives.passenger.R.id.cvv_text);
        testsupport.StandIn.runUntil(() -> card.getText().length() > 0);
        assertEquals("* 1111", card.getText().toString());
        // The wallet's currency heads the amount (TopUpAction.SET_CURRENCY).
        com.lanviren.taxi.design.customviews.textfield.ContextTextField amount = topUp.findViewById(com.lanviren.taxi.android.R.id.top_up_amount_input);
        assertEquals("For example, 0 MVR", amount.topHint.getText().toString());
        // A top-up of 20.00 with the card goes to the stand-in's billing, which declines it (unpaid):
        // the confirmation stays, ready to confirm again.
        amount.setText("2000");
        topUp.findViewById(com.lanviren.taxi.android.R.id.top_up_pay_button).performClick();
        testsupport.StandIn.runUntil(() -> shadowOf(topUp).peekNextStartedActivityForResult() != null);
        Activity confirmation = Robolectric.buildActivity(TopUpConfirmationActivity.class, shadowOf(topUp).getNextStartedActivityForResult().intent).setup().get();
        android.view.View confirm = confirmation.findViewById(com.lanviren.taxi.android.R.id.top_up_details_button);
        testsupport.StandIn.runUntil(confirm::isEnabled);
        confirm.performClick();
        testsupport.StandIn.runUntil(() -> server.state.cardPaymentOrders.size() == 1 && confirm.isEnabled());
        assertEquals(Long.valueOf(2_000L), server.state.cardPaymentOrders.get(0).money.amount);
        assertNull(shadowOf(confirmation).peekNextStartedActivityForResult());
    }

    /** Each method whose gateway the merchant has is listed in the wallet row's top-up choice. */
    @Test
    public void eachGatewayOfTheMerchantIsListed() throws Exception {
        server = testsupport.StandIn.start();
        for (app.api2.PaymentMethod3 method : java.util.List.of(app.api2.PaymentMethod3.BY_PIX, app.api2.PaymentMethod3.BY_FAWRY,
                app.api2.PaymentMethod3.BY_ORANGE_MONEY, app.api2.PaymentMethod3.BY_RAHAL)) {
            server.state.merchantGateways.put(method, server.state.ids.incrementAndGet());
        }
        Activity wallet = com.lanviren.taxi.customer.view.CustomerWalletActivityTest.openWalletFromTheMenu(server, this);
        androidx.recyclerview.widget.RecyclerView strip = wallet.findViewById(com.lanviren.taxi.customer.R.id.transactions);
        testsupport.StandIn.runUntil(() -> laidOut(strip) > 0);
        strip.getChildAt(0).findViewById(com.lanviren.taxi.customer.R.id.first_option_group_top_line).performClick();
        Activity choice = testsupport.StandIn.show(testsupport.StandIn.nextStarted(wallet));
        androidx.recyclerview.widget.RecyclerView methods = choice.findViewById(com.lanviren.taxi.android.R.id.top_up_method_list);
        testsupport.StandIn.runUntil(() -> laidOut(methods) == 6);
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < methods.getChildCount(); i++) {
            names.add(((android.widget.TextView) methods.getChildAt(i).findViewById(com.lanviren.taxi.customer.R.id.content)).getText().toString());
        }
        assertEquals(java.util.List.of("Coupon", "Card", "Pix", "Fawry", "Orange Money", "Rahal"), names);
    }

    /** Picking Pix in the wallet's top-up choice opens the Pix details; continuing there goes on to the top-up form. */
    @Test
    public void pixOpensItsDetails() throws Exception {
        Activity details = testsupport.StandIn.show(pick(app.api2.PaymentMethod3.BY_PIX));
        assertEquals(com.lanviren.taxi.android.presentation.pix.PixDetailsActivity.class, details.getClass());
        android.widget.TextView title = details.findViewById(com.lanviren.taxi.android.R.id.pix_details_title);
        testsupport.StandIn.runUntil(() -> "Pix".contentEquals(title.getText()));
        details.findViewById(com.lanviren.taxi.android.R.id.pix_details_primary_button).performClick();
        assertEquals(com.lanviren.taxi.passenger.view.CustomerTopUpByCardActivity.class.getName(), testsupport.StandIn.nextStarted(details).getComponent().getClassName());
    }

    /** Picking Fawry in the wallet's top-up choice opens its contact sheet (the account form). */
    @Test
    public void fawryOpensItsContactSheet() throws Exception {
        Activity sheet = testsupport.StandIn.show(pick(app.api2.PaymentMethod3.BY_FAWRY));
        assertEquals(com.lanviren.taxi.android.presentation.flocash.PaymentAccountDetailsActivity.class, sheet.getClass());
        assertFalse(sheet.isFinishing());
    }

    /** Picking Orange Money in the wallet's top-up choice opens its account sheet (the account form, SessionFactory 3). */
    @Test
    public void orangeMoneyOpensItsAccountSheet() throws Exception {
        Activity sheet = testsupport.StandIn.show(pick(app.api2.PaymentMethod3.BY_ORANGE_MONEY));
        assertEquals(com.lanviren.taxi.android.presentation.flocash.PaymentAccountDetailsActivity.class, sheet.getClass());
        assertFalse(sheet.isFinishing());
    }

    /** Picking Rahal in the wallet's top-up choice opens its account screen (the account form). */
    @Test
    public void rahalOpensItsAccountScreen() throws Exception {
        Activity form = testsupport.StandIn.show(pick(app.api2.PaymentMethod3.BY_RAHAL));
        assertEquals(com.lanviren.taxi.android.presentation.flocash.PaymentAccountDetailsActivity.class, form.getClass());
        assertFalse(form.isFinishing());
    }

    /** Signs in from the launcher, gives the merchant the method's gateway, opens the wallet's top-up choice and picks the method (the last row): the screen it starts. */
    private android.content.Intent pick(app.api2.PaymentMethod3 method) throws Exception {
        server = testsupport.StandIn.start();
        server.state.merchantGateways.put(method, server.state.ids.incrementAndGet());
        Activity wallet = com.lanviren.taxi.customer.view.CustomerWalletActivityTest.openWalletFromTheMenu(server, this);
        androidx.recyclerview.widget.RecyclerView strip = wallet.findViewById(com.lanviren.taxi.customer.R.id.transactions);
        testsupport.StandIn.runUntil(() -> laidOut(strip) > 0);
        strip.getChildAt(0).findViewById(com.lanviren.taxi.customer.R.id.first_option_group_top_line).performClick();
        Activity choice = testsupport.StandIn.show(testsupport.StandIn.nextStarted(wallet));
        androidx.recyclerview.widget.RecyclerView methods = choice.findViewById(com.lanviren.taxi.android.R.id.top_up_method_list);
        testsupport.StandIn.runUntil(() -> laidOut(methods) == 3);
        methods.getChildAt(2).performClick();
        return testsupport.StandIn.nextStarted(choice);
    }

    private static int laidOut(androidx.recyclerview.widget.RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildCount();
    }

    /** Signs in to the stand-in and opens the wallet row's top-up method sheet, its rows laid out. */
    private SelectTopUpMethodActivity openTheMethods() throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        testsupport.StandIn.signIn(app, server, this);
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // The wallet as the menu opens it (ScreenFactory 9, NavigationHandler 19).
        app.checkout.flow.Controller wallet = new app.navigation2.ScreenFactory(navigation, 9).get();
        new app.navigation2.NavigationHandler(navigation, 19).accept(wallet.register());
        Activity walletScreen = Robolectric.buildActivity(com.lanviren.taxi.customer.view.CustomerWalletActivity.class,
                shadowOf(front).getNextStartedActivityForResult().intent).setup().get();
        androidx.recyclerview.widget.RecyclerView wallets = walletScreen.findViewById(com.lanviren.taxi.customer.R.id.transactions);
        testsupport.StandIn.runUntil(() -> {
            wallets.measure(0, 0);
            wallets.layout(0, 0, 1000, 2000);
            return wallets.getChildCount() > 0;
        });
        // The wallet row's top-up opens the method choice.
        wallets.getChildAt(0).findViewById(com.lanviren.taxi.customer.R.id.first_option_group_top_line).performClick();
        testsupport.StandIn.runUntil(() -> shadowOf(walletScreen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(walletScreen).getNextStartedActivityForResult();
        SelectTopUpMethodActivity screen = Robolectric.buildActivity(SelectTopUpMethodActivity.class, started.intent).setup().get();
        androidx.recyclerview.widget.RecyclerView methods = screen.findViewById(com.lanviren.taxi.android.R.id.top_up_method_list);
        testsupport.StandIn.runUntil(() -> {
            methods.measure(0, 0);
            methods.layout(0, 0, 1000, 2000);
            return methods.getChildCount() > 1;
        });
        return screen;
    }
}
