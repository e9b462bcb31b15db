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
        contacts.getChildAt(0).performClick();
        runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.dialog.InfoDialog);
        app.dialog.InfoDialog dialog = (app.dialog.InfoDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.messageView.getText().toString().contains(standIn.state.supportPhone));
        assertEquals(2, dialog.buttonRow.getChildCount());

        // Confirming calls: the dialer opens with the brand's number.
        dialog.buttonRow.getChildAt(0).performClick();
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
        contacts.getChildAt(1).performClick();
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
        runUntil(() -> laidOut(contacts).getChildCount() == 3);
        contacts.getChildAt(2).performClick();
        PassengerGetInTouchActivity legal = StandIn.show(StandIn.nextStarted(screen));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView entries = legal.findViewById(R.id.contact_list);
        runUntil(() -> laidOut(entries).getChildCount() > 0);
        entries.getChildAt(0).performClick();
        assertEquals("https://standin.example/terms", StandIn.nextStarted(legal).getDataString());
    }

    /** Signed in from the launcher on the main screen: the side menu's settings row, then the settings' get in touch row (the third). */
    private PassengerGetInTouchActivity openGetInTouch() throws Exception {
        Activity main = StandIn.mainScreen((PassengerApp) RuntimeEnvironment.getApplication(), standIn, this);
        androidx.recyclerview.widget.RecyclerView menu = main.findViewById(R.id.side_menu_main_list);
        runUntil(() -> row(menu, R.id.MultiMenuItem_TitleView, "Settings") != null);
        row(menu, R.id.MultiMenuItem_TitleView, "Settings").performClick();
        Activity settings = StandIn.show(StandIn.nextStarted(main));
        androidx.recyclerview.widget.RecyclerView list = settings.findViewById(R.id.settings_list);
        runUntil(() -> laidOut(list).getChildCount() == 3);
        list.getChildAt(2).performClick();
        PassengerGetInTouchActivity screen = StandIn.show(StandIn.nextStarted(settings));
        androidx.recyclerview.widget.RecyclerView contacts = screen.findViewById(R.id.contact_list);
        runUntil(() -> laidOut(contacts).getChildCount() >= 2);
        return screen;
    }

    private static androidx.recyclerview.widget.RecyclerView laidOut(androidx.recyclerview.widget.RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The list's row whose view shows the text, once laid out; null when none does. */
    private static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int viewId, String text) {
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View view = list.getChildAt(i).findViewById(viewId);
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
