/*
 * Shows a StyledText in the subtitle TextView, formatted through ValueFormatter, and clears it
 * when the value is null. It also shows or hides a separate ToolbarActions view, using GONE so the
 * hidden row takes no space.
 */
package app.presentation.misc

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.lanviren.taxi.android.R
import formatting.ValueFormatter
import richtext.spans.StyledText
import app.ui.Panel
import app.widget.BaseHolder

class ValueRowView(activity: Activity) : BaseHolder(activity, R.id.subtitle), Panel {
    override fun setVisible(visible: Boolean) {
        rowView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    val rowView: View = activity.findViewById(R.id.ToolbarActions)

    override fun setValue(value: Any?) {
        // Any value that is not a StyledText throws ClassCastException here.
        val model = value as StyledText?
        if (model == null) {
            (view as TextView).text = null
        } else {
            (view as TextView).text = ValueFormatter.format(view.context, model)
        }
    }
}
