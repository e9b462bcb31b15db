package app.config

import Ff.o_2
import android.content.Context
import android.content.SharedPreferences

/** The payment configuration's store (publishable key, account id), over the store Ff.o_2 keeps them in. */
class ConfigStore(context: Context) {
    /** The preferences the configuration lives in. */
    @JvmField
    val prefs: SharedPreferences = o_2(context).a
}
