/*
 * Serves the app's user-facing texts from one object whose integer locale picks the wording. Most
 * string members run a when over locale, or its alias variant, with texts for codes 23 to 28 and
 * an else fallback for any other value, including the 21 fixed by the secondary constructor.
 * Nothing is cached, so each call recomputes its text from that one immutable code. The code also
 * steers transform (parseWallets for 21, fromConfig otherwise) and parse, which maps payment JSON
 * to a result type by code 11, 12, 13 or any other. Companion helpers need no instance, and the
 * tracing, metric and attribute hooks do nothing.
 */
package app.locale2

import labels.LabelProvider
import messages.MessageProvider
import actions.ActionProvider
import cancellation.CancellationStrings
import model.Describable
import app.core3.TraceSink
import app.api.ThrowingTransformer
import app.localization.MessageSource
import app.payment6.LanguageCode
import app.tunnel.TunnelScheme
import textutil.TextChecks
import config.ConfigNode
import spans.SpanMarker
import input.TextInputConnection
import android.text.Editable
import android.text.Selection
import alerts.AlertStringProvider
import logs.LogStringProvider
import validation.ValidationErrorProvider
import model.Model
import text.MessageFormatter
import json.JsonObject
import java.security.MessageDigest
import java.util.ArrayList
import java.util.HashMap
import library.throttle.LibrariesThrottleConfig
import library.throttle.LibraryThrottleConfig
import app.strings.TextFormatter
import results.ParseResult
import app.util6.JsonHelper
import payment.MicrodepositType
import payment.MicrodepositVerification
import payment.AuthResponse
import payment.MessageExtension
import payment.AuthError
import payment.AuthResult
import payment.NoAction
import payment.VoucherDetails
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.ConcurrentSkipListMap

/**
 * Localized UI strings; the constructor argument selects the language
 * each getter answers in.
 */
open class LocalizedStrings(
    val locale: Int
) : LabelProvider, MessageProvider, ActionProvider, CancellationStrings, Describable, TraceSink, ThrowingTransformer, MessageSource, AlertStringProvider, LogStringProvider, ValidationErrorProvider, app.localization.RideTextSource {

    companion object {
        /**
         * Scans LanguageCode.entries in declaration order and returns the first entry whose code
         * equals the argument with exact, case-sensitive String equality. When nothing matches it
         * returns LanguageCode.DEFAULT instead of null, so callers always receive a usable value;
         * for example, a code that no entry carries yields DEFAULT.
         */
        @JvmStatic
        fun findByCode(code: String): LanguageCode {
            // If two entries ever share a code, the one declared first wins, because the loop
            // returns on the first match and never looks further.
            for (language in LanguageCode.entries) {
                if (language.code == code) return language
            }
            return LanguageCode.DEFAULT
        }
        /**
         * Deletes text around a collapsed caret, but only when the before/after range overlaps at
         * least one SpanMarker span; the range is then widened to cover every such span whole, so
         * a marked token is removed entirely. Returns true only when a delete ran.
         * inCompositionText switches the lengths from counting chars to counting code points,
         * where a surrogate pair counts as one.
         */
        @JvmStatic
        fun deleteSpanAround(
            editText: TextInputConnection,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCompositionText: Boolean
        ): Boolean {
            // A null Editable or a negative length makes the call report false without touching
            // the text.
            if (editable == null || beforeLength < 0 || afterLength < 0) return false

            // Both bounds come from the Editable's own selection; Android's Selection reports -1
            // when the text carries no selection.
            var start = Selection.getSelectionStart(editable)
            var end = Selection.getSelectionEnd(editable)

            // Only a caret is handled: a missing selection or a real range (start != end) returns
            // false and nothing is deleted.
            if (start == -1 || end == -1 || start != end) return false

            // Adjust for surrogate pairs
            if (inCompositionText) {
                val safeBeforeLength = maxOf(beforeLength, 0)
                // remainingBefore counts the code points still to step over while walking left
                // from the caret.
                var remainingBefore = safeBeforeLength
                if (start >= 0 && editable.length >= start && remainingBefore >= 0) {
                    // Set after stepping over a low surrogate; the next char to the left must then
                    // be its high half for the pair to count as one code point.
                    var pendingLowSurrogate = false
                    // Example: chars a, high, low, b at indices 0 to 3, caret at 3, beforeLength
                    // 1. start moves to 2 (low, pending set), then to 1 (high completes the pair,
                    // remaining 0), so start ends at 1 and both halves fall inside the range.
                    while (remainingBefore != 0) {
                        start--
                        if (start < 0) {
                            // Running past the start clamps to 0 when the last step finished a
                            // code point, but a low surrogate still waiting for its high half
                            // marks the range invalid with -1.
                            start = if (pendingLowSurrogate) -1 else 0
                            break
                        }
                        val ch = editable[start]
                        if (pendingLowSurrogate) {
                            // A low surrogate whose left neighbour is not a high surrogate is
                            // malformed; start becomes -1 and the call will return false.
                            if (!Character.isHighSurrogate(ch)) {
                                start = -1
                                break
                            }
                            remainingBefore--
                            pendingLowSurrogate = false
                        } else if (!Character.isSurrogate(ch)) {
                            // A plain char counts as one code point.
                            remainingBefore--
                        } else if (Character.isHighSurrogate(ch)) {
                            // A high surrogate met while no low half is pending means the caret
                            // sits between the halves of a pair or the high half is lone; the
                            // range is marked invalid.
                            start = -1
                            break
                        } else {
                            // The low half is not counted yet; the count drops only when its high
                            // half turns up on the next step.
                            pendingLowSurrogate = true
                        }
                    }
                } else {
                    start = -1
                }

                val safeAfterLength = maxOf(afterLength, 0)
                // remainingAfter counts the code points still to step over while walking right
                // from the caret.
                var remainingAfter = safeAfterLength
                if (end >= 0 && editable.length >= end && remainingAfter >= 0) {
                    // Set after passing a high surrogate; the char at end must then be its low
                    // half.
                    var pendingHighSurrogate = false
                    // Example: chars a, high, low with the caret at 1 and afterLength 1. The high
                    // at 1 moves end to 2 and sets pending; the low at 2 completes the pair and
                    // moves end to 3, so the pair is covered whole.
                    while (remainingAfter != 0) {
                        if (end >= editable.length) {
                            // Reaching the end of the text clamps end to the length, unless a high
                            // surrogate was just passed without its low half, which marks the
                            // range invalid.
                            end = if (pendingHighSurrogate) -1 else editable.length
                            break
                        }
                        val ch = editable[end]
                        if (pendingHighSurrogate) {
                            // A high surrogate followed by anything but a low surrogate is
                            // malformed; end becomes -1.
                            if (!Character.isLowSurrogate(ch)) {
                                end = -1
                                break
                            }
                            // The pair is counted once, on its low half, and end steps past it.
                            remainingAfter--
                            end++
                            pendingHighSurrogate = false
                        } else if (!Character.isSurrogate(ch)) {
                            // A plain char counts one and end steps past it.
                            remainingAfter--
                            end++
                        } else if (Character.isLowSurrogate(ch)) {
                            // A low surrogate met with no pending high half means the caret sits
                            // inside a pair or the low half is lone; the range is invalid.
                            end = -1
                            break
                        } else {
                            // The high half moves end forward but is counted only once its low
                            // half follows.
                            end++
                            pendingHighSurrogate = true
                        }
                    }
                } else {
                    end = -1
                }
            } else {
                // Outside composition the lengths count chars, with no surrogate checks, and the
                // range is clamped to the text. Example: caret 5 with beforeLength 10 gives start
                // 0; afterLength 3 on a 6-char text gives end 6.
                start = maxOf(start - beforeLength, 0)
                end = minOf(end + afterLength, editable.length)
            }

            // Either walk may have flagged malformed surrogates with -1; in that case nothing is
            // deleted.
            if (start == -1 || end == -1) return false

            // Iterate through spans and expand range to include all spans
            val spans = editable.getSpans(
                start,
                end,
                SpanMarker::class.java
            )

            // With no SpanMarker overlapping the range, nothing is deleted and false is returned
            // even for a non-empty range, so plain text around the caret is never removed by this
            // method.
            if (spans.isNullOrEmpty()) return false

            // The range grows to the union of itself and every span found, so a span that only
            // partly overlaps is still deleted in full. Example: range 4..5 and a span at 2..8
            // give 2..8.
            spans.forEach { span ->
                val spanStart = editable.getSpanStart(span)
                val spanEnd = editable.getSpanEnd(span)

                start = Math.min(spanStart, start)
                end = maxOf(spanEnd, end)
            }

            // Delete the containing spans and its contents
            start = maxOf(start, 0)
            // Both bounds are clamped to 0..length before deleting, so the delete call always gets
            // indices inside the current text.
            end = minOf(end, editable.length)

            // The delete is bracketed by beginBatchEdit and endBatchEdit on editText, so it is
            // grouped there as a single batch.
            editText.beginBatchEdit()
            editable.delete(start, end)
            editText.endBatchEdit()

            return true
        }
        /**
         * Builds a TunnelScheme carrying only the node's name. A null node or a name that
         * TextChecks.isBlank rejects yields null, so a non-null result always holds a name that
         * passed that check.
         */
        @JvmStatic
        fun fromConfig(jsonObject: ConfigNode?): TunnelScheme? {
            return if (jsonObject != null) {
                // An explicitly typed null is passed as the fallback value for the "name" key; the
                // local is named oauthProviderUrl but its value ends up as the scheme's name.
                val oauthProviderUrl = jsonObject.getString("name", null as String?)
                if (!TextChecks.isBlank(oauthProviderUrl)) {
                    // A new TunnelScheme is created on every call; only name is assigned, and
                    // every other field keeps what TunnelScheme's constructor gives it.
                    val oauthProvider = TunnelScheme()
                    oauthProvider.name = oauthProviderUrl
                    oauthProvider
                } else {
                    null
                }
            } else {
                null
            }
        }
    }

    /**
     * Picks wording by locale, then by plural-category name (one, two, few, many, zero, other). A
     * null category is read as "other", so only an explicit "one" selects singular wording.
     * Example at 26: ("1", "one") gives "...available for 1 day." and ("5", null) gives
     * "...available for 5 days.".
     */
    override fun getDiscountMessage(discountAmount: String, pluralCategory: String?): String = when (locale) {
        // Code 24 ignores the category and places the amount mid-sentence.
        24 -> "此优惠在 " + discountAmount + " 天内有效。从下一个订单开始，您将享受该优惠。"
        26 -> when (pluralCategory ?: "other") {
            "one" -> "This discount is now active and will be available for " + discountAmount + " day."
            else -> "This discount is now active and will be available for " + discountAmount + " days."
        }
        // For 23 both branches hold identical text, so the category has no effect on the result.
        23 -> when (pluralCategory ?: "other") {
            "one" -> "Kjo zbritje është në dispozicion për " + discountAmount + " ditë. Ajo do të zbatohet që në porosinë tuaj të ardhshme."
            else -> "Kjo zbritje është në dispozicion për " + discountAmount + " ditë. Ajo do të zbatohet që në porosinë tuaj të ardhshme."
        }
        // For 28 every category, listed or not, returns the same text as else.
        28 -> when (pluralCategory ?: "other") {
            "few" -> "Uku kugabanyirizwa igiciro biboneka mu minsi " + discountAmount + ". Bikurikizwa  uhereye ku cyo wongera gutumiza."
            "one" -> "Uku kugabanyirizwa igiciro biboneka mu minsi " + discountAmount + ". Bikurikizwa  uhereye ku cyo wongera gutumiza."
            "two" -> "Uku kugabanyirizwa igiciro biboneka mu minsi " + discountAmount + ". Bikurikizwa  uhereye ku cyo wongera gutumiza."
            "many" -> "Uku kugabanyirizwa igiciro biboneka mu minsi " + discountAmount + ". Bikurikizwa  uhereye ku cyo wongera gutumiza."
            "zero" -> "Uku kugabanyirizwa igiciro biboneka mu minsi " + discountAmount + ". Bikurikizwa  uhereye ku cyo wongera gutumiza."
            else -> "Uku kugabanyirizwa igiciro biboneka mu minsi " + discountAmount + ". Bikurikizwa  uhereye ku cyo wongera gutumiza."
        }
        27 -> when (pluralCategory ?: "other") {
            "one" -> "Þessi afsláttur gildir í " + discountAmount + " dag. Hann fellur í gildi frá næstu pöntun þinni."
            else -> "Þessi afsláttur gildir í " + discountAmount + " daga. Hann fellur í gildi frá næstu pöntun þinni."
        }
        // Only "one" selects the singular noun; "few" or "many" land in else with the plural.
        25 -> when (pluralCategory ?: "other") {
            "one" -> "Deze korting is " + discountAmount + " dag beschikbaar. De korting wordt toegepast vanaf uw eerstvolgende bestleling."
            else -> "Deze korting is " + discountAmount + " dagen beschikbaar. De korting wordt toegepast vanaf uw eerstvolgende bestleling."
        }
        else -> when (pluralCategory ?: "other") {
            "one" -> "This discount is now active and will be available for " + discountAmount + " day."
            else -> "This discount is now active and will be available for " + discountAmount + " days."
        }
    }
    /**
     * The else text matches the 26 text, so any code outside 23 to 28, such as 21 from the
     * secondary constructor, reads the same as 26.
     */
    override fun getTopUpWalletLabel(): String = when (locale) {
        24 -> "为钱包充值"
        26 -> "Top up wallet"
        23 -> "Rimbush portofolin"
        28 -> "Kongera amafaranga mu ikofi"
        27 -> "Fylla á veski"
        25 -> "Wallet opwaarderen"
        else -> "Top up wallet"
    }
    /**
     * The city is placed first for 24 and appended after the phrase for all other codes; the
     * fallback phrase differs from the 26 one.
     */
    override fun getLocalTimeLabel(cityName: String): String = when (locale) {
        24 -> cityName + "的当地时间"
        26 -> "Local time in " + cityName
        23 -> "Koha lokale në " + cityName
        28 -> "Isaha yo muri " + cityName
        27 -> "Staðartími í " + cityName
        25 -> "Lokale tijd in " + cityName
        else -> "Waktu tempatan dalam " + cityName
    }
    /**
     * Codes outside 23 to 28 return the same text as 26.
     */
    override fun getCallLabel(): String = when (locale) {
        24 -> "致电"
        26 -> "Call"
        23 -> "Telefono"
        28 -> "Guhamagara"
        27 -> "Hringja"
        25 -> "Bellen"
        else -> "Call"
    }
    /**
     * The fallback equals the 26 text.
     */
    override fun getPreorderCreatedMessage(): String = when (locale) {
        24 -> "预订已创建！"
        26 -> "Preorder created!"
        23 -> "Prenotimi u krijua!"
        28 -> "Hashyizweho icyatumijwe!"
        27 -> "Fyrirfram pöntun gerð"
        25 -> "Reservering gemaakt!"
        else -> "Preorder created!"
    }
    /**
     * Resolved on every call by matching locale; unknown codes read the 26 text.
     */
    override fun getTransactionFeeNotice(): String = when (locale) {
        24 -> "可能会收取交易费"
        26 -> "Transaction fees may apply"
        23 -> "Mund të aplikohen tarifa për transaksionin"
        28 -> "Amafaranga y'ibikorwa ashobora kwishyuzwa"
        27 -> "Færslugjöld gætu áttvið"
        25 -> "Transactiekosten kunnen van toepassing zijn"
        else -> "Transaction fees may apply"
    }
    /**
     * The fallback here is not the 26 text, so code 21 and code 26 render differently.
     */
    override fun getPerHourLabel(): String = when (locale) {
        24 -> "每小时"
        26 -> "საათში"
        23 -> "Për orë"
        28 -> "Ku isaha"
        27 -> "Hver klukkutími"
        25 -> "Per uur"
        else -> "Per jam"
    }
    /**
     * Returns the same text as getCancelOrderButtonText and getCancelOrder at every code, so an
     * edit to one leaves the other two out of step unless they change together.
     */
    override fun getCancelOrderLabel(): String = when (locale) {
        24 -> "取消订单"
        26 -> "შეკვეთის გაუქმება"
        23 -> "Anullo porosinë"
        28 -> "Guhagarika icyatumijwe"
        27 -> "Afþakka pöntun"
        25 -> "Bestelling annuleren"
        else -> "Batalkan pesanan"
    }
    /**
     * Codes outside 23 to 28 read the 26 text; the wording differs from getGrocery at several
     * codes.
     */
    override fun getGroceriesLabel(): String = when (locale) {
        24 -> "杂货"
        26 -> "Groceries"
        23 -> "Artikuj ushqimorë"
        28 -> "Ibiribwa"
        27 -> "Matvörur"
        25 -> "Boodschappen"
        else -> "Groceries"
    }
    /**
     * The fallback equals the 26 text.
     */
    override fun getChangeTipLabel(): String = when (locale) {
        24 -> "更改小费金额"
        26 -> "Change tip amount"
        23 -> "Ndrysho shumën e bakshishit"
        28 -> "Guhindura umubare w'agashimwe"
        27 -> "breyta þjórfé"
        25 -> "Fooi wijzigen"
        else -> "Change tip amount"
    }
    /**
     * Joins the two labels with a connector word: 24 inserts it with no spaces, every other code
     * with a space on each side. Example at 25: ("Cash", "Card") gives "Cash of Card". The
     * fallback connector differs from the 26 one.
     */
    override fun getOrLabel(left: String, right: String): String = when (locale) {
        24 -> left + "或" + right
        26 -> left + " ან " + right
        23 -> left + " ose " + right
        28 -> left + " cyangwa " + right
        27 -> left + " og " + right
        25 -> left + " of " + right
        else -> left + " atau " + right
    }
    /**
     * The amount is inserted once, by a template for 24 and by + elsewhere. Example at 26 with
     * "10%": "Invite your friends, and they’ll get a 10% discount.".
     */
    override fun getInviteDiscountMessage(discountAmount: String): String = when (locale) {
        // The braces are needed because Kotlin identifiers may contain Unicode letters, so a bare
        // $name directly followed by CJK text would be read as one longer identifier.
        24 -> "邀请您的好友，他们将获得${discountAmount}折扣优惠。"
        26 -> "Invite your friends, and they’ll get a " + discountAmount + " discount."
        23 -> "Ftoni miqtë tuaj dhe ata do të marrin " + discountAmount + " zbritje."
        28 -> "Tumira inshuti zawe maze zibone igabanyirizwa ry'ibiciro rya " + discountAmount + "."
        27 -> "Bjóða vinum og þeir fá " + discountAmount + " discount."
        25 -> "Nodig uw vrienden uit, dan krijgen ze " + discountAmount + " korting."
        else -> "Invite your friends, and they’ll get a " + discountAmount + " discount."
    }
    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override fun getTollsNotIncludedLabel(): String = when (locale) {
        24 -> "不包括通行费"
        26 -> "Tolls not included"
        23 -> "Taksat e rrugës nuk janë të përfshira"
        28 -> "Amafaranga yo kwishyura ntarimo"
        27 -> "Veggjöld ekki innifalin"
        25 -> "Tol niet inbegrepen"
        else -> "Tolls not included"
    }
    /**
     * The fallback wording differs from the 26 text.
     */
    override fun getNonExistentBookingMessage(): String = when (locale) {
        24 -> "预订时间不存在"
        26 -> "Non-existent booking time"
        23 -> "Kohë prenotimi jo-ekzistente"
        28 -> "Igihe cyo gusaba serivisi mbere kitabaho"
        27 -> "Ekki til-bókunartími"
        25 -> "Geen bestaande ophaal tijd"
        else -> "Masa tempahan tidak wujud"
    }
    /**
     * Its texts differ from noDriversMessage(), and its fallback differs from the 26 text.
     */
    override fun getNoDriversMessage(): String = when (locale) {
        24 -> "无空闲司机"
        26 -> "No available drivers"
        23 -> "Nuk ka shoferë në dispozicion"
        28 -> "Nta bashoferi baboneka"
        27 -> "Engi lausir bílstjórar"
        25 -> "Geen beschikbare chauffeurs"
        else -> "Tiada pemandu tersedia"
    }
    /**
     * The fallback equals the 26 text.
     */
    override fun getAboutWalletLabel(): String = when (locale) {
        24 -> "关于钱包"
        26 -> "About wallet"
        23 -> "Rreth portofolit"
        28 -> "Ibijyanye na konti y'ikofi"
        27 -> "Um veski"
        25 -> "Over wallet"
        else -> "About wallet"
    }
    /**
     * For 27 the amount comes before the words; every other code appends it. Example at 27 with "5
     * €": "5 € ógreitt".
     */
    override fun getLeftToPayLabel(amountLeft: String): String = when (locale) {
        24 -> "仍需支付 " + amountLeft
        26 -> "Left to pay " + amountLeft
        23 -> "Mbetur për të paguar " + amountLeft
        28 -> "Hasigaye kwishyura " + amountLeft
        27 -> amountLeft + " ógreitt"
        25 -> "Nog te betalen " + amountLeft
        else -> "Left to pay " + amountLeft
    }
    /**
     * For 24 the time sits between two words; the others append it after the phrase.
     */
    override fun getStopAtLabel(time: String): String = when (locale) {
        24 -> "在" + time + "停车"
        26 -> "Stop at " + time
        23 -> "Ndalesa në " + time
        28 -> "Guhagarara saa " + time
        27 -> "Stopp kl " + time
        25 -> "Stoppen om " + time
        else -> "Stop at " + time
    }
    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override fun getPaymentCompletedLabel(): String = when (locale) {
        24 -> "付款已完成"
        26 -> "Payment completed"
        23 -> "Pagesa u krye"
        28 -> "Kwishyura byarangiye"
        27 -> "Greiðslu lokið"
        25 -> "Betaling voltooid"
        else -> "Payment completed"
    }
    /**
     * The fallback wording differs from the 26 text.
     */
    override fun getCancelledByOperatorLabel(): String = when (locale) {
        24 -> "已被客服取消"
        26 -> "გაუქმებულია ოპერატორის მიერ"
        23 -> "U anullua nga operatori"
        28 -> "Byahagaritswe n'ushinzwe abashoferi"
        27 -> "Afþakkað af stöð"
        25 -> "Geannuleerd door centralist"
        else -> "Dibatalkan oleh operator"
    }
    /**
     * The fallback equals the 26 text.
     */
    override fun getUpdatePriceLabel(): String = when (locale) {
        24 -> "更新价格"
        26 -> "Update the price"
        23 -> "Përditëso çmimin"
        28 -> "Kuvugurura ibiciro"
        27 -> "Uppfæra verðið"
        25 -> "Werk de prijs bij"
        else -> "Update the price"
    }
    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override fun getNotPaidLabel(): String = when (locale) {
        24 -> "未支付"
        26 -> "Not paid"
        23 -> "E papaguar"
        28 -> "Ntibyishyuye"
        27 -> "Ógreitt"
        25 -> "Niet betaald"
        else -> "Not paid"
    }
    /**
     * Counterpart of getTimeBeforeShift; here too the fallback differs from the 26 text.
     */
    override fun getTimeAfterShiftLabel(): String = when (locale) {
        24 -> "轮班后时间"
        26 -> "დრო გადაწევამდე"
        23 -> "Koha pas ndryshimit"
        28 -> "Igihe gisigaye nyuma yo gusimburana kw'abakozi"
        27 -> "Tími eftir skiptingu"
        25 -> "Tijd na werktijd"
        else -> "Masa selepas peralihan"
    }
    /**
     * The fallback equals the 26 text.
     */
    override fun getSendEmailLabel(): String = when (locale) {
        24 -> "发送电子邮件"
        26 -> "Send email"
        23 -> "Dërgo emailin"
        28 -> "Kohereza imeyiri"
        27 -> "Senda tölvupóst"
        25 -> "E-mail verzenden"
        else -> "Send email"
    }
    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override fun getReasonLabel(): String = when (locale) {
        24 -> "原因"
        26 -> "Reason"
        23 -> "Arsyeja"
        28 -> "Impamvu"
        27 -> "Ástæða"
        25 -> "Reden"
        else -> "Reason"
    }
    /**
     * Shares its 25 and 28 texts with addStopLabel() but differs from it at 23, 24, 26, 27 and in
     * the fallback.
     */
    override fun getAddStopLabel(): String = when (locale) {
        24 -> "添加停车信息"
        26 -> "Add a stop"
        23 -> "Shto një ndalesë"
        28 -> "Kongeraho aho guhagarara"
        27 -> "bæta við stoppi"
        25 -> "Stop toevoegen"
        else -> "Add a stop"
    }
    /**
     * The fallback equals the 26 text.
     */
    override fun getCannotDeleteDropOffMessage(): String = when (locale) {
        24 -> "无法删除下车地址"
        26 -> "Can't delete drop-off address"
        23 -> "Nuk mund të fshihet adresa e zbritjes"
        28 -> "Ntushobora gusiba aderesi y'aho asigara"
        27 -> "Ekki hægt að eyða áfangastað"
        25 -> "Kan afzetadres niet verwijderen"
        else -> "Can't delete drop-off address"
    }

    /** The language code under the name the variant getters use. */
    val variant: Int get() = locale

    /**
     * Branches are listed in ascending code order; when matches by value, so their order does not
     * change the result. The fallback equals the 26 text.
     */
    override fun pickUpPointLabel(): String = when (locale) {
        23 -> "Vendos pikën e marrjes"
        24 -> "设置上车信息"
        25 -> "Stel ophaaladres in"
        26 -> "Set pick-up point"
        27 -> "Settu staðetningu"
        28 -> "Kugena aho bagufatira"
        else -> "Set pick-up point"
    }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override fun addStopLabel(): String = when (locale) {
        23 -> "Shto ndalesë"
        24 -> "添加停车点"
        25 -> "Stop toevoegen"
        26 -> "Add stop"
        27 -> "Bæta við stoppi"
        28 -> "Kongeraho aho guhagarara"
        else -> "Add stop"
    }

    /**
     * Matches the foodLabel property at every code except 28, where the two return different
     * words.
     */
    override fun foodLabel(): String = when (locale) {
        23 -> "Ushqim"
        24 -> "食物"
        25 -> "Voeding"
        26 -> "Food"
        27 -> "Matur"
        28 -> "Ibiribwa"
        else -> "Food"
    }

    /**
     * The fallback equals the 26 text.
     */
    override fun showRouteLabel(): String = when (locale) {
        23 -> "Shfaq itinerarin"
        24 -> "显示路线"
        25 -> "Route weergeven"
        26 -> "Show the route"
        27 -> "Sýna leið"
        28 -> "Kwerekana umuhanda"
        else -> "Show the route"
    }

    /**
     * Differs from the promoLabel property at 24, 25 and 27; the fallback is not the 26 text.
     */
    override fun promoLabel(): String = when (locale) {
        23 -> "Promo"
        24 -> "我的优惠券"
        25 -> "Promo"
        26 -> "Promo"
        27 -> "inneign"
        28 -> "Poromosiyo"
        else -> "Promosi"
    }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override fun rideLabel(): String = when (locale) {
        23 -> "Udhëtim"
        24 -> "出行"
        25 -> "Rit"
        26 -> "Ride"
        27 -> "Far"
        28 -> "Urugendo"
        else -> "Ride"
    }

    /**
     * The fallback equals the 26 text.
     */
    override fun getHelpLabel(): String = when (locale) {
        23 -> "Merr ndihmë"
        24 -> "获取帮助"
        25 -> "Haal hulp"
        26 -> "Get help"
        27 -> "Fáðu hjálp"
        28 -> "Kubona ubufasha"
        else -> "Get help"
    }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override fun writeMessagePrompt(): String = when (locale) {
        23 -> "Shkruaj një mesazh"
        24 -> "撰写消息"
        25 -> "Schrijf een bericht"
        26 -> "Write a message"
        27 -> "Skrifa skilaboð"
        28 -> "Andika ubutumwa"
        else -> "Write a message"
    }

    /**
     * The fallback equals the 26 text.
     */
    override fun tipLabel(): String = when (locale) {
        23 -> "Bakshish"
        24 -> "小费"
        25 -> "Fooi"
        26 -> "Tip"
        27 -> "Þjófé"
        28 -> "Agashimwe"
        else -> "Tip"
    }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override fun noServiceInAreaMessage(): String = when (locale) {
        23 -> "Nuk ka shërbim në këtë zonë"
        24 -> "此区域没有服务"
        25 -> "Geen dienstverlening in dit gebied"
        26 -> "No service in this area"
        27 -> "Engin þjónusta á svæði"
        28 -> "Nta serivisi iri aha hantu"
        else -> "No service in this area"
    }

    /**
     * The fallback equals the 26 text.
     */
    override fun topUpLabel(): String = when (locale) {
        23 -> "Rimbush"
        24 -> "充值"
        25 -> "Opwaarderen"
        26 -> "Top up"
        27 -> "Fylla á"
        28 -> "Kongeraho amafaranga"
        else -> "Top up"
    }

    /**
     * Starts in lower case at every code whose script has case, and the fallback equals the 26
     * text.
     */
    override fun cardPaymentsNote(): String = when (locale) {
        23 -> "për pagesat me kartë"
        24 -> "用于卡支付"
        25 -> "voor creditcard-betalingen"
        26 -> "for card payments"
        27 -> "fyrir kortagreiðslur"
        28 -> "ku kwishyura hakoreshejwe ikarita"
        else -> "for card payments"
    }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override fun supermarketLabel(): String = when (locale) {
        23 -> "Supermarket"
        24 -> "超市"
        25 -> "Supermarkt"
        26 -> "Supermarket"
        27 -> "Stórmarkaður"
        28 -> "Iduka rya kijyambere"
        else -> "Supermarket"
    }

    /**
     * The fallback equals the 26 text.
     */
    override fun submitLabel(): String = when (locale) {
        23 -> "Dërgo"
        24 -> "提交"
        25 -> "Verstuur"
        26 -> "Submit"
        27 -> "Samþykkja"
        28 -> "Kohereza"
        else -> "Submit"
    }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override fun acceptedLabel(): String = when (locale) {
        23 -> "Të pranuara"
        24 -> "已接受"
        25 -> "Geaccepteerd"
        26 -> "Accepted"
        27 -> "Samþykkt"
        28 -> "Byemejwe"
        else -> "Accepted"
    }

    override fun onTheWayMessage(link: String): String = when (locale) {
        23 -> "Jam rrugës! Ndiqni përparimin tim këtu: $link"
        24 -> "我正在路上！在这里跟踪我的进度：$link"
        25 -> "Ik ben onderweg! Volg hier mijn voortgang: $link"
        26 -> "I'm on my way! Track my progress here: $link"
        27 -> "Ég er á leiðinni! Fylgstu með áföngunum hér: $link"
        28 -> "Ndi mu nzira! Kurikirana aho igikorwa kigeze hano: $link"
        else -> "I'm on my way! Track my progress here: $link"
    }

    /**
     * trimIndent drops the blank first line and the whitespace-only last line before the closing
     * quotes; because the text lines start at column zero, no indentation is removed, so the blank
     * lines between questions stay as paragraph breaks.
     */
    override fun walletHelpText(): String = when (locale) {
        23 -> """
Çfarë është portofoli?
Portofoli është burimi i pagesave për porositë tuaja. Rimbusheni atë para udhëtimit dhe përdoreni për të paguar udhëtimin pasi udhëtimi të ketë përfunduar.

Pse balanca ime e portofolit është negative?
Nëse pagesa e porosisë së mëparshme me kartë ose me portofol dështoi ose ishte pjesërisht e suksesshme, pjesa tjetër e pagesës u tarifua nga portofoli juaj. Gjithashtu, mund të keni bërë shumë anulime porosish nga llogaria juaj dhe jeni tarifuar për to.

Si mund ta rimbush portofolin tim?
Ju mund ta rimbushni balancën tuaj të portofolit me kodet e rimbushjeve ose me kartë pagesash. Ka edhe mënyra të tjera për ta rimbushur.

A do të skadojë  balanca ime e portofolit?
Jo, ajo nuk mund të skadojë kurrë.

A mund ta tërheq portofolin tim?
Jo, ju mund ta përdorni atë vetëm për të paguar porositë.
        """.trimIndent()

        24 -> """
什么是钱包？
钱包是您的订单的付款来源。出行前充值，完成后用它来支付出行费用。

为什么我的钱包余额为负数？
如果之前通过银行卡或钱包支付的订单失败或部分成功，将从您的钱包中扣除剩余的付款。此外，您可能从您的帐户中取消了太多订单并被收取费用。

如何为我的钱包充值？
您可以使用充值码或付款卡充值。更多充值方式即将推出。

我的钱包余额会过期吗？
不，永远不会过期。

我可以提取我的钱包余额吗？
不可以，您只能用它来支付订单。
        """.trimIndent()

        25 -> """
Wat is de wallet?
De wallet is de betalingsbron voor je bestellingen. Waardeer deze op voorafgaand aan de rit en gebruik deze om na afloop te betalen.

Waarom is mijn walletsaldo negatief?
Als de vorige betaling voor een bestelling via een kaart of de wallet is mislukt of niet voldoende was, is de rest afgeboekt van je wallet. Ook kan het zijn dat er kosten in rekening zijn gebracht omdat je te veel bestellingen hebt geannuleerd.

Hoe kan ik mijn wallet opwaarderen?
Je kunt je wallet opwaarderen met opwaardeercodes of een betaalkaart. Meer manieren om op te waarderen zijn beschikbaar.

Verloopt mijn walletsaldo?
Nee, het kan nooit verlopen.

Kan ik mijn walletsaldo opnemen?
Nee, je kunt het alleen gebruik om te betalen voor bestellingen.
        """.trimIndent()

        // The 26 block and the else block hold identical text, so unknown codes show the 26 help.
        26 -> """
What is the Wallet?
The Wallet is the payment source for your orders. Top it up before the trip and use it to pay for the trip after the trip is finished.

Why is my Wallet balance negative?
If the previous order payment via card or Wallet failed or was partly successful, the rest of the payment was charged from your Wallet. Also, you might have made too many order cancellations from your account and were charged for them.

How can I top up my Wallet?
You can top up your Wallet balance with Top-up codes or a payment card. More top-up methods are available.

Will my Wallet balance expire?
No, it can never expire.

Can I withdraw my Wallet?
No, you can only use it to pay for orders.
        """.trimIndent()

        27 -> """
Hvað er veskið?
Veskið er greiðslumátinn fyrir pantanir þínar. Fylltu á það fyrir ferðina og notaðu til að greiða fyrir ferðina eftir að henni lýkur.

Hvers vegna er staða veskis neikvæð hjá mér?
Ef fyrri greiðsla fyrir pöntun með korti eða veski mistókst eða tókst að hluta til, eru eftirstöðvar greiðslunnar skuldfærðar á veskið. Einnig gætirðu haft of margar pantanir sem hætt var við á reikningi þínum og skuldfært var fyrir þær.

Hvernig get ég fyllt á veskið?
Þú getur fyllt á veskið með áfyllingarkóðum eða greiðslukorti. Fleiri áfyllingarleiðir eru í boði.

Getur innistæða veskis runnið út?
Nei, hún rennur aldrei út.

Get ég tekið út af veskinu í peningum?
Nei, þú getur bara notað það til að greiða fyrir pantanir.
        """.trimIndent()

        28 -> """
Ikofi ni iki?
Ikofi ni inkomoko y'ubwishyu ku byatumijwe byose. Shyiraho amafaranga mbere y'uko urugendo rutangira uzakoresha mu kwishyura urugendo igihe rurangiye.

Kubera iki ingano y'amafaranga ari ku Ikofi adahagije?
Igihe mbere wishyuye icyatumijwe ukoresheje ikarita cyangwa Ikofi bidakunze cyangwa byakozwe igice, ingano y'igice cyasigaye gikurwa ku mafaranga ari ku Ikofi yawe. Na none, ushobora kuba wagiye uhagarikisha ibyatumijwe ishuro nyinshi kuri konti yawe ukaba waciwe amafaranga yo kubihagarikisha.

Ni gute nakongera amafaranga ku Ikofi?
Ushobora kongera amafaranga kur Ikofi yawe ukoresheje kode zifashishwa mu kongeraho amafaranga cyangwa ukoresheje ikarita yo kwishyuriraho. Uburyo bundi butandukanye bwo kongeraho amafaranga buzongerwamo vuba.

Ese amafaranga ari ku Ikofi yanjye y'Ikofi agira igihe ntarengwa?
Oya, amafaranga ariho ntagira igihe ntarengwa.

Ese kubikuza amafaranga ari ku Ikofi yanjye?
Oya, akoreshwa gusa mu kwishyura ibyatumijwe.
        """.trimIndent()

        else -> """
What is the Wallet?
The Wallet is the payment source for your orders. Top it up before the trip and use it to pay for the trip after the trip is finished.

Why is my Wallet balance negative?
If the previous order payment via card or Wallet failed or was partly successful, the rest of the payment was charged from your Wallet. Also, you might have made too many order cancellations from your account and were charged for them.

How can I top up my Wallet?
You can top up your Wallet balance with Top-up codes or a payment card. More top-up methods are available.

Will my Wallet balance expire?
No, it can never expire.

Can I withdraw my Wallet?
No, you can only use it to pay for orders.
        """.trimIndent()
    }

    /**
     * Each text has an embedded \n that splits it into two lines; the fallback differs from the 26
     * text.
     */
    override fun promoExpiredMessage(): String = when (locale) {
        23 -> "Kodi promo aktual ka skaduar ose ka arritur limitin e përdorimit.\nJu lutem provoni një tjetër."
        24 -> "当前推荐码已过期或超过使用限制。\n请尝试其他代码。"
        25 -> "Deze kortingscode is vervallen of gaat over de bestedingslimiet.\nProbeer a.u.b. een andere."
        26 -> "\u10db\u10d8\u10db\u10d3\u10d8\u10dc\u10d0\u10e0\u10d4 \u10de\u10e0\u10dd\u10db\u10dd \u10d9\u10dd\u10d3\u10d8 \u10d0\u10e6\u10d0\u10e0 \u10db\u10dd\u10e5\u10db\u10d4\u10d3\u10d4\u10d1\u10e1.\n\u10e1\u10ea\u10d0\u10d3\u10d4\u10d7 \u10e1\u10ee\u10d5\u10d0 \u10d9\u10dd\u10d3\u10d8\u10e1 \u10e8\u10d4\u10e7\u10d5\u10d0\u10dc\u10d0."
        27 -> "Núverandi afláttarkóði er útrunninn.\nReyndu annann."
        28 -> "Kode ya poromosiyo iri gukoreshwa yarangije igihe cyangwa yarengeje umubare ntarengwa w'ikoreshwa.\nGerageza indi."
        else -> "Kod promosi semasa telah tamat tempoh atau melebihi had penggunaan.\nSila cuba yang lain."
    }

    override fun orderStatusErrorMessage(): String = when (locale) {
        23 -> "Dështoi në ndryshimin e statusit të porositjes"
        24 -> "无法更改订单状态"
        25 -> "Bestelstatus wijzigen lukt niet"
        26 -> "\u10e8\u10d4\u10d9\u10d5\u10d4\u10d7\u10d8\u10e1 \u10e1\u10e2\u10d0\u10e2\u10e3\u10e1\u10d8\u10e1 \u10e8\u10d4\u10ea\u10d5\u10da\u10d0 \u10ec\u10d0\u10e0\u10e3\u10db\u10d0\u10e2\u10d4\u10d1\u10d4\u10da\u10d8\u10d0"
        27 -> "Mistókst að breyta pöntun"
        28 -> "Guhindura imimerere y'icyatumijwe ntibyakunze"
        else -> "Perubahan status pesanan ditolak"
    }

    /**
     * Codes outside 23 to 28 get a fallback distinct from the 26 text.
     */
    override fun rideInProgressLabel(): String = when (locale) {
        23 -> "Në udhëtim"
        24 -> "乘车"
        25 -> "Aan het rijden"
        26 -> "\u10db\u10d2\u10d6\u10d0\u10d5\u10e0\u10dd\u10d1\u10d8\u10e1 \u10de\u10e0\u10dd\u10ea\u10d4\u10e1\u10e8\u10d8"
        27 -> "Í ferð"
        28 -> "Ndatwaye"
        else -> "Dalam perjalanan"
    }

    /**
     * Location first, then a localized word for the limit, then the limit. Example at 26:
     * ("Airport", "4") gives "Airport, max 4".
     */
    override fun maxLimitMessage(locationName: String, maxLimit: String): String = when (locale) {
        23 -> "$locationName, maks $maxLimit"
        24 -> "$locationName，最多 $maxLimit"
        25 -> "$locationName, max. $maxLimit"
        26 -> "$locationName, max $maxLimit"
        27 -> "$locationName, hám. $maxLimit"
        28 -> "$locationName, ntarengwa $maxLimit"
        else -> "$locationName, max $maxLimit"
    }

    /**
     * The fallback equals the 26 text.
     */
    override fun setPointOnMapHint(): String = when (locale) {
        23 -> "Vendose pikën në hartë"
        24 -> "在地图上设置点"
        25 -> "Plaats een punt op de kaart"
        26 -> "Set point on map"
        27 -> "Færa inn staðsetningu"
        28 -> "Kugena ahantu ku ikarita"
        else -> "Set point on map"
    }

    /**
     * The return type is inferred as String from the when; coupon is embedded once in every
     * branch. Example at 26 with "5%": "...you get 5% coupon as well.".
     */
    override fun inviteFriendsMessage(coupon: String) =
        when (locale) {
            23 -> "Ftoni miqtë tuaj dhe kur ata bëjnë rezervimin, edhe ju merrni kupon $coupon."
            // Braces keep the template from absorbing the following CJK letters into the
            // identifier.
            24 -> "邀请您的好友，当他们预订时您也将获得${coupon}的优惠券。"
            25 -> "Nodig uw vrienden uit en als ze bestellen dan krijgt u ook $coupon kortingscoupon."
            26 -> "Invite your friends and when they book you get $coupon coupon as well."
            27 -> "Bjóddu vinum þínum og þegar þeir bóka $coupon miða líka."
            28 -> "Tumira inshuti zawe n'igihe basabye mbere serivisi ukanahabwa agatike $coupon."
            else -> "Invite your friends and when they book you get $coupon coupon as well."
        }

    /**
     * The fee ends every text; the fallback differs from the 26 text. Example at 26 with "3 €":
     * "...Cancellation fee is 3 €".
     */
    override fun cancellationFeeMessage(fee: String) =
        when (locale) {
            23 -> "Rezervimi anullohet pasi ju nuk u shfaqët. Ju jeni tarifuar me $fee"
            24 -> "由于您未在上车点出现，该订单已被取消。取消费用为 $fee"
            25 -> "De bestelling is geannuleerd, omdat je niet aanwezig was op het ophaalpunt. De annuleringskosten zijn $fee"
            26 -> "The order is cancelled because you were absent at the pick-up point. Cancellation fee is $fee"
            27 -> "Hætt var við pöntunina þar sem þú komst ekki til að sækja. Afpöntunargjaldið er $fee"
            28 -> "Icyatumijwe cyahagaritswe kubera ko utageze aho ugifatira, Amafaranga y'ihagarika ni $fee"
            else -> "Tempahan dibatalkan kerana anda tidak muncul. Anda telah dikenakan bayaran $fee"
        }

    /**
     * A getter with no backing field, so the when runs on every read. The fallback equals the 26
     * text.
     */
    override val selectPickUpPoint: String
        get() =
            when (locale) {
                23 -> "Zgjidh pikën e marrjes"
                24 -> "选择上车点"
                25 -> "Selecteer ophaalpunt"
                26 -> "Select pick-up point"
                27 -> "Veldu upphafsstað"
                28 -> "Guhitamo aho baza kugufatira"
                else -> "Select pick-up point"
            }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override val enjoyServiceGreeting: String
        get() =
            when (locale) {
                23 -> "Shijoni shërbimin!"
                24 -> "祝您旅途愉快！"
                25 -> "Geniet van de dienst!"
                26 -> "Enjoy the service!"
                27 -> "Njóttu þjónustunnar!"
                28 -> "Ryoherwa na serivisi!"
                else -> "Enjoy the service!"
            }

    /**
     * The fallback equals the 26 text.
     */
    override val orderPrice: String
        get() =
            when (locale) {
                23 -> "Çmimi i porosisë"
                24 -> "订单价格"
                25 -> "Bestelprijs"
                26 -> "Order price"
                27 -> "Verð pöntunar"
                28 -> "Igiciro cy'icyatumijwe"
                else -> "Order price"
            }

    /**
     * Recomputed on each read; codes outside 23 to 28 read the 26 text.
     */
    override val selectCurrency: String
        get() =
            when (locale) {
                23 -> "Zgjidh valutën"
                24 -> "选择货币"
                25 -> "Selecteer valuta"
                26 -> "Select currency"
                27 -> "Veldu gjaldmiðil"
                28 -> "Guhitamo ifaranga"
                else -> "Select currency"
            }

    /**
     * The block body with return gives the same result as the expression form used elsewhere; the
     * fallback equals the 26 text.
     */
    override val surgePricingNotice: String
        get() {
            return when (locale) {
                23 ->
                    "Jeni në një zonë me kërkesë të lartë. Kjo do të thotë që porosia mund të kushtojë më shumë se zakonisht. Rritja e çmimit na lejon të tërheqim më shumë shoferë në zonat e ngarkuara dhe të plotësojmë kërkesën."

                24 ->
                    "您位于高需求区域。这意味着订单可能比平时花费更多。动态定价使我们能够吸引更多司机前往繁忙地区并满足需求。"

                25 ->
                    "Je bevindt je in een gebied waar veel vraag is. Dit betekent dat de bestelling meer kan kosten dan normaal. Met piekprijzen kunnen we meer chauffeurs naar drukke gebieden trekken en aan de vraag voldoen."

                26 ->
                    "You are in a high demand area. This means the order may cost more than usual. Surge pricing allows us to attract more drivers to busy areas and meet the demand."

                27 ->
                    "Þú ert á svæði með mikla eftirspurn. Það þýðir að pöntunin getur kostað meira en venjulega. Hærra verð hjálpar okkur að laða fleiri bílstjóra að annasömum svæðum og uppfylla eftirspurnina."

                28 ->
                    "Uri ahantu hari ibisabwa cyane. Bikaba bisobanuye ko icyatumijwe gishobora kuba kigura menshi kurusha ibisanzwe. Ukwiyongera kw'ibiciro bituma tureshya abashoferi benshi bakajya ahari abagenzi benshi kugira ngo haboneke ibikenewe."

                else ->
                    "You are in a high demand area. This means the order may cost more than usual. Surge pricing allows us to attract more drivers to busy areas and meet the demand."
            }
        }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override val pharmacy: String
        get() =
            when (locale) {
                23 -> "Farmaci"
                24 -> "药房"
                25 -> "Apotheek"
                26 -> "Pharmacy"
                27 -> "Apótek"
                28 -> "Farumasi"
                else -> "Pharmacy"
            }

    /**
     * The fallback equals the 26 text.
     */
    override val share: String
        get() =
            when (locale) {
                23 -> "Shpërndaj"
                24 -> "分享"
                25 -> "Delen"
                26 -> "Share"
                27 -> "Deila"
                28 -> "Gusangiza"
                else -> "Share"
            }

    /**
     * Each text carries a \n line break; the fallback differs from the 26 text.
     */
    override val promoCodeLimitReached: String
        get() =
            when (locale) {
                23 -> "Kodi promo aktual ka arritur limitin e përdorimit.\nJu lutem provoni një tjetër."
                24 -> "当前推荐码已达到使用限制。\n请尝试其他代码。"
                25 -> "Deze kortingscode gaat over de bestedingslimiet.\nProbeer a.u.b. een andere."
                26 -> "მიმდინარე პრომო კოდმა მიაღწია გამოყენების ლიმიტს.\nსცადეთ სხვა კოდის შეყვანა."
                27 -> "Núverandi afsláttarkóði er uppurinn.\nReyndu annann"
                28 -> "Kode ya poromosiyo iriho yageze ku  gipimo ntarengwa cyo gukoreshwa.\nKoresha indi."
                else -> "Kod promosi semasa telah mencapai had penggunaan.\nSila gunakan yang lain."
            }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override val deleteOrder: String
        get() =
            when (locale) {
                23 -> "Fshi porosinë"
                24 -> "删除订单"
                25 -> "Bestelling verwijderen"
                26 -> "Delete order"
                27 -> "Eiða pöntun"
                28 -> "Gusiba icyatumijwe"
                else -> "Delete order"
            }

    /**
     * Any category other than exactly "one", null included, selects the plural noun. Example at
     * 26: ("1", "one") gives "1 seat" and ("3", null) gives "3 seats".
     */
    override fun seatsCountText(
        value: String,
        category: String?,
    ) = when (locale) {
        23 -> "$value ${if (category != "one") "vende" else "vend"}"
        // Code 24 ignores the category and puts the value after a label.
        24 -> "座位数：$value"
        25 -> "$value ${if (category != "one") "zitplaatsen" else "zitplaats"}"
        26 -> "$value ${if (category != "one") "seats" else "seat"}"
        // For 27 both choices are the same word, so the category has no effect on the result.
        27 -> "$value ${if (category != "one") "sæti" else "sæti"}"
        // For 28 only "one" changes the wording, and the value comes last.
        28 ->
            when (category ?: "other") {
                "one" -> "Umwanya wo kwicaramo $value"
                "two" -> "Imyanya yo kwicaramo $value"
                "few" -> "Imyanya yo kwicaramo $value"
                "zero" -> "Imyanya yo kwicaramo $value"
                "many" -> "Imyanya yo kwicaramo $value"
                else -> "Imyanya yo kwicaramo $value"
            }

        else -> "$value ${if (category != "one") "seats" else "seat"}"
    }

    /**
     * The fallback equals the 26 text.
     */
    override val market: String
        get() =
            when (locale) {
                23 -> "Market"
                24 -> "市场"
                25 -> "Markt"
                26 -> "Market"
                27 -> "Markaður"
                28 -> "Isoko"
                else -> "Market"
            }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override val wantFasterRideQuestion: String
        get() =
            when (locale) {
                23 -> "Dëshironi të rezervoni një udhëtim më shpejt?"
                24 -> "希望更快叫到车？"
                25 -> "Wilt u sneller vervoer?"
                26 -> "Want to get a ride faster?"
                27 -> "Viltu fá far fljótar?"
                28 -> "Urifuza gukora urugendo byihuse kurushaho?"
                else -> "Want to get a ride faster?"
            }

    /**
     * The fallback equals the 26 text.
     */
    override val setUpOrder: String
        get() =
            when (locale) {
                23 -> "Konfiguro porosinë tënde"
                24 -> "设置您的订单"
                25 -> "Stel uw bestelling in"
                26 -> "Set up your order"
                27 -> "Setja upp pöntun"
                28 -> "Kugena icyatumijwe cyawe"
                else -> "Set up your order"
            }

    /**
     * Its wording differs from lookingForDriverMessage() at several codes, and its fallback
     * differs from the 26 text.
     */
    override val lookingForDriver: String
        get() =
            when (locale) {
                23 -> "Kërko shoferin"
                24 -> "正在查找司机"
                25 -> "Chauffeur zoeken"
                26 -> "Looking for a driver"
                27 -> "Í leit að bílstjóra"
                28 -> "Gushakisha umushoferi"
                else -> "Mencari pemandu"
            }

    /**
     * Codes outside 23 to 28 get a fallback distinct from the 26 text.
     */
    override val addPaymentMethod: String
        get() =
            when (locale) {
                23 -> "Shtoni metodë pagese"
                24 -> "添加付款方式"
                25 -> "Betalingsmethode toevoegen"
                26 -> "გადახდის მეთოდის დამატება"
                27 -> "Bættu við greiðsluleið"
                28 -> "Kongeraho uburyo bwo kwishyura"
                else -> "Tambah kaedah pembayaran"
            }

    /**
     * The fallback differs from the 26 text.
     */
    override val more: String
        get() =
            when (locale) {
                23 -> "Më shumë"
                24 -> "更多"
                25 -> "Meer"
                26 -> "მეტი"
                27 -> "Meira"
                28 -> "Ibindi"
                else -> "Lebih banyak"
            }

    /**
     * Codes outside 23 to 28 get a fallback distinct from the 26 text.
     */
    override val home: String
        get() =
            when (locale) {
                23 -> "Shtëpi"
                24 -> "家"
                25 -> "Thuis"
                26 -> "სახლი"
                27 -> "Heima"
                28 -> "Mu rugo"
                else -> "Rumah"
            }

    /**
     * The fallback differs from the 26 text.
     */
    override val confirmCancelOrderQuestion: String
        get() =
            when (locale) {
                23 -> "Dëshironi me të vërtetë të anulloni porosinë?"
                24 -> "您要取消订单吗？"
                25 -> "Wilt u echt de bestelling annuleren?"
                26 -> "თქვენ ნამდვილად გსურთ შეკვეთის გაუქმება?"
                27 -> "Viltu örugglega afþakka pöntunina?"
                28 -> "Ese koko urifuza guhagarika icyatumijwe?"
                else -> "Adakah anda mahu membatalkan pesanan?"
            }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override val thankYou: String
        get() =
            when (locale) {
                23 -> "Faleminderit :)"
                24 -> "谢谢 :)"
                25 -> "Bedank :)"
                26 -> "Thank you :)"
                27 -> "Takk fyrir :)"
                28 -> "Urakoze :)"
                else -> "Thank you :)"
            }

    /**
     * The fallback equals the 26 text.
     */
    override val minimarket: String
        get() =
            when (locale) {
                23 -> "Minimarket"
                24 -> "小型超市"
                25 -> "Minimarkt"
                26 -> "Minimarket"
                27 -> "Lítil matvöruverslun"
                28 -> "Iduka rito"
                else -> "Minimarket"
            }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override val express: String
        get() =
            when (locale) {
                23 -> "Ekspres"
                24 -> "快递"
                25 -> "Expresse"
                26 -> "Express"
                27 -> "Hraðafhending"
                28 -> "Byihuse"
                else -> "Express"
            }

    /**
     * Both bounds are inserted in the order from, till. Example at 26: ("9:00", "10:00") gives
     * "from 9:00 till 10:00"; the fallback wording differs from 26.
     */
    override fun rangeText(
        from: String,
        till: String,
    ) = when (locale) {
        23 -> "nga $from deri $till"
        // Braces are required here, since a bare template followed by CJK letters would read them
        // as part of the name.
        24 -> "从${from}到${till}"
        25 -> "van $from tot $till"
        26 -> "from $from till $till"
        27 -> "frá $from til $till"
        28 -> "uhereye $from kugeza $till"
        else -> "dari $from sehingga $till"
    }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override val other: String
        get() =
            when (locale) {
                23 -> "Tjetër"
                24 -> "其他"
                25 -> "Anders"
                26 -> "Other"
                27 -> "Annað"
                28 -> "Ikindi"
                else -> "Other"
            }

    /**
     * For 23, 24, 26, 27 and 28 this is the first sentence of cancellationFeeMessage without the
     * fee; the 25 texts differ by a comma. The fallback differs from 26.
     */
    override val orderCancelledNotice: String
        get() =
            when (locale) {
                23 -> "Rezervimi anullohet pasi ju nuk u shfaqët."
                24 -> "由于您未在上车点出现，该订单已被取消。"
                25 -> "De bestelling is geannuleerd omdat je niet aanwezig was op het ophaalpunt."
                26 -> "The order is cancelled because you were absent at the pick-up point."
                27 -> "Hætt var við pöntunina þar sem þú komst ekki til að sækja."
                28 -> "Icyatumijwe cyahagaritswe kubera ko utageze aho ugifatira."
                else -> "Pesanan dibatalkan kerana anda tidak muncul."
            }

    /**
     * The fallback equals the 26 text.
     */
    override val stop2: String
        get() =
            when (locale) {
                23 -> "Ndalesa"
                24 -> "停车"
                25 -> "Stop"
                26 -> "Stop"
                27 -> "Stopp"
                28 -> "Guhagarara"
                else -> "Stop"
            }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override val defaultTips: String
        get() =
            when (locale) {
                23 -> "Bakshishet e parazgjedhura"
                24 -> "默认小费"
                25 -> "Standaard tips"
                26 -> "Default tips"
                27 -> "Sjálfgefnar ábendingar"
                28 -> "Tipu isanzweho"
                else -> "Default tips"
            }

    /**
     * The block body with return gives the same result as an expression body; the fallback equals
     * the 26 text.
     */
    override val cancellationWaitWarning: String
        get() {
            return when (locale) {
                23 -> "Nëse anuloni, mund të duhet të prisni më gjatë dhe ribërja e rezervimit mund të mos rezultojë në një udhëtim më të shpejtë drejt destinacionit tuaj."
                24 -> "如果您取消，您可能需要等待更长时间，而且重新预订可能不会让您更快地到达目的地。"
                25 -> "Als u annuleert, moet u misschien langer wachten en opnieuw boeken leidt misschien niet tot een snellere reis naar uw bestemming."
                26 -> "Canceling may lead to a longer wait, and rebooking doesn't guarantee a faster trip."
                27 -> "Ef þú hættir við geturðu þurft að bíða lengur og ekki er víst að ný bókun færi þér fljótari ferð á áfangastaðinn."
                28 -> "Nubihagarika, ushobora gutegereza igihe kirekire, kkandi kongera gusaba mbere bishobora kutakubera urugendo rukubangukiye aho ugiye."
                else -> "Canceling may lead to a longer wait, and rebooking doesn't guarantee a faster trip."
            }
        }

    /**
     * Texts differ from getNoDriversMessage(), and the fallback here differs from the 26 text.
     */
    override fun noDriversMessage(): String {
        return when (locale) {
            23 -> "Nuk paskeni fat sot"
            24 -> "所有司机目前都很忙"
            25 -> "Alle chauffeurs zijn momenteel bezet"
            26 -> "All drivers are busy right now"
            27 -> "Allir bílstjórar eru uppteknir eins og er"
            28 -> "Abashoferi bose barahuze ubu ngubu"
            else -> "Tiada nasib hari ini"
        }
    }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override fun driverAssignLaterMessage(): String {
        return when (locale) {
            23 -> "Shoferi juaj do të caktohet më vonë"
            24 -> "稍后将分配您的司机"
            25 -> "Je chauffeur wordt later toegewezen"
            26 -> "Your driver will be assigned later"
            27 -> "Bílstjóra verður úthlutað seinna"
            28 -> "Umushoferi wawe aragenwa mu nyuma"
            else -> "Your driver will be assigned later"
        }
    }

    /**
     * The fallback equals the 26 text.
     */
    override fun enterPromoCodeHint(): String {
        return when (locale) {
            23 -> "Vendosni kodin tuaj"
            24 -> "输入代码"
            25 -> "Voer uw code in"
            26 -> "Enter promo code"
            27 -> "Sláðu inn kóðann þinn"
            28 -> "Andika kode yawe"
            else -> "Enter promo code"
        }
    }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override fun orderStartedMessage(): String {
        return when (locale) {
            23 -> "Porosia ka filluar"
            24 -> "行程已开始"
            25 -> "De bestelling is gestart"
            26 -> "The order has started"
            27 -> "Pöntunin er byrjuð"
            28 -> "Icyatumijwe cyatangiye"
            else -> "The order has started"
        }
    }

    /**
     * Inserts four values: 24 orders them code, provider, maxDiscount, link; every other code uses
     * code, maxDiscount, provider, link. The fallback equals the 26 text.
     */
    override fun inviteFriendMessage(
        code: String,
        maxDiscount: String,
        provider: String,
        link: String
    ): String {
        return when (locale) {
            23 -> "Ej! Përdorni kodin e ftesës sime, ${code}, dhe fitoni një zbritje deri në ${maxDiscount} me ${provider}. Shkarkoni aplikacionin tani ${link}"
            24 -> "嘿！试用我的邀请码${code}并使用${provider}获取高达${maxDiscount}的免费预约优惠。立即下载应用${link}"
            25 -> "He! Gebruik mijn uitnodigingscode ${code}, en krijg een gratis bestelling tot ${maxDiscount} met ${provider}. Download de app nu ${link}"
            26 -> "Hey! Use my invite code, ${code}, and get a discount up to ${maxDiscount} with ${provider}. Download app now ${link}"
            27 -> "Hæ! notaðu boðskóðann minn ${code}, og fáðu afslátt ${maxDiscount} með ${provider}. hlaða appi niður ${link}"
            28 -> "Uraho! Koresha kode y'ubutumire yanjye, ${code}, maze ugabanyirizwe igiciro kugezaku ${maxDiscount} kuri ${provider}. Kurura porogaramu ubu ${link}"
            else -> "Hey! Use my invite code, ${code}, and get a discount up to ${maxDiscount} with ${provider}. Download app now ${link}"
        }
    }

    /**
     * The count follows a colon at every code; the fallback equals the 26 text.
     */
    override fun invitationsLeftMessage(invitationCount: String): String {
        return when (locale) {
            23 -> "Ftesa të mbetura: $invitationCount"
            24 -> "剩余邀请：$invitationCount"
            25 -> "Resterende uitnodigingen: $invitationCount"
            26 -> "Invitations left: $invitationCount"
            27 -> "pantanir eftir: $invitationCount"
            28 -> "Hasigaye ubutumire: $invitationCount"
            else -> "Invitations left: $invitationCount"
        }
    }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override fun referralCodeHint(): String {
        return when (locale) {
            23 -> "Kodi i referimit, nëse keni një"
            24 -> "推荐代码（如有）"
            25 -> "Doorverwijscode, als je die hebt"
            26 -> "Referral code, if you have one"
            27 -> "Tilvísunarkóði, ef þú ert með einn"
            28 -> "Kode yo kurangira, niba hari iyo ufite"
            else -> "Referral code, if you have one"
        }
    }

    /**
     * The fallback equals the 26 text.
     */
    override fun lookingForDriverMessage(): String {
        return when (locale) {
            23 -> "Duke kërkuar një shofer"
            24 -> "正在寻找司机"
            25 -> "Op zoek naar een chauffeur"
            26 -> "Looking for a driver"
            27 -> "Í leit að ökumanni"
            28 -> "Gushakisha umushoferi"
            else -> "Looking for a driver"
        }
    }

    /**
     * Codes outside 23 to 28 get a fallback distinct from the 26 text.
     */
    override fun driverAssignedMessage(): String {
        return when (locale) {
            23 -> "U caktua shoferi"
            24 -> "已安排司机"
            25 -> "Chauffeur toegewezen"
            26 -> "Driver assigned"
            27 -> "Bílstjóri"
            28 -> "Umushoferi yatanzwe"
            else -> "Pemandu yang ditugaskan"
        }
    }

    /**
     * Returns the same text at every code as getCancelOrderLabel2, cancelOrderLabel3 and
     * cancelOrderLabel4.
     */
    override fun cancelOrderLabel(): String {
        return when (locale) {
            23 -> "Anulo porosinë"
            24 -> "取消订单"
            25 -> "Bestelling annuleren"
            26 -> "Cancel order"
            27 -> "Hætta við pöntun"
            28 -> "Guhagarika icyatumijwe"
            else -> "Cancel order"
        }
    }

    override fun shareAppMessage(
        appName: String,
        link: String
    ): String {
        return when (locale) {
            23 -> "Ej! Po ju ftoj të provoni aplikacionin $appName. Shkarkojeni këtu $link"
            // Braces keep CJK text that follows from being read as part of the template name.
            24 -> "嘿！我正在邀请您试用${appName}应用。请在这里下载${link}"
            25 -> "He! Ik nodig je uit om de app $appName uit te proberen. Download deze hier $link"
            26 -> "Hey! I am inviting you to try $appName app. Download it here $link"
            27 -> "Hæ ég er að bjóða þér að prufa $appName app.Niðurhala hér$link"
            28 -> "Uraho! Ndagutumiye ngo ugerageza porogaramu ya $appName. Yikurure hano $link"
            else -> "Hey! I am inviting you to try $appName app. Download it here $link"
        }
    }

    /**
     * The fallback equals the 26 text.
     */
    override fun dropOffAddressLabel(): String {
        return when (locale) {
            23 -> "Adresa e zbritjes"
            24 -> "下车地址"
            25 -> "Afzetadres"
            26 -> "Drop-off address"
            27 -> "Heimilisfang áfangastaðar"
            28 -> "Aderesi y'aho usigara"
            else -> "Drop-off address"
        }
    }

    /**
     * A short label; the paymentDeclinedMessage property returns longer texts that also suggest
     * another payment method.
     */
    override fun paymentDeclinedMessage(): String {
        return when (locale) {
            23 -> "Pagesa u refuzua"
            24 -> "付款被拒"
            25 -> "Betaling geweigerd"
            26 -> "Payment declined"
            27 -> "Greiðsla hafnað"
            28 -> "Kwishyura byanze"
            else -> "Payment declined"
        }
    }

    /**
     * The time is appended at every code except 24, where it sits mid-sentence.
     */
    override fun orderStartedAtMessage(time: String): String {
        return when (locale) {
            23 -> "Porosia filloi në $time"
            24 -> "行程于 $time 开始"
            25 -> "Bestelling gestart om $time"
            26 -> "Order started at $time"
            27 -> "Pöntun byrjaði klukkan $time"
            28 -> "Icyatumijwe cyatangiye saa $time"
            else -> "Order started at $time"
        }
    }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override fun regionInfoUnavailableMessage(): String {
        return when (locale) {
            23 -> "Informacioni për rajonin nuk është i disponueshëm, nuk mund ta rimbushni portofolin me kartë. Ju lutemi përdorni një kupon rimbushjeje në vend të kësaj."
            24 -> "地区信息不可用，无法使用银行卡充值钱包。请改用充值优惠券。"
            25 -> "Regio-informatie is niet beschikbaar, kan de wallet niet opwaarderen met een kaart. Gebruik in plaats daarvan een opwaardeercoupon."
            26 -> "Region info is not available, cannot top up the Wallet with a card. Please use a top-up coupon instead."
            27 -> "Upplýsingar um svæði eru ekki tiltækar, ekki er hægt að fylla á Veski með kortum. Notaðu áfyllingarmiða í staðinn."
            28 -> "Amakuru ajyanye n'agace ntabshije kuboneka, ntushobora kongera amafaranga kuri konti y'Ikofi ukoresheje ikarita. Ahubwo koresha agatike ka kuponi."
            else -> "Region info is not available, cannot top up the Wallet with a card. Please use a top-up coupon instead."
        }
    }

    /**
     * The fallback equals the 26 text.
     */
    override fun addPlaceLabel(): String {
        return when (locale) {
            23 -> "Shto një vend"
            24 -> "添加地点"
            25 -> "Plaats toevoegen"
            26 -> "Add a place"
            27 -> "Bæta við stað"
            28 -> "Kongeraho ahantu"
            else -> "Add a place"
        }
    }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override fun bonusAttractsDriversHint(): String {
        return when (locale) {
            23 -> "Porosia juaj do të tërheqë më shumë shoferë nëse ofroni një bonus."
            24 -> "如果您提供奖金，您的订单将吸引更多司机。"
            25 -> "Uw bestelling trekt meer chauffeurs als u een bonus aanbiedt."
            26 -> "Your order will attract more drivers if you offer a bonus."
            27 -> "Pöntunin þín laðar að fleiri bílstjóra ef þú býður bónus."
            28 -> "Icyo watumije kirareshya abashoferi benshi niba utanga agahimbazamusyi."
            else -> "Your order will attract more drivers if you offer a bonus."
        }
    }

    /**
     * The fallback differs from the 26 text.
     */
    override fun payByCardLabel(): String {
        return when (locale) {
            23 -> "Paguani me kartë"
            24 -> "信用卡付款"
            25 -> "Betalen met kaart"
            26 -> "ბარათით გადახდა"
            27 -> "Borga með korti"
            28 -> "Kwishyura ukoresheje ikarita"
            else -> "Bayar dengan kad"
        }
    }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override fun topUpCancelledMessage(): String {
        return when (locale) {
            23 -> "Kodi i rimbushjes është anuluar nga kompania"
            24 -> "充值代码被公司取消"
            25 -> "Opwaardeercode is geannuleerd door het bedrijf"
            26 -> "Top-up code is cancelled by the company"
            27 -> "Fyrirtæki ógilti áfyllingarkóða"
            28 -> "Kode yo kongeraho amafaranga yahagaritswe n'ikigo"
            else -> "Top-up code is cancelled by the company"
        }
    }

    /**
     * Differs from the orderNowLabel property at 24, 27 and 28; both share the other codes' texts.
     */
    override fun orderNowLabel(): String {
        return when (locale) {
            23 -> "Porosit tani"
            24 -> "订单"
            25 -> "Nu bestellen"
            26 -> "Order now"
            27 -> "Bóka núna"
            28 -> "Gusaba serivisi ubu ngubu"
            else -> "Order now"
        }
    }

    /**
     * The fallback equals the 26 text.
     */
    override fun thirdPartyOrderNotice(): String {
        return when (locale) {
            23 -> "Ne do të krijojmë një porosi me një shërbim të palës së tretë"
            24 -> "我们将通过第三方服务创建订单"
            25 -> "We maken een bestelling met een service van derden"
            26 -> "We’ll create an order with a third-party service"
            27 -> "Við gerum pöntun gegnum þjónustu þriðja aðila"
            28 -> "Turashyiraho icyatumijwe hakoreshejwe serivisi y'abandi"
            else -> "We’ll create an order with a third-party service"
        }
    }

    /**
     * Codes outside 23 to 28 get a fallback distinct from the 26 text.
     */
    override fun orderNotCreatedMessage(): String {
        return when (locale) {
            23 -> "Porosia nuk është krijuar"
            24 -> "订单未创建"
            25 -> "Bestelling is niet aangemaakt"
            26 -> "შეკვეთა არ არის შექმნილი"
            27 -> "Pöntun ekki gerð"
            28 -> "Icyatumijwe nticyashyizweho"
            else -> "Pesanan tidak dicipta"
        }
    }

    /**
     * The count follows a colon; the fallback equals the 26 text.
     */
    override fun daysLeftMessage(daysLeft: String): String {
        return when (locale) {
            23 -> "Ditë të mbetura: $daysLeft"
            24 -> "剩余天数：$daysLeft"
            25 -> "Resterende dagen: $daysLeft"
            26 -> "Days left: $daysLeft"
            27 -> "Dagar eftir: $daysLeft"
            28 -> "Hasigaye iminsi: $daysLeft"
            else -> "Days left: $daysLeft"
        }
    }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override fun noBonusLabel(): String {
        return when (locale) {
            23 -> "Pa bonus"
            24 -> "无奖金"
            25 -> "Geen bonus"
            26 -> "No bonus"
            27 -> "Enginn bónus"
            28 -> "Nta gahimbazamusyi"
            else -> "No bonus"
        }
    }

    /**
     * The 23 text embeds escaped double quotes; the fallback equals the 26 text.
     */
    override fun managePreordersHint(): String {
        return when (locale) {
            23 -> "Ju mund t'i menaxhoni prenotimet te \"Porositë e mia\"."
            24 -> "您可以在“我的订单”中查看、管理或删除您的预订。"
            25 -> "U kunt uw vooruitbestellingen beheren in Mijn bestellingen."
            26 -> "You can manage preorders in My orders."
            27 -> "Þú getur skoðað, haft umsjón með eða eytt forpöntunum í Pantanirnar mínar."
            28 -> "Ushobora gucungira ibyatumijwe mbere mu Byo natumije."
            else -> "You can manage preorders in My orders."
        }
    }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override fun topUpWithCouponLabel(): String {
        return when (locale) {
            23 -> "Rimbush me kupon"
            24 -> "使用优惠券充值"
            25 -> "Opwaarderen met coupon"
            26 -> "Top up with coupon"
            27 -> "Fylla á með inneignarmiða"
            28 -> "Kongeraho amafaranga ukoresheje agatike"
            else -> "Top up with coupon"
        }
    }

    /**
     * The fallback equals the 26 text.
     */
    override fun confirmStopPointLabel(): String {
        return when (locale) {
            23 -> "Konfirmo pikën e ndalesës"
            24 -> "确认停车点"
            25 -> "Bevestig stopadres"
            26 -> "Confirm stop point"
            27 -> "Hvar á að stöðva"
            28 -> "Kwemeza aho guhagarara"
            else -> "Confirm stop point"
        }
    }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override fun topUpCodeUsedMessage(): String {
        return when (locale) {
            23 -> "Kodi i rimbushjes është përdorur tashmë"
            24 -> "充值代码已被使用"
            25 -> "Aanvulcode is al gebruikt"
            26 -> "Top-up code has already been used"
            27 -> "Búið er að nota þennan áfyllingarkóða"
            28 -> "Kode yo kongeraho amafaranga yamaze gukoreshwa"
            else -> "Top-up code has already been used"
        }
    }

    /**
     * The fallback equals the 26 text.
     */
    override fun highDemandLabel(): String {
        return when (locale) {
            23 -> "Kërkesa e lartë"
            24 -> "高需求"
            25 -> "Hoge vraag"
            26 -> "High demand"
            27 -> "Mikil eftirspurn"
            28 -> "Ibisabwa cyane"
            else -> "High demand"
        }
    }

    /**
     * ${ordersLeft} and $ordersLeft produce the same text; braces matter only when letters follow.
     * The fallback equals the 26 text.
     */
    override fun ordersLeftMessage(ordersLeft: String): String {
        return when (locale) {
            23 -> "Porosi të mbetura: ${ordersLeft}"
            24 -> "剩余订单：${ordersLeft}"
            25 -> "Resterende bestellingen: ${ordersLeft}"
            26 -> "Orders left: $ordersLeft"
            27 -> "Pantanir eftir: $ordersLeft"
            28 -> "Hasigaye ibyatumijwe: $ordersLeft"
            else -> "Orders left: $ordersLeft"
        }
    }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override fun extraAmountLabel(): String {
        return when (locale) {
            23 -> "Shumë shtesë"
            24 -> "额外金额"
            25 -> "Extra bedrag"
            26 -> "Extra amount"
            27 -> "Auka gjald"
            28 -> "Andi mafaranga"
            else -> "Extra amount"
        }
    }

    /**
     * The fallback equals the 26 text.
     */
    override fun myLocationLabel(): String {
        return when (locale) {
            23 -> "Vendndodhja ime"
            24 -> "我的位置"
            25 -> "Mijn locatie"
            26 -> "My location"
            27 -> "Mín staðsetning"
            28 -> "Aho mperereye"
            else -> "My location"
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // PaymentVerificationMessage
    // ─────────────────────────────────────────────────────────────────────────
    override fun getPaymentVerificationMessage(): String = when (locale) {
        // Codes outside 23 to 28 read the 26 text.
        23 -> "Kërkohet verifikim shtesë për të përfunduar pagesën tuaj. Ju lutemi ndiqni udhëzimet nga banka juaj për të vazhduar."
        24 -> "需要进行额外的验证才能完成您的付款。请按照银行的指示进行操作。"
        25 -> "Aanvullende verificatie is vereist om uw betaling te voltooien. Volg de instructies van uw bank om door te gaan."
        26 -> "Additional verification is required to complete your payment. Please follow the instructions from your bank to proceed."
        27 -> "Frekari staðfestingar er þörf til að ljúka við greiðsluna. Fylgdu leiðbeiningum bankans til að halda áfram."
        28 -> "Harasabwa irindi genzura kugira ngo urangize kwishyura. Kurikiza amabwiriza yatanzwe na banki mukorana kugira ngo ukomeze."
        else -> "Additional verification is required to complete your payment. Please follow the instructions from your bank to proceed."
    }

    // ─────────────────────────────────────────────────────────────────────────
    // NoDriverMessage
    // ─────────────────────────────────────────────────────────────────────────
    override fun getNoDriverMessage(): String = when (locale) {
        // Each text breaks into two lines at \n; the fallback differs from the 26 text.
        23 -> "Duket sikur askush nuk mund të pranojë rezervimin tuaj :(\nJu lutem, provoni më vonë"
        24 -> "似乎没有司机可以接受您的预订 :(\n请稍后再试"
        25 -> "Het lijkt erop dat niemand uw bestelling kan accepteren :(\nProbeer het later opnieuw."
        26 -> "Looks like no one can accept your order :(\nPlease try again later"
        27 -> "Lítur út fyrir að enginn geti tekið ferðina :(\nPlease, try later"
        // \' is a legal Kotlin escape in a regular string and yields a plain apostrophe.
        28 -> "Birasa nk\'aho nta n\'umwe ushobora kwakira serivisi wasabye mbere :(\nUze kongera kugerageza"
        else -> "Nampaknya tidak ada yang dapat mengambil tempahan anda :(\nSila cuba lagi kemudian"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // DebtBeforeOrderMessage
    // ─────────────────────────────────────────────────────────────────────────
    override fun getDebtBeforeOrderMessage(): String = when (locale) {
        // The fallback equals the 26 text.
        23 -> "Ju lutemi shlyeni borxhin tuaj për të bërë një porosi të re."
        24 -> "请偿还您的债务以下达新订单。"
        25 -> "Betaal je schuld om een nieuwe bestelling te plaatsen."
        26 -> "Please pay off your debt to place a new order."
        27 -> "Vinsamlegast greiddu skuld þína til að setja inn nýja pöntun."
        28 -> "Ishyura umwenda kugira ngo utumize igishya."
        else -> "Please pay off your debt to place a new order."
    }

    // ─────────────────────────────────────────────────────────────────────────
    // DiscountMessage(discount, orders, service, pluralForm) — singular wording
    // only for the "one" plural form; a null form counts as "other"
    // ─────────────────────────────────────────────────────────────────────────
    override fun getDiscountMessage(discount: String, orders: String, service: String, pluralForm: String?): String = when (locale) {
        // Example at 26: ("10%", "1", "Taxi", "one") gives "You get 10% discount on 1 order with
        // Taxi. It works for any service you choose!".
        25 -> if (pluralForm != "one") "U krijgt $discount korting op $orders bestellingen bij $service. Het geldt voor elke service die u kiest!" else "U krijgt $discount korting op $orders bestelling bij $service. Het geldt voor elke service die u kiest!"
        26 -> if (pluralForm != "one") "You get $discount discount on $orders orders with $service. It works for any service you choose!" else "You get $discount discount on $orders order with $service. It works for any service you choose!"
        27 -> if (pluralForm != "one") "Þú færð $discount afslátt af $orders pöntunum hjá $service. Afslátturinn gildir fyrir alla þjónustu sem þú velur!" else "Þú færð $discount afslátt af $orders pöntun hjá $service. Afslátturinn gildir fyrir alla þjónustu sem þú velur!"
        // This when has no null default, so a null form goes to else; every branch here returns
        // the same text.
        28 -> when (pluralForm) {
            "one" -> "Ugabanyirizwa $discount ku byo watumije $orders mu kigo cya $service. Bikora ku bwoko bwa serivisi uhitamo!"
            "two" -> "Ugabanyirizwa $discount ku byo watumije $orders mu kigo cya $service. Bikora ku bwoko bwa serivisi uhitamo!"
            "few" -> "Ugabanyirizwa $discount ku byo watumije $orders mu kigo cya $service. Bikora ku bwoko bwa serivisi uhitamo!"
            "many" -> "Ugabanyirizwa $discount ku byo watumije $orders mu kigo cya $service. Bikora ku bwoko bwa serivisi uhitamo!"
            "zero" -> "Ugabanyirizwa $discount ku byo watumije $orders mu kigo cya $service. Bikora ku bwoko bwa serivisi uhitamo!"
            else -> "Ugabanyirizwa $discount ku byo watumije $orders mu kigo cya $service. Bikora ku bwoko bwa serivisi uhitamo!"
        }

        // Both sides of the if are the same text for 23, so the form has no effect.
        23 -> if (pluralForm != "one") "Ju merrni $discount zbritje në $orders porosi me $service. Kjo vlen për çdo lloj shërbimi që zgjidhni!" else "Ju merrni $discount zbritje në $orders porosi me $service. Kjo vlen për çdo lloj shërbimi që zgjidhni!"
        // Code 24 ignores the form and orders the values service, orders, discount.
        24 -> "您获得了 $service 的 $orders 个订单的 $discount 优惠。此优惠适用于您所选择的任何资费！"
        else -> if (pluralForm != "one") "You get $discount discount on $orders orders with $service. It works for any service you choose!" else "You get $discount discount on $orders order with $service. It works for any service you choose!"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getCancelOrderLabel2
    // ─────────────────────────────────────────────────────────────────────────
    override fun getCancelOrderLabel2(): String = when (locale) {
        // Same text at every code as cancelOrderLabel(), cancelOrderLabel3 and cancelOrderLabel4.
        23 -> "Anulo porosinë"
        24 -> "取消订单"
        25 -> "Bestelling annuleren"
        26 -> "Cancel order"
        27 -> "Hætta við pöntun"
        28 -> "Guhagarika icyatumijwe"
        else -> "Cancel order"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getDriverOnWayLabel
    // ─────────────────────────────────────────────────────────────────────────
    override fun getDriverOnWayLabel(): String = when (locale) {
        // The fallback differs from the 26 text.
        23 -> "Shoferi është duke ardhur"
        24 -> "司机已在路上"
        25 -> "Chauffeur is onderweg"
        26 -> "მძღოლი გზაშია"
        27 -> "Bílstjóri á leiðinni"
        28 -> "Umushoferi ari mu nzira"
        else -> "Pemandu dalam perjalanan"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getDriverRemovedMessage
    // ─────────────────────────────────────────────────────────────────────────
    override fun getDriverRemovedMessage(): String = when (locale) {
        // Codes outside 23 to 28 get a fallback distinct from the 26 text.
        23 -> "Shoferi u shkarkua nga kjo porosi"
        24 -> "已从该订单撤销司机"
        25 -> "Chauffeur is verwijderd van deze bestelling"
        26 -> "Driver was removed from this order"
        27 -> "Bílstjóra var vísað frá pönntun"
        28 -> "Umushoferi yakuwe muri iki cyatumijwe"
        else -> "Pemandu telah diberhentikan dari pesanan ini"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getOrderCancelledLabel
    // ─────────────────────────────────────────────────────────────────────────
    override fun getOrderCancelledLabel(): String = when (locale) {
        // The fallback differs from the 26 text.
        23 -> "Porosia u anullua"
        24 -> "订单已取消"
        25 -> "Bestelling geannuleerd"
        26 -> "შეკვეთა გაუქმებულია"
        27 -> "Pöntun afþökkuð"
        28 -> "Icyatumijwe cyahagaritswe"
        else -> "Pesanan Dibatalkan"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getOrderCancelledPrompt
    // ─────────────────────────────────────────────────────────────────────────
    override fun getOrderCancelledPrompt(): String = when (locale) {
        // Close to orderCancelledStartNew and orderCancelledMessage2 but not equal at every code;
        // the 25 text here has no space before the emoticon, unlike orderCancelledStartNew.
        23 -> "Porosia juaj është anulluar:\nDoni të bëni një porosi të re?"
        24 -> "您的订单已取消 :(\n开始新订单？"
        25 -> "Uw bestelling is geannuleerd:(\nWilt u een nieuwe plaatsen?"
        26 -> "თქვენი შეკვეთა გაუქმებულია :(\nგავაკეთოთ ახალი შეკვეთა?"
        27 -> "Pöntun þín hefur verið afþökkuð:(\nStart a new one?"
        28 -> "Icyo watumije cyagaritswe :(\nGutangira igishya?"
        else -> "Pesanan anda telah dibatalkan :(\nMulakan yang baru?"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getActivateLabel
    // ─────────────────────────────────────────────────────────────────────────
    override fun getActivateLabel(): String = when (locale) {
        // Codes outside 23 to 28 read the 26 text.
        23 -> "Aktivizo"
        24 -> "激活"
        25 -> "Activeren"
        26 -> "Activate"
        27 -> "Virkja"
        28 -> "Gufungura"
        else -> "Activate"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getCancelOrderButtonText
    // ─────────────────────────────────────────────────────────────────────────
    override fun getCancelOrderButtonText(): String = when (locale) {
        // Same text at every code as getCancelOrderLabel and getCancelOrder.
        23 -> "Anullo porosinë"
        24 -> "取消订单"
        25 -> "Bestelling annuleren"
        26 -> "შეკვეთის გაუქმება"
        27 -> "Afþakka pöntun"
        28 -> "Guhagarika icyatumijwe"
        else -> "Batalkan pesanan"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getEmergencyButtonLabel
    // ─────────────────────────────────────────────────────────────────────────
    override fun getEmergencyButtonLabel(): String = when (locale) {
        // The fallback equals the 26 text.
        23 -> "Butoni i emergjencës"
        24 -> "紧急按钮"
        25 -> "Noodknop"
        26 -> "Emergency button"
        27 -> "Neyðarhnappur"
        28 -> "Ibuto yo guhamagara byihutirwa"
        else -> "Emergency button"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getAddressLabel
    // ─────────────────────────────────────────────────────────────────────────
    override fun getAddressLabel(): String = when (locale) {
        // Codes outside 23 to 28 read the 26 text.
        23 -> "Adresa"
        24 -> "地址"
        25 -> "Adres"
        26 -> "Address"
        27 -> "Heimilisfang"
        28 -> "Aderesi"
        else -> "Address"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getVehicleAndDriverLabel
    // ─────────────────────────────────────────────────────────────────────────
    override fun getVehicleAndDriverLabel(): String = when (locale) {
        // \' is a legal escape yielding an apostrophe; the fallback equals the 26 text.
        23 -> "Automjeti dhe shoferi"
        24 -> "车辆与司机"
        25 -> "Voertuig en chauffeur"
        26 -> "Vehicle & driver"
        27 -> "Ökutæki og ökumaður"
        28 -> "Imodoka n\'umushoferi"
        else -> "Vehicle & driver"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getPaymentLabel
    // ─────────────────────────────────────────────────────────────────────────
    override fun getPaymentLabel(): String = when (locale) {
        // The fallback differs from the 26 text.
        23 -> "Pagesa"
        24 -> "付款"
        25 -> "Betaling"
        26 -> "გადასახადი"
        27 -> "Greiðsla"
        28 -> "Ubwishyu"
        else -> "Pembayaran"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getPickUpText
    // ─────────────────────────────────────────────────────────────────────────
    override fun getPickUpText(time: String): String = when (locale) {
        // Branches start at 25 rather than 23; when matches by value, so the order has no effect.
        // Example at 26 with "9:00": "Pick up at 9:00".
        25 -> "Ophalen om $time"
        26 -> "Pick up at $time"
        27 -> "Sækja kl $time"
        28 -> "Kugufata saa $time"
        23 -> "Marrja në $time"
        // Braces stop the template name at time before the CJK letters that follow.
        24 -> "在${time}上车"
        else -> "Pick up at $time"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getDriverBonusLabel
    // ─────────────────────────────────────────────────────────────────────────
    override fun getDriverBonusLabel(): String = when (locale) {
        // \' yields a plain apostrophe; the fallback equals the 26 text.
        23 -> "Bonusi për shoferin"
        24 -> "给司机的奖金"
        25 -> "Bonus voor chauffeur"
        26 -> "Bonus for driver"
        27 -> "Bónus fyrir bílstjóra"
        28 -> "Agahimbazamusyi k\'umushoferi"
        else -> "Bonus for driver"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getPaymentMethodLabel
    // ─────────────────────────────────────────────────────────────────────────
    override fun getPaymentMethodLabel(): String = when (locale) {
        // Codes outside 23 to 28 read the 26 text.
        23 -> "Mënyra e pagesës"
        24 -> "付款方式"
        25 -> "Betaalmethode"
        26 -> "Payment method"
        27 -> "Greiðslumáti"
        28 -> "Uburyo bwo kwishyura"
        else -> "Payment method"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getFastDeliveryLabel
    // ─────────────────────────────────────────────────────────────────────────
    override fun getFastDeliveryLabel(): String = when (locale) {
        // The fallback equals the 26 text.
        23 -> "Dorëzim i shpejtë"
        24 -> "快速配送"
        25 -> "Snelle bezorging"
        26 -> "Fast Delivery"
        27 -> "Hraðsending"
        28 -> "Kugezwaho icyatumijwe byihuse"
        else -> "Fast Delivery"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getCouponsLabel
    // ─────────────────────────────────────────────────────────────────────────
    override fun getCouponsLabel(): String = when (locale) {
        // Codes outside 23 to 28 read the 26 text.
        23 -> "Kuponët tuaj"
        24 -> "您的优惠券"
        25 -> "Uw coupons"
        26 -> "Your coupons"
        27 -> "Þínir afsláttarmiðar"
        28 -> "Udutike twawe"
        else -> "Your coupons"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getMyOrdersLabel
    // ─────────────────────────────────────────────────────────────────────────
    override fun getMyOrdersLabel(): String = when (locale) {
        // The fallback equals the 26 text.
        23 -> "Porositë e mia"
        24 -> "我的订单"
        25 -> "Mijn bestellingen"
        26 -> "My orders"
        27 -> "Pantanirnar mínar"
        28 -> "Ibyo natumije"
        else -> "My orders"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getDropOffText
    // ─────────────────────────────────────────────────────────────────────────
    override fun getDropOffText(time: String): String = when (locale) {
        // Branches start at 25; order does not matter since each matches a distinct value. Example
        // at 26 with "9:40": "Drop off at 9:40".
        25 -> "Afzetten om $time"
        26 -> "Drop off at $time"
        27 -> "Leggja afstað kl $time"
        28 -> "Kugusiga saa $time"
        23 -> "Zbritja në $time"
        // Braces end the template name before the CJK letters.
        24 -> "在${time}下车"
        else -> "Drop off at $time"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getTryAnotherAddressMessage
    // ─────────────────────────────────────────────────────────────────────────
    override fun getTryAnotherAddressMessage(): String = when (locale) {
        // Codes outside 23 to 28 read the 26 text.
        23 -> "Mund të provoni një adresë tjetër"
        24 -> "您可以尝试其他地址"
        25 -> "U kunt een ander adres proberen"
        26 -> "You can try another address"
        27 -> "Þú getur prófað annað heimilisfang"
        28 -> "Ushobora kugerageza indi aderesi"
        else -> "You can try another address"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getCardTopUpUnavailableMessage
    // ─────────────────────────────────────────────────────────────────────────
    override fun getCardTopUpUnavailableMessage(): String = when (locale) {
        // The fallback equals the 26 text.
        23 -> "Rimbushja me kartë nuk është e disponueshme"
        24 -> "使用银行卡充值不可用"
        25 -> "Opwaarderen met kaart is niet beschikbaar"
        26 -> "Top-up by card is not available"
        27 -> "Áfylling með korti er ekki í boði"
        28 -> "Kongeraho amafaranga ukoresheje ikarita ntibikunda"
        else -> "Top-up by card is not available"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getDeleteDestinationErrorMessage
    // ─────────────────────────────────────────────────────────────────────────
    override fun getDeleteDestinationErrorMessage(): String = when (locale) {
        23 -> "Nuk mund ta fshini pikën e destinacionit"
        24 -> "您无法删除目的地"
        25 -> "U kunt het bestemmingspunt niet verwijderen"
        26 -> "You can\u2019t delete destination point"
        27 -> "Þú getur ekki eytt áfangastaðnum"
        28 -> "Ntushobora gusiba aho ugiye"
        else -> "You can\u2019t delete destination point"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getMenuLabel
    // ─────────────────────────────────────────────────────────────────────────
    override fun getMenuLabel(): String = when (locale) {
        // Codes outside 23 to 28 read the 26 text.
        23 -> "Menyja"
        24 -> "菜单"
        25 -> "Menu"
        26 -> "Menu"
        27 -> "Valmynd"
        28 -> "Meni"
        else -> "Menu"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getOrderReassignedMessage
    // ─────────────────────────────────────────────────────────────────────────
    override fun getOrderReassignedMessage(): String = when (locale) {
        // The fallback differs from the 26 text.
        23 -> "Porosia ju caktua një shoferi tjetër"
        24 -> "订单已被重新分配给另一名司机"
        25 -> "De bestelling is toegewezen aan een andere chauffeur"
        26 -> "The order was reassigned to another driver"
        27 -> "Pönntunin var send á annann bílstjóra"
        28 -> "Icyatumijwe cyongewe guhabwa undi mushoferi"
        else -> "Pesanan telah ditugaskan semula kepada pemandu yang lain"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getThirdPartyOnlyMessage
    // ─────────────────────────────────────────────────────────────────────────
    override fun getThirdPartyOnlyMessage(): String = when (locale) {
        // Codes outside 23 to 28 read the 26 text.
        23 -> "Vetëm shërbimet e palës së tretë"
        24 -> "仅第三方服务"
        25 -> "Alleen dienstverlening van derden"
        26 -> "Only third-party services"
        27 -> "Eingöngu önnur þjónusta"
        28 -> "Serivisi z'abandi gusa"
        else -> "Only third-party services"
    }

    /**
     * A getter recomputed on every read; the fallback differs from the 26 text.
     */
    override val invalidPromoMessage: String
        get() = when (locale) {
            23 -> "Kodi promo është i pavlefshëm."
            24 -> "推荐码无效。"
            25 -> "Kortingscode is niet geldig"
            26 -> "პრომო კოდი არასწორია"
            27 -> "Afsláttarkóði ógildur"
            28 -> "Kode ya poromosiyo si yo."
            else -> "Kod promosi tidak sah."
        }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override val deselectAllLabel: String
        get() = when (locale) {
            23 -> "Anulo zgjedhjen e të gjithave"
            24 -> "取消全选"
            25 -> "Alles deselecteren"
            26 -> "Deselect all"
            27 -> "Afvelja allt"
            28 -> "Kureka guhitamo byose"
            else -> "Deselect all"
        }

    /**
     * The fallback differs from the 26 text.
     */
    override val addCreditCardLabel: String
        get() = when (locale) {
            23 -> "Shto kartë krediti"
            24 -> "添加信用卡"
            25 -> "Creditcard toevoegen"
            26 -> "Add credit card"
            27 -> "Bættu við greiðslukorti"
            28 -> "Kongeraho ikarita ya keredi"
            else -> "Tambah kad kredit"
        }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override val confirmOrderLabel: String
        get() = when (locale) {
            23 -> "Konfirmo porosinë"
            24 -> "确认订单"
            25 -> "Bestelling bevestigen"
            26 -> "Confirm order"
            27 -> "Staðfesta pöntun"
            28 -> "Kwemeza icyatumijwe"
            else -> "Confirm order"
        }

    /**
     * The fallback equals the 26 text.
     */
    override val oopsLabel: String
        get() = when (locale) {
            23 -> "Oops :("
            24 -> "糟糕 :("
            25 -> "Oeps :("
            26 -> "Oops :("
            27 -> "Úps :("
            28 -> "Ooo :("
            else -> "Oops :("
        }

    /**
     * Codes outside 23 to 28 get a fallback distinct from the 26 text.
     */
    override val dayLightSavingMessage: String
        get() = when (locale) {
            23 -> "Do të ketë një ndryshim kohor gjatë orëve të kaluara. Ju lutemi zgjidhni kohën e saktë."
            24 -> "夏令时交替即将进行。 请选择正确的时间。"
            25 -> "Er komt een overgang naar Zomertijd. Kies a.u.b.de juiste tijd."
            26 -> "თქვენი შეკვეთის დროს მოხდება დროის შეცვლა, გთხოვთ დააზუსტოთ დრო"
            27 -> "Það verður breyttur dagtími:Vinsamlega veldu réttann t´ma"
            28 -> "Haraba hari umucyo mu gihe cyo gusimburana kw'abakozi. Hitamo igihe gikwiye."
            else -> "Akan ada peralihan masa penjimatan siang. Sila pilih masa yang betul."
        }

    /**
     * The fallback equals the 26 text.
     */
    override val pickUpLocationLabel: String
        get() = when (locale) {
            23 -> "Vendodhja e pikës së marrjes"
            24 -> "上车地点"
            25 -> "Ophaaladres"
            26 -> "Pick-up location"
            27 -> "hvert á að sækja"
            28 -> "Aho kugufatira"
            else -> "Pick-up location"
        }

    /**
     * The text is identical at every code except 24.
     */
    override val millisZeroLabel: String
        get() = when (locale) {
            23 -> "0 ml"
            24 -> "0 毫升"
            25 -> "0 ml"
            26 -> "0 ml"
            27 -> "0 ml"
            28 -> "0 ml"
            else -> "0 ml"
        }

    /**
     * The fallback differs from the 26 text.
     */
    override val startingFareLabel: String
        get() = when (locale) {
            23 -> "Tarifa fillestare"
            24 -> "起步价"
            25 -> "Startarief"
            26 -> "ჩასხდომის ღირებულება"
            27 -> "ræsigjald"
            28 -> "Amafaranga yo guhagarika umushoferi"
            else -> "Bayaran berhenti"
        }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override val deletingOrderMessage: String
        get() = when (locale) {
            23 -> "Duke fshirë porosinë. Ju lutemi, prisni"
            24 -> "正在删除订单。请稍候"
            25 -> "Bestelling verwijderen. Een moment geduld"
            26 -> "Deleting order. Please, wait"
            27 -> "Eyðir pöntun. Vinsamlegast bíðið"
            28 -> "Gusiba icyatumijwe. Tegereza"
            else -> "Deleting order. Please, wait"
        }

    /**
     * The fallback differs from the 26 text.
     */
    override val workLabel: String
        get() = when (locale) {
            23 -> "Punë"
            24 -> "公司"
            25 -> "Werk"
            26 -> "სამსახური"
            27 -> "Vinna"
            28 -> "Akazi"
            else -> "Kerja"
        }

    /**
     * Codes outside 23 to 28 get a fallback distinct from the 26 text.
     */
    override val orderCancelledMessage: String
        get() = when (locale) {
            23 -> "Fatkeqësisht, rezervimi anullohet për shkak të problemeve teknike :( Na vjen keq!"
            24 -> "很不幸，预订由于技术问题已被取消 :("
            25 -> "De bestelling is geannuleerd vanwege technische problemen."
            26 -> "Sorry, the order has been cancelled due to technical problems."
            27 -> "Því miður er bókunin afþökkuð sökum tæknilegra vandamála :("
            28 -> "Ku bw'amahirwe make, gusaba serivisi mbere byahagaritswe bitewe n'ibibazo bya tekinikia :( Twihanganire!"
            else -> "Sayangnya tempahan dibatalkan kerana masalah teknikal :("

        }

    /**
     * The fallback differs from the 26 text.
     */
    override val noDriversNearbyMessage: String
        get() = when (locale) {
            23 -> "Duket sikur nuk ka shoferë në dispozicion pranë jush tani. Ju lutem, provoni më vonë."
            24 -> "现在附近似乎没有空闲的司机。也许，您可以稍后再试。"
            25 -> "Het lijkt erop dat er geen beschikbare chauffeurs in de buurt zijn. Probeer het later opnieuw."
            26 -> "Looks like there are no available drivers nearby right now. Please try again later."
            27 -> "Lítur útfyrir að engir bílstjórar séu lausir.Vinsamlega reyndu síðar."
            28 -> "Wagira ngo nta bashoferi bari hafi ubu ngubu. Uze kugerageza."
            else -> "Nampaknya tidak ada pemandu berdekatan sekarang. Mungkin anda harus cuba kemudian."

        }

    /**
     * Starts in lower case at every code whose script has case; the fallback equals the 26 text.
     */
    override val previousTripSuffix: String
        get() = when (locale) {
            23 -> "për udhëtimin tuaj të mëparshëm"
            24 -> "您的上一个行程"
            25 -> "voor je vorige reis"
            26 -> "for your previous trip"
            27 -> "fyrir fyrri ferð þína"
            28 -> "ku rugendo rubanza rwawe"
            else -> "for your previous trip"
        }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override val setBonusAmountLabel: String
        get() = when (locale) {
            23 -> "Caktoni shumën e bonusit"
            24 -> "设置奖金金额"
            25 -> "Stel bonusbedrag in"
            26 -> "Set bonus amount"
            27 -> "Stilla bónusupphæð"
            28 -> "Kugena umubare w'agahimbazamusyi"
            else -> "Set bonus amount"
        }

    /**
     * The fallback equals the 26 text.
     */
    override val processingPaymentLabel: String
        get() = when (locale) {
            23 -> "Duke përpunuar pagesën"
            24 -> "正在处理付款"
            25 -> "Betaling verwerken"
            26 -> "Processing payment"
            27 -> "Unnið úr greiðslu"
            28 -> "Kunonosra ibyo kwishyura"
            else -> "Processing payment"
        }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override val inviteFriendsLabel: String
        get() = when (locale) {
            23 -> "Fto miqtë"
            24 -> "邀请好友"
            25 -> "Nodig vrienden uit"
            26 -> "Invite friends"
            27 -> "bjóða vinum"
            28 -> "Gutumira inshuti"

            else -> "Invite friends"
        }

    /**
     * The fallback differs from the 26 text.
     */
    override val noCouponsLabel: String
        get() = when (locale) {
            23 -> "Asnjë kupon"
            24 -> "没有优惠券"
            25 -> "Geen coupons"
            26 -> "No coupons"
            27 -> "engin inneign"
            28 -> "Nta dutike"

            else -> "Tiada kupon"
        }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override val topUpBalanceLabel: String
        get() = when (locale) {
            23 -> "Rimbush balancën tënde"
            24 -> "充值余额"
            25 -> "Saldo opwaarderen"
            26 -> "Top up your balance"
            27 -> "Fylla á inneign"
            28 -> "Kongera amafaranga kw'asigaye"
            else -> "Top up your balance"
        }

    /**
     * The fallback differs from the 26 text.
     */
    override val driverLabel: String
        get() = when (locale) {
            23 -> "Shofer"
            24 -> "司机"
            25 -> "Chauffeur"
            26 -> "მძღოლი"
            27 -> "bílstjóri"
            28 -> "Umushoferi"
            else -> "Pemandu"
        }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override val orderDetailsLabel: String
        get() = when (locale) {
            23 -> "Detajet e porosisë"
            24 -> "订单详情"
            25 -> "Bestellingsgegevens"
            26 -> "Order details"
            27 -> "Upplýsingar um pöntun"
            28 -> "Ibisobanuro by'icyatumijwe"
            else -> "Order details"
        }

    /**
     * The fallback differs from the 26 text.
     */
    override val pickUpLabel: String
        get() = when (locale) {
            23 -> "Pikëtakimi"
            24 -> "上车点"
            25 -> "Locatie waar afgehaald wordt"
            26 -> "აყვანის წერტილი"
            27 -> "að sækja"
            28 -> "Gufatira"
            else -> "Ambil"
        }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override val plannedOrderDetails: String
        get() = when (locale) {
            23 -> "Detajet e porosisë së planifikuar"
            24 -> "计划订单详情"
            25 -> "Geplande bestelling"
            26 -> "Planned order details"
            27 -> "Fyrirhugaðar pöntunarupplýsingar"
            28 -> "Ibisobanuro by'icyatumijwe cyateganyijwe"
            else -> "Planned order details"
        }

    /**
     * A function, unlike the neighbouring properties; the fallback differs from the 26 text.
     */
    override fun getCashLabel(): String = when (locale) {
            23 -> "Cash"
            24 -> "现金"
            25 -> "Contant"
            26 -> "ნაღდი ფული"
            27 -> "Seðlar"
            28 -> "Kashi"
            else -> "Tunai"
        }

    /**
     * Codes outside 23 to 28 get a fallback distinct from the 26 text.
     */
    override val selectCashPaymentMessage: String
        get() = when (locale) {
            23 -> "Po ju kryeni rezervimin, paguani me para pranë shoferit."
            24 -> "当您进行预订时，您将通过现金支付给司机。"
            25 -> "Als u de reservering afrondt, betaalt u met contant geld aan de chauffeur."
            26 -> "When you complete the booking, you will pay in cash to the driver."
            27 -> "Þegar þú leggur inn þína pöntun, munt þú greiða bílstjóranum með seðlum"
            28 -> "Iyo urangije kuzigama, uzishyura amafaranga y'icyatsi uhereyo ku nzu y'imodoka."
            else -> "Apabila anda menyelesaikan tempahan, anda akan membayar secara tunai kepada pemandu."
        }

    /**
     * The fallback differs from the 26 text.
     */
    override val cardLabel: String
        get() = when (locale) {
            23 -> "Kartë"
            24 -> "信用卡"
            25 -> "Kaart"
            26 -> "ბარათი"
            27 -> "Korta þjónusta"
            28 -> "Ikarita"
            else -> "Kad"
        }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override val priceLabel: String
        get() = when (locale) {
            23 -> "Çmimi"
            24 -> "价格"
            25 -> "Prijs"
            26 -> "Price"
            27 -> "Verð"
            28 -> "Igiciro"
            else -> "Price"
        }

    /**
     * The fallback equals the 26 text.
     */
    override val cancelReasonPrompt: String
        get() = when (locale) {
            23 -> "Specifikoni arsyen tuaj për anulimin"
            24 -> "指定取消原因"
            25 -> "Geef je annuleringsreden op"
            26 -> "Specify your reason for cancellation"
            27 -> "Tilgreindu ástæðu afpöntunar"
            28 -> "Sobanura impamvu y'ihagarika"
            else -> "Specify your reason for cancellation"
        }

    /**
     * Same text at every code as cancelOrderLabel(), getCancelOrderLabel2 and cancelOrderLabel4.
     */
    override val cancelOrderLabel3: String
        get() = when (locale) {
            23 -> "Anulo porosinë"
            24 -> "取消订单"
            25 -> "Bestelling annuleren"
            26 -> "Cancel order"
            27 -> "Hætta við pöntun"
            28 -> "Guhagarika icyatumijwe"
            else -> "Cancel order"
        }

    /**
     * A constant 0 for every locale; it does not switch on the code.
     */
    override val describeContents: Int
        get() = 0

    /**
     * Calls the implementation inherited from Describable, selected explicitly with
     * super<Describable>.
     */
    override val describeContentsUnit: Unit
        get() = super<Describable>.describeContentsUnit

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override val nowLabel: String
        get() = when (locale) {
            23 -> "Tani"
            24 -> "现在"
            25 -> "Nu"
            26 -> "Now"
            27 -> "Núna"
            28 -> "Ubu"
            else -> "Now"
        }

    /**
     * Same as foodLabel() except at 28.
     */
    override val foodLabel: String
        get() = when (locale) {
            23 -> "Ushqim"
            24 -> "食物"
            25 -> "Voeding"
            26 -> "Food"
            27 -> "Matur"
            28 -> "Ibiryo"
            else -> "Food"
        }

    /**
     * The fallback equals the 26 text.
     */
    override val hypermarketLabel: String
        get() = when (locale) {
            23 -> "Hipermarket"
            24 -> "大型超市"
            25 -> "Hypermarkt"
            26 -> "Hypermarket"
            27 -> "Ofurmarkaður"
            28 -> "Iduka rutura"
            else -> "Hypermarket"
        }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override val changeCouponLabel: String
        get() = when (locale) {
            23 -> "Ndrysho kuponin"
            24 -> "更改优惠券"
            25 -> "Coupon wijzigen"
            26 -> "Change coupon"
            27 -> "Breyta afsláttarmiða"
            28 -> "Guhindura agatike"
            else -> "Change coupon"
        }

    /**
     * Differs from addCreditCardLabel at most codes; its fallback differs from the 26 text.
     */
    override fun getAddCardLabel(): String = when (locale) {
            23 -> "Shtoni kartën"
            24 -> "添加卡"
            25 -> "Creditcard toevoegen"
            26 -> "ბარათის დამატება"
            27 -> "Bæta við korti"
            28 -> "Kongeraho ikarita"
            else -> "Tambah kad"
        }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override val expressDeliveryLabel: String
        get() = when (locale) {
            23 -> "Dorëzim ekspres"
            24 -> "特快配送"
            25 -> "Expresse bezorging"
            26 -> "Express Delivery"
            27 -> "Hraðsending"
            28 -> "Kugezweho icyatumijwe byihuse"
            else -> "Express Delivery"
        }

    /**
     * Returns the same constant for every locale without switching on the code.
     */
    override val addressSchemeLabel: String
        get() = ""

    /**
     * Passes three pieces in reading order: opening text ending in a quote mark, the code, then
     * the closing quote and the rest. The fallback differs from the 26 text.
     */
    override fun invalidReferralMessage(code: String): String =
        when (locale) {
            23 -> MessageFormatter.concat(
                "Kodi juaj i referimit \"", code,
                "\" nuk është i vlefshëm. Por mund të provoni ta futni më vonë në menynë anësore."
            )
            24 -> MessageFormatter.concat(
                "糟糕。 您的推荐码“", code,
                "”无效。 但您可以尝试在侧边菜单中输入它。"
            )
            25 -> MessageFormatter.concat(
                "Uw verwijzingscode \"", code,
                "\" is ongeldig, maar u kunt proberen deze later in te voeren in het zijmenu."
            )
            26 -> MessageFormatter.concat(
                "სამწუხაროდ, თქვენი პრომო კოდი \"", code,
                "\" არ მოქმედებს. მაგრამ თქვენ შეგიძლიათ სცადოთ მისი შეყვანა მოგვიანებით გვერდითა მენიუში."
            )
            // For 27 the code is wrapped in two apostrophes on each side instead of \".
            27 -> MessageFormatter.concat(
                "Úps tilvísunarkóðinn þinn''", code,
                "'' er ekki gildur.En getur reynt hann síðar í hliðarstiku."
            )
            28 -> MessageFormatter.concat(
                "Kode yo kuranga yawe \"", code,
                "\" ntabwo ari yo. Ariko ushobora kugerageza kuza kuyandika muri meni y'iruhande."
            )
            else -> MessageFormatter.concat(
                "Kod rujukan anda \"", code,
                "\" tidak sah. Tetapi anda boleh memasukkannya kemudian di dalam menu sisi."
            )
        }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override val tipPrompt: String
        get() = when (locale) {
            23 -> "Dëshironi të jepni bakshish?"
            24 -> "想给小费？"
            25 -> "Wil je fooi geven?"
            26 -> "Would you like to tip?"
            27 -> "bæta við þjórfé?"
            28 -> "Urifuza gutanga Agashimwe?"
            else -> "Would you like to tip?"
        }

    /**
     * Returns the same constant for every locale.
     */
    override val describeSelf: String
        get() = ""

    /**
     * The fallback differs from the 26 text.
     */
    override val driverArrivedText: String
        get() = when (locale) {
            23 -> "Shoferi ka mbërritur"
            24 -> "司机已到达"
            25 -> "Chauffeur is aangekomen"
            26 -> "მძღოლი მოვიდა"
            27 -> "Bílstjóri er kominn"
            28 -> "Umushoferi yahageze"
            else -> "Pemandu telah tiba"
        }

    /**
     * Returns a new Model on every call, so callers never share one instance.
     */
    override fun createModel() = Model()

    /**
     * Returns at once without suspending, so nothing is recorded for any place.
     */
    override suspend fun trace(place: TracePlace) {
    }

    /**
     * Discards the name and value.
     */
    override fun putMetric(name: String, value: Long) {
    }

    /**
     * Dispatches on the code, not on the input: 21 sends the object to parseWallets and any other
     * code to fromConfig. An instance built by the secondary constructor therefore always takes
     * the parseWallets path.
     */
    override fun transform(obj: Any?): Any? {
        return when (locale) {
            // The non-null cast runs first, so a null input throws NullPointerException here
            // before parseWallets could return null, and a non-JsonObject throws
            // ClassCastException.
            21 -> parseWallets(obj as JsonObject)
            else -> fromConfig(obj as JsonObject)
        }
    }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override val newLabel: String
        get() = when (locale) {
            23 -> "E re"
            24 -> "新"
            25 -> "Nieuw"
            26 -> "New"
            27 -> "Nýtt"
            28 -> "Ibishya"
            else -> "New"
        }

    /**
     * The fallback differs from the 26 text.
     */
    override val verifyPickupTimeLabel: String
        get() =
            when (locale) {
                23 -> "Verifikoni kohën e rezervimit"
                24 -> "验证预订时间"
                25 -> "Ophaal tijd bevestigen"
                26 -> "დააზუსტეთ მოწოდების დრო"
                27 -> "Staðfesta bókunartíma"
                28 -> "Kugenzura igihe cyo gusaba serivisi mbere"
                else -> "Sahkan masa tempahan"
            }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override val petStoreLabel: String
        get() =
            when (locale) {
                23 -> "Dyqan kafshësh"
                24 -> "宠物店"
                25 -> "Dierenwinkel"
                26 -> "Pet Store"
                27 -> "Gæludýraverslun"
                28 -> "Iduka ry'inyamaswa"
                else -> "Pet Store"
            }

    /**
     * The fallback equals the 26 text.
     */
    override val driverAlmostHereLabel: String
        get() =
            when (locale) {
                23 -> "Shoferi është pothuajse këtu"
                24 -> "就快完成"
                25 -> "De chauffeur is er bijna"
                26 -> "Driver is almost here"
                27 -> "Nánast komin"
                28 -> "Umushoferi ari hafi kuhagera"
                else -> "Driver is almost here"
            }

    /**
     * Differs from completed() at several codes; the fallback equals the 26 text.
     */
    override val completedLabel: String
        get() =
            when (locale) {
                23 -> "Të përfunduara"
                24 -> "已完成"
                25 -> "Voltooid"
                26 -> "Completed"
                27 -> "Lokið"
                28 -> "Byarangiye"
                else -> "Completed"
            }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override val noTipLabel: String
        get() =
            when (locale) {
                23 -> "Jo bakshish"
                24 -> "没有小费"
                25 -> "Geen fooi"
                26 -> "No tip"
                27 -> "Ekkert þjórfé"
                28 -> "Nta gashimwe"
                else -> "No tip"
            }

    /**
     * The fallback differs from the 26 text.
     */
    override val terminalLabel: String
        get() =
            when (locale) {
                23 -> "Terminal"
                24 -> "终端"
                25 -> "Automaat"
                26 -> "ტერმინალი"
                27 -> "Stöð"
                28 -> "Uburyo bwo kwishyura hakoreshejwe ikarita"
                else -> "Terminal"
            }

    /**
     * The 24, 27 and 28 texts state a five-minute wait while the others do not, so a change to
     * that wait needs those three edited.
     */
    override val dontKeepWaitingLabel: String
        get() =
            when (locale) {
                23 -> "Mos e lini të presë"
                24 -> "司机将等候您5分钟"
                25 -> "Laat de passagier niet wachten"
                26 -> "Don't keep them waiting"
                27 -> "Bílstjóri bíður 5 mínútur"
                28 -> "Umushoferi aragutegereza iminota 5"
                else -> "Don't keep them waiting"
            }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override val chooseCompanyLabel: String
        get() = when (locale) {
            23 -> "Zgjidh kompaninë"
            24 -> "选择公司"
            25 -> "Kies bedrijf"
            26 -> "Choose company"
            27 -> "Velja fyrirtæki"
            28 -> "Guhitamo ikigo"
            else -> "Choose company"
        }

    /**
     * The fallback equals the 26 text.
     */
    override val updatingPaymentInfoMessage: String
        get() = when (locale) {
            23 -> "Duke përditësuar informacionin e pagesës."
            24 -> "正在更新付款信息。"
            25 -> "Betaalgegevens bijwerken."
            26 -> "Updating payment information."
            27 -> "Uppfærir greiðsluupplýsingar."
            28 -> "Kuvugurura amakuruyo kwishyura."
            else -> "Updating payment information."
        }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override val walletSafetyMessage: String
        get() = when (locale) {
            23 -> "Përdorimi i portofolit do të thotë 100% siguri"
            24 -> "使用钱包意味着 100% 安全"
            25 -> "Het gebruik van een wallet betekent 100% veiligheid"
            26 -> "Using wallet means 100% safety"
            27 -> "Notkun veskis þýðir 100% öryggi"
            28 -> "Gukoresha ikofi bisobanuye umutekano 100%"
            else -> "Using wallet means 100% safety"
        }

    /**
     * The fallback equals the 26 text.
     */
    override val finishingOrderLabel: String
        get() = when (locale) {
            23 -> "Duke përfunduar porosinë"
            24 -> "结束乘车"
            25 -> "Voltooi de bestelling"
            26 -> "Finishing the order"
            27 -> "Klárar ferð"
            28 -> "Gusoza urugendo"
            else -> "Finishing the order"
        }

    /**
     * Differs from walletNameLabel at several codes; the fallback equals the 26 text.
     */
    override val walletLabel: String
        get() = when (locale) {
            23 -> "Portofol"
            24 -> "钱包"
            25 -> "Wallet"
            26 -> "Wallet"
            27 -> "Veski"
            28 -> "Ikofi"
            else -> "Wallet"
        }

    /**
     * The fallback differs from the 26 text.
     */
    override val calculationLabel: String
        get() = when (locale) {
            23 -> "Përllogaritje"
            24 -> "计算"
            25 -> "Kosten"
            26 -> "Calculation"
            27 -> "Aætlun"
            28 -> "Kubara"
            else -> "Pengiraan"
        }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override val nameLabel: String
        get() = when (locale) {
            23 -> "Emri"
            24 -> "名字"
            25 -> "Naam"
            26 -> "Name"
            27 -> "Nafn"
            28 -> "Izina"
            else -> "Name"
        }

    /**
     * The fallback equals the 26 text.
     */
    override val dropOffLocationLabel: String
        get() = when (locale) {
            23 -> "Vendndodhja e zbritjes"
            24 -> "下车地点"
            25 -> "Afzetadres"
            26 -> "Drop-off location"
            27 -> "Loka staðsetning"
            28 -> "Aho gusigara"
            else -> "Drop-off location"
        }

    /**
     * Builds a config from every key of [json] whose value parses into a [LibraryThrottleConfig].
     */
    fun parseWallets(json: JsonObject?): LibrariesThrottleConfig? {
        // A null object yields null, not an empty config.
        json ?: return null
        val providers = HashMap<String, LibraryThrottleConfig>()
        // Key names come from titleScheme; when that is null the loop below runs zero times and
        // the result holds an empty map.
        val keys = json.titleScheme
        val ids = ArrayList<Any?>()
        if (keys != null) {
            // Keys are copied into ids before any lookup; any failure while reading them, of
            // whatever type, is rethrown as IllegalArgumentException wrapping the cause.
            try {
                var index = 0
                // The bound is re-read from keys.elements.size on each pass, while each element is
                // fetched with keys.get(index).
                while (index < keys.elements.size) {
                    ids.add(keys.get(index))
                    index++
                }
            } catch (e: Throwable) {
                throw IllegalArgumentException(e)
            }
        }
        for (key in ids) {
            // Each id must be a String; any other type fails this cast with ClassCastException,
            // which lies outside the try and is not wrapped.
            val id = key as String
            // Only values that ThrottleConfigParser accepts are kept; a null result skips the key.
            // A repeated id keeps the last accepted config, since HashMap put replaces the earlier
            // one.
            ThrottleConfigParser.parseConfig(json[id])?.let { providers[id] = it }
        }
        // Example: keys a and b where only a's value parses give a config mapping a alone.
        return LibrariesThrottleConfig(providers)
    }

    override fun joinWithAnd(
        leftLabel: String,
        rightLabel: String
    ): String = when (locale) {
        23 -> "$leftLabel dhe $rightLabel"
        24 -> "$leftLabel\u548c$rightLabel"
        25 -> "$leftLabel en $rightLabel"
        26 -> "$leftLabel \u10d3\u10d0 $rightLabel"
        27 -> "$leftLabel og $rightLabel"
        28 -> "$leftLabel na $rightLabel"
        else -> "$leftLabel dan $rightLabel"
    }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override val walletUnavailableMessage: String
        get() = when (locale) {
            23 -> "Për momentin, krijimi i një portofoli me këtë kompani është i pamundur. Ju lutemi provoni përsëri më vonë."
            24 -> "目前，无法在此公司下创建钱包。请稍后再试。"
            25 -> "Op dit moment kan geen wallet worden gemaakt bij dit bedrijf. Probeer het later opnieuw."
            26 -> "At the moment, creating a wallet with this company is impossible. Please, try again later."
            27 -> "Ekki er hægt að búa til veski hjá þessu fyrirtæki sem stendur. Reyndu aftur seinna."
            28 -> "Ubu ngubu, gushyiraho ikofi muri iki kigo ntibishoboka. Uze kongera kugerageza."
            else -> "At the moment, creating a wallet with this company is impossible. Please, try again later."
        }

    /**
     * Discards the tag and message.
     */
    override fun trace(tag: String, message: String) {}

    /**
     * The fallback equals the 26 text.
     */
    override val activateCouponLabel: String
        get() = when (locale) {
            23 -> "Aktivizo kuponin"
            24 -> "激活优惠券"
            25 -> "Coupon activeren"
            26 -> "Activate coupon"
            27 -> "Virkja inneignarmiða"
            28 -> "Gufungura agatike"
            else -> "Activate coupon"
        }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override val shopLabel: String
        get() = when (locale) {
            23 -> "Dyqan"
            24 -> "商店"
            25 -> "Winkel"
            26 -> "Shop"
            27 -> "Búð"
            28 -> "Iduka"
            else -> "Shop"
        }

    /**
     * The fallback equals the 26 text.
     */
    override val convenienceStoreLabel: String
        get() = when (locale) {
            23 -> "Minimarket"
            24 -> "便利店"
            25 -> "Buurtwinkel"
            26 -> "Convenience Store"
            27 -> "Nærverslun"
            28 -> "Iduka ryo muri karitsiye"
            else -> "Convenience Store"
        }

    /**
     * Leaves digest untouched: no key bytes or value are fed into it.
     */
    override fun onDigest(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {}

    /**
     * The fallback differs from the 26 text.
     */
    override val maxFareLabel: String
        get() = when (locale) {
            23 -> "Tarifa maksimale"
            24 -> "最高车费"
            25 -> "Maximaal bedrag"
            26 -> "მაქსიმალური ღირებულება"
            27 -> "Hámarks fargjald"
            28 -> "Amafaranga y'urugendo menshi"
            else -> "Tambang maksimum"
        }

    /**
     * Returns a message to be shown when there has been an error.
     */
    override val somethingWentWrongMessage: String
        get() = when (locale) {
            // Codes outside 23 to 28 get a fallback distinct from the 26 text.
            23 -> "Dicka shkoi keq. Të lutem, provo përsëri."
            24 -> "出错。请稍后再试。"
            25 -> "Er ging iets mis. Probeer het opnieuw."
            26 -> "Something went wrong. Please try again."
            27 -> "Eitthvað fór úrskeiðis.Vinsamlega,reyndu aftur."
            28 -> "Hari ikitagenze neza. Ongera ugerageze."
            else -> "Terdapat sesuatu yang tidak kena. Sila cuba lagi."
        }

    /**
     * The fallback equals the 26 text.
     */
    override val updateAvailableLabel: String
        get() = when (locale) {
            23 -> "Disponohet përditësim"
            24 -> "有可用更新"
            25 -> "Update beschikbaar"
            26 -> "Update available"
            27 -> "uppfæra mögulegt"
            28 -> "Icyavuguruwe kirahari"
            else -> "Update available"
        }

    /**
     * The fallback differs from the 26 text.
     */
    override val paymentDeclinedMessage: String
        get() = when (locale) {
            23 -> "Pagesa u refuzua. Provoni një mënyrë tjetër pagese"
            24 -> "付款被拒。 尝试其他付款方式。"
            25 -> "Betaling geweigerd. Probeer een andere betalingsmethode"
            26 -> "გადახდა უარყოფილია. სცადეთ გადახდის სხვა მეთოდი"
            27 -> "Greiðslu hafnað. Reyndu annað greiðslu aðferð"
            28 -> "Ubwishyu bwanzwe. Gerageza ubundi buryo bwo kwishyura."
            else -> "Pembayaran ditolak. Sila cuba kaedah pembayaran yang lain."
        }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override val corporateAccountUnavailableMessage: String
        get() = when (locale) {
            23 -> "Llogaria e korporatës nuk është e disponueshme"
            24 -> "公司帐户不可用"
            25 -> "Bedrijfsaccount niet beschikbaar"
            26 -> "Corporate account is not available"
            27 -> "Fyrirtækjareikningur er ekki tiltækur"
            28 -> "Konti y'ikigo ntiboneka"
            else -> "Corporate account is not available"
        }

    /**
     * The fallback equals the 26 text.
     */
    override val paymentMethodsLabel: String
        get() = when (locale) {
            23 -> "Mënyra e pagesës"
            24 -> "支付方式"
            25 -> "Betalingsmethoden"
            26 -> "Payment methods"
            27 -> "Greiðsluleiðir"
            28 -> "Uburyo bwo kwishyura"
            else -> "Payment methods"
        }

    override val payWithPayLabel: String
        get() = when (locale) {
            23 -> "Paguaj me \uF8FFPay"
            24 -> "使用 \uF8FFPay 支付"
            25 -> "Betalen met \uF8FFPay"
            26 -> "Pay with \uF8FFPay"
            27 -> "Borga með \uF8FFPay"
            28 -> "Ishyura ukoresheje \uF8FFPay"
            else -> "Pay with \uF8FFPay"
        }

    /**
     * The fallback differs from the 26 text.
     */
    override val walletNameLabel: String
        get() = when (locale) {
            23 -> "Portofol"
            24 -> "钱包"
            25 -> "Beurs"
            26 -> "საფულე"
            27 -> "veski"
            28 -> "Ikofi"
            else -> "Dompet"
        }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override val findDriverLabel: String
        get() = when (locale) {
            23 -> "Gjeni një shofer"
            24 -> "查找司机"
            25 -> "Chauffeur zoeken"
            26 -> "Find a driver"
            27 -> "Finna bílstjóra"
            28 -> "Gushakisha umushoferi"
            else -> "Find a driver"
        }

    /**
     * Differs from shopLabel at 24; the fallback equals the 26 text.
     */
    override fun getStoreLabel(): String = when (locale) {
            23 -> "Dyqan"
            24 -> "店铺"
            25 -> "Winkel"
            26 -> "Store"
            27 -> "Verslun"
            28 -> "Iduka"
            else -> "Store"
        }

    /**
     * Composes the disclosure message stating that location data is collected during the ride.
     * @param appName used to provide a personalized message that mentions the application name.
     */
    override fun getLocationDisclosureMessage(appName: String) =
        when (locale) {
            // Each text opens with a word and a \n, so appName starts the second line. Example at
            // 26 with "Go": "Application \nGo collects location data...".
            23 -> "Aplikacioni \n$appName mbledh të dhënat e vendndodhjes për të mundësuar gjurmimin e rrugës suaj vetëm gjatë udhëtimit, edhe kur aplikacioni është i mbyllur ose nuk është në përdorim."
            // Braces end the template name before the CJK text that follows.
            24 -> "应用程序\n${appName}收集位置数据，以便即使应用关闭或未使用，也可以在出车期间跟踪您的路径。"
            25 -> "Toepassing\n$appName verzamelt locatiegegevens om het volgen van je route tijdens de rit mogelijk te maken, ook wanneer de app gesloten of niet in gebruik is."
            26 -> "Application \n$appName collects location data to enable tracking your path only during the ride, even when the app is closed or not in use."
            27 -> "Notkun\n$appName safnar staðsetningagögnum til að geta fylgst með ferðalagi þínu eingöngu á meðan á farinu stendur, jafnvel þegar forritið er lokað eða ekki í notkun."
            28 -> "Porogaramu \n$appName ikusanya amakuru y'ahantu kugira ngo ibashe gukurikirana inzira unyuramo mu gihe bagutwaye, n'igihe porogaramu ifunzwe cyangwa itari gukoreshwa."
            else -> "Application \n$appName collects location data to enable tracking your path only during the ride, even when the app is closed or not in use."
        }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override val driverIsHereLabel: String
        get() = when (locale) {
            23 -> "Shoferi juaj është këtu"
            24 -> "您的司机在这里"
            25 -> "Je chauffeur is er"
            26 -> "Your driver is here"
            27 -> "Bílstjóri mættur"
            28 -> "Umushoferi ugutwara yahageze"
            else -> "Your driver is here"
        }

    /**
     * The fallback equals the 26 text.
     */
    override val priceChangedLabel: String
        get() = when (locale) {
            23 -> "Çmimi ka ndryshuar"
            24 -> "价格已发生变化"
            25 -> "De prijs is gewijzigd"
            26 -> "The price has changed"
            27 -> "Verðið hefur breyst"
            28 -> "Igiciro cyarahindutse"
            else -> "The price has changed"
        }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override val fifteenMinuteDeliveryLabel: String
        get() = when (locale) {
            23 -> "Dorëzim 15 minuta"
            24 -> "15 分钟配送"
            25 -> "Bezorging in 15 min."
            26 -> "15-mins Delivery"
            27 -> "15 mín. sending"
            28 -> "Kugezwaho icyatumijwe mu minota 15"
            else -> "15-mins Delivery"
        }

    /**
     * The fallback equals the 26 text.
     */
    override val pickUpAddressLabel: String
        get() = when (locale) {
            23 -> "Adresa e marrjes"
            24 -> "上车地址"
            25 -> "Ophaaladres"
            26 -> "Pick-up address"
            27 -> "Heimilisfang upphafsstaðar"
            28 -> "Aderesi y'aho bagufatira"
            else -> "Pick-up address"
        }

    /**
     * Switches on variant, which returns locale, so the result is the same as switching on locale;
     * the fallback equals the 26 text.
     */
    override fun getTopUpPrompt() = when (variant) {
        23 -> "Për të vazhduar, rimbushni balancën tuaj ose zgjidhni një mënyrë tjetër pagese"
        24 -> "要继续，请充值余额或者选择其他支付方式。"
        25 -> "Waardeer je saldo op of kies een andere betaalmethode om door te gaan."
        26 -> "To proceed, top up your balance or choose another payment method"
        27 -> "Fylltu á inneign eða veldu aðra greiðsluleið til að halda áfram."
        28 -> "Kugira ngo ukomeze, ongera amafaranga kw'asigaye cyangwa\u00a0uhitemo ubundi buryo bwo kwishyura"
        else -> "To proceed, top up your balance or choose another payment method"
    }

    /**
     * Counterpart of getTimeAfterShiftLabel; the fallback differs from the 26 text.
     */
    override fun getTimeBeforeShift() = when (variant) {
        23 -> "Koha para ndryshimit"
        24 -> "轮班前时间"
        25 -> "Tijd voor werktijd"
        26 -> "დრო გადაწევის შემდეგ"
        27 -> "Tími fyrir skiptingu"
        28 -> "Igihe gisigaye mbere y'uko abakozi basimburane"
        else -> "Masa sebelum peralihan"
    }

    /**
     * Passes the prefix and then the limit to TextFormatter.concat. Example at 26 with "20 €":
     * pieces "Discount limit: " and "20 €".
     */
    override fun formatDiscountLimit(limit: String) = when (variant) {
        23 -> TextFormatter.concat("Limiti i zbritjes: ", limit)
        24 -> TextFormatter.concat("折扣上限：", limit)
        25 -> TextFormatter.concat("Kortingslimiet: ", limit)
        26 -> TextFormatter.concat("Discount limit: ", limit)
        27 -> TextFormatter.concat("Hámarks afsláttur: ", limit)
        28 -> TextFormatter.concat("Umubare ntarengwa wo kugabanya igiciro: ", limit)
        else -> TextFormatter.concat("Discount limit: ", limit)
    }

    /**
     * Three pieces in order: label, tip, closing full stop; 24 uses its own punctuation for both.
     */
    override fun formatTip(tip: String) = when (variant) {
        23 -> MessageFormatter.concat("Bakshish ", tip, ".")
        24 -> MessageFormatter.concat("小费：", tip, "。")
        25 -> MessageFormatter.concat("Fooi ", tip, ".")
        26 -> MessageFormatter.concat("Tip ", tip, ".")
        27 -> MessageFormatter.concat("Ráð ", tip, ".")
        28 -> MessageFormatter.concat("Agashimwe ", tip, ".")
        else -> MessageFormatter.concat("Tip ", tip, ".")
    }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override fun getSetDropOffAddress() = when (variant) {
        23 -> "Vendos adresën e zbritjes"
        24 -> "设置下车地址"
        25 -> "Afzetadres instellen"
        26 -> "Set drop-off address"
        27 -> "Stilla heimilisfang áfangastaðar"
        28 -> "Kugena aderesi y'aho usigara"
        else -> "Set drop-off address"
    }

    /**
     * Every code passes a prefix then place to concat, except 26, which calls join with place
     * first and a suffix second. The fallback differs from 26.
     */
    override fun formatFrom(place: String) = when (variant) {
        23 -> TextFormatter.concat("Nga ", place)
        24 -> TextFormatter.concat("大概", place)
        25 -> TextFormatter.concat("Van ", place)
        26 -> TextFormatter.join(place, "-დან")
        27 -> TextFormatter.concat("Frá ", place)
        28 -> TextFormatter.concat("Uhereye ku ", place)
        else -> TextFormatter.concat("Daripada ", place)
    }

    /**
     * The fallback differs from the 26 text.
     */
    override fun getNoServiceAvailable() = when (variant) {
        23 -> "Oops, nuk ka shërbim në dispozicion për kërkesën tuaj."
        24 -> "糟糕，您的请求没有可用的资费。"
        25 -> "Oeps, er is geen beschikbare service voor u verzoek."
        26 -> "Sorry, there is no available service for your request."
        27 -> "Úps, það er engin tiltæk gjaldskrá fyrir þína beiðni."
        28 -> "Ayiiii! Nta biciro biboneka ku busabe bwawe."
        else -> "Ups, tiada perkhidmatan tersedia untuk permintaan anda."
    }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override fun getEntrance() = when (variant) {
        23 -> "Hyrja"
        24 -> "入口"
        25 -> "Ingang"
        26 -> "Entrance"
        27 -> "Inngangur"
        28 -> "Ubwinjiriro"
        else -> "Entrance"
    }

    /**
     * The fallback equals the 26 text.
     */
    override fun getFoodAndGrocery() = when (variant) {
        23 -> "Ushqime dhe artikuj ushqimorë"
        24 -> "食杂"
        25 -> "Voeding en boodschappen"
        26 -> "Food & Grocery"
        27 -> "Matur og matvörur"
        28 -> "Ibiryo n'ibiribwa"
        else -> "Food & Grocery"
    }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override fun getThirtyMinDelivery() = when (variant) {
        23 -> "Dorëzim 30 minuta"
        24 -> "30 分钟配送"
        25 -> "Bezorgin in 30 min."
        26 -> "30-mins Delivery"
        27 -> "30 mín. sending"
        28 -> "Kugezwaho icyatumijwe mu minota 30"
        else -> "30-mins Delivery"
    }

    /**
     * The fallback differs from the 26 text.
     */
    override fun getDiscountCoupon() = when (variant) {
        23 -> "Kupon zbritje"
        24 -> "优惠券"
        25 -> "Coupon korting"
        26 -> "ფასდაკლება"
        27 -> "Afsláttar miðar"
        28 -> "Agatike ko kugabanya igiciro"
        else -> "Diskaun kupon"
    }

    /**
     * Differs from getGroceriesLabel at several codes; the fallback equals the 26 text.
     */
    override fun getGrocery() = when (variant) {
        23 -> "Ushqimore"
        24 -> "杂货"
        25 -> "Boodschappen"
        26 -> "Grocery"
        27 -> "Matvöruverslun"
        28 -> "Ibiribwa"
        else -> "Grocery"
    }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override fun getMarketplace() = when (variant) {
        23 -> "Treg"
        24 -> "市场"
        25 -> "Marktplaats"
        26 -> "Marketplace"
        27 -> "Markaðsstaður"
        28 -> "Iguriro"
        else -> "Marketplace"
    }

    /**
     * method sits mid-sentence at most codes but comes last for 27. Example at 26 with "Wallet":
     * pieces "To use ", "Wallet", " to pay for the order, please set a drop-off address.".
     */
    override fun formatUseToPay(method: String) = when (variant) {
        23 -> MessageFormatter.concat("Për të përdorur ", method, " për të paguar porosinë, ju lutemi vendosni një adresë zbritjeje.")
        24 -> MessageFormatter.concat("要使用 ", method, " 支付订单，请设置下车地址。")
        25 -> MessageFormatter.concat("Stel het afzetadres in om ", method, " te gebruiken voor het betalen voor de bestelling.")
        26 -> MessageFormatter.concat("To use ", method, " to pay for the order, please set a drop-off address.")
        27 -> MessageFormatter.concat("Stilltu heimilisfang áfangastaðar til að greiða fyrir pöntunina með ", method, ".")
        28 -> MessageFormatter.concat("Kugira ngo ukoreshe ", method, " mu kwishyura icyatumijwe, shyiraho aderesi y'aho usigara.")
        else -> MessageFormatter.concat("To use ", method, " to pay for the order, please set a drop-off address.")
    }

    /**
     * Differs from getDeliveryLabel only at 27; the fallback equals the 26 text.
     */
    override fun getDelivery() = when (variant) {
        23 -> "Dorëzimi"
        24 -> "配送"
        25 -> "Bezorging"
        26 -> "Delivery"
        27 -> "Heimsending"
        28 -> "Kugezwaho icyatumijwe"
        else -> "Delivery"
    }

    /**
     * 26, 28 and the fallback share one text.
     */
    override fun getEats() = when (variant) {
        23 -> "Ushqim"
        24 -> "食品"
        25 -> "Eten"
        26 -> "Eats"
        27 -> "Matvöruverslanir"
        28 -> "Eats"
        else -> "Eats"
    }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override fun getWhereAreYouGoing() = when (variant) {
        23 -> "Ku do të shkoni?"
        24 -> "您要去哪里？"
        25 -> "Waar ga je naartoe?"
        26 -> "Where are you going?"
        27 -> "hvert ertu að fara?"
        28 -> "Ugiye he?"
        else -> "Where are you going?"
    }

    /**
     * The fallback equals the 26 text.
     */
    override fun getConfirmPickUpPoint() = when (variant) {
        23 -> "Konfirmo pikën e marrjes"
        24 -> "确认上车点"
        25 -> "Bevestig ophaaladres"
        26 -> "Confirm pick-up point"
        27 -> "Staðfestu áfangastað"
        28 -> "Kwemeza aho kugufatira"
        else -> "Confirm pick-up point"
    }

    override fun incrementMetric(name: String) {
        // No-op.
    }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override fun getConfirmPrompt() = when (variant) {
        23 -> "A jeni i sigurt?"
        24 -> "确定吗？"
        25 -> "Weet u het zeker?"
        26 -> "Are you sure?"
        27 -> "Ertu viss?"
        28 -> "Ni byo koko?"
        else -> "Are you sure?"
    }

    /**
     * startBuilder takes the first five pieces and appendAndBuild the last three, all in reading
     * order. For 24 service comes before discount, so the split between the calls differs from
     * other codes.
     */
    override fun formatInviteMessage(code: String, discount: String, service: String, link: String) = when (variant) {
        23 -> MessageFormatter.appendAndBuild(
            MessageFormatter.startBuilder("Ej! Përdorni kodin e ftesës sime, ", code, ", dhe fitoni ", discount, " zbritje me "),
            service, ". Shkarkoni aplikacionin tani ", link
        )
        24 -> MessageFormatter.appendAndBuild(
            MessageFormatter.startBuilder("嘿！试用我的邀请码", code, "并使用", service, "获取"),
            discount, "折扣优惠。立即下载应用", link
        )
        25 -> MessageFormatter.appendAndBuild(
            MessageFormatter.startBuilder("He! Gebruik mijn uitnodigingscode ", code, ", en krijg een ", discount, " korting met "),
            service, ". Download de app nu ", link
        )
        26 -> MessageFormatter.appendAndBuild(
            MessageFormatter.startBuilder("Hey! Use my invite code, ", code, ", and get a ", discount, " discount with "),
            service, ". Download app now ", link
        )
        27 -> MessageFormatter.appendAndBuild(
            MessageFormatter.startBuilder("Hæ! notaðu boðskóðann minn ", code, ", og fáðu afslátt ", discount, " með "),
            service, ". hlaða appi niður ", link
        )
        28 -> MessageFormatter.appendAndBuild(
            MessageFormatter.startBuilder("Uraho! Koresha kode y'ubutumire yanjye, ", code, ", maze ugabanyirijzwe igiciro ", discount, " kuri "),
            service, ". Ubu, kurura porogaramu ", link
        )
        else -> MessageFormatter.appendAndBuild(
            MessageFormatter.startBuilder("Hey! Use my invite code, ", code, ", and get a ", discount, " discount with "),
            service, ". Download app now ", link
        )
    }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override fun getPaymentFailedMessage() = when (variant) {
        23 -> "Pagesa juaj dështoi për shkak të fondeve të pamjaftueshme në llogarinë tuaj. Ju lutemi përdorni një mënyrë tjetër pagese."
        24 -> "您的付款因账户资金不足而失败。请使用其他付款方式。"
        25 -> "Uw betaling is mislukt omdat er onvoldoende geld op uw rekening staat. Gebruik een andere betaalmethode."
        26 -> "Your payment failed due to insufficient funds in your account. Please use a different payment method."
        27 -> "Greiðslan tókst ekki vegna þess að innistæðan á reikningnum nægir ekki. Notaðu annan greiðslumáta."
        28 -> "Ubwishyu bwawe bwanze bitewe ni uko udafite amafaranga ahagije kuri konti yawe. Koresha ubundi buryo bwo kwishyura."
        else -> "Your payment failed due to insufficient funds in your account. Please use a different payment method."
    }

    /**
     * The fallback equals the 26 text.
     */
    override fun getNotEnoughFunds() = when (variant) {
        23 -> "Nuk ka fonde të mjaftueshme"
        24 -> "资金不足"
        25 -> "Onvoldoende saldo"
        26 -> "Not enough funds"
        27 -> "Ekki nægileg innistæða"
        28 -> "Si amafaranga ahagije"
        else -> "Not enough funds"
    }

    /**
     * Same text at every code as getCancelOrderLabel and getCancelOrderButtonText.
     */
    override fun getCancelOrder() = when (variant) {
        23 -> "Anullo porosinë"
        24 -> "取消订单"
        25 -> "Bestelling annuleren"
        26 -> "შეკვეთის გაუქმება"
        27 -> "Afþakka pöntun"
        28 -> "Guhagarika icyatumijwe"
        else -> "Batalkan pesanan"
    }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override fun getSelectPickUpPointPrompt() = when (variant) {
        23 -> "Ju lutemi zgjidhni një pikë marrjeje të lejuar për porosinë nga lista më poshtë"
        24 -> "请从下方列表中选择订单允许的上车点"
        25 -> "Selecteer een ophaalpunt dat is toegestaan voor de bestelling uit de onderstaande lijst"
        26 -> "Please select a pick-up point allowed for the order from the list below"
        27 -> "Veldu leyfilegan upphafsstað fyrir pöntunina úr listanum hér fyrir neðan"
        28 -> "Hitamo aho kugufatira hemewe mu cyatumijwe uhereye ku rutonde rukurikira"
        else -> "Please select a pick-up point allowed for the order from the list below"
    }

    /**
     * The fallback equals the 26 text.
     */
    override fun getExcessiveCancellationWarning() = when (variant) {
        23 -> "Vumë re se po anuloni shumë porosi. Ju lutemi na kontaktoni përmes telefonit ose emailit, dhe ne do të jemi të lumtur t'ju ndihmojmë. Nëse vazhdoni të anuloni porositë, do të duhet ta pezullojmë përkohësisht llogarinë tuaj."
        24 -> "我们注意到您取消了许多订单。请通过电话或电子邮件联系我们，我们将尽全力帮助您。如果您继续取消订单，我们将不得不暂停您的帐户。"
        25 -> "We hebben geconstateerd dat u veel bestellingen annuleert. Neem telefonisch of via e-mail contact met ons op, dan helpen wij u graag. Als u bestellingen blijft annuleren, moeten we uw account tijdelijk schorsen."
        26 -> "We noticed you’re cancelling many orders. Please contact us via phone or email, and we will gladly assist you. If you continue cancelling orders, we’ll have to temporarily suspend your account."
        27 -> "Við tókum eftir að þú aflýsir mörgum ferðum. Hafðu samband við okkur í gegnum síma eða tölvupóst og við aðstoðum þig með ánægju. Ef þú heldur áfram að aflýsa ferðum verðum við að loka reikningnum þínum tímabundið."
        28 -> "Twabonye ko uri guhagarika ibyatumijwe byinshi. Bitumenyeshe uduhamagaye kuri telefone cyangwa utwandikiye kuri imeyiri kandi tuzashimishwa no kugufasha. Nukomeza guhagarika ibyatumijwe, dushobora guhagarika konti yawe by'igihe gito."
        else -> "We noticed you’re cancelling many orders. Please contact us via phone or email, and we will gladly assist you. If you continue cancelling orders, we’ll have to temporarily suspend your account."
    }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override fun getCodeActiveMessage() = when (variant) {
        23 -> "Kodi është aktiv!"
        24 -> "您的代码生效了！"
        25 -> "Je code werkt!"
        26 -> "Code is active!"
        27 -> "miðinn þinn virkar!"
        28 -> "Kode iri gukora!"
        else -> "Code is active!"
    }

    /**
     * The fallback differs from the 26 text.
     */
    override fun getMinimumFare() = when (variant) {
        23 -> "Tarifa minimale"
        24 -> "最低车费"
        25 -> "Minimum bedrag"
        26 -> "მინიმალური ღირებულება"
        27 -> "Lágmarks fargjald"
        28 -> "Amafaranga y'urugendo make"
        else -> "Tambang minimum"
    }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override fun getDeliveryLabel() = when (variant) {
        23 -> "Dorëzimi"
        24 -> "配送"
        25 -> "Bezorging"
        26 -> "Delivery"
        27 -> "Afhending"
        28 -> "Kugezwaho icyatumijwe"
        else -> "Delivery"
    }

    /**
     * The fallback equals the 26 text.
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
     * Codes outside 23 to 28 read the 26 text.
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

    /**
     * The fallback equals the 26 text.
     */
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
     * Codes outside 23 to 28 read the 26 text.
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

    /**
     * Differs from changePaymentMethodLabel at 27; the fallback equals the 26 text.
     */
    override fun changePaymentMethod() = when (variant) {
        23 -> "Ndrysho mënyrën e pagesës"
        24 -> "更改付款方式"
        25 -> "Betaalmethode wijzigen"
        26 -> "Change payment method"
        27 -> "Breyta greiðsluaðferð"
        28 -> "Guhindura uburyo bwo kwishyura"
        else -> "Change payment method"
    }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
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
     * Near getOrderCancelledPrompt but not equal at 25; the fallback differs from 26.
     */
    override fun orderCancelledStartNew() = when (variant) {
        23 -> "Porosia juaj është anulluar:\nDoni të bëni një porosi të re?"
        24 -> "您的订单已取消 :(\n开始新订单？"
        25 -> "Uw bestelling is geannuleerd :(\nWilt u een nieuwe plaatsen?"
        26 -> "თქვენი შეკვეთა გაუქმებულია :(\nგავაკეთოთ ახალი შეკვეთა?"
        27 -> "Pöntun þín hefur verið afþökkuð:(\nStart a new one?"
        28 -> "Icyo watumije cyagaritswe :(\nGutangira igishya?"
        else -> "Pesanan anda telah dibatalkan :(\nMulakan yang baru?"
    }

    /**
     * The fallback differs from the 26 text.
     */
    override fun cancelled() = when (variant) {
        23 -> "U anullua"
        24 -> "已取消"
        25 -> "Geannuleerd"
        26 -> "გაუქმებულია"
        27 -> "Afþakkað"
        28 -> "Byahagaritswe"
        else -> "Dibatalkan"
    }

    /**
     * Codes outside 23 to 28 get a fallback distinct from the 26 text.
     */
    override fun completed() = when (variant) {
        23 -> "Mbaroi"
        24 -> "已完成"
        25 -> "Gereed"
        26 -> "დასრულებულია"
        27 -> "lokið"
        28 -> "Byarangiye"
        else -> "Diselesaikan"
    }

    /**
     * The fallback equals the 26 text.
     */
    override fun savedPlaces() = when (variant) {
        23 -> "Vendet e ruajtura"
        24 -> "已保存地点"
        25 -> "Opgeslagen plaatsen"
        26 -> "Saved places"
        27 -> "Vistaðir staðir"
        28 -> "Ahantu habitswe"
        else -> "Saved places"
    }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override fun commentForDriver() = when (variant) {
        23 -> "Koment për një shofer"
        24 -> "评论司机"
        25 -> "Commentaar voor een chauffeur"
        26 -> "Comment for a driver"
        27 -> "Skilaboð til bílstjóra"
        28 -> "Igitekerezo cy'umushoferi"
        else -> "Comment for a driver"
    }

    /**
     * The fallback equals the 26 text.
     */
    override fun paymentAuthorizationFailed() = when (variant) {
        23 -> "Autorizimi i pagesës dështoi. Ju lutemi provoni përsëri ose kontaktoni bankën tuaj."
        24 -> "付款授权失败。请重试或联系您的银行。"
        25 -> "Betalingsautorisatie mislukt.  Probeer het opnieuw of neem contact op met uw bank."
        26 -> "Payment authorization failed.  Please try again or contact your bank."
        27 -> "Greiðsluheimild fékkst ekki. Reyndu aftur eða hafðu samband við bankann."
        28 -> "Uburenganzira bwo kwishyura bwanze. Ongera ugerageze cyangwa ubimenyeshe banki mukorana."
        else -> "Payment authorization failed.  Please try again or contact your bank."
    }

    /**
     * The fallback differs from the 26 text.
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

    /**
     * Codes outside 23 to 28 get a fallback distinct from the 26 text.
     */
    override fun tryAgain() = when (variant) {
        23 -> "Provo përsëri"
        24 -> "再试一次"
        25 -> "Probeer het nog eens"
        26 -> "კიდევ სცადეთ"
        27 -> "Reyndu aftur"
        28 -> "Ongera ugerageze"
        else -> "Cuba lagi"
    }

    /**
     * The fallback equals the 26 text.
     */
    override fun waitForDriver() = when (variant) {
        23 -> "Prit për shoferin"
        24 -> "等待司机"
        25 -> "Wachten op chauffeur"
        26 -> "Wait for driver"
        27 -> "Bíða eftir bílstjóra"
        28 -> "Gutegereza umushoferi"
        else -> "Wait for driver"
    }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override fun pricesChangeWithDemand() = when (variant) {
        23 -> "Çmimet ndryshojnë në varësi të kërkesës dhe kushteve të trafikut."
        24 -> "价格根据需求和交通状况而变化。"
        25 -> "Prijswijziging afhankelijk van vraag en verkeersomstandigheden."
        26 -> "Prices change depending on demand and traffic conditions."
        27 -> "Verðið breytist eftir eftirspurn og umferðaraðstæðum."
        28 -> "Guhindura ibiciro biterwa n'ibisabwa n'imihanda."
        else -> "Prices change depending on demand and traffic conditions."
    }

    /**
     * The fallback equals the 26 text.
     */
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
     * A fixed form of formatUseToPay; the fallback equals the 26 text.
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

    /**
     * The result type is chosen by variant, not by the JSON: 11 gives NoAction.INSTANCE without
     * reading the object, 12 a VoucherDetails, 13 a MicrodepositVerification, and any other code,
     * including 21 and 23 to 28, an AuthResult.
     */
    @Throws(JSONException::class)
    override fun parse(jsn: JSONObject): ParseResult = when  (variant) {
        // The shared NoAction.INSTANCE is returned and jsn is not read.
        11 -> NoAction.INSTANCE
        // optInt yields 0 for a missing expires_after, so a voucher is built even from an empty
        // object.
        12 -> VoucherDetails(jsn.optInt("expires_after"), JsonHelper.optString("number", jsn), JsonHelper.optString("hosted_voucher_url", jsn))
        // arrival_date falls back to 0 through optLong; microdeposit_type is matched by code
        // against MicrodepositType.all, the first match wins, and an unmatched value maps to
        // UNKNOWN.
        13 -> MicrodepositVerification(jsn.optLong("arrival_date"), jsn.optString("hosted_verification_url"), MicrodepositType.all.find { it.code ==
                jsn.optString("microdeposit_type") } ?: MicrodepositType.UNKNOWN)
        else -> {
            // id, created, livemode and source use get*, which in org.json throw JSONException
            // when the key is missing or has the wrong type, matching the @Throws declaration.
            val id = jsn.getString("id")
            val created = jsn.getLong("created")
            val livemode = jsn.getBoolean("livemode")
            val source = jsn.getString("source")
            // state uses optString, so a missing state never aborts the parse.
            val state = jsn.optString("state")
            // ares stays null without an "ares" object. When present, acsTransID, messageType and
            // messageVersion are required, the rest are optional, and a missing messageExtension
            // array leaves that list null, while non-object elements are dropped.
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
                            // Each extension's data object becomes a map from every key to
                            // getString of its value; without a data object the map is empty.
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
            // err is null without an "error" object; when present, seven fields are required, and
            // any one missing aborts the whole parse with JSONException.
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
            // Argument order differs from reading order: ares is second, created third and
            // livemode sixth, so edits must follow AuthResult's constructor order.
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
     * Ignores the name; nothing is stored or removed.
     */
    override fun removeAttribute(qn: String) {}

    /**
     * Drops the attribute, as removeAttribute does: this class keeps no attributes.
     */
    override fun putAttribute(name: String, value: String) {}

    /**
     * Returns immediately.
     */
    override fun stop() {}

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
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
     * The fallback differs from the 26 text.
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

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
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

    /**
     * The fallback differs from the 26 text.
     */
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

    // Selects which language's strings are returned
    constructor(openStree2GeoIdToLocationAddress: LocalizedStrings2) : this(21)

    /**
     * Codes outside 23 to 28 get a fallback distinct from the 26 text.
     */
    override val contactLabel: String
        get() = when (locale) {
            23 -> "Na kontakto"
            24 -> "保持联系"
            25 -> "Contact"
            26 -> "Get in touch"
            27 -> "Koma á sambandi"
            28 -> "Kuvugana"
            else -> "Terus berhubung"
        }

    /**
     * Close to orderCancelledStartNew, but the 26 and 27 texts differ; the fallback differs from
     * 26.
     */
    override val orderCancelledMessage2: String
        get() = when (locale) {
            23 -> "Porosia juaj është anulluar:\nDoni të bëni një porosi të re?"
            24 -> "您的订单已取消 :(\n开始新订单？"
            25 -> "Uw bestelling is geannuleerd:(\nWilt u een nieuwe plaatsen?"
            26 -> "თქვენი შეკვეთა გაუქმებული ა:(\nგავაკეთოთ ახალი შეკვეთა?"
            27 -> "Pöntun þín hefur verið afþökkuð:(\nStart new one?"
            28 -> "Icyo watumije cyagaritswe :(\nGutangira igishya?"
            else -> "Pesanan anda telah dibatalkan :(\nMulakan yang baru?"
        }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override val newMessageLabel: String
        get() = when (locale) {
            23 -> "Mesazh i ri"
            24 -> "新消息"
            25 -> "Nieuw bericht"
            26 -> "New message"
            27 -> "Ný skilaboð"
            28 -> "Ubutumwa bushya"
            else -> "New message"
        }

    /**
     * The fallback equals the 26 text.
     */
    override val seatsLabel: String
        get() = when (locale) {
            23 -> "Vendet"
            24 -> "座位"
            25 -> "Zitplaatsen"
            26 -> "Seats"
            27 -> "Sæti"
            28 -> "Imyanya"
            else -> "Seats"
        }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override val confirmDropOffLabel: String
        get() =
            when (locale) {
                23 -> "Konfirmo pikën e zbritjes"
                24 -> "确认下车点"
                25 -> "Bevestig afzetadres"
                26 -> "Confirm drop-off point"
                27 -> "Staðfestu endastopp"
                28 -> "Kwemeza aho kugusiga"
                else -> "Confirm drop-off point"
            }

    /**
     * Same text at every code as cancelOrderLabel(), getCancelOrderLabel2 and cancelOrderLabel3.
     */
    override val cancelOrderLabel4: String
        get() = when (locale) {
            23 -> "Anulo porosinë"
            24 -> "取消订单"
            25 -> "Bestelling annuleren"
            26 -> "Cancel order"
            27 -> "Hætta við pöntun"
            28 -> "Guhagarika icyatumijwe"
            else -> "Cancel order"
        }

    /**
     * The fallback differs from the 26 text.
     */
    override val addCreditCardHint: String
        get() = when (locale) {
            23 -> "Shto kartë krediti për të krijuar porosi me parametrat e zgjedhur"
            24 -> "添加信用卡"
            25 -> "Voeg een creditcard toe"
            26 -> "Add a credit card"
            27 -> "Bæta við kreditkorti"
            28 -> "Kongeraho ikarita ya keredi"
            else -> "Tambah kad kredit untuk membuat pesanan dengan parameter pilihan"
        }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override val addFirstStopHint: String
        get() = when (locale) {
            23 -> "Shtoni ndalesën tuaj të parë"
            24 -> "添加您的第一个停车点"
            25 -> "Voeg je eerste stop toe"
            26 -> "Add your first stop"
            27 -> "Bæta við fyrsta stoppistöð"
            28 -> "Kongeraho aho guhagarara mbwa mbere"
            else -> "Add your first stop"
        }

    /**
     * The fallback differs from the 26 text.
     */
    override val promoCodeUsedMessage: String
        get() = when (locale) {
            23 -> "Ju keni përdorur tashmë këtë kod promo"
            24 -> "您已使用此推荐码"
            25 -> "U heeft deze kortingscode al gebruikt"
            26 -> "თქვენ უკვე გამოიყენეთ ეს პრომო კოდი"
            27 -> "Þú hefur þegar notað þennan afsláttarkóða"
            28 -> "Wamaze gukoresha iyi kode ya poromosiyo"
            else -> "Anda telah menggunakan kod promosi ini"
        }

    /**
     * Codes outside 23 to 28 get a fallback distinct from the 26 text.
     */
    override val cancelledByDriverMessage: String
        get() = when (locale) {
            23 -> "U anullua nga shoferi"
            24 -> "已被司机取消"
            25 -> "Geannuleerd door chauffeur"
            26 -> "გაუქმებულია მძღოლის მიერ"
            27 -> "Afþakkað af bílstjóra"
            28 -> "Byahagaritswe n'umushoferi"
            else -> "Dibatalkan oleh pemandu"
        }

    /**
     * The fallback equals the 26 text.
     */
    override val shareOrderStatusLabel: String
        get() = when (locale) {
            23 -> "Ndaj statusin e porosisë"
            24 -> "分享订单状态"
            25 -> "Bestelstatus delen"
            26 -> "Share order status"
            27 -> "Deila pöntunarstöðu"
            28 -> "Gusangizanya imimerere y'icyatumijwe"
            else -> "Share order status"
        }

    /**
     * The fallback differs from the 26 text.
     */
    override val addPaymentMethodHint: String
        get() = when (locale) {
            23 -> "Shtoni mënyrën e pagesës, që të keni mundësinë të merrni ofertën më të mirë nga taksistat."
            24 -> "添加另一种付款方式以获得更多便利"
            25 -> "Voeg een andere betaalmethode toe voor meer gemak"
            26 -> "გადახდის მეთოდის დამატება იმისათვის, რომ მიიღოთ უკეთესი შემოთავაზება მძღოლებისგან"
            27 -> "Bættu við annarri greiðsluleið fyrir meiri þægindi"
            28 -> "Kongeraho uburyo bwo kwishyura kugira ngo bikunogere kurushaho"
            else -> "Tambah kaedah pembayaran untuk mempunyai peluang yang lebih baik untuk mendapatkan tawaran yang terbaik"
        }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override val waitingCancelMessage: String
        get() = when (locale) {
            23 -> "Duke pritur konfirmimin për të anuluar porosinë."
            24 -> "正在等待确认取消订单。"
            25 -> "Wachten op bevestiging om bestelling te annuleren."
            26 -> "Waiting for confirmation to cancel order."
            27 -> "Bíður eftir staðfestingu til að hætta við pöntun."
            28 -> "Gutegereza kwemeza cyangwa guhagarika icyatumijwe."
            else -> "Waiting for confirmation to cancel order."
        }

    /**
     * The fallback equals the 26 text.
     */
    override val orderNowLabel: String
        get() = when (locale) {
            23 -> "Porosit tani"
            24 -> "立即订购"
            25 -> "Nu bestellen"
            26 -> "Order now"
            27 -> "Panta núna"
            28 -> "Gusaba serivisi ubu"
            else -> "Order now"
        }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override val plannedLabel: String
        get() = when (locale) {
            23 -> "Të planifikuara"
            24 -> "已计划"
            25 -> "Gepland"
            26 -> "Planned"
            27 -> "Plana"
            28 -> "Byateguwe"
            else -> "Planned"
        }

    /**
     * A new ConcurrentSkipListMap on every read, so callers never share one map. It orders keys by
     * natural ordering, so inserted keys must be mutually Comparable, and it rejects null keys and
     * values.
     */
    override val emptyMap: Any
        get() {
            return ConcurrentSkipListMap<Any, Any>()
        }

    /**
     * Each text has a \n followed by a space; the fallback equals the 26 text.
     */
    override val applePayAvailableMessage: String
        get() = when (locale) {
            23 -> "Apple Pay është e disponueshme për pagesa.\n Ndrysho mënyrën e pagesës për ta provuar tani!"
            24 -> "Apple Pay 可用于付款。\n 立即更改付款方式以试用！"
            25 -> "Apple Pay is beschikbaar voor betalingen.\n Wijzig de betaalmethode om het nu te proberen!"
            26 -> "Apple Pay is available for payments.\n Change payment method to try it now!"
            27 -> "Apple Pay er í boði fyrir greiðslur.\n Skiptu um greiðslumáta til að prófa!"
            28 -> "Apple Pay buboneka mu kwishyura.\n Hindura uburyo bwo kwishyura kugira ngo ubugerageza nonaha!"
            else -> "Apple Pay is available for payments.\n Change payment method to try it now!"
        }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override val destinationLabel: String
        get() = when (locale) {
            23 -> "Duke shkuar"
            24 -> "目的地"
            25 -> "Naar"
            26 -> "Going to"
            27 -> "Á leið til"
            28 -> "Kujya"
            else -> "Going to"
        }

    /**
     * The fallback equals the 26 text.
     */
    override val safeAndEasyMessage: String
        get() = when (locale) {
            23 -> "I sigurt dhe i lehtë!"
            24 -> "安全、简单！"
            25 -> "Veilig en gemakkelijk!"
            26 -> "Safe and easy!"
            27 -> "Öruggt og auðvelt!"
            28 -> "Biratekanye kandi biroroshye!"
            else -> "Safe and easy!"
        }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override val addCouponLabel: String
        get() = when (locale) {
            23 -> "Shto kupon"
            24 -> "添加优惠券"
            25 -> "Coupon toevoegen"
            26 -> "Add coupon"
            27 -> "Bæta við afsláttarmiða"
            28 -> "Kongeraho agatike"
            else -> "Add coupon"
        }

    /**
     * The fallback equals the 26 text.
     */
    override val changePaymentMethodLabel: String
        get() = when (locale) {
            23 -> "Ndrysho mënyrën e pagesës"
            24 -> "更改付款方式"
            25 -> "Betaalmethode wijzigen"
            26 -> "Change payment method"
            27 -> "Breyta greiðslumáta"
            28 -> "Guhindura uburyo bwo kwishyura"
            else -> "Change payment method"
        }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override val driverBusyMessage: String
        get() = when (locale) {
            23 -> "Shoferi është duke përfunduar një porosi në afërsi dhe do të jetë te ju së shpejti."
            24 -> "司机正在完成之前的订单"
            25 -> "De chauffeur is bezig met een bestelling in de buurt en zal zo bij u zijn."
            26 -> "Driver is completing a nearby order and will be with you shortly."
            27 -> "Bílstjórinn er að ljúka fyrri pöntun"
            28 -> "Umushoferi ri kurangiza icyatumijwe mbere"
            else -> "Driver is completing a nearby order and will be with you shortly."
        }

    /**
     * friendDiscount comes first and ownDiscount second in every branch. Example at 26 with
     * ("10%", "5%"): "...they’ll get 10% discount! You’re getting 5% off...".
     */
    override fun inviteFriendsMessage(friendDiscount: String, ownDiscount: String): String =
        when (locale) {
            23 -> "Ftoni miqtë tuaj dhe ata do të marrin $friendDiscount zbritje! Ju do të merrni $ownDiscount zbritje pasi miqtë tuaj të përfundojnë një porosi."
            24 -> "邀请您的好友，他们将获得 $friendDiscount 优惠！您的好友完成订单后，您将获得减免 $ownDiscount 的优惠。"
            25 -> "Nodig uw vrienden uit, dan krijgen ze $friendDiscount korting! U krijgt $ownDiscount korting nadat uw vriend een bestelling voltooit."
            26 -> "Invite your friends, and they’ll get $friendDiscount discount! You’re getting $ownDiscount off after your friend completes an order."
            27 -> "Bjóddu vinum þínum og þeir fá $friendDiscount afslátt! Þú færð $ownDiscount afslátt eftir að einn af vinum þínum lýkur við pöntun."
            28 -> "Tumira inshuti zawe maze zibone igabanyirizwa ry'ibiciro $friendDiscount! Uri gukurirwaho $ownDiscount nyuma y'aho inshuti yawe irangirije icyo yatumije."
            else -> "Invite your friends, and they’ll get $friendDiscount discount! You’re getting $ownDiscount off after your friend completes an order."
        }

    /**
     * Values appear in the order appName, downloadLink, inviteCode at every code; the fallback
     * equals the 26 text.
     */
    override fun inviteMessage(appName: String, downloadLink: String, inviteCode: String): String =
        when (locale) {
            23 -> "Ej! Po ju ftoj të provoni aplikacionin $appName. Shkarkojeni këtu $downloadLink dhe përdorni kodin e ftesës sime $inviteCode"
            24 -> "嘿！我正在邀请您试用${appName}应用。请在这里下载${downloadLink}并使用我的邀请码${inviteCode}"
            25 -> "He! Ik nodig je uit om de app $appName uit te proberen. Download deze hier $downloadLink en gebruik mijn uitnodigingscode $inviteCode"
            26 -> "Hey! I am inviting you to try $appName app. Download it here $downloadLink and use my invite code $inviteCode"
            27 -> "Hæ! Ég er að bjóða þér að prrufa $appName app. Hlaða niður $downloadLink og notaðu boðskóðann minn $inviteCode"
            28 -> "Uraho! Ndagutumiye ngo ugerageze porogaramu ya $appName. Yikururire hano $downloadLink maze ukoreshe kode y'ubutumire yanjye ya $inviteCode"
            else -> "Hey! I am inviting you to try $appName app. Download it here $downloadLink and use my invite code $inviteCode"
        }

    /**
     * Differs from promoLabel() at 24, 25 and 27; the fallback differs from the 26 text.
     */
    override val promoLabel: String
        get() = when (locale) {
            23 -> "Promo"
            24 -> "促销"
            25 -> "Korting"
            26 -> "Promo"
            27 -> "Tilboð"
            28 -> "Poromosiyo"
            else -> "Promosi"
        }

    /**
     * The fallback differs from the 26 text.
     */
    override val changePickupTimeLabel: String
        get() = when (locale) {
            23 -> "Ndrysho kohën e prenotimit"
            24 -> "更改预订时间"
            25 -> "Ophaal tijd wijzigen"
            26 -> "დროის შეცვლა"
            27 -> "breyta bókunartíma"
            28 -> "Guhindura igihe cyo gusaba serivisi mbere"
            else -> "Tukar masa tempahan"
        }

    /**
     * Codes outside 23 to 28 read the 26 text.
     */
    override val confirmPointLabel: String
        get() = when (locale) {
            23 -> "Konfirmo pikën"
            24 -> "确认点"
            25 -> "Bevestig adres"
            26 -> "Confirm point"
            27 -> "Staðfestu stað"
            28 -> "Kwemeza ahantu"
            else -> "Confirm point"
        }

    /**
     * The fallback equals the 26 text.
     */
    override val paymentLimitError: String
        get() = when (locale) {
            23 -> "Pagesa juaj dështoi pasi tejkalon kufirin e tërheqjes të bankës tuaj. Ju lutemi, rregulloni kufirin tuaj ose përdorni një mënyrë tjetër pagese."
            24 -> "您的付款失败，因为金额超出您的银行提款限额。请调整您的限额或使用其他付款方式。"
            25 -> "Uw betaling is mislukt omdat deze de opnamelimiet van uw bank overschrijdt. Pas uw limiet aan of gebruik een andere betaalmethode."
            26 -> "Your payment failed as it exceeds your bank withdrawal limit. Please adjust your limit or use another payment method."
            27 -> "Greiðslan tókst ekki því hún fer yfir úttektarheimild þína. Breyttu heimildinni eða notaðu annan greiðslumáta."
            28 -> "Ubwishyu bwawe bwanze kuko burengeje umubare ntarengwa y'abikuzwa kuri banki. Hindura umubare ntarengwa washyizeho cyangwa ukoreshe ubundi buryo bwo kwishyura."
            else -> "Your payment failed as it exceeds your bank withdrawal limit. Please adjust your limit or use another payment method."
        }
}
