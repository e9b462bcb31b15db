package dialogs

/** A dialog screen that redraws itself from the state it holds. */
interface DialogScreen {
    val state: Any?
    fun render(state: Any?)

    /**
     * The phone code (an app.phone2.PhoneCode) the personal data dialog holds, as ActionConsumer
     * tag 20 reads and replaces it.
     */
    var phoneCode: Any?

    /** Sends the action with its value to the dialog's view (PersonalDataAction.SET_PHONE_CODE). */
    fun emit(action: Enum<*>, value: Any?)
}
