// Written from its caller (app.payment.threeds2.RetryableTask, kind 21): gives the context of a dependency module.
package app.provider

import android.content.Context

/** Gives [context] to the providers built from the context module. */
class ContextProvider(@JvmField val context: Context) {
    fun get(): Context = context
}
