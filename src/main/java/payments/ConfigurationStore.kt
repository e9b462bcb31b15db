package payments

import android.content.Context
import android.content.SharedPreferences

/**
 * The store of the payment configuration (publishable key, account id): the same preferences as
 * Ff.o_2, read through the name the payment suppliers use.
 */
class ConfigurationStore(context: Context) {
    val preferences: SharedPreferences = Ff.o_2(context).a
}
