package app.localization

import app.model.api.LayoutBinder
import app.text.TextProvider
import app.ui.api.TextSource

// Localized UI label and message getters, which pick their text by language index.
class LocalizedStrings2(val language: Int) : RideTextSource, TextProvider, TextSource, LayoutBinder {
    /**
     * Members are computed on each access and nothing is cached, so the text always follows
     * `language`. That value is fixed at construction.
     */
    override val helpLabel: String
        get() = when (language) {
            0 -> "Ajuda"
            1 -> "Get help"
            else -> "ขอความช่วยเหลือ"
        }

    override val acceptedLabel: String
        get() = when (language) {
            0 -> "Aceitos"
            1 -> "Accepted"
            else -> "ยอมรับแล้ว"
        }

    override val orderPriceLabel: String
        get() = when (language) {
            0 -> "Preço do pedido"
            1 -> "Order price"
            else -> "ราคาคำสั่ง"
        }

    /**
     * The caller formats both arguments, and this only joins them. For example, value "12.50" and
     * maxAmount "20.00" with language 1 give "12.50, max 20.00".
     */
    override fun formatWithMax(
        value: String,
        maxAmount: String,
    ): String =
        when (language) {
            // The Portuguese form uses "máx." with a trailing dot, while English uses a plain
            // "max".
            0 -> "$value, máx. $maxAmount"
            1 -> "$value, max $maxAmount"
            else -> "$value, สูงสุด $maxAmount"
        }

    override fun getSubmitLabel(): String =
        when (language) {
            0 -> "Submeter"
            1 -> "Submit"
            else -> "ส่ง"
        }

    override val enjoyServiceLabel: String
        get() = when (language) {
            0 -> "Aproveite o serviço!"
            1 -> "Enjoy the service!"
            else -> "ขอให้สนุกกับบริการ!"
        }

    override fun getSetPickupPointLabel(): String =
        when (language) {
            0 -> "Definir ponto de recolha"
            1 -> "Set pick-up point"
            else -> "ตั้งค่าจุดรับผู้โดยสาร"
        }

    /**
     * This is one multi-paragraph string. "\n" separates each question from its answer, and "\n\n"
     * separates the question-and-answer pairs. Consumers splitting or rendering it depend on that
     * layout in every language.
     */
    override fun getWalletHelpText(): String =
        when (language) {
            // The pieces are joined with `+`, so each one needs its own trailing space where a
            // sentence continues onto the next piece.
            0 ->
                "O que é a Carteira?\nA Carteira é a fonte de pagamento dos seus pedidos. Recarregue-a antes da viagem " +
                "e use-o para pagar a viagem depois que ela for concluída.\n\nPor que a minha Carteira está negativo?\n" +
                "Se houve falha no pagamento do pedido anterior usando cartão ou Carteira ou se o pagamento foi parcialmente " +
                "bem-sucedido, o restante do pagamento foi cobrado da sua Carteira. Além disso, você pode ter feito muitos " +
                "cancelamentos de pedidos pela sua conta e foi cobrado por eles.\n\nComo posso recarregar a minha Carteira?\n" +
                "Você pode recarregar o saldo da sua Carteira com códigos de carregamento ou um pagamento com cartão. " +
                "Mais métodos de carregamento estão disponíveis.\n\nMinha Carteira expira?\nNão, ele nunca pode expirar.\n\n" +
                "Posso sacar da minha Carteira?\nNão, você só pode usá-la para pagar pedidos."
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

    override fun getAddStopLabel2(): String =
        when (language) {
            0 -> "Adicionar parada"
            1 -> "Add stop"
            else -> "เพิ่มจุดหยุดแวะ"
        }

    /**
     * `coupon` is inserted verbatim. Its position differs per language (before "coupon" in
     * English, after "desconto de" in Portuguese), so it should already carry its unit or
     * currency.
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
     * `cancellationFeeText` is appended unformatted, so any currency symbol must come from the
     * caller.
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

    override fun getSelectPickupPointLabel(): String =
        when (language) {
            0 -> "Selecione o ponto de retirada"
            1 -> "Select pick-up point"
            else -> "เลือกจุดรับ"
        }

    override fun getSelectCurrencyLabel(): String =
        when (language) {
            0 -> "Selecionar moeda"
            1 -> "Select currency"
            else -> "เลือกสกุลเงิน"
        }

    /**
     * The Portuguese and English branches split their text across two pieces with a trailing space
     * on the first, so the sentences don't run together.
     */
    override fun getSurgePricingText(): String =
        when (language) {
            0 ->
                "Você está numa área de alta demanda. Isso significa que o pedido pode custar mais que o normal. " +
                "O preço do horário de pico nos permite atrair mais motoristas para áreas movimentadas e atender a demanda."
            1 ->
                "You are in a high demand area. This means the order may cost more than usual. " +
                "Surge pricing allows us to attract more drivers to busy areas and meet the demand."
            else ->
                "คุณอยู่ในพื้นที่ที่มีความต้องการสูง ซึ่งหมายความว่า คำสั่งอาจมีราคามากกว่าปกติ " +
                "การพุ่งขึ้นของราคาช่วยให้เราดึงดูดคนขับไปยังพื้นที่พลุกพล่านมากขึ้น และตอบสนองต่อความต้องการดังกล่าว"
        }
}
