package com.lanviren.taxi.customer.view;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import testsupport.StandIn;
import android.app.Activity;
import android.content.Intent;

import android.os.Looper;
import android.widget.EditText;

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
import app.checkout.flow.Controller;
import app.checkout3.CodeEntryPresenter;
import app.navigation2.ScreenFactory;
import app.session.SessionManager2;
import app.passenger.TradeSessionController;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CustomerAddPromoActivityTest {

    private StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        if (server != null) {
            server.close();
        }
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

    @Test
    public void anEnteredCodeIsNormalizedAndTheServersRefusalOfAnUnknownOneShows() throws Exception {
        server = StandIn.start();
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // A returning user, signed in with a permit the stand-in granted.
        SessionManager2 session = StandIn.signIn(app, server, this).chatController;

        // The route editor's promo step: ScreenFactory 19 (its default, the code entry presenter) on RideScreenRouter 17.
        Controller controller = (Controller) new ScreenFactory(navigation, 19).get();
        assertTrue(controller instanceof CodeEntryPresenter);
        new RideScreenRouter(navigation, 17).accept(controller.register());
        Intent started = shadowOf(front).getNextStartedActivityForResult().intent;
        CustomerAddPromoActivity screen = Robolectric.buildActivity(CustomerAddPromoActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // An empty code is sent nowhere (CodeEntryPresenter.submitCode(null)): adding it clears the
        // session's promo code (one kept from before) and shows no error.
        TradeSessionController trade = ((CodeEntryPresenter) controller).getSession();
        trade.promoCode = "KEPT";
        EditText code = screen.findViewById(R.id.promo_code_input);
        screen.findViewById(R.id.promo_add_button).performClick();
        runUntil(() -> trade.promoCode == null);
        assertNull(code.getError());

        // The typed code is normalized on the field (CodeNormalizer), and the add button submits it as
        // the signed-in session's join request.
        code.setText("nosuch code");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("NOSUCHCODE", code.getText().toString());
        screen.findViewById(R.id.promo_add_button).performClick();
        // The join request goes to the stand-in, which knows no such code: its refusal shows on the field.
        runUntil(() -> code.getError() != null);
        assertEquals("Invalid code", code.getError().toString());
        assertTrue(trade.queue.items.isEmpty());
        // The stand-in heard this code alone, not the empty one before it.
        assertEquals(java.util.List.of("NOSUCHCODE"), server.state.promoCodesTried);
    }
}
