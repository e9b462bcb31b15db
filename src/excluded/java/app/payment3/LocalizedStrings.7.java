package app.payment3;

// Supplies localized UI text for the payment flow; each string is picked by a locale index.
public final class LocalizedStrings implements StringSource {
    /**
     * Every method switches on this one index, so a given value must stand for the same language
     * in all of them. Adding a language means adding a case with the same number to each method,
     * or that method falls back to its default text.
     */
    public final int localeIndex;

    @Override
    public final String formatTransactionFee(String transactionFeeText) {
        // Any index outside 0 to 18, negatives included, reaches the default branch and returns
        // the fallback text, so an unknown locale never throws.
        switch (localeIndex) {
            // The argument is appended after a single space. A null argument shows as the word
            // "null" through string concatenation. An empty argument leaves the label with a
            // trailing space, for example "Transaction fee " for "".
            case 0: return "Transaction fee " + transactionFeeText;
            case 1: return "Transaction fee " + transactionFeeText;
            case 2: return "Transaksjonsgebyr " + transactionFeeText;
            case 3: return "Transaction fee " + transactionFeeText;
            case 4: return "Opłata transakcyjna " + transactionFeeText;
            case 5: return "Taxa de transação " + transactionFeeText;
            case 6: return "Taxa de transação " + transactionFeeText;
            case 7: return "Comision de tranzacție " + transactionFeeText;
            case 8: return "Комиссия за транзакцию " + transactionFeeText;
            case 9: return "Naknada za transakciju " + transactionFeeText;
            case 10: return "Transaction fee " + transactionFeeText;
            case 11: return "Poplatok za transakciu " + transactionFeeText;
            case 12: return "Lacagta wax kala iibsiga " + transactionFeeText;
            case 13: return "Tarifa por transacción " + transactionFeeText;
            case 14: return "Transaktionsavgift " + transactionFeeText;
            case 15: return "ค่าธรรมเนียมธุรกรรม " + transactionFeeText;
            case 16: return "İşlem ücreti " + transactionFeeText;
            case 17: return "Комісія за транзакцію " + transactionFeeText;
            case 18: return "ٹرانزیکشن فیس " + transactionFeeText;
            // Fallback for indices with no case of their own; it matches the text of index 0.
            default: return "Transaction fee " + transactionFeeText;
        }
    }

    /**
     * Same layout as formatTransactionFee. The caller formats the amount, so currency and digits
     * reach the screen unchanged.
     */
    @Override
    public final String formatMinimumAmount(String minimumAmountText) {
        // Out-of-range indices take the default here as well, so both labels on a screen fall back
        // together.
        switch (localeIndex) {
            // The amount text follows the label after one space; null is shown as "null" and an
            // empty string leaves a trailing space.
            case 0: return "Minimum amount " + minimumAmountText;
            case 1: return "Minimum amount " + minimumAmountText;
            case 2: return "Minimumsbeløp " + minimumAmountText;
            case 3: return "Minimum amount " + minimumAmountText;
            case 4: return "Kwota minimalna " + minimumAmountText;
            case 5: return "Valor mínimo " + minimumAmountText;
            case 6: return "Valor mínimo " + minimumAmountText;
            case 7: return "Sumă minimă " + minimumAmountText;
            case 8: return "Минимальная сумма " + minimumAmountText;
            case 9: return "Minimalni iznos " + minimumAmountText;
            case 10: return "Minimum amount " + minimumAmountText;
            case 11: return "Minimálna suma " + minimumAmountText;
            case 12: return "Qadarka ugu yar " + minimumAmountText;
            case 13: return "Importe mínimo " + minimumAmountText;
            case 14: return "Minsta belopp " + minimumAmountText;
            case 15: return "จำนวนขั้นต่ำ " + minimumAmountText;
            case 16: return "Minimum tutar " + minimumAmountText;
            case 17: return "Мінімальна сума: " + minimumAmountText;
            case 18: return "کم از کم رقم " + minimumAmountText;
            default: return "Minimum amount " + minimumAmountText;
        }
    }

    /**
     * Takes no input and returns a fixed sentence for the current index. The text tells the user
     * to generate a new code and retry, so the caller should show it once a code is no longer
     * accepted.
     */
    @Override
    public final String codeExpiredMessage() {
        // Unknown indices use the default sentence below.
        switch (localeIndex) {
            case 0: return "The code has expired. Generate a new code and try again.";
            case 1: return "The code has expired. Generate a new code and try again.";
            case 2: return "Koden har utløpt. Generer en ny kode og prøv igjen.";
            case 3: return "The code has expired. Generate a new code and try again.";
            case 4: return "Kod stracił ważność. Wygeneruj nowy kod i spróbuj ponownie.";
            case 5: return "O código expirou. Crie um novo código e tente novamente.";
            case 6: return "O código expirou. Gere um novo código e tente novamente.";
            case 7: return "Codul a expirat. Generați un cod nou și încercați din nou.";
            case 8: return "Код больше не действителен. Сгенерируйте новый код и попробуйте еще раз.";
            case 9: return "Kod je istekao. Generišite novi kod i pokušajte ponovo.";
            case 10: return "The code has expired. Generate a new code and try again.";
            case 11: return "Platnosť kódu uplynula. Vygenerujte nový kód a skúste to znova.";
            case 12: return "Koodhku wuu dhacay Samee kood cusub oo isku day mar kale.";
            case 13: return "El código expiró. Genera un nuevo código e intenta de nuevo.";
            case 14: return "Koden har slutat gälla. Generera en ny kod och försök igen.";
            case 15: return "รหัสหมดอายุแล้ว สร้างรหัสใหม่ แล้วลองอีกครั้ง";
            case 16: return "Kodun süresi doldu. Yeni bir kod oluşturup tekrar deneyin.";
            case 17: return "Код більше не дійсний. Створіть новий і повторіть спробу.";
            case 18: return "کوڈ کی میعاد ختم ہو گئی۔ نیا کوڈ بنائیں اور دوبارہ کوشش کریں۔";
            default: return "The code has expired. Generate a new code and try again.";
        }
    }

    /**
     * Returns a short standalone label with no formatting argument; the caller decides where it
     * appears.
     */
    @Override
    public final String perfectLabel() {
        switch (localeIndex) {
            case 0: return "Perfect";
            case 1: return "Perfect";
            case 2: return "Perfekt";
            case 3: return "Perfect";
            case 4: return "Doskonała";
            case 5: return "Perfeito";
            case 6: return "Perfeito";
            case 7: return "Perfect";
            case 8: return "Отлично";
            case 9: return "Savršeno";
            case 10: return "Perfect";
            case 11: return "Výborné";
            case 12: return "qumman";
            case 13: return "Perfecta";
            case 14: return "Perfekt";
            case 15: return "ดีเลิศ";
            case 16: return "Harika";
            case 17: return "Чудово";
            case 18: return "بہترین";
            default: return "Perfect";
        }
    }

    /**
     * The sentence names the payment app and says the user will be sent to the app store. It
     * describes behaviour, so it should change if the redirect does.
     */
    @Override
    public final String goPayNotInstalledMessage() {
        // Indices without a case fall back to the default sentence.
        switch (localeIndex) {
            case 0: return "If the GoPay app is not installed on your phone, you will be redirected to the app store.";
            case 1: return "If the GoPay app is not installed on your phone, you will be redirected to the app store.";
            case 2: return "Hvis GoPay-appen ikke er installert på telefonen din, vil du bli omdirigert til App Store.";
            case 3: return "If the GoPay app is not installed on your phone, you will be redirected to the app store.";
            case 4: return "Jeśli aplikacja GoPay nie jest zainstalowana na Twoim telefonie, przejdziesz do sklepu z aplikacjami.";
            case 5: return "Se o aplicativo GoPay não estiver instalado no seu telefone, você será redirecionado para a loja de aplicativos.";
            case 6: return "Se a aplicação GoPay não estiver instalada no seu telemóvel, será redireccionado para a loja de aplicações.";
            case 7: return "Dacă aplicația GoPay nu este instalată pe telefonul dvs., veți fi redirecționat către magazinul de aplicații.";
            case 8: return "Если на вашем телефоне не установлено приложение GoPay, вы будете перенаправлены в магазин приложений.";
            case 9: return "Ako aplikacija GoPay nije instalirana na vašem telefonu, bićete preusmereni na App Store.";
            case 10: return "If the GoPay app is not installed on your phone, you will be redirected to the app store.";
            case 11: return "Ak aplikácia GoPay nie je vo vašom telefóne nainštalovaná, presmerujeme vás do obchodu s aplikáciami.";
            case 12: return "Haddii barnaamijka GoPay aanu ku rakibnayn taleefankaaga, waxaa laguu wareejin doonaa dukaanka barnaamijka.";
            case 13: return "Si la aplicación GoPay no está instalada en tu teléfono, serás redirigido a la tienda de aplicaciones.";
            case 14: return "Om GoPay-appen inte installerats på telefonen, omdirigeras du till appbutiken.";
            case 15: return "หากไม่ได้ติดตั้งแอป GoPay ไว้ในโทรศัพท์ของคุณ คุณจะถูกนำทางไปยัง App Store";
            case 16: return "GoPay uygulaması telefonunuzda yüklü değilse uygulama mağazasına yönlendirilirsiniz.";
            case 17: return "Якщо додаток GoPay не встановлено, відкриється магазин додатків.";
            case 18: return "اگر آپ کے فون پر GoPay ایپ انسٹال نہیں ہے، تو آپ کو ایپ اسٹور پر ری ڈائریکٹ کر دیا جائے گا۔";
            default: return "If the GoPay app is not installed on your phone, you will be redirected to the app store.";
        }
    }

    /**
     * Several indices return the same text as the default. Their case lines can go only if they
     * stay equal to it, because the default covers them then.
     */
    @Override
    public final String paymentEditErrorMessage() {
        // Out-of-range indices return the default message, so a failed edit always shows some
        // text.
        switch (localeIndex) {
            case 0: return "Error editing payment data. Try again later.";
            case 1: return "Error editing payment data. Try again later.";
            case 2: return "Error editing payment data. Try again later.";
            case 3: return "Error editing payment data. Try again later.";
            case 4: return "Błąd podczas edytowania danych płatności. Spróbuj ponownie później.";
            case 5: return "Erro ao editar dados de pagamento. Tente mais tarde.";
            case 6: return "Erro ao editar os dados de pagamento. Tente outra vez mais tarde.";
            case 7: return "Eroare la editarea datelor de plată. Încercați din nou mai târziu.";
            case 8: return "Ошибка редактирования платежных данных. Повторите попытку позже.";
            case 9: return "Greška pri izmeni podataka o plac\u0301anju. Pokušajte ponovo kasnije.";
            case 10: return "Error editing payment data. Try again later.";
            case 11: return "Chyba pri úprave platobných údajov. Skúste to znova neskôr.";
            case 12: return "Khalad tafatirka xogta lacag bixinta Isku day mar kale hadhow";
            case 13: return "Error al editar los datos de pago. Intenta de nuevo más tarde.";
            case 14: return "Det gick inte att redigera betalningsdata. Försök igen senare.";
            case 15: return "เกิดข้อผิดพลาดในการแก้ไขข้อมูลการช\u0e4d\u0e32ระเงิน ลองอีกครั้งในภายหลัง";
            case 16: return "Ödeme verileri düzenlenirken bir hata meydana geldi. Daha sonra tekrar deneyin.";
            case 17: return "Не вдалося змінити платіжні дані. Спробуйте пізніше.";
            case 18: return "ادائیگی کے ڈیٹا کی ایڈیٹنگ میں نقص۔ بعد میں دوبارہ کوشش کریں۔";
            default: return "Error editing payment data. Try again later.";
        }
    }
}
