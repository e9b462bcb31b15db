package presenters

import app.subjects.EventSubject
import navigation.DialogAction

/**
 * Presenter of the referral code screen: show sends a dialog command with its argument to the
 * screen observing dialogs.
 */
class ReferralPresenter {
    /** A dialog to show and the value it is shown for. */
    data class DialogCommand(@JvmField val action: DialogAction, @JvmField val argument: Any?)

    @JvmField val dialogs = EventSubject<DialogCommand>()

    fun show(action: DialogAction, argument: Any?) {
        dialogs.onNext(DialogCommand(action, argument))
    }
}
