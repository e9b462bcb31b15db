package app.actions

/** The handlers of the sign-in flow's callbacks: skip a step, open the store, dismiss, retry. */
interface SignInActions {
    fun onSkip()

    fun onOpenStore()

    fun onDismiss()

    fun onRetry()
}
