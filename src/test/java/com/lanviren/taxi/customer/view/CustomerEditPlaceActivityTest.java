package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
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

import app.emergency.BaseActivity;
import app.navigation2.Context2;
import app.activity.ActivityFieldExtractor;
import app.navigation2.WalletScreenRouter;
import app.widget.BaseHolder;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import events.Cache;

@RunWith(RobolectricTestRunner.class)
public class CustomerEditPlaceActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theSavedPlacesRouteOpensThePlaceForm() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, new Cache(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // A saved place picked in the favourite places (SavedPlacesPresenter) routes through WalletScreenRouter 12.
        new WalletScreenRouter(navigation, 12).accept(13);
        Intent started = shadowOf(front).getNextStartedActivityForResult().intent;
        assertEquals(CustomerEditPlaceActivity.class.getName(), started.getComponent().getClassName());

        CustomerEditPlaceActivity screen = Robolectric.buildActivity(CustomerEditPlaceActivity.class, started).setup().get();
        // The address form's views as its controller binds them (CheckoutFlowController: ActivityFieldExtractor 3 to 6).
        assertSame(screen.findViewById(R.id.edit_place_address), ((BaseHolder) new ActivityFieldExtractor(3).apply(screen)).view);
        assertSame(screen.findViewById(R.id.edit_place_entrance), ((BaseHolder) new ActivityFieldExtractor(4).apply(screen)).view);
        assertSame(screen.findViewById(R.id.edit_place_name), ((BaseHolder) new ActivityFieldExtractor(5).apply(screen)).view);
        assertSame(screen.findViewById(R.id.edit_place_save_button), ((BaseHolder) new ActivityFieldExtractor(6).apply(screen)).view);
    }
}
