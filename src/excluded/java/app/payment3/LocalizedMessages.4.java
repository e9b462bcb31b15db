package app.payment3;

import app.strings.TextFormatter;

/**
 * Localized texts for simple parameter-free or one-parameter messages,
 * selected by the language index.
 */
public final class LocalizedMessages implements StringSource {

  /**
   * Selects the text in every method below: 0 to 28 each pick one translation, and any other
   * value, including a negative one, falls through to the English default. Adding a language means
   * adding the same new case to every method, or that method silently shows English for it.
   */
  public final int languageIndex;

  @Override
  public final String lightModeLabel() {
    // Indexes 1, 4, 11 and 15 all return the same English text as the default here, so an index
    // with no translation of its own still yields a readable label.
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
    // Reached for any index outside 0 to 28; the method never returns null.
    default: return "Light mode"; // Fallback to English
    }
  }

  @Override
  public final String amountLabel(final String amount) {
    switch (languageIndex) {
    // Each case builds a new string from a fixed prefix plus the given amount; no case reads or
    // checks the amount itself.
    case 0: return TextFormatter.concat("Shuma, ", amount);
    case 1: return TextFormatter.concat("Amount, ", amount);
    case 2: return TextFormatter.concat("\u0627\u0644\u0645\u0628\u0644\u063a\u060c ", amount);
    case 3: return TextFormatter.concat("\u0421\u0443\u043c\u0430, ", amount);
    // This prefix ends in a comma with no following space, unlike most other cases, so the amount
    // follows the comma directly.
    case 4: return TextFormatter.concat("\u1015\u1019\u102c\u100f,", amount);
    // Indexes 5, 6 and 23 use a full-width separator with no trailing space instead of ", ", so
    // the amount follows it directly.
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
    // Uses the same English prefix as indexes 1, 11 and 15, so out-of-range indexes format the
    // amount the same way those do.
    default: return TextFormatter.concat("Amount, ", amount); // Fallback to English
    }
  }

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
    // Same English sentence as indexes 1, 11 and 15; changing the wording means changing it in all
    // four places.
    default: return "Transaction failed. Please choose another card or payment type, or contact support."; // Fallback to English
    }
  }

  @Override
  public final String noNotificationsMessage() {
    switch (languageIndex) {
    case 0: return "Nuk ka ende njoftime. Le t\u00eb q\u00ebndrojm\u00eb n\u00eb kontakt!";
    // The apostrophe is the typographic right single quote, not an ASCII apostrophe; the English
    // cases and the default all use it.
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
    // The space before the exclamation mark is a no-break space so the mark cannot wrap onto its
    // own line, following French punctuation spacing.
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
    // The zero-width spaces mark word-break points, since this script writes words without spaces;
    // removing them changes where a long line may wrap.
    case 24: return "\u1798\u17b7\u1793\u1798\u17b6\u1793\u1780\u17b6\u179a\u1787\u17bc\u1793\u178a\u17c6\u178e\u17b9\u1784\u1793\u17c5\u17a1\u17be\u1799\u1791\u17c1\u17d4 \u179f\u17bc\u1798\u179a\u1780\u17d2\u179f\u17b6\u200b\u1780\u17b6\u179a\u200b\u1791\u17c6\u1793\u17b6\u1780\u17cb\u200b\u1791\u17c6\u1793\u1784!";
    case 25: return "Nta mamenyesha araboneka. Reka dukomeze duhane amakuru!";
    case 26: return "\uc544\uc9c1 \uc54c\ub9bc\uc774 \uc5c6\uc2b5\ub2c8\ub2e4. \uacc4\uc18d \uc5f0\ub77d\uc744 \uc720\uc9c0\ud574\uc694!";
    case 27: return "Pazi\u0146ojumu v\u0113l nav. Sazin\u0101simies!";
    case 28: return "Prane\u0161im\u0173 dar n\u0117ra. Palaikykime ry\u0161\u012f!";
    // Same English text as indexes 1, 11 and 15, so an out-of-range index shows the same message
    // as those.
    default: return "No notifications yet. Let\u2019s keep in touch!"; // Fallback to English
    }
  }

}
