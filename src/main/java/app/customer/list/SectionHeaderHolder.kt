/*
 * Wraps a list section's root view and exposes its section header as a button holder.
 */
package app.customer.list


import com.lanviren.taxi.customer.R
import android.view.ViewGroup
import app.widget.BaseHolder
import app.widget.ButtonHolder

internal class SectionHeaderHolder(view: ViewGroup) : BaseHolder(view) {
    @JvmField val headerHolder: ButtonHolder = ButtonHolder(view, R.id.section_header_view)
}
