package com.lanviren.taxi.customer.view;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import testsupport.StandIn;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;
import app.emergency.BaseActivity;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import com.lanviren.taxi.passenger.view.PassengerUserInfoActivity;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CustomerProfileActivityTest {

    private StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    @Test
    public void theProfileListsItsItemsAndANameEditedOnItsUserInfoFormIsSavedAtTheServer() throws Exception {
        server = StandIn.start();
        // The brand asks for a document, so the side menu's profile row opens the profile list (not the form alone).
        app.messages.ProfileDocument document = new app.messages.ProfileDocument();
        document.code = "passport";
        document.name = "Passport number";
        document.type = app.messages.ContentType.TEXT;
        document.optional = false;
        server.state.companyDocuments.add(document);
        CustomerMainActivity main = StandIn.mainScreen((PassengerApp) RuntimeEnvironment.getApplication(), server, this);
        StandIn.tap(CustomerSettingsActivityTest.sideMenuRow(main, 0));
        CustomerProfileActivity profile = StandIn.show(StandIn.nextStarted(main));
        RecyclerView rows = profile.findViewById(R.id.profile_items_list);
        // Its header, and its rows: the user info and the documents, with their titles.
        runUntil(() -> rows.getChildCount() == 2 && rows.getChildAt(1).isShown());
        assertEquals("Profile", ((android.widget.TextView) profile.findViewById(R.id.title)).getText().toString());
        assertEquals("Personal data", ((android.widget.TextView) rows.getChildAt(0).findViewById(R.id.content)).getText().toString());
        assertEquals("Documents", ((android.widget.TextView) rows.getChildAt(1).findViewById(R.id.content)).getText().toString());
        assertEquals(java.util.List.of(), StandIn.blankViews(rows));
        // A tap on the user info row opens the user info form.
        StandIn.tap(rows.getChildAt(0));
        PassengerUserInfoActivity form = StandIn.show(StandIn.nextStarted(profile));
        shadowOf(Looper.getMainLooper()).idle();

        // The form shows the signed-in user's name (the profile state's name field, StateStore's profile kind).
        android.widget.EditText name = form.findViewById(avas.ride.taxi.maldives.passenger.R.id.user_info_name);
        runUntil(() -> name.getText().length() > 0);
        assertEquals("Stand-in Passenger", name.getText().toString());
        // Its phone code button shows the code of the user's number (the Maldives').
        assertEquals("+960", form.phoneBinding().button.view.getText().toString());
        // An edited name is saved with the toolbar's save button: the account update reaches the stand-in, which keeps it.
        StandIn.type(name, "\b".repeat(name.length()) + "Aminath Rasheed");
        shadowOf(Looper.getMainLooper()).idle();
        StandIn.tap(form.findViewById(avas.ride.taxi.maldives.passenger.R.id.toolbar_button_right));
        runUntil(() -> "Aminath Rasheed".equals(server.state.userName));
        // The profile opens the form on the session's account, once the stand-in's updated account has reached it.
        app.passenger.TradeSessionController session = ((app.processor.Processor) ((PassengerApp) RuntimeEnvironment.getApplication()).getSubComponent().scope).dispatcher;
        runUntil(() -> session.party != null && "Aminath Rasheed".equals(session.party.fullName));
        // The stand-in sends the updated account, so the form opened again shows the new name.
        shadowOf(Looper.getMainLooper()).idle();
        StandIn.tap(rows.getChildAt(0));
        PassengerUserInfoActivity again = StandIn.show(StandIn.nextStarted(profile));
        android.widget.EditText shown = again.findViewById(avas.ride.taxi.maldives.passenger.R.id.user_info_name);
        runUntil(() -> shown.getText().length() > 0);
        assertEquals("Aminath Rasheed", shown.getText().toString());
    }
}
