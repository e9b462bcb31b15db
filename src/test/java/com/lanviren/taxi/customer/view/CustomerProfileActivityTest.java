package com.lanviren.taxi.customer.view;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import testsupport.StandIn;
import android.app.Activity;
import android.content.Intent;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;
import app.emergency.BaseActivity;
import app.screen.FieldExtractor;
import app.navigation2.Context2;
import app.navigation2.NavigationHandler;
import app.swipe.ActionSectionView;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import events.Cache;
import app.checkout.flow.Controller;
import app.navigation2.ScreenFactory;
import com.lanviren.taxi.passenger.view.PassengerUserInfoActivity;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CustomerProfileActivityTest {

    private StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void theMenuRouteOpensTheProfileWithItsRows() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, new Cache(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // The main menu's profile item (MainMenuPresenter item 0, with documents) routes through NavigationHandler 10.
        new NavigationHandler(navigation, 10).accept(3);
        Intent started = shadowOf(front).getNextStartedActivityForResult().intent;
        assertEquals(CustomerProfileActivity.class.getName(), started.getComponent().getClassName());

        CustomerProfileActivity profile = Robolectric.buildActivity(CustomerProfileActivity.class, started).setup().get();
        assertNotNull(profile.findViewById(R.id.fragment_container));
        // The rows the documents screen binds (FieldExtractor 27): the profile list with its adapter.
        RecyclerView rows = profile.findViewById(R.id.profile_items_list);
        assertSame(rows, ((ActionSectionView) new FieldExtractor(27).apply(profile)).view);
        assertNotNull(rows.getAdapter());
    }

    @Test
    public void theProfileListsItsItemsAndATapOpensTheUserInfoForm() throws Exception {
        server = StandIn.start();
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        StandIn.signIn(app, server, this);
        // The main menu's profile item with documents: the profile controller (ScreenFactory 4) on NavigationHandler 10.
        Controller controller = (Controller) new ScreenFactory(navigation, 4).get();
        new NavigationHandler(navigation, 10).accept(controller.register());
        Intent started = shadowOf(front).getNextStartedActivityForResult().intent;
        CustomerProfileActivity profile = Robolectric.buildActivity(CustomerProfileActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = profile.findViewById(R.id.profile_items_list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // Its header, and its rows: the user info and the documents, with their titles.
        assertEquals("Profile", ((android.widget.TextView) profile.findViewById(R.id.title)).getText().toString());
        assertEquals(2, rows.getChildCount());
        assertEquals("Personal data", ((android.widget.TextView) rows.getChildAt(0).findViewById(R.id.content)).getText().toString());
        assertEquals("Documents", ((android.widget.TextView) rows.getChildAt(1).findViewById(R.id.content)).getText().toString());
        // A tap on the user info row opens the user info form (OverlayFactory 1 on NavigationHandler 27).
        rows.getChildAt(0).performClick();
        runUntil(() -> shadowOf(profile).peekNextStartedActivityForResult() != null);
        assertEquals(PassengerUserInfoActivity.class.getName(),
                shadowOf(profile).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aNameEditedOnTheUserInfoFormIsSavedAtTheServer() throws Exception {
        server = StandIn.start();
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        StandIn.signIn(app, server, this);
        Controller controller = (Controller) new ScreenFactory(navigation, 4).get();
        new NavigationHandler(navigation, 10).accept(controller.register());
        CustomerProfileActivity profile = Robolectric.buildActivity(CustomerProfileActivity.class,
                shadowOf(front).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = profile.findViewById(R.id.profile_items_list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).performClick();
        runUntil(() -> shadowOf(profile).peekNextStartedActivityForResult() != null);
        PassengerUserInfoActivity form = Robolectric.buildActivity(PassengerUserInfoActivity.class,
                shadowOf(profile).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The form shows the signed-in user's name (the profile state's name field, StateStore's profile kind).
        android.widget.EditText name = form.findViewById(avas.ride.taxi.maldives.passenger.R.id.user_info_name);
        runUntil(() -> name.getText().length() > 0);
        assertEquals("Stand-in Passenger", name.getText().toString());
        // An edited name is saved with the toolbar's save button: the account update reaches the stand-in, which keeps it.
        name.setText("Aminath Rasheed");
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(avas.ride.taxi.maldives.passenger.R.id.toolbar_button_right).performClick();
        runUntil(() -> "Aminath Rasheed".equals(server.state.userName));
        // The stand-in sends the updated account, so the form opened again shows the new name.
        shadowOf(Looper.getMainLooper()).idle();
        rows.getChildAt(0).performClick();
        runUntil(() -> shadowOf(profile).peekNextStartedActivityForResult() != null);
        PassengerUserInfoActivity again = Robolectric.buildActivity(PassengerUserInfoActivity.class,
                shadowOf(profile).getNextStartedActivityForResult().intent).setup().get();
        android.widget.EditText shown = again.findViewById(avas.ride.taxi.maldives.passenger.R.id.user_info_name);
        runUntil(() -> shown.getText().length() > 0);
        assertEquals("Aminath Rasheed", shown.getText().toString());
    }

    /** Signs the passenger in at the stand-in as the sign-in screens do: a code for the phone, then the auth controller's authenticate with it. */
}
