package app.localization

import app.model.api.LayoutBinder
import app.ui.api.TextSource
import app.text.TextProvider

// Localized labels and messages for each supported language, selected by the language index.
class LocalizedStrings2(val language: Int): MessageSource, TextProvider,
    TextSource, LayoutBinder {

    /**
     * The discount value is inserted as given, with no formatting or currency sign added here, so
     * the caller formats it for the chosen language.
     */
    override fun getInviteFriendsMessage(discount: String): String {
        return when (language){
            0 -> "Convide os seus amigos. Receberão um desconto de $discount!"
            1 -> "Invite your friends, and they’ll get a $discount discount."
            else -> "เชิญชวนเพื่อน ๆ ของคุณและพวกเขาจะได้รับส่วนลด $discount"
        }
    }

    /**
     * The else branch joins the amount with + rather than a template. The result is the same: the
     * prefix, a space, then the amount text.
     */
    override fun getAmountLeftToPayText(amount: String): String {
        return when (language){
            0 -> "Pagar ainda $amount"
            1 -> "Left to pay $amount"
            else -> "ยังต้องชำระเงิน " + amount
        }
    }

    override fun getStopAtText(time: String): String {
        return when (language){
            0 -> "Paragem às $time"
            1 -> "Stop at $time"
            else -> "หยุดเมื่อ $time"
        }
    }
    /**
     * This only joins the two parts with the language's word for "or". The parts are inserted
     * unchanged, so they must already be localized.
     */
    override fun getOrJoinedText(firstPart: String, secondPart: String): String {
        return when (language){
            0 -> "$firstPart ou $secondPart"
            1 -> "$firstPart හෝ $secondPart"
            else -> "$firstPart หรือ $secondPart"
        }
    }

    /**
     * The word order differs per branch, so localTime can be placed before or after the
     * surrounding words. Callers should pass only the time, not a full sentence.
     */
    override fun getLocalTimeText(localTime: String): String {
        return when (language){
            0 -> "Hora local em $localTime"
            1 -> "$localTime දේශීය වේලාව" // "Local time at 09:09"
            else -> "เวลาท้องถิ่นที่ $localTime"
        }
    }

    /**
     * The singular sentence is chosen only when durationAudioText equals "one" exactly. Null or
     * any other value gives the plural form, so a duration of "1" with a null durationAudioText
     * reads "1 days". The last branch has a single form for every count.
     */
    override fun getDiscountActiveMessage(duration: String, durationAudioText: String?): String {
        return when (language){
            0 -> if (durationAudioText == "one") "Este desconto é válido por $duration dia. Será aplicado no seu próximo pedido."
            else "Este desconto é válido por $duration dias. Será aplicado no seu próximo pedido."
            1 -> if (durationAudioText == "one") "This discount is now active and will be available for $duration day."
            else "This discount is now active and will be available for $duration days."
            else -> "ส่วนลดนี้สามารถใช้ได้ $duration วัน โดยจะมีผลตั้งแต่คำสั่งครั้งถัดไปของคุณ"
        }
    }

    /**
     * A null progressUrl is still interpolated by Kotlin string templates, so the message ends
     * with the text "null" instead of a link. Callers that want no link text must not pass null.
     */
    override fun getOnMyWayMessage(progressUrl: String?): String {
        return when (language){
            0 -> "Estou a caminho! Acompanhe meu progresso aqui: $progressUrl"
            1 -> "I'm on my way! Track my progress here: $progressUrl"
            else -> "ฉันกำลังไป! ติดตามความคืบหน้าของฉันที่นี่: $progressUrl"
        }
    }

    /**
     * Each property getter evaluates the when expression on every read. Nothing is cached, so a
     * string reflects language at the moment of access; because language is a val, the result is
     * stable for an instance.
     */
    override val topUpWalletLabel: String
        get() = when (language){
            0 -> "Recarregar carteira"
            1 -> "Top up wallet"
            else -> "เติมเงินกระเป๋าสตางค์"
        }

    override val callLabel: String
        get() = when (language){
            0 -> "Ligar"
            1 -> "Call"
            else -> "โทร"
        }

    /**
     * supermarketLabel and groceriesLabel return the same text for index 0 but differ for the
     * others. Do not merge them based on that branch alone.
     */
    override val supermarketLabel: String
        get() = when (language){
            0 -> "Supermercado"
            1 -> "Supermarket"
            else -> "ซูเปอร์มาร์เก็ต"
        }

    override val preorderCreatedMessage: String
        get() = when (language){
            0 -> "Pré-reserva criada!"
            1 -> "Preorder created!"
            else -> "สร้างคำสั่งจองล่วงหน้าแล้ว!"
        }

    override val transactionFeesNotice: String
        get() = when (language){
            0 -> "Poderão ser aplicadas taxas de transação"
            1 -> "Transaction fees may apply"
            else -> "อาจมีเพิ่มค่าดำเนินการ"
        }

    /**
     * This branch order is the same in every member: 0, then 1, then else. Adding a language means
     * adding a branch to each getter and function, or that language silently gets the else text.
     */
    override val perHourLabel: String
        get() = when (language){
            0 -> "Por hora"
            1 -> "පැයට"
            else -> "ต่อชั่วโมง"
        }

    override val cancelOrderLabel: String
        get() = when (language){
            0 -> "Cancelar pedido"
            1 -> "ඇණවුම අවලංගු කරන්න"
            else -> "ยกเลิกงาน"
        }

    override val groceriesLabel: String
        get() = when (language){
            0 -> "Supermercado"
            1 -> "Groceries"
            else -> "ของชำ"
        }

    override val changeTipLabel: String
        get() = when (language){
            0 -> "Alterar quantia da gorjeta"
            1 -> "Change tip amount"
            else -> "เปลี่ยนจำนวนเงินทิป"
        }

    override val tollsNotIncludedNote: String
        get() = when (language){
            0 -> "Pedágios não incluídos"
            1 -> "Tolls not included"
            else -> "ไม่รวมค่าผ่านทาง"
        }

    override val noReservationTimeMessage: String
        get() = when (language){
            0 -> "Horário de reserva inexistente"
            1 -> "නොපවතින ඉල්ලීම් කාල පරාසයකි"
            else -> "เวลาการจองที่ไม่มีอยู่"
        }

    override val noDriversAvailableMessage: String
        get() = when (language){
            0 -> "Não existem motoristas disponíveis"
            1 -> "රියදුරන් නොමැත"
            else -> "ไม่พบคนขับ"
        }

    override val aboutWalletLabel: String
        get() = when (language){
            0 -> "Sobre a carteira"
            1 -> "About wallet"
            else -> "เกี่ยวกับกระเป๋าสตางค์"
        }

    override val paymentCompletedMessage: String
        get() = when (language){
            0 -> "Pagamento concluído"
            1 -> "Payment completed"
            else -> "การชำระเงินเสร็จสมบูรณ์"
        }

    override val cancelledByDispatchMessage: String
        get() = when (language){
            0 -> "Cancelado pela central"
            1 -> "ක්‍රියාකරු විසින් අවලංගු කරනු ලැබේ"
            else -> "ถูกยกเลิกโดยผู้ดำเนินการ"
        }

    override val updatePriceLabel: String
        get() = when (language){
            0 -> "Atualizar preço"
            1 -> "Update the price"
            else -> "อัปเดตราคา"
        }

    override val notPaidLabel: String
        get() = when (language){
            0 -> "Não pago"
            1 -> "Not paid"
            else -> "ยังไม่ได้ชำระเงิน"
        }

    override val afterShiftTimeLabel: String
        get() = when (language){
            0 -> "Horário depois do turno"
            1 -> "පසු වැඩ කාලය"
            else -> "เวลาหลังเลื่อน"
        }

    override val sendEmailLabel: String
        get() = when (language){
            0 -> "Enviar e-mail"
            1 -> "Send email"
            else -> "ส่งอีเมล"
        }

    override val reasonLabel: String
        get() = when (language){
            0 -> "Razão"
            1 -> "Reason"
            else -> "เหตุผล"
        }

    override val addStopLabel: String
        get() = when (language){
            0 -> "Adicione uma paragem"
            1 -> "Add a stop"
            else -> "เพิ่มจุดหยุด"
        }

    override val deleteDropOffErrorMessage: String
        get() = when (language){
            0 -> "Não é possível excluir o endereço de destino"
            1 -> "Can't delete drop-off address"
            else -> "ไม่สามารถลบที่อยู่ที่ไปส่งได้"
        }

    override val tipLabel: String
        get() = when (language){
            0 -> "Gorjeta"
            1 -> "Tip"
            else -> "ทิป"
        }

    override val noServiceAreaMessage: String
        get() = when (language){
            0 -> "Sem serviços nesta área"
            1 -> "No service in this area"
            else -> "ไม่มีบริการในพื้นที่นี้"
        }

    override val promotionLabel: String
        get() = when (language){
            0 -> "Promoção"
            1 -> "ප්‍රවර්ධන"
            else -> "โปรโมชั่น"
        }

    override val forCardPaymentsText: String
        get() = when (language){
            0 -> "para pagamentos com cartão"
            1 -> "for card payments"
            else -> "สำหรับการชำระเงินด้วยบัตร"
        }

    override val orderStateChangeErrorMessage: String
        get() = when (language){
            0 -> "Não foi possível alterar o estado do pedido"
            1 -> "ඇණවුම් තත්ත්වය වෙනස් කිරීමට අසමත් විය"
            else -> "การเปลี่ยนสถานะของงานล้มเหลว"
        }

    override val setPointOnMapLabel: String
        get() = when (language){
            0 -> "Definir ponto no mapa"
            1 -> "Set point on map"
            else -> "ตั้งค่าจุดบนแผนที่"
        }

    override val foodLabel: String
        get() = when (language){
            0 -> "Comida"
            1 -> "Food"
            else -> "อาหาร"
        }

    override val inServiceLabel: String
        get() = when (language){
            0 -> "Em serviço"
            1 -> "ගමනක"
            else -> "กำลังเดินทาง"
        }

    override val writeMessageHint: String
        get() = when (language){
            0 -> "Escreva uma mensagem"
            1 -> "Write a message"
            else -> "เขียนข้อความ"
        }

    override val topUpLabel: String
        get() = when (language){
            0 -> "Recarregar"
            1 -> "Top up"
            else -> "เติมเงิน"
        }

    override val showRouteLabel: String
        get() = when (language){
            0 -> "Mostrar o percurso"
            1 -> "Show the route"
            else -> "แสดงเส้นทาง"
        }

    override val rideLabel: String
        get() = when (language){
            0 -> "Viagem"
            1 -> "Ride"
            else -> "การโดยสาร"
        }

    /**
     * Each message contains an embedded "\n", so it renders on two lines wherever the text view
     * honors line breaks. Keep the + concatenation so each line stays separate in the source.
     */
    override val promoCodeExpiredMessage: String
        get() = when (language){
            0 -> "O código promocional atual expirou ou excedeu o limite de utilização.\n" +
                    "Por favor, tente outro."
            1 -> "Promo code එක කල් ඉකුත් වී ඇත.\n" +
                    "වෙනත් එකක් උත්සාහ කරන්න."
            else -> "รหัสโปรโมชั่นในปัจจุบันได้หมดอายุหรือใช้เกินที่กำหนดไปแล้ว\n" +
                    "กรุณาลองอีกอัน"
        }
}
