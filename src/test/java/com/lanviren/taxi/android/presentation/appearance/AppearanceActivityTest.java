package com.lanviren.taxi.android.presentation.appearance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.UiModeManager;
import android.widget.TextView;

import org.junit.After;
import testsupport.StandIn;
import server.StandInServer;
import com.lanviren.taxi.customer.view.CustomerMainActivity;
import com.lanviren.taxi.customer.view.CustomerSettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;
import app.emergency.BaseActivity;
import com.lanviren.taxi.android.R;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class AppearanceActivityTest {

    private StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        if (server != null) {
            StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
        }
    }

    @Test
    public void theSettingsAppearanceRowShowsTheModesAndATapSwitchesTheNightMode() throws Exception {
        server = StandIn.start();
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // Signed in on the main screen: the menu button opens the side menu; its settings row, then the settings' appearance row (the second).
        CustomerMainActivity main = StandIn.mainScreen(app, server, this);
        RecyclerView menu = main.findViewById(R.id.side_menu_main_list);
        StandIn.tap(main.findViewById(R.id.indicator_tick));
        StandIn.runUntil(() -> row(menu, R.id.MultiMenuItem_TitleView, "Settings") != null && menu.isShown());
        StandIn.tap(row(menu, R.id.MultiMenuItem_TitleView, "Settings"));
        CustomerSettingsActivity settings = StandIn.show(StandIn.nextStarted(main));
        RecyclerView list = settings.findViewById(R.id.settings_list);
        StandIn.runUntil(() -> row(list, R.id.title, "Saved places") != null);
        StandIn.tap(list.getChildAt(1));
        AppearanceActivity appearance = StandIn.show(StandIn.nextStarted(settings));
        // The rows show the three modes' titles.
        RecyclerView modes = appearance.findViewById(R.id.appearance_list);
        StandIn.runUntil(() -> row(modes, R.id.content, "Light") != null);
        assertEquals(3, modes.getAdapter().getItemCount());
        assertEquals("System default", ((TextView) modes.getChildAt(0).findViewById(R.id.content)).getText().toString());
        // A tap on the dark mode row switches the app's night mode.
        StandIn.tap(modes.getChildAt(2));
        StandIn.runUntil(() -> shadowOf(app.getSystemService(UiModeManager.class)).getApplicationNightMode() == UiModeManager.MODE_NIGHT_YES);
        // The toolbar's back arrow closes the theme screen.
        StandIn.tap(appearance.findViewById(R.id.toolbar_icon_left));
        StandIn.runUntil(appearance::isFinishing);
    }

    /** The list's row whose view shows the text, once laid out; null when none does. */
    private static android.view.View row(RecyclerView list, int viewId, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View view = list.getChildAt(i).findViewById(viewId);
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
