package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;
import app.emergency.BaseActivity;
import app.fare.ui.FieldExtractor;
import app.navigation2.Context2;
import app.navigation2.NavigationHandler;
import app.navigation2.ScreenFactory;
import app.checkout.flow.Controller;
import app.swipe.DialogView;
import app.widget.AuthButton;
import app.widget.BaseHolder;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class CustomerFavouritePlacesActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theSettingsRouteOpensTheFavouritePlacesForTheirController() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // The settings' first item (ActionHandler SIDE_MENU, item 0) opens ScreenFactory 14's saved
        // places controller through NavigationHandler 28.
        Controller places = new ScreenFactory(navigation, 14).get();
        new NavigationHandler(navigation, 28).accept(places.register());
        Intent started = shadowOf(front).getNextStartedActivityForResult().intent;
        assertEquals(CustomerFavouritePlacesActivity.class.getName(), started.getComponent().getClassName());

        CustomerFavouritePlacesActivity screen = Robolectric.buildActivity(CustomerFavouritePlacesActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(places.isPlaying);
        // The add button, the places list and the progress the view mapper reads (FieldExtractor 19 to 21).
        assertSame(screen.findViewById(R.id.fab_add_place), ((AuthButton) new FieldExtractor(19).apply(screen)).view);
        RecyclerView list = screen.findViewById(R.id.list);
        assertSame(list, ((DialogView) new FieldExtractor(20).apply(screen)).view);
        assertNotNull(list.getAdapter());

        // The add button runs the controller's add action: the address search opens.
        screen.findViewById(R.id.fab_add_place).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent search = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(CustomerSelectAddressActivity.class.getName(), search.getComponent().getClassName());
    }
}
