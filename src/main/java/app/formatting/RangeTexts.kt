// Written from its callers (app.callbacks.TaggedCallback, service type rows): the text of a price range.
package app.formatting

import app.messages.Money
import locale.MoneyFormatter
import locale.NumberFormatter

/** Texts of price ranges. */
object RangeTexts {
    /** "from - to" with both ends formatted as money; a range whose ends are equal shows one amount. */
    @JvmStatic
    fun format(moneyFormatter: MoneyFormatter, numberFormatter: NumberFormatter, from: Money?, to: Money?): String {
        val fromText = moneyFormatter.format(from)
        val toText = moneyFormatter.format(to)
        if (from == null || to == null || fromText == toText) return fromText ?: toText ?: ""
        return "$fromText - $toText"
    }
}
