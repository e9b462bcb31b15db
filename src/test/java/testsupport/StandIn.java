package testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import app.processor.Processor;
import app.session.SessionEvent;
import avas.ride.taxi.maldives.passenger.R;
import com.lanviren.taxi.customer.view.CustomerMainActivity;
import com.lanviren.taxi.passenger.application.PassengerApp;
import com.lanviren.taxi.passenger.view.PassengerAuthActivity;
import com.lanviren.taxi.passenger.view.PassengerIdentityCodeActivity;
import com.lanviren.taxi.passenger.view.PassengerLauncherActivity;
import server.StandInExchange;
import server.StandInServer;
import widgets.PhoneInputGroup;

/**
 * The server stand-in on the port the tests' app.api.hosts setting names, and a user signed in to it
 * the way a user signs in: from the launcher, the phone typed on the Auth screen and the code the
 * stand-in issued typed on the code screen. The main looper's clock moves by the time waited.
 */
public final class StandIn {

    /** The phone the user types on the Auth screen (after the country code the screen shows). */
    public static final String PHONE = "7771234";

    private StandIn() {
    }

    /** Idles the main looper until the condition holds, its clock moved by the time waited; fails after twenty seconds. */
    public static void runUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            long before = System.nanoTime();
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(System.nanoTime() - before));
        }
    }

    /** Lets the app run for the given time of its clock (the main looper's), in steps of a second, as a user waits. */
    public static void runFor(Duration time) throws InterruptedException {
        for (long left = time.toMillis(); left > 0; left -= 1000) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(left, 1000)));
        }
    }

    /** Starts the stand-in on app.api.hosts' port; without that setting, on a free port that the setting then names. */
    public static StandInServer start() throws Exception {
        String hosts = System.getProperty("app.api.hosts");
        StandInServer server = StandInServer.start(hosts == null ? 0 : URI.create(hosts.split(",")[0]).getPort(), StandInExchange::new);
        if (hosts == null) {
            System.setProperty("app.api.hosts", server.url());
        }
        return server;
    }

    /**
     * Signs the user in as a user does: the app started from its launcher intent (notifications
     * allowed), the phone typed on the Auth screen, the code the stand-in issued typed on the code
     * screen; returns the screens' scope (the owner subscribed to it) once the session is signed in
     * and the flow has opened its next screen (the main screen for a registered user).
     */
    public static Processor signIn(PassengerApp app, StandInServer server, Object owner) throws InterruptedException {
        signInToNextScreen(app, server, owner);
        return app.getSubComponent().createScope(owner);
    }

    /** A registered user signed in (as signIn does) on the main screen the start-up flow opens. */
    public static CustomerMainActivity mainScreen(PassengerApp app, StandInServer server, Object owner) throws InterruptedException {
        CustomerMainActivity main = show(signInToNextScreen(app, server, owner));
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** A registered user on the main screen (mainScreen): the side menu's profile row opens the profile form. */
    public static com.lanviren.taxi.passenger.view.PassengerUserInfoActivity profileForm(PassengerApp application, StandInServer server, Object owner) throws InterruptedException {
        return profileRow(application, mainScreen(application, server, owner));
    }

    /** The side menu's profile row of the main screen, tapped: the profile form it opens. */
    public static com.lanviren.taxi.passenger.view.PassengerUserInfoActivity profileRow(PassengerApp application, CustomerMainActivity home) throws InterruptedException {
        androidx.recyclerview.widget.RecyclerView menu = home.findViewById(R.id.side_menu_main_list);
        runUntil(() -> menu.getChildCount() > 0);
        app.checkout3.MainScreen mainScreen = (app.checkout3.MainScreen) ((Processor) application.getSubComponent().scope)
                .registeredControllers.get(home.getIntent().getIntExtra(app.navigation.ActivityNavigator.CONTROLLER_ID, -1));
        java.util.List rows = ((list.items.ConnectivityState) ((app.checkout3.MainMenuPresenter) mainScreen.sideMenuPresenter.getMenu()).menuScreen.view).primaryFilter.items;
        int row = 0;
        while (((list.items.IconItem) rows.get(row)).kind != app.menu.MenuItem2.PROFILE) {
            row++;
        }
        // The menu opens over the screen from its button; its row is tapped there.
        if (!menu.isShown()) {
            tap(home.getMenuView());
            runUntil(menu::isShown);
        }
        tap(menu.getChildAt(row));
        com.lanviren.taxi.passenger.view.PassengerUserInfoActivity form = show(nextStarted(home));
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    /** Signs in (see signIn) and gives the intent of the screen the start-up flow opened after the sign-in. */
    public static Intent signInToNextScreen(PassengerApp app, StandInServer server, Object owner) throws InterruptedException {
        PassengerAuthActivity phoneForm = phoneForm(app, owner);
        Processor scope = app.getSubComponent().createScope(owner);
        tap(phoneForm.findViewById(R.id.auth_checkbox));
        type(((PhoneInputGroup.PhoneNumberInput) phoneForm.getPhoneInputPresenter()).view, PHONE);
        android.view.View request = phoneForm.findViewById(R.id.auth_request_code_button);
        runUntil(() -> request.isShown() && request.isEnabled());
        tap(request);
        PassengerIdentityCodeActivity codeScreen = show(nextStarted(phoneForm));
        type(codeScreen.findViewById(R.id.identity_code_edit), server.state.codes.values().iterator().next());
        runUntil(() -> scope.chatController.lastEvent == SessionEvent.SignedIn);
        return nextStarted(codeScreen);
    }

    /**
     * The Auth screen (the phone form) a user with no session reaches: the app started from its launcher intent on
     * a phone in the Maldives (its SIM's country) that allows notifications, the start-up flow's auth step opening it
     * once the session is initialized by the stand-in (which the test starts).
     */
    public static PassengerAuthActivity phoneForm(PassengerApp app, Object owner) throws InterruptedException {
        shadowOf(app.getSystemService(android.telephony.TelephonyManager.class)).setSimCountryIso("mv");
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        PassengerLauncherActivity launcher = Robolectric.buildActivity(PassengerLauncherActivity.class, launch).setup().get();
        app.getSubComponent().createScope(owner);
        PassengerAuthActivity form = show(nextStarted(launcher));
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    /**
     * The intent of the screen the app started last (from this activity or another), the one in front, once one is
     * started; the ones started before it are taken too, so later checks see only what comes after.
     */
    public static Intent nextStarted(Activity from) throws InterruptedException {
        ShadowActivity shadow = shadowOf(from);
        runUntil(() -> shadow.peekNextStartedActivity() != null);
        Intent front = null;
        for (Intent started; (started = shadow.getNextStartedActivity()) != null; ) {
            front = front == null ? started : front;
            // One started for a result is also kept as such.
            ShadowActivity.IntentForResult forResult = shadow.peekNextStartedActivityForResult();
            if (forResult != null && forResult.intent.filterEquals(started)) {
                shadow.getNextStartedActivityForResult();
            }
        }
        return front;
    }

    /** Creates and shows the screen of a started intent, as the system does. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T show(Intent started) {
        try {
            Class<T> screen = (Class<T>) Class.forName(started.getComponent().getClassName());
            return Robolectric.buildActivity(screen, started).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError("no screen " + started, e);
        }
    }

    /**
     * Taps the view as a user can (the tests' one tap check): only one that is shown with a size inside the
     * phone's screen (OnScreen.assertOnScreen) and enabled.
     */
    public static void tap(android.view.View view) {
        OnScreen.assertOnScreen(view);
        assertTrue("not enabled: " + view, view.isEnabled());
        view.performClick();
    }

    /** A finger lands on the centre of a view the screen shows and lifts: the window takes the touch, as on a phone. */
    public static void touch(Activity screen, android.view.View view) throws InterruptedException {
        android.graphics.Rect seen = new android.graphics.Rect();
        OnScreen.assertOnScreen(view);
        view.getGlobalVisibleRect(seen);
        android.view.View window = screen.getWindow().getDecorView();
        long start = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start, android.view.MotionEvent.ACTION_DOWN, seen.centerX(), seen.centerY(), 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start + 50, android.view.MotionEvent.ACTION_UP, seen.centerX(), seen.centerY(), 0));
        runFor(Duration.ofMillis(200));
    }

    /**
     * A finger drags the screen up from the top of a view it shows (a sheet's row, on the screen) to the top of the
     * screen, as a user does to see a sheet's rows below its edge.
     */
    public static void dragUp(Activity screen, android.view.View from) throws InterruptedException {
        android.graphics.Rect seen = new android.graphics.Rect();
        OnScreen.assertOnScreen(from);
        from.getGlobalVisibleRect(seen);
        android.view.View window = screen.getWindow().getDecorView();
        long start = android.os.SystemClock.uptimeMillis();
        float x = seen.centerX(), y = seen.top + 1;
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start + 16 * step, android.view.MotionEvent.ACTION_MOVE, x, y - y * step / 10, 0));
        }
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start + 200, android.view.MotionEvent.ACTION_UP, x, 0, 0));
        runFor(Duration.ofSeconds(1));
    }

    /** The shown labels and buttons under root that show no text (a field may be empty), by their ids' names. */
    public static java.util.List<String> blankViews(android.view.View root) {
        java.util.List<String> blank = new java.util.ArrayList<>();
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                blank.addAll(blankViews(((android.view.ViewGroup) root).getChildAt(i)));
            }
        } else if (root instanceof android.widget.TextView && !(root instanceof EditText) && root.isShown()
                && ((android.widget.TextView) root).getText().length() == 0) {
            blank.add(root.getId() == android.view.View.NO_ID ? root.getClass().getSimpleName() : root.getResources().getResourceEntryName(root.getId()));
        }
        return blank;
    }

    /** The user has allowed the app the device's location (before the app starts asking for it). */
    public static void allowLocation() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The device's location service reports the device at latitude, longitude (GPS) to those listening. */
    public static void deviceAt(double latitude, double longitude) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        here.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    /** Stops the session's client (it would go on reconnecting to the stand-in's port) and the stand-in. */
    public static void stop(PassengerApp app, StandInServer server) throws Exception {
        Processor scope = (Processor) app.getSubComponent().scope;
        if (scope != null) {
            scope.listenerGroup.stop();
        }
        if (server != null) {
            server.close();
        }
    }
    /**
     * Types keys into a field one by one as a keyboard does (each at the caret, the app's clock moving a little
     * between keys); a backspace ('\b') deletes the character before the caret.
     */
    public static void type(EditText field, String keys) throws InterruptedException {
        for (char key : keys.toCharArray()) {
            android.text.Editable text = field.getText();
            int at = field.getSelectionEnd() < 0 ? text.length() : field.getSelectionEnd();
            if (key == '\b') {
                text.delete(Math.max(at - 1, 0), at);
            } else {
                text.insert(at, String.valueOf(key));
            }
            runFor(Duration.ofMillis(300));
        }
    }

    /**
     * The user allows the camera the screen asks for, then the camera app the screen starts answers as one does:
     * a small picture written to the Uri the intent gives (EXTRA_OUTPUT), then OK with no data.
     */
    public static void takePhoto(Activity screen) throws Exception {
        runUntil(() -> org.robolectric.Shadows.shadowOf(screen).getLastRequestedPermission() != null);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = org.robolectric.Shadows.shadowOf(screen).getLastRequestedPermission();
        org.junit.Assert.assertEquals(android.Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {0});
        runUntil(() -> org.robolectric.Shadows.shadowOf(screen).peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult camera = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivityForResult();
        org.junit.Assert.assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        android.net.Uri output = camera.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        try (java.io.OutputStream photo = screen.getContentResolver().openOutputStream(output)) {
            android.graphics.Bitmap.createBitmap(2, 2, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, photo);
        }
        org.robolectric.Shadows.shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
    }
}
