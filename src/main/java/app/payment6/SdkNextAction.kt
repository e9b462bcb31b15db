package app.payment6

/** A next action of an intent that the client completes through the payment SDK (a 3DS2 challenge). */
interface SdkNextAction
