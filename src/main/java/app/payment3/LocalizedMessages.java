/*
 * Turns one fixed language index into user-facing text for wallet, top-up, payment, rating,
 * notification and settings screens. The constructor stores the index once and nothing changes it
 * afterwards. Every method is a self-contained lookup that switches on that index and returns a
 * literal. The methods that take an argument instead splice the caller's amount, method, provider,
 * card or time text into a per-language phrase, through StringConcat, MessageFormatter, TextJoin,
 * TextFormatter, Texts or the + operator. No method calls another and there is no mutable state,
 * so calls can come in any order and any number of times.
 */
package app.payment3;
import text.MessageFormatter;
import text.StringConcat;
import app.strings.TextFormatter;
import text.TextJoin;
import app.text.Texts;

/**
 * Localized message lookups for the user-facing phrases used across the app. The
 * active language index selects the string to return; English is the fallback.
 */
public final class LocalizedMessages implements StringSource, RideTextSource {

    /**
     * Index of the language whose strings are currently active.
     */
    public final int languageIndex;

    /**
     * Accepts any int with no range check and keeps it in the public final field, so one instance
     * serves one language for its whole life and a different language needs a new instance. A
     * value such as 3 selects the case 3 branch in each lookup. A value such as 40 or -1 matches
     * no case label, so every method returns its default text. In most methods that default equals
     * the case 1 text. It does not in getAddCardLabel, getCashLabel, getAddCreditLabel,
     * getTerminalLabel and the no-argument cardLabel.
     */
    public LocalizedMessages(int languageIndex) {
        // This is the only write to languageIndex. Because the field is final it is assigned
        // exactly once, and every later switch in the class reads this same value.
        this.languageIndex = languageIndex;
    }

    /** Returns the localized string for the active language index. */
    @Override
    public final String getAppAppearance() {
        switch (languageIndex) {
            case 0: return "Pamja e aplikacionit";  // Albanian
            case 1: return "App appearance";  // English
            case 2: return "\u0645\u0638\u0647\u0631 \u0627\u0644\u062a\u0637\u0628\u064a\u0642";  // Arabic
            case 3: return "\u0422\u0435\u043c\u0430 \u043d\u0430 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435\u0442\u043e";  // Bulgarian
            case 4: return "App \u1015\u102f\u1036\u1005\u1036";  // Burmese
            case 5: return "\u5e94\u7528\u5916\u89c2";  // Chinese (Simplified)
            case 6: return "\u61c9\u7528\u7a0b\u5f0f\u5916\u89c0";  // Chinese (Traditional)
            case 7: return "Izgled aplikacije";  // Croatian
            case 8: return "Vzhled aplikace";  // Czech
            case 9: return "App-udseende";  // Danish
            case 10: return "Appuiterlijk";  // Dutch
            // Indexes 11 and 15 carry no language tag and return the same literal as case 1 and
            // default. Rewording the English text here therefore means editing all four returns,
            // because the switch has no shared constant they could point to.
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
        // Returns a phrase fragment rather than a full sentence. The plain-text literals in cases
        // 0, 1, 9 and 14 begin in lower case, and none of the literals written without escapes
        // carries final punctuation or a leading or trailing space. Text placed next to the result
        // therefore needs its own separating space. Index selection follows the same rule as every
        // other lookup: 0 to 28 match a case, and anything else reaches default, which returns the
        // same text as cases 1, 11 and 15.
        switch (languageIndex) {
            case 0: return "me kod rimbushjeje";  // Albanian
            case 1: return "with top-up code";  // English
            case 2: return "\u0628\u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u0631\u0645\u0632 \u062a\u0639\u0628\u0626\u0629 \u0627\u0644\u0631\u0635\u064a\u062f";  // Arabic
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
        // Label for starting a card top-up. getTopUpAmount, getTopUpCodeLabel and formatTopUp
        // cover neighbouring steps with the same 29-case layout. The language tags beside the
        // cases tie each number to one language, so the case numbers have to stay aligned across
        // all of these methods. A new language needs a new case number in each lookup, or it
        // quietly receives the default text wherever its case is absent. The compiler gives no
        // warning in that situation, because every switch already has a default branch.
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
        // Returns a one-word filter label. Several indexes share identical text: 5 and 6 return
        // the same escaped literal, 9 and 16 both return "Alle", and 1, 11, 15 and default return
        // "All". Each return is written separately, so changing one of them leaves the others as
        // they are. Two indexes that agree today can diverge after an edit without any change at a
        // call site.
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
        // Field label for a person's complete name, alongside nameLabel and getSurnameLabel, which
        // return the single-part labels for the same index. This method has a branch for every
        // index from 0 to 28. nameLabel has no case for 1, 11 or 15 and uses its default there,
        // but both methods return English text for those indexes. Example: index 22 returns "Nome
        // e cognome" and index 13 returns "Koko nimi". Cases 5 and 6 hold one identical escaped
        // literal.
        switch (languageIndex) {
            case 0: return "Emri i plot\u00eb";  // Albanian
            case 1: return "Full name";  // English
            case 2: return "\u0627\u0644\u0627\u0633\u0645 \u0628\u0627\u0644\u0643\u0627\u0645\u0644";  // Arabic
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
        // One of several rating words, each returned by its own method: this one, getRatingLabel,
        // getAcceptableLabel, getGood and getPerfectLabel. Each is a separate switch, so a rating
        // screen needs one call per word, and nothing in this class numbers or orders the words
        // for it. Case 3's escaped literal ends with an exclamation mark and its neighbours do
        // not, so the visible punctuation varies by index. Indexes 11 and 15 repeat the case 1
        // text, as does default.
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
        // Label for the top-up amount field, with all 29 indexes covered and default equal to case
        // 1. Unlike amountLabel and formatMaxTopUpAmount it takes no value, so the text it returns
        // never contains a number; any amount shown beside it comes from a separate call. Example:
        // index 10 returns "Opwaardeerbedrag" and index 21 returns "Jumlah isi ulang". Index 3
        // returns a one-word escaped literal, shorter than most other branches.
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
        // Rating word for a positive score. Case 26 returns the same plain literal "Good" as case
        // 1, case 11, case 15 and default, so index 26 shows exactly the text those indexes show,
        // whatever tag sits beside it. Every other index from 0 to 28 has its own literal. Cases 5
        // and 6 differ here, while in many other methods they share a string.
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
        // Title text for the notifications area. getNotificationTitle covers the same 29 indexes
        // with its case labels listed in shuffled order. The two are separate switches, so editing
        // one leaves the other unchanged. Indexes 5, 6 and 23 share one escaped literal, and case
        // 14 returns the same word as case 1, 11, 15 and default. Example: index 13 returns
        // "Ilmoitukset", index 40 returns "Notifications".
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
            default: return "Notifications";
        }
    }


    /**
     * Builds the sentence shown after money reaches the wallet. Each language arranges the
     * caller's amount and method strings its own way instead of sharing one template. Most cases,
     * including 1 and default, pass amount, a fixed phrase and method to StringConcat.concat3.
     * Cases 2, 8 and 14 call StringConcat.concat4 with a leading phrase first. Cases 4, 5, 6 and
     * 23 call MessageFormatter.join4 as amount, phrase, method, phrase, and case 26 puts the
     * method first. Example: index 1 with "10.00" and "card" passes ("10.00", "  added to your
     * Wallet with ", "card") to concat3.
     */
    @Override
    public final String formatAddedToWallet(String amount, String method) {
        switch (languageIndex) {
            case 0: return StringConcat.concat3(amount, "  u shtuan n\u00eb portofolin tuaj me ", method);
            case 1: return StringConcat.concat3(amount, "  added to your Wallet with ", method);
            // Here the fixed phrase comes before the amount, so concat4 receives four parts:
            // phrase, amount, a second phrase, method. The second phrase begins with two spaces,
            // like the phrase that follows the amount in the concat3 branches.
            case 2: return StringConcat.concat4("\u062a\u0645\u062a \u0625\u0636\u0627\u0641\u0629 ", amount, "  \u0625\u0644\u0649 \u0645\u062d\u0641\u0638\u062a\u0643 \u0639\u0646 \u0637\u0631\u064a\u0642 ", method);
            case 3: return StringConcat.concat3(amount, "  \u0434\u043e\u0431\u0430\u0432\u0435\u043d\u0438 \u043a\u044a\u043c \u0432\u0430\u0448\u0438\u044f \u041f\u043e\u0440\u0442\u0444\u0435\u0439\u043b \u0441 ", method);
            // MessageFormatter.join4 receives amount, phrase, method and a closing phrase, so in
            // this branch the method sits between two fixed parts instead of ending the text.
            // Cases 5, 6 and 23 follow the same argument order.
            case 4: return MessageFormatter.join4(amount, "  \u1000\u102d\u102f ", method, " \u1016\u103c\u1004\u1037\u103a \u101e\u1004\u1037\u103a\u1015\u102d\u102f\u1000\u103a\u1006\u1036\u1021\u102d\u1010\u103a\u1011\u1032 \u1011\u100a\u1037\u103a\u1011\u102c\u1038\u101e\u100a\u103a");
            case 5: return MessageFormatter.join4(amount, "  \u5df2\u901a\u8fc7 ", method, " \u6dfb\u52a0\u5230\u60a8\u7684\u94b1\u5305\u4e2d");
            case 6: return MessageFormatter.join4(amount, "  \u5df2\u900f\u904e ", method, " \u65b0\u589e\u81f3\u60a8\u7684\u9322\u5305");
            case 7: return StringConcat.concat3(amount, "  dodan je u va\u0161 nov\u010danik pomo\u0107u ", method);
            case 8: return StringConcat.concat4("Do va\u0161\u00ed pen\u011b\u017eenky bylo p\u0159ips\u00e1no ", amount, "  p\u0159es ", method);
            case 9: return StringConcat.concat3(amount, "  f\u00f8jet til din tegnebog med ", method);
            case 10: return StringConcat.concat3(amount, "  toegevoegd aan je wallet via ", method);
            case 11: return StringConcat.concat3(amount, "  added to your Wallet with ", method);
            case 12: return StringConcat.concat3(amount, "  lisati sinu rahakotti, kasutades makseviisi ", method);
            case 13: return StringConcat.concat3(amount, "  lis\u00e4ttiin lompakkoon maksutavalla ", method);
            case 14: return StringConcat.concat4("Montant de ", amount, "\u00a0 ajout\u00e9 \u00e0 votre portefeuille via ", method);
            case 15: return StringConcat.concat3(amount, "  added to your Wallet with ", method);
            case 16: return StringConcat.concat3(amount, "  Ihrer Wallet hinzugef\u00fcgt mit ", method);
            case 17: return StringConcat.concat3(amount, "  \u03c0\u03c1\u03bf\u03c3\u03c4\u03ad\u03b8\u03b7\u03ba\u03b1\u03bd \u03c3\u03c4\u03bf \u03c0\u03bf\u03c1\u03c4\u03bf\u03c6\u03cc\u03bb\u03b9 \u03c3\u03b1\u03c2 \u03bc\u03ad\u03c3\u03c9 ", method);
            case 18: return StringConcat.concat3(amount, "  \u05e0\u05d5\u05e1\u05e4\u05d5 \u05dc\u05d0\u05e8\u05e0\u05e7 \u05e9\u05dc\u05db\u05dd \u05d1\u05d0\u05de\u05e6\u05e2\u05d5\u05ea ", method);
            case 19: return StringConcat.concat3(amount, "  \u00f6sszeget adtunk a p\u00e9nzt\u00e1rc\u00e1dhoz a k\u00f6vetkez\u0151 fizet\u00e9si m\u00f3ddal: ", method);
            case 20: return StringConcat.concat3(amount, "  var b\u00e6tt vi\u00f0 veski\u00f0 \u00feitt me\u00f0 ", method);
            case 21: return StringConcat.concat3(amount, "  telah ditambahkan ke Dompet Anda dengan ", method);
            case 22: return StringConcat.concat3(amount, "  aggiunti al tuo Portafoglio con ", method);
            case 23: return MessageFormatter.join4(amount, "\u304c", method, "\u3067\u3042\u306a\u305f\u306e\u30a6\u30a9\u30ec\u30c3\u30c8\u306b\u8ffd\u52a0\u3055\u308c\u307e\u3057\u305f\u3002");
            case 24: return StringConcat.concat3(amount, "  \u1794\u17b6\u1793\u1794\u1789\u17d2\u1785\u17bc\u179b\u1791\u17c5\u1780\u17b6\u1794\u17bc\u1794\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780 ", method);
            case 25: return StringConcat.concat3(amount, "  yongerewe ku Ikofi yawe hakoreshejwe ", method);
            // The only branch that passes method before amount. join4 receives method, phrase,
            // amount, closing phrase, so swapping the parameters in this line alone would change
            // which value appears first in the result.
            case 26: return MessageFormatter.join4(method, "(\uc73c)\ub85c ", amount, " \uc774(\uac00) \uc9c0\uac11\uc5d0 \ucd94\uac00\ub410\uc5b4");
            case 27: return StringConcat.concat3(amount, "  pievienots j\u016bsu makam ar ", method);
            case 28: return StringConcat.concat3(amount, "  papildyta j\u016bs\u0173 pinigin\u0117 naudojant ", method);
            default: return StringConcat.concat3(amount, "  added to your Wallet with ", method);
        }
    }

    /**
     * Button text for requesting a fresh code. It pairs with getExpiredMessage, whose sentences
     * ask the user to generate a new code. Unlike the lookups above, these cases carry no language
     * tags, so the number-to-language mapping has to be read from tagged methods such as
     * getWalletName. Case 22's literal ends with a full stop and the others have none. Indexes 11
     * and 15 repeat case 1, and default returns the same English text.
     */
    @Override
    public final String generateNewCodeLabel() {
        switch (languageIndex) {
            case 0: return "Gjenero nj\u00eb kod t\u00eb ri";
            case 1: return "Generate a new code";
            case 2: return "\u0625\u0646\u0634\u0627\u0621 \u0631\u0645\u0632 \u062c\u062f\u064a\u062f";
            case 3: return "\u0413\u0435\u043d\u0435\u0440\u0438\u0440\u0430\u0439 \u043d\u043e\u0432 \u043a\u043e\u0434";
            case 4: return "\u1000\u102f\u1012\u103a\u1021\u101e\u1005\u103a\u1010\u1005\u103a\u1001\u102f \u1016\u1014\u103a\u1010\u102e\u1038\u101b\u1014\u103a";
            case 5: return "\u751f\u6210\u65b0\u4ee3\u7801";
            case 6: return "\u7522\u751f\u65b0\u4ee3\u78bc";
            case 7: return "Generirajte novi kod";
            case 8: return "Vygenerovat nov\u00fd k\u00f3d";
            case 9: return "Opret ny kode";
            case 10: return "Nieuwe code genereren";
            case 11: return "Generate a new code";
            case 12: return "Genereeri uus kood";
            case 13: return "Luo uusi koodi";
            case 14: return "G\u00e9n\u00e9rer un nouveau code";
            case 15: return "Generate a new code";
            case 16: return "Erstellen Sie einen neuen Code";
            case 17: return "\u0394\u03b7\u03bc\u03b9\u03bf\u03c5\u03c1\u03b3\u03af\u03b1 \u03bd\u03ad\u03bf\u03c5 \u03ba\u03c9\u03b4\u03b9\u03ba\u03bf\u03cd";
            case 18: return "\u05dc\u05d9\u05e6\u05d5\u05e8 \u05e7\u05d5\u05d3 \u05d7\u05d3\u05e9";
            case 19: return "Gener\u00e1lj \u00faj k\u00f3dot";
            case 20: return "B\u00faa til n\u00fdjan k\u00f3\u00f0a";
            case 21: return "Buat kode baru";
            case 22: return "Genera un nuovo codice.";
            case 23: return "\u65b0\u3057\u3044\u30b3\u30fc\u30c9\u3092\u751f\u6210\u3059\u308b";
            case 24: return "\u1794\u1784\u17d2\u1780\u17be\u178f\u1780\u17bc\u178a\u1790\u17d2\u1798\u17b8";
            case 25: return "Saba kode nshya";
            case 26: return "\uc0c8 \ucf54\ub4dc \uc0dd\uc131";
            case 27: return "\u0122ener\u0113t jaunu kodu";
            case 28: return "Generuoti nauj\u0105 kod\u0105";
            default: return "Generate a new code";
        }
    }

    @Override
    public final String payDebtMessage() {
        switch (languageIndex) {
            case 0: return "Ju lutemi shlyeni borxhin tuaj.";
            case 1: return "Please pay off your debt.";
            case 2: return "\u064a\u064f\u0631\u062c\u0649 \u0633\u062f\u0627\u062f \u062f\u064a\u0648\u0646\u0643.";
            case 3: return "\u041c\u043e\u043b\u044f, \u0438\u0437\u043f\u043b\u0430\u0442\u0435\u0442\u0435 \u0434\u044a\u043b\u0433\u0430 \u0441\u0438.";
            case 4: return "\u101e\u1004\u1037\u103a\u1021\u1000\u103c\u103d\u1031\u1038\u1000\u102d\u102f \u1006\u1015\u103a\u1015\u102b\u104b";
            case 5: return "\u8bf7\u507f\u8fd8\u60a8\u7684\u503a\u52a1\u3002";
            case 6: return "\u8acb\u511f\u6e05\u5c3e\u6b3e\u3002";
            case 7: return "Platite svoje dugovanje.";
            case 8: return "Uhra\u010fte pros\u00edm dlu\u017enou \u010d\u00e1stku.";
            case 9: return "Betal venligst din g\u00e6ld.";
            case 10: return "Betaal je schuld.";
            case 11: return "Please pay off your debt.";
            case 12: return "Palun tasu oma v\u00f5lgnevus";
            case 13: return "Maksa velkasi.";
            case 14: return "Veuillez rembourser votre dette.";
            case 15: return "Please pay off your debt.";
            case 16: return "Bitte begleichen Sie Ihre Schulden.";
            case 17: return "\u03a3\u03b1\u03c2 \u03c0\u03b1\u03c1\u03b1\u03ba\u03b1\u03bb\u03bf\u03cd\u03bc\u03b5 \u03bd\u03b1 \u03b5\u03be\u03bf\u03c6\u03bb\u03ae\u03c3\u03b5\u03c4\u03b5 \u03c4\u03bf \u03c7\u03c1\u03ad\u03bf\u03c2 \u03c3\u03b1\u03c2.";
            case 18: return "\u05e0\u05d0 \u05dc\u05e9\u05dc\u05dd \u05d0\u05ea \u05d4\u05d7\u05d5\u05d1 \u05e9\u05dc\u05db\u05dd.";
            case 19: return "K\u00e9rj\u00fck, fizesd ki a tartoz\u00e1sodat.";
            case 20: return "Vinsamlegast greiddu skuld \u00fe\u00edna.";
            case 21: return "Harap lunasi utang Anda.";
            case 22: return "Salda il tuo debito.";
            case 23: return "\u501f\u91d1\u3092\u8fd4\u3057\u3066\u304f\u3060\u3055\u3044\u3002";
            case 24: return "\u179f\u17bc\u1798\u1791\u17bc\u1791\u17b6\u178f\u17cb\u1794\u17c6\u178e\u17bb\u179b\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780\u17d4";
            case 25: return "Ishyura umwenda wawe.";
            case 26: return "\ube5a\uc744 \uac1a\uc544\uc8fc\uc138\uc694.";
            case 27: return "L\u016bdzu, nomaks\u0101jiet par\u0101du.";
            case 28: return "Sumok\u0117kite savo skol\u0105.";
            default: return "Please pay off your debt.";
        }
    }

    /**
     * Button text for opening one named payment app. The app name is written inside every literal,
     * so a caller cannot change it. openGoPayAppLabel does the same job for another app with an
     * arrow switch. Here every index from 0 to 28 has its own case, so indexes 1, 11 and 15 each
     * return their own copy of the English literal rather than depending on default. Example:
     * index 16 returns the German literal and index 99 returns the default English one.
     */
    @Override
    public final String openAppLabel() {
        switch (languageIndex) {
            case 0: return "Hap aplikacionin DANA";
            case 1: return "Open DANA app";
            case 2: return "\u0641\u062a\u062d \u062a\u0637\u0628\u064a\u0642 DANA";
            case 3: return "\u041e\u0442\u0432\u043e\u0440\u0435\u0442\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435\u0442\u043e DANA";
            case 4: return "DANA \u1021\u1000\u103a\u1015\u103a\u1000\u102d\u102f \u1016\u103d\u1004\u1037\u103a\u1019\u100a\u103a";
            case 5: return "\u6253\u5f00 DANA \u5e94\u7528";
            case 6: return "\u6253\u958b DANA \u61c9\u7528\u7a0b\u5f0f";
            case 7: return "Otvorite aplikaciju DANA";
            case 8: return "Otev\u0159\u00edt aplikaci DANA";
            case 9: return "\u00c5bn DANA-appen";
            case 10: return "DANA-app openen";
            case 11: return "Open DANA app";
            case 12: return "Ava DANA rakendus";
            case 13: return "Avaa DANA-sovellus";
            case 14: return "Ouvrir l'application DANA";
            case 15: return "Open DANA app";
            case 16: return "DANA-App \u00f6ffnen";
            case 17: return "\u0386\u03bd\u03bf\u03b9\u03b3\u03bc\u03b1 \u03b5\u03c6\u03b1\u03c1\u03bc\u03bf\u03b3\u03ae\u03c2 DANA";
            case 18: return "\u05dc\u05e4\u05ea\u05d5\u05d7 \u05d0\u05ea \u05d0\u05e4\u05dc\u05d9\u05e7\u05e6\u05d9\u05d9\u05ea DANA";
            case 19: return "A DANA-alkalmaz\u00e1s megnyit\u00e1sa";
            case 20: return "Opna DANA appi\u00f0";
            case 21: return "Buka aplikasi DANA";
            case 22: return "Apri l'app DANA";
            case 23: return "DANA\u30a2\u30d7\u30ea\u3092\u958b\u304f";
            case 24: return "\u1794\u17be\u1780\u1780\u1798\u17d2\u1798\u179c\u17b7\u1792\u17b8 DANA";
            case 25: return "Fungura porogaramu ya DANA";
            case 26: return "DANA \uc571 \uc5f4\uae30";
            case 27: return "Atv\u0113rt DANA lietotni";
            case 28: return "Atidaryti DANA program\u0105";
            default: return "Open DANA app";
        }
    }

    @Override
    public final String formatTopUp(String method) {
        switch (languageIndex) {
            case 0: return StringConcat.concat2("Rimbush me ", method);
            case 1: return StringConcat.concat2("Top up with ", method);
            case 2: return StringConcat.concat2("\u062a\u0639\u0628\u0626\u0629 \u0627\u0644\u0631\u0635\u064a\u062f \u0628\u0627\u0633\u062a\u062e\u062f\u0627\u0645 ", method);
            case 3: return StringConcat.concat2("\u0414\u043e\u043f\u044a\u043b\u043d\u0435\u0442\u0435 \u0441 ", method);
            case 4: return StringConcat.concat2("\u1004\u103d\u1031\u1016\u103c\u100a\u1037\u103a\u1015\u102b ", method);
            case 5: return MessageFormatter.join3("\u4f7f\u7528 ", method, " \u5145\u503c");
            case 6: return MessageFormatter.join3("\u7528 ", method, " \u5132\u503c");
            case 7: return StringConcat.concat2("Nadoplatite ", method);
            case 8: return StringConcat.concat2("Dobit\u00ed prost\u0159ednictv\u00edm ", method);
            case 9: return StringConcat.concat2("Fyld op med ", method);
            case 10: return StringConcat.concat2("Opwaarderen met ", method);
            case 11: return StringConcat.concat2("Top up with ", method);
            case 12: return StringConcat.concat2("Lisa raha, kasutades makseviiisi ", method);
            case 13: return StringConcat.concat2("Saldon lis\u00e4ys maksutavalla ", method);
            case 14: return StringConcat.concat2("Recharger avec ", method);
            case 15: return StringConcat.concat2("Top up with ", method);
            case 16: return StringConcat.concat2("Aufladen mit ", method);
            case 17: return StringConcat.concat2("\u0391\u03bd\u03b1\u03c0\u03bb\u03ae\u03c1\u03c9\u03c3\u03b7 \u03bc\u03b5 ", method);
            case 18: return StringConcat.concat2("\u05dc\u05d8\u05e2\u05d5\u05df \u05d1\u05d0\u05de\u05e6\u05e2\u05d5\u05ea ", method);
            case 19: return MessageFormatter.join3("Felt\u00f6lt\u00e9s ", method, " \u00fatj\u00e1n");
            case 20: return StringConcat.concat2("Fylla \u00e1 me\u00f0 ", method);
            case 21: return StringConcat.concat2("Isi ulang dengan ", method);
            case 22: return StringConcat.concat2("Ricarica con ", method);
            case 23: return StringConcat.concat2("\u3067\u88dc\u5145\u3059\u308b\u3002", method);
            case 24: return StringConcat.concat2("\u1794\u1789\u17d2\u1785\u17bc\u179b\u1794\u17d2\u179a\u17b6\u1780\u17cb\u178a\u17c4\u1799\u1794\u17d2\u179a\u17be ", method);
            case 25: return StringConcat.concat2("Ongeraho amafaranga ukoresheje ", method);
            case 26: return StringConcat.concat2("\ub2e4\uc74c \ud56d\ubaa9\uc73c\ub85c \ucda9\uc804\ud558\uc138\uc694. ", method);
            case 27: return StringConcat.concat2("Papildiniet ar ", method);
            case 28: return StringConcat.concat2("Papildyti naudojant ", method);
            default: return StringConcat.concat2("Top up with ", method);
        }
    }

    /**
     * Limit message formed by StringConcat.concat2 from a fixed phrase and the caller's amount
     * string. No branch formats numbers, so currency symbols, separators and rounding must already
     * be in the amount the caller passes. Every branch puts the phrase first and the amount
     * second. Case 4 uses the same English phrase as case 1. Case 23's escaped phrase has no
     * trailing space, unlike the others, so its amount follows directly. Example: index 10 with
     * "500" passes ("Het maximale opwaardeerbedrag is ", "500").
     */
    @Override
    public final String formatMaxTopUpAmount(String amount) {
        switch (languageIndex) {
            case 0: return StringConcat.concat2("Shuma maksimale e rimbushjes \u00ebsht\u00eb ", amount);
            case 1: return StringConcat.concat2("Maximum top-up amount is ", amount);
            case 2: return StringConcat.concat2("\u0623\u0642\u0635\u0649 \u0645\u0628\u0644\u063a \u0644\u062a\u0639\u0628\u0626\u0629 \u0627\u0644\u0631\u0635\u064a\u062f \u0647\u0648 ", amount);
            case 3: return StringConcat.concat2("\u041c\u0430\u043a\u0441\u0438\u043c\u0430\u043b\u043d\u0430\u0442\u0430 \u0441\u0443\u043c\u0430 \u0437\u0430 \u0434\u043e\u043f\u043b\u0430\u0449\u0430\u043d\u0435 \u0435 ", amount);
            case 4: return StringConcat.concat2("Maximum top-up amount is ", amount);
            case 5: return StringConcat.concat2("\u6700\u5927\u5145\u503c\u91d1\u989d\u4e3a ", amount);
            case 6: return StringConcat.concat2("\u6700\u9ad8\u5132\u503c\u984d\u5ea6\u70ba ", amount);
            case 7: return StringConcat.concat2("Najve\u0107i iznos nadoplate je ", amount);
            case 8: return StringConcat.concat2("Maxim\u00e1ln\u00e1 \u010d\u00e1stka k dobit\u00ed je ", amount);
            case 9: return StringConcat.concat2("Maksimale opfyldningsbel\u00f8b er ", amount);
            case 10: return StringConcat.concat2("Het maximale opwaardeerbedrag is ", amount);
            case 11: return StringConcat.concat2("Maximum top-up amount is ", amount);
            case 12: return StringConcat.concat2("Mkasimaalne lisatav summa on ", amount);
            case 13: return StringConcat.concat2("Suurin lis\u00e4tt\u00e4viss\u00e4 oleva summa on ", amount);
            case 14: return StringConcat.concat2("Le montant maximal de recharge est de ", amount);
            case 15: return StringConcat.concat2("Maximum top-up amount is ", amount);
            case 16: return StringConcat.concat2("Maximaler Aufladebetrag ", amount);
            case 17: return StringConcat.concat2("\u03a4\u03bf \u03bc\u03ad\u03b3\u03b9\u03c3\u03c4\u03bf \u03c0\u03bf\u03c3\u03cc \u03b1\u03bd\u03b1\u03c0\u03bb\u03ae\u03c1\u03c9\u03c3\u03b7\u03c2 \u03b5\u03af\u03bd\u03b1\u03b9 ", amount);
            case 18: return StringConcat.concat2("\u05e1\u05db\u05d5\u05dd \u05d4\u05d8\u05e2\u05d9\u05e0\u05d4 \u05d4\u05de\u05e8\u05d1\u05d9 \u05d4\u05d5\u05d0 ", amount);
            case 19: return StringConcat.concat2("A maxim\u00e1lis felt\u00f6lt\u00e9si \u00f6sszeg ", amount);
            case 20: return StringConcat.concat2("H\u00e1marksupph\u00e6\u00f0 \u00e1fyllingar er ", amount);
            case 21: return StringConcat.concat2("Jumlah isi ulang maksimum adalah ", amount);
            case 22: return StringConcat.concat2("L'importo di ricarica massimo \u00e8 ", amount);
            case 23: return StringConcat.concat2("\u4e0a\u4e57\u305b\u9650\u5ea6\u984d", amount);
            case 24: return StringConcat.concat2("\u1785\u17c6\u1793\u17bd\u1793\u1791\u17b9\u1780\u1794\u17d2\u179a\u17b6\u1780\u17cb\u1794\u1789\u17d2\u1785\u17bc\u179b\u17a2\u178f\u17b7\u1794\u179a\u1798\u17b6\u17d6 ", amount);
            case 25: return StringConcat.concat2("Umubare munini ntarengwa wo kongeraho amafaranga ni ", amount);
            case 26: return StringConcat.concat2("\ucd5c\ub300 \ucda9\uc804 \uae08\uc561\uc740 \ub2e4\uc74c\uacfc \uac19\uc2b5\ub2c8\ub2e4. ", amount);
            case 27: return StringConcat.concat2("Maksim\u0101l\u0101 papildin\u0101\u0161anas summa ", amount);
            case 28: return StringConcat.concat2("Did\u017eiausia papildymo suma \u2013 ", amount);
            default: return StringConcat.concat2("Maximum top-up amount is ", amount);
        }
    }

    /**
     * Prefixes the caller's masked card text with a per-language phrase, using a switch expression
     * and the + operator. The arrow form never falls through, and a switch expression over an int
     * will not compile without its default arm. Indexes 11 and 15 have no arm and take default,
     * which matches case 1. Because + is used, a null maskedCard becomes the text "null" in the
     * result and raises no exception. Example: index 9 with "**** 1234" returns "med kort: ****
     * 1234". Java chooses between this and the no-argument cardLabel by argument count.
     */
    @Override
    public final String cardLabel(final String maskedCard) {
        return switch (languageIndex) {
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
            // Case 23 has no space or colon between the fixed text and the card text, so the
            // result is the literal immediately followed by maskedCard. For example, "**** 1234"
            // is appended straight after the final character of the literal.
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
     * Button text for opening a second payment app, written as a switch expression. No arm exists
     * for indexes 1, 11 or 15, so all three reach default, the only place the English wording
     * lives; editing default changes the text for all of them and for every out-of-range index.
     * openAppLabel, by contrast, spells out cases 1, 11 and 15 separately. Example: index 20
     * returns "Opna GoPay app", and index 11 returns the default.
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
     * Label for the given-name field. Indexes 1, 11 and 15 have no arm and fall to default "Name",
     * which is also the literal case 16 returns; cases 12 and 13 both return "Nimi".
     * getSurnameLabel returns the matching family-name label and getFullName the combined one, so
     * a form showing separate name fields calls this and getSurnameLabel with the same instance.
     * Example: index 10 returns "Voornaam", index 11 returns "Name".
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
     * Appends the caller's formatted balance to a caption with +. Indexes 11 and 15 have no arm
     * and use default, which is identical to case 1. A null argument ends up as the text "null".
     * Cases 5, 6 and 23 end their caption in a full-width colon with no space after it, while most
     * others use a colon and a space, so the gap before the number differs by language. Example:
     * index 7 with "12,50" returns "Stvarno stanje: 12,50", and index 14 places a non-breaking
     * space before its colon.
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
     * Explains that, if the first payment app is not installed, the user is sent to the app store.
     * getAppMissingMessage says the same for the second app, and getRedirectMessage gives the
     * confirm-in-app sentence for this one. No arm exists for 1, 11 and 15, so those indexes
     * receive the default English sentence. Case 4's literal has two spaces after the app name,
     * and they appear in the returned text as written.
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

  /**
   * Label for the light theme option, alongside getDarkModeLabel and getDeviceSettingsLabel, which
   * return the other two theme choices for the same index. Case 4 returns the English text here,
   * and it does the same in getDarkModeLabel and getDeviceSettingsLabel, so that index shows all
   * three theme options in English. The switch uses a two-space indentation style, which does not
   * affect its behaviour; indexes 11 and 15 repeat case 1.
   */
  @Override
  public final String lightModeLabel() {
    switch (languageIndex) {
    case 0: return "Modaliteti i \u00e7el\u00ebt";
    case 1: return "Light mode";
    case 2: return "\u0627\u0644\u0648\u0636\u0639 \u0627\u0644\u0641\u0627\u062a\u062d";
    case 3: return "\u0421\u0432\u0435\u0442\u044a\u043b \u0440\u0435\u0436\u0438\u043c";
    case 4: return "Light mode";
    case 5: return "\u6d45\u8272\u6a21\u5f0f";
    case 6: return "\u6dfa\u8272\u6a21\u5f0f";
    case 7: return "Svijetli na\u010din";
    case 8: return "Sv\u011btl\u00fd re\u017eim";
    case 9: return "Lys tilstand";
    case 10: return "Lichte modus";
    case 11: return "Light mode";
    case 12: return "Hele re\u017eiim";
    case 13: return "Vaalea tila";
    case 14: return "Mode lumineux";
    case 15: return "Light mode";
    case 16: return "Heller Modus";
    case 17: return "\u03a6\u03c9\u03c4\u03b5\u03b9\u03bd\u03ae \u03bb\u03b5\u03b9\u03c4\u03bf\u03c5\u03c1\u03b3\u03af\u03b1";
    case 18: return "\u05de\u05e6\u05d1 \u05d1\u05d4\u05d9\u05e8";
    case 19: return "Vil\u00e1gos \u00fczemm\u00f3d";
    case 20: return "Bj\u00f6rt stilling";
    case 21: return "Mode terang";
    case 22: return "Modalit\u00e0 chiara";
    case 23: return "\u30e9\u30a4\u30c8\u30e2\u30fc\u30c9";
    case 24: return "\u179a\u1794\u17c0\u1794\u1797\u17d2\u179b\u17ba";
    case 25: return "Uburyo butijimye";
    case 26: return "\uc870\uba85 \ubaa8\ub4dc";
    case 27: return "Gai\u0161ais re\u017e\u012bms";
    case 28: return "\u0160viesusis re\u017eimas";
    default: return "Light mode"; // Fallback to English
    }
  }

  /**
   * Joins a per-language caption to the caller's amount through TextFormatter.concat, always
   * caption first and amount second. Most captions end in a comma and a space. Case 4's caption
   * ends in a comma with no space, and cases 5, 6 and 23 end in an escaped character with no space
   * after it, so in those branches the amount follows the caption directly. Example: index 13
   * passes ("Summa, ", amount), and indexes 12 and 27 pass exactly the same caption.
   */
  @Override
  public final String amountLabel(final String amount) {
    switch (languageIndex) {
    case 0: return TextFormatter.concat("Shuma, ", amount);
    case 1: return TextFormatter.concat("Amount, ", amount);
    case 2: return TextFormatter.concat("\u0627\u0644\u0645\u0628\u0644\u063a\u060c ", amount);
    case 3: return TextFormatter.concat("\u0421\u0443\u043c\u0430, ", amount);
    case 4: return TextFormatter.concat("\u1015\u1019\u102c\u100f,", amount);
    case 5: return TextFormatter.concat("\u91d1\u989d\uff0c", amount);
    case 6: return TextFormatter.concat("\u91d1\u984d\uff0c", amount);
    case 7: return TextFormatter.concat("Iznos, ", amount);
    case 8: return TextFormatter.concat("\u010c\u00e1stka, ", amount);
    case 9: return TextFormatter.concat("Bel\u00f8b, ", amount);
    case 10: return TextFormatter.concat("Bedrag, ", amount);
    case 11: return TextFormatter.concat("Amount, ", amount);
    case 12: return TextFormatter.concat("Summa, ", amount);
    case 13: return TextFormatter.concat("Summa, ", amount);
    case 14: return TextFormatter.concat("Montant, ", amount);
    case 15: return TextFormatter.concat("Amount, ", amount);
    case 16: return TextFormatter.concat("Betrag, ", amount);
    case 17: return TextFormatter.concat("\u03a0\u03bf\u03c3\u03cc, ", amount);
    case 18: return TextFormatter.concat("\u05e1\u05db\u05d5\u05dd, ", amount);
    case 19: return TextFormatter.concat("\u00d6sszeg, ", amount);
    case 20: return TextFormatter.concat("Upph\u00e6\u00f0, ", amount);
    case 21: return TextFormatter.concat("Jumlah, ", amount);
    case 22: return TextFormatter.concat("Totale, ", amount);
    case 23: return TextFormatter.concat("\u91d1\u984d\u3001", amount);
    case 24: return TextFormatter.concat("\u1785\u17c6\u1793\u17bd\u1793\u1791\u17b9\u1780\u1794\u17d2\u179a\u17b6\u1780\u17cb, ", amount);
    case 25: return TextFormatter.concat("Amafaranga, ", amount);
    case 26: return TextFormatter.concat("\uae08\uc561, ", amount);
    case 27: return TextFormatter.concat("Summa, ", amount);
    case 28: return TextFormatter.concat("Suma, ", amount);
    default: return TextFormatter.concat("Amount, ", amount); // Fallback to English
    }
  }

  /**
   * Failure sentence that asks the user to choose another card or payment type, or to contact
   * support. getFailureMessage is a separate variant that does not mention a card and uses the
   * combined "case 1: default:" layout. Both are plain lookups with no arguments, so the caller
   * picks whichever fits the failed flow. All 29 indexes and default are present here, and cases
   * 11 and 15 repeat the case 1 sentence word for word.
   */
  @Override
  public final String transactionFailedMessage() {
    switch (languageIndex) {
    case 0: return "Transaksioni d\u00ebshtoi. Ju lutemi zgjidhni nj\u00eb kart\u00eb ose lloj tjet\u00ebr pagese ose kontaktoni me mb\u00ebshtetjen.";
    case 1: return "Transaction failed. Please choose another card or payment type, or contact support.";
    case 2: return "\u0641\u0634\u0644\u062a \u0627\u0644\u0645\u0639\u0627\u0645\u0644\u0629. \u064a\u064f\u0631\u062c\u0649 \u0627\u062e\u062a\u064a\u0627\u0631 \u0628\u0637\u0627\u0642\u0629 \u0623\u062e\u0631\u0649 \u0623\u0648 \u0646\u0648\u0639 \u062f\u0641\u0639\u060c \u0623\u0648 \u062a\u0648\u0627\u0635\u0644 \u0645\u0639 \u0627\u0644\u062f\u0639\u0645.";
    case 3: return "\u0422\u0440\u0430\u043d\u0437\u0430\u043a\u0446\u0438\u044f\u0442\u0430 \u043d\u0435 \u0431\u0435 \u0443\u0441\u043f\u0435\u0448\u043d\u0430. \u041c\u043e\u043b\u044f, \u0438\u0437\u0431\u0435\u0440\u0435\u0442\u0435 \u0434\u0440\u0443\u0433\u0430 \u043a\u0430\u0440\u0442\u0430 \u0438\u043b\u0438 \u043d\u0430\u0447\u0438\u043d \u043d\u0430 \u043f\u043b\u0430\u0449\u0430\u043d\u0435, \u0438\u043b\u0438 \u0441\u0435 \u0441\u0432\u044a\u0440\u0436\u0435\u0442\u0435 \u0441 \u043f\u043e\u0434\u0434\u0440\u044a\u0436\u043a\u0430\u0442\u0430.";
    case 4: return "\u1004\u103d\u1031\u101c\u103d\u103e\u1032\u104d\u1019\u101b\u1015\u102b\u104b \u1021\u1001\u103c\u102c\u1038\u1000\u1010\u103a \u101e\u102d\u102f\u1037\u1019\u101f\u102f\u1010\u103a \u1004\u103d\u1031\u1015\u1031\u1038\u1001\u103b\u1031\u1019\u103e\u102f\u1021\u1019\u103b\u102d\u102f\u1038\u1021\u1005\u102c\u1038\u1000\u102d\u102f \u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u1015\u102b \u101e\u102d\u102f\u1037\u1019\u101f\u102f\u1010\u103a \u1021\u1000\u1030\u1021\u100a\u102e\u1000\u102d\u102f \u1006\u1000\u103a\u101e\u103d\u101a\u103a\u1015\u102b\u104b";
    case 5: return "\u4ea4\u6613\u5931\u8d25\u3002\u8bf7\u9009\u62e9\u53e6\u4e00\u5f20\u94f6\u884c\u5361\u6216\u4ed8\u6b3e\u7c7b\u578b\uff0c\u6216\u8005\u8054\u7cfb\u652f\u6301\u56e2\u961f\u3002";
    case 6: return "\u4ea4\u6613\u5931\u6557\u3002\u8acb\u9078\u64c7\u5176\u4ed6\u5361\u7247\u6216\u4ed8\u6b3e\u65b9\u5f0f\uff0c\u6216\u806f\u7d61\u652f\u63f4\u5718\u968a\u3002";
    case 7: return "Transakcija nije uspjela. Odaberite drugu karticu ili drugi na\u010din pla\u0107anja ili se javite podr\u0161ci.";
    case 8: return "Transakce se nezda\u0159ila. Vyberte pros\u00edm jin\u00fd typ karty nebo platby, p\u0159\u00edpadn\u011b kontaktujte podporu.";
    case 9: return "Transaktionen mislykkedes. V\u00e6lg et andet kort, en anden betalingstype, eller kontakt support.";
    case 10: return "Transactie mislukt. Kies een andere kaart of betaalwijze of neem contact op met de klantenservice.";
    case 11: return "Transaction failed. Please choose another card or payment type, or contact support.";
    case 12: return "Tehing nurjus. Palun vali m\u00f5ni teine kaart v\u00f5i teine makseviis v\u00f5i v\u00f5ta \u00fchendust kasutajatoega.";
    case 13: return "Maksu ep\u00e4onnistui. Valitse toinen kortti tai maksutyyppi tai ota yhteytt\u00e4 tukeen.";
    case 14: return "La transaction a \u00e9chou\u00e9. Veuillez choisir une autre carte ou un autre type de paiement, ou contactez le service d'assistance.";
    case 15: return "Transaction failed. Please choose another card or payment type, or contact support.";
    case 16: return "Transaktion fehlgeschlagen. Bitte w\u00e4hlen Sie eine andere Karte oder einen anderen Zahlungstyp oder kontaktieren Sie den Support.";
    case 17: return "\u0397 \u03c3\u03c5\u03bd\u03b1\u03bb\u03bb\u03b1\u03b3\u03ae \u03b1\u03c0\u03ad\u03c4\u03c5\u03c7\u03b5. \u0395\u03c0\u03b9\u03bb\u03ad\u03be\u03c4\u03b5 \u03ac\u03bb\u03bb\u03b7 \u03ba\u03ac\u03c1\u03c4\u03b1 \u03ae \u03c4\u03c1\u03cc\u03c0\u03bf \u03c0\u03bb\u03b7\u03c1\u03c9\u03bc\u03ae\u03c2 \u03ae \u03b5\u03c0\u03b9\u03ba\u03bf\u03b9\u03bd\u03c9\u03bd\u03ae\u03c3\u03c4\u03b5 \u03bc\u03b5 \u03c4\u03b7\u03bd \u03c5\u03c0\u03bf\u03c3\u03c4\u03ae\u03c1\u03b9\u03be\u03b7.";
    case 18: return "\u05d4\u05e2\u05e1\u05e7\u05d4 \u05e0\u05db\u05e9\u05dc\u05d4. \u05e0\u05d0 \u05dc\u05d1\u05d7\u05d5\u05e8 \u05db\u05e8\u05d8\u05d9\u05e1 \u05d0\u05d5 \u05e1\u05d5\u05d2 \u05ea\u05e9\u05dc\u05d5\u05dd \u05d0\u05d7\u05e8, \u05d0\u05d5 \u05dc\u05e4\u05e0\u05d5\u05ea \u05dc\u05e9\u05d9\u05e8\u05d5\u05ea \u05d4\u05ea\u05de\u05d9\u05db\u05d4.";
    case 19: return "Sikertelen tranzakci\u00f3. K\u00e9rj\u00fck, v\u00e1lassz egy m\u00e1sik k\u00e1rty\u00e1t vagy fizet\u00e9si m\u00f3dot, vagy vedd fel a kapcsolatot az \u00fcgyf\u00e9lszolg\u00e1lattal.";
    case 20: return "F\u00e6rslan t\u00f3kst ekki. Veldu anna\u00f0 kort e\u00f0a grei\u00f0slulei\u00f0 e\u00f0a haf\u00f0u samband vi\u00f0 \u00fej\u00f3nustudeild.";
    case 21: return "Transaksi gagal. Silakan pilih jenis pembayaran atau kartu lain, atau hubungi tim dukungan.";
    case 22: return "Transazione non riuscita. Scegli un'altra carta o un altro tipo di pagamento o contatta l'assistenza.";
    case 23: return "\u53d6\u5f15\u304c\u5931\u6557\u3057\u307e\u3057\u305f\u3002\u5225\u306e\u30ab\u30fc\u30c9\u3084\u652f\u6255\u3044\u65b9\u6cd5\u3092\u9078\u3076\u304b\u3001\u30b5\u30dd\u30fc\u30c8\u306b\u9023\u7d61\u3057\u3066\u304f\u3060\u3055\u3044\u3002";
    case 24: return "\u1794\u17d2\u179a\u178f\u17b7\u1794\u178f\u17d2\u178f\u17b7\u1780\u17b6\u179a\u1794\u179a\u17b6\u1787\u17d0\u1799\u17d4 \u179f\u17bc\u1798\u1787\u17d2\u179a\u17be\u179f\u179a\u17be\u179f\u1780\u17b6\u178f \u17ac\u1794\u17d2\u179a\u1797\u17c1\u1791\u1793\u17c3\u1780\u17b6\u179a\u1791\u17bc\u1791\u17b6\u178f\u17cb\u1795\u17d2\u179f\u17c1\u1784\u1791\u17c0\u178f \u17ac\u1791\u17b6\u1780\u17cb\u1791\u1784\u1795\u17d2\u1793\u17c2\u1780\u1787\u17c6\u1793\u17bd\u1799\u17d4";
    case 25: return "Igikorwa nticyakunze. Hitamo indi karita cyangwa uburyo bwo kwishyura cyangwa ubimenyeshe abagufasha.";
    case 26: return "\uac70\ub798 \uc2e4\ud328\ub2e4. \ub2e4\ub978 \uce74\ub4dc\ub098 \uacb0\uc81c \uc218\ub2e8\uc744 \uc120\ud0dd\ud558\uac70\ub098 \uc9c0\uc6d0\ud300\uc5d0 \ubb38\uc758\ud574\ub77c.";
    case 27: return "Dar\u012bjums neizdev\u0101s. L\u016bdzu, izv\u0113lieties citu karti vai maks\u0101juma veidu, vai sazinieties ar atbalsta dienestu.";
    case 28: return "Operacija nes\u0117kminga. Pasirinkite kit\u0105 kortel\u0119 ar mok\u0117jimo tip\u0105 arba kreipkit\u0117s \u012f palaikymo tarnyb\u0105.";
    default: return "Transaction failed. Please choose another card or payment type, or contact support."; // Fallback to English
    }
  }

  @Override
  public final String noNotificationsMessage() {
    switch (languageIndex) {
    case 0: return "Nuk ka ende njoftime. Le t\u00eb q\u00ebndrojm\u00eb n\u00eb kontakt!";
    case 1: return "No notifications yet. Let\u2019s keep in touch!";
    case 2: return "\u0644\u0627 \u062a\u0648\u062c\u062f \u0625\u0634\u0639\u0627\u0631\u0627\u062a \u0628\u0639\u062f. \u0644\u0646\u0628\u0642\u064e \u0639\u0644\u0649 \u062a\u0648\u0627\u0635\u0644!";
    case 3: return "\u0412\u0441\u0435 \u043e\u0449\u0435 \u043d\u044f\u043c\u0430 \u0438\u0437\u0432\u0435\u0441\u0442\u0438\u044f. \u041d\u0435\u043a\u0430 \u043e\u0441\u0442\u0430\u043d\u0435\u043c \u0432 \u043a\u043e\u043d\u0442\u0430\u043a\u0442!";
    case 4: return "\u1021\u1000\u103c\u1031\u102c\u1004\u103a\u1038\u1000\u103c\u102c\u1038\u1001\u103b\u1000\u103a\u1019\u103b\u102c\u1038 \u1019\u101b\u103e\u102d\u101e\u1031\u1038\u1015\u102b\u104b \u1021\u1006\u1000\u103a\u1021\u101e\u103d\u101a\u103a\u101c\u102f\u1015\u103a\u1000\u103c\u101b\u1021\u1031\u102c\u1004\u103a\u104b";
    case 5: return "\u8fd8\u6ca1\u6709\u901a\u77e5\u3002\u8ba9\u6211\u4eec\u4fdd\u6301\u8054\u7cfb\uff01";
    case 6: return "\u5c1a\u7121\u901a\u77e5\u3002\u6211\u5011\u4fdd\u6301\u806f\u7e6b\uff01";
    case 7: return "Jo\u0161 nema obavijesti. Ostanimo u kontaktu!";
    case 8: return "Zat\u00edm \u017e\u00e1dn\u00e1 ozn\u00e1men\u00ed. Ale jsme ve spojen\u00ed!";
    case 9: return "Ingen notifikationer endnu. Lad os holde kontakten!";
    case 10: return "Nog geen meldingen. Laten we contact houden!";
    case 11: return "No notifications yet. Let\u2019s keep in touch!";
    case 12: return "Teavitusi veel pole. P\u00fcsime \u00fchenduses!";
    case 13: return "Ei viel\u00e4 ilmoituksia. Pidet\u00e4\u00e4n yhteytt\u00e4!";
    case 14: return "Aucune notification pour le moment. Restons en contact\u00a0!";
    case 15: return "No notifications yet. Let\u2019s keep in touch!";
    case 16: return "Noch keine Benachrichtigungen. Lassen Sie uns in Kontakt bleiben!";
    case 17: return "\u0394\u03b5\u03bd \u03c5\u03c0\u03ac\u03c1\u03c7\u03bf\u03c5\u03bd \u03b1\u03ba\u03cc\u03bc\u03b7 \u03b5\u03b9\u03b4\u03bf\u03c0\u03bf\u03b9\u03ae\u03c3\u03b5\u03b9\u03c2. \u0391\u03c2 \u03bc\u03b5\u03af\u03bd\u03bf\u03c5\u03bc\u03b5 \u03c3\u03b5 \u03b5\u03c0\u03b1\u03c6\u03ae!";
    case 18: return "\u05e2\u05d3\u05d9\u05d9\u05df \u05d0\u05d9\u05df \u05d4\u05ea\u05e8\u05d0\u05d5\u05ea. \u05d1\u05d5\u05d0\u05d5 \u05e0\u05e9\u05de\u05d5\u05e8 \u05e2\u05dc \u05e7\u05e9\u05e8!";
    case 19: return "M\u00e9g nincs \u00e9rtes\u00edt\u00e9s. Tartsuk a kapcsolatot!";
    case 20: return "Engar tilkynningar enn\u00fe\u00e1. Verum \u00ed sambandi!";
    case 21: return "Belum ada notifikasi. Mari tetap terhubung!";
    case 22: return "Ancora nessuna notifica. Teniamoci aggiornati!";
    case 23: return "\u307e\u3060\u901a\u77e5\u306f\u3042\u308a\u307e\u305b\u3093\u3002\u5f15\u304d\u7d9a\u304d\u9023\u7d61\u3092\u53d6\u308a\u307e\u3057\u3087\u3046\uff01";
    case 24: return "\u1798\u17b7\u1793\u1798\u17b6\u1793\u1780\u17b6\u179a\u1787\u17bc\u1793\u178a\u17c6\u178e\u17b9\u1784\u1793\u17c5\u17a1\u17be\u1799\u1791\u17c1\u17d4 \u179f\u17bc\u1798\u179a\u1780\u17d2\u179f\u17b6\u200b\u1780\u17b6\u179a\u200b\u1791\u17c6\u1793\u17b6\u1780\u17cb\u200b\u1791\u17c6\u1793\u1784!";
    case 25: return "Nta mamenyesha araboneka. Reka dukomeze duhane amakuru!";
    case 26: return "\uc544\uc9c1 \uc54c\ub9bc\uc774 \uc5c6\uc2b5\ub2c8\ub2e4. \uacc4\uc18d \uc5f0\ub77d\uc744 \uc720\uc9c0\ud574\uc694!";
    case 27: return "Pazi\u0146ojumu v\u0113l nav. Sazin\u0101simies!";
    case 28: return "Prane\u0161im\u0173 dar n\u0117ra. Palaikykime ry\u0161\u012f!";
    default: return "No notifications yet. Let\u2019s keep in touch!"; // Fallback to English
    }
  }

    /**
     * Plural label for the list of top-ups. It reads the index as this.languageIndex, which is the
     * same field the other methods read without the qualifier. Each case label and its return sit
     * on separate lines, but each branch still returns immediately, so the layout has no effect.
     * The short tags beside the cases are code-style abbreviations. Case 9 contains an apostrophe
     * inside the literal, which needs no escaping within double quotes.
     */
    @Override
    public final String getTopUpsLabel() {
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
            default:
                return "Top-ups";
        }
    }

    /**
     * Label for the family-name field. It covers every index from 0 to 28, and default equals case
     * 1. Cases 5 and 6 return the same literal. nameLabel returns the given-name label and
     * getFullName the combined one. These are independent switches with no shared table, so
     * keeping their languages aligned is done by case number alone. Example: index 16 returns
     * "Nachname", and index 25 returns "Izina ry'umuryango" with its apostrophe kept as is.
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
     * Middle rating word among the rating methods (getVeryBad, getRatingLabel, getGood,
     * getPerfectLabel). Cases 14 and 15 return "Acceptable", the same literal as cases 1 and 11
     * and default. Every index from 0 to 28 has its own label, so only out-of-range values reach
     * default. Example: index 13 returns "Kohtalainen", and index 23 returns a single-character
     * literal, the shortest text in this method.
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
                return "Oi! Mis juhtus?";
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
     * Progress caption. Case 23 is written before case 3, but a switch jumps straight to the label
     * that matches the value, so the written order never changes which text an index receives. The
     * compiler also rejects any label used twice, so reordering cannot hide a case. Cases 18, 23,
     * 25 and 26 end in three ASCII full stops, cases 20 and 27 have no ending, and the rest use a
     * single ellipsis character.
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
     * Call-to-action for rating a completed order. The labels are written out of numeric order (9
     * and 15 come before 10, and 3 to 8 come after 22), which has no effect because matching is by
     * value. Every index from 0 to 28 still appears exactly once. Cases 11 and 15 return the same
     * text as case 1 and default. Example: index 6 returns its own literal even though it is
     * written near the end.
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
     * Consent button text. The cases start at 12, with 3 to 11 in the middle and 0, 1 and 2
     * written last just before default. The order has no effect because each index matches exactly
     * one label. Indexes 1, 11 and 15 and default return identical text, so the English wording
     * lives in four separate returns. Example: index 21 returns "Setuju & lanjutkan", where the
     * ampersand is a plain character in the literal.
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
            default:
                return "Agree & proceed";
        }
    }

    /**
     * Generic error sentence asking the user to recheck the phone number entered earlier. It takes
     * no arguments, so the number itself never appears in the returned text. All indexes from 0 to
     * 28 are covered, and cases 1, 11 and 15 repeat the default. The two spaces after some case
     * labels are alignment only. Example: index 9 returns a Danish sentence ending in a full stop,
     * and index 40 returns the English default sentence.
     */
    @Override
    public final String getErrorMessage() {
        switch (languageIndex) {
            case 0:  return "Ndodhi nj\u00eb problem. Ju lutemi verifikoni numrin e telefonit q\u00eb keni vendosur m\u00eb par\u00eb p\u00ebr gabime.";
            case 1:  return "Problem occurred. Please verify the phone number you entered before for errors.";
            case 2:  return "\u062d\u062f\u062b\u062a \u0645\u0634\u0643\u0644\u0629. \u064a\u064f\u0631\u062c\u0649 \u0627\u0644\u062a\u062d\u0642\u0651\u064f\u0642 \u0645\u0646 \u0648\u062c\u0648\u062f \u0623\u062e\u0637\u0627\u0621 \u0641\u064a \u0631\u0642\u0645 \u0627\u0644\u0647\u0627\u062a\u0641 \u0627\u0644\u0630\u064a \u0623\u062f\u062e\u0644\u062a\u0647 \u0645\u0646 \u0642\u0628\u0644.";
            case 3:  return "\u0412\u044a\u0437\u043d\u0438\u043a\u043d\u0430 \u043f\u0440\u043e\u0431\u043b\u0435\u043c. \u041c\u043e\u043b\u044f, \u043f\u0440\u043e\u0432\u0435\u0440\u0435\u0442\u0435 \u0432\u044a\u0432\u0435\u0434\u0435\u043d\u0438\u044f \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0435\u043d \u043d\u043e\u043c\u0435\u0440 \u0437\u0430 \u0433\u0440\u0435\u0448\u043a\u0438.";
            case 4:  return "\u1015\u103c\u103f\u1014\u102c \u1016\u103c\u1005\u103a\u1015\u103d\u102c\u1038\u1001\u1032\u1037\u101e\u100a\u103a\u104b \u1021\u1019\u103e\u102c\u1038\u1021\u101a\u103d\u1004\u103a\u1038\u1019\u103b\u102c\u1038\u1005\u1005\u103a\u101b\u1014\u103a\u1021\u1010\u103d\u1000\u103a \u1000\u103b\u1031\u1038\u1007\u1030\u1038\u1015\u103c\u102f\u104d \u101e\u1004\u103a\u1021\u101b\u1004\u103a\u1011\u100a\u1037\u103a\u1001\u1032\u1037\u101e\u1031\u102c \u1016\u102f\u1014\u103a\u1038\u1014\u1036\u1015\u102b\u1010\u103a\u1000\u102d\u102f \u1021\u1010\u100a\u103a\u1015\u103c\u102f\u1015\u102b\u104b";
            case 5:  return "\u51fa\u73b0\u95ee\u9898\u3002\u8bf7\u68c0\u67e5\u60a8\u4e4b\u524d\u8f93\u5165\u7684\u7535\u8bdd\u53f7\u7801\u662f\u5426\u6709\u8bef\u3002";
            case 6:  return "\u767c\u751f\u554f\u984c\u4e86\u3002\u8acb\u9a57\u8b49\u60a8\u4e4b\u524d\u8f38\u5165\u7684\u96fb\u8a71\u865f\u78bc\u662f\u5426\u6709\u8aa4\u3002";
            case 7:  return "Do\u0161lo je do problema. Provjerite ima li pogre\u0161aka u telefonskom broju koji ste ranije unijeli.";
            case 8:  return "Vyskytl se probl\u00e9m. Ov\u011b\u0159te pros\u00edm, zda d\u0159\u00edve zadan\u00e9 telefonn\u00ed \u010d\u00edslo neobsahuje chyby.";
            case 9:  return "Der opstod et problem. Kontroller om der er fejl i det telefonnummer, du indtastede.";
            case 10: return "Probleem opgetreden. Controleer het telefoonnummer dat je eerder hebt ingevoerd op fouten.";
            case 11: return "Problem occurred. Please verify the phone number you entered before for errors.";
            case 12: return "Ilmnes probleem. Kontrolli, kas eelnevalt sisestatud telefoninumber oli korrektne.";
            case 13: return "Tapahtui virhe. Vahvista aiemmin antamasi puhelinnumero virheiden varalta.";
            case 14: return "Un probl\u00e8me est survenu. Veuillez v\u00e9rifier le num\u00e9ro de t\u00e9l\u00e9phone que vous avez saisi auparavant.";
            case 15: return "Problem occurred. Please verify the phone number you entered before for errors.";
            case 16: return "Es ist ein Problem aufgetreten. Bitte \u00fcberpr\u00fcfen Sie die Telefonnummer, die Sie zuvor eingegeben haben.";
            case 17: return "\u0395\u03bc\u03c6\u03b1\u03bd\u03af\u03c3\u03c4\u03b7\u03ba\u03b5 \u03c0\u03c1\u03cc\u03b2\u03bb\u03b7\u03bc\u03b1. \u0395\u03c0\u03b1\u03bb\u03b7\u03b8\u03b5\u03cd\u03c3\u03c4\u03b5 \u03c4\u03bf\u03bd \u03b1\u03c1\u03b9\u03b8\u03bc\u03cc \u03c4\u03b7\u03bb\u03b5\u03c6\u03ce\u03bd\u03bf\u03c5 \u03c0\u03bf\u03c5 \u03c0\u03bb\u03b7\u03ba\u03c4\u03c1\u03bf\u03bb\u03bf\u03b3\u03ae\u03c3\u03b1\u03c4\u03b5 \u03c0\u03c1\u03bf\u03b7\u03b3\u03bf\u03c5\u03bc\u03ad\u03bd\u03c9\u03c2 \u03b3\u03b9\u03b1 \u03c3\u03c6\u03ac\u03bb\u03bc\u03b1\u03c4\u03b1.";
            case 18: return "\u05d0\u05d9\u05e8\u05e2\u05d4 \u05d1\u05e2\u05d9\u05d4. \u05d0\u05de\u05ea\u05d5 \u05d0\u05ea \u05de\u05e1\u05e4\u05e8 \u05d4\u05d8\u05dc\u05e4\u05d5\u05df \u05e9\u05d4\u05d6\u05e0\u05ea\u05dd \u05e7\u05d5\u05d3\u05dd \u05dc\u05db\u05df \u05dc\u05e6\u05d5\u05e8\u05da \u05d0\u05d9\u05ea\u05d5\u05e8 \u05e9\u05d2\u05d9\u05d0\u05d5\u05ea.";
            case 19: return "Hiba l\u00e9pett fel. K\u00e9rj\u00fck, ellen\u0151rizd a kor\u00e1bban megadott telefonsz\u00e1mot, hogy helyes-e.";
            case 20: return "Vandam\u00e1l kom upp. Sta\u00f0festu a\u00f0 s\u00edman\u00fameri\u00f0 sem \u00fe\u00fa sl\u00f3st inn er r\u00e9tt.";
            case 21: return "Ada masalah. Harap verifikasi nomor telepon yang Anda masukkan sebelumnya untuk kesalahan.";
            case 22: return "Si \u00e8 verificato un problema. Verifica che il numero di telefono inserito in precedenza non presenti errori.";
            case 23: return "\u554f\u984c\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\u5165\u529b\u3057\u305f\u96fb\u8a71\u756a\u53f7\u306b\u8aa4\u308a\u304c\u306a\u3044\u304b\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002";
            case 24: return "\u1794\u1789\u17d2\u17a0\u17b6\u1794\u17b6\u1793\u1780\u17be\u178f\u17a1\u17be\u1784\u17d4 \u179f\u17bc\u1798\u1795\u17d2\u1791\u17c0\u1784\u1795\u17d2\u1791\u17b6\u178f\u17cb\u179b\u17c1\u1781\u1791\u17bc\u179a\u179f\u1796\u17d2\u1791\u178a\u17c2\u179b\u17a2\u17d2\u1793\u1780\u1794\u17b6\u1793\u1794\u1789\u17d2\u1785\u17bc\u179b\u1796\u17b8\u1798\u17bb\u1793\u1798\u17b6\u1793\u1794\u1789\u17d2\u17a0\u17b6\u17d4";
            case 25: return "Habayeho ikibazo. Genzura nomero ya telefone wanditsemo mbere urebe amakosa.";
            case 26: return "\ubb38\uc81c\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. \uc785\ub825\ud558\uc2e0 \uc804\ud654\ubc88\ud638\ub97c \ub2e4\uc2dc \ud655\uc778\ud574 \uc8fc\uc138\uc694.";
            case 27: return "Notika probl\u0113ma. L\u016bdzu, p\u0101rbaudiet ievad\u012bto t\u0101lru\u0146a numuru.";
            case 28: return "I\u0161kilo problema. Patikrinkite, ar anks\u010diau \u012fvestame telefono numeryje n\u0117ra klaid\u0173.";
            default: return "Problem occurred. Please verify the phone number you entered before for errors.";
        }
    }

    /**
     * Status line for a finished order. Case 3's literal ends with an exclamation mark and case
     * 26's with a full stop, while the other literals carry no final punctuation, so punctuation
     * added at the call site would be doubled for those two indexes. Cases 1, 11 and 15 share the
     * default text. Example: index 13 returns "Tilaus on valmis", and index 22 returns a sentence
     * containing an escaped accented letter.
     */
    @Override
    public final String getOrderCompleteMessage() {
        switch (languageIndex) {
            case 0:  return "Porosia \u00ebsht\u00eb p\u00ebrfunduar";
            case 1:  return "Order is completed";
            case 2:  return "\u062a\u0645 \u0625\u0643\u0645\u0627\u0644 \u0627\u0644\u0637\u0644\u0628";
            case 3:  return "\u041f\u043e\u0440\u044a\u0447\u043a\u0430\u0442\u0430 \u0435 \u0437\u0430\u0432\u044a\u0440\u0448\u0435\u043d\u0430!";
            case 4:  return "\u1021\u1031\u102c\u103a\u1012\u102b\u1015\u103c\u102e\u1038\u1015\u102b\u1015\u103c\u102e\u104b";
            case 5:  return "\u8ba2\u5355\u5df2\u5b8c\u6210";
            case 6:  return "\u884c\u7a0b\u5df2\u5b8c\u6210";
            case 7:  return "Narud\u017eba je dovr\u0161ena";
            case 8:  return "Objedn\u00e1vka byla dokon\u010dena";
            case 9:  return "Ordren er udf\u00f8rt";
            case 10: return "De bestelling is voltooid";
            case 11: return "Order is completed";
            case 12: return "Tellimus on teostatud";
            case 13: return "Tilaus on valmis";
            case 14: return "La commande est termin\u00e9e";
            case 15: return "Order is completed";
            case 16: return "Die Bestellung ist abgeschlossen";
            case 17: return "\u0397 \u03c0\u03b1\u03c1\u03b1\u03b3\u03b3\u03b5\u03bb\u03af\u03b1 \u03bf\u03bb\u03bf\u03ba\u03bb\u03b7\u03c1\u03ce\u03b8\u03b7\u03ba\u03b5";
            case 18: return "\u05d4\u05d4\u05d6\u05de\u05e0\u05d4 \u05d4\u05d5\u05e9\u05dc\u05de\u05d4";
            case 19: return "A rendel\u00e9s befejez\u0151d\u00f6tt";
            case 20: return "P\u00f6ntuninni er loki\u00f0";
            case 21: return "Order sudah selesai";
            case 22: return "L'ordine \u00e8 stato completato";
            case 23: return "\u6ce8\u6587\u5b8c\u4e86";
            case 24: return "\u1780\u17b6\u179a\u1780\u1780\u17cb\u178f\u17d2\u179a\u17bc\u179c\u1794\u17b6\u1793\u1794\u1789\u17d2\u1785\u1794\u17cb";
            case 25: return "Icyatumijwe cyarangiye";
            case 26: return "\uc8fc\ubb38\uc774 \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4.";
            case 27: return "Pas\u016bt\u012bjums pabeigts";
            case 28: return "U\u017esakymas baigtas";
            default: return "Order is completed";
        }
    }

    @Override
    public final String getKeyTypeLabel() {
        switch (languageIndex) {
            case 0:  return "Lloji i \u00e7el\u00ebsit";
            case 1:  return "Key type";
            case 2:  return "\u0646\u0648\u0639 \u0627\u0644\u0645\u0641\u062a\u0627\u062d";
            case 3:  return "\u0422\u0438\u043f \u043a\u043b\u044e\u0447";
            case 4:  return "\u1000\u102e\u1038\u1021\u1019\u103b\u102d\u102f\u1038\u1021\u1005\u102c\u1038";
            case 5:  return "\u5bc6\u94a5\u7c7b\u578b";
            case 6:  return "\u9375\u985e\u578b";
            case 7:  return "Vrsta klju\u010da";
            case 8:  return "Typ kl\u00ed\u010de";
            case 9:  return "N\u00f8gletype";
            case 10: return "Sleuteltype";
            case 11: return "Key type";
            case 12: return "V\u00f5tme t\u00fc\u00fcp";
            case 13: return "Avaimen tyyppi";
            case 14: return "Type de cl\u00e9";
            case 15: return "Key type";
            case 16: return "Schl\u00fcsseltyp";
            case 17: return "\u03a4\u03cd\u03c0\u03bf\u03c2 \u03ba\u03bb\u03b5\u03b9\u03b4\u03b9\u03bf\u03cd";
            case 18: return "\u05e1\u05d5\u05d2 \u05d4\u05de\u05e4\u05ea\u05d7";
            case 19: return "Kulcs t\u00edpusa";
            case 20: return "Ger\u00f0 lykils";
            case 21: return "Jenis kunci";
            case 22: return "Tipo chiave";
            case 23: return "\u30ad\u30fc\u30bf\u30a4\u30d7";
            case 24: return "\u1794\u17d2\u179a\u1797\u17c1\u1791 Pix";
            case 25: return "Ubwoko bw'urufunguzo";
            case 26: return "\ud0a4 \uc720\ud615";
            case 27: return "Atsl\u0113gas veids";
            case 28: return "Rakto tipas";
            default: return "Key type";
        }
    }

    /**
     * Button text for adding a card. The literal "Add a card" appears only at case 11. Case 1,
     * case 15 and the default each return different escaped literals, so an index outside 0 to 28
     * does not receive the case 11 text here, unlike in most lookups. Example: index 11 returns
     * "Add a card", while index 29 reaches default. Case 10's text differs in wording from the
     * other Latin-script branches.
     */
    @Override
    public final String getAddCardLabel() {
        switch (languageIndex) {
            case 0:  return "Shtoni kart\u00ebn";
            case 1:  return "\u12ab\u122d\u12f5 \u12a0\u12ad\u120d";
            case 2:  return "\u0625\u0636\u0627\u0641\u0629 \u0628\u0637\u0627\u0642\u0629";
            case 3:  return "\u0414\u043e\u0431\u0430\u0432\u044f\u043d\u0435 \u043d\u0430 \u043a\u0430\u0440\u0442\u0430";
            case 4:  return "\u1000\u1010\u103a\u1011\u100a\u1037\u103a\u1015\u102b";
            case 5:  return "\u6dfb\u52a0\u5361";
            case 6:  return "\u65b0\u589e\u5361\u7247";
            case 7:  return "Dodaj karticu";
            case 8:  return "P\u0159idat kartu";
            case 9:  return "Tilf\u00f8j kort";
            case 10: return "Creditcard toevoegen";
            case 11: return "Add a card";
            case 12: return "Lisa kaart";
            case 13: return "Lis\u00e4\u00e4 kortti";
            case 14: return "Ajouter une carte";
            case 15: return "\u10d1\u10d0\u10e0\u10d0\u10d7\u10d8\u10e1 \u10d3\u10d0\u10db\u10d0\u10e2\u10d4\u10d1\u10d0";
            case 16: return "Karte hinzuf\u00fcgen";
            case 17: return "\u03a0\u03c1\u03bf\u03c3\u03b8\u03ae\u03ba\u03b7 \u039a\u03ac\u03c1\u03c4\u03b1\u03c2";
            case 18: return "\u05dc\u05d4\u05d5\u05e1\u05d9\u05e3 \u05db\u05e8\u05d8\u05d9\u05e1";
            case 19: return "K\u00e1rtya hozz\u00e1ad\u00e1sa";
            case 20: return "B\u00e6ta vi\u00f0 korti";
            case 21: return "Tambah kartu";
            case 22: return "Aggiungi carta";
            case 23: return "\u30ab\u30fc\u30c9\u3092\u8ffd\u52a0\u3059\u308b";
            case 24: return "\u1794\u1789\u17d2\u1785\u17bc\u179b\u1780\u17b6\u178f";
            case 25: return "Kongeraho ikarita";
            case 26: return "\uce74\ub4dc\ucd94\uac00";
            case 27: return "Pievienojiet karti";
            case 28: return "Prid\u0117ti kortel\u0119";
            default: return "\u0414\u043e\u0434\u0430\u0434\u0438 \u043a\u0430\u0440\u0442\u0438\u0447\u043a\u0430";
        }
    }

    @Override
    public final String formatWithMethod(String method) {
        switch (languageIndex) {
            case 0:  return TextJoin.withPrefix("me ", method);
            case 1:  return TextJoin.withPrefix("with ", method);
            case 2:  return TextJoin.withPrefix("\u0628\u0627\u0633\u062a\u062e\u062f\u0627\u0645 ", method);
            case 3:  return TextJoin.withPrefix("\u0447\u0440\u0435\u0437 ", method);
            case 4:  return TextJoin.withSuffix(method, " \u1016\u103c\u1004\u1037\u103a");
            case 5:  return TextJoin.withPrefix("\u4f7f\u7528 ", method);
            case 6:  return TextJoin.withPrefix("\u7528 ", method);
            case 7:  return TextJoin.withPrefix("pomo\u0107u ", method);
            case 8:  return TextJoin.withPrefix("prost\u0159ednictv\u00edm ", method);
            case 9:  return TextJoin.withPrefix("med ", method);
            case 10: return TextJoin.withPrefix("met ", method);
            case 11: return TextJoin.withPrefix("with ", method);
            case 12: return TextJoin.withPrefix("kasutades makseviiisi ", method);
            case 13: return TextJoin.withPrefix("maksutavalla ", method);
            case 14: return TextJoin.withPrefix("avec ", method);
            case 15: return TextJoin.withPrefix("with ", method);
            case 16: return TextJoin.withPrefix("mit ", method);
            case 17: return TextJoin.withPrefix("\u03bc\u03b5 ", method);
            case 18: return TextJoin.withPrefix("\u05d1\u05d0\u05de\u05e6\u05e2\u05d5\u05ea ", method);
            case 19: return TextJoin.withSuffix(method, " seg\u00edts\u00e9g\u00e9vel");
            case 20: return TextJoin.withPrefix("me\u00f0 ", method);
            case 21: return TextJoin.withPrefix("dengan ", method);
            case 22: return TextJoin.withPrefix("con ", method);
            case 23: return TextJoin.withPrefix("\u3068", method);
            case 24: return TextJoin.withPrefix("\u178a\u17c4\u1799\u1794\u17d2\u179a\u17be ", method);
            case 25: return TextJoin.withPrefix("ukoresheje ", method);
            case 26: return TextJoin.withPrefix("\uc640 \ud568\uaed8 ", method);
            case 27: return TextJoin.withPrefix("ar ", method);
            case 28: return TextJoin.withPrefix("naudojant ", method);
            default: return TextJoin.withPrefix("with ", method);
        }
    }

    /**
     * Label for the cash payment option. Cases 0, 11 and 14 return "Cash". Case 1 and case 15
     * return other escaped literals, and the default returns yet another escaped literal, so
     * unknown indexes do not receive the case 11 text. Cases 5, 6 and 23 are short escaped
     * literals, and 6 and 23 are identical. Example: index 16 returns "Barzahlung", and index 22
     * returns "Contanti".
     */
    @Override
    public final String getCashLabel() {
        switch (languageIndex) {
            case 0:  return "Cash";
            case 1:  return "\u1325\u122c \u1308\u1295\u12d8\u1265";
            case 2:  return "\u0646\u0642\u062f\u064b\u0627";
            case 3:  return "\u0412 \u0431\u0440\u043e\u0439";
            case 4:  return "\u1004\u103d\u1031\u101e\u102c\u1038";
            case 5:  return "\u73b0\u91d1";
            case 6:  return "\u73fe\u91d1";
            case 7:  return "Gotovina";
            case 8:  return "Hotovost";
            case 9:  return "Kontant";
            case 10: return "Contant";
            case 11: return "Cash";
            case 12: return "Sularaha";
            case 13: return "K\u00e4teinen";
            case 14: return "Cash";
            case 15: return "\u10dc\u10d0\u10e6\u10d3\u10d8 \u10e4\u10e3\u10da\u10d8";
            case 16: return "Barzahlung";
            case 17: return "\u039c\u03b5\u03c4\u03c1\u03b7\u03c4\u03ac";
            case 18: return "\u05de\u05d6\u05d5\u05de\u05df";
            case 19: return "K\u00e9szp\u00e9nz";
            case 20: return "Se\u00f0lar";
            case 21: return "Tunai";
            case 22: return "Contanti";
            case 23: return "\u73fe\u91d1";
            case 24: return "\u179f\u17b6\u1785\u17cb\u1794\u17d2\u179a\u17b6\u1780\u17cb";
            case 25: return "Kashi";
            case 26: return "\ud604\uae08";
            case 27: return "Skaidra nauda";
            case 28: return "Grynaisiais";
            default: return "\u0413\u043e\u0442\u043e\u0432\u0438\u043d\u0430";
        }
    }

  /**
   * Warning that the user's profile will soon be removed from every connected app. The annotation
   * sits on the same line as the signature, which only affects layout. Every index from 0 to 28
   * returns a full sentence. Some literals end with a full stop and others do not, so the
   * punctuation the user sees varies by index. Case 24 is the only escaped literal here, and cases
   * 1, 11 and 15 share the default.
   */
  @Override public final String soonDeleted() {
    switch (languageIndex) {
      case 0: return "Së shpejti, profili juaj do të fshihet nga të gjitha aplikacionet e lidhura me sistemin";
      case 1: return "Your profile soon will be deleted from all the apps, connected to the system";
      case 2: return "سيتم حذف ملفك التعريفي قريبًا من كل التطبيقات المتصلة بالنظام";
      case 3: return "Твоят профил скоро ще бъде изтрит от всички услуги и приложения, свързани към системата.";
      case 4: return "စနစ်နှင့်ချိတ်ဆက်ထားသည့် အက်ပ်များအားလုံးမှ သင့်ပရိုဖိုင်ကို မကြာမီ ဖျက်လိုက်ပါမည်";
      case 5: return "您的个人资料很快将从连接至系统的所有应用上删除";
      case 6: return "您的個人檔即將從所有連結至系統的應用程式上刪除";
      case 7: return "Vaš će profil uskoro biti izbrisan iz svih aplikacija povezanih sa sustavom";
      case 8: return "Váš profil bude brzy smazán ze všech aplikací připojených k systému";
      case 9: return "Din profil vil snart blive slettet fra alle apps, der er forbundet til system";
      case 10: return "Je profiel wordt binnenkort verwijderd uit alle apps die met het systeem verbonden zijn";
      case 11: return "Your profile soon will be deleted from all the apps, connected to the system";
      case 12: return "Peagi kustutatakse sinu profiil kõigist süsteemiga seotud rakendustest";
      case 13: return "Profiilisi poistetaan pian kaikista järjestelmään yhteydessä olevista sovelluksista";
      case 14: return "Votre profil sera bientôt supprimé de toutes les applications connectées au système";
      case 15: return "Your profile soon will be deleted from all the apps, connected to the system";
      case 16: return "Ihr Profil wird in Kürze aus allen Apps gelöscht, die mit dem System verbunden sind";
      case 17: return "Το προφίλ σας σύντομα θα διαγραφεί από όλες τις εφαρμογές που είναι συνδεδεμένες στο σύστημα.";
      case 18: return "הפרופיל שלכם ימחק בקרוב מכל האפליקציות המחוברות למערכת";
      case 19: return "A profilod hamarosan törlődik az rendszerhez csatlakoztatott összes alkalmazásból.";
      case 20: return "Þínum aðgangi verður brátt eytt úr öllum forritum sem eru tengd kerfinu";
      case 21: return "Profil Anda akan segera dihapus dari semua aplikasi, terhubung ke sistem.";
      case 22: return "Il tuo profilo verrà cancellato presto da tutte le app connesse al sistema";
      case 23: return "あなたのプロフィールは、システムに接続されているすべてのアプリからすぐに削除されます。";
      case 24: return "\u1780\u1798\u17d2\u179a\u1784\u1796\u17d0\u178f\u17cc\u1798\u17b6\u1793\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780\u1793\u17b9\u1784\u178f\u17d2\u179a\u17bc\u179c\u1794\u17b6\u1793\u179b\u17bb\u1794\u1785\u17c1\u1789\u1796\u17b8\u1780\u1798\u17d2\u1798\u179c\u17b7\u1792\u17b8\u1791\u17b6\u17c6\u1784\u17a2\u179f\u17cb\u178a\u17c2\u179b\u1794\u17b6\u1793\u1797\u17d2\u1787\u17b6\u1794\u17cb\u1791\u17c5\u1794\u17d2\u179a\u1796\u17d0\u1793\u17d2\u1792\u1780\u17d2\u1793\u17bb\u1784\u1796\u17c1\u179b\u1786\u17b6\u1794\u17cb\u17d7\u1793\u17c1\u17c7";
      case 25: return "Umwirondoro wawe urasibwa vuba kuri porogaramu zose zahujwe kuri sisitemu";
      case 26: return "곧 귀하의 프로필이 시스템에 연결된 모든 앱에서 삭제될 예정입니다";
      case 27: return "Jūsu profils drīz tiks noņemts no visām lietojumprogrammām, kas saistītas ar sistēmu";
      case 28: return "Netrukus jūsų profilis bus panaikintas iš visų prie sistemos prijungtų programų";
      default: return "Your profile soon will be deleted from all the apps, connected to the system";
    }
  }

  /**
   * Section heading for the order details view, with one literal per index and default equal to
   * case 1. Case 24 is escaped and all other literals are written directly in the source. Example:
   * index 8 returns "Detaily objednávky", and index 21 returns "Detail order". Since every branch
   * returns a constant, the result can be cached by a caller without ever going stale for the same
   * instance.
   */
  @Override public final String orderDetails() {
    switch (languageIndex) {
      case 0: return "Detajet e porosisë";
      case 1: return "Order details";
      case 2: return "تفاصيل الطلب";
      case 3: return "Детайли за поръчката";
      case 4: return "အော်ဒါအသေးစိတ်";
      case 5: return "订单详情";
      case 6: return "訂單詳細資料";
      case 7: return "Pojedinosti o narudžbi";
      case 8: return "Detaily objednávky";
      case 9: return "Ordreoplysninger";
      case 10: return "Bestellingsgegevens";
      case 11: return "Order details";
      case 12: return "Tellimuse üksikasjad";
      case 13: return "Tilauksen tiedot";
      case 14: return "Détails de la commande";
      case 15: return "Order details";
      case 16: return "Bestelldetails";
      case 17: return "Στοιχεία παραγγελίας";
      case 18: return "פרטי הזמנה";
      case 19: return "Rendelés részletei";
      case 20: return "Upplýsingar um pöntun";
      case 21: return "Detail order";
      case 22: return "Dettagli ordine";
      case 23: return "ご注文内容";
      case 24: return "\u1796\u17d0\u178f\u17cc\u1798\u17b6\u1793\u179b\u1798\u17d2\u17a2\u17b7\u178f\u17a2\u17c6\u1796\u17b8\u1780\u17b6\u179a\u1780\u1780\u17cb";
      case 25: return "Ibisobanuro by'icyatumijwe";
      case 26: return "주문 세부 정보";
      case 27: return "Pasūtījuma informācija";
      case 28: return "Užsakymo duomenys";
      default: return "Order details";
    }
  }

  /**
   * Button text for copying a code. The method only returns the label; it does not copy anything.
   * Every index from 0 to 28 has its own literal, and cases 1, 11 and 15 return "Copy code" like
   * default. Example: index 27 returns "Kopēt kodu". The literals are stored directly rather than
   * escaped, so the source file must be compiled with an encoding that reads these characters
   * correctly.
   */
  @Override public final String copyCode() {
    switch (languageIndex) {
      case 0: return "Kopjo kodin";
      case 1: return "Copy code";
      case 2: return "نسخ الرمز";
      case 3: return "Копирай кода";
      case 4: return "ကုဒ်ကို ကူးယူရန်";
      case 5: return "复制订单";
      case 6: return "複製代碼";
      case 7: return "Kopiraj kod";
      case 8: return "Zkopírovat kód";
      case 9: return "Kopier kode";
      case 10: return "Code kopiëren";
      case 11: return "Copy code";
      case 12: return "Kopeeri kood";
      case 13: return "Kopioi koodi";
      case 14: return "Copier le code";
      case 15: return "Copy code";
      case 16: return "Code kopieren";
      case 17: return "Αντιγραφή κωδικού";
      case 18: return "להעתיק קוד";
      case 19: return "Kód másolása";
      case 20: return "Afrita kóða";
      case 21: return "Salin kode";
      case 22: return "Copia codice";
      case 23: return "コピーコード";
      case 24: return "ចម្លងកូដ";
      case 25: return "Koporora kode";
      case 26: return "코드 복사";
      case 27: return "Kopēt kodu";
      case 28: return "Kopijuoti kodą";
      default: return "Copy code";
    }
  }

  /**
   * Label for a continue button. All 29 indexes are covered and default equals case 1. Example:
   * index 16 returns "Weiter" and index 25 returns "Komeza". Like the other no-argument lookups,
   * it returns an interned constant, so comparing results with == happens to work for the same
   * index, but equals remains the reliable comparison across different instances and sources.
   */
  @Override public final String continueLabel() {
    switch (languageIndex) {
      case 0: return "Vazhdo";
      case 1: return "Continue";
      case 2: return "المتابعة";
      case 3: return "Продължи";
      case 4: return "ဆက်လက်လုပ်ဆောင်ပါ";
      case 5: return "继续";
      case 6: return "繼續";
      case 7: return "Nastavi";
      case 8: return "Pokračovat";
      case 9: return "Fortsæt";
      case 10: return "Doorgaan";
      case 11: return "Continue";
      case 12: return "Jätka";
      case 13: return "Jatka";
      case 14: return "Continuer";
      case 15: return "Continue";
      case 16: return "Weiter";
      case 17: return "Συνέχεια";
      case 18: return "המשך";
      case 19: return "Folytatás";
      case 20: return "Halda áfram";
      case 21: return "Lanjutkan";
      case 22: return "Continua";
      case 23: return "続ける";
      case 24: return "បន្ត";
      case 25: return "Komeza";
      case 26: return "계속하기";
      case 27: return "Turpināt";
      case 28: return "Tęsti";
      default: return "Continue";
    }
  }

  /**
   * No-argument overload that returns the bare card word, whereas cardLabel(String) prefixes a
   * masked card number. Case 11 and default return "Card". Case 1 and case 15 return words in
   * non-Latin scripts, so index 1 does not match the default text here, unlike in most lookups.
   * Case 6 returns a longer phrase than case 5. Example: index 20 returns "Korta þjónusta", and
   * index 28 returns "Kortele".
   */
  @Override public final String cardLabel() {
    switch (languageIndex) {
      case 0: return "Kartë";
      case 1: return "ካርድ";
      case 2: return "بطاقة ائتمان";
      case 3: return "Карта";
      case 4: return "ကတ်";
      case 5: return "信用卡";
      case 6: return "信用卡或簽帳金融卡";
      case 7: return "Kartica";
      case 8: return "Karta";
      case 9: return "Kort";
      case 10: return "Kaart";
      case 11: return "Card";
      case 12: return "Kaart";
      case 13: return "Kortti";
      case 14: return "Carte";
      case 15: return "ბარათი";
      case 16: return "Karte";
      case 17: return "Κάρτα";
      case 18: return "כרטיס";
      case 19: return "Kártya";
      case 20: return "Korta þjónusta";
      case 21: return "Kartu";
      case 22: return "Carta";
      case 23: return "カード";
      case 24: return "កាត";
      case 25: return "Ikarita";
      case 26: return "카드";
      case 27: return "Karte";
      case 28: return "Kortele";
      default: return "Card";
    }
  }

    @Override
    public final String getProcessingMessage(String provider) {

        // Builds the "payment is being processed" sentence around the caller's provider name.
        // Nearly every branch calls MessageFormatter.concat with a lead-in, the provider and a
        // tail, so the provider can sit in the middle of the sentence. Example: index 12 passes
        // ("Sinu makset (", provider, ") töödeldakse"), which wraps the provider in parentheses,
        // and index 1 passes ("Your ", provider, " payment is being processed"). Cases 4 and 24
        // split their escaped tail across two source lines inside a single argument.
        switch (languageIndex) {
            case 0:
                return MessageFormatter.concat("Pagesa juaj me ", provider, " po përpunohet");
            case 1:
                return MessageFormatter.concat("Your ", provider, " payment is being processed");
            case 2:
                // Case 2 alone calls Texts.join with only the fixed phrase and the provider, so
                // the provider is the last argument and nothing follows it.
                return Texts.join("جارٍ معالجة عملية الدفع التي أجريتها عن طريق ", provider);
            case 3:
                return MessageFormatter.concat("Вашето плащане с ", provider, " се обработва.");
            case 4:
                return MessageFormatter.concat("\u101e\u1004\u1037\u103a ", provider,
                        " \u1004\u103d\u1031\u1015\u1031\u1038\u1001\u103b\u1031\u1019\u103e\u102f\u1000\u102d\u102f \u1005\u102e\u1019\u1036\u1006\u1031\u102c\u1004\u103a\u101b\u103d\u1000\u103a\u1014\u1031\u101e\u100a\u103a");
            case 5:
                return MessageFormatter.concat("您的 ", provider, " 付款正在处理");
            case 6:
                return MessageFormatter.concat("您的 ", provider, " 付款正在處理中");
            case 7:
                return MessageFormatter.concat("Vaše je plaćanje ", provider, " u obradi");
            case 8:
                return MessageFormatter.concat("Vaše platba přes ", provider, " se právě zpracovává");
            case 9:
                return MessageFormatter.concat("Din ", provider, "-betaling behandles");
            case 10:
                return MessageFormatter.concat("Je ", provider, "-betaling wordt verwerkt");
            case 11:
                return MessageFormatter.concat("Your ", provider, " payment is being processed");
            case 12:
                return MessageFormatter.concat("Sinu makset (", provider, ") töödeldakse");
            case 13:
                return MessageFormatter.concat("Maksuasi maksutavalla ", provider, " käsitellään");
            case 14:
                return MessageFormatter.concat("Votre paiement ", provider, " est en cours de traitement");
            case 15:
                return MessageFormatter.concat("Your ", provider, " payment is being processed");
            case 16:
                return MessageFormatter.concat("Ihre Zahlung mit ", provider, " wird bearbeitet");
            case 17:
                return MessageFormatter.concat("Η πληρωμή σας ", provider, " επεξεργάζεται");
            case 18:
                return MessageFormatter.concat("התשלום שלכם ", provider, " נמצא בעיבוד");
            case 19:
                return MessageFormatter.concat("A(z) ", provider, " móddal történt fizetésed feldolgozás alatt van");
            case 20:
                return MessageFormatter.concat("Verið er að vinna úr ", provider, " greiðslunni");
            case 21:
                return MessageFormatter.concat("Pembayaran ", provider, " Anda sedang diproses");
            case 22:
                return MessageFormatter.concat("Il tuo pagamento con ", provider, " è in fase di elaborazione");
            case 23:
                return MessageFormatter.concat("お客様の", provider, "での支払いが処理中です。");
            case 24:
                return MessageFormatter.concat("\u1780\u17b6\u179a\u1791\u17bc\u1791\u17b6\u178f\u17cb ", provider,
                        " \u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780\u1780\u17c6\u1796\u17bb\u1784\u178a\u17c6\u178e\u17be\u179a\u1780\u17b6\u179a");
            case 25:
                return MessageFormatter.concat("Uburyo bwo kwishyura bwawe bwa ", provider, " buri kunonosorwa");
            case 26:
                return MessageFormatter.concat("너의 ", provider, " 결제가 처리되고 있다");
            case 27:
                return MessageFormatter.concat("Jūsu ", provider, " maksājums tiek apstrādāts");
            case 28:
                return MessageFormatter.concat("Jūsų ", provider, " mokėjimas apdorojamas");
            default:
                return MessageFormatter.concat("Your ", provider, " payment is being processed");
        }
    }

    @Override
    public final String getErrorTitle() {

        // Short error title. Cases 0, 1, 11, 15 and default share "Oops :(". Case 8 uses ":-(" and
        // case 17 has no emoticon, so the titles differ in length and style by index. Cases 7, 9,
        // 21 and 27 share "Ups :(". Each branch still returns a constant, and all indexes from 0
        // to 28 are covered, so default only serves out-of-range values.
        switch (languageIndex) {
            case 0:
                return "Oops :(";
            case 1:
                return "Oops :(";
            case 2:
                return "عذرًا :(";
            case 3:
                return "Опаа :(";
            case 4:
                return "\u1021\u102d\u102f\u1038 :(";
            case 5:
                return "糟糕 :(";
            case 6:
                return "糟糕 :(";
            case 7:
                return "Ups :(";
            case 8:
                return "Jejda :-(";
            case 9:
                return "Ups :(";
            case 10:
                return "Oeps :(";
            case 11:
                return "Oops :(";
            case 12:
                return "Oih :(";
            case 13:
                return "Hupsis :(";
            case 14:
                return "Oups :(";
            case 15:
                return "Oops :(";
            case 16:
                return "Hoppla :(";
            case 17:
                return "Ωχ";
            case 18:
                return "אופס :(";
            case 19:
                return "Hopp :(";
            case 20:
                return "Úps :(";
            case 21:
                return "Ups :(";
            case 22:
                return "Ops :(";
            case 23:
                return "おっと :(";
            case 24:
                return "\u17a2\u17bc\u17ce :(";
            case 25:
                return "Ooo :(";
            case 26:
                return "죄송합니다 :(";
            case 27:
                return "Ups :(";
            case 28:
                return "Oi :(";
            default:
                return "Oops :(";
        }
    }

    @Override
    public final String getPayerDetailsTitle(String provider) {

        // Title for the payer-details section, naming the provider. Branches whose fixed words
        // come first call Texts.join(phrase, provider), and branches where the provider comes
        // first call Texts.concat(provider, phrase). Case 9 needs text on both sides and calls
        // MessageFormatter.concat with three parts. Example: index 1 passes (provider, " payer
        // details"), and index 14 passes ("Renseignements sur le payeur ", provider). Cases 10,
        // 12, 13 and 19 attach their suffix with a hyphen and no space.
        switch (languageIndex) {
            case 0:
                return Texts.join("Detajet e paguesit ", provider);
            case 1:
                return Texts.concat(provider, " payer details");
            case 2:
                return Texts.join("تفاصيل الدافع في ", provider);
            case 3:
                return Texts.join("Данни за платеца на ", provider);
            case 4:
                return Texts.concat(provider,
                        " \u1004\u103d\u1031\u1015\u1031\u1038\u101e\u1030\u1021\u101e\u1031\u1038\u1005\u102d\u1010\u103a");
            case 5:
                return Texts.concat(provider, " 付款人详细信息");
            case 6:
                return Texts.concat(provider, " 付款人細節");
            case 7:
                return Texts.join("Pojedinosti platitelja ", provider);
            case 8:
                return Texts.join("Podrobnosti plátce ", provider);
            case 9:
                // The only branch that places the provider between two fixed parts, so it uses the
                // three-argument MessageFormatter.concat instead of a Texts helper.
                return MessageFormatter.concat("Oplysninger om ", provider, "-betaler");
            case 10:
                return Texts.concat(provider, "-betalergegevens");
            case 11:
                return Texts.concat(provider, " payer details");
            case 12:
                return Texts.concat(provider, "-i maksja andmed");
            case 13:
                return Texts.concat(provider, "-maksajan tiedot");
            case 14:
                return Texts.join("Renseignements sur le payeur ", provider);
            case 15:
                return Texts.concat(provider, " payer details");
            case 16:
                return Texts.concat(provider, " Zahlerdetails");
            case 17:
                return Texts.join("Στοιχεία πληρωτή ", provider);
            case 18:
                return Texts.join("פרטי משלם ", provider);
            case 19:
                return Texts.concat(provider, "-fizető adatai");
            case 20:
                return Texts.concat(provider, " greiðandaupplýsingar");
            case 21:
                return Texts.join("Detail pembayar ", provider);
            case 22:
                return Texts.join("Dettagli del pagante ", provider);
            case 23:
                return Texts.concat(provider, "ペイパーの詳細");
            case 24:
                return Texts.join("\u1796\u17d0\u178f\u17cc\u1798\u17b6\u1793\u179b\u1798\u17d2\u17a2\u17b7\u178f\u17a2\u17c6\u1796\u17b8\u17a2\u17d2\u1793\u1780\u1794\u1784\u17cb\u1794\u17d2\u179a\u17b6\u1780\u17cb ",
                        provider);
            case 25:
                return Texts.join("Ibisobanuro by'uwishyura akoresheje ", provider);
            case 26:
                return Texts.concat(provider, " 결제자 세부 정보");
            case 27:
                return Texts.concat(provider, " maksātāja informācija");
            case 28:
                return Texts.concat(provider, " mokėtojo duomenys");
            default:
                return Texts.concat(provider, " payer details");
        }
    }

    @Override
    public final String getAddCreditLabel() {

        // Button text for adding credit. As in getAddCardLabel, "Add credit" appears only at case
        // 11. Cases 1 and 15 return literals in other scripts, and the default returns a
        // Cyrillic-script literal, so out-of-range indexes do not receive English here. Case 5
        // returns a literal shorter than case 6's. Example: index 16 returns "Guthaben
        // hinzufügen", and index 29 reaches the default literal.
        switch (languageIndex) {
            case 0:
                return "Shtoni kredit";
            case 1:
                return "ክፍያ ያስገቡ";
            case 2:
                return "إضافة رصيد";
            case 3:
                return "Добавяне на кредит";
            case 4:
                return "\u1001\u101b\u1000\u103a\u1012\u1005\u103a\u1011\u100a\u1037\u103a\u101b\u1014\u103a";
            case 5:
                return "充值";
            case 6:
                return "新增額度";
            case 7:
                return "Dodajte uplatu";
            case 8:
                return "Přidat kredit";
            case 9:
                return "Tilføj kredit";
            case 10:
                return "Tegoed toevoegen";
            case 11:
                return "Add credit";
            case 12:
                return "Lisa krediiti";
            case 13:
                return "Lisää krediittejä";
            case 14:
                return "Ajouter du crédit";
            case 15:
                return "ანგარიშის შევსება";
            case 16:
                return "Guthaben hinzufügen";
            case 17:
                return "Προσθήκη πίστωσης";
            case 18:
                return "להוסיף כספים";
            case 19:
                return "Egyenleg hozzáadása";
            case 20:
                return "Bæta við innistæðu";
            case 21:
                return "Tambah kredit";
            case 22:
                return "Aggiungi credito";
            case 23:
                return "クレジット追加";
            case 24:
                return "\u1794\u1789\u17d2\u1785\u17bc\u179b\u1780\u17d2\u179a\u17c1\u178c\u17b8\u178f";
            case 25:
                return "Kongeraho keredi";
            case 26:
                return "크레딧 추가";
            case 27:
                return "Papildināt kredītu";
            case 28:
                return "Pridėti kreditą";
            default:
                return "Додади кредит";
        }
    }

    @Override
    public final String getTerminalLabel() {

        // Label for paying at a card terminal. Cases 0, 4, 9, 11 and 21 and default return
        // "Terminal", while cases 1 and 15 return words in other scripts. Case 25 returns a whole
        // phrase rather than one word, so it needs much more room in a layout than the other
        // indexes. Case 24 is the only escaped literal. Example: index 13 returns "Maksupääte",
        // and index 16 returns "Kreditkarte".
        switch (languageIndex) {
            case 0:
                return "Terminal";
            case 1:
                return "ተርሚናል";
            case 2:
                return "محطة دفع";
            case 3:
                return "През ПОС";
            case 4:
                return "Terminal";
            case 5:
                return "终端";
            case 6:
                return "刷卡機";
            case 7:
                return "POS terminal";
            case 8:
                return "Terminál ve voze";
            case 9:
                return "Terminal";
            case 10:
                return "Automaat";
            case 11:
                return "Terminal";
            case 12:
                return "Kaarditerminal";
            case 13:
                return "Maksupääte";
            case 14:
                return "Terminal de paiement";
            case 15:
                return "ტერმინალი";
            case 16:
                return "Kreditkarte";
            case 17:
                return "Τερματικό";
            case 18:
                return "מסוף אשראי";
            case 19:
                return "Terminál";
            case 20:
                return "Stöð";
            case 21:
                return "Terminal";
            case 22:
                return "Terminale";
            case 23:
                return "ターミナル";
            case 24:
                return "\u179f\u17d2\u1790\u17b6\u1793\u17b8\u1799";
            case 25:
                return "Uburyo bwo kwishyura hakoreshejwe ikarita";
            case 26:
                return "터미널";
            case 27:
                return "Termin\u0101ls";
            case 28:
                return "Per terminalą";
            default:
                return "Terminal";
        }
    }

    @Override
    public final String getRedirectNotice() {

        // Tells the user they will be sent to the second payment app to confirm the transaction.
        // getRedirectMessage is the matching sentence for the first app and is written mostly with
        // escaped literals. Both switches cover every index from 0 to 28, so either can be chosen
        // by payment method without gaps for indexes 11 and 15. Cases 1, 11 and 15 repeat the
        // default sentence word for word.
        switch (languageIndex) {
            case 0:
                return "Ju do të ridrejtoheni në aplikacionin GoPay për të konfirmuar transaksionin.";
            case 1:
                return "You will be redirected to the GoPay app to confirm the transaction.";
            case 2:
                return "ستتم إعادة توجيهك إلى تطبيق GoPay لتأكيد المعاملة.";
            case 3:
                return "Ще те пренасочим към приложението на GoApp, за да потвърдиш транзакцията.";
            case 4:
                return "\u1004\u103d\u1031\u101c\u103d\u103e\u1032\u1001\u103c\u1004\u103a\u1038\u1000\u102d\u102f\u1021\u1010\u100a\u103a\u1015\u103c\u102f\u101b\u1014\u103a \u101e\u1004\u1037\u103a\u1021\u102c\u1038 GoPay \u1021\u1000\u103a\u1015\u103a\u101e\u102d\u102f\u1037 \u1015\u103c\u1014\u103a\u1015\u102d\u102f\u1037\u1015\u1031\u1038\u1015\u102b\u1019\u100a\u103a\u104b";
            case 5:
                return "您将被重定向到 GoPay 应用以确认交易。";
            case 6:
                return "系統會將您重新導向 GoPay app 以便確認交易。";
            case 7:
                return "Bit ćete preusmjereni na aplikaciju GoPay za potvrdu transakcije.";
            case 8:
                return "Budete přesměrováni do aplikace GoPay, kde transakci potvrdíte.";
            case 9:
                return "Du omdirigeres til GoPay-appen for at bekræfte transaktionen.";
            case 10:
                return "Je wordt naar de GoPay-app geleid om de transactie te bevestigen.";
            case 11:
                return "You will be redirected to the GoPay app to confirm the transaction.";
            case 12:
                return "Teid suunatakse tehingu kinnitamiseks GoPay rakendusse.";
            case 13:
                return "Sinut ohjataan GoPay-sovellukseen vahvistamaan maksutapahtuma.";
            case 14:
                return "Vous serez redirigé(e) vers l'application GoPay pour confirmer la transaction.";
            case 15:
                return "You will be redirected to the GoPay app to confirm the transaction.";
            case 16:
                return "Sie werden dann zur GoPay-App weitergeleitet, um die Transaktion zu bestätigen.";
            case 17:
                return "Θα μεταφερθείτε στην εφαρμογή GoPay για να επιβεβαιώσετε τη συναλλαγή.";
            case 18:
                return "תופנו לאפליקציית GoPay כדי לאשר את העסקה.";
            case 19:
                return "Átirányítjuk a GoPay alkalmazásba, hogy megerősíthesse a tranzakciót.";
            case 20:
                return "Farið verður með þig í GoPay appið til að staðfesta færsluna.";
            case 21:
                return "Anda akan dialihkan ke aplikasi GoPay untuk memastikan transaksi.";
            case 22:
                return "Verrai reindirizzato all'app GoPay per confermare la transazione.";
            case 23:
                return "GoPayアプリにリダイレクトされ、取引を確認します。";
            case 24:
                return "\u17a2\u17d2\u1793\u1780\u1793\u17b9\u1784\u178f\u17d2\u179a\u17bc\u179c\u1794\u17b6\u1793\u1794\u1789\u17d2\u1787\u17bc\u1793\u1794\u1793\u17d2\u178f\u1791\u17c5\u1780\u17b6\u1793\u17cb\u1780\u1798\u17d2\u1798\u179c\u17b7\u1792\u17b8 GoPay \u178a\u17be\u1798\u17d2\u1794\u17b8\u1794\u1789\u17d2\u1787\u17b6\u1780\u17cb\u1794\u17d2\u179a\u178f\u17b7\u1794\u178f\u17d2\u178f\u17b7\u1780\u17b6\u179a\u17d4";
            case 25:
                return "Uroherezwa kuri porgaramu ya GoPay kugira ngo wemeze igikorwa.";
            case 26:
                return "거래를 확인하기 위해 GoPay 앱으로 리디렉션됩니다.";
            case 27:
                return "Lai apstiprinātu darījumu, jūs tiksiet pārvirzīts uz GoPay lietotni.";
            case 28:
                return "Operacijai patvirtinti būsite nukreipti į „GoPay“ programą.";
            default:
                return "You will be redirected to the GoPay app to confirm the transaction.";
        }
    }

    @Override
    public final String getWalletName() {
        // Name of the in-app wallet. Cases 1, 10, 11, 15 and 16 and default return "Wallet". The
        // tag beside case 18 lists two language codes, but the switch itself only knows the number
        // 18. The wide padding before the tags is alignment only. Example: index 21 returns
        // "Dompet", and index 13 returns "Lompakko".
        switch (languageIndex) {
            case  0: return "Portofoli";                                                                            // Albanian
            case  1: return "Wallet";
            case  2: return "\u0627\u0644\u0645\u062d\u0641\u0638\u0629";                                           // Arabic
            case  3: return "\u041f\u043e\u0440\u0442\u0444\u0435\u0439\u043b";                                      // Bulgarian
            case  4: return "\u1015\u102d\u102f\u1000\u103a\u1006\u1036\u1021\u102d\u1010\u103a";                   // Burmese
            case  5: return "\u94b1\u5305";                                                                         // Chinese (Simplified)
            case  6: return "\u9322\u5305";                                                                         // Chinese (Traditional)
            case  7: return "Nov\u010danik";                                                                        // Croatian
            case  8: return "Pen\u011b\u017eenka";                                                                  // Czech
            case  9: return "Tegnebog";                                                                             // Danish
            case 10: return "Wallet";                                                                               // Dutch
            case 11: return "Wallet";                                                                               // English
            case 12: return "Rahakott";                                                                             // Estonian
            case 13: return "Lompakko";                                                                             // Finnish
            case 14: return "Portefeuille";                                                                         // French
            case 15: return "Wallet";
            case 16: return "Wallet";                                                                               // German
            case 17: return "\u03a0\u03bf\u03c1\u03c4\u03bf\u03c6\u03cc\u03bb\u03b9";                               // Greek
            case 18: return "\u05d0\u05e8\u05e0\u05e7";                                                             // Hebrew, Iw
            case 19: return "P\u00e9nzt\u00e1rca";                                                                  // Hungarian
            case 20: return "Veski";                                                                                // Icelandic
            case 21: return "Dompet";                                                                               // Indonesian
            case 22: return "Portafoglio";                                                                          // Italian
            case 23: return "\u8ca1\u5e03";                                                                         // Japanese
            case 24: return "\u1780\u17b6\u1794\u17bc\u1794";                                                       // Khmer
            case 25: return "Ikofi";                                                                                // Kinyarwanda
            case 26: return "\uc9c0\uac11";                                                                         // Korean
            case 27: return "Maks";                                                                                 // Latvian
            case 28: return "Pinigin\u0117";                                                                        // Lithuanian
            default: return "Wallet";
        }
    }

    @Override
    public final String getDeviceSettingsLabel() {
        // The third theme choice, following the device's own setting, alongside lightModeLabel and
        // getDarkModeLabel. Case 4 returns the English text here as well. Cases 1, 11 and 15 and
        // default share that text. Some escaped literals are long enough to push their language
        // tag far to the right; the padding is whitespace only. Example: index 9 returns "Brug
        // enhedens indstillinger".
        switch (languageIndex) {
            case  0: return "P\u00ebrdor cil\u00ebsimet e pajisjes";                                                           // Albanian
            case  1: return "Use device settings";
            case  2: return "\u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u0625\u0639\u062f\u0627\u062f\u0627\u062a \u0627\u0644\u062c\u0647\u0627\u0632";                                                 // Arabic
            case  3: return "\u0418\u0437\u043f\u043e\u043b\u0437\u0432\u0430\u043d\u0435 \u043d\u0430 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438\u0442\u0435 \u043d\u0430 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u043e\u0442\u043e"; // Bulgarian
            case  4: return "Use device settings";                                                                             // Burmese
            case  5: return "\u4f7f\u7528\u8bbe\u5907\u8bbe\u7f6e";                                                            // Chinese (Simplified)
            case  6: return "\u6cbf\u7528\u88dd\u7f6e\u8a2d\u5b9a";                                                            // Chinese (Traditional)
            case  7: return "Koristite postavke ure\u0111aja";                                                                 // Croatian
            case  8: return "Pou\u017eijte nastaven\u00ed za\u0159\u00edzen\u00ed";                                            // Czech
            case  9: return "Brug enhedens indstillinger";                                                                     // Danish
            case 10: return "Apparaatinstellingen gebruiken";                                                                  // Dutch
            case 11: return "Use device settings";                                                                             // English
            case 12: return "Kasuta seadme seadeid";                                                                           // Estonian
            case 13: return "K\u00e4yt\u00e4 laitteen asetuksia";                                                              // Finnish
            case 14: return "Utiliser les param\u00e8tres de l'appareil";                                                      // French
            case 15: return "Use device settings";
            case 16: return "Ger\u00e4teeinstellungen verwenden";                                                              // German
            case 17: return "\u03a7\u03c1\u03ae\u03c3\u03b7 \u03c1\u03c5\u03b8\u03bc\u03af\u03c3\u03b5\u03c9\u03bd \u03c3\u03c5\u03c3\u03ba\u03b5\u03c5\u03ae\u03c2"; // Greek
            case 18: return "\u05dc\u05d4\u05e9\u05ea\u05de\u05e9 \u05d1\u05d4\u05d2\u05d3\u05e8\u05d5\u05ea \u05e9\u05dc \u05d4\u05de\u05db\u05e9\u05d9\u05e8"; // Hebrew, Iw
            case 19: return "Eszk\u00f6zbe\u00e1ll\u00edt\u00e1sok haszn\u00e1lata";                                         // Hungarian
            case 20: return "Nota stillingar t\u00e6kis";                                                                      // Icelandic
            case 21: return "Gunakan pengaturan perangkat";                                                                    // Indonesian
            case 22: return "Usa le impostazioni del dispositivo";                                                             // Italian
            case 23: return "\u30c7\u30d0\u30a4\u30b9\u8a2d\u5b9a\u3092\u4f7f\u7528\u3059\u308b";                              // Japanese
            case 24: return "\u1794\u17d2\u179a\u17be\u1780\u17b6\u179a\u1780\u17c6\u178e\u178f\u17cb\u17a7\u1794\u1780\u179a\u178e\u17cd"; // Khmer
            case 25: return "Amagenamitere y'igikoresho cy'ukoresha";                                                          // Kinyarwanda
            case 26: return "\uc7a5\uce58 \uc124\uc815 \uc0ac\uc6a9";                                                          // Korean
            case 27: return "Izmantot ier\u012bces iestat\u012bjumus";                                                         // Latvian
            case 28: return "Naudoti \u012frenginio nuostatas";                                                                // Lithuanian
            default: return "Use device settings";
        }
    }

    @Override
    public final String getWalletCreationError() {
        // Error sentence used when a wallet cannot be created with the current company. No company
        // name is passed in, so the text stays generic for every index. Each branch already
        // includes its own sentence ending and a request to retry later. Cases 1, 11 and 15 and
        // default share the English sentence. Example: index 10 returns a Dutch sentence that ends
        // with a full stop.
        switch (languageIndex) {
            case  0: return "P\u00ebr momentin, krijimi i nj\u00eb portofoli me k\u00ebt\u00eb kompani \u00ebsht\u00eb i pamundur. Ju lutemi provoni p\u00ebrs\u00ebri m\u00eb von\u00eb."; // Albanian
            case  1: return "At the moment, creating a wallet with this company is impossible. Please, try again later.";
            case  2: return "\u0644\u0627 \u064a\u0645\u0643\u0646 \u0625\u0646\u0634\u0627\u0621 \u0645\u062d\u0641\u0638\u0629 \u0645\u0646 \u062e\u0644\u0627\u0644 \u0647\u0630\u0647 \u0627\u0644\u0634\u0631\u0643\u0629 \u0641\u064a \u0627\u0644\u0648\u0642\u062a \u0627\u0644\u062d\u0627\u0644\u064a. \u064a\u064f\u0631\u062c\u0649 \u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629 \u0644\u0627\u062d\u0642\u064b\u0627."; // Arabic
            case  3: return "\u0412 \u043c\u043e\u043c\u0435\u043d\u0442\u0430 \u0441\u044a\u0437\u0434\u0430\u0432\u0430\u043d\u0435\u0442\u043e \u043d\u0430 \u043f\u043e\u0440\u0442\u0444\u0435\u0439\u043b \u0432 \u0442\u0430\u0437\u0438 \u043a\u043e\u043c\u043f\u0430\u043d\u0438\u044f \u0435 \u043d\u0435\u0432\u044a\u0437\u043c\u043e\u0436\u043d\u043e. \u041c\u043e\u043b\u044f, \u043f\u0440\u043e\u0431\u0432\u0430\u0439 \u043f\u0430\u043a \u043f\u043e-\u043a\u044a\u0441\u043d\u043e."; // Bulgarian
            case  4: return "\u101c\u1031\u102c\u101c\u1031\u102c\u1006\u101a\u103a \u1024\u1000\u102f\u1019\u1039\u1015\u100f\u102e\u1016\u103c\u1004\u1037\u103a \u1015\u102d\u102f\u1000\u103a\u1006\u1036\u1021\u102d\u1010\u103a\u1016\u1014\u103a\u1010\u102e\u1038\u101b\u1014\u103a \u1019\u1016\u103c\u1005\u103a\u1014\u102d\u102f\u1004\u103a\u101e\u1031\u1038\u1015\u102b\u104b \u1014\u1031\u102c\u1000\u103a\u1019\u103e \u1011\u1015\u103a\u1005\u1019\u103a\u1038\u1000\u103c\u100a\u1037\u103a\u1015\u102b\u104b"; // Burmese
            case  5: return "\u76ee\u524d\uff0c\u65e0\u6cd5\u5728\u6b64\u516c\u53f8\u4e0b\u521b\u5efa\u94b1\u5305\u3002\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"; // Chinese (Simplified)
            case  6: return "\u76ee\u524d\u7121\u6cd5\u4f7f\u7528\u9019\u5bb6\u516c\u53f8\u4f86\u5efa\u7acb\u9322\u5305\u3002\u8acb\u7a0d\u5f8c\u518d\u8a66\u3002"; // Chinese (Traditional)
            case  7: return "U ovom je trenutku otvaranje nov\u010danika u ovoj tvrtki nemogu\u0107e. Poku\u0161ajte ponovno kasnije."; // Croatian
            case  8: return "V sou\u010dasn\u00e9 dob\u011b nen\u00ed mo\u017en\u00e9 vytvo\u0159en\u00ed pen\u011b\u017eenky u t\u00e9to spole\u010dnosti. Zkuste to pros\u00edm pozd\u011bji."; // Czech
            case  9: return "For \u00f8jeblikket er det umuligt at oprette en tegnebog med denne virksomhed. Pr\u00f8v igen senere."; // Danish
            case 10: return "Op het moment kan geen wallet worden aangemaakt bij dit bedrijf. Probeer het later opnieuw.";                 // Dutch
            case 11: return "At the moment, creating a wallet with this company is impossible. Please, try again later.";                // English
            case 12: return "Praegu ei saa selle ettev\u00f5ttega seotud rahakotti luua. Palun proovi hiljem uuesti.";                    // Estonian
            case 13: return "T\u00e4ll\u00e4 hetkell\u00e4 lompakon luominen t\u00e4m\u00e4n yrityksen kanssa on mahdotonta. Yrit\u00e4 uudelleen my\u00f6hemmin."; // Finnish
            case 14: return "Il est actuellement impossible de cr\u00e9er un portefeuille avec cette entreprise. Veuillez r\u00e9essayer plus tard."; // French
            case 15: return "At the moment, creating a wallet with this company is impossible. Please, try again later.";
            case 16: return "Im Moment ist es nicht m\u00f6glich, eine Wallet bei dieser Firma zu erstellen. Bitte versuchen Sie es sp\u00e4ter erneut."; // German
            case 17: return "\u0391\u03c5\u03c4\u03ae \u03c4\u03b7 \u03c3\u03c4\u03b9\u03b3\u03bc\u03ae \u03b7 \u03b4\u03b7\u03bc\u03b9\u03bf\u03c5\u03c1\u03b3\u03af\u03b1 \u03b5\u03bd\u03cc\u03c2 \u03c0\u03bf\u03c1\u03c4\u03bf\u03c6\u03bf\u03bb\u03b9\u03bf\u03cd \u03bc\u03b5 \u03b1\u03c5\u03c4\u03ae\u03bd \u03c4\u03b7\u03bd \u03b5\u03c4\u03b1\u03b9\u03c1\u03b5\u03af\u03b1 \u03b5\u03af\u03bd\u03b1\u03b9 \u03b1\u03b4\u03cd\u03bd\u03b1\u03c4\u03b7. \u03a0\u03c1\u03bf\u03c3\u03c0\u03b1\u03b8\u03ae\u03c3\u03c4\u03b5 \u03be\u03b1\u03bd\u03ac \u03b1\u03c1\u03b3\u03cc\u03c4\u03b5\u03c1\u03b1."; // Greek
            case 18: return "\u05e0\u05db\u05d5\u05df \u05dc\u05e2\u05db\u05e9\u05d9\u05d5, \u05dc\u05d0 \u05e0\u05d9\u05ea\u05df \u05dc\u05d9\u05e6\u05d5\u05e8 \u05d0\u05e8\u05e0\u05e7 \u05e2\u05dd \u05d7\u05d1\u05e8\u05d4 \u05d6\u05d5. \u05e0\u05d0 \u05dc\u05e0\u05e1\u05d5\u05ea \u05e9\u05d5\u05d1 \u05de\u05d0\u05d5\u05d7\u05e8 \u05d9\u05d5\u05ea\u05e8."; // Hebrew, Iw
            case 19: return "P\u00e9nzt\u00e1rca l\u00e9trehoz\u00e1sa jelenleg nem lehets\u00e9ges ehhez a v\u00e1llalathoz. Pr\u00f3b\u00e1ld \u00fajra k\u00e9s\u0151bb."; // Hungarian
            case 20: return "Ekki er h\u00e6gt a\u00f0 b\u00faa til veski hj\u00e1 \u00feessu fyrirt\u00e6ki sem stendur. Reyndu aftur seinna."; // Icelandic
            case 21: return "Pembuatan dompet dengan perusahaan ini untuk saat ini tidak mungkin. Silakan coba lagi nanti.";               // Indonesian
            case 22: return "Al momento creare un portafoglio con questa azienda \u00e8 impossibile. Riprova pi\u00f9 tardi.";             // Italian
            case 23: return "\u73fe\u5728\u3001\u3053\u306e\u4f1a\u793e\u3067\u30a6\u30a9\u30ec\u30c3\u30c8\u3092\u4f5c\u6210\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002\u5f8c\u3067\u3082\u3046\u4e00\u5ea6\u304a\u8a66\u3057\u304f\u3060\u3055\u3044\u3002"; // Japanese
            case 24: return "\u1793\u17c5\u1796\u17c1\u179b\u1793\u17c1\u17c7 \u1798\u17b7\u1793\u17a2\u17b6\u1785\u1794\u1784\u17d2\u1780\u17be\u178f\u1780\u17b6\u1794\u17bc\u1794\u1787\u17b6\u1798\u17bd\u1799\u1780\u17d2\u179a\u17bb\u1798\u17a0\u17ca\u17bb\u1793\u1793\u17c1\u17c7\u1794\u17b6\u1793\u1791\u17c1\u17d4 \u179f\u17bc\u1798\u1796\u17d2\u1799\u17b6\u1799\u17b6\u1798\u1798\u17d2\u178f\u1784\u1791\u17c0\u178f\u1793\u17c5\u1796\u17c1\u179b\u1780\u17d2\u179a\u17c4\u1799\u17d4"; // Khmer
            case 25: return "Ubu ngubu, gushyiraho ikofi muri iki kigo ntibishoboka. Uze kongera kugerageza.";                             // Kinyarwanda
            case 26: return "\ud604\uc7ac\ub85c\uc11c\ub294 \uc774 \ud68c\uc0ac\uc5d0\uc11c \uc9c0\uac11\uc744 \ub9cc\ub4e4 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ub098\uc911\uc5d0 \ub2e4\uc2dc \uc2dc\ub3c4\ud574 \uc8fc\uc138\uc694."; // Korean
            case 27: return "Pa\u0161laik maka izveide \u0161im uz\u0146\u0113mumam nav iesp\u0113jama. L\u016bdzu, v\u0113l\u0101k m\u0113\u0123iniet v\u0113lreiz."; // Latvian
            case 28: return "\u0160iuo metu kurti pinigin\u0117s su \u0161ia \u012fmone ne\u012fmanoma. Bandykite dar kart\u0105 v\u0117liau."; // Lithuanian
            default: return "At the moment, creating a wallet with this company is impossible. Please, try again later.";
        }
    }

    @Override
    public final String getTopUpCodeLabel() {
        // Heading for the user's own top-up code. getTopUpCodeLabel2 returns a shorter label for
        // the same code. That method has no cases for 11 and 15 and relies on default there, while
        // this method spells out every index from 0 to 28. Example: index 14 returns "Votre code
        // de recharge". Cases 5 and 6 here are escaped literals that differ from each other.
        switch (languageIndex) {
            case  0: return "Kodi juaj i rimbushjes";          // Albanian
            case  1: return "Your top-up code";
            case  2: return "\u0631\u0645\u0632 \u062a\u0639\u0628\u0626\u0629 \u0627\u0644\u0631\u0635\u064a\u062f \u0627\u0644\u062e\u0627\u0635 \u0628\u0643"; // Arabic
            case  3: return "\u0422\u0432\u043e\u044f\u0442 \u043f\u0440\u043e\u043c\u043e\u043a\u043e\u0434"; // Bulgarian
            case  4: return "\u101e\u1004\u103a\u104f\u1004\u103d\u1031\u1016\u103c\u100a\u1037\u103a\u1000\u102f\u1012\u103a"; // Burmese
            case  5: return "\u60a8\u7684\u5145\u503c\u4ee3\u7801"; // Chinese (Simplified)
            case  6: return "\u60a8\u7684\u5132\u503c\u4ee3\u78bc"; // Chinese (Traditional)
            case  7: return "Va\u0161 kod za nadoplatu";       // Croatian
            case  8: return "V\u00e1\u0161 k\u00f3d pro dobit\u00ed"; // Czech
            case  9: return "Din opfyldningskode";             // Danish
            case 10: return "Je opwaardeercode";               // Dutch
            case 11: return "Your top-up code";                // English
            case 12: return "Sinu rahalisamiskood";            // Estonian
            case 13: return "Saldonlis\u00e4yskoodisi";        // Finnish
            case 14: return "Votre code de recharge";          // French
            case 15: return "Your top-up code";
            case 16: return "Ihr Aufladungscode";              // German
            case 17: return "\u039f \u03ba\u03c9\u03b4\u03b9\u03ba\u03cc\u03c2 \u03c3\u03b1\u03c2 \u03b1\u03bd\u03b1\u03c0\u03bb\u03ae\u03c1\u03c9\u03c3\u03b7\u03c2"; // Greek
            case 18: return "\u05e7\u05d5\u05d3 \u05d4\u05d8\u05e2\u05d9\u05e0\u05d4 \u05e9\u05dc\u05db\u05dd"; // Hebrew, Iw
            case 19: return "A felt\u00f6lt\u00e9si k\u00f3dod";    // Hungarian
            case 20: return "\u00c1fyllingark\u00f3\u00f0inn \u00feinn"; // Icelandic
            case 21: return "Kode isi ulang Anda";             // Indonesian
            case 22: return "Il tuo codice di ricarica";       // Italian
            case 23: return "\u30c8\u30c3\u30d7\u30a2\u30c3\u30d7\u30b3\u30fc\u30c9"; // Japanese
            case 24: return "\u1780\u17bc\u178a\u1794\u1789\u17d2\u1785\u17bc\u179b\u1794\u17d2\u179a\u17b6\u1780\u17cb\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780"; // Khmer
            case 25: return "Kode yo kongeraho amafaranga";    // Kinyarwanda
            case 26: return "\ucda9\uc804 \ucf54\ub4dc";       // Korean
            case 27: return "J\u016bsu papildin\u0101\u0161anas kods"; // Latvian
            case 28: return "J\u016bs\u0173 papildymo kodas";  // Lithuanian
            default: return "Your top-up code";
        }
    }

    @Override
    public final String outdatedVersionMessage() {
        // Update prompt written as a switch expression with one-line arms. All indexes from 0 to
        // 28 have an arm, so default serves only values outside that range. No version number is
        // passed or embedded, so the text only says that an update is needed. Case 4 is the only
        // escaped literal. Example: index 9 returns a Danish two-sentence prompt, and index -3
        // returns the English default.
        return switch (languageIndex) {
            case 0 -> "Versioni i aplikacionit tuaj është i vjetëruar. Ju lutemi përditësojeni në versionin më të fundit që të vazhdoni të përdorni të gjitha veçoritë.";
            case 1 -> "Your app version is out of date. Please update to the latest version to continue using all features.";
            case 2 -> "إصدار تطبيقك قديم. يُرجى التحديث إلى الإصدار الأخير لمواصلة استخدام جميع الميزات.";
            case 3 -> "Версията на приложението ви е остаряла. Моля, актуализирайте до най-новата версия, за да продължите да използвате всички функции.";
            case 4 -> "\u101e\u1004\u1037\u103a\u1021\u1000\u103a\u1015\u103a\u1017\u102c\u1038\u101b\u103e\u1004\u103a\u1038\u101e\u100a\u103a \u1021\u1015\u103a\u1012\u102d\u1010\u103a\u1019\u1016\u103c\u1005\u103a\u1010\u1031\u102c\u1037\u1015\u102b\u104b \u101c\u102f\u1015\u103a\u1006\u1031\u102c\u1004\u103a\u1001\u103b\u1000\u103a\u1021\u102c\u1038\u101c\u102f\u1036\u1038\u1000\u102d\u102f \u1006\u1000\u103a\u101c\u1000\u103a\u1021\u101e\u102f\u1036\u1038\u1015\u103c\u102f\u101b\u1014\u103a \u1014\u1031\u102c\u1000\u103a\u1006\u102f\u1036\u1038\u1015\u1031\u102b\u103a\u1017\u102c\u1038\u101b\u103e\u1004\u103a\u1038\u101e\u102d\u102f\u1037 \u1021\u1015\u103a\u1012\u102d\u1010\u103a\u101c\u102f\u1015\u103a\u1015\u102b\u104b";
            case 5 -> "您的应用版本已过时。请更新至最新版本以继续使用所有功能。";
            case 6 -> "您的應用程式版本已過時。請更新至最新版本以繼續使用所有功能。";
            case 7 -> "Verzija vaše aplikacije je zastarjela. Ažurirajte na najnoviju verziju za nastavak korištenja svih značajki.";
            case 8 -> "Verze vaší aplikace je zastaralá. Proveďte aktualizaci na nejnovější verzi, ať můžete dál využívat všechny funkce.";
            case 9 -> "Din app-version er forældet. Opdater til den nyeste version for at fortsætte med at bruge alle funktioner.";
            case 10 -> "De appversie is verouderd. Werk bij naar de nieuwste versie om alle functies te kunnen blijven gebruiken.";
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

    @Override
    public final String walletAddedMessage() {
        // Returns a lower-case fragment with no subject, such as "added to your wallet" for index
        // 1. Unlike formatAddedToWallet it takes no amount or method, so any subject has to be
        // placed before it by whoever uses the fragment. No arm ends with punctuation. Cases 1, 11
        // and 15 and default share one literal. Example: index 16 returns "Ihrer Wallet
        // hinzugefügt".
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

    @Override
    public final String transactionFeeMessage(final String transactionFee) {
        // Appends the caller's fee text to a caption with +, so a null fee produces the text
        // "null" after the caption. Case 14 puts a non-breaking space and a colon before the fee,
        // case 23 has no space at all, and the other captions end in one ordinary space. Example:
        // index 8 with "1,20" returns "Poplatek za transakci 1,20". Cases 1, 11 and 15 and default
        // share "Transaction fee ".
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
            case 14 -> "Frais de transaction\u00a0: " + transactionFee;
            case 15 -> "Transaction fee " + transactionFee;
            case 16 -> "Transaktionsgebühr " + transactionFee;
            case 17 -> "Τέλος συναλλαγής " + transactionFee;
            case 18 -> "עמלת עסקה " + transactionFee;
            case 19 -> "Tranzakciós díj " + transactionFee;
            case 20 -> "Færslugjald " + transactionFee;
            case 21 -> "Biaya transaksi " + transactionFee;
            case 22 -> "Commissione di transazione " + transactionFee;
            case 23 -> "取引手数料" + transactionFee;
            case 24 -> "ថ្លៃប្រតិបត្តិការ " + transactionFee;
            case 25 -> "Amafaranga y'igikorwa " + transactionFee;
            case 26 -> "거래 수수료 " + transactionFee;
            case 27 -> "Komisijas maksa " + transactionFee;
            case 28 -> "Operacijos mokestis " + transactionFee;
            default -> "Transaction fee " + transactionFee;
        };
    }

    @Override
    public final String minimumAmountMessage(final String minimumAmount) {
        // Minimum-amount caption built with +. Case 28 is the only arm that places the amount in
        // the middle, so it concatenates three parts. Cases 2 and 14 add a colon; case 14 uses an
        // ordinary space before the colon here, where transactionFeeMessage uses a non-breaking
        // one. Example: index 1 with "5.00" returns "Minimum amount 5.00", and index 12 returns
        // "Miinimumsumma on 5.00".
        return switch (languageIndex) {
            case 0 -> "Shuma minimale " + minimumAmount;
            case 1 -> "Minimum amount " + minimumAmount;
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
            case 23 -> "最低金額" + minimumAmount;
            case 24 -> "ចំនួនទឹកប្រាក់អប្បបរមា " + minimumAmount;
            case 25 -> "Amafaranga make ashoboka " + minimumAmount;
            case 26 -> "최소 금액 " + minimumAmount;
            case 27 -> "Minimālā summa " + minimumAmount;
            // With minimumAmount "5" this arm returns "Mažiausia 5 suma". The fixed words sit on
            // both sides of the amount, and each side keeps its own space.
            case 28 -> "Mažiausia " + minimumAmount + " suma";
            default -> "Minimum amount " + minimumAmount;
        };
    }

	@Override
	public final String getExpiredMessage() {
		// Expired-code sentence asking the user to generate a new code, which matches the button
		// text from generateNewCodeLabel. This method is indented with tabs, which has no effect
		// on behaviour. Every index from 0 to 28 has an arm, and cases 1, 11 and 15 share the
		// default sentence. Example: index 19 returns "A kód lejárt. Generálj új kódot, és próbáld
		// újra."
		return switch (languageIndex) {
			case 0 -> "Kodi ka skaduar. Gjeneroni një kod të ri dhe provoni përsëri.";
			case 1 -> "The code has expired. Generate a new code and try again.";
			case 2 -> "انتهت صلاحية الرمز. أنشئ رمزًا جديدًا وحاول مرة أخرى.";
			case 3 -> "Кодът е изтекъл. Генерирай нов и пробвай пак.";
			case 4 -> "ကုဒ်သက်တမ်းကုန်သွားပါပြီ။ ကုဒ်အသစ်တစ်ခုထုတ်ပြီး ထပ်စမ်းကြည့်ပါ။";
			case 5 -> "代码已过期。生成新代码并重试。";
			case 6 -> "該代碼已經過期。請產生新代碼並再試一次。";
			case 7 -> "Kod je istekao. Generirajte novi kod i pokušajte ponovno.";
			case 8 -> "Platnost kódu vypršela. Vygenerujte nový kód a zkuste to znovu.";
			case 9 -> "Koden er udløbet. Opret en ny kode, og prøv igen.";
			case 10 -> "De code is verlopen. Genereer een nieuwe code en probeer het opnieuw.";
			case 11 -> "The code has expired. Generate a new code and try again.";
			case 12 -> "See kood on aegunud. Loo uus kood ja proovi uuesti.";
			case 13 -> "Koodi on vanhentunut. Luo uusi ja yritä uudelleen.";
			case 14 -> "Le code a expiré. Générez un nouveau code et réessayez.";
			case 15 -> "The code has expired. Generate a new code and try again.";
			case 16 -> "Der Code ist abgelaufen. Erstellen Sie einen neuen Code und versuchen Sie es erneut.";
			case 17 -> "Ο κωδικός έχει λήξει. Δημιουργήστε έναν νέο κωδικό και δοκιμάστε ξανά.";
			case 18 -> "תוקף הקוד פג. נא ליצור קוד חדש ולנסות שוב.";
			case 19 -> "A kód lejárt. Generálj új kódot, és próbáld újra.";
			case 20 -> "Kóðinn er útrunninn. Búðu til nýjan kóða og reyndu aftur.";
			case 21 -> "Kode ini sudah tidak berlaku. Buatlah kode baru, lalu coba lagi.";
			case 22 -> "Il codice è scaduto. Genera un nuovo codice e riprova.";
			case 23 -> "コードの有効期限が切れています。新しいコードを生成して、もう一度お試しください。";
			case 24 -> "កូដនេះបានផុតកំណត់ហើយ។ បង្កើតកូដថ្មី រួចព្យាយាមម្ដងទៀត។";
			case 25 -> "Kode yarengeje igihe. Saba indi kode wongere ugerageze.";
			case 26 -> "코드가 만료되었습니다. 새 코드를 생성하고 다시 시도하세요.";
			case 27 -> "Koda derīguma termiņš ir beidzies. Ģenerējiet jaunu kodu un mēģiniet vēlreiz.";
			case 28 -> "Kodas nebegalioja. Sugeneruokite naują kodą ir bandykite dar kartą.";
			default -> "The code has expired. Generate a new code and try again.";
		};
	}

	@Override
	public final String getPerfectLabel() {
		// Top rating word. Cases 1, 10, 11 and 15 and default return "Perfect", and cases 5 and 6
		// share one literal. Case 3's literal ends with an exclamation mark and case 4's with its
		// own closing mark, unlike the others. Example: index 16 returns "Perfekt", and index 24
		// returns a Khmer-script word with no punctuation.
		return switch (languageIndex) {
			case 0 -> "I përsosur";
			case 1 -> "Perfect";
			case 2 -> "مثالي";
			case 3 -> "Всичко е топ!";
			case 4 -> "ပြီးပြည့်စုံတယ်။";
			case 5 -> "完美";
			case 6 -> "完美";
			case 7 -> "Savršeno";
			case 8 -> "Perfektní";
			case 9 -> "Perfekt";
			case 10 -> "Perfect";
			case 11 -> "Perfect";
			case 12 -> "Suurepärane";
			case 13 -> "Täydellinen";
			case 14 -> "Parfait";
			case 15 -> "Perfect";
			case 16 -> "Perfekt";
			case 17 -> "Τέλεια";
			case 18 -> "מושלם";
			case 19 -> "Tökéletes";
			case 20 -> "Fullkomið";
			case 21 -> "Sempurna";
			case 22 -> "Perfetto";
			case 23 -> "パーフェクト";
			case 24 -> "ឥតខ្ចោះ";
			case 25 -> "Byiza cyane";
			case 26 -> "완벽";
			case 27 -> "Ideāli";
			case 28 -> "Puikus";
			default -> "Perfect";
		};
	}

	@Override
	public final String getAppMissingMessage() {
		// Store-redirect notice for the second payment app, the counterpart of redirectNotice for
		// the first. Unlike redirectNotice, this switch has explicit arms for 1, 11 and 15,
		// although they return the same text as its default. Example: index 14 returns the French
		// sentence, including "redirigé(e)", as one literal. The arms are tab-indented, which
		// affects layout only.
		return switch (languageIndex) {
			case 0 -> "Nëse aplikacioni GoPay nuk është instaluar në telefonin tuaj, do të ridrejtoheni në dyqanin e aplikacioneve.";
			case 1 -> "If the GoPay app is not installed on your phone, you will be redirected to the app store.";
			case 2 -> "إذا لم يكن تطبيق GoPay مثبتًا على هاتفك، فستتم إعادة توجيهك إلى متجر التطبيقات.";
			case 3 -> "Ако нямаш инсталирано GoPay приложение, ще те пренасочим към магазина, откъдето да го изтеглиш.";
			case 4 -> "GoPay အက်ပ်ကို သင့်ဖုန်းတွင် ထည့်သွင်းမထားပါက သင်သည် အက်ပ်စတိုးသို့ ပြန်ရောက်သွားမည်။";
			case 5 -> "如果您的手机上没有安装 GoPay 应用，系统会将您重定向到应用商店。";
			case 6 -> "如果您的手機並未安裝 GoPay 應用程式，系統會將您重新導向應用程式商店。";
			case 7 -> "Ako aplikacija GoPay nije instalirana na vašem telefonu, bit ćete preusmjereni u trgovinu aplikacija.";
			case 8 -> "Pokud nemáte v telefonu nainstalovanou aplikaci GoPay, budete přesměrováni do obchodu s aplikacemi.";
			case 9 -> "Hvis GoPay-appen ikke er installeret på din telefon, omdirigeres du til app store.";
			case 10 -> "Als de GoPay-app niet op je telefoon is geïnstalleerd, wordt je naar de appstore geleid.";
			case 11 -> "If the GoPay app is not installed on your phone, you will be redirected to the app store.";
			case 12 -> "Kui GoPay rakendus pole teie telefoni installitud, suunatakse teid rakendustepoodi.";
			case 13 -> "Jos GoPay-sovellusta ei ole asennettu puhelimeesi, sinut ohjataan sovelluskauppaan.";
			case 14 -> "Si l'application GoPay n'est pas installée sur votre téléphone, vous serez redirigé(e) vers l'App Store.";
			case 15 -> "If the GoPay app is not installed on your phone, you will be redirected to the app store.";
			case 16 -> "Wenn die GoPay-App nicht auf Ihrem Telefon installiert ist, werden Sie zum App Store weitergeleitet.";
			case 17 -> "Εάν η εφαρμογή GoPay δεν είναι εγκαταστημένη στο τηλέφωνό σας, θα μεταφερθείτε στο κατάστημα εφαρμογών.";
			case 18 -> "אם אפליקציית GoPay אינה מותקנת בטלפון שלכם, תופנו לחנות האפליקציות.";
			case 19 -> "Ha a GoPay alkalmazás nincs telepítve a telefonjába, átirányítjuk az alkalmazásboltba.";
			case 20 -> "Ef GoPay appið er ekki uppsett í símanum þínum verður farið með þig í forritaverslunina.";
			case 21 -> "Jika aplikasi GoPay belum diinstal di ponsel Anda, Anda akan dialihkan ke toko aplikasi.";
			case 22 -> "Se l'app GoPay non è installata sul tuo telefono, verrai reindirizzato all'app store.";
			case 23 -> "GoPayアプリが携帯電話にインストールされていない場合は、アプリストアにリダイレクトされます。";
			case 24 -> "ប្រសិនបើកម្មវិធី GoPay មិនត្រូវបានដំឡើងនៅលើទូរសព្ទរបស់អ្នកទេ អ្នកនឹងត្រូវបានបញ្ជូនបន្តទៅកាន់ហាងកម្មវិធី។";
			case 25 -> "Niba porogaramu ya GoPay itarinjijwe muri telefone yawe, uroherezwa ku bubiko bwa porogaramu.";
			case 26 -> "휴대폰에 GoPay 앱이 설치되어 있지 않은 경우 앱 스토어로 리디렉션됩니다.";
			case 27 -> "Ja GoPay lietotne nav instalēta jūsu tālrunī, tiksiet pārvirzīts uz lietotņu veikalu.";
			case 28 -> "Jeigu jūsų telefone neįdiegta „GoPay“ programa, būsite nukreipti į programų parduotuvę.";
			default -> "If the GoPay app is not installed on your phone, you will be redirected to the app store.";
		};
	}

    @Override
    public final String getTimeToPayMessage(String timeLeft) {
        // Places the caller's remaining-time text into a deadline sentence. Most branches call
        // MessageFormatter.join(prefix, timeLeft, suffix). Cases 7, 8, 12, 16, 19 and 26 end on
        // the time and call TextFormatter.concat(prefix, timeLeft). Case 23 calls
        // TextFormatter.append(timeLeft, suffix), so the time comes first. Example: index 1 with
        // "10:00" passes ("You have ", "10:00", " to pay") to join, and index 12 passes ("Sul on
        // maksmiseks aega ", "10:00") to concat.
        switch (languageIndex) {
            case 0:
                return MessageFormatter.join("Ju keni ", timeLeft, " p\u00ebr t\u00eb paguar");
            case 1:
                return MessageFormatter.join("You have ", timeLeft, " to pay");
            case 2:
                return MessageFormatter.join("\u0623\u0645\u0627\u0645\u0643 ", timeLeft, " \u0644\u0644\u062f\u0641\u0639");
            case 3:
                return MessageFormatter.join("\u0418\u043c\u0430\u0448 ", timeLeft,
                        " \u0432\u0440\u0435\u043c\u0435 \u0434\u0430 \u043f\u043b\u0430\u0442\u0438\u0448");
            case 4:
                return MessageFormatter.join("\u1015\u1031\u1038\u1001\u103b\u1031\u101b\u1014\u103a \u101e\u1004\u1037\u103a\u1010\u103d\u1004\u103a ",
                        timeLeft, " \u101b\u103e\u102d\u101e\u100a\u103a");
            case 5:
                return MessageFormatter.join("\u60a8\u6709 ", timeLeft, " \u6765\u652f\u4ed8");
            case 6:
                return MessageFormatter.join("\u60a8\u6709 ", timeLeft, " \u80fd\u4ed8\u6b3e");
            case 7:
                // Written with the full name app.strings.TextFormatter. That is the same class as
                // the imported TextFormatter, so the qualified and the short form call the same
                // method.
                return app.strings.TextFormatter.concat("Za pla\u0107anje imate ", timeLeft);
            case 8:
                return app.strings.TextFormatter.concat("Na zaplacen\u00ed m\u00e1te ", timeLeft);
            case 9:
                return MessageFormatter.join("Du har ", timeLeft, " til at betale");
            case 10:
                return MessageFormatter.join("Je hebt ", timeLeft, " om te betalen");
            case 11:
                return MessageFormatter.join("You have ", timeLeft, " to pay");
            case 12:
                return app.strings.TextFormatter.concat("Sul on maksmiseks aega ", timeLeft);
            case 13:
                return MessageFormatter.join("Sinulla on ", timeLeft, " aikaa suorittaa maksu");
            case 14:
                return MessageFormatter.join("Vous avez ", timeLeft, " pour payer");
            case 15:
                return MessageFormatter.join("You have ", timeLeft, " to pay");
            case 16:
                return app.strings.TextFormatter.concat("Sie bezahlen ", timeLeft);
            case 17:
                return MessageFormatter.join("\u0388\u03c7\u03b5\u03c4\u03b5 ", timeLeft,
                        " \u03b3\u03b9\u03b1 \u03bd\u03b1 \u03c0\u03bb\u03b7\u03c1\u03ce\u03c3\u03b5\u03c4\u03b5");
            case 18:
                return MessageFormatter.join("\u05d9\u05e9 \u05dc\u05db\u05dd ", timeLeft, " \u05db\u05d3\u05d9 \u05dc\u05e9\u05dc\u05dd");
            case 19:
                return app.strings.TextFormatter.concat("A fizet\u00e9sre van m\u00e9g ", timeLeft);
            case 20:
                return MessageFormatter.join("\u00de\u00fa hefur til ", timeLeft, " til a\u00f0 borga");
            case 21:
                return MessageFormatter.join("Waktu Anda ", timeLeft, " untuk membayar");
            case 22:
                return MessageFormatter.join("Ancora ", timeLeft, " per pagare");
            case 23:
                // The only branch that passes timeLeft as the first argument. Its suffix starts
                // with a space before the closing character, so that space sits between the time
                // and the mark.
                return app.strings.TextFormatter.append(timeLeft, " \u3002");
            case 24:
                return MessageFormatter.join("\u17a2\u17d2\u1793\u1780\u1798\u17b6\u1793\u1796\u17c1\u179b ", timeLeft,
                        " \u1780\u17d2\u1793\u17bb\u1784\u1780\u17b6\u179a\u1791\u17bc\u1791\u17b6\u178f\u17cb");
            case 25:
                return MessageFormatter.join("Usigaje ", timeLeft, " ngo wishyure");
            case 26:
                return app.strings.TextFormatter.concat("\uacb0\uc81c\ud560 ", timeLeft);
            case 27:
                return MessageFormatter.join("Jums ir ", timeLeft, ", lai veiktu samaksu");
            case 28:
                return MessageFormatter.join("Turite ", timeLeft, " sumok\u0117ti");
            default:
                return MessageFormatter.join("You have ", timeLeft, " to pay");
        }
    }

    @Override
    public final String getRedirectMessage() {
        // Sentence saying the user will be sent to the first payment app to confirm the
        // transaction. Apart from the app name, the non-Latin branches are escaped literals. Case
        // 4 keeps two spaces after the app name in its returned text. All indexes from 0 to 28 are
        // covered, and cases 1, 11 and 15 share the default sentence. Example: index 10 returns
        // "Je wordt naar de DANA-app geleid om de transactie te bevestigen."
        switch (languageIndex) {
            case 0:
                return "Ju do t\u00eb ridrejtoheni n\u00eb aplikacionin DANA p\u00ebr t\u00eb konfirmuar transaksionin.";
            case 1:
                return "You will be redirected to the DANA app to confirm the transaction.";
            case 2:
                return "\u0633\u062a\u062a\u0645 \u0625\u0639\u0627\u062f\u0629 \u062a\u0648\u062c\u064a\u0647\u0643 \u0625\u0644\u0649 \u062a\u0637\u0628\u064a\u0642 DANA \u0644\u062a\u0623\u0643\u064a\u062f \u0627\u0644\u0645\u0639\u0627\u0645\u0644\u0629.";
            case 3:
                return "\u0429\u0435 \u0431\u044a\u0434\u0435\u0442\u0435 \u043f\u0440\u0435\u043d\u0430\u0441\u043e\u0447\u0435\u043d\u0438 \u043a\u044a\u043c \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435\u0442\u043e DANA, \u0437\u0430 \u0434\u0430 \u043f\u043e\u0442\u0432\u044a\u0440\u0434\u0438\u0442\u0435 \u0442\u0440\u0430\u043d\u0437\u0430\u043a\u0446\u0438\u044f\u0442\u0430.";
            case 4:
                return "\u1004\u103d\u1031\u101c\u103d\u103e\u1032\u1001\u103c\u1004\u103a\u1038\u1000\u102d\u102f\u1021\u1010\u100a\u103a\u1015\u103c\u102f\u101b\u1014\u103a \u101e\u1004\u1037\u103a\u1021\u102c\u1038 DANA  \u1021\u1000\u103a\u1015\u103a\u101e\u102d\u102f\u1037 \u1015\u103c\u1014\u103a\u1015\u102d\u102f\u1037\u1015\u1031\u1038\u1015\u102b\u1019\u100a\u103a\u104b";
            case 5:
                return "\u60a8\u5c06\u88ab\u91cd\u5b9a\u5411\u5230 DANA \u5e94\u7528\u4ee5\u786e\u8ba4\u4ea4\u6613\u3002";
            case 6:
                return "\u7cfb\u7d71\u6703\u5c07\u60a8\u91cd\u65b0\u5c0e\u5411 DANA \u61c9\u7528\u7a0b\u5f0f\u4ee5\u4fbf\u78ba\u8a8d\u4ea4\u6613\u3002";
            case 7:
                return "Bit \u0107ete preusmjereni na aplikaciju DANA za potvrdu transakcije.";
            case 8:
                return "Budete p\u0159esm\u011brov\u00e1ni do aplikace DANA, kde transakci potvrd\u00edte.";
            case 9:
                return "Du vil blive omdirigeret til DANA-appen for at bekr\u00e6fte transaktionen.";
            case 10:
                return "Je wordt naar de DANA-app geleid om de transactie te bevestigen.";
            case 11:
                return "You will be redirected to the DANA app to confirm the transaction.";
            case 12:
                return "Teid suunatakse tehingu kinnitamiseks DANA rakendusse.";
            case 13:
                return "Sinut ohjataan DANA-sovellukseen vahvistamaan maksutapahtuma.";
            case 14:
                return "Vous serez redirig\u00e9(e) vers l'application DANA pour confirmer la transaction.";
            case 15:
                return "You will be redirected to the DANA app to confirm the transaction.";
            case 16:
                return "Sie werden zur DANA-App weitergeleitet, um die Transaktion zu best\u00e4tigen.";
            case 17:
                return "\u0398\u03b1 \u03bc\u03b5\u03c4\u03b1\u03c6\u03b5\u03c1\u03b8\u03b5\u03af\u03c4\u03b5 \u03c3\u03c4\u03b7\u03bd \u03b5\u03c6\u03b1\u03c1\u03bc\u03bf\u03b3\u03ae DANA \u03b3\u03b9\u03b1 \u03bd\u03b1 \u03b5\u03c0\u03b9\u03b2\u03b5\u03b2\u03b1\u03b9\u03ce\u03c3\u03b5\u03c4\u03b5 \u03c4\u03b7 \u03c3\u03c5\u03bd\u03b1\u03bb\u03bb\u03b1\u03b3\u03ae.";
            case 18:
                return "\u05ea\u05d5\u05e4\u05e0\u05d5 \u05dc\u05d0\u05e4\u05dc\u05d9\u05e7\u05e6\u05d9\u05d9\u05ea DANA \u05db\u05d3\u05d9 \u05dc\u05d0\u05e9\u05e8 \u05d0\u05ea \u05d4\u05e2\u05e1\u05e7\u05d4.";
            case 19:
                return "A tranzakci\u00f3 meger\u0151s\u00edt\u00e9s\u00e9hez \u00e1tir\u00e1ny\u00edtunk a DANA-alkalmaz\u00e1sba.";
            case 20:
                return "\u00de\u00e9r ver\u00f0ur framv\u00edsa\u00f0 \u00ed DANA appi\u00f0 til a\u00f0 sta\u00f0festa f\u00e6rsluna.";
            case 21:
                return "Anda akan dialihkan ke aplikasi DANA untuk memastikan transaksi.";
            case 22:
                return "Verrai reindirizzato all'app DANA per confermare la transazione.";
            case 23:
                return "\u53d6\u5f15\u3092\u78ba\u8a8d\u3059\u308b\u305f\u3081\u306bDANA\u30a2\u30d7\u30ea\u306b\u30ea\u30c0\u30a4\u30ec\u30af\u30c8\u3055\u308c\u307e\u3059\u3002";
            case 24:
                return "\u17a2\u17d2\u1793\u1780\u1793\u17b9\u1784\u178f\u17d2\u179a\u17bc\u179c\u1794\u17b6\u1793\u1794\u1789\u17d2\u1787\u17bc\u1793\u1794\u1793\u17d2\u178f\u1791\u17c5\u1780\u17b6\u1793\u17cb\u1780\u1798\u17d2\u1798\u179c\u17b7\u1792\u17b8 DANA \u178a\u17be\u1798\u17d2\u1794\u17b8\u1794\u1789\u17d2\u1787\u17b6\u1780\u17cb\u1794\u17d2\u179a\u178f\u17b7\u1794\u178f\u17d2\u178f\u17b7\u1780\u17b6\u179a\u17d4";
            case 25:
                return "Uroherezwa kuri porogaramu ya DANA kugira ngo igikorwa cyemezwe.";
            case 26:
                return "\uac70\ub798\ub97c \ud655\uc778\ud558\uae30 \uc704\ud574 DANA \uc571\uc73c\ub85c \ub9ac\ub514\ub809\uc158\ub429\ub2c8\ub2e4.";
            case 27:
                return "J\u016bs tiksiet p\u0101rvirz\u012bti uz DANA lietotni, lai apstiprin\u0101tu dar\u012bjumu.";
            case 28:
                return "Operacijai patvirtinti b\u016bsite nukreipti \u012f DANA program\u0105.";
            default:
                return "You will be redirected to the DANA app to confirm the transaction.";
        }
    }

    @Override
    public final String getEditErrorMessage() {
        // Error shown when saving edited payment data fails. Every literal already asks the user
        // to try again later, so no retry hint needs to be added around it. All indexes from 0 to
        // 28 have a case, and cases 1, 11 and 15 share the default sentence. Example: index 13
        // returns a Finnish sentence with escaped letters.
        switch (languageIndex) {
            case 0:
                return "Gabim gjat\u00eb modifikimit t\u00eb t\u00eb dh\u00ebnave t\u00eb pages\u00ebs. Provoni s\u00ebrish m\u00eb von\u00eb.";
            case 1:
                return "Error editing payment data. Try again later.";
            case 2:
                return "\u062e\u0637\u0623 \u0641\u064a \u062a\u0639\u062f\u064a\u0644 \u0628\u064a\u0627\u0646\u0627\u062a \u0627\u0644\u062f\u0641\u0639. \u062d\u0627\u0648\u0644 \u0645\u0631\u0629 \u0623\u062e\u0631\u0649 \u0644\u0627\u062d\u0642\u064b\u0627.";
            case 3:
                return "\u0413\u0440\u0435\u0448\u043a\u0430 \u043f\u0440\u0438 \u0440\u0435\u0434\u0430\u043a\u0442\u0438\u0440\u0430\u043d\u0435 \u043d\u0430 \u0434\u0430\u043d\u043d\u0438 \u0437\u0430 \u043f\u043b\u0430\u0449\u0430\u043d\u0435. \u041e\u043f\u0438\u0442\u0430\u0439\u0442\u0435 \u043e\u0442\u043d\u043e\u0432\u043e \u043f\u043e-\u043a\u044a\u0441\u043d\u043e.";
            case 4:
                return "\u1004\u103d\u1031\u1015\u1031\u1038\u1001\u103b\u1031\u1019\u103e\u102f\u1012\u1031\u1010\u102c\u1000\u102d\u102f \u1015\u103c\u1004\u103a\u101b\u102c\u1010\u103d\u1004\u103a \u1021\u1019\u103e\u102c\u1038\u101b\u103e\u102d\u1001\u1032\u1037\u101e\u100a\u103a\u104b \u1014\u1031\u102c\u1000\u103a\u1019\u103e \u1011\u1015\u103a\u1005\u1019\u103a\u1038\u1000\u103c\u100a\u1037\u103a\u1015\u102b\u104b";
            case 5:
                return "\u7f16\u8f91\u4ed8\u6b3e\u6570\u636e\u65f6\u51fa\u9519\u3002\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002";
            case 6:
                return "\u7de8\u8f2f\u4ed8\u6b3e\u8cc7\u6599\u6642\u767c\u751f\u932f\u8aa4\u3002\u8acb\u7a0d\u5f8c\u518d\u8a66\u3002";
            case 7:
                return "Pogre\u0161ka pri ure\u0111ivanju podataka o pla\u0107anju. Poku\u0161ajte ponovno kasnije.";
            case 8:
                return "P\u0159i \u00faprav\u011b platebn\u00edch \u00fadaj\u016f do\u0161lo k chyb\u011b. Zkuste to znovu pozd\u011bji.";
            case 9:
                return "Fejl ved redigering af betalingsdata. Pr\u00f8v igen senere.";
            case 10:
                return "Fout bij bewerken van betaalgegevens. Probeer het later opnieuw.";
            case 11:
                return "Error editing payment data. Try again later.";
            case 12:
                return "T\u00f5rge makseandmete muutmisel. Proovi hiljem uuesti.";
            case 13:
                return "Virhe maksutietojen muokkaamisessa. Yrit\u00e4 my\u00f6hemmin uudelleen.";
            case 14:
                return "Erreur lors de la modification des donn\u00e9es de paiement. R\u00e9essayez plus tard.";
            case 15:
                return "Error editing payment data. Try again later.";
            case 16:
                return "Fehler beim Bearbeiten der Zahlungsdaten. Versuchen Sie es sp\u00e4ter erneut.";
            case 17:
                return "\u03a3\u03c6\u03ac\u03bb\u03bc\u03b1 \u03b5\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1\u03c2 \u03b4\u03b5\u03b4\u03bf\u03bc\u03ad\u03bd\u03c9\u03bd \u03c0\u03bb\u03b7\u03c1\u03c9\u03bc\u03ae\u03c2. \u0394\u03bf\u03ba\u03b9\u03bc\u03ac\u03c3\u03c4\u03b5 \u03be\u03b1\u03bd\u03ac \u03b1\u03c1\u03b3\u03cc\u03c4\u03b5\u03c1\u03b1.";
            case 18:
                return "\u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1\u05e2\u05e8\u05d9\u05db\u05ea \u05e0\u05ea\u05d5\u05e0\u05d9 \u05d4\u05ea\u05e9\u05dc\u05d5\u05dd. \u05e0\u05e1\u05d5 \u05e9\u05d5\u05d1 \u05de\u05d0\u05d5\u05d7\u05e8 \u05d9\u05d5\u05ea\u05e8.";
            case 19:
                return "Hiba l\u00e9pett fel a fizet\u00e9si adatok szerkeszt\u00e9se sor\u00e1n. Pr\u00f3b\u00e1ld \u00fajra k\u00e9s\u0151bb.";
            case 20:
                return "Villa vi\u00f0 a\u00f0 breyta grei\u00f0slug\u00f6gnum. Reyndu aftur s\u00ed\u00f0ar.";
            case 21:
                return "Ada eror saat mengedit data pembayaran. Coba lagi nanti.";
            case 22:
                return "Errore durante la modifica dei dati di pagamento. Riprova pi\u00f9 tardi.";
            case 23:
                return "\u652f\u6255\u3044\u30c7\u30fc\u30bf\u306e\u7de8\u96c6\u3067\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\u5f8c\u3067\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002";
            case 24:
                return "\u1798\u17b6\u1793\u1794\u1789\u17d2\u17a0\u17b6\u1780\u17d2\u1793\u17bb\u1784\u1780\u17b6\u179a\u1780\u17c2\u179f\u1798\u17d2\u179a\u17bd\u179b\u1791\u17b7\u1793\u17d2\u1793\u1793\u17d0\u1799\u1780\u17b6\u179a\u1791\u17bc\u1791\u17b6\u178f\u17cb\u17d4 \u179f\u17bc\u1798\u1796\u17d2\u1799\u17b6\u1799\u17b6\u1798\u200b\u1798\u17d2\u178f\u1784\u200b\u1791\u17c0\u178f\u200b\u1793\u17c5\u200b\u1796\u17c1\u179b\u1780\u17d2\u179a\u17c4\u1799\u17d4";
            case 25:
                return "Habayeho ikosa mu guhindura amakuru y'ubwishyu. Uze kongera kugerageza.";
            case 26:
                return "\uacb0\uc81c \ub370\uc774\ud130 \ud3b8\uc9d1 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. \ub098\uc911\uc5d0 \ub2e4\uc2dc \uc2dc\ub3c4\ud558\uc138\uc694.";
            case 27:
                return "Maks\u0101juma datu redi\u0123\u0113\u0161anas laik\u0101 notika k\u013c\u016bda. V\u0113l\u0101k m\u0113\u0123iniet v\u0113lreiz.";
            case 28:
                return "Klaida redaguojant mok\u0117jimo duomenis. Bandykite dar kart\u0105 v\u0117liau.";
            default:
                return "Error editing payment data. Try again later.";
        }
    }

    @Override
    public final String getCopyInstruction() {
        // Step-by-step instruction for paying with a copied code. Cases 0, 12, 16 and 24 wrap the
        // option name in escaped double quotes, which come out as plain quote characters in the
        // returned text. Case 18 uses different quote characters that need no escape.
        // getInstructions2 is a longer variant that also mentions an SMS code. Cases 1, 11 and 15
        // share the default.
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

    @Override
    public final String getFinesLabel() {
        // Section label for fines. Cases 1, 11 and 15 and default share "Fines", and every index
        // from 0 to 28 has an arm. Example: index 10 returns "Boetes" and index 24 returns a
        // Khmer-script literal. Being an arrow switch, there is no fall-through, and each arm is a
        // single expression.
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

    @Override
    public final String getPaymentsLabel() {
        // Section label for payments. Cases 5 and 6 return the same literal, as do cases 1, 11 and
        // 15 and default. Example: index 16 returns "Zahlungen" and index 25 returns "Ubwishyu".
        // Case 18's text here matches case 18 in getPayLabel.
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

    @Override
    public final String getIdentityVerificationNotice() {
        // Notice that a one-time identity check is required. Case 2 mixes raw characters with two
        // escape sequences inside one literal. The compiler resolves the escapes before parsing,
        // so the result is one continuous string with no backslashes. Every index from 0 to 28 has
        // an arm. Example: index 10 returns "Eenmalige identiteitsverificatie vereist".
        return switch (languageIndex) {
            case 0 -> "Kërkohet verifikimi identitetit vetëm një herë";
            case 1 -> "One-time identity verification required";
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

    /** Label for a poor rating, picked by the language index. */
    @Override
    public final String getRatingLabel() {
        // Arrow switch in which every index from 0 to 28 has an arm, so default is reached only
        // outside that range. getVeryBad is a separate lookup written with the older switch form;
        // the two methods share no data, so rating wording is edited in each place independently.
        // Example: index 26 returns "나쁜" and index 8 returns "Špatný".
        return switch (languageIndex) {
            case 0 -> "I keq";
            case 1 -> "Bad";
            case 2 -> "سيئ";
            case 3 -> "Не беше ок";
            case 4 -> "မကောင်းဘူး။";
            case 5 -> "差";
            case 6 -> "差強人意";
            case 7 -> "Loše";
            case 8 -> "Špatný";
            case 9 -> "Dårligt";
            case 10 -> "Slecht";
            case 11 -> "Bad";
            case 12 -> "Halb";
            case 13 -> "Huono";
            case 14 -> "Médiocre";
            case 15 -> "Bad";
            case 16 -> "Schlecht";
            case 17 -> "Κακή";
            case 18 -> "גרוע";
            case 19 -> "Rossz";
            case 20 -> "Slæmt";
            case 21 -> "Buruk";
            case 22 -> "Male";
            case 23 -> "悪い";
            case 24 -> "អន់";
            case 25 -> "Bibi";
            case 26 -> "나쁜";
            case 27 -> "Slikti";
            case 28 -> "Blogas";
            default -> "Bad";
        };
    }

    /** "Dark mode" label, picked by the language index. */
    @Override
    public final String getDarkModeLabel() {
        // Arrow-switch counterpart of lightModeLabel. Case 4 returns the English text, the same as
        // in lightModeLabel, and cases 5 and 6 share one literal. Every index from 0 to 28 has an
        // arm. Example: index 14 returns "Mode sombre", and index 35 returns "Dark mode" from
        // default.
        return switch (languageIndex) {
            case 0 -> "Modaliteti i errët";
            case 1 -> "Dark mode";
            case 2 -> "الوضع الداكن";
            case 3 -> "Тъмен режим";
            case 4 -> "Dark mode";
            case 5 -> "深色模式";
            case 6 -> "深色模式";
            case 7 -> "Tamni način";
            case 8 -> "Tmavý režim";
            case 9 -> "Mørk tilstand";
            case 10 -> "Donkere modus";
            case 11 -> "Dark mode";
            case 12 -> "Tume režiim";
            case 13 -> "Tumma tila";
            case 14 -> "Mode sombre";
            case 15 -> "Dark mode";
            case 16 -> "Dunkler Modus";
            case 17 -> "Σκοτεινή λειτουργία";
            case 18 -> "מצב כהה";
            case 19 -> "Sötét üzemmód";
            case 20 -> "Dökk stilling";
            case 21 -> "Mode gelap";
            case 22 -> "Modalità scura";
            case 23 -> "ダークモード";
            case 24 -> "របៀបងងឹត";
            case 25 -> "Uburyo bwijimye";
            case 26 -> "다크 모드";
            case 27 -> "Tumšais režīms";
            case 28 -> "Tamsusis režimas";
            default -> "Dark mode";
        };
    }

    @Override
    public final String getPayLabel() {
        // Pay button text. There are no arms for 11 and 15; those indexes take default "Pay", the
        // same as case 1. Cases 5 and 6 share one literal, and cases 12 and 13 both return
        // "Maksa". Example: index 14 returns "Payer", and index 15 returns "Pay".
        return switch (languageIndex) {
            case 0 -> "Paguaj";
            case 1 -> "Pay";
            case 2 -> "الدفع";
            case 3 -> "Захрани";
            case 4 -> "ပေးချေမည်";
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
            default -> "Pay";
        };
    }

    @Override
    public final String getPaymentSourceLabel() {
        // Label for the payment source. Indexes 11 and 15 have no arm and receive the default
        // "Payment source", which matches case 1. Example: index 12 returns "Makseviis", and index
        // 11 returns the default. Each arm is a plain literal with no argument, so the source's
        // name is never part of the text.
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
        // Caption for what the wallet will receive. It takes no amount, so the returned text never
        // contains one. Indexes 11 and 15 have no arm and use default, which matches case 1.
        // Example: index 13 returns "Saat lompakkoosi". Case 26's literal ends with a full stop,
        // unlike the others.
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

    @Override
    public final String getTransactionsLabel() {
        // Label for the transactions list. This lookup has no arms for 11, 14, 15 or 16, so those
        // four indexes all reach default "Transactions", the same text as case 1. Example: index
        // 14 returns "Transactions" here, while most other methods give it its own French literal.
        // Cases 5 and 6 share one literal.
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
        // Label for a payment key's value, paired with getKeyTypeLabel. Indexes 11 and 15 have no
        // arm and receive default "Key value", the same as case 1. Case 24 is the only escaped
        // literal here. Example: index 20 returns "Gildi lykils".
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
            case 24 -> "\u1796\u17d0\u178f\u17cc\u1798\u17b6\u1793";
            case 25 -> "Agaciro k'urufunguzo";
            case 26 -> "키 값";
            case 27 -> "Atslēgas vērtība";
            case 28 -> "Rakto vertė";
            default -> "Key value";
        };
    }

    @Override
    public final String getBillingInfoLabel() {
        // Heading for billing information. Indexes 11 and 15 have no arm and use default,
        // identical to case 1. Cases 4 and 24 are escaped literals, and the rest are written
        // directly in the source. Example: index 10 returns "Factureringsgegevens".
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

    @Override
    public final String getInstructions() {
        // Heading placed over a list of steps. The steps themselves come from getCopyInstruction
        // or getInstructions2, not from this method. Indexes 11 and 15 have no arm and use
        // default. Cases 2 and 4 are escaped literals. Example: index 22 returns "Segui questi
        // passaggi".
        return switch (languageIndex) {
            case 0 -> "Ndiq hapat më poshtë";
            case 1 -> "Follow the steps below";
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
        // Reject button text. Indexes 11 and 15 have no arm and take default "Reject", the same as
        // case 1. Cases 5 and 6 return different literals. Example: index 13 returns "Hylkää", and
        // index 19 returns "Elutasít".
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

    @Override
    public final String getTopUpCodeLabel2() {
        // Short label for a top-up code, without the possessive form that getTopUpCodeLabel uses.
        // Indexes 11 and 15 have no arm here and fall to default "Top-up code", which matches case
        // 1. Example: index 9 returns "Top-op kode", and index 21 returns "Kode isi ulang".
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

	@Override
	public final String getEmptyHistoryMessage() {
		// Two-line empty-state text: the \n inside each literal splits it into two lines, so the
		// view showing it has to allow line breaks. Java accepts default next to another label,
		// and since every branch returns, nothing falls through. Case 23 is the only literal with
		// no \n, so for that index the message is a single line. Example: index 16 returns "Noch
		// keine Transaktionen." and "Schreiben Sie Geschichte!" separated by a line break.
		switch (languageIndex) {
			case 0: return "Ende nuk ka transaksione.\nDo të bëni gjëra të mëdha!";
			// Two labels share one statement. Index 1 and any value outside 0 to 28 return this
			// text. Cases 11 and 15 return an identical copy written separately, so a wording
			// change must be made in three places.
			case 1: default: return "No transactions yet.\nYour history of transactions will appear here.";
			case 2: return "لا توجد معاملات بعد.\nستظهر المعاملات التي تجريها هنا!";
			case 3: return "Още нямаш транзакции.\nСпокойно, тепърва ще правиш.";
			case 4: return "ငွေလွှဲများ မရှိသေးပါ။\nမှတ်တမ်းပြုလုပ်ရန် လိုအပ်ပါသည်။";
			case 5: return "还没有交易。\n欢迎发起第一个交易！";
			case 6: return "尚無交易。\n一起締造記錄吧！";
			case 7: return "Još nema transakcija.\nPovijest treba stvarati!";
			case 8: return "Zatím zde nejsou zaznamenány žádné transakce.\nHistorie teprve čeká na vytvoření!";
			case 9: return "Ingen transaktioner endnu.\nHistorie skabes!";
			case 10: return "Nog geen transacties.\nGeschiedenis in de maak!";
			case 11: return "No transactions yet.\nYour history of transactions will appear here.";
			case 12: return "Tehinguid veel pole.\nSul on võimalus ajalugu teha!";
			case 13: return "Maksutapahtumia ei vielä ole.\nAla tehdä historiaa!";
			case 14: return "Pas encore de transactions.\nL'histoire est à faire\u00a0!";
			case 15: return "No transactions yet.\nYour history of transactions will appear here.";
			case 16: return "Noch keine Transaktionen.\nSchreiben Sie Geschichte!";
			case 17: return "Δεν υπάρχουν ακόμη συναλλαγές.\nΑς γράψουμε ιστορία!";
			case 18: return "עדיין אין עסקאות.\nבצעו עסקאות ומלאו את הרשימה!";
			case 19: return "Még nincs tranzakció.\nAlakítsunk történelmet!";
			case 20: return "Engar færslur enn.\nSagan er enn óskrifuð!";
			case 21: return "Belum ada transaksi.\nSejarah akan dibuat!";
			case 22: return "Ancora nessuna transazione.\nLa storia è ancora da scrivere!";
			case 23: return "歴史は作るもの！";
			case 24: return "មិនទាន់មានប្រតិបត្តិការទេ។\nសូមចាប់ផ្ដើមកសាងប្រវត្តិ!";
			case 25: return "Nta bikorwa byari byakorwa.\nIbikorwa biragaragara!";
			case 26: return "아직 거래가 없습니다.\n역사가 만들어질 것입니다!";
			case 27: return "Vēl nav darījumu.\nVēsture ir jārada!";
			case 28: return "Dar nėra operacijų.\nTuri būti sukurta istorija!";
		}
	}

	@Override
	public final String getFailureMessage() {
		// Failure sentence that asks for another payment type or for support, without mentioning a
		// card, unlike transactionFailedMessage. It uses the same "case 1: default:" layout as
		// getEmptyHistoryMessage, so index 1 and out-of-range indexes share one branch while 11
		// and 15 hold copies. Case 24 has no closing punctuation. Example: index 9 returns
		// "Transaktionen mislykkedes. Vælg en anden betalingstype, eller kontakt support."
		switch (languageIndex) {
			case 0: return "Transaksioni dështoi. Ju lutemi zgjidhni një lloj tjetër pagese ose kontaktoni mbështetjen.";
			case 1: default: return "Transaction failed. Please, choose another payment type, or contact support.";
			case 2: return "فشلت المعاملة. يُرجى اختيار نوع دفع آخر، أو التواصل مع الدعم.";
			case 3: return "Транзакцията е неуспешна. Моля, изберете друг тип плащане или се свържете с отдела за поддръжка.";
			case 4: return "ငွေလွှဲ၍မရပါ။ အခြား ငွေပေးချေမှုအမျိုးအစားကို ရွေးချယ်ပါ သို့မဟုတ် အကူအညီကို ဆက်သွယ်ပါ။";
			case 5: return "交易失败。请选择其他付款方式，或联系支持团队。";
			case 6: return "交易失敗。請選擇其他付款方式，或聯絡支援團隊。";
			case 7: return "Transakcija nije uspjela. Odaberite drugi način plaćanja ili se javite podršci.";
			case 8: return "Transakce selhala. Prosím, vyberte jiný typ platby nebo kontaktujte podporu.";
			case 9: return "Transaktionen mislykkedes. Vælg en anden betalingstype, eller kontakt support.";
			case 10: return "Transactie mislukt. Kies een andere betaalwijze of neem contact op met de klantenservice.";
			case 11: return "Transaction failed. Please, choose another payment type, or contact support.";
			case 12: return "Tehing nurjus. Palun vali mõni teine makseviis või võta ühendust kasutajatoega.";
			case 13: return "Maksu epäonnistui. Valitse toinen maksutyyppi tai ota yhteyttä tukeen.";
			case 14: return "La transaction a échoué. Veuillez choisir un autre type de paiement ou contacter l'assistance.";
			case 15: return "Transaction failed. Please, choose another payment type, or contact support.";
			case 16: return "Transaktion fehlgeschlagen. Bitte wählen Sie eine andere Zahlungsart oder kontaktieren Sie den Support.";
			case 17: return "Η συναλλαγή απέτυχε. Επιλέξτε άλλον τύπο πληρωμής ή επικοινωνήστε με την υποστήριξη.";
			case 18: return "העסקה נכשלה. נא לבחור סוג תשלום אחר או לפנות לשירות התמיכה.";
			case 19: return "Tranzakció sikertelen. Válassz egy másik fizetési módot, vagy lépj kapcsolatba az ügyfélszolgálattal.";
			case 20: return "Færslan tókst ekki. Veldu aðra greiðsluleið eða hafðu samband við þjónustudeild.";
			case 21: return "Transaksi gagal. Silakan pilih jenis pembayaran lain, atau hubungi tim dukungan.";
			case 22: return "Transazione non riuscita. Scegli un altro tipo di pagamento o contatta l'assistenza.";
			case 23: return "取引に失敗しました。他の支払い方法を選択するか、サポートにお問い合わせください。";
			case 24: return "ប្រតិបត្តិការបរាជ័យ។ សូមជ្រើសរើសប្រភេទនៃការទូទាត់ផ្សេងទៀត ឬទាក់ទងផ្នែកជំនួយ";
			case 25: return "Igikorwa cyanze. Hitamo ubundi bwoko bwo kwishyura cyangwa ubimenyeshe abatanga ubufasha.";
			case 26: return "거래가 실패했습니다. 다른 결제 유형을 선택하거나 지원팀에 문의해 주세요.";
			case 27: return "Darījums neizdevās. Lūdzu, izvēlieties citu apmaksas veidu vai sazinieties ar atbalsta dienestu.";
			case 28: return "Operacija nesėkminga. Pasirinkite kitą mokėjimo tipą arba kreipkitės į palaikymo tarnybą.";
		}
	}

    @Override
    public final String getInstructions2() {
        // Instruction for applying a code, either the one shown or one received by SMS, at a named
        // service. The case labels appear in no numeric order but cover every index from 0 to 28
        // exactly once; the compiler rejects a repeated label, so a new language needs a number
        // not already used here. Cases 1, 11 and 15 and default hold the same English text. Case 2
        // contains escaped double quotes.
        switch (languageIndex) {
            case 2: return "انسخ الرمز أدناه أو الرمز الذي تم إرساله إلى رقم هاتفك في رسالة SMS، ثم استخدم تطبيق \"فوري\" أو نقطة الخدمة لتطبيق هذا الرمز والموافقة على الدفع.";
            case 18: return "העתיקו את הקוד שלהלן או את הקוד שנשלח למספר הטלפון שלכם באמצעות הודעת SMS. לאחר מכן השתמשו באפליקציית Fawry או בנקודת השירות כדי להחיל את הקוד הזה ולאשר את התשלום.";
            case 28: return "Nukopijuokite toliau pateiktą kodą arba SMS kodą, išsiųstą jūsų telefono numeriu. Tada naudokitės „Fawry“ programėle arba paslaugos punktu, kad pritaikytumėte šį kodą ir patvirtintumėte mokėjimą.";
            case 20: return "Afritaðu kóðann hér fyrir neðan eða SMS kóðann sem var sendur á símanúmerið þitt. Notaðu síðan Fawry forritið eða þjónustustaðinn til að nota kóðann og samþykkja greiðsluna.";
            case 22: return "Copia il codice qui riportato o il codice SMS che è stato inviato al tuo numero di telefono. Quindi utilizza l'app Fawry o il punto di servizio per applicare questo codice e approvare il pagamento.";
            case 26: return "아래 코드 또는 휴대폰 번호로 전송된 SMS 코드를 복사하세요. 그런 다음 Fawry 앱 또는 서비스 포인트를 사용하여 이 코드를 적용하고 결제를 승인하세요.";
            case 19: return "Másold ki a lenti kódot vagy a telefonszámodra küldött SMS-kódot. Használd a kódot a Fawry-alkalmazásban vagy a szolgáltatási ponton, és hagyd jóvá a fizetést.";
            case 21: return "Salin kode di bawah ini atau kode SMS yang telah dikirim ke nomor telepon Anda. Kemudian, gunakan aplikasi Fawry Anda atau titik layanan untuk menerapkan kode ini dan menyetujui pembayaran.";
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
            default: return "Copy the code below or the SMS code that has been sent to your phone number. Then use your Fawry app or the service point to apply this code and approve the payment.";
        }
    }

    @Override
    public final String getNotificationTitle() {
        // Title lookup with its 29 cases in shuffled order. It covers the same indexes as
        // getNotifications, and matching by value makes the order irrelevant. Cases 1, 11, 14 and
        // 15 and default return "Notifications", and cases 5, 6 and 23 share one literal. Example:
        // index 19 returns "Értesítések", and index 0 returns "Njoftime".
        switch (languageIndex) {
            case 5: return "通知";
            case 1: return "Notifications";
            case 17: return "Ειδοποιήσεις";
            case 2: return "الإشعارات";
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
            default: return "Notifications";
        }
    }

    @Override
    public final String transactionPendingMessage() {
        // Waiting message while a transaction completes and the wallet updates. The cases run from
        // 28 down to 0; that order is layout only and does not change which branch an index
        // reaches. Every branch is a full sentence with its own closing mark. Cases 1, 11 and 15
        // and default share the English sentence. Example: index 13 returns the Finnish sentence.
        switch (languageIndex) {
            case 28:
                return "Šiek tiek palaukite, kol operacija bus baigta ir jūsų piniginė bus atnaujinta.";
            case 27:
                return "Lūdzu, nedaudz uzgaidiet, lai darījums tiktu pabeigts un jūsu maks tiktu atjaunināts.";
            case 26:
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
            case 15:
                return "Please allow some time for the transaction to complete and your Wallet to update.";
            case 14:
                return "Veuillez prévoir un certain délai pour que la transaction soit exécutée et que votre portefeuille soit mis à jour.";
            case 13:
                return "Odota jonkin aikaa, että maksutapahtuma on valmis ja lompakkosi päivittyy.";
            case 12:
                return "Palun oota veidi, kuni tehing lõpuni sooritatakse ja sinu rahakoti andmeid värskendatakse.";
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
            default:
                return "Please allow some time for the transaction to complete and your Wallet to update.";
        }
    }

    @Override
    public final String invalidDocumentMessage() {
        // Validation message for a rejected document number. It takes no argument, so the rejected
        // value is never echoed back into the text. The cases run from 28 down to 0, and cases 1,
        // 11 and 15 and default hold the same sentence. Some literals end with a full stop and
        // others do not. Example: index 9 returns "Forkert CNPJ/CPF-nummer. Kontroller det, eller
        // brug et andet".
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
            case 1:
                // English.
                return "Incorrect CNPJ/CPF number. Please check it or use another one";
            case 0:
                return "Numri CNPJ/CPF është i pasaktë. Ju lutemi kontrollojeni ose përdorni një tjetër";
            default:
                return "Incorrect CNPJ/CPF number. Please check it or use another one";
        }
    }
}
