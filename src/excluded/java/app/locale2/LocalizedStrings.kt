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

/**
 * Localized UI strings; the constructor argument selects the language
 * each getter answers in.
 */
class LocalizedStrings(
    val locale: Int
) : LabelProvider, MessageProvider, ActionProvider, CancellationStrings, Describable, TraceSink, ThrowingTransformer, MessageSource {

    companion object {
        @JvmStatic
        fun findByCode(code: String): LanguageCode {
            // Linear scan over all entries; the first entry whose code matches exactly wins.
            for (language in LanguageCode.entries) {
                if (language.code == code) return language
            }
            // Unknown or unmatched codes fall back to DEFAULT and never return null.
            return LanguageCode.DEFAULT
        }
        @JvmStatic
        fun deleteSpanAround(
            editText: TextInputConnection,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCompositionText: Boolean
        ): Boolean {
            // Negative lengths and a missing editable are rejected up front, so everything below
            // may assume both counts are zero or more.
            if (editable == null || beforeLength < 0 || afterLength < 0) return false

            var start = Selection.getSelectionStart(editable)
            var end = Selection.getSelectionEnd(editable)

            // Only a collapsed caret is handled; a real selection or a missing caret returns false
            // without editing anything.
            if (start == -1 || end == -1 || start != end) return false

            // Adjust for surrogate pairs
            if (inCompositionText) {
                // Inside composition the counts are code points, not chars, so each surrogate pair
                // is walked as one unit and counts once.
                val safeBeforeLength = maxOf(beforeLength, 0)
                var remainingBefore = safeBeforeLength
                if (start >= 0 && editable.length >= start && remainingBefore >= 0) {
                    var pendingLowSurrogate = false
                    while (remainingBefore != 0) {
                        // Walking backwards, a low surrogate is met first; it sets the pending
                        // flag and the count drops only when its high surrogate is found just
                        // before it.
                        start--
                        if (start < 0) {
                            // Running off the front stops at 0, unless half a pair was pending, in
                            // which case the whole request is abandoned.
                            start = if (pendingLowSurrogate) -1 else 0
                            break
                        }
                        val ch = editable[start]
                        if (pendingLowSurrogate) {
                            // A low surrogate not preceded by a high one is a broken pair; start
                            // becomes -1 so the method returns false rather than cut through it.
                            if (!Character.isHighSurrogate(ch)) {
                                start = -1
                                break
                            }
                            remainingBefore--
                            pendingLowSurrogate = false
                        } else if (!Character.isSurrogate(ch)) {
                            remainingBefore--
                        } else if (Character.isHighSurrogate(ch)) {
                            // A high surrogate met first while going backwards has no low half
                            // after it in this walk, so it is treated as broken too.
                            start = -1
                            break
                        } else {
                            pendingLowSurrogate = true
                        }
                    }
                } else {
                    start = -1
                }

                val safeAfterLength = maxOf(afterLength, 0)
                var remainingAfter = safeAfterLength
                if (end >= 0 && editable.length >= end && remainingAfter >= 0) {
                    var pendingHighSurrogate = false
                    while (remainingAfter != 0) {
                        // Running off the end clamps to the text length, except when a high
                        // surrogate is still waiting for its low half.
                        if (end >= editable.length) {
                            end = if (pendingHighSurrogate) -1 else editable.length
                            break
                        }
                        val ch = editable[end]
                        if (pendingHighSurrogate) {
                            // The char after a high surrogate must be its low half; otherwise the
                            // range is invalid and nothing is deleted.
                            if (!Character.isLowSurrogate(ch)) {
                                end = -1
                                break
                            }
                            remainingAfter--
                            end++
                            pendingHighSurrogate = false
                        } else if (!Character.isSurrogate(ch)) {
                            remainingAfter--
                            end++
                        } else if (Character.isLowSurrogate(ch)) {
                            // A low surrogate met first while going forwards has lost its high
                            // half, so the request fails.
                            end = -1
                            break
                        } else {
                            // The high surrogate is stepped over at once, but the count drops only
                            // after its low half is also taken.
                            end++
                            pendingHighSurrogate = true
                        }
                    }
                } else {
                    end = -1
                }
            } else {
                // Outside composition the counts are plain char offsets clamped to the text: with
                // the caret at 3, beforeLength 5 and afterLength 2 in a 4-char text, the range
                // becomes 0..4.
                start = maxOf(start - beforeLength, 0)
                end = minOf(end + afterLength, editable.length)
            }

            // Any -1 set by the surrogate checks ends here without touching the text.
            if (start == -1 || end == -1) return false

            // Iterate through spans and expand range to include all spans
            val spans = editable.getSpans(
                start,
                end,
                SpanMarker::class.java
            )

            // Deletion happens only when at least one SpanMarker overlaps the range; plain text
            // around the caret is left for other handling.
            if (spans.isNullOrEmpty()) return false

            spans.forEach { span ->
                val spanStart = editable.getSpanStart(span)
                val spanEnd = editable.getSpanEnd(span)

                // The range grows to cover every overlapping marker whole, so a marker is never
                // left half deleted.
                start = Math.min(spanStart, start)
                end = maxOf(spanEnd, end)
            }

            // Delete the containing spans and its contents
            start = maxOf(start, 0)
            // Clamped again since span bounds come from the editable and the range must stay
            // inside 0..length for delete.
            end = minOf(end, editable.length)

            // The delete is wrapped in a batch edit so the input connection sees the removal as
            // one change.
            editText.beginBatchEdit()
            editable.delete(start, end)
            editText.endBatchEdit()

            return true
        }
        @JvmStatic
        fun fromConfig(jsonObject: ConfigNode?): TunnelScheme? {
            // Null input and a blank or missing "name" both yield null, so callers get a
            // TunnelScheme only when a name is present.
            return if (jsonObject != null) {
                val oauthProviderUrl = jsonObject.getString("name", null as String?)
                if (!TextChecks.isBlank(oauthProviderUrl)) {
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
     * A null plural category is treated as "other", which picks the plural form where the language
     * has one.
     */
    override fun getDiscountMessage(discountAmount: String, pluralCategory: String?): String = when (locale) {
        24 -> "此优惠在 " + discountAmount + " 天内有效。从下一个订单开始，您将享受该优惠。"
        // Several branches give the same text for every category; the branches keep the plural
        // keys in place per language.
        26 -> when (pluralCategory ?: "other") {
            "one" -> "This discount is now active and will be available for " + discountAmount + " day."
            else -> "This discount is now active and will be available for " + discountAmount + " days."
        }
        23 -> when (pluralCategory ?: "other") {
            "one" -> "Kjo zbritje është në dispozicion për " + discountAmount + " ditë. Ajo do të zbatohet që në porosinë tuaj të ardhshme."
            else -> "Kjo zbritje është në dispozicion për " + discountAmount + " ditë. Ajo do të zbatohet që në porosinë tuaj të ardhshme."
        }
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
        25 -> when (pluralCategory ?: "other") {
            "one" -> "Deze korting is " + discountAmount + " dag beschikbaar. De korting wordt toegepast vanaf uw eerstvolgende bestleling."
            else -> "Deze korting is " + discountAmount + " dagen beschikbaar. De korting wordt toegepast vanaf uw eerstvolgende bestleling."
        }
        else -> when (pluralCategory ?: "other") {
            "one" -> "This discount is now active and will be available for " + discountAmount + " day."
            else -> "This discount is now active and will be available for " + discountAmount + " days."
        }
    }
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
     * Unlike the English fallbacks in several getters, the default branch here returns a different
     * language than branch 26.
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
    override fun getCallLabel(): String = when (locale) {
        24 -> "致电"
        26 -> "Call"
        23 -> "Telefono"
        28 -> "Guhamagara"
        27 -> "Hringja"
        25 -> "Bellen"
        else -> "Call"
    }
    override fun getPreorderCreatedMessage(): String = when (locale) {
        24 -> "预订已创建！"
        26 -> "Preorder created!"
        23 -> "Prenotimi u krijua!"
        28 -> "Hashyizweho icyatumijwe!"
        27 -> "Fyrirfram pöntun gerð"
        25 -> "Reservering gemaakt!"
        else -> "Preorder created!"
    }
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
     * Branch 26 returns different text from the English shown for 26 in other getters; the default
     * branch uses yet another language.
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
    override fun getCancelOrderLabel(): String = when (locale) {
        24 -> "取消订单"
        26 -> "შეკვეთის გაუქმება"
        23 -> "Anullo porosinë"
        28 -> "Guhagarika icyatumijwe"
        27 -> "Afþakka pöntun"
        25 -> "Bestelling annuleren"
        else -> "Batalkan pesanan"
    }
    override fun getGroceriesLabel(): String = when (locale) {
        24 -> "杂货"
        26 -> "Groceries"
        23 -> "Artikuj ushqimorë"
        28 -> "Ibiribwa"
        27 -> "Matvörur"
        25 -> "Boodschappen"
        else -> "Groceries"
    }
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
     * The Chinese branch joins without spaces; the others put spaces around the word.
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
     * A string template is used in the Chinese branch so the amount sits inside the sentence with
     * no added spaces.
     */
    override fun getInviteDiscountMessage(discountAmount: String): String = when (locale) {
        24 -> "邀请您的好友，他们将获得${discountAmount}折扣优惠。"
        26 -> "Invite your friends, and they’ll get a " + discountAmount + " discount."
        23 -> "Ftoni miqtë tuaj dhe ata do të marrin " + discountAmount + " zbritje."
        28 -> "Tumira inshuti zawe maze zibone igabanyirizwa ry'ibiciro rya " + discountAmount + "."
        27 -> "Bjóða vinum og þeir fá " + discountAmount + " discount."
        25 -> "Nodig uw vrienden uit, dan krijgen ze " + discountAmount + " korting."
        else -> "Invite your friends, and they’ll get a " + discountAmount + " discount."
    }
    override fun getTollsNotIncludedLabel(): String = when (locale) {
        24 -> "不包括通行费"
        26 -> "Tolls not included"
        23 -> "Taksat e rrugës nuk janë të përfshira"
        28 -> "Amafaranga yo kwishyura ntarimo"
        27 -> "Veggjöld ekki innifalin"
        25 -> "Tol niet inbegrepen"
        else -> "Tolls not included"
    }
    override fun getNonExistentBookingMessage(): String = when (locale) {
        24 -> "预订时间不存在"
        26 -> "Non-existent booking time"
        23 -> "Kohë prenotimi jo-ekzistente"
        28 -> "Igihe cyo gusaba serivisi mbere kitabaho"
        27 -> "Ekki til-bókunartími"
        25 -> "Geen bestaande ophaal tijd"
        else -> "Masa tempahan tidak wujud"
    }
    override fun getNoDriversMessage(): String = when (locale) {
        24 -> "无空闲司机"
        26 -> "No available drivers"
        23 -> "Nuk ka shoferë në dispozicion"
        28 -> "Nta bashoferi baboneka"
        27 -> "Engi lausir bílstjórar"
        25 -> "Geen beschikbare chauffeurs"
        else -> "Tiada pemandu tersedia"
    }
    override fun getAboutWalletLabel(): String = when (locale) {
        24 -> "关于钱包"
        26 -> "About wallet"
        23 -> "Rreth portofolit"
        28 -> "Ibijyanye na konti y'ikofi"
        27 -> "Um veski"
        25 -> "Over wallet"
        else -> "About wallet"
    }
    override fun getLeftToPayLabel(amountLeft: String): String = when (locale) {
        24 -> "仍需支付 " + amountLeft
        26 -> "Left to pay " + amountLeft
        23 -> "Mbetur për të paguar " + amountLeft
        28 -> "Hasigaye kwishyura " + amountLeft
        // The Icelandic branch puts the amount first; the others put it after the label.
        27 -> amountLeft + " ógreitt"
        25 -> "Nog te betalen " + amountLeft
        else -> "Left to pay " + amountLeft
    }
    override fun getStopAtLabel(time: String): String = when (locale) {
        24 -> "在" + time + "停车"
        26 -> "Stop at " + time
        23 -> "Ndalesa në " + time
        28 -> "Guhagarara saa " + time
        27 -> "Stopp kl " + time
        25 -> "Stoppen om " + time
        else -> "Stop at " + time
    }
    override fun getPaymentCompletedLabel(): String = when (locale) {
        24 -> "付款已完成"
        26 -> "Payment completed"
        23 -> "Pagesa u krye"
        28 -> "Kwishyura byarangiye"
        27 -> "Greiðslu lokið"
        25 -> "Betaling voltooid"
        else -> "Payment completed"
    }
    override fun getCancelledByOperatorLabel(): String = when (locale) {
        24 -> "已被客服取消"
        26 -> "გაუქმებულია ოპერატორის მიერ"
        23 -> "U anullua nga operatori"
        28 -> "Byahagaritswe n'ushinzwe abashoferi"
        27 -> "Afþakkað af stöð"
        25 -> "Geannuleerd door centralist"
        else -> "Dibatalkan oleh operator"
    }
    override fun getUpdatePriceLabel(): String = when (locale) {
        24 -> "更新价格"
        26 -> "Update the price"
        23 -> "Përditëso çmimin"
        28 -> "Kuvugurura ibiciro"
        27 -> "Uppfæra verðið"
        25 -> "Werk de prijs bij"
        else -> "Update the price"
    }
    override fun getNotPaidLabel(): String = when (locale) {
        24 -> "未支付"
        26 -> "Not paid"
        23 -> "E papaguar"
        28 -> "Ntibyishyuye"
        27 -> "Ógreitt"
        25 -> "Niet betaald"
        else -> "Not paid"
    }
    override fun getTimeAfterShiftLabel(): String = when (locale) {
        24 -> "轮班后时间"
        26 -> "დრო გადაწევამდე"
        23 -> "Koha pas ndryshimit"
        28 -> "Igihe gisigaye nyuma yo gusimburana kw'abakozi"
        27 -> "Tími eftir skiptingu"
        25 -> "Tijd na werktijd"
        else -> "Masa selepas peralihan"
    }
    override fun getSendEmailLabel(): String = when (locale) {
        24 -> "发送电子邮件"
        26 -> "Send email"
        23 -> "Dërgo emailin"
        28 -> "Kohereza imeyiri"
        27 -> "Senda tölvupóst"
        25 -> "E-mail verzenden"
        else -> "Send email"
    }
    override fun getReasonLabel(): String = when (locale) {
        24 -> "原因"
        26 -> "Reason"
        23 -> "Arsyeja"
        28 -> "Impamvu"
        27 -> "Ástæða"
        25 -> "Reden"
        else -> "Reason"
    }
    override fun getAddStopLabel(): String = when (locale) {
        24 -> "添加停车信息"
        26 -> "Add a stop"
        23 -> "Shto një ndalesë"
        28 -> "Kongeraho aho guhagarara"
        27 -> "bæta við stoppi"
        25 -> "Stop toevoegen"
        else -> "Add a stop"
    }
    override fun getCannotDeleteDropOffMessage(): String = when (locale) {
        24 -> "无法删除下车地址"
        26 -> "Can't delete drop-off address"
        23 -> "Nuk mund të fshihet adresa e zbritjes"
        28 -> "Ntushobora gusiba aderesi y'aho asigara"
        27 -> "Ekki hægt að eyða áfangastað"
        25 -> "Kan afzetadres niet verwijderen"
        else -> "Can't delete drop-off address"
    }
}
