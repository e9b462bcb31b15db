package app.payment3;

import text.MessageFormatter;

/**
 * Each message method switches on languageIndex with cases 0 through 28 in the same order, so one
 * index picks matching translations across all methods; adding a language means adding the same
 * case number to every method.
 */
public final class LocalizedMessages implements StringSource {

    // Index of the display language; selects the translation returned by each message method.
    public final int languageIndex;

    @Override
    public final String getTimeToPayMessage(String timeLeft) {
        // timeLeft is placed into the sentence as given, with no formatting or checks here, so the
        // caller must supply text already localized for the chosen language. For example, passing
        // "5:00" with index 1 yields "You have 5:00 to pay".
        switch (languageIndex) {
            case 0:
                // The literal pieces keep their own spaces next to timeLeft, so join is expected
                // to add no separators; removing a space here would run the words together.
                return MessageFormatter.join("Ju keni ", timeLeft, " p\u00ebr t\u00eb paguar");
            case 1:
                // Indexes 1, 11 and 15 and the default all return the same English text; a change
                // to the English wording must be made in all four places to stay consistent.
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
                // This case and the other TextFormatter.concat cases (8, 12, 16, 19, 26) use a
                // single leading phrase with timeLeft at the end and no trailing text, so a
                // different helper is called instead of the three-part join.
                return text.TextFormatter.concat("Za pla\u0107anje imate ", timeLeft);
            case 8:
                return text.TextFormatter.concat("Na zaplacen\u00ed m\u00e1te ", timeLeft);
            case 9:
                return MessageFormatter.join("Du har ", timeLeft, " til at betale");
            case 10:
                return MessageFormatter.join("Je hebt ", timeLeft, " om te betalen");
            case 11:
                return MessageFormatter.join("You have ", timeLeft, " to pay");
            case 12:
                return text.TextFormatter.concat("Sul on maksmiseks aega ", timeLeft);
            case 13:
                return MessageFormatter.join("Sinulla on ", timeLeft, " aikaa suorittaa maksu");
            case 14:
                return MessageFormatter.join("Vous avez ", timeLeft, " pour payer");
            case 15:
                return MessageFormatter.join("You have ", timeLeft, " to pay");
            case 16:
                return text.TextFormatter.concat("Sie bezahlen ", timeLeft);
            case 17:
                return MessageFormatter.join("\u0388\u03c7\u03b5\u03c4\u03b5 ", timeLeft,
                        " \u03b3\u03b9\u03b1 \u03bd\u03b1 \u03c0\u03bb\u03b7\u03c1\u03ce\u03c3\u03b5\u03c4\u03b5");
            case 18:
                return MessageFormatter.join("\u05d9\u05e9 \u05dc\u05db\u05dd ", timeLeft, " \u05db\u05d3\u05d9 \u05dc\u05e9\u05dc\u05dd");
            case 19:
                return text.TextFormatter.concat("A fizet\u00e9sre van m\u00e9g ", timeLeft);
            case 20:
                return MessageFormatter.join("\u00de\u00fa hefur til ", timeLeft, " til a\u00f0 borga");
            case 21:
                return MessageFormatter.join("Waktu Anda ", timeLeft, " untuk membayar");
            case 22:
                return MessageFormatter.join("Ancora ", timeLeft, " per pagare");
            case 23:
                // Case 23 is the only one where timeLeft comes first, followed by a space and an
                // ideographic full stop, through TextFormatter.append; the result has no wording
                // of its own besides that mark.
                return text.TextFormatter.append(timeLeft, " \u3002");
            case 24:
                return MessageFormatter.join("\u17a2\u17d2\u1793\u1780\u1798\u17b6\u1793\u1796\u17c1\u179b ", timeLeft,
                        " \u1780\u17d2\u1793\u17bb\u1784\u1780\u17b6\u179a\u1791\u17bc\u1791\u17b6\u178f\u17cb");
            case 25:
                return MessageFormatter.join("Usigaje ", timeLeft, " ngo wishyure");
            case 26:
                return text.TextFormatter.concat("\uacb0\uc81c\ud560 ", timeLeft);
            case 27:
                return MessageFormatter.join("Jums ir ", timeLeft, ", lai veiktu samaksu");
            case 28:
                return MessageFormatter.join("Turite ", timeLeft, " sumok\u0117ti");
            // Any index outside 0 to 28, including negative values, falls through to the English
            // text, so an unknown language still gets a readable message rather than an exception.
            default:
                return MessageFormatter.join("You have ", timeLeft, " to pay");
        }
    }


    @Override
    public final String getRedirectMessage() {
        // The redirect text is a fixed sentence with no arguments, so it only varies with
        // languageIndex; the app name inside each sentence is left untranslated in every language.
        switch (languageIndex) {
            case 0:
                return "Ju do t\u00eb ridrejtoheni n\u00eb aplikacionin DANA p\u00ebr t\u00eb konfirmuar transaksionin.";
            case 1:
                // Indexes 1, 11 and 15 and the default repeat the same English sentence; keep them
                // in step when the wording changes.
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
            // An index outside 0 to 28 returns the English redirect sentence, matching the default
            // in the other message methods.
            default:
                return "You will be redirected to the DANA app to confirm the transaction.";
        }
    }


    @Override
    public final String getEditErrorMessage() {
        // Like the other methods, this depends only on languageIndex, so the same instance always
        // returns the same text for the same language and holds no other state.
        switch (languageIndex) {
            case 0:
                return "Gabim gjat\u00eb modifikimit t\u00eb t\u00eb dh\u00ebnave t\u00eb pages\u00ebs. Provoni s\u00ebrish m\u00eb von\u00eb.";
            case 1:
                // Indexes 1, 11 and 15 and the default share this English error text.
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
            // Out-of-range indexes fall back to English here too, so all three methods behave the
            // same for an unsupported language.
            default:
                return "Error editing payment data. Try again later.";
        }
    }
}
