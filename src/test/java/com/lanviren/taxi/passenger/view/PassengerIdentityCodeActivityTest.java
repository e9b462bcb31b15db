package com.lanviren.taxi.passenger.view;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import testsupport.StandIn;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.checkout3.MainMenuPresenter;
import app.checkout3.MainScreen;
import app.creditcard.AddCreditCardController;
import app.emergency.BaseActivity;
import app.dialog.InfoDialog;
import app.emergency.BaseStyledFragment;
import app.menu.MenuItem2;
import app.navigation.ActivityNavigator;
import app.processor.Processor;
import app.session.SessionEvent;
import app.session.SessionManager2;
import app.signup.AuthController;
import app.signup.SmsCodeLoginController;
import avas.ride.taxi.maldives.passenger.R;
import com.lanviren.taxi.customer.view.CustomerMainActivity;
import com.lanviren.taxi.customer.view.CustomerSettingsActivity;
import com.lanviren.taxi.passenger.application.PassengerApp;
import list.items.ConnectivityState;
import list.items.IconItem;
import server.StandInServer;
import widgets.PhoneInputGroup;

@RunWith(RobolectricTestRunner.class)
public class PassengerIdentityCodeActivityTest {

    private StandInServer server;
    private AuthController auth;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        // The session's client would go on reconnecting to the stand-in's port after this test.
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    /**
     * From the launcher (notifications allowed), the start-up flow's auth step opens the phone
     * form; the number asks the stand-in for a code, and the auth controller opens the code screen.
     */
    private PassengerIdentityCodeActivity codeScreenFromTheLauncher() throws Exception {
        server = StandIn.start();
        PassengerAuthActivity phoneForm = StandIn.phoneForm((PassengerApp) RuntimeEnvironment.getApplication(), this);
        auth = ((Processor) ((PassengerApp) phoneForm.getApplication()).getSubComponent().scope).controllerStore.linkStep.controller;
        ((CheckBox) phoneForm.findViewById(R.id.auth_checkbox)).setChecked(true);
        ((PhoneInputGroup.PhoneNumberInput) phoneForm.getPhoneInputPresenter()).view.setText("7771234");
        ((Button) phoneForm.findViewById(R.id.auth_request_code_button)).performClick();
        PassengerIdentityCodeActivity screen = StandIn.show(StandIn.nextStarted(phoneForm));
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void theCodeTheServerIssuedSignsInAndAWrongOneShowsTheError() throws Exception {
        // The code screen the auth controller opened, with its SmsCodeLoginController.
        PassengerIdentityCodeActivity screen = codeScreenFromTheLauncher();
        SessionManager2 session = auth.scope.chatController;
        SmsCodeLoginController codeController = auth.smsCodeController;
        assertSame(screen, codeController.controllerInteractor.viewHolder.view);
        String issued = server.state.codes.values().iterator().next();
        // A new user: the stand-in has no name for it yet.
        server.state.userName = null;
        EditText code = (EditText) screen.getCodeEdit().view;

        // A wrong code: the stand-in refuses it and the screen shows the error.
        String wrong = (issued.charAt(0) == '9' ? "0" : String.valueOf(issued.charAt(0) - '0' + 1)) + issued.substring(1);
        code.setText(wrong);
        runUntil(() -> code.getError() != null);
        assertNull(session.authPermit);
        assertNotEquals(SessionEvent.SignedIn, session.lastEvent);

        // The issued code (as an SMS brings it) signs in.
        code.setError(null);
        Intent sms = new Intent().putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", "Your code is " + issued);
        screen.onActivityResult(10, Activity.RESULT_OK, sms);
        assertEquals(issued, code.getText().toString());
        runUntil(() -> session.lastEvent == SessionEvent.SignedIn);
        assertNotNull(session.authPermit);
        assertNull(code.getError());

        // Signed in, the flow goes on to the next screen it has for this user: the stand-in's user
        // has no name yet, so the profile form.
        runUntil(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        assertEquals(PassengerUserInfoActivity.class.getName(),
                shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aRegisteredUserSignsInAndTheFlowOpensTheMainScreen() throws Exception {
        PassengerIdentityCodeActivity screen = codeScreenFromTheLauncher();
        Processor scope = auth.scope;
        // The stand-in's user has a name: a registered user. The issued code signs in.
        ((EditText) screen.getCodeEdit().view).setText(server.state.codes.values().iterator().next());
        runUntil(() -> scope.chatController.lastEvent == SessionEvent.SignedIn);

        // The flow's last step (StartupLaunchStep) builds the main screen and shows it as the main
        // page: CustomerMainActivity, opened for that screen.
        runUntil(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        Intent main = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(CustomerMainActivity.class.getName(), main.getComponent().getClassName());
        MainScreen mainScreen = (MainScreen) scope.registeredControllers.get(main.getIntExtra(ActivityNavigator.CONTROLLER_ID, -1));

        // The main screen shows in it: its map fragment and its side menu are attached with it.
        CustomerMainActivity home = Robolectric.buildActivity(CustomerMainActivity.class, main).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(home, mainScreen.controllerInteractor.viewHolder.view);
        assertTrue(home.getSupportFragmentManager().findFragmentById(com.lanviren.taxi.customer.R.id.log_container) instanceof BaseStyledFragment);
        assertSame(home.toolbarMenu, mainScreen.sideMenuPresenter.getView());
        // Until the location policy is accepted, the screen shows its notice.
        InfoDialog notice = (InfoDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertTrue(notice.messageView.getText().toString().endsWith(home.getApplicationInfo().loadLabel(home.getPackageManager()).toString()));

        // The side menu lists the menu's items; its settings row opens the settings screen.
        RecyclerView menu = home.findViewById(R.id.side_menu_main_list);
        runUntil(() -> menu.getChildCount() > 0);
        List rows = ((ConnectivityState) ((MainMenuPresenter) mainScreen.sideMenuPresenter.getMenu()).menuScreen.view).primaryFilter.items;
        int settings = 0;
        while (((IconItem) rows.get(settings)).kind != MenuItem2.SETTINGS) {
            settings++;
        }
        assertEquals("Settings", ((TextView) menu.getChildAt(settings).findViewById(R.id.MultiMenuItem_TitleView)).getText().toString());
        menu.getChildAt(settings).performClick();
        runUntil(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        assertEquals(CustomerSettingsActivity.class.getName(),
                shadowOf(home).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
