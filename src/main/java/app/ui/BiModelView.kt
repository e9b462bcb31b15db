package app.ui

import app.background.CallbackAdapter

/**
 * A list section whose rows come from a list adapter: setListAdapter gives it the rows to show,
 * dismiss redraws it after they changed.
 */
interface BiModelView {
    fun setListAdapter(listAdapter: CallbackAdapter)

    fun dismiss()
}
