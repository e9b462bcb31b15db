package app.locale2

import actions.ActionProvider
import app.api.ThrowingTransformer
import app.callbacks4.RequestHandler
import app.dns2.DnsSchemeFactory
import app.flow4.FlowProvider
import app.labels.LabelSource
import app.localization.MessageSource
import model.Describable

// Supplies the localized UI strings for each language variant: cancellation warnings,
// driver status, invitations, payment and order text.
// Variant codes 23 to 28 select a language; any other code falls back to the default text.
class LocalizedStrings2(val variant: Int) : FlowProvider, RequestHandler, DnsSchemeFactory, ActionProvider, LabelSource, Describable, ThrowingTransformer, MessageSource {
    /**
     * Every method uses the same shape: codes 23 to 28 each pick a fixed string and any other
     * code, including 0 or a negative value, takes the else branch. Adding a language means adding
     * one branch to every method, or that language silently shows the else text.
     */
    override fun cancelWarning(): String = when (variant) {
                23 -> "Canceling may lead to a longer wait, and rebooking doesn't guarantee a faster trip."
                24 -> "取消可能會讓您等更久，而且重新預訂也未必能更快抵達目的地。"
                // Variant 25 and the else branch repeat the English text of 23, so English shows
                // whether the code is 23, 25 or unmapped.
                25 -> "Canceling may lead to a longer wait, and rebooking doesn't guarantee a faster trip."
                26 -> "Wenn Sie stornieren, müssen Sie möglicherweise länger warten, und eine erneute Buchung führt möglicherweise nicht zu einer schnelleren Reise zu Ihrem Ziel."
                27 -> "Jika Anda membatalkan, Anda mungkin harus menunggu lebih lama, dan memesan ulang mungkin tidak akan membuat Anda lebih cepat tiba di destinasi."
                28 -> "취소하면 대기 시간이 길어질 수 있으며, 다시 예약해도 더 빠른 이동이 보장되지 않습니다."
                else -> "Canceling may lead to a longer wait, and rebooking doesn't guarantee a faster trip."
            }

    /**
     * Here the else branch holds its own text rather than a copy of the variant 25 string, so an
     * unmapped code shows different wording than English variants do. Changing the English text
     * does not change this fallback.
     */
    override fun driversBusy(): String = when (variant) {
                // The escaped strings in this file stand for non-ASCII text. Keep them escaped as
                // written, because re-encoding the file must not alter them.
                23 -> "\u12db\u122c \u12a5\u12f5\u120d \u12e8\u1208\u121d"
                24 -> "所有司機現在都很忙"
                25 -> "All drivers are busy right now"
                26 -> "Alle Fahrer sind derzeit belegt"
                27 -> "Semua pengemudi sedang sibuk saat ini"
                28 -> "모든 드라이버가 지금 바쁩니다."
                else -> "Та дараа дахин оролдоно уу"
            }

    override fun driverAssignLater(): String = when (variant) {
                23 -> "Your driver will be assigned later"
                24 -> "稍後將為您指派司機"
                25 -> "Your driver will be assigned later"
                26 -> "Ihr Fahrer wird später zugeteilt"
                27 -> "Pengemudi akan ditugaskan nanti"
                28 -> "드라이버는 나중에 배정됩니다."
                else -> "Your driver will be assigned later"
            }

    override fun promoCodeHint(): String = when (variant) {
                23 -> "Enter promo code"
                24 -> "輸入代碼"
                25 -> "Enter promo code"
                26 -> "Geben Sie Ihren Code ein"
                27 -> "Masukkan kode Anda"
                28 -> "프로모션 코드 입력"
                else -> "Enter promo code"
            }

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
     * All four arguments are inserted as given, with no formatting or checks. An empty string
     * leaves a gap, for example "Use my invite code, , and get". Callers pass the discount and
     * expiration already formatted.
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
                // The argument order varies by variant. Here expiration comes before discount, so
                // a caller cannot build the text by position. With inviteCode "AB12", discount
                // "5%", expiration "7 days" and link "x", this gives "…AB12…7 days…5%…x".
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
                // Fixed text surrounds the discount value in this branch, and the expiration is
                // placed first. Whatever the caller passes for discount appears in parentheses
                // after that fixed text.
                28 -> "내 초대 코드( $inviteCode)를 사용하고 $expiration 으로 " +
                    "최대 10% 할인( $discount )을 받으세요. 지금 앱 다운로드 $link"
                else -> "Hey! Use my invite code, $inviteCode, " +
                    "and get a discount up to $discount " +
                    "with $expiration. Download app now $link"
            }

    /**
     * Count is already a string, so pluralization and number formatting belong to the caller. The
     * text never changes with the value, and "0" yields "Invitations left: 0".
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

    override fun referralCodeHint(): String = when (variant) {
                23 -> "Referral code, if you have one"
                24 -> "推薦代碼（如有）"
                25 -> "Referral code, if you have one"
                26 -> "Empfehlungscode, falls vorhanden"
                27 -> "Kode referral, jika ada"
                28 -> "추천 코드(있는 경우)"
                else -> "Referral code, if you have one"
            }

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
     * Like driversBusy, payByCard and orderNotCreated, this method has an else branch whose text
     * differs from variant 25. Keep those four fallbacks in step if one of them changes.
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
     * Sender is inserted where the app name goes and ref is inserted where the download link goes.
     * Neither is escaped, so characters that a share target reads as markup pass straight through.
     */
    override fun inviteFriendMessage(sender: String, ref: String): String = when (variant) {
                23 -> "Hey! I am inviting you to try " +
                    "$sender app. Download it here $ref"
                // Variants 24 and 28 use ${} around the arguments because the text next to them
                // has no spaces. Without braces, a letter that can belong to an identifier would
                // be parsed as part of the name.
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

    override fun dropOffAddress(): String = when (variant) {
                23 -> "Drop-off address"
                24 -> "下車地址"
                25 -> "Drop-off address"
                26 -> "Zieladresse"
                27 -> "Alamat pengantaran"
                28 -> "반납 주소"
                else -> "Drop-off address"
            }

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
     * Time is inserted untouched, so the caller supplies it already formatted for the chosen
     * language.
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
     * Several methods split long strings with + purely for line length. The pieces carry their own
     * spaces, as with the leading " with a card." Dropping such a space would merge two words.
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

    override fun addPlace(): String = when (variant) {
                23 -> "Add a place"
                24 -> "新增地點"
                25 -> "Add a place"
                26 -> "Ort hinzufügen"
                27 -> "Tambah tempat"
                28 -> "장소 추가"
                else -> "Add a place"
            }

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

    override fun payByCard(): String = when (variant) {
                23 -> "\u1260\u12ab\u122d\u12f5 \u12ed\u12ad\u1348\u1209"
                24 -> "刷卡付款"
                25 -> "Pay with card"
                26 -> "Bezahlen mit Karte"
                27 -> "Bayar dengan kartu"
                28 -> "신용카드로결제"
                else -> "Картаар төлөх"
            }

    override fun topUpCancelled(): String = when (variant) {
                23 -> "Top-up code is cancelled by the company"
                24 -> "公司已取消儲值代碼"
                25 -> "Top-up code is cancelled by the company"
                26 -> "Code für Aufladung wurde von Firma storniert"
                27 -> "Kode isi ulang/penambahan telah dibatalkan oleh perusahaan"
                28 -> "충전 코드가 회사에 의해 취소되었습니다."
                else -> "Top-up code is cancelled by the company"
            }

    override fun orderNow(): String = when (variant) {
                23 -> "Order now"
                24 -> "立即預訂"
                25 -> "Order now"
                26 -> "Jetzt buchen"
                27 -> "Pesan sekarang"
                28 -> "지금 주문하기"
                else -> "Order now"
            }

    override fun thirdPartyOrderNote(): String = when (variant) {
                // This uses a typographic apostrophe (’) and not ASCII ', so comparisons or tests
                // against this text must use the same character.
                23 -> "We’ll create an order with a third-party service"
                24 -> "我們將透過第三方服務創建訂單"
                25 -> "We’ll create an order with a third-party service"
                26 -> "Wir erstellen eine Bestellung bei einem Drittanbieter"
                27 -> "Kami akan membuat order dengan layanan pihak ketiga"
                28 -> "타사 서비스를 통해 주문을 생성합니다."
                else -> "We’ll create an order with a third-party service"
            }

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
     * As with invitationsLeft, count is caller-formatted text. No singular form exists, so "1"
     * gives "Days left: 1".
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

    override fun noBonus(): String = when (variant) {
                23 -> "No bonus"
                24 -> "不提供獎金"
                25 -> "No bonus"
                26 -> "Kein Bonus"
                27 -> "Tidak ada bonus"
                28 -> "보너스 없음"
                else -> "No bonus"
            }

    override fun preorderHint(): String = when (variant) {
                23 -> "You can manage preorders in My orders."
                24 -> "您可以在「我的行程」中檢視、管理或刪除您的行程"
                25 -> "You can manage preorders in My orders."
                // The escaped quotes keep the screen name quoted inside a single Kotlin string
                // literal.
                26 -> "Sie können Ihre Vorbestellungen unter \"Meine Bestellungen\" " +
                    "anzeigen, verwalten oder löschen."
                27 -> "Anda dapat melihat, mengelola, atau menghapus praorder Anda di Order Saya."
                28 -> "내 주문에서 선주문을 관리할 수 있습니다."
                else -> "You can manage preorders in My orders."
            }

    override fun topUpWithCoupon(): String = when (variant) {
                23 -> "Top up with coupon"
                24 -> "透過代碼儲值"
                25 -> "Top up with coupon"
                26 -> "Aufladen mit Coupon"
                27 -> "Isi ulang dengan kupon"
                28 -> "쿠폰으로 충전하기"
                else -> "Top up with coupon"
            }

    override fun confirmStopPoint(): String = when (variant) {
                23 -> "Confirm stop point"
                24 -> "確認停車點"
                25 -> "Confirm stop point"
                26 -> "Haltepunkt bestätigen"
                27 -> "Konfirmasi titik perhentian"
                28 -> "정지 지점 확인"
                else -> "Confirm stop point"
            }

}
