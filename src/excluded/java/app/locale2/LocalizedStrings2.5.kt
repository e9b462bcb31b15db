package app.locale2

import actions.ActionProvider
import app.api.ThrowingTransformer
import app.callbacks4.RequestHandler
import app.dns2.DnsSchemeFactory
import app.flow4.FlowProvider
import app.labels.LabelSource
import app.localization.MessageSource
import model.Describable

// Supplies localized UI strings; the text is chosen by [variant].
class LocalizedStrings2(val variant: Int) :
    FlowProvider,
    RequestHandler,
    DnsSchemeFactory,
    ActionProvider,
    LabelSource,
    Describable,
    ThrowingTransformer,
    MessageSource {

    /**
     * Each method maps the variant codes 23–28 to a fixed text. Any other value falls into the
     * else branch, so no variant ever throws or returns null. In this method, variants 23 and 25
     * and the fallback all return the same English string.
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
     * The count is inserted exactly as given, with no plural handling in any variant. An empty
     * string gives "Orders left: ".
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

    override fun extraAmountLabel(): String = when (variant) {
        23 -> "Extra amount"
        24 -> "額外金額"
        25 -> "Extra amount"
        26 -> "Zusatzbetrag"
        27 -> "Jumlah ekstra"
        28 -> "추가 금액"
        else -> "Extra amount"
    }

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
     * The long texts sit on their own lines only for width; each branch still returns one string
     * with no line breaks.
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
     * The else text here is not the English fallback that most methods use. Any variant outside
     * 23–28 gets this Cyrillic text instead, and variant 23 does not share variant 25's English.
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
     * Only the exact label "one" picks the singular wording; a null label is treated as "other",
     * so it gets the plural. For example, countLabel = "one" gives "…on 1 order…", while null or
     * "few" gives "…on 1 orders…". Variants 24, 27 and 28 use one sentence for every count and
     * ignore countLabel.
     */
    override fun discountMessage(
        discount: String,
        orderCount: String,
        service: String,
        countLabel: String?
    ): String {
        return when (variant) {
            // The null default runs before the comparison, so a missing label never reaches `!=`
            // as null and always falls into the plural branch.
            23 -> if ((countLabel ?: "other") != "one")
                "You get $discount discount on $orderCount orders with $service. It works for any service you choose!"
            else
                "You get $discount discount on $orderCount order with $service. It works for any service you choose!"

            // This branch has no singular or plural split: the same sentence is returned whatever
            // countLabel holds.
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

            // Braces are needed here because the Korean particles follow the names with no space.
            // Written as "$service에서", Kotlin would read the following letters as part of the
            // identifier.
            28 ->
                "${service}에서 ${orderCount}번의 주문에 대해 ${discount} 할인을 받습니다. 선택한 모든 서비스에 적용됩니다!"

            else -> if ((countLabel ?: "other") != "one")
                "You get $discount discount on $orderCount orders with $service. It works for any service you choose!"
            else
                "You get $discount discount on $orderCount order with $service. It works for any service you choose!"
        }
    }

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
     * As in noDriverAcceptedMessage, unknown variants get the Cyrillic text here, not the English
     * one, and variant 23 has its own text.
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
     * In this method only the else branch differs from English; variant 23 matches variant 25.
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
     * Here both variant 23 and the else branch have their own text. Callers cannot assume that an
     * unknown variant reads like variant 25.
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

    override fun orderCancelledCreateNewMessage(): String = when (variant) {
        // "\n" splits the message into two lines in every variant, including the fallback. A view
        // showing only one line would drop the question.
        23 -> "የእርስዎ ትዕዛዝ ተሰርዟል: (\nአዲስ ይጀምራሉ?"
        24 -> "您的訂單已取消 :(\n是否新增訂單？"
        25 -> "Your order has been cancelled :(\nCreate a new one?"
        26 -> "Ihre Bestellung wurde storniert :(\nStart ein neues?"
        27 -> "Order Anda telah dibatalkan :(\nMulai order yang baru?"
        28 -> "주문이 취소 되었습니다 :(\n새로 시작하시겠습니까?"
        else -> "Таны дуудлага цуцлагдлаа :(\nШинээр жолооч дуудах уу"
    }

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
     * cancelOrder2 and cancelRide give the same text for variants 24–28 but differ for 23 and the
     * else branch. Choose between them knowing that.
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

    override fun emergencyButton(): String = when (variant) {
        23 -> "Emergency button"
        24 -> "緊急按鈕"
        25 -> "Emergency button"
        26 -> "Notruf-Taste"
        27 -> "Tombol darurat"
        28 -> "비상 버튼"
        else -> "Emergency button"
    }

    override fun addressLabel(): String = when (variant) {
        23 -> "Address"
        24 -> "地址"
        25 -> "Address"
        26 -> "Adresse"
        27 -> "Alamat"
        28 -> "주소"
        else -> "Address"
    }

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
     * This is another method where variant 23 and the fallback have their own text, unlike
     * paymentMethodLabel, which is English for both.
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
     * The place is spliced in exactly as given; the word order around it depends on the variant.
     */
    override fun pickUpAtMessage(place: String): String = when (variant) {
        23 -> "Pick up at $place"
        // Braces keep the next character out of the template name, since the text has no space
        // after the placeholder.
        24 -> "在${place}上車"
        25 -> "Pick up at $place"
        26 -> "Abholen um $place"
        27 -> "Jemput pukul $place"
        28 -> "픽업 장소 $place"
        else -> "Pick up at $place"
    }

    override fun driverBonusLabel(): String = when (variant) {
        23 -> "Bonus for driver"
        24 -> "司機獎金"
        25 -> "Bonus for driver"
        26 -> "Bonus für Fahrer"
        27 -> "Bonus untuk pengemudi"
        28 -> "운전자 보너스"
        else -> "Bonus for driver"
    }

    override fun paymentMethodLabel(): String = when (variant) {
        23 -> "Payment method"
        24 -> "付款方式"
        25 -> "Payment method"
        26 -> "Zahlungsmethode"
        27 -> "Metode pembayaran"
        28 -> "결제 방법"
        else -> "Payment method"
    }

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
     * Every variant here returns a fixed label with no placeholders.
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
     * The place goes in unchanged, the same way as in pickUpAtMessage. In variant 28 it comes at
     * the end of the sentence.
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

    override fun tryAnotherAddressMessage(): String = when (variant) {
        23 -> "You can try another address"
        24 -> "您可以嘗試其他地址"
        25 -> "You can try another address"
        26 -> "Sie können eine andere Adresse ausprobieren"
        27 -> "Anda dapat mencoba alamat lain"
        28 -> "다른 주소를 사용해 볼 수 있습니다."
        else -> "You can try another address"
    }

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
     * The English texts use a typographic apostrophe, not ASCII '; keep it when comparing or
     * searching strings.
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
}
