package app.localization

import android.view.View
import android.widget.TextView
import app.strings.TextFormatter
import app.text.TextProvider
import text.MessageFormatter
import app.model.api.LayoutBinder
import app.ui.api.TextSource

/**
 * Every text getter branches on language. Values 0 and 1 select their own fixed strings, and every
 * other value, including negatives, falls through to the final else branch. Adding a language
 * therefore needs a new branch in every method, or it silently shows the fallback text.
 */
open class LocalizedStrings2(val language: Int) : MessageSource, TextProvider, TextSource, LayoutBinder {

    /**
     * The caller's place is appended unchanged after the fixed prefix. It is not escaped or
     * trimmed, so an empty place leaves only the prefix and its trailing space.
     */
    override fun pickUpAt(place: String): String = when (language) {
        0 -> TextFormatter.concat("Recolha às ", place)
        1 -> TextFormatter.concat("Pick up at ", place)
        else -> TextFormatter.concat("รับผู้โดยสารเมื่อ ", place)
    }

    /**
     * Some non-ASCII characters in this file are written as Unicode escapes and others as literal
     * characters. Both forms compile to the same string, so an edit can use either form without
     * changing the output.
     */
    override fun driverBonus(): String = when (language) {
        0 -> "Bônus para motorista"
        1 -> "Bonus for driver"
        else -> "โบนัสส\u0e4dาหรับคนขับ"
    }

    override fun paymentMethod(): String = when (language) {
        0 -> "Forma de pagamento"
        1 -> "Payment method"
        else -> "วิธีการชำระเงิน"
    }

    override fun fastDelivery(): String = when (language) {
        0 -> "Entrega r\u00e1pida"
        1 -> "Fast Delivery"
        else -> "การจัดส่งที่รวดเร็ว"
    }

    override fun coupons(): String = when (language) {
        0 -> "Seus cupons"
        1 -> "Your coupons"
        else -> "คูปองของคุณ"
    }

    override fun myOrders(): String = when (language) {
        0 -> "Meus pedidos"
        1 -> "My orders"
        else -> "คำสั่งของฉัน"
    }

    /**
     * The prefix ends in a space so the place reads as a separate word once appended.
     */
    override fun dropOffAt(place: String): String = when (language) {
        0 -> TextFormatter.concat("Destino às ", place)
        1 -> TextFormatter.concat("Drop off at ", place)
        else -> TextFormatter.concat("ส่งผู้โดยสารเมื่อ ", place)
    }

    override fun tryAnotherAddress(): String = when (language) {
        0 -> "Você pode tentar outro endereço"
        1 -> "You can try another address"
        else -> "คุณสามารถลองที่อยู่อื่นได้"
    }

    override fun cardTopUpUnavailable(): String = when (language) {
        0 -> "A recarga por cartão não está disponível"
        1 -> "Top-up by card is not available"
        else -> "การเติมเงินด้วยบัตร ไม่สามารถใช้ได้"
    }

    override fun cannotDeleteDestination(): String = when (language) {
        0 -> "Você não pode excluir o ponto de destino"
        1 -> "You can\u2019t delete destination point"
        else -> "คุณไม่สามารถลบจุดหมายปลายทางได้"
    }

    /**
     * Branches 0 and 1 hold the same text, yet both are kept so the branch layout matches every
     * other getter.
     */
    override fun menu(): String = when (language) {
        0 -> "Menu"
        1 -> "Menu"
        else -> "เมนู"
    }

    override fun orderAssignedToOtherDriver(): String = when (language) {
        0 -> "O pedido foi atribuído a outro motorista"
        1 -> "මෙම ඇණවුම වෙනත් රියදුරෙකු වෙත පවරනු ලැබීය"
        else -> "งานถูกมอบหมายใหม่ให้กับคนขับอีกคน"
    }

    override fun thirdPartyServicesOnly(): String = when (language) {
        0 -> "Apenas serviços de terceiros"
        1 -> "Only third-party services"
        else -> "เฉพาะบริการจากระบบภายนอกเท่านั้น"
    }

    override fun askTip(): String = when (language) {
        0 -> "Gostaria de deixar gorjeta?"
        1 -> "Would you like to tip?"
        else -> "ต้องการให้ทิปหรือไม่?"
    }

    override fun driverArrived(): String = when (language) {
        0 -> "O motorista chegou"
        1 -> "රියදුරු පැමිණියා"
        else -> "คนขับมาถึงแล้ว"
    }

    override fun addCard(): String = when (language) {
        0 -> "Adicionar Cartão"
        1 -> "කාඩ්පත එකතු කරන්න"
        else -> "เพิ่มบัตร"
    }

    override fun expressDelivery(): String = when (language) {
        0 -> "Entrega expressa"
        1 -> "Express Delivery"
        else -> "การจัดส่งด่วน"
    }

    override fun now(): String = when (language) {
        0 -> "Agora"
        1 -> "Now"
        else -> "ตอนนี้"
    }

    override fun food(): String = when (language) {
        0 -> "Comida"
        1 -> "Food"
        else -> "อาหาร"
    }

    override fun hypermarket(): String = when (language) {
        0 -> "Hipermercado"
        1 -> "Hypermarket"
        else -> "ไฮเปอร์มาร์เก็ต"
    }

    override fun changeCoupon(): String = when (language) {
        0 -> "Alterar cupom"
        1 -> "Change coupon"
        else -> "เปลี่ยนคูปอง"
    }

    override fun cash(): String = when (language) {
        0 -> "Dinheiro"
        1 -> "මුදල්"
        else -> "เงินสด"
    }

    override fun scheduledOrderDetails(): String = when (language) {
        0 -> "Detalhes do pedido agendado"
        1 -> "Planned order details"
        else -> "รายละเอียดงานที่วางแผนไว้"
    }

    /**
     * This message spans two sentences in one string. Callers showing it in a single-line view may
     * truncate it.
     */
    override fun noDriversAvailable(): String = when (language) {
        0 -> "Parece que de momento não existem motoristas disponíveis por perto. Por favor, tente mais tarde."
        1 -> "පෙනෙන විදිහට දැන් අසල රියදුරන් නොමැත. ඔබ පසුව උත්සාහ කළ යුතුයි."
        else -> "เหมือนว่าไม่มีคนขับอยู่ใกล้คุณในขณะนี้ บางทีคุณควรลองใหม่ในภายหลัง"
    }

    override fun pickUpLocation(): String = when (language) {
        0 -> "Local da recolha"
        1 -> "Pick-up location"
        else -> "จุดที่รับผู้โดยสาร"
    }

    override fun orderDetails(): String = when (language) {
        0 -> "Detalhes do pedido"
        1 -> "Order details"
        else -> "รายละเอียดคำสั่ง"
    }

    override fun driver(): String = when (language) {
        0 -> "Motorista"
        1 -> "රියදුරු"
        else -> "คนขับ"
    }

    override fun topUpBalance(): String = when (language) {
        0 -> "Recarregar saldo"
        1 -> "Top up your balance"
        else -> "เติมยอดเงิน"
    }

    override fun noCoupons(): String = when (language) {
        0 -> "Sem cupons"
        1 -> "කූපන් පත් නැත"
        else -> "ไม่มีคูปอง"
    }

    override fun inviteFriends(): String = when (language) {
        0 -> "Convidar amigos"
        1 -> "Invite friends"
        else -> "เชิญเพื่อน"
    }

    override fun processingPayment(): String = when (language) {
        0 -> "Processando pagamento"
        1 -> "Processing payment"
        else -> "กำลังดำเนินการชำระเงิน"
    }

    /**
     * This does not create a view. It looks up an existing child of the given view by a fixed id.
     * If that id is missing from the hierarchy, the platform lookup yields null, and the non-null
     * return type makes Kotlin throw at this point instead of returning null.
     */
    override fun createTextView(view: View): TextView = view.findViewById(2131362845)

    override fun bonusAmountPrompt(): String = when (language) {
        0 -> "Defina o valor de bônus"
        1 -> "Set bonus amount"
        else -> "ตั้งค่าโบนัส"
    }

    /**
     * This text has no leading space or capital, so the caller must supply the separator when
     * joining it to a preceding phrase.
     */
    override fun previousTripSuffix(): String = when (language) {
        0 -> "para sua viagem anterior"
        1 -> "for your previous trip"
        else -> "สำหรับการเดินทางเที่ยวก่อนหน้า"
    }

    override fun cancelOrder3(): String = when (language) {
        0 -> "Cancelar pedido"
        1 -> "Cancel order"
        else -> "ยกเลิกคำสั่ง"
    }

    override fun cancellationReasonHint(): String = when (language) {
        0 -> "Especifique o motivo do seu cancelamento"
        1 -> "Specify your reason for cancellation"
        else -> "ระบุเหตุผลของคุณในการยกเลิก"
    }

    override fun price(): String = when (language) {
        0 -> "Preço"
        1 -> "Price"
        else -> "ราคา"
    }

    override fun card(): String = when (language) {
        0 -> "Cartão"
        1 -> "කාඩ්පත"
        else -> "บัตร"
    }

    /**
     * The code is placed between escaped quote marks inside the sentence. For example, a code of
     * AB12 with language 1 yields the fixed opening, then "AB12" in quotes, then the closing text.
     * An empty code leaves a pair of empty quotes.
     */
    override fun referralCodeInvalid(referralCode: String): String = when (language) {
        0 -> MessageFormatter.join("Seu código de referência \"", referralCode, "\" não está válido. Mas você pode tentar inserir mais tarde no menu lateral.")
        1 -> MessageFormatter.join("අපොයි. ඔබගේ සංකේතය Promo code \"", referralCode, "\" වලංගු නොවේ. නමුත් ඔබට එය පසුව පැත්තේ මෙනුවෙන් ඇතුල් කිරීමට උත්සාහ කළ හැකිය.")
        else -> MessageFormatter.join("อ๊ะ รหัสอ้างอิงของคุณ \"", referralCode, "\" ไม่ถูกต้อง แต่คุณสามารถลองกรอกได้ในภายหลังที่เมนูด้านข้าง")
    }

    override fun promoCodeInvalid(): String = when (language) {
        0 -> "Código promocional inválido."
        1 -> "Promo code එක වලංගු නැත"
        else -> "รหัสโปรโมชั่นไม่ถูกต้อง"
    }

    override fun deselectAll(): String = when (language) {
        0 -> "Desmarcar tudo"
        1 -> "Deselect all"
        else -> "ไม่เลือกทั้งหมด"
    }
}
