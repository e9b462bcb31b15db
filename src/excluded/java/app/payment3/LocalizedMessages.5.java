package app.payment3;

/**
 * Localized messages implementation.
 */
public final class LocalizedMessages implements StringSource {
    /**
     * Selects which translation every getter returns. Each getter has explicit cases for 0 through
     * 28 and sends any other value, including negatives, to its default branch.
     */
    private final int languageIndex;

    /**
     * Every getter here follows one pattern: a switch on languageIndex with one literal per index
     * and an English default. A new language index needs a case added in every getter, or that
     * getter falls back to English for it.
     */
    @Override
    public final String getTopUpsLabel() {
        // Indices 1, 11 and 15 return the same text as the default, so an unknown index reads the
        // same as those three.
        switch (this.languageIndex) {
            case 0:
                return "Rimbushjet";
            case 1:
                return "Top-ups";
            case 2:
                return "عمليات تعبئة الرصيد";
            case 3:
                return "Захранвания";
            case 4: // My
                return "ငွေဖြည့်မှုများ";
            case 5: // Zh
                return "充值";
            case 6: // Hk
                return "儲值";
            case 7: // Hr
                return "Nadoplate";
            case 8: // Cz
                return "Dobití";
            case 9: // Dk
                return "Top op'er";
            case 10: // Nl
                return "Opwaarderingen";
            case 11:
                return "Top-ups";
            case 12: // Ee
                return "Lisamaksed";
            case 13: // Fi
                return "Saldon lisäykset";
            case 14: // Fr
                return "Recharges";
            case 15: // Gb
                return "Top-ups";
            case 16: // De
                return "Aufladungen";
            case 17: // Gr
                return "Αναπληρώσεις";
            case 18: // Il
                return "טעינה";
            case 19: // Hu
                return "Feltöltések";
            case 20: // Is
                return "Áfyllingar";
            case 21: // Id
                return "Isi ulang";
            case 22: // It
                return "Ricariche";
            case 23: // Jp
                return "トップアップ";
            case 24: // Kh
                return "ការបញ្ចូលប្រាក់";
            case 25: // Rw
                return "Kongeraho amafaranga";
            case 26: // Kr
                return "충전";
            case 27: // Lv
                return "Papildināšanas";
            case 28: // Lt
                return "Papildymai";
            // Reached for any index outside 0 to 28. It returns English rather than throwing, so a
            // bad index never fails here.
            default:
                return "Top-ups";
        }
    }

    /**
     * Some neighbouring indices share text, such as 5 and 6 here, so one entry can be changed
     * without touching the other.
     */
    @Override
    public final String getSurnameLabel() {
        switch (this.languageIndex) {
            case 0:
                return "Mbiemri";
            case 1:
                return "Surname";
            case 2:
                return "اسم العائلة";
            case 3:
                return "Фамилно име";
            case 4: // My
                return "အမည်နောက်ဆုံးစာလုံး";
            case 5: // Zh
                return "姓氏";
            case 6: // Hk
                return "姓氏";
            case 7: // Hr
                return "Prezime";
            case 8: // Cz
                return "Příjmení";
            case 9: // Dk
                return "Efternavn";
            case 10: // Nl
                return "Achternaam";
            case 11:
                return "Surname";
            case 12: // Ee
                return "Perekonnanimi";
            case 13: // Fi
                return "Sukunimi";
            case 14: // Fr
                return "Nom de famille";
            case 15: // Gb
                return "Surname";
            case 16: // De
                return "Nachname";
            case 17: // Gr
                return "Επώνυμο";
            case 18: // Il
                return "שם משפחה";
            case 19: // Hu
                return "Vezetéknév";
            case 20: // Is
                return "Fornafn";
            case 21: // Id
                return "Nama Belakang";
            case 22: // It
                return "Cognome";
            case 23: // Jp
                return "苗字";
            case 24: // Kh
                return "នាមត្រកូល";
            case 25: // Rw
                return "Izina ry'umuryango";
            case 26: // Kr
                return "성";
            case 27: // Lv
                return "Uzvārds";
            case 28: // Lt
                return "Pavardė";
            default:
                return "Surname";
        }
    }

    /**
     * Same index-to-language mapping as the other getters. Only the literals differ.
     */
    @Override
    public final String getAcceptableLabel() {
        switch (this.languageIndex) {
            case 0:
                return "I pranueshëm";
            case 1:
                return "Acceptable";
            case 2:
                return "مقبول";
            case 3:
                return "Поносимо";
            case 4: // My
                return "လက်ခံနိုင်သော";
            case 5: // Zh
                return "还行";
            case 6: // Hk
                return "尚可";
            case 7: // Hr
                return "Prihvatljivo";
            case 8: // Cz
                return "Přijatelný";
            case 9: // Dk
                return "Acceptabelt";
            case 10: // Nl
                return "Acceptabel";
            case 11:
                return "Acceptable";
            case 12: // Ee
                return "Rahuldav";
            case 13: // Fi
                return "Kohtalainen";
            case 14: // Fr
                return "Acceptable";
            case 15: // Gb
                return "Acceptable";
            case 16: // De
                return "Akzeptabel";
            case 17: // Gr
                return "Αποδεκτή";
            case 18: // Il
                return "בסדר";
            case 19: // Hu
                return "Elfogadható";
            case 20: // Is
                return "Ásættanlegt";
            case 21: // Id
                return "Standar";
            case 22: // It
                return "Accettabile";
            case 23: // Jp
                return "可";
            case 24: // Kh
                return "ទទួលយកបាន";
            case 25: // Rw
                return "Ntacyo bitwaye";
            case 26: // Kr
                return "허용 가능";
            case 27: // Lv
                return "Pieņemami";
            case 28: // Lt
                return "Priimtinas";
            default:
                return "Acceptable";
        }
    }

    @Override
    public final String getPrivacyPolicyLabel() {
        switch (this.languageIndex) {
            case 0:
                return "Lexo Politikën e privatësisë";
            case 1:
                return "Read Privacy Policy";
            case 2:
                return "قراءة سياسة الخصوصية";
            case 3:
                return "Прочетете Политиката за поверителност";
            case 4: // My
                return "ကိုယ်ရေးအချက်အလက်မူဝါဒကို ဖတ်ပါ";
            case 5: // Zh
                return "阅读隐私政策";
            case 6: // Hk
                return "閱讀隱私權政策";
            case 7: // Hr
                return "Pročitajte Pravila privatnosti";
            case 8: // Cz
                return "Přečíst zásady ochrany osobních údajů";
            case 9: // Dk
                return "Læs privatlivspolitik";
            case 10: // Nl
                return "Privacybeleid lezen";
            case 11:
                return "Read Privacy Policy";
            case 12: // Ee
                return "Loe privaatsuspoliitikat";
            case 13: // Fi
                return "Lue tietosuojakäytäntö";
            case 14: // Fr
                return "Lire la Politique de confidentialité";
            case 15: // Gb
                return "Read Privacy Policy";
            case 16: // De
                return "Datenschutzrichtlinie lesen";
            case 17: // Gr
                return "Διαβάστε την πολιτική απορρήτου";
            case 18: // Il
                return "לקרוא את מדיניות הפרטיות";
            case 19: // Hu
                return "Adatvédelmi szabályzat elolvasása";
            case 20: // Is
                return "Lesa persónuverndarstefnu";
            case 21: // Id
                return "Baca Kebijakan Privasi";
            case 22: // It
                return "Leggi l'Informativa sulla Privacy";
            case 23: // Jp
                return "プライバシーポリシーを読む";
            case 24: // Kh
                return "\u17a2\u17b6\u1793\u1782\u17c4\u179b\u1780\u17b6\u179a\u178e\u17cd\u200b\u1797\u17b6\u1796\u200b\u17af\u1780\u1787\u1793";
            case 25: // Rw
                return "Soma Ingamba zigenga ubuzima bwite";
            case 26: // Kr
                return "개인정보처리방침 읽기";
            case 27: // Lv
                return "Noraidīt Privātuma politiku";
            case 28: // Lt
                return "Skaityti privatumo politiką";
            default:
                return "Read Privacy Policy";
        }
    }

    /**
     * Several entries end in a question mark, so callers that add their own punctuation would
     * double it.
     */
    @Override
    public final String getErrorPromptLabel() {
        switch (this.languageIndex) {
            case 0:
                return "Oh jo! Çfarë ndodhi?";
            case 1:
                return "Oh no! What happened?";
            case 2:
                return ".نحن في غاية الاسف، قل لنا ماذا حدث";
            case 3:
                return "Лошо, лошо... какво стана?";
            case 4: // My
                return "\u1021\u102d\u102f \u1019\u101f\u102f\u1010\u103a\u1018\u1030\u1038! \u1018\u102c\u1016\u103c\u1005\u103a\u1010\u102c\u101c\u1032?";
            case 5: // Zh
                return "哦，不！怎么了？";
            case 6: // Hk
                return "哦不！發生什麼事？";
            case 7: // Hr
                return "Oh, ne! Što se dogodilo?";
            case 8: // Cz
                return "Ale ne! Co se stalo";
            case 9: // Dk
                return "Åh nej. Hvad skete der?";
            case 10: // Nl
                return "Oh nee! Wat is er gebeurd?";
            case 11:
                return "Oh no! What happened?";
            case 12: // Ee
                return "Oi! Mis juhtus\n?";
            case 13: // Fi
                return "Voi ei! Mitä tapahtui?";
            case 14: // Fr
                return "Oh non\u00a0! Que s'est-il passé\u00a0?";
            case 15: // Gb
                return "Oh no! What happened?";
            case 16: // De
                return "Oh nein! Was ist passiert?";
            case 17: // Gr
                return "\u03a9\u03c7. \u03a4\u03b9 \u03c3\u03c5\u03bd\u03ad\u03b2\u03b7;";
            case 18: // Il
                return "אוי לא! מה קרה?";
            case 19: // Hu
                return "Óh, ne! Mi történt?";
            case 20: // Is
                return "Ó, nei! Hvað kom fyrir?";
            case 21: // Id
                return "Oh, tidak! Apa yang terjadi?";
            case 22: // It
                return "Oh, no! Cosa è successo?";
            case 23: // Jp
                return "どうしたんだ？";
            case 24: // Kh
                return "\u1791\u17c1\u17ce! \u178f\u17be\u1798\u17b6\u1793\u17a2\u17b8\u1780\u17be\u178f\u17a1\u17be\u1784\u17a0\u17d2\u1793\u17b9\u1784?";
            case 25: // Rw
                return "OoH oya! Ni iki kibaye?";
            case 26: // Kr
                return "이런! 무슨 일이에요?";
            case 27: // Lv
                return "Ak nē! Kas notika?";
            case 28: // Lt
                return "O, ne! Kas nutiko?";
            default:
                return "Oh no! What happened?";
        }
    }

    /**
     * Several entries end with the single ellipsis character "…", while others use three dots.
     * Code that measures or trims this text should not assume either form.
     */
    @Override
    public final String getAlmostThereLabel() {
        switch (this.languageIndex) {
            case 0:
                return "Pothuajse atje…";
            case 1:
                return "Almost there…";
            case 2:
                return "أوشك الحذف على الانتهاء…";
            // Index 23 is listed out of numeric order. Java switch matching goes by value, not
            // position, so reordering these cases does not change any result. Only a duplicate
            // case label would matter, and the compiler rejects that.
            case 23: return "もう少しだ...";
            case 3: return "Почти сме готови…";
            case 4: return "\u101b\u1031\u102c\u1000\u103a\u1001\u102b\u1014\u102e\u1038\u1015\u103c\u102e\u2026";
            case 5: return "即将完成…";
            case 6: return "即將完成…";
            case 7: return "Još samo malo…";
            case 8: return "Skoro hotovo…";
            case 9: return "Næsten fremme…";
            case 10: return "Bijna klaar…";
            case 11: return "Almost there…";
            case 12: return "Peaaegu kohal…";
            case 13: return "Melkein valmista…";
            case 14: return "Presque fini…";
            case 15: return "Almost there…";
            case 16: return "Beinahe fertig…";
            case 17: return "Σχεδόν τελειώσαμε…";
            case 18: return "כמעט סיימנו...";
            case 19: return "Majdnem ott…";
            case 20: return "Næstum kominn";
            case 21: return "Hampir selesai…";
            case 22: return "Ci sei quasi…";
            case 24: return "ជិតដល់ហើយ…";
            case 25: return "Turi hafi kuhagera...";
            case 26: return "거의 다 왔어요...";
            case 27: return "Dzešām";
            case 28: return "Beveik baigta…";
            default:
                return "Almost there…";
        }
    }

    /**
     * The cases below are written in mixed order, but every index from 0 to 28 appears exactly
     * once. A missing index would quietly fall through to the English default rather than fail.
     */
    @Override
    public final String getRateOrderLabel() {
        switch (this.languageIndex) {
            case 0:
                return "Vlerësojeni këtë porosi";
            case 1:
                return "Rate this order";
            case 2:
                return "تقييم هذا الطلب";
            // Index 9 and index 15 appear before 10 to 14 only in layout. Lookup is by value.
            case 9: return "Bedøm denne ordre";
            case 15: return "Rate this order";
            case 10: return "Beoordeel deze bestelling";
            case 11: return "Rate this order";
            case 12: return "Hinnake seda tellimust";
            case 13: return "Arvioi tämä tilaus";
            case 14: return "Noter cette commande";
            case 16: return "Diese Bestellung bewerten";
            case 17: return "Βαθμολογήστε αυτήν την παραγγελία";
            case 18: return "דרגו את ההזמנה";
            case 19: return "Értékeld ezt a rendelést";
            case 20: return "Gefa þessari pöntun einkunn";
            case 21: return "Nilai order ini";
            case 22: return "Valuta questo ordine";
            case 3: return "Оцени услугата";
            case 4: return "\u1024\u1021\u1019\u102d\u1014\u1037\u103a\u1000\u102d\u102f \u1021\u1006\u1004\u1037\u103a\u101e\u1010\u103a\u1019\u103e\u1010\u103a\u1015\u102b\u104b";
            case 5: return "评价此订单";
            case 6: return "給本次行程評分";
            case 7: return "Ocijenite ovu narudžbu";
            case 8: return "Ohodnoťte tuto objednávku";
            case 23: return "この注文を評価する";
            case 24: return "\u179c\u17b6\u1799\u178f\u1798\u17d2\u179b\u17c3\u1780\u17b6\u179a\u1780\u1780\u17cb\u1793\u17c1\u17c7";
            case 25: return "Guha amanota iki cyatumijwe";
            case 26: return "이 주문 평가하기";
            case 27: return "Novērtēt pasūtījumu";
            case 28: return "Įvertinkite šį užsakymą";
            default:
                return "Rate this order";
        }
    }

    /**
     * This getter lists its cases starting from 12 and puts 0, 1 and 2 at the end. Coverage is
     * still the full range 0 to 28, and unknown indices still get the English default.
     */
    @Override
    public final String getAgreeLabel() {
        switch (this.languageIndex) {
            case 12: return "Nõustu ja jätka";
            case 13: return "Hyväksy ja jatka";
            case 14: return "Accepter et continuer";
            case 15: return "Agree & proceed";
            case 16: return "Zustimmen und fortfahren";
            case 17: return "Αποδοχή και συνέχεια";
            case 18: return "להסכים ולהמשיך";
            case 19: return "Elfogadom és folytatás";
            case 20: return "Samþykkja og halda áfram";
            case 21: return "Setuju & lanjutkan";
            case 22: return "Accetta e procedi";
            case 23: return "同意して進む";
            case 3: return "Съгласен съм и продължи";
            case 4: return "သဘောတူပြီး ရှေ့ဆက်ပါ";
            case 5: return "同意并继续";
            case 6: return "同意並繼續";
            case 7: return "Prihvati i nastavi";
            case 8: return "Souhlasit a pokračovat";
            case 9: return "Accepter og fortsæt";
            case 10: return "Akkoord en doorgaan";
            case 11: return "Agree & proceed";
            case 24: return "យល់ព្រម និងបន្ត";
            case 25: return "Kwemera no gukomeza";
            case 26: return "동의하고 진행";
            case 27: return "Piekrist un turpināt";
            case 28: return "Sutikti ir tęsti";
            case 0: return "Prano dhe vazhdo";
            case 1: return "Agree & proceed";
            case 2: return "الموافقة والمتابعة";
            // Same fallback as the other getters, so an index with no entry here shows the English
            // label rather than an empty string or null.
            default:
                return "Agree & proceed";
        }
    }
}
