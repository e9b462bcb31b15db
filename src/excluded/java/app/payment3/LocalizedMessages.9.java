package app.payment3;

// Localized UI messages: the wallet name, device settings label, wallet creation error
// and top-up code label, each chosen by a language index.
final public class LocalizedMessages implements StringSource {
    /**
     * Selects the language for every getter; it is read on each call and never range-checked, so
     * any value outside 0..28 (negative included) falls through to the default branch and yields
     * the English text.
     */
    public final int languageIndex;

    @Override
    public final String getWalletName() {
        // Indices 1, 10, 11, 15 and 16 all return the same text as the default. The case labels
        // must keep the same index-to-language mapping as the other three getters, because one
        // languageIndex drives all four.
        switch (languageIndex) {
            case  0: return "Portofoli";                                                                            // Albanian
            // Index 1 has no language comment but returns the same text as English (11) and the
            // default. Changing it here without changing cases 1 in the other getters would leave
            // that index with mixed languages.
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
            // Index 15 is unlabeled, like index 1, and matches the default text in all four
            // getters. Its case could be removed without changing output, but keeping it makes the
            // 0..28 range explicit.
            case 15: return "Wallet";
            // German returns the same word as English here, while its other three strings are in
            // German. Any change to this case affects only the wallet name.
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

    /**
     * Follows the same index layout as getWalletName: 0 Albanian through 28 Lithuanian, with 1 and
     * 15 unlabeled and the default English.
     */
    @Override
    public final String getDeviceSettingsLabel() {
        switch (languageIndex) {
            case  0: return "P\u00ebrdor cil\u00ebsimet e pajisjes";                                                           // Albanian
            case  1: return "Use device settings";
            case  2: return "\u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u0625\u0639\u062f\u0627\u062f\u0627\u062a \u0627\u0644\u062c\u0647\u0627\u0632";                                                 // Arabic
            case  3: return "\u0418\u0437\u043f\u043e\u043b\u0437\u0432\u0430\u043d\u0435 \u043d\u0430 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438\u0442\u0435 \u043d\u0430 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u043e\u0442\u043e"; // Bulgarian
            // Burmese falls back to the English label here, but the other three getters return
            // Burmese text for index 4. A translation added here would not change any other index.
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
        // Same index layout as the other getters. The text is one full sentence pair per language,
        // so callers should expect it to be much longer than the labels and possibly wrapped in
        // the UI.
        switch (languageIndex) {
            case  0: return "P\u00ebr momentin, krijimi i nj\u00eb portofoli me k\u00ebt\u00eb kompani \u00ebsht\u00eb i pamundur. Ju lutemi provoni p\u00ebrs\u00ebri m\u00eb von\u00eb."; // Albanian
            // Indices 1, 11, 15 and the default return the identical English sentence. If the
            // wording changes, all four copies must be updated together or the fallback will
            // differ from English.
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
            // Duplicate of case 1 and the default. Keep these in sync.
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

    /**
     * Same index layout and default as the other three getters. Every branch returns a non-null
     * literal, so callers never receive null from any getter in this class.
     */
    @Override
    public final String getTopUpCodeLabel() {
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
            // The default also covers indices 29 and above and negative values, so adding a
            // language means adding a case with the next index to all four switches, not just to
            // this one.
            default: return "Your top-up code";
        }
    }
}
