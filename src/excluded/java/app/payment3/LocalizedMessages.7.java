package app.payment3;

// Localized UI strings, selected by language index.
public final class LocalizedMessages implements StringSource {
  /**
   * Index into the language table used by every method here: 0 through 28 each pick a fixed
   * translation, and any other value, including a negative one, falls through to the English
   * default.
   */
  public final int languageIndex;

  /**
   * Each case in every method below must keep the same index-to-language mapping, since one
   * languageIndex selects the string for all of them; adding a language means adding the same case
   * number to every switch.
   */
  @Override public final String soonDeleted() {
    switch (languageIndex) {
      case 0: return "Së shpejti, profili juaj do të fshihet nga të gjitha aplikacionet e lidhura me sistemin";
      // Indices 1, 11 and 15 return the same English text as the default branch here, so these
      // three cases and any out-of-range index give identical output.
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
      // Written as Unicode escapes rather than literal characters; the escaped form must be kept
      // intact, because changing a single code point alters the displayed text.
      case 24: return "\u1780\u1798\u17d2\u179a\u1784\u1796\u17d0\u178f\u17cc\u1798\u17b6\u1793\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780\u1793\u17b9\u1784\u178f\u17d2\u179a\u17bc\u179c\u1794\u17b6\u1793\u179b\u17bb\u1794\u1785\u17c1\u1789\u1796\u17b8\u1780\u1798\u17d2\u1798\u179c\u17b7\u1792\u17b8\u1791\u17b6\u17c6\u1784\u17a2\u179f\u17cb\u178a\u17c2\u179b\u1794\u17b6\u1793\u1797\u17d2\u1787\u17b6\u1794\u17cb\u1791\u17c5\u1794\u17d2\u179a\u1796\u17d0\u1793\u17d2\u1792\u1780\u17d2\u1793\u17bb\u1784\u1796\u17c1\u179b\u1786\u17b6\u1794\u17cb\u17d7\u1793\u17c1\u17c7";
      case 25: return "Umwirondoro wawe urasibwa vuba kuri porogaramu zose zahujwe kuri sisitemu";
      case 26: return "곧 귀하의 프로필이 시스템에 연결된 모든 앱에서 삭제될 예정입니다";
      case 27: return "Jūsu profils drīz tiks noņemts no visām lietojumprogrammām, kas saistītas ar sistēmu";
      case 28: return "Netrukus jūsų profilis bus panaikintas iš visų prie sistemos prijungtų programų";
      // Reached for any index outside 0 to 28, so a missing or unknown language still gets a
      // non-null English message.
      default: return "Your profile soon will be deleted from all the apps, connected to the system";
    }
  }

  /**
   * Follows the same index mapping as soonDeleted; the default again returns the English text used
   * for indices 1, 11 and 15.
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
   * The default returns the same text as indices 1, 11 and 15, so an unsupported index never
   * yields null.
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
   * Same mapping and English fallback as the other methods; no index produces an empty or null
   * label.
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
   * Here indices 1 and 15 do not return the English label that cases 11 and the default return, so
   * the cases that return English differ from the other methods; check this mapping against the
   * others before relying on index 1 or 15 showing English text.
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
      // Unknown indices get the same label as index 11.
      default: return "Card";
    }
  }
}
