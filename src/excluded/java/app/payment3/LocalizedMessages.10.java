package app.payment3;

/**
 * Localized message lookups for the app-version, wallet-added, transaction-fee and
 * minimum-amount texts, chosen by the language index.
 */
public final class LocalizedMessages implements StringSource {

    /**
     * Index that selects the translation in every method here; each switch maps 0 to 28 to its own
     * text, and any other value, negative included, takes the English default branch rather than
     * failing.
     */
    public final int languageIndex;

    /**
     * Returns a fixed full sentence, so callers get a complete message and append nothing to it.
     */
    @Override
    public final String outdatedVersionMessage() {
        return switch (languageIndex) {
            case 0 -> "Versioni i aplikacionit tuaj është i vjetëruar. Ju lutemi përditësojeni në versionin më të fundit që të vazhdoni të përdorni të gjitha veçoritë.";
            case 1 -> "Your app version is out of date. Please update to the latest version to continue using all features.";
            case 2 -> "إصدار تطبيقك قديم. يُرجى التحديث إلى الإصدار الأخير لمواصلة استخدام جميع الميزات.";
            case 3 -> "Версията на приложението ви е остаряла. Моля, актуализирайте до най-новата версия, за да продължите да използвате всички функции.";
            // Written as Unicode escapes rather than literal characters; the escapes are decoded
            // when the source is compiled, so the runtime string is the same as if typed directly,
            // and edits must keep each escape intact.
            case 4 -> "\u101e\u1004\u1037\u103a\u1021\u1000\u103a\u1015\u103a\u1017\u102c\u1038\u101b\u103e\u1004\u103a\u1038\u101e\u100a\u103a \u1021\u1015\u103a\u1012\u102d\u1010\u103a\u1019\u1016\u103c\u1005\u103a\u1010\u1031\u102c\u1037\u1015\u102b\u104b \u101c\u102f\u1015\u103a\u1006\u1031\u102c\u1004\u103a\u1001\u103b\u1000\u103a\u1021\u102c\u1038\u101c\u102f\u1036\u1038\u1000\u102d\u102f \u1006\u1000\u103a\u101c\u1000\u103a\u1021\u101e\u102f\u1036\u1038\u1015\u103c\u102f\u101b\u1014\u103a \u1014\u1031\u102c\u1000\u103a\u1006\u102f\u1036\u1038\u1015\u1031\u102b\u103a\u1017\u102c\u1038\u101b\u103e\u1004\u103a\u1038\u101e\u102d\u102f\u1037 \u1021\u1015\u103a\u1012\u102d\u1010\u103a\u101c\u102f\u1015\u103a\u1015\u102b\u104b";
            case 5 -> "您的应用版本已过时。请更新至最新版本以继续使用所有功能。";
            case 6 -> "您的應用程式版本已過時。請更新至最新版本以繼續使用所有功能。";
            case 7 -> "Verzija vaše aplikacije je zastarjela. Ažurirajte na najnoviju verziju za nastavak korištenja svih značajki.";
            case 8 -> "Verze vaší aplikace je zastaralá. Proveďte aktualizaci na nejnovější verzi, ať můžete dál využívat všechny funkce.";
            case 9 -> "Din app-version er forældet. Opdater til den nyeste version for at fortsætte med at bruge alle funktioner.";
            case 10 -> "De appversie is verouderd. Werk bij naar de nieuwste versie om alle functies te kunnen blijven gebruiken.";
            // Indexes 1, 11 and 15 and the default all carry the same English text in every
            // method, so a change to the English wording has to be made in all four places to stay
            // consistent.
            case 11 -> "Your app version is out of date. Please update to the latest version to continue using all features.";
            case 12 -> "Sinu rakenduse versioon on aegunud. Kõigi funktsioonide kasutamise jätkamiseks värskenda rakendus uusimale versioonile.";
            case 13 -> "Sovelluksesi versio on vanhentunut. Päivitä uusimpaan versioon jatkaaksesi kaikkien ominaisuuksien käyttöä.";
            case 14 -> "La version de votre application est obsolète. Veuillez la mettre à jour pour continuer à utiliser toutes les fonctionnalités.";
            case 15 -> "Your app version is out of date. Please update to the latest version to continue using all features.";
            case 16 -> "Ihre App-Version ist veraltet. Bitte aktualisieren Sie auf die neueste Version, um weiterhin alle Funktionen nutzen zu können.";
            case 17 -> "Η έκδοση της εφαρμογής σας είναι ξεπερασμένη. Κάντε αναβάθμιση στην τελευταία έκδοση για να συνεχίσετε να χρησιμοποιείτε όλες τις λειτουργίες.";
            case 18 -> "גרסת האפליקציה שלכם אינה עדכנית. עדכנו אותה לגרסה העדכנית ביותר כדי להמשיך להשתמש בכל התכונות.";
            case 19 -> "Az alkalmazásod verziója elavult. Kérjük, frissíts a legújabb verzióra, hogy továbbra is használhasd az összes funkciót.";
            case 20 -> "Útgáfa forritsins er úrelt. Uppfærðu í nýjustu útgáfuna til að halda áfram að nota alla eiginleikana.";
            case 21 -> "Versi aplikasi Anda sudah usang. Perbarui ke versi terbaru agar dapat terus menggunakan semua fitur.";
            case 22 -> "La versione della tua app non è aggiornata. Aggiorna alla versione più recente per continuare a utilizzare tutte le funzionalità.";
            case 23 -> "アプリのバージョンが古いようです。すべての機能を引き続きご利用いただくには、最新バージョンにアップデートしてください。";
            case 24 -> "កំណែកម្មវិធីរបស់អ្នកហួសសម័យហើយ។ សូមធ្វើការអាប់ដេតទៅកំណែចុងក្រោយបំផុត ដើម្បីបន្តប្រើប្រាស់មុខងារទាំងអស់បាន។";
            case 25 -> "Verisiyo ya porogaramu yawe ntikijyanye n'igihe. Vugurura ujye kuri verisiyo iheruka kugira ngo ukomeze gukoresha ibiranga byose.";
            case 26 -> "앱 버전이 오래되었습니다. 모든 기능을 계속 사용하려면 최신 버전으로 업데이트하세요.";
            case 27 -> "Jūsu lietotnes versija ir novecojusi. Lūdzu, atjauniniet uz jaunāko verisju, lai turpinātu izmantot visas funkcijas.";
            case 28 -> "Jūsų programos versija yra pasenusi. Atnaujinkite į naujausią versiją, kad galėtumėte toliau naudotis visomis funkcijomis.";
            default -> "Your app version is out of date. Please update to the latest version to continue using all features.";
        };
    }

    /**
     * Returns a phrase rather than a sentence; it carries no amount or item name, so the caller
     * supplies whatever was added and decides where the phrase goes.
     */
    @Override
    public final String walletAddedMessage() {
        return switch (languageIndex) {
            case 0 -> "u shtu në portofolin tuaj";
            case 1 -> "added to your wallet";
            case 2 -> "تمت الإضافة إلى محفظتك";
            case 3 -> "е добавен в портфейла";
            case 4 -> "\u101e\u1004\u1037\u103a\u1015\u102d\u102f\u1000\u103a\u1006\u1036\u1021\u102d\u1010\u103a\u1011\u1032 \u1011\u100a\u1037\u103a\u1011\u102c\u1038\u101e\u100a\u103a";
            case 5 -> "已记入您的钱包";
            case 6 -> "已新增至錢包";
            case 7 -> "dodano u Vaš novčanik";
            case 8 -> "přidáno do vaší peněženky";
            case 9 -> "føjet til din tegnebog";
            case 10 -> "toegevoegd aan je wallet";
            case 11 -> "added to your wallet";
            case 12 -> "lisati sinu rahakotti";
            case 13 -> "on lisätty lompakkoosi";
            case 14 -> "ajouté à votre portefeuille";
            case 15 -> "added to your wallet";
            case 16 -> "Ihrer Wallet hinzugefügt";
            case 17 -> "προστέθηκε στο πορτοφόλι σας";
            case 18 -> "נוספו לארנק שלכם";
            case 19 -> "betéve a pénztárcába";
            case 20 -> "bætt við veskið þitt";
            case 21 -> "ditambahkan ke dompet Anda";
            case 22 -> "aggiunto al portafoglio";
            case 23 -> "財布に追加";
            case 24 -> "បានបញ្ចូលទៅកាបូបរបស់អ្នក";
            case 25 -> "yongewe kuri konti yawe y'ikofi";
            case 26 -> "지갑에 추가";
            case 27 -> "ieskaitīts jūsu makā";
            case 28 -> "jūsų piniginė papildyta";
            default -> "added to your wallet";
        };
    }

    /**
     * The fee text is appended after the label unchanged, with no formatting or currency added
     * here, so the caller must pass an already formatted value; a null argument is concatenated as
     * the text "null" rather than throwing.
     */
    @Override
    public final String transactionFeeMessage(final String transactionFee) {
        return switch (languageIndex) {
            case 0 -> "Tarifa e transaksionit " + transactionFee;
            case 1 -> "Transaction fee " + transactionFee;
            case 2 -> "رسوم المعاملة " + transactionFee;
            case 3 -> "Такса за транзакция " + transactionFee;
            case 4 -> "ငွေလွှဲခ " + transactionFee;
            case 5 -> "交易费用 " + transactionFee;
            case 6 -> "交易費用 " + transactionFee;
            case 7 -> "Naknada za transakciju " + transactionFee;
            case 8 -> "Poplatek za transakci " + transactionFee;
            case 9 -> "Transaktionsgebyr " + transactionFee;
            case 10 -> "Transactiekosten " + transactionFee;
            case 11 -> "Transaction fee " + transactionFee;
            case 12 -> "Tehingutasu " + transactionFee;
            case 13 -> "Tapahtumamaksu " + transactionFee;
            // The separator is a no-break space before the colon, so the colon cannot wrap onto a
            // new line apart from the label; this differs from the plain space used in index 14 of
            // minimumAmountMessage.
            case 14 -> "Frais de transaction\u00a0: " + transactionFee;
            case 15 -> "Transaction fee " + transactionFee;
            case 16 -> "Transaktionsgebühr " + transactionFee;
            case 17 -> "Τέλος συναλλαγής " + transactionFee;
            case 18 -> "עמלת עסקה " + transactionFee;
            case 19 -> "Tranzakciós díj " + transactionFee;
            case 20 -> "Færslugjald " + transactionFee;
            case 21 -> "Biaya transaksi " + transactionFee;
            case 22 -> "Commissione di transazione " + transactionFee;
            // Index 23 joins label and fee with no space between them, unlike the other indexes,
            // so the fee follows the label directly.
            case 23 -> "取引手数料" + transactionFee;
            case 24 -> "ថ្លៃប្រតិបត្តិការ " + transactionFee;
            case 25 -> "Amafaranga y'igikorwa " + transactionFee;
            case 26 -> "거래 수수료 " + transactionFee;
            case 27 -> "Komisijas maksa " + transactionFee;
            case 28 -> "Operacijos mokestis " + transactionFee;
            default -> "Transaction fee " + transactionFee;
        };
    }

    /**
     * As with the fee, the amount is inserted verbatim, with null becoming the text "null", and
     * the caller owns its formatting.
     */
    @Override
    public final String minimumAmountMessage(final String minimumAmount) {
        return switch (languageIndex) {
            case 0 -> "Shuma minimale " + minimumAmount;
            case 1 -> "Minimum amount " + minimumAmount;
            // Index 2 adds a colon before the amount, so its layout differs from the fee message
            // in the same language.
            case 2 -> "الحد الأدنى للمبلغ: " + minimumAmount;
            case 3 -> "Минимална сума " + minimumAmount;
            case 4 -> "အနည်းဆုံးပမာဏ " + minimumAmount;
            case 5 -> "最低金额 " + minimumAmount;
            case 6 -> "最低額度 " + minimumAmount;
            case 7 -> "Najmanji iznos " + minimumAmount;
            case 8 -> "Minimální částka " + minimumAmount;
            case 9 -> "Minimumsbeløb " + minimumAmount;
            case 10 -> "Minimumbedrag " + minimumAmount;
            case 11 -> "Minimum amount " + minimumAmount;
            case 12 -> "Miinimumsumma on " + minimumAmount;
            case 13 -> "Vähimmäissumma " + minimumAmount;
            case 14 -> "Montant minimal : " + minimumAmount;
            case 15 -> "Minimum amount " + minimumAmount;
            case 16 -> "Mindestbetrag " + minimumAmount;
            case 17 -> "Ελάχιστο ποσό " + minimumAmount;
            case 18 -> "סכום מינימלי " + minimumAmount;
            case 19 -> "Minimális összeg " + minimumAmount;
            case 20 -> "Lágmarksupphæð " + minimumAmount;
            case 21 -> "Jumlah minimum " + minimumAmount;
            case 22 -> "Importo minimo " + minimumAmount;
            // No space is placed before the amount here, matching index 23 of
            // transactionFeeMessage.
            case 23 -> "最低金額" + minimumAmount;
            case 24 -> "ចំនួនទឹកប្រាក់អប្បបរមា " + minimumAmount;
            case 25 -> "Amafaranga make ashoboka " + minimumAmount;
            case 26 -> "최소 금액 " + minimumAmount;
            case 27 -> "Minimālā summa " + minimumAmount;
            // The only template that puts the value in the middle instead of at the end; for
            // example an amount of "5 EUR" gives "Mažiausia 5 EUR suma", so callers must not
            // assume the amount is a suffix or cut the string after the label.
            case 28 -> "Mažiausia " + minimumAmount + " suma";
            default -> "Minimum amount " + minimumAmount;
        };
    }

}
