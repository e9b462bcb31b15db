package app.localization


import app.strings.Strings
import app.model.api.LayoutBinder
import app.text.TextProvider
import app.ui.api.TextSource

// Localized labels and messages, one translation set per language.
@Suppress("FunctionName")
class LocalizedStrings2(val language: Language) : Strings, LayoutBinder, TextProvider, TextSource {

    /**
     * Every when here lists each Language with no else branch. Adding a language fails to compile
     * until every method gets a branch for it.
     */
    override fun pharmacy(): String = when (language) {
        Language.English -> "Pharmacy"
        Language.Portuguese -> "Farmácia"
        Language.Sinhala -> "ร้านขายยา"
    }

    override fun more(): String = when (language) {
        Language.English -> "තව"
        Language.Portuguese -> "Mais"
        Language.Sinhala -> "เพิ่มเติม"
    }

    override fun home() = when (language) {
        Language.English -> "නිවස"
        Language.Portuguese -> "Casa"
        Language.Sinhala -> "บ้าน"
    }

    override fun thankYou() = when (language) {
        Language.English -> "Thank you :)"
        Language.Portuguese -> "Obrigado :)"
        Language.Sinhala -> "ขอบคุณ :)"
    }


    override fun minimarket() = when (language) {
        Language.English -> "Minimarket"
        Language.Portuguese -> "Minimercado"
        Language.Sinhala -> "มินิมาร์เก็ต"
    }

    override fun express() = when (language) {
        Language.English -> "Express"
        Language.Portuguese -> "Expressa"
        Language.Sinhala -> "ด่วน"
    }

    /**
     * Both bounds arrive already formatted and are inserted in argument order. For example, ("10",
     * "20") gives "a partir de 10 até 20" for Portuguese, so callers must pass the lower bound
     * first.
     */
    override fun priceRange(minimum: String, maximum: String) = when (language) {
        Language.English -> "$minimum සිට$maximum තෙක්"
        Language.Portuguese -> "a partir de $minimum até $maximum"
        Language.Sinhala -> "จาก $minimum ถึง $maximum"
    }

    override fun other() = when (language) {
        Language.English -> "Other"
        Language.Portuguese -> "Outros"
        Language.Sinhala -> "อื่นๆ"
    }

    override fun cancelledNoShowMessage() = when (language) {
        Language.English -> "ඔබ නොපැමිණි නිසා ඇණවුම අවලංගු වේ"
        Language.Portuguese -> "O pedido foi cancelado porque você não apareceu no local de embarque."
        Language.Sinhala -> "คำสั่งถูกยกเลิก เนื่องจากคุณไม่ปรากฏตัวที่จุดรับ"
    }

    override fun stop(): String = when (language) {
        Language.English -> "Stop"
        Language.Portuguese -> "Paragem"
        Language.Sinhala -> "จุดที่หยุด"
    }

    override fun defaultTips() = when (language) {
        Language.English -> "Default tips"
        Language.Portuguese -> "Dicas padrão"
        Language.Sinhala -> "ค่าทิปเริ่มต้น"
    }

    override fun cancelWarning(): String = when (language) {
        Language.English -> "Canceling may lead to a longer wait, and rebooking doesn't guarantee a faster trip."
        Language.Portuguese -> "Se cancelar, é possível que você tenha que esperar mais tempo, e fazer outra reserva pode não resultar em uma viagem mais rápida ao seu destino."
        Language.Sinhala -> "หากคุณยกเลิก คุณอาจต้องรอนานขึ้น และการจองใหม่อาจไม่ส่งผลให้การเดินทางไปยังจุดหมายปลายทางของคุณเร็วขึ้น"
    }

    override fun allDriversBusy(): String = when (language) {
        Language.English -> "අද වාසනාවක් නැහැ"
        Language.Portuguese -> "Todos os motoristas estão ocupados no momento"
        Language.Sinhala -> "ขณะนี้คนขับทุกรายไม่ว่าง"
    }

    override fun driverAssignedLater(): String = when (language) {
        Language.English -> "Your driver will be assigned later"
        Language.Portuguese -> "Seu motorista será atribuído mais tarde"
        Language.Sinhala -> "คนขับของคุณจะได้รับมอบหมายภายหลัง"
    }

    override fun enterPromoCode(): String = when (language) {
        Language.English -> "Enter promo code"
        Language.Portuguese -> "Digite seu código"
        Language.Sinhala -> "กรอกรหัสของคุณ"
    }

    override fun orderStarted(): String = when (language) {
        Language.English -> "The order has started"
        Language.Portuguese -> "O pedido foi iniciado"
        Language.Sinhala -> "งานเริ่มแล้ว"
    }

    /**
     * The count is a preformatted string and is appended unchanged. No plural handling is done
     * here, unlike seatCount.
     */
    override fun invitationsLeft(count: String): String = when (language) {
        Language.English -> "Invitations left: $count"
        Language.Portuguese -> "Convites restantes: $count"
        Language.Sinhala -> "เหลือการเชิญชวน: $count"
    }

    override fun referralCodeHint() = when (language) {
        Language.English -> "Referral code, if you have one"
        Language.Portuguese -> "Código de referência, se tiver"
        Language.Sinhala -> "รหัสอ้างอิง ในกรณีที่คุณมีรหัส"
    }

    override fun lookingForDriver(): String = when (language) {
        Language.English -> "Looking for a driver"
        Language.Portuguese -> "Procurando um motorista"
        Language.Sinhala -> "กำลังมองหาคนขับ"
    }

    override fun driverAssigned(): String = when (language) {
        Language.English -> "රියදුරු වෙන්කර ඇත"
        Language.Portuguese -> "Motorista atribuído"
        Language.Sinhala -> "คนขับที่ได้รับมอบหมาย"
    }

    override fun cancelOrder(): String = when (language) {
        Language.English -> "Cancel order"
        Language.Portuguese -> "Cancelar pedido"
        Language.Sinhala -> "ยกเลิกคำสั่ง"
    }

    /**
     * Despite the parameter name, inviteCode fills the app-name slot in these sentences. deepLink
     * always comes last, so share targets that detect links can pick it up at the end.
     */
    override fun inviteShareText(
        inviteCode: String,
        deepLink: String
    ): String = when (language) {
        Language.English -> {
            "Hey! I am inviting you to try $inviteCode app. Download it here $deepLink"
        }

        Language.Portuguese -> "Olá! Estou te convidando para experimentar o aplicativo $inviteCode. Faz o download aqui $deepLink"
        Language.Sinhala -> "เฮ้! ฉันกำลังเชิญชวนคุณให้มาลองแอพ $inviteCode ดาวน์โหลดได้ที่ $deepLink"
    }

    override fun deleteOrder(): String = when (language) {
        Language.English -> "Delete order"
        Language.Portuguese -> "Eliminar pedido"
        Language.Sinhala -> "ลบงาน"
    }

    override fun cancelOrderConfirmation(): String = when (language) {
        Language.English -> "ඔබට ඇත්තෙන්ම ඇණවුම අවලංගු කිරීමට අවශයද?"
        Language.Portuguese -> "Tem certeza que deseja cancelar o pedido?"
        Language.Sinhala -> "คุณต้องการจะยกเลิกงานใช่ไหม?"
    }

    override fun dropOffAddress() = when (language) {
        Language.English -> "Drop-off address"
        Language.Portuguese -> "Endereço de destino"
        Language.Sinhala -> "ที่อยู่สำหรับส่งผู้โดยสาร"
    }

    override fun paymentDeclined() = when (language) {
        Language.English -> "Payment declined"
        Language.Portuguese -> "Pagamento recusado"
        Language.Sinhala -> "ปฏิเสธการชำระเงิน"
    }

    /**
     * The time is inserted as given, so the caller decides its format and locale.
     */
    override fun orderStartedAt(time: String) = when (language) {
        Language.English -> "Order started at $time"
        Language.Portuguese -> "Pedido iniciado às $time"
        Language.Sinhala -> "งานเริ่มเมื่อ $time"
    }

    override fun share(): String = when (language) {
        Language.English -> "Share"
        Language.Portuguese -> "Compartilhar"
        Language.Sinhala -> "แชร์"
    }

    override fun promoCodeLimitMessage(): String = when (language) {
        // The \n splits the message into two lines. Views that show it must allow more than one
        // line, or the second sentence is cut off.
        Language.English -> "Promo code එකේ පාවිච්චි සීමාව ඉක්මවා ඇත.\nවෙනත් එකක් උත්සාහ කරන්න."
        Language.Portuguese -> "Código promocional atual atingiu o limite de utilização.\nPor favor, tente outro."
        Language.Sinhala -> "รหัสโปรโมชั่นในปัจจุบันได้ถูกใช้เกินที่กำหนดไปแล้ว\nกรุณาลองอีกอัน"
    }

    /**
     * The plural argument is a category key compared against "one"; null counts as "other", so a
     * missing category gives the plural form. The value is printed as given and never parsed, so
     * the key alone picks the noun.
     */
    override fun seatCount(
        value: String,
        plural: String?
    ): String = when (language) {
        // Only the exact key "one" picks the singular. For example ("1", "one") gives "1 seat",
        // while ("1", null) or ("2", "other") give "1 seats" and "2 seats".
        Language.English -> if ((plural ?: "other") != "one") "$value seats" else "$value seat"

        Language.Portuguese -> if ((plural ?: "other") != "one") "$value assentos" else "$value assento"

        // This branch ignores the plural key and puts the count after a label, so one form covers
        // every count.
        Language.Sinhala -> "ที่นั่ง: $value"
    }

    override fun market(): String = when (language) {
        Language.English -> "Market"
        Language.Portuguese -> "Mercado"
        Language.Sinhala -> "ตลาด"
    }

    override fun fasterRideQuestion(): String = when (language) {
        Language.English -> "Want to get a ride faster?"
        Language.Portuguese -> "Quer conseguir uma viagem mais rápido?"
        Language.Sinhala -> "อยากโดยสารเร็วขึ้นไหม?"
    }

    override fun setUpOrder(): String = when (language) {
        Language.English -> "Set up your order"
        Language.Portuguese -> "Configure seu pedido"
        Language.Sinhala -> "ตั้งคำสั่งของคุณ"
    }

    override fun searchingForDriver(): String = when (language) {
        Language.English -> "රියදුරකු සොයන්න"
        Language.Portuguese -> "Procurando um motorista"
        Language.Sinhala -> "กำลังมองหาคนขับ"
    }

    override fun addPaymentMethod(): String = when (language) {
        Language.English -> "ගෙවුම් ක්\u200dරමය එකතු කරන්න"
        Language.Portuguese -> "Adicionar forma de pagamento"
        Language.Sinhala -> "เพิ่มวิธีการชำระเงิน"
    }

    /**
     * All four values are inserted as given, with no escaping or trimming. If the link is empty,
     * the message ends with its lead-in words and nothing after them.
     */
    override fun inviteMessage(
        inviteCode: String,
        defaultDiscount: String,
        appName: String,
        deepLink: String
    ): String {
        return when (language) {
            // The " " piece keeps a space between the sentence ending in $appName and the download
            // line, which the concatenated literals would otherwise join with no gap.
            Language.English -> "Hey! Use my invite code, $inviteCode, " +
                "and get a discount up to $defaultDiscount with $appName." + " " +
                "Download app now $deepLink"

            // The Portuguese text adds the same separating space, so both languages read as two
            // sentences. The Sinhala branch is one literal and needs no joiner.
            Language.Portuguese ->
                "Olá! Utiliza o código do meu convite, $inviteCode e recebe uma reserva grátis até $defaultDiscount com a $appName." + " " +
                    "Baixa o aplicativo $deepLink"

            Language.Sinhala -> "เฮ้! ใช้รหัสเชิญชวนของฉัน $inviteCode และรับการจองฟรีจนถึง $defaultDiscount ใน $appName ดาวน์โหลดได้เลยที่ $deepLink"
        }
    }
}
