package com.lanviren.taxi.passenger.view;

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
import app.cardmapping.CardFieldMapper;
import app.navigation2.Context2;
import app.navigation2.WalletScreenRouter;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class PassengerCreditCardsActivityTest {

    private server.StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void walletRouteOpensTheCards() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The navigator follows the activity in front once the app's graph is built.
        app.getAppComponent();
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        new WalletScreenRouter(new Context2(app, app.getSubComponent(), app.getAppComponent().c), 11).accept(5);

        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(5, started.requestCode);
        PassengerCreditCardsActivity screen = Robolectric.buildActivity(PassengerCreditCardsActivity.class, started.intent).setup().get();
        assertFalse(screen.isFinishing());
        assertNotNull(screen.findViewById(avas.ride.taxi.maldives.passenger.R.id.cards_recycler));
        // The views its presenter's view reader (CardFieldMapper kinds 3 to 5) binds are made from the layout.
        for (int kind = 3; kind <= 5; kind++) {
            assertNotNull(new CardFieldMapper(kind).apply(screen));
        }
    }

    /**
     * The wallet's cards route (Context2.openList) opens the cards screen for its card list
     * controller (TransitionFactory 6), which the screen attaches to: the controller's screen state
     * shows the cards title and the stored cards (none yet), and hides the add-card button while
     * there is no payment method to add a card with.
     */
    @Test
    public void cardsRouteShowsTheCardListControllersState() {
        PassengerApp application = (PassengerApp) RuntimeEnvironment.getApplication();
        application.getAppComponent();
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        Context2 navigation = new Context2(application, application.getSubComponent(), application.getAppComponent().c);
        // The start-up flow (controller 0) as the processor builds it opens the list over no payment methods.
        app.creditcard.AddCreditCardController flow = new app.creditcard.AddCreditCardController(application.getSubComponent());
        navigation.openList(flow, new java.util.ArrayList<>()).subscribe();

        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(PassengerCreditCardsActivity.class.getName(), started.intent.getComponent().getClassName());
        PassengerCreditCardsActivity screen = Robolectric.buildActivity(PassengerCreditCardsActivity.class, started.intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        app.callbacks3.CardsNotificationPresenter cards = (app.callbacks3.CardsNotificationPresenter) screen.screenController;
        assertEquals(started.requestCode, cards.controllerId);
        String title = cards.controllerInteractor.settings.getStore().cardsTitle();
        assertEquals(title, ((android.widget.TextView) screen.findViewById(avas.ride.taxi.maldives.passenger.R.id.cards_title)).getText().toString());
        assertEquals(android.view.View.GONE, screen.findViewById(avas.ride.taxi.maldives.passenger.R.id.add_button).getVisibility());
        app.cardsview.CardsListBinding state = (app.cardsview.CardsListBinding) cards.controllerInteractor.delegate;
        assertEquals(java.util.Collections.emptyList(), state.cardsList.items);
    }

    /**
     * With a payment gateway to add a card with, the cards screen shows its add-card button; a tap
     * runs the card list controller's OPEN_NAVIGATION, which opens a screen for an add-card
     * controller over that gateway.
     */
    @Test
    public void addCardButtonOpensTheAddCardForm() {
        PassengerApp application = (PassengerApp) RuntimeEnvironment.getApplication();
        application.getAppComponent();
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        Context2 navigation = new Context2(application, application.getSubComponent(), application.getAppComponent().c);
        app.creditcard.AddCreditCardController flow = new app.creditcard.AddCreditCardController(application.getSubComponent());
        app.messages.EntityId gateway = new app.messages.EntityId(0L, 7L);
        navigation.openList(flow, new java.util.ArrayList<>(java.util.Collections.singletonList(gateway))).subscribe();
        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        PassengerCreditCardsActivity screen = Robolectric.buildActivity(PassengerCreditCardsActivity.class, started.intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        android.view.View addButton = screen.findViewById(avas.ride.taxi.maldives.passenger.R.id.add_button);
        assertEquals(android.view.View.VISIBLE, addButton.getVisibility());
        addButton.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult form = shadowOf(screen).getNextStartedActivityForResult();
        // The add-card screen is started for the add-card controller (route 27 names no screen: the navigator's add-card one).
        assertEquals(com.lanviren.taxi.android.presentation.creditcards.AddCreditCardActivity.class.getName(), form.intent.getComponent().getClassName());
        assertEquals(form.requestCode, form.intent.getIntExtra(app.navigation.ActivityNavigator.CONTROLLER_ID, -1));
        app.checkout3.RideMapScreen addCard = (app.checkout3.RideMapScreen) screen.screenController.scope.registeredControllers.get(form.requestCode);
        assertEquals(java.util.Collections.singletonList(gateway), addCard.presenter.allowedGatewayIds);
    }

    /**
     * A card entered on the add-card form the cards screen opens is saved with the stand-in (its
     * card fields encrypted with the gateway's key), and the accounts update that follows lists
     * it on the cards screen.
     */
    @Test
    public void aSavedCardIsListed() throws Exception {
        server = com.lanviren.taxi.android.presentation.creditcards.AddCreditCardActivityTest.signIn(this);
        PassengerApp application = (PassengerApp) RuntimeEnvironment.getApplication();
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        Context2 navigation = new Context2(application, application.getSubComponent(), application.getAppComponent().c);
        app.creditcard.AddCreditCardController flow = new app.creditcard.AddCreditCardController(application.getSubComponent());
        navigation.openList(flow, new java.util.ArrayList<>(java.util.Collections.singletonList(new app.messages.EntityId(0L, 7L)))).subscribe();
        PassengerCreditCardsActivity screen = Robolectric.buildActivity(PassengerCreditCardsActivity.class, shadowOf(front).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        screen.findViewById(avas.ride.taxi.maldives.passenger.R.id.add_button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        com.lanviren.taxi.android.presentation.creditcards.AddCreditCardActivity form = Robolectric.buildActivity(
                com.lanviren.taxi.android.presentation.creditcards.AddCreditCardActivity.class, shadowOf(screen).getNextStartedActivityForResult().intent).setup().get();
        app.checkout3.RideMapScreen addCard = (app.checkout3.RideMapScreen) form.screenController;
        app.binding.ActivityViewModel fields = (app.binding.ActivityViewModel) addCard.presenter.form.delegate;
        testsupport.StandIn.runUntil(() -> addCard.presenter.formSettings != null);

        ((android.widget.TextView) ((app.widget.BaseHolder) fields.cardNumberField.getView()).view).setText("4111 1111 1111 1111");
        ((android.widget.TextView) ((app.widget.BaseHolder) fields.expiryDateField.getView()).view).setText("12/30");
        ((android.widget.TextView) ((app.widget.BaseHolder) fields.cvvField.getView()).view).setText("123");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.View add = ((app.widget.BaseHolder) fields.addCardButton.getView()).view;
        assertEquals(true, add.isEnabled());
        add.performClick();

        app.cardsview.CardsListBinding state = (app.cardsview.CardsListBinding) ((app.callbacks3.CardsNotificationPresenter) screen.screenController).controllerInteractor.delegate;
        testsupport.StandIn.runUntil(() -> !state.cardsList.items.isEmpty());
        assertEquals(1, server.state.paymentAccounts.size());
        assertEquals("* 1111", ((app.events2.CardNotification) state.cardsList.items.get(0)).maskedNumber);
        // Its row shows the card's last digits and its expiry date.
        androidx.recyclerview.widget.RecyclerView rows = screen.findViewById(avas.ride.taxi.maldives.passenger.R.id.dialog_view);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        android.view.View row = rows.getChildAt(0);
        assertEquals("* 1111", ((android.widget.TextView) row.findViewById(avas.ride.taxi.maldives.passenger.R.id.subtitle)).getText().toString());
        assertEquals("12/2030", ((android.widget.TextView) row.findViewById(avas.ride.taxi.maldives.passenger.R.id.state)).getText().toString());
        // The form's controller ends once the card is saved.
        org.junit.Assert.assertTrue(addCard.isFinished);
    }
}
