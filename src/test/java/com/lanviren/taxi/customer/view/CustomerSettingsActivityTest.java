package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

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
import events.Cache;

@RunWith(RobolectricTestRunner.class)
public class CustomerSettingsActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theMenuRouteOpensTheSettingsWithTheirList() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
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
    }
}
