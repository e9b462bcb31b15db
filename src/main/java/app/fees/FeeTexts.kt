// Written from its callers (app.callbacks.TaggedCallback, fare rows): the texts of a fare's fees.
package app.fees

import app.localization.MessageSource
import app.messages.FeeType
import app.messages.Money
import locale.MoneyFormatter
import locale.NumberFormatter

/** Texts of fees. */
object FeeTexts {
    /** The title of a fee of the given kind. */
    @JvmStatic
    fun kindTitle(kind: FeeType?, strings: MessageSource): String? = when (kind) {
        FeeType.CANCELLATION -> strings.getCancellationFeeTitle()
        FeeType.TRANSACTIONAL -> strings.transactionalFeeNote()
        else -> strings.extraChargeTitle()
    }

    /**
     * The fee's value: its percent (when not 0) and its fixed amount (when given) joined by " + ",
     * followed by the note when there is one.
     */
    @JvmStatic
    fun feeText(amount: Money?, note: String?, percent: Double, moneyFormatter: MoneyFormatter, numberFormatter: NumberFormatter): String {
        val parts = ArrayList<String>()
        if (percent != 0.0) parts.add(numberFormatter.formatPercent(percent / 100.0))
        if (amount != null) moneyFormatter.format(amount)?.let { parts.add(it) }
        val value = parts.joinToString(" + ")
        return if (note.isNullOrEmpty()) value else if (value.isEmpty()) note else "$value $note"
    }
}
