package app.locale2

import actions.ActionProvider
import cancellation.CancellationStrings
import model.Describable
import labels.LabelProvider
import messages.MessageProvider
import app.localization.MessageSource
import app.core3.TraceSink
import app.api.ThrowingTransformer

/**
 * Localized UI texts. [locale] selects the language (23 to 28); any other value
 * falls back to the default texts.
 */
class LocalizedStrings(@JvmField val locale: Int) : LabelProvider,
    MessageProvider, ActionProvider, CancellationStrings, Describable, TraceSink, ThrowingTransformer, MessageSource {

    /**
     * Every getter follows the same rule. Values 23 to 28 pick an explicit text, and anything
     * else, including 0, negatives or later codes, reaches else. A new language code needs a
     * branch in every method, or it shows the else text there.
     */
    override fun noDriversMessage(): String {
        return when (locale) {
            23 -> "Nuk paskeni fat sot"
            24 -> "所有司机目前都很忙"
            25 -> "Alle chauffeurs zijn momenteel bezet"
            26 -> "All drivers are busy right now"
            27 -> "Allir bílstjórar eru uppteknir eins og er"
            28 -> "Abashoferi bose barahuze ubu ngubu"
            else -> "Tiada nasib hari ini"
        }
    }

    /**
     * When a branch is added here, its counterpart in each other method must also be added, so
     * that one screen does not mix languages.
     */
    override fun driverAssignLaterMessage(): String {
        return when (locale) {
            23 -> "Shoferi juaj do të caktohet më vonë"
            24 -> "稍后将分配您的司机"
            25 -> "Je chauffeur wordt later toegewezen"
            26 -> "Your driver will be assigned later"
            27 -> "Bílstjóra verður úthlutað seinna"
            28 -> "Umushoferi wawe aragenwa mu nyuma"
            else -> "Your driver will be assigned later"
        }
    }

    /**
     * Used as an input hint, so it should stay short enough to fit an empty text field.
     */
    override fun enterPromoCodeHint(): String {
        return when (locale) {
            23 -> "Vendosni kodin tuaj"
            24 -> "输入代码"
            25 -> "Voer uw code in"
            26 -> "Enter promo code"
            27 -> "Sláðu inn kóðann þinn"
            28 -> "Andika kode yawe"
            else -> "Enter promo code"
        }
    }

    override fun orderStartedMessage(): String {
        return when (locale) {
            23 -> "Porosia ka filluar"
            24 -> "行程已开始"
            25 -> "De bestelling is gestart"
            26 -> "The order has started"
            27 -> "Pöntunin er byrjuð"
            28 -> "Icyatumijwe cyatangiye"
            else -> "The order has started"
        }
    }

    /**
     * Builds the invite text by splicing all four arguments in unchanged. Nothing is escaped or
     * trimmed, so an empty argument leaves its slot blank, for example "with  . Download".
     */
    override fun inviteFriendMessage(
        code: String,
        maxDiscount: String,
        provider: String,
        link: String
    ): String {
        // The argument order differs between branches: one language puts provider before
        // maxDiscount, so branches must not be rewritten by position. Each branch must keep all
        // four placeholders, or that language silently drops a value.
        return when (locale) {
            23 -> "Ej! Përdorni kodin e ftesës sime, ${code}, dhe fitoni një zbritje deri në ${maxDiscount} me ${provider}. Shkarkoni aplikacionin tani ${link}"
            24 -> "嘿！试用我的邀请码${code}并使用${provider}获取高达${maxDiscount}的免费预约优惠。立即下载应用${link}"
            25 -> "He! Gebruik mijn uitnodigingscode ${code}, en krijg een gratis bestelling tot ${maxDiscount} met ${provider}. Download de app nu ${link}"
            26 -> "Hey! Use my invite code, ${code}, and get a discount up to ${maxDiscount} with ${provider}. Download app now ${link}"
            27 -> "Hæ! notaðu boðskóðann minn ${code}, og fáðu afslátt ${maxDiscount} með ${provider}. hlaða appi niður ${link}"
            28 -> "Uraho! Koresha kode y'ubutumire yanjye, ${code}, maze ugabanyirizwe igiciro kugezaku ${maxDiscount} kuri ${provider}. Kurura porogaramu ubu ${link}"
            else -> "Hey! Use my invite code, ${code}, and get a discount up to ${maxDiscount} with ${provider}. Download app now ${link}"
        }
    }

    /**
     * invitationCount is passed as text and appended after a colon. Counting and number formatting
     * happen before this call.
     */
    override fun invitationsLeftMessage(invitationCount: String): String {
        return when (locale) {
            23 -> "Ftesa të mbetura: $invitationCount"
            24 -> "剩余邀请：$invitationCount"
            25 -> "Resterende uitnodigingen: $invitationCount"
            26 -> "Invitations left: $invitationCount"
            27 -> "pantanir eftir: $invitationCount"
            28 -> "Hasigaye ubutumire: $invitationCount"
            else -> "Invitations left: $invitationCount"
        }
    }

    /**
     * The trailing clause marks the field as optional. Changing the wording should keep that
     * meaning, because the text itself is the only cue shown.
     */
    override fun referralCodeHint(): String {
        return when (locale) {
            23 -> "Kodi i referimit, nëse keni një"
            24 -> "推荐代码（如有）"
            25 -> "Doorverwijscode, als je die hebt"
            26 -> "Referral code, if you have one"
            27 -> "Tilvísunarkóði, ef þú ert með einn"
            28 -> "Kode yo kurangira, niba hari iyo ufite"
            else -> "Referral code, if you have one"
        }
    }

    override fun lookingForDriverMessage(): String {
        return when (locale) {
            23 -> "Duke kërkuar një shofer"
            24 -> "正在寻找司机"
            25 -> "Op zoek naar een chauffeur"
            26 -> "Looking for a driver"
            27 -> "Í leit að ökumanni"
            28 -> "Gushakisha umushoferi"
            else -> "Looking for a driver"
        }
    }

    override fun driverAssignedMessage(): String {
        return when (locale) {
            23 -> "U caktua shoferi"
            24 -> "已安排司机"
            25 -> "Chauffeur toegewezen"
            26 -> "Driver assigned"
            27 -> "Bílstjóri"
            28 -> "Umushoferi yatanzwe"
            else -> "Pemandu yang ditugaskan"
        }
    }

    override fun cancelOrderLabel(): String {
        return when (locale) {
            23 -> "Anulo porosinë"
            24 -> "取消订单"
            25 -> "Bestelling annuleren"
            26 -> "Cancel order"
            27 -> "Hætta við pöntun"
            28 -> "Guhagarika icyatumijwe"
            else -> "Cancel order"
        }
    }

    /**
     * Both arguments go straight into the sentence. The caller formats link and appName; nothing
     * here checks or shortens them.
     */
    override fun shareAppMessage(
        appName: String,
        link: String
    ): String {
        // appName and link are placed verbatim. One branch has no space before link, so it runs
        // straight into the preceding word.
        return when (locale) {
            23 -> "Ej! Po ju ftoj të provoni aplikacionin $appName. Shkarkojeni këtu $link"
            24 -> "嘿！我正在邀请您试用${appName}应用。请在这里下载${link}"
            25 -> "He! Ik nodig je uit om de app $appName uit te proberen. Download deze hier $link"
            26 -> "Hey! I am inviting you to try $appName app. Download it here $link"
            27 -> "Hæ ég er að bjóða þér að prufa $appName app.Niðurhala hér$link"
            28 -> "Uraho! Ndagutumiye ngo ugerageza porogaramu ya $appName. Yikurure hano $link"
            else -> "Hey! I am inviting you to try $appName app. Download it here $link"
        }
    }

    /**
     * A label for an address field, so a noun phrase rather than a sentence.
     */
    override fun dropOffAddressLabel(): String {
        return when (locale) {
            23 -> "Adresa e zbritjes"
            24 -> "下车地址"
            25 -> "Afzetadres"
            26 -> "Drop-off address"
            27 -> "Heimilisfang áfangastaðar"
            28 -> "Aderesi y'aho usigara"
            else -> "Drop-off address"
        }
    }

    override fun paymentDeclinedMessage(): String {
        return when (locale) {
            23 -> "Pagesa u refuzua"
            24 -> "付款被拒"
            25 -> "Betaling geweigerd"
            26 -> "Payment declined"
            27 -> "Greiðsla hafnað"
            28 -> "Kwishyura byanze"
            else -> "Payment declined"
        }
    }

    /**
     * time is inserted as given, so its format comes from the caller and does not follow locale.
     * For example "14:05" reads the same in every branch.
     */
    override fun orderStartedAtMessage(time: String): String {
        return when (locale) {
            23 -> "Porosia filloi në $time"
            24 -> "行程于 $time 开始"
            25 -> "Bestelling gestart om $time"
            26 -> "Order started at $time"
            27 -> "Pöntun byrjaði klukkan $time"
            28 -> "Icyatumijwe cyatangiye saa $time"
            else -> "Order started at $time"
        }
    }

    /**
     * A single message covers two facts: card top-up is blocked, and a coupon is the alternative.
     * Translations keep both sentences.
     */
    override fun regionInfoUnavailableMessage(): String {
        return when (locale) {
            23 -> "Informacioni për rajonin nuk është i disponueshëm, nuk mund ta rimbushni portofolin me kartë. Ju lutemi përdorni një kupon rimbushjeje në vend të kësaj."
            24 -> "地区信息不可用，无法使用银行卡充值钱包。请改用充值优惠券。"
            25 -> "Regio-informatie is niet beschikbaar, kan de wallet niet opwaarderen met een kaart. Gebruik in plaats daarvan een opwaardeercoupon."
            26 -> "Region info is not available, cannot top up the Wallet with a card. Please use a top-up coupon instead."
            27 -> "Upplýsingar um svæði eru ekki tiltækar, ekki er hægt að fylla á Veski með kortum. Notaðu áfyllingarmiða í staðinn."
            28 -> "Amakuru ajyanye n'agace ntabshije kuboneka, ntushobora kongera amafaranga kuri konti y'Ikofi ukoresheje ikarita. Ahubwo koresha agatike ka kuponi."
            else -> "Region info is not available, cannot top up the Wallet with a card. Please use a top-up coupon instead."
        }
    }

    override fun addPlaceLabel(): String {
        return when (locale) {
            23 -> "Shto një vend"
            24 -> "添加地点"
            25 -> "Plaats toevoegen"
            26 -> "Add a place"
            27 -> "Bæta við stað"
            28 -> "Kongeraho ahantu"
            else -> "Add a place"
        }
    }

    /**
     * A hint shown next to the bonus choice. noBonusLabel supplies the opposite option.
     */
    override fun bonusAttractsDriversHint(): String {
        return when (locale) {
            23 -> "Porosia juaj do të tërheqë më shumë shoferë nëse ofroni një bonus."
            24 -> "如果您提供奖金，您的订单将吸引更多司机。"
            25 -> "Uw bestelling trekt meer chauffeurs als u een bonus aanbiedt."
            26 -> "Your order will attract more drivers if you offer a bonus."
            27 -> "Pöntunin þín laðar að fleiri bílstjóra ef þú býður bónus."
            28 -> "Icyo watumije kirareshya abashoferi benshi niba utanga agahimbazamusyi."
            else -> "Your order will attract more drivers if you offer a bonus."
        }
    }

    override fun payByCardLabel(): String {
        return when (locale) {
            23 -> "Paguani me kartë"
            24 -> "信用卡付款"
            25 -> "Betalen met kaart"
            26 -> "ბარათით გადახდა"
            27 -> "Borga með korti"
            28 -> "Kwishyura ukoresheje ikarita"
            else -> "Bayar dengan kad"
        }
    }

    /**
     * Kept separate from topUpCodeUsedMessage, so the user can tell a code revoked by the company
     * from one already redeemed.
     */
    override fun topUpCancelledMessage(): String {
        return when (locale) {
            23 -> "Kodi i rimbushjes është anuluar nga kompania"
            24 -> "充值代码被公司取消"
            25 -> "Opwaardeercode is geannuleerd door het bedrijf"
            26 -> "Top-up code is cancelled by the company"
            27 -> "Fyrirtæki ógilti áfyllingarkóða"
            28 -> "Kode yo kongeraho amafaranga yahagaritswe n'ikigo"
            else -> "Top-up code is cancelled by the company"
        }
    }

    override fun orderNowLabel(): String {
        return when (locale) {
            23 -> "Porosit tani"
            24 -> "订单"
            25 -> "Nu bestellen"
            26 -> "Order now"
            27 -> "Bóka núna"
            28 -> "Gusaba serivisi ubu ngubu"
            else -> "Order now"
        }
    }

    override fun thirdPartyOrderNotice(): String {
        return when (locale) {
            23 -> "Ne do të krijojmë një porosi me një shërbim të palës së tretë"
            24 -> "我们将通过第三方服务创建订单"
            25 -> "We maken een bestelling met een service van derden"
            26 -> "We’ll create an order with a third-party service"
            27 -> "Við gerum pöntun gegnum þjónustu þriðja aðila"
            28 -> "Turashyiraho icyatumijwe hakoreshejwe serivisi y'abandi"
            else -> "We’ll create an order with a third-party service"
        }
    }

    override fun orderNotCreatedMessage(): String {
        return when (locale) {
            23 -> "Porosia nuk është krijuar"
            24 -> "订单未创建"
            25 -> "Bestelling is niet aangemaakt"
            26 -> "შეკვეთა არ არის შექმნილი"
            27 -> "Pöntun ekki gerð"
            28 -> "Icyatumijwe nticyashyizweho"
            else -> "Pesanan tidak dicipta"
        }
    }

    /**
     * daysLeft is a String, not a number. No plural rules apply, and "1", "0" or "" are all shown
     * after the fixed label.
     */
    override fun daysLeftMessage(daysLeft: String): String {
        return when (locale) {
            23 -> "Ditë të mbetura: $daysLeft"
            24 -> "剩余天数：$daysLeft"
            25 -> "Resterende dagen: $daysLeft"
            26 -> "Days left: $daysLeft"
            27 -> "Dagar eftir: $daysLeft"
            28 -> "Hasigaye iminsi: $daysLeft"
            else -> "Days left: $daysLeft"
        }
    }

    override fun noBonusLabel(): String {
        return when (locale) {
            23 -> "Pa bonus"
            24 -> "无奖金"
            25 -> "Geen bonus"
            26 -> "No bonus"
            27 -> "Enginn bónus"
            28 -> "Nta gahimbazamusyi"
            else -> "No bonus"
        }
    }

    /**
     * The quoted section name should match whatever the orders screen is labelled in the same
     * language, or users cannot find it.
     */
    override fun managePreordersHint(): String {
        return when (locale) {
            23 -> "Ju mund t'i menaxhoni prenotimet te \"Porositë e mia\"."
            24 -> "您可以在“我的订单”中查看、管理或删除您的预订。"
            25 -> "U kunt uw vooruitbestellingen beheren in Mijn bestellingen."
            26 -> "You can manage preorders in My orders."
            27 -> "Þú getur skoðað, haft umsjón með eða eytt forpöntunum í Pantanirnar mínar."
            28 -> "Ushobora gucungira ibyatumijwe mbere mu Byo natumije."
            else -> "You can manage preorders in My orders."
        }
    }

    override fun topUpWithCouponLabel(): String {
        return when (locale) {
            23 -> "Rimbush me kupon"
            24 -> "使用优惠券充值"
            25 -> "Opwaarderen met coupon"
            26 -> "Top up with coupon"
            27 -> "Fylla á með inneignarmiða"
            28 -> "Kongeraho amafaranga ukoresheje agatike"
            else -> "Top up with coupon"
        }
    }

    override fun confirmStopPointLabel(): String {
        return when (locale) {
            23 -> "Konfirmo pikën e ndalesës"
            24 -> "确认停车点"
            25 -> "Bevestig stopadres"
            26 -> "Confirm stop point"
            27 -> "Hvar á að stöðva"
            28 -> "Kwemeza aho guhagarara"
            else -> "Confirm stop point"
        }
    }

    /**
     * The wording tells the user the code is spent, which is a different outcome from
     * topUpCancelledMessage.
     */
    override fun topUpCodeUsedMessage(): String {
        return when (locale) {
            23 -> "Kodi i rimbushjes është përdorur tashmë"
            24 -> "充值代码已被使用"
            25 -> "Aanvulcode is al gebruikt"
            26 -> "Top-up code has already been used"
            27 -> "Búið er að nota þennan áfyllingarkóða"
            28 -> "Kode yo kongeraho amafaranga yamaze gukoreshwa"
            else -> "Top-up code has already been used"
        }
    }

    override fun highDemandLabel(): String {
        return when (locale) {
            23 -> "Kërkesa e lartë"
            24 -> "高需求"
            25 -> "Hoge vraag"
            26 -> "High demand"
            27 -> "Mikil eftirspurn"
            28 -> "Ibisabwa cyane"
            else -> "High demand"
        }
    }

    /**
     * Some branches use the ${} form and some use the bare $ form. Both produce the same text,
     * because the next character cannot extend the name.
     */
    override fun ordersLeftMessage(ordersLeft: String): String {
        return when (locale) {
            23 -> "Porosi të mbetura: ${ordersLeft}"
            24 -> "剩余订单：${ordersLeft}"
            25 -> "Resterende bestellingen: ${ordersLeft}"
            26 -> "Orders left: $ordersLeft"
            27 -> "Pantanir eftir: $ordersLeft"
            28 -> "Hasigaye ibyatumijwe: $ordersLeft"
            else -> "Orders left: $ordersLeft"
        }
    }

    override fun extraAmountLabel(): String {
        return when (locale) {
            23 -> "Shumë shtesë"
            24 -> "额外金额"
            25 -> "Extra bedrag"
            26 -> "Extra amount"
            27 -> "Auka gjald"
            28 -> "Andi mafaranga"
            else -> "Extra amount"
        }
    }

    /**
     * A fixed label for the current position. Nothing in it depends on the actual location.
     */
    override fun myLocationLabel(): String {
        return when (locale) {
            23 -> "Vendndodhja ime"
            24 -> "我的位置"
            25 -> "Mijn locatie"
            26 -> "My location"
            27 -> "Mín staðsetning"
            28 -> "Aho mperereye"
            else -> "My location"
        }
    }
}
