package app.payment3;

// Locale-specific UI texts: each method returns the wording for the locale selected by localeIndex.
public final class LocalizedStrings implements StringSource {
    /**
     * Selects the wording in every method of this class. Values 0 to 18 have their own case, and
     * any other value, including a negative one, falls through to the default arm.
     */
    public final int localeIndex;

    @Override
    public final String profileDeletionWarning() {
        // Every method here relies on the same index-to-language order. A new locale needs a case
        // at the same index in every method, or it silently gets the default wording.
        return switch (localeIndex) {
            case 0 -> "Your profile soon will be deleted from all the apps, connected to the system";
            case 1 -> "Your profile soon will be deleted from all the apps, connected to the system";
            case 2 -> "Profilen din vil snart bli slettet fra alle appene, koblet til systemet";
            case 3 -> "Your profile soon will be deleted from all the apps, connected to the system";
            case 4 -> "Twój profil zostanie wkrótce usunięty ze wszystkich aplikacji podłączonych do systemu";
            case 5 -> "Seu perfil será eliminado em breve de todos os apps associados ao sistema";
            case 6 -> "O seu perfil será eliminado em breve de todas as apps associadas ao sistema";
            case 7 -> "Profilul dvs. va și șters în curând din toate aplicațiile conectate la sistem";
            case 8 -> "Ваш профиль скоро будет удален из всех приложений, связанных с системой";
            case 9 -> "Vaš profil će uskoro biti izbrisan iz svih aplikacija povezanih sa sistemom";
            case 10 -> "Your profile soon will be deleted from all the apps, connected to the system";
            case 11 -> "Váš profil sa čoskoro odstráni zo všetkých aplikácií prepojených so systémom";
            case 12 -> "Taariikhdaada ayaa dhawaan laga tirtiri doonaa dhamaan barnaamijyada, kuna xiran nidaamka";
            case 13 -> "Tu perfil será borrado pronto de todas las aplicaciones conectadas al sistema";
            case 14 -> "Din profil tas snart bort från alla appar anslutna till systemet.";
            case 15 -> "โปรไฟล์ของคุณจะถูกลบออกจากแอปทั้งหมดที่เชื่อมต่อกับระบบในไม่ช้า";
            case 16 -> "Profiliniz, yakında sisteme bağlı tüm uygulamalardan silinecektir";
            case 17 -> "Ваш профіль буде невдовзі видалено з усіх додатків, підключених до системи";
            case 18 -> "آپ کی پروفائل جلد ہی سسٹم سے مربوط کردہ، تمام ایپس سے حذف کر دی جائے گی";
            // The default arm is also what indices 19 and above, and negative ones, receive. Here
            // it is not the English sentence used by cases 0, 1, 3 and 10.
            default -> "Hồ sơ của bạn sẽ sớm bị xóa khỏi tất cả các ứng dụng, được kết nối với hệ thống";
        };
    }

    @Override
    public final String continueLabel() {
        return switch (localeIndex) {
            case 0 -> "Continue";
            case 1 -> "Continue";
            case 2 -> "Fortsett";
            case 3 -> "Continue";
            case 4 -> "Kontynuuj";
            case 5 -> "Continuar";
            case 6 -> "Continuar";
            case 7 -> "Continuați";
            case 8 -> "Продолжить";
            case 9 -> "Nastavi";
            case 10 -> "Continue";
            case 11 -> "Pokračovať";
            case 12 -> "Sii wad";
            case 13 -> "Continuar";
            case 14 -> "Fortsätt";
            case 15 -> "ดำเนินการต่อ";
            case 16 -> "Devam Et";
            case 17 -> "Далі";
            case 18 -> "جاری رکھیں";
            // Unlike profileDeletionWarning, this default is the English wording, so an
            // out-of-range index can show a mix of languages across methods.
            default -> "Continue";
        };
    }

    @Override
    public final String cardLabel() {
        // Several cases here differ from their neighbours in other methods, such as 0, 1, 3 and
        // 10. Each method's table is independent, and nothing checks that one index stays in one
        // language.
        return switch (localeIndex) {
            case 0 -> "Kad";
            case 1 -> "Карт";
            case 2 -> "Kort";
            case 3 -> "کارت";
            case 4 -> "Karta";
            case 5 -> "Cartão";
            case 6 -> "Cartão";
            case 7 -> "Card";
            case 8 -> "Карта";
            case 9 -> "Kartica";
            case 10 -> "කාඩ්පත";
            case 11 -> "Karta";
            case 12 -> "Kaarka";
            case 13 -> "Tarjeta";
            case 14 -> "Kort";
            case 15 -> "บัตร";
            case 16 -> "Kart";
            case 17 -> "Карта";
            case 18 -> "کارڈ";
            // An out-of-range index gets this text, not an English label.
            default -> "Thẻ";
        };
    }

    @Override
    public final String paymentProcessingMessage(String gopayLabel) {
        return switch (localeIndex) {
            case 0 -> "Your " + gopayLabel + " payment is being processed";
            case 1 -> "Your " + gopayLabel + " payment is being processed";
            case 2 -> "Your " + gopayLabel + " payment is being processed";
            case 3 -> "Your " + gopayLabel + " payment is being processed";
            // The label's position varies by locale. Here it leads the sentence, so callers cannot
            // assume it appears after a fixed prefix.
            case 4 -> gopayLabel + " – Twoja płatność jest przetwarzana";
            case 5 -> "Seu pagamento " + gopayLabel + " está sendo processado";
            case 6 -> "O seu pagamento " + gopayLabel + " está a ser processado";
            case 7 -> "Plata dvs. prin " + gopayLabel + " este în curs de procesare";
            case 8 -> "Ваш платеж " + gopayLabel + " обрабатывается";
            case 9 -> "Vaša uplata putem " + gopayLabel + " se obrađuje";
            case 10 -> "Your " + gopayLabel + " payment is being processed";
            case 11 -> "Vaša platba cez " + gopayLabel + " sa spracováva";
            case 12 -> "Lacag bixintaada " + gopayLabel + " waa la habeeyey";
            case 13 -> "Se está procesando tu pago mediante " + gopayLabel;
            case 14 -> "Din betalning med " + gopayLabel + " bearbetas";
            case 15 -> "การชำระเงิน " + gopayLabel + " ของคุณกำลังได้รับการประมวลผล";
            // The label leads here too, which keeps the word order of this language. A "Foo" label
            // yields "Foo ödemeniz işleniyor".
            case 16 -> gopayLabel + " ödemeniz işleniyor";
            case 17 -> "Платіж з " + gopayLabel + " обробляється";
            case 18 -> "آپ کی " + gopayLabel + " ادائیگی پراسیس کی جا رہی ہے";
            default -> "Your " + gopayLabel + " payment is being processed";
        };
    }

    @Override
    public final String oopsTitle() {
        return switch (localeIndex) {
            case 0 -> "Oops :(";
            case 1 -> "Oops :(";
            case 2 -> "Oops :(";
            case 3 -> "Oops :(";
            case 4 -> "Ups :(";
            case 5 -> "Opa :(";
            case 6 -> "Ups :(";
            case 7 -> "Hopa :(";
            case 8 -> "Упс :(";
            case 9 -> "Ups :(";
            case 10 -> "Oops :(";
            case 11 -> "Ľutujeme :(";
            case 12 -> "Oops :(";
            case 13 -> "¡Ups! :(";
            case 14 -> "Hoppsan :(";
            case 15 -> "โอ๊ะ :(";
            case 16 -> "Hay aksi :(";
            case 17 -> "Отакої :(";
            case 18 -> "اوہ ہو :(";
            default -> "Oops :(";
        };
    }

    @Override
    public final String payerDetailsTitle(String gopayLabel) {
        return switch (localeIndex) {
            case 0 -> gopayLabel + " payer details";
            case 1 -> gopayLabel + " payer details";
            case 2 -> gopayLabel + " betalingsdetaljer";
            case 3 -> gopayLabel + " payer details";
            case 4 -> "Dane płatnika " + gopayLabel;
            case 5 -> "Informações do pagador " + gopayLabel;
            case 6 -> "Dados de pagador " + gopayLabel;
            case 7 -> "Detalii plătitor " + gopayLabel;
            case 8 -> "Детали плательщика " + gopayLabel;
            // The label sits between two fixed parts, so the result is "Podaci o " + label + "
            // platiocu".
            case 9 -> "Podaci o " + gopayLabel + " platiocu";
            case 10 -> gopayLabel + " payer details";
            case 11 -> "Podrobnosti platcu " + gopayLabel;
            case 12 -> "Faahfaahinta bixiyaha " + gopayLabel;
            case 13 -> "Información sobre el pagador " + gopayLabel;
            case 14 -> "Information om " + gopayLabel + "-betalare";
            case 15 -> "รายละเอียดผู้ชำระเงิน " + gopayLabel;
            case 16 -> gopayLabel + " ödeme ayrıntıları";
            case 17 -> "Реквізити платника " + gopayLabel;
            case 18 -> gopayLabel + " ادا کرنے والے فرد کی تفصیلات";
            default -> gopayLabel + " payer details";
        };
    }

    /**
     * Like cardLabel, this table differs from the others at indices 0, 1, 3 and 10, and its
     * default is not English.
     */
    @Override
    public final String addCreditLabel() {
        return switch (localeIndex) {
            case 0 -> "Tambah kredit";
            case 1 -> "Кредит нэмэх";
            case 2 -> "Tilføj kredit";
            case 3 -> "افزود اعتبار";
            case 4 -> "Dodaj kredyt";
            case 5 -> "Adicionar crédito";
            case 6 -> "Adicionar crédito";
            case 7 -> "Adăugați credit";
            case 8 -> "Пополнить счет";
            case 9 -> "Dodajte uplatu";
            case 10 -> "අරමුදල් එක්කරන්න";
            case 11 -> "Pridať kredit";
            case 12 -> "Ku dar deyn";
            case 13 -> "Recargar cuenta";
            case 14 -> "Lägg till kredit";
            case 15 -> "เพิ่มเครดิต";
            case 16 -> "Kredi ekle";
            case 17 -> "Поповнити баланс";
            case 18 -> "کریڈٹ جمع کریں";
            default -> "Thêm tín dụng";
        };
    }

    /**
     * Out-of-range indices get the default text below, not "Terminal".
     */
    @Override
    public final String terminalLabel() {
        return switch (localeIndex) {
            case 0 -> "Terminal";
            case 1 -> "POS";
            case 2 -> "Terminal";
            case 3 -> "ترمینال";
            case 4 -> "Terminal";
            case 5 -> "Terminal";
            case 6 -> "Terminal";
            case 7 -> "Terminal";
            case 8 -> "Терминал";
            case 9 -> "Pos Uređaj";
            case 10 -> "ටර්මිනලය";
            case 11 -> "Terminál";
            case 12 -> "Marinka";
            case 13 -> "Terminal";
            case 14 -> "Terminal";
            case 15 -> "เครื่อง";
            case 16 -> "Pos";
            case 17 -> "Термінал";
            case 18 -> "ٹرمینل";
            default -> "Thiết bị đầu cuối";
        };
    }

    @Override
    public final String gopayRedirectNotice() {
        return switch (localeIndex) {
            case 0 -> "You will be redirected to the GoPay app to confirm the transaction.";
            case 1 -> "You will be redirected to the GoPay app to confirm the transaction.";
            case 2 -> "Du vil bli omdirigert til GoPay-appen for å bekrefte transaksjonen.";
            case 3 -> "You will be redirected to the GoPay app to confirm the transaction.";
            case 4 -> "Przejdziesz do aplikacji GoPay, aby potwierdzić transakcję.";
            case 5 -> "Você será redirecionado para o aplicativo GoPay para confirmar a transação.";
            case 6 -> "Será redirecionado para a aplicação GoPay para confirmar a transação.";
            case 7 -> "Veți fi redirecționat către aplicația GoPay pentru a confirma tranzacția.";
            case 8 -> "Вы будете перенаправлены в приложение GoPay для подтверждения транзакции.";
            case 9 -> "Bićete preusmereni na aplikaciju GoPay da potvrdite transakciju.";
            case 10 -> "You will be redirected to the GoPay app to confirm the transaction.";
            case 11 -> "Presmerujeme vás do aplikácie GoPay, kde potvrdíte transakciu.";
            case 12 -> "Waxaa laguu wareejin doonaa barnaamijka GoPay si loo xaqiijiyo wax kala iibsiga.";
            case 13 -> "Serás redirigido a la aplicación GoPay para confirmar la transacción.";
            case 14 -> "Du omdirigeras till GoPay-appen för att bekräfta transaktionen.";
            case 15 -> "คุณจะถูกนำทางไปยังแอป GoPay เพื่อยืนยันธุรกรรม";
            case 16 -> "İşlemi onaylamak için GoPay uygulamasına yönlendirileceksiniz.";
            case 17 -> "Для підтвердження транзакції відкриється додаток GoPay.";
            case 18 -> "آپ کو ٹرانزیکشن کی تصدیق کے لیے GoPay ایپ پر ری ڈائریکٹ کر دیا جائے گا۔";
            // This default matches the English wording of cases 0, 1, 3 and 10.
            default -> "You will be redirected to the GoPay app to confirm the transaction.";
        };
    }

}
