package app.locale2

import actions.ActionProvider
import app.api.ThrowingTransformer
import app.callbacks4.RequestHandler
import model.Describable
import app.dns2.DnsSchemeFactory
import app.flow4.FlowProvider
import app.labels.LabelSource
import app.localization.MessageSource
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap

// Localized text getters, each of which picks its string by the variant code,
// plus the invite and reward message builders.
open class LocalizedStrings(@JvmField val variant: Int) : FlowProvider, RequestHandler, DnsSchemeFactory, ActionProvider <ActionButtonModel>,
    LabelSource, Describable, ThrowingTransformer<PushNotificationModel?>, MessageSource
{
    // Each getter maps variant 23 to 28 to a fixed string and sends any other code, including 18
    // and negatives, to the else branch. trimIndent strips the common leading whitespace and the
    // first and last blank lines of the raw string, so the result is two lines joined by a single
    // newline. Re-indenting the closing quotes changes nothing, but indenting one text line more
    // than the other leaves the extra spaces in the string.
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

    // Variants 23, 25 and the fallback share one English text here. A new code outside 23 to 28
    // falls through to the same string without any error.
    override val newMessageTitle: String get() = when (variant) {
                23 -> "New message"
                24 -> "新訊息"
                25 -> "New message"
                26 -> "Neue Nachricht"
                27 -> "Pesan baru"
                28 -> "새 메시지"
                else -> "New message"
    }

    override val seatsLabel: String get() = when (variant) {
                23 -> "Seats"
                24 -> "座位"
                25 -> "Seats"
                26 -> "Sitzplätze"
                27 -> "Kursi"
                28 -> "좌석"
                else -> "Seats"
    }

    override val confirmDropOffLabel: String get() = when (variant) {
                23 -> "Confirm drop-off point"
                24 -> "確認下車點"
                25 -> "Confirm drop-off point"
                26 -> "Zieladresse bestätigen"
                27 -> "Konfirmasi titik antar"
                28 -> "반납 지점 확인"
                else -> "Confirm drop-off point"
    }

    override val cancelOrderLabel3: String get() = when (variant) {
                23 -> "Cancel order"
                24 -> "取消訂單"
                25 -> "Cancel order"
                26 -> "Bestellung stornieren"
                27 -> "Batalkan order"
                28 -> "주문 취소"
                else -> "Cancel order"
    }

    // Unlike most getters here, the else branch is not the English text. Callers that rely on the
    // fallback get a different language from variant 25.
    override val addCreditCardLabel: String get() = when (variant) {
                23 -> "Add a credit card"
                24 -> "新增信用卡"
                25 -> "Add a credit card"
                26 -> "Kreditkarte hinzufügen"
                27 -> "Tambahkan kartu kredit"
                28 -> "신용 카드 추가"
                else -> "Карт нэмэх"
    }

    override val addFirstStopLabel: String get() = when (variant) {
                23 -> "Add your first stop"
                24 -> "新增您的第一個停車點"
                25 -> "Add your first stop"
                26 -> "Fügen Sie Ihre erste Haltestelle hinzu"
                27 -> "Tambahkan perhentian pertama Anda"
                28 -> "첫 번째 목적지 추가"
                else -> "Add your first stop"
    }

    // Variant 23 and the else branch carry their own translations here, while several
    // English-looking getters reuse the variant 25 text for 23. Check each getter separately
    // before assuming what a given code returns.
    override val promoCodeUsedMessage: String get() = when (variant) {
                23 -> "ይህን የፕሮሞሽን ኮድ ተጠቅመዉበታል"
                24 -> "您已使用此優惠碼"
                25 -> "You have already used this promo code"
                26 -> "Sie haben bereits diesen Gutschein Kode verwendet"
                27 -> "Anda sudah memakai kode promo ini"
                28 -> "이미 이 프로모션 코드를 사용하셨습니다."
                else -> "Та энэ урамшууллын кодыг ашигласан байна"
    }

    override val cancelledByDriverLabel: String get() = when (variant) {
                23 -> "በሽከርካሪው ተሰርዟል"
                24 -> "已被駕駛取消"
                25 -> "Cancelled by driver"
                26 -> "Abbruch durch den Fahrer"
                27 -> "Dibatalkan oleh pengemudi"
                28 -> "드라이버에 의해 취소됨"
                else -> "Жолооч цуцалсан"
    }

    override val shareOrderStatusLabel: String get() = when (variant) {
                23 -> "Share order status"
                24 -> "分享訂單狀態"
                25 -> "Share order status"
                26 -> "Auftragsstatus teilen"
                27 -> "Bagikan status order"
                28 -> "주문 상태 공유"
                else -> "Share order status"
    }

    override val addPaymentMethodHint: String get() = when (variant) {
                23 -> "ከአሽከርካሪዎች የተሻለ ዋጋ እንዲያገኙ ለማድረግ የተሻለ እድል ያላቸው የክፍያ ስልት ያክሉ"
                24 -> "新增其他付款方式以提升便利性"
                25 -> "Add another payment method for better convenience"
                26 -> "Fügen\u00a0Sie\u00a0eine weitere Zahlungsmethode hinzu für mehr Auswahlmöglichkeiten"
                27 -> "Tambahkan metode pembayaran lain agar semakin mudah"
                28 -> "다른 결제 수단을 추가하여 편의성 향상"
                else -> "Карт нэмэх"
    }

    override val waitingCancelConfirmationMessage: String get() = when (variant) {
                23 -> "Waiting for confirmation to cancel order."
                24 -> "正在等待確認取消訂單。"
                25 -> "Waiting for confirmation to cancel order."
                26 -> "Warten auf Stornierungsbestätigung der Bestellung."
                27 -> "Menunggu konfirmasi untuk membatalkan order."
                28 -> "주문 취소 확인을 기다리는 중입니다."
                else -> "Waiting for confirmation to cancel order."
    }

    override val orderNowLabel: String get() = when (variant) {
                23 -> "Order now"
                24 -> "立即叫車"
                25 -> "Order now"
                26 -> "Jetzt bestellen"
                27 -> "Order sekarang"
                28 -> "지금 주문하기"
                else -> "Order now"
    }

    override val plannedLabel: String get() = when (variant) {
                23 -> "Planned"
                24 -> "已預訂"
                25 -> "Planned"
                26 -> "Geplant"
                27 -> "Direncanakan"
                28 -> "계획된"
                else -> "Planned"
    }

    // Returns a TreeSet of RequestModel only for variant 18 and a ConcurrentHashMap keyed by
    // String for every other value, including all the text variants 23 to 28. Callers get Any and
    // must check the runtime type before casting, since the two results share no collection
    // interface.
    override fun newCollection() : Any {
        return when (variant) {
                18 -> TreeSet<RequestModel>()

                else -> ConcurrentHashMap<String, ResponseModel>()
            }
        }

    override val applePayHint: String get() = when (variant) {
                // The \n splits the hint over two lines. In most variants a space follows the
                // newline, so the second line starts with one space; the variant 24 text has no
                // such space.
                23 -> "Apple Pay is available for payments.\n Change payment method to try it now!"
                24 -> "Apple Pay 已可用於付款。\n變更付款方式，立即體驗！"
                25 -> "Apple Pay is available for payments.\n Change payment method to try it now!"
                26 -> "Apple Pay ist für Zahlungen verfügbar.\n Ändern Sie die Zahlungsmethode, um es jetzt auszuprobieren!"
                27 -> "Apple Pay tersedia untuk pembayaran.\n Ganti metode pembayaran untuk mencobanya sekarang!"
                28 -> "Apple Pay 결제할 수 있습니다.\n 결제 방법을 변경하여 지금 사용해보세요!"
                else -> "Apple Pay is available for payments.\n Change payment method to try it now!"
    }

    override val goingToLabel: String get() = when (variant) {
                23 -> "Going to"
                24 -> "目的地"
                25 -> "Going to"
                26 -> "Wechseln zu"
                27 -> "Pergi ke"
                28 -> "다음으로 이동"
                else -> "Going to"
    }

    override val safeAndEasyMessage: String get() = when (variant) {
                23 -> "Safe and easy!"
                24 -> "安全又簡單！"
                25 -> "Safe and easy!"
                26 -> "Sicher und einfach!"
                27 -> "Aman dan mudah!"
                28 -> "안전하고 간편하게!"
                else -> "Safe and easy!"
    }

    override val addCouponLabel: String get() = when (variant) {
                23 -> "Add coupon"
                24 -> "新增優惠券"
                25 -> "Add coupon"
                26 -> "Gutschein hinzufügen"
                27 -> "Tambahkan kupon"
                28 -> "쿠폰 추가"
                else -> "Add coupon"
    }

    override val changePaymentMethodLabel: String get() = when (variant) {
                23 -> "Change payment method"
                24 -> "變更付款方式"
                25 -> "Change payment method"
                26 -> "Zahlungsmethode ändern"
                27 -> "Ganti metode pembayaran"
                28 -> "결제 방법 변경"
                else -> "Change payment method"
    }

    // All three arguments are inserted as given, with no escaping or trimming, so an empty
    // downloadLink or inviteCode leaves a dangling phrase in the message. Variant 24 uses braces
    // because the text after each name is CJK with no space, and a bare $appName would otherwise
    // take the following characters as part of the identifier.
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

            // discount and rewardDiscount are already formatted strings, for example "10%" or a
            // currency amount, and are placed into the sentence unchanged. The word order differs
            // by variant, so callers must not assume where the amounts appear.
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

            override val confirmPointLabel: String get() = when (variant) {
                23 -> "Confirm point"
                24 -> "確認點"
                25 -> "Confirm point"
                26 -> "Ort bestätigen"
                27 -> "Konfirmasi titik"
                28 -> "포인트 확인"
                else -> "Confirm point"
    }

    override val paymentFailedMessage: String get() = when (variant) {
                23 -> "Your payment failed as it exceeds your bank withdrawal limit. Please adjust your limit or use another payment method."
                24 -> "您的付款因超過提領限額而失敗。請調整您的限額，或改用其他付款方式。"
                25 -> "Your payment failed as it exceeds your bank withdrawal limit. Please adjust your limit or use another payment method."
                26 -> "Ihre Zahlung ist fehlgeschlagen, da sie das Auszahlungslimit Ihrer Bank überschreitet. Bitte passen Sie Ihr Limit an oder verwenden Sie eine andere Zahlungsmethode."
                27 -> "Pembayaran Anda gagal karena melampaui batas penarikan bank Anda. Silakan sesuaikan batas penarikan Anda atau gunakan metode pembayaran lain."
                28 -> "출금 한도를 초과하여 결제가 실패했습니다. 한도를 조정하거나 다른 결제 수단을 사용해 주세요."
                else -> "Your payment failed as it exceeds your bank withdrawal limit. Please adjust your limit or use another payment method."
    }

    // As with the other getters whose else text is not English, keep the fallback in step with the
    // language the else branch already uses when adding a variant.
    override val promoLabel2: String get() = when (variant) {
                23 -> "ፕሮሞሽን"
                24 -> "優惠碼"
                25 -> "Promo"
                26 -> "Gutschein"
                27 -> "Promo"
                28 -> "프로모션"
                else -> "Урамшуулал"
    }

    override val changeBookingTimeLabel: String get() = when (variant) {
                23 -> "መነሻ ሰዓት ቀይር"
                24 -> "更改預訂時間"
                25 -> "Change booking time"
                26 -> "Abholzeit ändern"
                27 -> "Ganti waktu pemesanan"
                28 -> "예약 시간 변경"
                else -> "Захиалгын цагаа солих"
    }

    // Variants 24, 26 and 27 only say the driver is finishing the previous order, while the others
    // also say the driver will arrive shortly. Callers should not depend on the extra clause.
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
