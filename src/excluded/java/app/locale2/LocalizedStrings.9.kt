package app.locale2

import results.ParseResult
import app.util6.JsonHelper
import labels.LabelProvider
import cancellation.CancellationStrings
import actions.ActionProvider
import app.api.ThrowingTransformer
import app.core3.TraceSink
import app.localization.MessageSource
import payment.MicrodepositType
import payment.MicrodepositVerification
import payment.AuthResponse
import payment.MessageExtension
import payment.AuthError
import payment.AuthResult
import payment.NoAction
import payment.VoucherDetails
import messages.MessageProvider
import model.Describable
import org.json.JSONException
import org.json.JSONObject

// Text lookups pick the language from [variant] (23..28, anything else is the default language);
// [parse] picks the response shape from it (11, 12, 13, anything else is an authentication result).
open class LocalizedStrings(@JvmField val variant: Int) :
    LabelProvider, MessageProvider, ActionProvider, CancellationStrings,
    Describable, TraceSink, ThrowingTransformer, MessageSource {

    /**
     * Each lookup maps variant 23..28 to one language and falls back to the else text for every
     * other value, including the parse variants 11..13.
     */
    override fun topUpCodeInvalid() = when (variant) {
        23 -> "Kodi i rimbushjes është i pavlefshëm"
        24 -> "充值代码无效"
        25 -> "Aanvulcode is ongeldig"
        26 -> "Top-up code is invalid"
        27 -> "Áfyllingarkóði ógildur"
        28 -> "Kode yo kongeraho amafaranga si yo"
        else -> "Top-up code is invalid"
    }

    /**
     * Variant 25 says "Opwaardeercode" here but "Aanvulcode" in topUpCodeInvalid; the two texts
     * are not kept in step.
     */
    override fun topUpCode() = when (variant) {
        23 -> "Kodi i rimbushjes"
        24 -> "充值代码"
        25 -> "Opwaardeercode"
        26 -> "Top-up code"
        27 -> "Áfyllingarkóði"
        28 -> "Kode yo kongeraho amafaranga"
        else -> "Top-up code"
    }

    override fun creatingOrder() = when (variant) {
        23 -> "Duke krijuar porosinë"
        24 -> "订单创建中"
        25 -> "Bestelling aanmaken"
        26 -> "Creating order"
        27 -> "Býr til pöntun"
        28 -> "Gushyiraho icyatumijwe"
        else -> "Creating order"
    }

    /**
     * Same fallback rule: any unlisted variant gets the English text.
     */
    override fun walletBalanceValidationError() = when (variant) {
        23 -> "Gabim në vërtetimin e balancës së portofolit"
        24 -> "钱包余额验证错误"
        25 -> "Fout in validatie van walletsaldo"
        26 -> "Wallet balance validation error"
        27 -> "Villa við staðfestingu á inneign í veski"
        28 -> "Ikosa mu kwemeza amafaranga asigaye mu ikofi"
        else -> "Wallet balance validation error"
    }

    override fun changePaymentMethod() = when (variant) {
        23 -> "Ndrysho mënyrën e pagesës"
        24 -> "更改付款方式"
        25 -> "Betaalmethode wijzigen"
        26 -> "Change payment method"
        27 -> "Breyta greiðsluaðferð"
        28 -> "Guhindura uburyo bwo kwishyura"
        else -> "Change payment method"
    }

    override fun preOrder() = when (variant) {
        23 -> "Prenotim"
        24 -> "预订"
        25 -> "Vooruitbestellen"
        26 -> "Pre-order"
        27 -> "Forpöntun"
        28 -> "Gutumiza mbere"
        else -> "Pre-order"
    }

    /**
     * For variant 26 this text is Georgian while several other lookups return English for 26, and
     * the default is Malay; each lookup has its own table, so check each one when adding a
     * variant.
     */
    override fun orderCancelledStartNew() = when (variant) {
        23 -> "Porosia juaj është anulluar:\nDoni të bëni një porosi të re?"
        24 -> "您的订单已取消 :(\n开始新订单？"
        25 -> "Uw bestelling is geannuleerd :(\nWilt u een nieuwe plaatsen?"
        26 -> "თქვენი შეკვეთა გაუქმებულია :(\nგავაკეთოთ ახალი შეკვეთა?"
        // The second line for variant 27 is in English while the first is Icelandic.
        27 -> "Pöntun þín hefur verið afþökkuð:(\nStart a new one?"
        28 -> "Icyo watumije cyagaritswe :(\nGutangira igishya?"
        else -> "Pesanan anda telah dibatalkan :(\nMulakan yang baru?"
    }

    override fun cancelled() = when (variant) {
        23 -> "U anullua"
        24 -> "已取消"
        25 -> "Geannuleerd"
        26 -> "გაუქმებულია"
        27 -> "Afþakkað"
        28 -> "Byahagaritswe"
        else -> "Dibatalkan"
    }

    override fun completed() = when (variant) {
        23 -> "Mbaroi"
        24 -> "已完成"
        25 -> "Gereed"
        26 -> "დასრულებულია"
        // Unlike the other variants, this value starts lower-case.
        27 -> "lokið"
        28 -> "Byarangiye"
        else -> "Diselesaikan"
    }

    override fun savedPlaces() = when (variant) {
        23 -> "Vendet e ruajtura"
        24 -> "已保存地点"
        25 -> "Opgeslagen plaatsen"
        26 -> "Saved places"
        27 -> "Vistaðir staðir"
        28 -> "Ahantu habitswe"
        else -> "Saved places"
    }

    override fun commentForDriver() = when (variant) {
        23 -> "Koment për një shofer"
        24 -> "评论司机"
        25 -> "Commentaar voor een chauffeur"
        26 -> "Comment for a driver"
        27 -> "Skilaboð til bílstjóra"
        28 -> "Igitekerezo cy'umushoferi"
        else -> "Comment for a driver"
    }

    override fun paymentAuthorizationFailed() = when (variant) {
        23 -> "Autorizimi i pagesës dështoi. Ju lutemi provoni përsëri ose kontaktoni bankën tuaj."
        24 -> "付款授权失败。请重试或联系您的银行。"
        // This and the variant 26 and default text keep two spaces after the first sentence.
        25 -> "Betalingsautorisatie mislukt.  Probeer het opnieuw of neem contact op met uw bank."
        26 -> "Payment authorization failed.  Please try again or contact your bank."
        27 -> "Greiðsluheimild fékkst ekki. Reyndu aftur eða hafðu samband við bankann."
        28 -> "Uburenganzira bwo kwishyura bwanze. Ongera ugerageze cyangwa ubimenyeshe banki mukorana."
        else -> "Payment authorization failed.  Please try again or contact your bank."
    }

    /**
     * Variants 26 and the default say the chosen time does not exist, with a daylight-saving hint,
     * while the others say it is unavailable.
     */
    override fun pickupTimeUnavailable() = when (variant) {
        23 -> "Koha e përzgjedhur e marrjes nuk është e disponueshme. Ju lutemi zgjidhni një kohë tjetër dhe provoni përsëri."
        24 -> "所选上车时间不可用。请选择其他时间并重试。"
        25 -> "De geselecteerde ophaaltijd is niet beschikbaar. Kies een andere tijd en probeer het opnieuw."
        26 -> "თქვენ მიუთითეთ არარსებული დრო. შესაძლოა ეს მოხდა საათის გადაწევის გამო."
        27 -> "Tíminn sem þú valdir til að láta sækja þig er ekki laus. Veldu annan tíma og reyndu aftur."
        28 -> "Igihe cyo gufata cyatoranyijwe ntikiboneka. Hitamo ikindi gihe maze wongere ugerageze."
        else -> "Ups, anda pilih masa tempahan yang tidak wujud. Mungkin berlaku disebabkan oleh peralihan masa penjimatan siang."
    }

    override fun tryAgain() = when (variant) {
        23 -> "Provo përsëri"
        24 -> "再试一次"
        25 -> "Probeer het nog eens"
        26 -> "კიდევ სცადეთ"
        27 -> "Reyndu aftur"
        28 -> "Ongera ugerageze"
        else -> "Cuba lagi"
    }

    override fun waitForDriver() = when (variant) {
        23 -> "Prit për shoferin"
        24 -> "等待司机"
        25 -> "Wachten op chauffeur"
        26 -> "Wait for driver"
        27 -> "Bíða eftir bílstjóra"
        28 -> "Gutegereza umushoferi"
        else -> "Wait for driver"
    }

    override fun pricesChangeWithDemand() = when (variant) {
        23 -> "Çmimet ndryshojnë në varësi të kërkesës dhe kushteve të trafikut."
        24 -> "价格根据需求和交通状况而变化。"
        25 -> "Prijswijziging afhankelijk van vraag en verkeersomstandigheden."
        26 -> "Prices change depending on demand and traffic conditions."
        27 -> "Verðið breytist eftir eftirspurn og umferðaraðstæðum."
        28 -> "Guhindura ibiciro biterwa n'ibisabwa n'imihanda."
        else -> "Prices change depending on demand and traffic conditions."
    }

    override fun addOrderNotes() = when (variant) {
        23 -> "Shto shënimet e porosisë"
        24 -> "添加订单备注"
        25 -> "Bestellingsopmerkingen toevoegen"
        26 -> "Add order notes"
        27 -> "Bæta athugasemdum við pöntun"
        28 -> "Kongeraho inyandiko yerekeye icyatumijwe"
        else -> "Add order notes"
    }

    /**
     * Shown when wallet payment needs a drop-off address; all variants keep the same meaning.
     */
    override fun setDropOffForWallet() = when (variant) {
        23 -> "Për të përdorur portofolin për të paguar porosinë, ju lutemi vendosni një adresë zbritjeje."
        24 -> "要使用钱包支付订单，请设置下车地址"
        25 -> "Stel het afzetadres in om de wallet te gebruiken om voor de bestelling te betalen."
        26 -> "To use the wallet to pay for the order, please set a drop-off address."
        27 -> "Stilltu heimilisfang áfangastaðar til að greiða fyrir pöntunina með veskinu."
        28 -> "Kugira ngo ukoreshe ikofi yo kwishyura icyatumijwe, shyiraho aderesi y'aho usigara."
        else -> "To use the wallet to pay for the order, please set a drop-off address."
    }

    @Throws(JSONException::class)
    override fun parse(jsn: JSONObject): ParseResult = when  (variant) {
        // Variant 11 ignores the JSON entirely and always returns the shared NoAction instance.
        11 -> NoAction.INSTANCE
        // Missing "expires_after" becomes 0 through optInt, so a zero here may mean the key was
        // absent.
        12 -> VoucherDetails(jsn.optInt("expires_after"), JsonHelper.optString("number", jsn), JsonHelper.optString("hosted_voucher_url", jsn))
        // An unknown or absent "microdeposit_type" maps to MicrodepositType.UNKNOWN instead of
        // failing; a missing "arrival_date" becomes 0.
        13 -> MicrodepositVerification(jsn.optLong("arrival_date"), jsn.optString("hosted_verification_url"), MicrodepositType.all.find { it.code ==
                jsn.optString("microdeposit_type") } ?: MicrodepositType.UNKNOWN)
        else -> {
            // id, created, livemode and source are required: a missing key or wrong type throws
            // JSONException and no AuthResult is built, while "state" falls back to optString's
            // empty string.
            val id = jsn.getString("id")
            val created = jsn.getLong("created")
            val livemode = jsn.getBoolean("livemode")
            val source = jsn.getString("source")
            val state = jsn.optString("state")
            // "ares" is optional, but once present its acsTransID, messageType and messageVersion
            // are required, so a partial ares object fails the whole parse.
            val ares = jsn.optJSONObject("ares")?.run {
                AuthResponse(
                    JsonHelper.optString("threeDSServerTransID", this),
                    JsonHelper.optString("acsChallengeMandated", this),
                    JsonHelper.optString("acsSignedContent", this),
                    getString("acsTransID"),
                    JsonHelper.optString("acsURL", this),
                    JsonHelper.optString("authenticationType", this),
                    JsonHelper.optString("cardholderInfo", this),
                    optJSONArray("messageExtension")?.let { arr ->
                        (0 until arr.length()).mapNotNull { arr.optJSONObject(it) }.map {
                            // Entries of messageExtension that are not objects are dropped by
                            // mapNotNull, so the list can be shorter than the JSON array; an
                            // absent array gives null, not an empty list.
                            MessageExtension(
                                JsonHelper.optString("name", it),
                                it.optBoolean("criticalityIndicator"),
                                JsonHelper.optString("id", it),
                                it.optJSONObject("data")?.let { data ->
                                    data.keys().asSequence().toList()
                                        .associateWith { k -> data.getString(k) }
                                } ?: mapOf()
                            )
                        }
                    },
                    getString("messageType"),
                    getString("messageVersion"),
                    JsonHelper.optString("sdkTransID", this),
                    JsonHelper.optString("transStatus", this)
                )
            }
            // "error" follows the same rule as "ares": absent gives null, present requires
            // threeDSServerTransID, errorCode, errorComponent, errorDescription, errorDetail,
            // messageType and messageVersion.
            val err = jsn.optJSONObject("error")?.run {
                AuthError(
                    getString("threeDSServerTransID"),
                    JsonHelper.optString("acsTransID", this),
                    JsonHelper.optString("dsTransID", this),
                    getString("errorCode"),
                    getString("errorComponent"),
                    getString("errorDescription"),
                    getString("errorDetail"),
                    JsonHelper.optString("errorMessageType", this),
                    getString("messageType"),
                    getString("messageVersion"),
                    JsonHelper.optString("sdkTransID", this)
                )
            }
            // The argument order here differs from the order the fields were read; created comes
            // after ares and err after livemode.
            AuthResult(
                id,
                ares,
                created,
                source,
                state,
                livemode,
                err,
                JsonHelper.optString("fallback_redirect_url", jsn),
                JsonHelper.optString("creq", jsn)
            )
        }
    }

    /**
     * Intentionally does nothing for this class; calls have no effect.
     */
    override fun removeAttribute(qn: String) {}

    /**
     * No-op stop: this class holds no state to release.
     */
    override fun stop() {}

    override fun shareApp() = when (variant) {
        23 -> "Ndani aplikacionin me miqtë tuaj!"
        24 -> "和您的好友分享应用！"
        25 -> "Deel de app met uw vrienden!"
        26 -> "Share the app with your friends!"
        27 -> "Deildu appinu meðal vina!"
        28 -> "Gusangiza porogaramu inshuti zawe!"
        else -> "Share the app with your friends!"
    }

    /**
     * Returns "Kod promosi" for any variant outside 23..28, as with the other Malay defaults.
     */
    override fun promoCode() =
        when (variant) {
            23 ->  "Kod promocional"
            24 -> "推荐码"
            25 ->  "Kortingscode"
            26 -> "პრომო კოდი"
            27 -> "Promo Kóði"
            28 -> "Kode ya poromosiyo"
            else -> "Kod promosi"
        }

    override fun becomeDriver() =
        when (variant) {
            23 ->  "Bëhu shofer"
            24 -> "成为司机"
            25 ->  "Word chauffeur"
            26 -> "Become a driver"
            27 -> "Vertu ökumaður"
            28 -> "Kuba umushoferi"
            else -> "Become a driver"
        }

    override fun noFixedFare() =
        when (variant) {
            23 ->  "Asnjë tarifë fikse"
            24 -> "没有固定费率"
            25 ->  "Geen vaste kosten"
            26 -> "არ არის ფიქსირებული ტარიფი"
            27 -> "Engin föst verð"
            28 -> "Nta biciro ndahinduka bihari"
            else -> "Tiada tambang tetap"
        }
}
