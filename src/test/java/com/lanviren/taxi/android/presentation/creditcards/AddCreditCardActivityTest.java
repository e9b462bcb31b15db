package com.lanviren.taxi.android.presentation.creditcards;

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
import app.binding.ActivityFieldGetter;
import app.events3.CardScanResult;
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
    }
}
