package app.payment3;


import app.localization.AppStrings;
import util.TextConcat;

// Localized label and message getters, each switching on a locale index.
public final class LocalizedStrings implements AppStrings {

    /**
     * localeIndex is read only by the switches below and is never checked. Any value outside 0 to
     * 18, including a negative one, takes each getter's default branch and returns the English
     * text. Because the field is final, the language stays fixed for the life of the object, so a
     * language change needs a new instance.
     */
    public final int localeIndex;

    /**
     * Every getter here uses the same index-to-language mapping, and all of them must stay in
     * step. Adding a language means adding the same case number to every switch. Leaving it out of
     * one getter sends that index to the English default in that getter only, so one screen ends
     * up with mixed languages.
     */
    @Override
    public final String getTransactionFailedMessage() {
        // Cases 0 to 3 and 10 return the same English text as the default branch. They are written
        // out so that every index keeps an explicit entry, which lets a later translation replace
        // one case without touching the others.
        switch (localeIndex) {
            case 0: return "Transaction failed. Please choose another card or payment type, or contact support.";
            case 1: return "Transaction failed. Please choose another card or payment type, or contact support.";
            case 2: return "Transaction failed. Please choose another card or payment type, or contact support.";
            case 3: return "Transaction failed. Please choose another card or payment type, or contact support.";
            case 4: return "Transakcja nie powiod\u0142a si\u0119. Wybierz inn\u0105 kart\u0119 lub typ p\u0142atno\u015bci, ewentualnie skontaktuj si\u0119 z pomoc\u0105 techniczn\u0105.";
            case 5: return "Falha na transa\u00e7\u00e3o. Escolha outro cart\u00e3o ou tipo de pagamento, ou entre em contato com o suporte.";
            case 6: return "Falha de transa\u00e7\u00e3o. Escolha outro tipo de cart\u00e3o ou pagamento, ou contacte a assist\u00eancia.";
            case 7: return "Tranzac\u021bie e\u0219uat\u0103. Alege\u021bi un alt card sau tip de plat\u0103 sau contacta\u021bi asisten\u021ba.";
            case 8: return "\u0422\u0440\u0430\u043d\u0437\u0430\u043a\u0446\u0438\u044f \u043d\u0435 \u0443\u0434\u0430\u043b\u0430\u0441\u044c. \u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0434\u0440\u0443\u0433\u0443\u044e \u043a\u0430\u0440\u0442\u0443 \u0438\u043b\u0438 \u0442\u0438\u043f \u043e\u043f\u043b\u0430\u0442\u044b, \u0438\u043b\u0438 \u043e\u0431\u0440\u0430\u0442\u0438\u0442\u0435\u0441\u044c \u0432 \u0441\u043b\u0443\u0436\u0431\u0443 \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u043a\u0438.";
            case 9: return "Transakcija nije uspela. Izaberite drugu karticu, drugi na\u010din pla\u0107anja ili kontaktirajte podr\u0161ku.";
            case 10: return "Transaction failed. Please choose another card or payment type, or contact support.";
            case 11: return "Transakcia ne\u00faspe\u0161n\u00e1. Vyberte in\u00fa kartu alebo in\u00fd typ platby, pr\u00edpadne sa obr\u00e1\u0165te na podporu.";
            case 12: return "Macaamilku wuu fashilmay Fadlan door kaar kale ama nooca lacag bixinta, ama la xiriir taageerada.";
            case 13: return "Error en la transacci\u00f3n. Elige otra tarjeta o tipo de pago, o ponte en contacto con soporte.";
            case 14: return "Transaktionen misslyckades. V\u00e4lj ett annat kort eller en annan betalningstyp eller kontakta supporten.";
            case 15: return "\u0e18\u0e38\u0e23\u0e01\u0e23\u0e23\u0e21\u0e25\u0e49\u0e21\u0e40\u0e2b\u0e25\u0e27 \u0e01\u0e23\u0e38\u0e13\u0e32\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e1a\u0e31\u0e15\u0e23\u0e43\u0e1a\u0e2d\u0e37\u0e48\u0e19 \u0e2b\u0e23\u0e37\u0e2d\u0e1b\u0e23\u0e30\u0e40\u0e20\u0e17\u0e01\u0e32\u0e23\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e07\u0e34\u0e19\u0e41\u0e1a\u0e1a\u0e2d\u0e37\u0e48\u0e19 \u0e2b\u0e23\u0e37\u0e2d\u0e15\u0e34\u0e14\u0e15\u0e48\u0e2d\u0e1d\u0e48\u0e32\u0e22\u0e2a\u0e19\u0e31\u0e1a\u0e2a\u0e19\u0e38\u0e19";
            case 16: return "\u0130\u015flem ba\u015far\u0131s\u0131z. L\u00fctfen ba\u015fka bir kart veya \u00f6deme t\u00fcr\u00fc se\u00e7in veya destek ile ileti\u015fime ge\u00e7in.";
            case 17: return "\u041d\u0435 \u0432\u0434\u0430\u043b\u043e\u0441\u044f \u0432\u0438\u043a\u043e\u043d\u0430\u0442\u0438 \u0442\u0440\u0430\u043d\u0441\u0430\u043a\u0446\u0456\u044e. \u0412\u0438\u0431\u0435\u0440\u0456\u0442\u044c \u0456\u043d\u0448\u0443 \u043a\u0430\u0440\u0442\u043a\u0443 \u0447\u0438 \u0442\u0438\u043f \u043f\u043b\u0430\u0442\u0435\u0436\u0443 \u0430\u0431\u043e \u0437\u0432\u0435\u0440\u043d\u0456\u0442\u044c\u0441\u044f \u0432 \u0441\u043b\u0443\u0436\u0431\u0443 \u043f\u0456\u0434\u0442\u0440\u0438\u043c\u043a\u0438.";
            // This string and the other Urdu strings are right-to-left text. A trailing U+06D4 is
            // the Urdu full stop, so appending ASCII punctuation would put the wrong sentence mark
            // in the text.
            case 18: return "\u0679\u0631\u0627\u0646\u0632\u06cc\u06a9\u0634\u0646 \u0646\u0627\u06a9\u0627\u0645 \u06c1\u0648 \u06af\u0626\u06cc\u06d4 \u0628\u0631\u0627\u06c1 \u06a9\u0631\u0645 \u06a9\u0648\u0626\u06cc \u0627\u0648\u0631 \u06a9\u0627\u0631\u0688 \u06cc\u0627 \u0627\u062f\u0627\u0626\u06cc\u06af\u06cc \u06a9\u0627 \u0637\u0631\u06cc\u0642\u06c1 \u0645\u0646\u062a\u062e\u0628 \u06a9\u0631\u06cc\u06ba\u060c \u06cc\u0627 \u0645\u0639\u0627\u0648\u0646\u062a \u0633\u06d2 \u0631\u0627\u0628\u0637\u06c1 \u06a9\u0631\u06cc\u06ba\u06d4";
            default: return "Transaction failed. Please choose another card or payment type, or contact support.";
        }
    }

    @Override
    public final String getNoNotificationsMessage() {
        switch (localeIndex) {
            // The apostrophe here is U+2019, a typographic right single quote, not the ASCII
            // character 0x27. Tests that compare against this text need to use the same code
            // point.
            case 0: return "No notifications yet. Let\u2019s keep in touch!";
            case 1: return "No notifications yet. Let\u2019s keep in touch!";
            case 2: return "No notifications yet. Let\u2019s keep in touch!";
            case 3: return "No notifications yet. Let\u2019s keep in touch!";
            case 4: return "Nie ma jeszcze powiadomie\u0144. B\u0105d\u017amy w kontakcie!";
            case 5: return "Nenhuma notifica\u00e7\u00e3o ainda. Vamos manter contato!";
            case 6: return "Ainda n\u00e3o existem notifica\u00e7\u00f5es. Vamos manter-nos em contacto!";
            case 7: return "\u00cenc\u0103 nu exist\u0103 notific\u0103ri. \u021ainem leg\u0103tura!";
            case 8: return "\u041f\u043e\u043a\u0430 \u043d\u0435\u0442 \u0443\u0432\u0435\u0434\u043e\u043c\u043b\u0435\u043d\u0438\u0439. \u041e\u0441\u0442\u0430\u0432\u0430\u0439\u0442\u0435\u0441\u044c \u043d\u0430 \u0441\u0432\u044f\u0437\u0438!";
            case 9: return "Trenutno nema obave\u0161tenja. Budimo u kontaktu!";
            case 10: return "No notifications yet. Let\u2019s keep in touch!";
            case 11: return "Zatia\u013e \u017eiadne ozn\u00e1menia. Bu\u010fme v kontakte!";
            case 12: return "Weli wax ogeysiis ah ma jiraan. Aan wada xiriirno!";
            case 13: return "Todav\u00eda no hay notificaciones. \u00a1Manteng\u00e1monos en contacto!";
            case 14: return "Inga aviseringar \u00e4n. Vi h\u00e5ller kontakten!";
            case 15: return "\u0e22\u0e31\u0e07\u0e44\u0e21\u0e48\u0e21\u0e35\u0e01\u0e32\u0e23\u0e41\u0e08\u0e49\u0e07\u0e40\u0e15\u0e37\u0e2d\u0e19 \u0e04\u0e2d\u0e22\u0e15\u0e34\u0e14\u0e15\u0e32\u0e21\u0e40\u0e23\u0e32\u0e44\u0e27\u0e49!";
            case 16: return "Hen\u00fcz bildirim yok. \u0130rtiibatta kalal\u0131m!";
            case 17: return "\u0429\u0435 \u043d\u0435\u043c\u0430\u0454 \u0441\u043f\u043e\u0432\u0456\u0449\u0435\u043d\u044c. \u0411\u0443\u0434\u044c\u043c\u043e \u043d\u0430 \u0437\u0432\u2019\u044f\u0437\u043a\u0443!";
            case 18: return "\u0627\u0628 \u062a\u06a9 \u06a9\u0648\u0626\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0646\u06c1\u06cc\u06ba\u06d4 \u0622\u0626\u06cc\u06ba \u0631\u0627\u0628\u0637\u06d2 \u0645\u06cc\u06ba \u0631\u06c1\u06cc\u06ba!";
            default: return "No notifications yet. Let\u2019s keep in touch!";
        }
    }

    @Override
    public final String getLightModeLabel() {
        switch (localeIndex) {
            case 0: return "Light mode";
            case 1: return "Light mode";
            case 2: return "Light mode";
            case 3: return "Light mode";
            case 4: return "Tryb jasny";
            case 5: return "Modo claro";
            case 6: return "Modo claro";
            case 7: return "Mod luminos";
            case 8: return "\u0421\u0432\u0435\u0442\u043b\u044b\u0439 \u0440\u0435\u0436\u0438\u043c";
            case 9: return "Svetli re\u017eim";
            case 10: return "Light mode";
            case 11: return "Svetl\u00fd re\u017eim";
            case 12: return "Qaabka iftiinka ah";
            case 13: return "Modo claro";
            case 14: return "Ljust l\u00e4ge";
            case 15: return "\u0e42\u0e2b\u0e21\u0e14\u0e2a\u0e27\u0e48\u0e32\u0e07";
            case 16: return "Ayd\u0131nl\u0131k mod";
            case 17: return "\u0421\u0432\u0456\u0442\u043b\u0438\u0439 \u0440\u0435\u0436\u0438\u043c";
            case 18: return "\u0631\u0648\u0634\u0646 \u0645\u0648\u0688";
            default: return "Light mode";
        }
    }

    /**
     * The locale-specific prefix comes first and the caller's amount follows unchanged, so amount
     * has to be formatted already, with its digits, separators and currency, before it is passed
     * in. For example, with localeIndex 4 and amount "12,50 zł", the result is "Kwota, 12,50 zł".
     * This method does no number formatting itself.
     */
    @Override
    public final String formatAmountLabel(String amount) {
        switch (localeIndex) {
            case 0: return TextConcat.join("Amount, ", amount);
            case 1: return TextConcat.join("Amount, ", amount);
            // Cases 2 and 3 differ in some getters: here case 2 has its own translated prefix
            // while case 3 uses the English one. In other getters, such as the transaction and
            // notification messages, light mode and the privacy policy, case 2 falls back to
            // English. Check which getters treat index 2 as its own language before merging or
            // reordering it with the English cases.
            case 2: return TextConcat.join("Bel\u00f8p, ", amount);
            case 3: return TextConcat.join("Amount, ", amount);
            case 4: return TextConcat.join("Kwota, ", amount);
            case 5: return TextConcat.join("Valor, ", amount);
            case 6: return TextConcat.join("Montante, ", amount);
            case 7: return TextConcat.join("Suma, ", amount);
            case 8: return TextConcat.join("\u0421\u0443\u043c\u043c\u0430, ", amount);
            case 9: return TextConcat.join("Iznos, ", amount);
            case 10: return TextConcat.join("Amount, ", amount);
            case 11: return TextConcat.join("Suma, ", amount);
            case 12: return TextConcat.join("Tirada, ", amount);
            case 13: return TextConcat.join("Cantidad, ", amount);
            // Case 14 is the only prefix without a comma: "Belopp " plus "100 kr" gives "Belopp
            // 100 kr". Any code that parses or splits this label on ", " will fail for this
            // locale.
            case 14: return TextConcat.join("Belopp ", amount);
            case 15: return TextConcat.join("\u0e08\u0e33\u0e19\u0e27\u0e19, ", amount);
            case 16: return TextConcat.join("Tutar, ", amount);
            case 17: return TextConcat.join("\u0421\u0443\u043c\u0430, ", amount);
            // The Urdu prefix ends with U+060C, the Arabic comma, followed by a space, not an
            // ASCII comma. Matching on "," will therefore miss it. The amount is joined after the
            // right-to-left text, so how it displays depends on bidirectional layout when the text
            // is rendered.
            case 18: return TextConcat.join("\u0631\u0642\u0645\u060c ", amount);
            default: return TextConcat.join("Amount, ", amount);
        }
    }

    @Override
    public final String getRateOrderLabel() {
        switch (localeIndex) {
            case 0: return "Rate this order";
            case 1: return "Rate this order";
            case 2: return "Vurder denne bestillingen";
            case 3: return "Rate this order";
            case 4: return "Oce\u0144 to zlecenie";
            case 5: return "Avalie este pedido";
            case 6: return "Avaliar este pedido";
            case 7: return "Evalua\u021bi aceast\u0103 comand\u0103";
            // This entry and the case 8 entry in getReadPrivacyPolicyLabel are not worded like the
            // other languages. The privacy entry has no "read" verb, so shared tests or
            // screenshots should not assume every locale's label says the same thing.
            case 8: return "\u041f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430, \u043e\u0446\u0435\u043d\u0438\u0442\u0435 \u043f\u043e\u0435\u0437\u0434\u043a\u0443";
            case 9: return "Oceni ovu porud\u017ebinu";
            case 10: return "Rate this order";
            case 11: return "Ohodno\u0165te t\u00fato objedn\u00e1vku";
            case 12: return "Qiimee dalabkan";
            case 13: return "Califica esta orden";
            case 14: return "Betygs\u00e4tt den h\u00e4r best\u00e4llningen";
            case 15: return "\u0e43\u0e2b\u0e49\u0e04\u0e30\u0e41\u0e19\u0e19\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e19\u0e35\u0e49";
            case 16: return "Bu sipari\u015fi de\u011ferlendirin";
            case 17: return "\u041e\u0446\u0456\u043d\u0456\u0442\u044c \u0446\u0435 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f";
            case 18: return "\u0627\u0633 \u0622\u0631\u0688\u0631 \u06a9\u06cc \u062f\u0631\u062c\u06c1 \u0628\u0646\u062f\u06cc \u06a9\u0631\u06cc\u06ba";
            default: return "Rate this order";
        }
    }

    @Override
    public final String getSurnameLabel() {
        switch (localeIndex) {
            case 0: return "Surname";
            case 1: return "Surname";
            case 2: return "Etternavn";
            case 3: return "Surname";
            case 4: return "Nazwisko";
            case 5: return "Sobrenome";
            case 6: return "Apelido";
            case 7: return "Nume";
            case 8: return "\u0424\u0430\u043c\u0438\u043b\u0438\u044f";
            case 9: return "Prezime";
            case 10: return "Surname";
            case 11: return "Priezvisko";
            case 12: return "Magaca qoyska";
            case 13: return "Apellido";
            case 14: return "Efternamn";
            case 15: return "\u0e19\u0e32\u0e21\u0e2a\u0e01\u0e38\u0e25";
            case 16: return "Soyad\u0131";
            case 17: return "\u041f\u0440\u0456\u0437\u0432\u0438\u0449\u0435";
            case 18: return "\u0639\u0631\u0641\u06cc \u0646\u0627\u0645";
            default: return "Surname";
        }
    }

    @Override
    public final String getTopUpsLabel() {
        switch (localeIndex) {
            case 0: return "Top-ups";
            case 1: return "Top-ups";
            case 2: return "P\u00e5fyllinger";
            case 3: return "Top-ups";
            case 4: return "Zasilenia";
            case 5: return "Recargas";
            case 6: return "Recargas";
            case 7: return "Re\u00eenc\u0103rc\u0103ri";
            case 8: return "\u041f\u043e\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u044f";
            case 9: return "Dopune";
            case 10: return "Top-ups";
            case 11: return "Dobitia";
            case 12: return "Kordhiyaasha";
            case 13: return "Recargas";
            case 14: return "P\u00e5fyllningar";
            case 15: return "\u0e40\u0e15\u0e34\u0e21\u0e40\u0e07\u0e34\u0e19";
            case 16: return "Y\u00fcklemeler";
            case 17: return "\u041f\u043e\u043f\u043e\u0432\u043d\u0435\u043d\u043d\u044f";
            case 18: return "\u0679\u0627\u067e \u0627\u067e\u0633";
            default: return "Top-ups";
        }
    }

    @Override
    public final String getReadPrivacyPolicyLabel() {
        switch (localeIndex) {
            case 0: return "Read Privacy Policy";
            case 1: return "Read Privacy Policy";
            case 2: return "Read Privacy Policy";
            case 3: return "Read Privacy Policy";
            case 4: return "Przeczytaj Polityk\u0119 prywatno\u015bci";
            case 5: return "Leia a Pol\u00edtica de Privacidade";
            case 6: return "Ler a Pol\u00edtica de Privacidade";
            case 7: return "Citi\u021bi politica de confiden\u021bialitate";
            case 8: return "\u041f\u043e\u043b\u0438\u0442\u0438\u043a\u0430 \u043a\u043e\u043d\u0444\u0438\u0434\u0435\u043d\u0446\u0438\u0430\u043b\u044c\u043d\u043e\u0441\u0442\u0438";
            case 9: return "Pro\u010ditajte Pravila privatnosti";
            case 10: return "Read Privacy Policy";
            case 11: return "Pre\u010d\u00edtajte si Z\u00e1sady ochrany osobn\u00fdch \u00fadajov";
            case 12: return "Aqri Xeerarka Qarsoonnimada";
            case 13: return "Lee la Pol\u00edtica de privacidad";
            case 14: return "L\u00e4s integritetspolicy";
            case 15: return "\u0e2d\u0e48\u0e32\u0e19\u0e19\u0e42\u0e22\u0e1a\u0e32\u0e22\u0e04\u0e27\u0e32\u0e21\u0e40\u0e1b\u0e47\u0e19\u0e2a\u0e48\u0e27\u0e19\u0e15\u0e31\u0e27";
            case 16: return "Gizlilik Politikas\u0131n\u0131 Oku";
            case 17: return "\u0427\u0438\u0442\u0430\u0442\u0438 \u041f\u043e\u043b\u0456\u0442\u0438\u043a\u0443 \u043a\u043e\u043d\u0444\u0456\u0434\u0435\u043d\u0446\u0456\u0439\u043d\u043e\u0441\u0442\u0456";
            case 18: return "\u0631\u0627\u0632\u062f\u0627\u0631\u06cc \u06a9\u06cc \u067e\u0627\u0644\u06cc\u0633\u06cc \u067e\u0691\u06be\u06cc\u06ba";
            default: return "Read Privacy Policy";
        }
    }

    /**
     * This title, like every getter here, never returns null. Unknown indices fall through to the
     * English default, so callers can use the result directly without checking for null.
     */
    @Override public final String getErrorTitle() {
        switch (localeIndex) {
            case 0: return "Oh no! What happened?";
            case 1: return "Oh no! What happened?";
            case 2: return "\u00c5, nei! Hva skjedde?";
            case 3: return "Oh no! What happened?";
            case 4: return "O nie! Co si\u0119 sta\u0142o?";
            case 5: return "Ah, n\u00e3o! O que aconteceu?";
            case 6: return "Bolas! O que aconteceu?";
            case 7: return "Oh, nu! Ce s-a \u00eent\u00e2mplat?";
            case 8: return "\u041d\u0430\u043c \u0436\u0430\u043b\u044c! \u0427\u0442\u043e \u0441\u043b\u0443\u0447\u0438\u043b\u043e\u0441\u044c?";
            case 9: return "O, ne! \u0160ta se dogodilo?";
            case 10: return "Oh no! What happened?";
            case 11: return "Och, nie! \u010co sa stalo?";
            case 12: return "Alla maya! Maxaa dhacay?";
            case 13: return "\u00a1Oh, no! \u00bfQu\u00e9 ha ocurrido?";
            case 14: return "\u00c5h nej! Vad h\u00e4nde?";
            case 15: return "\u0e42\u0e2d\u0e4a\u0e30 \u0e44\u0e21\u0e48! \u0e40\u0e01\u0e34\u0e14\u0e2d\u0e30\u0e44\u0e23\u0e02\u0e36\u0e49\u0e19?";
            case 16: return "Ah hay\u0131r! Ne oldu?";
            case 17: return "\u041e\u0442\u0430\u043a\u043e\u0457! \u0429\u043e \u0441\u0442\u0430\u043b\u043e\u0441\u044f?";
            case 18: return "\u0627\u0648\u06c1 \u0646\u06c1\u06cc\u06ba\u060c \u06a9\u06cc\u0627 \u06c1\u0648\u0627\u061f";
            default: return "Oh no! What happened?";
        }
    }

}
