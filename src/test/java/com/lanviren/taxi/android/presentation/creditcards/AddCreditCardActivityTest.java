package com.lanviren.taxi.android.presentation.creditcards;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.emergency.BaseActivity;
import app.binding.ActivityFieldGetter;
import app.events3.CardScanResult;
import app.navigation.ActivityNavigator;
import com.lanviren.taxi.passenger.application.PassengerApp;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AddCreditCardActivityTest {

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void navigatorOpensTheAddCardForm() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The navigator follows the activity in front once the app's graph is built.
        app.getAppComponent();
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // As ActionConsumer tag 19 (the card step's showAddCreditCardPage) does.
        app.getAppComponent().c.openAddCreditCard(5, CardScanResult.FROM_BOTTOM);

        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(5, started.requestCode);
        AddCreditCardActivity screen = Robolectric.buildActivity(AddCreditCardActivity.class, started.intent).setup().get();
        assertFalse(screen.isFinishing());
        assertNotNull(screen.findViewById(com.lanviren.taxi.android.R.id.card_number_text));
        // The views the card form's view reader (ActivityFieldGetter kinds 0 to 15) binds are made from the layout.
        for (int kind = 0; kind <= 15; kind++) {
            assertNotNull(new ActivityFieldGetter(kind).apply(screen));
        }
        // So is the toolbar row its controller's screen state binds (ValueExtractor 21 to 24).
        for (int kind = 21; kind <= 24; kind++) {
            assertNotNull(new app.payment.ValueExtractor(kind).apply(screen));
        }
    }

    /**
     * The sign-up flow's card step opens the add-card screen for its card controller: the child it
     * registers is the card presenter's screen controller over the brand's default gateway, and the
     * screen is started for result under that controller's id.
     */
    @Test
    public void cardStepOpensTheFormForItsController() {
        PassengerApp application = (PassengerApp) RuntimeEnvironment.getApplication();
        application.getAppComponent();
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // The sign-up flow as the processor builds it (controller id 0), and its card step.
        app.creditcard.AddCreditCardController flow = new app.creditcard.AddCreditCardController(application.getSubComponent());
        // The sign-in answer brings the brand's card settings: card sign-up optional, one default gateway.
        app.api2.BrandConfig brand = new app.api2.BrandConfig();
        brand.creditCardSignUp = app.api2.Visibility.OPTIONAL;
        brand.defaultPaymentGatewayId = new app.messages.EntityId(0L, 7L);
        app.messages.AuthSucceededResponse signedIn = new app.messages.AuthSucceededResponse();
        signedIn.config = brand;
        flow.getServiceActor().applyAuthSucceeded(signedIn);
        flow.creditCardStep.execute();

        app.checkout3.RideMapScreen child = (app.checkout3.RideMapScreen) flow.childRegistry.map.get(flow);
        assertEquals(java.util.Collections.singletonList(brand.defaultPaymentGatewayId), child.presenter.allowedGatewayIds);
        org.junit.Assert.assertTrue(child.presenter.allowSkip);
        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        Intent intent = started.intent;
        assertEquals(AddCreditCardActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(child.controllerId, started.requestCode);
        assertEquals(child.controllerId, intent.getIntExtra(ActivityNavigator.CONTROLLER_ID, -1));
        // The id names the child in the scope, where the screen asks for its controller.
        assertEquals(child, child.scope.registeredControllers.get(child.controllerId));
    }

    /** Opens the form for the card step's add-card controller, as the start-up flow does, and attaches it. */
    static AddCreditCardActivity openFormForCardStep(PassengerApp application) {
        application.getAppComponent();
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        app.creditcard.AddCreditCardController flow = new app.creditcard.AddCreditCardController(application.getSubComponent());
        app.api2.BrandConfig brand = new app.api2.BrandConfig();
        brand.creditCardSignUp = app.api2.Visibility.OPTIONAL;
        brand.defaultPaymentGatewayId = new app.messages.EntityId(0L, 7L);
        app.messages.AuthSucceededResponse signedIn = new app.messages.AuthSucceededResponse();
        signedIn.config = brand;
        flow.getServiceActor().applyAuthSucceeded(signedIn);
        flow.creditCardStep.execute();
        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        AddCreditCardActivity screen = Robolectric.buildActivity(AddCreditCardActivity.class, started.intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * The form attaches to the card step's add-card controller: the screen asks the scope for the
     * controller its intent names, and the controller's presenter takes the payment services (its
     * page syncers and card adapter) and now holds the screen as its view.
     */
    @Test
    public void formAttachesToItsController() {
        PassengerApp application = (PassengerApp) RuntimeEnvironment.getApplication();
        AddCreditCardActivity screen = openFormForCardStep(application);
        assertFalse(screen.isFinishing());
        int id = screen.getIntent().getIntExtra(ActivityNavigator.CONTROLLER_ID, -1);
        app.checkout3.RideMapScreen addCard = (app.checkout3.RideMapScreen) screen.screenController.scope.registeredControllers.get(id);
        org.junit.Assert.assertTrue(addCard.presenter.injected);
        assertNotNull(addCard.presenter.routeLoader);
        assertEquals(screen, addCard.presenter.getController().orElse(null));
    }

    /**
     * Signed in, the card step's form loads its gateway's settings from the stand-in (the card
     * number, expiry and CVV fields show), and a card number that fails the controller's check
     * shows the form's invalid-field text once the field is left.
     */
    @Test
    public void aBadCardNumberShowsItsError() throws Exception {
        server = signIn(this);
        PassengerApp application = (PassengerApp) RuntimeEnvironment.getApplication();
        AddCreditCardActivity screen = openFormForCardStep(application);
        app.checkout3.RideMapScreen addCard = (app.checkout3.RideMapScreen) screen.screenController.scope.registeredControllers.get(screen.getIntent().getIntExtra(ActivityNavigator.CONTROLLER_ID, -1));
        app.binding.ActivityViewModel form = (app.binding.ActivityViewModel) addCard.presenter.form.delegate;
        android.widget.TextView number = (android.widget.TextView) ((app.widget.BaseHolder) form.cardNumberField.getView()).view;
        android.widget.TextView expiry = (android.widget.TextView) ((app.widget.BaseHolder) form.expiryDateField.getView()).view;
        runUntil(() -> number.getVisibility() == android.view.View.VISIBLE);

        number.requestFocus();
        number.setText("4111 1111 1111 1112");
        expiry.requestFocus();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(addCard.presenter.form.session.getStore().getInvalidFieldText(), String.valueOf(number.getError()));
    }

    private StandInServer server;

    /**
     * Starts the stand-in where the app's hosts point and signs its user in with a permit it
     * granted, as CustomerAddPromoActivityTest does (a screen in front, so the session connects).
     */
    /**
     * Enters a card (the number, 12/30, CVV 123) on the start-up flow's add-card form (gateway 7)
     * and taps add; gives the form.
     */
    public static AddCreditCardActivity addCard(PassengerApp application, String number) throws Exception {
        AddCreditCardActivity form = openFormForCardStep(application);
        enterCard(form, number).performClick();
        return form;
    }

    /** Types the card (the number, 12/30, CVV 123) into the form's fields once its gateway's settings came; gives its add button. */
    public static android.view.View enterCard(AddCreditCardActivity form, String number) throws Exception {
        app.checkout3.RideMapScreen addCard = (app.checkout3.RideMapScreen) form.screenController;
        app.binding.ActivityViewModel fields = (app.binding.ActivityViewModel) addCard.presenter.form.delegate;
        runUntil(() -> addCard.presenter.formSettings != null);
        ((android.widget.TextView) ((app.widget.BaseHolder) fields.cardNumberField.getView()).view).setText(number);
        ((android.widget.TextView) ((app.widget.BaseHolder) fields.expiryDateField.getView()).view).setText("12/30");
        ((android.widget.TextView) ((app.widget.BaseHolder) fields.cvvField.getView()).view).setText("123");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ((app.widget.BaseHolder) fields.addCardButton.getView()).view;
    }

    public static StandInServer signIn(Object scopeOwner) throws Exception {
        StandInServer server = testsupport.StandIn.start();
        PassengerApp application = (PassengerApp) RuntimeEnvironment.getApplication();
        application.getAppComponent();
        Robolectric.buildActivity(Activity.class).setup();
        testsupport.StandIn.signIn(application, server, scopeOwner);
        return server;
    }

}
