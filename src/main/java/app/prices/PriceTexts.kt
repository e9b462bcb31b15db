// Written from its callers (app.callbacks.TaggedCallback, service type rows): the text of a service type's price.
package app.prices

import app.localization.MessageSource
import app.messages.Money
import locale.MoneyFormatter

/** Texts of prices. */
object PriceTexts {
    /** The formatted amount; a price of the "from" kind (a minimum) reads "from <amount>". */
    @JvmStatic
    fun format(amount: Money?, kind: Any?, strings: MessageSource, moneyFormatter: MoneyFormatter): String? {
        val text = moneyFormatter.format(amount) ?: return null
        return if (kind != null && kind.toString().uppercase().contains("FROM")) strings.priceFrom(text) else text
    }
}
