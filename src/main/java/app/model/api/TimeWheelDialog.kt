/*
 * Lets the user pick a day and time on wheels for day, hour, minute and, in 12-hour mode only,
 * AM/PM. Construction fills every wheel and selects the current time, with days running from now
 * to 30 days later. setValue turns a millisecond timestamp into wheel positions and posts a
 * StateApplier to the view to apply them. Every shown wheel reports to the same
 * PickerSelectionListener, and subscribe only stores the consumer in selectionListener.
 */
package app.model.api

import android.app.Activity
import android.text.format.DateFormat
import android.view.View
import android.widget.LinearLayout
import com.lanviren.taxi.android.view.WheelPicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.function.Consumer
import app.callbacks.PickerSelectionListener
import app.ui.Subscribable
import app.widget.BaseHolder
import avas.ride.taxi.maldives.passenger.R

class TimeWheelDialog @JvmOverloads constructor(activity: Activity) : BaseHolder(activity, R.id.time_wheel_root), Subscribable {

    /**
     * Each cast assumes the root view is a LinearLayout; these lookups run before init, so the
     * pickers exist when init fills them.
     */
    @JvmField val hourPicker: WheelPicker = (view as LinearLayout).findViewById(R.id.time_wheel_hour)
    @JvmField val minutePicker: WheelPicker = (view as LinearLayout).findViewById(R.id.time_wheel_minute)
    @JvmField val dayPicker: WheelPicker = (view as LinearLayout).findViewById(R.id.time_wheel_day)
    @JvmField val amPmPicker: WheelPicker = (view as LinearLayout).findViewById(R.id.time_wheel_am_pm)

    // The pickers, as the selection listener calls them.
    fun getHourPicker(): WheelPicker = hourPicker
    fun getMinutePicker(): WheelPicker = minutePicker
    fun getDayPicker(): WheelPicker = dayPicker
    fun getAmPmPicker(): WheelPicker = amPmPicker

    var selectionListener: Consumer<Any>? = null
    // Detect if device uses 24-hour time format
    val is24HourFormat: Boolean = DateFormat.is24HourFormat((view as LinearLayout).context)

    /**
     * Given this dialog and the index 2, and shared by the hour, minute and day wheels and, in
     * 12-hour mode, the AM/PM wheel.
     */
    val currentListener: PickerSelectionListener = PickerSelectionListener(this, 2)

    var amPmItems: List<IndexedLabel>? = null
    /**
     * A placeholder from 0 to 0, replaced in init before any applyMillis call can read it.
     */
    var currentRange: DateRange = DateRange((view as LinearLayout).context, 0, 0)
    /**
     * populateMinutes builds the minute wheel from this step, so a changed value shows only after
     * populateMinutes runs again; 0 would make 60 / timeIntervalMinutes throw ArithmeticException.
     */
    var timeIntervalMinutes: Int = 5

    var selectedStartTimestamp: Long = 0
    var selectedEndTimestamp: Long = 0

    init {
        // Configure hour picker based on time format
        val now = Calendar.getInstance()
        if (is24HourFormat) {
            hourPicker.setData((0..23).map { TwoDigitNumber(it) })
            hourPicker.setSelectedPosition(now[Calendar.HOUR_OF_DAY], false)

            // Hide AM/PM for 24-hour format
            amPmPicker.visibility = View.GONE
        } else {
            // Labels run 12, 1, ..., 11, so Calendar.HOUR, which is 0 at twelve o'clock, is also
            // the position; e.g. 3 PM gives HOUR 3.
            hourPicker.setData((0..11).map { TwoDigitNumber(if (it == 0) 12 else it) })
            hourPicker.setSelectedPosition(now[Calendar.HOUR], false)

            // Formatted with the "a" pattern in the default locale; position holds Calendar.AM or
            // Calendar.PM, which match wheel positions 0 and 1.
            val labels = listOf(
                IndexedLabel(SimpleDateFormat("a").format(Calendar.getInstance().apply { set(Calendar.AM_PM, Calendar.AM) }.time), Calendar.AM),
                IndexedLabel(SimpleDateFormat("a").format(Calendar.getInstance().apply { set(Calendar.AM_PM, Calendar.PM) }.time), Calendar.PM)
            )
            amPmItems = labels
            amPmPicker.setData(labels)
            amPmPicker.setSelectedPosition(if (now[Calendar.AM_PM] == Calendar.AM) 0 else 1, false)
            amPmPicker.setOnItemSelectedListener(currentListener)
            amPmPicker.visibility = View.VISIBLE
        }

        populateMinutes()

        // Update date range
        selectedStartTimestamp = System.currentTimeMillis()
        // apply runs only for its side effect of moving now 30 days ahead; run then returns now's
        // time, so the end lies 30 days after a moment read just before the start.
        selectedEndTimestamp = selectedStartTimestamp.apply {
            now.add(Calendar.DAY_OF_YEAR, 30)
        }.run { now.timeInMillis }

        // Must be rebuilt before applyMillis runs, since day offsets are measured from this
        // range's calendar.
        currentRange =
            DateRange((view as LinearLayout).context, selectedStartTimestamp, selectedEndTimestamp)
        dayPicker.setData(currentRange)

        hourPicker.setOnItemSelectedListener(currentListener)
        minutePicker.setOnItemSelectedListener(currentListener)
        dayPicker.setOnItemSelectedListener(currentListener)
    }

    override fun subscribe(consumer: Consumer<Any>?) {
        selectionListener = consumer
    }

    override fun setValue(value: Any?) {
        // Update date and time pickers based on the provided value
        applyMillis(value as Long?)
    }

    fun applyMillis(millis: Long?) {
        if (millis == null) return
        val cal = Calendar.getInstance()
        cal.timeInMillis = millis

        val hourIndex = cal.get(if (is24HourFormat) Calendar.HOUR_OF_DAY else Calendar.HOUR)
        val amPmIndex: Int? = if (is24HourFormat) null else cal.get(Calendar.AM_PM)
        // Rounds down to the minute slot, e.g. 37 / 5 = 7, the slot labelled 35.
        val minuteIndex = cal.get(Calendar.MINUTE) / timeIntervalMinutes

        val startCal = currentRange.calendar

        val sameYear = cal[Calendar.YEAR] == startCal[Calendar.YEAR]
        // Days from the range's first day; across a year end it adds the days left in the start
        // year, e.g. start day 364 of a 365-day year and target day 2 give 2 + (365 - 364) = 3.
        val dayOffset =
            if (sameYear) cal[Calendar.DAY_OF_YEAR] - startCal[Calendar.DAY_OF_YEAR]
            else cal[Calendar.DAY_OF_YEAR] +
                    (startCal.getActualMaximum(Calendar.DAY_OF_YEAR) - startCal[Calendar.DAY_OF_YEAR])

        // Apply the computed positions through the view's message queue
        (view as LinearLayout).post(StateApplier(this, hourIndex, amPmIndex, minuteIndex, dayOffset))
    }

    fun populateMinutes() {
        val cal = Calendar.getInstance()

        // Create minute list with increments
        val totalSlots = 60 / timeIntervalMinutes
        minutePicker.setData(List(totalSlots) { i ->
            TwoDigitNumber(i * timeIntervalMinutes)
        })

        // Select the bucket containing the current minute
        val minuteIndex = cal[Calendar.MINUTE] / timeIntervalMinutes
        minutePicker.setSelectedPosition(minuteIndex, false)
    }
}
