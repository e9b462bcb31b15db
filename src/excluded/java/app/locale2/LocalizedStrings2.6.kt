package app.locale2

import actions.ActionProvider
import app.api.ThrowingTransformer
import app.callbacks4.RequestHandler
import app.dns2.DnsSchemeFactory
import app.flow4.FlowProvider
import app.inapp.EventAdapter
import app.localization.MessageSource
import app.labels.LabelSource
import concurrency.ThreadFactories
import json.JsonArray
import json.JsonObject
import model.Describable
import app.ui4.Transforms
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * One object serves many roles; variant selects the branch in each method. Text getters key on 23
 * to 28 and anything else falls to else. transform alone checks 21, so the same instance may be
 * built with different variants for different roles.
 */
class LocalizedStrings2(val variant: Int) : RequestHandler, DnsSchemeFactory, FlowProvider, ActionProvider,
    LabelSource, Describable, ThrowingTransformer, MessageSource {

    /**
     * Branches are not a uniform table: for some getters the else text is English, for others it
     * is Cyrillic, so an unlisted variant does not get one consistent language across methods.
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
                // Every branch yields the same text here, so variant has no visible effect on this
                // title.
                return "Menu"
            }
        }
    }

    /**
     * Variant 23 shares English text with 25, while else returns Cyrillic text; adding a case
     * changes which of the two an unlisted variant sees only if it is placed before else.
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
                // Written as Unicode escapes; the compiler turns them into the same characters as
                // the literal text used for 23 in other getters, so either form may be used when
                // editing.
                return "\u1290\u1302\u12cd \u12f0\u122d\u1237\u120d"
            }
            else -> {
                return "Жолооч ирсэн"
            }
        }
    }

    /**
     * Variant 21 expects a JsonObject and every other variant a JsonArray; the unchecked casts
     * throw ClassCastException on the wrong type, and a null argument fails the cast in both
     * branches because the target types are non-null.
     */
    override fun transform(`object`: Any?): Any? {
        return when (variant) {
            21 -> {
                // The whole object is passed on, so any failure inside parseEnableWindow reaches
                // the caller through this transformer.
                return parseEnableWindow(`object` as JsonObject)
            }
            else -> {
                // EventAdapter is built with a fixed 23 here, independent of this instance's
                // variant, so each array element is mapped the same way whatever variant this
                // object was created with.
                return Transforms.mapArray(`object` as JsonArray, EventAdapter(23))
            }
        }
    }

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

    override fun noDriversNearbyMessage(): String {
        return when (variant) {
            26 -> {
                // The German text keeps double spaces as written; trimming them changes the
                // displayed string.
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
     * The argument must be an ExecutorService, otherwise the cast throws. shutdown() lets already
     * submitted tasks finish and refuses new ones; it does not wait for them.
     */
    override fun shutdownExecutor(`object`: Any?) {
        (`object` as ExecutorService).shutdown()
    }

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
     * Each call creates a new cached pool: threads are created on demand, and threads idle for
     * sixty seconds are released. The returned pool is meant to be released through
     * shutdownExecutor.
     */
    override fun createExecutor(): Any {
        // The "%d" in the name pattern is filled with a counter by the thread factory, giving
        // names such as grpc-okhttp-0, grpc-okhttp-1, which helps tell these threads apart in
        // dumps.
        return Executors.newCachedThreadPool(ThreadFactories.newThreadFactory("grpc-okhttp-%d"))
    }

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

    override fun cardLabel(): String {
        return when (variant) {
            26 -> {
                return "Karte"
            }
            28 -> {
                return "카드"
            }
            24 -> {
                // Variant 24 uses a longer wording here than its other card texts, so length
                // limits in layouts should be checked against this branch.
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
     * The code is inserted between quotation marks as given, without escaping or trimming; an
     * empty string shows as a pair of empty quotes.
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
                // Variant 24 uses full-width punctuation and curly quotes around the code, unlike
                // the straight quotes in other branches.
                return "糟糕。您的推薦碼“$string”無效。但您可以嘗試在側邊選單中輸入它。"
            }
            27 -> {
                return "Kode referral Anda \"$string\" tidak valid. Coba masukkan ulang nanti di menu samping."
            }
            25 -> {
                return "Your referral code \"$string\" is not valid, but you can try entering it later in side menu."
            }
            23 -> {
                // The code is placed inside the escaped text the same way as in the other
                // branches, so the argument appears verbatim.
                return "\u12ed\u1245\u122d\u1273 \u12eb\u1235\u1308\u1261\u1275 \u120d\u12e9 \u1241\u1325\u122d \"$string\" \u1270\u1233\u1235\u1277\u120d.\u130d\u1295 \u12a8\u12a0\u132d\u122d \u130a\u12dc \u1260\u128b\u120b \u1260\u121b\u12c9\u132b \u120b\u12ed \u1218\u121e\u12a8\u122d \u12ed\u127d\u120b\u1209"
            }
            else -> {
                return "Таны \"$string\" урилгын код буруу байна. Та дараа нь меню цэсэд нэмж болно."
            }
        }
    }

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
     * Variant 24 returns the same text as addCardLabel, and else matches the else text there too,
     * so the two labels can look identical for those variants.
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

    override fun daylightSavingMessage(): String {
        return when (variant) {
            26 -> {
                // No-break spaces here are deliberate, as in invalidReferralMessage; replacing
                // them with plain spaces changes where the line may wrap.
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
                // The else text is much shorter than the other branches; it may not carry the same
                // instruction.
                return "Цагаа шалгана уу"
            }
        }
    }
}
