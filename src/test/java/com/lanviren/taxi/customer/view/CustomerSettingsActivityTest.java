package com.lanviren.taxi.customer.view;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertEquals;

import testsupport.StandIn;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;
import app.emergency.BaseActivity;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import app.entries.EntryItem;
import app.presenter3.ListPresenter2;
import app.list.SelectionAdapter;
import app.ride.ui.MainMenuItem;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CustomerSettingsActivityTest {

    private StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        if (server != null) {
            StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
        }
    }

    @Test
    public void theMenusSettingsRowShowsTheSettingsListAndItsBackArrowClosesIt() throws Exception {
        // The settings list reads the brand's contacts the session's initialization brings (from the stand-in).
        server = StandIn.start();
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        CustomerMainActivity main = StandIn.mainScreen(app, server, this);
        StandIn.tap(sideMenuRow(main, "Settings"));
        CustomerSettingsActivity settings = StandIn.show(StandIn.nextStarted(main));
        RecyclerView list = settings.findViewById(R.id.settings_list);
        // Its title, and its list: saved places, appearance, and get in touch, as the brand (the stand-in) gives a contact.
        runUntil(() -> shownRow(list, R.id.title, "Saved places") != null);
        assertEquals("Settings", ((TextView) settings.findViewById(R.id.email_input_title)).getText().toString());
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(java.util.List.of(), StandIn.blankViews(settings.getWindow().getDecorView()));
        assertEquals(MainMenuItem.GET_IN_TOUCH, ((EntryItem) controllerItems(list).get(2)).getValue());
        assertEquals(((EntryItem) controllerItems(list).get(2)).title, ((TextView) list.getChildAt(2).findViewById(R.id.title)).getText().toString());
        // The toolbar's back arrow (the side menu's back button, MenuItemsScreen's exit) closes the settings.
        StandIn.tap(settings.findViewById(R.id.toolbar_icon_left));
        runUntil(settings::isFinishing);
    }

    /** The main screen's menu button tapped: the side menu's row whose title reads so, once it shows. */
    public static android.view.View sideMenuRow(CustomerMainActivity main, String title) throws InterruptedException {
        StandIn.tap(main.getMenuView());
        RecyclerView menu = main.findViewById(R.id.side_menu_main_list);
        runUntil(() -> shownRow(menu, R.id.MultiMenuItem_TitleView, title) != null);
        return shownRow(menu, R.id.MultiMenuItem_TitleView, title);
    }

    /** The main screen's menu button tapped: the side menu's row at the position (from its top), once it shows. */
    public static android.view.View sideMenuRow(CustomerMainActivity main, int position) throws InterruptedException {
        StandIn.tap(main.getMenuView());
        RecyclerView menu = main.findViewById(R.id.side_menu_main_list);
        runUntil(() -> menu.getChildCount() > position && menu.getChildAt(position).isShown());
        return menu.getChildAt(position);
    }

    /** The list's shown row whose view (the row itself for 0) shows the text, as the screen laid it out; null when none does. */
    public static android.view.View shownRow(android.view.ViewGroup list, int viewId, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View row = list.getChildAt(i);
            android.view.View view = viewId == 0 ? row : row.findViewById(viewId);
            if (row.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                return row;
            }
        }
        return null;
    }

    /** The items the list's presenter holds (what the adapter shows). */
    private static java.util.List<?> controllerItems(RecyclerView list) {
        return ((ListPresenter2) ((SelectionAdapter) list.getAdapter()).presenter.target).items;
    }
}
