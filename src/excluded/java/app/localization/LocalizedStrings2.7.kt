package app.localization

import app.model.api.LayoutBinder
import app.texts.LocalizedTexts
import app.ui.api.TextSource

// Picks the user-facing text by language index: 0 is Portuguese, 1 is English, any other value is Thai.
class LocalizedStrings2(
    val language: Int
) : AppStrings, TextSource, LayoutBinder, LocalizedTexts {

    /**
     * Any language value other than 0 or 1, including negatives or out-of-range indexes, falls
     * through to the Thai branch in every method, so an unknown index never throws.
     */
    override fun storeLabel() = when (language) {
        0 -> "Loja"
        1 -> "Store"
        else -> "ร้านค้า"
    }

    /**
     * The name is inserted verbatim after a newline, so it always starts the second line; an empty
     * name leaves that line holding only the rest of the sentence.
     */
    override fun locationConsentMessage(
        applicationName: String
    ) = when (language) {
        0 -> "O aplicativo\n$applicationName coleta dados de localização para permitir o acompanhamento do seu caminho apenas durante a viagem, mesmo quando o aplicativo está fechado ou não está em uso."
        1 -> "Application \n$applicationName collects location data to enable tracking your path only during the ride, even when the app is closed or not in use."
        else -> "แอปพลิเคชัน \n$applicationName เก็บข้อมูลตำแหน่งที่ตั้ง เพื่อติดตามเส้นทางของคุณในระหว่างการโดยสารเท่านั้น แม้ในยามที่แอปปิด หรือไม่ได้ใช้งานอยู่"
    }

    override fun driverArrivedMessage() = when (language) {
        0 -> "Seu motorista chegou"
        1 -> "Your driver is here"
        else -> "คนขับของคุณอยู่ที่นี่"
    }

    override fun priceChangedMessage() = when (language) {
        0 -> "O preço mudou"
        1 -> "The price has changed"
        else -> "ราคามีการเปลี่ยนแปลงแล้ว"
    }

    /**
     * Branch order here is 1 before 0, unlike most methods; since `when` matches exact constants,
     * order has no effect on the result.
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

    override fun topUpBalanceMessage() = when (language) {
        0 -> "Para prosseguir, recarregue seu saldo ou escolha outra forma de pagamento."
        1 -> "To proceed, top up your balance or choose another payment method"
        else -> "ในการดำเนินการต่อนั้น ให้เติมยอดเงินของคุณ หรือเลือกวิธีการชำระเงินแบบอื่น"
    }

    override fun beforeShiftTimeLabel() = when (language) {
        0 -> "Horário antes do turno"
        1 -> "පෙර වැඩ කාලය"
        else -> "เวลาก่อนเลื่อน"
    }

    /**
     * The amount is shown exactly as passed in. Formatting and currency must be done by the caller
     * for each language.
     */
    override fun discountLimitMessage(
        limitAmount: String
    ) = when (language) {
        0 -> "Limite de desconto: $limitAmount"
        1 -> "Discount limit: $limitAmount"
        else -> "ขีดจำกัดส่วนลด: $limitAmount"
    }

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
     * The price is placed before or after the surrounding words depending on the branch, so
     * callers must pass a finished price string, not a fragment meant to be concatenated.
     */
    override fun fromPriceLabel(
        price: String
    ) = when (language) {
        0 -> "A partir de $price"
        1 -> "$price සිට"
        else -> "จาก $price"
    }

    override fun noFareAvailableMessage() = when (language) {
        0 -> "Opa, não há tarifa disponível para o seu pedido."
        1 -> "අපොයි, ඔබගේ ඉල්ලීම සඳහා කිසිදු සේවාවක් නොමැත."
        else -> "อ๊ะ ไม่มีแผนราคาสำหรับคำร้องขอของคุณ"
    }

    override fun entranceLabel() = when (language) {
        0 -> "Entrada"
        1 -> "Entrance"
        else -> "ทางเข้า"
    }

    override fun foodAndGroceryLabel() = when(language) {
        0 -> "Alimentos e itens de mercearia"
        1 -> "Food & Grocery"
        else -> "อาหารและของชำ"
    }

    /**
     * Like the 15-minute label, the 1 branch is listed first, but the match is by exact value, so
     * reordering changes nothing.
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

    override fun groceryLabel() = when(language) {
        0 -> "Mercado"
        1 -> "Grocery"
        else -> "ของชำ"
    }

    /**
     * Indexes 0 and 1 return the same word; only the else branch differs.
     */
    override fun marketplaceLabel() = when(language){
        0 -> "Marketplace"
        1 -> "Marketplace"
        else -> "ตลาดการค้า"
    }

    /**
     * The payment method label is inserted unchanged in all three branches. Because the caller's
     * label is not localized here, it should already be in the target language.
     */
    override fun useToPayMessage(
        selectedPaymentMethodLabel: String
    ) = when (language) {
        0 -> "Para usar ${selectedPaymentMethodLabel} para pagar o pedido, indique o endereço de destino."
        1 -> "To use $selectedPaymentMethodLabel to pay for the order, please set a drop-off address."
        else -> "ในการใช้ $selectedPaymentMethodLabel \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e07\u0e34\u0e19\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07 \u0e01\u0e23\u0e38\u0e13\u0e32\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32\u0e17\u0e35\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e44\u0e1b\u0e2a\u0e48\u0e07"
    }

    override fun deliveryLabel() = when (language) {
        0 -> "Entrega"
        1 -> "Delivery"
        else -> "การจัดส่ง"
    }

    override fun insufficientFundsLabel() = when (language) {
        0 -> "Fundos insuficientes"
        1 -> "Not enough funds"
        else -> "เงินไม่เพียงพอ"
    }

    override fun cancelOrderLabel() = when (language) {
        0 -> "Cancelar pedido"
        1 -> "\u0d87\u0dab\u0dc0\u0dd4\u0db8 \u0d85\u0dc0\u0dbd\u0d82\u0d9c\u0dd4 \u0d9a\u0dbb\u0db1\u0dca\u0db1"
        else -> "ยกเลิกงาน"
    }

    override fun pickupPointSelectionMessage() = when (language) {
        0 -> "Selecione na lista abaixo um ponto de retirada permitido para o pedido"
        1 -> "Please select a pick-up point allowed for the order from the list below"
        else -> "กรุณาเลือกจุดรับที่อนุญาตสำหรับคำสั่งจากรายการด้านล่าง"
    }

    /**
     * This is a single paragraph with no line breaks, so wrapping depends entirely on the view
     * that displays it.
     */
    override fun frequentCancellationWarning() = when (language) {
        0 -> "Percebemos que você está cancelando muitos pedidos. Por favor, entre em contato conosco por telefone ou e-mail e teremos prazer em ajudar. Se você continuar cancelando pedidos, teremos que suspender temporariamente sua conta."
        1 -> "We noticed you’re cancelling many orders. Please contact us via phone or email, and we will gladly assist you. If you continue cancelling orders, we’ll have to temporarily suspend your account."
        else -> "เราสังเกตพบว่า คุณกำลังยกเลิกคำสั่งจำนวนมาก กรุณาติดต่อเราทางโทรศัพท์หรืออีเมล แล้วเราจะยินดีช่วยเหลือคุณ หากคุณยกเลิกคำสั่งต่อไป เราจะต้องระงับบัญชีของคุณชั่วคราว"
    }

    override fun eatsLabel() = when (language) {
        0 -> "Comidas"
        1 -> "Eats"
        else -> "อาหาร"
    }

    override fun whereToPrompt() = when (language) {
        0 -> "Para onde vai?"
        1 -> "Where are you going?"
        else -> "คุณกำลังจะไปที่ไหน?"
    }

    /**
     * All four arguments are interpolated as given, with no escaping or validation, and appear in
     * the same order in every language. The link comes last so a share target can detect it at the
     * end.
     */
    override fun inviteShareMessage(
        inviteCode: String,
        discountValue: String,
        brandName: String,
        storeLink: String
    ) = when (language) {
        // The code is written between commas here and in the English text; the Thai text has no
        // commas around it.
        0 -> "Olá! Utiliza o código do meu convite, $inviteCode e recebe um desconto de $discountValue com a $brandName. Baixa o aplicativo $storeLink"
        1 -> "Hey! Use my invite code, $inviteCode, and get a $discountValue discount with $brandName. Download app now $storeLink"
        else -> "เฮ้! ใช้รหัสเชิญชวนของฉัน $inviteCode และส่วนลด $discountValue ใน $brandName ดาวน์โหลดได้เลยที่ $storeLink"
    }

    override fun paymentFailedMessage() = when (language) {
        0 -> "Houve falha no seu pagamento porque não há saldo suficiente na sua conta. Use outro método de pagamento."
        1 -> "Your payment failed due to insufficient funds in your account. Please use a different payment method."
        else -> "การชำระเงินของคุณล้มเหลว เนื่องจากเงินในบัญชีของคุณไม่เพียงพอ กรุณาใช้วิธีการชำระเงินแบบอื่น"
    }

    override fun codeActiveMessage() = when (language) {
        0 -> "Seu código funciona!"
        1 -> "Code is active!"
        else -> "รหัสของคุณได้ผล!"
    }

    override fun areYouSureLabel() = when (language) {
        0 -> "Tem certeza?"
        1 -> "Are you sure?"
        else -> "คุณแน่ใจหรือไม่?"
    }

    override fun confirmPickupPointLabel() = when (language) {
        0 -> "Confirmar ponto de recolha"
        1 -> "Confirm pick-up point"
        else -> "ยืนยันจุดรับผู้โดยสาร"
    }
}
