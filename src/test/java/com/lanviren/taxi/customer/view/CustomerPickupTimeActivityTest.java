package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.StandIn.runUntil;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.booking2.OrderPresenter;
import app.checkout3.PreorderTimePresenter;
import app.emergency.BaseActivity;
import app.model.api.TimeWheelDialog;
import app.navigation.ActivityNavigator;
import app.processor.Processor;
import app.screen3.ScreenPresenter;
import server.StandInServer;
import testsupport.StandIn;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class CustomerPickupTimeActivityTest {

    private StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    @Test
    public void theSummarysTimeRowOpensTheSheetWhoseWheelsShowTheProposedTimeAndBookPutsItOnTheOrder() throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        server = StandIn.start();
        // From the main screen, "Where to?", a destination's hint: the summary; its time row opens the pickup time sheet.
        CustomerOrderSummaryActivity summary = CustomerConfirmOrderActivityTest.summary(app, server, this, "airport", "Velana International Airport");
        StandIn.tap(summary.findViewById(R.id.schedule_button));
        Intent sheetIntent = StandIn.nextStarted(summary);
        assertEquals(CustomerPickupTimeActivity.class.getName(), sheetIntent.getComponent().getClassName());
        CustomerPickupTimeActivity sheet = StandIn.show(sheetIntent);
        // The sheet proposes a time and enables Book; its time wheel shows the proposed time.
        View book = sheet.findViewById(R.id.pickup_time_book_button);
        runUntil(book::isEnabled);
        // Its title and buttons read their words; the day buttons no code handles don't show.
        java.util.List<String> blank = StandIn.blankViews(sheet.getWindow().getDecorView());
        for (String control : new String[] {"title", "today_button", "tomorrow_button", "pickup_time_reset", "pickup_time_local_time_hint", "pickup_time_book_button", "done_button"}) {
            org.junit.Assert.assertFalse(control + " " + blank, blank.contains(control));
        }
        assertEquals(View.GONE, sheet.findViewById(R.id.today_button).getVisibility());
        Processor scope = (Processor) app.getSubComponent().scope;
        long proposed = ((PreorderTimePresenter) scope.registeredControllers.get(sheetIntent.getIntExtra(ActivityNavigator.CONTROLLER_ID, -1))).chosenTime;
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(proposed);
        TimeWheelDialog wheel = (TimeWheelDialog) sheet.timeWheel.getValue();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(at.get(Calendar.HOUR_OF_DAY) % (wheel.is24HourFormat() ? 24 : 12), wheel.hourPicker.getSelectedPosition());
        assertEquals(at.get(Calendar.MINUTE) / 5, wheel.minutePicker.getSelectedPosition());
        // Book: the sheet closes, and the summary's time row shows the time in the form's date and time format.
        StandIn.tap(book);
        OrderPresenter form = (OrderPresenter) scope.registeredControllers.get(summary.getIntent().getIntExtra(ActivityNavigator.CONTROLLER_ID, -1));
        String shown = ((ScreenPresenter) form.delegate).formatter().format(proposed);
        TextView time = summary.findViewById(R.id.check_in_bonus_view);
        runUntil(() -> sheet.isFinishing() && shown.contentEquals(time.getText()));
    }
}
