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
import app.accessor.ActivityFieldResolver;
import app.navigation2.RideScreenRouter;
import app.widget.BaseHolder;
import widget.EditTextHolder;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import events.Cache;

@RunWith(RobolectricTestRunner.class)
public class CustomerAddPromoActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theRouteEditorOpensThePromoForm() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, new Cache(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // The route editor's promo step (RoutePresenter) routes through RideScreenRouter 17.
        new RideScreenRouter(navigation, 17).accept(14);
        Intent started = shadowOf(front).getNextStartedActivityForResult().intent;
        assertEquals(CustomerAddPromoActivity.class.getName(), started.getComponent().getClassName());

        CustomerAddPromoActivity screen = Robolectric.buildActivity(CustomerAddPromoActivity.class, started).setup().get();
        // The code field and add button as the promo screen's binder reads them (ActivityFieldResolver 3 and 4).
        assertSame(screen.findViewById(R.id.promo_code_input), ((EditTextHolder) new ActivityFieldResolver(3).apply(screen)).view);
        assertSame(screen.findViewById(R.id.promo_add_button), ((BaseHolder) new ActivityFieldResolver(4).apply(screen)).view);
    }
}
