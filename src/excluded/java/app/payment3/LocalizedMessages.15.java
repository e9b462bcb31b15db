package app.payment3;

// Localized UI texts: each getter picks the string for the language index held in the field,
// with an English fallback for unknown indices.
public final class LocalizedMessages implements StringSource {

    /**
     * Selects the text in every getter. Indices with no case (including 11 and 15, and anything
     * negative or past 28) fall to the default branch, so an unknown value yields the English text
     * rather than an exception or null.
     */
    public final int languageIndex;

    /**
     * Like every getter below, this maps the same index set (0 to 28, skipping 11 and 15) with a
     * switch expression. Keep the case lists of all getters aligned when adding an index, or that
     * index will mix localized and fallback texts across labels.
     */
    @Override
    public final String getPayLabel() {
        return switch (languageIndex) {
            case 0 -> "Paguaj";
            // Index 1 returns the same text as the default branch. Removing this case would not
            // change its output, but keeping it lists every supported index explicitly.
            case 1 -> "Pay";
            case 2 -> "الدفع";
            case 3 -> "Захрани";
            case 4 -> "ပေးချေမည်";
            // Cases 5 and 6 return identical strings here, while the other getters return distinct
            // texts for them. A change to one does not carry over to the other.
            case 5 -> "付款";
            case 6 -> "付款";
            case 7 -> "Plati";
            case 8 -> "Zaplatit";
            case 9 -> "Betal";
            case 10 -> "Betalen";
            case 12 -> "Maksa";
            case 13 -> "Maksa";
            case 14 -> "Payer";
            case 16 -> "Bezahlen";
            case 17 -> "Πληρωμή";
            case 18 -> "תשלום";
            case 19 -> "Fizetés";
            case 20 -> "Borga";
            case 21 -> "Bayar";
            case 22 -> "Paga";
            case 23 -> "給与";
            case 24 -> "ទូទាត់";
            case 25 -> "Kwishyura";
            case 26 -> "결제";
            case 27 -> "Maksāt";
            case 28 -> "Mokėti";
            // The fallback text must stay equal to the case-1 text so unknown indices look the
            // same as index 1.
            default -> "Pay";
        };
    }

    @Override
    public final String getPaymentSourceLabel() {
        return switch (languageIndex) {
            case 0 -> "Burimi i pagesës";
            case 1 -> "Payment source";
            case 2 -> "مصدر الدفع";
            case 3 -> "Захранен чрез";
            case 4 -> "ငွေပေးချေမှုအရင်းအမြစ်";
            case 5 -> "付款来源";
            case 6 -> "付款來源";
            case 7 -> "Izvor plaćanja";
            case 8 -> "Zdroj platby";
            case 9 -> "Betalingskilde";
            case 10 -> "Betalingsbron";
            case 12 -> "Makseviis";
            case 13 -> "Maksulähde";
            case 14 -> "Source du paiement";
            case 16 -> "Zahlungsquelle";
            case 17 -> "Μέσο αναπλήρωσης";
            case 18 -> "מקור התשלום";
            case 19 -> "Fizetés forrása";
            case 20 -> "Greiðslumáti";
            case 21 -> "Sumber pembayaran";
            case 22 -> "Fonte di pagamento";
            case 23 -> "支払先";
            case 24 -> "ប្រភពការទូទាត់";
            case 25 -> "Uburyo bw'ubwishyu";
            case 26 -> "결제 출처";
            case 27 -> "Maksājumu avots";
            case 28 -> "Mokėjimo šaltinis";
            default -> "Payment source";
        };
    }

    @Override
    public final String getWalletReceivesLabel() {
        return switch (languageIndex) {
            case 0 -> "Portofoli juaj merr";
            case 1 -> "Your wallet receives";
            case 2 -> "ستحصل في محفظتك على";
            case 3 -> "Ще получиш в Портфейла си";
            case 4 -> "သင့်ပိုက်ဆံအိတ်တွင် လက်ခံရရှိမှု";
            case 5 -> "您在钱包中获得";
            case 6 -> "您的錢包將能得到";
            case 7 -> "U svom novčaniku imate";
            case 8 -> "Do vaší peněženky bude přidáno";
            case 9 -> "Du får i din tegnebog";
            case 10 -> "Uw wallet ontvangt";
            case 12 -> "Sinu rahakotti lisatakse";
            case 13 -> "Saat lompakkoosi";
            case 14 -> "Vous accédez à votre portefeuille";
            case 16 -> "Ihrer Wallet hinzugefügt";
            case 17 -> "Θα λάβετε στο πορτοφόλι σας";
            case 18 -> "תקבלו בארנק";
            case 19 -> "A tárcádba kapsz";
            case 20 -> "Þú færð í veskið þitt";
            case 21 -> "Anda mendapatkan di dompet Anda";
            case 22 -> "Ricevuti nel portafoglio";
            case 23 -> "財布が受け取る";
            case 24 -> "កាបូបរបស់អ្នកទទួលបាន";
            case 25 -> "Uragera ahari konti yawe y'ikofi";
            case 26 -> "지갑에 다음이 수신됩니다.";
            case 27 -> "Saņemsiet savā makā";
            case 28 -> "Savo piniginėje turite";
            default -> "Your wallet receives";
        };
    }

    /**
     * This getter has no case for 14 or 16, unlike the other getters. Those indices therefore get
     * the default English text here while getting localized text everywhere else. Add cases here
     * if those indices should match the rest of the class.
     */
    @Override
    public final String getTransactionsLabel() {
        // Every branch returns a non-null literal, so callers never need a null check, whatever
        // the index.
        return switch (languageIndex) {
            case 0 -> "Transaksionet";
            case 1 -> "Transactions";
            case 2 -> "سجل المدفوعات";
            case 3 -> "Транзакции";
            case 4 -> "ငွေလွှဲများ";
            case 5 -> "交易";
            case 6 -> "交易";
            case 7 -> "Transakcije";
            case 8 -> "Transakce";
            case 9 -> "Transaktioner";
            case 10 -> "Transacties";
            case 12 -> "Tehingud";
            case 13 -> "Maksutapahtumat";
            case 17 -> "Συναλλαγές";
            case 18 -> "עסקאות";
            case 19 -> "Tranzakciók";
            case 20 -> "Færslur";
            case 21 -> "Transaksi";
            case 22 -> "Transazioni";
            case 23 -> "トランザクション";
            case 24 -> "ប្រតិបត្តិការ";
            case 25 -> "Ibikorwa";
            case 26 -> "거래";
            case 27 -> "Darījumi";
            case 28 -> "Operacijos";
            default -> "Transactions";
        };
    }

    @Override
    public final String getKeyValueLabel() {
        return switch (languageIndex) {
            case 0 -> "Vlera e çelësit";
            case 1 -> "Key value";
            case 2 -> "قيمة المفتاح";
            case 3 -> "Стойност";
            case 4 -> "ကီးတန်ဖိုး";
            case 5 -> "密钥值";
            case 6 -> "鍵值";
            case 7 -> "Vrijednost ključa";
            case 8 -> "Hodnota klíče";
            case 9 -> "Nøgleværdi";
            case 10 -> "Sleutelwaarde";
            case 12 -> "Võtme väärtus";
            case 13 -> "Avaimen arvo";
            case 14 -> "Valeur de la clé";
            case 16 -> "Schlüsselwert";
            case 17 -> "Τιμή κλειδιού";
            case 18 -> "ערך המפתח";
            case 19 -> "Kulcs értéke";
            case 20 -> "Gildi lykils";
            case 21 -> "Nilai kunci";
            case 22 -> "Valore chiave";
            case 23 -> "キー・バリュー";
            // Escaped form of this entry. Edit it as escapes, not by pasting decoded text, so the
            // exact code points stay unchanged.
            case 24 -> "\u1796\u17d0\u178f\u17cc\u1798\u17b6\u1793";
            case 25 -> "Agaciro k'urufunguzo";
            case 26 -> "키 값";
            case 27 -> "Atslēgas vērtība";
            case 28 -> "Rakto vertė";
            default -> "Key value";
        };
    }

    /**
     * Several entries below are escaped. The same rule applies: change them only as escape
     * sequences.
     */
    @Override
    public final String getBillingInfoLabel() {
        return switch (languageIndex) {
            case 0 -> "Informacioni i faturimit";
            case 1 -> "Billing information";
            case 2 -> "معلومات الفوترة";
            case 3 -> "Фактурираща информация";
            case 4 -> "\u1004\u103d\u1031\u1010\u1031\u102c\u1004\u103a\u1038\u1001\u1036\u1001\u103c\u1004\u103a\u1038 \u1021\u1001\u103b\u1000\u103a\u1021\u101c\u1000\u103a";
            case 5 -> "结算信息";
            case 6 -> "帳單資訊";
            case 7 -> "Podaci naplate";
            case 8 -> "Fakturační údaje";
            case 9 -> "Faktureringsinformation";
            case 10 -> "Factureringsgegevens";
            case 12 -> "Arveldusteave";
            case 13 -> "Laskutustiedot";
            case 14 -> "Informations de facturation";
            case 16 -> "Rechnungsdaten";
            case 17 -> "Στοιχεία χρέωσης";
            case 18 -> "פרטי החיוב";
            case 19 -> "Számlázási információk";
            case 20 -> "Reikningsupplýsingar";
            case 21 -> "Informasi penagihan";
            case 22 -> "Informazioni di fatturazione";
            case 23 -> "請求情報";
            case 24 -> "\u1796\u17d0\u178f\u17cc\u1798\u17b6\u1793\u179c\u17b7\u1780\u17d0\u1799\u1794\u17d0\u178f\u17d2\u179a";
            case 25 -> "Amakuru yo gutanga fagitire";
            case 26 -> "청구 정보";
            case 27 -> "Norēķinu informācija";
            case 28 -> "Atsiskaitymo informacija";
            default -> "Billing information";
        };
    }

    /**
     * Returned text is a full instruction sentence. Some entries end with their own full stop and
     * others do not, so callers should not add punctuation that assumes either form.
     */
    @Override
    public final String getInstructions() {
        return switch (languageIndex) {
            case 0 -> "Ndiq hapat më poshtë";
            case 1 -> "Follow the steps below";
            // Escaped entry. Keep the escape sequence intact, including any combining marks in it.
            case 2 -> "\u0627\u062a\u0651\u064e\u0628\u0639 \u0627\u0644\u062e\u0637\u0648\u0627\u062a \u0623\u062f\u0646\u0627\u0647";
            case 3 -> "Следвайте стъпките по-долу";
            case 4 -> "\u1021\u1031\u102c\u1000\u103a\u1015\u102b\u1021\u1006\u1004\u1037\u103a\u1019\u103b\u102c\u1038\u1021\u1010\u102d\u102f\u1004\u103a\u1038 \u1006\u1031\u102c\u1004\u103a\u101b\u103d\u1000\u103a\u1015\u102b";
            case 5 -> "按照以下步骤操作";
            case 6 -> "請按照以下步驟操作";
            case 7 -> "Pratite korake u nastavku";
            case 8 -> "Postupujte podle níže uvedených kroků";
            case 9 -> "Følg trinnene nedenfor";
            case 10 -> "Volg de stappen hieronder";
            case 12 -> "Järgi alltoodud juhiseid";
            case 13 -> "Noudata seuraavia ohjeita";
            case 14 -> "Suivez les étapes ci-dessous";
            case 16 -> "Befolgen Sie die unten aufgeführten Schritte";
            case 17 -> "Ακολουθήστε τα παρακάτω βήματα";
            case 18 -> "בצעו את השלבים שלהלן";
            case 19 -> "Kövesd az alábbi lépéseket";
            case 20 -> "Fylgdu skrefunum hér fyrir neðan";
            case 21 -> "Ikuti langkah-langkah di bawah ini";
            case 22 -> "Segui questi passaggi";
            case 23 -> "以下の手順に従ってください。";
            case 24 -> "អនុវត្តតាមជំហានខាងក្រោម";
            case 25 -> "Kurikiza intambwe zikurikira";
            case 26 -> "아래 단계를 따르세요.";
            case 27 -> "Izpildiet zemāk norādītās darbības";
            case 28 -> "Atlikite toliau nurodytus veiksmus";
            default -> "Follow the steps below";
        };
    }

    @Override
    public final String getRejectLabel() {
        return switch (languageIndex) {
            case 0 -> "Refuzo";
            case 1 -> "Reject";
            case 2 -> "رفض";
            case 3 -> "Откажи";
            case 4 -> "ငြင်းပယ်ပါ";
            case 5 -> "拒绝";
            case 6 -> "拒絕";
            case 7 -> "Odbij";
            case 8 -> "Odmítnout";
            case 9 -> "Afvis";
            case 10 -> "Weigeren";
            case 12 -> "Keeldu";
            case 13 -> "Hylkää";
            case 14 -> "Rejeter";
            case 16 -> "Ablehnen";
            case 17 -> "Απόρριψη";
            case 18 -> "דחייה";
            case 19 -> "Elutasít";
            case 20 -> "Hafna";
            case 21 -> "Tolak";
            case 22 -> "Rifiuta";
            case 23 -> "拒否";
            case 24 -> "បដិសេធ";
            case 25 -> "Kwanga";
            case 26 -> "거부";
            case 27 -> "Noraidīt";
            case 28 -> "Atmesti";
            default -> "Reject";
        };
    }

    /**
     * The name ends in 2, yet this class has no other top-up getter. The suffix only matches the
     * StringSource method being overridden, so keep the name in step with that interface.
     */
    @Override
    public final String getTopUpCodeLabel2() {
        return switch (languageIndex) {
            case 0 -> "Kodi i rimbushjes";
            case 1 -> "Top-up code";
            case 2 -> "قسيمة رصيد";
            case 3 -> "Промокодът";
            case 4 -> "ငွေဖြည့်ကုဒ်";
            case 5 -> "充值代码";
            case 6 -> "儲值代碼";
            case 7 -> "Šifra za nadoplatu";
            case 8 -> "Kód pro dobití";
            case 9 -> "Top-op kode";
            case 10 -> "Opwaardeercode";
            case 12 -> "Lisamakse kood";
            case 13 -> "Saldonlisäyskoodi";
            case 14 -> "Code de recharge";
            case 16 -> "Code für Aufladung";
            case 17 -> "Κωδικός αναπλήρωσης";
            case 18 -> "קוד טעינה";
            case 19 -> "Feltöltési kód";
            case 20 -> "Áfyllingarkóði";
            case 21 -> "Kode isi ulang";
            case 22 -> "Codice di ricarica";
            case 23 -> "トップアップコード";
            case 24 -> "កូដបញ្ចូលប្រាក់";
            case 25 -> "Kode yo kongeraho amafaranga";
            case 26 -> "충전 코드";
            case 27 -> "Papildināšanas kods";
            case 28 -> "Papildymo kodas";
            default -> "Top-up code";
        };
    }
}
