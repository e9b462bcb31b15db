package app.locale

import actions.ActionProvider
import app.adapter.Phrased
import app.api.ThrowingTransformer
import strings.Localized
import parsing.ConfigParser
import model.Describable
import json.JsonObject
import app.localization.MessageSource
import text.MessageFormatter
import app.network3.NetworkRequestOptions
import app.strings.TextFormatter
import app.util4.StringUtils
import remote.schemes.EntropyConfigScheme
import java.util.Locale

/**
 * region picks the language of every string. Any value not listed in a when block falls through to
 * its else branch.
 */
open class LocalizedStrings(@JvmField val region: Int) :
    Localized, ActionProvider, ThrowingTransformer, Describable, Phrased, MessageSource {

    companion object {

        /**
         * Shared mutable holder. It stays null until something assigns it, so readers must handle
         * null.
         */
        @JvmField
        var instance: LocalizedStrings? = null

        @JvmStatic
        fun buildApiUrl(endpoint: String, vararg params: Any?): String =
            "https://api.stripe.com/v1/${endpoint.format(Locale.ENGLISH, *params)}"

        @JvmStatic
        fun expandParams(expand: List<String>): Map<String, List<String>> =
            expand.takeIf { it.isNotEmpty() }?.let { mapOf("expand" to it) } ?: emptyMap()

        // Returns null when the JSON is missing or none of the values are present
        @JvmStatic
        fun toPingSettings(json: JsonObject?): EntropyConfigScheme? {
            if (json != null) {
                val trash = StringUtils.asString(json.opt("trash", null))
                val pingJitter = ConfigParser.parseLong(json.opt("ping_jitter", null))
                // Both values are read before this check. A settings object is built if at least
                // one of them parsed, and the other field is then left null.
                if (!StringUtils.allNull(arrayOf<Any?>(trash, pingJitter))) {
                    // Unlike toNetworkSettings, both fields are assigned even when null,
                    // overwriting whatever EntropyConfigScheme starts with.
                    val settings = EntropyConfigScheme()
                    settings.pingJitter = pingJitter
                    settings.trash = trash
                    return settings
                }
            }
            return null
        }

        // Only values present in the JSON replace the defaults
        @JvmStatic
        fun toNetworkSettings(json: JsonObject?): NetworkRequestOptions? {
            if (json != null) {
                // The explicit null default means a missing or unparsable flag stays null rather
                // than becoming false. That lets the check below skip it.
                val overrideDohCh = ConfigParser.parseBoolean(json.opt("override_doh_ch", null), null)
                val connectTimeout = ConfigParser.parseLong(json.opt("connect_timeout", null))
                val writeTimeout = ConfigParser.parseLong(json.opt("write_timeout", null))
                val readTimeout = ConfigParser.parseLong(json.opt("read_timeout", null))
                // Returns null instead of an all-default object when none of the four keys parse.
                // Callers can then tell "nothing configured" apart from "configured with
                // defaults".
                if (!StringUtils.allNull(arrayOf<Any?>(overrideDohCh, connectTimeout, writeTimeout, readTimeout))) {
                    val options = NetworkRequestOptions()
                    // Each field is assigned only when parsed, so a missing or unparsable key
                    // keeps the default that NetworkRequestOptions already holds.
                    if (overrideDohCh != null) {
                        options.overrideDohCh = overrideDohCh
                    }
                    if (connectTimeout != null) {
                        options.connectTimeout = connectTimeout
                    }
                    if (writeTimeout != null) {
                        options.writeTimeout = writeTimeout
                    }
                    if (readTimeout != null) {
                        options.readTimeout = readTimeout
                    }
                    return options
                }
            }
            return null
        }
    }

    override val callLabel
        get() = when (region) {
            24 -> "\u1016\u102f\u1014\u103a\u1038\u1006\u1000\u103a\u1015\u102b\u104b"
            25 -> "Opkald"
            26 -> "Appeler"
            27 -> "Hívás"
            28 -> "\u17a0\u17c5"
            else -> "Call"
        }

    /**
     * days is inserted as an already formatted string and is never parsed. plural selects the
     * wording only where a branch checks it.
     */
    override fun getDiscountMessage(days: String, plural: String?) = when (region) {
        // This branch ignores plural and uses one sentence for every count.
        24 -> TextFormatter.wrap(
            "\u1024\u101c\u103b\u103e\u1031\u102c\u1037\u1005\u103b\u1031\u1038\u101e\u100a\u103a ",
            days,
            " \u101b\u1000\u103a\u1021\u1010\u103d\u1000\u103a \u101b\u1014\u102d\u102f\u1004\u103a\u101e\u100a\u103a\u104b \u104e\u1004\u103a\u1038\u1000\u102d\u102f \u101e\u1004\u103a\u104f\u1014\u1031\u102c\u1000\u103a\u1011\u1015\u103a\u1021\u1019\u103e\u102c\u1005\u102c\u1019\u103e \u1005\u1010\u1004\u103a\u104d \u101e\u1000\u103a\u101b\u1031\u102c\u1000\u103a\u1019\u100a\u103a\u1016\u103c\u1005\u103a\u101e\u100a\u103a\u104b"
        )
        // A null plural category counts as "other", so only the exact category "one" picks the
        // singular sentence. Any other value, including "few" or "many", gets the plural wording.
        25 -> if ((plural ?: "other") != "one") {
            TextFormatter.wrap("Denne rabat er tilgængelig i ", days, " dage. Den vil blive tilføjet - startende fra din næste ordre.")
        } else {
            TextFormatter.wrap("Denne rabat er tilgængelig i ", days, " dag. Den vil blive tilføjet - startende fra din næste ordre.")
        }
        26 -> if ((plural ?: "other") != "one") {
            TextFormatter.wrap("Cette réduction est disponible pendant ", days, " jours. Elle sera appliquée dès votre prochaine commande.")
        } else {
            TextFormatter.wrap("Cette réduction est disponible pendant ", days, " jour. Elle sera appliquée dès votre prochaine commande.")
        }
        27 -> if ((plural ?: "other") != "one") {
            TextFormatter.wrap("Ez a kedvezmény ", days, " napig áll rendelkezésre. A következő rendeléstől kezdve lesz alkalmazva.")
        } else {
            TextFormatter.wrap("Ez a kedvezmény ", days, " napig áll rendelkezésre. A következő rendeléstől kezdve lesz alkalmazva.")
        }
        // This branch also ignores plural, and days is inserted as given.
        28 -> TextFormatter.wrap(
            "\u1780\u17b6\u179a\u1794\u1789\u17d2\u1785\u17bb\u17c7\u178f\u1798\u17d2\u179b\u17c3\u1793\u17c1\u17c7\u1798\u17b6\u1793\u1795\u17d2\u178a\u179b\u17cb\u1787\u17bc\u1793\u179a\u1799\u17c8\u1796\u17c1\u179b ",
            days,
            " \u1790\u17d2\u1784\u17c3\u17d4 \u179c\u17b6\u1793\u17b9\u1784\u17a2\u1793\u17bb\u179c\u178f\u17d2\u178f\u1785\u17b6\u1794\u17cb\u1796\u17b8\u1780\u17b6\u179a\u1780\u1780\u17cb\u1794\u1793\u17d2\u1791\u17b6\u1794\u17cb\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780\u178f\u17c2\u1798\u17d2\u178a\u1784\u17d4"
        )
        else -> if ((plural ?: "other") != "one") {
            TextFormatter.wrap("This discount is now active and will be available for ", days, " days.")
        } else {
            TextFormatter.wrap("This discount is now active and will be available for ", days, " day.")
        }
    }

    override val topUpLabel
        get() = when (region) {
            24 -> "\u1015\u102d\u102f\u1000\u103a\u1006\u1036\u1021\u102d\u1010\u103a\u1000\u102d\u102f \u1004\u103d\u1031\u1016\u103c\u100a\u1037\u103a\u1015\u102b\u104b"
            25 -> "Top op tegnebog"
            26 -> "Recharger le portefeuille"
            27 -> "Pénztárca feltöltése"
            28 -> "\u1794\u1789\u17d2\u1785\u17bc\u179b\u1794\u17d2\u179a\u17b6\u1780\u17cb\u1780\u17b6\u1794\u17bc\u1794"
            else -> "Top up wallet"
        }

    override fun getLocalTimeLabel(tz: String) = when (region) {
        // Here the time zone comes before the fixed text, so suffixed is used. Other branches put
        // the text first with prefixed.
        24 -> MessageFormatter.suffixed(tz, " \u101b\u103e\u102d \u1012\u1031\u101e\u1005\u1036\u1010\u1031\u102c\u103a\u1001\u103b\u102d\u1014\u103a")
        25 -> MessageFormatter.prefixed("Lokal tid i ", tz)
        26 -> MessageFormatter.prefixed("Heure locale à ", tz)
        27 -> MessageFormatter.prefixed("Helyi idő a következő helyen: ", tz)
        28 -> MessageFormatter.prefixed("\u1798\u17c9\u17c4\u1784\u1780\u17d2\u1793\u17bb\u1784\u178f\u17c6\u1794\u1793\u17cb ", tz)
        else -> MessageFormatter.prefixed("Local time in ", tz)
    }

    override fun getPreorderCreatedMessage() =
        when (region) {
            24 -> "\u1000\u103c\u102d\u102f\u1010\u1004\u103a\u1019\u103e\u102c\u101a\u1030\u1019\u103e\u102f \u1015\u103c\u102f\u101c\u102f\u1015\u103a\u1015\u103c\u102e\u1038\u1015\u102b\u1015\u103c\u102e\u104b"
            25 -> "Forhåndsbestilling oprettet!"
            26 -> "Votre réservation a été crée !"
            27 -> "Előrendelés létrehozva!"
            28 -> "\u1794\u17b6\u1793\u1794\u1784\u17d2\u1780\u17be\u178f\u1780\u17b6\u179a\u1780\u1780\u17cb\u1791\u17bb\u1780\u1798\u17bb\u1793!"
            else -> "Preorder created!"
        }

    override fun getTransactionFeesNotice() =
        when (region) {
            24 -> "\u1004\u103d\u1031\u101c\u103d\u103e\u1032\u1001\u1019\u103b\u102c\u1038 \u1015\u1031\u1038\u1006\u1031\u102c\u1004\u103a\u1014\u102d\u102f\u1004\u103a\u1015\u102b\u101e\u100a\u103a\u104b"
            25 -> "Der kan forekomme transaktionsgebyrer"
            26 -> "Frais de transaction"
            27 -> "Előfordulhat, hogy tranzakciós díjak vonatkoznak rá"
            28 -> "\u17a2\u17b6\u1785\u1798\u17b6\u1793\u1780\u17b6\u179a\u1782\u17b7\u178f\u1790\u17d2\u179b\u17c3\u1794\u17d2\u179a\u178f\u17b7\u1794\u178f\u17d2\u178f\u17b7\u1780\u17b6\u179a"
            else -> "Transaction fees may apply"
        }

    override val perHourLabel
        get() = when (region) {
            24 -> "\u1010\u1005\u103a\u1014\u102c\u101b\u102e"
            25 -> "Pr. time"
            26 -> "Par heure"
            27 -> "Óránként"
            28 -> "\u1780\u17d2\u1793\u17bb\u1784\u1798\u17bd\u1799\u1798\u17c9\u17c4\u1784"
            else -> "Per hour"
        }

    override val cancelOrderLabel
        get() = when (region) {
            24 -> "\u1021\u1031\u102c\u103a\u1012\u102b\u1016\u103b\u1000\u103a\u101e\u102d\u1019\u103a\u1038\u101e\u100a\u103a"
            25 -> "Aflys ordre"
            26 -> "Annuler la commande"
            27 -> "Rendelés visszavonása"
            28 -> "\u1780\u17b6\u179a\u1780\u1780\u17cb\u178f\u17d2\u179a\u17bc\u179c\u1794\u17b6\u1793\u179b\u17bb\u1794\u1785\u17c4\u179b"
            else -> "\u041e\u0442\u043a\u0430\u0436\u0438 \u043d\u0430\u0440\u0430\u0447\u043a\u0430"
        }

    override val groceriesLabel
        get() = when (region) {
            24 -> "\u1000\u102f\u1014\u103a\u1005\u102f\u1036"
            25 -> "Dagligvarer"
            26 -> "Supermarché"
            27 -> "Élelmiszer"
            28 -> "\u1782\u17d2\u179a\u17bf\u1784\u1792\u17d2\u179c\u17be\u1798\u17d2\u17a0\u17bc\u1794"
            else -> "Groceries"
        }

    override fun getChangeTipLabel() = when (region) {
        24 -> "\u1021\u1000\u103c\u1036\u1015\u103c\u102f\u1001\u103b\u1000\u103a\u1015\u1019\u102c\u100f\u1000\u102d\u102f \u1015\u103c\u1031\u102c\u1004\u103a\u1038\u1015\u102b\u104b"
        25 -> "Skift drikkepengebeløb"
        26 -> "Changer le montant du pourboire"
        27 -> "A borravaló mértékének módosítása"
        28 -> "\u1795\u17d2\u179b\u17b6\u179f\u17cb\u1794\u17d2\u178a\u17bc\u179a\u1785\u17c6\u1793\u17bd\u1793\u179b\u17bb\u1799\u1792\u17b8\u1794"
        else -> "Change tip amount"
    }

    /**
     * Only the connecting word differs per branch. first and second always keep their order.
     */
    override fun joinWithOr(first: String, second: String) = when (region) {
        24 -> MessageFormatter.joined(first, " \u101e\u102d\u102f\u1037\u1019\u101f\u102f\u1010\u103a ", second)
        25 -> MessageFormatter.joined(first, " eller ", second)
        26 -> MessageFormatter.joined(first, " ou ", second)
        27 -> MessageFormatter.joined(first, " vagy ", second)
        28 -> MessageFormatter.joined(first, " \u17ac ", second)
        else -> MessageFormatter.joined(first, " or ", second)
    }

    /**
     * discount is inserted as given, so any currency sign or percent must already be part of it.
     */
    override fun getInviteFriendsMessage(discount: String): String {
        return when (region) {
            24 -> TextFormatter.wrap(
                "\u101e\u1004\u1037\u103a\u101e\u1030\u1004\u101a\u103a\u1001\u103b\u1004\u103a\u1038\u1019\u103b\u102c\u1038\u1000\u102d\u102f \u1016\u102d\u1010\u103a\u1000\u103c\u102c\u1038\u1015\u102b\u1000 \u104e\u1004\u103a\u1038\u1010\u102d\u102f\u1037\u101e\u100a\u103a ",
                discount,
                " \u101c\u103b\u103e\u1031\u102c\u1037\u1005\u103b\u1031\u1038\u1000\u102d\u102f \u101b\u101b\u103e\u102d\u1019\u100a\u103a\u1016\u103c\u1005\u103a\u101e\u100a\u103a\u104b"
            )
            25 -> TextFormatter.wrap("Invitér dine venner, og de vil få ", discount, " rabat.")
            26 -> TextFormatter.wrap("Invitez vos amis et ils bénéficieront d'une remise de ", discount, ".")
            27 -> TextFormatter.wrap("Hívd meg barátaidat, és kapnak ", discount, " kedvezményt.")
            // The closing punctuation is passed as a third piece after discount rather than being
            // folded into a fixed suffix.
            28 -> TextFormatter.wrap(
                "\u17a2\u1789\u17d2\u1787\u17be\u1789\u1798\u17b7\u178f\u17d2\u178f\u1797\u17d0\u1780\u17d2\u178f\u17b7\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780 \u17a0\u17be\u1799\u1796\u17bd\u1780\u1782\u17c1\u1793\u17b9\u1784\u1791\u1791\u17bd\u179b\u1794\u17b6\u1793\u1780\u17b6\u179a\u1794\u1789\u17d2\u1785\u17bb\u17c7\u178f\u1798\u17d2\u179b\u17c3 ",
                discount, "\u17d4"
            )
            else -> TextFormatter.wrap("Invite your friends, and they\u2019ll get a ", discount, " discount.")
        }
    }

    override val tollsNotIncludedLabel
        get() = when (region) {
            24 -> "\u1016\u103c\u1010\u103a\u101e\u1014\u103a\u1038\u1001\u1019\u103b\u102c\u1038 \u1019\u1015\u102b\u101d\u1004\u103a\u1015\u102b\u104b"
            25 -> "Afgifter ikke inkluderet"
            26 -> "Péages non inclus"
            27 -> "Díjakat nem tartalmaz"
            28 -> "\u1798\u17b7\u1793\u179a\u17bd\u1798\u1794\u1789\u17d2\u1785\u17bc\u179b\u1790\u17d2\u179b\u17c3\u1795\u17d2\u179b\u17bc\u179c\u1791\u17c1"
            else -> "Tolls not included"
        }

    override val nonExistentBookingTimeLabel
        get() = when (region) {
            24 -> "\u1000\u103c\u102d\u102f\u1010\u1004\u103a\u1005\u102c\u101b\u1004\u103a\u1038\u101e\u103d\u1004\u103a\u1038\u1001\u103b\u102d\u1014\u103a\u1019\u101b\u103e\u102d"
            25 -> "Ikke-eksisterende bookingtid"
            26 -> "Heure de réservation inexistante"
            27 -> "Nem létező foglalási idő"
            28 -> "\u1796\u17c1\u179b\u179c\u17c1\u179b\u17b6\u1780\u1780\u17cb\u178a\u17c2\u179b\u1798\u17b7\u1793\u1798\u17b6\u1793"
            else -> "Non-existent booking time"
        }

    override val noDriversAvailableLabel
        get() = when (region) {
            24 -> "\u101a\u102c\u1009\u103a\u1019\u1031\u102c\u1004\u103a\u1038\u1019\u103b\u102c\u1038\u1019\u101b\u103e\u102d\u1015\u102b"
            25 -> "Ingen ledige chauffører"
            26 -> "Pas de conducteurs disponibles"
            27 -> "Nincs elérhető járművezető"
            28 -> "\u1798\u17b7\u1793\u1798\u17b6\u1793\u17a2\u17d2\u1793\u1780\u1794\u17be\u1780\u1794\u179a\u1791\u17c6\u1793\u17c1\u179a\u1791\u17c1"
            else -> "No available drivers"
        }

    override val aboutWalletLabel
        get() = when (region) {
            24 -> "\u1015\u102d\u102f\u1000\u103a\u1006\u1036\u1021\u102d\u1010\u103a\u1021\u1000\u103c\u1031\u102c\u1004\u103a\u1038"
            25 -> "Om tegnebog"
            26 -> "À propos du portefeuille"
            27 -> "A tárcáról"
            28 -> "\u17a2\u17c6\u1796\u17b8\u1780\u17b6\u1794\u17bc\u1794"
            else -> "About wallet"
        }

    override fun getLeftToPayMessage(amount: String) = when (region) {
        // The amount comes first in this branch, matching the word order of that language.
        24 -> MessageFormatter.suffixed(amount, " \u1015\u1031\u1038\u1001\u103b\u1031\u101b\u1014\u103a")
        25 -> MessageFormatter.prefixed("Mangler at betale ", amount)
        26 -> MessageFormatter.prefixed("Restant à payer ", amount)
        27 -> MessageFormatter.prefixed("Még fizetendő: ", amount)
        28 -> MessageFormatter.prefixed(
            "\u1794\u17d2\u179a\u17b6\u1780\u17cb\u1793\u17c5\u179f\u179b\u17cb\u178a\u17c2\u179b\u178f\u17d2\u179a\u17bc\u179c\u1791\u17bc\u1791\u17b6\u178f\u17cb ",
            amount
        )
        else -> MessageFormatter.prefixed("Left to pay ", amount)
    }

    override fun getStopAtMessage(time: String) = when (region) {
        // The time is placed before the fixed text here, unlike the prefixed branches below.
        24 -> MessageFormatter.suffixed(time, " \u1010\u103d\u1004\u103a \u101b\u1015\u103a\u101b\u1014\u103a")
        25 -> MessageFormatter.prefixed("Stop kl. ", time)
        26 -> MessageFormatter.prefixed("S'arrêter à ", time)
        27 -> MessageFormatter.prefixed("Megállás ekkor: ", time)
        28 -> MessageFormatter.prefixed("\u1785\u178f\u1788\u1794\u17cb\u1793\u17c5\u1798\u17c9\u17c4\u1784 ", time)
        else -> MessageFormatter.prefixed("Stop at ", time)
    }

    override fun getPaymentCompletedLabel() =
        when (region) {
            24 -> "\u1004\u103d\u1031\u1015\u1031\u1038\u1001\u103b\u1031\u1019\u103e\u102f \u1015\u103c\u102e\u1038\u1015\u102b\u1015\u103c\u102e"
            25 -> "Betaling gennemført"
            26 -> "Paiement terminé"
            27 -> "Fizetés teljesült"
            28 -> "\u1780\u17b6\u179a\u1791\u17bc\u1791\u17b6\u178f\u17cb\u1794\u17b6\u1793\u1794\u1789\u17d2\u1785\u1794\u17cb"
            else -> "Payment completed"
        }

    override fun getOperatorCancelledLabel() =
        when (region) {
            24 -> "\u1021\u1031\u102c\u103a\u1015\u101b\u1031\u1010\u102c\u1019\u103e \u1015\u101a\u103a\u1016\u103b\u1000\u103a\u101c\u102d\u102f\u1000\u103a\u101e\u100a\u103a\u104b"
            25 -> "Aflyst af operatør"
            26 -> "Annulé par un opérateur"
            27 -> "A kezelő által visszavonva"
            28 -> "\u179b\u17bb\u1794\u1785\u17c4\u179b\u178a\u17c4\u1799\u1780\u17d2\u179a\u17bb\u1798\u1780\u17b6\u179a\u1784\u17b6\u179a\u1794\u17d2\u179a\u178f\u17b7\u1794\u178f\u17d2\u178f\u17b7\u1780\u179a"
            else -> "\u041e\u0442\u043a\u0430\u0436\u0430\u043d\u043e \u043e\u0434 \u0434\u0438\u0441\u043f\u0435\u0447\u0435\u0440\u043e\u0442"
        }
}
