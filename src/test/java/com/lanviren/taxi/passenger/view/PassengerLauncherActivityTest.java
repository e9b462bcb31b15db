package com.lanviren.taxi.passenger.view;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import testsupport.StandIn;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.emergency.BaseActivity;
import app.processor.Processor;
import app.session.SessionEvent;
import com.lanviren.taxi.passenger.application.PassengerApp;
import server.StandInServer;
import avas.ride.taxi.maldives.passenger.R;

@RunWith(RobolectricTestRunner.class)
public class PassengerLauncherActivityTest {

    private StandInServer standIn;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        // The session's client would go on reconnecting to the stand-in's port after this test.
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), standIn);
    }

    @Test
    public void theLauncherShowsTheAppNameAndTakesAUserWithNoSessionToTheAuthScreen() throws Exception {
        // The server stand-in where the app.api.hosts setting points (set to it when not set yet).
        standIn = StandIn.start();

        // A user who has allowed notifications: the flow's permission step has nothing to ask.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<PassengerLauncherActivity> controller =
                Robolectric.buildActivity(PassengerLauncherActivity.class, launch).setup();
        PassengerLauncherActivity launcher = controller.get();
        assertFalse(launcher.isFinishing());
        assertEquals(launcher.getString(avas.ride.taxi.maldives.passenger.R.string.app_name), ((TextView) launcher.findViewById(R.id.launcher_app_name)).getText().toString());

        // The launcher hands on to the start-up flow; with a screen visible the session connects, its initialization
        // is answered by the stand-in,
        // and with no session the flow's auth step opens the sign-in screen.
        PassengerAuthActivity screen = StandIn.show(StandIn.nextStarted(launcher));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.findViewById(avas.ride.taxi.maldives.passenger.R.id.auth_request_code_button).isShown());
    }

    @Test
    public void withoutTheNotificationPermissionThePrePermissionDialogAsksForItAndTheStartGoesOn() throws Exception {
        standIn = testsupport.StandIn.start();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        PassengerLauncherActivity launcher = Robolectric.buildActivity(PassengerLauncherActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The flow's permission step shows its pre-permission dialog on the launcher; accepting it asks for the permission.
        app.dialog.InfoDialog dialog = (app.dialog.InfoDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Notifications", dialog.titleView.getText().toString());
        StandIn.tap(dialog.buttonRow.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(launcher).getLastRequestedPermission();
        assertEquals(android.Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[0]);

        // The user allows it: the start goes on, and a user with no session reaches the Auth screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        launcher.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {0});
        // (the permission request itself is a started activity too: wait for a screen's)
        testsupport.StandIn.runUntil(() -> shadowOf(launcher).peekNextStartedActivityForResult().intent.getComponent() != null);
        assertEquals(PassengerAuthActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aSignedInUsersPushTokenReachesTheStandIn() throws Exception {
        standIn = StandIn.start();
        com.lanviren.taxi.customer.view.CustomerMainActivity home =
                StandIn.mainScreen((PassengerApp) RuntimeEnvironment.getApplication(), standIn, this);

        // The start-up flow's push token reached the stand-in, which acknowledged it; the queue goes on.
        runUntil(() -> standIn.state.pushToken != null);

        // A minute of the app's clock on the main screen, connected and ready: no connection bar shows in its coordinator.
        StandIn.runFor(java.time.Duration.ofMinutes(1));
        assertEquals(0, ((android.view.ViewGroup) home.findViewById(avas.ride.taxi.maldives.passenger.R.id.coordinator_container)).getChildCount());
    }

    @Test
    public void afterTheServerRestartsTheSessionSignsInAgainByItself() throws Exception {
        standIn = StandIn.start();
        StandIn.allowLocation();
        standIn.state.businessVerticals.put(app.api2.BusinessVerticalType.FOOD, "https://food.example/order");
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        com.lanviren.taxi.customer.view.CustomerMainActivity home = StandIn.mainScreen(app, standIn, this);
        Processor scope = (Processor) app.getSubComponent().scope;
        app.messages.EntityId firstSession = scope.chatController.lastPermit;

        // The server goes away and comes back on its port: the session connects again, is initialized and signs in anew.
        standIn = standIn.restart();
        runUntil(() -> scope.chatController.lastEvent == SessionEvent.SignedIn && !firstSession.equals(scope.chatController.lastPermit));
        // Its requests are answered again: the device's location reaches the region request (245), which fills the main
        // screen's first vertical slot.
        StandIn.deviceAt(4.1727, 73.5094);
        android.view.View food = home.findViewById(com.lanviren.taxi.customer.R.id.log_button);
        runUntil(() -> food.getVisibility() == android.view.View.VISIBLE);
    }

    @Test
    public void aLinkOpensThePromoCodeItCarries() throws Exception {
        standIn = StandIn.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        // A promo link the browser hands to the app: the launcher takes its query; signed in, the main screen opens the promo form with its code.
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://stand-in.invalid/?promo=WELCOME"))
                .addCategory(Intent.CATEGORY_BROWSABLE).setClass(RuntimeEnvironment.getApplication(), PassengerLauncherActivity.class);
        Robolectric.buildActivity(PassengerLauncherActivity.class, link).setup();
        PassengerAuthActivity phoneForm = show(next(PassengerAuthActivity.class));
        StandIn.tap(phoneForm.findViewById(avas.ride.taxi.maldives.passenger.R.id.auth_checkbox));
        StandIn.type(((widgets.PhoneInputGroup.PhoneNumberInput) phoneForm.getPhoneInputPresenter()).view, "7771234");
        StandIn.runUntil(() -> phoneForm.findViewById(avas.ride.taxi.maldives.passenger.R.id.auth_request_code_button).isEnabled());
        StandIn.tap(phoneForm.findViewById(avas.ride.taxi.maldives.passenger.R.id.auth_request_code_button));
        PassengerIdentityCodeActivity codeScreen = show(next(PassengerIdentityCodeActivity.class));
        StandIn.type(codeScreen.findViewById(avas.ride.taxi.maldives.passenger.R.id.identity_code_edit), standIn.state.codes.values().iterator().next());
        show(next(com.lanviren.taxi.customer.view.CustomerMainActivity.class));
        com.lanviren.taxi.customer.view.CustomerAddPromoActivity promo = show(next(com.lanviren.taxi.customer.view.CustomerAddPromoActivity.class));
        StandIn.runUntil(() -> "WELCOME".equals(((android.widget.EditText) promo.findViewById(com.lanviren.taxi.customer.R.id.promo_code_input)).getText().toString()));
    }

    /** Waits for the app to start the screen (skipping others) and gives its intent. */
    private static Intent next(Class<?> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        StandIn.runUntil(() -> {
            for (Intent next; found[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (screen.getName().equals(next.getComponent().getClassName())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @SuppressWarnings("unchecked")
    private static <T extends android.app.Activity> T show(Intent started) throws Exception {
        T screen = Robolectric.buildActivity((Class<T>) Class.forName(started.getComponent().getClassName()), started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }
}
