package app.payment3;

import text.MessageFormatter;
import text.StringConcat;

/**
 * Chooses every user-visible string for the payment screens by languageIndex alone. Each method
 * switches on indices 0 to 28, and any other value, including a negative one, falls through to the
 * default branch, so an unknown index yields the English text rather than an error or null.
 */
public final class LocalizedMessages implements StringSource {
    // Index of the language whose text is returned
    public final int languageIndex;

    @Override
    public final String formatAddedToWallet(String amount, String method) {
        // Word order differs by language, so the argument positions differ per case. Most cases
        // put amount first and method last, some put a fixed phrase before amount, and case 26
        // puts method before amount. Changing the argument order of one case changes only that
        // language's sentence.
        switch (languageIndex) {
            // Most cases start the middle piece with two spaces right after amount, so the output
            // has a double space between amount and the phrase. Whatever amount ends with is
            // followed directly by these spaces.
            case 0: return StringConcat.concat3(amount, "  u shtuan n\u00eb portofolin tuaj me ", method);
            case 1: return StringConcat.concat3(amount, "  added to your Wallet with ", method);
            // Here the fixed phrase comes before amount, so concat4 takes four pieces: text,
            // amount, text, method.
            case 2: return StringConcat.concat4("\u062a\u0645\u062a \u0625\u0636\u0627\u0641\u0629 ", amount, "  \u0625\u0644\u0649 \u0645\u062d\u0641\u0638\u062a\u0643 \u0639\u0646 \u0637\u0631\u064a\u0642 ", method);
            case 3: return StringConcat.concat3(amount, "  \u0434\u043e\u0431\u0430\u0432\u0435\u043d\u0438 \u043a\u044a\u043c \u0432\u0430\u0448\u0438\u044f \u041f\u043e\u0440\u0442\u0444\u0435\u0439\u043b \u0441 ", method);
            // Cases that need text after the last argument use MessageFormatter.join4 with four
            // pieces instead of StringConcat, because the sentence ends with a fixed phrase after
            // method.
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
            // The gap after amount uses a no-break space followed by a plain space, unlike the two
            // plain spaces in most other cases. Replacing it with a normal space changes where the
            // line can wrap between amount and the following word.
            case 14: return StringConcat.concat4("Montant de ", amount, "\u00a0 ajout\u00e9 \u00e0 votre portefeuille via ", method);
            case 15: return StringConcat.concat3(amount, "  added to your Wallet with ", method);
            case 16: return StringConcat.concat3(amount, "  Ihrer Wallet hinzugef\u00fcgt mit ", method);
            case 17: return StringConcat.concat3(amount, "  \u03c0\u03c1\u03bf\u03c3\u03c4\u03ad\u03b8\u03b7\u03ba\u03b1\u03bd \u03c3\u03c4\u03bf \u03c0\u03bf\u03c1\u03c4\u03bf\u03c6\u03cc\u03bb\u03b9 \u03c3\u03b1\u03c2 \u03bc\u03ad\u03c3\u03c9 ", method);
            case 18: return StringConcat.concat3(amount, "  \u05e0\u05d5\u05e1\u05e4\u05d5 \u05dc\u05d0\u05e8\u05e0\u05e7 \u05e9\u05dc\u05db\u05dd \u05d1\u05d0\u05de\u05e6\u05e2\u05d5\u05ea ", method);
            case 19: return StringConcat.concat3(amount, "  \u00f6sszeget adtunk a p\u00e9nzt\u00e1rc\u00e1dhoz a k\u00f6vetkez\u0151 fizet\u00e9si m\u00f3ddal: ", method);
            case 20: return StringConcat.concat3(amount, "  var b\u00e6tt vi\u00f0 veski\u00f0 \u00feitt me\u00f0 ", method);
            case 21: return StringConcat.concat3(amount, "  telah ditambahkan ke Dompet Anda dengan ", method);
            case 22: return StringConcat.concat3(amount, "  aggiunti al tuo Portafoglio con ", method);
            // This case puts no space around amount or method, so the pieces run together in the
            // output.
            case 23: return MessageFormatter.join4(amount, "\u304c", method, "\u3067\u3042\u306a\u305f\u306e\u30a6\u30a9\u30ec\u30c3\u30c8\u306b\u8ffd\u52a0\u3055\u308c\u307e\u3057\u305f\u3002");
            case 24: return StringConcat.concat3(amount, "  \u1794\u17b6\u1793\u1794\u1789\u17d2\u1785\u17bc\u179b\u1791\u17c5\u1780\u17b6\u1794\u17bc\u1794\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780 ", method);
            case 25: return StringConcat.concat3(amount, "  yongerewe ku Ikofi yawe hakoreshejwe ", method);
            // This case is the only one that passes method first and amount second. Swapping the
            // arguments here to match the other cases would put the payment method where the
            // amount belongs in the sentence.
            case 26: return MessageFormatter.join4(method, "(\uc73c)\ub85c ", amount, " \uc774(\uac00) \uc9c0\uac11\uc5d0 \ucd94\uac00\ub410\uc5b4");
            case 27: return StringConcat.concat3(amount, "  pievienots j\u016bsu makam ar ", method);
            case 28: return StringConcat.concat3(amount, "  papildyta j\u016bs\u0173 pinigin\u0117 naudojant ", method);
            // Reached for any index outside 0 to 28. This text matches cases 1, 11 and 15, so
            // adding a language means adding a case here and in every other method of this class,
            // or that language silently gets English.
            default: return StringConcat.concat3(amount, "  added to your Wallet with ", method);
        }
    }

    /**
     * Returns a fixed label with no arguments. The default repeats the English text of cases 1, 11
     * and 15.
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
            // This label ends with a full stop, unlike the other labels in this method.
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

    /**
     * Returns a fixed sentence with no arguments. Most entries end with a full stop, but case 12
     * does not.
     */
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
     * Returns a label that contains the app name DANA in every language, including the default. A
     * name change has to be made in all 30 strings.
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

    /**
     * Builds a top-up prompt around method. Most cases put a prefix before method, so method ends
     * the string.
     */
    @Override
    public final String formatTopUp(String method) {
        switch (languageIndex) {
            case 0: return StringConcat.concat2("Rimbush me ", method);
            case 1: return StringConcat.concat2("Top up with ", method);
            case 2: return StringConcat.concat2("\u062a\u0639\u0628\u0626\u0629 \u0627\u0644\u0631\u0635\u064a\u062f \u0628\u0627\u0633\u062a\u062e\u062f\u0627\u0645 ", method);
            case 3: return StringConcat.concat2("\u0414\u043e\u043f\u044a\u043b\u043d\u0435\u0442\u0435 \u0441 ", method);
            case 4: return StringConcat.concat2("\u1004\u103d\u1031\u1016\u103c\u100a\u1037\u103a\u1015\u102b ", method);
            // These languages need text after method, so join3 wraps it between two fixed pieces
            // instead of using concat2.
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
            // join3 is used here for the same reason: method sits between a prefix and a suffix.
            case 19: return MessageFormatter.join3("Felt\u00f6lt\u00e9s ", method, " \u00fatj\u00e1n");
            case 20: return StringConcat.concat2("Fylla \u00e1 me\u00f0 ", method);
            case 21: return StringConcat.concat2("Isi ulang dengan ", method);
            case 22: return StringConcat.concat2("Ricarica con ", method);
            // Unlike the other concat2 calls in this method, this fixed phrase is put before
            // method, although it ends the sentence with a full stop. The output therefore shows
            // the full stop ahead of method.
            case 23: return StringConcat.concat2("\u3067\u88dc\u5145\u3059\u308b\u3002", method);
            case 24: return StringConcat.concat2("\u1794\u1789\u17d2\u1785\u17bc\u179b\u1794\u17d2\u179a\u17b6\u1780\u17cb\u178a\u17c4\u1799\u1794\u17d2\u179a\u17be ", method);
            case 25: return StringConcat.concat2("Ongeraho amafaranga ukoresheje ", method);
            // The fixed sentence, full stop included, comes before method, so method follows after
            // a space.
            case 26: return StringConcat.concat2("\ub2e4\uc74c \ud56d\ubaa9\uc73c\ub85c \ucda9\uc804\ud558\uc138\uc694. ", method);
            case 27: return StringConcat.concat2("Papildiniet ar ", method);
            case 28: return StringConcat.concat2("Papildyti naudojant ", method);
            default: return StringConcat.concat2("Top up with ", method);
        }
    }

    /**
     * Puts amount at the end of a fixed lead-in in every case. amount is inserted as given and is
     * not formatted here.
     */
    @Override
    public final String formatMaxTopUpAmount(String amount) {
        switch (languageIndex) {
            case 0: return StringConcat.concat2("Shuma maksimale e rimbushjes \u00ebsht\u00eb ", amount);
            case 1: return StringConcat.concat2("Maximum top-up amount is ", amount);
            case 2: return StringConcat.concat2("\u0623\u0642\u0635\u0649 \u0645\u0628\u0644\u063a \u0644\u062a\u0639\u0628\u0626\u0629 \u0627\u0644\u0631\u0635\u064a\u062f \u0647\u0648 ", amount);
            case 3: return StringConcat.concat2("\u041c\u0430\u043a\u0441\u0438\u043c\u0430\u043b\u043d\u0430\u0442\u0430 \u0441\u0443\u043c\u0430 \u0437\u0430 \u0434\u043e\u043f\u043b\u0430\u0449\u0430\u043d\u0435 \u0435 ", amount);
            // This index returns the English sentence here, while the other methods give it its
            // own text.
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
            // This lead-in has no trailing space, so amount follows the last character directly.
            case 23: return StringConcat.concat2("\u4e0a\u4e57\u305b\u9650\u5ea6\u984d", amount);
            case 24: return StringConcat.concat2("\u1785\u17c6\u1793\u17bd\u1793\u1791\u17b9\u1780\u1794\u17d2\u179a\u17b6\u1780\u17cb\u1794\u1789\u17d2\u1785\u17bc\u179b\u17a2\u178f\u17b7\u1794\u179a\u1798\u17b6\u17d6 ", amount);
            case 25: return StringConcat.concat2("Umubare munini ntarengwa wo kongeraho amafaranga ni ", amount);
            // The lead-in ends with a full stop and a space, so amount appears as a separate
            // sentence after it.
            case 26: return StringConcat.concat2("\ucd5c\ub300 \ucda9\uc804 \uae08\uc561\uc740 \ub2e4\uc74c\uacfc \uac19\uc2b5\ub2c8\ub2e4. ", amount);
            case 27: return StringConcat.concat2("Maksim\u0101l\u0101 papildin\u0101\u0161anas summa ", amount);
            // A dash, with a space after it, separates the lead-in from amount instead of a verb.
            case 28: return StringConcat.concat2("Did\u017eiausia papildymo suma \u2013 ", amount);
            default: return StringConcat.concat2("Maximum top-up amount is ", amount);
        }
    }
}
