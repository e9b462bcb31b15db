package app.localization

import app.model.api.LayoutBinder
import app.text.TextProvider
import app.ui.api.TextSource

// Language-specific text lookups for fare, delivery, order, payment, wallet and promo messages,
// each chosen by language index.
open class LocalizedStrings2(val language: Int):MessageSource,TextProvider,TextSource, LayoutBinder{

    override fun getMinimumFareLabel(): String {
        // Every lookup uses the same index scheme: 0 gives Portuguese, 1 gives the index-1 text
        // and anything else gives Thai. A new language index therefore needs a branch added to
        // every method, or it silently shows Thai.
        return when (language) {
            0 -> "Taxa mínima"
            1 -> "අවම ගාස්තුව"
            else -> "ค่าโดยสารต่ำสุด"
        }

    }

    override fun getDeliveryLabel(): String {
        return when (language) {
            0 -> "Entrega"
            // Index 1 returns English for some keys and Sinhala for others, so callers cannot
            // assume a single script for that index.
            1 -> "Delivery"
            else -> "การจัดส่ง"
        }
    }

    override fun getPickupTimeUnavailableMessage(): String {
        return when (language) {
            0 -> "O horário de coleta selecionado não está disponível. Escolha outro horário e tente novamente."
            // Each branch is a plain literal with no format placeholders, so callers cannot insert
            // values such as a time into it.
            1 -> "අපොයි, ඔබ නොපවතින ඉල්ලීම් කාල පරාසයක් තෝරාගෙන ඇත. සමහර විට එය දිවා කාලය ඉතිරි කිරීමේ වෙලාව නිසා සිදුවූවක්"
            else -> "ไม่มีเวลาไปรับที่เลือก กรุณาเลือกเวลาอื่น แล้วลองอีกครั้ง"
        }
    }

    override fun getRetryLabel(): String {
        return when (language) {
            0 -> "Tentar novamente"
            1 -> "නැවත උත්සහා කරන්න"
            else -> "ลองอีกครั้ง"
        }
    }

    override fun getWaitForDriverLabel(): String {
        return when (language) {
            0 -> "Aguardar o motorista"
            1 -> "Wait for driver"
            else -> "รอคนขับ"
        }
    }

    override fun getSavedPlacesLabel(): String {
        return when (language) {
            0 -> "Locais guardados"
            1 -> "Saved places"
            else -> "สถานที่ที่บันทึกไว้"
        }
    }

    override fun getPriceChangeNotice(): String {
        return when (language) {
            0 -> "Os preços mudam dependendo da demanda e das condições de tráfego."
            1 -> "Prices change depending on demand and traffic conditions."
            else -> "การเปลี่ยนแปลงราคาขึ้นอยู่กับ ความต้องการและสภาพการจราจร"
        }

    }

    override fun getAddOrderNotesLabel(): String {
        return when (language) {
            0 -> "Adicionar observações no pedido"
            1 -> "Add order notes"
            else -> "เพิ่มหมายเหตุของคำสั่ง"
        }
    }

    override fun getCreatingOrderLabel(): String {
        return when (language) {
            0 -> "Criação do pedido"
            1 -> "Creating order"
            else -> "กำลังสร้างคำสั่ง"
        }
    }

    override fun getWalletDropOffMessage(): String {
        return when (language) {
            0 -> "Para usar a carteira para pagar o pedido, por favor, determine o endereço de destino."
            1 -> "To use the wallet to pay for the order, please set a drop-off address."
            else -> "ในการใช้กระเป๋าสตางค์เพื่อชำระเงินคำสั่ง กรุณาตั้งค่าที่อยู่ดรอปออฟ"
        }
    }

    override fun getCancelledLabel(): String {
        return when (language) {
            0 -> "Cancelado"
            1 -> "අවලංගු කළා"
            else -> "ถูกยกเลิก"
        }
    }

    override fun getShareAppLabel(): String {
        return when (language) {
            0 -> "Partilhe o aplicativo com os seus amigos!"
            1 -> "Share the app with your friends!"
            else -> "แบ่งปันแอพให้กับเพื่อน ๆ !"
        }
    }

    override fun getTopUpCodeLabel(): String {
        return when (language) {
            0 -> "Código de recarga"
            1 -> "Top-up code"
            else -> "รหัสเติมเงิน"
        }
    }

    override fun getFinishedLabel(): String {
        return when (language) {
            0 -> "Terminado"
            1 -> "අවසන්"
            else -> "เสร็จแล้ว"
        }
    }

    override fun getPromoCodeLabel(): String {
        return when (language) {
            0 -> "Código promocional"
            1 -> "Promo Code"
            else -> "รหัสโปรโมชั่น"
        }
    }

    override fun getBecomeDriverLabel(): String {
        return when (language) {
            0 -> "Torne-se um motorista"
            1 -> "Become a driver"
            else -> "มาเป็นคนขับ"
        }
    }

    override fun getTopUpCodeInvalidMessage(): String {
        return when (language) {
            0 -> "O código de recarga é inválido"
            1 -> "Top-up code is invalid"
            else -> "รหัสเติมเงินไม่ถูกต้อง"
        }
    }

    override fun getPaymentAuthorizationFailedMessage(): String {
        return when (language) {
            0 -> "Falha na autorização do pagamento. Tente novamente ou entre em contato com seu banco."
            1 -> "Payment authorization failed.  Please try again or contact your bank."
            else -> "การอนุญาตให้ชำระเงินล้มเหลว กรุณาลองอีกครั้ง หรือติดต่อธนาคารของคุณ"
        }
    }

    override fun getWalletBalanceErrorMessage(): String {
        return when (language) {
            0 -> "Erro de validação do saldo da carteira"
            1 -> "Wallet balance validation error"
            else -> "ข้อผิดพลาดในการตรวจสอบความถูกต้องของยอดเงินกระเป๋าสตางค์"
        }
    }

    override fun getChangePaymentMethodLabel(): String {
        return when (language) {
            0 -> "Alterar forma de pagamento"
            1 -> "Change payment method"
            else -> "เปลี่ยนวิธีการชำระเงิน"
        }
    }

    override fun getReserveLabel(): String {
        return when (language) {
            0 -> "Reservar"
            1 -> "Pre-order"
            else -> "คำสั่งล่วงหน้า"
        }
    }

    override fun getOrderCancelledMessage(): String {
        return when (language) {
            // The "\n" splits the notice into two displayed lines: the cancellation statement and
            // the restart question.
            0 -> "Seu pedido foi cancelado :(\nIniciar um novo pedido?"
            1 -> "ඔබගේ ඇණවුම අවලංගු කර ඇත:(\nනව ඇණවුමක් ආරම්භ කරන්නද?"
            else -> "งานของคุณได้ถูกยกเลิกแล้ว:(\nเริ่มใหม่?"
        }
    }

    override fun getDriverCommentLabel(): String {
        return when (language) {
            0 -> "Comentário para o motorista"
            1 -> "Comment for a driver"
            else -> "ข้อเสนอแนะสำหรับคนขับ"
        }
    }

    override fun getNoFixedFeeLabel(): String {
        return when (language) {
            0 -> "Nenhuma taxa fixa"
            1 -> "ස්ථාවර ගාස්තු නොමැත"
            else -> "ไม่มีอัตราแบบตายตัว"
        }
    }

    override fun getContactUsLabel(): String {
        return when (language) {
            0 -> "Entre em contato"
            1 -> "සම්බන්ධ වෙන්න"
            else -> "ติดต่อ"
        }
    }

    /**
     * This returns exactly the same three strings as getOrderCancelledMessage. Edit both together
     * if the two screens should keep showing the same text.
     */
    override fun getOrderCancelledPrompt(): String {
        return when (language) {
            0 -> "Seu pedido foi cancelado :(\nIniciar um novo pedido?"
            1 -> "ඔබගේ ඇණවුම අවලංගු කර ඇත:(\nනව ඇණවුමක් ආරම්භ කරන්නද?"
            else -> "งานของคุณได้ถูกยกเลิกแล้ว:(\nเริ่มใหม่?"
        }
    }

    override fun getNewMessageLabel(): String {
        return when (language) {
            0 -> "Nova mensagem"
            1 -> "New message"
            else -> "ข้อความใหม่"
        }
    }

    override fun getSeatsLabel(): String {
        return when (language) {
            0 -> "Assentos"
            1 -> "Seats"
            else -> "ที่นั่ง"
        }
    }

    override fun getConfirmDropOffLabel(): String {
        return when (language) {
            0 -> "Confirmar ponto de destino"
            1 -> "Confirm drop-off point"
            else -> "ยืนยันจุดส่งผู้โดยสาร"
        }
    }

    /**
     * The suffix 2 is part of the overridden interface name and must match it exactly, or the
     * override will not compile.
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

    override fun getAddFirstStopLabel(): String {
        return when (language) {
            0 -> "Adicione sua primeira parada"
            1 -> "Add your first stop"
            else -> "เพิ่มจุดแวะพักแรกของคุณ"
        }
    }

    override fun getPromoAlreadyUsedMessage(): String {
        return when (language) {
            0 -> "Já utilizou este código promocional"
            1 -> "Promo code දැනටමත් භාවිතා කර ඇත"
            else -> "คุณได้ใช้รหัสโปรโมชั่นนี้ไปแล้ว"
        }
    }
 }
