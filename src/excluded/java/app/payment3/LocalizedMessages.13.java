package app.payment3;

// Localized texts for the Pix payment screens, selected by language index.
public final class LocalizedMessages implements RideTextSource {
    /**
     * Chooses the text in every getter. Indices 0 to 28 each have their own case; any other value,
     * negative ones included, falls through to the default English text, so no getter ever throws
     * or returns null for an unknown index.
     */
    public final int languageIndex;

    /**
     * Text telling the user to copy the Pix code and paste it into a Pix-enabled app. It sits
     * above the code itself, so the wording refers to "the code below".
     */
    @Override
    public final String getCopyInstruction() {
        // Indices 1, 11 and 15 return the same English wording as the default. A new language must
        // get a case in all four getters; a getter left without one silently shows English for
        // that index while the others are translated.
        return switch (languageIndex) {
            case 0 -> "Kopjoni kodin më poshtë. Tani hapni aplikacionin tuaj me çelësin Pix, zgjidhni \"Paguaj me Pix\" dhe ngjitni këtë kod.";
            case 1 -> "Copy the code below. Now open your app with the Pix key, choose Pay with Pix, and paste this code.";
            case 2 -> "انسخ الرمز أدناه. والآن افتح تطبيقك باستخدام مفتاح Pix، واختر الدفع باستخدام Pix، والصق هذا الرمز.";
            case 3 -> "Копирай ключа по-долу. След това отвори приложението с твоят Pix ключ, избери Плати с Pix и постави кода.";
            case 4 -> "အောက်ပါကုဒ်ကို ကော်ပီကူးပါ။ ယခု Pix ကီးကိုသုံး၍ သင့်အက်ပ်ကိုဖွင့်ပါ၊ Pix ဖြင့်ပေးမည်ကိုရွေးချယ်ပြီး ဤကုဒ်ကို ကူးထည့်ပါ။";
            case 5 -> "复制下方代码。现在，使用 Pix 密钥打开您的应用，选择“使用 Pix 支付”，然后粘贴此代码。";
            case 6 -> "請複製下方的代碼。現在，請用 Pix 鍵開啟您的應用程式，選擇用 Pix 來支付，然後貼上這個代碼。";
            case 7 -> "Kopirajte kod u nastavku. Sada otvorite svoju aplikaciju Pix ključem, odaberite Plati pomoću Pix i zalijepite ovaj kod.";
            case 8 -> "Zkopírujte níže uvedený kód. Nyní otevřete aplikaci pomocí Pix klíče, vyberte možnost Zaplatit pomocí Pix a vložte tento kód.";
            case 9 -> "Kopier koden nedenfor. Åbn nu din app med Pix-nøglen, vælg Betal med Pix, og indsæt denne kode.";
            case 10 -> "Kopieer de onderstaande code. Open nu je app met de Pix-toets, kies Betalen met Pix en plak deze code.";
            case 11 -> "Copy the code below. Now open your app with the Pix key, choose Pay with Pix, and paste this code.";
            case 12 -> "Kopeeri allolev kood. Seejärel ava rakendus Pixi võtmega, tee valik \"Maksa Pixi kaudu\" ja kleebi see kood.";
            case 13 -> "Kopioi alla oleva koodi ja avaa sitten sovelluksesi Pix-avaimella. Valitse maksaminen Pixillä ja liitä tämä koodi.";
            case 14 -> "Copiez le code ci-dessous. Ouvrez maintenant votre application avec la clé Pix, choisissez Payer avec Pix et collez ce code.";
            case 15 -> "Copy the code below. Now open your app with the Pix key, choose Pay with Pix, and paste this code.";
            case 16 -> "Kopieren Sie den unten stehenden Code. Öffnen Sie jetzt Ihre App mit der Pix-Taste, wählen Sie \"Bezahlen mit Pix\" und fügen Sie diesen Code ein.";
            case 17 -> "Αντιγράψτε τον παρακάτω κωδικό. Τώρα ανοίξτε την εφαρμογή σας με το κλειδί Pix, επιλέξτε Πληρωμή με Pix και επικολλήστε αυτόν τον κωδικό.";
            case 18 -> "העתיקו את הקוד שלהלן, ואז פתחו את האפליקציה עם מפתח ה-Pix, בחרו ב״תשלום באמצעות Pix״ והדביקו את הקוד הזה.";
            case 19 -> "Másold be az alábbi kódot. Most nyisd meg az alkalmazást a Pix kulccsal, válaszd a Pay with Pix lehetőséget, és illeszd be ezt a kódot.";
            case 20 -> "Afritaðu kóðann hér fyrir neðan. Opnaðu forritið með Pix lykilnum, veldu Borga með Pix og límdu þennan kóða.";
            case 21 -> "Salin kode di bawah ini. Lalu, bukalah aplikasi Anda dengan kunci Pix, pilih Bayar dengan Pix, kemudian masukkan kode ini.";
            case 22 -> "Copia il codice qui sotto. Ora apri la tua app con la chiave Pix, scegli Paga con Pix e incolla questo codice.";
            case 23 -> "以下のコードをコピーしてください。Pixキーでアプリを開き、Pixで支払いを選択し、このコードを貼り付けます。";
            case 24 -> "ចម្លងកូដខាងក្រោម។ សូមបើកកម្មវិធីរបស់អ្នកដោយប្រើកូដ Pix ជ្រើសរើស \"ទូទាត់តាម Pix\" រួចដាក់បញ្ចូលកូដនេះ។";
            case 25 -> "Koporora kode ahakurikira. Ubu, fungura porogaramu yawe ukoresheje urufunguzo rwa Pix, hitamo Kwishyura ukoresheje Pix maze womeke iyi kode.";
            case 26 -> "아래 코드를 복사합니다. 이제 Pix 키로 앱을 열고 Pix로 결제를 선택한 다음 이 코드를 붙여넣습니다.";
            case 27 -> "Nokopējiet zemāk redzamo kodu. Tagad atveriet savu lietojumprogrammu ar Pix atslēgu, izvēlieties Maksāt ar Pix un ielīmējiet šo kodu.";
            case 28 -> "Nukopijuokite toliau pateiktą kodą. Tada atidarykite programą naudodami „Pix“ raktą, pasirinkite „Mokėti naudojant „Pix“ ir įklijuokite šį kodą.";
            default -> "Copy the code below. Now open your app with the Pix key, choose Pay with Pix, and paste this code.";
        };
    }

    /**
     * Label for the fines section. Entries are short nouns fitted to a label, so a replacement
     * should stay about as short as the current one for the same index.
     */
    @Override
    public final String getFinesLabel() {
        return switch (languageIndex) {
            case 0 -> "Gjobat";
            case 1 -> "Fines";
            case 2 -> "الغرامات";
            case 3 -> "Глоби";
            case 4 -> "ဒဏ်ကြေးများ";
            case 5 -> "罚款";
            case 6 -> "罰款";
            case 7 -> "Kazne";
            case 8 -> "Pokuty";
            case 9 -> "Bøder";
            case 10 -> "Boetes";
            case 11 -> "Fines";
            case 12 -> "Trahvid";
            case 13 -> "Virhemaksut";
            case 14 -> "Amendes";
            case 15 -> "Fines";
            case 16 -> "Strafen";
            case 17 -> "Πρόστιμα";
            case 18 -> "קנס";
            case 19 -> "Bírságok";
            case 20 -> "Sektir";
            case 21 -> "Denda";
            case 22 -> "Tariffe";
            case 23 -> "罰金";
            case 24 -> "ការផាកពិន័យ";
            case 25 -> "Amande";
            case 26 -> "벌금";
            case 27 -> "Sodi";
            case 28 -> "Baudos";
            default -> "Fines";
        };
    }

    /**
     * Label for the payments section. Indices 5 and 6 hold the same string, and so do 1, 11, 15
     * and the default; repeats like these are expected and are not a cue to merge cases.
     */
    @Override
    public final String getPaymentsLabel() {
        return switch (languageIndex) {
            case 0 -> "Pagesat";
            case 1 -> "Payments";
            case 2 -> "المدفوعات";
            case 3 -> "Плащания";
            case 4 -> "ငွေပေးချေမှုများ";
            case 5 -> "付款";
            case 6 -> "付款";
            case 7 -> "Plaćanja";
            case 8 -> "Platby";
            case 9 -> "Betalinger";
            case 10 -> "Betalingen";
            case 11 -> "Payments";
            case 12 -> "Maksed";
            case 13 -> "Maksut";
            case 14 -> "Paiements";
            case 15 -> "Payments";
            case 16 -> "Zahlungen";
            case 17 -> "Πληρωμές";
            case 18 -> "תשלום";
            case 19 -> "Fizetések";
            case 20 -> "Greiðslur";
            case 21 -> "Pembayaran";
            case 22 -> "Pagamenti";
            case 23 -> "支払い";
            case 24 -> "ការទូទាត់";
            case 25 -> "Ubwishyu";
            case 26 -> "결제";
            case 27 -> "Maksājumi";
            case 28 -> "Mokėjimai";
            default -> "Payments";
        };
    }

    /**
     * Notice that identity verification is required once. Like the other getters, an index outside
     * 0 to 28 falls back to the English default.
     */
    @Override
    public final String getIdentityVerificationNotice() {
        return switch (languageIndex) {
            case 0 -> "Kërkohet verifikimi identitetit vetëm një herë";
            case 1 -> "One-time identity verification required";
            // The Arabic text embeds two combining marks as Unicode escapes inside the word. Keep
            // them as escapes when editing, because retyping the word can drop or reorder the
            // marks and change how it displays.
            case 2 -> "يلزم التحق\u0651\u064fق من الهوية لمرة واحدة";
            case 3 -> "Изисква се еднократна проверка на идентичността";
            case 4 -> "တစ်ကြိမ်တည်းသော ကိုယ်ပိုင်အထောက်အထားစစ်ဆေးမှု လိုအပ်သည်";
            case 5 -> "需要进行一次性身份验证";
            case 6 -> "需要一次性身分驗證";
            case 7 -> "Potrebna je jednokratna provjera identiteta";
            case 8 -> "Proveďte jednorázové ověření identity";
            case 9 -> "Engangsidentitetsbekræftelse påkrævet";
            case 10 -> "Eenmalige identiteitsverificatie vereist";
            case 11 -> "One-time identity verification required";
            case 12 -> "Vajalik on ühekordne isikusamasuse kontroll";
            case 13 -> "Kertaluonteinen henkilöllisyyden vahvistus vaaditaan";
            case 14 -> "Vérification d'identité unique requise";
            case 15 -> "One-time identity verification required";
            case 16 -> "Einmalige Identitätsüberprüfung erforderlich";
            case 17 -> "Απαιτείται επαλήθευση ταυτότητας μία φορά";
            case 18 -> "נדרש אימות זהות חד-פעמי";
            case 19 -> "Egyszeri személyazonosság-ellenőrzés szükséges";
            case 20 -> "Einskiptis auðkenningar krafist";
            case 21 -> "Diperlukan verifikasi identitas satu kali";
            case 22 -> "È richiesta la verifica dell'identità una tantum";
            case 23 -> "一度限りの本人確認が必要です";
            case 24 -> "ការផ្ទៀងផ្ទាត់អត្តសញ្ញាណតែម្តងត្រូវបានទាមទារ";
            case 25 -> "Igenzura ry'umwirondoro rikorwa rimwe rirakenewe";
            case 26 -> "일회성 신원 확인이 필요합니다";
            case 27 -> "Nepieciešama vienreizēja identitātes verifikācija";
            case 28 -> "Reikalingas vienkartinis tapatybės patvirtinimas";
            default -> "One-time identity verification required";
        };
    }

}
