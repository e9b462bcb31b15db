package app.sdk

import app.async.ListDiff
import app.background.CallbackAdapter
import app.diff.DiffInput
import app.diff.DualHolder
import app.presenter3.HeaderListController
import app.swipe.DialogController

/**
 * Where the new rows of one section of a header list go: the section at index in the held
 * sections (headerItems.second) takes them, and the list view bound to the header list controller
 * (the target of sectionsCallback) redraws when the rows differ.
 */
class SdkPreferences(
    val headerItems: DualHolder,
    val sectionsCallback: CallbackAdapter,
    val index: Int,
) {
    fun applyRows(section: DiffInput, rows: List<*>, diff: ListDiff) {
        @Suppress("UNCHECKED_CAST")
        val sections = headerItems.second as ArrayList<DiffInput>
        // A section update that ran first may have replaced or dropped this section (it then holds the new
        // section's rows already); only a section with the same header (the new one, or this) takes them.
        val held = if (index < sections.size) sections[index].oldItem else null
        if (held == null || section.oldItem == null || !(held === section.oldItem || held.isSameItem(section.oldItem))) {
            return
        }
        sections[index] = DiffInput(held, rows)
        if (diff.hasChanges()) {
            val controller = sectionsCallback.target as HeaderListController
            val list = controller.view as DialogController?
            list?.currentAdapter()?.notifyChanged()
            list?.onDataReset()
        }
    }
}
