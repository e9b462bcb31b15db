/*
 * Holds a context menu row's configurable switch and its submenu label, and marks the row's root
 * view selected as soon as the holder is built.
 */
package app.customer.list


import com.lanviren.taxi.customer.R
import android.view.ViewGroup
import app.emergency.ConfigurableTextViewHolder
import app.widget.AuthButton
import app.widget.BaseHolder

internal class SwitchRowHolder(view: ViewGroup) : BaseHolder(view) {
    @JvmField
    val switchRow: ConfigurableTextViewHolder = ConfigurableTextViewHolder(R.id.context_menu_row, 5, view, false)

    init {
        view.isSelected = true
    }

    @JvmField
    val labelRow: AuthButton = AuthButton(view, R.id.submenu_row)
}
