package app.payment3;

/**
 * Localized message lookups for the user-facing phrases used across the app. The
 * active language index selects the string to return; English is the fallback.
 */
public final class LocalizedMessages implements StringSource {

    /**
     * Index of the language whose strings are currently active.
     */
    public final int languageIndex;

    /**
     * The index is stored as given and never checked. An out-of-range value is still accepted, and
     * each getter then answers in English.
     */
    public LocalizedMessages(int languageIndex) {
        // The field is final, so the language of an instance cannot change after construction;
        // switching languages requires a new instance.
        this.languageIndex = languageIndex;
    }

    /** Returns the localized string for the active language index. */
    @Override
    public final String getAppAppearance() {
        // Valid indexes run 0 to 28; any other value, negative included, falls to the default
        // branch and yields the English text, so an out-of-range index never throws.
        switch (languageIndex) {
            case 0: return "Pamja e aplikacionit";  // Albanian
            case 1: return "App appearance";  // English
            // Escaped Unicode keeps the source file ASCII-only, so non-Latin text does not depend
            // on the encoding the compiler reads the file with. Right-to-left scripts such as this
            // one and Hebrew are stored in logical order; the display layer handles their
            // direction.
            case 2: return "\u0645\u0638\u0647\u0631 \u0627\u0644\u062a\u0637\u0628\u064a\u0642";  // Arabic
            case 3: return "\u0422\u0435\u043c\u0430 \u043d\u0430 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435\u0442\u043e";  // Bulgarian
            // This entry mixes Latin letters with Burmese script, so callers should not assume
            // that each localized string uses a single script.
            case 4: return "App \u1015\u102f\u1036\u1005\u1036";  // Burmese
            case 5: return "\u5e94\u7528\u5916\u89c2";  // Chinese (Simplified)
            case 6: return "\u61c9\u7528\u7a0b\u5f0f\u5916\u89c0";  // Chinese (Traditional)
            case 7: return "Izgled aplikacije";  // Croatian
            case 8: return "Vzhled aplikace";  // Czech
            case 9: return "App-udseende";  // Danish
            case 10: return "Appuiterlijk";  // Dutch
            case 11: return "App appearance";
            case 12: return "Rakenduse v\u00e4limus";  // Estonian
            case 13: return "Sovelluksen ulkoasu";  // Finnish
            case 14: return "Apparence de l'application";  // French
            case 15: return "App appearance";
            case 16: return "Erscheinungsbild der App";  // German
            case 17: return "\u0395\u03bc\u03c6\u03ac\u03bd\u03b9\u03c3\u03b7 \u03b5\u03c6\u03b1\u03c1\u03bc\u03bf\u03b3\u03ae\u03c2";  // Greek
            case 18: return "\u05de\u05e8\u05d0\u05d4 \u05d4\u05d0\u05e4\u05dc\u05d9\u05e7\u05e6\u05d9\u05d4";  // Hebrew
            case 19: return "Alkalmaz\u00e1s megjelen\u00e9se";  // Hungarian
            case 20: return "\u00datlit apps";  // Icelandic
            case 21: return "Penampilan aplikasi";  // Indonesian
            case 22: return "Aspetto dell'app";  // Italian
            case 23: return "\u30a2\u30d7\u30ea\u306e\u5916\u89b3";  // Japanese
            case 24: return "\u179a\u17bc\u1794\u179a\u17b6\u1784\u1780\u1798\u17d2\u1798\u179c\u17b7\u1792\u17b8";  // Khmer
            case 25: return "Imigaragarire ya porogaramu";  // Kinyarwanda
            case 26: return "\uc571 \ubaa8\uc591";  // Korean
            case 27: return "Lietotnes izskats";  // Latvian
            case 28: return "Programos i\u0161vaizda";  // Lithuanian
            default: return "App appearance";
        }
    }

    /** Returns the localized string for the active language index. */
    @Override
    public final String getWithTopUpCode() {
        // The phrase starts in lower case in most languages because it reads as a fragment
        // appended after other text, not as a standalone label. Callers that show it alone must
        // capitalise it themselves.
        switch (languageIndex) {
            case 0: return "me kod rimbushjeje";  // Albanian
            case 1: return "with top-up code";  // English
            case 2: return "\u0628\u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u0631\u0645\u0632 \u062a\u0639\u0628\u0626\u0629 \u0627\u0644\u0631\u0635\u064a\u062f";  // Arabic
            // The Bulgarian wording is not a literal match for the English phrase; this method
            // returns each translation as written without normalising meaning across languages.
            case 3: return "\u0441 \u043f\u0440\u043e\u043c\u043e\u043a\u043e\u0434";  // Bulgarian
            case 4: return "\u1004\u103d\u1031\u1016\u103c\u100a\u1037\u103a\u1000\u102f\u1012\u103a\u1016\u103c\u1004\u1037\u103a";  // Burmese
            case 5: return "\u4f7f\u7528\u5145\u503c\u4ee3\u7801";  // Chinese (Simplified)
            case 6: return "\u4f7f\u7528\u5132\u503c\u4ee3\u78bc";  // Chinese (Traditional)
            case 7: return "\u0161ifrom za nadoplatu";  // Croatian
            case 8: return "pomoc\u00ed k\u00f3du pro dobit\u00ed";  // Czech
            case 9: return "med indbetalingskode";  // Danish
            case 10: return "met opwaardeercode";  // Dutch
            case 11: return "with top-up code";
            case 12: return "lisamakse koodiga";  // Estonian
            case 13: return "saldonlis\u00e4yskoodilla";  // Finnish
            case 14: return "avec un code de recharge";  // French
            case 15: return "with top-up code";
            case 16: return "mit Code f\u00fcr Aufladung";  // German
            case 17: return "\u03bc\u03b5 \u03ba\u03c9\u03b4\u03b9\u03ba\u03cc \u03b1\u03bd\u03b1\u03c0\u03bb\u03ae\u03c1\u03c9\u03c3\u03b7\u03c2";  // Greek
            case 18: return "\u05e2\u05dd \u05e7\u05d5\u05d3 \u05d8\u05e2\u05d9\u05e0\u05d4";  // Hebrew
            case 19: return "felt\u00f6lt\u00e9si k\u00f3ddal";  // Hungarian
            case 20: return "me\u00f0 \u00e1fyllingark\u00f3\u00f0a";  // Icelandic
            case 21: return "dengan kode tambah saldo";  // Indonesian
            case 22: return "con codice di ricarica";  // Italian
            case 23: return "\u30c8\u30c3\u30d7\u30a2\u30c3\u30d7\u30b3\u30fc\u30c9\u4ed8\u304d";  // Japanese
            case 24: return "\u178a\u17c4\u1799\u1794\u17d2\u179a\u17be\u1780\u17bc\u178a\u1794\u1789\u17d2\u1785\u17bc\u179b\u1794\u17d2\u179a\u17b6\u1780\u17cb";  // Khmer
            case 25: return "hakoreshejwe kode yo kongeraho";  // Kinyarwanda
            case 26: return "\ucda9\uc804 \ucf54\ub4dc \uc0ac\uc6a9";  // Korean
            case 27: return "ar papildin\u0101\u0161anas kodu";  // Latvian
            case 28: return "su papildymo kodu";  // Lithuanian
            default: return "with top-up code";
        }
    }

    /** Returns the localized string for the active language index. */
    @Override
    public final String getConfirmationRequired() {
        // Lengths vary widely between languages for the same phrase; the Japanese entry at index
        // 23 is three characters, while the Khmer one is much longer. Layouts using these strings
        // must not assume the English length.
        switch (languageIndex) {
            case 0: return "K\u00ebrkohet konfirmim";  // Albanian
            case 1: return "Confirmation required";  // English
            case 2: return "\u0627\u0644\u062a\u0623\u0643\u064a\u062f \u0645\u0637\u0644\u0648\u0628";  // Arabic
            case 3: return "\u0418\u0437\u0438\u0441\u043a\u0432\u0430 \u0441\u0435 \u043f\u043e\u0442\u0432\u044a\u0440\u0436\u0434\u0435\u043d\u0438\u0435";  // Bulgarian
            case 4: return "\u1021\u1010\u100a\u103a\u1015\u103c\u102f\u1001\u103b\u1000\u103a \u101c\u102d\u102f\u1021\u1015\u103a\u1015\u102b\u101e\u100a\u103a";  // Burmese
            case 5: return "\u9700\u8981\u786e\u8ba4";  // Chinese (Simplified)
            case 6: return "\u9700\u8981\u78ba\u8a8d";  // Chinese (Traditional)
            case 7: return "Potrebna je potvrda";  // Croatian
            case 8: return "Je vy\u017eadov\u00e1no potvrzen\u00ed";  // Czech
            case 9: return "Bekr\u00e6ftelse p\u00e5kr\u00e6vet";  // Danish
            case 10: return "Bevestiging vereist";  // Dutch
            case 11: return "Confirmation required";
            case 12: return "Kinnitus on n\u00f5utav";  // Estonian
            case 13: return "Vahvistus vaaditaan";  // Finnish
            case 14: return "Confirmation requise";  // French
            case 15: return "Confirmation required";
            case 16: return "Best\u00e4tigung erforderlich";  // German
            case 17: return "\u0391\u03c0\u03b1\u03b9\u03c4\u03b5\u03af\u03c4\u03b1\u03b9 \u03b5\u03c0\u03b9\u03b2\u03b5\u03b2\u03b1\u03af\u03c9\u03c3\u03b7";  // Greek
            case 18: return "\u05e0\u05d3\u05e8\u05e9 \u05d0\u05d9\u05e9\u05d5\u05e8";  // Hebrew
            case 19: return "Meger\u0151s\u00edt\u00e9s sz\u00fcks\u00e9ges";  // Hungarian
            case 20: return "Sta\u00f0festing \u00e1skilin";  // Icelandic
            case 21: return "Diperlukan konfirmasi";  // Indonesian
            case 22: return "Conferma richiesta";  // Italian
            case 23: return "\u8981\u78ba\u8a8d";  // Japanese
            case 24: return "\u178f\u1798\u17d2\u179a\u17bc\u179c\u17b1\u17d2\u1799\u1794\u1789\u17d2\u1787\u17b6\u1780\u17cb";  // Khmer
            case 25: return "Harasabwa kwemeza";  // Kinyarwanda
            case 26: return "\ud655\uc778 \ud544\uc694";  // Korean
            case 27: return "Nepiecie\u0161ams apstiprin\u0101jums";  // Latvian
            case 28: return "Reikalingas patvirtinimas";  // Lithuanian
            default: return "Confirmation required";
        }
    }

    /** Returns the localized string for the active language index. */
    @Override
    public final String getTopUpByCard() {
        switch (languageIndex) {
            case 0: return "Rimbush me kart\u00eb";  // Albanian
            case 1: return "Top up by card";  // English
            case 2: return "\u062a\u0639\u0628\u0626\u0629 \u0627\u0644\u0631\u0635\u064a\u062f \u0628\u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u0628\u0637\u0627\u0642\u0629";  // Arabic
            case 3: return "\u0417\u0430\u0445\u0440\u0430\u043d\u0432\u0430\u043d\u0435 \u0441 \u043a\u0430\u0440\u0442\u0430";  // Bulgarian
            case 4: return "\u1000\u1012\u103a\u1016\u103c\u1004\u1037\u103a\u1004\u103d\u1031\u1016\u103c\u100a\u1037\u103a\u1015\u102b";  // Burmese
            case 5: return "\u4f7f\u7528\u94f6\u884c\u5361\u5145\u503c";  // Chinese (Simplified)
            case 6: return "\u4ee5\u5361\u7247\u5132\u503c";  // Chinese (Traditional)
            case 7: return "Nadoplatite karticom";  // Croatian
            case 8: return "Dob\u00edt pomoc\u00ed karty";  // Czech
            case 9: return "Indbetal p\u00e5 dit kort";  // Danish
            case 10: return "Opwaarderen met kaart";  // Dutch
            case 11: return "Top up by card";
            case 12: return "Lisa krediiti kaardiga";  // Estonian
            case 13: return "Saldonlis\u00e4ys kortilla";  // Finnish
            case 14: return "Recharger par carte";  // French
            case 15: return "Top up by card";
            case 16: return "Aufladen mit Karte";  // German
            case 17: return "\u0391\u03bd\u03b1\u03c0\u03bb\u03ae\u03c1\u03c9\u03c3\u03b7 \u03bc\u03b5 \u03ba\u03ac\u03c1\u03c4\u03b1";  // Greek
            case 18: return "\u05d8\u05e2\u05d9\u05e0\u05d4 \u05d1\u05d0\u05de\u05e6\u05e2\u05d5\u05ea \u05db\u05e8\u05d8\u05d9\u05e1";  // Hebrew
            case 19: return "Felt\u00f6lt\u00e9s k\u00e1rty\u00e1val";  // Hungarian
            case 20: return "Fylla \u00e1 me\u00f0 korti";  // Icelandic
            case 21: return "Tambah saldo dengan kartu";  // Indonesian
            case 22: return "Ricarica con carta";  // Italian
            case 23: return "\u30ab\u30fc\u30c9\u306b\u3088\u308b\u88dc\u5145";  // Japanese
            case 24: return "\u1794\u1789\u17d2\u1785\u17bc\u179b\u1794\u17d2\u179a\u17b6\u1780\u17cb\u178f\u17b6\u1798\u1780\u17b6\u178f";  // Khmer
            case 25: return "Kongeraho hakoreshejwe ikarita";  // Kinyarwanda
            case 26: return "\uce74\ub4dc\ub85c \ucda9\uc804\ud558\uae30";  // Korean
            case 27: return "Papildin\u0101t ar karti";  // Latvian
            case 28: return "Papildyti kortele";  // Lithuanian
            default: return "Top up by card";
        }
    }

    /** Returns the localized string for the active language index. */
    @Override
    public final String getAll() {
        // Indexes 5 and 6 return the same characters here. Even where two languages share a
        // translation, each keeps its own case so the index layout stays uniform.
        switch (languageIndex) {
            case 0: return "T\u00eb gjitha";  // Albanian
            case 1: return "All";  // English
            case 2: return "\u0627\u0644\u0643\u0644";  // Arabic
            case 3: return "\u0412\u0441\u0438\u0447\u043a\u0438";  // Bulgarian
            case 4: return "\u1021\u102c\u1038\u101c\u102f\u1036\u1038";  // Burmese
            case 5: return "\u5168\u90e8";  // Chinese (Simplified)
            case 6: return "\u5168\u90e8";  // Chinese (Traditional)
            case 7: return "Sve";  // Croatian
            case 8: return "V\u0161echny";  // Czech
            case 9: return "Alle";  // Danish
            case 10: return "Alles";  // Dutch
            case 11: return "All";
            case 12: return "K\u00f5ik";  // Estonian
            case 13: return "Kaikki";  // Finnish
            case 14: return "Tous";  // French
            case 15: return "All";
            case 16: return "Alle";  // German
            case 17: return "\u038c\u03bb\u03b1";  // Greek
            case 18: return "\u05d4\u05db\u05dc";  // Hebrew
            case 19: return "Mind";  // Hungarian
            case 20: return "Allt";  // Icelandic
            case 21: return "Semua";  // Indonesian
            case 22: return "Tutto";  // Italian
            case 23: return "\u3059\u3079\u3066";  // Japanese
            case 24: return "\u1791\u17b6\u17c6\u1784\u17a2\u179f\u17cb";  // Khmer
            case 25: return "Byose";  // Kinyarwanda
            case 26: return "\ubaa8\ub450";  // Korean
            case 27: return "Viss";  // Latvian
            case 28: return "Visi";  // Lithuanian
            default: return "All";
        }
    }

    /** Returns the localized string for the active language index. */
    @Override
    public final String getFullName() {
        switch (languageIndex) {
            case 0: return "Emri i plot\u00eb";  // Albanian
            case 1: return "Full name";  // English
            case 2: return "\u0627\u0644\u0627\u0633\u0645 \u0628\u0627\u0644\u0643\u0627\u0645\u0644";  // Arabic
            // The Bulgarian text here is shorter than the English phrase, showing that one index
            // can differ in scope between getters.
            case 3: return "\u0418\u043c\u0435\u043d\u0430";  // Bulgarian
            case 4: return "\u1021\u1019\u100a\u103a\u1021\u1015\u103c\u100a\u103a\u1037\u1021\u1005\u102f\u1036";  // Burmese
            case 5: return "\u5168\u540d";  // Chinese (Simplified)
            case 6: return "\u5168\u540d";  // Chinese (Traditional)
            case 7: return "Puno ime";  // Croatian
            case 8: return "Cel\u00e9 jm\u00e9no";  // Czech
            case 9: return "Fuldt navn";  // Danish
            case 10: return "Volledige naam";  // Dutch
            case 11: return "Full name";
            case 12: return "T\u00e4isnimi";  // Estonian
            case 13: return "Koko nimi";  // Finnish
            case 14: return "Nom complet";  // French
            case 15: return "Full name";
            case 16: return "Vollst\u00e4ndiger Name";  // German
            case 17: return "\u039f\u03bd\u03bf\u03bc\u03b1\u03c4\u03b5\u03c0\u03ce\u03bd\u03c5\u03bc\u03bf";  // Greek
            case 18: return "\u05e9\u05dd \u05de\u05dc\u05d0";  // Hebrew
            case 19: return "Teljes n\u00e9v";  // Hungarian
            case 20: return "Fullt nafn";  // Icelandic
            case 21: return "Nama lengkap";  // Indonesian
            case 22: return "Nome e cognome";  // Italian
            case 23: return "\u6c0f\u540d";  // Japanese
            case 24: return "\u1788\u17d2\u1798\u17c4\u17c7\u1796\u17c1\u1789";  // Khmer
            case 25: return "Amazina yose";  // Kinyarwanda
            case 26: return "\uc804\uccb4 \uc774\ub984";  // Korean
            case 27: return "V\u0101rds, uzv\u0101rds";  // Latvian
            case 28: return "Vardas ir pavard\u0117";  // Lithuanian
            default: return "Full name";
        }
    }

    /** Returns the localized string for the active language index. */
    @Override
    public final String getVeryBad() {
        // Some translations end with punctuation, such as the exclamation mark at index 3 and the
        // Burmese sentence terminator at index 4, while the English has none. Callers that add
        // their own punctuation may double it for those languages.
        switch (languageIndex) {
            case 0: return "Shum\u00eb i keq";  // Albanian
            case 1: return "Very bad";  // English
            case 2: return "\u0633\u064a\u0626 \u062c\u062f\u064b\u0627";  // Arabic
            case 3: return "\u041c\u043d\u043e\u0433\u043e \u0437\u043b\u0435!";  // Bulgarian
            case 4: return "\u1021\u101b\u1019\u103a\u1038\u1006\u102d\u102f\u1038\u1010\u101a\u103a\u104b";  // Burmese
            case 5: return "\u975e\u5e38\u5dee";  // Chinese (Simplified)
            case 6: return "\u5f88\u721b";  // Chinese (Traditional)
            case 7: return "Vrlo lo\u0161e";  // Croatian
            case 8: return "Velmi \u0161patn\u00fd";  // Czech
            case 9: return "Meget d\u00e5rligt";  // Danish
            case 10: return "Zeer slecht";  // Dutch
            case 11: return "Very bad";
            case 12: return "V\u00e4ga";  // Estonian
            case 13: return "T\u00e4ysi susi";  // Finnish
            case 14: return "Tr\u00e8s m\u00e9diocre";  // French
            case 15: return "Very bad";
            case 16: return "Sehr schlecht";  // German
            case 17: return "\u03a0\u03bf\u03bb\u03cd \u03ba\u03b1\u03ba\u03ae";  // Greek
            case 18: return "\u05d2\u05e8\u05d5\u05e2 \u05de\u05d0\u05d5\u05d3";  // Hebrew
            case 19: return "Nagyon rossz";  // Hungarian
            case 20: return "Mj\u00f6g sl\u00e6mt";  // Icelandic
            case 21: return "Buruk sekali";  // Indonesian
            case 22: return "Molto male";  // Italian
            case 23: return "\u975e\u5e38\u306b\u60aa\u3044";  // Japanese
            case 24: return "\u17a2\u1793\u17cb\u1781\u17d2\u179b\u17b6\u17c6\u1784";  // Khmer
            case 25: return "Bibi cyane";  // Kinyarwanda
            case 26: return "\ub9e4\uc6b0 \ub098\uc068";  // Korean
            case 27: return "\u013boti slikti";  // Latvian
            case 28: return "Labai blogas";  // Lithuanian
            default: return "Very bad";
        }
    }

    /** Returns the localized string for the active language index. */
    @Override
    public final String getTopUpAmount() {
        // Only the label text is localized; number and currency formatting for the amount is not
        // handled here.
        switch (languageIndex) {
            case 0: return "Shuma e rimbushjes";  // Albanian
            case 1: return "Top-up amount";  // English
            case 2: return "\u0645\u0628\u0644\u063a \u062a\u0639\u0628\u0626\u0629 \u0627\u0644\u0631\u0635\u064a\u062f";  // Arabic
            case 3: return "\u0421\u0443\u043c\u0430";  // Bulgarian
            case 4: return "\u1004\u103d\u1031\u1016\u103c\u100a\u1037\u103a\u1015\u1019\u102c\u100f";  // Burmese
            case 5: return "\u5145\u503c\u91d1\u989d";  // Chinese (Simplified)
            case 6: return "\u5132\u503c\u91d1\u984d";  // Chinese (Traditional)
            case 7: return "Iznos nadoplate";  // Croatian
            case 8: return "\u010c\u00e1stka k dobit\u00ed";  // Czech
            case 9: return "Opfyldningsbel\u00f8b";  // Danish
            case 10: return "Opwaardeerbedrag";  // Dutch
            case 11: return "Top-up amount";
            case 12: return "Lisatav summa";  // Estonian
            case 13: return "Lis\u00e4yssumma";  // Finnish
            case 14: return "Montant de la recharge";  // French
            case 15: return "Top-up amount";
            case 16: return "Aufladebetrag";  // German
            case 17: return "\u03a0\u03bf\u03c3\u03cc \u03b1\u03bd\u03b1\u03c0\u03bb\u03ae\u03c1\u03c9\u03c3\u03b7\u03c2";  // Greek
            case 18: return "\u05e1\u05db\u05d5\u05dd \u05d4\u05d8\u05e2\u05d9\u05e0\u05d4";  // Hebrew
            case 19: return "Felt\u00f6lt\u00e9si \u00f6sszeg";  // Hungarian
            case 20: return "Upph\u00e6\u00f0 \u00e1fyllingar";  // Icelandic
            case 21: return "Jumlah isi ulang";  // Indonesian
            case 22: return "Importo di ricarica";  // Italian
            case 23: return "\u4e0a\u4e57\u305b\u984d";  // Japanese
            case 24: return "\u1785\u17c6\u1793\u17bd\u1793\u1791\u17b9\u1780\u1794\u17d2\u179a\u17b6\u1780\u17cb\u1794\u1789\u17d2\u1785\u17bc\u179b";  // Khmer
            case 25: return "Amafaranga ugomba kongeraho";  // Kinyarwanda
            case 26: return "\ucda9\uc804 \uae08\uc561";  // Korean
            case 27: return "Papildin\u0101\u0161anas summa";  // Latvian
            case 28: return "Papildymo suma";  // Lithuanian
            default: return "Top-up amount";
        }
    }

    /** Returns the localized string for the active language index. */
    @Override
    public final String getGood() {
        // Index 26 returns the English word even though it is labelled Korean, so this getter is
        // not fully translated for that language. Unlike an unknown index, this comes from the
        // case itself, not the default branch.
        switch (languageIndex) {
            case 0: return "I mir\u00eb";  // Albanian
            case 1: return "Good";  // English
            case 2: return "\u062c\u064a\u062f";  // Arabic
            case 3: return "\u0414\u043e\u0431\u0440\u0435 \u0435";  // Bulgarian
            case 4: return "\u1000\u1031\u102c\u1004\u103a\u1038\u1010\u101a\u103a\u104b";  // Burmese
            case 5: return "\u597d";  // Chinese (Simplified)
            case 6: return "\u512a\u826f";  // Chinese (Traditional)
            case 7: return "Dobro";  // Croatian
            case 8: return "Dobr\u00fd";  // Czech
            case 9: return "Godt";  // Danish
            case 10: return "Goed";  // Dutch
            case 11: return "Good";
            case 12: return "Hea";  // Estonian
            case 13: return "Hyv\u00e4";  // Finnish
            case 14: return "Bien";  // French
            case 15: return "Good";
            case 16: return "Gut";  // German
            case 17: return "\u039a\u03b1\u03bb\u03ae";  // Greek
            case 18: return "\u05d8\u05d5\u05d1";  // Hebrew
            case 19: return "J\u00f3";  // Hungarian
            case 20: return "Gott";  // Icelandic
            case 21: return "Bagus";  // Indonesian
            case 22: return "Bene";  // Italian
            case 23: return "\u30b0\u30c3\u30c9";  // Japanese
            case 24: return "\u179b\u17d2\u17a2";  // Khmer
            case 25: return "Byiza";  // Kinyarwanda
            case 26: return "Good";  // Korean
            case 27: return "Labi";  // Latvian
            case 28: return "Geras";  // Lithuanian
            default: return "Good";
        }
    }

    /** Returns the localized string for the active language index. */
    @Override
    public final String getNotifications() {
        // Indexes 14 and 23 return text identical to other languages' entries, French to English
        // and Japanese to Chinese. Each is still listed explicitly so the table stays complete for
        // every index.
        switch (languageIndex) {
            case 0: return "Njoftime";  // Albanian
            case 1: return "Notifications";  // English
            case 2: return "\u0627\u0644\u0625\u0634\u0639\u0627\u0631\u0627\u062a";  // Arabic
            case 3: return "\u0418\u0437\u0432\u0435\u0441\u0442\u0438\u044f";  // Bulgarian
            case 4: return "\u1021\u101e\u102d\u1015\u1031\u1038\u1001\u103b\u1000\u103a\u1019\u103b\u102c\u1038";  // Burmese
            case 5: return "\u901a\u77e5";  // Chinese (Simplified)
            case 6: return "\u901a\u77e5";  // Chinese (Traditional)
            case 7: return "Obavijesti";  // Croatian
            case 8: return "Ozn\u00e1men\u00ed";  // Czech
            case 9: return "Notifikationer";  // Danish
            case 10: return "Meldingen";  // Dutch
            case 11: return "Notifications";
            case 12: return "Teavitused";  // Estonian
            case 13: return "Ilmoitukset";  // Finnish
            case 14: return "Notifications";  // French
            case 15: return "Notifications";
            case 16: return "Benachrichtigungen";  // German
            case 17: return "\u0395\u03b9\u03b4\u03bf\u03c0\u03bf\u03b9\u03ae\u03c3\u03b5\u03b9\u03c2";  // Greek
            case 18: return "\u05d4\u05ea\u05e8\u05d0\u05d5\u05ea";  // Hebrew
            case 19: return "\u00c9rtes\u00edt\u00e9sek";  // Hungarian
            case 20: return "Tilkynningar";  // Icelandic
            case 21: return "Notifikasi";  // Indonesian
            case 22: return "Notifiche";  // Italian
            case 23: return "\u901a\u77e5";  // Japanese
            case 24: return "\u1780\u17b6\u179a\u1787\u17bc\u1793\u178a\u17c6\u178e\u17b9\u1784";  // Khmer
            case 25: return "Amamenyesha";  // Kinyarwanda
            case 26: return "\uc54c\ub9bc";  // Korean
            case 27: return "Pazi\u0146ojumi";  // Latvian
            case 28: return "Prane\u0161imai";  // Lithuanian
            // The default branch duplicates the index 1 text in each getter; changing the English
            // wording means editing case 1, cases 11 and 15, and the default, or the fallback will
            // drift from it.
            default: return "Notifications";
        }
    }

}
