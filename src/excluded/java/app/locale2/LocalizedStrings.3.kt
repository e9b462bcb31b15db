package app.locale2

import actions.ActionProvider
import app.api.ThrowingTransformer
import cancellation.CancellationStrings
import app.core3.TraceSink
import model.Describable
import labels.LabelProvider
import app.localization.MessageSource
import messages.MessageProvider

// Localized string lookups. Each member returns the text for the locale code held in
// [locale], with a default branch for any other code.
open class LocalizedStrings(
    val locale: Int,
) : LabelProvider, MessageProvider, ActionProvider, CancellationStrings, Describable, TraceSink,
    ThrowingTransformer, MessageSource {
    /**
     * The coupon text is inserted as given, with no formatting or escaping. An empty coupon leaves
     * a doubled space, or empty braces, in the sentence.
     */
    override fun inviteFriendsMessage(coupon: String) =
        when (locale) {
            23 -> "Ftoni miqtë tuaj dhe kur ata bëjnë rezervimin, edhe ju merrni kupon $coupon."
            // Braces around the template name are needed here because the following character is
            // not a space and would otherwise be read as part of the identifier.
            24 -> "邀请您的好友，当他们预订时您也将获得${coupon}的优惠券。"
            25 -> "Nodig uw vrienden uit en als ze bestellen dan krijgt u ook $coupon kortingscoupon."
            26 -> "Invite your friends and when they book you get $coupon coupon as well."
            27 -> "Bjóddu vinum þínum og þegar þeir bóka $coupon miða líka."
            28 -> "Tumira inshuti zawe n'igihe basabye mbere serivisi ukanahabwa agatike $coupon."
            else -> "Invite your friends and when they book you get $coupon coupon as well."
        }

    /**
     * The fee is spliced at the end of each sentence with no trailing punctuation, so the caller's
     * string decides how the message ends.
     */
    override fun cancellationFeeMessage(fee: String) =
        when (locale) {
            23 -> "Rezervimi anullohet pasi ju nuk u shfaqët. Ju jeni tarifuar me $fee"
            24 -> "由于您未在上车点出现，该订单已被取消。取消费用为 $fee"
            25 -> "De bestelling is geannuleerd, omdat je niet aanwezig was op het ophaalpunt. De annuleringskosten zijn $fee"
            26 -> "The order is cancelled because you were absent at the pick-up point. Cancellation fee is $fee"
            27 -> "Hætt var við pöntunina þar sem þú komst ekki til að sækja. Afpöntunargjaldið er $fee"
            28 -> "Icyatumijwe cyahagaritswe kubera ko utageze aho ugifatira, Amafaranga y'ihagarika ni $fee"
            else -> "Tempahan dibatalkan kerana anda tidak muncul. Anda telah dikenakan bayaran $fee"
        }

    override val selectPickUpPoint: String
        get() =
            when (locale) {
                23 -> "Zgjidh pikën e marrjes"
                24 -> "选择上车点"
                25 -> "Selecteer ophaalpunt"
                26 -> "Select pick-up point"
                27 -> "Veldu upphafsstað"
                28 -> "Guhitamo aho baza kugufatira"
                else -> "Select pick-up point"
            }

    override val enjoyServiceGreeting: String
        get() =
            when (locale) {
                23 -> "Shijoni shërbimin!"
                24 -> "祝您旅途愉快！"
                25 -> "Geniet van de dienst!"
                26 -> "Enjoy the service!"
                27 -> "Njóttu þjónustunnar!"
                28 -> "Ryoherwa na serivisi!"
                else -> "Enjoy the service!"
            }

    override val orderPrice: String
        get() =
            when (locale) {
                23 -> "Çmimi i porosisë"
                24 -> "订单价格"
                25 -> "Bestelprijs"
                26 -> "Order price"
                27 -> "Verð pöntunar"
                28 -> "Igiciro cy'icyatumijwe"
                else -> "Order price"
            }

    override val selectCurrency: String
        get() =
            when (locale) {
                23 -> "Zgjidh valutën"
                24 -> "选择货币"
                25 -> "Selecteer valuta"
                26 -> "Select currency"
                27 -> "Veldu gjaldmiðil"
                28 -> "Guhitamo ifaranga"
                else -> "Select currency"
            }

    /**
     * Each read re-evaluates the when, so a subclass that overrides locale with a changing value
     * gets the current text each time. The long literals are kept on separate lines only for
     * width, and no newline is inserted into the text.
     */
    override val surgePricingNotice: String
        get() {
            return when (locale) {
                23 ->
                    "Jeni në një zonë me kërkesë të lartë. Kjo do të thotë që porosia mund të kushtojë më shumë se zakonisht. Rritja e çmimit na lejon të tërheqim më shumë shoferë në zonat e ngarkuara dhe të plotësojmë kërkesën."

                24 ->
                    "您位于高需求区域。这意味着订单可能比平时花费更多。动态定价使我们能够吸引更多司机前往繁忙地区并满足需求。"

                25 ->
                    "Je bevindt je in een gebied waar veel vraag is. Dit betekent dat de bestelling meer kan kosten dan normaal. Met piekprijzen kunnen we meer chauffeurs naar drukke gebieden trekken en aan de vraag voldoen."

                26 ->
                    "You are in a high demand area. This means the order may cost more than usual. Surge pricing allows us to attract more drivers to busy areas and meet the demand."

                27 ->
                    "Þú ert á svæði með mikla eftirspurn. Það þýðir að pöntunin getur kostað meira en venjulega. Hærra verð hjálpar okkur að laða fleiri bílstjóra að annasömum svæðum og uppfylla eftirspurnina."

                28 ->
                    "Uri ahantu hari ibisabwa cyane. Bikaba bisobanuye ko icyatumijwe gishobora kuba kigura menshi kurusha ibisanzwe. Ukwiyongera kw'ibiciro bituma tureshya abashoferi benshi bakajya ahari abagenzi benshi kugira ngo haboneke ibikenewe."

                else ->
                    "You are in a high demand area. This means the order may cost more than usual. Surge pricing allows us to attract more drivers to busy areas and meet the demand."
            }
        }

    override val pharmacy: String
        get() =
            when (locale) {
                23 -> "Farmaci"
                24 -> "药房"
                25 -> "Apotheek"
                26 -> "Pharmacy"
                27 -> "Apótek"
                28 -> "Farumasi"
                else -> "Pharmacy"
            }

    override val share: String
        get() =
            when (locale) {
                23 -> "Shpërndaj"
                24 -> "分享"
                25 -> "Delen"
                26 -> "Share"
                27 -> "Deila"
                28 -> "Gusangiza"
                else -> "Share"
            }

    override val promoCodeLimitReached: String
        get() =
            when (locale) {
                // The embedded "\n" forces a line break in every branch. The view that shows this
                // string must allow at least two lines, or the second sentence is hidden.
                23 -> "Kodi promo aktual ka arritur limitin e përdorimit.\nJu lutem provoni një tjetër."
                24 -> "当前推荐码已达到使用限制。\n请尝试其他代码。"
                25 -> "Deze kortingscode gaat over de bestedingslimiet.\nProbeer a.u.b. een andere."
                26 -> "მიმდინარე პრომო კოდმა მიაღწია გამოყენების ლიმიტს.\nსცადეთ სხვა კოდის შეყვანა."
                27 -> "Núverandi afsláttarkóði er uppurinn.\nReyndu annann"
                // The double space inside this literal is part of the displayed text. Trimming or
                // collapsing it changes what users see.
                28 -> "Kode ya poromosiyo iriho yageze ku  gipimo ntarengwa cyo gukoreshwa.\nKoresha indi."
                else -> "Kod promosi semasa telah mencapai had penggunaan.\nSila gunakan yang lain."
            }

    override val deleteOrder: String
        get() =
            when (locale) {
                23 -> "Fshi porosinë"
                24 -> "删除订单"
                25 -> "Bestelling verwijderen"
                26 -> "Delete order"
                27 -> "Eiða pöntun"
                28 -> "Gusiba icyatumijwe"
                else -> "Delete order"
            }

    /**
     * The category is compared with the literal "one", so a null or unrecognised category picks
     * the plural form in every branch that uses this test. For example, ("1", "one") gives "1
     * seat" in the default branch, while ("1", null) gives "1 seats".
     */
    override fun seatsCountText(
        value: String,
        category: String?,
    ) = when (locale) {
        23 -> "$value ${if (category != "one") "vende" else "vend"}"
        // This branch ignores category entirely and always produces one form, whatever plural
        // category the caller passes.
        24 -> "座位数：$value"
        25 -> "$value ${if (category != "one") "zitplaatsen" else "zitplaats"}"
        26 -> "$value ${if (category != "one") "seats" else "seat"}"
        // Both arms of this conditional hold the same word, so the category has no effect on the
        // output for this code.
        27 -> "$value ${if (category != "one") "sæti" else "sæti"}"
        // This branch maps a null category to "other" before matching, so null never reaches the
        // else arm. Every category except "one" yields the same text here, so adding a new
        // category changes nothing unless its arm gets distinct wording.
        28 ->
            when (category ?: "other") {
                "one" -> "Umwanya wo kwicaramo $value"
                "two" -> "Imyanya yo kwicaramo $value"
                "few" -> "Imyanya yo kwicaramo $value"
                "zero" -> "Imyanya yo kwicaramo $value"
                "many" -> "Imyanya yo kwicaramo $value"
                else -> "Imyanya yo kwicaramo $value"
            }

        else -> "$value ${if (category != "one") "seats" else "seat"}"
    }

    override val market: String
        get() =
            when (locale) {
                23 -> "Market"
                24 -> "市场"
                25 -> "Markt"
                26 -> "Market"
                27 -> "Markaður"
                28 -> "Isoko"
                else -> "Market"
            }

    override val wantFasterRideQuestion: String
        get() =
            when (locale) {
                23 -> "Dëshironi të rezervoni një udhëtim më shpejt?"
                24 -> "希望更快叫到车？"
                25 -> "Wilt u sneller vervoer?"
                26 -> "Want to get a ride faster?"
                27 -> "Viltu fá far fljótar?"
                28 -> "Urifuza gukora urugendo byihuse kurushaho?"
                else -> "Want to get a ride faster?"
            }

    override val setUpOrder: String
        get() =
            when (locale) {
                23 -> "Konfiguro porosinë tënde"
                24 -> "设置您的订单"
                25 -> "Stel uw bestelling in"
                26 -> "Set up your order"
                27 -> "Setja upp pöntun"
                28 -> "Kugena icyatumijwe cyawe"
                else -> "Set up your order"
            }

    /**
     * The else arm differs from branch 26, so unknown codes do not get the same text as code 26.
     */
    override val lookingForDriver: String
        get() =
            when (locale) {
                23 -> "Kërko shoferin"
                24 -> "正在查找司机"
                25 -> "Chauffeur zoeken"
                26 -> "Looking for a driver"
                27 -> "Í leit að bílstjóra"
                28 -> "Gushakisha umushoferi"
                else -> "Mencari pemandu"
            }

    override val addPaymentMethod: String
        get() =
            when (locale) {
                23 -> "Shtoni metodë pagese"
                24 -> "添加付款方式"
                25 -> "Betalingsmethode toevoegen"
                26 -> "გადახდის მეთოდის დამატება"
                27 -> "Bættu við greiðsluleið"
                28 -> "Kongeraho uburyo bwo kwishyura"
                else -> "Tambah kaedah pembayaran"
            }

    /**
     * The default branch of this getter differs from branch 26, so code 26 does not double as the
     * fallback here.
     */
    override val more: String
        get() =
            when (locale) {
                23 -> "Më shumë"
                24 -> "更多"
                25 -> "Meer"
                26 -> "მეტი"
                27 -> "Meira"
                28 -> "Ibindi"
                else -> "Lebih banyak"
            }

    override val home: String
        get() =
            when (locale) {
                23 -> "Shtëpi"
                24 -> "家"
                25 -> "Thuis"
                26 -> "სახლი"
                27 -> "Heima"
                28 -> "Mu rugo"
                else -> "Rumah"
            }

    override val confirmCancelOrderQuestion: String
        get() =
            when (locale) {
                23 -> "Dëshironi me të vërtetë të anulloni porosinë?"
                24 -> "您要取消订单吗？"
                25 -> "Wilt u echt de bestelling annuleren?"
                26 -> "თქვენ ნამდვილად გსურთ შეკვეთის გაუქმება?"
                27 -> "Viltu örugglega afþakka pöntunina?"
                28 -> "Ese koko urifuza guhagarika icyatumijwe?"
                else -> "Adakah anda mahu membatalkan pesanan?"
            }

    override val thankYou: String
        get() =
            when (locale) {
                23 -> "Faleminderit :)"
                24 -> "谢谢 :)"
                25 -> "Bedank :)"
                26 -> "Thank you :)"
                27 -> "Takk fyrir :)"
                28 -> "Urakoze :)"
                else -> "Thank you :)"
            }

    override val minimarket: String
        get() =
            when (locale) {
                23 -> "Minimarket"
                24 -> "小型超市"
                25 -> "Minimarkt"
                26 -> "Minimarket"
                27 -> "Lítil matvöruverslun"
                28 -> "Iduka rito"
                else -> "Minimarket"
            }

    override val express: String
        get() =
            when (locale) {
                23 -> "Ekspres"
                24 -> "快递"
                25 -> "Expresse"
                26 -> "Express"
                27 -> "Hraðafhending"
                28 -> "Byihuse"
                else -> "Express"
            }

    /**
     * Both arguments are inserted verbatim in the order from, then till. In branch 24 the braces
     * keep the surrounding characters out of the template names.
     */
    override fun rangeText(
        from: String,
        till: String,
    ) = when (locale) {
        23 -> "nga $from deri $till"
        // Braces are required here because the templates are directly followed by non-space
        // characters.
        24 -> "从${from}到${till}"
        25 -> "van $from tot $till"
        26 -> "from $from till $till"
        27 -> "frá $from til $till"
        28 -> "uhereye $from kugeza $till"
        else -> "dari $from sehingga $till"
    }

    override val other: String
        get() =
            when (locale) {
                23 -> "Tjetër"
                24 -> "其他"
                25 -> "Anders"
                26 -> "Other"
                27 -> "Annað"
                28 -> "Ikindi"
                else -> "Other"
            }

    /**
     * This is the same sentence as the start of cancellationFeeMessage for the same code, without
     * the fee part. Editing one of them without the other makes the two notices disagree.
     */
    override val orderCancelledNotice: String
        get() =
            when (locale) {
                23 -> "Rezervimi anullohet pasi ju nuk u shfaqët."
                24 -> "由于您未在上车点出现，该订单已被取消。"
                25 -> "De bestelling is geannuleerd omdat je niet aanwezig was op het ophaalpunt."
                26 -> "The order is cancelled because you were absent at the pick-up point."
                27 -> "Hætt var við pöntunina þar sem þú komst ekki til að sækja."
                28 -> "Icyatumijwe cyahagaritswe kubera ko utageze aho ugifatira."
                else -> "Pesanan dibatalkan kerana anda tidak muncul."
            }

    /**
     * The property is named stop2 to match the interface member it overrides. Renaming it here
     * alone breaks the override.
     */
    override val stop2: String
        get() =
            when (locale) {
                23 -> "Ndalesa"
                24 -> "停车"
                25 -> "Stop"
                26 -> "Stop"
                27 -> "Stopp"
                28 -> "Guhagarara"
                else -> "Stop"
            }

    override val defaultTips: String
        get() =
            when (locale) {
                23 -> "Bakshishet e parazgjedhura"
                24 -> "默认小费"
                25 -> "Standaard tips"
                26 -> "Default tips"
                27 -> "Sjálfgefnar ábendingar"
                28 -> "Tipu isanzweho"
                else -> "Default tips"
            }

    /**
     * This getter uses a block body with return, unlike the expression-bodied getters around it.
     * The result is the same: one string chosen by locale on every read, with nothing cached.
     */
    override val cancellationWaitWarning: String
        get() {
            return when (locale) {
                23 -> "Nëse anuloni, mund të duhet të prisni më gjatë dhe ribërja e rezervimit mund të mos rezultojë në një udhëtim më të shpejtë drejt destinacionit tuaj."
                24 -> "如果您取消，您可能需要等待更长时间，而且重新预订可能不会让您更快地到达目的地。"
                25 -> "Als u annuleert, moet u misschien langer wachten en opnieuw boeken leidt misschien niet tot een snellere reis naar uw bestemming."
                26 -> "Canceling may lead to a longer wait, and rebooking doesn't guarantee a faster trip."
                27 -> "Ef þú hættir við geturðu þurft að bíða lengur og ekki er víst að ný bókun færi þér fljótari ferð á áfangastaðinn."
                28 -> "Nubihagarika, ushobora gutegereza igihe kirekire, kkandi kongera gusaba mbere bishobora kutakubera urugendo rukubangukiye aho ugiye."
                else -> "Canceling may lead to a longer wait, and rebooking doesn't guarantee a faster trip."
            }
        }
}
