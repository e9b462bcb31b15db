package com.lanviren.taxi.android.presentation.creditcards;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import com.lanviren.taxi.passenger.application.PassengerApp;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AddCreditCardActivityTest {

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        testsupport.StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    /**
     * A new user's sign-up goes on from the profile form to the card step's add-card form (over the brand's card
     * gateway, whose settings the stand-in gives): a card number that fails the check shows the form's invalid-field
     * text once the field is left, and a good card is saved with the stand-in, after which the flow opens the main screen.
     */
    @Test
    public void aNewUsersCardStepRefusesABadNumberAndSavesAGoodOne() throws Exception {
        server = testsupport.StandIn.start();
        server.state.userName = null;
        PassengerApp application = (PassengerApp) RuntimeEnvironment.getApplication();
        Activity profile = testsupport.StandIn.show(testsupport.StandIn.signInToNextScreen(application, server, this));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        testsupport.StandIn.type(profile.findViewById(avas.ride.taxi.maldives.passenger.R.id.user_info_name), "Aisha Ibrahim");
        testsupport.StandIn.tap(profile.findViewById(avas.ride.taxi.maldives.passenger.R.id.toolbar_button_right));
        AddCreditCardActivity screen = testsupport.StandIn.show(testsupport.StandIn.nextStarted(profile));

        app.checkout3.RideMapScreen addCard = (app.checkout3.RideMapScreen) screen.screenController;
        app.binding.ActivityViewModel form = (app.binding.ActivityViewModel) addCard.presenter.form.delegate;
        android.widget.TextView number = (android.widget.TextView) ((app.widget.BaseHolder) form.cardNumberField.getView()).view;
        android.widget.TextView expiry = (android.widget.TextView) ((app.widget.BaseHolder) form.expiryDateField.getView()).view;
        runUntil(() -> addCard.presenter.formSettings != null);
        // The form's texts: its title, skip and header, the add button's word, the card fields' hints, and the check box
        // labelled, showing its checked state, not "false".
        assertEquals("Add card", shownText(screen, avas.ride.taxi.maldives.passenger.R.id.title));
        // Its back icon shows, 24 dp square.
        android.widget.ImageView back = screen.findViewById(avas.ride.taxi.maldives.passenger.R.id.toolbar_icon_left);
        assertEquals("true true true", back.isShown() + " " + back.isEnabled() + " " + (back.getDrawable() != null));
        assertEquals(Math.round(24 * screen.getResources().getDisplayMetrics().density), back.getHeight());
        assertEquals("Skip", shownText(screen, avas.ride.taxi.maldives.passenger.R.id.toolbar_button_right));
        assertEquals("Enter your card details", shownText(screen, avas.ride.taxi.maldives.passenger.R.id.continue_button));
        assertEquals("Add card", shownText(screen, avas.ride.taxi.maldives.passenger.R.id.name_input_text));
        android.widget.TextView cvv = (android.widget.TextView) ((app.widget.BaseHolder) form.cvvField.getView()).view;
        assertEquals("Card number|MM/YY|CVV", number.getHint() + "|" + expiry.getHint() + "|" + cvv.getHint());
        android.widget.CheckBox box = screen.findViewById(avas.ride.taxi.maldives.passenger.R.id.name_input_wrapper);
        assertEquals("Make default", shownText(screen, avas.ride.taxi.maldives.passenger.R.id.name_input_wrapper));
        assertEquals(false, box.isChecked());
        assertEquals(false, screen.findViewById(avas.ride.taxi.maldives.passenger.R.id.card_field_number).isShown());
        // The gateway asks for no phone: the phone row (its region button and national number field) doesn't show.
        assertEquals(false, ((app.widget.BaseHolder) form.nationalNumberField.getView()).view.isShown());
        // A card number left empty tells the field's name, not another field's.
        number.requestFocus();
        expiry.requestFocus();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Card number", String.valueOf(number.getError()));
        enterCard(screen, "4111111111111112");
        number.requestFocus();
        expiry.requestFocus();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Check this field", String.valueOf(number.getError()));

        testsupport.StandIn.tap(enterCard(screen, "4111111111111111"));
        runUntil(() -> server.state.paymentAccounts.size() == 1);
        // The status page shows while the user's first sign-in is saved, then the main screen.
        android.app.Activity status = testsupport.StandIn.show(testsupport.StandIn.nextStarted(screen));
        assertEquals(com.lanviren.taxi.android.presentation.view.SignInStatusActivity.class, status.getClass());
        assertEquals(com.lanviren.taxi.customer.view.CustomerMainActivity.class.getName(),
                testsupport.StandIn.nextStarted(status).getComponent().getClassName());
    }

    private StandInServer server;

    private static String shownText(Activity screen, int id) {
        android.widget.TextView view = screen.findViewById(id);
        assertEquals(true, view.isShown());
        return view.getText().toString();
    }

    /** Types the card key by key (the number's digits, which the field keeps alone; 12/30 with the slash the hint MM/YY shows, which the form's expiry needs; CVV 123) into the form's fields once its gateway's settings came; gives its add button. */
    public static android.view.View enterCard(AddCreditCardActivity form, String number) throws Exception {
        app.checkout3.RideMapScreen addCard = (app.checkout3.RideMapScreen) form.screenController;
        app.binding.ActivityViewModel fields = (app.binding.ActivityViewModel) addCard.presenter.form.delegate;
        runUntil(() -> addCard.presenter.formSettings != null);
        retype(fields.cardNumberField, number.replace(" ", ""));
        retype(fields.expiryDateField, "12/30");
        retype(fields.cvvField, "123");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ((app.widget.BaseHolder) fields.addCardButton.getView()).view;
    }

    /** Deletes what the field holds key by key, then types the keys. */
    private static void retype(app.presenter3.TextPresenter field, String keys) throws Exception {
        android.widget.EditText view = (android.widget.EditText) ((app.widget.BaseHolder) field.getView()).view;
        testsupport.StandIn.type(view, "\b".repeat(view.length()) + keys);
    }
}
