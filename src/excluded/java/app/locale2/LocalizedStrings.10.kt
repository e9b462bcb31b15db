package app.locale2

import actions.ActionProvider
import app.api.ThrowingTransformer
import cancellation.CancellationStrings
import app.core3.TraceSink
import model.Describable
import labels.LabelProvider
import app.localization.MessageSource
import message.MessageProvider
import java.util.concurrent.ConcurrentSkipListMap

/**
 * Each string property and function switches on `locale`. Numeric codes 23 to 28 pick a specific
 * translation, and any other value falls to the `else` branch.
 */
class LocalizedStrings(openStree2GeoIdToLocationAddress: LocalizedStrings2) : LabelProvider,
    MessageProvider,
    ActionProvider,
    CancellationStrings,
    Describable,
    TraceSink,
    ThrowingTransformer,
    MessageSource {
    // Selects which language's strings are returned
    val locale = 21

    /**
     * The `else` branches are not all in one language. Some hold Malay text, and others hold the
     * same English as code 26. When adding a code, add a branch to every member, or it will
     * silently get that mixed fallback.
     */
    override val contactLabel: String
        get() = when (locale) {
            23 -> "Na kontakto"
            24 -> "保持联系"
            25 -> "Contact"
            26 -> "Get in touch"
            27 -> "Koma á sambandi"
            28 -> "Kuvugana"
            else -> "Terus berhubung"
        }

    /**
     * The `\n` splits the text into two lines, so the layout showing it must allow more than one
     * line. Code 27 keeps its second line in English.
     */
    override val orderCancelledMessage2: String
        get() = when (locale) {
            23 -> "Porosia juaj është anulluar:\nDoni të bëni një porosi të re?"
            24 -> "您的订单已取消 :(\n开始新订单？"
            25 -> "Uw bestelling is geannuleerd:(\nWilt u een nieuwe plaatsen?"
            26 -> "თქვენი შეკვეთა გაუქმებული ა:(\nგავაკეთოთ ახალი შეკვეთა?"
            27 -> "Pöntun þín hefur verið afþökkuð:(\nStart new one?"
            28 -> "Icyo watumije cyagaritswe :(\nGutangira igishya?"
            else -> "Pesanan anda telah dibatalkan :(\nMulakan yang baru?"
        }

    override val newMessageLabel: String
        get() = when (locale) {
            23 -> "Mesazh i ri"
            24 -> "新消息"
            25 -> "Nieuw bericht"
            26 -> "New message"
            27 -> "Ný skilaboð"
            28 -> "Ubutumwa bushya"
            else -> "New message"
        }

    override val seatsLabel: String
        get() = when (locale) {
            23 -> "Vendet"
            24 -> "座位"
            25 -> "Zitplaatsen"
            26 -> "Seats"
            27 -> "Sæti"
            28 -> "Imyanya"
            else -> "Seats"
        }

    override val confirmDropOffLabel: String
        get() =
            when (locale) {
                23 -> "Konfirmo pikën e zbritjes"
                24 -> "确认下车点"
                25 -> "Bevestig afzetadres"
                26 -> "Confirm drop-off point"
                27 -> "Staðfestu endastopp"
                28 -> "Kwemeza aho kugusiga"
                else -> "Confirm drop-off point"
            }

    override val cancelOrderLabel4: String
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
     * The branches differ in length. Codes 23 and `else` describe creating an order with the
     * chosen parameters, while the others only say to add a card. Any layout must fit the longest
     * one.
     */
    override val addCreditCardHint: String
        get() = when (locale) {
            23 -> "Shto kartë krediti për të krijuar porosi me parametrat e zgjedhur"
            24 -> "添加信用卡"
            25 -> "Voeg een creditcard toe"
            26 -> "Add a credit card"
            27 -> "Bæta við kreditkorti"
            28 -> "Kongeraho ikarita ya keredi"
            else -> "Tambah kad kredit untuk membuat pesanan dengan parameter pilihan"
        }

    override val addFirstStopHint: String
        get() = when (locale) {
            23 -> "Shtoni ndalesën tuaj të parë"
            24 -> "添加您的第一个停车点"
            25 -> "Voeg je eerste stop toe"
            26 -> "Add your first stop"
            27 -> "Bæta við fyrsta stoppistöð"
            28 -> "Kongeraho aho guhagarara mbwa mbere"
            else -> "Add your first stop"
        }

    override val promoCodeUsedMessage: String
        get() = when (locale) {
            23 -> "Ju keni përdorur tashmë këtë kod promo"
            24 -> "您已使用此推荐码"
            25 -> "U heeft deze kortingscode al gebruikt"
            26 -> "თქვენ უკვე გამოიყენეთ ეს პრომო კოდი"
            27 -> "Þú hefur þegar notað þennan afsláttarkóða"
            28 -> "Wamaze gukoresha iyi kode ya poromosiyo"
            else -> "Anda telah menggunakan kod promosi ini"
        }

    override val cancelledByDriverMessage: String
        get() = when (locale) {
            23 -> "U anullua nga shoferi"
            24 -> "已被司机取消"
            25 -> "Geannuleerd door chauffeur"
            26 -> "გაუქმებულია მძღოლის მიერ"
            27 -> "Afþakkað af bílstjóra"
            28 -> "Byahagaritswe n'umushoferi"
            else -> "Dibatalkan oleh pemandu"
        }

    override val shareOrderStatusLabel: String
        get() = when (locale) {
            23 -> "Ndaj statusin e porosisë"
            24 -> "分享订单状态"
            25 -> "Bestelstatus delen"
            26 -> "Share order status"
            27 -> "Deila pöntunarstöðu"
            28 -> "Gusangizanya imimerere y'icyatumijwe"
            else -> "Share order status"
        }

    /**
     * The branches differ in length here too. Code 23, code 26 and `else` are full sentences, much
     * longer than the rest.
     */
    override val addPaymentMethodHint: String
        get() = when (locale) {
            23 -> "Shtoni mënyrën e pagesës, që të keni mundësinë të merrni ofertën më të mirë nga taksistat."
            24 -> "添加另一种付款方式以获得更多便利"
            25 -> "Voeg een andere betaalmethode toe voor meer gemak"
            26 -> "გადახდის მეთოდის დამატება იმისათვის, რომ მიიღოთ უკეთესი შემოთავაზება მძღოლებისგან"
            27 -> "Bættu við annarri greiðsluleið fyrir meiri þægindi"
            28 -> "Kongeraho uburyo bwo kwishyura kugira ngo bikunogere kurushaho"
            else -> "Tambah kaedah pembayaran untuk mempunyai peluang yang lebih baik untuk mendapatkan tawaran yang terbaik"
        }

    override val waitingCancelMessage: String
        get() = when (locale) {
            23 -> "Duke pritur konfirmimin për të anuluar porosinë."
            24 -> "正在等待确认取消订单。"
            25 -> "Wachten op bevestiging om bestelling te annuleren."
            26 -> "Waiting for confirmation to cancel order."
            27 -> "Bíður eftir staðfestingu til að hætta við pöntun."
            28 -> "Gutegereza kwemeza cyangwa guhagarika icyatumijwe."
            else -> "Waiting for confirmation to cancel order."
        }

    override val orderNowLabel: String
        get() = when (locale) {
            23 -> "Porosit tani"
            24 -> "立即订购"
            25 -> "Nu bestellen"
            26 -> "Order now"
            27 -> "Panta núna"
            28 -> "Gusaba serivisi ubu"
            else -> "Order now"
        }

    override val plannedLabel: String
        get() = when (locale) {
            23 -> "Të planifikuara"
            24 -> "已计划"
            25 -> "Gepland"
            26 -> "Planned"
            27 -> "Plana"
            28 -> "Byateguwe"
            else -> "Planned"
        }

    /**
     * Each read builds a new, empty `ConcurrentSkipListMap`, so changes made through one read are
     * not seen by the next. The map orders keys by their natural ordering. Keys must be mutually
     * `Comparable`, or an insert throws `ClassCastException`. Null keys and null values are
     * rejected with `NullPointerException`.
     */
    override val emptyMap: Any
        get() {
            return ConcurrentSkipListMap<Any, Any>()
        }

    /**
     * The `\n ` puts a line break and a leading space before the second sentence. Keep both if the
     * layout depends on them.
     */
    override val applePayAvailableMessage: String
        get() = when (locale) {
            23 -> "Apple Pay është e disponueshme për pagesa.\n Ndrysho mënyrën e pagesës për ta provuar tani!"
            24 -> "Apple Pay 可用于付款。\n 立即更改付款方式以试用！"
            25 -> "Apple Pay is beschikbaar voor betalingen.\n Wijzig de betaalmethode om het nu te proberen!"
            26 -> "Apple Pay is available for payments.\n Change payment method to try it now!"
            27 -> "Apple Pay er í boði fyrir greiðslur.\n Skiptu um greiðslumáta til að prófa!"
            28 -> "Apple Pay buboneka mu kwishyura.\n Hindura uburyo bwo kwishyura kugira ngo ubugerageza nonaha!"
            else -> "Apple Pay is available for payments.\n Change payment method to try it now!"
        }

    override val destinationLabel: String
        get() = when (locale) {
            23 -> "Duke shkuar"
            24 -> "目的地"
            25 -> "Naar"
            26 -> "Going to"
            27 -> "Á leið til"
            28 -> "Kujya"
            else -> "Going to"
        }

    override val safeAndEasyMessage: String
        get() = when (locale) {
            23 -> "I sigurt dhe i lehtë!"
            24 -> "安全、简单！"
            25 -> "Veilig en gemakkelijk!"
            26 -> "Safe and easy!"
            27 -> "Öruggt og auðvelt!"
            28 -> "Biratekanye kandi biroroshye!"
            else -> "Safe and easy!"
        }

    override val addCouponLabel: String
        get() = when (locale) {
            23 -> "Shto kupon"
            24 -> "添加优惠券"
            25 -> "Coupon toevoegen"
            26 -> "Add coupon"
            27 -> "Bæta við afsláttarmiða"
            28 -> "Kongeraho agatike"
            else -> "Add coupon"
        }

    override val changePaymentMethodLabel: String
        get() = when (locale) {
            23 -> "Ndrysho mënyrën e pagesës"
            24 -> "更改付款方式"
            25 -> "Betaalmethode wijzigen"
            26 -> "Change payment method"
            27 -> "Breyta greiðslumáta"
            28 -> "Guhindura uburyo bwo kwishyura"
            else -> "Change payment method"
        }

    override val driverBusyMessage: String
        get() = when (locale) {
            23 -> "Shoferi është duke përfunduar një porosi në afërsi dhe do të jetë te ju së shpejti."
            24 -> "司机正在完成之前的订单"
            25 -> "De chauffeur is bezig met een bestelling in de buurt en zal zo bij u zijn."
            26 -> "Driver is completing a nearby order and will be with you shortly."
            27 -> "Bílstjórinn er að ljúka fyrri pöntun"
            28 -> "Umushoferi ri kurangiza icyatumijwe mbere"
            else -> "Driver is completing a nearby order and will be with you shortly."
        }

    /**
     * Both arguments are inserted into the text unchanged. Callers must pass them already
     * formatted, for example "10%" or a currency amount. Every branch uses each argument exactly
     * once.
     */
    override fun inviteFriendsMessage(friendDiscount: String, ownDiscount: String): String =
        when (locale) {
            23 -> "Ftoni miqtë tuaj dhe ata do të marrin $friendDiscount zbritje! Ju do të merrni $ownDiscount zbritje pasi miqtë tuaj të përfundojnë një porosi."
            24 -> "邀请您的好友，他们将获得 $friendDiscount 优惠！您的好友完成订单后，您将获得减免 $ownDiscount 的优惠。"
            25 -> "Nodig uw vrienden uit, dan krijgen ze $friendDiscount korting! U krijgt $ownDiscount korting nadat uw vriend een bestelling voltooit."
            26 -> "Invite your friends, and they’ll get $friendDiscount discount! You’re getting $ownDiscount off after your friend completes an order."
            27 -> "Bjóddu vinum þínum og þeir fá $friendDiscount afslátt! Þú færð $ownDiscount afslátt eftir að einn af vinum þínum lýkur við pöntun."
            28 -> "Tumira inshuti zawe maze zibone igabanyirizwa ry'ibiciro $friendDiscount! Uri gukurirwaho $ownDiscount nyuma y'aho inshuti yawe irangirije icyo yatumije."
            else -> "Invite your friends, and they’ll get $friendDiscount discount! You’re getting $ownDiscount off after your friend completes an order."
        }

    /**
     * Every branch inserts all three arguments exactly once. An empty `downloadLink` or
     * `inviteCode` leaves a gap in the sentence rather than failing.
     */
    override fun inviteMessage(appName: String, downloadLink: String, inviteCode: String): String =
        when (locale) {
            23 -> "Ej! Po ju ftoj të provoni aplikacionin $appName. Shkarkojeni këtu $downloadLink dhe përdorni kodin e ftesës sime $inviteCode"
            // The `${}` braces are required in this branch. Kotlin identifiers may contain CJK
            // letters, so a bare `$appName` followed by "应用" would be read as one longer,
            // undefined name and fail to compile.
            24 -> "嘿！我正在邀请您试用${appName}应用。请在这里下载${downloadLink}并使用我的邀请码${inviteCode}"
            25 -> "He! Ik nodig je uit om de app $appName uit te proberen. Download deze hier $downloadLink en gebruik mijn uitnodigingscode $inviteCode"
            26 -> "Hey! I am inviting you to try $appName app. Download it here $downloadLink and use my invite code $inviteCode"
            27 -> "Hæ! Ég er að bjóða þér að prrufa $appName app. Hlaða niður $downloadLink og notaðu boðskóðann minn $inviteCode"
            28 -> "Uraho! Ndagutumiye ngo ugerageze porogaramu ya $appName. Yikururire hano $downloadLink maze ukoreshe kode y'ubutumire yanjye ya $inviteCode"
            else -> "Hey! I am inviting you to try $appName app. Download it here $downloadLink and use my invite code $inviteCode"
        }

    override val promoLabel: String
        get() = when (locale) {
            23 -> "Promo"
            24 -> "促销"
            25 -> "Korting"
            26 -> "Promo"
            27 -> "Tilboð"
            28 -> "Poromosiyo"
            else -> "Promosi"
        }

    override val changePickupTimeLabel: String
        get() = when (locale) {
            23 -> "Ndrysho kohën e prenotimit"
            24 -> "更改预订时间"
            25 -> "Ophaal tijd wijzigen"
            26 -> "დროის შეცვლა"
            27 -> "breyta bókunartíma"
            28 -> "Guhindura igihe cyo gusaba serivisi mbere"
            else -> "Tukar masa tempahan"
        }

    override val confirmPointLabel: String
        get() = when (locale) {
            23 -> "Konfirmo pikën"
            24 -> "确认点"
            25 -> "Bevestig adres"
            26 -> "Confirm point"
            27 -> "Staðfestu stað"
            28 -> "Kwemeza ahantu"
            else -> "Confirm point"
        }

    /**
     * This text is used when a payment is refused for going over the bank's withdrawal limit. Only
     * codes 23 to 28 and `else` exist, and `else` shares the English text of code 26.
     */
    override val paymentLimitError: String
        get() = when (locale) {
            23 -> "Pagesa juaj dështoi pasi tejkalon kufirin e tërheqjes të bankës tuaj. Ju lutemi, rregulloni kufirin tuaj ose përdorni një mënyrë tjetër pagese."
            24 -> "您的付款失败，因为金额超出您的银行提款限额。请调整您的限额或使用其他付款方式。"
            25 -> "Uw betaling is mislukt omdat deze de opnamelimiet van uw bank overschrijdt. Pas uw limiet aan of gebruik een andere betaalmethode."
            26 -> "Your payment failed as it exceeds your bank withdrawal limit. Please adjust your limit or use another payment method."
            27 -> "Greiðslan tókst ekki því hún fer yfir úttektarheimild þína. Breyttu heimildinni eða notaðu annan greiðslumáta."
            28 -> "Ubwishyu bwawe bwanze kuko burengeje umubare ntarengwa y'abikuzwa kuri banki. Hindura umubare ntarengwa washyizeho cyangwa ukoreshe ubundi buryo bwo kwishyura."
            else -> "Your payment failed as it exceeds your bank withdrawal limit. Please adjust your limit or use another payment method."
        }
}
