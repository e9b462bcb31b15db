package app.localization

import text.MessageFormatter
import app.model.api.LayoutBinder
import app.text.TextProvider
import app.ui.api.TextSource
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

/**
 * The language selector is 0 for Portuguese and 1 for a second language. Every other value falls
 * through to the Thai branch, including negatives and the flag selectors 5 to 25.
 */
class LocalizedStrings2(val language: Int) : MessageSource, TextProvider, TextSource, LayoutBinder {
    override fun getCancelledByDriverLabel(): String = when (language) {
        0 -> "Cancelado pelo motorista"
        1 -> "රියදුරු විසින් අවලංගු කරනු ලැබේ"
        else -> "ถูกยกเลิกโดยคนขับ"
    }

    override fun getShareOrderStatusLabel(): String = when (language) {
        0 -> "Compartilhar status do pedido"
        1 -> "Share order status"
        else -> "แชร์สถานะคำสั่ง"
    }

    override fun getAddPaymentHint(): String = when (language) {
        0 -> "Adicione outro método de pagamento para melhor conveniência"
        1 -> "වඩා හොඳ අවස්ථාවක් ලබා ගැනීමට ගෙවුම් ක්‍රමය එක් කරන්න"
        else -> "เพิ่มวิธีการชำระเงินอื่น เพื่อให้สะดวกสบายยิ่งขึ้น"
    }

    override fun getWaitingForCancelConfirmation(): String = when (language) {
        0 -> "Aguardando confirmação para cancelar o pedido."
        1 -> "Waiting for confirmation to cancel order."
        else -> "กำลังรอการยืนยันเพื่อยกเลิกคำสั่ง"
    }

    override fun getOrderNowLabel(): String = when (language) {
        0 -> "Faça um pedido agora"
        1 -> "Order now"
        else -> "สั่งตอนนี้"
    }

    override fun getPlannedLabel(): String = when (language) {
        0 -> "Planeado"
        1 -> "Planned"
        else -> "วางแผนแล้ว"
    }

    override fun getApplePayAvailableMessage(): String = when (language) {
        // The embedded newline, followed by a leading space, splits the message over two lines.
        // All three languages keep that same layout.
        0 -> "Apple Pay está disponível para pagamentos.\n Altere a forma de pagamento para tentar agora!"
        1 -> "Apple Pay is available for payments.\n Change payment method to try it now!"
        else -> "สามารถใช้ Apple Pay เพื่อชำระเงินได้\n เปลี่ยนวิธีการชำระเงิน เพื่อลองตอนนี้!"
    }

    override fun getDestinationLabel(): String = when (language) {
        0 -> "Destinação"
        1 -> "Going to"
        else -> "ไปที่"
    }

    override fun getSafeAndEasyText(): String = when (language) {
        0 -> "Seguro e fácil!"
        1 -> "Safe and easy!"
        else -> "ปลอดภัยและง่ายดาย!"
    }

    override fun getAddCouponLabel(): String = when (language) {
        0 -> "Adicionar cupom"
        1 -> "Add coupon"
        else -> "เพิ่มคูปอง"
    }

    override fun getChangePaymentMethodLabel2(): String = when (language) {
        0 -> "Alterar forma de pagamento"
        1 -> "Change payment method"
        else -> "เปลี่ยนวิธีการชำระเงิน"
    }

    /**
     * The referral code is appended last, after the text the formatter builds, so it always ends
     * the message with no trailing punctuation.
     */
    override fun getShareInviteMessage(appName: String, appURL: String, referralCode: String): String =
        when (language) {
            // concatToBuilder returns a builder, so the code can be appended to it without another
            // concat call.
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
     * The two discounts are inserted exactly as passed in. Any currency or percent sign must
     * already be part of each string.
     */
    override fun getInviteFriendsMessage(inviteeDiscount: String, inviterDiscount: String): String =
        when (language) {
            0 -> MessageFormatter.concat(
                "Convide seus amigos e eles ganham um desconto de ", inviteeDiscount,
                "! Você recebe um desconte de ", inviterDiscount, " depois que seu amigo concluir um pedido."
            )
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

    override fun getConfirmPickupPointLabel(): String = when (language) {
        0 -> "Confirmar ponto"
        1 -> "Confirm point"
        else -> "ยืนยันจุด"
    }

    override fun getPaymentLimitExceededMessage(): String = when (language) {
        0 -> "Falha no pagamento pois excede o limite de retirada do seu banco. Ajuste seu limite ou use outro método de pagamento."
        1 -> "Your payment failed as it exceeds your bank withdrawal limit. Please adjust your limit or use another payment method."
        else -> "การชำระเงินของคุณล้มเหลว เนื่องจากเกินขีดจำกัดการถอนเงินของธนาคารของคุณ กรุณาปรับเปลี่ยนขีดจำกัดของคุณ หรือใช้วิธีการชำระเงินแบบอื่น"
    }

    override fun getPromotionLabel2(): String = when (language) {
        0 -> "Promoção"
        // The escapes spell a Sinhala word, followed by an English gloss in parentheses.
        1 -> "\u0db4\u0dca\u200d\u0dbb\u0ddc\u0db8\u0ddd (Promo)"
        else -> "โปรโมชั่น"
    }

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
            5 -> {
                // Each get() runs before its matching a() read, so the supplier is touched first
                // in every branch. Swapping the two lines changes that order.
                I3_2.b.get()
                // This is an unchecked cast. If the supplier returns anything other than a
                // Boolean, it throws ClassCastException, and none of these branches catch it.
                K3_2.h.a() as Boolean
            }
            6 -> {
                I3_2.b.get()
                K3_2.i.a() as Boolean
            }
            7 -> {
                e3_2.b.get()
                (g3_2.e0.a() as Long).toInt()
            }
            8 -> {
                e3_2.b.get()
                (g3_2.g0.a() as Long).toInt()
            }
            9 -> {
                e3_2.b.get()
                // Only selectors 9, 19 and 20 yield a String. Callers of flagValue must therefore
                // check its type before using it.
                g3_2.F.a() as String
            }
            10 -> {
                e3_2.b.get()
                // Selectors 10, 12, 13 and 16 keep the full Long, while 7, 8, 14, 17, 21 and 24
                // narrow it to Int. The boxed type a caller sees depends on the selector.
                g3_2.M.a() as Long
            }
            11 -> {
                l3_2.b.get()
                n3_2.a.a() as Boolean
            }
            12 -> {
                e3_2.b.get()
                g3_2.C.a() as Long
            }
            13 -> {
                e3_2.b.get()
                g3_2.Y.a() as Long
            }
            14 -> {
                e3_2.b.get()
                (g3_2.k0.a() as Long).toInt()
            }
            15 -> {
                D3_2.b.get()
                F3_2.a.a() as Boolean
            }
            16 -> {
                D3_2.b.get()
                F3_2.e.a() as Long
            }
            17 -> {
                e3_2.b.get()
                (g3_2.o.a() as Long).toInt()
            }
            18 -> {
                Y2_2.b.get()
                a3.a.a() as Boolean
            }
            19 -> {
                e3_2.b.get()
                g3_2.f.a() as String
            }
            20 -> {
                e3_2.b.get()
                g3_2.o0.a() as String
            }
            21 -> {
                e3_2.b.get()
                (g3_2.u.a() as Long).toInt()
            }
            22 -> {
                e3_2.b.get()
                g3_2.c.a() as Boolean
            }
            23 -> {
                C3_2.b.get()
                E3_2.a.a() as Boolean
            }
            24 -> {
                f3_2.b.get()
                (h3_2.a.a() as Long).toInt()
            }
            25 -> {
                V3_2.b.get()
                X3_2.c.a() as Boolean
            }
            else -> {
                V3_2.b.get()
                X3_2.d.a() as Boolean
            }
        }
}
