package Ff

import android.content.Context
import android.content.SharedPreferences

/** The store of the payment configuration (publishable key, account id): a the preferences it lives in. */
class o_2(context: Context) {
    @JvmField
    val a: SharedPreferences = context.applicationContext.getSharedPreferences("PaymentConfiguration", Context.MODE_PRIVATE)
}
