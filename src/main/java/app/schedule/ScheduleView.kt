// The schedule screen's view: the label that shows the chosen date.
package app.schedule

import android.widget.TextView

class ScheduleView(@JvmField val dateLabel: TextView)
