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
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;
import app.emergency.BaseActivity;
import app.mapping2.ViewStateMapper;
import app.navigation2.Context2;
import app.navigation2.NavigationHandler;
import app.navigation2.ScreenFactory;
import app.checkout.flow.Controller;
import app.swipe.DialogView;
import app.widget.AuthButton;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import app.session.SessionManager2;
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
            server.close();
        }
    }

    @Test
    public void theMenuRouteOpensTheSettingsWithTheirList() throws Exception {
        // The settings list reads the brand's contacts the session's initialization brings (from the stand-in).
        server = StandIn.start();
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        SessionManager2 session = ((app.processor.Processor) app.getSubComponent().createScope(this)).chatController;
        runUntil(() -> session.ready);
        // The main menu's settings item (MainMenuPresenter item 5): the settings controller (ScreenFactory 8)
        // opened on NavigationHandler 17.
        Controller controller = (Controller) new ScreenFactory(navigation, 8).get();
        new NavigationHandler(navigation, 17).accept(controller.register());
        Intent started = shadowOf(front).getNextStartedActivityForResult().intent;
        assertEquals(CustomerSettingsActivity.class.getName(), started.getComponent().getClassName());

        CustomerSettingsActivity settings = Robolectric.buildActivity(CustomerSettingsActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The bindings the settings' view mapper reads: the title label (kind 28) and the settings list (its default, 29).
        assertSame(settings.findViewById(R.id.email_input_title), ((AuthButton) new ViewStateMapper(28).apply(settings)).view);
        RecyclerView list = settings.findViewById(R.id.settings_list);
        assertSame(list, ((DialogView) new ViewStateMapper(29).apply(settings)).view);
        assertNotNull(list.getAdapter());
        // The settings controller shows its title on the screen (ActionHandler's side menu binding).
        assertEquals("Menu", ((TextView) settings.findViewById(R.id.email_input_title)).getText().toString());
        // Its list: saved places, appearance, and get in touch, as the brand (the stand-in) gives a contact.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(MainMenuItem.GET_IN_TOUCH, ((EntryItem) controllerItems(list).get(2)).getValue());
        // A tap on the appearance row opens the appearance screen (the side menu's item 1: ServiceFactory 2 on NavigateToActivity 5).
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Each row shows its item's title (EntryItemBinder).
        assertEquals("Saved places", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals(((EntryItem) controllerItems(list).get(2)).title, ((TextView) list.getChildAt(2).findViewById(R.id.title)).getText().toString());
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(com.lanviren.taxi.android.presentation.appearance.AppearanceActivity.class.getName(),
                shadowOf(settings).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // The toolbar's back arrow (the side menu's back button, MenuItemsScreen's exit) closes the settings.
        settings.findViewById(R.id.toolbar_icon_left).performClick();
        runUntil(settings::isFinishing);
    }

    /** The items the list's presenter holds (what the adapter shows). */
    private static java.util.List<?> controllerItems(RecyclerView list) {
        return ((ListPresenter2) ((SelectionAdapter) list.getAdapter()).presenter.target).items;
    }
}
