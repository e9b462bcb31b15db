package app.payment3;

import app.strings.TextFormatter;
import text.MessageFormatter;

/**
 * Supplies every user-facing string for one language, picked once by the index given at
 * construction. Each method switches over indices 0 to 18, and any other value falls to the
 * English default. A new language needs a case in every method; a method that lacks one silently
 * shows English for that index.
 */
public final class LocalizedStrings implements StringSource {
   // Selects the language; indices without a translation fall back to English.
   public final int localeIndex;

   /**
    * The index is not checked. Negative or too-large values are accepted and give English from
    * every method, so a bad index shows up as English text rather than as an error.
    */
   public LocalizedStrings(int localeIndex) {
      this.localeIndex = localeIndex;
   }

   /**
    * Returns the title for the appearance settings. Untranslated indices share the English text.
    */
   @Override
   public final String appearanceTitle() {
      // Indices 0, 1, 3 and 10 return the English text in every method shown here. Index 2 also
      // returns English here and in a few other methods, while most of its other strings differ. A
      // change to the English wording must be copied into each of these cases and into the
      // default, or the languages will drift apart.
      switch (this.localeIndex) {
         case 0:
            return "App appearance";
         case 1:
            return "App appearance";
         case 2:
            return "App appearance";
         case 3:
            return "App appearance";
         case 4:
            return "Wygląd aplikacji";
         case 5:
            return "Aparência do aplicativo";
         case 6:
            return "Aparência da aplicação";
         case 7:
            return "Aspect aplicație";
         case 8:
            return "Внешний вид";
         case 9:
            return "Izgled aplikacije";
         case 10:
            return "App appearance";
         case 11:
            return "Vzhľad aplikácie";
         case 12:
            return "Muuqaalka barnaamijka";
         case 13:
            return "Apariencia de la aplicación";
         case 14:
            return "Appens utseende";
         case 15:
            return "รูปลักษณ์ของแอป";
         case 16:
            return "Uygulama görünümü";
         case 17:
            return "Вигляд додатка";
         case 18:
            return "ایپ کی ظاہری شکل";
         default:
            return "App appearance";
      }
   }

   /**
    * Returns a lowercase fragment that follows other text, as the leading "with" shows. Index 6
    * starts with a capital letter, so callers should not assume every language returns a lowercase
    * fragment.
    */
   @Override
   public final String topUpCodeLabel() {
      switch (this.localeIndex) {
         case 0:
            return "with top-up code";
         case 1:
            return "with top-up code";
         case 2:
            return "med påfyllingskode";
         case 3:
            return "with top-up code";
         case 4:
            return "kodem zasilenia";
         case 5:
            return "com código de recarga";
         case 6:
            return "Com código de recarga";
         case 7:
            return "cu codul de reîncărcare";
         case 8:
            return "по коду пополнения";
         case 9:
            return "sa kôdom dopune";
         case 10:
            return "with top-up code";
         case 11:
            return "dobíjacím kódom";
         case 12:
            return "oo leh Koodhka kor-u-qaadista";
         case 13:
            return "con código de recarga";
         case 14:
            return "med påfyllningskod";
         case 15:
            return "ด้วยรหัสเติมเงิน";
         case 16:
            return "yükleme koduyla";
         case 17:
            return "кодом поповнення";
         case 18:
            return "ٹاپ اپ کوڈ کے ساتھ";
         default:
            return "with top-up code";
      }
   }

   @Override
   public final String confirmationRequired() {
      switch (this.localeIndex) {
         case 0:
            return "Confirmation required";
         case 1:
            return "Confirmation required";
         case 2:
            return "Bekreftelse kreves";
         case 3:
            return "Confirmation required";
         case 4:
            return "Wymagane potwierdzenie";
         case 5:
            return "Necessária confirmação";
         case 6:
            return "Confirmação necessária";
         case 7:
            return "Confirmare necesară";
         case 8:
            return "Требуется подтверждение";
         case 9:
            return "Potrebna je potvrda";
         case 10:
            return "Confirmation required";
         case 11:
            return "Vyžaduje sa potvrdenie";
         case 12:
            return "Xaqiijinta ayaa loo baahan yahay";
         case 13:
            return "Se requiere confirmación";
         case 14:
            return "Bekräftelse krävs";
         case 15:
            return "จำเป็นต้องได้รับการยืนยัน";
         case 16:
            return "Onay gereklidir";
         case 17:
            return "Потрібне підтвердження";
         case 18:
            return "تصدیق درکار ہے";
         default:
            return "Confirmation required";
      }
   }

   @Override
   public final String topUpByCard() {
      switch (this.localeIndex) {
         case 0:
            return "Top up by card";
         case 1:
            return "Top up by card";
         case 2:
            return "Fyll på med kort";
         case 3:
            return "Top up by card";
         case 4:
            return "Zasil kartą";
         case 5:
            return "Recarga com cartão";
         case 6:
            return "Recarregar por cartão";
         case 7:
            return "Reîncărcați cu cardul";
         case 8:
            return "Пополнение картой";
         case 9:
            return "Dopuna karticom";
         case 10:
            return "Top up by card";
         case 11:
            return "Dobitie kartou";
         case 12:
            return "Ku shub kaarka";
         case 13:
            return "Recargar";
         case 14:
            return "Fyll på med kort";
         case 15:
            return "เติมเงินด้วยบัตร";
         case 16:
            return "Kart ile yükleme yap";
         case 17:
            return "Поповнити карткою";
         case 18:
            return "کارڈ سے ٹاپ اپ کریں";
         default:
            return "Top up by card";
      }
   }

   @Override
   public final String all() {
      switch (this.localeIndex) {
         case 0:
            return "All";
         case 1:
            return "All";
         case 2:
            return "Alle";
         case 3:
            return "All";
         case 4:
            return "Wszystkie";
         case 5:
            return "Tudo";
         case 6:
            return "Tudo";
         case 7:
            return "Toate";
         case 8:
            return "Все";
         case 9:
            return "Sve";
         case 10:
            return "All";
         case 11:
            return "Všetko";
         case 12:
            return "Dhamaan";
         case 13:
            return "Todo";
         case 14:
            return "Alla";
         case 15:
            return "ทั้งหมด";
         case 16:
            return "Tümü";
         case 17:
            return "Усе";
         case 18:
            return "تمام";
         default:
            return "All";
      }
   }

   @Override
   public final String fullName() {
      switch (this.localeIndex) {
         case 0:
            return "Full name";
         case 1:
            return "Full name";
         case 2:
            return "Fullt navn";
         case 3:
            return "Full name";
         case 4:
            return "Imię i nazwisko";
         case 5:
            return "Nome completo";
         case 6:
            return "Nome completo";
         case 7:
            return "Nume complet";
         case 8:
            return "Имя и фамилия";
         case 9:
            return "Puno ime";
         case 10:
            return "Full name";
         case 11:
            return "Celé meno";
         case 12:
            return "Magaca oo buuxa";
         case 13:
            return "Nombre completo";
         case 14:
            return "Fullständigt namn";
         case 15:
            return "ชื่อเต็ม";
         case 16:
            return "Ad soyad";
         case 17:
            return "Повне ім’я";
         case 18:
            return "مکمل نام";
         default:
            return "Full name";
      }
   }

   /**
    * Returns one label from a rating scale. Some languages use gendered forms, such as the Polish
    * and Spanish cases, which suggests these labels agree with a noun not shown here. Keep that
    * agreement when rewording.
    */
   @Override
   public final String veryBad() {
      switch (this.localeIndex) {
         case 0:
            return "Very bad";
         case 1:
            return "Very bad";
         case 2:
            return "Svært dårlig";
         case 3:
            return "Very bad";
         case 4:
            return "Bardzo zła";
         case 5:
            return "Muito ruim";
         case 6:
            return "Muito mau";
         case 7:
            return "Foarte slab";
         case 8:
            return "Очень плохо";
         case 9:
            return "Jako loše";
         case 10:
            return "Very bad";
         case 11:
            return "Veľmi zlé";
         case 12:
            return "Aad u xun";
         case 13:
            return "Muy mala";
         case 14:
            return "Väldigt dålig";
         case 15:
            return "แย่มาก";
         case 16:
            return "Çok kötü";
         case 17:
            return "Жахливо";
         case 18:
            return "بہت برا";
         default:
            return "Very bad";
      }
   }

   @Override
   public final String topUpAmount() {
      switch (this.localeIndex) {
         case 0:
            return "Top-up amount";
         case 1:
            return "Top-up amount";
         case 2:
            return "Påfyllingsbeløp";
         case 3:
            return "Top-up amount";
         case 4:
            return "Kwota zasilenia";
         case 5:
            return "Valor da recarga";
         case 6:
            return "Valor de recarga";
         case 7:
            return "Sumă reîncărcare";
         case 8:
            return "Сумма пополнения";
         case 9:
            return "Iznos dopune";
         case 10:
            return "Top-up amount";
         case 11:
            return "Suma dobitia";
         case 12:
            return "Qadarka kor u  kaca";
         case 13:
            return "Importe de la recarga";
         case 14:
            return "Påfyllningsbelopp";
         case 15:
            return "จำนวนเงินที่เติม";
         case 16:
            return "Yükleme tutarı";
         case 17:
            return "Сума поповнення";
         case 18:
            return "ٹاپ اپ کی رقم";
         default:
            return "Top-up amount";
      }
   }

   /**
    * Returns another rating label, and uses the same gendered agreement as veryBad in the Polish
    * and Spanish cases.
    */
   @Override
   public final String good() {
      switch (this.localeIndex) {
         case 0:
            return "Good";
         case 1:
            return "Good";
         case 2:
            return "Bra";
         case 3:
            return "Good";
         case 4:
            return "Dobra";
         case 5:
            return "Bom";
         case 6:
            return "Bom";
         case 7:
            return "Bun";
         case 8:
            return "Хорошо";
         case 9:
            return "Dobro";
         case 10:
            return "Good";
         case 11:
            return "Dobré";
         case 12:
            return "Wacan";
         case 13:
            return "Buena";
         case 14:
            return "Bra";
         case 15:
            return "ดี";
         case 16:
            return "İyi";
         case 17:
            return "Добре";
         case 18:
            return "اچھا";
         default:
            return "Good";
      }
   }

   /**
    * Index 2 returns the English word here, unlike its translated strings in most other methods.
    */
   @Override
   public final String notifications() {
      switch (this.localeIndex) {
         case 0:
            return "Notifications";
         case 1:
            return "Notifications";
         case 2:
            return "Notifications";
         case 3:
            return "Notifications";
         case 4:
            return "Powiadomienia";
         case 5:
            return "Notificações";
         case 6:
            return "Notificações";
         case 7:
            return "Notificări";
         case 8:
            return "Уведомления";
         case 9:
            return "Obaveštenja";
         case 10:
            return "Notifications";
         case 11:
            return "Oznámenia";
         case 12:
            return "Ogeysiisyada";
         case 13:
            return "Notificaciones";
         case 14:
            return "Aviseringar";
         case 15:
            return "การแจ้งเตือน";
         case 16:
            return "Bildirimler";
         case 17:
            return "Сповіщення";
         case 18:
            return "اطلاعات";
         default:
            return "Notifications";
      }
   }

   /**
    * The two arguments are passed in as already-formatted text. Their position in the sentence
    * depends on the language, so each case below sets its own order instead of sharing one
    * template.
    */
   @Override
   public final String walletAddedMessage(String amount, String method) {
      switch (this.localeIndex) {
         case 0:
            // Every English-style case puts the amount first, then the joining text, then the
            // method. The joining text starts with two spaces, and every case in this method keeps
            // them. Trimming one case alone would make that language's spacing differ from the
            // rest.
            return TextFormatter.e(amount, "  added to your Wallet with ", method);
         case 1:
            return TextFormatter.e(amount, "  added to your Wallet with ", method);
         case 2:
            return TextFormatter.e(amount, "  added to your Wallet with ", method);
         case 3:
            return TextFormatter.e(amount, "  added to your Wallet with ", method);
         case 4:
            return TextFormatter.e(amount, "  zostało dodane do Twojego portfela ", method);
         case 5:
            return TextFormatter.e(amount, "  adicionado à sua carteira com ", method);
         case 6:
            return TextFormatter.e(amount, "  adicionado à sua carteira com ", method);
         case 7:
            // Index 7 needs text before the amount as well as after it. It therefore uses the
            // four-part TextFormatter.f call rather than the three-part e used by most languages.
            return TextFormatter.f("Suma de ", amount, "  a fost adăugată în portofelul dvs. prin ", method);
         case 8:
            return TextFormatter.e(amount, "  добавлено в ваш Кошелек с помощью ", method);
         case 9:
            return TextFormatter.e(amount, "  je dodato u vaš novčanik pomoću ", method);
         case 10:
            return TextFormatter.e(amount, "  added to your Wallet with ", method);
         case 11:
            return TextFormatter.e(amount, "  pridané do vašej peňaženky cez ", method);
         case 12:
            return TextFormatter.e(amount, "  lagu daray boorsadaada ", method);
         case 13:
            return TextFormatter.e(amount, "  fue(ron) añadido(s) a tu cartera con ", method);
         case 14:
            return TextFormatter.e(amount, "  har lagts till i din plånbok med ", method);
         case 15:
            return TextFormatter.e(amount, "  เพิ่มลงในกระเป๋าสตางค์ของคุณ ด้วย ", method);
         case 16:
            // Index 16 names the method before the amount, so this call passes method first and
            // amount third. Swapping them back to match the other cases would put the payment
            // method where the sum belongs.
            return MessageFormatter.k(method, " ile Cüzdanınıza ", amount, "  eklendi");
         case 17:
            // Index 17 also opens with text before the amount. It uses the same four-part form as
            // index 7, with the method last.
            return TextFormatter.f("Ваш Гаманець поповнено на ", amount, "  з ", method);
         case 18:
            // Index 18 follows the method-first order of index 16, but its text runs right to
            // left. The single space literal separates the method from the amount. Because this is
            // right-to-left text, the order of the arguments in the call is not the visual order
            // on screen.
            return MessageFormatter.k(method, " ", amount, "  کے ساتھ آپ کے والیٹ میں شامل کر دیا گیا");
         default:
            // The default repeats the English form. This covers any index that has no case of its
            // own.
            return TextFormatter.e(amount, "  added to your Wallet with ", method);
      }
   }

   @Override
   public final String generateNewCode() {
      switch (this.localeIndex) {
         case 0:
            return "Generate a new code";
         case 1:
            return "Generate a new code";
         case 2:
            return "Generer en ny kode";
         case 3:
            return "Generate a new code";
         case 4:
            return "Wygeneruj nowy kod";
         case 5:
            return "Criar um novo código";
         case 6:
            return "Gerar um novo código";
         case 7:
            return "Generați un cod nou";
         case 8:
            return "Сгенерировать новый код";
         case 9:
            return "Generiši novi kod";
         case 10:
            return "Generate a new code";
         case 11:
            return "Vygenerovať nový kód";
         case 12:
            return "Samee kood cusub";
         case 13:
            return "Generar un nuevo código";
         case 14:
            return "Generera ny kod";
         case 15:
            return "สร้างรหัสใหม่";
         case 16:
            return "Yeni kod oluştur";
         case 17:
            return "Створити новий код";
         case 18:
            return "نیا کوڈ بنائیں";
         default:
            return "Generate a new code";
      }
   }

   /**
    * Returns a whole sentence, so most cases end with their own sentence punctuation. Callers
    * should not add more.
    */
   @Override
   public final String payDebtMessage() {
      switch (this.localeIndex) {
         case 0:
            return "Please pay off your debt.";
         case 1:
            return "Please pay off your debt.";
         case 2:
            return "Please pay off your debt.";
         case 3:
            return "Please pay off your debt.";
         case 4:
            return "Spłać swój dług.";
         case 5:
            return "Pague o valor devido.";
         case 6:
            return "Pague a sua dívida.";
         case 7:
            return "Vă rugăm să vă plătiți datoria.";
         case 8:
            return "Пожалуйста, погасите долг.";
         case 9:
            return "Molimo vas da otplatite svoj dug.";
         case 10:
            return "Please pay off your debt.";
         case 11:
            return "Splaťte svoj dlh.";
         case 12:
            return "Fadlan iska bixi deyntaada.";
         case 13:
            return "Paga tu deuda";
         case 14:
            return "Betala din skuld.";
         case 15:
            return "\u0e01\u0e23\u0e38\u0e13\u0e32\u0e0a\u0e4d\u0e32\u0e23\u0e30\u0e2b\u0e19\u0e35\u0e49\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13";
         case 16:
            return "Lütfen borcunuzu ödeyin.";
         case 17:
            return "Погасіть заборгованість.";
         case 18:
            return "براہ کرم قرض کی رقم ادا کریں۔";
         default:
            return "Please pay off your debt.";
      }
   }

}
