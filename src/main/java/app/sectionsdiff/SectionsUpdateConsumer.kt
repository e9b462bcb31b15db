package app.sectionsdiff

import app.async.ListDiff
import app.background.CallbackAdapter
import app.diff.DiffInput
import app.diff.DualHolder
import app.presenter3.HeaderListController
import app.swipe.DialogController
import app.util4.SimpleEntry
import java.util.function.Consumer
import list.diff.DiffItem

/**
 * Takes the diff of a header list's sections: the held sections (headerItems.second) become the
 * new ones, each a header item with its rows, and the bound list view redraws when they differ.
 */
class SectionsUpdateConsumer(
    val headerItems: DualHolder,
    val sections: List<*>,
    val sectionsCallback: CallbackAdapter,
) : Consumer<Any?> {
    override fun accept(result: Any?) {
        val diff = result as ListDiff
        @Suppress("UNCHECKED_CAST")
        val held = headerItems.second as ArrayList<DiffInput>
        // The held list is refilled in place, as setSections does without a view.
        held.clear()
        for (section in sections) {
            val entry = section as SimpleEntry
            held.add(DiffInput(entry.key as DiffItem?, entry.value as List<*>))
        }
        if (diff.hasChanges()) {
            val controller = sectionsCallback.target as HeaderListController
            val list = controller.view as DialogController?
            list?.currentAdapter()?.notifyChanged()
            list?.onDataReset()
        }
    }
}
