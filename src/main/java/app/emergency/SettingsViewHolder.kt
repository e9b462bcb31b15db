package app.emergency

import I0.e0_2
import android.view.View

/** The row holder of the transactions list's settings row (layout settings_item). */
class SettingsViewHolder(itemView: View) : e0_2(itemView)
