package com.lanviren.taxi.passenger.view;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import testsupport.StandIn;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import avas.ride.taxi.maldives.passenger.R;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class PassengerGetInTouchActivityTest {

    private server.StandInServer standIn;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), standIn);
    }

    @Test
    public void tappingCallUsAsksToConfirmTheBrandsNumberThenDialsIt() throws Exception {
        standIn = testsupport.StandIn.start();
        PassengerGetInTouchActivity screen = openGetInTouch();
        // The brand's contacts (the stand-in's initialize answer) as rows: its phone and its e-mail.
        androidx.recyclerview.widget.RecyclerView contacts = screen.findViewById(R.id.contact_list);
        assertEquals("Call us", ((TextView) contacts.getChildAt(0).findViewById(R.id.confirm_button)).getText().toString());
        assertEquals("Email us", ((TextView) contacts.getChildAt(1).findViewById(R.id.confirm_button)).getText().toString());

        // "Call us" asks first: a dialog with the number, a confirm and a cancel button.
        StandIn.tap(contacts.getChildAt(0));
        runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.dialog.InfoDialog);
        app.dialog.InfoDialog dialog = (app.dialog.InfoDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.messageView.getText().toString().contains(standIn.state.supportPhone));
        assertEquals(2, dialog.buttonRow.getChildCount());

        // Confirming calls: the dialer opens with the brand's number.
        StandIn.tap(dialog.buttonRow.getChildAt(0));
        Intent dial = StandIn.nextStarted(screen);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + standIn.state.supportPhone, android.net.Uri.decode(dial.getDataString()));
    }

    @Test
    public void tappingEmailUsWritesToTheBrandFromTheSignedInUser() throws Exception {
        standIn = testsupport.StandIn.start();
        PassengerGetInTouchActivity screen = openGetInTouch();
        androidx.recyclerview.widget.RecyclerView contacts = screen.findViewById(R.id.contact_list);
        // The "Email us" row composes a mail to the brand's address with the system info, after the profile's loader gives it.
        StandIn.tap(contacts.getChildAt(1));
        Intent email = StandIn.nextStarted(screen);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:" + standIn.state.supportEmail, android.net.Uri.decode(email.getDataString()));
        assertTrue(email.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("User: " + standIn.state.userName));
    }

    @Test
    public void theLegalRowOpensTheLegalEntriesWhichOpenTheTerms() throws Exception {
        standIn = testsupport.StandIn.start();
        standIn.state.termsUrl = "https://standin.example/terms";
        PassengerGetInTouchActivity screen = openGetInTouch();
        androidx.recyclerview.widget.RecyclerView contacts = screen.findViewById(R.id.contact_list);
        // The legal row (after call and e-mail) opens the legal entries, whose terms row opens the brand's terms.
        runUntil(() -> contacts.getChildCount() == 3 && contacts.getChildAt(2).isShown());
        StandIn.tap(contacts.getChildAt(2));
        PassengerGetInTouchActivity legal = StandIn.show(StandIn.nextStarted(screen));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView entries = legal.findViewById(R.id.contact_list);
        runUntil(() -> entries.getChildCount() > 0 && entries.getChildAt(0).isShown());
        StandIn.tap(entries.getChildAt(0));
        assertEquals("https://standin.example/terms", StandIn.nextStarted(legal).getDataString());
    }

    /** Signed in from the launcher on the main screen: the side menu's settings row, then the settings' get in touch row (the third). */
    private PassengerGetInTouchActivity openGetInTouch() throws Exception {
        com.lanviren.taxi.customer.view.CustomerMainActivity main = StandIn.mainScreen((PassengerApp) RuntimeEnvironment.getApplication(), standIn, this);
        StandIn.tap(com.lanviren.taxi.customer.view.CustomerSettingsActivityTest.sideMenuRow(main, "Settings"));
        Activity settings = StandIn.show(StandIn.nextStarted(main));
        androidx.recyclerview.widget.RecyclerView list = settings.findViewById(R.id.settings_list);
        runUntil(() -> list.getChildCount() == 3 && list.getChildAt(2).isShown());
        StandIn.tap(list.getChildAt(2));
        PassengerGetInTouchActivity screen = StandIn.show(StandIn.nextStarted(settings));
        androidx.recyclerview.widget.RecyclerView contacts = screen.findViewById(R.id.contact_list);
        runUntil(() -> contacts.getChildCount() >= 2 && contacts.getChildAt(1).isShown());
        return screen;
    }
}
