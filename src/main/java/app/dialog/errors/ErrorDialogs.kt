package app.dialog.errors

import app.dialog.DialogBuilder
import app.dialog.spec.ButtonSpec
import app.map.overlay2.DialogPresenter
import app.proto.NamedState

/** Shows a request error as a screen dialog with one button; the button answers with the dialog's id. */
object ErrorDialogs {
    @JvmStatic
    fun show(title: String, message: String, button: ButtonSpec, dialogs: DialogPresenter<NamedState>) {
        val builder = DialogBuilder(button.dialogId, title)
        builder.message = message
        dialogs.show(builder.button(button.button).build())
    }
}
