// Handles a chosen schedule time: its controller turns epoch milliseconds into a date for the screen's label.
package app.schedule

import java.text.DateFormat
import java.util.Date

class ScheduleHandler(@JvmField val controller: Controller) {

    /** The date formats the schedule screen shows. */
    fun interface Formats {
        fun dateFormat(): DateFormat
    }

    /** Turns epoch milliseconds into a date. */
    fun interface DateConverter {
        fun fromMillis(millis: Long): Date
    }

    /** The schedule screen's controller: its screen, its formats and its date converter. */
    class Controller(
        @JvmField var screen: Any?,
        @JvmField val formats: Formats = Formats { DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT) },
        private val converter: DateConverter = DateConverter { Date(it) },
    ) {
        fun dateConverter(): DateConverter = converter
    }
}
