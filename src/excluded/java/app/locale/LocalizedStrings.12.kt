package app.locale

import android.net.Uri
import A8.ThrowingTransformer
import app.adapter.Phrased
import app.localization.MessageSource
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
import strings.Localized
import org.json.JSONException
import org.json.JSONObject
import t3.NextActionParser
import Tf.ParseResult
import actions.ActionProvider
import model.Describable
import app.util6.JsonHelper

// Region-dependent UI texts, plus the parser that turns a JSON object into a setup intent
// or a redirect result.
class LocalizedStrings(@JvmField val region: Int) : Localized, ActionProvider,
        ThrowingTransformer, Describable, Phrased, MessageSource {

    companion object {
        @JvmField
        var instance = null as LocalizedStrings?
    }

    /**
     * The region decides what is built: 11 gives an Alipay redirect, 12 a voucher redirect, 13 no
     * action, and any other region a setup intent or null. Missing required keys throw
     * JSONException.
     */
    @Throws(JSONException::class)
    override fun parse(json: JSONObject): ParseResult? {
        return when (region) {
            11 -> {
                // Both "native_data" and "url" are required here, and getString throws when either
                // is absent, while "return_url" is optional.
                val nativeData = json.getString("native_data")
                val url = json.getString("url")
                val webViewReturnUrl = JsonHelper.optString("return_url", json)
                // Only an https return URL on a stripe.com host is kept; any failure gives null
                val appCallbackReturnUrl = runCatching {
                    // The native data is a query string, so it is placed after a dummy scheme and
                    // host so that Uri can read its "return_url" parameter.
                    Uri.parse("alipay://url?$nativeData")
                        .getQueryParameter("return_url")
                        ?.takeIf { returnUrl ->
                            val uri = Uri.parse(returnUrl)
                            // The host must equal "stripe.com" or end with ".stripe.com". A host
                            // such as "evilstripe.com" fails, because the suffix check includes
                            // the dot. A missing host becomes "" and also fails.
                            uri.scheme == "https" && (uri.host == "stripe.com" || (uri.host
                                    ?: "").endsWith(".stripe.com"))
                        }
                }.getOrNull()
                // The web view fields are filled even when the app return URL was rejected, so a
                // null appReturnUrl still yields a redirect.
                AlipayRedirect(
                    data = nativeData,
                    appReturnUrl = appCallbackReturnUrl,
                    webViewUrl = Uri.parse(url),
                    webViewReturnUrl = webViewReturnUrl
                )
            }
            12 -> {
                // The hosted URL may be null, and the redirect is built without any check.
                val hostedUrl = JsonHelper.optString("hosted_voucher_url", json)
                VoucherRedirect(hostedUrl)
            }
            13 -> {
                NoAction
            }
            else -> {
                // Only a JSON object whose "object" field is "setup_intent" gives a result.
                // Anything else, including a missing field, returns null instead of throwing.
                if ("setup_intent" == JsonHelper.optString("object", json)) {
                    // "payment_method" may hold either a full object or just an id string. The
                    // object form is parsed here, and the string form is handled on the next line.
                    val paymentMethod =
                        json.optJSONObject("payment_method")?.let { PaymentMethodParser.parse(it) }
                    // The raw string is used only when no object was parsed. Otherwise the id
                    // comes from the parsed object, so the two never disagree.
                    val paymentMethodId =
                        JsonHelper.optString("payment_method", json)?.takeIf { paymentMethod == null }
                            ?: paymentMethod?.id
                    // These types are lowercased so that later comparisons do not depend on the
                    // server's casing. For example, ["CARD"] becomes ["card"]. A missing array
                    // gives an empty list.
                    val unActivatedPaymentMethods =
                        json.optJSONArray("unactivated_payment_method_types")?.let { array ->
                            (0 until array.length()).map { array.getString(it) }
                        }.orEmpty().map { it.lowercase() }
                    // Link funding sources are lowercased in the same way, and a missing array
                    // gives an empty list.
                    val linkFundingSources =
                        json.optJSONArray("link_funding_sources")?.let { array ->
                            (0 until array.length()).map { array.getString(it) }
                        }.orEmpty().map { it.lowercase() }
                    // Optional fields default quietly. A missing "created" gives 0L, a missing
                    // "livemode" gives false, and an unknown status or usage is left to the
                    // lookups.
                    SetupIntent(
                        id = JsonHelper.optString("id", json),
                        cancellationReason = CancellationReason.all.find {
                            // An unknown or absent cancellation reason matches no code and leaves
                            // the field null.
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
                            // The error's own "payment_method" object is parsed separately from
                            // the intent's. An unknown "type" leaves the type null.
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
                    // Returning null marks the input as not a setup intent, so the caller can try
                    // other handling.
                    null
                }
            }
        }
    }

    /**
     * Each text method maps regions 24 to 28 to fixed translations, and every other region falls
     * back to the else branch.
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
     * The else branch here is not the English text used as the fallback in most other methods.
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

    /**
     * The fallback here is also not English, as in finished() and canceled().
     */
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
     * The fallback here is not English either.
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

}
