// Stand-in for stripe-android's PaymentMethodJsonParser, under the name the app's code uses.
package parsing

import app.payment6.ConfirmableIntent
import app.payment6.Money
import org.json.JSONObject

/** Reads a payment method from the payment API's JSON: its id and its kind ("type"). */
object PaymentMethodJsonParser {
    @JvmStatic
    fun parse(json: JSONObject): ConfirmableIntent.Method =
        ConfirmableIntent.Method(
            if (json.isNull("id")) null else json.optString("id"),
            Money.fromCode(if (json.isNull("type")) null else json.optString("type")),
        )
}
