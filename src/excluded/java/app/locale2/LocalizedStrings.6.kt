package app.locale2

import model.Model

import model.Describable

import app.core3.TraceSink

import labels.LabelProvider

import messages.MessageProvider

import actions.ActionProvider

import cancellation.CancellationStrings

import app.api.ThrowingTransformer

import app.localization.MessageSource

import text.MessageFormatter

import json.JsonObject

/**
 * Every string is chosen per read by matching this fixed locale code, so one instance never
 * switches language. An unknown code falls to the else branch.
 */
class LocalizedStrings(
    val locale: Int
) : LabelProvider, MessageProvider, ActionProvider, CancellationStrings, Describable,
    TraceSink, ThrowingTransformer, MessageSource {
    /**
     * A getter rather than a stored value, so each read runs the when again and nothing is cached.
     * Codes 23 to 28 each have their own text, and every other code gets the else text.
     */
    override val invalidPromoMessage: String
        get() = when (locale) {
            23 -> "Kodi promo është i pavlefshëm."
            24 -> "推荐码无效。"
            25 -> "Kortingscode is niet geldig"
            26 -> "პრომო კოდი არასწორია"
            27 -> "Afsláttarkóði ógildur"
            28 -> "Kode ya poromosiyo si yo."
            else -> "Kod promosi tidak sah."
        }
    override val deselectAllLabel: String
        get() = when (locale) {
            23 -> "Anulo zgjedhjen e të gjithave"
            24 -> "取消全选"
            25 -> "Alles deselecteren"
            26 -> "Deselect all"
            27 -> "Afvelja allt"
            28 -> "Kureka guhitamo byose"
            else -> "Deselect all"
        }
    override val addCreditCardLabel: String
        get() = when (locale) {
            23 -> "Shto kartë krediti"
            24 -> "添加信用卡"
            25 -> "Creditcard toevoegen"
            26 -> "Add credit card"
            27 -> "Bættu við greiðslukorti"
            28 -> "Kongeraho ikarita ya keredi"
            else -> "Tambah kad kredit"
        }
    override val confirmOrderLabel: String
        get() = when (locale) {
            23 -> "Konfirmo porosinë"
            24 -> "确认订单"
            25 -> "Bestelling bevestigen"
            26 -> "Confirm order"
            27 -> "Staðfesta pöntun"
            28 -> "Kwemeza icyatumijwe"
            else -> "Confirm order"
        }

    override val oopsLabel: String
        get() = when (locale) {
            23 -> "Oops :("
            24 -> "糟糕 :("
            25 -> "Oeps :("
            26 -> "Oops :("
            27 -> "Úps :("
            28 -> "Ooo :("
            else -> "Oops :("
        }
    override val dayLightSavingMessage: String
        get() = when (locale) {
            23 -> "Do të ketë një ndryshim kohor gjatë orëve të kaluara. Ju lutemi zgjidhni kohën e saktë."
            24 -> "夏令时交替即将进行。 请选择正确的时间。"
            25 -> "Er komt een overgang naar Zomertijd. Kies a.u.b.de juiste tijd."
            26 -> "თქვენი შეკვეთის დროს მოხდება დროის შეცვლა, გთხოვთ დააზუსტოთ დრო"
            27 -> "Það verður breyttur dagtími:Vinsamlega veldu réttann t´ma"
            28 -> "Haraba hari umucyo mu gihe cyo gusimburana kw'abakozi. Hitamo igihe gikwiye."
            else -> "Akan ada peralihan masa penjimatan siang. Sila pilih masa yang betul."
        }
    override val pickUpLocationLabel: String
        get() = when (locale) {
            23 -> "Vendodhja e pikës së marrjes"
            24 -> "上车地点"
            25 -> "Ophaaladres"
            26 -> "Pick-up location"
            27 -> "hvert á að sækja"
            28 -> "Aho kugufatira"
            else -> "Pick-up location"
        }
    /**
     * Only the unit word varies by locale. The leading zero is hard-coded, so this label cannot
     * show any other amount.
     */
    override val millisZeroLabel: String
        get() = when (locale) {
            23 -> "0 ml"
            24 -> "0 毫升"
            25 -> "0 ml"
            26 -> "0 ml"
            27 -> "0 ml"
            28 -> "0 ml"
            else -> "0 ml"
        }
    override val startingFareLabel: String
        get() = when (locale) {
            23 -> "Tarifa fillestare"
            24 -> "起步价"
            25 -> "Startarief"
            26 -> "ჩასხდომის ღირებულება"
            27 -> "ræsigjald"
            28 -> "Amafaranga yo guhagarika umushoferi"
            else -> "Bayaran berhenti"
        }
    override val deletingOrderMessage: String
        get() = when (locale) {
            23 -> "Duke fshirë porosinë. Ju lutemi, prisni"
            24 -> "正在删除订单。请稍候"
            25 -> "Bestelling verwijderen. Een moment geduld"
            26 -> "Deleting order. Please, wait"
            27 -> "Eyðir pöntun. Vinsamlegast bíðið"
            28 -> "Gusiba icyatumijwe. Tegereza"
            else -> "Deleting order. Please, wait"
        }
    override val workLabel: String
        get() = when (locale) {
            23 -> "Punë"
            24 -> "公司"
            25 -> "Werk"
            26 -> "სამსახური"
            27 -> "Vinna"
            28 -> "Akazi"
            else -> "Kerja"
        }
    override val orderCancelledMessage: String
        get() = when (locale) {
            23 -> "Fatkeqësisht, rezervimi anullohet për shkak të problemeve teknike :( Na vjen keq!"
            24 -> "很不幸，预订由于技术问题已被取消 :("
            25 -> "De bestelling is geannuleerd vanwege technische problemen."
            26 -> "Sorry, the order has been cancelled due to technical problems."
            27 -> "Því miður er bókunin afþökkuð sökum tæknilegra vandamála :("
            28 -> "Ku bw'amahirwe make, gusaba serivisi mbere byahagaritswe bitewe n'ibibazo bya tekinikia :( Twihanganire!"
            else -> "Sayangnya tempahan dibatalkan kerana masalah teknikal :("

        }
    override val noDriversNearbyMessage: String
        get() = when (locale) {
            23 -> "Duket sikur nuk ka shoferë në dispozicion pranë jush tani. Ju lutem, provoni më vonë."
            24 -> "现在附近似乎没有空闲的司机。也许，您可以稍后再试。"
            25 -> "Het lijkt erop dat er geen beschikbare chauffeurs in de buurt zijn. Probeer het later opnieuw."
            26 -> "Looks like there are no available drivers nearby right now. Please try again later."
            27 -> "Lítur útfyrir að engir bílstjórar séu lausir.Vinsamlega reyndu síðar."
            28 -> "Wagira ngo nta bashoferi bari hafi ubu ngubu. Uze kugerageza."
            else -> "Nampaknya tidak ada pemandu berdekatan sekarang. Mungkin anda harus cuba kemudian."

        }
    override val previousTripSuffix: String
        get() = when (locale) {
            23 -> "për udhëtimin tuaj të mëparshëm"
            24 -> "您的上一个行程"
            25 -> "voor je vorige reis"
            26 -> "for your previous trip"
            27 -> "fyrir fyrri ferð þína"
            28 -> "ku rugendo rubanza rwawe"
            else -> "for your previous trip"
        }
    override val setBonusAmountLabel: String
        get() = when (locale) {
            23 -> "Caktoni shumën e bonusit"
            24 -> "设置奖金金额"
            25 -> "Stel bonusbedrag in"
            26 -> "Set bonus amount"
            27 -> "Stilla bónusupphæð"
            28 -> "Kugena umubare w'agahimbazamusyi"
            else -> "Set bonus amount"
        }
    override val processingPaymentLabel: String
        get() = when (locale) {
            23 -> "Duke përpunuar pagesën"
            24 -> "正在处理付款"
            25 -> "Betaling verwerken"
            26 -> "Processing payment"
            27 -> "Unnið úr greiðslu"
            28 -> "Kunonosra ibyo kwishyura"
            else -> "Processing payment"
        }
    override val inviteFriendsLabel: String
        get() = when (locale) {
            23 -> "Fto miqtë"
            24 -> "邀请好友"
            25 -> "Nodig vrienden uit"
            26 -> "Invite friends"
            27 -> "bjóða vinum"
            28 -> "Gutumira inshuti"

            else -> "Invite friends"
        }
    override val noCouponsLabel: String
        get() = when (locale) {
            23 -> "Asnjë kupon"
            24 -> "没有优惠券"
            25 -> "Geen coupons"
            26 -> "No coupons"
            27 -> "engin inneign"
            28 -> "Nta dutike"

            else -> "Tiada kupon"
        }
    override val topUpBalanceLabel: String
        get() = when (locale) {
            23 -> "Rimbush balancën tënde"
            24 -> "充值余额"
            25 -> "Saldo opwaarderen"
            26 -> "Top up your balance"
            27 -> "Fylla á inneign"
            28 -> "Kongera amafaranga kw'asigaye"
            else -> "Top up your balance"
        }
    override val driverLabel: String
        get() = when (locale) {
            23 -> "Shofer"
            24 -> "司机"
            25 -> "Chauffeur"
            26 -> "მძღოლი"
            27 -> "bílstjóri"
            28 -> "Umushoferi"
            else -> "Pemandu"
        }
    override val orderDetailsLabel: String
        get() = when (locale) {
            23 -> "Detajet e porosisë"
            24 -> "订单详情"
            25 -> "Bestellingsgegevens"
            26 -> "Order details"
            27 -> "Upplýsingar um pöntun"
            28 -> "Ibisobanuro by'icyatumijwe"
            else -> "Order details"
        }
    override val pickUpLabel: String
        get() = when (locale) {
            23 -> "Pikëtakimi"
            24 -> "上车点"
            25 -> "Locatie waar afgehaald wordt"
            26 -> "აყვანის წერტილი"
            27 -> "að sækja"
            28 -> "Gufatira"
            else -> "Ambil"
        }
    override val plannedOrderDetails: String
        get() = when (locale) {
            23 -> "Detajet e porosisë së planifikuar"
            24 -> "计划订单详情"
            25 -> "Geplande bestelling"
            26 -> "Planned order details"
            27 -> "Fyrirhugaðar pöntunarupplýsingar"
            28 -> "Ibisobanuro by'icyatumijwe cyateganyijwe"
            else -> "Planned order details"
        }
    override val cashLabel: String
        get() = when (locale) {
            23 -> "Cash"
            24 -> "现金"
            25 -> "Contant"
            26 -> "ნაღდი ფული"
            27 -> "Seðlar"
            28 -> "Kashi"
            else -> "Tunai"
        }
    override val selectCashPaymentMessage: String
        get() = when (locale) {
            23 -> "Po ju kryeni rezervimin, paguani me para pranë shoferit."
            24 -> "当您进行预订时，您将通过现金支付给司机。"
            25 -> "Als u de reservering afrondt, betaalt u met contant geld aan de chauffeur."
            26 -> "When you complete the booking, you will pay in cash to the driver."
            27 -> "Þegar þú leggur inn þína pöntun, munt þú greiða bílstjóranum með seðlum"
            28 -> "Iyo urangije kuzigama, uzishyura amafaranga y'icyatsi uhereyo ku nzu y'imodoka."
            else -> "Apabila anda menyelesaikan tempahan, anda akan membayar secara tunai kepada pemandu."
        }
    override val cardLabel: String
        get() = when (locale) {
            23 -> "Kartë"
            24 -> "信用卡"
            25 -> "Kaart"
            26 -> "ბარათი"
            27 -> "Korta þjónusta"
            28 -> "Ikarita"
            else -> "Kad"
        }
    override val priceLabel: String
        get() = when (locale) {
            23 -> "Çmimi"
            24 -> "价格"
            25 -> "Prijs"
            26 -> "Price"
            27 -> "Verð"
            28 -> "Igiciro"
            else -> "Price"
        }
    override val cancelReasonPrompt: String
        get() = when (locale) {
            23 -> "Specifikoni arsyen tuaj për anulimin"
            24 -> "指定取消原因"
            25 -> "Geef je annuleringsreden op"
            26 -> "Specify your reason for cancellation"
            27 -> "Tilgreindu ástæðu afpöntunar"
            28 -> "Sobanura impamvu y'ihagarika"
            else -> "Specify your reason for cancellation"
        }
    override val cancelOrderLabel3: String
        get() = when (locale) {
            23 -> "Anulo porosinë"
            24 -> "取消订单"
            25 -> "Bestelling annuleren"
            26 -> "Cancel order"
            27 -> "Hætta við pöntun"
            28 -> "Guhagarika icyatumijwe"
            else -> "Cancel order"
        }
    /**
     * A constant 0 for every locale, because nothing here depends on the selected language.
     */
    override val describeContents: Int
        get() = 0


    /**
     * Delegates to the interface's default implementation instead of writing its own body.
     */
    override val describeContentsUnit: Unit
        get() = super<Describable>.describeContentsUnit

    override val nowLabel: String
        get() = when (locale) {
            23 -> "Tani"
            24 -> "现在"
            25 -> "Nu"
            26 -> "Now"
            27 -> "Núna"
            28 -> "Ubu"
            else -> "Now"
        }
    override val foodLabel: String
        get() = when (locale) {
            23 -> "Ushqim"
            24 -> "食物"
            25 -> "Voeding"
            26 -> "Food"
            27 -> "Matur"
            28 -> "Ibiryo"
            else -> "Food"
        }
    override val hypermarketLabel: String
        get() = when (locale) {
            23 -> "Hipermarket"
            24 -> "大型超市"
            25 -> "Hypermarkt"
            26 -> "Hypermarket"
            27 -> "Ofurmarkaður"
            28 -> "Iduka rutura"
            else -> "Hypermarket"
        }
    override val changeCouponLabel: String
        get() = when (locale) {
            23 -> "Ndrysho kuponin"
            24 -> "更改优惠券"
            25 -> "Coupon wijzigen"
            26 -> "Change coupon"
            27 -> "Breyta afsláttarmiða"
            28 -> "Guhindura agatike"
            else -> "Change coupon"
        }
    override val addCardLabel: String
        get() = when (locale) {
            23 -> "Shtoni kartën"
            24 -> "添加卡"
            25 -> "Creditcard toevoegen"
            26 -> "ბარათის დამატება"
            27 -> "Bæta við korti"
            28 -> "Kongeraho ikarita"
            else -> "Tambah kad"
        }
    override val expressDeliveryLabel: String
        get() = when (locale) {
            23 -> "Dorëzim ekspres"
            24 -> "特快配送"
            25 -> "Expresse bezorging"
            26 -> "Express Delivery"
            27 -> "Hraðsending"
            28 -> "Kugezweho icyatumijwe byihuse"
            else -> "Express Delivery"
        }
    /**
     * The same empty string for every locale. A caller that joins it with other text adds nothing.
     */
    override val addressSchemeLabel: String
        get() = ""

    /**
     * The code is inserted verbatim between the quote marks of each fixed sentence, with no
     * escaping or trimming. An empty code leaves an empty pair of quotes. Each locale uses its own
     * quote style, so changing one branch does not change the others.
     */
    override fun invalidReferralMessage(code: String): String =
        when (locale) {
            // MessageFormatter.concat takes the parts in order: the prefix, then the code, then
            // the suffix. Keep the code in the middle slot so the quotes surround it.
            23 -> MessageFormatter.concat(
                "Kodi juaj i referimit \"", code,
                "\" nuk është i vlefshëm. Por mund të provoni ta futni më vonë në menynë anësore."
            )
            24 -> MessageFormatter.concat(
                "糟糕。 您的推荐码“", code,
                "”无效。 但您可以尝试在侧边菜单中输入它。"
            )
            25 -> MessageFormatter.concat(
                "Uw verwijzingscode \"", code,
                "\" is ongeldig, maar u kunt proberen deze later in te voeren in het zijmenu."
            )
            26 -> MessageFormatter.concat(
                "სამწუხაროდ, თქვენი პრომო კოდი \"", code,
                "\" არ მოქმედებს. მაგრამ თქვენ შეგიძლიათ სცადოთ მისი შეყვანა მოგვიანებით გვერდითა მენიუში."
            )
            27 -> MessageFormatter.concat(
                "Úps tilvísunarkóðinn þinn''", code,
                "'' er ekki gildur.En getur reynt hann síðar í hliðarstiku."
            )
            28 -> MessageFormatter.concat(
                "Kode yo kuranga yawe \"", code,
                "\" ntabwo ari yo. Ariko ushobora kugerageza kuza kuyandika muri meni y'iruhande."
            )
            else -> MessageFormatter.concat(
                "Kod rujukan anda \"", code,
                "\" tidak sah. Tetapi anda boleh memasukkannya kemudian di dalam menu sisi."
            )
        }

    override val tipPrompt: String
        get() = when (locale) {
            23 -> "Dëshironi të jepni bakshish?"
            24 -> "想给小费？"
            25 -> "Wil je fooi geven?"
            26 -> "Would you like to tip?"
            27 -> "bæta við þjórfé?"
            28 -> "Urifuza gutanga Agashimwe?"
            else -> "Would you like to tip?"
        }
    /**
     * The same empty string for every locale, unlike the localized labels around it.
     */
    override val describeSelf: String
        get() = ""
    override val driverArrivedText: String
        get() = when (locale) {
            23 -> "Shoferi ka mbërritur"
            24 -> "司机已到达"
            25 -> "Chauffeur is aangekomen"
            26 -> "მძღოლი მოვიდა"
            27 -> "Bílstjóri er kominn"
            28 -> "Umushoferi yahageze"
            else -> "Pemandu telah tiba"
        }


    /**
     * Returns a new Model on each call, so callers never share an instance through this object.
     */
    override fun createModel() = Model()

    /**
     * Does nothing and returns at once, so tracing through this object records nothing and never
     * suspends.
     */
    override suspend fun trace(place: TracePlace) {
    }

    /**
     * Drops every metric. The name and value are ignored, so no value is checked or rejected.
     */
    override fun putMetric(name: String, value: Long) {
    }

    /**
     * The argument must be a JsonObject. A null or any other type fails at the cast with an
     * exception before either parser runs.
     */
    override fun transform(obj: Any?): Any? {
        return when (locale) {
            // Only code 21 reads the object as wallets. Every other code, including 23 to 28, goes
            // through fromConfig.
            21 -> parseWallets(obj as JsonObject)
            else -> fromConfig(obj as JsonObject)
        }
    }
}
