package com.lanviren.taxi.android.presentation.creditcards;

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

@RunWith(RobolectricTestRunner.class)
public class AddCreditCardActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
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
}
