package app.payment3;

import text.TextJoin;

/**
 * Localized strings for error, order, key type, add card, formatting and cash
 * labels, each selected by the language index.
 */
public final class LocalizedMessages implements StringSource {

    /**
     * Selects which translation every method returns. Indices 0 to 28 each have their own case in
     * every method, and any other value, including negatives, falls through to that method's
     * default branch instead of failing. All six methods must keep the same index-to-language
     * mapping. Adding a language means adding the same case number to each switch.
     */
    public final int languageIndex;

    /**
     * Text shown when a step fails and the user is asked to recheck the phone number entered
     * earlier.
     */
    @Override
    public final String getErrorMessage() {
        // One message per index. The index is not checked here; anything outside 0 to 28 uses the
        // default.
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
            // Out-of-range indices get the same text as cases 1, 11 and 15, so those three entries
            // and this fallback read identically.
            default: return "Problem occurred. Please verify the phone number you entered before for errors.";
        }
    }

    /**
     * Text shown once an order finishes. It has no parameters, and the result depends only on the
     * index.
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
            // Same fallback text as cases 1, 11 and 15.
            default: return "Order is completed";
        }
    }

    /**
     * Label for a key type field. It has no parameters.
     */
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
            // Same fallback text as cases 1, 11 and 15.
            default: return "Key type";
        }
    }

    /**
     * Label for the action of adding a card. It has no parameters.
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
            // The default here is not the same text as case 11 or case 1, so an out-of-range index
            // gets a different label than in the error, order and key type methods. Those methods
            // reuse the case 1 text as their fallback.
            default: return "\u0414\u043e\u0434\u0430\u0434\u0438 \u043a\u0430\u0440\u0442\u0438\u0447\u043a\u0430";
        }
    }

    /**
     * The word order differs by index: cases 4 and 19 append the fixed text after the method name
     * through withSuffix, and every other case puts fixed text in front through withPrefix. When
     * adding or changing a language, pick the helper that matches where the phrase goes in that
     * language. Swapping it would put the method name on the wrong side of the phrase.
     */
    @Override
    public final String formatWithMethod(String method) {
        switch (languageIndex) {
            case 0:  return TextJoin.withPrefix("me ", method);
            case 1:  return TextJoin.withPrefix("with ", method);
            case 2:  return TextJoin.withPrefix("\u0628\u0627\u0633\u062a\u062e\u062f\u0627\u0645 ", method);
            case 3:  return TextJoin.withPrefix("\u0447\u0440\u0435\u0437 ", method);
            // Suffix form: the method name comes first and the fixed text follows, with its own
            // leading space as separator.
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
            // Suffix form, like case 4: the method name leads and the phrase starting with a space
            // is appended.
            case 19: return TextJoin.withSuffix(method, " seg\u00edts\u00e9g\u00e9vel");
            case 20: return TextJoin.withPrefix("me\u00f0 ", method);
            case 21: return TextJoin.withPrefix("dengan ", method);
            case 22: return TextJoin.withPrefix("con ", method);
            // This prefix has no trailing space, unlike the other prefix cases, so the fixed text
            // runs straight into the method name. Only this case glues the two together without a
            // separator.
            case 23: return TextJoin.withPrefix("\u3068", method);
            case 24: return TextJoin.withPrefix("\u178a\u17c4\u1799\u1794\u17d2\u179a\u17be ", method);
            case 25: return TextJoin.withPrefix("ukoresheje ", method);
            case 26: return TextJoin.withPrefix("\uc640 \ud568\uaed8 ", method);
            case 27: return TextJoin.withPrefix("ar ", method);
            case 28: return TextJoin.withPrefix("naudojant ", method);
            // Same prefix as cases 1, 11 and 15, so an unknown index still yields a readable
            // phrase around the method name.
            default: return TextJoin.withPrefix("with ", method);
        }
    }

    /**
     * Label for paying in cash. It has no parameters.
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
            // Like the add card default, this fallback is its own text rather than a copy of case
            // 1 or case 11. Keep that in mind when assuming the fallback matches a listed index.
            default: return "\u0413\u043e\u0442\u043e\u0432\u0438\u043d\u0430";
        }
    }
}
