package app.payment3;

/*
 * Language-indexed labels and messages; each accessor returns the text for the
 * language selected by languageIndex, falling back to English.
 */
public final class LocalizedMessages implements StringSource {
    /**
     * Selects the language for every accessor. Any value without a case arm, including negatives,
     * 11, 15 and anything above 28, falls through to the default arm and yields English. The value
     * is fixed once the object exists, so one instance always answers in a single language.
     */
    public final int languageIndex;

    /**
     * Appends maskedCard unchanged after the label, so whatever masking the card number needs must
     * already be done by the caller. A null argument is concatenated as the text "null", not
     * rejected.
     */
    @Override
    public final String cardLabel(final String maskedCard) {
        // Index 1 has its own arm here, but its text is identical to the default. Removing that
        // arm would change no output.
        return switch (languageIndex) {
            // Indexes 11 and 15 are missing from every switch in this class, so those languages
            // always receive the English text.
            case 0 ->
                "me kartë: " + maskedCard;
            case 1 ->
                "with card: " + maskedCard;
            case 2 ->
                "باستخدام البطاقة: " + maskedCard;
            case 3 ->
                "с карта: " + maskedCard;
            case 4 ->
                "ကတ်ဖြင့်- " + maskedCard;
            case 5 ->
                "使用银行卡：" + maskedCard;
            case 6 ->
                "使用卡片：" + maskedCard;
            case 7 ->
                "karticom: " + maskedCard;
            case 8 ->
                "pomocí karty: " + maskedCard;
            case 9 ->
                "med kort: " + maskedCard;
            case 10 ->
                "met kaart: " + maskedCard;
            case 12 ->
                "kaardiga: " + maskedCard;
            case 13 ->
                "kortilla: " + maskedCard;
            // The no-break space before the colon keeps the colon on the same line as the label,
            // following French spacing. Replacing it with an ordinary space would allow a line
            // break there.
            case 14 ->
                "avec la carte\u00a0: " + maskedCard;
            case 16 ->
                "mit Karte: " + maskedCard;
            case 17 ->
                "με κάρτα: " + maskedCard;
            case 18 ->
                "עם כרטיס: " + maskedCard;
            case 19 ->
                "kártyával: " + maskedCard;
            case 20 ->
                "með korti: " + maskedCard;
            case 21 ->
                "dengan kartu: " + maskedCard;
            case 22 ->
                "con la carta: " + maskedCard;
            // Unlike the other arms, this label has no separator, so the masked card text follows
            // the label directly. Adding a separator would change the visible output for this
            // language only.
            case 23 ->
                "カード付き" + maskedCard;
            case 24 ->
                "ដោយប្រើកាត៖ " + maskedCard;
            case 25 ->
                "ukoresheje ikarita: " + maskedCard;
            case 26 ->
                "카드로: " + maskedCard;
            case 27 ->
                "no kartes: " + maskedCard;
            case 28 ->
                "iš kortelės: " + maskedCard;
            default ->
                "with card: " + maskedCard;
        };
    }

    /**
     * This accessor has no arm for index 1, so that index reaches the English text through the
     * default arm. The product name is kept inside each string rather than concatenated, because
     * its position within the phrase differs between languages.
     */
    @Override
    public final String openGoPayAppLabel() {
        return switch (languageIndex) {
            case 0 ->
                "Hap aplikacionin GoPay";
            case 2 ->
                "فتح تطبيق GoPay";
            case 3 ->
                "Отвори GoPay приложението";
            case 4 ->
                "GoPay အက်ပ်ကိုဖွင့်ရန်";
            case 5 ->
                "打开 GoPay 应用";
            case 6 ->
                "開啟 GoPay 應用程式";
            case 7 ->
                "Otvorite aplikaciju GoPay";
            case 8 ->
                "Otevřít aplikaci GoPay";
            case 9 ->
                "Åbn GoPay-appen";
            case 10 ->
                "GoPay-app openen";
            case 12 ->
                "Avage GoPay rakendus";
            case 13 ->
                "Avaa GoPay-sovellus";
            case 14 ->
                "Ouvrir l'application GoPay";
            case 16 ->
                "GoPay-App öffnen";
            case 17 ->
                "Άνοιγμα εφαρμογής GoPay";
            case 18 ->
                "לפתוח את אפליקציית GoPay";
            case 19 ->
                "GoPay alkalmazás megnyitása";
            case 20 ->
                "Opna GoPay app";
            case 21 ->
                "Buka aplikasi GoPay";
            case 22 ->
                "Apri l'app GoPay";
            case 23 ->
                "GoPayアプリを開く";
            case 24 ->
                "បើកកម្មវិធី GoPay";
            case 25 ->
                "Fungura porogaramu ya GoPay";
            case 26 ->
                "GoPay 앱 열기";
            case 27 ->
                "Atvērt GoPay lietotni";
            case 28 ->
                "Atidaryti „GoPay“ programą";
            default ->
                "Open GoPay app";
        };
    }

    /**
     * Each arm returns a constant with no argument, and index 1 again relies on the default arm
     * for the English text.
     */
    @Override
    public final String nameLabel() {
        return switch (languageIndex) {
            case 0 ->
                "Emri";
            case 2 ->
                "الاسم";
            case 3 ->
                "Име";
            case 4 ->
                "အမည်";
            case 5 ->
                "名字";
            case 6 ->
                "名稱";
            case 7 ->
                "Ime";
            case 8 ->
                "Jméno";
            case 9 ->
                "Navn";
            case 10 ->
                "Voornaam";
            case 12 ->
                "Nimi";
            case 13 ->
                "Nimi";
            case 14 ->
                "Nom";
            case 16 ->
                "Name";
            case 17 ->
                "Όνομα";
            case 18 ->
                "שם פרטי";
            case 19 ->
                "Név";
            case 20 ->
                "Eftirnafn";
            case 21 ->
                "Nama";
            case 22 ->
                "Nome";
            case 23 ->
                "名称";
            case 24 ->
                "ឈ្មោះ";
            case 25 ->
                "Izina";
            case 26 ->
                "이름";
            case 27 ->
                "Vārds";
            case 28 ->
                "Vardas";
            default ->
                "Name";
        };
    }

    /**
     * Appends formattedBalance unchanged after the label, so currency formatting and number
     * formatting must already be applied by the caller. A null argument is concatenated as the
     * text "null".
     */
    @Override
    public final String balanceLabel(final String formattedBalance) {
        return switch (languageIndex) {
            case 0 ->
                "Balanca aktuale: " + formattedBalance;
            case 1 ->
                "Actual balance: " + formattedBalance;
            case 2 ->
                "الرصيد الفعلي: " + formattedBalance;
            case 3 ->
                "Твоят баланс: " + formattedBalance;
            case 4 ->
                "လက်ကျန်ငွေ- " + formattedBalance;
            case 5 ->
                "实际余额：" + formattedBalance;
            case 6 ->
                "實際餘額：" + formattedBalance;
            case 7 ->
                "Stvarno stanje: " + formattedBalance;
            case 8 ->
                "Zůstatek účtu: " + formattedBalance;
            case 9 ->
                "Aktuel saldo: " + formattedBalance;
            case 10 ->
                "Werkelijk saldo: " + formattedBalance;
            case 12 ->
                "Tegelik saldo: " + formattedBalance;
            case 13 ->
                "Käytettävissä oleva saldo: " + formattedBalance;
            // The no-break space before the colon keeps the colon attached to the label, matching
            // the French arm of cardLabel.
            case 14 ->
                "Solde actuel\u00a0: " + formattedBalance;
            case 16 ->
                "Tatsächliches Guthaben: " + formattedBalance;
            case 17 ->
                "Πραγματικό υπόλοιπο: " + formattedBalance;
            case 18 ->
                "יתרה בפועל: " + formattedBalance;
            case 19 ->
                "Tényleges egyenleg: " + formattedBalance;
            case 20 ->
                "Núverandi inneign: " + formattedBalance;
            case 21 ->
                "Saldo aktual: " + formattedBalance;
            case 22 ->
                "Saldo attuale: " + formattedBalance;
            case 23 ->
                "実際の残高：" + formattedBalance;
            case 24 ->
                "សមតុល្យជាក់ស្ដែង៖ " + formattedBalance;
            case 25 ->
                "Umubare uriho: " + formattedBalance;
            case 26 ->
                "실제 잔액: " + formattedBalance;
            case 27 ->
                "Faktiskā bilance: " + formattedBalance;
            case 28 ->
                "Faktinis likutis: " + formattedBalance;
            default ->
                "Actual balance: " + formattedBalance;
        };
    }

    /**
     * Returns a full sentence with no arguments. Index 1 has no arm here and falls to the English
     * default, like openGoPayAppLabel and nameLabel.
     */
    @Override
    public final String redirectNotice() {
        return switch (languageIndex) {
            case 0 ->
                "Nëse aplikacioni DANA nuk është instaluar në telefonin tuaj, do të ridrejtoheni në dyqanin e aplikacioneve.";
            case 2 ->
                "إذا لم يكن تطبيق DANA مثبتًا على هاتفك، فستتم إعادة توجيهك إلى متجر التطبيقات.";
            case 3 ->
                "Ако приложението DANA не е инсталирано на телефона ви, ще бъдете пренасочени към магазина за приложения.";
            case 4 ->
                "DANA  အက်ပ်ကို သင့်ဖုန်းတွင် ထည့်သွင်းမထားပါက သင်သည် အက်ပ်စတိုးသို့ ပြန်ရောက်သွားမည်။";
            case 5 ->
                "如果您的手机上没有安装 DANA 应用，系统会将您重定向到应用商店。";
            case 6 ->
                "如果您的手機尚未安裝 DANA 應用程式，系統會將您重新導向應用程式商店。";
            case 7 ->
                "Ako aplikacija dana nije instalirana na vašem telefonu, bit ćete preusmjereni u trgovinu aplikacija.";
            case 8 ->
                "Pokud nemáte aplikaci DANA nainstalovanou v telefonu, budete přesměrováni do obchodu s aplikacemi.";
            case 9 ->
                "Hvis DANA-appen ikke er installeret på din telefon, omdirigeres du til app store.";
            case 10 ->
                "Als de DANA-app niet op uw telefoon is geïnstalleerd, wordt je naar de appstore geleid.";
            case 12 ->
                "Kui DANA rakendus pole teie telefoni installitud, suunatakse teid rakenduste poodi.";
            case 13 ->
                "Jos DANA-sovellusta ei ole asennettu puhelimeesi, sinut ohjataan sovelluskauppaan.";
            case 14 ->
                "Si l'application DANA n'est pas installée sur votre téléphone, vous serez redirigé(e) vers l'App Store.";
            case 16 ->
                "Wenn die DANA-App nicht auf Ihrem Telefon installiert ist, werden Sie zum App Store weitergeleitet.";
            case 17 ->
                "Εάν η εφαρμογή DANA δεν είναι εγκατεστημένη στο τηλέφωνό σας, θα μεταφερθείτε στο κατάστημα εφαρμογών.";
            case 18 ->
                "אם אפליקציית DANA אינה מותקנת בטלפון שלכם, תופנו לחנות האפליקציות.";
            case 19 ->
                "Ha a DANA-alkalmazás nincs még telepítve a telefonodra, akkor átirányítunk az alkalmazásboltba.";
            case 20 ->
                "Ef þú ert ekki með DANA appið í símanum verður farið með þig í appverslunina.";
            case 21 ->
                "Jika aplikasi DANA belum diinstal di ponsel Anda, Anda akan dialihkan ke toko aplikasi.";
            case 22 ->
                "Se l'app DANA non è installata sul tuo telefono, visiterai l'app store.";
            case 23 ->
                "DANAアプリがインストールされていない場合は、アプリストアに移動します。";
            case 24 ->
                "ប្រសិនបើកម្មវិធី DANA មិនត្រូវបានដំឡើងនៅលើទូរសព្ទរបស់អ្នកទេ អ្នកនឹងត្រូវបានបញ្ជូនបន្តទៅកាន់ហាងកម្មវិធី។";
            case 25 ->
                "Niba porogaramu ya DANA itinjijwe muri telefone yawe, urayoborwa ahandi ku iduka rya porogaramu.";
            case 26 ->
                "휴대폰에 DANA 앱이 설치되어 있지 않은 경우 앱 스토어로 리디렉션됩니다.";
            case 27 ->
                "Ja DANA lietotne nav instalēta jūsu tālrunī, jūs tiksiet pārvirzīti uz lietotņu veikalu.";
            case 28 ->
                "Jeigu jūsų telefone neįdiegta DANA programa, būsite nukreipti į programų parduotuvę.";
            default ->
                "If the DANA app is not installed on your phone, you will be redirected to the app store.";
        };
    }
}
