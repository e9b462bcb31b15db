package formatting

import api.Currency
import app.messages.Money
import locale.MoneyFormatter

/**
 * Price texts built from amounts in minor units of a currency.
 */
object PriceFormats {
    /**
     * "min – max", or one price when both are equal or only one is known; null when neither is.
     */
    @JvmStatic
    fun range(formatter: MoneyFormatter, currency: Currency?, min: Long?, max: Long?): String? {
        val low = min?.let { formatter.format(Money(it, currency)) }
        val high = max?.let { formatter.format(Money(it, currency)) }
        return when {
            low == null -> high
            high == null || min == max -> low
            else -> "$low – $high"
        }
    }
}
