package app.actions

/** Marks the handlers of the sign-in flow's callbacks. */
interface SignInActions
