package app.emergency

import recycler.BaseItemHolder
import android.view.View

/** The row holder of the transactions list's settings row (layout settings_item). */
class SettingsViewHolder(itemView: View) : BaseItemHolder(itemView), list.diff.FareListSpec
