package app.locale2

import actions.ActionProvider
import app.api.ThrowingTransformer
import app.callbacks4.RequestHandler
import com.stripe.android.model.StripeIntent
import model.Describable
import app.dns2.DnsSchemeFactory
import app.flow4.FlowProvider
import app.util6.JsonHelper
import app.labels.LabelSource
import app.localization.MessageSource
import org.json.JSONObject
import parsing.ConfigParser
import app.payment6.AccountRange
import app.payment6.CardBrand
import app.payment6.CardRange
import json.JsonObject
import library.throttle.LibraryThrottleConfig

/**
 * A single instance serves all of its interfaces, and the variant passed to the constructor fixes
 * the language for every label. Codes outside 23 to 28 fall to each method's else branch.
 */
class LocalizedStrings2(val variant: Int) : FlowProvider, RequestHandler, DnsSchemeFactory, ActionProvider,
    LabelSource, Describable, ThrowingTransformer, MessageSource {
    companion object {
        @JvmStatic
        fun parseCardRange(
            json: JSONObject
        ): CardRange? {
            // JsonHelper.optString is expected to give null for a missing key, since the check
            // below tests these values against null.
            val accountRangeHigh = JsonHelper.optString("account_range_high", json)
            val accountRangeLow = JsonHelper.optString("account_range_low", json)
            // The key is checked first because optInt returns 0 when the key is missing. Without
            // the check, a missing length would pass as 0 instead of failing the completeness
            // check below.
            val panLength = if (!json.has("pan_length")) null else json.optInt("pan_length")
            val brand = JsonHelper.optString("brand", json)

            // The brand must match a CardBrand value exactly. An unknown or missing brand leaves
            // cardBrand null, so the range is dropped.
            val cardBrand = CardBrand.entries.find { it.value == brand }

            // A range is built only when all four of low, high, length and brand are present.
            // Country is the only optional field and may be null in the result.
            return if (accountRangeLow != null && accountRangeHigh != null && panLength != null && cardBrand != null) {
                CardRange(
                    AccountRange(accountRangeLow, accountRangeHigh),
                    panLength,
                    cardBrand,
                    JsonHelper.optString("country", json)
                )
            } else {
                null
            }
        }

        @JvmStatic
        fun statusFromValue(value: String?) =
            StripeIntent.Status.entries.find { it.code == value }

        @JvmStatic
        fun parseEnableWindow(config: JsonObject?): LibraryThrottleConfig? {
            // A null config yields null, the same as a config that has neither bound.
            if (config != null) {
                var from = ConfigParser.parseLong(config.opt("enable_after_from", null))

                var to = ConfigParser.parseLong(config.opt("enable_after_to", null))

                // A window that gives only "enable_after_to" becomes a single point. For example,
                // only to = 7 gives from = 7 and to = 7.
                if (from == null && to != null) {
                    from = to
                }

                // By this point, from is null only when both keys were missing or could not be
                // parsed. In that case the method falls through and returns null.
                if (from != null) {
                    // A window that gives only "enable_after_from" also becomes a single point, so
                    // the result always has from <= to.
                    if (to == null) {
                        to = from
                    }

                    // An inverted window is not rejected: the upper bound is raised to meet the
                    // lower one. For example, from = 10 and to = 4 gives LibraryThrottleConfig(10,
                    // 10).
                    if (from > to) {
                        to = from
                    }

                    return LibraryThrottleConfig(from, to)
                }
            }

            return null
        }
    }

    /**
     * Each label maps variant codes 23 to 28 to a language, and any other code takes the else
     * branch. In this method, 23 and 25 both give English.
     */
    override fun getCallLabel(): String = when (variant) {
        23 -> "Call" // English
        24 -> "致電" // Traditional Chinese
        25 -> "Call" // English
        26 -> "Anrufen" // German
        27 -> "Telepon" // Indonesian
        28 -> "통화" // Korean
        else -> "Call" // default (English)
    }

    override fun discountActiveMessage(weeks: String, rawPlural: String?): String {
        // A null plural category is treated as "other". Only "one" selects the singular wording,
        // and every other category gets the plural form.
        val plural = rawPlural ?: "other"
        return when (variant) {

            23 -> // English
                if (plural == "one")
                    "This discount is now active and will be available for ${weeks} day."
                else
                    "This discount is now active and will be available for ${weeks} days."

            // Chinese, Indonesian and Korean use one wording for every count, so plural is not
            // read in these branches.
            24 -> // Chinese Traditional
                "此優惠在 ${weeks} 天內有效。從下一張訂單開始，您將享受該優惠。"

            25 -> // English
                if (plural == "one")
                    "This discount is now active and will be available for ${weeks} day."
                else
                    "This discount is now active and will be available for ${weeks} days."

            26 -> // German
                if (plural == "one")
                    "Dieser Rabatt ist ${weeks} Tag lang gültig. Der Rabatt wird ab Ihrer nächsten Bestellung angewendet."
                else
                    "Dieser Rabatt ist ${weeks} Tage lang gültig. Der Rabatt wird ab Ihrer nächsten Bestellung angewendet."

            27 -> // Indonesian
                "Diskon ini tersedia selama ${weeks} hari. Diskon akan diterapkan mulai dari order Anda berikutnya."

            28 -> // Korean
                "이 할인은 ${weeks}일 동안 유효합니다. 다음 주문부터 적용됩니다."

            else -> // default (English)
                if (plural == "one")
                    "This discount is now active and will be available for ${weeks} day."
                else
                    "This discount is now active and will be available for ${weeks} days."
        }
    }

    override fun getTopUpWalletLabel(): String = when (variant) {

        23 -> // English
            "Top up wallet"

        24 -> // Chinese Traditional
            "儲值錢包"

        25 -> // English
            "Top up wallet"

        26 -> // German
            "Wallet aufladen"

        27 -> // Indonesian
            "Isi ulang dompet"

        28 -> // Korean
            "지갑 충전"

        else -> // default (English)
            "Top up wallet"
    }

    /**
     * Here 23 gives Amharic text and any unknown variant gives Mongolian, unlike the labels that
     * fall back to English. Word order differs by language, so area is placed inside each template
     * rather than appended.
     */
    override fun localTimeMessage(area: String): String = when (variant) {
        23 -> "ሰዓት በ$area አቆጣጠር"
        24 -> "${area}的當地時間"
        25 -> "Local time in $area"
        26 -> "Ortszeit in $area"
        27 -> "Waktu setempat di $area"
        28 -> "현지 시간 $area"
        else -> "Одоо $area цаг" // Default → Mongolian
    }

    override fun preorderCreatedMessage(): String = when (variant) {
        23 -> "Preorder created!" // English
        24 -> "預訂行程已建立" // Chinese Traditional
        25 -> "Preorder created!" // English
        26 -> "Vorbestellung erstellt!" // German
        27 -> "Praorder dibuat!" // Indonesian
        28 -> "선주문이 생성되었습니다!" // Korean
        else -> "Preorder created!" // Default → English
    }

    override fun transactionFeesNotice(): String = when (variant) {
        23 -> "Transaction fees may apply" // English
        24 -> "可能會產生交易費用" // Chinese Traditional
        25 -> "Transaction fees may apply" // English
        26 -> "Es können Transaktionsgebühren anfallen" // German
        27 -> "Biaya transaksi mungkin berlaku" // Indonesian
        28 -> "거래 수수료가 부과될 수 있습니다." // Korean
        else -> "Transaction fees may apply" // Default (English)
    }

    /**
     * Variant 23 is Amharic here, while several other labels return English for 23. The else
     * branch is Mongolian.
     */
    override fun getPerHourLabel(): String = when (variant) {
        23 -> "በ ሰዓት" // Amharic
        24 -> "小時計費" // Traditional Chinese
        25 -> "Per hour" // English
        26 -> "Pro Stunde" // German
        27 -> "Per jam" // Indonesian
        28 -> "시간당" // Korean
        else -> "Цагийн" // default (Mongolian)
    }

    /**
     * The Amharic, Mongolian and other branches are separate literals, so each language can be
     * changed on its own.
     */
    override fun getCancelOrderLabel(): String = when (variant) {
        23 -> "ትዕዛዙን ሰርዝ" // Amharic
        24 -> "取消訂單" // Traditional Chinese
        25 -> "Cancel order" // English
        26 -> "Bestellung stornieren" // German
        27 -> "Batalkan order" // Indonesian
        28 -> "주문 취소" // Korean
        else -> "Дуудлага цуцлах" // Default (Mongolian)
    }

    override fun getGroceriesLabel(): String = when (variant) {
        23 -> "Groceries" // English
        24 -> "雜貨" // Traditional Chinese
        25 -> "Groceries" // English
        26 -> "Lebensmittel" // German
        27 -> "Barang Kelontong" // Indonesian
        28 -> "식료품" // Korean
        else -> "Groceries" // default (English)
    }

    override fun getChangeTipLabel(): String = when (variant) {
        23 -> "Change tip amount" // English
        24 -> "更改小費金額" // Traditional Chinese
        25 -> "Change tip amount" // English
        26 -> "Trinkgeldbetrag ändern" // German
        27 -> "Ubah jumlah tip" // Indonesian
        28 -> "팁 금액 변경" // Korean
        else -> "Change tip amount" // default (English)
    }

    /**
     * The German branch puts a non-breaking space before "oder", so option1 and the conjunction
     * stay on one line. The Chinese branch joins the options with no spaces at all.
     */
    override fun eitherOrLabel(option1: String, option2: String): String = when (variant) {
        23 -> "$option1 ወይም $option2" // Amharic
        24 -> "${option1}或$option2" // Chinese Traditional
        25 -> "$option1 or $option2" // English
        26 -> "$option1\u00a0oder $option2" // German
        27 -> "$option1 atau $option2" // Indonesian
        28 -> "$option1 또는 $option2" // Korean
        else -> "$option1 эсвэл $option2" // default (Mongolian)
    }

    /**
     * The discount text is inserted as given, so any currency symbol or percent sign must already
     * be part of it.
     */
    override fun inviteDiscountMessage(discount: String): String = when (variant) {
        23 -> "Invite your friends, and they’ll get a $discount discount."
        24 -> "邀請您的好友，他們將獲得${discount}折扣優惠。"
        25 -> "Invite your friends, and they’ll get a $discount discount."
        26 -> "Laden Sie Ihre Freunde ein und erhalten Sie einen Rabatt von $discount."
        27 -> "Undang semua teman dan mereka akan terima diskon $discount"
        28 -> "친구를 초대하면 $discount 할인을 받을 수 있습니다."
        else -> "Invite your friends, and they’ll get a $discount discount."
    }

    override fun tollsNotIncludedLabel(): String = when (variant) {
        23 -> "Tolls not included" // English
        24 -> "不包括通行費" // Traditional Chinese
        25 -> "Tolls not included" // English
        26 -> "Gebühren nicht inbegriffen" // German
        27 -> "Tol tidak termasuk" // Indonesian
        28 -> "통행료는 포함되어 있지 않습니다." // Korean
        else -> "Tolls not included" // default (English)
    }

    /**
     * Variant 23 returns Amharic and the else branch returns Mongolian, which breaks from the
     * English fallback used by the simple labels.
     */
    override fun nonexistentBookingTimeMessage(): String = when (variant) {
        23 -> "የማይታወቅ የመነሻ ሰዓት" // Amharic
        24 -> "此預訂時間不存在" // Chinese Traditional
        25 -> "Non-existent booking time" // English
        26 -> "Keine gültige Abholzeit" // German
        27 -> "Waktu pemesanan tidak ada" // Indonesian
        28 -> "존재하지 않는 예약 시간" // Korean
        else -> "Буруу цаг оруулсан байна." // default (Mongolian)
    }

    /**
     * The else branch returns Mongolian here, while 23 stays English.
     */
    override fun noDriversMessage(): String = when (variant) {
        23 -> "No available drivers" // English
        24 -> "無空車司機" // Traditional Chinese
        25 -> "No available drivers" // English
        26 -> "Keine verfügbare Fahrer" // German
        27 -> "Pengemudi tidak tersedia" // Indonesian
        28 -> "사용 가능한 드라이버 없음" // Korean
        else -> "Сул жолооч байхгүй байна." // default (Mongolian)
    }

    override fun getAboutWalletLabel(): String = when (variant) {
        23 -> "About wallet" // English
        24 -> "關於錢包" // Traditional Chinese
        25 -> "About wallet" // English
        26 -> "Über die Wallet" // German
        27 -> "Tentang dompet" // Indonesian
        28 -> "지갑 정보" // Korean
        else -> "About wallet" // default (English)
    }

    /**
     * The amount is inserted unformatted at the end of every variant, including Chinese and
     * Korean.
     */
    override fun leftToPayMessage(amount: String): String = when (variant) {
        23 -> "Left to pay $amount" // English
        24 -> "仍需支付 $amount" // Traditional Chinese
        25 -> "Left to pay $amount" // English
        26 -> "Noch zu bezahlen $amount" // German
        27 -> "Sisa untuk dibayar $amount" // Indonesian
        28 -> "남은 결제 금액 $amount" // Korean
        else -> "Left to pay $amount" // default (English)
    }

    /**
     * The Chinese template wraps time inside the sentence, whereas the others append it.
     */
    override fun stopAtMessage(time: String): String = when (variant) {
        23 -> "Stop at $time"
        24 -> "在${time}停車"
        25 -> "Stop at $time"
        26 -> "Halten um $time"
        27 -> "Berhenti pukul $time"
        28 -> "다음에서 중지 $time"
        else -> "Stop at $time"
    }

    override fun paymentCompletedLabel(): String = when (variant) {
        23 -> "Payment completed"
        24 -> "付款完成"
        25 -> "Payment completed"
        26 -> "Zahlungs abgeschlossen"
        27 -> "Pembayaran selesai"
        28 -> "결제가 완료되었습니다"
        else -> "Payment completed"
    }

    /**
     * Variant 23 returns Amharic and unknown variants return Mongolian.
     */
    override fun cancelledByOperatorMessage(): String = when (variant) {
        23 -> "በስምሪት ተቆጣጣሪ ተሰርዟል"
        24 -> "已被系統客服取消"
        25 -> "Cancelled by operator"
        26 -> "Abbruch durch den Operator"
        27 -> "Dibatalkan oleh operator"
        28 -> "운영자에 의해 취소됨"
        else -> "Оператор цуцалсан"
    }

    override fun getUpdatePriceLabel(): String = when (variant) {
        23 -> "Update the price" // English
        24 -> "更新價格" // Traditional Chinese
        25 -> "Update the price" // English
        26 -> "Preis aktualisieren" // German
        27 -> "Perbarui harga" // Indonesian
        28 -> "가격 업데이트" // Korean
        else -> "Update the price" // default (English)
    }

    override fun notPaidLabel(): String = when (variant) {
        23 -> "Not paid" // English
        24 -> "未付款" // Traditional Chinese
        25 -> "Not paid" // English
        26 -> "Nicht bezahlt" // German
        27 -> "Belum dibayar" // Indonesian
        28 -> "미지급" // Korean
        else -> "Not paid" // default (English)
    }

    /**
     * The German string holds non-breaking spaces on both sides of the comma, so it does not wrap
     * around it.
     */
    override fun timeAfterShiftLabel(): String = when (variant) {
        23 -> "ከፈረቃ በኋላ ሰዓት"      // Amharic
        24 -> "輪班後時間"           // Chinese Traditional
        25 -> "Time after shift"     // English
        26 -> "Zeit\u00a0,\u00a0nach Arbeitszeit" // German
        27 -> "Waktu setelah pergeseran"    // Indonesian
        28 -> "교대 근무 후 시간"      // Korean
        else -> "Гарааны дараа"       // Default → Mongolian
    }

    override fun getSendEmailLabel(): String = when (variant) {
        23 -> "Send email"
        24 -> "傳送電子郵件"
        25 -> "Send email"
        26 -> "E-Mail senden"
        27 -> "Kirimkan email"
        28 -> "이메일 보내기"
        else -> "Send email"
    }

    override fun getReasonLabel(): String = when (variant) {
        23 -> "Reason"
        24 -> "原因"
        25 -> "Reason"
        26 -> "Grund"
        27 -> "Alasan"
        28 -> "이유"
        else -> "Reason"
    }

    override fun getAddStopLabel(): String = when (variant) {
        23 -> "Add a stop" // English
        24 -> "添加停車資料" // Traditional Chinese
        25 -> "Add a stop" // English
        26 -> "Haltestelle hinzufügen" // German
        27 -> "Tambah perhentian" // Indonesian
        28 -> "정류장 추가" // Korean
        else -> "Add a stop" // default (English)
    }

    override fun cannotDeleteDropOffMessage(): String = when (variant) {
        23 -> "Can't delete drop-off address" // English
        24 -> "無法刪除下車地址" // Traditional Chinese
        25 -> "Can't delete drop-off address" // English
        26 -> "Zieladresse kann nicht gelöscht werden" // German
        27 -> "Tidak dapat menghapus alamat pengantaran" // Indonesian
        28 -> "반납 주소를 삭제할 수 없습니다." // Korean
        else -> "Can't delete drop-off address" // default (English)
    }

    override fun getTipLabel(): String = when (variant) {
        23 -> "Tip"
        24 -> "小費"
        25 -> "Tip"
        26 -> "Trinkgeld"
        27 -> "Tip"
        28 -> "팁"
        else -> "Tip"
    }


    override fun noServiceInAreaMessage(): String = when (variant) {
        23 -> "No service in this area"
        24 -> "在此區域沒有服務"
        25 -> "No service in this area"
        26 -> "Kein Service in dieser Gegend"
        27 -> "Tidak ada layanan di area ini"
        28 -> "이 지역에는 서비스가 없습니다."
        else -> "No service in this area"
    }

    /**
     * Variant 23 returns Amharic and the fallback returns Mongolian, matching the other
     * Amharic/Mongolian labels.
     */
    override fun getPromoLabel(): String = when (variant) {
        23 -> "ፕሮሞሽን"       // Amharic
        24 -> "優惠活動"      // Chinese Traditional
        25 -> "Promo"        // English
        26 -> "Gutschein"    // German
        27 -> "Promosi"      // Indonesian
        28 -> "프로모션"      // Korean
        else -> "Урамшуулал" // Default → Mongolian
    }

    override fun forCardPaymentsLabel(): String = when (variant) {
        23 -> "for card payments"   // English
        24 -> "用於卡支付"          // Chinese Traditional
        25 -> "for card payments"   // English
        26 -> "für Kartenzahlungen"  // German
        27 -> "untuk pembayaran kartu" // Indonesian
        28 -> "카드 결제의 경우"       // Korean
        else -> "for card payments" // default (English)
    }


}
