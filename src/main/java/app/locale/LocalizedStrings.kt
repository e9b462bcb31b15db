/*
 * Supplies the app's user-facing texts, chosen by the integer region fixed at construction. Most
 * getters and methods are a when over region: 24 through 28 match the Region constants at the end
 * of the file, and any other value falls to the else branch. Some texts take caller-formatted
 * arguments, which are spliced in through TextFormatter, MessageFormatter, string templates or
 * buildString, and a few pick a singular or plural form from a plural-category string. The same
 * region also routes non-text work: parse builds payment models from JSON for regions 11, 12, 13
 * and the rest, transform picks one of the two companion config parsers, and createContainer picks
 * a container type. The only instance state is the immutable region, so each result depends only
 * on region and the arguments.
 */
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
import android.content.pm.PackageManager
import android.content.pm.Signature
import provider.ValueProvider
import booking.BookingStrings
import common.CommonStrings
import orders.OrderStrings
import payments.PaymentStrings
import wallet.TopUpStrings
import adapter.AccountType
import adapter.Loader
import adapter.ServiceRegistry
import adapter.StreamSource
import java.io.InputStream
import app.core.ScanController
import app.adapter.ProductMessages
import android.net.Uri
import app.payment6.AlipayRedirect
import app.payment6.CancellationReason
import payment.NoAction
import app.payment6.SetupError
import app.payment6.SetupErrorType
import app.payment6.SetupIntent
import app.payment6.VoucherRedirect
import crash.handler.PaymentMethodParser
import app.locale2.IntentStatusLookup
import app.locale2.IntentUsageLookup
import org.json.JSONException
import org.json.JSONObject
import t3.NextActionParser
import results.ParseResult
import app.util6.JsonHelper
import app.data.Container

open class LocalizedStrings(@JvmField val region: Int) :
    Localized, ActionProvider, ThrowingTransformer, Describable, Phrased, MessageSource, ValueProvider, OrderStrings, TopUpStrings, PaymentStrings, BookingStrings, CommonStrings, ProductMessages {

    companion object {

        /**
         * Shared slot for one LocalizedStrings. It starts null and nothing in this class assigns
         * it, so readers must handle the unset case, and whoever writes it decides which region is
         * current for everyone reading it.
         */
        @JvmField
        var instance: LocalizedStrings? = null

        /**
         * Treats endpoint as a format string and fills it with params under Locale.ENGLISH, so
         * numbers render with ASCII digits and the same separators whatever the device locale,
         * then prefixes the fixed v1 API base. Example: endpoint "setup_intents/%s" with "seti_1"
         * gives the base followed by setup_intents/seti_1. Too few params for the placeholders
         * makes String.format throw.
         */
        @JvmStatic
        fun buildApiUrl(endpoint: String, vararg params: Any?): String =
            "https://api.stripe.com/v1/${endpoint.format(Locale.ENGLISH, *params)}"

        /**
         * An empty list yields an empty map, so callers add no expand key at all instead of an
         * empty one; otherwise the single entry maps expand to the same list, e.g.
         * [payment_method] gives {expand=[payment_method]}.
         */
        @JvmStatic
        fun expandParams(expand: List<String>): Map<String, List<String>> =
            expand.takeIf { it.isNotEmpty() }?.let { mapOf("expand" to it) } ?: emptyMap()

        // Returns null when the JSON is missing or none of the values are present
        @JvmStatic
        fun toPingSettings(json: JsonObject?): EntropyConfigScheme? {
            // A null json skips every read and reaches the final return null.
            if (json != null) {
                // opt is given null as the fallback, so a missing key arrives here as null instead
                // of raising; trash goes through StringUtils.asString and ping_jitter through
                // ConfigParser.parseLong.
                val trash = StringUtils.asString(json.opt("trash", null))
                val pingJitter = ConfigParser.parseLong(json.opt("ping_jitter", null))
                // Both values are packed into one array so a single allNull call decides; when it
                // reports them all null, control falls through to return null.
                if (!StringUtils.allNull(arrayOf<Any?>(trash, pingJitter))) {
                    // Built fresh on each call, and both fields are assigned even when one value
                    // is null, so an absent key sets that field to null; toNetworkSettings below
                    // behaves differently and skips nulls.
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
            // A null json goes straight to the final return null.
            if (json != null) {
                // Each of the four keys is read with null as the opt fallback, so a missing key
                // reaches the null checks below as null; the flag's parser also receives null as
                // its extra argument.
                val overrideDohCh = ConfigParser.parseBoolean(json.opt("override_doh_ch", null), null)
                // The three timeouts are parsed the same way with ConfigParser.parseLong; no unit
                // conversion happens here, so the numbers are stored as the JSON gives them.
                val connectTimeout = ConfigParser.parseLong(json.opt("connect_timeout", null))
                val writeTimeout = ConfigParser.parseLong(json.opt("write_timeout", null))
                val readTimeout = ConfigParser.parseLong(json.opt("read_timeout", null))
                // All four values go through one allNull call; if every one is null the method
                // returns null rather than options that only hold constructor values.
                if (!StringUtils.allNull(arrayOf<Any?>(overrideDohCh, connectTimeout, writeTimeout, readTimeout))) {
                    // A new object per call, so any field not assigned below keeps whatever the
                    // NetworkRequestOptions constructor gives it.
                    val options = NetworkRequestOptions()
                    // Skipping null is what preserves the constructor values: JSON holding only
                    // connect_timeout 5000 yields options with connectTimeout 5000 and the other
                    // three fields untouched.
                    if (overrideDohCh != null) {
                        options.overrideDohCh = overrideDohCh
                    }
                    // The timeouts follow the same guard, so a null parse result never overwrites
                    // a field.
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

    /**
     * The getter runs the when on every read and stores nothing; region 24 through 28 each return
     * their own literal, and every other value, including 0 or the 11–19 range used by parse and
     * transform, returns the else text.
     */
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
     * wrap places days between a fixed opening and a fixed closing. plural is a plural-category
     * name: only the exact value one picks the singular sentence, so plural one with days 1 gives
     * the singular text while plural other with days 2 gives the plural one.
     */
    override fun getDiscountMessage(days: String, plural: String?) = when (region) {
        // Region 24 has a single form, so plural is not consulted for it.
        24 -> TextFormatter.wrap(
            "\u1024\u101c\u103b\u103e\u1031\u102c\u1037\u1005\u103b\u1031\u1038\u101e\u100a\u103a ",
            days,
            " \u101b\u1000\u103a\u1021\u1010\u103d\u1000\u103a \u101b\u1014\u102d\u102f\u1004\u103a\u101e\u100a\u103a\u104b \u104e\u1004\u103a\u1038\u1000\u102d\u102f \u101e\u1004\u103a\u104f\u1014\u1031\u102c\u1000\u103a\u1011\u1015\u103a\u1021\u1019\u103e\u102c\u1005\u102c\u1019\u103e \u1005\u1010\u1004\u103a\u104d \u101e\u1000\u103a\u101b\u1031\u102c\u1000\u103a\u1019\u100a\u103a\u1016\u103c\u1005\u103a\u101e\u100a\u103a\u104b"
        )
        // (plural ?: "other") != "one" sends null and every other category, such as few or many,
        // to the plural text.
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
        // Region 28 also has a single form and ignores plural.
        28 -> TextFormatter.wrap(
            "\u1780\u17b6\u179a\u1794\u1789\u17d2\u1785\u17bb\u17c7\u178f\u1798\u17d2\u179b\u17c3\u1793\u17c1\u17c7\u1798\u17b6\u1793\u1795\u17d2\u178a\u179b\u17cb\u1787\u17bc\u1793\u179a\u1799\u17c8\u1796\u17c1\u179b ",
            days,
            " \u1790\u17d2\u1784\u17c3\u17d4 \u179c\u17b6\u1793\u17b9\u1784\u17a2\u1793\u17bb\u179c\u178f\u17d2\u178f\u1785\u17b6\u1794\u17cb\u1796\u17b8\u1780\u17b6\u179a\u1780\u1780\u17cb\u1794\u1793\u17d2\u1791\u17b6\u1794\u17cb\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780\u178f\u17c2\u1798\u17d2\u178a\u1784\u17d4"
        )
        else -> if ((plural ?: "other") != "one") {
            // The choice follows plural, not days, so a caller that passes plural one with days 2
            // gets the singular word; the two must be kept in step by the caller.
            TextFormatter.wrap("This discount is now active and will be available for ", days, " days.")
        } else {
            TextFormatter.wrap("This discount is now active and will be available for ", days, " day.")
        }
    }

    /**
     * region is a val set at construction, so repeated reads of this property on one instance
     * always return the same text.
     */
    override val topUpLabel
        get() = when (region) {
            24 -> "\u1015\u102d\u102f\u1000\u103a\u1006\u1036\u1021\u102d\u1010\u103a\u1000\u102d\u102f \u1004\u103d\u1031\u1016\u103c\u100a\u1037\u103a\u1015\u102b\u104b"
            25 -> "Top op tegnebog"
            26 -> "Recharger le portefeuille"
            27 -> "Pénztárca feltöltése"
            28 -> "\u1794\u1789\u17d2\u1785\u17bc\u179b\u1794\u17d2\u179a\u17b6\u1780\u17cb\u1780\u17b6\u1794\u17bc\u1794"
            else -> "Top up wallet"
        }

    /**
     * Region 24 passes tz as the first argument to MessageFormatter.suffixed with the fixed text
     * second; the other regions pass the fixed text first to prefixed, so the zone name's position
     * differs by region.
     */
    override fun getLocalTimeLabel(tz: String) = when (region) {
        24 -> MessageFormatter.suffixed(tz, " \u101b\u103e\u102d \u1012\u1031\u101e\u1005\u1036\u1010\u1031\u102c\u103a\u1001\u103b\u102d\u1014\u103a")
        25 -> MessageFormatter.prefixed("Lokal tid i ", tz)
        26 -> MessageFormatter.prefixed("Heure locale à ", tz)
        27 -> MessageFormatter.prefixed("Helyi idő a következő helyen: ", tz)
        28 -> MessageFormatter.prefixed("\u1798\u17c9\u17c4\u1784\u1780\u17d2\u1793\u17bb\u1784\u178f\u17c6\u1794\u1793\u17cb ", tz)
        else -> MessageFormatter.prefixed("Local time in ", tz)
    }

    /**
     * A function rather than a property, but it reads no state besides region and builds no text;
     * it just returns the literal for that region.
     */
    override fun getPreorderCreatedMessage() =
        when (region) {
            24 -> "\u1000\u103c\u102d\u102f\u1010\u1004\u103a\u1019\u103e\u102c\u101a\u1030\u1019\u103e\u102f \u1015\u103c\u102f\u101c\u102f\u1015\u103a\u1015\u103c\u102e\u1038\u1015\u102b\u1015\u103c\u102e\u104b"
            25 -> "Forhåndsbestilling oprettet!"
            26 -> "Votre réservation a été crée !"
            27 -> "Előrendelés létrehozva!"
            28 -> "\u1794\u17b6\u1793\u1794\u1784\u17d2\u1780\u17be\u178f\u1780\u17b6\u179a\u1780\u1780\u17cb\u1791\u17bb\u1780\u1798\u17bb\u1793!"
            else -> "Preorder created!"
        }

    /**
     * Expression-bodied, so the String return type is inferred from the branches; every branch
     * must stay a String for the override to keep compiling.
     */
    override fun getTransactionFeesNotice() =
        when (region) {
            24 -> "\u1004\u103d\u1031\u101c\u103d\u103e\u1032\u1001\u1019\u103b\u102c\u1038 \u1015\u1031\u1038\u1006\u1031\u102c\u1004\u103a\u1014\u102d\u102f\u1004\u103a\u1015\u102b\u101e\u100a\u103a\u104b"
            25 -> "Der kan forekomme transaktionsgebyrer"
            26 -> "Frais de transaction"
            27 -> "Előfordulhat, hogy tranzakciós díjak vonatkoznak rá"
            28 -> "\u17a2\u17b6\u1785\u1798\u17b6\u1793\u1780\u17b6\u179a\u1782\u17b7\u178f\u1790\u17d2\u179b\u17c3\u1794\u17d2\u179a\u178f\u17b7\u1794\u178f\u17d2\u178f\u17b7\u1780\u17b6\u179a"
            else -> "Transaction fees may apply"
        }

    /**
     * A fixed label with no argument; the six branches cover regions 24–28 plus the default.
     */
    override val perHourLabel
        get() = when (region) {
            24 -> "\u1010\u1005\u103a\u1014\u102c\u101b\u102e"
            25 -> "Pr. time"
            26 -> "Par heure"
            27 -> "Óránként"
            28 -> "\u1780\u17d2\u1793\u17bb\u1784\u1798\u17bd\u1799\u1798\u17c9\u17c4\u1784"
            else -> "Per hour"
        }

    /**
     * Property form; a separate cancelOrderLabel() function further down is a different member,
     * called with parentheses, with its own texts.
     */
    override val cancelOrderLabel
        get() = when (region) {
            24 -> "\u1021\u1031\u102c\u103a\u1012\u102b\u1016\u103b\u1000\u103a\u101e\u102d\u1019\u103a\u1038\u101e\u100a\u103a"
            25 -> "Aflys ordre"
            26 -> "Annuler la commande"
            27 -> "Rendelés visszavonása"
            28 -> "\u1780\u17b6\u179a\u1780\u1780\u17cb\u178f\u17d2\u179a\u17bc\u179c\u1794\u17b6\u1793\u179b\u17bb\u1794\u1785\u17c4\u179b"
            else -> "\u041e\u0442\u043a\u0430\u0436\u0438 \u043d\u0430\u0440\u0430\u0447\u043a\u0430"
        }

    /**
     * Same shape as the other getters: one literal per known region and the else literal for
     * anything else.
     */
    override val groceriesLabel
        get() = when (region) {
            24 -> "\u1000\u102f\u1014\u103a\u1005\u102f\u1036"
            25 -> "Dagligvarer"
            26 -> "Supermarché"
            27 -> "Élelmiszer"
            28 -> "\u1782\u17d2\u179a\u17bf\u1784\u1792\u17d2\u179c\u17be\u1798\u17d2\u17a0\u17bc\u1794"
            else -> "Groceries"
        }

    /**
     * Takes no argument, unlike getTipText(amount) further down, which puts the tip amount into
     * its text.
     */
    override fun getChangeTipLabel() = when (region) {
        24 -> "\u1021\u1000\u103c\u1036\u1015\u103c\u102f\u1001\u103b\u1000\u103a\u1015\u1019\u102c\u100f\u1000\u102d\u102f \u1015\u103c\u1031\u102c\u1004\u103a\u1038\u1015\u102b\u104b"
        25 -> "Skift drikkepengebeløb"
        26 -> "Changer le montant du pourboire"
        27 -> "A borravaló mértékének módosítása"
        28 -> "\u1795\u17d2\u179b\u17b6\u179f\u17cb\u1794\u17d2\u178a\u17bc\u179a\u1785\u17c6\u1793\u17bd\u1793\u179b\u17bb\u1799\u1792\u17b8\u1794"
        else -> "Change tip amount"
    }

    /**
     * MessageFormatter.joined gets first, a connector and second in that order for every region;
     * each connector carries its own surrounding spaces, so callers pass bare words, e.g. card and
     * cash give card or cash by default.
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
     * wrap places discount between an invitation text and a closing fragment; for region 28 the
     * closing fragment is a single escaped character rather than a word.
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
            28 -> TextFormatter.wrap(
                "\u17a2\u1789\u17d2\u1787\u17be\u1789\u1798\u17b7\u178f\u17d2\u178f\u1797\u17d0\u1780\u17d2\u178f\u17b7\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780 \u17a0\u17be\u1799\u1796\u17bd\u1780\u1782\u17c1\u1793\u17b9\u1784\u1791\u1791\u17bd\u179b\u1794\u17b6\u1793\u1780\u17b6\u179a\u1794\u1789\u17d2\u1785\u17bb\u17c7\u178f\u1798\u17d2\u179b\u17c3 ",
                discount, "\u17d4"
            )
            else -> TextFormatter.wrap("Invite your friends, and they\u2019ll get a ", discount, " discount.")
        }
    }

    /**
     * Nothing is interpolated; the matching literal is returned as is.
     */
    override val tollsNotIncludedLabel
        get() = when (region) {
            24 -> "\u1016\u103c\u1010\u103a\u101e\u1014\u103a\u1038\u1001\u1019\u103b\u102c\u1038 \u1019\u1015\u102b\u101d\u1004\u103a\u1015\u102b\u104b"
            25 -> "Afgifter ikke inkluderet"
            26 -> "Péages non inclus"
            27 -> "Díjakat nem tartalmaz"
            28 -> "\u1798\u17b7\u1793\u179a\u17bd\u1798\u1794\u1789\u17d2\u1785\u17bc\u179b\u1790\u17d2\u179b\u17c3\u1795\u17d2\u179b\u17bc\u179c\u1791\u17c1"
            else -> "Tolls not included"
        }

    /**
     * Related wording appears in verifyBookingTime and daylightSavingShift further down; each has
     * its own when, so editing one does not change the others.
     */
    override val nonExistentBookingTimeLabel
        get() = when (region) {
            24 -> "\u1000\u103c\u102d\u102f\u1010\u1004\u103a\u1005\u102c\u101b\u1004\u103a\u1038\u101e\u103d\u1004\u103a\u1038\u1001\u103b\u102d\u1014\u103a\u1019\u101b\u103e\u102d"
            25 -> "Ikke-eksisterende bookingtid"
            26 -> "Heure de réservation inexistante"
            27 -> "Nem létező foglalási idő"
            28 -> "\u1796\u17c1\u179b\u179c\u17c1\u179b\u17b6\u1780\u1780\u17cb\u178a\u17c2\u179b\u1798\u17b7\u1793\u1798\u17b6\u1793"
            else -> "Non-existent booking time"
        }

    /**
     * Separate from noDriversNearby and allDriversBusy, which return longer sentences; each switch
     * is maintained on its own.
     */
    override val noDriversAvailableLabel
        get() = when (region) {
            24 -> "\u101a\u102c\u1009\u103a\u1019\u1031\u102c\u1004\u103a\u1038\u1019\u103b\u102c\u1038\u1019\u101b\u103e\u102d\u1015\u102b"
            25 -> "Ingen ledige chauffører"
            26 -> "Pas de conducteurs disponibles"
            27 -> "Nincs elérhető járművezető"
            28 -> "\u1798\u17b7\u1793\u1798\u17b6\u1793\u17a2\u17d2\u1793\u1780\u1794\u17be\u1780\u1794\u179a\u1791\u17c6\u1793\u17c1\u179a\u1791\u17c1"
            else -> "No available drivers"
        }

    /**
     * Wallet wording also appears in the wallet property and getWalletName(); those are separate
     * switches and may differ for the same region.
     */
    override val aboutWalletLabel
        get() = when (region) {
            24 -> "\u1015\u102d\u102f\u1000\u103a\u1006\u1036\u1021\u102d\u1010\u103a\u1021\u1000\u103c\u1031\u102c\u1004\u103a\u1038"
            25 -> "Om tegnebog"
            26 -> "À propos du portefeuille"
            27 -> "A tárcáról"
            28 -> "\u17a2\u17c6\u1796\u17b8\u1780\u17b6\u1794\u17bc\u1794"
            else -> "About wallet"
        }

    /**
     * amount arrives already formatted; region 24 gives it first to suffixed, while the others
     * give the label first to prefixed.
     */
    override fun getLeftToPayMessage(amount: String) = when (region) {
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

    /**
     * time is inserted unchanged, so its format, e.g. 14:30, comes entirely from the caller;
     * region 24 again uses suffixed with the value first.
     */
    override fun getStopAtMessage(time: String) = when (region) {
        24 -> MessageFormatter.suffixed(time, " \u1010\u103d\u1004\u103a \u101b\u1015\u103a\u101b\u1014\u103a")
        25 -> MessageFormatter.prefixed("Stop kl. ", time)
        26 -> MessageFormatter.prefixed("S'arrêter à ", time)
        27 -> MessageFormatter.prefixed("Megállás ekkor: ", time)
        28 -> MessageFormatter.prefixed("\u1785\u178f\u1788\u1794\u17cb\u1793\u17c5\u1798\u17c9\u17c4\u1784 ", time)
        else -> MessageFormatter.prefixed("Stop at ", time)
    }

    /**
     * Declared as a function, but like the properties it reads nothing except region.
     */
    override fun getPaymentCompletedLabel() =
        when (region) {
            24 -> "\u1004\u103d\u1031\u1015\u1031\u1038\u1001\u103b\u1031\u1019\u103e\u102f \u1015\u103c\u102e\u1038\u1015\u102b\u1015\u103c\u102e"
            25 -> "Betaling gennemført"
            26 -> "Paiement terminé"
            27 -> "Fizetés teljesült"
            28 -> "\u1780\u17b6\u179a\u1791\u17bc\u1791\u17b6\u178f\u17cb\u1794\u17b6\u1793\u1794\u1789\u17d2\u1785\u1794\u17cb"
            else -> "Payment completed"
        }

    /**
     * Compare getCancelledByDriverLabel further down, which follows the same structure with its
     * own texts.
     */
    override fun getOperatorCancelledLabel() =
        when (region) {
            24 -> "\u1021\u1031\u102c\u103a\u1015\u101b\u1031\u1010\u102c\u1019\u103e \u1015\u101a\u103a\u1016\u103b\u1000\u103a\u101c\u102d\u102f\u1000\u103a\u101e\u100a\u103a\u104b"
            25 -> "Aflyst af operatør"
            26 -> "Annulé par un opérateur"
            27 -> "A kezelő által visszavonva"
            28 -> "\u179b\u17bb\u1794\u1785\u17c4\u179b\u178a\u17c4\u1799\u1780\u17d2\u179a\u17bb\u1798\u1780\u17b6\u179a\u1784\u17b6\u179a\u1794\u17d2\u179a\u178f\u17b7\u1794\u178f\u17d2\u178f\u17b7\u1780\u179a"
            else -> "\u041e\u0442\u043a\u0430\u0436\u0430\u043d\u043e \u043e\u0434 \u0434\u0438\u0441\u043f\u0435\u0447\u0435\u0440\u043e\u0442"
        }

    /** The region under the name the country-code getters use. */
    val countryCode: Int get() = region

    /**
     * Block body with return when; it behaves exactly like the expression-bodied getters.
     */
    override fun getSendEmailText(): String {
        return when (region) {
            24 -> "\u1021\u102e\u1038\u1019\u1031\u1038\u101c\u103a\u1015\u102d\u102f\u104b \u1015\u102b"
            25 -> "Send e-mail"
            26 -> "Envoyer un e-mail"
            27 -> "E-mail küldése"
            28 -> "\u1795\u17d2\u1789\u17be\u17a2\u17ca\u17b8\u1798\u17c2\u179b"
            else -> "Send email"
        }
    }

    /**
     * Independent of getSetPickUpPointText below; the two share no text.
     */
    override fun getSetMapPointText(): String {
        return when (region) {
            24 -> "\u1019\u103c\u1031\u1015\u102f\u1036\u1015\u1031\u102b\u103a\u1010\u103d\u1004\u103a \u1021\u1019\u103e\u1010\u103a\u101e\u1010\u103a\u1019\u103e\u1010\u103a\u1015\u102b\u104b"
            25 -> "Sæt punkt på kort"
            26 -> "Définir le lieu sur la carte"
            27 -> "Pont beállítása a térképen"
            28 -> "\u1780\u17c6\u178e\u178f\u17cb\u1791\u17b8\u178f\u17b6\u17c6\u1784\u1793\u17c5\u179b\u17be\u1795\u17c2\u1793\u1791\u17b8"
            else -> "Set point on map"
        }
    }

    /**
     * The default uses the hyphenated pick-up, as other pick-up labels in this class do, but each
     * switch holds its own copy.
     */
    override fun getSetPickUpPointText(): String {
        return when (region) {
            24 -> "\u101c\u102c\u101a\u1030\u1019\u100a\u1037\u103a\u1014\u1031\u101b\u102c \u101e\u1010\u103a\u1019\u103e\u1010\u103a\u1015\u102b\u104b"
            25 -> "Sæt afhentning"
            26 -> "Définir la prise en charge"
            27 -> "Felvétel beállítása"
            28 -> "\u1780\u17c6\u178e\u178f\u17cb\u1791\u17b8\u178f\u17b6\u17c6\u1784\u1791\u17c5\u1799\u1780"
            else -> "Set pick-up point"
        }
    }

    /**
     * A different member from getNoServiceMessage further down, which has its own, longer texts.
     */
    override fun getNoServiceText(): String {
        return when (region) {
            24 -> "\u1024\u1027\u101b\u102d\u101a\u102c\u1010\u103d\u1004\u103a \u101d\u1014\u103a\u1006\u1031\u102c\u1004\u103a\u1019\u103e\u102f\u1019\u101b\u103e\u102d\u1015\u102b\u104b"
            25 -> "Ingen tjeneste i dette område"
            26 -> "Pas de service dans cette zone"
            27 -> "Ezen a területen nincs szolgáltatás"
            28 -> "\u1782\u17d2\u1798\u17b6\u1793\u179f\u17c1\u179c\u17b6\u1780\u1798\u17d2\u1798\u1793\u17c5\u178f\u17c6\u1794\u1793\u17cb\u1793\u17c1\u17c7\u1791\u17c1"
            else -> "No service in this area"
        }
    }

    /**
     * A label only; it takes no argument and does no formatting.
     */
    override fun getWriteMessageText(): String {
        return when (region) {
            24 -> "\u1005\u102c\u101b\u1031\u1038\u1015\u102b\u104b"
            25 -> "Skriv en besked"
            26 -> "Écrire un message"
            27 -> "Írjon üzenetet"
            28 -> "\u179f\u179a\u179f\u17c1\u179a\u179f\u17b6\u179a"
            else -> "Write a message"
        }
    }

    /**
     * Region 26 and the default return the same word, each written in its own branch, so changing
     * one leaves the other as it is.
     */
    override fun getPromoText(): String {
        return when (region) {
            24 -> "\u1015\u101b\u102d\u102f\u1019\u102d\u102f\u1038\u101b\u103e\u1004\u103a\u1038"
            25 -> "Tilbud"
            26 -> "Promo"
            27 -> "Promóció"
            28 -> "\u1794\u17d2\u179a\u17bc\u1798\u17c9\u17bc"
            else -> "Promo"
        }
    }

    /**
     * The Latin-script variants begin in lowercase, unlike most labels in this class.
     */
    override fun getCardPaymentsText(): String {
        return when (region) {
            24 -> "\u1000\u1010\u103a\u1004\u103d\u1031\u1015\u1031\u1038\u1001\u103b\u1031\u1019\u103e\u102f\u1019\u103b\u102c\u1038\u1021\u1010\u103d\u1000\u103a"
            25 -> "for kortbetalinger"
            26 -> "pour les paiements en carte"
            27 -> "kártyás fizetésekhez"
            28 -> "\u179f\u1798\u17d2\u179a\u17b6\u1794\u17cb\u1780\u17b6\u179a\u1791\u17bc\u1791\u17b6\u178f\u17cb\u178f\u17b6\u1798\u1780\u17b6\u178f"
            else -> "for card payments"
        }
    }

    /**
     * Each variant embeds \n, splitting the message into two lines; in region 28 the second line
     * also starts with a space.
     */
    override fun getPromoExpiredText(): String {
        return when (region) {
            24 -> "\u101c\u1000\u103a\u101b\u103e\u102d \u1015\u101b\u102d\u102f\u1019\u102d\u102f\u1000\u102f\u1012\u103a\u101e\u100a\u103a \u101e\u1000\u103a\u1010\u1019\u103a\u1038\u1000\u102f\u1014\u103a\u101e\u103d\u102c\u1038\u101e\u100a\u103a \u101e\u102d\u102f\u1037\u1019\u101f\u102f\u1010\u103a \u1021\u101e\u102f\u1036\u1038\u1015\u103c\u102f\u1019\u103e\u102f\u1000\u1014\u1037\u103a\u101e\u1010\u103a\u1001\u103b\u1000\u103a\u1011\u1000\u103a \u1000\u103b\u1031\u102c\u103a\u101c\u103d\u1014\u103a\u101e\u103d\u102c\u1038\u1015\u102b\u1015\u103c\u102e\u104b\n\u1000\u103b\u1031\u1038\u1007\u1030\u1038\u1015\u103c\u102f\u1015\u103c\u102e\u1038 \u1014\u1031\u102c\u1000\u103a\u1010\u1005\u103a\u1001\u102f \u1005\u1019\u103a\u1038\u1000\u103c\u100a\u1037\u103a\u1015\u102b\u104b"
            25 -> "Nuværende tilbudskode er udløbet eller har begrænset brug.\nPrøv venligst en anden."
            26 -> "Ce code promo est expiré ou atteint le nombre maximum d'utilisation.\nUtilisez un autre."
            27 -> "Az aktuális promóciós kód lejárt, vagy túllépte a használati határt.\nPróbálj meg egy másikat."
            28 -> "\u1780\u17bc\u178a\u1794\u17d2\u179a\u17bc\u1798\u17c9\u17bc\u179f\u17b7\u1793\u1793\u17c1\u17c7\u1794\u17b6\u1793\u1795\u17bb\u178f\u1780\u17c6\u178e\u178f\u17cb \u17ac\u179b\u17be\u179f\u178a\u17c2\u1793\u1780\u17c6\u178e\u178f\u17cb\u1794\u17d2\u179a\u17be\u1794\u17d2\u179a\u17b6\u179f\u17cb\u17a0\u17be\u1799\u17d4\n \u179f\u17bc\u1798\u179f\u17b6\u1780\u179b\u17d2\u1794\u1784\u1794\u1789\u17d2\u1785\u17bc\u179b\u1780\u17bc\u178a\u1795\u17d2\u179f\u17c1\u1784\u17d4"
            else -> "Current promo code has expired or exceeded usage limit.\nPlease try another one."
        }
    }

    /**
     * One literal per region; no arguments.
     */
    override fun getSubmitText(): String {
        return when (region) {
            24 -> "\u1010\u1004\u103a\u1015\u103c\u1015\u102b\u104b"
            25 -> "Indsend"
            26 -> "Soumettre"
            27 -> "Küldés"
            28 -> "\u178a\u17b6\u1780\u17cb\u1794\u1789\u17d2\u1787\u17bc\u1793"
            else -> "Submit"
        }
    }

    /**
     * A separate member from food() and foodCategoryLabel(), each with its own switch, so the
     * three can return different words for the same region.
     */
    override fun getFoodText(): String {
        return when (region) {
            24 -> "\u1021\u1005\u102c\u1038\u1021\u1005\u102c"
            25 -> "Mad"
            26 -> "Livraison"
            27 -> "Étel"
            28 -> "\u17a2\u17b6\u17a0\u17b6\u179a"
            else -> "Food"
        }
    }

    /**
     * TextFormatter.concat joins the fixed sentence and link for every region, so link always ends
     * the message.
     */
    override fun getOnMyWayMessage(link: String): String {
        return when (region) {
            24 -> TextFormatter.concat(
                "\u1000\u103b\u103d\u1014\u103a\u102f\u1015\u103a\u101e\u103d\u102c\u1038\u1014\u1031\u1010\u101a\u103a! \u1000\u103b\u103d\u1014\u103a\u102f\u1015\u103a\u104f\u1010\u102d\u102f\u1038\u1010\u1000\u103a\u1019\u103e\u102f\u1000\u102d\u102f \u1024\u1014\u1031\u101b\u102c\u1010\u103d\u1004\u103a \u1001\u103c\u1031\u101b\u102c\u1001\u1036\u1015\u102b- ",
                link
            )
            25 -> TextFormatter.concat("Jeg er på vej! Følg min status her: ", link)
            26 -> TextFormatter.concat("Je suis en route ! Suivez ma progression ici : ", link)
            27 -> TextFormatter.concat("Már úton vagyok! Kövesse nyomon a haladásomat itt: ", link)
            28 -> TextFormatter.concat(
                "\u1781\u17d2\u1789\u17bb\u17c6\u1793\u17c5\u178f\u17b6\u1798\u1795\u17d2\u179b\u17bc\u179c! \u178f\u17b6\u1798\u178a\u17b6\u1793\u178a\u17c6\u178e\u17be\u179a\u179c\u17b7\u179c\u178c\u17d2\u178d\u179a\u1794\u179f\u17cb\u1781\u17d2\u1789\u17bb\u17c6\u1793\u17c5\u1791\u17b8\u1793\u17c1\u17c7\u17d6 ",
                link
            )
            else -> TextFormatter.concat("I'm on my way! Track my progress here: ", link)
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageSignatures(packageManager: PackageManager, packageName: String): Array<Signature>? {
        // Silences the deprecation warning for GET_SIGNATURES and the signatures field on this
        // return expression only.
        @Suppress("DEPRECATION")
        return packageManager.getPackageInfo(
            packageName,
            PackageManager.GET_SIGNATURES
        ).signatures
    }

    /**
     * Plain label per region; nothing interpolated.
     */
    override fun getShowRouteText(): String {
        return when (region) {
            24 -> "\u101c\u1019\u103a\u1038\u1000\u103c\u1031\u102c\u1004\u103a\u1038\u1015\u103c\u1015\u102b\u104b"
            25 -> "Vis ruten"
            26 -> "Afficher l'itinéraire"
            27 -> "Útvonal megjelenítése"
            28 -> "\u1794\u1784\u17d2\u17a0\u17b6\u1789\u1795\u17d2\u179b\u17bc\u179c"
            else -> "Show the route"
        }
    }

    /**
     * Counterpart of getTimeBeforeShiftLabel further down; the two are separate switches.
     */
    override fun getTimeAfterShiftText(): String {
        return when (region) {
            24 -> "\u1021\u1006\u102d\u102f\u1004\u103a\u1038\u1015\u103c\u1031\u102c\u1004\u103a\u1038\u101b\u103d\u103e\u1031\u1037\u1015\u103c\u102e\u1038\u1001\u103b\u102d\u1014\u103a"
            25 -> "Tid efter skift"
            26 -> "Heure après changement"
            27 -> "A műszak utáni idő"
            28 -> "\u1798\u17c9\u17c4\u1784\u1794\u1793\u17d2\u1791\u17b6\u1794\u17cb\u1796\u17b8\u1795\u17d2\u179b\u17b6\u179f\u17cb\u1794\u17d2\u178f\u17bc\u179a"
            else -> "Time after shift"
        }
    }

    /**
     * One short noun per region, returned unchanged.
     */
    override fun getRideText(): String {
        return when (region) {
            24 -> "\u1005\u102e\u1038\u1014\u1004\u103a\u1038\u1019\u103e\u102f"
            25 -> "Kørsel"
            26 -> "Transport"
            27 -> "Fuvar"
            28 -> "\u1780\u17b6\u179a\u1787\u17b7\u17c7"
            else -> "Ride"
        }
    }

    /**
     * Compare hypermarket() and minimarket() further down; each has its own switch.
     */
    override fun getSupermarketText(): String {
        return when (region) {
            24 -> "\u1005\u1030\u1015\u102b\u1019\u102c\u1038\u1000\u1000\u103a"
            25 -> "Supermarked"
            26 -> "Supermarché"
            27 -> "Szupermarket"
            28 -> "\u1795\u17d2\u179f\u17b6\u179a\u1791\u17c6\u1793\u17be\u1794"
            else -> "Supermarket"
        }
    }

    /**
     * Returns the literal for region; the else text covers every region outside 24–28.
     */
    override fun getHelpText(): String {
        return when (region) {
            24 -> "\u1021\u1000\u1030\u1021\u100a\u102e\u101b\u101a\u1030\u1015\u102b"
            25 -> "Få hjælp"
            26 -> "Obtenir de l'aide"
            27 -> "Segítség"
            28 -> "\u179f\u17bb\u17c6\u1787\u17c6\u1793\u17bd\u1799"
            else -> "Get help"
        }
    }

    /**
     * A status word with no argument.
     */
    override fun getAcceptedText(): String {
        return when (region) {
            24 -> "\u101c\u1000\u103a\u1001\u1036\u1010\u101a\u103a\u104b"
            25 -> "Accepteret"
            26 -> "Accepté"
            27 -> "Elfogadva"
            28 -> "\u1794\u17b6\u1793\u1791\u1791\u17bd\u179b\u1799\u1780"
            else -> "Accepted"
        }
    }

    /**
     * Like the other getters, the region 24 branch mixes escapes and plain ASCII inside one
     * literal; both give ordinary characters in the resulting String.
     */
    override fun getUpdatePriceText(): String {
        return when (region) {
            24 -> "\u1005\u103b\u1031\u1038\u1014\u103e\u102f\u1014\u103a\u1038\u1000\u102d\u102f update \u101c\u102f\u1015\u103a\u1015\u102b\u104b"
            25 -> "Opdater prisen"
            26 -> "Mettre à jour le prix"
            27 -> "Ár frissítése"
            28 -> "\u1792\u17d2\u179c\u17be\u1794\u1785\u17d2\u1785\u17bb\u1794\u17d2\u1794\u1793\u17d2\u1793\u1797\u17b6\u1796\u178f\u1798\u17d2\u179b\u17c3"
            else -> "Update the price"
        }
    }

    /**
     * One literal per region; the else branch is the default.
     */
    override fun getReasonText(): String {
        return when (region) {
            24 -> "\u1021\u1000\u103c\u1031\u102c\u1004\u103a\u1038\u1015\u103c\u1001\u103b\u1000\u103a"
            25 -> "Årsag"
            26 -> "Raison"
            27 -> "Ok"
            28 -> "\u1798\u17bc\u179b\u17a0\u17c1\u178f\u17bb"
            else -> "Reason"
        }
    }

    /**
     * A status label with no argument, chosen by region alone.
     */
    override fun getTripText(): String {
        return when (region) {
            24 -> "\u1005\u102e\u1038\u1014\u1004\u103a\u1038\u101e\u100a\u103a"
            25 -> "På en tur"
            26 -> "En course"
            27 -> "Úton"
            28 -> "\u1793\u17c5\u179b\u17be\u1799\u17b6\u1793\u1787\u17c6\u1793\u17b7\u17c7"
            else -> "\u0412\u043e\u0437\u0435\u045a\u0435"
        }
    }

    /**
     * Short verb form; topUpLabel and topUpBalance() give longer phrases from their own switches.
     */
    override fun getTopUpText(): String {
        return when (region) {
            24 -> "\u1004\u103d\u1031\u1016\u103c\u100a\u1037\u103a"
            25 -> "Top op"
            26 -> "Recharger"
            27 -> "Feltöltés"
            28 -> "\u1794\u1789\u17d2\u1785\u17bc\u179b\u1794\u17d2\u179a\u17b6\u1780\u17cb"
            else -> "Top up"
        }
    }

    /**
     * A payment-status label with no argument.
     */
    override fun getNotPaidText(): String {
        return when (region) {
            24 -> "\u1019\u1015\u1031\u1038\u1001\u103b\u1031\u1015\u102b\u104b"
            25 -> "Ikke betalt"
            26 -> "Non payée"
            27 -> "Nincs kifizetve"
            28 -> "\u1798\u17b7\u1793\u1791\u17b6\u1793\u17cb\u1794\u17b6\u1793\u1791\u17bc\u1791\u17b6\u178f\u17cb\u1791\u17c1"
            else -> "Not paid"
        }
    }

    /**
     * joinParts receives value, a connector and max in that order; regions 26, 27 and the default
     * use the same connector, so value 3 and max 5 give 3, max 5.
     */
    override fun getMaxLimitText(value: String, max: String): String {
        return when (region) {
            24 -> TextFormatter.joinParts(value, "\u104a \u1021\u1019\u103b\u102c\u1038\u1006\u102f\u1036\u1038 ", max)
            25 -> TextFormatter.joinParts(value, ", maks. ", max)
            26 -> TextFormatter.joinParts(value, ", max ", max)
            27 -> TextFormatter.joinParts(value, ", max ", max)
            28 -> TextFormatter.joinParts(value, " \u17a2\u178f\u17b7\u1794\u179a\u1798\u17b6 ", max)
            else -> TextFormatter.joinParts(value, ", max ", max)
        }
    }

    /**
     * Compare cannotDeleteDestination() further down, a separately switched message.
     */
    override fun getDropOffDeleteErrorText(): String {
        return when (region) {
            24 -> "\u1006\u1004\u103a\u1038\u101b\u1019\u100a\u1037\u103a\u101c\u102d\u1015\u103a\u1005\u102c\u1000\u102d\u102f \u1016\u103b\u1000\u103a\u104d\u1019\u101b\u1015\u102b\u104b"
            25 -> "Afleveringsadressen kan ikke slettes"
            26 -> "Impossible de supprimer l'adresse de destination"
            27 -> "Lerakási cím nem törölhető"
            28 -> "\u1798\u17b7\u1793\u17a2\u17b6\u1785\u179b\u17bb\u1794\u17a2\u17b6\u179f\u1799\u178a\u17d2\u178b\u17b6\u1793\u178a\u17b6\u1780\u17cb\u1785\u17bb\u17c7\u1794\u17b6\u1793\u1791\u17c1"
            else -> "Can't delete drop-off address"
        }
    }

    /**
     * getAddFirstStopLabel further down handles the first-stop wording separately.
     */
    override fun getAddStopText(): String {
        return when (region) {
            24 -> "\u1019\u103e\u1010\u103a\u1010\u102d\u102f\u1004\u103a\u1010\u1005\u103a\u1001\u102f\u1011\u100a\u1037\u103a\u1015\u102b\u104b"
            25 -> "Tilføj stop"
            26 -> "Ajouter un arrêt"
            27 -> "Megálló hozzáadása"
            28 -> "\u1794\u1789\u17d2\u1785\u17bc\u179b\u1780\u1793\u17d2\u179b\u17c2\u1784\u1788\u1794\u17cb\u1798\u17bd\u1799"
            else -> "Add a stop"
        }
    }

    /**
     * Overloaded: getTipText(amount) further down takes the amount and returns a sentence with it,
     * and Kotlin picks between them by argument count.
     */
    override fun getTipText(): String {
        return when (region) {
            24 -> "Tip"
            25 -> "Drikkepenge"
            26 -> "Pourboire"
            27 -> "Borravaló"
            28 -> "\u179b\u17bb\u1799\u1792\u17b8\u1794"
            else -> "Tip"
        }
    }

    /**
     * Returns the message for a failed status change; no argument.
     */
    override fun getStatusChangeFailedText(): String {
        return when (region) {
            24 -> "\u1019\u103e\u102c\u101a\u1030\u1019\u103e\u102f\u1021\u1001\u103c\u1031\u1021\u1014\u1031\u1000\u102d\u102f \u1015\u103c\u1031\u102c\u1004\u103a\u1038\u101c\u1032\u104d\u1019\u101b\u1015\u102b\u104b"
            25 -> "Ændring af bestillingen er afvist"
            26 -> "Le changement de statut a échoué"
            27 -> "A rendelés állapotának módosítása sikertelen"
            28 -> "\u1794\u179a\u17b6\u1787\u17d0\u1799\u1780\u17d2\u1793\u17bb\u1784\u1780\u17b6\u179a\u1795\u17d2\u179b\u17b6\u179f\u17cb\u1794\u17d2\u178f\u17bc\u179a\u179f\u17d2\u1790\u17b6\u1793\u1797\u17b6\u1796\u1793\u17c3\u1780\u17b6\u179a\u1780\u1780\u17cb"
            else -> "Не успеа да се промени статусот на нарачката"
        }
    }

    /**
     * coupon goes in through a string template. The branches start with 28, but each constant
     * appears once, so listing order does not change which text is picked.
     */
    override fun getInviteCouponMessage(coupon: String): String =
        when (region) {
            28 -> "\u17a2\u1789\u17d2\u1787\u17be\u1789\u1798\u17b7\u178f\u17d2\u178f\u1797\u17d0\u1780\u17d2\u178f\u17b7\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780 \u17a0\u17be\u1799\u1796\u17c1\u179b\u1796\u17bd\u1780\u1782\u17c1\u1780\u1780\u17cb \u17a2\u17d2\u1793\u1780\u1793\u17b9\u1784\u1791\u1791\u17bd\u179b\u1794\u17b6\u1793\u1782\u17bc\u1794\u17c9\u17bb\u1784 ${coupon} \u1795\u1784\u178a\u17c2\u179a\u17d4"
            24 -> "\u101e\u1004\u1037\u103a\u101e\u1030\u1004\u101a\u103a\u1001\u103b\u1004\u103a\u1038\u1019\u103b\u102c\u1038\u1000\u102d\u102f \u1016\u102d\u1010\u103a\u1000\u103c\u102c\u1038\u1015\u103c\u102e\u1038 \u101e\u1030\u1010\u102d\u102f\u1037\u1018\u103d\u1010\u103a\u1000\u1004\u103a\u101c\u102f\u1015\u103a\u101e\u1031\u102c\u1021\u1001\u102b\u1010\u103d\u1004\u103a \u101e\u1004\u103a\u101e\u100a\u103a ${coupon} \u1000\u1030\u1015\u103d\u1014\u103a\u1000\u102d\u102f\u101c\u100a\u103a\u1038 \u101b\u101b\u103e\u102d\u1019\u100a\u103a\u1016\u103c\u1005\u103a\u101e\u100a\u103a\u104b"
            25 -> "Invitér dine venner og når de bestiller, vil du også få en ${coupon} kupon"
            26 -> "Invitez vos amis et lorsqu'ils réservent, vous obtenez également un coupon ${coupon}."
            27 -> "Hívd meg a barátaidat, és amikor foglalnak, ${coupon} kupont fogsz kapni."
            else -> "Invite your friends and when they book you get ${coupon} coupon as well."
        }

    /**
     * fee is inserted by a template and ends every variant, so a caller-formatted amount such as
     * 5.00 appears last.
     */
    override fun getCancellationFeeMessage(fee: String): String =
        when (region) {
            28 -> "\u1780\u17b6\u179a\u1780\u1780\u17cb\u178f\u17d2\u179a\u17bc\u179c\u1794\u17b6\u1793\u179b\u17bb\u1794\u1785\u17c4\u179b\u178a\u17c4\u1799\u179f\u17b6\u179a\u17a2\u17d2\u1793\u1780\u1798\u17b7\u1793\u1794\u17b6\u1793\u1794\u1784\u17d2\u17a0\u17b6\u1789\u1781\u17d2\u179b\u17bd\u1793\u1793\u17c5\u1785\u17c6\u178e\u17bb\u1785\u1791\u1791\u17bd\u179b\u1799\u1780\u17d4 \u1790\u17d2\u179b\u17c3\u179f\u17c1\u179c\u17b6\u179b\u17bb\u1794\u1785\u17c4\u179b\u1782\u17ba ${fee}"
            24 -> "\u101c\u102c\u101a\u1030\u101e\u100a\u1037\u103a\u1014\u1031\u101b\u102c\u104c \u101e\u1004\u103a\u1019\u101b\u103e\u102d\u101e\u1031\u102c\u1000\u103c\u1031\u102c\u1004\u1037\u103a \u1021\u1031\u102c\u103a\u1012\u102b\u1000\u102d\u102f \u1015\u101a\u103a\u1016\u103b\u1000\u103a\u101c\u102d\u102f\u1000\u103a\u1015\u102b\u101e\u100a\u103a\u104b \u1015\u101a\u103a\u1016\u103b\u1000\u103a\u1000\u103c\u1031\u1038\u1019\u103e\u102c ${fee}"
            25 -> "Ordren er aflyst, da du ikke var til stede på afhentningsstedet. Du er blevet opkrævet ${fee}"
            26 -> "La réservation est annulée, car vous ne vous êtes pas présenté(e) au lieu de prise en charge. Les frais d'annulation s'élèvent à ${fee}"
            27 -> "A megrendelést töröltük, mert nem jelentél meg a felvételi ponton. A visszavonási díj ${fee}"
            else -> "The order is cancelled because you were absent at the pick-up point. Cancellation fee is ${fee}"
        }

    /**
     * Branch order starts at 28 here; since each constant appears once, order affects reading
     * only.
     */
    override fun getSelectPickupPointText(): String =
        when (region) {
            28 -> "\u1787\u17d2\u179a\u17be\u179f\u179a\u17be\u179f\u1791\u17b8\u178f\u17b6\u17c6\u1784\u1791\u17c5\u1799\u1780"
            24 -> "\u101c\u102c\u101a\u1030\u1019\u100a\u1037\u103a\u1014\u1031\u101b\u102c\u1000\u102d\u102f \u101b\u103d\u1031\u1038\u1015\u102b\u104b"
            25 -> "Vælg afhentningssted"
            26 -> "Sélectionnez le point de collecte"
            27 -> "Felvételi pont megjelölése"
            else -> "Select pick-up point"
        }

    override fun getEnjoyServiceText(): String =
        when (region) {
            28 -> "\u179f\u17bc\u1798\u179a\u17b8\u1780\u179a\u17b6\u1799\u1793\u17b9\u1784\u179f\u17c1\u179c\u17b6\u1780\u1798\u17d2\u1798!"
            24 -> "\u101d\u1014\u103a\u1006\u1031\u102c\u1004\u103a\u1019\u103e\u102f\u1000\u102d\u102f \u1001\u1036\u1005\u102c\u1038\u101c\u102d\u102f\u1000\u103a\u1015\u102b\u104b"
            25 -> "God fornøjelse med tjenesten!"
            26 -> "Profitez du service\u00a0!"
            27 -> "Váljon hasznára a szolgáltatás!"
            else -> "Enjoy the service!"
        }

    /**
     * A price heading with no argument.
     */
    override fun getOrderPriceLabel(): String =
        when (region) {
            28 -> "\u178f\u1798\u17d2\u179b\u17c3\u1780\u1780\u17cb"
            24 -> "\u1021\u1031\u102c\u103a\u1012\u102b\u1005\u103b\u1031\u1038\u1014\u103e\u102f\u1014\u103a\u1038"
            25 -> "Ordrepris"
            26 -> "Prix de la commande"
            27 -> "Rendelési ár"
            else -> "Order price"
        }

    /**
     * A prompt label with no argument.
     */
    override fun getSelectCurrencyText(): String =
        when (region) {
            28 -> "\u1787\u17d2\u179a\u17be\u179f\u179a\u17be\u179f\u179a\u17bc\u1794\u17b7\u1799\u1794\u178e\u17d2\u178e"
            24 -> "\u1004\u103d\u1031\u1000\u103c\u1031\u1038\u1000\u102d\u102f \u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u1015\u102b\u104b"
            25 -> "Vælg valuta"
            26 -> "Sélectionnez la devise"
            27 -> "Pénznem kiválasztása"
            else -> "Select currency"
        }

    override fun getSurgePricingMessage(): String =
        when (region) {
            28 -> "\u17a2\u17d2\u1793\u1780\u179f\u17d2\u1790\u17b7\u178f\u1793\u17c5\u1780\u17d2\u1793\u17bb\u1784\u178f\u17c6\u1794\u1793\u17cb\u178a\u17c2\u179b\u1798\u17b6\u1793\u178f\u1798\u17d2\u179a\u17bc\u179c\u1780\u17b6\u179a\u1781\u17d2\u1796\u179f\u17cb\u17d4 \u1798\u17b6\u1793\u1793\u17d0\u1799\u1790\u17b6\u17a2\u17b6\u1785\u1785\u17c6\u178e\u17b6\u1799\u1785\u17d2\u179a\u17be\u1793\u1787\u17b6\u1784\u1792\u1798\u17d2\u1798\u178f\u17b6\u179b\u17be\u1780\u17b6\u179a\u1780\u1780\u17cb\u17d4 \u1780\u17b6\u179a\u1794\u1784\u17d2\u1780\u17be\u1793\u178f\u1798\u17d2\u179b\u17c3\u17a2\u1793\u17bb\u1789\u17d2\u1789\u17b6\u178f\u17b1\u17d2\u1799\u1796\u17bd\u1780\u1799\u17be\u1784\u1791\u17b6\u1780\u17cb\u1791\u17b6\u1789\u17a2\u17d2\u1793\u1780\u1794\u17be\u1780\u1794\u179a\u1780\u17b6\u1793\u17cb\u178f\u17c2\u1785\u17d2\u179a\u17be\u1793\u1791\u17c5\u1780\u17b6\u1793\u17cb\u178f\u17c6\u1794\u1793\u17cb\u1798\u1798\u17b6\u1789\u17b9\u1780 \u1793\u17b7\u1784\u1794\u17c6\u1796\u17c1\u1789\u178f\u17b6\u1798\u178f\u1798\u17d2\u179a\u17bc\u179c\u1780\u17b6\u179a\u17d4"
            24 -> "\u101e\u1004\u103a\u101e\u100a\u103a \u101d\u101a\u103a\u101c\u102d\u102f\u1021\u102c\u1038 \u1019\u103c\u1004\u1037\u103a\u1019\u102c\u1038\u101e\u1031\u102c \u1014\u1031\u101b\u102c\u1010\u1005\u103a\u1001\u102f\u1010\u103d\u1004\u103a \u101b\u103e\u102d\u1014\u1031\u101e\u100a\u103a\u104b \u1006\u102d\u102f\u101c\u102d\u102f\u101e\u100a\u103a\u1019\u103e\u102c \u1021\u1019\u103e\u102c\u1005\u102c\u101e\u100a\u103a \u1015\u102f\u1036\u1019\u103e\u1014\u103a\u1011\u1000\u103a \u1015\u102d\u102f\u1000\u102f\u1014\u103a\u1000\u103b\u1014\u102d\u102f\u1004\u103a\u101e\u100a\u103a\u104b Surge \u1005\u103b\u1031\u1038\u1014\u103e\u102f\u1014\u103a\u1038\u101e\u100a\u103a \u1000\u103b\u103d\u1014\u103a\u102f\u1015\u103a\u1010\u102d\u102f\u1037\u1021\u102c\u1038 \u1021\u101c\u102f\u1015\u103a\u1019\u103b\u102c\u1038\u101e\u1031\u102c\u1014\u1031\u101b\u102c\u1019\u103b\u102c\u1038\u101e\u102d\u102f\u1037 \u101a\u102c\u1009\u103a\u1019\u1031\u102c\u1004\u103a\u1038\u1019\u103b\u102c\u1038\u1000\u102d\u102f \u1015\u102d\u102f\u1019\u102d\u102f\u1006\u103d\u1032\u1006\u1031\u102c\u1004\u103a\u1014\u102d\u102f\u1004\u103a\u1015\u103c\u102e\u1038 \u101c\u102d\u102f\u1021\u1015\u103a\u1001\u103b\u1000\u103a\u1000\u102d\u102f \u1016\u103c\u100a\u1037\u103a\u1006\u100a\u103a\u1038\u1015\u1031\u1038\u1014\u102d\u102f\u1004\u103a\u101e\u100a\u103a\u104b"
            25 -> "Du er i et område med stor efterspørgsel. Dette betyder, at ordren kan koste mere end normalt. Stigningspriser giver os mulighed for at tiltrække flere chauffører til travle områder og imødekomme efterspørgslen."
            26 -> "Vous vous trouvez dans une région à forte demande. Cela signifie que la commande peut coûter plus cher que d'habitude. Les prix en heure de pointe nous permettent d'attirer plus de conducteurs dans les régions en forte demande."
            27 -> "Egy nagy kereslet\u0171 területen vagy. Ez azt jelenti, hogy a rendelés a szokásosnál többe kerülhet. A többletárazás lehet\u0151vé teszi számunkra, hogy több járm\u0171vezet\u0151t vonzzunk a forgalmas területekre, és kielégítsük a keresletet."
            else -> "You are in a high demand area. This means the order may cost more than usual. Surge pricing allows us to attract more drivers to busy areas and meet the demand."
        }

    /**
     * One literal per region.
     */
    override fun getPharmacyLabel(): String =
        when (region) {
            28 -> "\u17b1\u179f\u1790\u179f\u17d2\u1790\u17b6\u1793"
            24 -> "\u1006\u1031\u1038\u1006\u102d\u102f\u1004\u103a"
            25 -> "Apotek"
            26 -> "Pharmacie"
            27 -> "Gyógyszertár"
            else -> "Pharmacy"
        }

    /**
     * Compare shareApp() further down, which returns a full sentence from its own switch.
     */
    override fun getShareLabel(): String =
        when (region) {
            28 -> "\u1785\u17c2\u1780\u179a\u17c6\u179b\u17c2\u1780"
            24 -> "\u1019\u103b\u103e\u101d\u1031\u1015\u102b\u104b"
            25 -> "Del"
            26 -> "Partager"
            27 -> "Megosztás"
            else -> "Share"
        }

    /**
     * The literal \n splits each message into two lines; region 28 also has a space at the start
     * of its second line.
     */
    override fun getPromoCodeLimitMessage(): String =
        when (region) {
            28 -> "\u1780\u17bc\u178a\u1794\u17d2\u179a\u17bc\u1798\u17c9\u17bc\u179f\u17b7\u1793\u1793\u17c1\u17c7\u1794\u17b6\u1793\u178a\u179b\u17cb\u178a\u17c2\u1793\u1780\u17c6\u178e\u178f\u17cb\u1794\u17d2\u179a\u17be\u1794\u17d2\u179a\u17b6\u179f\u17cb\u17a0\u17be\u1799\u17d4\n \u179f\u17bc\u1798\u179f\u17b6\u1780\u179b\u17d2\u1794\u1784\u1794\u1789\u17d2\u1785\u17bc\u179b\u1780\u17bc\u178a\u1795\u17d2\u179f\u17c1\u1784\u17d4"
            24 -> "\u101c\u1000\u103a\u101b\u103e\u102d \u1015\u101b\u102d\u102f\u1019\u102d\u102f\u1000\u102f\u1012\u103a\u101e\u100a\u103a \u1021\u101e\u102f\u1036\u1038\u1015\u103c\u102f\u1019\u103e\u102f \u1000\u1014\u1037\u103a\u101e\u1010\u103a\u1001\u103b\u1000\u103a \u1015\u103c\u100a\u1037\u103a\u101e\u103d\u102c\u1038\u1015\u102b\u1015\u103c\u102e\u104b\n\u1000\u103b\u1031\u1038\u1007\u1030\u1038\u1015\u103c\u102f\u104d \u1021\u1001\u103c\u102c\u1038\u1010\u1005\u103a\u1001\u102f\u1000\u102d\u102f \u1005\u1019\u103a\u1038\u1000\u103c\u100a\u1037\u103a\u1015\u102b\u104b"
            25 -> "Nuværende tilbudskode har nået brugsbegrænsningen.\nPrøv venligst en anden."
            26 -> "Ce code promo a atteint sa limite d'utilisation.\nEssayez un autre code promo."
            27 -> "Az aktuális promóciós kód elérte a használati határt.\nPróbálj meg egy másikat."
            else -> "Current promo code has reached usage limit.\nPlease try another one."
        }

    /**
     * Compare cancelOrder() and the cancel-order labels, which are separate switches.
     */
    override fun getDeleteOrderLabel(): String =
        when (region) {
            28 -> "\u179b\u17bb\u1794\u1780\u17b6\u179a\u1780\u1780\u17cb"
            24 -> "\u1021\u1019\u102d\u1014\u1037\u103a\u1000\u102d\u102f\u1016\u103b\u1000\u103a\u1015\u102b\u104b"
            25 -> "Slet bestilling"
            26 -> "Supprimer la commande"
            27 -> "Rendelés törlése"
            else -> "Delete order"
        }

    /**
     * count goes in through a template and quantity is a plural category, with null treated as
     * other. Only regions 25, 26 and the default switch forms, so count 1 with quantity one gives
     * 1 seat by default, while regions 28, 24 and 27 always use one form.
     */
    override fun getSeatCountText(
        count: String,
        quantity: String?,
    ): String =
        when (region) {
            28 -> "$count \u1780\u17c5\u17a2\u17b8"
            24 -> "$count seats"
            25 ->
                when (quantity ?: "other") {
                    "one" -> "$count sæde"
                    else -> "$count sæder"
                }
            26 ->
                when (quantity ?: "other") {
                    "one" -> "$count siège"
                    else -> "$count sièges"
                }
            27 -> "$count ülés"
            else ->
                when (quantity ?: "other") {
                    "one" -> "$count seat"
                    else -> "$count seats"
                }
        }

    /**
     * Distinct from getMarketplaceLabel() further down.
     */
    override fun getMarketLabel(): String =
        when (region) {
            28 -> "\u1795\u17d2\u179f\u17b6\u179a"
            24 -> "\u1005\u103b\u1031\u1038\u1000\u103d\u1000\u103a"
            25 -> "Marked"
            26 -> "Marché"
            27 -> "Piac"
            else -> "Market"
        }

    override fun getFasterRideQuestion(): String =
        when (region) {
            28 -> "\u1785\u1784\u17cb\u1791\u1791\u17bd\u179b\u1794\u17b6\u1793\u1780\u17b6\u179a\u1787\u17b7\u17c7\u179b\u17bf\u1793\u1798\u17c2\u1793\u1791\u17c1?"
            24 -> "\u1000\u102c\u1038\u1000\u102d\u102f \u1015\u102d\u102f\u1019\u103c\u1014\u103a\u1019\u103c\u1014\u103a \u101b\u1001\u103b\u1004\u103a\u1015\u102b\u101e\u101c\u102c\u1038\u104b"
            25 -> "Skal bilen komme hurtigere?"
            26 -> "Vous souhaitez obtenir un voyage plus rapidement\u00a0?"
            27 -> "Szeretnél gyorsabban fuvarhoz jutni?"
            else -> "Want to get a ride faster?"
        }

    /**
     * A heading with no argument.
     */
    override fun getSetUpOrderText(): String =
        when (region) {
            28 -> "\u179a\u17c0\u1794\u1785\u17c6\u1780\u17b6\u179a\u1780\u1780\u17cb\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780"
            24 -> "\u101e\u1004\u103a\u104f\u1021\u1031\u102c\u103a\u1012\u102b\u1000\u102d\u102f \u101e\u1010\u103a\u1019\u103e\u1010\u103a\u1015\u102b\u104b"
            25 -> "Opret din ordre"
            26 -> "Configurer votre commande"
            27 -> "A rendelésed összeállítása"
            else -> "Set up your order"
        }

    /**
     * lookingForDriver() further down has its own switch, and its texts differ from these for some
     * regions.
     */
    override fun getLookingForDriverText(): String =
        when (region) {
            28 -> "\u1780\u17c6\u1796\u17bb\u1784\u179f\u17d2\u179c\u17c2\u1784\u179a\u1780\u17a2\u17d2\u1793\u1780\u1794\u17be\u1780\u1794\u179a"
            24 -> "\u1012\u101b\u102d\u102f\u1004\u103a\u1018\u102c\u1000\u102d\u102f\u101b\u103e\u102c\u1015\u102b\u104b"
            25 -> "Søger efter en chauffør"
            26 -> "Recherche d'un conducteur"
            27 -> "J\u00e1rm\u0171vezet\u0151 keresése"
            else -> "Looking for a driver"
        }

    /**
     * Matches on the Region constants instead of raw numbers; they are compile-time constants
     * equal to 24–28, so the result is the same as a numbered when.
     */
    override fun addPaymentMethod(): String = when(region) {
        Region.DA -> "Tilf\u00f8j betalingsmetode"
        Region.FR -> "Ajouter une m\u00e9thode de paiement"
        Region.HU -> "Fizet\u00e9si m\u00f3d hozz\u00e1ad\u00e1sa"
        Region.KM -> "\u1794\u1793\u17d2\u1790\u17c2\u1798\u1798\u1792\u17d2\u1799\u17c4\u1794\u17b6\u1799\u1791\u17bc\u1791\u17b6\u178f\u17cb"
        Region.MY -> "\u1004\u103d\u1031\u1015\u1031\u1038\u1001\u103b\u1031\u1019\u103e\u102f\u1014\u100a\u103a\u1038\u101c\u1019\u103a\u1038\u1000\u102d\u102f \u1011\u100a\u1037\u103a\u1015\u102b\u104b"
        else -> "\u0414\u043e\u0434\u0430\u0434\u0438 \u043d\u0430\u0447\u0438\u043d \u043d\u0430 \u043f\u043b\u0430\u045c\u0430\u045a\u0435"
    }

    /**
     * Region.DA and the others are const vals, so when compares them just as it compares integer
     * literals.
     */
    override fun more(): String = when(region) {
        Region.DA -> "Mere"
        Region.FR -> "Plus"
        Region.HU -> "T\u00f6bb"
        Region.KM -> "\u1785\u17d2\u179a\u17be\u1793\u1791\u17c0\u178f"
        Region.MY -> "\u1014\u1031\u102c\u1000\u103a\u1011\u1015\u103a"
        // Default is EN
        else -> "More"
    }

    /**
     * Compare work() further down, a separate switch.
     */
    override fun home(): String = when(region) {
        Region.DA -> "Hjem"
        Region.FR -> "Domicile"
        Region.HU -> "Otthon"
        Region.KM -> "\u1795\u17d2\u1791\u17c7"
        Region.MY -> "\u1021\u102d\u1019\u103a"
        // Default is EN
        else -> "Home"
    }

    /**
     * A full question; confirmPrompt() further down gives a generic one.
     */
    override fun confirmCancelOrder(): String = when(region) {
        Region.DA -> "\u00d8nsker du virkelig at aflyse ordren?"
        Region.FR -> "\u00cates-vous s\u00fbr de vouloir annuler la commande?"
        Region.HU -> "Val\u00f3ban t\u00f6r\u00f6lni szeretn\u00e9d a rendel\u00e9st?"
        Region.KM -> "\u178f\u17be\u17a2\u17d2\u1793\u1780\u1796\u17b7\u178f\u1787\u17b6\u1785\u1784\u17cb\u179b\u17bb\u1794\u1785\u17c4\u179b\u1780\u17b6\u179a\u1780\u1780\u17cb\u17ac?"
        Region.MY -> "\u1021\u1031\u102c\u103a\u1012\u102b\u1000\u102d\u102f \u1021\u1019\u103e\u1014\u103a\u1010\u1000\u101a\u103a \u1015\u101a\u103a\u1016\u103b\u1000\u103a\u101c\u102d\u102f\u1015\u102b\u101e\u101c\u102c\u1038\u104b"
        else -> "\u0414\u0430\u043b\u0438 \u043d\u0430\u0432\u0438\u0441\u0442\u0438\u043d\u0430 \u0441\u0430\u043a\u0430\u0442\u0435 \u0434\u0430 \u0458\u0430 \u043e\u0442\u043a\u0430\u0436\u0435\u0442\u0435 \u043d\u0430\u0440\u0430\u0447\u043a\u0430\u0442\u0430?"
    }

    /**
     * Each variant ends with the same ASCII emoticon, written in every branch.
     */
    override fun thanks(): String = when(region) {
        Region.DA -> "Tak :)"
        Region.FR -> "Merci :)"
        Region.HU -> "K\u00f6sz\u00f6nj\u00fck! :)"
        Region.KM -> "\u179f\u17bc\u1798\u17a2\u179a\u1782\u17bb\u178e :)"
        Region.MY -> "\u1000\u103b\u1031\u1038\u1007\u1030\u1038\u1010\u1004\u103a\u1015\u102b\u101e\u100a\u103a :)"
        // Default is EN
        else -> "Thank you :)"
    }

    /**
     * Label per region using the Region constants.
     */
    override fun minimarket(): String = when(region) {
        Region.DA -> "Minimarked"
        Region.FR -> "Sup\u00e9rette"
        Region.HU -> "Kisbolt"
        Region.KM -> "\u1795\u17d2\u179f\u17b6\u179a\u178f\u17bc\u1785"
        Region.MY -> "\u1019\u102e\u1014\u102e\u1019\u102c\u1038\u1000\u1000\u103a"
        // Default is EN
        else -> "Minimarket"
    }

    /**
     * expressDelivery() further down is a separate, longer label.
     */
    override fun express(): String = when(region) {
        Region.DA -> "Ekspres"
        Region.FR -> "Express"
        Region.HU -> "Expressz"
        Region.KM -> "\u179a\u17a0\u17d0\u179f"
        Region.MY -> "\u1021\u1019\u103c\u1014\u103a"
        // Default is EN
        else -> "Express"
    }

    /**
     * DA, FR, KM and the default pass a leading word, start, a connector and end to
     * TextFormatter.concat; HU and MY use MessageFormatter.concat with start first and a closing
     * word after end. By default 9:00 and 10:00 give from 9:00 till 10:00.
     */
    override fun fromTo(start: String, end: String): String = when(region) {
        Region.DA -> TextFormatter.concat("fra ", start, " til ", end)
        Region.FR -> TextFormatter.concat("de ", start, " \u00e0 ", end)
        Region.HU -> MessageFormatter.concat(start, " \u00e9s ", end, " k\u00f6z\u00f6tt")
        Region.KM -> TextFormatter.concat("\u1796\u17b8\u1798\u17c9\u17c4\u1784 ", start, " \u178a\u179b\u17cb\u1798\u17c9\u17c4\u1784 ", end)
        Region.MY -> MessageFormatter.concat(start, " \u1019\u103e ", end, " \u1021\u1011\u102d")
        // Default is EN
        else -> TextFormatter.concat("from ", start, " till ", end)
    }

    /**
     * The capitalised name is fixed by the overridden member; callers must use it as written.
     */
    override fun Other(): String = when(region) {
        Region.DA -> "Andet"
        Region.FR -> "Autre"
        Region.HU -> "Egy\u00e9b"
        Region.KM -> "\u1795\u17d2\u179f\u17c1\u1784\u1791\u17c0\u178f"
        Region.MY -> "\u1010\u1001\u103c\u102c\u1038"
        // Default is EN
        else -> "Other"
    }

    /**
     * Matches the opening sentence of getCancellationFeeMessage but without the fee; the two are
     * kept in separate switches.
     */
    override fun orderCancelledAbsent(): String = when(region) {
        Region.DA -> "Ordren er aflyst, da du ikke var til stede p\u00e5 afhentningsstedet."
        Region.FR -> "La commande est annul\u00e9e, car vous ne vous \u00eates pas pr\u00e9sent\u00e9(e) au lieu de prise en charge."
        Region.HU -> "A megrendel\u00e9st t\u00f6r\u00f6lt\u00fck, mert nem jelent\u00e9l meg a felv\u00e9teli ponton."
        Region.KM -> "\u1780\u17b6\u179a\u1780\u1780\u17cb\u178f\u17d2\u179a\u17bc\u179c\u1794\u17b6\u1793\u179b\u17bb\u1794\u1785\u17c4\u179b\u178a\u17c4\u1799\u179f\u17b6\u179a\u17a2\u17d2\u1793\u1780\u1798\u17b7\u1793\u1794\u17b6\u1793\u1794\u1784\u17d2\u17a0\u17b6\u1789\u1781\u17d2\u179b\u17bd\u1793\u1793\u17c5\u1785\u17c6\u178e\u17bb\u1785\u1791\u1791\u17bd\u179b\u1799\u1780\u17d4"
        Region.MY ->"\u101c\u102c\u101a\u1030\u101e\u100a\u1037\u103a\u1014\u1031\u101b\u102c\u104c \u101e\u1004\u103a\u1019\u101b\u103e\u102d\u101e\u1031\u102c\u1000\u103c\u1031\u102c\u1004\u1037\u103a \u1021\u1031\u102c\u103a\u1012\u102b\u1000\u102d\u102f \u1015\u101a\u103a\u1016\u103b\u1000\u103a\u101c\u102d\u102f\u1000\u103a\u1015\u102b\u101e\u100a\u103a\u104b"
        else->  "The order is cancelled because you were absent at the pick-up point."
    }

    /**
     * Written without spaces around ->, which does not change behavior.
     */
    override fun stop(): String = when(region) {
        Region.DA->"Stop"
        Region.FR->"Arr\u00eat"
        Region.HU->"Meg\u00e1ll\u00e1s"
        Region.KM->"\u1780\u1793\u17d2\u179b\u17c2\u1784\u1785\u178f\u1788\u1794\u17cb"
        Region.MY->"\u101b\u1015\u103a\u1015\u102b"
        else->"Stop"
    }

    /**
     * Label per region using the Region constants.
     */
    override fun defaultTips(): String = when(region) {
        Region.DA -> "Standardtips"
        Region.FR -> "Conseils par d\u00e9faut"
        Region.HU -> "Alap\u00e9rtelmezett tippek"
        Region.KM -> "\u179b\u17bb\u1799\u1792\u17b8\u1794\u179b\u17c6\u1793\u17b6\u17c6\u178a\u17be\u1798"
        Region.MY -> "\u1019\u1030\u101b\u1004\u103a\u1038\u1021\u1000\u103c\u1036\u1015\u103c\u102f\u1001\u103b\u1000\u103a\u1019\u103b\u102c\u1038"
        // Default is EN
        else -> "Default tips"
    }

    /**
     * Separate from cancellationWarning() near the end, which has its own switch and texts.
     */
    override fun cancelingWarning(): String = when(region) {
        Region.DA -> "Hvis du annullerer, skal du muligvis vente l\u00e6ngere, og ombooking resulterer muligvis ikke i, at du kommer hurtigere frem."
        Region.FR -> "Si vous annulez, vous devrez peut-\u00eatre attendre plus longtemps et la modification de votre r\u00e9servation pourrait vous emp\u00eacher d'arriver \u00e0 votre destination plus rapidement."
        Region.HU -> "Ha lemondod, akkor lehet, hogy hosszabb ideig kell v\u00e1rnod, \u00e9s az \u00fajrafoglal\u00e1s lehet, hogy nem eredm\u00e9nyez gyorsabb eljut\u00e1st az \u00fati c\u00e9lodhoz."
        Region.KM -> "\u1794\u17d2\u179a\u179f\u17b7\u1793\u1794\u17be\u17a2\u17d2\u1793\u1780\u179b\u17bb\u1794\u1785\u17c4\u179b \u17a2\u17d2\u1793\u1780\u1794\u17d2\u179a\u17a0\u17c2\u179b\u1787\u17b6\u178f\u17d2\u179a\u17bc\u179c\u179a\u1784\u17cb\u1785\u17b6\u17c6\u1799\u17bc\u179a\u1787\u17b6\u1784\u1793\u17c1\u17c7 \u17a0\u17be\u1799\u1780\u17b6\u179a\u1780\u1780\u17cb\u17a1\u17be\u1784\u179c\u17b7\u1789\u1794\u17d2\u179a\u17a0\u17c2\u179b\u1798\u17b7\u1793\u1793\u17b6\u17c6\u17b1\u17d2\u1799\u1780\u17b6\u179a\u1792\u17d2\u179c\u17be\u178a\u17c6\u178e\u17be\u179a\u179b\u17bf\u1793\u1787\u17b6\u1784\u1798\u17bb\u1793\u1791\u17c5\u1780\u17b6\u1793\u17cb\u1782\u17c4\u179b\u178a\u17c5\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780\u1793\u17c4\u17c7\u1791\u17c1\u17d4"
        Region.MY -> "\u1016\u103b\u1000\u103a\u1019\u100a\u103a\u1006\u102d\u102f\u1015\u102b\u1000 \u1015\u102d\u102f\u1000\u103c\u102c\u1000\u103c\u102c\u1005\u1031\u102c\u1004\u1037\u103a\u101b\u1014\u102d\u102f\u1004\u103a\u1015\u103c\u102e\u1038\u104a \u1018\u103d\u1010\u103a\u1000\u1004\u103a\u1015\u103c\u1014\u103a\u101c\u102f\u1015\u103a\u1001\u103c\u1004\u103a\u1038\u1000 \u101e\u1004\u1037\u103a\u1025\u102e\u1038\u1010\u100a\u103a\u101b\u102c\u101e\u102d\u102f\u1037 \u1001\u101b\u102e\u1038\u1015\u102d\u102f\u1019\u103c\u1014\u103a\u1005\u1031\u1014\u102d\u102f\u1004\u103a\u1019\u100a\u103a\u1019\u101f\u102f\u1010\u103a\u1015\u102b\u104b"
        else -> "Canceling may lead to a longer wait, and rebooking doesn't guarantee a faster trip."
    }

    /**
     * A status sentence with no argument.
     */
    override fun allDriversBusy(): String = when(region) {
        Region.DA -> "Alle chauff\u00f8rer er optaget lige nu"
        Region.FR -> "Tous les conducteurs sont occup\u00e9s en ce moment"
        Region.HU -> "Jelenleg minden j\u00e1rm\u0171vezet\u0151 foglalt"
        Region.KM -> "\u17a2\u17d2\u1793\u1780\u1794\u17be\u1780\u1794\u179a\u1791\u17b6\u17c6\u1784\u17a2\u179f\u17cb\u179a\u179c\u179b\u17cb\u17a5\u17a1\u17bc\u179c\u1793\u17c1\u17c7"
        Region.MY -> "\u101a\u102c\u1009\u103a\u1019\u1031\u102c\u1004\u103a\u1038\u1021\u102c\u1038\u101c\u102f\u1036\u1038 \u1021\u101c\u102f\u1015\u103a\u101b\u103e\u102f\u1015\u103a\u1014\u1031\u1000\u103c\u1015\u103c\u102e\u104b"
        // Default is EN
        else -> "All drivers are busy right now"
    }

    /**
     * One sentence per region; no argument.
     */
    override fun driverAssignedLater(): String = when(region) {
        Region.DA -> "Den chauff\u00f8r bliver tildelt senere"
        Region.FR -> "Votre conducteur sera assign\u00e9 plus tard"
        Region.HU -> "A j\u00e1rm\u0171vezet\u0151je k\u00e9s\u0151bb lesz hozz\u00e1rendelve"
        Region.KM -> "\u17a2\u17d2\u1793\u1780\u1794\u17be\u1780\u1794\u179a\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780\u1793\u17b9\u1784\u178f\u17d2\u179a\u17bc\u179c\u1794\u17b6\u1793\u1794\u1789\u17d2\u1787\u17bc\u1793\u1791\u17c5\u1793\u17c5\u1796\u17c1\u179b\u1780\u17d2\u179a\u17c4\u1799"
        Region.MY -> "\u101e\u1004\u103a\u104f\u101a\u102c\u1009\u103a\u1019\u1031\u102c\u1004\u103a\u1038\u1000\u102d\u102f \u1014\u1031\u102c\u1000\u103a\u1015\u102d\u102f\u1004\u103a\u1038\u1010\u103d\u1004\u103a \u1010\u102c\u101d\u1014\u103a\u1015\u1031\u1038\u1021\u1015\u103a\u1019\u100a\u103a\u1016\u103c\u1005\u103a\u101e\u100a\u103a\u104b"
        // Default is EN
        else -> "Your driver will be assigned later"
    }

    /**
     * An input prompt; enterPromoCode has no placeholder.
     */
    override fun enterPromoCode(): String = when(region) {
        Region.DA -> "Indtast din kode"
        Region.FR -> "Saisissez votre code"
        Region.HU -> "K\u00f3dod megad\u00e1sa"
        Region.KM -> "\u1794\u1789\u17d2\u1785\u17bc\u179b\u1780\u17bc\u178a\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780"
        Region.MY -> "\u101e\u1004\u103a\u104f\u1000\u102f\u1012\u103a\u1000\u102d\u102f\u1011\u100a\u103a\u1037\u101e\u103d\u1004\u103a\u1038\u1015\u102b"
        // Default is EN
        else -> "Enter promo code"
    }

    /**
     * No time argument; getOrderStartedText(orderTime) adds the time.
     */
    override fun orderStarted(): String = when(region) {
        Region.DA -> "Ordren er startet"
        Region.FR -> "La commande a commenc\u00e9"
        Region.HU -> "A rendel\u00e9s elkezd\u0151d\u00f6tt"
        Region.KM -> "\u1780\u17b6\u179a\u1780\u1780\u17cb\u1794\u17b6\u1793\u1785\u17b6\u1794\u17cb\u1795\u17d2\u178a\u17be\u1798"
        Region.MY -> "\u1021\u1031\u102c\u103a\u1012\u102b\u1005\u1010\u1004\u103a\u1015\u102b\u1015\u103c\u102e\u104b"
        // Default is EN
        else -> "The order has started"
    }

    /**
     * Built in two steps: beginConcat joins the opening pieces up to the text before brand, then
     * endConcat adds brand, the download sentence and link, e.g. code ABC, amount 5, brand X and a
     * link give Hey! Use my invite code, ABC, and get a discount up to 5 with X. Download app now
     * followed by the link.
     */
    override fun inviteMessage(
        code: String,
        amount: String,
        brand: String,
        link: String,
    ): String = when(region) {
        Region.DA -> MessageFormatter.endConcat(MessageFormatter.beginConcat("Hej! Brug min invitationskode, ", code,
            ", og f\u00e5 en gratis bestilling op til ", amount, " med "), brand, ". Download app'en nu ", link)
        Region.FR -> MessageFormatter.endConcat(MessageFormatter.beginConcat("Hey! Utilisez mon code d'invitation, ", code,
            ", et obtenez une r\u00e9servation gratuite jusqu'\u00e0 ", amount, " avec "), brand,
            ". T\u00e9l\u00e9chargez l'application maintenant ", link)
        Region.HU -> MessageFormatter.endConcat(MessageFormatter.beginConcat("\u00dcdv! Haszn\u00e1ld a megh\u00edv\u00f3k\u00f3domat (", code,
            "), \u00e9s kapsz ak\u00e1r ", amount, " \u00e9rt\u00e9k\u0171 kedvezm\u00e9nyt a(z) "), brand,
            " haszn\u00e1lat\u00e1val. Alkalmaz\u00e1s let\u00f6lt\u00e9se most: ", link)
        Region.KM -> MessageFormatter.endConcat(MessageFormatter.beginConcat("\u179f\u17bd\u179f\u17d2\u178a\u17b8! \u1794\u17d2\u179a\u17be\u1780\u17bc\u178a\u17a2\u1789\u17d2\u1787\u17be\u1789\u179a\u1794\u179f\u17cb\u1781\u17d2\u1789\u17bb\u17c6 ",
            code,
            " \u17a0\u17be\u1799\u1791\u1791\u17bd\u179b\u1794\u17b6\u1793\u1780\u17b6\u179a\u1794\u1789\u17d2\u1785\u17bb\u17c7\u178f\u1798\u17d2\u179b\u17c3\u179a\u17a0\u17bc\u178f\u178a\u179b\u17cb ",
            amount, " \u178f\u17b6\u1798\u179a\u1799\u17c8 "), brand,
            "\u17d4 \u1791\u17b6\u1789\u1799\u1780\u1780\u1798\u17d2\u1798\u179c\u17b7\u1792\u17b8\u17a5\u17a1\u17bc\u179c\u1793\u17c1\u17c7 ",
            link)
        // For MY the split differs: code and brand go into beginConcat and amount into endConcat,
        // so amount comes after brand in that text.
        Region.MY -> MessageFormatter.endConcat(MessageFormatter.beginConcat("\u101f\u1031\u1038! \u1000\u103b\u103d\u1014\u103a\u102f\u1015\u103a\u104f \u1016\u102d\u1010\u103a\u1000\u103c\u102c\u1038\u1001\u103b\u1000\u103a\u1000\u102f\u1012\u103a\u104a ",
            code, " \u1000\u102d\u102f\u101e\u102f\u1036\u1038\u104d ", brand, " \u1016\u103c\u1004\u1037\u103a "),
            amount,
            " \u1021\u1011\u102d \u101c\u103b\u103e\u1031\u102c\u1037\u1005\u103b\u1031\u1038\u1000\u102d\u102f \u101b\u101a\u1030\u1015\u102b\u104b \u1021\u1000\u103a\u1015\u103a\u1000\u102d\u102f \u101a\u1001\u102f\u1012\u1031\u102b\u1004\u103a\u1038\u101c\u102f\u1012\u103a\u101c\u102f\u1015\u103a\u1015\u102b ",
            link)
        // Default is EN
        else -> MessageFormatter.endConcat(MessageFormatter.beginConcat("Hey! Use my invite code, ", code,
            ", and get a discount up to ", amount, " with "), brand, ". Download app now ", link)
    }

    /**
     * count is a String, so callers format numbers themselves; FR is listed before DA with no
     * effect on matching.
     */
    override fun invitationsLeft(count: String): String = when (region) {
        Region.FR -> "Invitations restantes: $count"
        Region.DA -> "Invitationer tilbage: $count"
        Region.HU -> "Marad\u00e9k megh\u00edv\u00f3k: $count"
        Region.KM -> "\u1780\u17b6\u179a\u17a2\u1789\u17d2\u1787\u17be\u1789\u178a\u17c2\u179b\u1793\u17c5\u179f\u179b\u17cb\u17d6 $count"
        Region.MY -> "\u1016\u102d\u1010\u103a\u1000\u103c\u102c\u1038\u1001\u103b\u1000\u103a\u1019\u103b\u102c\u1038\u1000\u103b\u1014\u103a\u101e\u100a\u103a- $count"
        else -> "Invitations left: $count" // Default to English
    }

    /**
     * A hint text with no argument.
     */
    override fun referralCodeHint(): String = when (region) {
        Region.DA -> "Referencekode, hvis du har en"
        Region.FR -> "Code de parainnage, si disponible"
        Region.HU -> "Aj\u00e1nl\u00e1si k\u00f3d, ha van ilyen"
        Region.KM -> "\u1780\u17bc\u178a\u178e\u17c2\u1793\u17b6\u17c6\u1794\u1793\u17d2\u178f \u1794\u17d2\u179a\u179f\u17b7\u1793\u1794\u17be\u17a2\u17d2\u1793\u1780\u1798\u17b6\u1793"
        Region.MY -> "\u101b\u100a\u103a\u100a\u103d\u103e\u1014\u103a\u1038\u1000\u102f\u1012\u103a\u1010\u1005\u103a\u1001\u102f\u101b\u103e\u102d\u101b\u1004\u103a\u104a"
        else -> "Referral code, if you have one" // Default to English
    }

    /**
     * Compare getLookingForDriverText earlier; the two switches hold different texts for some
     * regions.
     */
    override fun lookingForDriver(): String = when (region) {
        Region.DA -> "S\u00f8ger en chauff\u00f8r"
        Region.FR -> "Recherche d'un chauffeur"
        Region.HU -> "J\u00e1rm\u0171vezet\u0151 keres\u00e9se"
        Region.KM -> "\u1780\u17c6\u1796\u17bb\u1784\u179f\u17d2\u179c\u17c2\u1784\u179a\u1780\u17a2\u17d2\u1793\u1780\u1794\u17be\u1780\u1794\u179a"
        Region.MY -> "\u101a\u102c\u1009\u103a\u1019\u1031\u102c\u1004\u103a\u1038\u101b\u103e\u102c\u1014\u1031\u101e\u100a\u103a"
        else -> "Looking for a driver" // Default to English
    }

    /**
     * Switches on countryCode, which just returns region, so results line up with the region-based
     * methods; texts from here are typed as plain characters rather than escapes.
     */
    override fun getNoBonusLabel(): String = when (countryCode) {
        24 -> "ဘိုးနပ်စ် မပေးရန်"
        25 -> "Ingen bonus"
        26 -> "Aucun bonus"
        27 -> "Nincs bónusz"
        28 -> "មិនមានប្រាក់រង្វាន់"
        else -> "No bonus"
    }

    /**
     * Region 28 escapes its inner double quotes with backslashes so the literal stays one string.
     */
    override fun getPreorderHelpText(): String = when (countryCode) {
        24 -> "ကျွန်ုပ်၏အမှာစာများတွင် ကြိုတင်မှာယူမှုများကို သင်စီမံနိုင်ပါသည်။"
        25 -> "Du kan se, styre eller slette dine forhåndsbestillinger i Mine ordrer."
        26 -> "Vous pouvez afficher, gérer ou supprimer vos réservations dans 'Mes commandes'"
        27 -> "Megtekintheted, kezelheted vagy törölheted az előrendeléseidet a Rendeléseim részben."
        28 -> "អ្នកអាចគ្រប់គ្រងការកក់ទុកមុននៅក្នុង \"ការកក់របស់ខ្ញុំ\"។"
        else -> "You can manage preorders in My orders."
    }

    /**
     * One literal per countryCode value; anything outside 24–28 gets the else text.
     */
    override fun getTopUpWithCouponLabel(): String = when (countryCode) {
        24 -> "ကူပွန်ဖြင့် ငွေဖြည့်ပါ။"
        25 -> "Top-op med kupon"
        26 -> "Recharger avec un coupon"
        27 -> "Feltöltés kuponnal"
        28 -> "បញ្ចូលប្រាក់ដោយប្រើគូប៉ុង"
        else -> "Top up with coupon"
    }

    /**
     * A hint sentence with no argument.
     */
    override fun getBonusHintText(): String = when (countryCode) {
        24 -> "ဘိုးနပ်စ်ပေးမည်ဆိုပါက သင့်အော်ဒါက ကားမောင်းသူပိုများများကို  ဆွဲဆောင်နိုင်လိမ့်မည်။"
        25 -> "Din ordre vil tiltrække flere chauffører, hvis du tilbyder en bonus."
        26 -> "Votre commande attirera plus de conducteurs si vous proposez un bonus."
        27 -> "Ha bónuszt ajánlasz, a rendelésed több járművezetőt fog vonzani."
        28 -> "ការកក់របស់អ្នកនឹងទាក់ទាញអ្នកបើកបរកាន់តែច្រើន ប្រសិនបើអ្នកផ្តល់ប្រាក់រង្វាន់។"
        else -> "Your order will attract more drivers if you offer a bonus."
    }

    /**
     * Label per countryCode value.
     */
    override fun getPayByCardLabel(): String = when (countryCode) {
        24 -> "ကတ်ဖြင့်ပေးချေပါ။"
        25 -> "Betal med kort"
        26 -> "Payer en Carte"
        27 -> "Fizetés kártyával"
        28 -> "ទូទាត់ជាមួយកាត"
        else -> "Плаќање со картичка"
    }

    /**
     * daysToLive is placed after the label by a template in every variant, so 3 gives Days left: 3
     * by default.
     */
    override fun getDaysLeftText(daysToLive: String): String = when (countryCode) {
        24 -> "ကျန်ရက်များ- $daysToLive"
        25 -> "Dage tilbage: $daysToLive"
        26 -> "Jours restants: $daysToLive"
        27 -> "Hátralévő napok: $daysToLive"
        28 -> "ថ្ងៃដែលនៅសល់៖ $daysToLive"
        else -> "Days left: $daysToLive"
    }

    /**
     * A status sentence with no argument.
     */
    override fun getOrderNotCreatedText(): String = when (countryCode) {
        24 -> "အမှာစာ မဖန်တီးထားပါဘူး။"
        25 -> "Ordre er ikke oprettet"
        26 -> "La commande n'est pas créée"
        27 -> "A rendelés nem jött létre."
        28 -> "ការកក់មិនត្រូវបានបង្កើតទេ"
        else -> "Нарачката не е направена"
    }

    /**
     * One sentence per countryCode value.
     */
    override fun getThirdPartyOrderText(): String = when (countryCode) {
        24 -> "ကျွန်ုပ်တို့သည် ပြင်ပကုမ္ပဏီဝန်ဆောင်မှုဖြင့် အော်ဒါကို ဖန်တီးပါမည်။"
        25 -> "Vi vil oprette en bestilling med en tredjepartstjeneste."
        26 -> "Nous allons créer une commande avec un service tiers"
        27 -> "Létrehozunk egy megrendelést egy harmadik fél szolgáltatására"
        28 -> "ពួកយើងនឹងបង្កើតការកក់ដោយប្រើសេវាកម្មភាគីទីបី"
        else -> "We’ll create an order with a third-party service"
    }

    /**
     * Compare cancelOrder() and getCancelOrderLabel2(); each has its own switch.
     */
    override fun getCancelOrderText(): String = when (countryCode) {
        24 -> "အော်ဒါဖျက်သိမ်းသည်"
        25 -> "Annuller ordre"
        26 -> "Annuler la commande"
        27 -> "Rendelés visszavonása"
        28 -> "លុបចោលការកក់"
        else -> "Cancel order"
    }

    /**
     * getOrderNowLabel2 further down returns a separate set of texts.
     */
    override fun getOrderNowLabel(): String = when (countryCode) {
        24 -> "အခုပဲမှာယူလိုက်ပါ။"
        25 -> "Bestil nu"
        26 -> "Réserver maintenant"
        27 -> "Foglalás most"
        28 -> "កុម្ម៉ង់ឥឡូវ"
        else -> "Order now"
    }

    /**
     * Label per countryCode value.
     */
    override fun getConfirmStopPointLabel(): String = when (countryCode) {
        24 -> "မှတ်တိုင်ကို အတည်ပြုပါ။"
        25 -> "Bekræft stoppested"
        26 -> "Confirmer le point d'arrêt"
        27 -> "A megállítási pont megerősítése"
        28 -> "បញ្ជាក់ទីតាំងចតឈប់"
        else -> "Confirm stop point"
    }

    /**
     * A button-style label with no argument.
     */
    override fun getAddPlaceLabel(): String = when (countryCode) {
        24 -> "နေရာတစ်ခုထည့်ပါ။"
        25 -> "Tilføj sted"
        26 -> "Ajouter une adresse"
        27 -> "Hely hozzáadása"
        28 -> "បញ្ចូលកន្លែងមួយ"
        else -> "Add a place"
    }

    /**
     * A status label with no argument.
     */
    override fun getDriverAssignedText(): String = when (countryCode) {
        24 -> "ယာဉ်မောင်း တာဝန်ပေးထားသည်။"
        25 -> "Chauffør tildelt"
        26 -> "Chauffeur attribué"
        27 -> "Járművezető hozzárendelve"
        28 -> "បានបញ្ជូនទៅអ្នកបើកបរ"
        else -> "Driver assigned"
    }

    /**
     * buildString appends the fixed opening, brandName, a fixed middle and downloadLink; only
     * region 27 adds a closing period after the link. Overloaded by the four-argument
     * buildInviteMessage further down.
     */
    override fun buildInviteMessage(brandName: String, downloadLink: String): String = when (countryCode) {
        24 -> buildString {
            append("ဟေး! ")
            append(brandName)
            append(" အက်ပ်ကို စမ်းသုံးကြည့်ရန် သင့်ကို ဖိတ်ခေါ်ပါသည်။ ဒီမှာဒေါင်းပါ ")
            append(downloadLink)
        }
        25 -> buildString {
            append("Hej! Jeg inviterer dig til at prøve ")
            append(brandName)
            append(" app'en. Download den her ")
            append(downloadLink)
        }
        26 -> buildString {
            append("Hey! Je vous invite à essayer l'application ")
            append(brandName)
            append(". Téléchargez-la ici ")
            append(downloadLink)
        }
        27 -> buildString {
            append("Üdv! Meghívlak, hogy próbáld ki a(z) ")
            append(brandName)
            append(" alkalmazást. Töltsd le itt: ")
            append(downloadLink)
            append('.')
        }
        28 -> buildString {
            append("សួស្ដី! ខ្ញុំសុំអញ្ជើញអ្នកឱ្យសាកល្បងប្រើកម្មវិធី ")
            append(brandName)
            append("។ ទាញយកកម្មវិធីនេះនៅទីនេះ ")
            append(downloadLink)
        }
        else -> buildString {
            append("Hey! I am inviting you to try ")
            append(brandName)
            append(" app. Download it here ")
            append(downloadLink)
        }
    }

    /**
     * Label per countryCode value.
     */
    override fun getDropOffAddressLabel(): String = when (countryCode) {
        24 -> "ဆင်းရမည့်လိပ်စာ"
        25 -> "Afleveringsadresse"
        26 -> "Adresse d'arrivée"
        27 -> "Lerakási cím"
        28 -> "អាសយដ្ឋានដាក់ចុះ"
        else -> "Drop-off address"
    }

    /**
     * A separate member from the paymentDeclined property further down, which has longer texts.
     */
    override fun getPaymentDeclinedText(): String = when (countryCode) {
        24 -> "ငွေပေးချေမှုကို ငြင်းဆိုထားသည်"
        25 -> "Betaling afvist"
        26 -> "Paiement refusé"
        27 -> "Fizetés visszautasítva"
        28 -> "ការទូទាត់ត្រូវបានបដិសេធ"
        else -> "Payment declined"
    }

    /**
     * One sentence per countryCode value; no argument.
     */
    override fun getTopUpUnavailableText(): String = when (countryCode) {
        24 -> "ဒေသဆိုင်ရာအချက်အလက်များကို မရရှိနိုင်ပါ၊ ကတ်တစ်ခုဖြင့် ပိုက်ဆံအိတ်ကို ငွေဖြည့်၍မရပါ။ ၎င်းအစား ငွေဖြည့်ကူပွန်ကို အသုံးပြုပါ။"
        25 -> "Områdeoplysninger er ikke tilgængelige. Kan ikke fylde tegnebogen med et kort. Brug i stedet en opfyldningskupon."
        26 -> "Les renseignements de la région ne sont pas disponibles, il est impossible d'effectuer la recharge de portefeuille avec des cartes. Veuillez plutôt utiliser un coupon de recharge."
        27 -> "A térség adatai nem elérhetők, a tárca nem tölthető fel kártyával. Használja inkább a feltöltési kupont."
        28 -> "មិនមានព័ត៌មានតំបន់ ដូចនេះមិនអាចបញ្ចូលសមតុល្យដោយប្រើកាតទេ។ សូមប្រើគូប៉ុងបញ្ចូលប្រាក់ជំនួសវិញ។"
        else -> "Region info is not available, cannot top up the Wallet with a card. Please use a top-up coupon instead."
    }

    /**
     * A status sentence with no argument.
     */
    override fun getTopUpCodeCancelledText(): String = when (countryCode) {
        24 -> "ငွေဖြည့်ကုဒ်ကို ကုမ္ပဏီက ပယ်ဖျက်သည်။"
        25 -> "Indbetalingskode annulleret af virksomheden"
        26 -> "Le code de recharge a été annulé par l'entreprise"
        27 -> "A vállalat visszavonta a feltötési kódot"
        28 -> "កូដបញ្ចូលប្រាក់ត្រូវបានលុបចោលដោយក្រុមហ៊ុន"
        else -> "Top-up code is cancelled by the company"
    }

    /**
     * Region 24 builds its text with buildString, with orderTime in the middle; the others use a
     * template, e.g. 10:15 gives Order started at 10:15 by default.
     */
    override fun getOrderStartedText(orderTime: String): String = when (countryCode) {
        24 -> buildString {
            append("မှာယူမှုကို ")
            append(orderTime)
            append(" တွင် စတင်ခဲ့သည်")
        }
        25 -> "Ordre startede kl. $orderTime"
        26 -> "Commande commencée à $orderTime"
        27 -> "A rendelés kezdete $orderTime"
        28 -> "ការកក់បានចាប់ផ្ដើមនៅម៉ោង $orderTime"
        else -> "Order started at $orderTime"
    }

    /**
     * From here the switch reads region directly again; countryCode would give the same value.
     */
    override fun topUpCodeUsed(): String = when (region) {
        24 -> "ငွေဖြည့်ကုဒ်ကို အသုံးပြုပြီးဖြစ်သည်။"
        25 -> "Top op-kode er allerede brugt"
        26 -> "Le code de recharge a déjà été utilisé"
        27 -> "A feltöltési kódot már felhasználták"
        28 -> "កូដបញ្ចូលប្រាក់ត្រូវបានប្រើរួចហើយ"
        else -> "Top-up code has already been used"
    }

    /**
     * A short label with no argument.
     */
    override fun highDemand(): String = when (region) {
        24 -> "မြင့်မားသောဝယ်လိုအား"
        25 -> "Stor efterspørgsel"
        26 -> "Forte demande"
        27 -> "Nagy kereslet"
        28 -> "តម្រូវការខ្ពស់"
        else -> "High demand"
    }

    /**
     * count is a preformatted String; passing 2 gives Orders left: 2 by default.
     */
    override fun ordersLeft(count: String): String = when (region) {
        24 -> "အမှာစာများကျန်သည်- $count"
        25 -> "Ordrer tilbage: $count"
        26 -> "Commandes restantes : $count"
        27 -> "Hátralévő rendelések: $count"
        28 -> "ការកក់ដែលនៅសល់៖ $count"
        else -> "Orders left: $count"
    }

    /**
     * A label with no argument.
     */
    override fun extraAmount(): String = when (region) {
        24 -> "အပိုပမာဏ"
        25 -> "Ekstra beløb"
        26 -> "Montant supplémentaire"
        27 -> "Pluszösszeg"
        28 -> "ចំនួនទឹកប្រាក់បន្ថែម"
        else -> "Extra amount"
    }

    /**
     * Label per region.
     */
    override fun myLocation(): String = when (region) {
        24 -> "ကျွန်ုပ်တည်နေရာ"
        25 -> "Min placering"
        26 -> "Ma position"
        27 -> "Saját hely"
        28 -> "ទីតាំងរបស់ខ្ញុំ"
        else -> "My location"
    }

    /**
     * A multi-sentence notice per region, no argument.
     */
    override fun verificationRequired(): String = when (region) {
        24 -> "သင်၏ငွေပေးချေမှုကိုပြီးစီးရန် ထပ်မံအတည်ပြုမှုလိုအပ်ပါသည်။ ဆက်လက်လုပ်ဆောင်ရန် သင်၏ဘဏ်မှညွှန်ကြားချက်များကိုလိုက်နာပါ။"
        25 -> "Yderligere bekræftelse er påkrævet for at gennemføre din betaling. Følg instruktionerne fra din bank for at fortsætte."
        26 -> "Une vérification supplémentaire est requise pour effectuer votre paiement. Veuillez suivre les instructions de votre banque pour continuer."
        27 -> "További ellenőrzés szükséges ahhoz, hogy véglegesítsd a fizetést. A folytatáshoz kérjük, kövesd a bankodtól kapott utasításokat."
        28 -> "ការផ្ទៀងផ្ទាត់បន្ថែមត្រូវបានទាមទារដើម្បីបញ្ចប់ការទូទាត់របស់អ្នក។ សូមធ្វើតាមការណែនាំពីធនាគាររបស់អ្នកដើម្បីបន្ត។"
        else -> "Additional verification is required to complete your payment. Please follow the instructions from your bank to proceed."
    }

    /**
     * \n splits each variant into two lines; the region 28 text also starts its second line with a
     * space.
     */
    override fun noDriverAccepted(): String = when (region) {
        24 -> "သင့်အော်ဒါ မည်သူမှ လက်မခံနိုင်ပုံပေါ်သည် :(\nကျေးဇူးပြု၍ နောက်မှထပ်ကြိုးစားပါ။"
        25 -> "Det ser ud som om, ingen kunne tage imod din ordre :(\nPrøv venligst senere"
        26 -> "Il semble que personne ne pourrait prendre votre réservation :(\nVeuillez essayer plus tard"
        27 -> "Úgy tűnik, senki sem tudta felvenni a foglalásodat. :(\nPróbáld meg később."
        28 -> "មើលទៅដូចជាគ្មាននរណាម្នាក់អាចទទួលយកការកក់របស់អ្នកបានទេ:(\n សូមព្យាយាមនៅពេលក្រោយ។"
        else -> "Looks like no one can accept your order :(\nPlease try again later"
    }

    /**
     * One sentence per region.
     */
    override fun payDebtFirst(): String = when (region) {
        24 -> "အော်ဒါအသစ်တင်ရန် သင့်အကြွေးကိုဆပ်ပါ။"
        25 -> "Betal venligst din gæld for at afgive en ny ordre."
        26 -> "Veuillez rembourser votre dette avant de passer une nouvelle commande."
        27 -> "Új megrendelés leadásához kérjük, először fizesd ki a tartozásodat."
        28 -> "សូមទូទាត់បំណុលរបស់អ្នកដើម្បីធ្វើការកក់ថ្មី។"
        else -> "Please pay off your debt to place a new order."
    }

    // serviceType holds the plural category; anything but "one", including null, takes the plural text
    override fun discountMessage(
        amount: String,
        count: String,
        firstName: String,
        serviceType: String?
    ) =
        when (region) {
            // Regions 24 and 28 have a single form and ignore serviceType; amount, count and
            // firstName all arrive as preformatted strings and are placed by templates.
            24 -> "မှ $firstName ဖြင့် $count မှာယူမှုတွင် $amount လျှော့စျေးကို သင်ရရှိမည်ဖြစ်သည်။ ၎င်းသည် သင်ရွေးချယ်သည့် မည်သည့်အခွန်အခအတွက်မဆို အဆင်ပြေပါသည်။"
            25 -> if (serviceType != "one") "Du får $amount i rabat på $count ordrer hos $firstName. Det gælder for enhver tjeneste, du vælger!" else "Du får $amount i rabat på $count ordre hos $firstName. Det gælder for enhver tjeneste, du vælger!"
            26 -> if (serviceType != "one") "Vous obtenez une réduction de $amount sur $count commandes auprès de $firstName. Cela fonctionne pour le service de votre choix !" else "Vous obtenez une réduction de $amount sur $count commande auprès de $firstName. Cela fonctionne pour le service de votre choix !"
            27 -> if (serviceType != "one") "$amount kedvezményt kapsz $count rendelésre a(z) $firstName vállalatnál. Bármilyen tarifához használható!" else "$amount kedvezményt kapsz $count rendelésre a(z) $firstName vállalatnál. Bármilyen tarifához használható!"
            28 -> "អ្នកទទួលបានការបញ្ចុះតម្លៃ $amount លើការកក់ចំនួន $count ជាមួយ $firstName។ វាដំណើរការសម្រាប់គ្រប់ពន្ធដែលអ្នកជ្រើសរើស!"
            else -> if (serviceType != "one") "You get $amount discount on $count orders with $firstName. It works for any service you choose!" else "You get $amount discount on $count order with $firstName. It works for any service you choose!"
        }

    /**
     * Compare getCancelOrderText and getCancelOrderLabel2, which are separate switches.
     */
    override fun cancelOrder(): String = when (region) {
        24 -> "အော်ဒါဖျက်သိမ်းသည်"
        25 -> "Slet bestilling"
        26 -> "Annuler la commande"
        27 -> "Rendelés visszavonása"
        28 -> "លុបចោលការកក់"
        else -> "Cancel order"
    }

    /**
     * A status sentence with no argument.
     */
    override fun driverOnTheWay(): String = when (region) {
        24 -> "ယာဉ်မောင်းလာနေပါပြီ"
        25 -> "Chaufføren er på vej"
        26 -> "Le conducteur est en route"
        27 -> "A járművezető úton van"
        28 -> "អ្នកបើកបរកំពុងនៅតាមផ្លូវ"
        else -> "Driver is on the way"
    }

    /**
     * One sentence per region.
     */
    override fun driverRemoved(): String = when (region) {
        24 -> "ယာဉ်မောင်းကို ဤအော်ဒါမှ ဖယ်ရှားခဲ့သည်။"
        25 -> "Chaufføren blev taget fra denne ordre"
        26 -> "Le conducteur a été rejeté de cette commande"
        27 -> "A járművezető törölve lett a rendelésből"
        28 -> "អ្នកបើកបរត្រូវបានច្រានចោលចេញពីការកក់នេះ"
        else -> "Driver was removed from this order"
    }

    /**
     * A status label; the else branch covers every region outside 24–28.
     */
    override fun orderCanceled(): String = when (region) {
        24 -> "အော်ဒါကို ပယ်ဖျက်လိုက်ပါပြီ။"
        25 -> "Bestillingen er annulleret"
        26 -> "Commande Annulée"
        27 -> "Rendelés visszavonva"
        28 -> "បានលុបចោលការកក់"
        else -> "Нарчката е откажана"
    }

    /**
     * For regions 25–27 and the default the texts equal those of getBookingRejectedMessage, but
     * each switch keeps its own copy.
     */
    override fun orderCanceledRetry(): String = when (region) {
        24 -> "သင့်မှာယူမှုကို ပယ်ဖျက်လိုက်ပါပြီ :(\nအသစ်တစ်ခု ဖန်တီးမလား။"
        25 -> "Din ordre er annulleret :(\nStart en ny?"
        26 -> "Votre commande a été annulée: (\nSouhaitez vous refaire une demande?"
        27 -> "A rendelés vissza lett vonva :(\nÚjat indítasz?"
        28 -> "ការកក់របស់អ្នកត្រូវបានលុបចោល :( \n ចង់កក់ថ្មីទេ?"
        else -> "Вашата нарачка е откажана:(\nКе започнете нова?"
    }

    /**
     * A button label per region.
     */
    override fun activate(): String = when (region) {
        24 -> "အသက်သွင်းပါ။"
        25 -> "Aktivér"
        26 -> "Activer"
        27 -> "Aktiválás"
        28 -> "បើកដំណើរការ"
        else -> "Activate"
    }

    /**
     * Label per region, independent of the other cancel labels.
     */
    override fun rejectOrder(): String = when (region) {
        24 -> "အော်ဒါဖျက်သိမ်းသည်"
        25 -> "Aflys ordre"
        26 -> "Annuler la commande"
        27 -> "Rendelés visszavonása"
        28 -> "ការកក់ត្រូវបានលុបចោល"
        else -> "Откажи нарачка"
    }

    /**
     * One label per region.
     */
    override fun emergencyButton(): String = when (region) {
        24 -> "အရေးပေါ်ခလုတ်"
        25 -> "Knap til nødopkald"
        26 -> "Bouton d'urgence"
        27 -> "Vészhelyzeti gomb"
        28 -> "ប៊ូតុងសម្រាប់ពេលបន្ទាន់"
        else -> "Emergency button"
    }

    /**
     * Regions 25 and 26 return the same word, each in its own branch.
     */
    override fun address(): String = when (region) {
        24 -> "လိပ်စာ"
        25 -> "Adresse"
        26 -> "Adresse"
        27 -> "Cím"
        28 -> "អាសយដ្ឋាន"
        else -> "Address"
    }

    override fun vehicleAndDriver(): String = when (region) {
        24 -> "ယာဉ်နှင့်ယာဉ်မောင်း"
        25 -> "Køretøj og chauffør"
        26 -> "Véhicule & chauffeur"
        27 -> "Jármű és járművezető"
        28 -> "យានយន្ត\u200b\u200b និងអ្នកបើកបរ"
        else -> "Vehicle & driver"
    }

    /**
     * Function form; the payment property further down is a separate member with its own default
     * text.
     */
    override fun payment(): String = when (region) {
        24 -> "ငွေပေးချေမှု"
        25 -> "Betaling"
        26 -> "Paiement"
        27 -> "Fizetés"
        28 -> "ការទូទាត់"
        else -> "Плаќање"
    }

    /**
     * s1 is placed by a template; region 24's ${s1} braces give the same result as $s1.
     */
    override fun pickUpAt(s1: String): String = when (region) {
        24 -> "${s1} တွင် လာယူပါ"
        25 -> "Afhent kl. $s1"
        26 -> "Prise en charge à $s1"
        27 -> "Felvétel ekkor: $s1"
        28 -> "ទៅយកនៅម៉ោង $s1"
        else -> "Pick up at $s1"
    }

    /**
     * A label with no argument.
     */
    override fun bonusForDriver(): String = when (region) {
        24 -> "ယာဉ်မောင်းအတွက် ဘိုးနပ်စ်"
        25 -> "Bonus til chauffør"
        26 -> "Bonus pour le conducteur"
        27 -> "Bónusz a járművezetőnek"
        28 -> "ប្រាក់រង្វាន់សម្រាប់អ្នកបើកបរ"
        else -> "Bonus for driver"
    }

    /**
     * Label per region.
     */
    override fun paymentMethod(): String = when (region) {
        24 -> "ငွေပေးချေမှုနည်းလမ်း"
        25 -> "Betalingsmetode"
        26 -> "Mode de paiement"
        27 -> "Fizetési mód"
        28 -> "មធ្យោបាយទូទាត់"
        else -> "Payment method"
    }

    /**
     * A service label with no argument.
     */
    override fun fastDelivery(): String = when (region) {
        24 -> "အမြန်ပို့ဆောင်မှု"
        25 -> "Hurtig Levering"
        26 -> "Livraison rapide"
        27 -> "Gyors kiszállítás"
        28 -> "ការដឹកជញ្ជូនលឿន"
        else -> "Fast Delivery"
    }

    /**
     * Label per region.
     */
    override fun yourCoupons(): String = when (region) {
        24 -> "သင့်ကူပွန်များ"
        25 -> "Dine kuponer"
        26 -> "Vos coupons"
        27 -> "A kuponjaid"
        28 -> "គូប៉ុងរបស់អ្នក"
        else -> "Your coupons"
    }

    /**
     * A heading per region.
     */
    override fun myOrders(): String = when (region) {
        24 -> "ကျွန်ုပ်အော်ဒါ"
        25 -> "Mine ordrer"
        26 -> "Mes commandes"
        27 -> "Rendeléseim"
        28 -> "ការកក់របស់ខ្ញុំ"
        else -> "My orders"
    }

    /**
     * Mirrors pickUpAt: s1 goes into a template at the position each variant needs.
     */
    override fun dropOffAt(s1: String): String = when (region) {
        24 -> "${s1} တွင် ဆင်းမည်"
        25 -> "Sæt af kl. $s1"
        26 -> "Déposé à $s1"
        27 -> "Lerakás ekkor: $s1"
        28 -> "ដាក់ចុះនៅម៉ោង $s1"
        else -> "Drop off at $s1"
    }

    /**
     * One sentence per region.
     */
    override fun tryAnotherAddress(): String = when (region) {
        24 -> "အခြားလိပ်စာကို စမ်းကြည့်နိုင်ပါသည်။"
        25 -> "Du kan prøve en anden adresse"
        26 -> "Vous pouvez essayer une autre adresse"
        27 -> "Megpróbálkozhatsz egy másik címmel"
        28 -> "អ្នកអាចសាកល្បងបញ្ចូលអាសយដ្ឋានផ្សេង"
        else -> "You can try another address"
    }

    /**
     * Status text with no argument.
     */
    override fun topUpByCardUnavailable(): String = when (region) {
        24 -> "ကတ်ဖြင့် ငွေဖြည့်ခြင်းကို မရနိုင်ပါ။"
        25 -> "Opfyldningskort er ikke tilgængeligt"
        26 -> "La recharge par carte est indisponible"
        27 -> "A kártyával történő feltöltés nem áll rendelkezésre"
        28 -> "មិនអាចបញ្ចូលប្រាក់តាមកាតបានទេ"
        else -> "Top-up by card is not available"
    }

    /**
     * Compare getDropOffDeleteErrorText earlier, a separate switch.
     */
    override fun cannotDeleteDestination(): String = when (region) {
        24 -> "သင်သွားမည့်နေရာကို ဖျက်၍မရပါ။"
        25 -> "Du kan ikke slette destinationspunkt"
        26 -> "Vous ne pouvez pas supprimer le point de destination"
        27 -> "A cél nem törölhető"
        28 -> "អ្នកមិនអាចលុបចំណុចគោលដៅបានទេ"
        else -> "You can’t delete destination point"
    }

    /**
     * Regions 25, 26 and the default share one word, each written out in its own branch.
     */
    override fun menu(): String = when (region) {
        24 -> "မီနူး"
        25 -> "Menu"
        26 -> "Menu"
        27 -> "Menü"
        28 -> "ម៉ឺនុយ"
        else -> "Menu"
    }

    /**
     * A status sentence per region.
     */
    override fun orderReassigned(): String = when (region) {
        24 -> "အော်ဒါကို အခြားယာဉ်မောင်းတစ်ဦးထံ ပြန်လည်ပေးအပ်ခဲ့သည်။"
        25 -> "Ordren blev videregivet til an anden chauffør"
        26 -> "La commande a été réaffectée à un autre pilote"
        27 -> "A rendelés másik járművezetőhöz lett hozzárendelve"
        28 -> "ការកក់ត្រូវបានបញ្ជូនទៅឱ្យអ្នកបើកបរផ្សេងទៀត"
        else -> "The order was reassigned to another driver"
    }

    /**
     * A label with no argument.
     */
    override fun onlyThirdPartyServices(): String = when (region) {
        24 -> "Third-party ဝန်ဆောင်မှုများသာ"
        25 -> "kun tredjepartstjenester"
        26 -> "Seuls les services tiers"
        27 -> "Csak harmadik felek szolgáltatásai"
        28 -> "សេវាកម្មភាគីទីបីតែប៉ុណ្ណោះ"
        else -> "Only third-party services"
    }

    /**
     * A question per region.
     */
    override fun wouldYouLikeToTip(): String = when (region) {
        24 -> "အကြံပေးချင်တာလား။"
        25 -> "Vil du give drikkepenge?"
        26 -> "Voulez-vous donner un pourboire?"
        27 -> "Szeretnél borravalót adni?"
        28 -> "តើអ្នកចង់ឱ្យលុយធីបទេ?"
        else -> "Would you like to tip?"
    }

    /**
     * Compare getDriverArrivedMessage further down, which has its own texts.
     */
    override fun driverArrived(): String = when (region) {
        24 -> "ယာဉ်မောင်းရောက်နေပါပြီ"
        25 -> "Chafføren er ankommet"
        26 -> "Le chauffeur est arrivé"
        27 -> "A járművezető megérkezett"
        28 -> "អ្នកបើកបរបានមកដល់"
        else -> "Driver has arrived"
    }

    /**
     * Casts input to JsonObject, so any other type throws ClassCastException; region 18 gives
     * NetworkRequestOptions through toNetworkSettings and every other region gives
     * EntropyConfigScheme through toPingSettings, each null when no key is present.
     */
    override fun transform(input: Any): Any? = when (region) {
        18 -> toNetworkSettings(input as JsonObject)
        else -> toPingSettings(input as JsonObject)
    }

    /**
     * Compare addCreditCard() and getAddCreditCardLabel(), which are separate switches.
     */
    override fun addCard(): String = when (region) {
        24 -> "ကတ်ထည့်ပါ"
        25 -> "Tilføj kort"
        26 -> "Ajouter une carte"
        27 -> "Kártya hozzáadása"
        28 -> "បញ្ចូលកាត"
        else -> "Додади картичка"
    }

    /**
     * A delivery label per region.
     */
    override fun expressDelivery(): String = when (region) {
        24 -> "နေ့ချင်းပို့ဆောင်မှု"
        25 -> "Express Delivery"
        26 -> "Livraison expresse"
        27 -> "Expressz kiszállítás"
        28 -> "ការដឹកជញ្ជូនរហ័ស"
        else -> "Express Delivery"
    }

    /**
     * A single word per region.
     */
    override fun now(): String = when (region) {
        24 -> "ယခု"
        25 -> "Nu"
        26 -> "Maintenant"
        27 -> "Most"
        28 -> "ឥលូវនេះ"
        else -> "Now"
    }

    /**
     * A separate member from getFoodText and foodCategoryLabel.
     */
    override fun food(): String = when (region) {
        24 -> "အစားအစာ"
        25 -> "Mad"
        26 -> "Alimentation"
        27 -> "Étel"
        28 -> "អាហារ"
        else -> "Food"
    }

    /**
     * Label per region.
     */
    override fun hypermarket(): String = when (region) {
        24 -> "ဟိုင်ပါမားကက်"
        25 -> "Hypermarked"
        26 -> "Hypermarché"
        27 -> "Hipermarket"
        28 -> "ផ្សារទំនើបធំ"
        else -> "Hypermarket"
    }

    /**
     * A button label with no argument.
     */
    override fun changeCoupon(): String = when (region) {
        24 -> "ကူပွန်ပြောင်းပါ။"
        25 -> "Skift kupon"
        26 -> "Changer de coupon"
        27 -> "Kupon megváltoztatása"
        28 -> "ប្ដូរគូប៉ុង"
        else -> "Change coupon"
    }

    /**
     * A payment-type label per region.
     */
    override fun cash(): String = when (region) {
        24 -> "ငွေသား"
        25 -> "Kontant"
        26 -> "Cash"
        27 -> "Készpénz"
        28 -> "សាច់ប្រាក់"
        else -> "Готовина"
    }

    /**
     * A heading with no argument.
     */
    override fun plannedOrderDetails(): String = when (region) {
        24 -> "အော်ဒါအစီအစဉ်အသေးစိတ်"
        25 -> "Planlagt bestillingsdetaljer"
        26 -> "Détails de la commande planifiée"
        27 -> "A tervezett rendelés részletei"
        28 -> "ព័ត៌មានលម្អិតអំពីការកក់ដែលគ្រោងទុក"
        else -> "Planned order details"
    }

    /**
     * One sentence per region.
     */
    override fun noDriversNearby(): String = when (region) {
        24 -> "ယခု အနီးအနားတွင် ရနိုင်သော ယာဉ်မောင်းများ မရှိတော့ပုံရသည်။ ကျေးဇူးပြု၍ နောက်မှ ထပ်စမ်းကြည့်ပါ"
        25 -> "Det ser ud som om, der ikke er nogen chauffører i nærheden lige nu. Prøv igen senere."
        26 -> "On dirait qu'il n'y a pas de pilotes disponibles à proximité en ce moment. Probablement, vous devriez essayer plus tard."
        27 -> "Úgy tűnik, nincsenek most a közelben elérhető járművezetők. Kérjük, próbáld meg később."
        28 -> "មើលទៅដូចជាមិនមានអ្នកបើកបរដែលអាចរកបាននៅក្បែរឥឡូវនេះទេ។ សូមព្យាយាមនៅពេលក្រោយ។"
        else -> "Looks like there are no available drivers nearby right now. Please try again later."
    }

    /**
     * Resolves a StreamSource for InputStream from the registry and wraps it in AccountType with
     * the constant 1; it ignores region.
     */
    override fun createLoader(r: ServiceRegistry): Loader =
        AccountType(r.resolve(StreamSource::class.java, InputStream::class.java), 1)

    /**
     * A location label with no argument.
     */
    override fun pickUpLocation(): String = when (region) {
        24 -> "လာခေါ်မည့်နေရာ"
        25 -> "Afhentningssted"
        26 -> "Lieu de prise en charge"
        27 -> "Felvételi hely"
        28 -> "ទីតាំងទៅយក"
        else -> "Pick-up location"
    }

    // Order details
    override fun orderDetails() = when (region) {
        // orderDetails infers its String type from these branches; regions 24 and 28 are escaped,
        // the rest plain.
        24 -> "\u1021\u1031\u102c\u103a\u1012\u102b\u1021\u101e\u1031\u1038\u1005\u102d\u1010\u103a"
        25 -> "Ordreoplysninger"
        26 -> "Détails de la commande"
        27 -> "Rendelés részletei"
        28 -> "\u1796\u17d0\u178f\u17cc\u1798\u17b6\u1793\u179b\u1798\u17d2\u17a2\u17b7\u178f\u17a2\u17c6\u1796\u17b8\u1780\u17b6\u179a\u1780\u1780\u17cb"
        else -> "Order details"
    }

    // Driver
    override fun driver() = when (region) {
        // driver() returns the label per region; the else branch holds the default text.
        24 -> "\u1012\u101b\u102d\u102f\u1004\u103a\u1018\u102c"
        25 -> "Fører"
        26 -> "Chauffeur"
        27 -> "Járművezető"
        28 -> "\u17a2\u17d2\u1793\u1780\u1794\u17be\u1780\u1794\u179a"
        else -> "Возач" // "Vozač"
    }

    // Top up your balance
    override fun topUpBalance() = when (region) {
        // topUpBalance per region, with no amount argument.
        24 -> "\u101e\u1004\u1037\u103a\u101c\u1000\u103a\u1000\u103b\u1014\u103a\u1004\u103d\u1031\u1016\u103c\u100a\u1037\u103a\u1015\u102b\u104b"
        25 -> "Indbetal til din saldo"
        26 -> "Recharger le solde"
        27 -> "Egyenleg feltöltése"
        28 -> "\u1794\u1789\u17d2\u1785\u17bc\u179b\u1794\u17d2\u179a\u17b6\u1780\u17cb\u179f\u1798\u178f\u17bb\u179b\u17d2\u1799\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780"
        else -> "Top up your balance"
    }

    /**
     * A status label per region.
     */
    override fun noCoupons() = when (region) {
        24 -> "\u1000\u1030\u1015\u103d\u1014\u103a\u1019\u101b\u103e\u102d\u1015\u102b\u104b"
        25 -> "Ingen kuponer"
        26 -> "Pas decoupons"
        27 -> "Nincs kupon"
        28 -> "\u1782\u17d2\u1798\u17b6\u1793\u1782\u17bc\u1794\u17c9\u17bb\u1784"
        else -> "No coupons"
    }

    /**
     * Compare getInviteFriendsMessage earlier, which adds the discount into a sentence.
     */
    override fun inviteFriends() = when (region) {
        24 -> "\u101e\u1030\u1004\u101a\u103a\u1001\u103b\u1004\u103a\u1038\u1019\u103b\u102c\u1038\u1000\u102d\u102f\u1016\u102d\u1010\u103a\u1000\u103c\u102c\u1038\u101e\u100a\u103a"
        25 -> "Invitér venner"
        26 -> "Inviter des amis"
        27 -> "Barátok meghívása"
        28 -> "\u17a2\u1789\u17d2\u1787\u17be\u1789\u1798\u17b7\u178f\u17d2\u178f\u1797\u17d0\u1780\u17d2\u178f\u17b7"
        else -> "Invite friends"
    }

    /**
     * A progress label with no argument.
     */
    override fun processingPayment() = when (region) {
        24 -> "\u1004\u103d\u1031\u1015\u1031\u1038\u1001\u103b\u1031\u1019\u103e\u102f\u1000\u102d\u102f \u101c\u102f\u1015\u103a\u1006\u1031\u102c\u1004\u103a\u1014\u1031\u101e\u100a\u103a"
        25 -> "Behandler betaling"
        26 -> "Traitement du paiement"
        27 -> "Fizetés feldolgozás alatt"
        28 -> "\u1780\u17c6\u1796\u17bb\u1784\u178a\u17c6\u178e\u17be\u179a\u1780\u17b6\u179a\u1780\u17b6\u179a\u1791\u17bc\u1791\u17b6\u178f\u17cb"
        else -> "Processing payment"
    }

    /**
     * A prompt label per region.
     */
    override fun setBonusAmount() = when (region) {
        24 -> "\u1018\u102d\u102f\u1038\u1014\u1015\u103a\u1005\u103a\u1015\u1019\u102c\u100f \u101e\u1010\u103a\u1019\u103e\u1010\u103a\u1015\u102b"
        25 -> "Indstil bonusbeløb"
        26 -> "Fixer le montant du bonus"
        27 -> "Bónuszösszeg beállítása"
        28 -> "\u1780\u17c6\u178e\u178f\u17cb\u1785\u17c6\u1793\u17bd\u1793\u1794\u17d2\u179a\u17b6\u1780\u17cb\u179a\u1784\u17d2\u179c\u17b6\u1793\u17cb"
        else -> "Set bonus amount"
    }

    /**
     * Most Latin-script variants begin in lowercase; region 27 does not.
     */
    override fun forPreviousTrip() = when (region) {
        24 -> "\u101e\u1004\u103a\u104f\u101a\u1001\u1004\u103a\u1001\u101b\u102e\u1038\u1005\u1009\u103a\u1021\u1010\u103d\u1000\u103a"
        25 -> "for din forrige tur"
        26 -> "pour votre course précédente"
        27 -> "Az előző útról"
        28 -> "\u179f\u1798\u17d2\u179a\u17b6\u1794\u17cb\u1780\u17b6\u179a\u1792\u17d2\u179c\u17be\u178a\u17c6\u178e\u17be\u179a\u1798\u17bb\u1793\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780"
        else -> "for your previous trip"
    }

    /**
     * A prompt with no argument.
     */
    override fun cancellationReasonPrompt() = when (region) {
        24 -> "\u1015\u101a\u103a\u1016\u103b\u1000\u103a\u1001\u103c\u1004\u103a\u1038\u1021\u1010\u103d\u1000\u103a \u101e\u1004\u1037\u103a\u1021\u1000\u103c\u1031\u102c\u1004\u103a\u1038\u1015\u103c\u1001\u103b\u1000\u103a\u1000\u102d\u102f \u1016\u1031\u102c\u103a\u1015\u103c\u1015\u102b\u104b"
        25 -> "Angiv en årsag til afbestillingen"
        26 -> "Précisez la raison de votre annulation"
        27 -> "Add meg a visszavonás okát"
        28 -> "\u1794\u1789\u17d2\u1787\u17b6\u1780\u17cb\u1798\u17bc\u179b\u17a0\u17c1\u178f\u17bb\u179f\u1798\u17d2\u179a\u17b6\u1794\u17cb\u1780\u17b6\u179a\u179b\u17bb\u1794\u1785\u17c4\u179b"
        else -> "Specify your reason for cancellation"
    }

    // Price
    override fun price() = when (region) {
        // price() returns one word per region.
        24 -> "\u1005\u103b\u1031\u1038\u1014\u103e\u102f\u1014\u103a\u1038"
        25 -> "Pris"
        26 -> "Prix"
        27 -> "Ár"
        28 -> "\u178f\u1798\u17d2\u179b\u17c3"
        else -> "Price"
    }

    // Card
    override fun card() = when (region) {
        // card() returns one word per region.
        24 -> "\u1000\u1010\u103a"
        25 -> "Kort"
        26 -> "Carte"
        27 -> "Kártya"
        28 -> "\u1780\u17b6\u178f"
        else -> "Card"
    }

    // format if promocode is invalid
    override fun invalidReferralCode(promocode: String) = when (region) {
        // promocode is put inside quotation marks by a template; region 27 uses typographic quotes
        // rather than escaped ASCII ones.
        24 -> "\u101e\u1004\u103a\u104f \u101b\u100a\u103a\u100a\u103d\u103e\u1014\u103a\u1038\u1000\u102f\u1012\u103a \"$promocode\" \u101e\u100a\u103a \u1019\u1019\u103e\u1014\u103a\u1000\u1014\u103a\u1015\u102b\u104a \u101e\u102d\u102f\u1037\u101e\u1031\u102c\u103a \u104e\u1004\u103a\u1038\u1000\u102d\u102f \u1014\u1031\u102c\u1000\u103a\u1019\u103e \u1018\u1031\u1038\u1019\u102e\u1014\u1030\u1038\u1010\u103d\u1004\u103a \u1011\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1000\u103c\u100a\u1037\u103a\u1015\u102b\u104b"
        25 -> "Din henvisningskode \"$promocode\" er ugyldig. Men du kan prøve at indtaste den senere i sidemenuen."
        26 -> "Votre code promo \"$promocode\" n'est pas valide. Vous pouvez réessayer ultérieurement en allant dans le menu."
        27 -> "A(z) „$promocode” ajánlási kódod nem érvényes. Később, megpróbálhatod megadni az oldalmenüben."
        28 -> "\u17a2\u17bc\u17ce\u17d4 \u1780\u17bc\u178a\u178e\u17c2\u1793\u17b6\u17c6\u1794\u1793\u17d2\u178f\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780 \"$promocode\" \u1782\u17ba\u1798\u17b7\u1793\u178f\u17d2\u179a\u17b9\u1798\u178f\u17d2\u179a\u17bc\u179c\u1791\u17c1\u17d4 \u1794\u17c9\u17bb\u1793\u17d2\u178f\u17c2\u17a2\u17d2\u1793\u1780\u17a2\u17b6\u1785\u179f\u17b6\u1780\u179b\u17d2\u1794\u1784\u1794\u1789\u17d2\u1785\u17bc\u179b\u179c\u17b6\u1793\u17c5\u1796\u17c1\u179b\u1780\u17d2\u179a\u17c4\u1799\u1793\u17c5\u1780\u17d2\u1793\u17bb\u1784\u1798\u17c9\u17ba\u1793\u17bb\u1799\u1785\u17c6\u17a0\u17c0\u1784\u17d4"
        else -> "Your referral code \"$promocode\" is not valid, but you can try entering it later in side menu."
    }

    // Promo code is invalid.
    override fun invalidPromoCode() = when (region) {
        // Compare invalidReferralCode, which takes the code and embeds it.
        24 -> "\u1015\u101b\u102d\u102f\u1019\u102d\u102f\u1000\u102f\u1012\u103a\u101e\u100a\u103a \u1019\u1019\u103e\u1014\u103a\u1000\u1014\u103a\u1015\u102b\u104b"
        25 -> "Tilbudskode er ugyldig"
        26 -> "Code promo invalide"
        27 -> "Érvénytelen promóciós kód."
        28 -> "\u1780\u17bc\u178a\u1794\u17d2\u179a\u17bc\u1798\u17c9\u17bc\u179f\u17b7\u1793\u1795\u17d2\u178a\u179b\u17cb\u1798\u17b7\u1793\u178f\u17d2\u179a\u17b9\u1798\u178f\u17d2\u179a\u17bc\u179c\u1791\u17c1\u17d4"
        else -> "Promo code is invalid."
    }

    // "Deselect all"
    override fun deselectAll() = when (region) {
        // A selection label with no argument.
        24 -> "\u1021\u102c\u1038\u101c\u102f\u1036\u1038\u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u1019\u103e\u102f\u1019\u1015\u103c\u102f"
        25 -> "Fravælg alt"
        26 -> "Tout déselectionner"
        27 -> "Összes kijelölés megszüntetése"
        28 -> "\u1788\u1794\u17cb\u1787\u17d2\u179a\u17be\u179f\u179a\u17be\u179f\u1791\u17b6\u17c6\u1784\u17a2\u179f\u17cb"
        else -> "Deselect all"
    }

    /**
     * Label per region.
     */
    override fun addCreditCard() = when (region) {
        24 -> "\u1001\u101b\u1000\u103a\u1012\u1005\u103a\u1000\u1010\u103a\u1011\u100a\u1037\u103a\u1015\u102b\u104b"
        25 -> "Tilføj kreditkort"
        26 -> "Ajouter une carte de crédit"
        27 -> "Hitelkártya hozzáadása"
        28 -> "\u1794\u1793\u17d2\u1790\u17c2\u1798\u1780\u17b6\u178f\u17a5\u178e\u1791\u17b6\u1793"
        else -> "Add credit card"
    }

    /**
     * A button label per region.
     */
    override fun confirmOrder() = when (region) {
        24 -> "\u1021\u1031\u102c\u103a\u1012\u102b\u1000\u102d\u102f\u1021\u1010\u100a\u103a\u1015\u103c\u102f\u101e\u100a\u103a"
        25 -> "Bekræft ordre"
        26 -> "Confirmer la commande"
        27 -> "Rendelés megerősítése"
        28 -> "\u1794\u1789\u17d2\u1787\u17b6\u1780\u17cb\u1780\u17b6\u179a\u1780\u1780\u17cb"
        else -> "Confirm order"
    }

    /**
     * Every variant ends with the same ASCII emoticon.
     */
    override fun oops() = when (region) {
        24 -> "\u1021\u102d\u102f\u1038 :("
        25 -> "Ups :("
        26 -> "Oups :("
        27 -> "Hopp :("
        28 -> "\u17a2\u17bc\u17ce :("
        else -> "Oops :("
    }

    /**
     * One notice per region; no argument.
     */
    override fun daylightSavingShift() = when (region) {
        24 -> "\u1014\u1031\u1037\u1021\u101c\u1004\u103a\u1038\u101b\u1031\u102c\u1004\u103a \u1001\u103b\u103d\u1031\u1010\u102c\u1001\u103b\u102d\u1014\u103a \u1021\u1015\u103c\u1031\u102c\u1004\u103a\u1038\u1021\u101c\u1032 \u101b\u103e\u102d\u1019\u100a\u103a\u104b \u1021\u1001\u103b\u102d\u1014\u103a\u1019\u103e\u1014\u103a\u1000\u102d\u102f \u101b\u103d\u1031\u1038\u1015\u102b\u104b"
        25 -> "Der vil være et sommertidsskift. Vælg venligst den korrekte tid."
        26 -> "Il y aura un changement d'heure d'été. Veuillez sélectionner l'heure correcte."
        27 -> "Lesz műszakok, amelyet érint a nyári időszámítás. Kérjük, válaszd ki a megfelelő időt."
        28 -> "\u1793\u17b9\u1784\u1798\u17b6\u1793\u1780\u17b6\u179a\u1795\u17d2\u179b\u17b6\u179f\u17cb\u1794\u17d2\u178f\u17bc\u179a\u1796\u17c1\u179b\u179c\u17c1\u179b\u17b6\u17d4 \u179f\u17bc\u1798\u1787\u17d2\u179a\u17be\u179f\u179a\u17be\u179f\u1796\u17c1\u179b\u179c\u17c1\u179b\u17b6\u178f\u17d2\u179a\u17b9\u1798\u178f\u17d2\u179a\u17bc\u179c\u179c\u17b7\u1789\u17d4"
        else -> "There will be a daylight saving time shift. Please pick the correct time."
    }

    /**
     * A fare-component label.
     */
    override fun flagDownFee() = when (region) {
        24 -> "\u1021\u101c\u1036\u1006\u1004\u103a\u1038\u1000\u103c\u1031\u1038"
        25 -> "Starttakst"
        26 -> "Tarif de base"
        27 -> "Leintési díj"
        28 -> "\u178f\u1798\u17d2\u179b\u17c3\u1782\u17c4\u179b"
        else -> "Flag-down fee"
    }

    /**
     * A progress message per region.
     */
    override fun deletingOrder() = when (region) {
        24 -> "\u1019\u103e\u102c\u101a\u1030\u1019\u103e\u102f\u1000\u102d\u102f \u1016\u103b\u1000\u103a\u1001\u103c\u1004\u103a\u1038\u104b \u1000\u103b\u1031\u1038\u1007\u1030\u1038\u1015\u103c\u102f\u1015\u103c\u102e\u1038\u1001\u100f\u1005\u1031\u102c\u1004\u103a\u1037\u1015\u102b"
        25 -> "Sletter ordre. Vent venligst"
        26 -> "Suppression de la commande. Veuillez patienter"
        27 -> "Rendelés törlése. Kis türelmet kérünk"
        28 -> "\u1780\u17c6\u1796\u17bb\u1784\u179b\u17bb\u1794\u1780\u17b6\u179a\u1780\u1780\u17cb\u17d4 \u179f\u17bc\u1798\u1798\u17c1\u178f\u17d2\u178f\u17b6\u179a\u1784\u17cb\u1785\u17b6\u17c6"
        else -> "Deleting order. Please, wait"
    }

    /**
     * Compare home() earlier.
     */
    override fun work() = when (region) {
        24 -> "\u1021\u101c\u102f\u1015\u103a"
        25 -> "Arbejde"
        26 -> "Travail"
        27 -> "Munkahely"
        28 -> "\u1780\u1793\u17d2\u179b\u17c2\u1784\u1792\u17d2\u179c\u17be\u1780\u17b6\u179a"
        else -> "Work"
    }

    /**
     * One sentence per region.
     */
    override fun orderCancelledTechnicalProblems() = when (region) {
        24 -> "\u101d\u1019\u103a\u1038\u1014\u100a\u103a\u1038\u1015\u102b\u101e\u100a\u103a\u104a \u1005\u1000\u103a\u1015\u102d\u102f\u1004\u103a\u1038\u1006\u102d\u102f\u1004\u103a\u101b\u102c \u1015\u103c\u103f\u1014\u102c\u1019\u103b\u102c\u1038\u1000\u103c\u1031\u102c\u1004\u1037\u103a \u1019\u103e\u102c\u101a\u1030\u1019\u103e\u102f\u1000\u102d\u102f \u1015\u101a\u103a\u1016\u103b\u1000\u103a\u101c\u102d\u102f\u1000\u103a\u1015\u102b\u1015\u103c\u102e\u104b"
        25 -> "Uheldigvis er ordren aflyst pga. tekniske problemer :("
        26 -> "Malheureusement, la réservation est annulée en raison de problèmes techniques :("
        27 -> "Sajnos a foglalás technikai problémák miatt vissza lett vonva. :( Sajnáljuk!"
        28 -> "\u1787\u17b6\u17a2\u1780\u17bb\u179f\u179b\u1780\u17b6\u179a\u1780\u1780\u17cb\u178f\u17d2\u179a\u17bc\u179c\u1794\u17b6\u1793\u179b\u17bb\u1794\u1785\u17c4\u179b\u178a\u17c4\u1799\u179f\u17b6\u179a\u178f\u17c2\u1798\u17b6\u1793\u1794\u1789\u17d2\u17a0\u17b6\u1794\u1785\u17d2\u1785\u17c1\u1780\u1791\u17c1\u179f :( \u179f\u17bc\u1798\u17a2\u1797\u17d0\u1799\u1791\u17c4\u179f!"
        else -> "Sorry, the order has been cancelled due to technical problems."
    }

    /**
     * A badge-style label.
     */
    override fun newLabel() = when (region) {
        24 -> "\u1021\u101e\u1005\u103a"
        25 -> "Ny"
        26 -> "Nouveau"
        27 -> "Új"
        28 -> "\u1790\u17d2\u1798\u17b8"
        else -> "New"
    }

    /**
     * Related to nonExistentBookingTimeLabel, but switched separately.
     */
    override fun verifyBookingTime() = when (region) {
        24 -> "\u1000\u103c\u102d\u102f\u1010\u1004\u103a\u1005\u102c\u101b\u1004\u103a\u1038\u101e\u103d\u1004\u103a\u1038\u1001\u103b\u102d\u1014\u103a\u1000\u102d\u102f \u1021\u1010\u100a\u103a\u1015\u103c\u102f\u1015\u102b\u104b"
        25 -> "Bekræft bookingtid"
        26 -> "Vérifier l'heure de réservation"
        27 -> "Foglalási idő ellenőrzése"
        28 -> "\u1795\u17d2\u1791\u17c0\u1784\u1795\u17d2\u1791\u17b6\u178f\u17cb\u1796\u17c1\u179b\u179c\u17c1\u179b\u17b6\u1780\u1780\u17cb"
        else -> "Verify booking time"
    }

    /**
     * The properties from here list 25 first and 24 late; order has no effect because each value
     * appears once.
     */
    override val petStore: String
        get() = when (region) {
            25 -> "Dyrehandel"
            26 -> "Animalerie"
            27 -> "Állatkereskedés"
            24 -> "အိမ်မွေးတိရစ္ဆာန်ဆိုင်"
            28 -> "ហាងលក់សត្វចិញ្ចឹម"
            else -> "Pet Store"
        }

    /**
     * A status text per region, recomputed on each read.
     */
    override val driverArrivingSoon: String
        get() = when (region) {
            25 -> "Chaufføren er næsten fremme"
            26 -> "Presque arrivé"
            27 -> "Majdnem ott!"
            24 -> "ယာဉ်မောင်းရောက်ခါနီးပြီ"
            28 -> "អ្នកបើកបរជិតមកដល់ទីនេះហើយ"
            else -> "Driver is almost here"
        }

    /**
     * A status label per region.
     */
    override val completed: String
        get() = when (region) {
            25 -> "Udført"
            26 -> "Terminée"
            27 -> "Befejezve"
            24 -> "ပြီးသွားပြီ"
            28 -> "បានបញ្ចប់"
            else -> "Completed"
        }

    /**
     * A label per region.
     */
    override val noTip: String
        get() = when (region) {
            25 -> "Ingen drikkepenge"
            26 -> "Pas de pourboire"
            27 -> "Nincs borravaló"
            24 -> "No Tip"
            28 -> "គ្មានលុយធីប"
            else -> "No tip"
        }

    /**
     * Regions 25, 24 and the default return the same word, each in its own branch.
     */
    override val terminal: String
        get() = when (region) {
            25 -> "Terminal"
            26 -> "Terminal de paiement"
            27 -> "Terminál"
            24 -> "Terminal"
            28 -> "ស្ថានីយ"
            else -> "Terminal"
        }

    /**
     * One sentence per region.
     */
    override val waitingHint: String
        get() = when (region) {
            25 -> "Chaufføren vil vente på dig i 5 minutter"
            26 -> "Le chauffeur vous attendra pendant 5 min"
            27 -> "A járművezető 5 percig vár"
            24 -> "သူတို့ကို စောင့်မနေရပါစေနဲ့"
            28 -> "សូមកុំទុកឱ្យពួកគាត់រង់ចាំ"
            else -> "Don't keep them waiting"
        }

    /**
     * A prompt with no argument.
     */
    override val chooseCompany: String
        get() = when (region) {
            25 -> "Vælg firma"
            26 -> "Choisissez une entreprise"
            27 -> "Válasszon egy vállalatot"
            24 -> "ကုမ္ပဏီကိုရွေးချယ်ပါ။"
            28 -> "ជ្រើសរើសក្រុមហ៊ុន"
            else -> "Choose company"
        }

    /**
     * A progress message per region.
     */
    override val updatingPaymentInfo: String
        get() = when (region) {
            25 -> "Opdaterer betalingsoplysninger."
            26 -> "Mise à jour des informations de paiement."
            27 -> "Fizetési információk frissítése."
            24 -> "ငွေပေးချေမှုအချက်အလက်ကို အပ်ဒိတ်လုပ်ခြင်း။"
            28 -> "កំពុងអាប់ឌតេព័ត៌មានទូទាត់។"
            else -> "Updating payment information."
        }

    override val walletSafetyNote: String
        get() = when (region) {
            25 -> "Brug af tegnebogen betyder 100% sikkerhed"
            26 -> "L'utilisation du portefeuille signifie 100\u00A0 % de sécurité"
            27 -> "A pénztárca használata 100%-os biztonságot jelent"
            24 -> "ပိုက်ဆံအိတ်ကိုအသုံးပြုခြင်းသည် 100% ဘေးကင်းမှုကို ဆိုလိုသည်။"
            28 -> "ការប្រើកាបូបមានន័យថាមានសុវត្ថិភាព ១០០%"
            else -> "Using wallet means 100% safety"
        }

    /**
     * A progress label per region.
     */
    override val finishingOrder: String
        get() = when (region) {
            25 -> "Afslutter ordren"
            26 -> "Fin de la course"
            27 -> "Utazás befejezése"
            24 -> "အမိန့်ကို ပြီးအောင်လုပ်တယ်။"
            28 -> "កំពុងបញ្ចប់ការធ្វើដំណើរ"
            else -> "Finishing the order"
        }

    /**
     * Compare getWalletName() further down, which has its own texts.
     */
    override val wallet: String
        get() = when (region) {
            25 -> "Tegnebog"
            26 -> "Portefeuille"
            27 -> "Pénztárca"
            24 -> "ပိုက်ဆံအိတ်"
            28 -> "កាបូប"
            else -> "Wallet"
        }

    /**
     * A label per region.
     */
    override val calculation: String
        get() = when (region) {
            25 -> "Udregning"
            26 -> "Calcul"
            27 -> "Számítás"
            24 -> "တွက်ချက်မှု"
            28 -> "ការគណនា"
            else -> "Calculation"
        }

    /**
     * Property name overriding the interface member; it returns the label per region.
     */
    override val name: String
        get() = when (region) {
            25 -> "Navn"
            26 -> "Nom"
            27 -> "Név"
            24 -> "နာမည်"
            28 -> "ឈ្មោះ"
            else -> "Name"
        }

    /**
     * A location label per region.
     */
    override val dropOffLocation: String
        get() = when (region) {
            25 -> "Afsætningssted"
            26 -> "Lieu de dépose"
            27 -> "Lerakási hely"
            24 -> "ဆင်းမည့်နေရာ"
            28 -> "ទីតាំងទម្លាក់ចុះ"
            else -> "Drop-off location"
        }

    /**
     * A member extension, so a.joinWithAnd(b) only resolves where a LocalizedStrings is an
     * implicit receiver, e.g. inside with(strings); the receiver comes first, so tea joined with
     * milk gives tea and milk by default.
     */
    override fun String.joinWithAnd(other: String): String = when (region) {
        25 -> "$this og $other"
        26 -> "$this et $other"
        27 -> "$this és $other"
        24 -> "$this နှင့် $other"
        28 -> "$this និង $other"
        else -> "$this and $other"
    }

    /**
     * One sentence per region.
     */
    override val walletCreationError: String
        get() = when (region) {
            25 -> "For øjeblikket er det umuligt at oprette en tegnebog med denne virksomhed. Prøv igen senere."
            26 -> "Il est actuellement impossible de créer un portefeuille avec cette entreprise. Veuillez réessayer plus tard."
            27 -> "Pénztárca létrehozása jelenleg nem lehetséges ehhez a vállalathoz. Próbáld újra később."
            24 -> "လောလောဆယ်တွင်၊ ဤကုမ္ပဏီနှင့် ပိုက်ဆံအိတ်ဖန်တီးရန် မဖြစ်နိုင်သေးပါ။ ကျေးဇူးပြု၍ နောက်မှ ထပ်စမ်းကြည့်ပါ။"
            28 -> "នៅពេលនេះ មិនអាចបង្កើតកាបូបជាមួយក្រុមហ៊ុននេះបានទេ។ សូមព្យាយាមម្តងទៀតនៅពេលក្រោយ។"
            else -> "At the moment, creating a wallet with this company is impossible. Please, try again later."
        }

    /**
     * A member extension that returns false for every controller and region.
     */
    override val ScanController.supported: Boolean
        get() = false

    /**
     * A button label per region.
     */
    override val activateCoupon: String
        get() = when (region) {
            25 -> "Aktiver kupon"
            26 -> "Activer le coupon"
            27 -> "Kupon aktiválása"
            24 -> "ကူပွန်ကို အသက်သွင်းပါ။"
            28 -> "បើកដំណើរការគូប៉ុង"
            else -> "Activate coupon"
        }

    /**
     * A label per region.
     */
    override val shop: String
        get() = when (region) {
            25 -> "Butik"
            26 -> "Magasin"
            27 -> "Bolt"
            24 -> "ဆိုင်"
            28 -> "ហាង"
            else -> "Shop"
        }

    /**
     * Property form; the payment() function earlier is a separate member with a different default.
     */
    override val payment: String
        get() = when (region) {
            25 -> "Betaling"
            26 -> "Paiement"
            27 -> "Fizetés"
            24 -> "ငွေပေးချေမှု"
            28 -> "ការទូទាត់"
            else -> "Payment"
        }

    /**
     * The property name stands as declared by the overridden member.
     */
    override val conveniceStore: String
        get() = when (region) {
            25 -> "Døgnkiosk"
            26 -> "Magasin de proximité"
            27 -> "Mini-abc"
            24 -> "ကုန်စုံဆိုင်"
            28 -> "ហាងទំនើប"
            else -> "Convenience Store"
        }

    /**
     * Returns Unit without using screenMapView or visible, so visibility changes have no effect
     * through this class.
     */
    override fun onVisibilityChanged(screenMapView: ScanController, visible: Boolean) = Unit

    /**
     * A fare label per region.
     */
    override val maximumFare: String
        get() = when (region) {
            25 -> "Maximumbillet"
            26 -> "Tarif Maximum"
            27 -> "Maximális viteldíj"
            24 -> "အများဆုံးယာဉ်စီးခ"
            28 -> "តម្លៃអតិបរមា"
            else -> "Maximum fare"
        }

    override val somethingWentWrong: String
        get() = when (region) {
            25 -> "Noget gik galt. Prøv venligst igen."
            26 -> "Une erreur est survenue. Veuillez réessayer."
            27 -> "Valamilyen hiba történt. Kérjük, próbáld meg újra."
            24 -> "တစ်ခုခုမှားသွားသည်။ ထပ်စမ်းကြည့်ပါ။"
            28 -> "មាន\u200Bអ្វីមួយ\u200Bមិន\u200Bប្រក្រតី។ សូម\u200Bព្យាយាម\u200Bម្តង\u200Bទៀត។"
            else -> "Something went wrong. Please try again."
        }

    /**
     * A notice per region.
     */
    override val updateAvailable: String
        get() = when (region) {
            25 -> "Opdatering tilgængelig"
            26 -> "Mise à jour disponible"
            27 -> "Elérhető frissítés"
            24 -> "အပ်ဒိတ်လုပ်လို့ရပါပြီ"
            28 -> "មានការអាប់ឌេតថ្មី"
            else -> "Update available"
        }

    /**
     * A separate member from getPaymentDeclinedText earlier.
     */
    override val paymentDeclined: String
        get() = when (region) {
            25 -> "Betaling afvist. Prøv en anden betalingsmetode"
            26 -> "Paiement rejeté. Essayez un autre mode de paiement."
            27 -> "A fizetés visszautasítva. Próbálj ki egy másik fizetési módot."
            24 -> "ငွေပေးချေမှုကို ပယ်ချခဲ့သည်။ အခြားငွေပေးချေမှုနည်းလမ်းကို စမ်းကြည့်ပါ။"
            28 -> "ការទូទាត់ត្រូវបានបដិសេធ។ សូមសាកល្បងមធ្យោបាយទូទាត់ផ្សេងទៀត។"
            else -> "Плаќањето е одбиено. Обидете се со друг начин на плаќање."
        }

    /**
     * One sentence per region.
     */
    override val corporateAccountUnavailable: String
        get() = when (region) {
            25 -> "Virksomhedskonto er ikke tilgængelig"
            26 -> "Compte d'entreprise indisponible"
            27 -> "Vállalati fiók nem áll rendelkezésre"
            24 -> "ကော်ပိုရိတ်အကောင့်ကို မရနိုင်ပါ။"
            28 -> "មិនមានគណនីក្រុមហ៊ុនទេ"
            else -> "Corporate account is not available"
        }

    /**
     * A heading per region.
     */
    override val paymentMethods: String
        get() = when (region) {
            25 -> "Betalingsmetoder"
            26 -> "Méthodes de paiement"
            27 -> "Fizetési módok"
            24 -> "ငွေပေးချေမှုနည်းလမ်းများ"
            28 -> "មធ្យោបាយទូទាត់"
            else -> "Payment methods"
        }

    /**
     * The same escaped character comes before Pay in every variant, so changing it means editing
     * all six branches.
     */
    override val payWithApplePay: String
        get() = when (region) {
            25 -> "Betal med \uF8FFPay"
            26 -> "Payer avec \uF8FFPay"
            27 -> "Fizetés ezzel: \uF8FFPay"
            24 -> "\uF8FFPay ဖြင့် ပေးချေပါ"
            28 -> "ទូទាត់ជាមួយ \uF8FFPay"
            else -> "Pay with \uF8FFPay"
        }

    /**
     * Compare the wallet property; the two switches hold different texts for some regions.
     */
    override fun getWalletName() = when (region) {
        25 -> "Pung"
        26 -> "Porte monnaie"
        27 -> "Pénztárca"
        24 -> "ပိုက်ဆံအိတ်"
        28 -> "កាបូប"
        else -> "Wallet"
    }

    /**
     * A button label per region.
     */
    override fun getFindDriverLabel() = when (region) {
        25 -> "Find en chauffør"
        26 -> "Rechercher un conducteur"
        27 -> "Járművezető keresése"
        24 -> "ယာဉ်မောင်းတစ်ယောက် ရှာပါ"
        28 -> "ស្វែងរកអ្នកបើកបរ"
        else -> "Find a driver"
    }

    /**
     * Label per region.
     */
    override fun getStoreLabel() = when (region) {
        25 -> "Forretning"
        26 -> "Magasin"
        27 -> "Üzlet"
        24 -> "စတိုး"
        28 -> "ហាង"
        else -> "Store"
    }

    /**
     * appName goes in through a template; regions 27, 28, 24 and the default put a line break
     * before it, while 25 and 26 do not. Region 24's text equals the default.
     */
    override fun getLocationConsentMessage(appName: String) = when (region) {
        25 -> "Appen $appName indsamler udelukkende placeringsdata under turen for at muliggøre sporing af dine bevægelser, selv når appen er lukket eller ikke er i brug."
        26 -> "$appName recueille des données de localisation pour permettre de suivre votre chemin uniquement pendant le trajet, même lorsque l'application est fermée ou non utilisée."
        27 -> "Alkalmazás\n$appName helymeghatározási adatokat gyűjt, amely csak utazás közben teszi lehetővé az útvonalad követését, akkor is, amikor az alkalmazás be van csukva vagy nincs használatban."

        28 -> "កម្មវិធី \n$appName ប្រមូលទិន្នន័យទីតាំង ដើម្បីបើកការតាមដានផ្លូវរបស់អ្នកតែក្នុងអំឡុងពេលជិះប៉ុណ្ណោះ សូម្បីពេលកម្មវិធីនេះត្រូវបានបិទ ឬមិនជាប់ប្រើក៏ដោយ។"
        24 -> "Application \n$appName collects location data to enable tracking your path only during the ride, even when the app is closed or not in use."
        else -> "Application \n$appName collects location data to enable tracking your path only during the ride, even when the app is closed or not in use."
    }

    /**
     * Compare driverArrived() earlier, a separate switch.
     */
    override fun getDriverArrivedMessage() = when (region) {
        25 -> "Din chauffør er her"
        26 -> "Votre chauffeur est là"
        27 -> "A járművezető itt van"
        24 -> "သင့်ရဲ့ယာဉ်မောင်းရောက်နေပါပြီ"
        28 -> "អ្នកបើកបរនៅទីនេះ"
        else -> "Your driver is here"
    }

    /**
     * A notice per region.
     */
    override fun getPriceChangedMessage() = when (region) {
        25 -> "Prisen er ændret"
        26 -> "Le prix a changé"
        27 -> "Az ár megváltozott"
        24 -> "ဈေးနှုန်းက ပြောင်းလဲသွားပါပြီ။"
        28 -> "តម្លៃបានផ្លាស់ប្តូរ"
        else -> "The price has changed"
    }

    override fun getFifteenMinDeliveryLabel() = when (region) {
        25 -> "Levering på 15 min"
        26 -> "Livraison en 15\u00a0min"
        27 -> "15 perces kiszállítás"
        24 -> "၁၅ မိနစ်အတွင်း ပို့ဆောင်မှု"
        28 -> "ការដឹកជញ្ជូន 15 នាទី"
        else -> "15-mins Delivery"
    }

    /**
     * Label per region.
     */
    override fun getPickupAddressLabel() = when (region) {
        25 -> "Afhentningsadresse"
        26 -> "Adresse de départ"
        27 -> "Felvételi cím"
        24 -> "လာယူမည့်လိပ်စာ"
        28 -> "អាសយដ្ឋានទៅយក"
        else -> "Pick-up address"
    }

    /**
     * One sentence per region.
     */
    override fun getTopUpMessage() = when (region) {
        25 -> "Indbetal til din saldo eller vælg en anden betalingsmetode for at fortsætte."
        26 -> "Rechargez votre solde ou choisissez un autre mode de paiement pour continuer."
        27 -> "A folytatáshoz töltsd fel az egyenlegedet, vagy válassz más fizetési módot."
        24 -> "ရှေ့ဆက်ရန် သင့်လက်ကျန်ငွေကို ငွေဖြည့်ပါ သို့မဟုတ် အခြားငွေပေးချေမှုနည်းလမ်းကို ရွေးချယ်ပါ။"

        28 -> "ដើម្បីបន្ត សូមបញ្ចូលប្រាក់សមតុល្យរបស់អ្នក ឬជ្រើសរើសមធ្យោបាយទូទាត់ផ្សេង។"
        else -> "To proceed, top up your balance or choose another payment method"
    }

    /**
     * Counterpart of getTimeAfterShiftText earlier.
     */
    override fun getTimeBeforeShiftLabel() = when (region) {
        25 -> "Tid før skift"
        26 -> "Heure avant changement"
        27 -> "A műszak előtti idő"
        24 -> "မဆိုင်းမတိုင်မီအချိန်"
        28 -> "ម៉ោងមុនពេលផ្លាស់ប្តូរ"
        else -> "Time before shift"
    }

    override fun getDiscountLimitText(amount: String) = when (region) {
        25 -> "Grænse for rabatbeløb: $amount"
        26 -> "Limite de la remise\u00a0: $amount"
        27 -> "Kedvezménykorlát: $amount"
        24 -> "လျှော့စျေးကန့်သတ်ချက်- $amount"
        28 -> "ដែនកំណត់បញ្ចុះតម្លៃ៖ $amount"
        else -> "Discount limit: $amount"
    }

    /**
     * Overloads getTipText(); amount is followed by a sentence mark in every variant.
     */
    override fun getTipText(amount: String) = when (region) {
        25 -> "Drikkepenge $amount."
        26 -> "Pourboire $amount."
        27 -> "Borravaló $amount."
        24 -> "အကြံပြုချက် $amount။"
        28 -> "លុយធីប $amount។"
        else -> "Tip $amount."
    }

    /**
     * Label per region.
     */
    override fun getSetDropOffLabel() = when (region) {
        25 -> "Indstil afleveringsadresse"
        26 -> "Définir une adresse de destination"
        27 -> "Lerakási cím beállítása"
        24 -> "ထွက်ခွာမည့်လိပ်စာကို သတ်မှတ်ပါ။"
        28 -> "កំណត់អាសយដ្ឋានទម្លាក់ចុះ"
        else -> "Set drop-off address"
    }

    /**
     * price comes before the word in regions 27 and 24 and after it elsewhere, e.g. 10 gives From
     * 10 by default.
     */
    override fun getFromPriceText(price: String) = when (region) {
        25 -> "Fra $price"
        26 -> "Prix Mini $price"
        27 -> "$price kezdőártól"
        24 -> "$price မှ"
        28 -> "ចាប់ពី $price"
        else -> "From $price"
    }

    override fun getNoServiceMessage() = when (region) {
        25 -> "Hovsa, der er ingen tilgængelig takst for din forespørgsel."
        26 -> "Oups\u00a0! Il n'y a aucun tarif disponible pour votre demande."
        27 -> "Hopp! Nincs elérhető szolgáltatás a kérésedhez."

        28 -> "អូ! មិនមានសេវាកម្មដែលអាចប្រើបានសម្រាប់សំណើរបស់អ្នកទេ"
        24 -> "ဝမ်းနည်းပါသည်၊ သင့်တောင်းဆိုချက်အတွက် ရနိုင်သောဝန်ဆောင်မှုအမျိုးအစားမရှိပါ။"

        else -> "Sorry, there is no available service for your request."
    }

    /**
     * Label per region.
     */
    override fun getEntranceLabel() = when (region) {
        25 -> "Indgang"
        26 -> "Entrée"
        27 -> "Bejárat"
        24 -> "ဝင်ပေါက်"
        28 -> "ច្រកចូល"
        else -> "Entrance"
    }

    /**
     * A category label per region.
     */
    override fun getFoodAndGroceryLabel() = when (region) {
        25 -> "Mad og dagligvarer"
        26 -> "Alimentation et épicerie"
        27 -> "Étel és élelmiszer"
        24 -> "အစားအသောက်နှင့် ကုန်စုံ"
        28 -> "អាហារ និងគ្រឿងធ្វើម្ហូប"
        else -> "Food & Grocery"
    }

    override fun getThirtyMinDeliveryLabel() = when (region) {
        25 -> "Levering på 30 min"
        26 -> "Livraison en 30\u00a0min"
        27 -> "30 perces kiszállítás"
        24 -> "မိနစ် ၃၀ အတွင်း ပို့ဆောင်မှု"
        28 -> "ការដឹកជញ្ជូន 30 នាទី"
        else -> "30-mins Delivery"
    }

    /**
     * Label per region.
     */
    override fun getCouponDiscountLabel() = when (region) {
        25 -> "Kuponrabat"
        26 -> "Coupon de réduction"
        27 -> "Engedménykupon"
        24 -> "ကူပွန်လျှော့စျေး"
        28 -> "គូប៉ុងបញ្ចុះតម្លៃ"
        else -> "Coupon discount"
    }

    /**
     * A category label per region.
     */
    override fun getGroceryLabel() = when (region) {
        25 -> "Dagligvarer"
        26 -> "Courses"
        27 -> "Élelmiszer"
        24 -> "စျေးဆိုင်"
        28 -> "គ្រឿងធ្វើម្ហូប"
        else -> "Grocery"
    }

    /**
     * Compare getMarketLabel() earlier, a separate switch.
     */
    override fun getMarketplaceLabel() = when (region) {
        25 -> "Markedsplads"
        26 -> "Place de marché"
        27 -> "Piactér"
        24 -> "စျေး"
        28 -> "ទីផ្សារ"
        else -> "Marketplace"
    }

    /**
     * appName goes in through a template at the position each variant needs.
     */
    override fun getDropOffPromptMessage(appName: String) = when (region) {
        25 -> "For at bruge $appName til at betale for ordren, skal du vælge afleveringsadressen"
        26 -> "Pour utiliser $appName pour payer la commande, veuillez définir une adresse de dépôt."
        27 -> "Adj meg egy átvételi címet, hogy $appName használatával fizethesd ki a rendelést."
        24 -> "အမှာစာအတွက် ပေးချေရန် $appName ကို အသုံးပြုရန်၊ ကျေးဇူးပြု၍ ထွက်ခွာမည့်လိပ်စာကို သတ်မှတ်ပါ။"

        28 -> "ដើម្បីប្រើ $appName សម្រាប់ទូទាត់ការកក់ សូមកំណត់ទីតាំងអាសយដ្ឋានទម្លាក់ចុះ។"
        else -> "To use $appName to pay for the order, please set a drop-off address."
    }

    /**
     * A separate member from deliveryLabel() below, with its own texts.
     */
    override fun getDeliveryLabel() = when (region) {
        25 -> "Levering"
        26 -> "Livraison"
        27 -> "Kiszállítás"
        24 -> "ပို့ဆောင်မှု"
        28 -> "ការដឹកជញ្ជូន"
        else -> "Delivery"
    }

    /**
     * A notice per region.
     */
    override fun getNotEnoughFundsMessage() = when (region) {
        25 -> "Ikke tilstrækkelige midler"
        26 -> "Fonds insuffisants"
        27 -> "Nincs elegendő fedezet"
        24 -> "ဘဏ္ဍာငွေ မလုံလောက်ဘူး။"
        28 -> "ប្រាក់មិនគ្រប់គ្រាន់"
        else -> "Not enough funds"
    }

    /**
     * Compare the maximumFare property earlier.
     */
    override fun minimumFareLabel(): String = when (region) {
        24 -> "\u1021\u1014\u100a\u103a\u1038\u1006\u102f\u1036\u1038\u101a\u102c\u1009\u103a\u1005\u102e\u1038\u1001"
        25 -> "Minimumstakst"
        26 -> "Tarif minimum"
        27 -> "Minimális viteldíj"
        28 -> "តម្លៃអប្បបរមា"
        else -> "Minimum fare"
    }

    /**
     * A label per region.
     */
    override fun deliveryLabel(): String = when (region) {
        24 -> "ဒလီဗာရီ။"
        25 -> "Levering"
        26 -> "Livraison"
        27 -> "Kézbesítés"
        28 -> "ការដឹកជញ្ជូន"
        else -> "Delivery"
    }

    /**
     * A question per region.
     */
    override fun destinationPrompt(): String = when (region) {
        24 -> "သင်ဘယ်သွားမလို့လဲ?"
        25 -> "Hvor skal du hen?"
        26 -> "Où allez-vous?"
        27 -> "Hová mész?"
        28 -> "តើអ្នកនឹងទៅទីណា?"
        else -> "Where are you going?"
    }

    override fun pickupTimeUnavailableMessage(): String = when (region) {
        24 -> "\u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u1011\u102c\u1038\u101e\u100a\u103a\u1037 \u101c\u102c\u1001\u1031\u102b\u103a\u101b\u1019\u100a\u1037\u103a\u1021\u1001\u103b\u102d\u1014\u103a\u1000\u102d\u102f \u1019\u101b\u101b\u103e\u102d\u1014\u102d\u102f\u1004\u103a\u1015\u102b\u104b \u1021\u1001\u103c\u102c\u1038\u1021\u1001\u103b\u102d\u1014\u103a\u1010\u1005\u103a\u1001\u102f\u1000\u102d\u102f \u101b\u103d\u1031\u1038\u104d \u1011\u1015\u103a\u1019\u1036\u1000\u103c\u102d\u102f\u1038\u1005\u102c\u1038\u1000\u103c\u100a\u1037\u103a\u1015\u1031\u1038\u1015\u102b\u104b"
        25 -> "Det valgte afhentningstidspunkt er ikke tilgængeligt. Vælg et andet tidspunkt, og prøv igen."
        26 -> "L'heure de prise en charge sélectionnée n'est pas disponible. Veuillez choisir une autre heure et réessayer."
        27 -> "A kiválasztott felvételi idő nem elérhető. Kérjük, válassz egy másik időpontot, és próbáld újra!"
        28 -> "\u1798\u17b7\u1793\u200b\u1798\u17b6\u1793\u200b\u1796\u17c1\u179b\u200b\u1791\u17c5\u200b\u1799\u1780\u200b\u178a\u17c2\u179b\u200b\u1794\u17b6\u1793\u200b\u1787\u17d2\u179a\u17be\u179f\u179a\u17be\u179f\u200b\u1791\u17c1\u17d4 \u179f\u17bc\u1798\u1787\u17d2\u179a\u17be\u179f\u179a\u17be\u179f\u1796\u17c1\u179b\u179c\u17c1\u179b\u17b6\u1795\u17d2\u179f\u17c1\u1784 \u17a0\u17be\u1799\u1796\u17d2\u1799\u17b6\u1799\u17b6\u1798\u1798\u17d2\u178f\u1784\u1791\u17c0\u178f\u17d4"
        else -> "The selected pick-up time isn’t available. Please choose a different time and try again."
    }

    /**
     * One sentence per region; compare getPaymentFailedMessage near the end.
     */
    override fun paymentFailedMessage(): String = when (region) {
        24 -> "\u101e\u1004\u1037\u103a\u1021\u1000\u1031\u102c\u1004\u1037\u103a\u1010\u103d\u1004\u103a \u101c\u102d\u102f\u1021\u1015\u103a\u101e\u1031\u102c\u1004\u103d\u1031\u1019\u101c\u102f\u1036\u101c\u1031\u102c\u1000\u103a\u101e\u1031\u102c\u1000\u103c\u1031\u102c\u1004\u1037\u103a \u101e\u1004\u103a\u104f\u1004\u103d\u1031\u1015\u1031\u1038\u1001\u103b\u1031\u1019\u103e\u102f \u1019\u1021\u1031\u102c\u1004\u103a\u1019\u103c\u1004\u103a\u1015\u102b\u104b \u1000\u103b\u1031\u1038\u1007\u1030\u1038\u1015\u103c\u102f\u104d \u1021\u1001\u103c\u102c\u1038\u1004\u103d\u1031\u1015\u1031\u1038\u1001\u103b\u1031\u1019\u103e\u102f\u1014\u100a\u103a\u1038\u101c\u1019\u103a\u1038\u1000\u102d\u102f \u1021\u101e\u102f\u1036\u1038\u1015\u103c\u102f\u1015\u102b\u104b"
        25 -> "Din betaling mislykkedes på grund af utilstrækkelige midler på din konto. Prøv en anden betalingsmetode."
        26 -> "Votre paiement a échoué en raison de l'insuffisance des fonds sur votre compte. Veuillez utiliser un autre mode de paiement."
        27 -> "A fizetés sikertelen volt, mivel nincs elegendő összeg a számládon. Használj egy másik fizetési módot!"
        28 -> "\u1780\u17b6\u179a\u1791\u17bc\u1791\u17b6\u178f\u17cb\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780\u1794\u17b6\u1793\u1794\u179a\u17b6\u1787\u17d0\u1799\u178a\u17c4\u1799\u179f\u17b6\u179a\u178f\u17c2\u1790\u179c\u17b7\u1780\u17b6\u1798\u17b7\u1793\u1782\u17d2\u179a\u1794\u17cb\u1782\u17d2\u179a\u17b6\u1793\u17cb\u1793\u17c5\u1780\u17d2\u1793\u17bb\u1784\u1782\u178e\u1793\u17b8\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780\u17d4 \u179f\u17bc\u1798\u1794\u17d2\u179a\u17be\u179c\u17b7\u1792\u17b8\u1791\u17bc\u1791\u17b6\u178f\u17cb\u1795\u17d2\u179f\u17c1\u1784\u17d4"
        else -> "Your payment failed due to insufficient funds in your account. Please use a different payment method."
    }

    /**
     * Function form, distinct from the cancelOrderLabel property earlier.
     */
    override fun cancelOrderLabel(): String = when (region) {
        24 -> "\u1021\u1031\u102c\u103a\u1012\u102b\u1016\u103b\u1000\u103a\u101e\u102d\u1019\u103a\u1038\u101e\u100a\u103a"
        25 -> "Aflys ordre"
        26 -> "Annuler la commande"
        27 -> "Rendelés visszavonása"
        28 -> "ការកក់ត្រូវបានលុបចោល"
        else -> "Отказ нарачка"
    }

    /**
     * A hint sentence per region.
     */
    override fun selectPickupPointHint(): String = when (region) {
        24 -> "\u1000\u103b\u1031\u1038\u1007\u1030\u1038\u1015\u103c\u102f\u104d \u1021\u1031\u102c\u1000\u103a\u1015\u102b\u1005\u102c\u101b\u1004\u103a\u1038\u1019\u103e \u1019\u103e\u102c\u101a\u1030\u1019\u103e\u102f\u1021\u1010\u103d\u1000\u103a \u1001\u103d\u1004\u1037\u103a\u1015\u103c\u102f\u101e\u100a\u1037\u103a \u101c\u102c\u101a\u1030\u1019\u100a\u1037\u103a\u1014\u1031\u101b\u102c\u1000\u102d\u102f \u101b\u103d\u1031\u1038\u1015\u102b\u104b"
        25 -> "Vælg et afhentningssted, der er tilladt for ordren, fra listen nedenfor"
        26 -> "Veuillez sélectionner un point de collecte autorisé pour la commande dans la liste ci-dessous"
        27 -> "Az alábbi listából válaszd ki a rendeléshez megengedett felvételi pontot"
        28 -> "សូមជ្រើសរើសទីតាំងទៅយកដែលបានអនុញ្ញាតសម្រាប់ការកក់ពីបញ្ជីខាងក្រោម"
        else -> "Please select a pick-up point allowed for the order from the list below"
    }

    /**
     * A multi-sentence warning per region.
     */
    override fun cancellationWarning(): String = when (region) {
        24 -> "သင်သည် မှာယူမှုများစွာကို ပယ်ဖျက်ထားကြောင်း ကျွန်ုပ်တို့ သတိပြုမိပါသည်။ ကျေးဇူးပြု၍ ဖုန်း သို့မဟုတ် အီးမေးလ်မှတဆင့် ကျွန်ုပ်တို့ထံ ဆက်သွယ်ပါ၊ ကျွန်ုပ်တို့သည် သင့်အား ဝမ်းမြောက်စွာ ကူညီပေးပါမည်။ အမှာစာများကို ဆက်လက်ပယ်ဖျက်ပါက၊ သင့်အကောင့်ကို ခေတ္တဆိုင်းငံ့ထားရမည်ဖြစ်ပါသည်။"
        25 -> "Vi har bemærket, at du aflyser mange bestillinger. Kontakt os venligst via telefon eller e-mail, så hjælper vi dig gerne. Hvis du fortsætter med at aflyse bestillinger, bliver vi nødt til at suspendere din konto midlertidigt."
        26 -> "Nous avons remarqué que vous annulez de nombreuses commandes. Veuillez nous contacter par téléphone ou par e-mail et nous serons heureux de vous aider. Si vous continuez à annuler des commandes, nous devrons suspendre temporairement votre compte."
        27 -> "Észrevettük, hogy sok rendelést vonsz vissza. Kérjük, lépj velünk kapcsolatba telefonon vagy e-mailben, és szívesen segítünk. Ha továbbra is visszavonod a rendeléseket, kénytelenek leszünk ideiglenesen felfüggeszteni a fiókodat."
        28 -> "\u1796\u17bd\u1780\u1799\u17be\u1784\u1794\u17b6\u1793\u1780\u178f\u17cb\u179f\u1798\u17d2\u1782\u17b6\u179b\u17cb\u1783\u17be\u1789\u1790\u17b6 \u17a2\u17d2\u1793\u1780\u1794\u17b6\u1793\u179b\u17bb\u1794\u1785\u17c4\u179b\u1780\u17b6\u179a\u1780\u1780\u17cb\u1787\u17b6\u1785\u17d2\u179a\u17be\u1793\u17d4 \u179f\u17bc\u1798\u1791\u17b6\u1780\u17cb\u1791\u1784\u1798\u1780\u1796\u17bd\u1780\u1799\u17be\u1784\u178f\u17b6\u1798\u1791\u17bc\u179a\u179f\u1796\u17d2\u1791 \u17ac\u17a2\u17ca\u17b8\u1798\u17c2\u179b \u17a0\u17be\u1799\u1796\u17bd\u1780\u1799\u17be\u1784\u179a\u17b8\u1780\u179a\u17b6\u1799\u1780\u17d2\u1793\u17bb\u1784\u1780\u17b6\u179a\u1795\u17d2\u178a\u179b\u17cb\u1787\u17c6\u1793\u17bd\u1799\u17d4 \u1794\u17d2\u179a\u179f\u17b7\u1793\u1794\u17be\u17a2\u17d2\u1793\u1780\u1794\u1793\u17d2\u178f\u179b\u17bb\u1794\u1785\u17c4\u179b\u1780\u17b6\u179a\u1780\u17bb\u1798\u17d2\u1798\u17c9\u1784\u17cb \u1796\u17bd\u1780\u1799\u17be\u1784\u1793\u17b9\u1784\u1785\u17b6\u17c6\u1794\u17b6\u1785\u17cb\u178f\u17d2\u179a\u17bc\u179c\u1795\u17d2\u17a2\u17b6\u1780\u1782\u178e\u1793\u17b8\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780\u1787\u17b6\u1794\u178e\u17d2\u178a\u17c4\u17c7\u17a2\u17b6\u179f\u1793\u17d2\u1793\u17d4"
        else -> "We noticed you’re cancelling many orders. Please contact us via phone or email, and we will gladly assist you. If you continue cancelling orders, we’ll have to temporarily suspend your account."
    }

    /**
     * A button label per region.
     */
    override fun confirmPickupPointLabel(): String = when (region) {
        24 -> "ခေါ်ယူရမည့်နေရာကို အတည်ပြုပါ။"
        25 -> "Bekræft afhentningssted"
        26 -> "Confirmer le point de prise en charge"
        27 -> "Felvételi pont megerősítése"
        28 -> "បញ្ជាក់ទីតាំងទៅយក"
        else -> "Confirm pick-up point"
    }

    /**
     * A question per region.
     */
    override fun confirmPrompt(): String = when (region) {
        24 -> "သေချာပါသလား။"
        25 -> "Er du sikker?"
        26 -> "Voulez-vous continuer ?"
        27 -> "Biztos vagy benne?"
        28 -> "តើអ្នកប្រាកដឬទេ?"
        else -> "Are you sure?"
    }

    /**
     * A status label per region.
     */
    override fun promoCodeActiveLabel(): String = when (region) {
        24 -> "ကုဒ်သည် အသက်ဝင်ပါသည်။"
        25 -> "Din kode virker!"
        26 -> "Votre code fonctionne!"
        27 -> "A kód működik!"
        28 -> "កូដបានដំណើរការ!"
        else -> "Code is active!"
    }

    /**
     * Uses the standard library's vararg String? append, which appends each item in turn, so a
     * null inviteCode, discount, brand or downloadLink shows up as the text null. Each branch
     * splits its text over several append calls; the result is their plain concatenation.
     */
    override fun buildInviteMessage(
        inviteCode:    String?,
        discount:      String?,
        brand:         String?,
        downloadLink:  String? )  = when ( region )  {
        // Region 24's first append carries inviteCode and brand and the second carries discount,
        // so discount comes after brand in that text.
        24   ->  buildString  {  append("\u101f\u1031\u1038! \u1000\u103b\u103d\u1014\u103a\u102f\u1015\u103a\u104f \u1016\u102d\u1010\u103a\u1000\u103c\u102c\u1038\u1001\u103b\u1000\u103a\u1000\u102f\u1012\u103a\u104a ",  inviteCode,  " \u1000\u102d\u102f\u101e\u102f\u1036\u1038\u104d ",
            brand,  " \u1016\u103c\u1004\u1037\u103a ")  ;  append(discount,  " \u101c\u103b\u103e\u1031\u102c\u1037\u1005\u103b\u1031\u1038\u1000\u102d\u102f \u101b\u101a\u1030\u1015\u102b\u104b \u1021\u1000\u103a\u1015\u103a\u1000\u102d\u102f \u101a\u1001\u102f\u1012\u1031\u102b\u1004\u103a\u1038\u101c\u102f\u1012\u103a\u101c\u102f\u1015\u103a\u1015\u102b ")  ;  append(downloadLink)  }
        25   ->  buildString  {  append("Hej! Brug min invitationskode, ",  inviteCode,  ", og få ")  ;  append(discount,
            " rabat med ",  brand)  ;  append(". Download appøen nu ")  ;  append(downloadLink)  }
        26   ->  buildString  {  append("Hey! Utilisez mon code d'invitation, ",  inviteCode,  ", et obtenez une remise ")  ;  append(discount,  " avec ")  ;  append(brand,
            ". Téléchargez l'application maintenant ")  ;  append(downloadLink)  }
        // Region 27 ends the first append at the line break instead of a semicolon; both forms run
        // the calls in the same order.
        27   ->  buildString  {  append("Hé! Használd a meghívókódomat (",  inviteCode,  "), és tegyél szert ")
            append(discount,  " kedvezményre a(z) ")  ;  append(brand,  " használatával. Alkalmazás letöltése most: ")  ;  append(downloadLink)  }
        28   ->  buildString  {  append("\u179f\u17bd\u179f\u17d2\u178a\u17b8! \u179f\u17bc\u1798\u1794\u17d2\u179a\u17be\u1780\u17bc\u178a\u17a2\u1789\u17d2\u1787\u17be\u1789\u179a\u1794\u179f\u17cb\u1781\u17d2\u1789\u17bb\u17c6 ",  inviteCode,  " \u17a0\u17be\u1799\u1791\u1791\u17bd\u179b\u1794\u17b6\u1793\u1780\u17b6\u179a\u1794\u1789\u17d2\u1785\u17bb\u17c7\u178f\u1798\u17d2\u179b\u17c3 ")
            append(discount,  " \u178f\u17b6\u1798\u179a\u1799\u17c8 ")  ;  append(brand,  "\u17d4 \u1791\u17b6\u1789\u1799\u1780\u1780\u1798\u17d2\u1798\u179c\u17b7\u1792\u17b8\u17a5\u17a1\u17bc\u179c\u1793\u17c1\u17c7 ")  ;  append(downloadLink)  }
        else  -> buildString  {  append("Hey! Use my invite code, ",  inviteCode,  ", and get a ")  ;  append(discount,  " discount with ")  ;  append(brand,
            ". Download app now ")  ;  append(downloadLink)  }
    }

    /**
     * Compare getFoodText and food(), which are separate switches.
     */
    override fun foodCategoryLabel(): String = when (region) {
        24 -> "အစားအသောက်"
        25 -> "Madvarer"
        26 -> "Alimentation"
        27 -> "Étkezések"
        28 -> "អាហារ"
        else -> "Eats"
    }

    /**
     * Region picks the JSON shape: 11 builds an AlipayRedirect, 12 a VoucherRedirect, 13 returns
     * NoAction, and any other region parses a setup intent or returns null. Required keys are read
     * with getString, which throws JSONException when they are missing.
     */
    @Throws(JSONException::class)
    override fun parse(json: JSONObject): ParseResult? {
        return when (region) {
            // native_data and url are required, so either missing throws; return_url is optional.
            11 -> {
                val nativeData = json.getString("native_data")
                val url = json.getString("url")
                val webViewReturnUrl = JsonHelper.optString("return_url", json)
                // Only an https return URL on a stripe.com host is kept; any failure gives null
                val appCallbackReturnUrl = runCatching {
                    // nativeData is a query string, so it is attached to a placeholder URI only to
                    // let getQueryParameter decode return_url, e.g. data a=1&return_url=X yields
                    // X.
                    Uri.parse("alipay://url?$nativeData")
                        .getQueryParameter("return_url")
                        ?.takeIf { returnUrl ->
                            val uri = Uri.parse(returnUrl)
                            // The host must match exactly or end with the name preceded by a dot,
                            // so only real subdomains pass; a null host becomes empty and fails
                            // both, and any scheme but https fails.
                            uri.scheme == "https" && (uri.host == "stripe.com" || (uri.host
                                    ?: "").endsWith(".stripe.com"))
                        }
                }.getOrNull()
                // webViewUrl always comes from the required url, while appReturnUrl may be null.
                AlipayRedirect(
                    data = nativeData,
                    appReturnUrl = appCallbackReturnUrl,
                    webViewUrl = Uri.parse(url),
                    webViewReturnUrl = webViewReturnUrl
                )
            }
            // Only hosted_voucher_url is read; what an absent key gives depends on
            // JsonHelper.optString.
            12 -> {
                val hostedUrl = JsonHelper.optString("hosted_voucher_url", json)
                VoucherRedirect(hostedUrl)
            }
            // json is not read for this region.
            13 -> {
                NoAction
            }
            else -> {
                // Only an object field equal to setup_intent is parsed; any other value or an
                // absent field leads to null.
                if ("setup_intent" == JsonHelper.optString("object", json)) {
                    // PaymentMethodParser runs only when payment_method is an expanded object.
                    val paymentMethod =
                        json.optJSONObject("payment_method")?.let { PaymentMethodParser.parse(it) }
                    // When payment_method is a plain id string, no object is parsed and that
                    // string is kept; when an object was parsed, takeIf drops the string form and
                    // its id is used. E.g. payment_method pm_1 gives paymentMethodId pm_1 and
                    // paymentMethod null.
                    val paymentMethodId =
                        JsonHelper.optString("payment_method", json)?.takeIf { paymentMethod == null }
                            ?: paymentMethod?.id
                    // A missing array becomes an empty list through orEmpty, and entries are
                    // lowercased, whereas payment_method_types below keep their case.
                    val unActivatedPaymentMethods =
                        json.optJSONArray("unactivated_payment_method_types")?.let { array ->
                            (0 until array.length()).map { array.getString(it) }
                        }.orEmpty().map { it.lowercase() }
                    // Same handling as above: missing gives empty, entries are lowercased.
                    val linkFundingSources =
                        json.optJSONArray("link_funding_sources")?.let { array ->
                            (0 until array.length()).map { array.getString(it) }
                        }.orEmpty().map { it.lowercase() }
                    // created and livemode fall back to 0 and false when absent, as org.json's
                    // optLong and optBoolean do; status and usage are looked up from their string
                    // codes.
                    SetupIntent(
                        id = JsonHelper.optString("id", json),
                        cancellationReason = CancellationReason.all.find {
                            it.code == JsonHelper.optString(
                                "cancellation_reason", json
                            )
                        },
                        created = json.optLong("created"),
                        countryCode = JsonHelper.optString("country_code", json),
                        clientSecret = JsonHelper.optString("client_secret", json),
                        description = JsonHelper.optString("description", json),
                        isLiveMode = json.optBoolean("livemode"),
                        paymentMethod = paymentMethod,
                        paymentMethodId = paymentMethodId,
                        paymentMethodTypes = json.optJSONArray("payment_method_types")?.let { array ->
                            (0 until array.length()).map { array.getString(it) }
                        }.orEmpty(),
                        status = IntentStatusLookup.fromCode(JsonHelper.optString("status", json)),
                        usage = IntentUsageLookup.fromCode(JsonHelper.optString("usage", json)),
                        lastSetupError = json.optJSONObject("last_setup_error")?.let {
                            // Every field is read from the nested error object; type is matched
                            // against SetupErrorType.all and stays null when unknown.
                            SetupError(
                                code = JsonHelper.optString("code", it),
                                declineCode = JsonHelper.optString("decline_code", it),
                                docUrl = JsonHelper.optString("doc_url", it),
                                message = JsonHelper.optString("message", it),
                                param = JsonHelper.optString("param", it),
                                paymentMethod = it.optJSONObject("payment_method")
                                    ?.let { PaymentMethodParser.parse(it) },
                                type = SetupErrorType.all.firstOrNull { e ->
                                    e.code == JsonHelper.optString("type", it)
                                }
                            )
                        },
                        unactivatedPaymentMethods = unActivatedPaymentMethods,
                        linkFundingSources = linkFundingSources,
                        nextAction = json.optJSONObject("next_action")
                            ?.let { NextActionParser.parse(it) },
                        rawPaymentMethodOptionsJsonString = json.optJSONObject("payment_method_options")
                            ?.toString()
                    )
                } else {
                    // Reached when object is absent or names another type.
                    null
                }
            }
        }
    }

    /**
     * Block body with return when; a label per region.
     */
    override fun topUpCode(): String {
        return when(region) {
            24 -> "\u1004\u103d\u1031\u1016\u103c\u100a\u1037\u103a\u1000\u102f\u1012\u103a"
            25 -> "Top-op kode"
            26 -> "Code de recharge"
            27 -> "Feltöltési kód"
            28 -> "\u1780\u17bc\u178a\u1794\u1789\u17d2\u1785\u17bc\u179b\u1794\u17d2\u179a\u17b6\u1780\u17cb"
            else -> "Top-up code"
        }
    }

    /**
     * A status word per region; the else branch is the default.
     */
    override fun finished(): String {
        return when(region) {
            24 -> "\u1015\u103c\u102e\u1038\u101e\u103d\u102c\u1038\u1015\u103c\u102e"
            25 -> "Færdig"
            26 -> "Terminé"
            27 -> "Befejezve"
            28 -> "\u1794\u1789\u17d2\u1785\u1794\u17cb"
            else -> "\u0417\u0430\u0432\u0440\u0448\u0438"
        }
    }

    /**
     * A label per region.
     */
    override fun promoCode(): String {
        return when(region) {
            24 -> "\u1000\u103c\u1031\u102c\u103a\u1004\u103c\u102c\u1000\u102f\u1012\u103a"
            25 -> "Tilbudskode"
            26 -> "Code promo"
            27 -> "Promóciós kód"
            28 -> "\u1780\u17bc\u178a\u1794\u17d2\u179a\u17bc\u1798\u17c9\u17bc\u179f\u17b7\u1793"
            else -> "Promo code"
        }
    }

    /**
     * A button label per region.
     */
    override fun becomeDriver(): String {
        return when(region) {
            24 -> "\u101a\u102c\u1009\u103a\u1019\u1031\u102c\u1004\u103a\u1038\u1021\u1016\u103c\u1005\u103a \u1005\u102c\u101b\u1004\u103a\u1038\u101e\u103d\u1004\u103a\u1038\u1015\u102b"
            25 -> "Bliv chauffør"
            26 -> "Devenir un conducteur"
            27 -> "Legyél járművezető!"
            28 -> "\u1780\u17d2\u179b\u17b6\u1799\u1787\u17b6\u17a2\u17d2\u1793\u1780\u1794\u17be\u1780\u1794\u179a"
            else -> "Become a driver"
        }
    }

    /**
     * Compare topUpCodeUsed() earlier.
     */
    override fun topUpCodeInvalid(): String {
        return when(region) {
            24 -> "\u1004\u103d\u1031\u1016\u103c\u100a\u1037\u103a\u1000\u102f\u1012\u103a \u1019\u1019\u103e\u1014\u103a\u1000\u1014\u103a\u1015\u102b\u104b"
            25 -> "Top op-kode er ugyldig"
            26 -> "Le code de recharge est invalide"
            27 -> "A feltöltési kód érvénytelen"
            28 -> "\u1780\u17bc\u178a\u1794\u1789\u17d2\u1785\u17bc\u179b\u1794\u17d2\u179a\u17b6\u1780\u17cb\u1798\u17b7\u1793\u178f\u17d2\u179a\u17b9\u1798\u178f\u17d2\u179a\u17bc\u179c"
            else -> "Top-up code is invalid"
        }
    }

    override fun retry(): String {
        return when(region) {
            24 -> "\u1011\u1015\u103a\u1000\u103c\u102d\u102f\u1038\u1005\u102c\u1038\u1015\u102b"
            25 -> "Prøv igen"
            26 -> "Essayer à nouveau"
            27 -> "Próbáld újra"
            28 -> "\u179f\u17bc\u1798\u1796\u17d2\u1799\u17b6\u1799\u17b6\u1798\u200b\u1798\u17d2\u178f\u1784\u200b\u1791\u17c0\u178f"
            else -> "\u041e\u0431\u0438\u0434\u0435\u0442\u0435 \u0441\u0435 \u043f\u043e\u0432\u0442\u043e\u0440\u043d\u043e"
        }
    }

    /**
     * A label per region.
     */
    override fun waitForDriver(): String {
        return when(region) {
            24 -> "\u101a\u102c\u1009\u103a\u1019\u1031\u102c\u1004\u103a\u1038\u1000\u102d\u102f \u1005\u1031\u102c\u1004\u1037\u103a\u101b\u1014\u103a"
            25 -> "Vent på chauffør"
            26 -> "Attendre le conducteur"
            27 -> "Várakozás a járművezetőre"
            28 -> "\u179a\u1784\u17cb\u1785\u17b6\u17c6\u17a2\u17d2\u1793\u1780\u1794\u17be\u1780\u1794\u179a"
            else -> "Wait for driver"
        }
    }

    /**
     * A heading per region.
     */
    override fun savedPlaces(): String {
        return when(region) {
            24 -> "\u101e\u102d\u1019\u103a\u1038\u1006\u100a\u103a\u1038\u1011\u102c\u1038\u101e\u1031\u102c\u1014\u1031\u101b\u102c\u1019\u103b\u102c\u1038"
            25 -> "Gemte steder"
            26 -> "Endroits enregistrés"
            27 -> "Mentett helyek"
            28 -> "\u1791\u17b8\u1780\u1793\u17d2\u179b\u17c2\u1784\u178a\u17c2\u179b\u1794\u17b6\u1793\u179a\u1780\u17d2\u179f\u17b6\u1791\u17bb\u1780"
            else -> "Saved places"
        }
    }

    /**
     * One sentence per region.
     */
    override fun priceChangeNotice(): String {
        return when(region) {
            24 -> "\u101d\u101a\u103a\u101c\u102d\u102f\u1021\u102c\u1038\u1014\u103e\u1004\u1037\u103a \u101a\u102c\u1009\u103a\u1021\u101e\u103d\u102c\u1038\u1021\u101c\u102c \u1021\u1001\u103c\u1031\u1021\u1014\u1031\u1015\u1031\u102b\u103a\u1019\u1030\u1010\u100a\u103a\u104d \u1008\u1031\u1038\u1014\u103e\u102f\u1014\u103a\u1038\u1019\u103b\u102c\u1038 \u1015\u103c\u1031\u102c\u1004\u103a\u1038\u101c\u1032\u1015\u102b\u101e\u100a\u103a\u104b"
            25 -> "Priser ændrer sig afhængigt af efterspørgsel og trafikforhold."
            26 -> "Prix variable en fonction de la demande et des conditions de circulation."
            27 -> "Az árak a kereslettől és a forgalmi viszonyoktól függően változnak."
            28 -> "\u178f\u1798\u17d2\u179b\u17c3\u1795\u17d2\u179b\u17b6\u179f\u17cb\u1794\u17d2\u178f\u17bc\u179a\u17a2\u17b6\u179f\u17d2\u179a\u17d0\u1799\u179b\u17be\u178f\u1798\u17d2\u179a\u17bc\u179c\u1780\u17b6\u179a \u1793\u17b7\u1784\u179b\u1780\u17d2\u1781\u1781\u178e\u17d2\u178c\u1785\u179a\u17b6\u1785\u179a\u178e\u17cd\u17d4"
            else -> "Prices change depending on demand and traffic conditions."
        }
    }

    /**
     * A button label per region.
     */
    override fun addOrderNotes(): String {
        return when(region) {
            24 -> "\u1019\u103e\u102c\u101a\u1030\u1019\u103e\u102f\u1019\u103e\u1010\u103a\u1005\u102f\u1019\u103b\u102c\u1038 \u1011\u100a\u1037\u103a\u1015\u102b\u104b"
            25 -> "Tilføj ordrenoter"
            26 -> "Ajouter des remarques sur la commande"
            27 -> "Megjegyzés hozzáadása a rendeléshez"
            28 -> "\u1794\u1789\u17d2\u1785\u17bc\u179b\u1780\u17c6\u178e\u178f\u17cb\u1785\u17c6\u178e\u17b6\u17c6\u1793\u17c3\u1780\u17b6\u179a\u1780\u1780\u17cb"
            else -> "Add order notes"
        }
    }

    /**
     * A progress label per region.
     */
    override fun creatingOrder(): String {
        return when(region) {
            24 -> "\u1021\u1031\u102c\u103a\u1012\u102b\u1016\u1014\u103a\u1010\u102e\u1038\u1001\u103c\u1004\u103a\u1038\u104b"
            25 -> "Ordre oprettelse"
            26 -> "Création de commande"
            27 -> "Rendelés létrehozása"
            28 -> "\u1780\u17b6\u179a\u1794\u1784\u17d2\u1780\u17be\u178f\u1780\u17b6\u179a\u1780\u1780"
            else -> "Creating order"
        }
    }

    /**
     * Compare getDropOffPromptMessage, which takes appName; this one has no argument.
     */
    override fun walletAddressNotice(): String {
        return when(region) {
            24 -> "\u1021\u1019\u103e\u102c\u1005\u102c\u1021\u1010\u103d\u1000\u103a \u1004\u103d\u1031\u1015\u1031\u1038\u1001\u103b\u1031\u101b\u1014\u103a \u1015\u102d\u102f\u1000\u103a\u1006\u1036\u1021\u102d\u1010\u103a\u1000\u102d\u102f \u1021\u101e\u102f\u1036\u1038\u1015\u103c\u102f\u101b\u1014\u103a\u104a \u1011\u103d\u1000\u103a\u1001\u103d\u102c\u1019\u100a\u1037\u103a\u101c\u102d\u1015\u103a\u1005\u102c\u1000\u102d\u102f \u101e\u1010\u103a\u1019\u103e\u1010\u103a\u1015\u1031\u1038\u1015\u102b\u104b"
            25 -> "For at bruge tegnebogen til at betale for ordren, skal du vælge afleveringsadressen."
            26 -> "Veuillez définir l'adresse de destination pour utiliser le portefeuille pour payer la commande."
            27 -> "Ha a rendelésért a pénztárcából kívánsz fizetni, állítsd be a lerakási címet."
            28 -> "\u178a\u17be\u1798\u17d2\u1794\u17b8\u1794\u17d2\u179a\u17be\u1780\u17b6\u1794\u17bc\u1794\u179f\u1798\u17d2\u179a\u17b6\u1794\u17cb\u1791\u17bc\u1791\u17b6\u178f\u17cb\u1780\u17b6\u179a\u1780\u1780\u17cb \u179f\u17bc\u1798\u1780\u17c6\u178e\u178f\u17cb\u17a2\u17b6\u179f\u1799\u178a\u17d2\u178b\u17b6\u1793\u1791\u1798\u17d2\u179b\u17b6\u1780\u17cb\u1785\u17bb\u17c7\u17d4"
            else -> "To use the wallet to pay for the order, please set a drop-off address."
        }
    }

    /**
     * A status word per region.
     */
    override fun canceled(): String {
        return when(region) {
            24 -> "\u1016\u103b\u1000\u103a\u101e\u102d\u1019\u103a\u1038\u101c\u102d\u102f\u1000\u103a\u101e\u100a\u103a\u104b"
            25 -> "Annulleret"
            26 -> "Annulé"
            27 -> "Visszavonva"
            28 -> "\u179b\u17bb\u1794\u1785\u17c4\u179b"
            else -> "\u041e\u0442\u043a\u0430\u0436\u0430\u043d\u043e"
        }
    }

    /**
     * Compare getShareLabel(), a separate switch.
     */
    override fun shareApp(): String {
        return when(region) {
            24 -> "\u1021\u1000\u103a\u1015\u103a\u1000\u102d\u102f \u101e\u1004\u1037\u103a\u101e\u1030\u1004\u101a\u103a\u1001\u103b\u1004\u103a\u1038\u1019\u103b\u102c\u1038\u1014\u103e\u1004\u1037\u103a \u1019\u103b\u103e\u101d\u1031\u1015\u102b\u104b"
            25 -> "Del appen med dine venner!"
            26 -> "Partager l'application avec vos amis!"
            27 -> "Oszd meg az alkalmazást barátaiddal!"
            28 -> "\u1785\u17c2\u1780\u179a\u17c6\u179b\u17c2\u1780\u1780\u1798\u17d2\u1798\u179c\u17b7\u1792\u17b8\u1793\u17c1\u17c7\u1787\u17b6\u1798\u17bd\u1799\u1798\u17b7\u178f\u17d2\u178f\u1797\u17d0\u1780\u17d2\u178f\u17b7\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780!"
            else -> "Share the app with your friends!"
        }
    }

    /**
     * Each branch is a block whose last expression is the string, and that value is what when
     * returns.
     */
    override fun getPaymentAuthFailedMessage(): String {
        return when (region) {
            24 -> {
                "\u1004\u103d\u1031\u1015\u1031\u1038\u1001\u103b\u1031\u1019\u103e\u102f \u1001\u103d\u1004\u1037\u103a\u1015\u103c\u102f\u1001\u103b\u1000\u103a \u1019\u1021\u1031\u102c\u1004\u103a\u1019\u103c\u1004\u103a\u1015\u102b\u104b \u1000\u103b\u1031\u1038\u1007\u1030\u1038\u1015\u103c\u102f\u104d \u1011\u1015\u103a\u1019\u1036\u1000\u103c\u102d\u102f\u1038\u1005\u102c\u1038\u1015\u102b \u101e\u102d\u102f\u1037\u1019\u101f\u102f\u1010\u103a \u101e\u1004\u1037\u103a\u1018\u100f\u103a\u1000\u102d\u102f \u1006\u1000\u103a\u101e\u103d\u101a\u103a\u1015\u102b\u104b"
            }
            25 -> {
                "Betalingsgodkendelse mislykkedes. Prøv igen eller kontakt din bank."
            }
            26 -> {
                "Échec de l'autorisation du paiement. Veuillez réessayer ou contacter votre banque."
            }
            27 -> {
                "A fizetés engedélyezése sikertelen volt. Próbáld újra vagy vedd fel a kapcsolatot a bankoddal!"
            }
            28 -> {
                "\u1780\u17b6\u179a\u17a2\u1793\u17bb\u1789\u17d2\u1789\u17b6\u178f\u179b\u17be\u1780\u17b6\u179a\u1791\u17bc\u1791\u17b6\u178f\u17cb\u1794\u17b6\u1793\u1794\u179a\u17b6\u1787\u17d0\u1799\u17d4  \u179f\u17bc\u1798\u1796\u17d2\u1799\u17b6\u1799\u17b6\u1798\u1798\u17d2\u178f\u1784\u1791\u17c0\u178f \u17ac\u1791\u17b6\u1780\u17cb\u1791\u1784\u1792\u1793\u17b6\u1782\u17b6\u179a\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780\u17d4"
            }
            else -> {
                "Payment authorization failed.  Please try again or contact your bank."
            }
        }
    }

    /**
     * A block per region holding one literal.
     */
    override fun getWalletValidationErrorMessage(): String {
        return when (region) {
            24 -> {
                "\u1015\u102d\u102f\u1000\u103a\u1006\u1036\u1021\u102d\u1010\u103a\u101c\u1000\u103a\u1000\u103b\u1014\u103a \u1010\u101b\u102c\u1038\u101d\u1004\u103a\u1021\u1010\u100a\u103a\u1015\u103c\u102f\u1001\u103b\u1000\u103a \u1021\u1019\u103e\u102c\u1038"
            }
            25 -> {
                "Valideringsfejl for saldo på tegnebogen"
            }
            26 -> {
                "Erreur de validation du solde du portefeuille"
            }
            27 -> {
                "Tárcaegyenleg-érvényesítés hibája"
            }
            28 -> {
                "\u1798\u17b6\u1793\u1794\u1789\u17d2\u17a0\u17b6\u1780\u17d2\u1793\u17bb\u1784\u1780\u17b6\u179a\u1794\u1789\u17d2\u1787\u17b6\u1780\u17cb\u1797\u17b6\u1796\u178f\u17d2\u179a\u17b9\u1798\u178f\u17d2\u179a\u17bc\u179c\u1793\u17c3\u179f\u1798\u178f\u17bb\u179b\u17d2\u1799\u1780\u17b6\u1794\u17bc\u1794"
            }
            else -> {
                "Wallet balance validation error"
            }
        }
    }

    /**
     * Compare getChangePaymentLabel() near the end, a separate switch.
     */
    override fun getChangePaymentMethodLabel(): String {
        return when (region) {
            24 -> {
                "\u1004\u103d\u1031\u1015\u1031\u1038\u1001\u103b\u1031\u1019\u103e\u102f\u1014\u100a\u103a\u1038\u101c\u1019\u103a\u1038\u1000\u102d\u102f \u1015\u103c\u1031\u102c\u1004\u103a\u1038\u1015\u102b\u104b"
            }
            25 -> {
                "Skift betalingsmetode"
            }
            26 -> {
                "Modifier le mode de paiement"
            }
            27 -> {
                "Fizetési mód megváltoztatása"
            }
            28 -> {
                "\u1794\u17d2\u178a\u17bc\u179a\u1798\u1792\u17d2\u1799\u17c4\u1794\u17b6\u1799\u1791\u17bc\u1791\u17b6\u178f\u17cb"
            }
            else -> {
                "Change payment method"
            }
        }
    }

    /**
     * A label per region.
     */
    override fun getPreOrderLabel(): String {
        return when (region) {
            24 -> {
                "\u1021\u1000\u103c\u102d\u102f\u1021\u1031\u102c\u103a\u1012\u102b"
            }
            25 -> {
                "Forudbestil"
            }
            26 -> {
                "Précommander"
            }
            27 -> {
                "Előrendelés"
            }
            28 -> {
                "\u1780\u1780\u17cb\u1791\u17bb\u1780\u1798\u17bb\u1793"
            }
            else -> {
                "Pre-order"
            }
        }
    }

    /**
     * For regions 25–27 and the default the texts equal orderCanceledRetry(); the two switches are
     * separate.
     */
    override fun getBookingRejectedMessage(): String {
        return when (region) {
            24 -> {
                "\u101e\u1004\u1037\u103a\u1019\u103e\u102c\u101a\u1030\u1019\u103e\u102f\u1000\u102d\u102f \u1015\u101a\u103a\u1016\u103b\u1000\u103a\u101c\u102d\u102f\u1000\u103a\u1015\u102b\u1015\u103c\u102e :(\n\u1021\u101e\u1005\u103a\u1010\u1005\u103a\u1001\u102f \u1016\u1014\u103a\u1010\u102e\u1038\u1019\u101c\u102c\u1038\u104b"
            }
            25 -> {
                "Din ordre er annulleret :(\nStart en ny?"
            }
            26 -> {
                "Votre commande a été annulée: (\nSouhaitez vous refaire une demande?"
            }
            27 -> {
                "A rendelés vissza lett vonva :(\nÚjat indítasz?"
            }
            28 -> {
                "\u1780\u17b6\u179a\u1780\u1780\u17cb\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780\u178f\u17d2\u179a\u17bc\u179c\u1794\u17b6\u1793\u1794\u17c4\u17c7\u1794\u1784\u17cb\u17d6 (\nStart \u1780\u1780\u17cb\u1790\u17d2\u1798\u17b8\u1791\u17c1?"
            }
            else -> {
                "Вашата нарачка е откажана:(\nКе започнете нова?"
            }
        }
    }

    /**
     * A label per region.
     */
    override fun getDriverCommentLabel(): String {
        return when (region) {
            24 -> {
                "\u101a\u102c\u1009\u103a\u1019\u1031\u102c\u1004\u103a\u1038\u1021\u1010\u103d\u1000\u103a \u1019\u103e\u1010\u103a\u1001\u103b\u1000\u103a"
            }
            25 -> {
                "Kommentar om en chauffør"
            }
            26 -> {
                "Commentaire pour le chauffeur"
            }
            27 -> {
                "Megjegyzés járművezetőnek"
            }
            28 -> {
                "\u1798\u178f\u17b7\u179f\u1798\u17d2\u179a\u17b6\u1794\u17cb\u17a2\u17d2\u1793\u1780\u1794\u17be\u1780\u1794\u179a"
            }
            else -> {
                "Comment for a driver"
            }
        }
    }

    /**
     * A label per region.
     */
    override fun getNoFixedRatesLabel(): String {
        return when (region) {
            24 -> {
                "\u1015\u102f\u1036\u101e\u1031\u1014\u103e\u102f\u1014\u103a\u1038\u1011\u102c\u1038\u1019\u101b\u103e\u102d\u1015\u102b\u104b"
            }
            25 -> {
                "Ingen faste priser"
            }
            26 -> {
                "Pas de tarifs fixes"
            }
            27 -> {
                "Nincs rögzített díj"
            }
            28 -> {
                "\u1798\u17b7\u1793\u1798\u17b6\u1793\u17a2\u178f\u17d2\u179a\u17b6\u1790\u17c1\u179a"
            }
            else -> {
                "No fixed rates"
            }
        }
    }

    /**
     * A label per region.
     */
    override fun getContactLabel(): String {
        return when (region) {
            24 -> {
                "\u1006\u1000\u103a\u101e\u103d\u101a\u103a\u101c\u102d\u102f\u1000\u103a\u1015\u102b\u104b"
            }
            25 -> {
                "Tag kontakt"
            }
            26 -> {
                "Service client"
            }
            27 -> {
                "Kapcsolatfelvétel"
            }
            28 -> {
                "\u1791\u17b6\u1780\u17cb\u1791\u1784"
            }
            else -> {
                "Get in touch"
            }
        }
    }

    /**
     * \n splits each variant into two lines.
     */
    override fun getOrderCancelledMessage(): String {
        return when (region) {
            24 -> {
                "\u101e\u1004\u1037\u103a\u1019\u103e\u102c\u101a\u1030\u1019\u103e\u102f\u1000\u102d\u102f \u1015\u101a\u103a\u1016\u103b\u1000\u103a\u101c\u102d\u102f\u1000\u103a\u1015\u102b\u1015\u103c\u102e :(\n\u1021\u101e\u1005\u103a\u1010\u1005\u103a\u1001\u102f \u1016\u1014\u103a\u1010\u102e\u1038\u1019\u101c\u102c\u1038\u104b"
            }
            25 -> {
                "Din ordre er blevet aflyst :(\nStart en ny?"
            }
            26 -> {
                "Votre commande a été annulée: (\nVoulez-vous en faire une nouvelle?"
            }
            27 -> {
                "A rendelés vissza lett vonva :(\nÚjat indítasz?"
            }
            28 -> {
                "\u1780\u17b6\u179a\u1780\u1780\u17cb\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780\u178f\u17d2\u179a\u17bc\u179c\u1794\u17b6\u1793\u179b\u17bb\u1794\u1785\u17c4\u179b :( \n \u1785\u1784\u17cb\u1780\u1780\u17cb\u1790\u17d2\u1798\u17b8\u1791\u17c1?"
            }
            else -> {
                "Your order has been cancelled :(\nCreate a new one?"
            }
        }
    }

    /**
     * A label per region.
     */
    override fun getNewMessageLabel(): String {
        return when (region) {
            24 -> {
                "\u1019\u1000\u103a\u1006\u1031\u1037\u1001\u103a\u103b\u1021\u101e\u1005\u103a"
            }
            25 -> {
                "Ny besked"
            }
            26 -> {
                "Nouveau message"
            }
            27 -> {
                "Új üzenet"
            }
            28 -> {
                "\u179f\u17b6\u179a\u1790\u17d2\u1798\u17b8"
            }
            else -> {
                "New message"
            }
        }
    }

    /**
     * Compare getSeatCountText, which adds the count.
     */
    override fun getSeatsLabel(): String {
        return when (region) {
            24 -> {
                "\u1011\u102d\u102f\u1004\u103a\u1001\u102f\u1036"
            }
            25 -> {
                "Sæder"
            }
            26 -> {
                "Places"
            }
            27 -> {
                "Ülések"
            }
            28 -> {
                "\u1780\u17c5\u17a2\u17b8"
            }
            else -> {
                "Seats"
            }
        }
    }

    /**
     * A button label per region.
     */
    override fun getConfirmDropOffLabel(): String {
        return when (region) {
            24 -> {
                "\u1006\u1004\u1037\u103a\u1038\u1019\u100a\u1037\u103a\u1015\u103d\u102d\u102f\u1004\u1037\u103a \u1000\u102d\u102f \u1021\u1010\u100a\u103a\u1015\u103c\u102f\u1015\u102b\u104b"
            }
            25 -> {
                "Bekræft bestemmelsessted"
            }
            26 -> {
                "Confirmer le point de dépôt"
            }
            27 -> {
                "Lerakási pont megerősítése"
            }
            28 -> {
                "\u1794\u1789\u17d2\u1787\u17b6\u1780\u17cb\u1791\u17b8\u178f\u17b6\u17c6\u1784\u178a\u17b6\u1780\u17cb\u1785\u17bb\u17c7"
            }
            else -> {
                "Confirm drop-off point"
            }
        }
    }

    /**
     * Compare getCancelOrderText and cancelOrder(), which are separate.
     */
    override fun getCancelOrderLabel2(): String {
        return when (region) {
            24 -> {
                "\u1021\u1031\u102c\u103a\u1012\u102b \u1016\u103b\u1000\u103a\u101e\u102d\u1019\u103a\u1038\u101b\u1014\u103a"
            }
            25 -> {
                "Annuller ordre"
            }
            26 -> {
                "Annuler la commande"
            }
            27 -> {
                "Rendelés lemondása"
            }
            28 -> {
                "\u179b\u17bb\u1794\u1785\u17c4\u179b\u1780\u17b6\u179a\u1780\u1780\u17cb"
            }
            else -> {
                "Cancel order"
            }
        }
    }

    /**
     * Compare addCreditCard() earlier, a separate switch.
     */
    override fun getAddCreditCardLabel(): String {
        return when (region) {
            24 -> {
                "\u1001\u101b\u1000\u103a\u1012\u1005\u103a\u1000\u1010\u103a\u1011\u100a\u1037\u103a\u1015\u102b\u104b"
            }
            25 -> {
                "Tilføj et kreditkort"
            }
            26 -> {
                "Ajouter une carte de crédit"
            }
            27 -> {
                "Hitelkártya hozzáadása"
            }
            28 -> {
                "\u1794\u1789\u17d2\u1785\u17bc\u179b\u1780\u17b6\u178f\u17a5\u178e\u1791\u17b6\u1793"
            }
            else -> {
                "Add a credit card"
            }
        }
    }

    /**
     * Compare getAddStopText earlier.
     */
    override fun getAddFirstStopLabel(): String {
        return when (region) {
            24 -> {
                "\u101e\u1004\u103a\u104f\u1015\u1011\u1019\u1006\u102f\u1036\u1038\u1019\u103e\u1010\u103a\u1010\u102d\u102f\u1004\u103a\u1000\u102d\u102f\u1011\u100a\u1037\u103a\u1015\u102b\u104b"
            }
            25 -> {
                "Tilføj dit første stop"
            }
            26 -> {
                "Ajoutez votre premier arrêt"
            }
            27 -> {
                "Az első megálló hozzáadása"
            }
            28 -> {
                "\u1794\u1789\u17d2\u1785\u17bc\u179b\u1780\u1793\u17d2\u179b\u17c2\u1784\u1788\u1794\u17cb\u1791\u17b8\u1798\u17bd\u1799\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780"
            }
            else -> {
                "Add your first stop"
            }
        }
    }

    /**
     * A notice per region.
     */
    override fun getPromoAlreadyUsedMessage(): String {
        return when (region) {
            24 -> {
                "\u101e\u1004\u103a\u101e\u100a\u103a \u1024\u1015\u101b\u102d\u102f\u1019\u102d\u102f\u1000\u102f\u1012\u103a\u1000\u102d\u102f \u1021\u101e\u102f\u1036\u1038\u1015\u103c\u102f\u1015\u103c\u102e\u1038\u1016\u103c\u1005\u103a\u101e\u100a\u103a\u104b"
            }
            25 -> {
                "Du har allerede brugt denne tilbudskode"
            }
            26 -> {
                "Vous avez déja utilisé ce code promo"
            }
            27 -> {
                "Már használtad ezt a promóciós kódot."
            }
            28 -> {
                "\u17a2\u17d2\u1793\u1780\u1794\u17b6\u1793\u1794\u17d2\u179a\u17be\u1780\u17bc\u178a\u1794\u17d2\u179a\u17bc\u1798\u17c9\u17bc\u179f\u17b7\u1793\u1793\u17c1\u17c7\u179a\u17bd\u1785\u17a0\u17be\u1799"
            }
            else -> {
                "You have already used this promo code"
            }
        }
    }

    /**
     * Compare getOperatorCancelledLabel earlier.
     */
    override fun getCancelledByDriverLabel(): String {
        return when (region) {
            24 -> {
                "\u101a\u102c\u1009\u103a\u1019\u1031\u102c\u1004\u103a\u1038\u1019\u103e\u1015\u101a\u103a\u1016\u103b\u1000\u103a\u101c\u102d\u102f\u1000\u103a\u101e\u100a\u103a"
            }
            25 -> {
                "Aflyst af fører"
            }
            26 -> {
                "Annulé par le conducteur"
            }
            27 -> {
                "A járművezető által visszavonva"
            }
            28 -> {
                "\u179b\u17bb\u1794\u1785\u17c4\u179b\u178a\u17c4\u1799\u17a2\u17d2\u1793\u1780\u1794\u17be\u1780\u1794\u179a"
            }
            else -> {
                "Откажано од возачот"
            }
        }
    }

    /**
     * A button label per region.
     */
    override fun getShareOrderStatusLabel(): String {
        return when (region) {
            24 -> {
                "\u1021\u1031\u102c\u103a\u1012\u102b\u1021\u1001\u103c\u1031\u1021\u1014\u1031\u1000\u102d\u102f \u1019\u103b\u103e\u101d\u1031\u1015\u102b\u104b"
            }
            25 -> {
                "Del ordrestatus"
            }
            26 -> {
                "Partager le statut de la commande"
            }
            27 -> {
                "A rendelés állapotának megosztása"
            }
            28 -> {
                "\u1785\u17c2\u1780\u179a\u17c6\u179b\u17c2\u1780\u179f\u17d2\u1790\u17b6\u1793\u1797\u17b6\u1796\u1793\u17c3\u1780\u17b6\u179a\u1780\u1780\u17cb"
            }
            else -> {
                "Share order status"
            }
        }
    }

    /**
     * A hint sentence per region.
     */
    override fun getAddPaymentMethodHint(): String {
        return when (region) {
            24 -> {
                "\u1015\u102d\u102f\u1019\u102d\u102f\u1021\u1006\u1004\u103a\u1015\u103c\u1031\u1005\u1031\u101b\u1014\u103a\u1021\u1010\u103d\u1000\u103a \u1021\u1001\u103c\u102c\u1038\u1004\u103d\u1031\u1015\u1031\u1038\u1001\u103b\u1031\u1014\u100a\u103a\u1038\u101c\u1019\u103a\u1038\u1000\u102d\u102f \u1011\u100a\u1037\u103a\u1015\u102b\u104b"
            }
            25 -> {
                "Tilføj en anden betalingsmetode for at gøre det nemmere"
            }
            26 -> {
                "Ajouter un autre mode de paiement pour une meilleure commodité"
            }
            27 -> {
                "A kényelem érdekében adj meg további fizetés módot"
            }
            28 -> {
                "\u1794\u1789\u17d2\u1785\u17bc\u179b\u1798\u1792\u17d2\u1799\u17c4\u1794\u17b6\u1799\u1791\u17bc\u1791\u17b6\u178f\u17cb\u1795\u17d2\u179f\u17c1\u1784\u1791\u17c0\u178f\u179f\u1798\u17d2\u179a\u17b6\u1794\u17cb\u1797\u17b6\u1796\u1784\u17b6\u1799\u179f\u17d2\u179a\u17bd\u179b\u1787\u17b6\u1784\u1798\u17bb\u1793"
            }
            else -> {
                "Додадете го начинот на плаќање за да имате шанса да добиете подобра понуда од возачите"
            }
        }
    }

    /**
     * A status sentence per region.
     */
    override fun getCancelPendingMessage(): String {
        return when (region) {
            24 -> {
                "\u1021\u1031\u102c\u103a\u1012\u102b\u1000\u102d\u102f \u1015\u101a\u103a\u1016\u103b\u1000\u103a\u101b\u1014\u103a \u1021\u1010\u100a\u103a\u1015\u103c\u102f\u1001\u103b\u1000\u103a\u1000\u102d\u102f \u1005\u1031\u102c\u1004\u1037\u103a\u1006\u102d\u102f\u1004\u103a\u1038\u1014\u1031\u1015\u102b\u101e\u100a\u103a\u104b"
            }
            25 -> {
                "Venter på bekræftelse for at annullere ordren."
            }
            26 -> {
                "En attente de confirmation pour annuler la commande."
            }
            27 -> {
                "Várakozás a megrendelés visszavonásának megerősítésére."
            }
            28 -> {
                "\u1780\u17c6\u1796\u17bb\u1784\u179a\u1784\u17cb\u1785\u17b6\u17c6\u1780\u17b6\u179a\u1794\u1789\u17d2\u1787\u17b6\u1780\u17cb \u178a\u17be\u1798\u17d2\u1794\u17b8\u179b\u17bb\u1794\u1785\u17c4\u179b\u1780\u17b6\u179a\u1780\u1780\u17cb\u17d4"
            }
            else -> {
                "Waiting for confirmation to cancel order."
            }
        }
    }

    /**
     * Compare getOrderNowLabel earlier, which has its own texts.
     */
    override fun getOrderNowLabel2(): String {
        return when (region) {
            24 -> {
                "\u1021\u1001\u102f\u1015\u1032\u1019\u103e\u102c\u101a\u1030\u101c\u102d\u102f\u1000\u103a\u1015\u102b\u104b"
            }
            25 -> {
                "Bestil nu"
            }
            26 -> {
                "Commander maintenant"
            }
            27 -> {
                "Rendelés most"
            }
            28 -> {
                "\u1780\u1780\u17cb\u17a5\u17a1\u17bc\u179c\u1793\u17c7"
            }
            else -> {
                "Order now"
            }
        }
    }

    /**
     * A status label per region.
     */
    override fun getPlannedLabel(): String = when (region) {
        24 -> "စီစဉ်ထားပါတယ်။"
        25 -> "Planlagt"
        26 -> "Planifiée"
        27 -> "Megtervezve"
        28 -> "គ្រោងទុក"
        else -> "Planned"
    }

    /**
     * Region 19 gets a new empty ArrayList<Any> and every other region gets Container(true); the
     * return type is Any, so callers must cast to the type they expect.
     */
    override fun createContainer(): Any = when (region) {
        19 -> ArrayList<Any>()
        else -> Container(true)
    }

    /**
     * Each variant has \n followed by a space, so the second line starts with a space when shown.
     */
    override fun getApplePayNotice(): String = when (region) {
        24 -> "Apple Pay ကို ငွေပေးချေမှုများအတွက် မရရှိနိုင်ပါ။\n ၎င်းကို ယခုစမ်းသုံးရန် ငွေပေးချေမှုနည်းလမ်းကို ပြောင်းပါ။"
        25 -> "Apple Pay er tilgængelig for betalinger.\n Skift betalingsmetode og prøv det nu!"
        26 -> "Apple Pay est disponible pour les paiements.\n Modifiez le mode de paiement pour essayer cette option dès maintenant\u00a0!"
        27 -> "Apple Pay elérhető a fizetésekhez.\n A kipróbáláshoz módosítsd a fizetési módot még most!"
        28 -> "Apple Pay មានសម្រាប់ការទូទាត់។\n ប្ដូរមធ្យោបាយទូទាត់ ដើម្បីសាកល្បងវាឥឡូវនេះ!"
        else -> "Apple Pay is available for payments.\n Change payment method to try it now!"
    }

    /**
     * A label per region.
     */
    override fun getDestinationLabel(): String = when (region) {
        24 -> "သွားမယ်။"
        25 -> "Kører til"
        26 -> "Destination"
        27 -> "Úticél"
        28 -> "នឹងទៅ"
        else -> "Going to"
    }

    override fun getSafeAndEasyText(): String = when (region) {
        24 -> "လုံခြုံပြီး လွယ်ကူပါတယ်။"
        25 -> "Sikkert og nemt!"
        26 -> "Sûr et facile\u00a0!"
        27 -> "Biztonságos és könnyű!"
        28 -> "សុវត្ថិភាព និងងាយស្រួល!"
        else -> "Safe and easy!"
    }

    /**
     * A button label per region.
     */
    override fun getAddCouponLabel(): String = when (region) {
        24 -> "ကူပွန်ထည့်ပါ။"
        25 -> "Tilføj kupon"
        26 -> "Ajouter un coupon"
        27 -> "Kupon hozzáadása"
        28 -> "បញ្ចូលគូប៉ុង"
        else -> "Add coupon"
    }

    /**
     * Compare getChangePaymentMethodLabel earlier.
     */
    override fun getChangePaymentLabel(): String = when (region) {
        24 -> "ငွေပေးချေမှုနည်းလမ်းကို ပြောင်းရန်"
        25 -> "Skift betalingsmetode"
        26 -> "Modifier le mode de paiement"
        27 -> "Fizetési mód módosítása"
        28 -> "ប្ដូរមធ្យោបាយទូទាត់"
        else -> "Change payment method"
    }

    /**
     * concatToBuilder joins the fixed text, appName and downloadLink into a builder; regions 24
     * and 27 then pass it to MessageFormatter.appendToString with inviteCode and a closing
     * fragment, while the rest append inviteCode last and call toString.
     */
    override fun getInviteMessage(appName: String, downloadLink: String, inviteCode: String): String = when (region) {
        // Region 24 needs text after inviteCode, so it goes through appendToString rather than a
        // bare append.
        24 -> MessageFormatter.appendToString(
            TextFormatter.concatToBuilder(
                "ဟေး! ", appName,
                " အက်ပ်ကို စမ်းသုံးကြည့်ရန် သင့်ကို ဖိတ်ခေါ်ပါသည်။ ၎င်းကို ဤနေရာတွင် ",
                downloadLink,
                " ဒေါင်းလုဒ်လုပ်ပြီး ကျွန်ုပ်၏ ဖိတ်ကြားချက်ကုဒ် "
            ),
            inviteCode, " ကို အသုံးပြုပါ။"
        )
        // The code is the final piece here, so append(inviteCode).toString() finishes the message.
        25 -> TextFormatter.concatToBuilder(
            "Hej! Jeg inviterer dig til at prøve ", appName, " app'en. Download den her ", downloadLink,
            " og brug min invitationskode "
        ).append(inviteCode).toString()
        26 -> TextFormatter.concatToBuilder(
            "Hey! Je vous invite à essayer l'application ", appName,
            ". Téléchargez-la ici ", downloadLink, " et utilisez mon code d'invitation "
        ).append(inviteCode).toString()
        27 -> MessageFormatter.appendToString(
            TextFormatter.concatToBuilder(
                "Hé! Meghívlak, hogy próbáld ki a(z) ", appName,
                " alkalmazást. Töltsd le (", downloadLink,
                "), és használd a meghívókódomat ("
            ),
            inviteCode, ")"
        )
        28 -> TextFormatter.concatToBuilder(
            "សួស្ដី! ខ្ញុំសុំអញ្ជើញអ្នកឱ្យសាកល្បងប្រើកម្មវិធី ",
            appName,
            "។ ទាញយកកម្មវិធីនេះនៅទីនេះ ",
            downloadLink,
            " រួចប្រើកូដអញ្ជើញរបស់ខ្ញុំ "
        ).append(inviteCode).toString()
        else -> TextFormatter.concatToBuilder(
            "Hey! I am inviting you to try ", appName, " app. Download it here ", downloadLink,
            " and use my invite code "
        ).append(inviteCode).toString()
    }

    /**
     * discount goes into the friend's part and reward into the sender's part, in that order in
     * every variant, through TextFormatter.concat.
     */
    override fun getReferralMessage(discount: String, reward: String): String = when (region) {
        24 -> TextFormatter.concat(
            "သင့်သူငယ်ချင်းများကို ဖိတ်ကြားပါက ၎င်းတို့သည် ",
            discount,
            " လျှော့စျေးကို ရရှိမည်ဖြစ်သည်။ သင့်သူငယ်ချင်းသည် မှာယူမှုပြီးပါက သင်သည် ",
            reward,
            " လျှော့စျေး ရရှိမည်ဖြစ်သည်။"
        )
        25 -> TextFormatter.concat(
            "Inviter dine venner, og de vil få ", discount, " rabat! Du får ", reward,
            " rabat, når din ven har gennemført en ordre."
        )
        26 -> TextFormatter.concat(
            "Invitez vos amis et ils obtiendront ", discount, " de réduction ! Vous obtenez ", reward,
            " de réduction une fois que votre ami a effectué une commande."
        )
        27 -> TextFormatter.concat(
            "Hívd meg a barátaidat, és kapnak ", discount,
            " kedvezményt. Valahányszor egy ismerősöd felad egy rendelést, ", reward,
            " kedvezményt kapsz."
        )
        28 -> TextFormatter.concat(
            "អញ្ជើញមិត្តភ័ក្តិរបស់អ្នក ហើយពួកគេនឹងទទួលបានការបញ្ចុះតម្លៃ ",
            discount,
            "! អ្នកនឹងទទួលបានការបញ្ចុះតម្លៃ ",
            reward,
            " ក្រោយពេលមិត្តភ័ក្តិរបស់អ្នកបញ្ចប់ការកុម្ម៉ង់។"
        )
        else -> TextFormatter.concat(
            "Invite your friends, and they’ll get ", discount, " discount! You’re getting ", reward,
            " off after your friend completes an order."
        )
    }

    /**
     * A button label per region.
     */
    override fun getConfirmPointLabel(): String = when (region) {
        24 -> "ပွိုင့်ကို အတည်ပြုပါ။"
        25 -> "Bekræft sted"
        26 -> "Confirmer le point"
        27 -> "Pont megerősítése"
        28 -> "បញ្ជាក់ទីតាំង"
        else -> "Confirm point"
    }

    /**
     * One sentence per region; compare paymentFailedMessage() earlier.
     */
    override fun getPaymentFailedMessage(): String = when (region) {
        24 -> "သင်၏ဘဏ်ငွေထုတ်ယူမှုကန့်သတ်ချက်ကိုကျော်လွန်နေသောကြောင့် သင်၏ငွေပေးချေမှုမအောင်မြင်ပါ။ ကျေးဇူးပြု၍ သင်၏ငွေထုတ်ယူမှု ကန့်သတ်ချက်ကိုညှိနှိုင်းပါ သို့မဟုတ် အခြားငွေပေးချေမှုနည်းလမ်းတစ်ခုကိုအသုံးပြုပါ။"
        25 -> "Din betaling mislykkedes, da den overskrider din banks hævegrænse. Juster din grænse eller brug en anden betalingsmetode."
        26 -> "Votre paiement a échoué parce qu'il dépasse votre limite de retrait. Veuillez ajuster votre limite ou utiliser un autre mode de paiement."
        27 -> "A fizetés sikertelen volt, mivel meghaladja a banki kivételi limitet. Állíts a limiteden, vagy használj egy másik fizetési módot!"
        28 -> "ការទូទាត់របស់អ្នកបានបរាជ័យ ដោយសារវាលើសពីដែនកំណត់ដកប្រាក់របស់អ្នក។ សូមកែតម្រូវដែនកំណត់របស់អ្នក ឬប្រើវិធីទូទាត់ផ្សេង។"
        else -> "Your payment failed as it exceeds your bank withdrawal limit. Please adjust your limit or use another payment method."
    }

    /**
     * Compare getPromoText earlier.
     */
    override fun getPromoLabel(): String = when (region) {
        24 -> "ပရိုမိုးရှင်း"
        25 -> "Tilbud"
        26 -> "Promo"
        27 -> "Promóció"
        28 -> "ប្រូម៉ូ"
        else -> "Promo"
    }

    /**
     * A button label per region.
     */
    override fun getChangeBookingTimeLabel(): String = when (region) {
        24 -> "ကြိုတင်စာရင်းသွင်းချိန်ကို ပြောင်းပါ။"
        25 -> "Ændre bookingtid"
        26 -> "Changer l'heure de la réservation"
        27 -> "Foglalási idő módosítása"
        28 -> "ផ្លាស់ប្តូរពេលវេលាកក់"
        else -> "Change booking time"
    }

    /**
     * One sentence per region.
     */
    override fun getDriverBusyMessage(): String = when (region) {
        24 -> "ယာဉ်မောင်းသည် အနီးနားရှိ မှာယူမှုကို ပြီးမြောက်ပြီး မကြာမီ သင်နှင့်အတူ ရှိပါမည်။"
        25 -> "Chaufføren er ved at afslutte en tidligere ordre"
        26 -> "Le conducteur termine une commande précédente"
        27 -> "A járművezető egy korábbi megrendelést teljesít"
        28 -> "អ្នកបើកបរកំពុងបញ្ចប់ការកក់នៅក្បែរនោះ ហើយនឹងមកដល់ក្នុងពេលឆាប់ៗនេះ។"
        else -> "Driver is completing a nearby order and will be with you shortly."
    }
}

/**
 * Names the five region numbers the string methods switch on; MY is 24 though declared last, so
 * the values run 24 to 28 with no gap. Any other number, including those parse, transform and
 * createContainer look for, has no name here and leads the string methods to their else text.
 */
object Region {
    const val DA = 25
    const val FR = 26
    const val HU = 27
    const val KM = 28
    const val MY = 24
}
