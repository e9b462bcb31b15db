package com.lanviren.taxi.texts;

import static testsupport.StandIn.nextStarted;
import static testsupport.StandIn.runUntil;
import static testsupport.StandIn.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.checkout3.MainMenuPresenter;
import app.checkout3.MainScreen;
import app.dialog.InfoDialog;
import app.emergency.BaseActivity;
import app.menu.MenuItem2;
import app.navigation.ActivityNavigator;
import app.processor.Processor;
import avas.ride.taxi.maldives.passenger.R;
import com.lanviren.taxi.customer.view.CustomerMainActivity;
import com.lanviren.taxi.passenger.application.PassengerApp;
import list.items.ConnectivityState;
import list.items.IconItem;
import server.StandInServer;
import testsupport.StandIn;

/** The texts of the main screen and the screens its side menu opens, as a registered user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTextsTest {

    private final PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
    private StandInServer server;
    private CustomerMainActivity home;

    @After
    public void stop() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop(app, server);
    }

    /** Taps the side menu's row of that kind; the screen it opens. */
    private Activity open(MenuItem2 kind) throws Exception {
        Processor scope = app.getSubComponent().createScope(this);
        MainScreen mainScreen = (MainScreen) scope.registeredControllers.get(home.getIntent().getIntExtra(ActivityNavigator.CONTROLLER_ID, -1));
        RecyclerView menu = home.findViewById(R.id.side_menu_main_list);
        runUntil(() -> menu.getChildCount() > 0);
        List rows = ((ConnectivityState) ((MainMenuPresenter) mainScreen.sideMenuPresenter.getMenu()).menuScreen.view).primaryFilter.items;
        int row = 0;
        while (((IconItem) rows.get(row)).kind != kind) {
            row++;
        }
        // The menu opens over the screen from its button; its row is tapped there.
        if (!menu.isShown()) {
            StandIn.tap(home.getMenuView());
            runUntil(menu::isShown);
        }
        StandIn.tap(menu.getChildAt(row));
        return show(nextStarted(home));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theMainScreenAndTheMenusScreensShowTheirTexts() throws Exception {
        server = StandIn.start();
        server.state.feedbackOpen = true;
        server.state.referralCode = "RIDE7Q";
        home = StandIn.mainScreen(app, server, this);
        // The location policy notice.
        InfoDialog notice = (InfoDialog) ShadowDialog.getLatestDialog();
        assertEquals("Location access", notice.titleView.getText().toString());
        assertEquals("To find your pickup point and the cars near you, allow location access for Taxi", notice.messageView.getText().toString());
        // The vertical line, ordering now (the brand offers rides only).
        assertEquals("What would you like to order?", text(home, R.id.topup_header));

        // The notification centre.
        Activity notifications = open(MenuItem2.NOTIFICATIONS);
        assertEquals("Notifications", text(notifications, R.id.title));
        assertEquals("", text(notifications, R.id.notifications_title));
        assertEquals("Nothing here yet", text(notifications, R.id.notifications_empty));
        assertFalse(notifications.findViewById(R.id.toolbar_button_right).isShown());

        // The feedback form of a topic.
        Activity topics = open(MenuItem2.FEEDBACK);
        RecyclerView topicRows = topics.findViewById(R.id.feedback_topics_list);
        runUntil(() -> topicRows.getChildCount() > 0);
        StandIn.tap(topicRows.getChildAt(0));
        Activity details = show(nextStarted(topics));
        assertEquals("Feedback", text(topics, R.id.title));
        assertEquals("Feedback", text(details, R.id.title));
        // No code of these screens gives the toolbar's right button a text: it doesn't show.
        assertFalse(topics.findViewById(R.id.toolbar_button_right).isShown());
        assertFalse(details.findViewById(R.id.toolbar_button_right).isShown());
        // Its field is what the form sends it as: the feedback's e-mail address.
        EditText message = details.findViewById(R.id.btnSubmit);
        assertEquals("Email", message.getHint().toString());
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, message.getInputType());
        assertEquals("Submit", ((TextView) details.findViewById(R.id.btnTrip)).getText().toString());

        // The promotions page: its coupons (the toolbar's add button, the promo code form) and its referrals.
        Activity promotions = open(MenuItem2.PROMO);
        // Its title is the page's name (the menu row's), not its referral row's text.
        assertEquals("Promo", text(promotions, R.id.title));
        assertFalse(promotions.findViewById(R.id.toolbar_button_right).isShown());
        // Its summary and detail views, which no code of the page fills, don't show.
        assertFalse(promotions.findViewById(R.id.setting_list_item_name).isShown());
        assertFalse(promotions.findViewById(R.id.value).isShown());
        RecyclerView rewards = promotions.findViewById(R.id.userDetailCard);
        runUntil(() -> rewards.getChildCount() == 2);
        StandIn.tap(rewards.getChildAt(0));
        Activity coupons = show(nextStarted(promotions));
        assertEquals("Coupons", text(coupons, R.id.title));
        assertEquals("Add", text(coupons, R.id.toolbar_button_right));
        assertTrue(coupons.findViewById(R.id.toolbar_button_right).isShown());
        assertEquals("Add", text(coupons, R.id.btn_coupon_add));
        // The list's eligibility line, which no code of the screen fills, doesn't show.
        assertFalse(coupons.findViewById(R.id.btn_diff_coupon_in).isShown());
        StandIn.tap(coupons.findViewById(R.id.toolbar_button_right));
        Activity promo = show(nextStarted(coupons));
        assertEquals("Promo code", text(promo, R.id.title));
        assertEquals("Enter promo code", ((EditText) promo.findViewById(R.id.promo_code_input)).getHint().toString());
        assertEquals("Activate", text(promo, R.id.promo_add_button));
        StandIn.tap(rewards.getChildAt(1));
        Activity referrals = show(nextStarted(promotions));
        assertEquals("Invite friends", text(referrals, R.id.title));
        assertFalse(referrals.findViewById(R.id.close_button).isShown());
        // Its shares: the invite with the user's code, and the app's link.
        RecyclerView shares = referrals.findViewById(R.id.message_views);
        runUntil(() -> shares.getChildCount() == 2);
        StandIn.tap(shares.getChildAt(0).findViewById(R.id.textViewContainerView));
        String invite = nextStarted(referrals).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(invite, invite.startsWith("Hey! I am inviting you to try Stand-in Taxi app. Download it here http"));
        assertTrue(invite, invite.endsWith(" and use my invite code RIDE7Q"));
        StandIn.tap(shares.getChildAt(1).findViewById(R.id.textViewContainerView));
        String share = nextStarted(referrals).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(share, share.startsWith("Hey! I am inviting you to try Stand-in Taxi app. Download it here http"));

        // Settings' saved places: the page's title and its subtitle.
        Activity settings = open(MenuItem2.SETTINGS);
        assertEquals("Settings", text(settings, R.id.email_input_title));
        assertFalse(settings.findViewById(R.id.toolbar_button_right).isShown());
        RecyclerView settingsRows = settings.findViewById(R.id.settings_list);
        runUntil(() -> settingsRows.getChildCount() > 2);
        StandIn.tap(settingsRows.getChildAt(0));
        Activity places = show(nextStarted(settings));
        assertEquals("Saved places", ((TextView) places.findViewById(R.id.title)).getText().toString());
        assertEquals("Your favourite and recent places", ((TextView) places.findViewById(R.id.subtitle)).getText().toString());

        // Settings' theme.
        StandIn.tap(settingsRows.getChildAt(1));
        assertEquals("Theme", text(show(nextStarted(settings)), R.id.title));

        // Settings' contact us: its title, its message, and its "Call us", which asks before it calls.
        StandIn.tap(settingsRows.getChildAt(2));
        Activity contact = show(nextStarted(settings));
        assertEquals("Get in touch", text(contact, R.id.title));
        assertFalse(contact.findViewById(R.id.get_in_touch_title).isShown());
        assertFalse(contact.findViewById(R.id.toolbar_button_right).isShown());
        assertEquals("Call or write to us, and we will help you.", ((TextView) contact.findViewById(R.id.create_account_button)).getText().toString());
        RecyclerView contacts = contact.findViewById(R.id.contact_list);
        runUntil(() -> contacts.getChildCount() > 0);
        StandIn.tap(contacts.getChildAt(0));
        runUntil(() -> ShadowDialog.getLatestDialog() != notice);
        InfoDialog call = (InfoDialog) ShadowDialog.getLatestDialog();
        assertEquals("Call us", call.titleView.getText().toString());
        assertEquals("Call " + server.state.supportPhone + "?", call.messageView.getText().toString());
    }
}
