package app.locale2

import actions.ActionProvider
import cancellation.CancellationStrings
import labels.LabelProvider
import messages.MessageProvider
import model.Describable
import alerts.AlertStringProvider
import logs.LogStringProvider
import validation.ValidationErrorProvider

// Localized texts. [locale] selects the language; values without their own
// translation fall back to a default text.
open class LocalizedStrings(val locale: Int) :
    LabelProvider,
    MessageProvider,
    ActionProvider,
    CancellationStrings,
    Describable,
    AlertStringProvider,
    LogStringProvider,
    ValidationErrorProvider {

    // ─────────────────────────────────────────────────────────────────────────
    // PaymentVerificationMessage
    // ─────────────────────────────────────────────────────────────────────────
    override fun getPaymentVerificationMessage(): String = when (locale) {
        // A locale outside 23 to 28 falls through to the else branch. Here that branch gives the
        // same text as locale 26.
        23 -> "Kërkohet verifikim shtesë për të përfunduar pagesën tuaj. Ju lutemi ndiqni udhëzimet nga banka juaj për të vazhduar."
        24 -> "需要进行额外的验证才能完成您的付款。请按照银行的指示进行操作。"
        25 -> "Aanvullende verificatie is vereist om uw betaling te voltooien. Volg de instructies van uw bank om door te gaan."
        26 -> "Additional verification is required to complete your payment. Please follow the instructions from your bank to proceed."
        27 -> "Frekari staðfestingar er þörf til að ljúka við greiðsluna. Fylgdu leiðbeiningum bankans til að halda áfram."
        28 -> "Harasabwa irindi genzura kugira ngo urangize kwishyura. Kurikiza amabwiriza yatanzwe na banki mukorana kugira ngo ukomeze."
        else -> "Additional verification is required to complete your payment. Please follow the instructions from your bank to proceed."
    }

    // ─────────────────────────────────────────────────────────────────────────
    // NoDriverMessage
    // ─────────────────────────────────────────────────────────────────────────
    override fun getNoDriverMessage(): String = when (locale) {
        // The else branch here does not match locale 26; an unlisted locale gets a different
        // fallback text than 26 does. The "\n" splits the message into two lines when shown.
        23 -> "Duket sikur askush nuk mund të pranojë rezervimin tuaj :(\nJu lutem, provoni më vonë"
        24 -> "似乎没有司机可以接受您的预订 :(\n请稍后再试"
        25 -> "Het lijkt erop dat niemand uw bestelling kan accepteren :(\nProbeer het later opnieuw."
        26 -> "Looks like no one can accept your order :(\nPlease try again later"
        27 -> "Lítur út fyrir að enginn geti tekið ferðina :(\nPlease, try later"
        // "\'" inside a Kotlin string is just an apostrophe. The escape has no effect on the text
        // and can be kept or dropped.
        28 -> "Birasa nk\'aho nta n\'umwe ushobora kwakira serivisi wasabye mbere :(\nUze kongera kugerageza"
        else -> "Nampaknya tidak ada yang dapat mengambil tempahan anda :(\nSila cuba lagi kemudian"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // DebtBeforeOrderMessage
    // ─────────────────────────────────────────────────────────────────────────
    override fun getDebtBeforeOrderMessage(): String = when (locale) {
        23 -> "Ju lutemi shlyeni borxhin tuaj për të bërë një porosi të re."
        24 -> "请偿还您的债务以下达新订单。"
        25 -> "Betaal je schuld om een nieuwe bestelling te plaatsen."
        26 -> "Please pay off your debt to place a new order."
        27 -> "Vinsamlegast greiddu skuld þína til að setja inn nýja pöntun."
        28 -> "Ishyura umwenda kugira ngo utumize igishya."
        else -> "Please pay off your debt to place a new order."
    }

    // ─────────────────────────────────────────────────────────────────────────
    // DiscountMessage(discount, orders, service, pluralForm) — singular wording
    // only for the "one" plural form; a null form counts as "other"
    // ─────────────────────────────────────────────────────────────────────────
    override fun getDiscountMessage(discount: String, orders: String, service: String, pluralForm: String?): String = when (locale) {
        // Only the exact value "one" picks the singular text; null, "zero", "two", "few", "many"
        // and any other value all take the plural text. For example, a form of "one" with orders
        // "1" gives "bestelling", while a null form with orders "1" gives "bestellingen".
        25 -> if (pluralForm != "one") "U krijgt $discount korting op $orders bestellingen bij $service. Het geldt voor elke service die u kiest!" else "U krijgt $discount korting op $orders bestelling bij $service. Het geldt voor elke service die u kiest!"
        26 -> if (pluralForm != "one") "You get $discount discount on $orders orders with $service. It works for any service you choose!" else "You get $discount discount on $orders order with $service. It works for any service you choose!"
        27 -> if (pluralForm != "one") "Þú færð $discount afslátt af $orders pöntunum hjá $service. Afslátturinn gildir fyrir alla þjónustu sem þú velur!" else "Þú færð $discount afslátt af $orders pöntun hjá $service. Afslátturinn gildir fyrir alla þjónustu sem þú velur!"
        // Every branch of this inner when returns the same text, so the plural form never changes
        // the result for locale 28. Each branch is still listed by its own form name, so any of
        // them can be given its own wording without touching the rest.
        28 -> when (pluralForm) {
            "one" -> "Ugabanyirizwa $discount ku byo watumije $orders mu kigo cya $service. Bikora ku bwoko bwa serivisi uhitamo!"
            "two" -> "Ugabanyirizwa $discount ku byo watumije $orders mu kigo cya $service. Bikora ku bwoko bwa serivisi uhitamo!"
            "few" -> "Ugabanyirizwa $discount ku byo watumije $orders mu kigo cya $service. Bikora ku bwoko bwa serivisi uhitamo!"
            "many" -> "Ugabanyirizwa $discount ku byo watumije $orders mu kigo cya $service. Bikora ku bwoko bwa serivisi uhitamo!"
            "zero" -> "Ugabanyirizwa $discount ku byo watumije $orders mu kigo cya $service. Bikora ku bwoko bwa serivisi uhitamo!"
            else -> "Ugabanyirizwa $discount ku byo watumije $orders mu kigo cya $service. Bikora ku bwoko bwa serivisi uhitamo!"
        }

        // Both sides of this if are identical, so the plural form never changes the result for
        // locale 23. The check is kept in the same shape as the other locales so a singular
        // wording can be dropped in.
        23 -> if (pluralForm != "one") "Ju merrni $discount zbritje në $orders porosi me $service. Kjo vlen për çdo lloj shërbimi që zgjidhni!" else "Ju merrni $discount zbritje në $orders porosi me $service. Kjo vlen për çdo lloj shërbimi që zgjidhni!"
        // Locale 24 ignores the plural form altogether, and the placeholders come in a different
        // order than in the other texts: service, then orders, then discount. Callers must pass
        // each value by its parameter name, not by its place in the sentence.
        24 -> "您获得了 $service 的 $orders 个订单的 $discount 优惠。此优惠适用于您所选择的任何资费！"
        else -> if (pluralForm != "one") "You get $discount discount on $orders orders with $service. It works for any service you choose!" else "You get $discount discount on $orders order with $service. It works for any service you choose!"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getCancelOrderLabel2
    // ─────────────────────────────────────────────────────────────────────────
    override fun getCancelOrderLabel2(): String = when (locale) {
        23 -> "Anulo porosinë"
        24 -> "取消订单"
        25 -> "Bestelling annuleren"
        26 -> "Cancel order"
        27 -> "Hætta við pöntun"
        28 -> "Guhagarika icyatumijwe"
        else -> "Cancel order"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getDriverOnWayLabel
    // ─────────────────────────────────────────────────────────────────────────
    override fun getDriverOnWayLabel(): String = when (locale) {
        23 -> "Shoferi është duke ardhur"
        24 -> "司机已在路上"
        25 -> "Chauffeur is onderweg"
        // For this method the locale 26 text is written in a different script than the 26 texts in
        // most other methods. The else text also differs from 26, so each method picks its own
        // fallback for unlisted locales.
        26 -> "მძღოლი გზაშია"
        27 -> "Bílstjóri á leiðinni"
        28 -> "Umushoferi ari mu nzira"
        else -> "Pemandu dalam perjalanan"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getDriverRemovedMessage
    // ─────────────────────────────────────────────────────────────────────────
    override fun getDriverRemovedMessage(): String = when (locale) {
        // Here too the else text is separate from locale 26. Changing the 26 text does not change
        // what unlisted locales see.
        23 -> "Shoferi u shkarkua nga kjo porosi"
        24 -> "已从该订单撤销司机"
        25 -> "Chauffeur is verwijderd van deze bestelling"
        26 -> "Driver was removed from this order"
        27 -> "Bílstjóra var vísað frá pönntun"
        28 -> "Umushoferi yakuwe muri iki cyatumijwe"
        else -> "Pemandu telah diberhentikan dari pesanan ini"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getOrderCancelledLabel
    // ─────────────────────────────────────────────────────────────────────────
    override fun getOrderCancelledLabel(): String = when (locale) {
        // Locale 26 and the else branch return different texts in this method. Editing one does
        // not affect the other.
        23 -> "Porosia u anullua"
        24 -> "订单已取消"
        25 -> "Bestelling geannuleerd"
        26 -> "შეკვეთა გაუქმებულია"
        27 -> "Pöntun afþökkuð"
        28 -> "Icyatumijwe cyahagaritswe"
        else -> "Pesanan Dibatalkan"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getOrderCancelledPrompt
    // ─────────────────────────────────────────────────────────────────────────
    override fun getOrderCancelledPrompt(): String = when (locale) {
        // The "\n" puts the follow-up question on its own line. Some texts have a space before
        // ":(" and some have no space, so the line break lands the same way in all of them.
        23 -> "Porosia juaj është anulluar:\nDoni të bëni një porosi të re?"
        24 -> "您的订单已取消 :(\n开始新订单？"
        25 -> "Uw bestelling is geannuleerd:(\nWilt u een nieuwe plaatsen?"
        26 -> "თქვენი შეკვეთა გაუქმებულია :(\nგავაკეთოთ ახალი შეკვეთა?"
        // Only the first line of this text is in the locale's own wording; the part after "\n" is
        // the same sentence as in locale 26 style texts.
        27 -> "Pöntun þín hefur verið afþökkuð:(\nStart a new one?"
        28 -> "Icyo watumije cyagaritswe :(\nGutangira igishya?"
        else -> "Pesanan anda telah dibatalkan :(\nMulakan yang baru?"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getActivateLabel
    // ─────────────────────────────────────────────────────────────────────────
    override fun getActivateLabel(): String = when (locale) {
        23 -> "Aktivizo"
        24 -> "激活"
        25 -> "Activeren"
        26 -> "Activate"
        27 -> "Virkja"
        28 -> "Gufungura"
        else -> "Activate"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getCancelOrderButtonText
    // ─────────────────────────────────────────────────────────────────────────
    override fun getCancelOrderButtonText(): String = when (locale) {
        // This method and getCancelOrderLabel2 return the same text for locale 24 and for locale
        // 28, but not for the other locales. Keep both in step only where that match is wanted.
        23 -> "Anullo porosinë"
        24 -> "取消订单"
        25 -> "Bestelling annuleren"
        26 -> "შეკვეთის გაუქმება"
        27 -> "Afþakka pöntun"
        28 -> "Guhagarika icyatumijwe"
        else -> "Batalkan pesanan"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getEmergencyButtonLabel
    // ─────────────────────────────────────────────────────────────────────────
    override fun getEmergencyButtonLabel(): String = when (locale) {
        23 -> "Butoni i emergjencës"
        24 -> "紧急按钮"
        25 -> "Noodknop"
        26 -> "Emergency button"
        27 -> "Neyðarhnappur"
        28 -> "Ibuto yo guhamagara byihutirwa"
        else -> "Emergency button"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getAddressLabel
    // ─────────────────────────────────────────────────────────────────────────
    override fun getAddressLabel(): String = when (locale) {
        23 -> "Adresa"
        24 -> "地址"
        25 -> "Adres"
        26 -> "Address"
        27 -> "Heimilisfang"
        28 -> "Aderesi"
        else -> "Address"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getVehicleAndDriverLabel
    // ─────────────────────────────────────────────────────────────────────────
    override fun getVehicleAndDriverLabel(): String = when (locale) {
        23 -> "Automjeti dhe shoferi"
        24 -> "车辆与司机"
        25 -> "Voertuig en chauffeur"
        26 -> "Vehicle & driver"
        27 -> "Ökutæki og ökumaður"
        28 -> "Imodoka n\'umushoferi"
        else -> "Vehicle & driver"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getPaymentLabel
    // ─────────────────────────────────────────────────────────────────────────
    override fun getPaymentLabel(): String = when (locale) {
        23 -> "Pagesa"
        24 -> "付款"
        25 -> "Betaling"
        // The else branch differs from locale 26, so unlisted locales get their own payment text.
        26 -> "გადასახადი"
        27 -> "Greiðsla"
        28 -> "Ubwishyu"
        else -> "Pembayaran"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getPickUpText
    // ─────────────────────────────────────────────────────────────────────────
    override fun getPickUpText(time: String): String = when (locale) {
        // The branch order here differs from the other methods (25 to 28 come before 23 and 24).
        // when compares each value in turn and the numbers are distinct, so the order does not
        // change the result.
        25 -> "Ophalen om $time"
        26 -> "Pick up at $time"
        27 -> "Sækja kl $time"
        28 -> "Kugufata saa $time"
        23 -> "Marrja në $time"
        // Curly braces keep the template from reading the CJK characters that follow as part of
        // the variable name; without them, "$time上车" would name a variable that does not exist.
        24 -> "在${time}上车"
        else -> "Pick up at $time"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getDriverBonusLabel
    // ─────────────────────────────────────────────────────────────────────────
    override fun getDriverBonusLabel(): String = when (locale) {
        23 -> "Bonusi për shoferin"
        24 -> "给司机的奖金"
        25 -> "Bonus voor chauffeur"
        26 -> "Bonus for driver"
        27 -> "Bónus fyrir bílstjóra"
        28 -> "Agahimbazamusyi k\'umushoferi"
        else -> "Bonus for driver"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getPaymentMethodLabel
    // ─────────────────────────────────────────────────────────────────────────
    override fun getPaymentMethodLabel(): String = when (locale) {
        23 -> "Mënyra e pagesës"
        24 -> "付款方式"
        25 -> "Betaalmethode"
        26 -> "Payment method"
        27 -> "Greiðslumáti"
        28 -> "Uburyo bwo kwishyura"
        else -> "Payment method"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getFastDeliveryLabel
    // ─────────────────────────────────────────────────────────────────────────
    override fun getFastDeliveryLabel(): String = when (locale) {
        23 -> "Dorëzim i shpejtë"
        24 -> "快速配送"
        25 -> "Snelle bezorging"
        26 -> "Fast Delivery"
        27 -> "Hraðsending"
        28 -> "Kugezwaho icyatumijwe byihuse"
        else -> "Fast Delivery"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getCouponsLabel
    // ─────────────────────────────────────────────────────────────────────────
    override fun getCouponsLabel(): String = when (locale) {
        23 -> "Kuponët tuaj"
        24 -> "您的优惠券"
        25 -> "Uw coupons"
        26 -> "Your coupons"
        27 -> "Þínir afsláttarmiðar"
        28 -> "Udutike twawe"
        else -> "Your coupons"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getMyOrdersLabel
    // ─────────────────────────────────────────────────────────────────────────
    override fun getMyOrdersLabel(): String = when (locale) {
        23 -> "Porositë e mia"
        24 -> "我的订单"
        25 -> "Mijn bestellingen"
        26 -> "My orders"
        27 -> "Pantanirnar mínar"
        28 -> "Ibyo natumije"
        else -> "My orders"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getDropOffText
    // ─────────────────────────────────────────────────────────────────────────
    override fun getDropOffText(time: String): String = when (locale) {
        // As in getPickUpText, the branches are listed out of numeric order. Any branch can be
        // moved without changing the result.
        25 -> "Afzetten om $time"
        26 -> "Drop off at $time"
        27 -> "Leggja afstað kl $time"
        28 -> "Kugusiga saa $time"
        23 -> "Zbritja në $time"
        // The braces end the template name before the characters that follow, just as in
        // getPickUpText.
        24 -> "在${time}下车"
        else -> "Drop off at $time"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getTryAnotherAddressMessage
    // ─────────────────────────────────────────────────────────────────────────
    override fun getTryAnotherAddressMessage(): String = when (locale) {
        23 -> "Mund të provoni një adresë tjetër"
        24 -> "您可以尝试其他地址"
        25 -> "U kunt een ander adres proberen"
        26 -> "You can try another address"
        27 -> "Þú getur prófað annað heimilisfang"
        28 -> "Ushobora kugerageza indi aderesi"
        else -> "You can try another address"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getCardTopUpUnavailableMessage
    // ─────────────────────────────────────────────────────────────────────────
    override fun getCardTopUpUnavailableMessage(): String = when (locale) {
        23 -> "Rimbushja me kartë nuk është e disponueshme"
        24 -> "使用银行卡充值不可用"
        25 -> "Opwaarderen met kaart is niet beschikbaar"
        26 -> "Top-up by card is not available"
        27 -> "Áfylling með korti er ekki í boði"
        28 -> "Kongeraho amafaranga ukoresheje ikarita ntibikunda"
        else -> "Top-up by card is not available"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getDeleteDestinationErrorMessage
    // ─────────────────────────────────────────────────────────────────────────
    override fun getDeleteDestinationErrorMessage(): String = when (locale) {
        23 -> "Nuk mund ta fshini pikën e destinacionit"
        24 -> "您无法删除目的地"
        25 -> "U kunt het bestemmingspunt niet verwijderen"
        26 -> "You can\u2019t delete destination point"
        27 -> "Þú getur ekki eytt áfangastaðnum"
        28 -> "Ntushobora gusiba aho ugiye"
        else -> "You can\u2019t delete destination point"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getMenuLabel
    // ─────────────────────────────────────────────────────────────────────────
    override fun getMenuLabel(): String = when (locale) {
        23 -> "Menyja"
        24 -> "菜单"
        25 -> "Menu"
        26 -> "Menu"
        27 -> "Valmynd"
        28 -> "Meni"
        else -> "Menu"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getOrderReassignedMessage
    // ─────────────────────────────────────────────────────────────────────────
    override fun getOrderReassignedMessage(): String = when (locale) {
        // The else text differs from locale 26 here, just as in the other driver and order status
        // messages.
        23 -> "Porosia ju caktua një shoferi tjetër"
        24 -> "订单已被重新分配给另一名司机"
        25 -> "De bestelling is toegewezen aan een andere chauffeur"
        26 -> "The order was reassigned to another driver"
        27 -> "Pönntunin var send á annann bílstjóra"
        28 -> "Icyatumijwe cyongewe guhabwa undi mushoferi"
        else -> "Pesanan telah ditugaskan semula kepada pemandu yang lain"
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getThirdPartyOnlyMessage
    // ─────────────────────────────────────────────────────────────────────────
    override fun getThirdPartyOnlyMessage(): String = when (locale) {
        23 -> "Vetëm shërbimet e palës së tretë"
        24 -> "仅第三方服务"
        25 -> "Alleen dienstverlening van derden"
        26 -> "Only third-party services"
        27 -> "Eingöngu önnur þjónusta"
        // This text uses a plain ASCII apostrophe, not the "\'" escape seen in other locale 28
        // texts. Both give the same character.
        28 -> "Serivisi z'abandi gusa"
        else -> "Only third-party services"
    }

}
