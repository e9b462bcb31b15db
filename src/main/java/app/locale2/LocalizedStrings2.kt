/*
 * Returns fixed interface texts chosen by an integer variant, and also holds a few parsing and
 * thread-pool routines that switch on the same number. LocalizedStrings2 keeps the variant in one
 * immutable field, and every text method or getter evaluates a `when` on it at each call. Codes 23
 * to 28 pick a text set, and every other value falls to the else branch. The variant also chooses
 * how parseResult reads a payment JSON object (10, 11, 12, else), what transform does (21 or else)
 * and which container newCollection builds (18 or else). The companion parsers feed two of those
 * paths: parseCardRange serves parseResult and parseEnableWindow serves transform. createExecutor
 * and shutdownExecutor are a pair, because the second casts its argument back to the
 * ExecutorService the first returns.
 */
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
import app.strings.TextFormatter
import app.inapp.EventAdapter
import concurrency.ThreadFactories
import json.JsonArray
import app.ui4.Transforms
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import text.MessageFormatter
import app.requests.IntCallableTask
import app.rx.Single2
import app.flow.FlowUtils
import app.rxops.CallableAdapter
import app.dns2.DnsRecordKey
import o7.IpHostAddress
import app.requests.Request
import results.ParseResult
import android.net.Uri
import app.payment6.PrepayRequestResult
import app.payment6.PrepayRequest
import app.payment6.MobileAuthUrlResult
import app.payment6.UrlRedirectResult
import org.json.JSONException
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap

/**
 * Binds one instance to one variant for its whole life, since variant is a read-only constructor
 * property and nothing caches a result. For the text lookups, 23 to 28 select a branch; any other
 * value reaches the else branch, including the parser codes 10, 11, 12, 18 and 21. So an instance
 * built for parsing still answers text calls, always with the default text. The class is open, so
 * a subclass may override single texts and inherit the rest.
 */
open class LocalizedStrings2(val variant: Int) : FlowProvider, RequestHandler, DnsSchemeFactory, ActionProvider,
    LabelSource, Describable, ThrowingTransformer, MessageSource, strings.LocalizedStrings, TripLocationProvider {
    companion object {
        /**
         * Builds a CardRange only when the low and high bounds, a PAN length and a known brand are
         * all present; otherwise it returns null rather than throwing. parseResult hands this null
         * on unchanged for variant 10, so callers must expect it.
         */
        @JvmStatic
        fun parseCardRange(
            json: JSONObject
        ): CardRange? {
            // Both bounds are read as strings and passed to AccountRange unchanged. A null from
            // JsonHelper.optString counts as a missing field in the check below.
            val accountRangeHigh = JsonHelper.optString("account_range_high", json)
            val accountRangeLow = JsonHelper.optString("account_range_low", json)
            // has() is tested first because org.json optInt yields 0 for an absent key, and that 0
            // would otherwise pass the null check as if it were a real length.
            val panLength = if (!json.has("pan_length")) null else json.optInt("pan_length")
            // The brand is read as text and matched against CardBrand below; the raw string is not
            // stored.
            val brand = JsonHelper.optString("brand", json)

            // The match must be exact against each entry's value. An unknown spelling or a missing
            // brand leaves cardBrand null, and the range is rejected.
            val cardBrand = CardBrand.entries.find { it.value == brand }

            // Example: low "4000", high "4999", pan_length 16 and a matching brand give a
            // CardRange; the same object without pan_length gives null. Country is optional and is
            // passed on even when it is absent.
            return if (accountRangeLow != null && accountRangeHigh != null && panLength != null && cardBrand != null) {
                CardRange(
                    AccountRange(accountRangeLow, accountRangeHigh),
                    panLength,
                    cardBrand,
                    JsonHelper.optString("country", json)
                )
            } else {
                // Any single missing required field lands here. The caller cannot tell which one
                // was missing.
                null
            }
        }

        /**
         * Searches the StripeIntent.Status entries by code and returns the first match. An unknown
         * value gives null instead of an exception. A null value matches only an entry whose code
         * is itself null.
         */
        @JvmStatic
        fun statusFromValue(value: String?) =
            StripeIntent.Status.entries.find { it.code == value }

        /**
         * Turns two optional long bounds into a LibraryThrottleConfig whose start never exceeds
         * its end. It returns null when config is null or when neither bound can be parsed.
         * transform reaches it for variant 21.
         */
        @JvmStatic
        fun parseEnableWindow(config: JsonObject?): LibraryThrottleConfig? {
            if (config != null) {
                // ConfigParser.parseLong decides which raw values count as numbers. Anything it
                // maps to null is treated below as an absent lower bound.
                var from = ConfigParser.parseLong(config.opt("enable_after_from", null))

                // Same parsing for the upper bound. Its null is handled separately, so a window
                // can be given by either end alone.
                var to = ConfigParser.parseLong(config.opt("enable_after_to", null))

                // Only an upper bound given: the window shrinks to that one value. For example,
                // to=30 with no from gives from=30.
                if (from == null && to != null) {
                    from = to
                }

                // From here from is non-null, so a config is always built; the only null exit is
                // at the end.
                if (from != null) {
                    // Only a lower bound given: the end is pinned to the start, so from=5 yields
                    // the window (5, 5).
                    if (to == null) {
                        to = from
                    }

                    // An inverted pair is not swapped. The end is raised to the start, so from=10,
                    // to=3 becomes (10, 10) rather than (3, 10).
                    if (from > to) {
                        to = from
                    }

                    return LibraryThrottleConfig(from, to)
                }
            }

            // Reached when config is null or when both bounds parsed to null.
            return null
        }
    }

    /**
     * Variants 23 and 25 and the default return the same English word, so an English wording
     * change must be made in all three branches. 24, 26, 27 and 28 each hold their own text.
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

    /**
     * Picks the singular or plural sentence by testing the category string against "one". The
     * weeks text is inserted unchanged; the number itself never decides the form.
     */
    override fun discountActiveMessage(weeks: String, rawPlural: String?): String {
        // A null category is treated as "other", so a caller that passes no category always gets
        // the plural form.
        val plural = rawPlural ?: "other"
        return when (variant) {

            // Example: weeks "1" with "one" gives "...available for 1 day.", while weeks "1" with
            // null gives "...for 1 days." The category decides the wording, not the count.
            23 -> // English
                if (plural == "one")
                    "This discount is now active and will be available for ${weeks} day."
                else
                    "This discount is now active and will be available for ${weeks} days."

            // The 24, 27 and 28 branches ignore the plural category and return one sentence for
            // any count.
            24 -> // Chinese Traditional
                "此優惠在 ${weeks} 天內有效。從下一張訂單開始，您將享受該優惠。"

            25 -> // English
                if (plural == "one")
                    "This discount is now active and will be available for ${weeks} day."
                else
                    "This discount is now active and will be available for ${weeks} days."

            // German switches between Tag and Tage on the same "one" test as the English branches.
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

    /**
     * Plain button text with no arguments. 23, 25 and the default share the English words.
     */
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
     * Only 25 returns an English sentence; 23 and the default use non-Latin scripts, unlike the
     * many lookups here whose default is English. The area text is placed first in 24, last in 25
     * to 28, and in the middle for 23 and the default.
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

    /**
     * 23, 25 and the default return the same English exclamation, so a translation change touches
     * only 24, 26, 27 or 28.
     */
    override fun preorderCreatedMessage(): String = when (variant) {
        23 -> "Preorder created!" // English
        24 -> "預訂行程已建立" // Chinese Traditional
        25 -> "Preorder created!" // English
        26 -> "Vorbestellung erstellt!" // German
        27 -> "Praorder dibuat!" // Indonesian
        28 -> "선주문이 생성되었습니다!" // Korean
        else -> "Preorder created!" // Default → English
    }

    /**
     * Fixed notice with no arguments. The English sentence is repeated in the 23, 25 and default
     * branches.
     */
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
     * 25 is the only English branch here. 23 returns Ethiopic script and the default returns
     * Cyrillic, so an unknown variant does not get English.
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
     * English only for 25, with 23 and the default in other scripts. getCancelOrderLabel2 and
     * cancelRide return these same seven strings, so a wording change may belong in all three
     * methods.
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

    /**
     * English for 23, 25 and the default. getGroceryLabel returns the singular word, with partly
     * different wording in the 27 and 28 branches.
     */
    override fun getGroceriesLabel(): String = when (variant) {
        23 -> "Groceries" // English
        24 -> "雜貨" // Traditional Chinese
        25 -> "Groceries" // English
        26 -> "Lebensmittel" // German
        27 -> "Barang Kelontong" // Indonesian
        28 -> "식료품" // Korean
        else -> "Groceries" // default (English)
    }

    /**
     * The result depends only on variant. English is shared by 23, 25 and the default.
     */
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
     * Joins two caller texts with a local word for "or", and option1 always comes first. Example:
     * "Cash" and "Card" with 25 give "Cash or Card". 24 inserts the word with no spaces, and 26
     * uses an escape sequence in place of the first space.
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
     * The discount text is inserted verbatim, so any currency sign or percent must already be in
     * it. For example, "10%" with 25 gives "...they’ll get a 10% discount." 23, 25 and the default
     * share the English text.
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

    /**
     * Fixed label. English is shared by 23, 25 and the default; only the 28 text ends with a full
     * stop.
     */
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
     * 25 is the only English branch. The default returns Cyrillic text, which is also what any
     * non-text variant such as 10 or 21 would show.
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
     * 23 and 25 give English, but the fallback is Cyrillic, so a variant outside 23 to 28 does not
     * get the English sentence here.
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

    /**
     * Fixed label, with English shared by 23, 25 and the default.
     */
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
     * The amount is appended after the label in every branch, so it must arrive already formatted.
     * For example, "12.50 EUR" with 26 gives "Noch zu bezahlen 12.50 EUR".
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
     * The time is appended last in every branch except 24, which wraps it inside the sentence. For
     * example, "14:30" with 26 gives "Halten um 14:30".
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

    /**
     * English for 23, 25 and the default, and no arguments.
     */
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
     * English only under 25. 23 and the default return texts in other scripts.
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

    /**
     * Fixed label. The English words appear in three branches: 23, 25 and the default.
     */
    override fun getUpdatePriceLabel(): String = when (variant) {
        23 -> "Update the price" // English
        24 -> "更新價格" // Traditional Chinese
        25 -> "Update the price" // English
        26 -> "Preis aktualisieren" // German
        27 -> "Perbarui harga" // Indonesian
        28 -> "가격 업데이트" // Korean
        else -> "Update the price" // default (English)
    }

    /**
     * English shared by 23, 25 and the default; nothing else affects the result.
     */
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
     * English only for 25, with a Cyrillic default. The 26 text holds escape sequences around its
     * comma, which compile to ordinary characters in the returned string. getTimeBeforeShiftLabel
     * is the matching label with the same fallback pattern.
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

    /**
     * English for 23, 25 and the default.
     */
    override fun getSendEmailLabel(): String = when (variant) {
        23 -> "Send email"
        24 -> "傳送電子郵件"
        25 -> "Send email"
        26 -> "E-Mail senden"
        27 -> "Kirimkan email"
        28 -> "이메일 보내기"
        else -> "Send email"
    }

    /**
     * Fixed label. 23, 25 and the default share "Reason".
     */
    override fun getReasonLabel(): String = when (variant) {
        23 -> "Reason"
        24 -> "原因"
        25 -> "Reason"
        26 -> "Grund"
        27 -> "Alasan"
        28 -> "이유"
        else -> "Reason"
    }

    /**
     * Gives "Add a stop" in English. getAddStop gives "Add stop" and different 24 and 28 texts, so
     * the two methods are not interchangeable.
     */
    override fun getAddStopLabel(): String = when (variant) {
        23 -> "Add a stop" // English
        24 -> "添加停車資料" // Traditional Chinese
        25 -> "Add a stop" // English
        26 -> "Haltestelle hinzufügen" // German
        27 -> "Tambah perhentian" // Indonesian
        28 -> "정류장 추가" // Korean
        else -> "Add a stop" // default (English)
    }

    /**
     * English for 23, 25 and the default. cannotDeleteDestinationMessage is the matching text for
     * the destination point.
     */
    override fun cannotDeleteDropOffMessage(): String = when (variant) {
        23 -> "Can't delete drop-off address" // English
        24 -> "無法刪除下車地址" // Traditional Chinese
        25 -> "Can't delete drop-off address" // English
        26 -> "Zieladresse kann nicht gelöscht werden" // German
        27 -> "Tidak dapat menghapus alamat pengantaran" // Indonesian
        28 -> "반납 주소를 삭제할 수 없습니다." // Korean
        else -> "Can't delete drop-off address" // default (English)
    }

    /**
     * 27 also returns the English word, so four of the seven branches give "Tip".
     */
    override fun getTipLabel(): String = when (variant) {
        23 -> "Tip"
        24 -> "小費"
        25 -> "Tip"
        26 -> "Trinkgeld"
        27 -> "Tip"
        28 -> "팁"
        else -> "Tip"
    }


    /**
     * English sentence shared by 23, 25 and the default.
     */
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
     * Only 25 is English, and the default is Cyrillic. promoLabel2 returns the same strings except
     * in the 24 and 27 branches.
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

    /**
     * The Latin texts begin in lower case. English is shared by 23, 25 and the default.
     */
    override fun forCardPaymentsLabel(): String = when (variant) {
        23 -> "for card payments"   // English
        24 -> "用於卡支付"          // Chinese Traditional
        25 -> "for card payments"   // English
        26 -> "für Kartenzahlungen"  // German
        27 -> "untuk pembayaran kartu" // Indonesian
        28 -> "카드 결제의 경우"       // Korean
        else -> "for card payments" // default (English)
    }



    /** The variant under the name the localeIndex getters use. */
    val localeIndex: Int get() = variant

  /**
   * 23 and the default use non-Latin scripts, so English appears only for 25.
   */
  override fun getOrderStatusFailed(): String = when (variant) {
    23 -> "የትእዛዝ ሁኔታ ለመቀየር አልተሳካም"
    24 -> "無法更改訂單狀態"
    25 -> "Failed to change the order status"
    26 -> "Auftragsstatus zu ändern nicht möglich"
    27 -> "Gagal mengganti status order"
    28 -> "주문상태변경에 실패했습니다"
    else -> "Дуудлагыг өөрчлөх боломжгүй байна"
  }

  /**
   * English for 23, 25 and the default.
   */
  override fun getSetPointOnMap(): String = when (variant) {
    23 -> "Set point on map"
    24 -> "在地圖上設定地點"
    25 -> "Set point on map"
    26 -> "Punkt auf Karte festlegen"
    27 -> "Atur titik pada peta"
    28 -> "지도상의 설정 지점"
    else -> "Set point on map"
  }

  /**
   * 26 returns "Restaurants" rather than a word for food. foodLabel returns exactly the same seven
   * strings.
   */
  override fun getFoodCategory(): String = when (variant) {
    23 -> "Food"
    24 -> "食物"
    25 -> "Food"
    26 -> "Restaurants"
    27 -> "Makanan"
    28 -> "음식"
    else -> "Food"
  }

  /**
   * Only 25 is English; 23 and the default return other scripts.
   */
  override fun getOnRideStatus(): String = when (variant) {
    23 -> "በጉዞ ላይ"
    24 -> "乘車中"
    25 -> "On a ride"
    26 -> "Auf einer Fahrt"
    27 -> "Dalam perjalanan"
    28 -> "이동중"
    else -> "Замд"
  }

  /**
   * English for 23, 25 and the default.
   */
  override fun getWriteMessage(): String = when (variant) {
    23 -> "Write a message"
    24 -> "撰寫訊息"
    25 -> "Write a message"
    26 -> "Nachricht schreiben"
    27 -> "Tulis pesan"
    28 -> "메시지 작성"
    else -> "Write a message"
  }

  /**
   * A shorter label than getTopUpWalletLabel, with its own 24 and 26 texts. Both fall back to
   * English.
   */
  override fun getTopUp(): String = when (variant) {
    23 -> "Top up"
    24 -> "儲值"
    25 -> "Top up"
    26 -> "Guthaben Aufladen"
    27 -> "Isi ulang"
    28 -> "충전"
    else -> "Top up"
  }

  /**
   * English for 23, 25 and the default.
   */
  override fun getShowRoute(): String = when (variant) {
    23 -> "Show the route"
    24 -> "顯示路線"
    25 -> "Show the route"
    26 -> "Route anzeigen"
    27 -> "Tampilkan rute"
    28 -> "경로 표시"
    else -> "Show the route"
  }

  /**
   * Fixed label. 23, 25 and the default share "Ride".
   */
  override fun getRide(): String = when (variant) {
    23 -> "Ride"
    24 -> "乘車"
    25 -> "Ride"
    26 -> "Fahrt"
    27 -> "Perjalanan"
    28 -> "탑승"
    else -> "Ride"
  }

  /**
   * Each branch holds two lines split by an embedded newline, so the view showing it must allow
   * wrapping. 25 is the only English branch.
   */
  override fun getPromoExpiredMessage(): String = when (variant) {
    23 -> "ያስገቡት የፕሮሞሽን ኮድ ያለፈበት ወይንም የመጠቀሚያ ወሰን አልቋል\nእባክዎ ሌላ ይሞክሩ"
    24 -> "目前優惠碼已過期或超過使用限制。\n請嘗試其他代碼。"
    25 -> "Current promo code has expired or exceeded usage limit.\nPlease try another one."
    26 -> "Aktuelle Gutschein Kode ist abgelaufen oder die Nutzungsbeschränkung wird überschritten.\nBitte eine andere versuchen."
    27 -> "Kode promo ini sudah kedaluwarsa atau melebihi batas penggunaan.\nCobalah kode yang lain."
    28 -> "현재 프로모션 코드가 만료되었거나 사용 한도를 초과했습니다.\n다른 코드를 사용해 보세요."
    else -> "Урамшууллын хугацаа нь дууссан эсвэл ашиглагдсан байна.\nӨөр код ашиглана уу"
  }

  /**
   * The url is concatenated straight after the sentence in every branch. Each sentence ends with a
   * colon and space, except 24, which ends with a full-width colon and no space.
   */
  override fun getOnMyWayMessage(url: String): String = when (variant) {
    23 -> "I'm on my way! Track my progress here: " + url
    24 -> "我上路了！如需追蹤我的進度，請使用以下連結：" + url
    25 -> "I'm on my way! Track my progress here: " + url
    26 -> "Ich bin auf dem Weg! Verfolgen Sie meinen Fortschritt hier: " + url
    27 -> "Saya dalam perjalanan! Lacak kemajuan saya di sini: " + url
    28 -> "지금 바로 시작하겠습니다! 진행 상황을 여기에서 확인하세요: " + url
    else -> "I'm on my way! Track my progress here: " + url
  }

  /**
   * 27 repeats the English word, so 23, 25, 27 and the default all return "Supermarket".
   */
  override fun getSupermarket(): String = when (variant) {
    23 -> "Supermarket"
    24 -> "超市"
    25 -> "Supermarket"
    26 -> "Supermarkt"
    27 -> "Supermarket"
    28 -> "슈퍼마켓"
    else -> "Supermarket"
  }

  /**
   * English for 23, 25 and the default.
   */
  override fun getHelpLabel(): String = when (variant) {
    23 -> "Get help"
    24 -> "獲取幫助"
    25 -> "Get help"
    26 -> "Hilfe erhalten"
    27 -> "Dapatkan bantuan"
    28 -> "도움 받기"
    else -> "Get help"
  }

  /**
   * Status word, with English shared by 23, 25 and the default.
   */
  override fun getAcceptedStatus(): String = when (variant) {
    23 -> "Accepted"
    24 -> "已接受"
    25 -> "Accepted"
    26 -> "Akzeptiert"
    27 -> "Diterima"
    28 -> "수락됨"
    else -> "Accepted"
  }

  /**
   * Plain concatenation of min, a separator and max. For example, min "5 km" and max "20 km" with
   * 26 give "5 km, max. 20 km". The 28 separator has no comma or leading space.
   */
  override fun getMax(min: String, max: String): String = when (variant) {
    23 -> min + ", max " + max
    24 -> min + "，最多 " + max
    25 -> min + ", max " + max
    26 -> min + ", max. " + max
    27 -> min + ", maks. " + max
    28 -> min + "최대 " + max
    else -> min + ", max " + max
  }

  /**
   * English for 23, 25 and the default.
   */
  override fun getSubmit(): String = when (variant) {
    23 -> "Submit"
    24 -> "送出"
    25 -> "Submit"
    26 -> "Senden"
    27 -> "Kirim"
    28 -> "제출하기"
    else -> "Submit"
  }

  /**
   * Fixed label. English appears in three branches: 23, 25 and the default.
   */
  override fun getSetPickUpPoint(): String = when (variant) {
    23 -> "Set pick-up point"
    24 -> "設定上車資訊"
    25 -> "Set pick-up point"
    26 -> "Treffpunkt festlegen"
    27 -> "Atur penjemputan"
    28 -> "픽업 지점 설정"
    else -> "Set pick-up point"
  }

  /**
   * Five question-and-answer blocks. Each question is split from its answer by a newline, and
   * blocks are separated by a blank line. 23, 25 and the default hold identical English blocks, so
   * a text edit has to be copied three times.
   */
  override fun getWalletHelpText(): String = when (variant) {
    23 -> "What is the Wallet?\nThe Wallet is the payment source for your orders. Top it up before the trip and use it to pay for the trip after the trip is finished.\n\nWhy is my Wallet balance negative?\nIf the previous order payment via card or Wallet failed or was partly successful, the rest of the payment was charged from your Wallet. Also, you might have made too many order cancellations from your account and were charged for them.\n\nHow can I top up my Wallet?\nYou can top up your Wallet balance with Top-up codes or a payment card. More top-up methods are available.\n\nWill my Wallet balance expire?\nNo, it can never expire.\n\nCan I withdraw my Wallet?\nNo, you can only use it to pay for orders."
    24 -> "什麼是錢包？\n錢包就是您用來支付訂單的來源。請在出發前為其儲值，乘車結束時，才能用來支付交通費用。\n\n為什麼我的錢包餘額是負的？\n如果之前曾透過金融卡、信用卡或錢包支付訂單，那麼不管支付失敗或僅有部分成功，剩下的款項都將從您的錢包中扣除。另外，您的帳戶也可能因為取消了太多的訂單而付出了費用。\n\n我要怎麼為錢包儲值？\n您可以使用儲值代碼或付款用卡，來為您的錢包餘額儲值。我們還提供更多的儲值方式。\n\n我的錢包餘額會過期嗎？\n不會，錢包餘額永遠不會過期。\n\n我可以提領我的錢包嗎？\n不能，您的錢包餘額只能用來支付訂單。"
    25 -> "What is the Wallet?\nThe Wallet is the payment source for your orders. Top it up before the trip and use it to pay for the trip after the trip is finished.\n\nWhy is my Wallet balance negative?\nIf the previous order payment via card or Wallet failed or was partly successful, the rest of the payment was charged from your Wallet. Also, you might have made too many order cancellations from your account and were charged for them.\n\nHow can I top up my Wallet?\nYou can top up your Wallet balance with Top-up codes or a payment card. More top-up methods are available.\n\nWill my Wallet balance expire?\nNo, it can never expire.\n\nCan I withdraw my Wallet?\nNo, you can only use it to pay for orders."
    26 -> "Was ist die Wallet?\nDie Wallet ist die Zahlungsquelle für Ihre Bestellungen. Laden Sie es vor der Reise auf und verwenden Sie es, um die Fahrt nach Abschluss der Fahrt zu bezahlen.\n\nWarum ist mein Wallet-Guthaben negativ?\nWenn die vorherige Zahlung einer Bestellung per Karte oder Wallet fehlgeschlagen ist oder nur teilweise erfolgreich war, wurde der Restbetrag von Ihrer Wallet abgebucht. Möglicherweise haben Sie auch zu viele Bestellungen von Ihrem Konto aus storniert und wurden dafür belastet.\n\nWie kann ich meine Wallet aufladen?\nSie können Ihr Guthaben mit Codes für die Aufladung oder mit einer Zahlungskarte aufladen. Weitere Möglichkeiten für das Aufladen stehen zur Verfügung.\n\nVerfällt mein Wallet-Guthaben?\nNein, es verfällt nie.\n\nKann ich mein Wallet-Guthaben auszahlen?\nNein, das Guthaben kann nur für die Bezahlung von Bestellungen verwendet werden."
    27 -> "Apa itu Dompet?\nDompet adalah sumber pembayaran untuk order Anda. Isi ulang dananya sebelum perjalanan dan gunakan untuk membayar perjalanan setelah selesai.\n\nMengapa saldo Dompet saya negatif?\nJika pembayaran order sebelumnya melalui kartu atau Dompet gagal atau hanya berhasil sebagian, sisa pembayaran dibebankan ke Dompet Anda. Selain itu, Anda mungkin telah terlalu banyak melakukan pembatalan order melalui akun tersebut dan dibebankan biaya untuk itu.\n\nBagaimana cara mengisi ulang Dompet saya?\nAnda dapat mengisi ulang Dompet Anda dengan kode Isi Ulang atau kartu pembayaran. Berbagai cara lain juga tersedia.\n\nApakah saldo Dompet saya akan kedaluwarsa?\nTidak, tidak akan pernah kedaluwarsa.\n\nBolehkah saya menarik dana dari Dompet saya?\nTidak, Anda hanya dapat menggunakannya untuk membayar order."
    28 -> "지갑이란 무엇인가요?\n월렛은 주문에 대한 결제 수단입니다. 여행 전에 충전하고 여행이 끝난 후 여행 비용을 결제하는 데 사용하세요.\n\n월렛 잔액이 마이너스인 이유는 무엇인가요?\n카드나 월렛을 통한 이전 주문 결제가 실패했거나 부분적으로 성공한 경우, 나머지 결제 금액이 월렛에서 청구되었습니다. 또한 계정에서 주문을 너무 많이 취소하여 해당 주문에 대한 요금이 청구되었을 수도 있습니다.\n\n월렛을 충전하려면 어떻게 해야 하나요?\n충전 코드나 결제 카드로 지갑 잔액을 충전할 수 있습니다. 곧 더 많은 충전 방법이 추가될 예정입니다.\n\n월렛 잔액이 만료되나요?\n아니요, 절대 만료되지 않습니다.\n\n월렛을 인출할 수 있나요?\n아니요, 주문 결제에만 사용할 수 있습니다."
    else -> "What is the Wallet?\nThe Wallet is the payment source for your orders. Top it up before the trip and use it to pay for the trip after the trip is finished.\n\nWhy is my Wallet balance negative?\nIf the previous order payment via card or Wallet failed or was partly successful, the rest of the payment was charged from your Wallet. Also, you might have made too many order cancellations from your account and were charged for them.\n\nHow can I top up my Wallet?\nYou can top up your Wallet balance with Top-up codes or a payment card. More top-up methods are available.\n\nWill my Wallet balance expire?\nNo, it can never expire.\n\nCan I withdraw my Wallet?\nNo, you can only use it to pay for orders."
  }

  /**
   * English "Add stop" for 23, 25 and the default. getAddStopLabel gives the fuller "Add a stop".
   */
  override fun getAddStop(): String = when (variant) {
    23 -> "Add stop"
    24 -> "新增站點"
    25 -> "Add stop"
    26 -> "Haltestelle hinzufügen"
    27 -> "Tambah perhentian"
    28 -> "중지 추가"
    else -> "Add stop"
  }

    /**
     * Reads localeIndex, which only returns variant, so it switches exactly like the methods that
     * read variant directly. The amount is inserted verbatim in every branch.
     */
    override fun getInviteText(amount: String) = when (localeIndex) {
        23 -> "Invite your friends and when they book you get $amount coupon as well."
        24 -> "邀請您的好友，當他們預約時，您也將獲得${amount}的優惠券。"
        25 -> "Invite your friends and when they book you get $amount coupon as well."
        26 -> "Laden Sie Ihre Freunde ein und erhalten Sie auch dann einen $amount Gutschein, wenn sie buchen."
        27 -> "Undang semua teman dan jika mereka memesan, Anda juga terima diskon $amount."
        28 -> "친구를 초대하고 친구들이 예약하면 $amount 쿠폰도 받을 수 있습니다."
        else -> "Invite your friends and when they book you get $amount coupon as well."
    }

    /**
     * The fee ends the sentence in every branch except the default, where it sits mid-sentence. 23
     * and 25 share the English text.
     */
    override fun getCancellationFeeText(fee: String) = when (localeIndex) {
        23 -> "The order is cancelled because you were absent at the pick-up point. Cancellation fee is $fee"
        24 -> "由於您未在上車點現身，因此訂單已取消。取消的費用為 $fee"
        25 -> "The order is cancelled because you were absent at the pick-up point. Cancellation fee is $fee"
        26 -> "Die Bestellung ist storniert, da Sie nicht am Treffpunkt erschienen sind. Die Stornierungsgebühr beträgt $fee"
        27 -> "Order ini dibatalkan karena Anda tidak ada di titik penjemputan. Biaya pembatalan adalah $fee"
        28 -> "수령 지점에 부재 중이므로 주문이 취소됩니다. 취소 수수료는 다음과 같습니다. $fee"
        else -> "Та гарч ирээгүй учир таны дуудлагыг цуцалж, $fee таны данснаас хасагдлаа"
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun getSelectPickupPoint() = when (localeIndex) {
        23 -> "Select pick-up point"
        24 -> "選擇上車點"
        25 -> "Select pick-up point"
        26 -> "Abholpunkt auswählen"
        27 -> "Pilih titik penjemputan"
        28 -> "픽업 지점 선택"
        else -> "Select pick-up point"
    }

    /**
     * Fixed greeting, with English shared by 23, 25 and the default.
     */
    override fun getEnjoyServiceText() = when (localeIndex) {
        23 -> "Enjoy the service!"
        24 -> "請享受服務！"
        25 -> "Enjoy the service!"
        26 -> "Genießen Sie den Service!"
        27 -> "Selamat menikmati layanan ini!"
        28 -> "서비스를 즐겨보세요!"
        else -> "Enjoy the service!"
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun getOrderPrice() = when (localeIndex) {
        23 -> "Order price"
        24 -> "訂單價格"
        25 -> "Order price"
        26 -> "Bestellpreis"
        27 -> "Harga order"
        28 -> "주문 가격"
        else -> "Order price"
    }

    /**
     * Fixed prompt, with English shared by three branches.
     */
    override fun getSelectCurrency() = when (localeIndex) {
        23 -> "Select currency"
        24 -> "選擇貨幣"
        25 -> "Select currency"
        26 -> "Wählen Sie die Währung"
        27 -> "Pilih mata uang"
        28 -> "통화 선택"
        else -> "Select currency"
    }

    /**
     * Long notice. 23, 25 and the default repeat the same English paragraph.
     */
    override fun getSurgePricingNotice() = when (localeIndex) {
        23 -> "You are in a high demand area. This means the order may cost more than usual. Surge pricing allows us to attract more drivers to busy areas and meet the demand."
        24 -> "您正位於高需求區域。這表示訂單的費用可能會比平常高。提高定價能夠吸引更多的司機前往繁忙地區以便滿足需求。"
        25 -> "You are in a high demand area. This means the order may cost more than usual. Surge pricing allows us to attract more drivers to busy areas and meet the demand."
        26 -> "Sie befinden sich in einem Gebiet mit hoher Nachfrage. Das bedeutet, dass die Bestellung mehr kosten kann als üblich. Die Preiserhöhung ermöglicht es uns, mehr Fahrer in stark frequentierte Gebiete zu bringen und die Nachfrage zu befriedigen."
        27 -> "Anda berada di area dengan permintaan tinggi. Artinya, order mungkin lebih mahal dibanding biasanya. Peningkatan harga memungkinkan untuk menarik lebih banyak pengemudi ke daerah yang sibuk dan memenuhi permintaan."
        28 -> "수요가 많은 지역에 있습니다. 이는 주문 비용이 평소보다 더 많이 들 수 있음을 의미합니다. 서지 가격을 사용하면 더 많은 드라이버를 바쁜 지역으로 끌어들여 수요를 충족할 수 있습니다."
        else -> "You are in a high demand area. This means the order may cost more than usual. Surge pricing allows us to attract more drivers to busy areas and meet the demand."
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun getPharmacy() = when (localeIndex) {
        23 -> "Pharmacy"
        24 -> "藥局"
        25 -> "Pharmacy"
        26 -> "Apotheke"
        27 -> "Apotek"
        28 -> "약국"
        else -> "Pharmacy"
    }

    /**
     * Fixed action word, with English shared by 23, 25 and the default.
     */
    override fun getShare() = when (localeIndex) {
        23 -> "Share"
        24 -> "分享"
        25 -> "Share"
        26 -> "Teilen"
        27 -> "Bagikan"
        28 -> "공유"
        else -> "Share"
    }

    /**
     * Two lines split by a newline, like getPromoExpiredMessage. Only 25 is English, and the
     * default is Cyrillic.
     */
    override fun getPromoCodeLimitMessage() = when (localeIndex) {
        23 -> "ያስገቡት የፕሮሞሽን ኮድ የመጠቀሚያ ወሰን አልፏል.\nእባክዎ ሌላ ይሞክሩ"
        24 -> "目前優惠代碼已達使用上限。\n請嘗試其他代碼。"
        25 -> "Current promo code has reached usage limit.\nPlease try another one."
        26 -> "Aktuelle Gutschein Kode hat die Nutzungsbegrenzung erreicht.\nBitte eine andere versuchen."
        27 -> "Kode promo ini sudah mencapai batas penggunaan.\nCobalah kode yang lain."
        28 -> "현재 프로모션 코드의 사용 한도에 도달했습니다.\n다른 코드를 사용해 보세요."
        else -> "Урамшууллыг ашигласан байна.\nӨөр код ашиглана уу"
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun getDeleteOrder() = when (localeIndex) {
        23 -> "Delete order"
        24 -> "刪除訂單"
        25 -> "Delete order"
        26 -> "Bestellung löschen"
        27 -> "Hapus order"
        28 -> "주문 삭제"
        else -> "Delete order"
    }

    /**
     * Only "one" selects the singular in the 23, 25, 26 and default branches, and a null quantity
     * counts as "other". 24, 27 and 28 use one form for any count. For example, seats "1" with
     * "one" gives "1 seat", and seats "3" with null gives "3 seats".
     */
    override fun getSeatsText(seats: String, quantity: String?) = when (localeIndex) {
        23 -> if ((quantity ?: "other") == "one") "$seats seat" else "$seats seats"
        24 -> "座位：$seats"
        25 -> if ((quantity ?: "other") == "one") "$seats seat" else "$seats seats"
        26 -> if ((quantity ?: "other") == "one") "$seats Sitzplatz" else "$seats Sitzplätze"
        27 -> "Kursi: $seats"
        28 -> "$seats 좌석"
        else -> if ((quantity ?: "other") == "one") "$seats seat" else "$seats seats"
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun getMarket() = when (localeIndex) {
        23 -> "Market"
        24 -> "市場"
        25 -> "Market"
        26 -> "Markt"
        27 -> "Pasar"
        28 -> "시장"
        else -> "Market"
    }

    /**
     * Question text, with English shared by 23, 25 and the default.
     */
    override fun getFasterRideQuestion() = when (localeIndex) {
        23 -> "Want to get a ride faster?"
        24 -> "想更快搭到車嗎？"
        25 -> "Want to get a ride faster?"
        26 -> "Sie möchten schneller zu einer Fahrt kommen?"
        27 -> "Ingin mendapatkan angkutan lebih cepat?"
        28 -> "더 빨리 탑승하고 싶으신가요?"
        else -> "Want to get a ride faster?"
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun getSetUpOrder() = when (localeIndex) {
        23 -> "Set up your order"
        24 -> "設定您的訂單"
        25 -> "Set up your order"
        26 -> "Bestellung einrichten"
        27 -> "Atur order Anda"
        28 -> "주문 설정"
        else -> "Set up your order"
    }

    /**
     * 23 and 25 are English, but the default is Cyrillic. lookingForDriver has an English default
     * and a different 26 text, so the two are not interchangeable.
     */
    override fun getLookingForDriver() = when (localeIndex) {
        23 -> "Looking for a driver"
        24 -> "正在尋找司機"
        25 -> "Looking for a driver"
        26 -> "Suche Fahrer"
        27 -> "Mencari pengemudi"
        28 -> "드라이버 찾기"
        else -> "Жолооч хайх"
    }

    /**
     * English only for 25. The default is the same Cyrillic text that addCardLabel,
     * addCreditCardLabel and addPaymentMethodHint fall back to.
     */
    override fun getAddPaymentMethod() = when (localeIndex) {
        23 -> "የክፍያ ስልት ያክሉ"
        24 -> "增加付款方式"
        25 -> "Add payment method"
        26 -> "Zahlungsmethode hinzufügen"
        27 -> "Tambah cara pembayaran"
        28 -> "결제 방법 추가"
        else -> "Карт нэмэх"
    }

    /**
     * English only for 25; 23 and the default use other scripts.
     */
    override fun getMore() = when (localeIndex) {
        23 -> "ተጨማሪ"
        24 -> "更多"
        25 -> "More"
        26 -> "Mehr"
        27 -> "Lebih"
        28 -> "자세히 보기"
        else -> "Цааш"
    }

    /**
     * English only for 25; 23 and the default return non-Latin text.
     */
    override fun getHome() = when (localeIndex) {
        23 -> "ቤት"
        24 -> "住家"
        25 -> "Home"
        26 -> "Zuhause"
        27 -> "Rumah"
        28 -> "홈"
        else -> "Гэр"
    }

    /**
     * Confirmation question. Only 25 is English.
     */
    override fun getCancelOrderConfirm() = when (localeIndex) {
        23 -> "እርግጠኛ ኖት ትዕዛዙን ማቋረጥ ይፈልጋሉ?"
        24 -> "您要取消訂單嗎？"
        25 -> "Do you really want to cancel the order?"
        26 -> "Wollen Sie wirklich den Auftrag stornieren?"
        27 -> "Anda yakin ingin membatalkan order?"
        28 -> "정말 주문을 취소하시겠습니까?"
        else -> "Дуудлага цуцлах уу?"
    }

    /**
     * English for 23, 25 and the default, including the emoticon that every branch ends with.
     */
    override fun getThankYou() = when (localeIndex) {
        23 -> "Thank you :)"
        24 -> "謝謝 :)"
        25 -> "Thank you :)"
        26 -> "Danke :)"
        27 -> "Terima kasih :)"
        28 -> "감사합니다 :)"
        else -> "Thank you :)"
    }

    /**
     * 27 repeats the English word, so four branches return "Minimarket".
     */
    override fun getMinimarket() = when (localeIndex) {
        23 -> "Minimarket"
        24 -> "小型超市"
        25 -> "Minimarket"
        26 -> "Minimarkt"
        27 -> "Minimarket"
        28 -> "미니마켓"
        else -> "Minimarket"
    }

    /**
     * 23, 25, 26 and the default all return "Express".
     */
    override fun getExpress() = when (localeIndex) {
        23 -> "Express"
        24 -> "特快"
        25 -> "Express"
        26 -> "Express"
        27 -> "Ekspres"
        28 -> "엑스프레스"
        else -> "Express"
    }

    /**
     * Both times are inserted, from before till, in every branch. For example, "9:00" and "17:00"
     * with 27 give "dari 9:00 sampai 17:00".
     */
    override fun getFromTillText(from: String, till: String) = when (localeIndex) {
        23 -> "ከ $from እስከ $till"
        24 -> "從${from}到${till}"
        25 -> "from $from till $till"
        26 -> "von $from bis $till"
        27 -> "dari $from sampai $till"
        28 -> "$from 에서 $till"
        else -> "$from аас $till хооронд"
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun getOther() = when (localeIndex) {
        23 -> "Other"
        24 -> "其他"
        25 -> "Other"
        26 -> "Andere"
        27 -> "Lainnya"
        28 -> "기타"
        else -> "Other"
    }

    /**
     * Only 25 is English; 23 and the default return other scripts.
     */
    override fun getOrderCancelledAbsentMessage() = when (localeIndex) {
        23 -> "እርስዎ ባለመኖሩ ምክንያት ጥሪው ተሽሯል።"
        24 -> "由於您並未現身，因此訂單已取消。"
        25 -> "The order is cancelled because you were absent at the pick-up point."
        26 -> "Die Bestellung ist storniert, da Sie nicht am Treffpunkt erschienen sind."
        27 -> "Order ini dibatalkan karena Anda tidak ada di titik penjemputan."
        28 -> "픽업 지점에 부재 중이었기 때문에 주문이 취소되었습니다."
        else -> "Та дуудсан газраа байгаагүй учир таны дуудлага цуцлагдлаа."
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun getStop() = when (localeIndex) {
        23 -> "Stop"
        24 -> "停車"
        25 -> "Stop"
        26 -> "Haltestelle"
        27 -> "Berhenti"
        28 -> "중지"
        else -> "Stop"
    }

    /**
     * Fixed label, with English shared by 23, 25 and the default.
     */
    override fun getDefaultTips() = when (localeIndex) {
        23 -> "Default tips"
        24 -> "預設小費"
        25 -> "Default tips"
        26 -> "Standard-Trinkgeld"
        27 -> "Kiat standar"
        28 -> "기본 팁"
        else -> "Default tips"
    }

    /**
     * Fixed warning. 23, 25 and the default share the English sentence.
     */
    override fun cancelWarning(): String = when (variant) {
                23 -> "Canceling may lead to a longer wait, and rebooking doesn't guarantee a faster trip."
                24 -> "取消可能會讓您等更久，而且重新預訂也未必能更快抵達目的地。"
                25 -> "Canceling may lead to a longer wait, and rebooking doesn't guarantee a faster trip."
                26 -> "Wenn Sie stornieren, müssen Sie möglicherweise länger warten, und eine erneute Buchung führt möglicherweise nicht zu einer schnelleren Reise zu Ihrem Ziel."
                27 -> "Jika Anda membatalkan, Anda mungkin harus menunggu lebih lama, dan memesan ulang mungkin tidak akan membuat Anda lebih cepat tiba di destinasi."
                28 -> "취소하면 대기 시간이 길어질 수 있으며, 다시 예약해도 더 빠른 이동이 보장되지 않습니다."
                else -> "Canceling may lead to a longer wait, and rebooking doesn't guarantee a faster trip."
            }

    /**
     * 23 is written as Unicode escape sequences, which compile to the same characters as a literal
     * would, so editing it means editing escape codes. The default is Cyrillic.
     */
    override fun driversBusy(): String = when (variant) {
                23 -> "\u12db\u122c \u12a5\u12f5\u120d \u12e8\u1208\u121d"
                24 -> "所有司機現在都很忙"
                25 -> "All drivers are busy right now"
                26 -> "Alle Fahrer sind derzeit belegt"
                27 -> "Semua pengemudi sedang sibuk saat ini"
                28 -> "모든 드라이버가 지금 바쁩니다."
                else -> "Та дараа дахин оролдоно уу"
            }

    /**
     * English for 23, 25 and the default.
     */
    override fun driverAssignLater(): String = when (variant) {
                23 -> "Your driver will be assigned later"
                24 -> "稍後將為您指派司機"
                25 -> "Your driver will be assigned later"
                26 -> "Ihr Fahrer wird später zugeteilt"
                27 -> "Pengemudi akan ditugaskan nanti"
                28 -> "드라이버는 나중에 배정됩니다."
                else -> "Your driver will be assigned later"
            }

    /**
     * Input hint. English appears in the 23, 25 and default branches.
     */
    override fun promoCodeHint(): String = when (variant) {
                23 -> "Enter promo code"
                24 -> "輸入代碼"
                25 -> "Enter promo code"
                26 -> "Geben Sie Ihren Code ein"
                27 -> "Masukkan kode Anda"
                28 -> "프로모션 코드 입력"
                else -> "Enter promo code"
            }

    /**
     * Fixed status sentence, shared in English by three branches.
     */
    override fun orderStarted(): String = when (variant) {
                23 -> "The order has started"
                24 -> "訂單已開始"
                25 -> "The order has started"
                26 -> "Auftrag gestartet"
                27 -> "Order telah mulai"
                28 -> "주문이 시작되었습니다."
                else -> "The order has started"
            }

    /**
     * Embeds four caller strings verbatim. Several texts are built from + pieces whose trailing
     * spaces keep the words apart, so dropping a space while editing glues two words together.
     * getInviteShareMessage builds a similar message from a different set of arguments.
     */
    override fun inviteShareMessage(
        inviteCode: String,
        discount: String,
        expiration: String,
        link: String,
    ): String = when (variant) {
                23 -> "Hey! Use my invite code, $inviteCode, " +
                    "and get a discount up to $discount " +
                    "with $expiration. Download app now $link"
                24 -> "嘿！使用我的邀請碼${inviteCode}並透過${expiration}獲取高達${discount}的免費預約。立即下載應用程式${link}"
                25 -> "Hey! Use my invite code, $inviteCode, " +
                    "and get a discount up to $discount " +
                    "with $expiration. Download app now $link"
                26 -> "Hallo! Verwende meine Einladungscode $inviteCode und " +
                    "erhalte einen Rabatt von bis zu $discount mit $expiration. " +
                    "Lade die App jetzt hier $link herunter"
                27 -> "Halo! Pakai kode undangan saya, $inviteCode, " +
                    "dan dapatkan pemesanan gratis hingga $discount " +
                    "dengan $expiration. Unduh app ini sekarang $link"
                28 -> "내 초대 코드( $inviteCode)를 사용하고 $expiration 으로 " +
                    "최대 10% 할인( $discount )을 받으세요. 지금 앱 다운로드 $link"
                else -> "Hey! Use my invite code, $inviteCode, " +
                    "and get a discount up to $discount " +
                    "with $expiration. Download app now $link"
            }

    /**
     * The count is appended at the end in every branch, so it should arrive already formatted.
     */
    override fun invitationsLeft(count: String): String = when (variant) {
                23 -> "Invitations left: $count"
                24 -> "剩餘邀請：$count"
                25 -> "Invitations left: $count"
                26 -> "Einladungen übrig: $count"
                27 -> "Sisa undangan: $count"
                28 -> "초대가 남았습니다: $count"
                else -> "Invitations left: $count"
            }

    /**
     * Input hint, with English shared by 23, 25 and the default.
     */
    override fun referralCodeHint(): String = when (variant) {
                23 -> "Referral code, if you have one"
                24 -> "推薦代碼（如有）"
                25 -> "Referral code, if you have one"
                26 -> "Empfehlungscode, falls vorhanden"
                27 -> "Kode referral, jika ada"
                28 -> "추천 코드(있는 경우)"
                else -> "Referral code, if you have one"
            }

    /**
     * English default here, unlike getLookingForDriver, whose default is Cyrillic. The 26 wording
     * also differs between the two.
     */
    override fun lookingForDriver(): String = when (variant) {
                23 -> "Looking for a driver"
                24 -> "正在尋找司機"
                25 -> "Looking for a driver"
                26 -> "Suche nach Fahrer"
                27 -> "Mencari pengemudi"
                28 -> "드라이버 찾기"
                else -> "Looking for a driver"
            }

    /**
     * 23 is written as escape sequences; the default is Cyrillic and 25 is the only English
     * branch.
     */
    override fun driverAssigned(): String = when (variant) {
                23 -> "\u1239\u134c\u122d \u1270\u1218\u12f5\u1267\u120d"
                24 -> "已安排駕駛"
                25 -> "Driver assigned"
                26 -> "Fahrer zugeteilt"
                27 -> "Pengemudi ditugaskan"
                28 -> "드라이버 할당"
                else -> "Жолооч сонгогдсон"
            }

    /**
     * Returns the same seven strings as cancelOrder2, cancelOrderLabel and cancelOrderLabel3.
     * getCancelOrderLabel differs in its 23 and default texts.
     */
    override fun cancelOrder(): String = when (variant) {
                23 -> "Cancel order"
                24 -> "取消訂單"
                25 -> "Cancel order"
                26 -> "Bestellung stornieren"
                27 -> "Batalkan order"
                28 -> "주문 취소"
                else -> "Cancel order"
            }

    /**
     * Inserts sender and ref verbatim. ref ends the text in every branch, and 28 starts with
     * sender. The English text is split into + pieces, with the space kept at the end of the first
     * piece.
     */
    override fun inviteFriendMessage(sender: String, ref: String): String = when (variant) {
                23 -> "Hey! I am inviting you to try " +
                    "$sender app. Download it here $ref"
                24 -> "嘿！我正在邀請您試用${sender}應用程式。在這裡下載${ref}"
                25 -> "Hey! I am inviting you to try " +
                    "$sender app. Download it here $ref"
                26 -> "Hallo! Ich lade dich ein, die App $sender auszuprobieren. " +
                    "Lade die App hier $ref herunter"
                27 -> "Halo! Saya mengajak Anda untuk cobain app $sender. Unduh di sini $ref"
                28 -> "$sender 앱을 사용해 보세요. 여기에서 다운로드하세요. $ref"
                else -> "Hey! I am inviting you to try " +
                    "$sender app. Download it here $ref"
            }

    /**
     * English for 23, 25 and the default.
     */
    override fun dropOffAddress(): String = when (variant) {
                23 -> "Drop-off address"
                24 -> "下車地址"
                25 -> "Drop-off address"
                26 -> "Zieladresse"
                27 -> "Alamat pengantaran"
                28 -> "반납 주소"
                else -> "Drop-off address"
            }

    /**
     * Fixed status text, shared in English by 23, 25 and the default.
     */
    override fun paymentDeclined(): String = when (variant) {
                23 -> "Payment declined"
                24 -> "付款遭拒"
                25 -> "Payment declined"
                26 -> "Zahlung abgelehnt"
                27 -> "Pembayaran ditolak"
                28 -> "결제가 거부되었습니다"
                else -> "Payment declined"
            }

    /**
     * The time is appended at the end in every branch.
     */
    override fun orderStartedAt(time: String): String = when (variant) {
                23 -> "Order started at $time"
                24 -> "訂單開始時間：$time"
                25 -> "Order started at $time"
                26 -> "Auftrag gestartet um $time"
                27 -> "Order dimulai pada $time"
                28 -> "주문 시작 $time"
                else -> "Order started at $time"
            }

    /**
     * Built from + pieces. The leading space of each second piece keeps the words apart after
     * joining, so it must stay when editing.
     */
    override fun regionUnavailable(): String = when (variant) {
                23 -> "Region info is not available, cannot top up the Wallet" +
                    " with a card. Please use a top-up coupon instead."
                24 -> "區域資訊無法使用，無法透過刷卡來為錢包儲值。請改用儲值優惠券。"
                25 -> "Region info is not available, cannot top up the Wallet" +
                    " with a card. Please use a top-up coupon instead."
                26 -> "Regionale Informationen sind nicht verfügbar, die Wallet " +
                    "kann nicht mit Karten aufgeladen werden. Bitte verwenden " +
                    "Sie stattdessen einen Coupon zum Aufladen."
                27 -> "Info wilayah tidak tersedia, tidak dapat mengisi ulang Dompet" +
                    " dengan kartu. Silakan gunakan kupon isi ulang sebagai gantinya."
                28 -> "지역 정보를 사용할 수 없으며 카드로 월렛을 충전할 수 없습니다. " +
                    "대신 충전 쿠폰을 사용하세요."
                else -> "Region info is not available, cannot top up the Wallet" +
                    " with a card. Please use a top-up coupon instead."
            }

    /**
     * English for 23, 25 and the default.
     */
    override fun addPlace(): String = when (variant) {
                23 -> "Add a place"
                24 -> "新增地點"
                25 -> "Add a place"
                26 -> "Ort hinzufügen"
                27 -> "Tambah tempat"
                28 -> "장소 추가"
                else -> "Add a place"
            }

    /**
     * Split into + pieces like regionUnavailable. The space before "if" comes from the second
     * piece.
     */
    override fun bonusHint(): String = when (variant) {
                23 -> "Your order will attract more drivers" +
                    " if you offer a bonus."
                24 -> "如提供獎金，訂單將吸引更多司機。"
                25 -> "Your order will attract more drivers" +
                    " if you offer a bonus."
                26 -> "Wenn Sie einen Bonus anbieten, werden sich mehr Fahrer " +
                    "für Ihre Bestellung interessieren."
                27 -> "Order Anda akan menarik lebih banyak pengemudi" +
                    " jika Anda menawarkan bonus."
                28 -> "보너스를 제공하면 더 많은 운전자가 귀하의 주문을 수락할 것입니다."
                else -> "Your order will attract more drivers" +
                    " if you offer a bonus."
            }

    /**
     * 23 is written as escape sequences and the default is Cyrillic; only 25 is English.
     */
    override fun payByCard(): String = when (variant) {
                23 -> "\u1260\u12ab\u122d\u12f5 \u12ed\u12ad\u1348\u1209"
                24 -> "刷卡付款"
                25 -> "Pay with card"
                26 -> "Bezahlen mit Karte"
                27 -> "Bayar dengan kartu"
                28 -> "신용카드로결제"
                else -> "Картаар төлөх"
            }

    /**
     * English for 23, 25 and the default.
     */
    override fun topUpCancelled(): String = when (variant) {
                23 -> "Top-up code is cancelled by the company"
                24 -> "公司已取消儲值代碼"
                25 -> "Top-up code is cancelled by the company"
                26 -> "Code für Aufladung wurde von Firma storniert"
                27 -> "Kode isi ulang/penambahan telah dibatalkan oleh perusahaan"
                28 -> "충전 코드가 회사에 의해 취소되었습니다."
                else -> "Top-up code is cancelled by the company"
            }

    /**
     * orderNowLabel returns different 24, 26 and 27 texts, so it matters which of the two a screen
     * calls.
     */
    override fun orderNow(): String = when (variant) {
                23 -> "Order now"
                24 -> "立即預訂"
                25 -> "Order now"
                26 -> "Jetzt buchen"
                27 -> "Pesan sekarang"
                28 -> "지금 주문하기"
                else -> "Order now"
            }

    /**
     * English for 23, 25 and the default.
     */
    override fun thirdPartyOrderNote(): String = when (variant) {
                23 -> "We’ll create an order with a third-party service"
                24 -> "我們將透過第三方服務創建訂單"
                25 -> "We’ll create an order with a third-party service"
                26 -> "Wir erstellen eine Bestellung bei einem Drittanbieter"
                27 -> "Kami akan membuat order dengan layanan pihak ketiga"
                28 -> "타사 서비스를 통해 주문을 생성합니다."
                else -> "We’ll create an order with a third-party service"
            }

    /**
     * 23 uses escape sequences, the default is Cyrillic, and English appears only under 25.
     */
    override fun orderNotCreated(): String = when (variant) {
                23 -> "\u1275\u12d5\u12db\u12dd \u12a0\u120d\u1270\u1348\u1320\u1228\u121d"
                24 -> "訂單未建立"
                25 -> "Order is not created"
                26 -> "Bestellung ist nicht erstellt"
                27 -> "Order tidak dibuat"
                28 -> "주문이 처리되지 않았습니다."
                else -> "Дуудлага амжилтгүй"
            }

    /**
     * The count is appended at the end in every branch.
     */
    override fun daysLeft(count: String): String = when (variant) {
                23 -> "Days left: $count"
                24 -> "剩餘天數：$count"
                25 -> "Days left: $count"
                26 -> "Tage verbleibend: $count"
                27 -> "Sisa hari: $count"
                28 -> "며칠 남았습니다: $count"
                else -> "Days left: $count"
            }

    /**
     * English for 23, 25 and the default.
     */
    override fun noBonus(): String = when (variant) {
                23 -> "No bonus"
                24 -> "不提供獎金"
                25 -> "No bonus"
                26 -> "Kein Bonus"
                27 -> "Tidak ada bonus"
                28 -> "보너스 없음"
                else -> "No bonus"
            }

    /**
     * The 26 text embeds escaped double quotes and is split across two + pieces joined by the
     * space before "anzeigen".
     */
    override fun preorderHint(): String = when (variant) {
                23 -> "You can manage preorders in My orders."
                24 -> "您可以在「我的行程」中檢視、管理或刪除您的行程"
                25 -> "You can manage preorders in My orders."
                26 -> "Sie können Ihre Vorbestellungen unter \"Meine Bestellungen\" " +
                    "anzeigen, verwalten oder löschen."
                27 -> "Anda dapat melihat, mengelola, atau menghapus praorder Anda di Order Saya."
                28 -> "내 주문에서 선주문을 관리할 수 있습니다."
                else -> "You can manage preorders in My orders."
            }

    /**
     * English for 23, 25 and the default.
     */
    override fun topUpWithCoupon(): String = when (variant) {
                23 -> "Top up with coupon"
                24 -> "透過代碼儲值"
                25 -> "Top up with coupon"
                26 -> "Aufladen mit Coupon"
                27 -> "Isi ulang dengan kupon"
                28 -> "쿠폰으로 충전하기"
                else -> "Top up with coupon"
            }

    /**
     * Fixed label, with English shared by three branches.
     */
    override fun confirmStopPoint(): String = when (variant) {
                23 -> "Confirm stop point"
                24 -> "確認停車點"
                25 -> "Confirm stop point"
                26 -> "Haltepunkt bestätigen"
                27 -> "Konfirmasi titik perhentian"
                28 -> "정지 지점 확인"
                else -> "Confirm stop point"
            }

    /**
     * English for 23, 25 and the default.
     */
    override fun topUpCodeUsedMessage(): String = when (variant) {
        23 -> "Top-up code has already been used"
        24 -> "儲值代碼已有人用過"
        25 -> "Top-up code has already been used"
        26 -> "Code für Aufladung wurde bereits verwendet"
        27 -> "Kode isi ulang/penambahan telah digunakan"
        28 -> "충전 코드가 이미 사용되었습니다."
        else -> "Top-up code has already been used"
    }

    /**
     * Short status, with English shared by 23, 25 and the default.
     */
    override fun highDemandMessage(): String = when (variant) {
        23 -> "High demand"
        24 -> "高需求"
        25 -> "High demand"
        26 -> "Hohe Nachfrage"
        27 -> "Permintaan tinggi"
        28 -> "높은 수요"
        else -> "High demand"
    }

    /**
     * The count is appended at the end in every branch.
     */
    override fun ordersLeftMessage(count: String): String = when (variant) {
        23 -> "Orders left: $count"
        24 -> "剩餘訂單：$count"
        25 -> "Orders left: $count"
        26 -> "Bestellungen übrig: $count"
        27 -> "Sisa order: $count"
        28 -> "주문이 남았습니다: $count"
        else -> "Orders left: $count"
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun extraAmountLabel(): String = when (variant) {
        23 -> "Extra amount"
        24 -> "額外金額"
        25 -> "Extra amount"
        26 -> "Zusatzbetrag"
        27 -> "Jumlah ekstra"
        28 -> "추가 금액"
        else -> "Extra amount"
    }

    /**
     * Fixed label, with English shared by 23, 25 and the default.
     */
    override fun myLocationLabel(): String = when (variant) {
        23 -> "My location"
        24 -> "我的位置"
        25 -> "My location"
        26 -> "Mein Standort"
        27 -> "Lokasi saya"
        28 -> "내 위치"
        else -> "My location"
    }

    /**
     * Long notice written with each string on its own line. English is repeated for 23, 25 and the
     * default.
     */
    override fun additionalVerificationMessage(): String = when (variant) {
        23 ->
            "Additional verification is required to complete your payment. Please follow the instructions from your bank to proceed."

        24 ->
            "付款需進行額外驗證，請依銀行指示完成操作。"

        25 ->
            "Additional verification is required to complete your payment. Please follow the instructions from your bank to proceed."

        26 ->
            "Um Ihre Zahlung abzuschließen, ist eine zusätzliche Verifizierung erforderlich. Bitte befolgen Sie die Anweisungen Ihrer Bank, um fortzufahren."

        27 ->
            "Verifikasi tambahan diperlukan untuk menyelesaikan pembayaran Anda. Ikutilah instruksi dari bank Anda untuk melanjutkan."

        28 ->
            "결제를 완료하려면 추가 인증이 필요합니다. 계속 진행하려면 은행의 지시에 따르세요."

        else ->
            "Additional verification is required to complete your payment. Please follow the instructions from your bank to proceed."
    }

    /**
     * Two lines split by an embedded newline. Only 25 is English, and the default is Cyrillic.
     */
    override fun noDriverAcceptedMessage(): String = when (variant) {
        23 -> "ማንም ሰው ቡኪነጉን መቀበል የማይችል ይመስላል፥ (\nን እባክዎን፣ በኋላ ይሞክሩ"
        24 -> "似乎沒有人接受您的預訂 :(\n請稍後再試"
        25 -> "Looks like no one can accept your order :(\nPlease try again later"
        26 -> "Es scheint das Niemand ihre Bestellung akzeptiert hat :(\nBitte, versuchen Sie es später"
        27 -> "Sepertinya tidak ada yang bisa menerima pemesanan Anda :(\nCoba lagi nanti"
        28 -> "주문을 수락할 수 없는 것 같습니다:(\n나중에 다시 시도해 주세요."
        else -> "Сул жолооч олдохгүй байна.\nТа дараа дахин оролдоно уу"
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun payOffDebtMessage(): String = when (variant) {
        23 -> "Please pay off your debt to place a new order."
        24 -> "請償清尾款以便繼續下單。"
        25 -> "Please pay off your debt to place a new order."
        26 -> "Bitte bezahlen Sie Ihre Schulden, um eine neue Bestellung aufzugeben."
        27 -> "Lunasilah utang Anda agar dapat membuat order baru."
        28 -> "새로운 주문을 하려면 부채를 갚으세요."
        else -> "Please pay off your debt to place a new order."
    }

    /**
     * Here the plural test is the inverse of discountActiveMessage: anything other than "one",
     * null included, selects the plural sentence. For example, orderCount "3" with countLabel
     * "other" and 25 gives "...on 3 orders with...", while "one" gives "...on 3 order with...".
     * The label decides, not the number.
     */
    override fun discountMessage(
        discount: String,
        orderCount: String,
        service: String,
        countLabel: String?
    ): String {
        return when (variant) {
            // The null check is inlined in each branch, so a new plural-aware branch must repeat
            // the `?: "other"` default to treat null the same way.
            23 -> if ((countLabel ?: "other") != "one")
                "You get $discount discount on $orderCount orders with $service. It works for any service you choose!"
            else
                "You get $discount discount on $orderCount order with $service. It works for any service you choose!"

            // 24, 27 and 28 ignore countLabel and return one sentence for any count.
            24 ->
                "您將獲得 $service 的 $orderCount 張訂單的 $discount 優惠折扣。且將適用於您選擇的任何計費方案！"

            25 -> if ((countLabel ?: "other") != "one")
                "You get $discount discount on $orderCount orders with $service. It works for any service you choose!"
            else
                "You get $discount discount on $orderCount order with $service. It works for any service you choose!"

            26 -> if ((countLabel ?: "other") != "one")
                "Sie erhalten $discount Rabatt auf $orderCount Bestellungen mit $service. Das funktioniert für jeden von Ihnen gewählten Tarif!"
            else
                "Sie erhalten $discount Rabatt auf $orderCount Bestellung mit $service. Das funktioniert für jeden von Ihnen gewählten Tarif!"

            27 ->
                "Anda mendapatkan diskon $discount untuk $orderCount order dengan $service. Ini berlaku untuk tarif apa pun yang Anda pilih!"

            28 ->
                "${service}에서 ${orderCount}번의 주문에 대해 ${discount} 할인을 받습니다. 선택한 모든 서비스에 적용됩니다!"

            else -> if ((countLabel ?: "other") != "one")
                "You get $discount discount on $orderCount orders with $service. It works for any service you choose!"
            else
                "You get $discount discount on $orderCount order with $service. It works for any service you choose!"
        }
    }

    /**
     * Same seven strings as cancelOrder, cancelOrderLabel and cancelOrderLabel3.
     */
    override fun cancelOrder2(): String = when (variant) {
        23 -> "Cancel order"
        24 -> "取消訂單"
        25 -> "Cancel order"
        26 -> "Bestellung stornieren"
        27 -> "Batalkan order"
        28 -> "주문 취소"
        else -> "Cancel order"
    }

    /**
     * English only for 25. 23 and the default return other scripts.
     */
    override fun driverOnTheWayMessage(): String = when (variant) {
        23 -> "ነጂው መንገድ ላይ ነው"
        24 -> "司機已在路上"
        25 -> "Driver is on the way"
        26 -> "Fahrer ist auf dem Weg"
        27 -> "Pengemudi dalam perjalanan"
        28 -> "기사가 오는 중입니다"
        else -> "Жолооч очиж байна"
    }

    /**
     * 23 and 25 are English, while the default is a Cyrillic sentence.
     */
    override fun driverRemovedMessage(): String = when (variant) {
        23 -> "Driver was removed from this order"
        24 -> "已從該訂單撤銷司機"
        25 -> "Driver was removed from this order"
        26 -> "Fahrer ist entfernt von dieser Bestellung"
        27 -> "Pengemudi ditolak dari order ini"
        28 -> "드라이버가 이 주문에서 제거되었습니다."
        else -> "Жолооч энэ дуудлагыг авсангүй"
    }

    /**
     * Only 25 is English; 23 and the default use other scripts.
     */
    override fun orderCancelledMessage(): String = when (variant) {
        23 -> "ትዕዛዝ ተሰርዟል"
        24 -> "訂單已取消"
        25 -> "Order cancelled"
        26 -> "Bestellung storniert"
        27 -> "Order dibatalkan"
        28 -> "주문이 취소 됐습니다."
        else -> "Дуудлага цуцлагдлаа"
    }

    /**
     * Two lines split by a newline. orderCancelledMessage2 builds nearly the same texts from raw
     * strings, with slightly different 26 and 28 wording.
     */
    override fun orderCancelledCreateNewMessage(): String = when (variant) {
        23 -> "የእርስዎ ትዕዛዝ ተሰርዟል: (\nአዲስ ይጀምራሉ?"
        24 -> "您的訂單已取消 :(\n是否新增訂單？"
        25 -> "Your order has been cancelled :(\nCreate a new one?"
        26 -> "Ihre Bestellung wurde storniert :(\nStart ein neues?"
        27 -> "Order Anda telah dibatalkan :(\nMulai order yang baru?"
        28 -> "주문이 취소 되었습니다 :(\n새로 시작하시겠습니까?"
        else -> "Таны дуудлага цуцлагдлаа :(\nШинээр жолооч дуудах уу"
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun activate(): String = when (variant) {
        23 -> "Activate"
        24 -> "啟用"
        25 -> "Activate"
        26 -> "Aktivieren"
        27 -> "Aktifkan"
        28 -> "활성화"
        else -> "Activate"
    }

    /**
     * Returns the same seven strings as getCancelOrderLabel and getCancelOrderLabel2.
     */
    override fun cancelRide(): String = when (variant) {
        23 -> "ትዕዛዙን ሰርዝ"
        24 -> "取消訂單"
        25 -> "Cancel order"
        26 -> "Bestellung stornieren"
        27 -> "Batalkan order"
        28 -> "주문 취소"
        else -> "Дуудлага цуцлах"
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun emergencyButton(): String = when (variant) {
        23 -> "Emergency button"
        24 -> "緊急按鈕"
        25 -> "Emergency button"
        26 -> "Notruf-Taste"
        27 -> "Tombol darurat"
        28 -> "비상 버튼"
        else -> "Emergency button"
    }

    /**
     * Fixed label, with English shared by 23, 25 and the default.
     */
    override fun addressLabel(): String = when (variant) {
        23 -> "Address"
        24 -> "地址"
        25 -> "Address"
        26 -> "Adresse"
        27 -> "Alamat"
        28 -> "주소"
        else -> "Address"
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun vehicleAndDriverLabel(): String = when (variant) {
        23 -> "Vehicle & driver"
        24 -> "車輛與駕駛"
        25 -> "Vehicle & driver"
        26 -> "Fahrzeug & Fahrer"
        27 -> "Kendaraan & pengemudi"
        28 -> "차량 및 운전자"
        else -> "Vehicle & driver"
    }

    /**
     * 23 and the default return non-Latin text. getPaymentLabel falls back to English instead and
     * differs in the 28 text.
     */
    override fun paymentLabel(): String = when (variant) {
        23 -> "ክፍያ"
        24 -> "付款"
        25 -> "Payment"
        26 -> "Zahlung"
        27 -> "Pembayaran"
        28 -> "지불"
        else -> "Төлбөр"
    }

    /**
     * The place is appended last in every branch except 24, which wraps it inside the text.
     */
    override fun pickUpAtMessage(place: String): String = when (variant) {
        23 -> "Pick up at $place"
        24 -> "在${place}上車"
        25 -> "Pick up at $place"
        26 -> "Abholen um $place"
        27 -> "Jemput pukul $place"
        28 -> "픽업 장소 $place"
        else -> "Pick up at $place"
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun driverBonusLabel(): String = when (variant) {
        23 -> "Bonus for driver"
        24 -> "司機獎金"
        25 -> "Bonus for driver"
        26 -> "Bonus für Fahrer"
        27 -> "Bonus untuk pengemudi"
        28 -> "운전자 보너스"
        else -> "Bonus for driver"
    }

    /**
     * Fixed label, with English shared by three branches.
     */
    override fun paymentMethodLabel(): String = when (variant) {
        23 -> "Payment method"
        24 -> "付款方式"
        25 -> "Payment method"
        26 -> "Zahlungsmethode"
        27 -> "Metode pembayaran"
        28 -> "결제 방법"
        else -> "Payment method"
    }

    /**
     * English for 23, 25 and the default. expressDeliveryLabel is a separate label with its own
     * texts.
     */
    override fun fastDeliveryLabel(): String = when (variant) {
        23 -> "Fast Delivery"
        24 -> "快速配送"
        25 -> "Fast Delivery"
        26 -> "Schnelle Lieferung"
        27 -> "Pengantaran Cepat"
        28 -> "빠른 배송"
        else -> "Fast Delivery"
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun couponsLabel(): String = when (variant) {
        23 -> "Your coupons"
        24 -> "您的優惠券"
        25 -> "Your coupons"
        26 -> "Ihre Gutscheine"
        27 -> "Kupon Anda"
        28 -> "쿠폰"
        else -> "Your coupons"
    }

    /**
     * Fixed label, with English shared by 23, 25 and the default.
     */
    override fun myOrdersLabel(): String = when (variant) {
        23 -> "My orders"
        24 -> "我的行程"
        25 -> "My orders"
        26 -> "Meine Bestellungen"
        27 -> "Order saya"
        28 -> "내 주문"
        else -> "My orders"
    }

    /**
     * The place is appended last in every branch except 24, which wraps it inside the text.
     */
    override fun dropOffAtMessage(place: String): String = when (variant) {
        23 -> "Drop off at $place"
        24 -> "在${place}下車"
        25 -> "Drop off at $place"
        26 -> "Absetzen um $place"
        27 -> "Antar pukul $place"
        28 -> "다음 주소로 반납 $place"
        else -> "Drop off at $place"
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun tryAnotherAddressMessage(): String = when (variant) {
        23 -> "You can try another address"
        24 -> "您可以嘗試其他地址"
        25 -> "You can try another address"
        26 -> "Sie können eine andere Adresse ausprobieren"
        27 -> "Anda dapat mencoba alamat lain"
        28 -> "다른 주소를 사용해 볼 수 있습니다."
        else -> "You can try another address"
    }

    /**
     * Fixed notice, with English shared by 23, 25 and the default.
     */
    override fun topUpByCardUnavailableMessage(): String = when (variant) {
        23 -> "Top-up by card is not available"
        24 -> "不提供刷卡儲值服務"
        25 -> "Top-up by card is not available"
        26 -> "Aufladen per Karte ist nicht verfügbar"
        27 -> "Isi ulang dengan kartu tidak tersedia"
        28 -> "카드로 충전할 수 없습니다."
        else -> "Top-up by card is not available"
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun cannotDeleteDestinationMessage(): String = when (variant) {
        23 -> "You can’t delete destination point"
        24 -> "您無法刪除目的地"
        25 -> "You can’t delete destination point"
        26 -> "Ein Zielort kann nicht gelöscht werden"
        27 -> "Anda tidak bisa menghapus titik tujuan"
        28 -> "대상 지점은 삭제할 수 없습니다."
        else -> "You can’t delete destination point"
    }

    /**
     * Each branch returns from the function itself, so the outer `return when` never receives a
     * branch value. The result is the same as a plain expression `when`. 23, 25, 27 and the
     * default all give "Menu".
     */
    override fun menuTitle(): String {
        return when (variant) {
            26 -> {
                return "Menü"
            }
            28 -> {
                return "메뉴"
            }
            24 -> {
                return "選單"
            }
            27 -> {
                return "Menu"
            }
            25 -> {
                return "Menu"
            }
            23 -> {
                return "Menu"
            }
            else -> {
                return "Menu"
            }
        }
    }

    /**
     * Same explicit-return layout as menuTitle. 23 and 25 are English, while the default is
     * Cyrillic.
     */
    override fun reassignedMessage(): String {
        return when (variant) {
            26 -> {
                return "Die Bestellung ist neu zugeteilt zu einem anderen Fahrer"
            }
            28 -> {
                return "주문이 다른 드라이버에게 재배정되었습니다."
            }
            24 -> {
                return "訂單已被重新分配給另一名司機"
            }
            27 -> {
                return "Order ditugaskan kepada pengemudi lain"
            }
            25 -> {
                return "The order was reassigned to another driver"
            }
            23 -> {
                return "The order was reassigned to another driver"
            }
            else -> {
                return "Дахин өөр жолооч дуудлаа"
            }
        }
    }

    /**
     * English for 23, 25 and the default; each branch returns directly.
     */
    override fun thirdPartyOnlyLabel(): String {
        return when (variant) {
            26 -> {
                return "Nur Services von Drittanbietern"
            }
            28 -> {
                return "타사 서비스만"
            }
            24 -> {
                return "僅第三方服務"
            }
            27 -> {
                return "Hanya layanan pihak ketiga"
            }
            25 -> {
                return "Only third-party services"
            }
            23 -> {
                return "Only third-party services"
            }
            else -> {
                return "Only third-party services"
            }
        }
    }

    /**
     * Question text. 23, 25 and the default share the English sentence.
     */
    override fun tipPrompt(): String {
        return when (variant) {
            26 -> {
                return "Möchten Sie ein Trinkgeld geben?"
            }
            28 -> {
                return "팁을 주시겠습니까?"
            }
            24 -> {
                return "您想給小費？"
            }
            27 -> {
                return "Mau berikan tip?"
            }
            25 -> {
                return "Would you like to tip?"
            }
            23 -> {
                return "Would you like to tip?"
            }
            else -> {
                return "Would you like to tip?"
            }
        }
    }

    /**
     * 23 is written as escape sequences, and the default is Cyrillic. getDriverArrivedText is a
     * separate message with an English default.
     */
    override fun driverArrivedMessage(): String {
        return when (variant) {
            26 -> {
                return "Fahrer ist angekommen"
            }
            28 -> {
                return "기사가 도착하였습니다"
            }
            24 -> {
                return "駕駛已抵達"
            }
            27 -> {
                return "Pengemudi sudah tiba"
            }
            25 -> {
                return "Driver has arrived"
            }
            23 -> {
                return "\u1290\u1302\u12cd \u12f0\u122d\u1237\u120d"
            }
            else -> {
                return "Жолооч ирсэн"
            }
        }
    }

    /**
     * Behaves by variant rather than returning text. Variant 21 reads object as a throttle-window
     * config through parseEnableWindow. Every other variant maps it as a JSON array through
     * Transforms.mapWith with an EventAdapter. The cast fails with an exception if object does not
     * have the type its branch expects.
     */
    override fun transform(`object`: Any?): Any? {
        return when (variant) {
            21 -> {
                return parseEnableWindow(`object` as JsonObject)
            }
            else -> {
                return Transforms.mapWith(`object` as JsonArray, EventAdapter(23))
            }
        }
    }

    /**
     * English only for 25. The default matches the fallback of addPaymentMethod and
     * addCreditCardLabel.
     */
    override fun addCardLabel(): String {
        return when (variant) {
            26 -> {
                return "Karte hinzufügen"
            }
            28 -> {
                return "카드추가"
            }
            24 -> {
                return "新增卡片"
            }
            27 -> {
                return "Tambah kartu"
            }
            25 -> {
                return "Add a card"
            }
            23 -> {
                return "ካርድ አክል"
            }
            else -> {
                return "Карт нэмэх"
            }
        }
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun expressDeliveryLabel(): String {
        return when (variant) {
            26 -> {
                return "Express-Lieferung"
            }
            28 -> {
                return "빠른 배송"
            }
            24 -> {
                return "特快配送"
            }
            27 -> {
                return "Pengantaran Ekspres"
            }
            25 -> {
                return "Express Delivery"
            }
            23 -> {
                return "Express Delivery"
            }
            else -> {
                return "Express Delivery"
            }
        }
    }

    /**
     * Fixed word, with English shared by 23, 25 and the default.
     */
    override fun nowLabel(): String {
        return when (variant) {
            26 -> {
                return "Jetzt"
            }
            28 -> {
                return "현재"
            }
            24 -> {
                return "現在"
            }
            27 -> {
                return "Sekarang"
            }
            25 -> {
                return "Now"
            }
            23 -> {
                return "Now"
            }
            else -> {
                return "Now"
            }
        }
    }

    /**
     * Returns exactly the same strings as getFoodCategory, with "Restaurants" for 26.
     */
    override fun foodLabel(): String {
        return when (variant) {
            26 -> {
                return "Restaurants"
            }
            28 -> {
                return "음식"
            }
            24 -> {
                return "食物"
            }
            27 -> {
                return "Makanan"
            }
            25 -> {
                return "Food"
            }
            23 -> {
                return "Food"
            }
            else -> {
                return "Food"
            }
        }
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun hypermarketLabel(): String {
        return when (variant) {
            26 -> {
                return "Hypermarkt"
            }
            28 -> {
                return "대형마트"
            }
            24 -> {
                return "大型超市"
            }
            27 -> {
                return "Hipermarket"
            }
            25 -> {
                return "Hypermarket"
            }
            23 -> {
                return "Hypermarket"
            }
            else -> {
                return "Hypermarket"
            }
        }
    }

    /**
     * Fixed label, with English shared by three branches.
     */
    override fun changeCouponLabel(): String {
        return when (variant) {
            26 -> {
                return "Gutschein ändern"
            }
            28 -> {
                return "쿠폰 변경"
            }
            24 -> {
                return "變更優惠券"
            }
            27 -> {
                return "Ganti kupon"
            }
            25 -> {
                return "Change coupon"
            }
            23 -> {
                return "Change coupon"
            }
            else -> {
                return "Change coupon"
            }
        }
    }

    /**
     * 23 is written as escape sequences and the default is Cyrillic; only 25 is English.
     */
    override fun cashLabel(): String {
        return when (variant) {
            26 -> {
                return "Barzahlung"
            }
            28 -> {
                return "현금"
            }
            24 -> {
                return "現金"
            }
            27 -> {
                return "Tunai"
            }
            25 -> {
                return "Cash"
            }
            23 -> {
                return "\u1325\u122c \u1308\u1295\u12d8\u1265"
            }
            else -> {
                return "Бэлнээр"
            }
        }
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun plannedOrderDetails(): String {
        return when (variant) {
            26 -> {
                return "Details zu geplanten Bestellungen"
            }
            28 -> {
                return "계획 주문 세부 정보"
            }
            24 -> {
                return "預訂行程資料"
            }
            27 -> {
                return "Detail order yang direncanakan"
            }
            25 -> {
                return "Planned order details"
            }
            23 -> {
                return "Planned order details"
            }
            else -> {
                return "Planned order details"
            }
        }
    }

    /**
     * 23 and 25 share the English sentence, while the default is a shorter Cyrillic text.
     */
    override fun noDriversNearbyMessage(): String {
        return when (variant) {
            26 -> {
                return "Es gibt keine verfügbaren Fahrer  in der Nähe. Bitte versuchen Sie  es später noch einmal."
            }
            28 -> {
                return "지금 근처에 사용 가능한 드라이버가 없는 것 같습니다. 나중에 다시 시도해 주세요."
            }
            24 -> {
                return "現在附近無空車司機。您可稍後再試。"
            }
            27 -> {
                return "Sepertinya saat ini tidak ada pengemudi di dekat Anda. Sebaiknya coba lagi nanti."
            }
            25 -> {
                return "Looks like there are no available drivers nearby right now. Please try again later."
            }
            23 -> {
                return "Looks like there are no available drivers nearby right now. Please try again later."
            }
            else -> {
                return "Яг одоогоор сул жолооч байхгүй байна. Түр хүлээнэ үү"
            }
        }
    }

    /**
     * Counterpart of createExecutor: its argument must be an ExecutorService, or the cast throws.
     * shutdown stops new submissions and lets already queued tasks finish, but it does not wait
     * for them to end.
     */
    override fun shutdownExecutor(`object`: Any?) {
        (`object` as ExecutorService).shutdown()
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun pickUpLocationLabel(): String {
        return when (variant) {
            26 -> {
                return "Treffpunkt"
            }
            28 -> {
                return "픽업 위치"
            }
            24 -> {
                return "上車地點"
            }
            27 -> {
                return "Lokasi jemput"
            }
            25 -> {
                return "Pick-up location"
            }
            23 -> {
                return "Pick-up location"
            }
            else -> {
                return "Pick-up location"
            }
        }
    }

    /**
     * Fixed label, with English shared by 23, 25 and the default.
     */
    override fun orderDetailsLabel(): String {
        return when (variant) {
            26 -> {
                return "Bestelldetails"
            }
            28 -> {
                return "주문 세부 정보"
            }
            24 -> {
                return "訂單詳細資料"
            }
            27 -> {
                return "Detail order"
            }
            25 -> {
                return "Order details"
            }
            23 -> {
                return "Order details"
            }
            else -> {
                return "Order details"
            }
        }
    }

    /**
     * English only for 25; 23 and the default use other scripts.
     */
    override fun driverLabel(): String {
        return when (variant) {
            26 -> {
                return "Fahrer"
            }
            28 -> {
                return "드라이버"
            }
            24 -> {
                return "司機"
            }
            27 -> {
                return "Pengemudi"
            }
            25 -> {
                return "Driver"
            }
            23 -> {
                return "ሹፌር"
            }
            else -> {
                return "Жолооч"
            }
        }
    }

    /**
     * English for 23, 25 and the default. The 24 text is the same as getTopUp's 24 text.
     */
    override fun topUpBalanceLabel(): String {
        return when (variant) {
            26 -> {
                return "Aufladen Kontoguthaben"
            }
            28 -> {
                return "잔액 충전하기"
            }
            24 -> {
                return "儲值"
            }
            27 -> {
                return "Tambah saldo"
            }
            25 -> {
                return "Top up your balance"
            }
            23 -> {
                return "Top up your balance"
            }
            else -> {
                return "Top up your balance"
            }
        }
    }

    /**
     * English only for 25. 23 and the default return non-Latin text.
     */
    override fun noCouponsLabel(): String {
        return when (variant) {
            26 -> {
                return "Keine Gutscheine"
            }
            28 -> {
                return "쿠폰 없음"
            }
            24 -> {
                return "沒有優惠券"
            }
            27 -> {
                return "Tidak ada kupon"
            }
            25 -> {
                return "No coupons"
            }
            23 -> {
                return "ኩፖን የለም"
            }
            else -> {
                return "Купон байхгүй"
            }
        }
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun inviteFriendsLabel(): String {
        return when (variant) {
            26 -> {
                return "Freunde einladen"
            }
            28 -> {
                return "친구 초대"
            }
            24 -> {
                return "邀請好友"
            }
            27 -> {
                return "Undang teman"
            }
            25 -> {
                return "Invite friends"
            }
            23 -> {
                return "Invite friends"
            }
            else -> {
                return "Invite friends"
            }
        }
    }

    /**
     * Status text, with English shared by three branches.
     */
    override fun processingPaymentLabel(): String {
        return when (variant) {
            26 -> {
                return "Zahlung wird bearbeitet"
            }
            28 -> {
                return "결제 처리 중"
            }
            24 -> {
                return "正在處理付款"
            }
            27 -> {
                return "Memproses pembayaran"
            }
            25 -> {
                return "Processing payment"
            }
            23 -> {
                return "Processing payment"
            }
            else -> {
                return "Processing payment"
            }
        }
    }

    /**
     * Creates an unbounded cached pool: threads start on demand and are reused while idle, then
     * dropped after sixty idle seconds. The factory comes from ThreadFactories with the
     * grpc-okhttp-%d name pattern. The result is typed Any, so shutdownExecutor has to cast it
     * back.
     */
    override fun createExecutor(): Any {
        return Executors.newCachedThreadPool(ThreadFactories.newThreadFactory("grpc-okhttp-%d"))
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun setBonusAmountLabel(): String {
        return when (variant) {
            26 -> {
                return "Bonusbetrag festlegen"
            }
            28 -> {
                return "보너스 금액 설정"
            }
            24 -> {
                return "設定獎金金額"
            }
            27 -> {
                return "Atur jumlah bonus"
            }
            25 -> {
                return "Set bonus amount"
            }
            23 -> {
                return "Set bonus amount"
            }
            else -> {
                return "Set bonus amount"
            }
        }
    }

    /**
     * The Latin texts begin in lower case. English is shared by 23, 25 and the default.
     */
    override fun previousTripSuffix(): String {
        return when (variant) {
            26 -> {
                return "für Ihre vorherige Fahrt"
            }
            28 -> {
                return "이전 여행에 대한"
            }
            24 -> {
                return "您的前次行程"
            }
            27 -> {
                return "untuk perjalanan Anda sebelumnya"
            }
            25 -> {
                return "for your previous trip"
            }
            23 -> {
                return "for your previous trip"
            }
            else -> {
                return "for your previous trip"
            }
        }
    }

    /**
     * Same strings as cancelOrder, cancelOrder2 and cancelOrderLabel3.
     */
    override fun cancelOrderLabel(): String {
        return when (variant) {
            26 -> {
                return "Bestellung stornieren"
            }
            28 -> {
                return "주문 취소"
            }
            24 -> {
                return "取消訂單"
            }
            27 -> {
                return "Batalkan order"
            }
            25 -> {
                return "Cancel order"
            }
            23 -> {
                return "Cancel order"
            }
            else -> {
                return "Cancel order"
            }
        }
    }

    /**
     * Prompt text, with English shared by 23, 25 and the default.
     */
    override fun cancelReasonPrompt(): String {
        return when (variant) {
            26 -> {
                return "Geben Sie einen Grund für die Stornierung ein"
            }
            28 -> {
                return "취소 사유를 명시하세요."
            }
            24 -> {
                return "請說明您取消的原因"
            }
            27 -> {
                return "Berikan alasan pembatalan Anda"
            }
            25 -> {
                return "Specify your reason for cancellation"
            }
            23 -> {
                return "Specify your reason for cancellation"
            }
            else -> {
                return "Specify your reason for cancellation"
            }
        }
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun priceLabel(): String {
        return when (variant) {
            26 -> {
                return "Preis"
            }
            28 -> {
                return "가격"
            }
            24 -> {
                return "價格"
            }
            27 -> {
                return "Harga"
            }
            25 -> {
                return "Price"
            }
            23 -> {
                return "Price"
            }
            else -> {
                return "Price"
            }
        }
    }

    /**
     * English only for 25. 23 and the default return non-Latin text, and the 24 text is longer
     * than the other labels.
     */
    override fun cardLabel(): String {
        return when (variant) {
            26 -> {
                return "Karte"
            }
            28 -> {
                return "카드"
            }
            24 -> {
                return "信用卡或簽帳金融卡"
            }
            27 -> {
                return "Kartu"
            }
            25 -> {
                return "Card"
            }
            23 -> {
                return "ካርድ"
            }
            else -> {
                return "Карт"
            }
        }
    }

    /**
     * The caller's code is placed inside quotation marks in every branch. 24 uses curly quotes,
     * the others escaped straight quotes, and 23 is written as escape sequences.
     */
    override fun invalidReferralMessage(string: String): String {
        return when (variant) {
            26 -> {
                return "Ihr Empfehlungscode \"$string\" ist nicht gültig.\u00a0Aber man kann versuchen\u00a0,\u00a0es später in Seitenmenü eingeben."
            }
            28 -> {
                return "추천 코드 \"$string\"가 유효하지 않지만 나중에 사이드 메뉴에서 입력해 볼 수 있습니다."
            }
            24 -> {
                return "糟糕。您的推薦碼“$string”無效。但您可以嘗試在側邊選單中輸入它。"
            }
            27 -> {
                return "Kode referral Anda \"$string\" tidak valid. Coba masukkan ulang nanti di menu samping."
            }
            25 -> {
                return "Your referral code \"$string\" is not valid, but you can try entering it later in side menu."
            }
            23 -> {
                return "\u12ed\u1245\u122d\u1273 \u12eb\u1235\u1308\u1261\u1275 \u120d\u12e9 \u1241\u1325\u122d \"$string\" \u1270\u1233\u1235\u1277\u120d.\u130d\u1295 \u12a8\u12a0\u132d\u122d \u130a\u12dc \u1260\u128b\u120b \u1260\u121b\u12c9\u132b \u120b\u12ed \u1218\u121e\u12a8\u122d \u12ed\u127d\u120b\u1209"
            }
            else -> {
                return "Таны \"$string\" урилгын код буруу байна. Та дараа нь меню цэсэд нэмж болно."
            }
        }
    }

    /**
     * Only 25 is plain English. 23 is written as escape sequences and the default is Cyrillic.
     */
    override fun invalidPromoMessage(): String {
        return when (variant) {
            26 -> {
                return "Gutschein Kode ist ungültig."
            }
            28 -> {
                return "프로모션 코드가 유효하지 않습니다."
            }
            24 -> {
                return "優惠碼無效。"
            }
            27 -> {
                return "Kode promo tidak valid."
            }
            25 -> {
                return "Promo code is invalid."
            }
            23 -> {
                return "\u12e8\u1355\u122e\u121e\u123d\u1295 \u12ae\u12f5 \u12cb\u130b \u1262\u1235 \u1290\u12cd"
            }
            else -> {
                return "Урамшууллын код буруу байна"
            }
        }
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun deselectAllLabel(): String {
        return when (variant) {
            26 -> {
                return "Alle abwählen"
            }
            28 -> {
                return "모두 선택 해제"
            }
            24 -> {
                return "取消全選"
            }
            27 -> {
                return "Batal pilih semua"
            }
            25 -> {
                return "Deselect all"
            }
            23 -> {
                return "Deselect all"
            }
            else -> {
                return "Deselect all"
            }
        }
    }

    /**
     * The property addCreditCardLabel returns different 23, 24, 25 and 27 texts. Kotlin allows a
     * function and a property with the same name, so the call form decides which text is shown.
     */
    override fun addCreditCardLabel(): String {
        return when (variant) {
            26 -> {
                return "Kreditkarte hinzufügen"
            }
            28 -> {
                return "신용 카드 추가"
            }
            24 -> {
                return "新增卡片"
            }
            27 -> {
                return "Tambah kartu kredit"
            }
            25 -> {
                return "Add credit card"
            }
            23 -> {
                return "Add credit card"
            }
            else -> {
                return "Карт нэмэх"
            }
        }
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun confirmOrderLabel(): String {
        return when (variant) {
            26 -> {
                return "Bestellung bestätigen"
            }
            28 -> {
                return "주문 확인"
            }
            24 -> {
                return "確認訂單"
            }
            27 -> {
                return "Konfirmasi order"
            }
            25 -> {
                return "Confirm order"
            }
            23 -> {
                return "Confirm order"
            }
            else -> {
                return "Confirm order"
            }
        }
    }

    /**
     * Each branch ends with the same emoticon. English is shared by 23, 25 and the default.
     */
    override fun oopsTitle(): String {
        return when (variant) {
            26 -> {
                return "Hoppla :("
            }
            28 -> {
                return "죄송합니다 :("
            }
            24 -> {
                return "糟糕 :("
            }
            27 -> {
                return "Ups :("
            }
            25 -> {
                return "Oops :("
            }
            23 -> {
                return "Oops :("
            }
            else -> {
                return "Oops :("
            }
        }
    }

    /**
     * 23 is written as escape sequences and the default is a short Cyrillic text. The 26 text
     * contains escaped space characters.
     */
    override fun daylightSavingMessage(): String {
        return when (variant) {
            26 -> {
                return "Es wird eine Sommerzeitverschiebung.\u00a0Bitte wählen\u00a0Sie\u00a0die richtige Zeit."
            }
            28 -> {
                return "서머타임으로 변경됩니다. 정확한 시간을 선택해 주세요."
            }
            24 -> {
                return "日光節約時間即將更動。請選擇正確的時間。"
            }
            27 -> {
                return "Akan ada pergeseran waktu musim panas. Pilihlah waktu yang tepat."
            }
            25 -> {
                return "There will be a daylight saving time shift. Please pick the correct time."
            }
            23 -> {
                return "\u12e8\u1240\u1295 \u1265\u122d\u1203\u1295 \u1246\u1323\u1262 \u12e8\u1208\u12cd\u1325 \u1230\u12d3\u1275 \u12ed\u1296\u122b\u120d. \u12a5\u1263\u12ad\u12ce\u1295 \u1275\u12ad\u12ad\u1208\u129b\u12cd \u1230\u12d3\u1275 \u12ed\u121d\u1228\u1321"
            }
            else -> {
                return "Цагаа шалгана уу"
            }
        }
    }

    /**
     * The non-Latin branches are written as Unicode escape sequences. These compile to the same
     * characters as typed literals, so the returned strings match those of the literal-style
     * methods. English appears only under 25.
     */
    override fun getFlagDownFeeLabel(): String = when (variant) {
        23 -> "\u12ad\u134d\u12eb \u12ed\u12c8\u1228\u12f1"
        24 -> "\u8d77\u8df3\u8cbb\u7528"
        25 -> "Flag-down fee"
        26 -> "Startgeb\u00fchr"
        27 -> "Tarif buka pintu"
        28 -> "\ud50c\ub798\uadf8\ub2e4\uc6b4 \uc218\uc218\ub8cc"
        else -> "\u0414\u0443\u0443\u0434\u043b\u0430\u0433\u044b\u043d \u0445\u04e9\u043b\u0441"
    }

    /**
     * English for 23, 25 and the default. The 24, 26 and 28 texts are escape-encoded.
     */
    override fun getDeletingOrderMessage(): String = when (variant) {
        23 -> "Deleting order. Please, wait"
        24 -> "\u6b63\u5728\u522a\u9664\u8a02\u55ae\u3002\u8acb\u7a0d\u5019"
        25 -> "Deleting order. Please, wait"
        26 -> "Bestellung wird gel\u00f6scht. Bitte warten"
        27 -> "Menghapus order. Harap tunggu"
        28 -> "\uc8fc\ubb38 \uc0ad\uc81c \uc911\uc785\ub2c8\ub2e4. \uc7a0\uc2dc\ub9cc \uae30\ub2e4\ub824\uc8fc\uc138\uc694."
        else -> "Deleting order. Please, wait"
    }

    /**
     * English only for 25; the other non-Latin texts are escape-encoded.
     */
    override fun getWorkLabel(): String = when (variant) {
        23 -> "\u1235\u122b"
        24 -> "\u5de5\u4f5c"
        25 -> "Work"
        26 -> "Arbeit"
        27 -> "Tempat Kerja"
        28 -> "\uc5c5\ubb34"
        else -> "\u0410\u0436\u0438\u043b"
    }

    /**
     * Only 25 is English. 23, 24, 28 and the default use escape sequences.
     */
    override fun getTechnicalCancelMessage(): String = when (variant) {
        23 -> "\u1260\u12a0\u130b\u1323\u121a \u1260\u1274\u12ad\u1292\u12ab\u12ca \u127d\u130d\u122e\u127d \u121d\u12ad\u1292\u12eb\u1275 \u1325\u122a\u12c9 \u1270\u1230\u122d\u12d9\u12cb\u120d\u1362 :(\u12ed\u1245\u122d\u1273"
        24 -> "\u5f88\u4e0d\u5e78\uff0c\u9810\u8a02\u7531\u65bc\u6280\u8853\u554f\u984c\u5df2\u88ab\u53d6\u6d88 :("
        25 -> "Sorry, the order has been cancelled due to technical problems."
        26 -> "Ihre Bestellung ist storniert aus technischen Problemen :{"
        27 -> "Sayang sekali pemesanan dibatalkan akibat masalah teknis :("
        28 -> "\uae30\uc220\uc801\uc778 \ubb38\uc81c\ub85c \uc778\ud574 \uc8fc\ubb38\uc774 \ucde8\uc18c\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
        else -> "\u0423\u0443\u0447\u043b\u0430\u0430\u0440\u0430\u0439, \u0422\u0435\u0445\u043d\u0438\u043a\u0438\u0439\u043d \u0430\u0441\u0443\u0443\u0434\u043b\u0430\u0430\u0441 \u0431\u043e\u043b\u0436 \u0442\u0430\u043d\u044b \u0434\u0443\u0443\u0434\u043b\u0430\u0433\u0430 \u0446\u0443\u0446\u043b\u0430\u0433\u0434\u043b\u0430\u0430"
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun getNewLabel(): String = when (variant) {
        23 -> "New"
        24 -> "\u65b0"
        25 -> "New"
        26 -> "Neu"
        27 -> "Baru"
        28 -> "\uc2e0\uaddc"
        else -> "New"
    }

    /**
     * English only for 25. The default is an escape-encoded Cyrillic text.
     */
    override fun getVerifyBookingTimeLabel(): String = when (variant) {
        23 -> "\u1218\u1290\u123b \u1230\u12d3\u1275 \u12a0\u1228\u130b\u130d\u1325"
        24 -> "\u78ba\u8a8d\u9810\u8a02\u6642\u9593"
        25 -> "Verify booking time"
        26 -> "Abholzeit best\u00e4tigen"
        27 -> "Verifikasi waktu pemesanan"
        28 -> "\uc608\uc57d \uc2dc\uac04 \ud655\uc778"
        else -> "\u0426\u0430\u0433\u0430\u0430 \u0448\u0430\u043b\u0433\u0430\u043d\u0430 \u0443\u0443"
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun getPetStoreLabel(): String = when (variant) {
        23 -> "Pet Store"
        24 -> "\u5bf5\u7269\u5e97"
        25 -> "Pet Store"
        26 -> "Zoohandlung"
        27 -> "Toko Hewan Peliharaan"
        28 -> "\uc560\uc644\ub3d9\ubb3c \uc0c1\uc810"
        else -> "Pet Store"
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun getDriverAlmostHereMessage(): String = when (variant) {
        23 -> "Driver is almost here"
        24 -> "\u99d5\u99db\u5373\u5c07\u62b5\u9054..."
        25 -> "Driver is almost here"
        26 -> "Fast angekommen"
        27 -> "Akan segera tiba"
        28 -> "\ub4dc\ub77c\uc774\ubc84\uac00 \uac70\uc758 \ub3c4\ucc29\ud588\uc2b5\ub2c8\ub2e4."
        else -> "Driver is almost here"
    }

    /**
     * Status word, with English for 23, 25 and the default. completedLabel is a separate lookup
     * with other fallbacks.
     */
    override fun getCompletedLabel(): String = when (variant) {
        23 -> "Completed"
        24 -> "\u5df2\u5b8c\u6210"
        25 -> "Completed"
        26 -> "Abgeschlossen"
        27 -> "Selesai"
        28 -> "\uc644\ub8cc"
        else -> "Completed"
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun getNoTipLabel(): String = when (variant) {
        23 -> "No tip"
        24 -> "\u7121\u5c0f\u8cbb"
        25 -> "No tip"
        26 -> "Kein Trinkgeld"
        27 -> "Tanpa tip"
        28 -> "\ud301 \uc5c6\uc74c"
        else -> "No tip"
    }

    /**
     * The default is "POS" and 26 returns "Kreditkarte". 25 and 27 return "Terminal".
     */
    override fun getTerminalLabel(): String = when (variant) {
        23 -> "\u1270\u122d\u121a\u1293\u120d"
        24 -> "\u5237\u5361\u6a5f"
        25 -> "Terminal"
        26 -> "Kreditkarte"
        27 -> "Terminal"
        28 -> "\ud130\ubbf8\ub110"
        else -> "POS"
    }

    /**
     * English for 23, 25 and the default. The other branches use their own wording rather than a
     * word-for-word match.
     */
    override fun getDontKeepWaitingMessage(): String = when (variant) {
        23 -> "Don't keep them waiting"
        24 -> "\u99d5\u99db\u53ef\u7b49\u5019\u60a85\u5206\u9418"
        25 -> "Don't keep them waiting"
        26 -> "Der Fahrer wartet 5 Minuten auf Sie"
        27 -> "Akan menunggu Anda selama 5 menit"
        28 -> "\uae30\ub2e4\ub9ac\uac8c \ud558\uc9c0 \ub9c8\uc138\uc694"
        else -> "Don't keep them waiting"
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun getChooseCompanyLabel(): String = when (variant) {
        23 -> "Choose company"
        24 -> "\u9078\u64c7\u4e00\u5bb6\u516c\u53f8"
        25 -> "Choose company"
        26 -> "W\u00e4hlen Sie eine Firma aus"
        27 -> "Pilih perusahaan"
        28 -> "\ud68c\uc0ac \uc120\ud0dd"
        else -> "Choose company"
    }

    /**
     * Status text, with English shared by three branches.
     */
    override fun getUpdatingPaymentInfoMessage(): String = when (variant) {
        23 -> "Updating payment information."
        24 -> "\u6b63\u5728\u66f4\u65b0\u4ed8\u6b3e\u8cc7\u8a0a\u3002"
        25 -> "Updating payment information."
        26 -> "Zahlungsinformationen werden aktualisiert."
        27 -> "Memperbarui informasi pembayaran."
        28 -> "\uacb0\uc81c \uc815\ubcf4 \uc5c5\ub370\uc774\ud2b8."
        else -> "Updating payment information."
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun getWalletSafetyMessage(): String = when (variant) {
        23 -> "Using wallet means 100% safety"
        24 -> "\u4f7f\u7528\u9322\u5305\u610f\u5473\u8457 100% \u5b89\u5168"
        25 -> "Using wallet means 100% safety"
        26 -> "Die Verwendung einer Wallet sorgt f\u00fcr 100 % Sicherheit"
        27 -> "Menggunakan dompet elektronik berarti 100% aman"
        28 -> "\uc9c0\uac11\uc744 \uc0ac\uc6a9\ud558\uba74 100% \uc548\uc804\ud569\ub2c8\ub2e4"
        else -> "Using wallet means 100% safety"
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun getFinishingOrderLabel(): String = when (variant) {
        23 -> "Finishing the order"
        24 -> "\u7d50\u675f\u884c\u7a0b"
        25 -> "Finishing the order"
        26 -> "Abschlie\u00dfen der Fahrt"
        27 -> "Perjalanan hampir berakhir"
        28 -> "\uc8fc\ubb38 \uc644\ub8cc"
        else -> "Finishing the order"
    }

    /**
     * 23, 25, 26 and the default all return "Wallet".
     */
    override fun getWalletLabel(): String = when (variant) {
        23 -> "Wallet"
        24 -> "\u9322\u5305"
        25 -> "Wallet"
        26 -> "Wallet"
        27 -> "Dompet"
        28 -> "\uc9c0\uac11"
        else -> "Wallet"
    }

    /**
     * English only for 25. 26 returns "Preis", and the default is escape-encoded Cyrillic.
     */
    override fun getCalculationLabel(): String = when (variant) {
        23 -> "\u121c\u1275\u122d"
        24 -> "\u8cbb\u7528\u8a08\u7b97"
        25 -> "Calculation"
        26 -> "Preis"
        27 -> "Perhitungan"
        28 -> "\uacc4\uc0b0"
        else -> "\u0422\u043e\u043e\u0446\u043e\u043e\u043b\u043e\u0445"
    }

    /**
     * 23, 25, 26 and the default all return "Name".
     */
    override fun getNameSurnameLabel(): String = when (variant) {
        23 -> "Name"
        24 -> "\u540d\u5b57"
        25 -> "Name"
        26 -> "Name"
        27 -> "Nama"
        28 -> "\uc774\ub984"
        else -> "Name"
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun getDropOffLocationLabel(): String = when (variant) {
        23 -> "Drop-off location"
        24 -> "\u4e0b\u8eca\u5730\u9ede"
        25 -> "Drop-off location"
        26 -> "Zielort"
        27 -> "Lokasi antar"
        28 -> "\ubc18\ub0a9 \uc704\uce58"
        else -> "Drop-off location"
    }

    // Joins the two texts with the localized word for "and".
    override fun getJoinedWithAnd(first: String, second: String): String = when (variant) {
        // first and second keep their order in every branch; only the separator passed to
        // MessageFormatter.concat changes. The 24 separator has no surrounding spaces, while the
        // others carry a space on each side.
        23 -> MessageFormatter.concat(first, " \u12a5\u1293 ", second)
        24 -> MessageFormatter.concat(first, "\u548c", second)
        25 -> MessageFormatter.concat(first, " and ", second)
        26 -> MessageFormatter.concat(first, " und ", second)
        27 -> MessageFormatter.concat(first, " dan ", second)
        28 -> MessageFormatter.concat(first, " \ubc0f ", second)
        else -> MessageFormatter.concat(first, " \u0431\u043e\u043b\u043e\u043d ", second)
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun getWalletCreationUnavailableMessage(): String = when (variant) {
        23 -> "At the moment, creating a wallet with this company is impossible. Please, try again later."
        24 -> "\u76ee\u524d\u7121\u6cd5\u4f7f\u7528\u9019\u5bb6\u516c\u53f8\u4f86\u5efa\u7acb\u9322\u5305\u3002\u8acb\u7a0d\u5f8c\u518d\u8a66\u3002"
        25 -> "At the moment, creating a wallet with this company is impossible. Please, try again later."
        26 -> "Im Moment ist es nicht m\u00f6glich, eine Wallet bei dieser Firma zu erstellen. Bitte versuchen Sie es sp\u00e4ter erneut."
        27 -> "Pembuatan dompet dengan perusahaan ini untuk saat ini tidak mungkin. Silakan coba lagi nanti."
        28 -> "\ud604\uc7ac\ub85c\uc11c\ub294 \uc774 \ud68c\uc0ac\uc5d0\uc11c \uc9c0\uac11\uc744 \ub9cc\ub4e4 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ub098\uc911\uc5d0 \ub2e4\uc2dc \uc2dc\ub3c4\ud574 \uc8fc\uc138\uc694."
        else -> "At the moment, creating a wallet with this company is impossible. Please, try again later."
    }

    /**
     * Builds a new IntCallableTask on every call and passes it, wrapped in a CallableAdapter, to
     * FlowUtils.fromCallable. getFlow returns this result, so each getFlow call also makes a new
     * task.
     */
    override fun loadAsync(): Single2<*> {
        val task = IntCallableTask(3)
        return FlowUtils.fromCallable(CallableAdapter(task, 2))
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun getActivateCouponLabel(): String = when (variant) {
        23 -> "Activate coupon"
        24 -> "\u53ef\u7528\u7684\u512a\u60e0\u5238"
        25 -> "Activate coupon"
        26 -> "Coupon aktivieren"
        27 -> "Kupon aktif"
        28 -> "\ucfe0\ud3f0 \ud65c\uc131\ud654"
        else -> "Activate coupon"
    }

    /**
     * 23, 25, 26 and the default all return "Shop".
     */
    override fun getShopLabel(): String = when (variant) {
        23 -> "Shop"
        24 -> "\u5546\u5e97"
        25 -> "Shop"
        26 -> "Shop"
        27 -> "Toko"
        28 -> "\uc0c1\uc810"
        else -> "Shop"
    }

    /**
     * English for 23, 25 and the default. paymentLabel falls back to non-Latin text instead.
     */
    override fun getPaymentLabel(): String = when (variant) {
        23 -> "Payment"
        24 -> "\u4ed8\u6b3e"
        25 -> "Payment"
        26 -> "Zahlung"
        27 -> "Pembayaran"
        28 -> "\uacb0\uc81c"
        else -> "Payment"
    }

    /**
     * 26 returns "Minimarkt", the same word getMinimarket gives for 26.
     */
    override fun getConvenienceStoreLabel(): String = when (variant) {
        23 -> "Convenience Store"
        24 -> "\u4fbf\u5229\u5546\u5e97"
        25 -> "Convenience Store"
        26 -> "Minimarkt"
        27 -> "Toko Kelontong"
        28 -> "\ud3b8\uc758\uc810"
        else -> "Convenience Store"
    }

    /** The record key for a DNS answer: the IPv4 host address that createHostAddress builds. */
    override fun create(type: Int, name: String, data: ByteArray): DnsRecordKey = createHostAddress(type, name, data)

    /** The flow of this provider: the single that loadAsync gives. */
    override fun getFlow(): Sh.t_2 = loadAsync()

    // The first four address bytes are written as a dotted IPv4 string.
    override fun createHostAddress(code: Int, host: String, address: ByteArray): DnsRecordKey {
        // Masking each byte with 0xff turns Kotlin's signed byte into 0 to 255, so a stored -64
        // prints as 192. The array needs at least four bytes, or the indexing throws; any later
        // bytes are ignored.
        return IpHostAddress(
            host,
            code,
            (address[0].toInt() and 0xff).toString() + "." + (address[1].toInt() and 0xff) + "." + (address[2].toInt() and 0xff) + "." + (address[3].toInt() and 0xff)
        )
    }

    /**
     * English only for 25; the default is escape-encoded Cyrillic. minimumFareLabel is the
     * matching lower-bound label.
     */
    override fun getMaximumFareLabel(): String = when (variant) {
        23 -> "\u12a8\u134d\u1270\u129b \u1270\u1218\u1295"
        24 -> "\u6700\u9ad8\u8cbb\u7528"
        25 -> "Maximum fare"
        26 -> "H\u00f6chstpreis"
        27 -> "Tarif maksimum"
        28 -> "\ucd5c\ub300 \uc6b4\uc784"
        else -> "\u0414\u044d\u044d\u0434 \u04af\u043d\u044d"
    }

    /**
     * English for 23 and 25, while the default is an escape-encoded Cyrillic sentence.
     */
    override fun getGenericErrorMessage(): String = when (variant) {
        23 -> "Something went wrong. Please try again."
        24 -> "\u51fa\u4e86\u9ede\u554f\u984c\u3002\u8acb\u91cd\u8a66\u3002"
        25 -> "Something went wrong. Please try again."
        26 -> "Etwas hat fehlgeschlagen. Bitte versuche es erneut."
        27 -> "Ada yang salah. Harap mencoba lagi."
        28 -> "\ubb38\uc81c\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. \ub2e4\uc2dc \uc2dc\ub3c4\ud574 \uc8fc\uc138\uc694."
        else -> "\u0414\u0430\u0440\u0430\u0430 \u0434\u0430\u0445\u0438\u043d \u0445\u043e\u043b\u0431\u043e\u0433\u0434\u043e\u043d\u043e \u0443\u0443"
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun getUpdateAvailableLabel(): String = when (variant) {
        23 -> "Update available"
        24 -> "\u6709\u53ef\u7528\u66f4\u65b0"
        25 -> "Update available"
        26 -> "Update verf\u00fcgbar"
        27 -> "Pembaruan tersedia"
        28 -> "\uc5c5\ub370\uc774\ud2b8 \uac00\ub2a5"
        else -> "Update available"
    }

    /**
     * English only for 25; the 26 text contains escaped space characters.
     */
    override fun getPaymentRejectedMessage(): String = when (variant) {
        23 -> "\u12ad\u134d\u12eb\u12cd\u1295 \u12a0\u120d\u1270\u1240\u1260\u120d\u1295\u121d\u1361\u1361 \u1260\u120c\u120b \u12e8\u12ad\u134d\u12eb \u1218\u1295\u1308\u12f5 \u12ed\u121e\u12ad\u1229\u1361\u1361"
        24 -> "\u4ed8\u6b3e\u88ab\u62d2\u3002\u5617\u8a66\u5176\u4ed6\u4ed8\u6b3e\u65b9\u5f0f\u3002"
        25 -> "Payment rejected. Try another payment method."
        26 -> "Zahlung abgelehnt.\u00a0Versuchen\u00a0Sie\u00a0eine andere Zahlungsmethode."
        27 -> "Pembayaran ditolak. Coba cara pembayaran yang lain."
        28 -> "\uc9c0\uae09\uc774 \uac70\uc808\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \ub2e4\ub978 \uce74\ub4dc\ub97c \uc0ac\uc6a9\ud574 \uc8fc\uc138\uc694"
        else -> "\u0422\u04e9\u043b\u0431\u04e9\u0440 \u0430\u043c\u0436\u0438\u043b\u0442\u0433\u04af\u0439 \u0431\u043e\u043b\u043b\u043e\u043e. \u0411\u0443\u0441\u0430\u0434 \u0442\u04e9\u043b\u0431\u04e9\u0440\u0438\u0439\u043d \u0445\u044d\u043b\u0431\u044d\u0440\u0438\u0439\u043d \u0441\u043e\u043d\u0433\u043e\u043d\u043e \u0443\u0443"
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun getCorporateAccountUnavailableMessage(): String = when (variant) {
        23 -> "Corporate account is not available"
        24 -> "\u516c\u53f8\u5e33\u6236\u7121\u6cd5\u4f7f\u7528"
        25 -> "Corporate account is not available"
        26 -> "Firmenkonto ist nicht verf\u00fcgbar"
        27 -> "Akun perusahaan tidak tersedia"
        28 -> "\uae30\uc5c5 \uacc4\uc815\uc744 \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
        else -> "Corporate account is not available"
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun getPaymentMethodsLabel(): String = when (variant) {
        23 -> "Payment methods"
        24 -> "\u652f\u4ed8\u65b9\u5f0f"
        25 -> "Payment methods"
        26 -> "Zahlungsmethoden"
        27 -> "Metode pembayaran"
        28 -> "\uacb0\uc81c \ubc29\ubc95"
        else -> "Payment methods"
    }

    /**
     * Every branch embeds the same escape sequence directly before "Pay", so it should stay
     * identical across branches when the texts are edited.
     */
    override fun getApplePayLabel(): String = when (variant) {
        23 -> "Pay with \uf8ffPay"
        24 -> "\u4f7f\u7528 \uf8ffPay \u4f86\u4ed8\u6b3e"
        25 -> "Pay with \uf8ffPay"
        26 -> "Bezahlen mit \uf8ffPay"
        27 -> "Bayar dengan \uf8ffPay"
        28 -> "\uacb0\uc81c \uc218\ub2e8 \uf8ffPay"
        else -> "Pay with \uf8ffPay"
    }

    /**
     * English-script text for 25, 26 and 27. 23, 24, 28 and the default are escape-encoded.
     */
    override fun getMyWalletLabel(): String = when (variant) {
        23 -> "\u12cb\u120c\u1275"
        24 -> "\u6211\u7684\u9322\u5305"
        25 -> "Wallet"
        26 -> "Wallet"
        27 -> "Dompet"
        28 -> "\uc9c0\uac11"
        else -> "\u0422\u04af\u0440\u0438\u0439\u0432\u0447"
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun getFindDriverLabel(): String = when (variant) {
        23 -> "Find a driver"
        24 -> "\u5c0b\u627e\u53f8\u6a5f"
        25 -> "Find a driver"
        26 -> "Fahrer finden"
        27 -> "Cari pengemudi"
        28 -> "\uc6b4\uc804\uae30\uc0ac \ucc3e\uae30"
        else -> "Find a driver"
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun getStoreLabel(): String = when (variant) {
        23 -> "Store"
        24 -> "\u5546\u5e97"
        25 -> "Store"
        26 -> "Laden"
        27 -> "Toko"
        28 -> "\uc0c1\uc810"
        else -> "Store"
    }

    /**
     * Returns the request's payload unchanged for every variant, so the result has whatever type
     * the caller put into the request.
     */
    override fun handleRequest(request: Request): Any? = request.payload

    /**
     * English for 23, 25 and the default.
     */
    override fun getWhereAreYouGoingPrompt(): String {
        return when (variant) {
            23 -> "Where are you going?"
            24 -> "您要去哪裡？"
            25 -> "Where are you going?"
            26 -> "Wohin möchten Sie?"
            27 -> "Ke mana Anda mau pergi?"
            28 -> "어디 가세요?"
            else -> "Where are you going?"
        }
    }

    /**
     * English only for 25. 23 and the default return other scripts.
     */
    override fun getNoServiceAvailableMessage(): String {
        return when (variant) {
            23 -> "ከይቅርታ ጋር ዕርሶ የጠየቁት አገልግሎት የለም"
            24 -> "糟糕，沒有符合您要求的計費方案。"
            25 -> "Sorry, there is no available service for your request."
            26 -> "Upps, es gibt keinen verfügbaren Tarif für Ihre Anfrage."
            27 -> "Aduh, tarif untuk permintaan Anda tidak tersedia."
            28 -> "죄송합니다. 요청하신 서비스에 사용할 수 있는 서비스가 없습니다."
            else -> "Энэ үйлчилгээ одоогоор байхгүй байна"
        }
    }

    /**
     * The location goes last in most branches. 24 and the default put it first, followed by their
     * suffix.
     */
    override fun getFromLocationText(location: String): String {
        return when (variant) {
            23 -> "ከ ${location}"
            24 -> "$location 起"
            25 -> "From $location"
            26 -> "Ab $location"
            27 -> "Dari $location"
            28 -> "에서 $location"
            else -> "${location} -аас"
        }
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun getSetDropOffAddressLabel(): String {
        return when (variant) {
            23 -> "Set drop-off address"
            24 -> "設定下車地址"
            25 -> "Set drop-off address"
            26 -> "Zieladresse festlegen"
            27 -> "Tetapkan alamat pengantaran"
            28 -> "반납 주소 설정"
            else -> "Set drop-off address"
        }
    }

    /**
     * The amount sits between a fixed word and a closing full stop in every branch. For example,
     * "2 USD" with 26 gives "Trinkgeld 2 USD.".
     */
    override fun getTipText(tipAmount: String): String {
        return when (variant) {
            23 -> "Tip ${tipAmount}."
            24 -> "小費 ${tipAmount}。"
            25 -> "Tip ${tipAmount}."
            26 -> "Trinkgeld ${tipAmount}."
            27 -> "Tip ${tipAmount}."
            28 -> "팁 ${tipAmount}."
            else -> "Tip ${tipAmount}."
        }
    }

    /**
     * English only for 25. 23 and the default use other scripts.
     */
    override fun getCouponDiscountLabel(): String {
        return when (variant) {
            23 -> "የኩፖን ቅናሽ"
            24 -> "優惠券折扣"
            25 -> "Coupon discount"
            26 -> "Coupon Rabatt"
            27 -> "Diskon kupon"
            28 -> "쿠폰 할인"
            else -> "Хямдралын купон"
        }
    }

    /**
     * The limit is appended after a colon in every branch.
     */
    override fun getDiscountLimitText(limit: String): String {
        return when (variant) {
            23 -> "Discount limit: $limit"
            24 -> "折扣限額：$limit"
            25 -> "Discount limit: $limit"
            26 -> "Rabattlimit: $limit"
            27 -> "Batas diskon: $limit"
            28 -> "할인 한도: $limit"
            else -> "Discount limit: $limit"
        }
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun getNotEnoughFundsLabel(): String {
        return when (variant) {
            23 -> "Not enough funds"
            24 -> "資金不足"
            25 -> "Not enough funds"
            26 -> "Kein Guthaben"
            27 -> "Dana tidak cukup"
            28 -> "자금 부족"
            else -> "Not enough funds"
        }
    }

    /**
     * paymentName is placed mid-sentence, except in 28 where it opens the text.
     * walletDropOffRequiredMessage is the fixed version that names the wallet instead.
     */
    override fun getPayWithAccountMessage(paymentName: String): String {
        return when (variant) {
            23 -> "To use ${paymentName} to pay for the order, please set a drop-off address."
            24 -> "若要使用 ${paymentName} 的帳戶來支付這張訂單，請先設定下車地址。"
            25 -> "To use ${paymentName} to pay for the order, please set a drop-off address."
            26 -> "Um mit ${paymentName} für die Bestellung zu bezahlen, legen Sie bitte die Zieladresse fest."
            27 -> "Untuk menggunakan ${paymentName} guna membayar order, silakan tetapkan alamat pengantaran."
            28 -> "${paymentName} 을 사용하여 주문 금액을 결제하려면 배송지 주소를 설정하세요."
            else -> "To use ${paymentName} to pay for the order, please set a drop-off address."
        }
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun getInsufficientBalanceMessage(): String {
        return when (variant) {
            23 -> "To proceed, top up your balance or choose another payment method"
            24 -> "若要繼續，請先儲值，或者選擇其他付款方式。"
            25 -> "To proceed, top up your balance or choose another payment method"
            26 -> "Laden Sie Ihr Guthaben auf, um fortzufahren, oder wählen Sie eine andere Zahlungsmethode."
            27 -> "Untuk melanjutkan, tambah saldo Anda atau pilih metode pembayaran lain."
            28 -> "계속 진행하려면 잔액을 충전하거나 다른 결제 방법을 선택하세요."
            else -> "To proceed, top up your balance or choose another payment method"
        }
    }

    /**
     * English for 23, 25 and the default. driverArrivedMessage is a separate text with a Cyrillic
     * default.
     */
    override fun getDriverArrivedText(): String {
        return when (variant) {
            23 -> "Your driver is here"
            24 -> "您的駕駛已抵達"
            25 -> "Your driver is here"
            26 -> "Ihr Fahrer ist hier"
            27 -> "Pengemudi telah tiba"
            28 -> "드라이버가 여기 있습니다."
            else -> "Your driver is here"
        }
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun getPriceChangedText(): String {
        return when (variant) {
            23 -> "The price has changed"
            24 -> "價格已變更"
            25 -> "The price has changed"
            26 -> "Der Preis hat sich geändert"
            27 -> "Harga telah berubah"
            28 -> "가격이 변경되었습니다."
            else -> "The price has changed"
        }
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun getEntranceLabel(): String {
        return when (variant) {
            23 -> "Entrance"
            24 -> "出入口"
            25 -> "Entrance"
            26 -> "Hauseingang"
            27 -> "Jalur masuk"
            28 -> "입구"
            else -> "Entrance"
        }
    }

    /**
     * Returns the same strings as deliveryLabel.
     */
    override fun getDeliveryLabel(): String {
        return when (variant) {
            23 -> "Delivery"
            24 -> "送貨"
            25 -> "Delivery"
            26 -> "Lieferung"
            27 -> "Pengantaran"
            28 -> "배달"
            else -> "Delivery"
        }
    }

    /**
     * 27 also returns "Marketplace", so four branches share that word.
     */
    override fun getMarketplaceLabel(): String {
        return when (variant) {
            23 -> "Marketplace"
            24 -> "市集"
            25 -> "Marketplace"
            26 -> "Marktplatz"
            27 -> "Marketplace"
            28 -> "마켓플레이스"
            else -> "Marketplace"
        }
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun getEatsLabel(): String {
        return when (variant) {
            23 -> "Eats"
            24 -> "用餐"
            25 -> "Eats"
            26 -> "Eats Store"
            27 -> "Tempat Makan"
            28 -> "먹거리"
            else -> "Eats"
        }
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun getFoodAndGroceryLabel(): String {
        return when (variant) {
            23 -> "Food & Grocery"
            24 -> "食物與雜貨"
            25 -> "Food & Grocery"
            26 -> "Lebensmittelgeschäft"
            27 -> "Makanan & Barang Kelontong"
            28 -> "음식 및 식료품"
            else -> "Food & Grocery"
        }
    }

    /**
     * Singular counterpart of getGroceriesLabel, with English for 23, 25 and the default.
     */
    override fun getGroceryLabel(): String {
        return when (variant) {
            23 -> "Grocery"
            24 -> "雜貨"
            25 -> "Grocery"
            26 -> "Lebensmittel"
            27 -> "Barang kelontong"
            28 -> "식료품점"
            else -> "Grocery"
        }
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun getPickUpAddressLabel(): String {
        return when (variant) {
            23 -> "Pick-up address"
            24 -> "上車地址"
            25 -> "Pick-up address"
            26 -> "Abholadresse"
            27 -> "Alamat penjemputan"
            28 -> "픽업 주소"
            else -> "Pick-up address"
        }
    }

    /**
     * Counterpart of timeAfterShiftLabel, with the same pattern: English only for 25 and a
     * Cyrillic default.
     */
    override fun getTimeBeforeShiftLabel(): String {
        return when (variant) {
            23 -> "ከፈረቃ በፊት ሰዓት"
            24 -> "輪班前時間"
            25 -> "Time before shift"
            26 -> "Zeit vor Arbeitszeit"
            27 -> "Waktu sebelum pergeseran"
            28 -> "교대 근무 전 시간"
            else -> "Гарааны өмнө"
        }
    }

    /**
     * Most branches put a newline before the application name, so it starts a second line. The 26
     * text keeps everything on one line.
     */
    override fun getTrackingConsentText(application: String): String {
        return when (variant) {
            23 -> "Application \n$application collects location data to enable tracking your path only during the ride, even when the app is closed or not in use."
            24 -> "應用程式 \n$application 會收集位置資料，以便在應用程式關閉或未使用時，仍能在出車期間追蹤您的路徑。"
            25 -> "Application \n$application collects location data to enable tracking your path only during the ride, even when the app is closed or not in use."
            26 -> "Die Anwendung $application sammelt Standortdaten, um die Verfolgung Ihres Weges zu ermöglichen, selbst dann, wenn die App geschlossen ist oder nicht verwendet wird."
            27 -> "Aplikasi \n$application mengumpulkan data lokasi untuk memungkinkan pelacakan jalur Anda hanya selama perjalanan, bahkan ketika aplikasi ditutup atau sedang tidak digunakan."
            28 -> "애플리케이션 \n$application 은 위치 데이터를 수집하여 앱을 닫거나 사용하지 않을 때에도 주행 중에만 경로를 추적할 수 있도록 합니다."
            else -> "Application \n$application collects location data to enable tracking your path only during the ride, even when the app is closed or not in use."
        }
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun getThirtyMinDeliveryLabel(): String {
        return when (variant) {
            23 -> "30-mins Delivery"
            24 -> "30 分鐘配送"
            25 -> "30-mins Delivery"
            26 -> "30-Minuten-Lieferung"
            27 -> "Pengantaran 30 menit"
            28 -> "30분 배송"
            else -> "30-mins Delivery"
        }
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun getSelectPickUpPointMessage(): String {
        return when (variant) {
            23 -> "Please select a pick-up point allowed for the order from the list below"
            24 -> "請從下方清單中選擇訂單允許的上車點"
            25 -> "Please select a pick-up point allowed for the order from the list below"
            26 -> "Bitte wählen Sie aus der folgenden Liste einen für die Bestellung zulässigen Abholpunkt aus"
            27 -> "Silakan pilih titik penjemputan yang diizinkan untuk order dari daftar di bawah ini"
            28 -> "아래 목록에서 주문에 허용되는 픽업 지점을 선택하세요."
            else -> "Please select a pick-up point allowed for the order from the list below"
        }
    }

    /**
     * Returns the same seven strings as getCancelOrderLabel and cancelRide.
     */
    override fun getCancelOrderLabel2(): String {
        return when (variant) {
            23 -> "ትዕዛዙን ሰርዝ"
            24 -> "取消訂單"
            25 -> "Cancel order"
            26 -> "Bestellung stornieren"
            27 -> "Batalkan order"
            28 -> "주문 취소"
            else -> "Дуудлага цуцлах"
        }
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun getExcessiveCancellationWarning(): String {
        return when (variant) {
            23 -> "We noticed you’re cancelling many orders. Please contact us via phone or email, and we will gladly assist you. If you continue cancelling orders, we’ll have to temporarily suspend your account."
            24 -> "我們注意到您取消了很多訂單。敬請透過電話或電子郵件與我們聯繫，我們將竭誠為您服務。如果您繼續取消訂單，我們將不得不暫停您的帳戶。"
            25 -> "We noticed you’re cancelling many orders. Please contact us via phone or email, and we will gladly assist you. If you continue cancelling orders, we’ll have to temporarily suspend your account."
            26 -> "Wir haben festgestellt, dass Sie viele Bestellungen stornieren. Bitte kontaktieren Sie uns per Telefon oder E-Mail und wir helfen Ihnen gerne weiter. Wenn Sie weiterhin Bestellungen stornieren, müssen wir Ihr Konto vorübergehend deaktivieren."
            27 -> "Kami perhatikan Anda membatalkan banyak order. Silakan hubungi kami melalui telepon atau email, maka kami akan membantu Anda dengan senang hati. Jika Anda terus membatalkan order, kami terpaksa menangguhkan akun Anda untuk sementara."
            28 -> "주문이 많이 취소되는 것을 확인했습니다. 전화나 이메일로 문의해 주시면 기꺼이 도와드리겠습니다. 주문을 계속 취소하시면 계정을 일시적으로 정지해야 합니다."
            else -> "We noticed you’re cancelling many orders. Please contact us via phone or email, and we will gladly assist you. If you continue cancelling orders, we’ll have to temporarily suspend your account."
        }
    }

    /**
     * The four values appear in the order inviteCode, discountDescription, appName, downloadUrl in
     * the Latin branches. 24 and 28 reorder them within the sentence.
     */
    override fun getInviteShareMessage(
        inviteCode: String,
        discountDescription: String,
        appName: String,
        downloadUrl: String,
    ): String {
        return when (variant) {
            23 -> "Hey! Use my invite code, $inviteCode, and get a $discountDescription discount with $appName. Download app now $downloadUrl"
            24 -> "嘿！使用我的邀請碼${inviteCode}並透過${appName}獲取${discountDescription}折扣優惠。立即下載應用程式$downloadUrl"
            25 -> "Hey! Use my invite code, $inviteCode, and get a $discountDescription discount with $appName. Download app now $downloadUrl"
            26 -> "Hallo! Verwende meine Einladungscode $inviteCode und erhalte einen Rabatt $discountDescription mit $appName. Lade die App jetzt hier $downloadUrl herunter"
            27 -> "Halo! Pakai kode undangan saya, $inviteCode, dan dapatkan diskon $discountDescription dengan $appName. Unduh app ini sekarang $downloadUrl"
            28 -> "내 초대 코드( $inviteCode)를 사용하고 $appName 으로 $discountDescription 할인을 받으세요. 지금 앱 다운로드 $downloadUrl"
            else -> "Hey! Use my invite code, $inviteCode, and get a $discountDescription discount with $appName. Download app now $downloadUrl"
        }
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun getFifteenMinDeliveryLabel(): String {
        return when (variant) {
            23 -> "15-mins Delivery"
            24 -> "15 分鐘配送"
            25 -> "15-mins Delivery"
            26 -> "15-Minuten-Lieferung"
            27 -> "Pengantaran 15 menit"
            28 -> "15분 배송"
            else -> "15-mins Delivery"
        }
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun paymentInsufficientFundsMessage(): String = when (variant) {
        23 -> "Your payment failed due to insufficient funds in your account. Please use a different payment method."
        24 -> "由於帳戶餘額不足，您的付款已失敗。請選擇其他付款方式。"
        25 -> "Your payment failed due to insufficient funds in your account. Please use a different payment method."
        26 -> "Ihre Zahlung ist fehlgeschlagen, da Ihr Konto nicht gedeckt ist. Bitte verwenden Sie eine andere Zahlungsmethode."
        27 -> "Pembayaran Anda gagal karena dana di rekening Anda kurang. Silakan gunakan metode pembayaran lain."
        28 -> "귀하의 계정 잔액이 부족하여 결제가 실패했습니다. 다른 결제 수단을 사용해 주세요."
        else -> "Your payment failed due to insufficient funds in your account. Please use a different payment method."
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun codeActiveMessage(): String = when (variant) {
        23 -> "Code is active!"
        24 -> "您的代碼已啟用！"
        25 -> "Code is active!"
        26 -> "Ihr Code funktioniert!"
        27 -> "Kode Anda berfungsi!"
        28 -> "코드가 활성화되었습니다!"
        else -> "Code is active!"
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun areYouSureTitle(): String = when (variant) {
        23 -> "Are you sure?"
        24 -> "您確定嗎？"
        25 -> "Are you sure?"
        26 -> "Sind Sie sicher?"
        27 -> "Anda yakin?"
        28 -> "정말 괜찮으세요?"
        else -> "Are you sure?"
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun confirmPickUpPointLabel(): String = when (variant) {
        23 -> "Confirm pick-up point"
        24 -> "確認上車點"
        25 -> "Confirm pick-up point"
        26 -> "Abholpunkt bestätigen"
        27 -> "Konfirmasi titik jemput"
        28 -> "픽업 지점 확인"
        else -> "Confirm pick-up point"
    }

    /**
     * English only for 25, with a Cyrillic default, matching getMaximumFareLabel's pattern.
     */
    override fun minimumFareLabel(): String = when (variant) {
        23 -> "ዝቅተኛ ተመን"
        24 -> "最低費用"
        25 -> "Minimum fare"
        26 -> "Mindestpreis"
        27 -> "Tarif minimum"
        28 -> "최소 운임"
        else -> "Доод үнэ"
    }

    /**
     * Returns the same strings as getDeliveryLabel.
     */
    override fun deliveryLabel(): String = when (variant) {
        23 -> "Delivery"
        24 -> "送貨"
        25 -> "Delivery"
        26 -> "Lieferung"
        27 -> "Pengantaran"
        28 -> "배달"
        else -> "Delivery"
    }

    /**
     * Only 25 is English. The 23 sentence is longer than the others, and the default is a short
     * Cyrillic text.
     */
    override fun pickUpTimeUnavailableMessage(): String = when (variant) {
        23 -> "ውይ, የመረጡት ስዐት ዝርዝር ላይ የለም። ምናልባት በቀን ብርሃን ቆጣቢ ሰዓት ለውጥ ምክንያት የተከሰተው ሊሆን ይችላል።"
        24 -> "無法使用您所選的上車時間。請選擇其他時間並再試一次。"
        25 -> "The selected pick-up time isn’t available. Please choose a different time and try again."
        26 -> "Die ausgewählte Abholzeit ist nicht verfügbar. Bitte wählen Sie eine andere Zeit und versuchen Sie es erneut."
        27 -> "Waktu penjemputan yang dipilih tidak tersedia. Pilihlah waktu yang lain, lalu coba lagi."
        28 -> "선택하신 픽업 시간이 이용 불가능합니다. 다른 시간을 선택하고 다시 시도해 주세요."
        else -> "Цагийн тохиргоогоо шалгана уу"
    }

    /**
     * English only for 25. 23 and the default use other scripts.
     */
    override fun tryAgainLabel(): String = when (variant) {
        23 -> "እንደገና ይሞክሩ"
        24 -> "重試"
        25 -> "Try again"
        26 -> "Versuch es noch einmal"
        27 -> "Coba lagi"
        28 -> "다시 시도"
        else -> "Дахин оролд"
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun waitForDriverLabel(): String = when (variant) {
        23 -> "Wait for driver"
        24 -> "等待司機"
        25 -> "Wait for driver"
        26 -> "Warten auf Fahrer"
        27 -> "Tunggu pengemudi"
        28 -> "기사님을 기다려주세요"
        else -> "Wait for driver"
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun savedPlacesLabel(): String = when (variant) {
        23 -> "Saved places"
        24 -> "儲存常用地點"
        25 -> "Saved places"
        26 -> "Gespeicherte Orte"
        27 -> "Tempat tersimpan"
        28 -> "저장된 장소"
        else -> "Saved places"
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun priceChangeNotice(): String = when (variant) {
        23 -> "Prices change depending on demand and traffic conditions."
        24 -> "價格會根據需求量和交通狀況而變更。"
        25 -> "Prices change depending on demand and traffic conditions."
        26 -> "Die Preise ändern sich je nach Nachfrage und Verkehrslage."
        27 -> "Perubahan harga bergantung pada kebutuhan dan kondisi lalu lintas."
        28 -> "가격은 수요와 교통 상황에 따라 달라질 수 있습니다."
        else -> "Prices change depending on demand and traffic conditions."
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun addOrderNotesLabel(): String = when (variant) {
        23 -> "Add order notes"
        24 -> "新增訂單備註"
        25 -> "Add order notes"
        26 -> "Bestellhinweise hinzufügen"
        27 -> "Tambahkan catatan order"
        28 -> "주문 메모 추가"
        else -> "Add order notes"
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun creatingOrderLabel(): String = when (variant) {
        23 -> "Creating order"
        24 -> "訂單建立中"
        25 -> "Creating order"
        26 -> "Bestellung wird erstellt"
        27 -> "Pembuatan order"
        28 -> "주문 생성"
        else -> "Creating order"
    }

    /**
     * English for 23, 25 and the default; it is the wallet-specific form of
     * getPayWithAccountMessage.
     */
    override fun walletDropOffRequiredMessage(): String = when (variant) {
        23 -> "To use the wallet to pay for the order, please set a drop-off address."
        24 -> "若要使用錢包來支付這張訂單，請先設定下車地址。"
        25 -> "To use the wallet to pay for the order, please set a drop-off address."
        26 -> "Um mit der Wallet für die Bestellung zu bezahlen, legen Sie bitte die Zieladresse fest."
        27 -> "Untuk menggunakan dompet guna membayar order, silakan tetapkan alamat pengantaran."
        28 -> "지갑을 사용하여 주문 금액을 결제하려면 배송지 주소를 설정하세요."
        else -> "To use the wallet to pay for the order, please set a drop-off address."
    }

    /**
     * English only for 25. 23 and the default return other scripts.
     */
    override fun canceledLabel(): String = when (variant) {
        23 -> "ተሰርዟል"
        24 -> "已取消"
        25 -> "Canceled"
        26 -> "Annulliert"
        27 -> "Batal"
        28 -> "취소"
        else -> "Цуцлагдсан"
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun shareAppMessage(): String = when (variant) {
        23 -> "Share the app with your friends!"
        24 -> "邀請您的好友使用！"
        25 -> "Share the app with your friends!"
        26 -> "Teilen Sie die App mit Ihren Freunden!"
        27 -> "Bagikan app ini dengan teman-teman!"
        28 -> "친구들과 앱을 공유하세요!"
        else -> "Share the app with your friends!"
    }

    // The variant picks which payment response format the JSON is read as.
    @Throws(JSONException::class)
    override fun parseResult(json: JSONObject): ParseResult? = when (variant) {
        // Delegates to parseCardRange, so a payload missing a required card field gives null
        // rather than an exception.
        10 -> parseCardRange(json)
        // optString returns a default instead of throwing when mobile_auth_url is absent, so this
        // branch yields a result even for an empty object.
        11 -> MobileAuthUrlResult(json.optString("mobile_auth_url"))
        12 -> {
            // url is required, and without it the branch returns null. getString is reached only
            // after has() confirmed the key, while return_url is optional.
            if (json.has("url")) {
                UrlRedirectResult(Uri.parse(json.getString("url")), json.optString("return_url"))
            } else {
                null
            }
        }
        else -> {
            // Every other variant, the text variants 23 to 28 included, reads the payload as a
            // prepay request. Each field uses optString, so absent keys give defaults, and extra
            // and receivedAt are always null.
            PrepayRequestResult(
                PrepayRequest(
                    extra = null,
                    appId = json.optString("app_id"),
                    nonceStr = json.optString("nonce_str"),
                    packageName = json.optString("package"),
                    partnerId = json.optString("partner_id"),
                    prepayId = json.optString("prepay_id"),
                    sign = json.optString("sign"),
                    timeStamp = json.optString("timestamp"),
                    receivedAt = null
                )
            )
        }
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun topUpCodeLabel(): String = when (variant) {
        23 -> "Top-up code"
        24 -> "儲值代碼"
        25 -> "Top-up code"
        26 -> "Code für Aufladung"
        27 -> "Kode isi ulang"
        28 -> "충전 코드"
        else -> "Top-up code"
    }

    /**
     * English only for 25. getCompletedLabel falls back to English instead.
     */
    override fun completedLabel(): String = when (variant) {
        23 -> "ተፈፅሟል"
        24 -> "已完成"
        25 -> "Completed"
        26 -> "Fertig"
        27 -> "Selesai"
        28 -> "완료"
        else -> "Дууссан"
    }

    /**
     * English only for 25. 23 and the default use other scripts.
     */
    override fun promoCodeLabel(): String = when (variant) {
        23 -> "የፕሮሞሽን ቁጥር"
        24 -> "促銷代碼"
        25 -> "Promo code"
        26 -> "Gutscheincode"
        27 -> "Kode promosi"
        28 -> "프로모션 코드"
        else -> "Урамшууллын код"
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun becomeDriverLabel(): String = when (variant) {
        23 -> "Become a driver"
        24 -> "成為司機吧"
        25 -> "Become a driver"
        26 -> "Fahrer werden"
        27 -> "Jadilah pengemudi"
        28 -> "드라이버 되기"
        else -> "Become a driver"
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun topUpCodeInvalidMessage(): String = when (variant) {
        23 -> "Top-up code is invalid"
        24 -> "儲值代碼無效"
        25 -> "Top-up code is invalid"
        26 -> "Code für Aufladung ist ungültig"
        27 -> "Kode isi ulang/penambahan tidak valid"
        28 -> "충전 코드가 유효하지 않습니다."
        else -> "Top-up code is invalid"
    }

    /**
     * English for 23, 25 and the default, with two spaces after the first full stop in each
     * English copy.
     */
    override fun paymentAuthorizationFailedMessage(): String = when (variant) {
        23 -> "Payment authorization failed.  Please try again or contact your bank."
        24 -> "付款授權失敗。請再試一次或聯絡您的銀行。"
        25 -> "Payment authorization failed.  Please try again or contact your bank."
        26 -> "Die Zahlungsautorisierung ist fehlgeschlagen. Bitte versuchen Sie es erneut oder wenden Sie sich an Ihre Bank."
        27 -> "Otorisasi pembayaran telah gagal. Cobalah lagi atau hubungi bank Anda."
        28 -> "결제 승인에 실패했습니다. 다시 시도하시거나 은행에 문의해 주세요."
        else -> "Payment authorization failed.  Please try again or contact your bank."
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun walletBalanceValidationError(): String = when (variant) {
        23 -> "Wallet balance validation error"
        24 -> "錢包餘額驗證錯誤"
        25 -> "Wallet balance validation error"
        26 -> "Validierungsfehler mit Guthaben in Wallet"
        27 -> "Eror saat validasi saldo dompet"
        28 -> "지갑 잔액 유효성 검사 오류"
        else -> "Wallet balance validation error"
    }

    /**
     * The property changePaymentMethodLabel returns the same strings except for 27, so the call
     * form picks the Indonesian wording.
     */
    override fun changePaymentMethodLabel(): String = when (variant) {
        23 -> "Change payment method"
        24 -> "變更付款方式"
        25 -> "Change payment method"
        26 -> "Zahlungsmethode ändern"
        27 -> "Ganti cara pembayaran"
        28 -> "결제 방법 변경"
        else -> "Change payment method"
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun preOrderLabel(): String = when (variant) {
        23 -> "Pre-order"
        24 -> "預訂"
        25 -> "Pre-order"
        26 -> "Vorbestellung"
        27 -> "Pra-order"
        28 -> "사전 주문"
        else -> "Pre-order"
    }

    /**
     * English for 23, 25 and the default.
     */
    override fun commentForDriverLabel(): String = when (variant) {
        23 -> "Comment for a driver"
        24 -> "給駕駛的備註"
        25 -> "Comment for a driver"
        26 -> "Nachricht an den Fahrer"
        27 -> "Catatan untuk pengemudi"
        28 -> "드라이버를 위한 댓글"
        else -> "Comment for a driver"
    }

    /**
     * English only for 25. 23 and the default use other scripts.
     */
    override fun noFixedRatesLabel(): String = when (variant) {
        23 -> "ቋሚ ተመን የለም"
        24 -> "無固定費率"
        25 -> "No fixed rates"
        26 -> "Keine feste Preise"
        27 -> "Tidak ada tarif tetap"
        28 -> "고정 요금 없음"
        else -> "Тогтсон үнэ байхгүй"
    }

    /**
     * English only for 25. 23 and the default use other scripts.
     */
    override fun getInTouchLabel(): String = when (variant) {
        23 -> "አትርሱን"
        24 -> "聯絡我們"
        25 -> "Get in touch"
        26 -> "Kontakt"
        27 -> "Hubungi"
        28 -> "연락하기"
        else -> "Бидэнтэй холбогдоорой"
    }

    /**
     * A getter with no backing field, so the string is rebuilt on every access. trimIndent drops
     * the first and last blank lines and the shared indentation, leaving two lines joined by one
     * newline.
     */
    override val orderCancelledMessage2: String get() = when (variant) {
                23 -> """
                   የእርስዎ ትዕዛዝ ተሰርዟል: (
                   አዲስ ይጀምራሉ?
                   """.trimIndent()

                24 -> """
                   您的訂單已取消 :(
                   是否新增訂單？
                   """.trimIndent()

                25 -> """
                   Your order has been cancelled :(
                   Create a new one?
                   """.trimIndent()

                26 -> """
                   Ihre Bestellung wurde storniert:(
                   Start ein neues?
                   """.trimIndent()

                27 -> """
                   Order Anda telah dibatalkan :(
                   Mulai order yang baru?
                   """.trimIndent()

                28 -> """
                   주문이 취소되었습니다:(
                   새로 주문하시겠습니까?
                   """.trimIndent()

                else -> """
                   Таны дуудлага цуцлагдлаа :(
                   Шинээр жолооч дуудах уу
                   """.trimIndent()
    }

    /**
     * Computed getter, evaluated again on each read. English for 23, 25 and the default.
     */
    override val newMessageTitle: String get() = when (variant) {
                23 -> "New message"
                24 -> "新訊息"
                25 -> "New message"
                26 -> "Neue Nachricht"
                27 -> "Pesan baru"
                28 -> "새 메시지"
                else -> "New message"
    }

    /**
     * English for 23, 25 and the default.
     */
    override val seatsLabel: String get() = when (variant) {
                23 -> "Seats"
                24 -> "座位"
                25 -> "Seats"
                26 -> "Sitzplätze"
                27 -> "Kursi"
                28 -> "좌석"
                else -> "Seats"
    }

    /**
     * English for 23, 25 and the default.
     */
    override val confirmDropOffLabel: String get() = when (variant) {
                23 -> "Confirm drop-off point"
                24 -> "確認下車點"
                25 -> "Confirm drop-off point"
                26 -> "Zieladresse bestätigen"
                27 -> "Konfirmasi titik antar"
                28 -> "반납 지점 확인"
                else -> "Confirm drop-off point"
    }

    /**
     * Same strings as cancelOrder, cancelOrder2 and cancelOrderLabel.
     */
    override val cancelOrderLabel3: String get() = when (variant) {
                23 -> "Cancel order"
                24 -> "取消訂單"
                25 -> "Cancel order"
                26 -> "Bestellung stornieren"
                27 -> "Batalkan order"
                28 -> "주문 취소"
                else -> "Cancel order"
    }

    /**
     * Property form, with "Add a credit card" in English. The addCreditCardLabel function returns
     * different 23, 24, 25 and 27 texts.
     */
    override val addCreditCardLabel: String get() = when (variant) {
                23 -> "Add a credit card"
                24 -> "新增信用卡"
                25 -> "Add a credit card"
                26 -> "Kreditkarte hinzufügen"
                27 -> "Tambahkan kartu kredit"
                28 -> "신용 카드 추가"
                else -> "Карт нэмэх"
    }

    /**
     * English for 23, 25 and the default.
     */
    override val addFirstStopLabel: String get() = when (variant) {
                23 -> "Add your first stop"
                24 -> "新增您的第一個停車點"
                25 -> "Add your first stop"
                26 -> "Fügen Sie Ihre erste Haltestelle hinzu"
                27 -> "Tambahkan perhentian pertama Anda"
                28 -> "첫 번째 목적지 추가"
                else -> "Add your first stop"
    }

    /**
     * English only for 25. 23 and the default use other scripts.
     */
    override val promoCodeUsedMessage: String get() = when (variant) {
                23 -> "ይህን የፕሮሞሽን ኮድ ተጠቅመዉበታል"
                24 -> "您已使用此優惠碼"
                25 -> "You have already used this promo code"
                26 -> "Sie haben bereits diesen Gutschein Kode verwendet"
                27 -> "Anda sudah memakai kode promo ini"
                28 -> "이미 이 프로모션 코드를 사용하셨습니다."
                else -> "Та энэ урамшууллын кодыг ашигласан байна"
    }

    /**
     * English only for 25. 23 and the default use other scripts.
     */
    override val cancelledByDriverLabel: String get() = when (variant) {
                23 -> "በሽከርካሪው ተሰርዟል"
                24 -> "已被駕駛取消"
                25 -> "Cancelled by driver"
                26 -> "Abbruch durch den Fahrer"
                27 -> "Dibatalkan oleh pengemudi"
                28 -> "드라이버에 의해 취소됨"
                else -> "Жолооч цуцалсан"
    }

    /**
     * English for 23, 25 and the default.
     */
    override val shareOrderStatusLabel: String get() = when (variant) {
                23 -> "Share order status"
                24 -> "分享訂單狀態"
                25 -> "Share order status"
                26 -> "Auftragsstatus teilen"
                27 -> "Bagikan status order"
                28 -> "주문 상태 공유"
                else -> "Share order status"
    }

    /**
     * 25 is English, and the default is the same Cyrillic text as the add-card labels rather than
     * a translated hint. The 26 text contains escaped space characters.
     */
    override val addPaymentMethodHint: String get() = when (variant) {
                23 -> "ከአሽከርካሪዎች የተሻለ ዋጋ እንዲያገኙ ለማድረግ የተሻለ እድል ያላቸው የክፍያ ስልት ያክሉ"
                24 -> "新增其他付款方式以提升便利性"
                25 -> "Add another payment method for better convenience"
                26 -> "Fügen\u00a0Sie\u00a0eine weitere Zahlungsmethode hinzu für mehr Auswahlmöglichkeiten"
                27 -> "Tambahkan metode pembayaran lain agar semakin mudah"
                28 -> "다른 결제 수단을 추가하여 편의성 향상"
                else -> "Карт нэмэх"
    }

    /**
     * English for 23, 25 and the default.
     */
    override val waitingCancelConfirmationMessage: String get() = when (variant) {
                23 -> "Waiting for confirmation to cancel order."
                24 -> "正在等待確認取消訂單。"
                25 -> "Waiting for confirmation to cancel order."
                26 -> "Warten auf Stornierungsbestätigung der Bestellung."
                27 -> "Menunggu konfirmasi untuk membatalkan order."
                28 -> "주문 취소 확인을 기다리는 중입니다."
                else -> "Waiting for confirmation to cancel order."
    }

    /**
     * Property counterpart of orderNow, with different 24, 26 and 27 texts.
     */
    override val orderNowLabel: String get() = when (variant) {
                23 -> "Order now"
                24 -> "立即叫車"
                25 -> "Order now"
                26 -> "Jetzt bestellen"
                27 -> "Order sekarang"
                28 -> "지금 주문하기"
                else -> "Order now"
    }

    /**
     * English for 23, 25 and the default.
     */
    override val plannedLabel: String get() = when (variant) {
                23 -> "Planned"
                24 -> "已預訂"
                25 -> "Planned"
                26 -> "Geplant"
                27 -> "Direncanakan"
                28 -> "계획된"
                else -> "Planned"
    }

    /**
     * Builds a new empty container on every call. Variant 18 gets a TreeSet, which orders elements
     * by their natural ordering, so its elements must be mutually comparable. Every other variant
     * gets a ConcurrentHashMap, which rejects null keys and values.
     */
    override fun newCollection() : Any {
        return when (variant) {
                18 -> TreeSet<RequestModel>()

                else -> ConcurrentHashMap<String, ResponseModel>()
            }
        }

    /**
     * Each text has a newline followed by a space, so the second line starts with a space in every
     * branch.
     */
    override val applePayHint: String get() = when (variant) {
                23 -> "Apple Pay is available for payments.\n Change payment method to try it now!"
                24 -> "Apple Pay 已可用於付款。\n變更付款方式，立即體驗！"
                25 -> "Apple Pay is available for payments.\n Change payment method to try it now!"
                26 -> "Apple Pay ist für Zahlungen verfügbar.\n Ändern Sie die Zahlungsmethode, um es jetzt auszuprobieren!"
                27 -> "Apple Pay tersedia untuk pembayaran.\n Ganti metode pembayaran untuk mencobanya sekarang!"
                28 -> "Apple Pay 결제할 수 있습니다.\n 결제 방법을 변경하여 지금 사용해보세요!"
                else -> "Apple Pay is available for payments.\n Change payment method to try it now!"
    }

    /**
     * English for 23, 25 and the default.
     */
    override val goingToLabel: String get() = when (variant) {
                23 -> "Going to"
                24 -> "目的地"
                25 -> "Going to"
                26 -> "Wechseln zu"
                27 -> "Pergi ke"
                28 -> "다음으로 이동"
                else -> "Going to"
    }

    /**
     * English for 23, 25 and the default.
     */
    override val safeAndEasyMessage: String get() = when (variant) {
                23 -> "Safe and easy!"
                24 -> "安全又簡單！"
                25 -> "Safe and easy!"
                26 -> "Sicher und einfach!"
                27 -> "Aman dan mudah!"
                28 -> "안전하고 간편하게!"
                else -> "Safe and easy!"
    }

    /**
     * English for 23, 25 and the default.
     */
    override val addCouponLabel: String get() = when (variant) {
                23 -> "Add coupon"
                24 -> "新增優惠券"
                25 -> "Add coupon"
                26 -> "Gutschein hinzufügen"
                27 -> "Tambahkan kupon"
                28 -> "쿠폰 추가"
                else -> "Add coupon"
    }

    /**
     * Property twin of the changePaymentMethodLabel function. Only the 27 wording differs between
     * them.
     */
    override val changePaymentMethodLabel: String get() = when (variant) {
                23 -> "Change payment method"
                24 -> "變更付款方式"
                25 -> "Change payment method"
                26 -> "Zahlungsmethode ändern"
                27 -> "Ganti metode pembayaran"
                28 -> "결제 방법 변경"
                else -> "Change payment method"
    }

    /**
     * Values appear in the order appName, downloadLink, inviteCode in every branch, each inserted
     * verbatim.
     */
    override fun getInviteMessage(appName: String, downloadLink: String, inviteCode: String) : String {
        return when (variant) {
                23 -> "Hey! I am inviting you to try $appName app. Download it here $downloadLink and use my invite code $inviteCode"
                24 -> "嘿！我正在邀請您試用${appName}應用程式。在這裡下載${downloadLink}並使用我的邀請碼$inviteCode"
                25 -> "Hey! I am inviting you to try $appName app. Download it here $downloadLink and use my invite code $inviteCode"
                26 -> "Hallo! Ich lade dich ein, die App $appName auszuprobieren. Lade die App hier $downloadLink herunter und verwende meinen Einladungscode $inviteCode"
                27 -> "Halo! Saya mengajak Anda untuk cobain app $appName. Unduh di sini $downloadLink dan gunakan kode undangan saya $inviteCode"
                28 -> "$appName 앱을 사용해 보세요. 여기에서 다운로드하세요 $downloadLink 그리고 초대 코드를 사용하세요. $inviteCode"
                else -> "Hey! I am inviting you to try $appName app. Download it here $downloadLink and use my invite code $inviteCode"
    }
        }

            /**
             * discount comes before rewardDiscount in every branch.
             */
            override fun getInviteRewardMessage(discount: String, rewardDiscount: String) : String {
        return when (variant) {
                23 -> "Invite your friends, and they’ll get $discount discount! You’re getting $rewardDiscount off after your friend completes an order."
                24 -> "邀請您的好友，他們將獲得 $discount 折扣！好友完成首次搭乘後，你將獲得 $rewardDiscount 折扣優惠券。"
                25 -> "Invite your friends, and they’ll get $discount discount! You’re getting $rewardDiscount off after your friend completes an order."
                26 -> "Laden Sie Ihre Freunde ein und sie erhalten $discount Rabatt! Sie erhalten $rewardDiscount Rabatt für jeden Freund, der eine Bestellung abschließt."
                27 -> "Undang semua teman Anda dan mereka akan menerima diskon $discount! Untuk setiap teman yang menyelesaikan order, Anda mendapatkan diskon $rewardDiscount."
                28 -> "친구를 초대하면 $discount 할인을 받을 수 있습니다! 친구가 주문을 완료하면 $rewardDiscount 할인을 받을 수 있습니다."
                else -> "Invite your friends, and they’ll get $discount discount! You’re getting $rewardDiscount off after your friend completes an order."
    }
        }

            /**
             * English for 23, 25 and the default.
             */
            override val confirmPointLabel: String get() = when (variant) {
                23 -> "Confirm point"
                24 -> "確認點"
                25 -> "Confirm point"
                26 -> "Ort bestätigen"
                27 -> "Konfirmasi titik"
                28 -> "포인트 확인"
                else -> "Confirm point"
    }

    /**
     * English for 23, 25 and the default.
     */
    override val paymentFailedMessage: String get() = when (variant) {
                23 -> "Your payment failed as it exceeds your bank withdrawal limit. Please adjust your limit or use another payment method."
                24 -> "您的付款因超過提領限額而失敗。請調整您的限額，或改用其他付款方式。"
                25 -> "Your payment failed as it exceeds your bank withdrawal limit. Please adjust your limit or use another payment method."
                26 -> "Ihre Zahlung ist fehlgeschlagen, da sie das Auszahlungslimit Ihrer Bank überschreitet. Bitte passen Sie Ihr Limit an oder verwenden Sie eine andere Zahlungsmethode."
                27 -> "Pembayaran Anda gagal karena melampaui batas penarikan bank Anda. Silakan sesuaikan batas penarikan Anda atau gunakan metode pembayaran lain."
                28 -> "출금 한도를 초과하여 결제가 실패했습니다. 한도를 조정하거나 다른 결제 수단을 사용해 주세요."
                else -> "Your payment failed as it exceeds your bank withdrawal limit. Please adjust your limit or use another payment method."
    }

    /**
     * Matches getPromoLabel except for 24 and 27. The default is Cyrillic.
     */
    override val promoLabel2: String get() = when (variant) {
                23 -> "ፕሮሞሽን"
                24 -> "優惠碼"
                25 -> "Promo"
                26 -> "Gutschein"
                27 -> "Promo"
                28 -> "프로모션"
                else -> "Урамшуулал"
    }

    /**
     * English only for 25. 23 and the default use other scripts.
     */
    override val changeBookingTimeLabel: String get() = when (variant) {
                23 -> "መነሻ ሰዓት ቀይር"
                24 -> "更改預訂時間"
                25 -> "Change booking time"
                26 -> "Abholzeit ändern"
                27 -> "Ganti waktu pemesanan"
                28 -> "예약 시간 변경"
                else -> "Захиалгын цагаа солих"
    }

    /**
     * English for 23, 25 and the default. The 24, 26 and 27 texts are shorter than the English
     * sentence.
     */
    override val driverBusyMessage: String get() = when (variant) {
                23 -> "Driver is completing a nearby order and will be with you shortly."
                24 -> "司機正在完成上一張訂單"
                25 -> "Driver is completing a nearby order and will be with you shortly."
                26 -> "Fahrer beendet die vorherige Bestellung"
                27 -> "Pengemudi sedang menyelesaikan order sebelumnya"
                28 -> "드라이버가 근처에서 주문을 완료 중이며 곧 도착할 것입니다."
                else -> "Driver is completing a nearby order and will be with you shortly."
    }
}
