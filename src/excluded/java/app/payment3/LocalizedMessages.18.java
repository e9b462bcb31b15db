package app.payment3;

/** Localized user-facing text. */
public final class LocalizedMessages implements RideTextSource {

    // Index of the language whose text is returned; unknown indices fall back to English.
    public final int languageIndex;

    /**
     * Message shown while a transaction is still pending and the wallet balance has not yet
     * refreshed; the text asks the user to wait rather than retry.
     */
    @Override
    public final String transactionPendingMessage() {
        // Selects by exact index only, so a value outside 0 to 28, including a negative one,
        // reaches the default branch rather than failing. Adding a language means adding a case
        // here and in every other method of this class, or that index silently shows English.
        switch (languageIndex) {
            case 28:
                return "Šiek tiek palaukite, kol operacija bus baigta ir jūsų piniginė bus atnaujinta.";
            case 27:
                return "Lūdzu, nedaudz uzgaidiet, lai darījums tiktu pabeigts un jūsu maks tiktu atjaunināts.";
            case 26:
                // Korean entry; the index is tied to Korean in both methods, so keep the two in
                // step when reordering.
                return "거래가 완료되고 지갑이 업데이트될 때까지 시간을 좀 줘.";
            case 25:
                return "Tegereza igihe runaka kugira ngo igikorwa kirangire n'Ikofi yawe ivugururwe.";
            case 24:
                return "សូមទុកពេលខ្លះសម្រាប់ប្រតិបត្តិការបញ្ចប់ ហើយកាបូបរបស់អ្នកសម្រាប់ធ្វើបច្ចុប្បន្នភាព។";
            case 23:
                return "取引の完了とウォレットの更新には時間がかかることがありますので、しばらくお待ちください。";
            case 22:
                return "Attendi un po' affinché la transazione venga completata e il tuo portafoglio venga aggiornato.";
            case 21:
                return "Tunggulah beberapa saat hingga transaksi selesai dan Dompet Anda diperbarui.";
            case 20:
                return "Bíddu í smá tíma á meðan færslan fer í gegn og veskið er uppfært.";
            case 19:
                return "Kérjük, várj, amíg a tranzakció teljesül és a pénztárcád frissül.";
            case 18:
                return "המתינו זמן מה עד להשלמת העסקה ולעדכון הארנק שלכם.";
            case 17:
                return "Αφήστε λίγο χρόνο για να ολοκληρωθεί η συναλλαγή και να ενημερωθεί το πορτοφόλι σας.";
            case 16:
                return "Bitte geben Sie uns etwas Zeit, damit die Transaktion abgeschlossen und Ihre Wallet aktualisiert werden kann.";
            // One of the three English entries; its text matches case 1, case 11 and the default.
            case 15:
                return "Please allow some time for the transaction to complete and your Wallet to update.";
            case 14:
                return "Veuillez prévoir un certain délai pour que la transaction soit exécutée et que votre portefeuille soit mis à jour.";
            case 13:
                return "Odota jonkin aikaa, että maksutapahtuma on valmis ja lompakkosi päivittyy.";
            case 12:
                return "Palun oota veidi, kuni tehing lõpuni sooritatakse ja sinu rahakoti andmeid värskendatakse.";
            // Indices 1, 11 and 15 all return the same English sentence, so the same string must
            // change in four places to stay consistent.
            case 11:
                return "Please allow some time for the transaction to complete and your Wallet to update.";
            case 10:
                return "Het kan even duren voordat de transactie is voltooid en je wallet is bijgewerkt.";
            case 9:
                return "Vent lidt tid, indtil transaktionen er fuldført, og din tegnebog er opdateret.";
            case 8:
                return "Počkejte prosím nějakou dobu na dokončení transakce a aktualizaci vaší peněženky.";
            case 7:
                return "Omogućite neko vrijeme kako bi se transakcija završila i vaš novčanik ažurirao.";
            case 6:
                // Index 6 holds Traditional Chinese and index 5 Simplified Chinese; the two
                // scripts must not be swapped between methods.
                return "請稍候一段時間以完成交易並更新您的錢包。";
            case 5:
                return "请留出一些时间以便交易完成，并等待您的钱包更新。";
            case 4:
                return "ငွေလွှဲပြောင်းမှု ပြီးမြောက်စေရန်နှင့် သင့်ပိုက်ဆံအိတ်ကို အပ်ဒိတ်လုပ်ရန် အချိန်အနည်းငယ်ပေးပါ။";
            case 3:
                return "Моля, отделете малко време, за да завърши транзакцията и вашият портфейл да се актуализира.";
            case 2:
                return "يُرجى السماح ببعض الوقت حتى تكتمل المعاملة ويتم تحديث محفظتك.";
            case 1:
                return "Please allow some time for the transaction to complete and your Wallet to update.";
            case 0:
                return "Lejoni pak kohë që transaksioni të përfundojë dhe portofoli juaj të përditësohet.";
            // Keep this text identical to cases 1, 11 and 15, so an unmapped index reads the same
            // as the English entries.
            default:
                return "Please allow some time for the transaction to complete and your Wallet to update.";
        }
    }

    /**
     * Message for a rejected Brazilian CNPJ or CPF document number. The CNPJ/CPF acronym stays
     * untranslated in every language because it names the document itself.
     */
    @Override
    public final String invalidDocumentMessage() {
        // Uses the same index-to-language mapping as the pending message, so index 0 is Albanian
        // and index 28 is Lithuanian in both methods; a shift in one method alone would pair the
        // languages wrongly.
        switch (languageIndex) {
            case 28:
                return "Neteisingas CNPJ / CPF numeris. Patikrinkite jį arba naudokite kitą";
            case 27:
                return "Nepareizs CNPJ/CPF numurs. Lūdzu, pārbaudiet to vai izmantojiet citu";
            case 26:
                return "CNPJ/CPF 번호가 잘못되었습니다. 확인하거나 다른 번호를 사용하세요.";
            case 25:
                return "Umubare wa CNPJ/CPF utari wo. Wugenzure cyangwa ukoreshe undi";
            case 24:
                return "លេខ CNPJ/CPF មិនត្រឹមត្រូវ។ សូមពិនិត្យមើលវា ឬប្រើមួយផ្សេងទៀត";
            case 23:
                return "CNPJ/CPF番号が正しくありません。確認するか、別の番号を使用してください。";
            case 22:
                return "Numero CNPJ/CPF errato. Controllalo o usane un altro";
            case 21:
                return "Nomor CNPJ/CPF salah. Silakan periksa atau gunakan yang lain";
            case 20:
                return "Rangt CNPJ/CPF númer. Leiðréttu það eða notaðu annað númer";
            case 19:
                return "Helytelen CNPJ/CPF szám. Ellenőrizze vagy használjon más számot";
            case 18:
                return "מספר CNPJ/CPF שגוי. נא לבדוק אותו ולהשתמש שמספר אחר.";
            case 17:
                return "Λάθος αριθμός CNPJ/CPF. Ελέγξτε τον ή χρησιμοποιήστε άλλον.";
            case 16:
                return "CNPJ/CPF-Nummer falsch. Bitte überprüfen Sie die Nummer oder verwenden Sie eine andere Nummer.";
            case 15:
                return "Incorrect CNPJ/CPF number. Please check it or use another one";
            case 14:
                return "Numéro CNPJ/CPF incorrect. Veuillez le vérifier ou en utiliser un autre";
            case 13:
                return "Virheellinen CNPJ/CP-numero. Tarkista numero tai käytä toista.";
            case 12:
                return "Vale CNPJ-i/CPF-i number. Palun kontrollige seda või kasutage teist numbrit";
            case 11:
                return "Incorrect CNPJ/CPF number. Please check it or use another one";
            case 10:
                return "Onjuist CNPJ/CPF-nummer. Controleer het of gebruik een ander nummer";
            case 9:
                return "Forkert CNPJ/CPF-nummer. Kontroller det, eller brug et andet";
            case 8:
                return "Nesprávné číslo CNPJ/CPF. Zkontrolujte ho nebo použijte jiné";
            case 7:
                return "Netočan CNPJ/CPF broj. Provjerite ga ili koristite drugi";
            case 6:
                return "CNPJ/CPF 號碼有誤，請檢查或改用別的號碼";
            case 5:
                return "CNPJ/CPF 号码不正确。请检查或使用其他号码";
            case 4:
                return "CNPJ/CPF နံပါတ် မမှန်ပါ။ ၎င်းကို စစ်ဆေးပါ သို့မဟုတ် အခြားတစ်ခုကို အသုံးပြုပါ";
            case 3:
                return "Грешен CNPJ/CPF номер. Моля, провери го отново или използвай друг";
            case 2:
                return "رقم CNPJ/CPF غير صحيح. يُرجى التحقق منه أو استخدام رقم آخر.";
            // Keep this identical to cases 11 and 15 and to the default, so every English entry
            // shows the same sentence.
            case 1:
                // English.
                return "Incorrect CNPJ/CPF number. Please check it or use another one";
            case 0:
                return "Numri CNPJ/CPF është i pasaktë. Ju lutemi kontrollojeni ose përdorni një tjetër";
            // Fallback for any unmapped index; keep this identical to cases 1, 11 and 15.
            default:
                return "Incorrect CNPJ/CPF number. Please check it or use another one";
        }
    }
}
