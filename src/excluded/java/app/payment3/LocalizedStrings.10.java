package app.payment3;

/**
 * Supplies the payment screen texts in one of 19 translations chosen by localeIndex (0 to 18);
 * every getter uses the same index-to-language mapping, so a new language must be added as the
 * same case number in each method.
 */
public final class LocalizedStrings implements StringSource {
    // Selects which translation each getter returns; unknown values fall back to English.
    public final int localeIndex;

    /**
     * Always returns a non-null string: indexes outside 0 to 18, including negatives, fall through
     * the switch to the English text after it.
     */
    @Override
    public final String getTransactionFailedText() {
        // Cases 0, 1, 3 and 10 return the same English text as the fallback, so removing one of
        // those cases changes nothing visible, while renumbering any case moves a translation to
        // another locale.
        switch (this.localeIndex) {
            case 0:
                return "Transaction failed. Please, choose another payment type, or contact support.";
            case 1:
                return "Transaction failed. Please, choose another payment type, or contact support.";
            case 2:
                return "Transaksjonen mislyktes. Velg en annen betalingsmetode eller kontakt support.";
            case 3:
                return "Transaction failed. Please, choose another payment type, or contact support.";
            case 4:
                return "Transakcja nie powiodła się. Wybierz inny typ płatności lub skontaktuj się z pomocą techniczną.";
            case 5:
                return "Falha na transação. Escolha outro tipo de pagamento ou entre em contato com o suporte.";
            case 6:
                return "A transação falhou. Escolha outro tipo de pagamento ou contacte a assistência.";
            case 7:
                return "Tranzacție eșuată. Alegeți un alt tip de plată sau contactați asistența.";
            case 8:
                return "Транзакция не удалась. Пожалуйста, выберите другой тип оплаты или обратитесь в службу поддержки.";
            case 9:
                return "Transakcija nije uspela. Izaberite drugi način plaćanja ili kontaktirajte podršku.";
            case 10:
                return "Transaction failed. Please, choose another payment type, or contact support.";
            case 11:
                return "Transakcia neúspešná. Vyberte iný typ platby, prípadne sa obráťte na podporu.";
            case 12:
                return "Macaamilku wuu fashilmay Fadlan, dooro nooc kale oo lacag bixin ah, ama la xidhiidh taageerada.";
            case 13:
                return "Falló la transacción. Elige otro tipo de pago o ponte en contacto con el servicio de asistencia.";
            case 14:
                return "Transaktionen misslyckades. Välj en annan betalningstyp eller kontakta supporten.";
            case 15:
                return "ธุรกรรมล้มเหลว กรุณาเลือกประเภทการชำระเงินแบบอื่น หรือติดต่อฝ่ายสนับสนุน";
            case 16:
                return "İşlem başarısız oldu. Lütfen başka bir ödeme türü seçin veya destekle i\u0307letişime geçin.";
            case 17:
                return "Не вдалося виконати транзакцію. Виберіть інший спосіб оплати або зверніться в службу підтримки.";
            case 18:
                return "ٹرانزیکشن ناکام ہو گئی۔ براہ کرم، ادائیگی کی کوئی اور قسم منتخب کریں، یا معاونت سے رابطہ کریں۔";
        }

        return "Transaction failed. Please, choose another payment type, or contact support.";
    }

    /**
     * Each result holds a "\n" that splits a heading from a second line, so the view showing it
     * must allow two lines.
     */
    @Override
    public final String getNoTransactionsText() {
        // As in the other getters, an unknown index returns the English text after the switch.
        switch (this.localeIndex) {
            case 0:
                return "No transactions yet.\nYour history of transactions will appear here.";
            case 1:
                return "No transactions yet.\nYour history of transactions will appear here.";
            case 2:
                return "Ingen transaksjoner ennå.\nHistorie er å lage!";
            case 3:
                return "No transactions yet.\nYour history of transactions will appear here.";
            case 4:
                return "Nie ma jeszcze transakcji.\nHistorię trzeba stworzyć!";
            case 5:
                return "Ainda não há transações.\nMãos à obra!";
            case 6:
                return "Ainda não há transações.\nFaçamos história!";
            case 7:
                return "Încă nu există tranzacții.\nSă începem!";
            case 8:
                return "Пока нет транзакций.\nИстория транзакций будет показана здесь.";
            case 9:
                return "Još uvek nema transakcija.\nPotrebno je napraviti istoriju!";
            case 10:
                return "No transactions yet.\nYour history of transactions will appear here.";
            case 11:
                return "Zatiaľ žiadne transakcie.\nHistória sa má vytvárať!";
            case 12:
                // This literal holds an escaped backslash followed by a space and "N", so it shows
                // the characters "\ N" instead of breaking the line as the other cases do.
                return "Wax macaamil ah weli ma jiro. \\ N Taariikhdu waa in la sameeyo!";
            case 13:
                return "Aún no hay ninguna transacción.\n¡Hagamos historia!";
            case 14:
                return "Inga transaktioner än.\nSkapa historia!";
            case 15:
                return "ยังไม่มีธุรกรรม\nประวัติจำเป็นต้องสร้างขึ้นมา!";
            case 16:
                return "Henüz işlem yok.\nTarih yazılacak!";
            case 17:
                return "Транзакцій поки немає.\nЇх історія з’явиться тут!";
            case 18:
                return "ابھی تک کوئی ٹرانزیکشنز نہیں۔\nہسٹری بنائی جائے گی!";
        }

        return "No transactions yet.\nYour history of transactions will appear here.";
    }

    /**
     * Returns a label with no amount; the value it introduces is shown separately.
     */
    @Override
    public final String getWalletReceivesText() {
        switch (this.localeIndex) {
            case 0:
                return "Your wallet receives";
            case 1:
                return "Your wallet receives";
            case 2:
                return "Du får i lommeboken din";
            case 3:
                return "Your wallet receives";
            case 4:
                return "W portfelu otrzymasz";
            case 5:
                return "Quanto você terá na sua carteira";
            case 6:
                return "Obtém na sua carteira";
            case 7:
                return "Primiți în portofel";
            case 8:
                return "Зачислится на ваш кошелёк";
            case 9:
                return "U novčaniku dobijate";
            case 10:
                return "Your wallet receives";
            case 11:
                return "Získate do peňaženky";
            case 12:
                return "Waxaad gelisaa akoonka";
            case 13:
                return "Entra en su cartera";
            case 14:
                return "Du får i plånboken";
            case 15:
                return "คุณได้รับในกระเป๋าสตางค์ของคุณ";
            case 16:
                return "Cüzdanınıza şu kadar alırsınız";
            case 17:
                return "Надійде у ваш гаманець";
            case 18:
                return "آپ کا والیٹ وصول کرتا ہے";
        }

        return "Your wallet receives";
    }

    @Override
    public final String getPaymentSourceText() {
        switch (this.localeIndex) {
            case 0:
                return "Payment source";
            case 1:
                return "Payment source";
            case 2:
                return "Betalingskilde";
            case 3:
                return "Payment source";
            case 4:
                return "Źródło płatności";
            case 5:
                return "Fonte de pagamento";
            case 6:
                return "Fonte de pagamento";
            case 7:
                return "Sursa plății";
            case 8:
                return "Источник пополнения";
            case 9:
                return "Izvor plaćanja";
            case 10:
                return "Payment source";
            case 11:
                return "Zdroj platby";
            case 12:
                return "Isha lacag bixinta";
            case 13:
                return "Fuente de pago";
            case 14:
                return "Betalningskälla";
            case 15:
                return "แหล่งการชำระเงิน";
            case 16:
                return "Ödeme kaynağı";
            case 17:
                return "Джерело оплати";
            case 18:
                // Returned as written; the texts from case 15 on are in non-Latin scripts, and
                // case 18 is right-to-left, so the surrounding layout decides alignment.
                return "ادائیکی کی سورس";
        }

        return "Payment source";
    }

    /**
     * Cases 0 to 3 and 10 all return the English label, so index 2 gets English here although it
     * has its own translation in the other getters.
     */
    @Override
    public final String getBillingInfoText() {
        switch (this.localeIndex) {
            case 0:
                return "Billing information";
            case 1:
                return "Billing information";
            case 2:
                return "Billing information";
            case 3:
                return "Billing information";
            case 4:
                return "Dane rozliczeniowe";
            case 5:
                return "Informações de pagamento";
            case 6:
                return "Informação de faturação";
            case 7:
                return "Informații de facturare";
            case 8:
                return "Платёжные реквизиты";
            case 9:
                return "Podaci o fakturisanju";
            case 10:
                return "Billing information";
            case 11:
                return "Platobné údaje";
            case 12:
                return "Macluumaadka biilasha";
            case 13:
                return "Información de facturación";
            case 14:
                return "Faktureringsinformation";
            case 15:
                return "ข้อมูลการเรียกเก็บเงิน";
            case 16:
                return "Fatura bilgileri";
            case 17:
                return "Платіжна інформація";
            case 18:
                return "بلنگ کی معلومات";
        }

        return "Billing information";
    }
}
