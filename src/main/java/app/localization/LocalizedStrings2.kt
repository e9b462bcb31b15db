/*
 * Supplies user-facing texts in one of three languages, chosen once by the constructor's language
 * index, plus a few unrelated hooks for views, media and flag reads. Every text member runs a when
 * on language. Index 0 and index 1 return their own literals, and any other index, including
 * negatives and 2, falls through to else, so no text member throws for an unexpected index. Texts
 * with parameters insert the arguments with string templates, or pass the pieces in reading order
 * to shared formatter helpers. language is a val and nothing is cached, so members may be called
 * in any order and each getter rebuilds its result on every read.
 */
package app.localization

import app.model.api.LayoutBinder
import app.ui.api.TextSource
import app.text.TextProvider
import common.BuilderEnd
import helpers.Builders
import app.localization.MessageSource
import android.view.View
import android.widget.TextView
import app.strings.TextFormatter
import app.strings.Strings
import text.MessageFormatter
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import app.customer.list.TripInfoViewHolder
import recycler.BaseItemHolder
import app.texts.LocalizedTexts
import com.google.android.gms.internal.measurement.C3_2
import com.google.android.gms.internal.measurement.D3_2
import com.google.android.gms.internal.measurement.E3_2
import com.google.android.gms.internal.measurement.F3_2
import com.google.android.gms.internal.measurement.I3_2
import com.google.android.gms.internal.measurement.K3_2
import com.google.android.gms.internal.measurement.V3_2
import com.google.android.gms.internal.measurement.X3_2
import com.google.android.gms.internal.measurement.Y2_2
import com.google.android.gms.internal.measurement.a3
import com.google.android.gms.internal.measurement.e3_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.g3_2
import com.google.android.gms.internal.measurement.h3_2
import com.google.android.gms.internal.measurement.l3_2
import com.google.android.gms.internal.measurement.n3_2
import avas.ride.taxi.maldives.passenger.R

// Localized labels and messages for each supported language, selected by the language index.
class LocalizedStrings2(val language: Int): MessageSource, TextProvider,
    TextSource, LayoutBinder, RideTextSource, AppStrings, LocalizedTexts, Strings {

    /**
     * This is the single-argument overload; the two-argument getInviteFriendsMessage further down
     * also names the inviter's reward. discount is inserted unchanged, so for index 1 the value
     * "10%" yields "Invite your friends, and they’ll get a 10% discount.".
     */
    override fun getInviteFriendsMessage(discount: String): String {
        return when (language){
            0 -> "Convide os seus amigos. Receberão um desconto de $discount!"
            1 -> "Invite your friends, and they’ll get a $discount discount."
            else -> "เชิญชวนเพื่อน ๆ ของคุณและพวกเขาจะได้รับส่วนลด $discount"
        }
    }

    /**
     * amount arrives already formatted and is appended after the label; for index 1 and "12.50"
     * the result is "Left to pay 12.50". The else branch concatenates with + instead of a
     * template, which produces the same kind of joined string.
     */
    override fun getAmountLeftToPayText(amount: String): String {
        return when (language){
            0 -> "Pagar ainda $amount"
            1 -> "Left to pay $amount"
            else -> "ยังต้องชำระเงิน " + amount
        }
    }

    /**
     * time is inserted as given, with no parsing or validation, so for index 1 "14:05" becomes
     * "Stop at 14:05" and an empty string leaves "Stop at " with a trailing space.
     */
    override fun getStopAtText(time: String): String {
        return when (language){
            0 -> "Paragem às $time"
            1 -> "Stop at $time"
            else -> "หยุดเมื่อ $time"
        }
    }
    /**
     * Puts the two parts on either side of the language's word for "or", in argument order. Empty
     * parts still keep the surrounding spaces: for index 0, "" and "B" give " ou B".
     */
    override fun getOrJoinedText(firstPart: String, secondPart: String): String {
        return when (language){
            0 -> "$firstPart ou $secondPart"
            1 -> "$firstPart හෝ $secondPart"
            else -> "$firstPart หรือ $secondPart"
        }
    }

    /**
     * For index 0 the time follows the label, while for index 1 it comes first. Callers therefore
     * cannot rely on a fixed position for localTime in the returned text.
     */
    override fun getLocalTimeText(localTime: String): String {
        return when (language){
            0 -> "Hora local em $localTime"
            1 -> "$localTime දේශීය වේලාව" // "Local time at 09:09"
            else -> "เวลาท้องถิ่นที่ $localTime"
        }
    }

    /**
     * Only the exact, case-sensitive category "one" selects the singular text; null, "other" and
     * "One" all select the plural wording. For index 1, duration "3" with null gives "...will be
     * available for 3 days.", and "1" with "one" gives "...for 1 day.".
     */
    override fun getDiscountActiveMessage(duration: String, durationAudioText: String?): String {
        return when (language){
            0 -> if (durationAudioText == "one") "Este desconto é válido por $duration dia. Será aplicado no seu próximo pedido."
            else "Este desconto é válido por $duration dias. Será aplicado no seu próximo pedido."
            // This branch is chosen on the same comparison as index 0: an equality check against
            // "one" that is false for null, so a missing category never picks the singular
            // sentence.
            1 -> if (durationAudioText == "one") "This discount is now active and will be available for $duration day."
            else "This discount is now active and will be available for $duration days."
            else -> "ส่วนลดนี้สามารถใช้ได้ $duration วัน โดยจะมีผลตั้งแต่คำสั่งครั้งถัดไปของคุณ"
        }
    }

    /**
     * progressUrl is nullable and the template does not check it, so a null URL appears as the
     * four characters "null" at the end of the message instead of causing an error.
     */
    override fun getOnMyWayMessage(progressUrl: String?): String {
        return when (language){
            0 -> "Estou a caminho! Acompanhe meu progresso aqui: $progressUrl"
            1 -> "I'm on my way! Track my progress here: $progressUrl"
            else -> "ฉันกำลังไป! ติดตามความคืบหน้าของฉันที่นี่: $progressUrl"
        }
    }

    /**
     * A property getter like this one re-runs the when on every read and returns the literal for
     * the current index. Nothing is stored, and because language cannot change, repeated reads
     * always give equal text.
     */
    override val topUpWalletLabel: String
        get() = when (language){
            0 -> "Recarregar carteira"
            1 -> "Top up wallet"
            else -> "เติมเงินกระเป๋าสตางค์"
        }

    /**
     * A fixed label with no arguments; any index other than 0 or 1 gets the else literal.
     */
    override val callLabel: String
        get() = when (language){
            0 -> "Ligar"
            1 -> "Call"
            else -> "โทร"
        }

    /**
     * The index-0 text is the same word as groceriesLabel's index-0 text, but the two are separate
     * literals and must be edited separately.
     */
    override val supermarketLabel: String
        get() = when (language){
            0 -> "Supermercado"
            1 -> "Supermarket"
            else -> "ซูเปอร์มาร์เก็ต"
        }

    /**
     * Each branch already ends in an exclamation mark, so callers that add their own punctuation
     * would double it.
     */
    override val preorderCreatedMessage: String
        get() = when (language){
            0 -> "Pré-reserva criada!"
            1 -> "Preorder created!"
            else -> "สร้างคำสั่งจองล่วงหน้าแล้ว!"
        }

    /**
     * A fixed notice; it takes no amount, so any fee figure has to be shown separately by the
     * caller.
     */
    override val transactionFeesNotice: String
        get() = when (language){
            0 -> "Poderão ser aplicadas taxas de transação"
            1 -> "Transaction fees may apply"
            else -> "อาจมีเพิ่มค่าดำเนินการ"
        }

    /**
     * The value is constant for an instance because the index it switches on is fixed at
     * construction.
     */
    override val perHourLabel: String
        get() = when (language){
            0 -> "Por hora"
            1 -> "පැයට"
            else -> "ต่อชั่วโมง"
        }

    /**
     * A function cancelOrderLabel() further down coexists with this property. Kotlin allows a
     * property and a function to share a name, and each keeps its own literals.
     */
    override val cancelOrderLabel: String
        get() = when (language){
            0 -> "Cancelar pedido"
            1 -> "ඇණවුම අවලංගු කරන්න"
            else -> "ยกเลิกงาน"
        }

    /**
     * Differs from the function groceryLabel() in every branch, so the two are not
     * interchangeable.
     */
    override val groceriesLabel: String
        get() = when (language){
            0 -> "Supermercado"
            1 -> "Groceries"
            else -> "ของชำ"
        }

    /**
     * A plain label getter; changing the wording here does not affect tipLabel or noTip().
     */
    override val changeTipLabel: String
        get() = when (language){
            0 -> "Alterar quantia da gorjeta"
            1 -> "Change tip amount"
            else -> "เปลี่ยนจำนวนเงินทิป"
        }

    /**
     * The index-0 text differs from the spelling used by other index-0 strings that mention a
     * stop; each literal stands on its own.
     */
    override val tollsNotIncludedNote: String
        get() = when (language){
            0 -> "Pedágios não incluídos"
            1 -> "Tolls not included"
            else -> "ไม่รวมค่าผ่านทาง"
        }

    /**
     * Shown as a message; the longer explanation with the same subject is
     * getPickupTimeUnavailableMessage().
     */
    override val noReservationTimeMessage: String
        get() = when (language){
            0 -> "Horário de reserva inexistente"
            1 -> "නොපවතින ඉල්ලීම් කාල පරාසයකි"
            else -> "เวลาการจองที่ไม่มีอยู่"
        }

    /**
     * This is the short form. noDriversAvailable() returns a longer sentence with a retry hint,
     * and the two are chosen by callers independently.
     */
    override val noDriversAvailableMessage: String
        get() = when (language){
            0 -> "Não existem motoristas disponíveis"
            1 -> "රියදුරන් නොමැත"
            else -> "ไม่พบคนขับ"
        }

    /**
     * A fixed heading; the body text shown under it comes from getWalletHelpText().
     */
    override val aboutWalletLabel: String
        get() = when (language){
            0 -> "Sobre a carteira"
            1 -> "About wallet"
            else -> "เกี่ยวกับกระเป๋าสตางค์"
        }

    /**
     * A status text with no amount; the paid figure is not part of the string.
     */
    override val paymentCompletedMessage: String
        get() = when (language){
            0 -> "Pagamento concluído"
            1 -> "Payment completed"
            else -> "การชำระเงินเสร็จสมบูรณ์"
        }

    /**
     * A fixed status text, distinct from getCancelledByDriverLabel() and getCancelledLabel(),
     * which keep their own literals.
     */
    override val cancelledByDispatchMessage: String
        get() = when (language){
            0 -> "Cancelado pela central"
            1 -> "ක්‍රියාකරු විසින් අවලංගු කරනු ලැබේ"
            else -> "ถูกยกเลิกโดยผู้ดำเนินการ"
        }

    /**
     * A button-style label for asking for a new price; it carries no value.
     */
    override val updatePriceLabel: String
        get() = when (language){
            0 -> "Atualizar preço"
            1 -> "Update the price"
            else -> "อัปเดตราคา"
        }

    /**
     * A status label and the counterpart of paymentCompletedMessage; both are constants.
     */
    override val notPaidLabel: String
        get() = when (language){
            0 -> "Não pago"
            1 -> "Not paid"
            else -> "ยังไม่ได้ชำระเงิน"
        }

    /**
     * The pair of beforeShiftTimeLabel(), which sits lower in the class as a function rather than
     * a property.
     */
    override val afterShiftTimeLabel: String
        get() = when (language){
            0 -> "Horário depois do turno"
            1 -> "පසු වැඩ කාලය"
            else -> "เวลาหลังเลื่อน"
        }

    /**
     * A fixed action label; no address is inserted.
     */
    override val sendEmailLabel: String
        get() = when (language){
            0 -> "Enviar e-mail"
            1 -> "Send email"
            else -> "ส่งอีเมล"
        }

    /**
     * A short heading for a reason field; the hint text inside the field comes from
     * cancellationReasonHint().
     */
    override val reasonLabel: String
        get() = when (language){
            0 -> "Razão"
            1 -> "Reason"
            else -> "เหตุผล"
        }

    /**
     * Worded differently from getAddStopLabel2() and getAddFirstStopLabel(); callers pick
     * whichever variant fits the screen.
     */
    override val addStopLabel: String
        get() = when (language){
            0 -> "Adicione uma paragem"
            1 -> "Add a stop"
            else -> "เพิ่มจุดหยุด"
        }

    /**
     * This is the property form; cannotDeleteDestination() below returns a separate sentence on
     * the same subject.
     */
    override val deleteDropOffErrorMessage: String
        get() = when (language){
            0 -> "Não é possível excluir o endereço de destino"
            1 -> "Can't delete drop-off address"
            else -> "ไม่สามารถลบที่อยู่ที่ไปส่งได้"
        }

    /**
     * The bare noun; tipMessage(tipAmount) builds the sentence that includes an amount.
     */
    override val tipLabel: String
        get() = when (language){
            0 -> "Gorjeta"
            1 -> "Tip"
            else -> "ทิป"
        }

    /**
     * A fixed message with no area name inserted.
     */
    override val noServiceAreaMessage: String
        get() = when (language){
            0 -> "Sem serviços nesta área"
            1 -> "No service in this area"
            else -> "ไม่มีบริการในพื้นที่นี้"
        }

    /**
     * Separate from the function getPromotionLabel2(), whose index-1 literal is not the same.
     */
    override val promotionLabel: String
        get() = when (language){
            0 -> "Promoção"
            1 -> "ප්‍රවර්ධන"
            else -> "โปรโมชั่น"
        }

    /**
     * The text begins in lower case in the first two branches, which suggests it is appended to a
     * preceding phrase; it carries no leading space, so the caller supplies one.
     */
    override val forCardPaymentsText: String
        get() = when (language){
            0 -> "para pagamentos com cartão"
            1 -> "for card payments"
            else -> "สำหรับการชำระเงินด้วยบัตร"
        }

    /**
     * A fixed error text; the failing state is not named inside it.
     */
    override val orderStateChangeErrorMessage: String
        get() = when (language){
            0 -> "Não foi possível alterar o estado do pedido"
            1 -> "ඇණවුම් තත්ත්වය වෙනස් කිරීමට අසමත් විය"
            else -> "การเปลี่ยนสถานะของงานล้มเหลว"
        }

    /**
     * An action label for choosing a location by tapping the map.
     */
    override val setPointOnMapLabel: String
        get() = when (language){
            0 -> "Definir ponto no mapa"
            1 -> "Set point on map"
            else -> "ตั้งค่าจุดบนแผนที่"
        }

    /**
     * Returns the same three literals as the function food(); changing one does not change the
     * other.
     */
    override val foodLabel: String
        get() = when (language){
            0 -> "Comida"
            1 -> "Food"
            else -> "อาหาร"
        }

    /**
     * A status label for a trip in progress; it takes no time or duration.
     */
    override val inServiceLabel: String
        get() = when (language){
            0 -> "Em serviço"
            1 -> "ගමනක"
            else -> "กำลังเดินทาง"
        }

    /**
     * A hint-style text for an empty message field.
     */
    override val writeMessageHint: String
        get() = when (language){
            0 -> "Escreva uma mensagem"
            1 -> "Write a message"
            else -> "เขียนข้อความ"
        }

    /**
     * This is the short form; topUpWalletLabel and topUpBalance() are longer variants with
     * separate literals.
     */
    override val topUpLabel: String
        get() = when (language){
            0 -> "Recarregar"
            1 -> "Top up"
            else -> "เติมเงิน"
        }

    /**
     * A fixed action label.
     */
    override val showRouteLabel: String
        get() = when (language){
            0 -> "Mostrar o percurso"
            1 -> "Show the route"
            else -> "แสดงเส้นทาง"
        }

    /**
     * A single noun used as a service-type label.
     */
    override val rideLabel: String
        get() = when (language){
            0 -> "Viagem"
            1 -> "Ride"
            else -> "การโดยสาร"
        }

    /**
     * Two sentences joined by "\n", so the message always spans two lines. The concatenation is
     * resolved at compile time because both parts are literals.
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

    /**
     * The index-0 text is a single word while index 1 is two words; the lengths differ by
     * language.
     */
    override val helpLabel: String
        get() = when (language) {
            0 -> "Ajuda"
            1 -> "Get help"
            else -> "ขอความช่วยเหลือ"
        }

    /**
     * A fixed status label.
     */
    override val acceptedLabel: String
        get() = when (language) {
            0 -> "Aceitos"
            1 -> "Accepted"
            else -> "ยอมรับแล้ว"
        }

    /**
     * The price itself is not inserted; the caller places it next to this label.
     */
    override val orderPriceLabel: String
        get() = when (language) {
            0 -> "Preço do pedido"
            1 -> "Order price"
            else -> "ราคาคำสั่ง"
        }

    /**
     * Adds the language's "max" marker between the two values in argument order. For index 1, "5
     * USD" and "20 USD" give "5 USD, max 20 USD".
     */
    override fun formatWithMax(
        value: String,
        maxAmount: String,
    ): String =
        when (language) {
            0 -> "$value, máx. $maxAmount"
            1 -> "$value, max $maxAmount"
            else -> "$value, สูงสุด $maxAmount"
        }

    /**
     * A plain text in function form. The function form needs a call, unlike the property getters
     * above, but the value is produced the same way.
     */
    override fun getSubmitLabel(): String =
        when (language) {
            0 -> "Submeter"
            1 -> "Submit"
            else -> "ส่ง"
        }

    /**
     * A constant with an exclamation mark in every branch.
     */
    override val enjoyServiceLabel: String
        get() = when (language) {
            0 -> "Aproveite o serviço!"
            1 -> "Enjoy the service!"
            else -> "ขอให้สนุกกับบริการ!"
        }

    /**
     * Distinct from getSelectPickupPointLabel() and confirmPickupPointLabel(); each has its own
     * wording.
     */
    override fun getSetPickupPointLabel(): String =
        when (language) {
            0 -> "Definir ponto de recolha"
            1 -> "Set pick-up point"
            else -> "ตั้งค่าจุดรับผู้โดยสาร"
        }

    /**
     * Builds a help text of five question-and-answer pairs. Each question is followed by "\n" and
     * its answer, and pairs are separated by "\n\n", so a renderer that keeps line breaks shows
     * them as paragraphs.
     */
    override fun getWalletHelpText(): String =
        when (language) {
            // The pieces are joined with + across lines. Each piece ends with a space where the
            // sentence continues, so removing or reordering pieces can merge words.
            0 ->
                "O que é a Carteira?\nA Carteira é a fonte de pagamento dos seus pedidos. Recarregue-a antes da viagem " +
                "e use-o para pagar a viagem depois que ela for concluída.\n\nPor que a minha Carteira está negativo?\n" +
                "Se houve falha no pagamento do pedido anterior usando cartão ou Carteira ou se o pagamento foi parcialmente " +
                "bem-sucedido, o restante do pagamento foi cobrado da sua Carteira. Além disso, você pode ter feito muitos " +
                "cancelamentos de pedidos pela sua conta e foi cobrado por eles.\n\nComo posso recarregar a minha Carteira?\n" +
                "Você pode recarregar o saldo da sua Carteira com códigos de carregamento ou um pagamento com cartão. " +
                "Mais métodos de carregamento estão disponíveis.\n\nMinha Carteira expira?\nNão, ele nunca pode expirar.\n\n" +
                "Posso sacar da minha Carteira?\nNão, você só pode usá-la para pagar pedidos."
            // The index-1 text has the same five pairs and the same "\n"/"\n\n" layout as the
            // index-0 text; keep the two aligned when adding a question.
            1 ->
                "What is the Wallet?\nThe Wallet is the payment source for your orders. Top it up before the trip and use it " +
                "to pay for the trip after the trip is finished.\n\nWhy is my Wallet balance negative?\nIf the previous order payment " +
                "via card or Wallet failed or was partly successful, the rest of the payment was charged from your Wallet. Also, you " +
                "might have made too many order cancellations from your account and were charged for them.\n\nHow can I top up my " +
                "Wallet?\nYou can top up your Wallet balance with Top-up codes or a payment card. More top-up methods are available.\n\n" +
                "Will my Wallet balance expire?\nNo, it can never expire.\n\nCan I withdraw my Wallet?\nNo, you can only use it to pay " +
                "for orders."
            else ->
                "กระเป๋าสตางค์คืออะไร?\nกระเป๋าสตางค์เป็นแหล่งชำระเงินสำหรับคำสั่งของคุณ เติมเงินก่อนการเดินทาง แล้วใช้เพื่อชำระเงินสำหรับการเดินทางหลังจากเสร็จสิ้น" +
                "\n\nทำไมยอดเงินกระเป๋าสตางค์ของฉันจึงเป็นค่าติดลบ?\nหากการชำระเงินคำสั่งก่อนหน้าที่ทำผ่านบัตรหรือกระเป๋าสตางค์ล้มเหลว หรือสำเร็จเพียงบางส่วน จะมีการเรียกเก็บเงินที่ต้องชำระส่วนที่เหลือจากกระเป๋าสตางค์ของคุณ อีกทั้งคุณอาจยกเลิกคำสั่งมากเกินไปจากบัญชีของคุณ จึงอาจมีการเรียกเก็บเงินสำหรับการกระทำดังกล่าว" +
                "\n\nฉันจะเติมเงินเข้ากระเป๋าสตางค์ของฉันได้อย่างไร?\nคุณสามารถเติมเงินเข้ายอดเงินกระเป๋าสตางค์ของคุณได้ ด้วยรหัสเติมเงินหรือบัตรชำระเงิน วิธีเติมเงินเพิ่มเติมจะมีให้ใช้ได้ในคราวต่อไป" +
                "\n\nยอดเงินกระเป๋าสตางค์ของฉันจะหมดอายุหรือไม่?\nไม่ ไม่มีวันหมดอายุ" +
                "\n\nฉันถอนเงินจากกระเป๋าสตางค์ของฉันได้หรือไม่?\nไม่ คุณสามารถใช้เพื่อชำระเงินสำหรับคำสั่งได้เท่านั้น"
        }

    /**
     * The second add-stop label; it is not the same literal as the addStopLabel property.
     */
    override fun getAddStopLabel2(): String =
        when (language) {
            0 -> "Adicionar parada"
            1 -> "Add stop"
            else -> "เพิ่มจุดหยุดแวะ"
        }

    /**
     * coupon is inserted inside the sentence. This differs from getInviteFriendsMessage, which
     * rewards the invitee rather than the inviter.
     */
    override fun getInviteFriendsText(coupon: String): String =
        when (language) {
            0 ->
                "Convide os seus amigos! Quando efetuarem uma reserva, você recebe um cupão com um desconto de $coupon."

            1 ->
                "Invite your friends and when they book you get $coupon coupon as well."

            else ->
                "เชิญชวนเพื่อน ๆ ของคุณและคุณจะได้รับคูปอง $coupon เมื่อพวกเขาทำการจอง"
        }

    /**
     * cancellationFeeText is placed at the end of the index-0 text with no trailing punctuation;
     * the caller formats the amount.
     */
    override fun getCancellationFeeMessage(cancellationFeeText: String): String =
        when (language) {
            0 ->
                "O pedido foi cancelado porque você não apareceu no local de embarque. A taxa de cancelamento é $cancellationFeeText"

            1 ->
                "ඔබ නොපැමිණීම නිසා ඇනවුම අවලංගු වේ. ඔබගෙන් $cancellationFeeText ගාස්තු අයකර ගෙන ඇත"

            else ->
                "คำสั่งถูกยกเลิก เนื่องจากคุณไม่ปรากฏตัวที่จุดรับ ค่าธรรมเนียมการยกเลิกคือ $cancellationFeeText"
        }

    /**
     * An action label with no inserted place.
     */
    override fun getSelectPickupPointLabel(): String =
        when (language) {
            0 -> "Selecione o ponto de retirada"
            1 -> "Select pick-up point"
            else -> "เลือกจุดรับ"
        }

    /**
     * A fixed label; the list of currencies comes from elsewhere.
     */
    override fun getSelectCurrencyLabel(): String =
        when (language) {
            0 -> "Selecionar moeda"
            1 -> "Select currency"
            else -> "เลือกสกุลเงิน"
        }

    /**
     * Two sentences joined by +, with the first ending in ". " so the second starts after a space.
     */
    override fun getSurgePricingText(): String =
        when (language) {
            0 ->
                "Você está numa área de alta demanda. Isso significa que o pedido pode custar mais que o normal. " +
                "O preço do horário de pico nos permite atrair mais motoristas para áreas movimentadas e atender a demanda."
            // Same two-part layout as the index-0 branch.
            1 ->
                "You are in a high demand area. This means the order may cost more than usual. " +
                "Surge pricing allows us to attract more drivers to busy areas and meet the demand."
            else ->
                "คุณอยู่ในพื้นที่ที่มีความต้องการสูง ซึ่งหมายความว่า คำสั่งอาจมีราคามากกว่าปกติ " +
                "การพุ่งขึ้นของราคาช่วยให้เราดึงดูดคนขับไปยังพื้นที่พลุกพล่านมากขึ้น และตอบสนองต่อความต้องการดังกล่าว"
        }

    override fun topUpRegionError(): String = when (language) {
        0 -> "As informa\u00e7\u00f5es da regi\u00e3o n\u00e3o est\u00e3o dispon\u00edveis, n\u00e3o \u00e9 poss\u00edvel recarregar a Carteira com cart\u00f5es. Em vez disso, use um cupom de recarga."
        1 -> "Region info is not available, cannot top up the Wallet with a card. Please use a top-up coupon instead."
        else -> "\u0e44\u0e21\u0e48\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e20\u0e39\u0e21\u0e34\u0e20\u0e32\u0e04 \u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e15\u0e34\u0e21\u0e40\u0e07\u0e34\u0e19\u0e01\u0e23\u0e30\u0e40\u0e1b\u0e4b\u0e32\u0e2a\u0e15\u0e32\u0e07\u0e04\u0e4c\u0e14\u0e49\u0e27\u0e22\u0e1a\u0e31\u0e15\u0e23\u0e44\u0e14\u0e49 \u0e01\u0e23\u0e38\u0e13\u0e32\u0e43\u0e0a\u0e49\u0e04\u0e39\u0e1b\u0e2d\u0e07\u0e40\u0e15\u0e34\u0e21\u0e40\u0e07\u0e34\u0e19\u0e41\u0e17\u0e19"
    }

    /**
     * A short action label in function form.
     */
    override fun addPlace(): String = when (language) {
        0 -> "Adicione o local"
        1 -> "Add a place"
        else -> "\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e2a\u0e16\u0e32\u0e19\u0e17\u0e35\u0e48"
    }

    /**
     * A fixed advisory line with no bonus amount inserted; bonusAmountPrompt() asks for the
     * amount.
     */
    override fun bonusAttractsDrivers(): String = when (language) {
        0 -> "Seu pedido atrair\u00e1 mais motoristas se voc\u00ea oferecer um b\u00f4nus."
        1 -> "Your order will attract more drivers if you offer a bonus."
        else -> "\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e08\u0e30\u0e14\u0e36\u0e07\u0e14\u0e39\u0e14\u0e04\u0e19\u0e02\u0e31\u0e1a\u0e44\u0e14\u0e49\u0e21\u0e32\u0e01\u0e02\u0e36\u0e49\u0e19\u0e2b\u0e32\u0e01\u0e04\u0e38\u0e13\u0e40\u0e2a\u0e19\u0e2d\u0e42\u0e1a\u0e19\u0e31\u0e2a"
    }

    override fun payWithCard(): String = when (language) {
        0 -> "Pague com cart\u00e3o"
        1 -> "\u0d9a\u0dcf\u0d9e\u0dca\u0db4\u0dad \u0dc3\u0db8\u0d9f \u0d9c\u0dd9\u0dc0\u0dd3\u0db8\u0dca \u0d9a\u0dbb\u0db1\u0dca\u0db1"
        else -> "\u0e0a\u0e33\u0e23\u0e30\u0e14\u0e49\u0e27\u0e22\u0e1a\u0e31\u0e15\u0e23"
    }

    /**
     * One of several top-up code outcomes; see topUpCodeUsed() and getTopUpCodeInvalidMessage()
     * for the other cases.
     */
    override fun topUpCodeCancelled(): String = when (language) {
        0 -> "O c\u00f3digo de recarga foi cancelado pela empresa"
        1 -> "Top-up code is cancelled by the company"
        else -> "\u0e23\u0e2b\u0e31\u0e2a\u0e40\u0e15\u0e34\u0e21\u0e40\u0e07\u0e34\u0e19\u0e16\u0e39\u0e01\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e42\u0e14\u0e22\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17"
    }

    /**
     * The index-0 text differs from getOrderNowLabel()'s index-0 text, although the index-1 texts
     * match; the two are kept apart.
     */
    override fun orderNow(): String = when (language) {
        0 -> "Ir agora"
        1 -> "Order now"
        else -> "\u0e08\u0e2d\u0e07\u0e15\u0e2d\u0e19\u0e19\u0e35\u0e49"
    }

    override fun thirdPartyOrder(): String = when (language) {
        0 -> "???"
        1 -> "We\u2019ll create an order with a third-party service"
        else -> "???"
    }

    /**
     * A fixed error text.
     */
    override fun orderNotCreated(): String = when (language) {
        0 -> "O pedido n\u00e3o foi criado"
        1 -> "\u0d87\u0dab\u0dc0\u0dd4\u0db8\u0dca \u0db1\u0ddc\u0dc0\u0dd2\u0dab\u0dd2"
        else -> "\u0e07\u0e32\u0e19\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e2a\u0e23\u0e49\u0e32\u0e07"
    }

    /**
     * count is a preformatted string and goes after the colon; "3" gives "Days left: 3" for index
     * 1.
     */
    override fun daysLeft(count: String): String = when (language) {
        0 -> "Dias restantes: $count"
        1 -> "Days left: $count"
        else -> "\u0e40\u0e2b\u0e25\u0e37\u0e2d\u0e27\u0e31\u0e19: $count"
    }

    /**
     * A constant used when no bonus is set.
     */
    override fun noBonus(): String = when (language) {
        0 -> "Nenhum b\u00f4nus"
        1 -> "No bonus"
        else -> "\u0e44\u0e21\u0e48\u0e21\u0e35\u0e42\u0e1a\u0e19\u0e31\u0e2a"
    }

    /**
     * The index-0 text wraps the section name in escaped double quotes, while index 1 leaves it
     * unquoted.
     */
    override fun managePreorders(): String = when (language) {
        0 -> "Voc\u00ea pode visualizar, gerenciar ou eliminar suas pr\u00e9-reservas em \"Meus pedidos\"."
        1 -> "You can manage preorders in My orders."
        else -> "\u0e04\u0e38\u0e13\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e08\u0e31\u0e14\u0e01\u0e32\u0e23 \u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e08\u0e2d\u0e07\u0e25\u0e48\u0e27\u0e07\u0e2b\u0e19\u0e49\u0e32 \u0e44\u0e14\u0e49 \u0e43\u0e19 \u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e02\u0e2d\u0e07\u0e09\u0e31\u0e19"
    }

    /**
     * A fixed action label.
     */
    override fun topUpWithCoupon(): String = when (language) {
        0 -> "Recarga com cupom"
        1 -> "Top up with coupon"
        else -> "\u0e40\u0e15\u0e34\u0e21\u0e40\u0e07\u0e34\u0e19\u0e14\u0e49\u0e27\u0e22\u0e04\u0e39\u0e1b\u0e2d\u0e07"
    }

    /**
     * A fixed action label that confirms a stop rather than a pick-up or drop-off point.
     */
    override fun confirmStopPoint(): String = when (language) {
        0 -> "Confirmar ponto de paragem"
        1 -> "Confirm stop point"
        else -> "\u0e22\u0e37\u0e19\u0e22\u0e31\u0e19\u0e08\u0e38\u0e14\u0e2b\u0e22\u0e38\u0e14"
    }

    /**
     * The "already used" case among the top-up code messages.
     */
    override fun topUpCodeUsed(): String = when (language) {
        0 -> "O c\u00f3digo de recarga j\u00e1 foi usado"
        1 -> "Top-up code has already been used"
        else -> "\u0e23\u0e2b\u0e31\u0e2a\u0e40\u0e15\u0e34\u0e21\u0e40\u0e07\u0e34\u0e19\u0e21\u0e35\u0e01\u0e32\u0e23\u0e43\u0e0a\u0e49\u0e44\u0e1b\u0e41\u0e25\u0e49\u0e27"
    }

    /**
     * The short label; getSurgePricingText() gives the full explanation.
     */
    override fun highDemand(): String = when (language) {
        0 -> "Alta demanda"
        1 -> "High demand"
        else -> "\u0e04\u0e27\u0e32\u0e21\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e2a\u0e39\u0e07"
    }

    /**
     * Same layout as daysLeft: for index 0, "2" gives "Pedidos restantes: 2".
     */
    override fun ordersLeft(count: String): String = when (language) {
        0 -> "Pedidos restantes: $count"
        1 -> "Orders left: $count"
        else -> "\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e17\u0e35\u0e48\u0e40\u0e2b\u0e25\u0e37\u0e2d: $count"
    }

    /**
     * A fixed label.
     */
    override fun extraAmount(): String = when (language) {
        0 -> "Quantia extra"
        1 -> "Extra amount"
        else -> "\u0e22\u0e2d\u0e14\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21"
    }

    /**
     * A fixed label.
     */
    override fun myLocation(): String = when (language) {
        0 -> "Minha localiza\u00e7\u00e3o"
        1 -> "My location"
        else -> "\u0e15\u0e33\u0e41\u0e2b\u0e19\u0e48\u0e07\u0e17\u0e35\u0e48\u0e15\u0e31\u0e49\u0e07\u0e02\u0e2d\u0e07\u0e09\u0e31\u0e19"
    }

    /**
     * Two sentences in one literal per branch; no bank name is inserted.
     */
    override fun additionalVerificationRequired(): String = when (language) {
        0 -> "\u00c9 necess\u00e1ria uma verifica\u00e7\u00e3o adicional para concluir o seu pagamento. Siga as instru\u00e7\u00f5es do seu banco para prosseguir."
        1 -> "Additional verification is required to complete your payment. Please follow the instructions from your bank to proceed."
        else -> "\u0e08\u0e33\u0e40\u0e1b\u0e47\u0e19\u0e15\u0e49\u0e2d\u0e07\u0e21\u0e35\u0e01\u0e32\u0e23\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e22\u0e37\u0e19\u0e22\u0e31\u0e19\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e01\u0e32\u0e23\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e07\u0e34\u0e19\u0e43\u0e2b\u0e49\u0e40\u0e2a\u0e23\u0e47\u0e08\u0e2a\u0e21\u0e1a\u0e39\u0e23\u0e13\u0e4c \u0e01\u0e23\u0e38\u0e13\u0e32\u0e1b\u0e0f\u0e34\u0e1a\u0e31\u0e15\u0e34\u0e15\u0e32\u0e21\u0e04\u0e33\u0e41\u0e19\u0e30\u0e19\u0e33\u0e08\u0e32\u0e01\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e01\u0e32\u0e23\u0e15\u0e48\u0e2d"
    }

    /**
     * Contains a "\n" after the sad-face emoticon, so the retry request always starts a new line.
     */
    override fun nobodyCanAccept(): String = when (language) {
        0 -> "Parece que ningu\u00e9m pode aceitar a sua reserva :(\nPor favor, tente mais tarde"
        1 -> "\u0d94\u0db6\u0d9c\u0dda \u0d87\u0dab\u0dc0\u0dd4\u0db8 \u0dbd\u0db6\u0dcf \u0d9c\u0dad \u0dc4\u0dd0\u0d9a\u0dd2 \u0d9a\u0dd2\u0dc3\u0dd2\u0dc0\u0dd9\u0d9a\u0dca \u0db1\u0dd0\u0dad:(\n\u0d9a\u0dbb\u0dd4\u0dab\u0dcf\u0d9a\u0dbb \u0db4\u0dc3\u0dd4\u0dc0 \u0d8b\u0dad\u0dca\u0dc3\u0dcf\u0dc4 \u0d9a\u0dbb\u0db1\u0dca\u0db1"
        else -> "\u0e40\u0e2b\u0e21\u0e37\u0e2d\u0e19\u0e27\u0e48\u0e32\u0e44\u0e21\u0e48\u0e21\u0e35\u0e43\u0e04\u0e23\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e23\u0e31\u0e1a\u0e01\u0e32\u0e23\u0e08\u0e2d\u0e07\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13 :(\n\u0e01\u0e23\u0e38\u0e13\u0e32\u0e25\u0e2d\u0e07\u0e43\u0e19\u0e20\u0e32\u0e22\u0e2b\u0e25\u0e31\u0e07"
    }

    /**
     * A fixed text with no debt amount.
     */
    override fun payOffDebt(): String = when (language) {
        0 -> "Pague o valor devido para fazer novos pedidos."
        1 -> "Please pay off your debt to place a new order."
        else -> "\u0e01\u0e23\u0e38\u0e13\u0e32\u0e0a\u0e4d\u0e32\u0e23\u0e30\u0e2b\u0e19\u0e35\u0e49\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e43\u0e2b\u0e21\u0e48"
    }

    // pluralCategory picks the singular text when it is "one"; null counts as "other".
    override fun discountDescription(discount: String, orderCount: String, serviceName: String, pluralCategory: String?): String = when (language) {
        // The category is first defaulted to "other" with ?:, so null takes the plural branch. The
        // only difference between the two index-0 calls is the plural or singular noun in the
        // first group of pieces.
        0 -> if ((pluralCategory ?: "other") != "one")
            // The pieces go to Builders.start in reading order, and the result is passed with
            // serviceName and the closing sentence to BuilderEnd.finish, so serviceName sits
            // between the two fixed parts.
            BuilderEnd.finish(Builders.start("Voc\u00ea recebe um desconto de ", discount, " em ", orderCount, " pedidos da "), serviceName,
                ". V\u00e1lido para qualquer tarifa que voc\u00ea escolher!")
        else
            BuilderEnd.finish(Builders.start("Voc\u00ea recebe um desconto de ", discount, " em ", orderCount, " pedido da "), serviceName,
                ". V\u00e1lido para qualquer tarifa que voc\u00ea escolher!")
        // The same rule applies here: only "one" chooses the singular "order", so orderCount "1"
        // with a null category still reads "1 orders".
        1 -> if ((pluralCategory ?: "other") != "one")
            BuilderEnd.finish(Builders.start("You get ", discount, " discount on ", orderCount, " orders with "), serviceName,
                ". It works for any service you choose!")
        else
            BuilderEnd.finish(Builders.start("You get ", discount, " discount on ", orderCount, " order with "), serviceName,
                ". It works for any service you choose!")
        else -> BuilderEnd.finish(Builders.start("\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e2a\u0e48\u0e27\u0e19\u0e25\u0e14 ",
            discount, " \u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a ", orderCount,
            " \u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e01\u0e31\u0e1a "), serviceName,
            " \u0e0b\u0e36\u0e48\u0e07\u0e43\u0e0a\u0e49\u0e44\u0e14\u0e49\u0e01\u0e31\u0e1a\u0e17\u0e38\u0e01\u0e41\u0e1c\u0e19\u0e23\u0e32\u0e04\u0e32\u0e17\u0e35\u0e48\u0e04\u0e38\u0e13\u0e40\u0e25\u0e37\u0e2d\u0e01!")
    }

    /**
     * Returns the same index-0 literal as cancelOrder3(), cancelOrderButton() and
     * getCancelOrderLabel2(). It differs from cancelOrder3() in its else literal.
     */
    override fun cancelOrder(): String = when (language) {
        0 -> "Cancelar pedido"
        1 -> "Cancel order"
        else -> "\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e07\u0e32\u0e19"
    }

    /**
     * A fixed status text with no ETA.
     */
    override fun driverOnTheWay(): String = when (language) {
        0 -> "O motorista est\u00e1 a caminho"
        1 -> "\u0dbb\u0dd2\u0dba\u0daf\u0dd4\u0dbb\u0dd4 \u0db8\u0d9c \u0d91\u0db1\u0dc0\u0dcf"
        else -> "\u0e04\u0e19\u0e02\u0e31\u0e1a\u0e01\u0e33\u0e25\u0e31\u0e07\u0e40\u0e14\u0e34\u0e19\u0e17\u0e32\u0e07\u0e21\u0e32"
    }

    /**
     * A fixed status text.
     */
    override fun driverRemoved(): String = when (language) {
        0 -> "O motorista foi dispensado deste pedido"
        1 -> "\u0db8\u0dd9\u0db8 \u0d87\u0dab\u0dc0\u0dd4\u0db8\u0dd9\u0db1\u0dca \u0dbb\u0dd2\u0dba\u0dd0\u0daf\u0dd4\u0dbb\u0dd4 \u0d89\u0dc0\u0dad\u0dca \u0dc0\u0dd2\u0dba"
        else -> "\u0e04\u0e19\u0e02\u0e31\u0e1a\u0e16\u0e39\u0e01\u0e1b\u0e25\u0e14\u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01\u0e07\u0e32\u0e19\u0e19\u0e35\u0e49"
    }

    /**
     * A fixed status text; the retry prompt variant is orderCancelledRetry().
     */
    override fun orderCancelled(): String = when (language) {
        0 -> "Pedido cancelado"
        1 -> "\u0d87\u0dab\u0dc0\u0dd4\u0db8 \u0d85\u0dc0\u0dbd\u0d82\u0d9c\u0dd4 \u0dc0\u0dd2\u0dba"
        else -> "\u0e07\u0e32\u0e19\u0e16\u0e39\u0e01\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01"
    }

    /**
     * The "\n" after the emoticon puts the question on a second line in every branch.
     */
    override fun orderCancelledRetry(): String = when (language) {
        0 -> "Seu pedido foi cancelado :(\nIniciar um novo pedido?"
        1 -> "\u0d94\u0db6\u0d9c\u0dda \u0d87\u0dab\u0dc0\u0dd4\u0db8 \u0d85\u0dc0\u0dbd\u0d82\u0d9c\u0dd4 \u0d9a\u0dbb \u0d87\u0dad:(\n\u0db1\u0dc0 \u0d87\u0dab\u0dc0\u0dd4\u0db8\u0d9a\u0dca \u0d86\u0dbb\u0db8\u0dca\u0db7 \u0d9a\u0dbb\u0db1\u0dca\u0db1\u0daf?"
        else -> "\u0e07\u0e32\u0e19\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e41\u0e25\u0e49\u0e27:(\n\u0e40\u0e23\u0e34\u0e48\u0e21\u0e43\u0e2b\u0e21\u0e48?"
    }

    /**
     * A short button label; activateCoupon() is the longer variant.
     */
    override fun activate(): String = when (language) {
        0 -> "Ativar"
        1 -> "Activate"
        else -> "\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19"
    }

    override fun cancelOrderButton(): String = when (language) {
        0 -> "Cancelar pedido"
        1 -> "\u0d87\u0dab\u0dc0\u0dd4\u0db8 \u0d85\u0dc0\u0dbd\u0d82\u0d9c\u0dd4 \u0d9a\u0dbb\u0db1\u0dca\u0db1"
        else -> "\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e07\u0e32\u0e19"
    }

    /**
     * A fixed label.
     */
    override fun emergencyButton(): String = when (language) {
        0 -> "Bot\u00e3o de emerg\u00eancia"
        1 -> "Emergency button"
        else -> "\u0e1b\u0e38\u0e48\u0e21\u0e09\u0e38\u0e01\u0e40\u0e09\u0e34\u0e19"
    }

    /**
     * A fixed label with no address value.
     */
    override fun address(): String = when (language) {
        0 -> "Endere\u00e7o"
        1 -> "Address"
        else -> "\u0e17\u0e35\u0e48\u0e2d\u0e22\u0e39\u0e48"
    }

    /**
     * The index-1 text uses "&" rather than the word "and".
     */
    override fun vehicleAndDriver(): String = when (language) {
        0 -> "Ve\u00edculo e motorista"
        1 -> "Vehicle & driver"
        else -> "\u0e22\u0e32\u0e19\u0e1e\u0e32\u0e2b\u0e19\u0e30\u0e41\u0e25\u0e30\u0e04\u0e19\u0e02\u0e31\u0e1a"
    }

    /**
     * A fixed label; payment2() is a separate member whose literals need separate edits.
     */
    override fun payment(): String = when (language) {
        0 -> "Pagamento"
        1 -> "\u0d9c\u0dd9\u0dc0\u0dd3\u0db8"
        else -> "\u0e01\u0e32\u0e23\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e07\u0e34\u0e19"
    }

    /**
     * Passes the label and place to TextFormatter.concat in that order, and the trailing space in
     * the label separates them: "Pick up at " plus "Main St".
     */
    override fun pickUpAt(place: String): String = when (language) {
        0 -> TextFormatter.concat("Recolha às ", place)
        1 -> TextFormatter.concat("Pick up at ", place)
        else -> TextFormatter.concat("รับผู้โดยสารเมื่อ ", place)
    }

    override fun driverBonus(): String = when (language) {
        0 -> "Bônus para motorista"
        1 -> "Bonus for driver"
        else -> "โบนัสส\u0e4dาหรับคนขับ"
    }

    /**
     * A fixed label; paymentMethods() is the plural form.
     */
    override fun paymentMethod(): String = when (language) {
        0 -> "Forma de pagamento"
        1 -> "Payment method"
        else -> "วิธีการชำระเงิน"
    }

    /**
     * A fixed delivery-tier label.
     */
    override fun fastDelivery(): String = when (language) {
        0 -> "Entrega r\u00e1pida"
        1 -> "Fast Delivery"
        else -> "การจัดส่งที่รวดเร็ว"
    }

    /**
     * A fixed heading.
     */
    override fun coupons(): String = when (language) {
        0 -> "Seus cupons"
        1 -> "Your coupons"
        else -> "คูปองของคุณ"
    }

    /**
     * A fixed heading, also named inside managePreorders().
     */
    override fun myOrders(): String = when (language) {
        0 -> "Meus pedidos"
        1 -> "My orders"
        else -> "คำสั่งของฉัน"
    }

    /**
     * Built like pickUpAt: the label with its trailing space, then place.
     */
    override fun dropOffAt(place: String): String = when (language) {
        0 -> TextFormatter.concat("Destino às ", place)
        1 -> TextFormatter.concat("Drop off at ", place)
        else -> TextFormatter.concat("ส่งผู้โดยสารเมื่อ ", place)
    }

    /**
     * A fixed hint.
     */
    override fun tryAnotherAddress(): String = when (language) {
        0 -> "Você pode tentar outro endereço"
        1 -> "You can try another address"
        else -> "คุณสามารถลองที่อยู่อื่นได้"
    }

    /**
     * A fixed notice; topUpRegionError() covers the case where region info is missing.
     */
    override fun cardTopUpUnavailable(): String = when (language) {
        0 -> "A recarga por cartão não está disponível"
        1 -> "Top-up by card is not available"
        else -> "การเติมเงินด้วยบัตร ไม่สามารถใช้ได้"
    }

    /**
     * A sentence form that exists beside the deleteDropOffErrorMessage property.
     */
    override fun cannotDeleteDestination(): String = when (language) {
        0 -> "Você não pode excluir o ponto de destino"
        1 -> "You can\u2019t delete destination point"
        else -> "คุณไม่สามารถลบจุดหมายปลายทางได้"
    }

    /**
     * Indices 0 and 1 return the identical literal; only else differs.
     */
    override fun menu(): String = when (language) {
        0 -> "Menu"
        1 -> "Menu"
        else -> "เมนู"
    }

    /**
     * A fixed status text.
     */
    override fun orderAssignedToOtherDriver(): String = when (language) {
        0 -> "O pedido foi atribuído a outro motorista"
        1 -> "මෙම ඇණවුම වෙනත් රියදුරෙකු වෙත පවරනු ලැබීය"
        else -> "งานถูกมอบหมายใหม่ให้กับคนขับอีกคน"
    }

    /**
     * A fixed label.
     */
    override fun thirdPartyServicesOnly(): String = when (language) {
        0 -> "Apenas serviços de terceiros"
        1 -> "Only third-party services"
        else -> "เฉพาะบริการจากระบบภายนอกเท่านั้น"
    }

    /**
     * A fixed question.
     */
    override fun askTip(): String = when (language) {
        0 -> "Gostaria de deixar gorjeta?"
        1 -> "Would you like to tip?"
        else -> "ต้องการให้ทิปหรือไม่?"
    }

    /**
     * This is the short status; driverArrivedMessage() returns a separate sentence.
     */
    override fun driverArrived(): String = when (language) {
        0 -> "O motorista chegou"
        1 -> "රියදුරු පැමිණියා"
        else -> "คนขับมาถึงแล้ว"
    }

    /**
     * This is the short label. addCreditCard() and getAddCreditCardLabel() are separate literals.
     */
    override fun addCard(): String = when (language) {
        0 -> "Adicionar Cartão"
        1 -> "කාඩ්පත එකතු කරන්න"
        else -> "เพิ่มบัตร"
    }

    /**
     * A fixed delivery-tier label.
     */
    override fun expressDelivery(): String = when (language) {
        0 -> "Entrega expressa"
        1 -> "Express Delivery"
        else -> "การจัดส่งด่วน"
    }

    /**
     * A single word.
     */
    override fun now(): String = when (language) {
        0 -> "Agora"
        1 -> "Now"
        else -> "ตอนนี้"
    }

    /**
     * Same three literals as the foodLabel property; the two must be edited together to stay
     * equal.
     */
    override fun food(): String = when (language) {
        0 -> "Comida"
        1 -> "Food"
        else -> "อาหาร"
    }

    /**
     * A fixed store-type label.
     */
    override fun hypermarket(): String = when (language) {
        0 -> "Hipermercado"
        1 -> "Hypermarket"
        else -> "ไฮเปอร์มาร์เก็ต"
    }

    /**
     * A fixed action label.
     */
    override fun changeCoupon(): String = when (language) {
        0 -> "Alterar cupom"
        1 -> "Change coupon"
        else -> "เปลี่ยนคูปอง"
    }

    /**
     * A fixed payment-type label.
     */
    override fun cash(): String = when (language) {
        0 -> "Dinheiro"
        1 -> "මුදල්"
        else -> "เงินสด"
    }

    /**
     * A fixed heading.
     */
    override fun scheduledOrderDetails(): String = when (language) {
        0 -> "Detalhes do pedido agendado"
        1 -> "Planned order details"
        else -> "รายละเอียดงานที่วางแผนไว้"
    }

    /**
     * The long form of noDriversAvailableMessage; each branch is two sentences in one literal.
     */
    override fun noDriversAvailable(): String = when (language) {
        0 -> "Parece que de momento não existem motoristas disponíveis por perto. Por favor, tente mais tarde."
        1 -> "පෙනෙන විදිහට දැන් අසල රියදුරන් නොමැත. ඔබ පසුව උත්සාහ කළ යුතුයි."
        else -> "เหมือนว่าไม่มีคนขับอยู่ใกล้คุณในขณะนี้ บางทีคุณควรลองใหม่ในภายหลัง"
    }

    /**
     * A fixed label.
     */
    override fun pickUpLocation(): String = when (language) {
        0 -> "Local da recolha"
        1 -> "Pick-up location"
        else -> "จุดที่รับผู้โดยสาร"
    }

    /**
     * A fixed heading.
     */
    override fun orderDetails(): String = when (language) {
        0 -> "Detalhes do pedido"
        1 -> "Order details"
        else -> "รายละเอียดคำสั่ง"
    }

    /**
     * A single noun.
     */
    override fun driver(): String = when (language) {
        0 -> "Motorista"
        1 -> "රියදුරු"
        else -> "คนขับ"
    }

    /**
     * The index-1 text differs from topUpLabel and topUpWalletLabel.
     */
    override fun topUpBalance(): String = when (language) {
        0 -> "Recarregar saldo"
        1 -> "Top up your balance"
        else -> "เติมยอดเงิน"
    }

    /**
     * A fixed empty-state label.
     */
    override fun noCoupons(): String = when (language) {
        0 -> "Sem cupons"
        1 -> "කූපන් පත් නැත"
        else -> "ไม่มีคูปอง"
    }

    /**
     * A fixed action label.
     */
    override fun inviteFriends(): String = when (language) {
        0 -> "Convidar amigos"
        1 -> "Invite friends"
        else -> "เชิญเพื่อน"
    }

    /**
     * A fixed progress label.
     */
    override fun processingPayment(): String = when (language) {
        0 -> "Processando pagamento"
        1 -> "Processing payment"
        else -> "กำลังดำเนินการชำระเงิน"
    }

    /**
     * Looks up the header label by id inside the given view on every call, with no caching.
     * findViewById returns a platform type, so when the id is absent the return as a non-null
     * TextView fails with a NullPointerException here. A view with that id that is not a TextView
     * fails the cast.
     */
    override fun createTextView(view: View): TextView = view.findViewById(R.id.list_header_label)

    /**
     * A fixed prompt.
     */
    override fun bonusAmountPrompt(): String = when (language) {
        0 -> "Defina o valor de bônus"
        1 -> "Set bonus amount"
        else -> "ตั้งค่าโบนัส"
    }

    /**
     * Starts in lower case with no leading space, so callers append it after their own text and
     * spacing.
     */
    override fun previousTripSuffix(): String = when (language) {
        0 -> "para sua viagem anterior"
        1 -> "for your previous trip"
        else -> "สำหรับการเดินทางเที่ยวก่อนหน้า"
    }

    /**
     * Matches cancelOrder() in branches 0 and 1, but its else literal is a different word.
     */
    override fun cancelOrder3(): String = when (language) {
        0 -> "Cancelar pedido"
        1 -> "Cancel order"
        else -> "ยกเลิกคำสั่ง"
    }

    /**
     * A fixed hint.
     */
    override fun cancellationReasonHint(): String = when (language) {
        0 -> "Especifique o motivo do seu cancelamento"
        1 -> "Specify your reason for cancellation"
        else -> "ระบุเหตุผลของคุณในการยกเลิก"
    }

    /**
     * A single noun.
     */
    override fun price(): String = when (language) {
        0 -> "Preço"
        1 -> "Price"
        else -> "ราคา"
    }

    /**
     * A single noun.
     */
    override fun card(): String = when (language) {
        0 -> "Cartão"
        1 -> "කාඩ්පත"
        else -> "บัตร"
    }

    /**
     * MessageFormatter.join gets the text before the opening quote, the code, and the text from
     * the closing quote on, so the code sits inside literal double quotes. "AB1" gives ...código
     * de referência "AB1" não...
     */
    override fun referralCodeInvalid(referralCode: String): String = when (language) {
        0 -> MessageFormatter.join("Seu código de referência \"", referralCode, "\" não está válido. Mas você pode tentar inserir mais tarde no menu lateral.")
        // The same three-part call as index 0, with the code between escaped quotes.
        1 -> MessageFormatter.join("අපොයි. ඔබගේ සංකේතය Promo code \"", referralCode, "\" වලංගු නොවේ. නමුත් ඔබට එය පසුව පැත්තේ මෙනුවෙන් ඇතුල් කිරීමට උත්සාහ කළ හැකිය.")
        else -> MessageFormatter.join("อ๊ะ รหัสอ้างอิงของคุณ \"", referralCode, "\" ไม่ถูกต้อง แต่คุณสามารถลองกรอกได้ในภายหลังที่เมนูด้านข้าง")
    }

    /**
     * A fixed message.
     */
    override fun promoCodeInvalid(): String = when (language) {
        0 -> "Código promocional inválido."
        1 -> "Promo code එක වලංගු නැත"
        else -> "รหัสโปรโมชั่นไม่ถูกต้อง"
    }

    /**
     * A fixed action label.
     */
    override fun deselectAll(): String = when (language) {
        0 -> "Desmarcar tudo"
        1 -> "Deselect all"
        else -> "ไม่เลือกทั้งหมด"
    }

    /**
     * Written on one line with semicolons between branches; this behaves the same as the
     * multi-line form.
     */
    override fun addCreditCard(): String = when (language) { 0 -> "Adicionar cartão de crédito"; 1 -> "ක්රෙඩිට් කාඩ් එක එකතු කරන්න"; else -> "เพิ่มบัตรเครดิต" }

    /**
     * One-line when; a fixed label.
     */
    override fun confirmOrder(): String = when (language) { 0 -> "Confirmar pedido"; 1 -> "Confirm order"; else -> "ยืนยันคำสั่ง" }

    /**
     * The same emoticon ends every branch.
     */
    override fun errorTitle(): String = when (language) { 0 -> "Opa :("; 1 -> "Oops :("; else -> "โอ๊ะ :(" }

    /**
     * A fixed notice with no date or time inserted.
     */
    override fun daylightSavingNotice(): String = when (language) { 0 -> "Haverá uma alteração para o horário de verão. Por favor, selecione o horário correto."; 1 -> "දිවා සුරැකීමේ වේලාව මාරු වනු ඇත. කරුණාකර නිවැරදි කාලය තෝරාගන්න."; else -> "จะมีการเลื่อนเวลาออมแสง กรุณาเลือกเวลาที่ถูกต้อง" }

    /**
     * A fixed fare label.
     */
    override fun baseFare(): String = when (language) { 0 -> "Bandeirada"; 1 -> "ආරම්භක ගාස්තුව"; else -> "ค่าธรรมเนียมการโบกรถ" }

    /**
     * A fixed progress text.
     */
    override fun deletingOrderMessage(): String = when (language) { 0 -> "Excluindo pedido. Por favor, aguarde"; 1 -> "Deleting order. Please, wait"; else -> "กำลังลบคำสั่ง กรุณารอสักครู่" }

    /**
     * A fixed label for a saved place; home() is its pair.
     */
    override fun workLabel(): String = when (language) { 0 -> "Trabalho"; 1 -> "රැකියා ස්ථානය"; else -> "ที่ทำงาน" }

    /**
     * A fixed message ending in an emoticon.
     */
    override fun reservationCancelledMessage(): String = when (language) { 0 -> "Infelizmente, a reserva foi cancelada devido a problemas técnicos :("; 1 -> "අවාසනාවකට, තාක්ෂණික ගැටලු හේතුවෙන් ඇණවුම අවලංගු වේ :("; else -> "โชคไม่ดี การจองถูกยกเลิกเนื่องจากปัญหาทางเทคนิค :(" }

    /**
     * A single word.
     */
    override fun newLabel(): String = when (language) { 0 -> "Novo"; 1 -> "New"; else -> "ใหม่" }

    /**
     * A fixed action label.
     */
    override fun checkReservationTime(): String = when (language) { 0 -> "Verificar horário de reserva"; 1 -> "ඉල්ලීම් කාලය ස්ථිර කරන්න"; else -> "ยืนยันเวลาการจอง" }

    /**
     * A fixed store-type label.
     */
    override fun petStore(): String = when (language) { 0 -> "Loja de animais de estimação"; 1 -> "Pet Store"; else -> "ร้านสัตว์เลี้ยง" }

    /**
     * Index 0 is a single word while index 1 is a full sentence; the lengths differ by language.
     */
    override fun driverArriving(): String = when (language) { 0 -> "Chegando"; 1 -> "Driver is almost here"; else -> "ใกล้จะไปถึงแล้ว" }

    /**
     * Same else literal as getFinishedLabel(), but the index-0 literal is a different word.
     */
    override fun completed(): String = when (language) { 0 -> "Concluído"; 1 -> "Completed"; else -> "เสร็จแล้ว" }

    /**
     * A fixed label.
     */
    override fun noTip(): String = when (language) { 0 -> "Sem gorjeta"; 1 -> "No tip"; else -> "ไม่มีทิป" }

    /**
     * A single noun.
     */
    override fun terminal(): String = when (language) { 0 -> "Terminal"; 1 -> "ටර්මිනලය"; else -> "เครื่อง" }

    /**
     * The index-0 and else texts state a five-minute wait in the literal; a change to the wait
     * time needs these strings edited.
     */
    override fun driverWaitNotice(): String = when (language) { 0 -> "O motorista irá aguardar durante 5 min."; 1 -> "Don't keep them waiting"; else -> "คนขับจะรอคุณเป็นเวลา 5 นาที" }

    /**
     * A fixed prompt.
     */
    override fun chooseCompany(): String = when (language) { 0 -> "Escolha uma empresa"; 1 -> "Choose company"; else -> "เลือกบริษัท" }

    /**
     * A fixed progress text.
     */
    override fun updatingPaymentInfo(): String = when (language) { 0 -> "Atualizando informação de pagamento."; 1 -> "Updating payment information."; else -> "กำลังอัปเดตข้อมูลการชำระเงิน" }

    /**
     * A fixed slogan-style line.
     */
    override fun walletSafetyNote(): String = when (language) { 0 -> "Usar carteira significa 100% de segurança"; 1 -> "Using wallet means 100% safety"; else -> "การใช้กระเป๋าสตางค์หมายถึงความปลอดภัย 100%" }

    /**
     * A fixed progress text.
     */
    override fun finishingTrip(): String = when (language) { 0 -> "Terminando a viagem"; 1 -> "Finishing the order"; else -> "เสร็จสิ้นการโดยสาร" }

    /**
     * A single noun; walletTitle() is a separate member with different index-1 and else literals.
     */
    override fun wallet(): String = when (language) { 0 -> "Carteira"; 1 -> "Wallet"; else -> "กระเป๋าสตางค์" }

    /**
     * A single noun.
     */
    override fun calculation(): String = when (language) { 0 -> "Cálculo"; 1 -> "ගණනය කිරීම"; else -> "การคำนวณ" }

    /**
     * A single noun.
     */
    override fun nameLabel(): String = when (language) { 0 -> "Nome"; 1 -> "Name"; else -> "ชื่อ" }

    /**
     * A fixed label.
     */
    override fun dropOffLocation(): String = when (language) { 0 -> "Local do destino"; 1 -> "Drop-off location"; else -> "จุดที่ส่งผู้โดยสาร" }

    /**
     * Sends a, the language's "and" with spaces on both sides, and b to TextFormatter.concat. For
     * index 0, "A" and "B" give "A e B".
     */
    override fun joinWithConjunction(a: String, b: String): String = when (language) {
        0 -> TextFormatter.concat(a, " e ", b)
        1 -> TextFormatter.concat(a, " සහ ", b)
        else -> TextFormatter.concat(a, " และ ", b)
    }

    /**
     * A fixed message.
     */
    override fun walletCreationUnavailable(): String = when (language) { 0 -> "No momento, é impossível criar uma carteira com esta empresa. Por favor, tente novamente mais tarde."; 1 -> "At the moment, creating a wallet with this company is impossible. Please, try again later."; else -> "การสร้างกระเป๋าสตางค์กับบริษัทนี้ เป็นไปไม่ได้ในขณะนี้ กรุณาลองอีกครั้งในภายหลัง" }

    /**
     * Casts uri to ParcelFileDescriptor and hands its file descriptor to the retriever. A null uri
     * or any other type makes the cast throw. The descriptor is not closed here, so the caller
     * keeps ownership of it.
     */
    override fun setRetrieverSource(retriever: MediaMetadataRetriever, uri: Any?) = retriever.setDataSource((uri as ParcelFileDescriptor).fileDescriptor)

    /**
     * A fixed action label.
     */
    override fun activateCoupon(): String = when (language) { 0 -> "Ativar cupom"; 1 -> "Activate coupon"; else -> "เปิดใช้งานคูปอง" }

    /**
     * A single noun; storeLabel() is a separate member.
     */
    override fun shop(): String = when (language) { 0 -> "Loja"; 1 -> "Shop"; else -> "ร้าน" }

    /**
     * Shares the index-0 and else literals with payment().
     */
    override fun payment2(): String = when (language) { 0 -> "Pagamento"; 1 -> "Payment"; else -> "การชำระเงิน" }

    /**
     * A fixed store-type label.
     */
    override fun convenienceStore(): String = when (language) { 0 -> "Loja de conveniência"; 1 -> "Convenience Store"; else -> "ร้านสะดวกซื้อ" }

    /**
     * Creates a new TripInfoViewHolder around the given item view on every call; no holder is
     * reused here.
     */
    override fun createViewHolder(item: View): BaseItemHolder = TripInfoViewHolder(item)

    /**
     * A fixed fare label; getMinimumFareLabel() is its counterpart.
     */
    override fun maxFare(): String = when (language) { 0 -> "Taxa máxima"; 1 -> "උපරිම ගාස්තුව"; else -> "ค่าโดยสารสูงสุด" }

    /**
     * A fixed generic error text.
     */
    override fun genericError(): String = when (language) { 0 -> "Ocorreu um erro. Por favor, tente de novo."; 1 -> "මොකක්හරි වැරැද්දක් වෙලා. කරුණාකර නැවත උත්සාහ කරන්න."; else -> "มีบางอย่างผิดพลาด กรุณาลองอีกครั้ง" }

    /**
     * A fixed label.
     */
    override fun updateAvailable(): String = when (language) { 0 -> "Atualização disponível"; 1 -> "Update available"; else -> "มีอัปเดต" }

    /**
     * A fixed message in two sentences per branch.
     */
    override fun paymentRejected(): String = when (language) { 0 -> "Pagamento rejeitado. Tente uma nova forma de pagamento."; 1 -> "ගෙවීම් ප්\u200Dරතික්ෂේප වේ. වෙනත් ගෙවීම් ක්\u200Dරමයක් උත්සාහ කරන්න."; else -> "การชำระเงินถูกปฏิเสธ ลองวิธีการชำระเงินอื่น" }

    /**
     * A fixed message.
     */
    override fun corporateAccountUnavailable(): String = when (language) { 0 -> "A conta corporativa não está disponível"; 1 -> "Corporate account is not available"; else -> "บัญชีองค์กรไม่พร้อมให้บริการ" }

    /**
     * The plural heading; paymentMethod() is the singular label.
     */
    override fun paymentMethods(): String = when (language) { 0 -> "Métodos de pagamento"; 1 -> "Payment methods"; else -> "วิธีการชำระเงิน" }

    override fun payWithApplePay(): String = when (language) { 0 -> "Pagar com \uF8FFPay"; 1 -> "Pay with \uF8FFPay"; else -> "ชำระด้วย \uF8FFPay" }

    /**
     * A separate wallet heading; its literals are not the same as wallet()'s.
     */
    override fun walletTitle(): String = when (language) { 0 -> "Carteira"; 1 -> "පසුම්බිය"; else -> "กระเป๋าเงิน" }

    /**
     * A fixed action label.
     */
    override fun findDriver(): String = when (language) { 0 -> "Encontre um motorista"; 1 -> "Find a driver"; else -> "ค้นหาคนขับ" }

    /**
     * The return type is inferred as String from the branch literals.
     */
    override fun storeLabel() = when (language) {
        0 -> "Loja"
        1 -> "Store"
        else -> "ร้านค้า"
    }

    /**
     * applicationName follows a "\n", so the name always starts a new line. For index 1, "Ride"
     * gives "Application \nRide collects location data...".
     */
    override fun locationConsentMessage(
        applicationName: String
    ) = when (language) {
        0 -> "O aplicativo\n$applicationName coleta dados de localização para permitir o acompanhamento do seu caminho apenas durante a viagem, mesmo quando o aplicativo está fechado ou não está em uso."
        1 -> "Application \n$applicationName collects location data to enable tracking your path only during the ride, even when the app is closed or not in use."
        else -> "แอปพลิเคชัน \n$applicationName เก็บข้อมูลตำแหน่งที่ตั้ง เพื่อติดตามเส้นทางของคุณในระหว่างการโดยสารเท่านั้น แม้ในยามที่แอปปิด หรือไม่ได้ใช้งานอยู่"
    }

    /**
     * Return type inferred as String; a sentence form that differs from driverArrived().
     */
    override fun driverArrivedMessage() = when (language) {
        0 -> "Seu motorista chegou"
        1 -> "Your driver is here"
        else -> "คนขับของคุณอยู่ที่นี่"
    }

    /**
     * A fixed message.
     */
    override fun priceChangedMessage() = when (language) {
        0 -> "O preço mudou"
        1 -> "The price has changed"
        else -> "ราคามีการเปลี่ยนแปลงแล้ว"
    }

    /**
     * Branches list 1 before 0. The order does not matter because each constant matches only one
     * branch.
     */
    override fun fifteenMinDeliveryLabel(): String = when (language) {
        1 -> "15-mins Delivery"
        0 -> "Entrega em 15 minutos"
        else  -> "การจัดส่ง 15 นาที"
    }

    override fun pickupAddressLabel() = when (language) {
        0 -> "Endereço de retirada"
        1 -> "Pick-up address"
        else -> "\u0e17\u0e35\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e23\u0e31\u0e1a\u0e1c\u0e39\u0e49\u0e42\u0e14\u0e22\u0e2a\u0e32\u0e23"
    }

    /**
     * The index-1 text has no final period, unlike the index-0 and else texts.
     */
    override fun topUpBalanceMessage() = when (language) {
        0 -> "Para prosseguir, recarregue seu saldo ou escolha outra forma de pagamento."
        1 -> "To proceed, top up your balance or choose another payment method"
        else -> "ในการดำเนินการต่อนั้น ให้เติมยอดเงินของคุณ หรือเลือกวิธีการชำระเงินแบบอื่น"
    }

    /**
     * The pair of the afterShiftTimeLabel property.
     */
    override fun beforeShiftTimeLabel() = when (language) {
        0 -> "Horário antes do turno"
        1 -> "පෙර වැඩ කාලය"
        else -> "เวลาก่อนเลื่อน"
    }

    /**
     * limitAmount goes after the colon and a space: "20 USD" gives "Discount limit: 20 USD".
     */
    override fun discountLimitMessage(
        limitAmount: String
    ) = when (language) {
        0 -> "Limite de desconto: $limitAmount"
        1 -> "Discount limit: $limitAmount"
        else -> "ขีดจำกัดส่วนลด: $limitAmount"
    }

    /**
     * The first two branches end with a period after the amount, and the else branch does not. "2
     * USD" gives "Tip 2 USD.".
     */
    override fun tipMessage(
        tipAmount: String
    ) = when (language) {
        0 -> "Gorjetas $tipAmount."
        1 -> "Tip $tipAmount."
        else -> "ค่าทิป $tipAmount"
    }

    override fun dropOffAddressPrompt() = when (language) {
        0 -> "Determine o endereço de destino"
        1 -> "Set drop-off address"
        else -> "\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32\u0e17\u0e35\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e14\u0e23\u0e2d\u0e1b\u0e2d\u0e2d\u0e1f"
    }

    /**
     * For index 1 the price comes before the word, while the other branches put it after; "5 USD"
     * gives "A partir de 5 USD" for index 0.
     */
    override fun fromPriceLabel(
        price: String
    ) = when (language) {
        0 -> "A partir de $price"
        1 -> "$price සිට"
        else -> "จาก $price"
    }

    /**
     * A fixed message.
     */
    override fun noFareAvailableMessage() = when (language) {
        0 -> "Opa, não há tarifa disponível para o seu pedido."
        1 -> "අපොයි, ඔබගේ ඉල්ලීම සඳහා කිසිදු සේවාවක් නොමැත."
        else -> "อ๊ะ ไม่มีแผนราคาสำหรับคำร้องขอของคุณ"
    }

    /**
     * A single noun.
     */
    override fun entranceLabel() = when (language) {
        0 -> "Entrada"
        1 -> "Entrance"
        else -> "ทางเข้า"
    }

    /**
     * The index-1 text uses "&" rather than "and".
     */
    override fun foodAndGroceryLabel() = when(language) {
        0 -> "Alimentos e itens de mercearia"
        1 -> "Food & Grocery"
        else -> "อาหารและของชำ"
    }

    /**
     * Same branch order and layout as fifteenMinDeliveryLabel().
     */
    override fun thirtyMinDeliveryLabel(): String = when (language) {
        1 -> "30-mins Delivery"
        0 -> "Entrega em 30 minutos"
        else -> "การจัดส่ง 30 นาที"
    }

    override fun discountCouponLabel() = when (language) {
        0 -> "Cupom de desconto"
        1 -> "කූපන් වට්ටම"
        else -> "\u0e04\u0e39\u0e1b\u0e2d\u0e07\u0e2a\u0e48\u0e27\u0e19\u0e25\u0e14"
    }

    /**
     * Not equal to the groceriesLabel property in any branch.
     */
    override fun groceryLabel() = when(language) {
        0 -> "Mercado"
        1 -> "Grocery"
        else -> "ของชำ"
    }

    /**
     * Indices 0 and 1 return the same literal.
     */
    override fun marketplaceLabel() = when(language){
        0 -> "Marketplace"
        1 -> "Marketplace"
        else -> "ตลาดการค้า"
    }

    /**
     * selectedPaymentMethodLabel goes into the middle of the sentence. The ${} form in the index-0
     * branch behaves the same as $ followed by the name.
     */
    override fun useToPayMessage(
        selectedPaymentMethodLabel: String
    ) = when (language) {
        0 -> "Para usar ${selectedPaymentMethodLabel} para pagar o pedido, indique o endereço de destino."
        1 -> "To use $selectedPaymentMethodLabel to pay for the order, please set a drop-off address."
        else -> "ในการใช้ $selectedPaymentMethodLabel \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e07\u0e34\u0e19\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07 \u0e01\u0e23\u0e38\u0e13\u0e32\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32\u0e17\u0e35\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e44\u0e1b\u0e2a\u0e48\u0e07"
    }

    /**
     * Same literals as getDeliveryLabel(); the two members are independent.
     */
    override fun deliveryLabel() = when (language) {
        0 -> "Entrega"
        1 -> "Delivery"
        else -> "การจัดส่ง"
    }

    /**
     * A fixed label; paymentFailedMessage() gives the longer wording.
     */
    override fun insufficientFundsLabel() = when (language) {
        0 -> "Fundos insuficientes"
        1 -> "Not enough funds"
        else -> "เงินไม่เพียงพอ"
    }

    /**
     * A function with the same name as the cancelOrderLabel property; the property's else literal
     * matches this one.
     */
    override fun cancelOrderLabel() = when (language) {
        0 -> "Cancelar pedido"
        1 -> "\u0d87\u0dab\u0dc0\u0dd4\u0db8 \u0d85\u0dc0\u0dbd\u0d82\u0d9c\u0dd4 \u0d9a\u0dbb\u0db1\u0dca\u0db1"
        else -> "ยกเลิกงาน"
    }

    /**
     * A fixed instruction.
     */
    override fun pickupPointSelectionMessage() = when (language) {
        0 -> "Selecione na lista abaixo um ponto de retirada permitido para o pedido"
        1 -> "Please select a pick-up point allowed for the order from the list below"
        else -> "กรุณาเลือกจุดรับที่อนุญาตสำหรับคำสั่งจากรายการด้านล่าง"
    }

    /**
     * A fixed multi-sentence warning; no count of cancellations is inserted.
     */
    override fun frequentCancellationWarning() = when (language) {
        0 -> "Percebemos que você está cancelando muitos pedidos. Por favor, entre em contato conosco por telefone ou e-mail e teremos prazer em ajudar. Se você continuar cancelando pedidos, teremos que suspender temporariamente sua conta."
        1 -> "We noticed you’re cancelling many orders. Please contact us via phone or email, and we will gladly assist you. If you continue cancelling orders, we’ll have to temporarily suspend your account."
        else -> "เราสังเกตพบว่า คุณกำลังยกเลิกคำสั่งจำนวนมาก กรุณาติดต่อเราทางโทรศัพท์หรืออีเมล แล้วเราจะยินดีช่วยเหลือคุณ หากคุณยกเลิกคำสั่งต่อไป เราจะต้องระงับบัญชีของคุณชั่วคราว"
    }

    /**
     * The else literal is the same word used for food().
     */
    override fun eatsLabel() = when (language) {
        0 -> "Comidas"
        1 -> "Eats"
        else -> "อาหาร"
    }

    /**
     * A fixed question.
     */
    override fun whereToPrompt() = when (language) {
        0 -> "Para onde vai?"
        1 -> "Where are you going?"
        else -> "คุณกำลังจะไปที่ไหน?"
    }

    /**
     * The four arguments appear in parameter order in each branch. For index 1, code "AB1", "5
     * USD", "Ride" and link "L" give "Hey! Use my invite code, AB1, and get a 5 USD discount with
     * Ride. Download app now L".
     */
    override fun inviteShareMessage(
        inviteCode: String,
        discountValue: String,
        brandName: String,
        storeLink: String
    ) = when (language) {
        0 -> "Olá! Utiliza o código do meu convite, $inviteCode e recebe um desconto de $discountValue com a $brandName. Baixa o aplicativo $storeLink"
        1 -> "Hey! Use my invite code, $inviteCode, and get a $discountValue discount with $brandName. Download app now $storeLink"
        else -> "เฮ้! ใช้รหัสเชิญชวนของฉัน $inviteCode และส่วนลด $discountValue ใน $brandName ดาวน์โหลดได้เลยที่ $storeLink"
    }

    /**
     * A fixed message.
     */
    override fun paymentFailedMessage() = when (language) {
        0 -> "Houve falha no seu pagamento porque não há saldo suficiente na sua conta. Use outro método de pagamento."
        1 -> "Your payment failed due to insufficient funds in your account. Please use a different payment method."
        else -> "การชำระเงินของคุณล้มเหลว เนื่องจากเงินในบัญชีของคุณไม่เพียงพอ กรุณาใช้วิธีการชำระเงินแบบอื่น"
    }

    /**
     * A fixed confirmation.
     */
    override fun codeActiveMessage() = when (language) {
        0 -> "Seu código funciona!"
        1 -> "Code is active!"
        else -> "รหัสของคุณได้ผล!"
    }

    /**
     * A fixed question.
     */
    override fun areYouSureLabel() = when (language) {
        0 -> "Tem certeza?"
        1 -> "Are you sure?"
        else -> "คุณแน่ใจหรือไม่?"
    }

    /**
     * Differs from getConfirmPickupPointLabel(), which drops the pick-up wording.
     */
    override fun confirmPickupPointLabel() = when (language) {
        0 -> "Confirmar ponto de recolha"
        1 -> "Confirm pick-up point"
        else -> "ยืนยันจุดรับผู้โดยสาร"
    }

    /**
     * Written as a block body with return; the result is built the same way as in the
     * expression-bodied members.
     */
    override fun getMinimumFareLabel(): String {
        return when (language) {
            0 -> "Taxa mínima"
            1 -> "අවම ගාස්තුව"
            else -> "ค่าโดยสารต่ำสุด"
        }

    }

    /**
     * Same literals as deliveryLabel().
     */
    override fun getDeliveryLabel(): String {
        return when (language) {
            0 -> "Entrega"
            1 -> "Delivery"
            else -> "การจัดส่ง"
        }
    }

    /**
     * A fixed message.
     */
    override fun getPickupTimeUnavailableMessage(): String {
        return when (language) {
            0 -> "O horário de coleta selecionado não está disponível. Escolha outro horário e tente novamente."
            1 -> "අපොයි, ඔබ නොපවතින ඉල්ලීම් කාල පරාසයක් තෝරාගෙන ඇත. සමහර විට එය දිවා කාලය ඉතිරි කිරීමේ වෙලාව නිසා සිදුවූවක්"
            else -> "ไม่มีเวลาไปรับที่เลือก กรุณาเลือกเวลาอื่น แล้วลองอีกครั้ง"
        }
    }

    /**
     * A fixed action label.
     */
    override fun getRetryLabel(): String {
        return when (language) {
            0 -> "Tentar novamente"
            1 -> "නැවත උත්සහා කරන්න"
            else -> "ลองอีกครั้ง"
        }
    }

    /**
     * A fixed action label.
     */
    override fun getWaitForDriverLabel(): String {
        return when (language) {
            0 -> "Aguardar o motorista"
            1 -> "Wait for driver"
            else -> "รอคนขับ"
        }
    }

    /**
     * A fixed heading.
     */
    override fun getSavedPlacesLabel(): String {
        return when (language) {
            0 -> "Locais guardados"
            1 -> "Saved places"
            else -> "สถานที่ที่บันทึกไว้"
        }
    }

    /**
     * A fixed notice.
     */
    override fun getPriceChangeNotice(): String {
        return when (language) {
            0 -> "Os preços mudam dependendo da demanda e das condições de tráfego."
            1 -> "Prices change depending on demand and traffic conditions."
            else -> "การเปลี่ยนแปลงราคาขึ้นอยู่กับ ความต้องการและสภาพการจราจร"
        }

    }

    /**
     * A fixed action label.
     */
    override fun getAddOrderNotesLabel(): String {
        return when (language) {
            0 -> "Adicionar observações no pedido"
            1 -> "Add order notes"
            else -> "เพิ่มหมายเหตุของคำสั่ง"
        }
    }

    /**
     * A fixed progress label.
     */
    override fun getCreatingOrderLabel(): String {
        return when (language) {
            0 -> "Criação do pedido"
            1 -> "Creating order"
            else -> "กำลังสร้างคำสั่ง"
        }
    }

    /**
     * A fixed form of the sentence that useToPayMessage builds with a method name inserted.
     */
    override fun getWalletDropOffMessage(): String {
        return when (language) {
            0 -> "Para usar a carteira para pagar o pedido, por favor, determine o endereço de destino."
            1 -> "To use the wallet to pay for the order, please set a drop-off address."
            else -> "ในการใช้กระเป๋าสตางค์เพื่อชำระเงินคำสั่ง กรุณาตั้งค่าที่อยู่ดรอปออฟ"
        }
    }

    /**
     * A fixed status label.
     */
    override fun getCancelledLabel(): String {
        return when (language) {
            0 -> "Cancelado"
            1 -> "අවලංගු කළා"
            else -> "ถูกยกเลิก"
        }
    }

    /**
     * A fixed prompt.
     */
    override fun getShareAppLabel(): String {
        return when (language) {
            0 -> "Partilhe o aplicativo com os seus amigos!"
            1 -> "Share the app with your friends!"
            else -> "แบ่งปันแอพให้กับเพื่อน ๆ !"
        }
    }

    /**
     * A fixed label.
     */
    override fun getTopUpCodeLabel(): String {
        return when (language) {
            0 -> "Código de recarga"
            1 -> "Top-up code"
            else -> "รหัสเติมเงิน"
        }
    }

    /**
     * A fixed status label.
     */
    override fun getFinishedLabel(): String {
        return when (language) {
            0 -> "Terminado"
            1 -> "අවසන්"
            else -> "เสร็จแล้ว"
        }
    }

    /**
     * A fixed label.
     */
    override fun getPromoCodeLabel(): String {
        return when (language) {
            0 -> "Código promocional"
            1 -> "Promo Code"
            else -> "รหัสโปรโมชั่น"
        }
    }

    /**
     * A fixed label.
     */
    override fun getBecomeDriverLabel(): String {
        return when (language) {
            0 -> "Torne-se um motorista"
            1 -> "Become a driver"
            else -> "มาเป็นคนขับ"
        }
    }

    /**
     * The "invalid" case among the top-up code messages.
     */
    override fun getTopUpCodeInvalidMessage(): String {
        return when (language) {
            0 -> "O código de recarga é inválido"
            1 -> "Top-up code is invalid"
            else -> "รหัสเติมเงินไม่ถูกต้อง"
        }
    }

    /**
     * The index-1 literal has two spaces after the first sentence; it is returned as written.
     */
    override fun getPaymentAuthorizationFailedMessage(): String {
        return when (language) {
            0 -> "Falha na autorização do pagamento. Tente novamente ou entre em contato com seu banco."
            1 -> "Payment authorization failed.  Please try again or contact your bank."
            else -> "การอนุญาตให้ชำระเงินล้มเหลว กรุณาลองอีกครั้ง หรือติดต่อธนาคารของคุณ"
        }
    }

    /**
     * A fixed error text.
     */
    override fun getWalletBalanceErrorMessage(): String {
        return when (language) {
            0 -> "Erro de validação do saldo da carteira"
            1 -> "Wallet balance validation error"
            else -> "ข้อผิดพลาดในการตรวจสอบความถูกต้องของยอดเงินกระเป๋าสตางค์"
        }
    }

    /**
     * Same literals as getChangePaymentMethodLabel2().
     */
    override fun getChangePaymentMethodLabel(): String {
        return when (language) {
            0 -> "Alterar forma de pagamento"
            1 -> "Change payment method"
            else -> "เปลี่ยนวิธีการชำระเงิน"
        }
    }

    /**
     * A fixed action label.
     */
    override fun getReserveLabel(): String {
        return when (language) {
            0 -> "Reservar"
            1 -> "Pre-order"
            else -> "คำสั่งล่วงหน้า"
        }
    }

    /**
     * Identical in every branch to getOrderCancelledPrompt(); both members must be edited to keep
     * them equal.
     */
    override fun getOrderCancelledMessage(): String {
        return when (language) {
            0 -> "Seu pedido foi cancelado :(\nIniciar um novo pedido?"
            1 -> "ඔබගේ ඇණවුම අවලංගු කර ඇත:(\nනව ඇණවුමක් ආරම්භ කරන්නද?"
            else -> "งานของคุณได้ถูกยกเลิกแล้ว:(\nเริ่มใหม่?"
        }
    }

    /**
     * A fixed label.
     */
    override fun getDriverCommentLabel(): String {
        return when (language) {
            0 -> "Comentário para o motorista"
            1 -> "Comment for a driver"
            else -> "ข้อเสนอแนะสำหรับคนขับ"
        }
    }

    /**
     * A fixed label.
     */
    override fun getNoFixedFeeLabel(): String {
        return when (language) {
            0 -> "Nenhuma taxa fixa"
            1 -> "ස්ථාවර ගාස්තු නොමැත"
            else -> "ไม่มีอัตราแบบตายตัว"
        }
    }

    /**
     * A fixed label.
     */
    override fun getContactUsLabel(): String {
        return when (language) {
            0 -> "Entre em contato"
            1 -> "සම්බන්ධ වෙන්න"
            else -> "ติดต่อ"
        }
    }

    /**
     * Returns the same three literals as getOrderCancelledMessage().
     */
    override fun getOrderCancelledPrompt(): String {
        return when (language) {
            0 -> "Seu pedido foi cancelado :(\nIniciar um novo pedido?"
            1 -> "ඔබගේ ඇණවුම අවලංගු කර ඇත:(\nනව ඇණවුමක් ආරම්භ කරන්නද?"
            else -> "งานของคุณได้ถูกยกเลิกแล้ว:(\nเริ่มใหม่?"
        }
    }

    /**
     * A fixed label.
     */
    override fun getNewMessageLabel(): String {
        return when (language) {
            0 -> "Nova mensagem"
            1 -> "New message"
            else -> "ข้อความใหม่"
        }
    }

    /**
     * This is the bare noun; seatCount() builds the counted form.
     */
    override fun getSeatsLabel(): String {
        return when (language) {
            0 -> "Assentos"
            1 -> "Seats"
            else -> "ที่นั่ง"
        }
    }

    /**
     * A fixed action label.
     */
    override fun getConfirmDropOffLabel(): String {
        return when (language) {
            0 -> "Confirmar ponto de destino"
            1 -> "Confirm drop-off point"
            else -> "ยืนยันจุดส่งผู้โดยสาร"
        }
    }

    /**
     * Same literals as cancelOrder3().
     */
    override fun getCancelOrderLabel2(): String {
        return when (language) {
            0 -> "Cancelar pedido"
            1 -> "Cancel order"
            else -> "ยกเลิกคำสั่ง"
        }
    }

    override fun getAddCreditCardLabel(): String {
        return when (language) {
            0 -> "Adicione um cartão de crédito"
            1 -> "තෝරාගත් පරාමිතීන් සමඟ ඇණවුම් නිර්මාණය කිරීමට ක්\u0dbbෙඩිට් කාඩ්පතක් එකතු කරන්න"
            else -> "เพิ่มบัตรเครดิต"
        }
    }

    /**
     * A fixed prompt.
     */
    override fun getAddFirstStopLabel(): String {
        return when (language) {
            0 -> "Adicione sua primeira parada"
            1 -> "Add your first stop"
            else -> "เพิ่มจุดแวะพักแรกของคุณ"
        }
    }

    /**
     * A fixed message.
     */
    override fun getPromoAlreadyUsedMessage(): String {
        return when (language) {
            0 -> "Já utilizou este código promocional"
            1 -> "Promo code දැනටමත් භාවිතා කර ඇත"
            else -> "คุณได้ใช้รหัสโปรโมชั่นนี้ไปแล้ว"
        }
    }

    /**
     * A fixed status label.
     */
    override fun getCancelledByDriverLabel(): String = when (language) {
        0 -> "Cancelado pelo motorista"
        1 -> "රියදුරු විසින් අවලංගු කරනු ලැබේ"
        else -> "ถูกยกเลิกโดยคนขับ"
    }

    /**
     * A fixed action label.
     */
    override fun getShareOrderStatusLabel(): String = when (language) {
        0 -> "Compartilhar status do pedido"
        1 -> "Share order status"
        else -> "แชร์สถานะคำสั่ง"
    }

    /**
     * A fixed hint.
     */
    override fun getAddPaymentHint(): String = when (language) {
        0 -> "Adicione outro método de pagamento para melhor conveniência"
        1 -> "වඩා හොඳ අවස්ථාවක් ලබා ගැනීමට ගෙවුම් ක්‍රමය එක් කරන්න"
        else -> "เพิ่มวิธีการชำระเงินอื่น เพื่อให้สะดวกสบายยิ่งขึ้น"
    }

    /**
     * A fixed progress text.
     */
    override fun getWaitingForCancelConfirmation(): String = when (language) {
        0 -> "Aguardando confirmação para cancelar o pedido."
        1 -> "Waiting for confirmation to cancel order."
        else -> "กำลังรอการยืนยันเพื่อยกเลิกคำสั่ง"
    }

    /**
     * A fixed label.
     */
    override fun getOrderNowLabel(): String = when (language) {
        0 -> "Faça um pedido agora"
        1 -> "Order now"
        else -> "สั่งตอนนี้"
    }

    /**
     * A fixed status label.
     */
    override fun getPlannedLabel(): String = when (language) {
        0 -> "Planeado"
        1 -> "Planned"
        else -> "วางแผนแล้ว"
    }

    /**
     * Each branch has a "\n" followed by a space, so the second line starts with a space unless
     * the view trims it.
     */
    override fun getApplePayAvailableMessage(): String = when (language) {
        0 -> "Apple Pay está disponível para pagamentos.\n Altere a forma de pagamento para tentar agora!"
        1 -> "Apple Pay is available for payments.\n Change payment method to try it now!"
        else -> "สามารถใช้ Apple Pay เพื่อชำระเงินได้\n เปลี่ยนวิธีการชำระเงิน เพื่อลองตอนนี้!"
    }

    /**
     * A fixed label.
     */
    override fun getDestinationLabel(): String = when (language) {
        0 -> "Destinação"
        1 -> "Going to"
        else -> "ไปที่"
    }

    /**
     * A fixed slogan.
     */
    override fun getSafeAndEasyText(): String = when (language) {
        0 -> "Seguro e fácil!"
        1 -> "Safe and easy!"
        else -> "ปลอดภัยและง่ายดาย!"
    }

    /**
     * A fixed action label.
     */
    override fun getAddCouponLabel(): String = when (language) {
        0 -> "Adicionar cupom"
        1 -> "Add coupon"
        else -> "เพิ่มคูปอง"
    }

    /**
     * Same literals as getChangePaymentMethodLabel(); the two members must be edited together to
     * stay equal.
     */
    override fun getChangePaymentMethodLabel2(): String = when (language) {
        0 -> "Alterar forma de pagamento"
        1 -> "Change payment method"
        else -> "เปลี่ยนวิธีการชำระเงิน"
    }

    /**
     * The first pieces go to MessageFormatter.concatToBuilder in reading order, and referralCode
     * is appended afterwards, so the code always ends the message with no punctuation after it.
     */
    override fun getShareInviteMessage(appName: String, appURL: String, referralCode: String): String =
        when (language) {
            // appName and appURL sit between fixed fragments whose spaces come from the literals;
            // the trailing space before the code comes from the last fragment.
            0 -> MessageFormatter.concatToBuilder(
                "Olá! Estou te convidando para experimentar o aplicativo ", appName,
                ". Faz o download aqui ", appURL, " e utiliza o código do meu convite "
            ).append(referralCode).toString()
            1 -> MessageFormatter.concatToBuilder(
                "Hey! I am inviting you to try ", appName, " app. Download it here ", appURL,
                " and use my invite code "
            ).append(referralCode).toString()
            else -> MessageFormatter.concatToBuilder(
                "เฮ้! ฉันกำลังเชิญชวนคุณให้มาลองแอพ ",
                appName,
                " ดาวน์โหลดได้ที่ ",
                appURL,
                " และใช้รหัสเชิญชวนของฉัน "
            ).append(referralCode).toString()
        }

    /**
     * This is the two-argument overload. The invitee's discount comes first and the inviter's
     * reward second, in all three branches.
     */
    override fun getInviteFriendsMessage(inviteeDiscount: String, inviterDiscount: String): String =
        when (language) {
            0 -> MessageFormatter.concat(
                "Convide seus amigos e eles ganham um desconto de ", inviteeDiscount,
                "! Você recebe um desconte de ", inviterDiscount, " depois que seu amigo concluir um pedido."
            )
            // For "10%" and "5%" this gives "Invite your friends, and they’ll get 10% discount!
            // You’re getting 5% off after your friend completes an order.".
            1 -> MessageFormatter.concat(
                "Invite your friends, and they’ll get ", inviteeDiscount, " discount! You’re getting ", inviterDiscount,
                " off after your friend completes an order."
            )
            else -> MessageFormatter.concat(
                "เชิญชวนเพื่อน ๆ ของคุณมา แล้วพวกเขาจะได้รับส่วนลด ",
                inviteeDiscount,
                "! ส่วนคุณจะได้รับส่วนลด ",
                inviterDiscount,
                " หลังจากเพื่อนของคุณดำเนินการคำสั่งเสร็จสมบูรณ์"
            )
        }

    /**
     * A shorter variant of confirmPickupPointLabel().
     */
    override fun getConfirmPickupPointLabel(): String = when (language) {
        0 -> "Confirmar ponto"
        1 -> "Confirm point"
        else -> "ยืนยันจุด"
    }

    /**
     * A fixed message.
     */
    override fun getPaymentLimitExceededMessage(): String = when (language) {
        0 -> "Falha no pagamento pois excede o limite de retirada do seu banco. Ajuste seu limite ou use outro método de pagamento."
        1 -> "Your payment failed as it exceeds your bank withdrawal limit. Please adjust your limit or use another payment method."
        else -> "การชำระเงินของคุณล้มเหลว เนื่องจากเกินขีดจำกัดการถอนเงินของธนาคารของคุณ กรุณาปรับเปลี่ยนขีดจำกัดของคุณ หรือใช้วิธีการชำระเงินแบบอื่น"
    }

    override fun getPromotionLabel2(): String = when (language) {
        0 -> "Promoção"
        1 -> "\u0db4\u0dca\u200d\u0dbb\u0ddc\u0db8\u0ddd (Promo)"
        else -> "โปรโมชั่น"
    }

    /**
     * A fixed action label.
     */
    override fun getChangeReservationTimeLabel(): String = when (language) {
        0 -> "Mudar horário de reserva"
        1 -> "ඉල්ලීම් කාලය වෙනස් කරන්න"
        else -> "เปลี่ยนเวลาการจอง"
    }

    override fun getDriverBusyWithOrderMessage(): String = when (language) {
        0 -> "O motorista está atendendo o pedido anterior"
        1 -> "Driver is completing a nearby order and will be with you shortly."
        else -> "\u0e04\u0e19\u0e02\u0e31\u0e1a\u0e01\u0e4d\u0e32\u0e25\u0e31\u0e07\u0e17\u0e4d\u0e32\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e01\u0e48\u0e2d\u0e19\u0e2b\u0e19\u0e49\u0e32\u0e43\u0e2b\u0e49\u0e40\u0e2a\u0e23\u0e47\u0e08\u0e2a\u0e21\u0e1a\u0e39\u0e23\u0e13\u0e4c"
    }

    // The same selector also picks which measurement flag is read; its supplier is touched first.
    override val flagValue: Any
        get() = when (language) {
            // Indices 5 and 6 make the same first call and differ only in which field's a() result
            // is cast to Boolean. For this getter, indices 0 and 1 are not listed, so a text
            // instance reads the else pair.
            5 -> {
                I3_2.b.get()
                K3_2.h.a() as Boolean
            }
            6 -> {
                I3_2.b.get()
                K3_2.i.a() as Boolean
            }
            // The a() result is cast to Long and narrowed with toInt(), which keeps the low 32
            // bits, so 4294967297L comes out as 1.
            7 -> {
                e3_2.b.get()
                (g3_2.e0.a() as Long).toInt()
            }
            // The same narrowing as index 7, applied to another field of g3_2.
            8 -> {
                e3_2.b.get()
                (g3_2.g0.a() as Long).toInt()
            }
            // The value is cast to String; a value of any other type makes the cast throw
            // ClassCastException.
            9 -> {
                e3_2.b.get()
                g3_2.F.a() as String
            }
            // The declared type is Any. Boolean, Int, Long and String results are all returned
            // boxed, so the caller must know which type its index yields.
            10 -> {
                e3_2.b.get()
                g3_2.M.a() as Long
            }
            // A Boolean read through a different pair of classes than indices 5 and 6.
            11 -> {
                l3_2.b.get()
                n3_2.a.a() as Boolean
            }
            // Returns a Long without narrowing, unlike indices 7, 8 and 14.
            12 -> {
                e3_2.b.get()
                g3_2.C.a() as Long
            }
            // Another Long result, read after the same e3_2 call as most branches.
            13 -> {
                e3_2.b.get()
                g3_2.Y.a() as Long
            }
            // Narrowed to Int like index 7.
            14 -> {
                e3_2.b.get()
                (g3_2.k0.a() as Long).toInt()
            }
            // Index 15 and index 16 share the D3_2 call but return a Boolean and a Long
            // respectively.
            15 -> {
                D3_2.b.get()
                F3_2.a.a() as Boolean
            }
            // Returns a Long from F3_2 without narrowing.
            16 -> {
                D3_2.b.get()
                F3_2.e.a() as Long
            }
            // Narrowed to Int.
            17 -> {
                e3_2.b.get()
                (g3_2.o.a() as Long).toInt()
            }
            // A Boolean read through the Y2_2 and a3 pair.
            18 -> {
                Y2_2.b.get()
                a3.a.a() as Boolean
            }
            // A String result; the same cast rule as index 9 applies.
            19 -> {
                e3_2.b.get()
                g3_2.f.a() as String
            }
            // A String result.
            20 -> {
                e3_2.b.get()
                g3_2.o0.a() as String
            }
            // Narrowed to Int.
            21 -> {
                e3_2.b.get()
                (g3_2.u.a() as Long).toInt()
            }
            // A Boolean result from g3_2.
            22 -> {
                e3_2.b.get()
                g3_2.c.a() as Boolean
            }
            // A Boolean read through the C3_2 and E3_2 pair.
            23 -> {
                C3_2.b.get()
                E3_2.a.a() as Boolean
            }
            // Narrowed to Int, through the f3_2 and h3_2 pair.
            24 -> {
                f3_2.b.get()
                (h3_2.a.a() as Long).toInt()
            }
            // Index 25 and the else branch share the V3_2 call and read two different fields of
            // X3_2.
            25 -> {
                V3_2.b.get()
                X3_2.c.a() as Boolean
            }
            else -> {
                // Any index not listed above, including the text indices 0, 1 and 2, reaches this
                // branch.
                V3_2.b.get()
                X3_2.d.a() as Boolean
            }
        }

    // Members joined from the LocalizedStrings2.3.kt piece (0 = Portuguese, 1 = English, else the third language).


    override fun pharmacy(): String = when (language) {
        // In this group the branches list 1 before 0. Each constant still matches only its own
        // branch.
        1 -> "Pharmacy"
        0 -> "Farmácia"
        else -> "ร้านขายยา"
    }

    /**
     * A single word.
     */
    override fun more(): String = when (language) {
        1 -> "තව"
        0 -> "Mais"
        else -> "เพิ่มเติม"
    }

    /**
     * The pair of workLabel(); the return type is inferred as String.
     */
    override fun home() = when (language) {
        1 -> "නිවස"
        0 -> "Casa"
        else -> "บ้าน"
    }

    /**
     * Every branch ends with the same emoticon.
     */
    override fun thankYou() = when (language) {
        1 -> "Thank you :)"
        0 -> "Obrigado :)"
        else -> "ขอบคุณ :)"
    }


    /**
     * A fixed store-type label.
     */
    override fun minimarket() = when (language) {
        1 -> "Minimarket"
        0 -> "Minimercado"
        else -> "มินิมาร์เก็ต"
    }

    /**
     * A single word; expressDelivery() is the longer label.
     */
    override fun express() = when (language) {
        1 -> "Express"
        0 -> "Expressa"
        else -> "ด่วน"
    }

    /**
     * Both bounds are inserted as given, with no ordering check, so swapped arguments produce a
     * reversed range. For index 0, "5" and "9" give "a partir de 5 até 9".
     */
    override fun priceRange(minimum: String, maximum: String) = when (language) {
        1 -> "$minimum සිට $maximum තෙක්"
        0 -> "a partir de $minimum até $maximum"
        else -> "จาก $minimum ถึง $maximum"
    }

    /**
     * A single word.
     */
    override fun other() = when (language) {
        1 -> "Other"
        0 -> "Outros"
        else -> "อื่นๆ"
    }

    /**
     * The same opening as getCancellationFeeMessage(), but with no fee appended.
     */
    override fun cancelledNoShowMessage() = when (language) {
        1 -> "ඔබ නොපැමිණි නිසා ඇණවුම අවලංගු වේ"
        0 -> "O pedido foi cancelado porque você não apareceu no local de embarque."
        else -> "คำสั่งถูกยกเลิก เนื่องจากคุณไม่ปรากฏตัวที่จุดรับ"
    }

    /**
     * A single noun.
     */
    override fun stop(): String = when (language) {
        1 -> "Stop"
        0 -> "Paragem"
        else -> "จุดที่หยุด"
    }

    /**
     * A fixed label.
     */
    override fun defaultTips() = when (language) {
        1 -> "Default tips"
        0 -> "Dicas padrão"
        else -> "ค่าทิปเริ่มต้น"
    }

    /**
     * A fixed warning sentence.
     */
    override fun cancelWarning(): String = when (language) {
        1 -> "Canceling may lead to a longer wait, and rebooking doesn't guarantee a faster trip."
        0 -> "Se cancelar, é possível que você tenha que esperar mais tempo, e fazer outra reserva pode não resultar em uma viagem mais rápida ao seu destino."
        else -> "หากคุณยกเลิก คุณอาจต้องรอนานขึ้น และการจองใหม่อาจไม่ส่งผลให้การเดินทางไปยังจุดหมายปลายทางของคุณเร็วขึ้น"
    }

    /**
     * A fixed status text.
     */
    override fun allDriversBusy(): String = when (language) {
        1 -> "අද වාසනාවක් නැහැ"
        0 -> "Todos os motoristas estão ocupados no momento"
        else -> "ขณะนี้คนขับทุกรายไม่ว่าง"
    }

    /**
     * A fixed status text.
     */
    override fun driverAssignedLater(): String = when (language) {
        1 -> "Your driver will be assigned later"
        0 -> "Seu motorista será atribuído mais tarde"
        else -> "คนขับของคุณจะได้รับมอบหมายภายหลัง"
    }

    /**
     * The index-0 literal omits the word for promo.
     */
    override fun enterPromoCode(): String = when (language) {
        1 -> "Enter promo code"
        0 -> "Digite seu código"
        else -> "กรอกรหัสของคุณ"
    }

    /**
     * This form has no time; orderStartedAt(time) adds one.
     */
    override fun orderStarted(): String = when (language) {
        1 -> "The order has started"
        0 -> "O pedido foi iniciado"
        else -> "งานเริ่มแล้ว"
    }

    /**
     * count goes after the colon: "4" gives "Invitations left: 4" for index 1.
     */
    override fun invitationsLeft(count: String): String = when (language) {
        1 -> "Invitations left: $count"
        0 -> "Convites restantes: $count"
        else -> "เหลือการเชิญชวน: $count"
    }

    /**
     * A fixed hint.
     */
    override fun referralCodeHint() = when (language) {
        1 -> "Referral code, if you have one"
        0 -> "Código de referência, se tiver"
        else -> "รหัสอ้างอิง ในกรณีที่คุณมีรหัส"
    }

    /**
     * Returns the same index-0 and else literals as searchingForDriver().
     */
    override fun lookingForDriver(): String = when (language) {
        1 -> "Looking for a driver"
        0 -> "Procurando um motorista"
        else -> "กำลังมองหาคนขับ"
    }

    /**
     * A fixed status label.
     */
    override fun driverAssigned(): String = when (language) {
        1 -> "රියදුරු වෙන්කර ඇත"
        0 -> "Motorista atribuído"
        else -> "คนขับที่ได้รับมอบหมาย"
    }


    /**
     * inviteCode is inserted after the invitation phrase and deepLink closes the text in every
     * branch; the index-1 branch wraps its string in a block, which returns the same value.
     */
    override fun inviteShareText(
        inviteCode: String,
        deepLink: String
    ): String = when (language) {
        1 -> {
            "Hey! I am inviting you to try $inviteCode app. Download it here $deepLink"
        }

        0 -> "Olá! Estou te convidando para experimentar o aplicativo $inviteCode. Faz o download aqui $deepLink"
        else -> "เฮ้! ฉันกำลังเชิญชวนคุณให้มาลองแอพ $inviteCode ดาวน์โหลดได้ที่ $deepLink"
    }

    /**
     * A fixed action label.
     */
    override fun deleteOrder(): String = when (language) {
        1 -> "Delete order"
        0 -> "Eliminar pedido"
        else -> "ลบงาน"
    }

    /**
     * A fixed confirmation question.
     */
    override fun cancelOrderConfirmation(): String = when (language) {
        1 -> "ඔබට ඇත්තෙන්ම ඇණවුම අවලංගු කිරීමට අවශයද?"
        0 -> "Tem certeza que deseja cancelar o pedido?"
        else -> "คุณต้องการจะยกเลิกงานใช่ไหม?"
    }

    /**
     * A fixed label; dropOffAddressPrompt() is the prompt form.
     */
    override fun dropOffAddress() = when (language) {
        1 -> "Drop-off address"
        0 -> "Endereço de destino"
        else -> "ที่อยู่สำหรับส่งผู้โดยสาร"
    }

    /**
     * A fixed status label.
     */
    override fun paymentDeclined() = when (language) {
        1 -> "Payment declined"
        0 -> "Pagamento recusado"
        else -> "ปฏิเสธการชำระเงิน"
    }

    /**
     * time goes at the end: "09:30" gives "Order started at 09:30" for index 1.
     */
    override fun orderStartedAt(time: String) = when (language) {
        1 -> "Order started at $time"
        0 -> "Pedido iniciado às $time"
        else -> "งานเริ่มเมื่อ $time"
    }

    /**
     * A single word.
     */
    override fun share(): String = when (language) {
        1 -> "Share"
        0 -> "Compartilhar"
        else -> "แชร์"
    }

    /**
     * Two lines joined by "\n" in each branch; this is the limit-only form of
     * promoCodeExpiredMessage.
     */
    override fun promoCodeLimitMessage(): String = when (language) {
        1 -> "Promo code එකේ පාවිච්චි සීමාව ඉක්මවා ඇත.\nවෙනත් එකක් උත්සාහ කරන්න."
        0 -> "Código promocional atual atingiu o limite de utilização.\nPor favor, tente outro."
        else -> "รหัสโปรโมชั่นในปัจจุบันได้ถูกใช้เกินที่กำหนดไปแล้ว\nกรุณาลองอีกอัน"
    }

    /**
     * plural defaults to "other" when null, so only "one" gives the singular. For index 1, "2"
     * with null gives "2 seats" and "1" with "one" gives "1 seat". The else branch ignores plural.
     */
    override fun seatCount(
        value: String,
        plural: String?
    ): String = when (language) {
        1 -> if ((plural ?: "other") != "one") "$value seats" else "$value seat"

        0 -> if ((plural ?: "other") != "one") "$value assentos" else "$value assento"

        else -> "ที่นั่ง: $value"
    }

    /**
     * A single noun.
     */
    override fun market(): String = when (language) {
        1 -> "Market"
        0 -> "Mercado"
        else -> "ตลาด"
    }

    /**
     * A fixed question.
     */
    override fun fasterRideQuestion(): String = when (language) {
        1 -> "Want to get a ride faster?"
        0 -> "Quer conseguir uma viagem mais rápido?"
        else -> "อยากโดยสารเร็วขึ้นไหม?"
    }

    /**
     * A fixed prompt.
     */
    override fun setUpOrder(): String = when (language) {
        1 -> "Set up your order"
        0 -> "Configure seu pedido"
        else -> "ตั้งคำสั่งของคุณ"
    }

    /**
     * Same index-0 and else literals as lookingForDriver().
     */
    override fun searchingForDriver(): String = when (language) {
        1 -> "රියදුරකු සොයන්න"
        0 -> "Procurando um motorista"
        else -> "กำลังมองหาคนขับ"
    }

    /**
     * A fixed action label.
     */
    override fun addPaymentMethod(): String = when (language) {
        1 -> "ගෙවුම් ක්\u200dරමය එකතු කරන්න"
        0 -> "Adicionar forma de pagamento"
        else -> "เพิ่มวิธีการชำระเงิน"
    }

    /**
     * A block body with an explicit return. Each branch joins its pieces with +, and a separate "
     * " sits between the sentence about the discount and the download sentence.
     */
    override fun inviteMessage(
        inviteCode: String,
        defaultDiscount: String,
        appName: String,
        deepLink: String
    ): String {
        return when (language) {
            // For "AB1", "5 USD", "Ride" and "L" the result is "Hey! Use my invite code, AB1, and
            // get a discount up to 5 USD with Ride. Download app now L".
            1 -> "Hey! Use my invite code, $inviteCode, " +
                "and get a discount up to $defaultDiscount with $appName." + " " +
                "Download app now $deepLink"

            // The index-0 text uses the same + layout and spacing as index 1.
            0 ->
                "Olá! Utiliza o código do meu convite, $inviteCode e recebe uma reserva grátis até $defaultDiscount com a $appName." + " " +
                    "Baixa o aplicativo $deepLink"

            else -> "เฮ้! ใช้รหัสเชิญชวนของฉัน $inviteCode และรับการจองฟรีจนถึง $defaultDiscount ใน $appName ดาวน์โหลดได้เลยที่ $deepLink"
        }
    }

    // The account and code-entry screen texts of app.strings.Strings, in the set's language.
    override fun okText(): String = when (language) {
        // Indices 0 and 1 return the identical literal; only else differs.
        0 -> "OK"
        1 -> "OK"
        else -> "ตกลง"
    }

    /**
     * A fixed action label.
     */
    override fun resendCodeText(): String = when (language) {
        0 -> "Reenviar código"
        1 -> "Resend code"
        else -> "ส่งรหัสอีกครั้ง"
    }

    /**
     * A fixed validation error.
     */
    override fun invalidEmailError(): String = when (language) {
        0 -> "E-mail inválido"
        1 -> "Invalid email"
        else -> "อีเมลไม่ถูกต้อง"
    }

    /**
     * A fixed validation error.
     */
    override fun invalidPhoneError(): String = when (language) {
        0 -> "Número de telefone inválido"
        1 -> "Invalid phone number"
        else -> "หมายเลขโทรศัพท์ไม่ถูกต้อง"
    }

    /**
     * A fixed dialog title.
     */
    override fun codeDialogTitle(): String = when (language) {
        0 -> "Código de confirmação"
        1 -> "Confirmation code"
        else -> "รหัสยืนยัน"
    }

    /**
     * A fixed dialog hint.
     */
    override fun codeDialogHint(): String = when (language) {
        0 -> "Introduza o código do SMS"
        1 -> "Enter the code from the SMS"
        else -> "ป้อนรหัสจาก SMS"
    }

    /**
     * A fixed button label; it is not the same member as confirmOrder() or the other confirm
     * labels.
     */
    override fun codeDialogConfirm(): String = when (language) {
        0 -> "Confirmar"
        1 -> "Confirm"
        else -> "ยืนยัน"
    }
}
