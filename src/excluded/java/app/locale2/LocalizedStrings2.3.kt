package app.locale2

import actions.ActionProvider
import app.callbacks4.RequestHandler
import model.Describable
import app.dns2.DnsSchemeFactory
import app.flow4.FlowProvider
import app.labels.LabelSource
import app.localization.MessageSource
import strings.LocalizedStrings

/**
 * Each getter returns a fixed string picked by localeIndex. Only indices 23 to 28 have their own
 * branch. Any other value, negative ones included, falls through to the else branch and never
 * throws.
 */
open class LocalizedStrings2(
    val localeIndex: Int, // index to switch localized strings
) : LocalizedStrings,
    FlowProvider,
    RequestHandler,
    ActionProvider,
    LabelSource,
    Describable,
    MessageSource,
    DnsSchemeFactory {

    /**
     * The 24 branch writes ${amount} with braces because the template is followed directly by CJK
     * characters. A bare $amount there would not compile, since Kotlin would read the following
     * letters as part of the name.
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
     * The else text here is not the English sentence used by 23 and 25. Changing a branch in one
     * getter does not change the matching text in another getter.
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

    override fun getSelectPickupPoint() = when (localeIndex) {
        23 -> "Select pick-up point"
        24 -> "選擇上車點"
        25 -> "Select pick-up point"
        26 -> "Abholpunkt auswählen"
        27 -> "Pilih titik penjemputan"
        28 -> "픽업 지점 선택"
        else -> "Select pick-up point"
    }

    override fun getEnjoyServiceText() = when (localeIndex) {
        23 -> "Enjoy the service!"
        24 -> "請享受服務！"
        25 -> "Enjoy the service!"
        26 -> "Genießen Sie den Service!"
        27 -> "Selamat menikmati layanan ini!"
        28 -> "서비스를 즐겨보세요!"
        else -> "Enjoy the service!"
    }

    override fun getOrderPrice() = when (localeIndex) {
        23 -> "Order price"
        24 -> "訂單價格"
        25 -> "Order price"
        26 -> "Bestellpreis"
        27 -> "Harga order"
        28 -> "주문 가격"
        else -> "Order price"
    }

    override fun getSelectCurrency() = when (localeIndex) {
        23 -> "Select currency"
        24 -> "選擇貨幣"
        25 -> "Select currency"
        26 -> "Wählen Sie die Währung"
        27 -> "Pilih mata uang"
        28 -> "통화 선택"
        else -> "Select currency"
    }

    override fun getSurgePricingNotice() = when (localeIndex) {
        23 -> "You are in a high demand area. This means the order may cost more than usual. Surge pricing allows us to attract more drivers to busy areas and meet the demand."
        24 -> "您正位於高需求區域。這表示訂單的費用可能會比平常高。提高定價能夠吸引更多的司機前往繁忙地區以便滿足需求。"
        25 -> "You are in a high demand area. This means the order may cost more than usual. Surge pricing allows us to attract more drivers to busy areas and meet the demand."
        26 -> "Sie befinden sich in einem Gebiet mit hoher Nachfrage. Das bedeutet, dass die Bestellung mehr kosten kann als üblich. Die Preiserhöhung ermöglicht es uns, mehr Fahrer in stark frequentierte Gebiete zu bringen und die Nachfrage zu befriedigen."
        27 -> "Anda berada di area dengan permintaan tinggi. Artinya, order mungkin lebih mahal dibanding biasanya. Peningkatan harga memungkinkan untuk menarik lebih banyak pengemudi ke daerah yang sibuk dan memenuhi permintaan."
        28 -> "수요가 많은 지역에 있습니다. 이는 주문 비용이 평소보다 더 많이 들 수 있음을 의미합니다. 서지 가격을 사용하면 더 많은 드라이버를 바쁜 지역으로 끌어들여 수요를 충족할 수 있습니다."
        else -> "You are in a high demand area. This means the order may cost more than usual. Surge pricing allows us to attract more drivers to busy areas and meet the demand."
    }

    override fun getPharmacy() = when (localeIndex) {
        23 -> "Pharmacy"
        24 -> "藥局"
        25 -> "Pharmacy"
        26 -> "Apotheke"
        27 -> "Apotek"
        28 -> "약국"
        else -> "Pharmacy"
    }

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
     * Index 23 has its own text here, unlike the getters above, where 23 repeats the English of
     * 25. Which indices share text differs from getter to getter.
     */
    override fun getPromoCodeLimitMessage() = when (localeIndex) {
        // The \n in each branch splits the message into two lines. The line break sits at a
        // different point in each language.
        23 -> "ያስገቡት የፕሮሞሽን ኮድ የመጠቀሚያ ወሰን አልፏል.\nእባክዎ ሌላ ይሞክሩ"
        24 -> "目前優惠代碼已達使用上限。\n請嘗試其他代碼。"
        25 -> "Current promo code has reached usage limit.\nPlease try another one."
        26 -> "Aktuelle Gutschein Kode hat die Nutzungsbegrenzung erreicht.\nBitte eine andere versuchen."
        27 -> "Kode promo ini sudah mencapai batas penggunaan.\nCobalah kode yang lain."
        28 -> "현재 프로모션 코드의 사용 한도에 도달했습니다.\n다른 코드를 사용해 보세요."
        else -> "Урамшууллыг ашигласан байна.\nӨөр код ашиглана уу"
    }

    override fun getDeleteOrder() = when (localeIndex) {
        23 -> "Delete order"
        24 -> "刪除訂單"
        25 -> "Delete order"
        26 -> "Bestellung löschen"
        27 -> "Hapus order"
        28 -> "주문 삭제"
        else -> "Delete order"
    }

    override fun getSeatsText(seats: String, quantity: String?) = when (localeIndex) {
        // A null quantity is treated as "other", so only the exact value "one" gives the singular
        // form. For example, seats "1" with quantity null gives "1 seats", and seats "1" with
        // quantity "one" gives "1 seat".
        23 -> if ((quantity ?: "other") == "one") "$seats seat" else "$seats seats"
        // Indices 24, 27 and 28 ignore quantity entirely and use a single form for any count.
        24 -> "座位：$seats"
        25 -> if ((quantity ?: "other") == "one") "$seats seat" else "$seats seats"
        26 -> if ((quantity ?: "other") == "one") "$seats Sitzplatz" else "$seats Sitzplätze"
        27 -> "Kursi: $seats"
        28 -> "$seats 좌석"
        else -> if ((quantity ?: "other") == "one") "$seats seat" else "$seats seats"
    }

    override fun getMarket() = when (localeIndex) {
        23 -> "Market"
        24 -> "市場"
        25 -> "Market"
        26 -> "Markt"
        27 -> "Pasar"
        28 -> "시장"
        else -> "Market"
    }

    override fun getFasterRideQuestion() = when (localeIndex) {
        23 -> "Want to get a ride faster?"
        24 -> "想更快搭到車嗎？"
        25 -> "Want to get a ride faster?"
        26 -> "Sie möchten schneller zu einer Fahrt kommen?"
        27 -> "Ingin mendapatkan angkutan lebih cepat?"
        28 -> "더 빨리 탑승하고 싶으신가요?"
        else -> "Want to get a ride faster?"
    }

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
     * From here on, several getters use a different else text than the 25 branch. An index outside
     * 23 to 28 therefore does not always get English.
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
     * The 23 branch has its own text here and in the getters below, so 23 and 25 no longer match.
     * This breaks the pattern of the getters above.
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

    override fun getMore() = when (localeIndex) {
        23 -> "ተጨማሪ"
        24 -> "更多"
        25 -> "More"
        26 -> "Mehr"
        27 -> "Lebih"
        28 -> "자세히 보기"
        else -> "Цааш"
    }

    override fun getHome() = when (localeIndex) {
        23 -> "ቤት"
        24 -> "住家"
        25 -> "Home"
        26 -> "Zuhause"
        27 -> "Rumah"
        28 -> "홈"
        else -> "Гэр"
    }

    override fun getCancelOrderConfirm() = when (localeIndex) {
        23 -> "እርግጠኛ ኖት ትዕዛዙን ማቋረጥ ይፈልጋሉ?"
        24 -> "您要取消訂單嗎？"
        25 -> "Do you really want to cancel the order?"
        26 -> "Wollen Sie wirklich den Auftrag stornieren?"
        27 -> "Anda yakin ingin membatalkan order?"
        28 -> "정말 주문을 취소하시겠습니까?"
        else -> "Дуудлага цуцлах уу?"
    }

    override fun getThankYou() = when (localeIndex) {
        23 -> "Thank you :)"
        24 -> "謝謝 :)"
        25 -> "Thank you :)"
        26 -> "Danke :)"
        27 -> "Terima kasih :)"
        28 -> "감사합니다 :)"
        else -> "Thank you :)"
    }

    override fun getMinimarket() = when (localeIndex) {
        23 -> "Minimarket"
        24 -> "小型超市"
        25 -> "Minimarket"
        26 -> "Minimarkt"
        27 -> "Minimarket"
        28 -> "미니마켓"
        else -> "Minimarket"
    }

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
     * Argument order differs between branches. For index 28, from "9" and till "10" gives "9 에서
     * 10", and for the else branch it gives "9 аас 10 хооронд". In both, from comes first.
     */
    override fun getFromTillText(from: String, till: String) = when (localeIndex) {
        23 -> "ከ $from እስከ $till"
        // Braces are needed here for the same reason: each template is followed directly by a CJK
        // character, so a bare name would absorb it.
        24 -> "從${from}到${till}"
        25 -> "from $from till $till"
        26 -> "von $from bis $till"
        27 -> "dari $from sampai $till"
        28 -> "$from 에서 $till"
        else -> "$from аас $till хооронд"
    }

    override fun getOther() = when (localeIndex) {
        23 -> "Other"
        24 -> "其他"
        25 -> "Other"
        26 -> "Andere"
        27 -> "Lainnya"
        28 -> "기타"
        else -> "Other"
    }

    override fun getOrderCancelledAbsentMessage() = when (localeIndex) {
        23 -> "እርስዎ ባለመኖሩ ምክንያት ጥሪው ተሽሯል።"
        24 -> "由於您並未現身，因此訂單已取消。"
        25 -> "The order is cancelled because you were absent at the pick-up point."
        26 -> "Die Bestellung ist storniert, da Sie nicht am Treffpunkt erschienen sind."
        27 -> "Order ini dibatalkan karena Anda tidak ada di titik penjemputan."
        28 -> "픽업 지점에 부재 중이었기 때문에 주문이 취소되었습니다."
        else -> "Та дуудсан газраа байгаагүй учир таны дуудлага цуцлагдлаа."
    }

    override fun getStop() = when (localeIndex) {
        23 -> "Stop"
        24 -> "停車"
        25 -> "Stop"
        26 -> "Haltestelle"
        27 -> "Berhenti"
        28 -> "중지"
        else -> "Stop"
    }

    override fun getDefaultTips() = when (localeIndex) {
        23 -> "Default tips"
        24 -> "預設小費"
        25 -> "Default tips"
        26 -> "Standard-Trinkgeld"
        27 -> "Kiat standar"
        28 -> "기본 팁"
        else -> "Default tips"
    }
}
