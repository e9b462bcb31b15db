package com.lanviren.taxi.customer.view;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import testsupport.StandIn;
import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.emergency.BaseActivity;
import app.customer.payment.StateMapper;
import app.navigation2.Context2;
import app.navigation2.WalletScreenRouter;
import app.navigation2.NavigationHandler;
import app.navigation2.ScreenFactory;
import app.checkout.flow.Controller;
import android.os.Looper;
import app.session.SessionManager2;
import server.StandInServer;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class CustomerWalletActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void walletRouteOpensTheWalletWithItsViews() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The navigator follows the activity in front once the app's graph is built.
        app.getAppComponent();
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        Context2 context = new Context2(app, app.getSubComponent(), app.getAppComponent().c);

        new WalletScreenRouter(context, 4).accept(5);

        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(5, started.requestCode);
        Intent intent = started.intent;
        CustomerWalletActivity wallet = Robolectric.buildActivity(CustomerWalletActivity.class, intent).setup().get();
        assertNotNull(wallet.findViewById(R.id.list));
        // The wallet state's presenters read the balance, transactions and cards views (StateMapper 18 to 20).
        assertSame(wallet.findViewById(R.id.balance), ((binding.TextViewBinding) new StateMapper(18).apply(wallet)).view);
        assertNotNull(new StateMapper(19).apply(wallet));
        assertNotNull(new StateMapper(20).apply(wallet));
    }

    @Test
    public void theMenusWalletShowsTheBalanceTheServerPushes() throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        signIn(app, 12_550L);
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();

        // As the main menu's wallet item opens it: ScreenFactory 9 builds the wallet presenter,
        // NavigationHandler 19 opens its screen for the presenter's id.
        Controller controller = new ScreenFactory(navigation, 9).get();
        new NavigationHandler(navigation, 19).accept(controller.register());
        CustomerWalletActivity wallet = Robolectric.buildActivity(CustomerWalletActivity.class,
                shadowOf(front).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(controller, wallet.screenController);
        // The stand-in pushed the user's wallet after sign-in (UpdateWallet); the session handed it to the
        // wallet catalog the presenter reads, and the wallet strip's row shows it: its merchant and balance.
        androidx.recyclerview.widget.RecyclerView wallets = wallet.findViewById(R.id.transactions);
        runUntil(() -> {
            wallets.measure(0, 0);
            wallets.layout(0, 0, 1000, 2000);
            return wallets.getChildCount() > 0;
        });
        android.view.View row = wallets.getChildAt(0);
        assertEquals("Stand-in Taxi", ((android.widget.TextView) row.findViewById(R.id.spacer_title_text)).getText().toString());
        assertEquals("125.50 MVR", ((android.widget.TextView) row.findViewById(R.id.spacer_value_amount)).getText().toString());
    }

    private StandInServer server;

    @After
    public void stopTheSession() throws Exception {
        // The session's client would go on reconnecting to the stand-in's port after this test.
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    /**
     * The stand-in (holding the given wallet balance) and a returning user's session signed in to it:
     * the permit the stand-in granted once, which the session keeps, signs in when the session is ready.
     */
    private SessionManager2 signIn(PassengerApp app, long balance) throws Exception {
        server = StandIn.start();
        server.state.walletBalance = balance;
        SessionManager2 session = StandIn.signIn(app, server, this).chatController;
        return session;
    }
}
