package app.rowsdiff

import app.async.ListDiff
import app.diff.DiffInput
import app.sdk.SdkPreferences
import java.util.function.Consumer

/** Takes the diff of one section's rows and hands the section its new rows (through callback). */
class RowsUpdateConsumer : Consumer<Any?> {
    var section: DiffInput? = null
    var rows: List<*>? = null
    var callback: SdkPreferences? = null

    override fun accept(result: Any?) {
        callback!!.applyRows(section!!, rows!!, result as ListDiff)
    }
}
