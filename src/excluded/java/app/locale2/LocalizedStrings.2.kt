package app.locale2

import labels.LabelProvider
import messages.MessageProvider
import actions.ActionProvider
import cancellation.CancellationStrings
import model.Describable
import app.core3.TraceSink
import app.api.ThrowingTransformer
import app.localization.MessageSource

// UI text lookups keyed by a numeric locale code: each method returns the
// label or message for that locale, falling back to a default.
open class LocalizedStrings(val locale: Int) : LabelProvider, MessageProvider, ActionProvider, CancellationStrings,
    Describable, TraceSink, ThrowingTransformer, MessageSource {

    /**
     * Every method switches on the same codes 23 to 28, and any other value, including zero or a
     * negative number, goes to the else branch. A new locale code needs a branch in every method,
     * or that method silently falls back.
     */
    override fun pickUpPointLabel(): String = when (locale) {
        23 -> "Vendos pikën e marrjes"
        24 -> "设置上车信息"
        25 -> "Stel ophaaladres in"
        26 -> "Set pick-up point"
        27 -> "Settu staðetningu"
        28 -> "Kugena aho bagufatira"
        else -> "Set pick-up point"
    }

    override fun addStopLabel(): String = when (locale) {
        23 -> "Shto ndalesë"
        24 -> "添加停车点"
        25 -> "Stop toevoegen"
        26 -> "Add stop"
        27 -> "Bæta við stoppi"
        28 -> "Kongeraho aho guhagarara"
        else -> "Add stop"
    }

    override fun foodLabel(): String = when (locale) {
        23 -> "Ushqim"
        24 -> "食物"
        25 -> "Voeding"
        26 -> "Food"
        27 -> "Matur"
        28 -> "Ibiribwa"
        else -> "Food"
    }

    override fun showRouteLabel(): String = when (locale) {
        23 -> "Shfaq itinerarin"
        24 -> "显示路线"
        25 -> "Route weergeven"
        26 -> "Show the route"
        27 -> "Sýna leið"
        28 -> "Kwerekana umuhanda"
        else -> "Show the route"
    }

    /**
     * Unlisted codes get the else text, which differs from the code 26 text in this method.
     */
    override fun promoLabel(): String = when (locale) {
        23 -> "Promo"
        24 -> "我的优惠券"
        25 -> "Promo"
        26 -> "Promo"
        27 -> "inneign"
        28 -> "Poromosiyo"
        else -> "Promosi"
    }

    override fun rideLabel(): String = when (locale) {
        23 -> "Udhëtim"
        24 -> "出行"
        25 -> "Rit"
        26 -> "Ride"
        27 -> "Far"
        28 -> "Urugendo"
        else -> "Ride"
    }

    override fun getHelpLabel(): String = when (locale) {
        23 -> "Merr ndihmë"
        24 -> "获取帮助"
        25 -> "Haal hulp"
        26 -> "Get help"
        27 -> "Fáðu hjálp"
        28 -> "Kubona ubufasha"
        else -> "Get help"
    }

    /**
     * Used as input hint text; it is returned as a fixed string and takes no arguments, so any
     * count or name must be added by the caller.
     */
    override fun writeMessagePrompt(): String = when (locale) {
        23 -> "Shkruaj një mesazh"
        24 -> "撰写消息"
        25 -> "Schrijf een bericht"
        26 -> "Write a message"
        27 -> "Skrifa skilaboð"
        28 -> "Andika ubutumwa"
        else -> "Write a message"
    }

    /**
     * Returned as is for every call; the value never depends on anything but the locale passed to
     * the constructor, which is fixed once the object is built.
     */
    override fun tipLabel(): String = when (locale) {
        23 -> "Bakshish"
        24 -> "小费"
        25 -> "Fooi"
        26 -> "Tip"
        27 -> "Þjófé"
        28 -> "Agashimwe"
        else -> "Tip"
    }

    /**
     * Plain message text with no placeholders, so it can be shown without any caller input.
     */
    override fun noServiceInAreaMessage(): String = when (locale) {
        23 -> "Nuk ka shërbim në këtë zonë"
        24 -> "此区域没有服务"
        25 -> "Geen dienstverlening in dit gebied"
        26 -> "No service in this area"
        27 -> "Engin þjónusta á svæði"
        28 -> "Nta serivisi iri aha hantu"
        else -> "No service in this area"
    }

    override fun topUpLabel(): String = when (locale) {
        23 -> "Rimbush"
        24 -> "充值"
        25 -> "Opwaarderen"
        26 -> "Top up"
        27 -> "Fylla á"
        28 -> "Kongeraho amafaranga"
        else -> "Top up"
    }

    /**
     * Starts in lower case in most branches, so it is meant to follow other text rather than stand
     * alone; changing the case alters how the joined sentence reads.
     */
    override fun cardPaymentsNote(): String = when (locale) {
        23 -> "për pagesat me kartë"
        24 -> "用于卡支付"
        25 -> "voor creditcard-betalingen"
        26 -> "for card payments"
        27 -> "fyrir kortagreiðslur"
        28 -> "ku kwishyura hakoreshejwe ikarita"
        else -> "for card payments"
    }

    override fun supermarketLabel(): String = when (locale) {
        23 -> "Supermarket"
        24 -> "超市"
        25 -> "Supermarkt"
        26 -> "Supermarket"
        27 -> "Stórmarkaður"
        28 -> "Iduka rya kijyambere"
        else -> "Supermarket"
    }

    override fun submitLabel(): String = when (locale) {
        23 -> "Dërgo"
        24 -> "提交"
        25 -> "Verstuur"
        26 -> "Submit"
        27 -> "Samþykkja"
        28 -> "Kohereza"
        else -> "Submit"
    }

    override fun acceptedLabel(): String = when (locale) {
        23 -> "Të pranuara"
        24 -> "已接受"
        25 -> "Geaccepteerd"
        26 -> "Accepted"
        27 -> "Samþykkt"
        28 -> "Byemejwe"
        else -> "Accepted"
    }

    /**
     * The link is placed at the end of every translation, after a colon, so callers can count on
     * it closing the message; a new locale should keep it last unless every caller is checked.
     */
    override fun onTheWayMessage(link: String): String = when (locale) {
        23 -> "Jam rrugës! Ndiqni përparimin tim këtu: $link"
        24 -> "我正在路上！在这里跟踪我的进度：$link"
        25 -> "Ik ben onderweg! Volg hier mijn voortgang: $link"
        26 -> "I'm on my way! Track my progress here: $link"
        27 -> "Ég er á leiðinni! Fylgstu með áföngunum hér: $link"
        28 -> "Ndi mu nzira! Kurikirana aho igikorwa kigeze hano: $link"
        else -> "I'm on my way! Track my progress here: $link"
    }

    /**
     * Each branch is a raw string passed through trimIndent(), which strips the common leading
     * indent and the first and last blank lines. The question lines start at column zero, so the
     * common indent is zero and only the edge blank lines go. Indenting any line inside a block
     * would change the output text.
     */
    override fun walletHelpText(): String = when (locale) {
        23 -> """
Çfarë është portofoli?
Portofoli është burimi i pagesave për porositë tuaja. Rimbusheni atë para udhëtimit dhe përdoreni për të paguar udhëtimin pasi udhëtimi të ketë përfunduar.

Pse balanca ime e portofolit është negative?
Nëse pagesa e porosisë së mëparshme me kartë ose me portofol dështoi ose ishte pjesërisht e suksesshme, pjesa tjetër e pagesës u tarifua nga portofoli juaj. Gjithashtu, mund të keni bërë shumë anulime porosish nga llogaria juaj dhe jeni tarifuar për to.

Si mund ta rimbush portofolin tim?
Ju mund ta rimbushni balancën tuaj të portofolit me kodet e rimbushjeve ose me kartë pagesash. Ka edhe mënyra të tjera për ta rimbushur.

A do të skadojë  balanca ime e portofolit?
Jo, ajo nuk mund të skadojë kurrë.

A mund ta tërheq portofolin tim?
Jo, ju mund ta përdorni atë vetëm për të paguar porositë.
        """.trimIndent()

        24 -> """
什么是钱包？
钱包是您的订单的付款来源。出行前充值，完成后用它来支付出行费用。

为什么我的钱包余额为负数？
如果之前通过银行卡或钱包支付的订单失败或部分成功，将从您的钱包中扣除剩余的付款。此外，您可能从您的帐户中取消了太多订单并被收取费用。

如何为我的钱包充值？
您可以使用充值码或付款卡充值。更多充值方式即将推出。

我的钱包余额会过期吗？
不，永远不会过期。

我可以提取我的钱包余额吗？
不可以，您只能用它来支付订单。
        """.trimIndent()

        25 -> """
Wat is de wallet?
De wallet is de betalingsbron voor je bestellingen. Waardeer deze op voorafgaand aan de rit en gebruik deze om na afloop te betalen.

Waarom is mijn walletsaldo negatief?
Als de vorige betaling voor een bestelling via een kaart of de wallet is mislukt of niet voldoende was, is de rest afgeboekt van je wallet. Ook kan het zijn dat er kosten in rekening zijn gebracht omdat je te veel bestellingen hebt geannuleerd.

Hoe kan ik mijn wallet opwaarderen?
Je kunt je wallet opwaarderen met opwaardeercodes of een betaalkaart. Meer manieren om op te waarderen zijn beschikbaar.

Verloopt mijn walletsaldo?
Nee, het kan nooit verlopen.

Kan ik mijn walletsaldo opnemen?
Nee, je kunt het alleen gebruik om te betalen voor bestellingen.
        """.trimIndent()

        // The else branch repeats this text word for word, so a change here must be copied there
        // to keep unknown codes in step with code 26.
        26 -> """
What is the Wallet?
The Wallet is the payment source for your orders. Top it up before the trip and use it to pay for the trip after the trip is finished.

Why is my Wallet balance negative?
If the previous order payment via card or Wallet failed or was partly successful, the rest of the payment was charged from your Wallet. Also, you might have made too many order cancellations from your account and were charged for them.

How can I top up my Wallet?
You can top up your Wallet balance with Top-up codes or a payment card. More top-up methods are available.

Will my Wallet balance expire?
No, it can never expire.

Can I withdraw my Wallet?
No, you can only use it to pay for orders.
        """.trimIndent()

        27 -> """
Hvað er veskið?
Veskið er greiðslumátinn fyrir pantanir þínar. Fylltu á það fyrir ferðina og notaðu til að greiða fyrir ferðina eftir að henni lýkur.

Hvers vegna er staða veskis neikvæð hjá mér?
Ef fyrri greiðsla fyrir pöntun með korti eða veski mistókst eða tókst að hluta til, eru eftirstöðvar greiðslunnar skuldfærðar á veskið. Einnig gætirðu haft of margar pantanir sem hætt var við á reikningi þínum og skuldfært var fyrir þær.

Hvernig get ég fyllt á veskið?
Þú getur fyllt á veskið með áfyllingarkóðum eða greiðslukorti. Fleiri áfyllingarleiðir eru í boði.

Getur innistæða veskis runnið út?
Nei, hún rennur aldrei út.

Get ég tekið út af veskinu í peningum?
Nei, þú getur bara notað það til að greiða fyrir pantanir.
        """.trimIndent()

        28 -> """
Ikofi ni iki?
Ikofi ni inkomoko y'ubwishyu ku byatumijwe byose. Shyiraho amafaranga mbere y'uko urugendo rutangira uzakoresha mu kwishyura urugendo igihe rurangiye.

Kubera iki ingano y'amafaranga ari ku Ikofi adahagije?
Igihe mbere wishyuye icyatumijwe ukoresheje ikarita cyangwa Ikofi bidakunze cyangwa byakozwe igice, ingano y'igice cyasigaye gikurwa ku mafaranga ari ku Ikofi yawe. Na none, ushobora kuba wagiye uhagarikisha ibyatumijwe ishuro nyinshi kuri konti yawe ukaba waciwe amafaranga yo kubihagarikisha.

Ni gute nakongera amafaranga ku Ikofi?
Ushobora kongera amafaranga kur Ikofi yawe ukoresheje kode zifashishwa mu kongeraho amafaranga cyangwa ukoresheje ikarita yo kwishyuriraho. Uburyo bundi butandukanye bwo kongeraho amafaranga buzongerwamo vuba.

Ese amafaranga ari ku Ikofi yanjye y'Ikofi agira igihe ntarengwa?
Oya, amafaranga ariho ntagira igihe ntarengwa.

Ese kubikuza amafaranga ari ku Ikofi yanjye?
Oya, akoreshwa gusa mu kwishyura ibyatumijwe.
        """.trimIndent()

        else -> """
What is the Wallet?
The Wallet is the payment source for your orders. Top it up before the trip and use it to pay for the trip after the trip is finished.

Why is my Wallet balance negative?
If the previous order payment via card or Wallet failed or was partly successful, the rest of the payment was charged from your Wallet. Also, you might have made too many order cancellations from your account and were charged for them.

How can I top up my Wallet?
You can top up your Wallet balance with Top-up codes or a payment card. More top-up methods are available.

Will my Wallet balance expire?
No, it can never expire.

Can I withdraw my Wallet?
No, you can only use it to pay for orders.
        """.trimIndent()
    }

    /**
     * The message has two lines split by "\n" in every branch, so a view showing it must allow
     * more than one line. Unlisted codes fall to the else text, which is not the code 26 string.
     */
    override fun promoExpiredMessage(): String = when (locale) {
        23 -> "Kodi promo aktual ka skaduar ose ka arritur limitin e përdorimit.\nJu lutem provoni një tjetër."
        24 -> "当前推荐码已过期或超过使用限制。\n请尝试其他代码。"
        25 -> "Deze kortingscode is vervallen of gaat over de bestedingslimiet.\nProbeer a.u.b. een andere."
        // Code 26 is written as Unicode escapes, unlike the other branches, so editing this text
        // means editing escape sequences; the "\n" in the middle is kept as a real line break in
        // the returned string.
        26 -> "\u10db\u10d8\u10db\u10d3\u10d8\u10dc\u10d0\u10e0\u10d4 \u10de\u10e0\u10dd\u10db\u10dd \u10d9\u10dd\u10d3\u10d8 \u10d0\u10e6\u10d0\u10e0 \u10db\u10dd\u10e5\u10db\u10d4\u10d3\u10d4\u10d1\u10e1.\n\u10e1\u10ea\u10d0\u10d3\u10d4\u10d7 \u10e1\u10ee\u10d5\u10d0 \u10d9\u10dd\u10d3\u10d8\u10e1 \u10e8\u10d4\u10e7\u10d5\u10d0\u10dc\u10d0."
        27 -> "Núverandi afláttarkóði er útrunninn.\nReyndu annann."
        28 -> "Kode ya poromosiyo iri gukoreshwa yarangije igihe cyangwa yarengeje umubare ntarengwa w'ikoreshwa.\nGerageza indi."
        else -> "Kod promosi semasa telah tamat tempoh atau melebihi had penggunaan.\nSila cuba yang lain."
    }

    /**
     * Code 26 is held as escapes here too, and unlisted codes get the else text rather than the
     * code 26 text, so adding a locale means adding a branch, not relying on the default.
     */
    override fun orderStatusErrorMessage(): String = when (locale) {
        23 -> "Dështoi në ndryshimin e statusit të porositjes"
        24 -> "无法更改订单状态"
        25 -> "Bestelstatus wijzigen lukt niet"
        26 -> "\u10e8\u10d4\u10d9\u10d5\u10d4\u10d7\u10d8\u10e1 \u10e1\u10e2\u10d0\u10e2\u10e3\u10e1\u10d8\u10e1 \u10e8\u10d4\u10ea\u10d5\u10da\u10d0 \u10ec\u10d0\u10e0\u10e3\u10db\u10d0\u10e2\u10d4\u10d1\u10d4\u10da\u10d8\u10d0"
        27 -> "Mistókst að breyta pöntun"
        28 -> "Guhindura imimerere y'icyatumijwe ntibyakunze"
        else -> "Perubahan status pesanan ditolak"
    }

    /**
     * Same layout as the other status texts: code 26 is escaped and the else branch has its own
     * wording, distinct from every numbered branch.
     */
    override fun rideInProgressLabel(): String = when (locale) {
        23 -> "Në udhëtim"
        24 -> "乘车"
        25 -> "Aan het rijden"
        26 -> "\u10db\u10d2\u10d6\u10d0\u10d5\u10e0\u10dd\u10d1\u10d8\u10e1 \u10de\u10e0\u10dd\u10ea\u10d4\u10e1\u10e8\u10d8"
        27 -> "Í ferð"
        28 -> "Ndatwaye"
        else -> "Dalam perjalanan"
    }

    /**
     * Both values are inserted as given, with no formatting, so maxLimit must already carry any
     * unit or number format the caller wants. For "Airport" and "4" code 26 yields "Airport, max
     * 4".
     */
    override fun maxLimitMessage(locationName: String, maxLimit: String): String = when (locale) {
        23 -> "$locationName, maks $maxLimit"
        24 -> "$locationName，最多 $maxLimit"
        25 -> "$locationName, max. $maxLimit"
        26 -> "$locationName, max $maxLimit"
        27 -> "$locationName, hám. $maxLimit"
        28 -> "$locationName, ntarengwa $maxLimit"
        else -> "$locationName, max $maxLimit"
    }

    /**
     * Like the other single-label methods, the else branch matches code 26, so unknown codes read
     * the same as code 26 here.
     */
    override fun setPointOnMapHint(): String = when (locale) {
        23 -> "Vendose pikën në hartë"
        24 -> "在地图上设置点"
        25 -> "Plaats een punt op de kaart"
        26 -> "Set point on map"
        27 -> "Færa inn staðsetningu"
        28 -> "Kugena ahantu ku ikarita"
        else -> "Set point on map"
    }
}
