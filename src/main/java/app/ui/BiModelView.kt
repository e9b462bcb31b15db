package app.ui

import app.background.CallbackAdapter

/**
 * A list section whose rows come from a list adapter: setListAdapter gives it the rows to show,
 * dismiss redraws it after they changed. It is the model view an items presenter binds (its model
 * is the list adapter).
 */
interface BiModelView : ModelView {
    fun setListAdapter(listAdapter: CallbackAdapter)

    override fun setModel(modelStore: CallbackAdapter) = setListAdapter(modelStore)

    override fun dismiss()
}
