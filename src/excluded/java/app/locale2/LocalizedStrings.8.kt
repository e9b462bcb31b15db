package app.locale2

import actions.ActionProvider
import app.api.ThrowingTransformer
import cancellation.CancellationStrings
import app.core3.TraceSink
import model.Describable
import text.MessageFormatter
import labels.LabelProvider
import app.localization.MessageSource
import app.message.MessageProvider
import app.strings.TextFormatter

// Holds the per-variant user-facing text lookups, each selected by the variant number.
open class LocalizedStrings(@JvmField val variant: Int) :
    LabelProvider, MessageProvider, ThrowingTransformer<PackedScore, HexL2>, ActionProvider, Describable, TraceSink, CancellationStrings, MessageSource {

    /**
     * Every getter switches on the same variant number. Only 23 to 28 have their own text, and any
     * other value, including 0 or a negative number, falls through to the else branch. A new
     * variant needs a branch in every method, or it silently gets the fallback text.
     */
    override fun getTopUpPrompt() = when (variant) {
        23 -> "Për të vazhduar, rimbushni balancën tuaj ose zgjidhni një mënyrë tjetër pagese"
        24 -> "要继续，请充值余额或者选择其他支付方式。"
        25 -> "Waardeer je saldo op of kies een andere betaalmethode om door te gaan."
        26 -> "To proceed, top up your balance or choose another payment method"
        27 -> "Fylltu á inneign eða veldu aðra greiðsluleið til að halda áfram."
        28 -> "Kugira ngo ukomeze, ongera amafaranga kw'asigaye cyangwa\u00a0uhitemo ubundi buryo bwo kwishyura"
        else -> "To proceed, top up your balance or choose another payment method"
    }

    /**
     * The else text here differs from variant 26. Unmatched variants do not always get the same
     * string as 26, so check each method's fallback separately.
     */
    override fun getTimeBeforeShift() = when (variant) {
        23 -> "Koha para ndryshimit"
        24 -> "轮班前时间"
        25 -> "Tijd voor werktijd"
        26 -> "დრო გადაწევის შემდეგ"
        27 -> "Tími fyrir skiptingu"
        28 -> "Igihe gisigaye mbere y'uko abakozi basimburane"
        else -> "Masa sebelum peralihan"
    }

    /**
     * The limit string is appended after the label exactly as passed in, with no formatting. For
     * example, variant 25 with "10%" returns "Kortingslimiet: 10%".
     */
    override fun formatDiscountLimit(limit: String) = when (variant) {
        23 -> TextFormatter.concat("Limiti i zbritjes: ", limit)
        24 -> TextFormatter.concat("折扣上限：", limit)
        25 -> TextFormatter.concat("Kortingslimiet: ", limit)
        26 -> TextFormatter.concat("Discount limit: ", limit)
        27 -> TextFormatter.concat("Hámarks afsláttur: ", limit)
        28 -> TextFormatter.concat("Umubare ntarengwa wo kugabanya igiciro: ", limit)
        else -> TextFormatter.concat("Discount limit: ", limit)
    }

    /**
     * The tip is wrapped between a leading word and a closing mark. Variant 24 uses full-width
     * punctuation instead of ". ". For example, variant 25 with "2 €" returns "Fooi 2 €.".
     */
    override fun formatTip(tip: String) = when (variant) {
        23 -> MessageFormatter.concat("Bakshish ", tip, ".")
        24 -> MessageFormatter.concat("小费：", tip, "。")
        25 -> MessageFormatter.concat("Fooi ", tip, ".")
        26 -> MessageFormatter.concat("Tip ", tip, ".")
        27 -> MessageFormatter.concat("Ráð ", tip, ".")
        28 -> MessageFormatter.concat("Agashimwe ", tip, ".")
        else -> MessageFormatter.concat("Tip ", tip, ".")
    }

    override fun getSetDropOffAddress() = when (variant) {
        23 -> "Vendos adresën e zbritjes"
        24 -> "设置下车地址"
        25 -> "Afzetadres instellen"
        26 -> "Set drop-off address"
        27 -> "Stilla heimilisfang áfangastaðar"
        28 -> "Kugena aderesi y'aho usigara"
        else -> "Set drop-off address"
    }

    /**
     * Variant 26 puts the place first and the suffix after it, through join instead of concat.
     * Other variants put a prefix before the place. Keep that argument order when editing, or the
     * suffix ends up in front of the place.
     */
    override fun formatFrom(place: String) = when (variant) {
        23 -> TextFormatter.concat("Nga ", place)
        24 -> TextFormatter.concat("大概", place)
        25 -> TextFormatter.concat("Van ", place)
        26 -> TextFormatter.join(place, "-დან")
        27 -> TextFormatter.concat("Frá ", place)
        28 -> TextFormatter.concat("Uhereye ku ", place)
        else -> TextFormatter.concat("Daripada ", place)
    }

    override fun getNoServiceAvailable() = when (variant) {
        23 -> "Oops, nuk ka shërbim në dispozicion për kërkesën tuaj."
        24 -> "糟糕，您的请求没有可用的资费。"
        25 -> "Oeps, er is geen beschikbare service voor u verzoek."
        26 -> "Sorry, there is no available service for your request."
        27 -> "Úps, það er engin tiltæk gjaldskrá fyrir þína beiðni."
        28 -> "Ayiiii! Nta biciro biboneka ku busabe bwawe."
        else -> "Ups, tiada perkhidmatan tersedia untuk permintaan anda."
    }

    override fun getEntrance() = when (variant) {
        23 -> "Hyrja"
        24 -> "入口"
        25 -> "Ingang"
        26 -> "Entrance"
        27 -> "Inngangur"
        28 -> "Ubwinjiriro"
        else -> "Entrance"
    }

    override fun getFoodAndGrocery() = when (variant) {
        23 -> "Ushqime dhe artikuj ushqimorë"
        24 -> "食杂"
        25 -> "Voeding en boodschappen"
        26 -> "Food & Grocery"
        27 -> "Matur og matvörur"
        28 -> "Ibiryo n'ibiribwa"
        else -> "Food & Grocery"
    }

    override fun getThirtyMinDelivery() = when (variant) {
        23 -> "Dorëzim 30 minuta"
        24 -> "30 分钟配送"
        25 -> "Bezorgin in 30 min."
        26 -> "30-mins Delivery"
        27 -> "30 mín. sending"
        28 -> "Kugezwaho icyatumijwe mu minota 30"
        else -> "30-mins Delivery"
    }

    override fun getDiscountCoupon() = when (variant) {
        23 -> "Kupon zbritje"
        24 -> "优惠券"
        25 -> "Coupon korting"
        // Variant 26 and the fallback can each differ per method. Change them independently.
        26 -> "ფასდაკლება"
        27 -> "Afsláttar miðar"
        28 -> "Agatike ko kugabanya igiciro"
        else -> "Diskaun kupon"
    }

    override fun getGrocery() = when (variant) {
        23 -> "Ushqimore"
        24 -> "杂货"
        25 -> "Boodschappen"
        26 -> "Grocery"
        27 -> "Matvöruverslun"
        28 -> "Ibiribwa"
        else -> "Grocery"
    }

    override fun getMarketplace() = when (variant) {
        23 -> "Treg"
        24 -> "市场"
        25 -> "Marktplaats"
        26 -> "Marketplace"
        27 -> "Markaðsstaður"
        28 -> "Iguriro"
        else -> "Marketplace"
    }

    /**
     * The method name is inserted in the middle of the sentence. For example, variant 26 with
     * "Card" returns "To use Card to pay for the order, please set a drop-off address."
     */
    override fun formatUseToPay(method: String) = when (variant) {
        23 -> MessageFormatter.concat("Për të përdorur ", method, " për të paguar porosinë, ju lutemi vendosni një adresë zbritjeje.")
        24 -> MessageFormatter.concat("要使用 ", method, " 支付订单，请设置下车地址。")
        25 -> MessageFormatter.concat("Stel het afzetadres in om ", method, " te gebruiken voor het betalen voor de bestelling.")
        26 -> MessageFormatter.concat("To use ", method, " to pay for the order, please set a drop-off address.")
        // Variant 27 places the method near the end of the sentence instead of after the opening
        // words. Only the argument position changes; the call shape stays the same.
        27 -> MessageFormatter.concat("Stilltu heimilisfang áfangastaðar til að greiða fyrir pöntunina með ", method, ".")
        28 -> MessageFormatter.concat("Kugira ngo ukoreshe ", method, " mu kwishyura icyatumijwe, shyiraho aderesi y'aho usigara.")
        else -> MessageFormatter.concat("To use ", method, " to pay for the order, please set a drop-off address.")
    }

    override fun getDelivery() = when (variant) {
        23 -> "Dorëzimi"
        24 -> "配送"
        25 -> "Bezorging"
        26 -> "Delivery"
        27 -> "Heimsending"
        28 -> "Kugezwaho icyatumijwe"
        else -> "Delivery"
    }

    override fun getEats() = when (variant) {
        23 -> "Ushqim"
        24 -> "食品"
        25 -> "Eten"
        26 -> "Eats"
        27 -> "Matvöruverslanir"
        28 -> "Eats"
        else -> "Eats"
    }

    override fun getWhereAreYouGoing() = when (variant) {
        23 -> "Ku do të shkoni?"
        24 -> "您要去哪里？"
        25 -> "Waar ga je naartoe?"
        26 -> "Where are you going?"
        27 -> "hvert ertu að fara?"
        28 -> "Ugiye he?"
        else -> "Where are you going?"
    }

    override fun getConfirmPickUpPoint() = when (variant) {
        23 -> "Konfirmo pikën e marrjes"
        24 -> "确认上车点"
        25 -> "Bevestig ophaaladres"
        26 -> "Confirm pick-up point"
        27 -> "Staðfestu áfangastað"
        28 -> "Kwemeza aho kugufatira"
        else -> "Confirm pick-up point"
    }

    /**
     * Calls here do nothing, so counting by name has no effect through this class. The name is
     * accepted and ignored, whether it is empty or a duplicate.
     */
    override fun incrementMetric(name: String) {
        // No-op.
    }

    override fun getConfirmPrompt() = when (variant) {
        23 -> "A jeni i sigurt?"
        24 -> "确定吗？"
        25 -> "Weet u het zeker?"
        26 -> "Are you sure?"
        27 -> "Ertu viss?"
        28 -> "Ni byo koko?"
        else -> "Are you sure?"
    }

    /**
     * Each branch builds the text in two steps. startBuilder takes the leading pieces, and
     * appendAndBuild appends the rest and returns the finished string. All four arguments are
     * inserted verbatim, so the link goes in as given.
     */
    override fun formatInviteMessage(code: String, discount: String, service: String, link: String) = when (variant) {
        23 -> MessageFormatter.appendAndBuild(
            MessageFormatter.startBuilder("Ej! Përdorni kodin e ftesës sime, ", code, ", dhe fitoni ", discount, " zbritje me "),
            service, ". Shkarkoni aplikacionin tani ", link
        )
        // In this variant, service comes before discount. So the startBuilder call takes code and
        // service, and appendAndBuild takes discount and link. The other variants split the
        // arguments as code and discount, then service and link. Every variant must still use all
        // four arguments exactly once.
        24 -> MessageFormatter.appendAndBuild(
            MessageFormatter.startBuilder("嘿！试用我的邀请码", code, "并使用", service, "获取"),
            discount, "折扣优惠。立即下载应用", link
        )
        25 -> MessageFormatter.appendAndBuild(
            MessageFormatter.startBuilder("He! Gebruik mijn uitnodigingscode ", code, ", en krijg een ", discount, " korting met "),
            service, ". Download de app nu ", link
        )
        26 -> MessageFormatter.appendAndBuild(
            MessageFormatter.startBuilder("Hey! Use my invite code, ", code, ", and get a ", discount, " discount with "),
            service, ". Download app now ", link
        )
        27 -> MessageFormatter.appendAndBuild(
            MessageFormatter.startBuilder("Hæ! notaðu boðskóðann minn ", code, ", og fáðu afslátt ", discount, " með "),
            service, ". hlaða appi niður ", link
        )
        28 -> MessageFormatter.appendAndBuild(
            MessageFormatter.startBuilder("Uraho! Koresha kode y'ubutumire yanjye, ", code, ", maze ugabanyirijzwe igiciro ", discount, " kuri "),
            service, ". Ubu, kurura porogaramu ", link
        )
        else -> MessageFormatter.appendAndBuild(
            MessageFormatter.startBuilder("Hey! Use my invite code, ", code, ", and get a ", discount, " discount with "),
            service, ". Download app now ", link
        )
    }

    /**
     * This message names insufficient funds as the cause of the failure. getNotEnoughFunds below
     * gives the short form of the same condition.
     */
    override fun getPaymentFailedMessage() = when (variant) {
        23 -> "Pagesa juaj dështoi për shkak të fondeve të pamjaftueshme në llogarinë tuaj. Ju lutemi përdorni një mënyrë tjetër pagese."
        24 -> "您的付款因账户资金不足而失败。请使用其他付款方式。"
        25 -> "Uw betaling is mislukt omdat er onvoldoende geld op uw rekening staat. Gebruik een andere betaalmethode."
        26 -> "Your payment failed due to insufficient funds in your account. Please use a different payment method."
        27 -> "Greiðslan tókst ekki vegna þess að innistæðan á reikningnum nægir ekki. Notaðu annan greiðslumáta."
        28 -> "Ubwishyu bwawe bwanze bitewe ni uko udafite amafaranga ahagije kuri konti yawe. Koresha ubundi buryo bwo kwishyura."
        else -> "Your payment failed due to insufficient funds in your account. Please use a different payment method."
    }

    override fun getNotEnoughFunds() = when (variant) {
        23 -> "Nuk ka fonde të mjaftueshme"
        24 -> "资金不足"
        25 -> "Onvoldoende saldo"
        26 -> "Not enough funds"
        27 -> "Ekki nægileg innistæða"
        28 -> "Si amafaranga ahagije"
        else -> "Not enough funds"
    }

    override fun getCancelOrder() = when (variant) {
        23 -> "Anullo porosinë"
        24 -> "取消订单"
        25 -> "Bestelling annuleren"
        26 -> "შეკვეთის გაუქმება"
        27 -> "Afþakka pöntun"
        28 -> "Guhagarika icyatumijwe"
        else -> "Batalkan pesanan"
    }

    override fun getSelectPickUpPointPrompt() = when (variant) {
        23 -> "Ju lutemi zgjidhni një pikë marrjeje të lejuar për porosinë nga lista më poshtë"
        24 -> "请从下方列表中选择订单允许的上车点"
        25 -> "Selecteer een ophaalpunt dat is toegestaan voor de bestelling uit de onderstaande lijst"
        26 -> "Please select a pick-up point allowed for the order from the list below"
        27 -> "Veldu leyfilegan upphafsstað fyrir pöntunina úr listanum hér fyrir neðan"
        28 -> "Hitamo aho kugufatira hemewe mu cyatumijwe uhereye ku rutonde rukurikira"
        else -> "Please select a pick-up point allowed for the order from the list below"
    }

    /**
     * This is a single long sentence block with no parameters. It is returned whole, so any line
     * breaks come from the caller's layout.
     */
    override fun getExcessiveCancellationWarning() = when (variant) {
        23 -> "Vumë re se po anuloni shumë porosi. Ju lutemi na kontaktoni përmes telefonit ose emailit, dhe ne do të jemi të lumtur t'ju ndihmojmë. Nëse vazhdoni të anuloni porositë, do të duhet ta pezullojmë përkohësisht llogarinë tuaj."
        24 -> "我们注意到您取消了许多订单。请通过电话或电子邮件联系我们，我们将尽全力帮助您。如果您继续取消订单，我们将不得不暂停您的帐户。"
        25 -> "We hebben geconstateerd dat u veel bestellingen annuleert. Neem telefonisch of via e-mail contact met ons op, dan helpen wij u graag. Als u bestellingen blijft annuleren, moeten we uw account tijdelijk schorsen."
        26 -> "We noticed you’re cancelling many orders. Please contact us via phone or email, and we will gladly assist you. If you continue cancelling orders, we’ll have to temporarily suspend your account."
        27 -> "Við tókum eftir að þú aflýsir mörgum ferðum. Hafðu samband við okkur í gegnum síma eða tölvupóst og við aðstoðum þig með ánægju. Ef þú heldur áfram að aflýsa ferðum verðum við að loka reikningnum þínum tímabundið."
        28 -> "Twabonye ko uri guhagarika ibyatumijwe byinshi. Bitumenyeshe uduhamagaye kuri telefone cyangwa utwandikiye kuri imeyiri kandi tuzashimishwa no kugufasha. Nukomeza guhagarika ibyatumijwe, dushobora guhagarika konti yawe by'igihe gito."
        else -> "We noticed you’re cancelling many orders. Please contact us via phone or email, and we will gladly assist you. If you continue cancelling orders, we’ll have to temporarily suspend your account."
    }

    override fun getCodeActiveMessage() = when (variant) {
        23 -> "Kodi është aktiv!"
        24 -> "您的代码生效了！"
        25 -> "Je code werkt!"
        26 -> "Code is active!"
        27 -> "miðinn þinn virkar!"
        28 -> "Kode iri gukora!"
        else -> "Code is active!"
    }

    override fun getMinimumFare() = when (variant) {
        23 -> "Tarifa minimale"
        24 -> "最低车费"
        25 -> "Minimum bedrag"
        26 -> "მინიმალური ღირებულება"
        27 -> "Lágmarks fargjald"
        28 -> "Amafaranga y'urugendo make"
        else -> "Tambang minimum"
    }

    /**
     * Some variants return the same text as getDelivery, and variant 27 differs from it. Keep the
     * two methods separate.
     */
    override fun getDeliveryLabel() = when (variant) {
        23 -> "Dorëzimi"
        24 -> "配送"
        25 -> "Bezorging"
        26 -> "Delivery"
        27 -> "Afhending"
        28 -> "Kugezwaho icyatumijwe"
        else -> "Delivery"
    }
}
