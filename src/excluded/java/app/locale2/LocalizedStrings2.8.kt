package app.locale2

import app.api.ThrowingTransformer
import app.callbacks4.RequestHandler
import app.dns2.DnsSchemeFactory
import app.flow4.FlowProvider
import app.localization.MessageSource
import app.requests.Request
import app.labels.LabelSource
import model.Describable

/**
 * Every getter picks its text by a `when` on `variant`: only 23–28 have their own branch, and any
 * other value, including 0 or a negative, falls to the `else` text. Adding a language means adding
 * a branch to every getter in this class, or that getter quietly answers with the fallback for the
 * new code.
 */
class LocalizedStrings2(val variant: Int) :
    FlowProvider, RequestHandler, DnsSchemeFactory, ThrowingTransformer, LabelSource, Describable, MessageSource,
    TripLocationProvider {
    /**
     * The request payload is handed back unchanged, and null passes through as null; no text from
     * this class is involved in handling a request.
     */
    override fun handleRequest(request: Request): Any? = request.payload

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
     * The `else` text here is not a copy of branch 25, unlike most getters in this class, so the
     * fallback language is not uniform across getters. A variant outside 23–28 can get one
     * language from this getter and another from `getWhereAreYouGoingPrompt`.
     */
    override fun getNoServiceAvailableMessage(): String {
        return when (variant) {
            // Branches 23 and 25 hold different scripts here, while in many other getters both
            // return the same text. Do not merge or reorder them on the assumption that they are
            // always equal.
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
     * Word order differs by branch: `location` comes first in 24 and in `else`, and last in the
     * others. With an empty `location`, branch 25 gives "From " with a trailing space.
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
     * `tipAmount` is inserted exactly as given, with no currency or number formatting. "5.00"
     * becomes "Tip 5.00." in branch 25 and "小費 5.00。" in branch 24.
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
     * `limit` is a preformatted string; this getter only places it after the label. Branch 24 uses
     * a full-width colon with no space, so "100" gives "折扣限額：100".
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
     * `paymentName` is inserted as-is in every branch. In 28 it comes first and is followed by a
     * space before the particle, so an empty name leaves a leading space.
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
     * As with the no-service and cancel texts, `else` differs from branch 25, so a variant outside
     * 23–28 gets a different language from the one most other getters give it.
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
     * Every branch except 26 puts a `\n` before `application`, so callers showing this text should
     * allow a line break. Branch 26 also leaves out the "only during the ride" part that the
     * others keep.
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
     * The `else` text here is also separate from branch 25, so changing the branch 25 wording does
     * not change the fallback.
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
     * The four arguments go in a different order depending on the branch. Branch 24 puts `appName`
     * before `discountDescription`, and branch 28 puts `inviteCode` first in parentheses. Branch
     * 24 joins the values to the text with no spaces, and `downloadUrl` is always last with
     * nothing after it, so a link in it stays at the end.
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
            // The space after "(" is part of the text, so "AB12" shows as "( AB12)".
            28 -> "내 초대 코드( $inviteCode)를 사용하고 $appName 으로 $discountDescription 할인을 받으세요. 지금 앱 다운로드 $downloadUrl"
            else -> "Hey! Use my invite code, $inviteCode, and get a $discountDescription discount with $appName. Download app now $downloadUrl"
        }
    }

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

}
