package app.locale2

import app.parsing.ParseResult
import actions.ActionProvider
import android.net.Uri
import app.api.ThrowingTransformer
import app.callbacks4.RequestHandler
import app.dns2.DnsSchemeFactory
import app.flow4.FlowProvider
import app.localization.MessageSource
import app.payment6.PrepayRequestResult
import app.payment6.PrepayRequest
import app.payment6.MobileAuthUrlResult
import app.payment6.UrlRedirectResult
import app.labels.LabelSource
import org.json.JSONException
import org.json.JSONObject
import model.Describable

/**
 * One class implements many string and parsing interfaces, and every member branches on variant.
 * String getters cover variants 23 to 28 and fall back for anything else, while parseResult reads
 * only 10, 11 and 12 and sends every other value, including 23 to 28, to the prepay branch.
 */
open class LocalizedStrings2(
    @JvmField val variant: Int
) : FlowProvider, RequestHandler, DnsSchemeFactory, ActionProvider, LabelSource, Describable, ThrowingTransformer, MessageSource {
    /**
     * Variants 23 and 25 and the else branch share the English text in this getter, so a change to
     * the English wording must be made in all three places to stay consistent.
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

    override fun codeActiveMessage(): String = when (variant) {
        23 -> "Code is active!"
        24 -> "您的代碼已啟用！"
        25 -> "Code is active!"
        26 -> "Ihr Code funktioniert!"
        27 -> "Kode Anda berfungsi!"
        28 -> "코드가 활성화되었습니다!"
        else -> "Code is active!"
    }

    override fun areYouSureTitle(): String = when (variant) {
        23 -> "Are you sure?"
        24 -> "您確定嗎？"
        25 -> "Are you sure?"
        26 -> "Sind Sie sicher?"
        27 -> "Anda yakin?"
        28 -> "정말 괜찮으세요?"
        else -> "Are you sure?"
    }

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
     * Unlike most getters, the fallback here is not the English text. Variants outside 23 to 28
     * get the same language as the other non-English fallbacks, so adding a new variant number
     * silently picks that language up. The same pattern holds for pickUpTimeUnavailableMessage,
     * tryAgainLabel, canceledLabel, completedLabel, promoCodeLabel, orderCancelledMessage,
     * noFixedRatesLabel and getInTouchLabel.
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
     * The fallback text is not a translation of the other entries: it asks the user to check their
     * time settings rather than to pick another time, so this message carries a different meaning
     * in the fallback language.
     */
    override fun pickUpTimeUnavailableMessage(): String = when (variant) {
        // Variant 23 also says something different from the other branches: it mentions a
        // daylight-saving change as a possible cause instead of asking the user to choose another
        // time.
        23 -> "ውይ, የመረጡት ስዐት ዝርዝር ላይ የለም። ምናልባት በቀን ብርሃን ቆጣቢ ሰዓት ለውጥ ምክንያት የተከሰተው ሊሆን ይችላል።"
        24 -> "無法使用您所選的上車時間。請選擇其他時間並再試一次。"
        25 -> "The selected pick-up time isn’t available. Please choose a different time and try again."
        26 -> "Die ausgewählte Abholzeit ist nicht verfügbar. Bitte wählen Sie eine andere Zeit und versuchen Sie es erneut."
        27 -> "Waktu penjemputan yang dipilih tidak tersedia. Pilihlah waktu yang lain, lalu coba lagi."
        28 -> "선택하신 픽업 시간이 이용 불가능합니다. 다른 시간을 선택하고 다시 시도해 주세요."
        else -> "Цагийн тохиргоогоо шалгана уу"
    }

    override fun tryAgainLabel(): String = when (variant) {
        23 -> "እንደገና ይሞክሩ"
        24 -> "重試"
        25 -> "Try again"
        26 -> "Versuch es noch einmal"
        27 -> "Coba lagi"
        28 -> "다시 시도"
        else -> "Дахин оролд"
    }

    override fun waitForDriverLabel(): String = when (variant) {
        23 -> "Wait for driver"
        24 -> "等待司機"
        25 -> "Wait for driver"
        26 -> "Warten auf Fahrer"
        27 -> "Tunggu pengemudi"
        28 -> "기사님을 기다려주세요"
        else -> "Wait for driver"
    }

    override fun savedPlacesLabel(): String = when (variant) {
        23 -> "Saved places"
        24 -> "儲存常用地點"
        25 -> "Saved places"
        26 -> "Gespeicherte Orte"
        27 -> "Tempat tersimpan"
        28 -> "저장된 장소"
        else -> "Saved places"
    }

    override fun priceChangeNotice(): String = when (variant) {
        23 -> "Prices change depending on demand and traffic conditions."
        24 -> "價格會根據需求量和交通狀況而變更。"
        25 -> "Prices change depending on demand and traffic conditions."
        26 -> "Die Preise ändern sich je nach Nachfrage und Verkehrslage."
        27 -> "Perubahan harga bergantung pada kebutuhan dan kondisi lalu lintas."
        28 -> "가격은 수요와 교통 상황에 따라 달라질 수 있습니다."
        else -> "Prices change depending on demand and traffic conditions."
    }

    override fun addOrderNotesLabel(): String = when (variant) {
        23 -> "Add order notes"
        24 -> "新增訂單備註"
        25 -> "Add order notes"
        26 -> "Bestellhinweise hinzufügen"
        27 -> "Tambahkan catatan order"
        28 -> "주문 메모 추가"
        else -> "Add order notes"
    }

    override fun creatingOrderLabel(): String = when (variant) {
        23 -> "Creating order"
        24 -> "訂單建立中"
        25 -> "Creating order"
        26 -> "Bestellung wird erstellt"
        27 -> "Pembuatan order"
        28 -> "주문 생성"
        else -> "Creating order"
    }

    override fun walletDropOffRequiredMessage(): String = when (variant) {
        23 -> "To use the wallet to pay for the order, please set a drop-off address."
        24 -> "若要使用錢包來支付這張訂單，請先設定下車地址。"
        25 -> "To use the wallet to pay for the order, please set a drop-off address."
        26 -> "Um mit der Wallet für die Bestellung zu bezahlen, legen Sie bitte die Zieladresse fest."
        27 -> "Untuk menggunakan dompet guna membayar order, silakan tetapkan alamat pengantaran."
        28 -> "지갑을 사용하여 주문 금액을 결제하려면 배송지 주소를 설정하세요."
        else -> "To use the wallet to pay for the order, please set a drop-off address."
    }

    override fun canceledLabel(): String = when (variant) {
        23 -> "ተሰርዟል"
        24 -> "已取消"
        25 -> "Canceled"
        26 -> "Annulliert"
        27 -> "Batal"
        28 -> "취소"
        else -> "Цуцлагдсан"
    }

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
        // The declared JSONException can only escape from parseCardRange or from getString in
        // variant 12. Every other branch reads fields with optString.
        10 -> parseCardRange(json)
        // optString never throws for a missing key; it returns an empty string, so a response
        // without "mobile_auth_url" still produces a result and the emptiness surfaces only later.
        11 -> MobileAuthUrlResult(json.optString("mobile_auth_url"))
        // This is the only branch that can return null: with no "url" key there is nothing to
        // redirect to, so callers must handle a null ParseResult.
        12 -> {
            if (json.has("url")) {
                // getString cannot throw here because has("url") was checked first, though it
                // still throws if "url" holds JSON null. An absent "return_url" becomes an empty
                // string via optString, not null.
                UrlRedirectResult(Uri.parse(json.getString("url")), json.optString("return_url"))
            } else {
                null
            }
        }
        else -> {
            // Any variant other than 10, 11 or 12 lands here, so an unrecognised variant still
            // yields a PrepayRequestResult rather than null. optString returns an empty string for
            // absent keys, so a response missing every field produces a request whose fields are
            // all empty.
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

    override fun topUpCodeLabel(): String = when (variant) {
        23 -> "Top-up code"
        24 -> "儲值代碼"
        25 -> "Top-up code"
        26 -> "Code für Aufladung"
        27 -> "Kode isi ulang"
        28 -> "충전 코드"
        else -> "Top-up code"
    }

    override fun completedLabel(): String = when (variant) {
        23 -> "ተፈፅሟል"
        24 -> "已完成"
        25 -> "Completed"
        26 -> "Fertig"
        27 -> "Selesai"
        28 -> "완료"
        else -> "Дууссан"
    }

    override fun promoCodeLabel(): String = when (variant) {
        23 -> "የፕሮሞሽን ቁጥር"
        24 -> "促銷代碼"
        25 -> "Promo code"
        26 -> "Gutscheincode"
        27 -> "Kode promosi"
        28 -> "프로모션 코드"
        else -> "Урамшууллын код"
    }

    override fun becomeDriverLabel(): String = when (variant) {
        23 -> "Become a driver"
        24 -> "成為司機吧"
        25 -> "Become a driver"
        26 -> "Fahrer werden"
        27 -> "Jadilah pengemudi"
        28 -> "드라이버 되기"
        else -> "Become a driver"
    }

    override fun topUpCodeInvalidMessage(): String = when (variant) {
        23 -> "Top-up code is invalid"
        24 -> "儲值代碼無效"
        25 -> "Top-up code is invalid"
        26 -> "Code für Aufladung ist ungültig"
        27 -> "Kode isi ulang/penambahan tidak valid"
        28 -> "충전 코드가 유효하지 않습니다."
        else -> "Top-up code is invalid"
    }

    override fun paymentAuthorizationFailedMessage(): String = when (variant) {
        // The double space after the first sentence appears in the English branches (23, 25 and
        // else) but not in the others. Any exact-match comparison against this text has to keep
        // it.
        23 -> "Payment authorization failed.  Please try again or contact your bank."
        24 -> "付款授權失敗。請再試一次或聯絡您的銀行。"
        25 -> "Payment authorization failed.  Please try again or contact your bank."
        26 -> "Die Zahlungsautorisierung ist fehlgeschlagen. Bitte versuchen Sie es erneut oder wenden Sie sich an Ihre Bank."
        27 -> "Otorisasi pembayaran telah gagal. Cobalah lagi atau hubungi bank Anda."
        28 -> "결제 승인에 실패했습니다. 다시 시도하시거나 은행에 문의해 주세요."
        else -> "Payment authorization failed.  Please try again or contact your bank."
    }

    override fun walletBalanceValidationError(): String = when (variant) {
        23 -> "Wallet balance validation error"
        24 -> "錢包餘額驗證錯誤"
        25 -> "Wallet balance validation error"
        26 -> "Validierungsfehler mit Guthaben in Wallet"
        27 -> "Eror saat validasi saldo dompet"
        28 -> "지갑 잔액 유효성 검사 오류"
        else -> "Wallet balance validation error"
    }

    override fun changePaymentMethodLabel(): String = when (variant) {
        23 -> "Change payment method"
        24 -> "變更付款方式"
        25 -> "Change payment method"
        26 -> "Zahlungsmethode ändern"
        27 -> "Ganti cara pembayaran"
        28 -> "결제 방법 변경"
        else -> "Change payment method"
    }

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
     * Each text contains an embedded newline that splits the cancellation notice from the
     * follow-up question, so the view showing it must allow at least two lines.
     */
    override fun orderCancelledMessage(): String = when (variant) {
        23 -> "የእርስዎ ትዕዛዝ ተሰርዟል: (\nአዲስ ይጀምራሉ?"
        24 -> "您的訂單已取消 :(\n是否新增訂單？"
        25 -> "Your order has been cancelled :(\nCreate a new one?"
        26 -> "Ihre Bestellung wurde storniert :(\nStart ein neues?"
        27 -> "Order Anda telah dibatalkan :(\nMulai order yang baru?"
        28 -> "주문이 취소 되었습니다 :(\n새로 시작하시겠습니까?"
        else -> "Таны дуудлага цуцлагдлаа :(\nШинээр жолооч дуудах уу"
    }

    override fun commentForDriverLabel(): String = when (variant) {
        23 -> "Comment for a driver"
        24 -> "給駕駛的備註"
        25 -> "Comment for a driver"
        26 -> "Nachricht an den Fahrer"
        27 -> "Catatan untuk pengemudi"
        28 -> "드라이버를 위한 댓글"
        else -> "Comment for a driver"
    }

    override fun noFixedRatesLabel(): String = when (variant) {
        23 -> "ቋሚ ተመን የለም"
        24 -> "無固定費率"
        25 -> "No fixed rates"
        26 -> "Keine feste Preise"
        27 -> "Tidak ada tarif tetap"
        28 -> "고정 요금 없음"
        else -> "Тогтсон үнэ байхгүй"
    }

    override fun getInTouchLabel(): String = when (variant) {
        23 -> "አትርሱን"
        24 -> "聯絡我們"
        25 -> "Get in touch"
        26 -> "Kontakt"
        27 -> "Hubungi"
        28 -> "연락하기"
        else -> "Бидэнтэй холбогдоорой"
    }
}
