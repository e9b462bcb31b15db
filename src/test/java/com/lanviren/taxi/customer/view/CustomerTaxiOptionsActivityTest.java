package com.lanviren.taxi.customer.view;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import app.api2.OptionType;
import app.checkout3.MainScreen;
import server.StandInServer;
import app.processor.Processor;
import testsupport.StandIn;

@RunWith(RobolectricTestRunner.class)
public class CustomerTaxiOptionsActivityTest {

    private StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    @Test
    public void theOptionsAreListedAndAChosenOneGoesOnTheOrder() throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        server = StandIn.start();
        // At a place the stand-in knows: "Where to?", the destination typed and its hint picked, the summary's options row.
        CustomerOrderSummaryActivity summary = CustomerConfirmOrderActivityTest.summary(app, server, this, "airport", "Velana International Airport");
        TextView options = summary.findViewById(R.id.comment);
        assertEquals("Options", options.getText().toString());
        StandIn.tap(options);
        CustomerTaxiOptionsActivity screen = StandIn.show(StandIn.nextStarted(summary));
        RecyclerView list = screen.findViewById(R.id.taxi_options_list);
        // Every option type is listed; a tapped option and done put it on the order.
        runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == OptionType.values().length);
        runUntil(() -> list.getChildCount() > 2);
        StandIn.tap(list.getChildAt(2));
        shadowOf(Looper.getMainLooper()).idle();
        StandIn.tap(screen.findViewById(R.id.done_button));
        MainScreen main = (MainScreen) ((Processor) app.getSubComponent().scope).registeredControllers.values().stream()
                .filter(MainScreen.class::isInstance).findFirst().get();
        runUntil(() -> java.util.Collections.singletonList(OptionType.OPTION_3).equals(main.orderStream.discounts.getValue()));
        assertTrue(screen.isFinishing());
    }
}
