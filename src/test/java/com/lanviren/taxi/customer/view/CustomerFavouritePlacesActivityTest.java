package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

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
import app.swipe.DialogView;
import app.widget.AuthButton;
import app.widget.BaseHolder;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import events.Cache;

@RunWith(RobolectricTestRunner.class)
public class CustomerFavouritePlacesActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theSettingsRouteOpensTheFavouritePlaces() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, new Cache(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // The settings' first item (ActionHandler SIDE_MENU, item 0) routes through NavigationHandler 28.
        new NavigationHandler(navigation, 28).accept(11);
        Intent started = shadowOf(front).getNextStartedActivityForResult().intent;
        assertEquals(CustomerFavouritePlacesActivity.class.getName(), started.getComponent().getClassName());

        CustomerFavouritePlacesActivity places = Robolectric.buildActivity(CustomerFavouritePlacesActivity.class, started).setup().get();
        // The add button, the places list and the progress the view mapper reads (FieldExtractor 19 to 21).
        assertSame(places.findViewById(R.id.fab_add_place), ((AuthButton) new FieldExtractor(19).apply(places)).view);
        RecyclerView list = places.findViewById(R.id.list);
        assertSame(list, ((DialogView) new FieldExtractor(20).apply(places)).view);
        assertNotNull(list.getAdapter());
        assertSame(places.findViewById(R.id.progress_bar), ((BaseHolder) new FieldExtractor(21).apply(places)).view);
    }
}
