package app.payment3;

import app.strings.TextFormatter;
import text.MessageFormatter;

/**
 * Supplies UI strings for one locale, chosen by localeIndex. Every label array and the consentText
 * switch share one locale order, so entry i of each array and case i of the switch must describe
 * the same language. Adding a locale means appending one entry to every array and adding a
 * matching case. If one array is left shorter, that label silently falls back to its first entry
 * instead of failing.
 */
public final class LocalizedStrings implements StringSource {

    /**
     * Holds 19 entries, indices 0 to 18, matching switch cases 0 to 18 in consentText. Some slots
     * repeat the index 0 text, so a locale with no translation still keeps its position. Removing
     * such a duplicate would shift every later locale onto the wrong text.
     */
    private static final String[] KEY_VALUE_LABELS = {
            "Key value",
            "Key value",
            "N\u00f8kkelverdi",
            "Key value",
            "Warto\u015b\u0107 klucza",
            "Valor da chave",
            "Valor da chave",
            "Valoare cheie",
            "\u0417\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u043a\u043b\u044e\u0447\u0430",
            "Vrednost klju\u010da",
            "Key value",
            "Hodnota k\u013e\u00fa\u010da",
            "Qiimaha muhiimka ah",
            "Valor clave",
            "Nyckelv\u00e4rde",
            "\u0e04\u0e48\u0e32\u0e04\u0e35\u0e22\u0e4c",
            "Anahtar de\u011feri",
            "\u0417\u043d\u0430\u0447\u0435\u043d\u043d\u044f \u043a\u043b\u044e\u0447\u0430",
            "\u06a9\u06cc\u06cc \u0648\u06cc\u0644\u06cc\u0648"
    };

    /**
     * Same 19-slot locale order as KEY_VALUE_LABELS. Each slot is looked up by position only, so
     * reordering entries changes which locale sees which text.
     */
    private static final String[] TOP_UP_CODE_LABELS2 = {
            "Top-up code",
            "Top-up code",
            "P\u00e5fyllingskode",
            "Top-up code",
            "Kod zasilenia",
            "C\u00f3digo de recarga",
            "C\u00f3digo de recarga",
            "Cod de re\u00eenc\u0103rcare",
            "\u041a\u043e\u0434 \u043a\u0443\u043f\u043e\u043d\u0430",
            "K\u00f4d dopune",
            "Top-up code",
            "Dob\u00edjac\u00ed k\u00f3d",
            "Koodhka kor-u-qaadista",
            "C\u00f3digo de recarga",
            "P\u00e5fyllningskod",
            "\u0e23\u0e2b\u0e31\u0e2a\u0e40\u0e15\u0e34\u0e21\u0e40\u0e07\u0e34\u0e19",
            "Y\u00fckleme kodu",
            "\u041a\u043e\u0434 \u043f\u043e\u043f\u043e\u0432\u043d\u0435\u043d\u043d\u044f",
            "\u0679\u0627\u067e \u0627\u067e \u06a9\u0627 \u06a9\u0648\u0688"
    };

    /**
     * Same 19-slot locale order. The trailing comma after the last entry is legal Java and does
     * not add an empty element, so the length stays 19.
     */
    private static final String[] STEPS_HINT_TEXTS = {
            "Follow the steps below",
            "Follow the steps below",
            "F\u00f8lg trinnene nedenfor",
            "Follow the steps below",
            "Wykonaj poni\u017csze kroki",
            "Siga as etapas abaixo",
            "Seguir os passos abaixo",
            "Urma\u021bi pa\u0219ii de mai jos",
            "\u0421\u043b\u0435\u0434\u0443\u0439\u0442\u0435 \u0438\u043d\u0441\u0442\u0440\u0443\u043a\u0446\u0438\u044f\u043c \u043d\u0438\u0436\u0435",
            "Pratite korake u nastavku",
            "Follow the steps below",
            "Postupujte nasledovne",
            "Raac tillaabooyinka hoose",
            "Sigue los siguientes pasos",
            "F\u00f6lj stegen nedan",
            "\u0e1b\u0e0f\u0e34\u0e1a\u0e31\u0e15\u0e34\u0e15\u0e32\u0e21\u0e02\u0e31\u0e49\u0e19\u0e15\u0e2d\u0e19\u0e14\u0e49\u0e32\u0e19\u0e25\u0e48\u0e32\u0e07",
            "A\u015fa\u011f\u0131daki ad\u0131mlar\u0131 izleyin",
            "\u0412\u0438\u043a\u043e\u043d\u0430\u0439\u0442\u0435 \u043d\u0430\u0432\u0435\u0434\u0435\u043d\u0456 \u0434\u0430\u043b\u0456 \u043a\u0440\u043e\u043a\u0438",
            "\u0630\u06cc\u0644\u06cc \u0645\u0631\u0627\u062d\u0644 \u067e\u0631 \u0639\u0645\u0644 \u06a9\u0631\u06cc\u06ba",
    };

    /**
     * Same 19-slot locale order. The text is short enough to be a button caption, so translations
     * here are kept to one or two words.
     */
    private static final String[] PAY_LABELS = {
            "Pay",
            "Pay",
            "Betal",
            "Pay",
            "Zap\u0142a\u0107",
            "Pagar",
            "Pagar",
            "Pl\u0103ti\u021bi",
            "\u041e\u043f\u043b\u0430\u0442\u0438\u0442\u044c",
            "Plati",
            "Pay",
            "Zaplati\u0165",
            "Bixi",
            "Pagar",
            "Betala",
            "\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e07\u0e34\u0e19",
            "\u00d6de",
            "\u041e\u043f\u043b\u0430\u0442\u0438\u0442\u0438",
            "\u0627\u062f\u0627 \u06a9\u0631\u06cc\u06ba",
    };

    /**
     * Same 19-slot locale order. Slot 2 holds the index 0 text rather than a translation, unlike
     * its neighbours in the other arrays. It still has to stay in place to keep later indices
     * aligned.
     */
    private static final String[] REJECT_LABELS = {
            "Reject",
            "Reject",
            "Reject",
            "Reject",
            "Odrzu\u0107",
            "Rejeitar",
            "Rejeitar",
            "Respinge\u021bi",
            "\u041e\u0442\u043a\u043b\u043e\u043d\u0438\u0442\u044c",
            "Odbijam",
            "Reject",
            "Odmietnu\u0165",
            "Diid",
            "Rechazar",
            "Avvisa",
            "\u0e1b\u0e0f\u0e34\u0e40\u0e2a\u0e18",
            "Reddet",
            "\u0412\u0456\u0434\u0445\u0438\u043b\u0438\u0442\u0438",
            "\u0645\u0633\u062a\u0631\u062f \u06a9\u0631\u06cc\u06ba",
    };

    /**
     * Same 19-slot locale order as the other label arrays.
     */
    private static final String[] TRANSACTION_LABELS = {
            "Transactions",
            "Transactions",
            "Transaksjoner",
            "Transactions",
            "Transakcje",
            "Transa\u00e7\u00f5es",
            "Transa\u00e7\u00f5es",
            "Tranzac\u021bii",
            "\u041e\u043f\u0435\u0440\u0430\u0446\u0438\u0438",
            "Transakcije",
            "Transactions",
            "Transakcie",
            "Macaamilada",
            "Transacciones",
            "Transaktioner",
            "\u0e18\u0e38\u0e23\u0e01\u0e23\u0e23\u0e21",
            "\u0130\u015flemler",
            "\u0422\u0440\u0430\u043d\u0437\u0430\u043a\u0446\u0456\u0457",
            "\u0679\u0631\u0627\u0646\u0632\u06cc\u06a9\u0634\u0646\u0632",
    };

    /**
     * Selects the row used by every lookup below. Valid values are 0 to 18. Any other value,
     * including negatives, yields the index 0 text from the arrays and the default branch from
     * consentText, so an unknown locale never throws.
     */
    public final int localeIndex;

    // Unknown locale indices fall back to the first (English) entry.
    private static String labelFor(String[] labels, int index) {
        // The bounds check covers both a negative index and one past the end of a shorter array.
        // This assumes labels is non-empty, since an empty array would still throw on labels[0].
        return index >= 0 && index < labels.length ? labels[index] : labels[0];
    }

    @Override
    public final String consentText(String sourceName) {
        switch (localeIndex) {
            case 0:
                // Cases 0 to 3, 10 and default all return the same text as case 0. Each is kept as
                // its own case so that index positions stay aligned with the label arrays.
                return MessageFormatter.concat("I consent to ", sourceName,
                        " processing my biometric data (live face, document photo) solely for a one-time identity check. Details and contacts are available in the Privacy Notice.");
            case 1:
                return MessageFormatter.concat("I consent to ", sourceName,
                        " processing my biometric data (live face, document photo) solely for a one-time identity check. Details and contacts are available in the Privacy Notice.");
            case 2:
                return MessageFormatter.concat("I consent to ", sourceName,
                        " processing my biometric data (live face, document photo) solely for a one-time identity check. Details and contacts are available in the Privacy Notice.");
            case 3:
                return MessageFormatter.concat("I consent to ", sourceName,
                        " processing my biometric data (live face, document photo) solely for a one-time identity check. Details and contacts are available in the Privacy Notice.");
            case 4:
                return MessageFormatter.concat("Wyra\u017cam zgod\u0119 na przetwarzanie przez ", sourceName,
                        " moich danych biometrycznych (twarz na \u017cywo, zdj\u0119cie dokumentu) wy\u0142\u0105cznie w celu jednorazowego sprawdzenia to\u017csamo\u015bci. Szczeg\u00f3\u0142y i dane kontaktowe s\u0105 dost\u0119pne w Polityce prywatno\u015bci.");
            case 5:
                return MessageFormatter.concat("Autorizo o ", sourceName,
                        " a processar meus dados biom\u00e9tricos (rosto, foto de documento) apenas para uma verifica\u00e7\u00e3o de identidade \u00fanica. Detalhes e contatos est\u00e3o dispon\u00edveis no Aviso de Privacidade.");
            case 6:
                return MessageFormatter.concat("Autorizo a ", sourceName,
                        " a processar os meus dados biom\u00e9tricos (rosto ao vivo, fotografia de documento) apenas para um controlo de identidade \u00fanico. Os detalhes e os contactos est\u00e3o dispon\u00edveis no Aviso de Privacidade.");
            case 7:
                return MessageFormatter.concat("Sunt de acord ca ", sourceName,
                        " s\u0103 prelucreze datele mele biometrice (fa\u021ba \u00een timp real, fotografie document) doar pentru o verificare unic\u0103 a identit\u0103\u021bii. Detaliile \u0219i contactele sunt disponibile \u00een Declara\u021bia de confiden\u021bialitate.");
            case 8:
                return MessageFormatter.concat("\u042f \u0434\u0430\u044e \u0441\u043e\u0433\u043b\u0430\u0441\u0438\u0435 ", sourceName,
                        " \u043d\u0430 \u043e\u0431\u0440\u0430\u0431\u043e\u0442\u043a\u0443 \u043c\u043e\u0438\u0445 \u0431\u0438\u043e\u043c\u0435\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0438\u0445 \u0434\u0430\u043d\u043d\u044b\u0445 (\u043b\u0438\u0446\u043e \u0432 \u0440\u0435\u0430\u043b\u044c\u043d\u043e\u043c \u0432\u0440\u0435\u043c\u0435\u043d\u0438, \u0444\u043e\u0442\u043e \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442\u0430) \u0438\u0441\u043a\u043b\u044e\u0447\u0438\u0442\u0435\u043b\u044c\u043d\u043e \u0434\u043b\u044f \u043e\u0434\u043d\u043e\u043a\u0440\u0430\u0442\u043d\u043e\u0439 \u043f\u0440\u043e\u0432\u0435\u0440\u043a\u0438 \u043b\u0438\u0447\u043d\u043e\u0441\u0442\u0438. \u041f\u043e\u0434\u0440\u043e\u0431\u043d\u043e\u0441\u0442\u0438 \u0438 \u043a\u043e\u043d\u0442\u0430\u043a\u0442\u044b \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u044b \u0432 \u041f\u043e\u043b\u0438\u0442\u0438\u043a\u0435 \u043a\u043e\u043d\u0444\u0438\u0434\u0435\u043d\u0446\u0438\u0430\u043b\u044c\u043d\u043e\u0441\u0442\u0438.");
            case 9:
                return MessageFormatter.concat("Pristajem da ", sourceName,
                        " obra\u0111uje moje biometrijske podatke (snimak lica u\u017eivo, fotografija dokumenta) isklju\u010divo za jednokratnu proveru identiteta. Detalji i kontakt su dostupni u Obave\u0161tenju o privatnosti.");
            case 10:
                return MessageFormatter.concat("I consent to ", sourceName,
                        " processing my biometric data (live face, document photo) solely for a one-time identity check. Details and contacts are available in the Privacy Notice.");
            case 11:
                // Here sourceName comes after the first clause, so the call has the prefix, name
                // and suffix split across three lines. The wording before and after must stay
                // consistent with that order.
                return MessageFormatter.concat("S\u00fahlas\u00edm so spracovan\u00edm mojich biometrick\u00fdch \u00fadajov (tv\u00e1r na\u017eivo, fotografia dokumentu) aplik\u00e1ciou ",
                        sourceName,
                        " v\u00fdlu\u010dne na jednorazov\u00e9 overenie toto\u017enosti. Podrobnosti a kontaktn\u00e9 \u00fadaje s\u00fa k dispoz\u00edcii v ozn\u00e1men\u00ed o ochrane osobn\u00fdch \u00fadajov.");
            case 12:
                return MessageFormatter.concat("Waxaan ogolaaday in ", sourceName,
                        " uu farsameeyo xogtayda bayomeetriga (wajiga tooska ah, sawirka dukumeentiga) oo keliya ujeeddado aytahay hubin aqoonsi hal-mar ah. Faahfaahinada iyo xiriirada waxaa laga heli karaa Ogeysiiska Qarsoodiga.");
            case 13:
                return MessageFormatter.concat("Doy mi consentimiento para que ", sourceName,
                        " procese mis datos biom\u00e9tricos (rostro en vivo, foto de identificaci\u00f3n) \u00fanicamente para verificar la identidad una vez. Los detalles y los contactos est\u00e1n disponibles en el Aviso de privacidad.");
            case 14:
                return MessageFormatter.concat("Jag godk\u00e4nner att ", sourceName,
                        " enbart behandlar mina biometriska data (liveansikte, dokumentfoto) f\u00f6r eng\u00e5ngskontroll av identitet. Information och kontakter finns tillg\u00e4ngliga i integritetsmeddelandet.");
            case 15:
                return MessageFormatter.concat("\u0e09\u0e31\u0e19\u0e22\u0e34\u0e19\u0e22\u0e2d\u0e21\u0e43\u0e2b\u0e49 ", sourceName,
                        " \u0e1b\u0e23\u0e30\u0e21\u0e27\u0e25\u0e1c\u0e25\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e44\u0e1a\u0e42\u0e2d\u0e40\u0e21\u0e17\u0e23\u0e34\u0e01\u0e0b\u0e4c\u0e02\u0e2d\u0e07\u0e09\u0e31\u0e19 (\u0e43\u0e1a\u0e2b\u0e19\u0e49\u0e32\u0e2a\u0e14 \u0e23\u0e39\u0e1b\u0e16\u0e48\u0e32\u0e22\u0e40\u0e2d\u0e01\u0e2a\u0e32\u0e23) \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e01\u0e32\u0e23\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e15\u0e31\u0e27\u0e15\u0e19\u0e40\u0e1e\u0e35\u0e22\u0e07\u0e04\u0e23\u0e31\u0e49\u0e07\u0e40\u0e14\u0e35\u0e22\u0e27\u0e40\u0e17\u0e48\u0e32\u0e19\u0e31\u0e49\u0e19 \u0e23\u0e32\u0e22\u0e25\u0e30\u0e40\u0e2d\u0e35\u0e22\u0e14\u0e41\u0e25\u0e30\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e15\u0e34\u0e14\u0e15\u0e48\u0e2d\u0e21\u0e35\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e32\u0e28\u0e04\u0e27\u0e32\u0e21\u0e40\u0e1b\u0e47\u0e19\u0e2a\u0e48\u0e27\u0e19\u0e15\u0e31\u0e27");
            case 16:
                // This locale starts the sentence with the application name, so there is no
                // leading fragment and only two parts are joined. It calls TextFormatter rather
                // than MessageFormatter. Both are expected to produce the plain concatenation of
                // their arguments.
                return TextFormatter.concat(sourceName,
                        " uygulamas\u0131n\u0131n, tek seferlik bir kimlik kontrol\u00fc i\u00e7in biyometrik verilerimi (canl\u0131 y\u00fcz, belgenin foto\u011fraf\u0131) i\u015flemesine izin veriyorum. Ayr\u0131nt\u0131lar ve irtibat ki\u015fileri Gizlilik Bildiriminde mevcuttur.");
            case 17:
                return MessageFormatter.concat("\u042f \u0434\u043e\u0437\u0432\u043e\u043b\u044f\u044e \u0434\u043e\u0434\u0430\u0442\u043a\u0443 ",
                        sourceName,
                        " \u043e\u0431\u0440\u043e\u0431\u043b\u044f\u0442\u0438 \u043c\u043e\u0457 \u0431\u0456\u043e\u043c\u0435\u0442\u0440\u0438\u0447\u043d\u0456 \u0434\u0430\u043d\u0456 (\u0432\u0438\u0433\u043b\u044f\u0434 \u043e\u0431\u043b\u0438\u0447\u0447\u044f \u0432 \u0440\u0435\u0430\u043b\u044c\u043d\u043e\u043c\u0443 \u0447\u0430\u0441\u0456, \u0444\u043e\u0442\u043e \u0437 \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442\u0456\u0432) \u043b\u0438\u0448\u0435 \u0434\u043b\u044f \u043f\u0440\u043e\u0432\u0435\u0434\u0435\u043d\u043d\u044f \u043e\u0434\u043d\u043e\u0440\u0430\u0437\u043e\u0432\u043e\u0457 \u043f\u0435\u0440\u0435\u0432\u0456\u0440\u043a\u0438 \u043e\u0441\u043e\u0431\u0438. \u0414\u043e\u043a\u043b\u0430\u0434\u043d\u0456 \u0434\u0430\u043d\u0456 \u0439 \u043a\u043e\u043d\u0442\u0430\u043a\u0442\u043d\u0456 \u0432\u0456\u0434\u043e\u043c\u043e\u0441\u0442\u0456 \u043d\u0430\u0432\u0435\u0434\u0435\u043d\u043e \u0432 \u041f\u043e\u0432\u0456\u0434\u043e\u043c\u043b\u0435\u043d\u043d\u0456 \u043f\u0440\u043e \u043a\u043e\u043d\u0444\u0456\u0434\u0435\u043d\u0446\u0456\u0439\u043d\u0456\u0441\u0442\u044c.");
            case 18:
                // The long fragment comes before sourceName because the verb and object precede
                // the name in this language. The suffix then finishes the sentence.
                return MessageFormatter.concat("\u0645\u06cc\u06ba \u0627\u067e\u0646\u06d2 \u0628\u0627\u0626\u06cc\u0648 \u0645\u06cc\u0679\u0631\u06a9 \u0688\u06cc\u0679\u0627 (\u0644\u0627\u0626\u06cc\u0648 \u0686\u06c1\u0631\u06d2\u060c \u062f\u0633\u062a\u0627\u0648\u06cc\u0632 \u06a9\u06cc \u062a\u0635\u0648\u06cc\u0631) \u067e\u0631 \u067e\u0631\u0648\u0633\u06cc\u0633 \u06a9\u0631\u0646\u06d2 \u06a9\u06d2 \u0644\u06cc\u06d2 ",
                        sourceName,
                        " \u06a9\u0648 \u0645\u06a9\u0645\u0644 \u0637\u0648\u0631 \u067e\u0631 \u0627\u06cc\u06a9 \u0648\u0642\u062a\u06cc \u0634\u0646\u0627\u062e\u062a\u06cc \u067e\u0691\u062a\u0627\u0644 \u06a9\u06cc \u0631\u0636\u0627\u0645\u0646\u062f\u06cc \u062f\u06cc\u062a\u0627 \u06c1\u0648\u06ba\u06d4 \u062a\u0641\u0635\u06cc\u0644\u0627\u062a \u0627\u0648\u0631 \u0631\u0648\u0627\u0628\u0637 \u0631\u0627\u0632\u062f\u0627\u0631\u06cc \u06a9\u06d2 \u0646\u0648\u0679\u0633 \u0645\u06cc\u06ba \u062f\u0633\u062a\u06cc\u0627\u0628 \u06c1\u06cc\u06ba\u06d4");
            default:
                // Reached for any localeIndex outside 0 to 18. It returns the same text as case 0,
                // matching the labelFor fallback, so all strings agree on one fallback locale.
                return MessageFormatter.concat("I consent to ", sourceName,
                        " processing my biometric data (live face, document photo) solely for a one-time identity check. Details and contacts are available in the Privacy Notice.");
        }
    }

    @Override
    public final String keyValueLabel() { return labelFor(KEY_VALUE_LABELS, localeIndex); }

    @Override
    public final String topUpCodeLabel2() { return labelFor(TOP_UP_CODE_LABELS2, localeIndex); }

    @Override
    public final String stepsHint() { return labelFor(STEPS_HINT_TEXTS, localeIndex); }

    @Override
    public final String payLabel() { return labelFor(PAY_LABELS, localeIndex); }

    @Override
    public final String rejectLabel() { return labelFor(REJECT_LABELS, localeIndex); }

    @Override
    public final String transactionsLabel() { return labelFor(TRANSACTION_LABELS, localeIndex); }

}
