package ch

import validation.Validator

/** Card-number helpers: finds the issuer a number's leading digits (IIN) belong to. */
object PanUtils {

    /** The length rule of one issuer's numbers, as a Validator. */
    class PanValidator(@JvmField val validator: Validator)

    /** One issuer: its name, the IIN prefixes its numbers start with, and its length rule. */
    class Issuer(@JvmField val name: String, @JvmField val prefixes: List<IntRange>, lengths: Set<Int>) {
        @JvmField
        val panValidator = PanValidator(object : Validator {
            override fun isValidPan(pan: String): Boolean = pan.length in lengths
        })

        /** True when the number starts with one of this issuer's prefixes. */
        fun matches(pan: String): Boolean = prefixes.any { range ->
            val digits = range.first.toString().length
            pan.length >= digits && pan.substring(0, digits).toInt() in range
        }
    }

    @JvmField
    val issuers: List<Issuer> = listOf(
        Issuer("American Express", listOf(34..34, 37..37), setOf(15)),
        Issuer("Diners Club", listOf(300..305, 36..36, 38..39), setOf(14, 15, 16, 17, 18, 19)),
        Issuer("Discover", listOf(6011..6011, 644..649, 65..65), setOf(16, 17, 18, 19)),
        Issuer("JCB", listOf(3528..3589), setOf(16, 17, 18, 19)),
        Issuer("MIR", listOf(2200..2204), setOf(16, 17, 18, 19)),
        Issuer("Mastercard", listOf(51..55, 2221..2720), setOf(16)),
        Issuer("UnionPay", listOf(62..62, 81..81), setOf(16, 17, 18, 19)),
        Issuer("Visa", listOf(4..4), setOf(13, 16, 19)),
    )

    /** The issuer whose prefix the number starts with, or null (also for an empty number). */
    @JvmStatic
    fun findIssuer(pan: String): Issuer? {
        if (pan.isEmpty() || pan.any { !it.isDigit() }) return null
        return issuers.firstOrNull { it.matches(pan) }
    }
}
