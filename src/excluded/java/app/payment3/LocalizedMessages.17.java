package app.payment3;

/**
 * Holds the instruction text and the notification title, each returned in the language
 * selected by languageIndex.
 */
public final class LocalizedMessages implements StringSource {

    /**
     * Selects the language for every getter; read on each call, so one instance always answers in
     * the same language. Values 0 through 28 have their own text, and any other value falls back
     * to English.
     */
    public final int languageIndex;

    @Override
    public final String getInstructions2() {
        // Cases are listed in no numeric order, so a language is found by its number, not its
        // position. Indexes 1, 11 and 15 carry the same English text as the default, so only an
        // index outside 0 to 28 needs the default to produce English.
        switch (languageIndex) {
            // The Arabic and Hebrew texts are right-to-left but keep "SMS" or "Fawry" in Latin
            // script, so the view that shows them must handle mixed-direction text.
            case 2: return "انسخ الرمز أدناه أو الرمز الذي تم إرساله إلى رقم هاتفك في رسالة SMS، ثم استخدم تطبيق \"فوري\" أو نقطة الخدمة لتطبيق هذا الرمز والموافقة على الدفع.";
            case 18: return "העתיקו את הקוד שלהלן או את הקוד שנשלח למספר הטלפון שלכם באמצעות הודעת SMS. לאחר מכן השתמשו באפליקציית Fawry או בנקודת השירות כדי להחיל את הקוד הזה ולאשר את התשלום.";
            case 28: return "Nukopijuokite toliau pateiktą kodą arba SMS kodą, išsiųstą jūsų telefono numeriu. Tada naudokitės „Fawry“ programėle arba paslaugos punktu, kad pritaikytumėte šį kodą ir patvirtintumėte mokėjimą.";
            case 20: return "Afritaðu kóðann hér fyrir neðan eða SMS kóðann sem var sendur á símanúmerið þitt. Notaðu síðan Fawry forritið eða þjónustustaðinn til að nota kóðann og samþykkja greiðsluna.";
            case 22: return "Copia il codice qui riportato o il codice SMS che è stato inviato al tuo numero di telefono. Quindi utilizza l'app Fawry o il punto di servizio per applicare questo codice e approvare il pagamento.";
            case 26: return "아래 코드 또는 휴대폰 번호로 전송된 SMS 코드를 복사하세요. 그런 다음 Fawry 앱 또는 서비스 포인트를 사용하여 이 코드를 적용하고 결제를 승인하세요.";
            case 19: return "Másold ki a lenti kódot vagy a telefonszámodra küldött SMS-kódot. Használd a kódot a Fawry-alkalmazásban vagy a szolgáltatási ponton, és hagyd jóvá a fizetést.";
            case 21: return "Salin kode di bawah ini atau kode SMS yang telah dikirim ke nomor telepon Anda. Kemudian, gunakan aplikasi Fawry Anda atau titik layanan untuk menerapkan kode ini dan menyetujui pembayaran.";
            // Indexes 6 and 5 are different Chinese scripts; their texts differ even though both
            // notification titles are the same.
            case 6: return "複製下方的代碼或者已傳送至您電話號碼中的簡訊代碼。然後使用您的 Fawry 應用程式或服務點來套用該代碼並核准付款。";
            case 5: return "复制下方代码或已发送到您的手机号的短信代码。然后，使用您的 Fawry 应用或服务点应用此代码并批准付款。";
            case 13: return "Kopioi alla oleva koodi tai puhelinnumeroosi lähetetty tekstiviestikoodi. Käytä sitten Fawry-sovellusta tai palvelupistettä tämän koodin käyttämiseen ja maksun hyväksymiseen.";
            case 14: return "Copiez le code ci-dessous ou le code SMS qui a été envoyé à votre numéro de téléphone. Utilisez ensuite votre application Fawry ou le point de service pour appliquer ce code et approuver le paiement.";
            case 24: return "ចម្លងលេខកូដខាងក្រោម ឬលេខកូដសារដែលបានផ្ញើទៅកាន់លេខទូរសព្ទរបស់អ្នក។ បន្ទាប់មកប្រើកម្មវិធី Fawry របស់អ្នក ឬទីតាំងសេវាកម្ម ដើម្បីអនុវត្តលេខកូដនេះ និងយល់ព្រមលើការទូទាត់។";
            case 16: return "Kopieren Sie den unten stehenden Code oder den SMS-Code, der an Ihre Telefonnummer gesendet wurde. Verwenden Sie dann Ihre Fawry-App oder den Servicepunkt, um diesen Code anzuwenden und die Zahlung zu bestätigen.";
            case 3: return "Копирайте кода по-долу или SMS кода, който е изпратен на вашия телефонен номер. След това използвайте приложението си Fawry или точката за обслужване, за да приложите този код и да одобрите плащането.";
            case 7: return "Kopirajte donji kod ili SMS kod koji je poslan na Vaš telefonski broj. Zatim upotrijebite svoju aplikaciju Fawry ili servisnu točku za primjenu ovog koda i odobrenje plaćanja.";
            case 27: return "Kopējiet kodu zemāk vai SMS kodu, kas tika nosūtīts uz jūsu tālruņa numuru. Pēc tam izmantojiet savu Fawry lietotni vai pakalpojuma punktu, lai izmantotu šo kodu un apstiprinātu maksājumu.";
            case 1: return "Copy the code below or the SMS code that has been sent to your phone number. Then use your Fawry app or the service point to apply this code and approve the payment.";
            case 8: return "Zkopírujte uvedený kód nebo kód SMS, které jsme vám zaslali na vaše telefonní číslo. Následně kód použijte v aplikaci Fawry nebo na servisním místě ke schválení platby.";
            case 9: return "Kopiér nedenstående kode eller SMS-koden, der er sendt til dit telefonnummer. Brug derefter din Fawry-app eller servicepunktet til at anvende denne kode og godkende betalingen.";
            case 10: return "Kopieer de onderstaande code of de sms-code die naar uw telefoonnummer is gestuurd. Gebruik vervolgens uw Fawry-app of het servicepunt om deze code toe te passen en de betaling goed te keuren.";
            case 11: return "Copy the code below or the SMS code that has been sent to your phone number. Then use your Fawry app or the service point to apply this code and approve the payment.";
            case 15: return "Copy the code below or the SMS code that has been sent to your phone number. Then use your Fawry app or the service point to apply this code and approve the payment.";
            case 12: return "Kopeeri alltoodud kood või SMS-kood, mis saadeti sinu telefoninumbrile. Seejärel kasuta selle koodi rakendamiseks ja makse kinnitamiseks oma Fawry rakendust või teenuspunkti.";
            case 17: return "Αντιγράψτε τον παρακάτω κωδικό ή τον κωδικό SMS που έχει σταλεί στο τηλέφωνό σας. Στη συνέχεια, χρησιμοποιήστε την εφαρμογή Fawry ή το σημείο εξυπηρέτησης για να χρησιμοποιήσετε αυτόν τον κωδικό και να εγκρίνετε την πληρωμή.";
            case 23: return "以下のコードまたはお客様の電話番号に送信されたSMSコードをコピーしてください。その後、Fawryアプリまたはサービスポイントを使用してこのコードを適用し、お支払いを承認してください。";
            case 25: return "Koporora kode ikurikira cyangwa kode iri mu butumwa bugufi wohererejwe kuri nomero ya telefone yawe. Maze ukoreshe porogaramu ya Fawry cyangwa ahatangirwa serivisi kugira ngo ukoresheje iyi kode maze wemeze ubwishyu.";
            case 4: return "အောက်ပါကုဒ် သို့မဟုတ် သင့်ဖုန်းနံပါတ်သို့ ပေးပို့ထားသော SMS ကုဒ်ကို ကူးယူပါ။ ထို့နောက် ဤကုဒ်ကို သုံးပြီး ငွေပေးချေမှုကို အတည်ပြုရန် သင်၏ Fawry အက်ပ် သို့မဟုတ် ဝန်ဆောင်မှုပွိုင့်ကို အသုံးပြုပါ။";
            case 0: return "Kopjoni kodin më poshtë ose kodin SMS që është dërguar në numrin tuaj të telefonit. Më pas përdorni aplikacionin tuaj Fawry ose pikën e shërbimit për të aplikuar këtë kod dhe për të miratuar pagesën.";
            // Unknown or negative indexes land here, so this method never returns null and never
            // throws for any int.
            default: return "Copy the code below or the SMS code that has been sent to your phone number. Then use your Fawry app or the service point to apply this code and approve the payment.";
        }
    }

    @Override
    public final String getNotificationTitle() {
        // Must use the same index-to-language mapping as getInstructions2, or a notification title
        // and its instructions would appear in different languages. For example, index 9 gives
        // Danish in both methods.
        switch (languageIndex) {
            // Indexes 5, 6 and 23 share this title because the text is written the same in each
            // language's script.
            case 5: return "通知";
            case 1: return "Notifications";
            case 17: return "Ειδοποιήσεις";
            case 2: return "الإشعارات";
            // Indexes 1, 11, 14 and 15 return the same word "Notifications". Index 14 is French
            // here, while index 11 and index 15 get English in both methods.
            case 15: return "Notifications";
            case 11: return "Notifications";
            case 20: return "Tilkynningar";
            case 18: return "התראות";
            case 14: return "Notifications";
            case 7: return "Obavijesti";
            case 8: return "Oznámení";
            case 6: return "通知";
            case 9: return "Notifikationer";
            case 10: return "Meldingen";
            case 28: return "Pranešimai";
            case 21: return "Notifikasi";
            case 22: return "Notifiche";
            case 23: return "通知";
            case 24: return "ការជូនដំណឹង";
            case 3: return "Известия";
            case 25: return "Amamenyesha";
            case 26: return "알림";
            case 19: return "Értesítések";
            case 16: return "Benachrichtigungen";
            case 27: return "Paziņojumi";
            case 12: return "Teavitused";
            case 13: return "Ilmoitukset";
            case 4: return "အသိပေးချက်များ";
            case 0: return "Njoftime";
            // As with the instructions, any index outside 0 to 28 gets English, so a caller never
            // receives null.
            default: return "Notifications";
        }
    }
}
