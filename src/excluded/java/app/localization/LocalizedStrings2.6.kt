package app.localization

import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.view.View
import app.customer.list.TripInfoViewHolder
import app.model.api.LayoutBinder
import app.ui.api.TextSource
import app.strings.TextFormatter
import recycler.BaseItemHolder
import app.text.TextProvider

/**
 * Each text method switches on language: 0 and 1 pick their own strings, and any other value,
 * negative or unknown included, falls through to the else branch, so adding a language means
 * adding a branch to every method.
 */
class LocalizedStrings2(val language: Int) : MessageSource, TextProvider, TextSource, LayoutBinder {
    override fun addCreditCard(): String = when (language) { 0 -> "Adicionar cartão de crédito"; 1 -> "ක්රෙඩිට් කාඩ් එක එකතු කරන්න"; else -> "เพิ่มบัตรเครดิต" }
    override fun confirmOrder(): String = when (language) { 0 -> "Confirmar pedido"; 1 -> "Confirm order"; else -> "ยืนยันคำสั่ง" }
    override fun errorTitle(): String = when (language) { 0 -> "Opa :("; 1 -> "Oops :("; else -> "โอ๊ะ :(" }
    override fun daylightSavingNotice(): String = when (language) { 0 -> "Haverá uma alteração para o horário de verão. Por favor, selecione o horário correto."; 1 -> "දිවා සුරැකීමේ වේලාව මාරු වනු ඇත. කරුණාකර නිවැරදි කාලය තෝරාගන්න."; else -> "จะมีการเลื่อนเวลาออมแสง กรุณาเลือกเวลาที่ถูกต้อง" }
    override fun baseFare(): String = when (language) { 0 -> "Bandeirada"; 1 -> "ආරම්භක ගාස්තුව"; else -> "ค่าธรรมเนียมการโบกรถ" }
    override fun deletingOrderMessage(): String = when (language) { 0 -> "Excluindo pedido. Por favor, aguarde"; 1 -> "Deleting order. Please, wait"; else -> "กำลังลบคำสั่ง กรุณารอสักครู่" }
    override fun workLabel(): String = when (language) { 0 -> "Trabalho"; 1 -> "රැකියා ස්ථානය"; else -> "ที่ทำงาน" }
    override fun reservationCancelledMessage(): String = when (language) { 0 -> "Infelizmente, a reserva foi cancelada devido a problemas técnicos :("; 1 -> "අවාසනාවකට, තාක්ෂණික ගැටලු හේතුවෙන් ඇණවුම අවලංගු වේ :("; else -> "โชคไม่ดี การจองถูกยกเลิกเนื่องจากปัญหาทางเทคนิค :(" }
    override fun newLabel(): String = when (language) { 0 -> "Novo"; 1 -> "New"; else -> "ใหม่" }
    override fun checkReservationTime(): String = when (language) { 0 -> "Verificar horário de reserva"; 1 -> "ඉල්ලීම් කාලය ස්ථිර කරන්න"; else -> "ยืนยันเวลาการจอง" }
    override fun petStore(): String = when (language) { 0 -> "Loja de animais de estimação"; 1 -> "Pet Store"; else -> "ร้านสัตว์เลี้ยง" }
    override fun driverArriving(): String = when (language) { 0 -> "Chegando"; 1 -> "Driver is almost here"; else -> "ใกล้จะไปถึงแล้ว" }
    override fun completed(): String = when (language) { 0 -> "Concluído"; 1 -> "Completed"; else -> "เสร็จแล้ว" }
    override fun noTip(): String = when (language) { 0 -> "Sem gorjeta"; 1 -> "No tip"; else -> "ไม่มีทิป" }
    override fun terminal(): String = when (language) { 0 -> "Terminal"; 1 -> "ටර්මිනලය"; else -> "เครื่อง" }
    /**
     * The branches do not all say the same thing: 0 and the else branch state a five-minute wait,
     * while 1 has different wording with no time in it.
     */
    override fun driverWaitNotice(): String = when (language) { 0 -> "O motorista irá aguardar durante 5 min."; 1 -> "Don't keep them waiting"; else -> "คนขับจะรอคุณเป็นเวลา 5 นาที" }
    override fun chooseCompany(): String = when (language) { 0 -> "Escolha uma empresa"; 1 -> "Choose company"; else -> "เลือกบริษัท" }
    override fun updatingPaymentInfo(): String = when (language) { 0 -> "Atualizando informação de pagamento."; 1 -> "Updating payment information."; else -> "กำลังอัปเดตข้อมูลการชำระเงิน" }
    override fun walletSafetyNote(): String = when (language) { 0 -> "Usar carteira significa 100% de segurança"; 1 -> "Using wallet means 100% safety"; else -> "การใช้กระเป๋าสตางค์หมายถึงความปลอดภัย 100%" }
    override fun finishingTrip(): String = when (language) { 0 -> "Terminando a viagem"; 1 -> "Finishing the order"; else -> "เสร็จสิ้นการโดยสาร" }
    /**
     * wallet() and walletTitle() are separate keys, and for 1 and the else branch they return
     * different words, so callers get different text depending on which one they use.
     */
    override fun wallet(): String = when (language) { 0 -> "Carteira"; 1 -> "Wallet"; else -> "กระเป๋าสตางค์" }
    override fun calculation(): String = when (language) { 0 -> "Cálculo"; 1 -> "ගණනය කිරීම"; else -> "การคำนวณ" }
    override fun nameLabel(): String = when (language) { 0 -> "Nome"; 1 -> "Name"; else -> "ชื่อ" }
    override fun dropOffLocation(): String = when (language) { 0 -> "Local do destino"; 1 -> "Drop-off location"; else -> "จุดที่ส่งผู้โดยสาร" }
    /**
     * The two parts are joined around the language's own word for "and", with a space on each
     * side, for example "Home" and "Work" with language 0 give "Home e Work". The result depends
     * on the argument order.
     */
    override fun joinWithConjunction(a: String, b: String): String = when (language) {
        0 -> TextFormatter.concat(a, " e ", b)
        1 -> TextFormatter.concat(a, " සහ ", b)
        else -> TextFormatter.concat(a, " และ ", b)
    }

    override fun walletCreationUnavailable(): String = when (language) { 0 -> "No momento, é impossível criar uma carteira com esta empresa. Por favor, tente novamente mais tarde."; 1 -> "At the moment, creating a wallet with this company is impossible. Please, try again later."; else -> "การสร้างกระเป๋าสตางค์กับบริษัทนี้ เป็นไปไม่ได้ในขณะนี้ กรุณาลองอีกครั้งในภายหลัง" }
    /**
     * The uri argument must be a ParcelFileDescriptor; anything else throws ClassCastException and
     * null throws NullPointerException before the retriever sees it. The retriever reads from the
     * descriptor's file descriptor, so the descriptor has to stay open while the data source is
     * set.
     */
    override fun setRetrieverSource(retriever: MediaMetadataRetriever, uri: Any?) = retriever.setDataSource((uri as ParcelFileDescriptor).fileDescriptor)
    override fun activateCoupon(): String = when (language) { 0 -> "Ativar cupom"; 1 -> "Activate coupon"; else -> "เปิดใช้งานคูปอง" }
    override fun shop(): String = when (language) { 0 -> "Loja"; 1 -> "Shop"; else -> "ร้าน" }
    override fun payment2(): String = when (language) { 0 -> "Pagamento"; 1 -> "Payment"; else -> "การชำระเงิน" }
    override fun convenienceStore(): String = when (language) { 0 -> "Loja de conveniência"; 1 -> "Convenience Store"; else -> "ร้านสะดวกซื้อ" }
    /**
     * Every call builds a new TripInfoViewHolder around the given view, whatever the language.
     */
    override fun createViewHolder(item: View): BaseItemHolder = TripInfoViewHolder(item)

    override fun maxFare(): String = when (language) { 0 -> "Taxa máxima"; 1 -> "උපරිම ගාස්තුව"; else -> "ค่าโดยสารสูงสุด" }
    override fun genericError(): String = when (language) { 0 -> "Ocorreu um erro. Por favor, tente de novo."; 1 -> "මොකක්හරි වැරැද්දක් වෙලා. කරුණාකර නැවත උත්සාහ කරන්න."; else -> "มีบางอย่างผิดพลาด กรุณาลองอีกครั้ง" }
    override fun updateAvailable(): String = when (language) { 0 -> "Atualização disponível"; 1 -> "Update available"; else -> "มีอัปเดต" }
    override fun paymentRejected(): String = when (language) { 0 -> "Pagamento rejeitado. Tente uma nova forma de pagamento."; 1 -> "ගෙවීම් ප්\u200Dරතික්ෂේප වේ. වෙනත් ගෙවීම් ක්\u200Dරමයක් උත්සාහ කරන්න."; else -> "การชำระเงินถูกปฏิเสธ ลองวิธีการชำระเงินอื่น" }
    override fun corporateAccountUnavailable(): String = when (language) { 0 -> "A conta corporativa não está disponível"; 1 -> "Corporate account is not available"; else -> "บัญชีองค์กรไม่พร้อมให้บริการ" }
    override fun paymentMethods(): String = when (language) { 0 -> "Métodos de pagamento"; 1 -> "Payment methods"; else -> "วิธีการชำระเงิน" }
    override fun payWithApplePay(): String = when (language) { 0 -> "Pagar com \uF8FFPay"; 1 -> "Pay with \uF8FFPay"; else -> "ชำระด้วย \uF8FFPay" }
    override fun walletTitle(): String = when (language) { 0 -> "Carteira"; 1 -> "පසුම්බිය"; else -> "กระเป๋าเงิน" }
    override fun findDriver(): String = when (language) { 0 -> "Encontre um motorista"; 1 -> "Find a driver"; else -> "ค้นหาคนขับ" }
}
