package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import static testsupport.StandIn.runUntil;

import android.widget.TextView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;
import app.emergency.BaseActivity;
import app.navigation2.Context2;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import app.checkout.flow.Controller;
import app.navigation2.FragmentFactory;
import app.navigation2.RideScreenRouter;
import app.api2.Order;
import app.api2.OrderLog;
import app.api2.OrderStatus;
import app.api2.UpdateOrderPassengerMessage;
import app.messages.EntityId;
import app.passenger.PassengerOrder;
import app.timing.TimeSyncer;
import server.StandInServer;
import testsupport.StandIn;

@RunWith(RobolectricTestRunner.class)
public class CustomerCouponsActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void aPromoCodeAddedFromTheCouponsIsListed() throws Exception {
        StandInServer server = StandIn.start();
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        try {
            // Signed in on the main screen: its side menu's promotions row opens the list page, whose coupon row opens the coupons.
            Activity main = StandIn.mainScreen(app, server, this);
            android.view.ViewGroup menu = main.findViewById(R.id.side_menu_main_list);
            runUntil(() -> layOut(menu).getChildCount() > 4);
            menu.getChildAt(4).performClick();
            com.lanviren.taxi.android.presentation.view.ListPageActivity page = StandIn.show(StandIn.nextStarted(main));
            RecyclerView rows = page.findViewById(avas.ride.taxi.maldives.passenger.R.id.userDetailCard);
            runUntil(() -> layOut(rows).getChildCount() == 2);
            rows.getChildAt(0).performClick();
            CustomerCouponsActivity screen = StandIn.show(StandIn.nextStarted(page));
            RecyclerView list = screen.findViewById(R.id.btn_coupon_list);
            // The toolbar's add button opens the promo code form, where the stand-in's code is added.
            screen.findViewById(R.id.toolbar_button_right).performClick();
            CustomerAddPromoActivity promo = StandIn.show(StandIn.nextStarted(screen));
            ((android.widget.EditText) promo.findViewById(R.id.promo_code_input)).setText("WELCOME");
            promo.findViewById(R.id.promo_add_button).performClick();
            // Its coupon is the user's now: the coupons list shows it, titled with the brand's name.
            runUntil(() -> layOut(list).getChildCount() == 1);
            assertEquals("Stand-in Taxi", ((TextView) list.getChildAt(0).findViewById(R.id.item_transaction_title)).getText().toString());
        } finally {
            StandIn.stop(app, server);
        }
    }

    private static android.view.ViewGroup layOut(android.view.ViewGroup list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void aCouponChosenForAnOrderIsAppliedToIt() throws Exception {
        StandInServer server = StandIn.start();
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        try {
            server.state.userCoupons.add(7001L);
            server.state.orders.put(44L, OrderStatus.SEARCH.name());
            Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
            Activity front = Robolectric.buildActivity(Activity.class).setup().get();
            StandIn.signIn(app, server, this);
            // An open order's coupons (FragmentFactory 8, the route screen's coupon variant) open through ride route 10.
            UpdateOrderPassengerMessage message = new UpdateOrderPassengerMessage();
            message.order = new Order();
            message.order.orderId = new EntityId(0L, 44L);
            message.order.orderStatus = OrderStatus.SEARCH;
            message.order.orderLog = new OrderLog();
            Controller coupons = new FragmentFactory(navigation, new PassengerOrder(new TimeSyncer(), message), 8).get();
            new RideScreenRouter(navigation, 10).accept(coupons.register());
            CustomerCouponsActivity screen = Robolectric.buildActivity(CustomerCouponsActivity.class,
                    shadowOf(front).getNextStartedActivityForResult().intent).setup().get();
            RecyclerView list = screen.findViewById(R.id.btn_coupon_list);
            runUntil(() -> list.getChildCount() == 1);
            // The coupon tapped is applied to the order at the stand-in, and the screen closes.
            list.getChildAt(0).performClick();
            runUntil(() -> Long.valueOf(7001L).equals(server.state.orderCoupons.get(44L)));
            runUntil(() -> coupons.isFinished);
        } finally {
            StandIn.stop(app, server);
        }
    }
}
