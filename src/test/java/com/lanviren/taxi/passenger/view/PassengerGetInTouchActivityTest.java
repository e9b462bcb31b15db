package com.lanviren.taxi.passenger.view;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import testsupport.StandIn;
import app.session.SessionManager2;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.emergency.BaseActivity;
import app.presentation.DefaultViewModel;
import avas.ride.taxi.maldives.passenger.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import events.Cache;

@RunWith(RobolectricTestRunner.class)
public class PassengerGetInTouchActivityTest {

    private server.StandInServer standIn;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        if (standIn != null) {
            standIn.close();
        }
    }

    @Test
    public void theMenuRouterOpensGetInTouchWhichOpensALink() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        DefaultViewModel navigator = app.getAppComponent().c;
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        new app.navigation2.NavigationHandler(new app.navigation2.Context2(app, new Cache(), navigator), 29).accept(29);
        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(PassengerGetInTouchActivity.class.getName(), started.intent.getComponent().getClassName());

        PassengerGetInTouchActivity screen = Robolectric.buildActivity(PassengerGetInTouchActivity.class, started.intent).setup().get();
        assertNotNull(screen.getItemsList());
        screen.openUrl("https://example.org/contact");
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/contact", view.getDataString());
    }

    @Test
    public void theSettingsItemOpensTheBrandsContactsAsRows() throws Exception {
        standIn = testsupport.StandIn.start();
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        app.navigation2.Context2 navigation = new app.navigation2.Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        app.session.SessionManager2 session = ((app.processor.Processor) app.getSubComponent().createScope(this)).chatController;
        runUntil(() -> session.ready);
        // The settings' get-in-touch item (ActionHandler, side menu item 2): the support screen
        // (checkout.flow.ScreenFactory 19) for the brand's contacts (the stand-in's initialize answer) on NavigationHandler 29.
        app.checkout.flow.Controller controller = (app.checkout.flow.Controller)
                new app.checkout.flow.ScreenFactory(19, navigation, session.getCurrentOrder()).get();
        new app.navigation2.NavigationHandler(navigation, 29).accept(controller.register());
        Intent started = shadowOf(front).getNextStartedActivityForResult().intent;
        PassengerGetInTouchActivity screen = Robolectric.buildActivity(PassengerGetInTouchActivity.class, started).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // The contact list (the items presenter's model view, GetInTouchProvider 2) shows a row for the
        // brand's phone and one for its e-mail, labelled by the share screen's row binder.
        androidx.recyclerview.widget.RecyclerView contacts = screen.findViewById(R.id.contact_list);
        contacts.measure(0, 0);
        contacts.layout(0, 0, 1080, 1920);
        assertEquals(2, contacts.getChildCount());
        assertEquals("Call us", ((TextView) contacts.getChildAt(0).findViewById(R.id.confirm_button)).getText().toString());
        assertEquals("Email us", ((TextView) contacts.getChildAt(1).findViewById(R.id.confirm_button)).getText().toString());
    }

    @Test
    public void tappingEmailUsWritesToTheBrandFromTheSignedInUser() throws Exception {
        standIn = testsupport.StandIn.start();
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        app.navigation2.Context2 navigation = new app.navigation2.Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // A returning user, signed in with a permit the stand-in granted.
        SessionManager2 session = StandIn.signIn(app, standIn, this).chatController;
        app.checkout.flow.Controller controller = (app.checkout.flow.Controller)
                new app.checkout.flow.ScreenFactory(19, navigation, session.getCurrentOrder()).get();
        new app.navigation2.NavigationHandler(navigation, 29).accept(controller.register());
        PassengerGetInTouchActivity screen = Robolectric.buildActivity(PassengerGetInTouchActivity.class,
                shadowOf(front).getNextStartedActivity()).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView contacts = screen.findViewById(R.id.contact_list);
        contacts.measure(0, 0);
        contacts.layout(0, 0, 1080, 1920);

        // The "Email us" row (the support screen's item of order 3, picked by its row's place) composes
        // a mail to the brand's address with the system info, after the profile's loader gives it.
        contacts.getChildAt(1).performClick();
        runUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent email = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:" + standIn.state.supportEmail, android.net.Uri.decode(email.getDataString()));
        assertTrue(email.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("User: " + standIn.state.userName));
    }

    @Test
    public void tappingCallUsAsksToConfirmTheBrandsNumberThenDialsIt() throws Exception {
        standIn = testsupport.StandIn.start();
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        app.navigation2.Context2 navigation = new app.navigation2.Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        app.session.SessionManager2 session = ((app.processor.Processor) app.getSubComponent().createScope(this)).chatController;
        runUntil(() -> session.ready);
        app.checkout.flow.Controller controller = (app.checkout.flow.Controller)
                new app.checkout.flow.ScreenFactory(19, navigation, session.getCurrentOrder()).get();
        new app.navigation2.NavigationHandler(navigation, 29).accept(controller.register());
        PassengerGetInTouchActivity screen = Robolectric.buildActivity(PassengerGetInTouchActivity.class,
                shadowOf(front).getNextStartedActivity()).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView contacts = screen.findViewById(R.id.contact_list);
        contacts.measure(0, 0);
        contacts.layout(0, 0, 1080, 1920);

        // "Call us" (the support screen's item of order 2) asks first (ScreenPresenter 1, command 9):
        // a dialog (app.dialog.DialogBuilder) with the number, a confirm and a cancel button.
        contacts.getChildAt(0).performClick();
        runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.dialog.InfoDialog);
        app.dialog.InfoDialog dialog = (app.dialog.InfoDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.messageView.getText().toString().contains(standIn.state.supportPhone));
        assertEquals(2, dialog.buttonRow.getChildCount());

        // Confirming (dialog action 22) calls: the dialer opens with the brand's number.
        dialog.buttonRow.getChildAt(0).performClick();
        runUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + standIn.state.supportPhone, android.net.Uri.decode(dial.getDataString()));
    }

    @Test
    public void theLegalRowOpensTheLegalEntriesWhichOpenTheTerms() throws Exception {
        standIn = testsupport.StandIn.start();
        standIn.state.termsUrl = "https://standin.example/terms";
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        app.navigation2.Context2 navigation = new app.navigation2.Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        SessionManager2 session = StandIn.signIn(app, standIn, this).chatController;
        app.checkout.flow.Controller controller = (app.checkout.flow.Controller)
                new app.checkout.flow.ScreenFactory(19, navigation, session.getCurrentOrder()).get();
        new app.navigation2.NavigationHandler(navigation, 29).accept(controller.register());
        PassengerGetInTouchActivity screen = Robolectric.buildActivity(PassengerGetInTouchActivity.class,
                shadowOf(front).getNextStartedActivity()).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView contacts = screen.findViewById(R.id.contact_list);
        contacts.measure(0, 0);
        contacts.layout(0, 0, 1080, 1920);

        // The legal row (the support screen's item of order 4, after call and e-mail) opens the legal entries
        // (checkout.flow.ScreenFactory 11, shown by app.mail.EmptyPresenter 3), whose terms row opens the brand's terms.
        assertEquals(3, contacts.getChildCount());
        contacts.getChildAt(2).performClick();
        runUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        PassengerGetInTouchActivity legal = Robolectric.buildActivity(PassengerGetInTouchActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView entries = legal.findViewById(R.id.contact_list);
        entries.measure(0, 0);
        entries.layout(0, 0, 1080, 1920);
        entries.getChildAt(0).performClick();
        runUntil(() -> shadowOf(legal).peekNextStartedActivity() != null);
        assertEquals("https://standin.example/terms", shadowOf(legal).getNextStartedActivity().getDataString());
    }
}
