package com.lanviren.taxi.texts;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.shadows.ShadowDialog;

import app.checkout3.MainMenuPresenter;
import app.checkout3.MainScreen;
import app.creditcard.AddCreditCardController;
import app.dialog.InfoDialog;
import app.emergency.BaseActivity;
import app.menu.MenuItem2;
import app.navigation.ActivityNavigator;
import app.processor.Processor;
import app.session.SessionEvent;
import avas.ride.taxi.maldives.passenger.R;
import com.lanviren.taxi.customer.view.CustomerMainActivity;
import com.lanviren.taxi.passenger.application.PassengerApp;
import com.lanviren.taxi.passenger.view.PassengerAuthActivity;
import com.lanviren.taxi.passenger.view.PassengerIdentityCodeActivity;
import com.lanviren.taxi.passenger.view.PassengerLauncherActivity;
import list.items.ConnectivityState;
import list.items.IconItem;
import server.StandInServer;
import testsupport.StandIn;
import widgets.PhoneInputGroup;

/** The texts of the main screen and the screens its side menu opens, as a registered user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTextsTest {

    private StandInServer server;
    private CustomerMainActivity home;
    private MainScreen mainScreen;

    @After
    public void stop() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    static void dump(View v, String indent) {
        String name = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "-";
        if (v.getVisibility() != View.VISIBLE) return;
        System.out.println("DUMP " + indent + v.getClass().getSimpleName() + " " + name
                + (v instanceof TextView ? " text='" + ((TextView) v).getText() + "' hint='" + ((TextView) v).getHint() + "'" : ""));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }

    /** From the launcher, the phone and the code the stand-in issued, to the main screen of a registered user. */
    private void signInToTheMainScreen() throws Exception {
        server = StandIn.start();
        server.state.feedbackOpen = true;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        PassengerLauncherActivity launcher = Robolectric.buildActivity(PassengerLauncherActivity.class, launch).setup().get();
        AddCreditCardController flow = ((PassengerApp) launcher.getApplication()).getSubComponent().<Processor>createScope(this).controllerStore;
        runUntil(() -> flow.linkStep.controller != null);
        Processor scope = flow.linkStep.controller.scope;
        PassengerAuthActivity phoneForm = Robolectric.buildActivity(PassengerAuthActivity.class,
                shadowOf(launcher).getNextStartedActivityForResult().intent).setup().get();
        runUntil(() -> scope.chatController.ready);
        ((android.widget.CheckBox) phoneForm.findViewById(R.id.auth_checkbox)).setChecked(true);
        ((PhoneInputGroup.PhoneNumberInput) phoneForm.getPhoneInputPresenter()).view.setText("7771234");
        phoneForm.findViewById(R.id.auth_request_code_button).performClick();
        runUntil(() -> shadowOf(phoneForm).peekNextStartedActivityForResult() != null);
        PassengerIdentityCodeActivity codeScreen = Robolectric.buildActivity(PassengerIdentityCodeActivity.class,
                shadowOf(phoneForm).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) codeScreen.getCodeEdit().view).setText(server.state.codes.values().iterator().next());
        runUntil(() -> scope.chatController.lastEvent == SessionEvent.SignedIn);
        runUntil(() -> shadowOf(codeScreen).peekNextStartedActivityForResult() != null);
        Intent main = shadowOf(codeScreen).getNextStartedActivityForResult().intent;
        mainScreen = (MainScreen) scope.registeredControllers.get(main.getIntExtra(ActivityNavigator.CONTROLLER_ID, -1));
        home = Robolectric.buildActivity(CustomerMainActivity.class, main).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the side menu's row of that kind; the screen it opens. */
    private Activity open(MenuItem2 kind) throws Exception {
        RecyclerView menu = home.findViewById(R.id.side_menu_main_list);
        runUntil(() -> menu.getChildCount() > 0);
        List rows = ((ConnectivityState) ((MainMenuPresenter) mainScreen.sideMenuPresenter.getMenu()).menuScreen.view).primaryFilter.items;
        int row = 0;
        while (((IconItem) rows.get(row)).kind != kind) {
            row++;
        }
        menu.getChildAt(row).performClick();
        runUntil(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
        Activity opened = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return opened;
    }

    /** The screen the activity opened last. */
    private static Activity next(Activity from) throws Exception {
        runUntil(() -> shadowOf(from).peekNextStartedActivityForResult() != null || shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).peekNextStartedActivityForResult() != null
                ? shadowOf(from).getNextStartedActivityForResult().intent : shadowOf(from).getNextStartedActivity();
        Activity opened = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return opened;
    }

    @Test
    public void theMainScreenAndTheMenusScreensShowTheirTexts() throws Exception {
        signInToTheMainScreen();
        InfoDialog notice = (InfoDialog) ShadowDialog.getLatestDialog();
        // The location policy notice.
        assertEquals("Location access", notice.titleView.getText().toString());
        assertEquals("To find your pickup point and the cars near you, allow location access for Taxi", notice.messageView.getText().toString());
        // The feedback form of a topic.
        Activity topics = open(MenuItem2.FEEDBACK);
        RecyclerView topicList = topics.findViewById(R.id.feedback_topics_list);
        topicList.getChildAt(0).performClick();
        Activity details = next(topics);
        assertEquals("Write a message", ((EditText) details.findViewById(R.id.btnSubmit)).getHint().toString());
        assertEquals("Submit", ((TextView) details.findViewById(R.id.btnTrip)).getText().toString());

    }
}
