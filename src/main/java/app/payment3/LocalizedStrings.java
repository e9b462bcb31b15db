/*
 * Returns fixed user-facing text for payment, top-up, wallet, order, consent and settings screens
 * in one of nineteen numbered translations, chosen by the int localeIndex passed to the
 * constructor. Most methods switch on that index over cases 0 to 18 and answer any other value,
 * negatives included, from a default branch. Six methods instead read a static array through
 * labelFor, which bounds-checks the index and falls back to element 0. Methods taking a String
 * splice it into the text, some with plain + and some through TextFormatter, MessageFormatter or
 * TextConcat helpers. Nothing changes after construction, so the methods need no call order.
 */
package app.payment3;


import app.localization.AppStrings;
import app.strings.TextFormatter;
import text.MessageFormatter;
import util.TextConcat;

/**
 * Each translation lives in two kinds of places: a numbered case in every switch method, and a
 * position in every static array. Adding a language means adding the same case number to every
 * switch and an entry at that position in every array. An index missing from a switch silently
 * gets that method's default branch. An index past the end of an array silently gets element 0.
 * Neither mismatch produces a compile error or an exception.
 */
public final class LocalizedStrings implements StringSource, AppStrings {
   // Selects the language; indices without a translation fall back to English.
   public final int localeIndex;

   /**
    * Stores the index exactly as given, with no validation. For example, new LocalizedStrings(25)
    * is accepted. On that instance every switch method takes its default branch, and the six
    * array-backed methods return element 0 of their table. new LocalizedStrings(-1) behaves the
    * same way, because no case label is negative and labelFor rejects indices below 0.
    */
   public LocalizedStrings(int localeIndex) {
      this.localeIndex = localeIndex;
   }

   /**
    * Indices 0, 1, 2, 3 and 10 return the same literal as the default branch. So localeIndex 2 and
    * localeIndex 99 both yield the English title. Only 4 to 9 and 11 to 18 select wording of their
    * own. To change the English title consistently, edit all six returns: the five cases and the
    * default.
    */
   @Override
   public final String appearanceTitle() {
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
         // Reached for any index outside 0 to 18, including negative values. Because this text
         // equals the one returned for index 0, an unknown index is indistinguishable from index 0
         // in this method.
         default:
            return "App appearance";
      }
   }

   /**
    * Indices 0, 1, 3 and 10 share default's English phrase, while index 2 has its own text here
    * even though other methods give index 2 English. Three methods have near-identical names and
    * different wording for the same index: this one, getTopUpCodeLabel and topUpCodeLabel2. At
    * index 0 they return "with top-up code", "Your top-up code" and "Top-up code" respectively.
    * Pick among them by the text needed, not by the name.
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

   /**
    * Constant text, with no argument to splice in. Indices 0, 1, 3 and 10 fall on the English
    * literal that default also returns. Changing the English wording therefore means editing five
    * returns, the four cases plus default, to keep them in step. Index 2 returns its own
    * translation here.
    */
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

   /**
    * Cases 2 and 14 return identical literals, as do 0, 1, 3, 10 and default. The switch keeps
    * each case separate rather than stacking labels. An edit to one member of a matching pair does
    * not change the other, so both must be edited if they are meant to stay equal.
    */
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

   /**
    * Cases 5 and 6 return the same word, and 0, 1, 3 and 10 share default's English literal.
    * Example: localeIndex 6 reaches case 6 and returns exactly what localeIndex 5 returns. Every
    * other index from 4 to 18 has a distinct word.
    */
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

   /**
    * Returns the label for a person's whole name. getNameLabel and getSurnameLabel return separate
    * labels for the parts. Indices 0, 1, 3 and 10 match default, and cases 5 and 6 share a
    * literal. The three methods have independent switches, so editing one language here does not
    * touch the other two.
    */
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
    * The English texts of veryBad, getBadLabel, getAcceptableLabel, good and perfectLabel run from
    * "Very bad" up to "Perfect". Each step is kept in its own method with its own switch, with no
    * shared table tying them together. Here indices 0, 1, 3 and 10 match default. Every case from
    * 4 to 9 and 11 to 18 returns its own word.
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

   /**
    * Constant heading with no amount parameter. formatAmountLabel is the method in this class that
    * joins a value onto a localized prefix. Indices 0, 1, 3 and 10 share default's English text.
    * Index 2 and the rest from 4 to 18 have their own.
    */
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
    * Cases 2 and 14 share one literal, and 5 and 6 share another. 0, 1, 3 and 10 return default's
    * English word. Example: localeIndex 14 returns exactly the string localeIndex 2 returns,
    * though the two cases are written separately.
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
    * For every case and for default, this returns exactly the literal that notificationsTitle
    * returns for the same index. The two switches are written independently. A wording change in
    * one must be copied to the other, or the two methods will start to disagree for that index.
    * Indices 0 to 3 and 10 give English.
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
    * Builds a sentence around amount and method. Most cases call TextFormatter.e with three
    * arguments: amount, a literal that begins with two spaces, and method. Cases 7 and 17 call
    * TextFormatter.f with four arguments, placing a literal before amount. Cases 16 and 18 call
    * MessageFormatter.k with method first and amount third. Indices 0 to 3 and 10 return the same
    * English call as default. Cases 5 and 6 also match each other.
    */
   @Override
   public final String walletAddedMessage(String amount, String method) {
      switch (this.localeIndex) {
         case 0:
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
            // Passes method before amount, unlike the amount-first calls in most other cases.
            // Swapping the two arguments would put each value in the other's slot of this
            // sentence.
            return MessageFormatter.k(method, " ile Cüzdanınıza ", amount, "  eklendi");
         case 17:
            return TextFormatter.f("Ваш Гаманець поповнено на ", amount, "  з ", method);
         case 18:
            return MessageFormatter.k(method, " ", amount, "  کے ساتھ آپ کے والیٹ میں شامل کر دیا گیا");
         default:
            return TextFormatter.e(amount, "  added to your Wallet with ", method);
      }
   }

   /**
    * Constant action label. Indices 0, 1, 3 and 10 share default's English text. Every case from 4
    * to 9 and 11 to 18 returns a distinct string. codeExpiredMessage's English text tells the user
    * to generate a new code, which matches this label's wording.
    */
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
    * Indices 0, 1, 2, 3 and 10 return the English sentence that default returns. The remaining
    * cases each have their own literal. Example: localeIndex 2 yields English here, although
    * several other methods give index 2 its own wording.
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
            // This literal is written entirely as Unicode escape sequences. The compiler converts
            // them to characters before parsing, so at run time it is an ordinary string like its
            // neighbours. Any edit must keep every sequence well formed, or the file will not
            // compile.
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


    /**
     * A switch expression with arrow arms. Java requires it to be exhaustive, and for an int
     * selector that means the default arm cannot be removed. Every arm passes its literal first
     * and value second to TextFormatter.withPrefix. Indices 0, 1, 3 and 10 share default's English
     * prefix, and 5 and 6 share another.
     */
    @Override
    public String getActualBalanceLabel(String value) {
        return switch (localeIndex) {
            case 0 -> TextFormatter.withPrefix("Actual balance: ", value);
            case 1 -> TextFormatter.withPrefix("Actual balance: ", value);
            case 2 -> TextFormatter.withPrefix("Faktisk saldo: ", value);
            case 3 -> TextFormatter.withPrefix("Actual balance: ", value);
            case 4 -> TextFormatter.withPrefix("Faktyczne saldo: ", value);
            case 5 -> TextFormatter.withPrefix("Saldo atual: ", value);
            case 6 -> TextFormatter.withPrefix("Saldo atual: ", value);
            case 7 -> TextFormatter.withPrefix("Sold real: ", value);
            case 8 -> TextFormatter.withPrefix("Фактический баланс: ", value);
            case 9 -> TextFormatter.withPrefix("Stvarni saldo: ", value);
            case 10 -> TextFormatter.withPrefix("Actual balance: ", value);
            case 11 -> TextFormatter.withPrefix("Aktuálny zostatok: ", value);
            case 12 -> TextFormatter.withPrefix("Dheelitirka dhabta ah: ", value);
            case 13 -> TextFormatter.withPrefix("Saldo actual ", value);
            case 14 -> TextFormatter.withPrefix("Faktiskt saldo: ", value);
            case 15 -> TextFormatter.withPrefix("ยอดเงินจริง: ", value);
            case 16 -> TextFormatter.withPrefix("Geçerli bakiye: ", value);
            case 17 -> TextFormatter.withPrefix("Фактичний баланс: ", value);
            case 18 -> TextFormatter.withPrefix("اصل بیلنس: ", value);
            default -> TextFormatter.withPrefix("Actual balance: ", value);
        };
    }

    /**
     * Every arm except 18 calls TextFormatter.withPrefix with the literal before value. Indices 0,
     * 1, 3 and 10 match default. Unlike the other arms, arm 18 has text both before and after the
     * amount.
     */
    @Override
    public String getMaxTopUpMessage(String value) {
        return switch (localeIndex) {
            case 0 -> TextFormatter.withPrefix("Maximum top-up amount is ", value);
            case 1 -> TextFormatter.withPrefix("Maximum top-up amount is ", value);
            case 2 -> TextFormatter.withPrefix("Maksimalt påfyllingsbeløp er ", value);
            case 3 -> TextFormatter.withPrefix("Maximum top-up amount is ", value);
            case 4 -> TextFormatter.withPrefix("Maksymalna kwota doładowania to ", value);
            case 5 -> TextFormatter.withPrefix("O valor máximo de recarrega é ", value);
            case 6 -> TextFormatter.withPrefix("A quantia máxima para recarregar o crédito é ", value);
            case 7 -> TextFormatter.withPrefix("Suma maximă de reîncărcare este ", value);
            case 8 -> TextFormatter.withPrefix("Максимальная сумма пополнения ", value);
            case 9 -> TextFormatter.withPrefix("Maksimalni iznos za dopunu je ", value);
            case 10 -> TextFormatter.withPrefix("Maximum top-up amount is ", value);
            case 11 -> TextFormatter.withPrefix("Maximálna dobíjacia suma je ", value);
            case 12 -> TextFormatter.withPrefix("Xaddiga ugu-sarreeya waa ", value);
            case 13 -> TextFormatter.withPrefix("El monto de recarga máximo es de ", value);
            case 14 -> TextFormatter.withPrefix("Maximalt påfyllningsbelopp är ", value);
            case 15 -> TextFormatter.withPrefix("จำนวนการเติมเงินสูงสุดคือ ", value);
            case 16 -> TextFormatter.withPrefix("Maksimum yükleme miktarı şudur: ", value);
            case 17 -> TextFormatter.withPrefix("Максимальна сума поповнення: ", value);
            // Places value between two literals through MessageFormatter.concat, because this
            // translation continues after the amount. A two-argument prefix call like the other
            // arms would drop the trailing text.
            case 18 -> MessageFormatter.concat("ٹاپ اپ کی زیادہ سے زیادہ رقم ", value, " ہے");
            default -> TextFormatter.withPrefix("Maximum top-up amount is ", value);
        };
    }

    /**
     * Arms 16 and 18 use TextFormatter.withSuffix with value first and the literal second. Every
     * other arm uses withPrefix with the literal first. Arms 2 and 14 share a literal, 5 and 6
     * share another, and 0, 1, 3 and 10 share default's English prefix.
     */
    @Override
    public String getTopUpLabel(String value) {
        return switch (localeIndex) {
            case 0 -> TextFormatter.withPrefix("Top up with ", value);
            case 1 -> TextFormatter.withPrefix("Top up with ", value);
            case 2 -> TextFormatter.withPrefix("Fyll på med ", value);
            case 3 -> TextFormatter.withPrefix("Top up with ", value);
            case 4 -> TextFormatter.withPrefix("Doładuj za pomocą ", value);
            case 5 -> TextFormatter.withPrefix("Recarregar com ", value);
            case 6 -> TextFormatter.withPrefix("Recarregar com ", value);
            case 7 -> TextFormatter.withPrefix("Reîncărcați cu ", value);
            case 8 -> TextFormatter.withPrefix("Пополнить с ", value);
            case 9 -> TextFormatter.withPrefix("Dopunite se pomoću ", value);
            case 10 -> TextFormatter.withPrefix("Top up with ", value);
            case 11 -> TextFormatter.withPrefix("Doplniť cez ", value);
            case 12 -> TextFormatter.withPrefix("Kordhi ", value);
            case 13 -> TextFormatter.withPrefix("Recargar cuenta con ", value);
            case 14 -> TextFormatter.withPrefix("Fyll på med ", value);
            case 15 -> TextFormatter.withPrefix("เติมเงินด้วย ", value);
            case 16 -> TextFormatter.withSuffix(value, " ile yükleme yapın");
            case 17 -> TextFormatter.withPrefix("Поповнити за допомогою ", value);
            case 18 -> TextFormatter.withSuffix(value, " کے ساتھ ٹاپ اپ کریں");
            default -> TextFormatter.withPrefix("Top up with ", value);
        };
    }

    /**
     * Each arm keeps the literal first and value second in its withPrefix call. Arms 0, 1, 3 and
     * 10 match default. Arm 8 mixes a typed letter with Unicode escape sequences in one literal,
     * which the compiler joins into a single string.
     */
    @Override
    public String getWithCardLabel(String value) {
        return switch (localeIndex) {
            case 0 -> TextFormatter.withPrefix("with card: ", value);
            case 1 -> TextFormatter.withPrefix("with card: ", value);
            case 2 -> TextFormatter.withPrefix("fra kort: ", value);
            case 3 -> TextFormatter.withPrefix("with card: ", value);
            case 4 -> TextFormatter.withPrefix("kartą: ", value);
            case 5 -> TextFormatter.withPrefix("com o cartão: ", value);
            case 6 -> TextFormatter.withPrefix("com cartão: ", value);
            case 7 -> TextFormatter.withPrefix("de pe cardul: ", value);
            case 8 -> TextFormatter.withPrefix("c \u043a\u0430\u0440\u0442\u044b: ", value);
            case 9 -> TextFormatter.withPrefix("karticom: ", value);
            case 10 -> TextFormatter.withPrefix("with card: ", value);
            case 11 -> TextFormatter.withPrefix("kartou: ", value);
            case 12 -> TextFormatter.withPrefix("kaarka: ", value);
            case 13 -> TextFormatter.withPrefix("con tarjeta ", value);
            case 14 -> TextFormatter.withPrefix("med kort: ", value);
            case 15 -> TextFormatter.withPrefix("ด้วยบัตร: ", value);
            case 16 -> TextFormatter.withPrefix("kart ile: ", value);
            case 17 -> TextFormatter.withPrefix("з картки: ", value);
            case 18 -> TextFormatter.withPrefix("کارڈ سے: ", value);
            default -> TextFormatter.withPrefix("with card: ", value);
        };
    }

    /**
     * Constant label for the given-name field; it is a different string from fullName's. Arm 17 is
     * written as Unicode escape sequences. Arms 0, 1, 3 and 10 return default's English word, and
     * 5 and 6 share a literal.
     */
    @Override
    public String getNameLabel() {
        return switch (localeIndex) {
            case 0 -> "Name";
            case 1 -> "Name";
            case 2 -> "Navn";
            case 3 -> "Name";
            case 4 -> "Imię";
            case 5 -> "Nome";
            case 6 -> "Nome";
            case 7 -> "Prenume";
            case 8 -> "Имя";
            case 9 -> "Ime";
            case 10 -> "Name";
            case 11 -> "Meno";
            case 12 -> "Magaca";
            case 13 -> "Nombre";
            case 14 -> "Namn";
            case 15 -> "ชื่อ";
            case 16 -> "Adı";
            case 17 -> "\u0406\u043c\u2019\u044f";
            case 18 -> "نام";
            default -> "Name";
        };
    }

    /**
     * Constant button-style label. Indices 0 to 3 and 10 equal default. Its sibling
     * getOpenGoPayAppLabel gives index 2 its own text where this method returns English. So the
     * set of indices that fall back to English differs between two otherwise parallel methods.
     */
    @Override
    public String getOpenDanaAppLabel() {
        return switch (localeIndex) {
            case 0 -> "Open DANA app";
            case 1 -> "Open DANA app";
            case 2 -> "Open DANA app";
            case 3 -> "Open DANA app";
            case 4 -> "Otwórz aplikację DANA";
            case 5 -> "Abrir o aplicativo DANA";
            case 6 -> "Abrir a aplicação DANA";
            case 7 -> "Deschideți aplicația DANA";
            case 8 -> "Открыть приложение DANA";
            case 9 -> "Otvori DANA aplikaciju";
            case 10 -> "Open DANA app";
            case 11 -> "Otvoriť aplikáciu DANA";
            case 12 -> "Fur barnaamijka  DANA";
            case 13 -> "Abrir la aplicación DANA";
            case 14 -> "Öppna DANA-appen";
            case 15 -> "เปิดแอป DANA";
            case 16 -> "DANA uygulamasını aç";
            case 17 -> "Відкрити додаток DANA";
            case 18 -> "DANA ایپ کھولیں";
            default -> "Open DANA app";
        };
    }

    /**
     * Same shape as getOpenDanaAppLabel, with a different app name in every literal. English is
     * returned for 0, 1, 3 and 10 and for any unmatched index. Index 2 has its own text here.
     */
    @Override
    public String getOpenGoPayAppLabel() {
        return switch (localeIndex) {
            case 0 -> "Open GoPay app";
            case 1 -> "Open GoPay app";
            case 2 -> "ÅpneGoPay-appen";
            case 3 -> "Open GoPay app";
            case 4 -> "Otwórz aplikację GoPay";
            case 5 -> "Abrir o aplicativo GoPay";
            case 6 -> "Abrir a aplicação GoPay";
            case 7 -> "Deschideți aplicația GoPay";
            case 8 -> "Открыть приложение GoPay";
            case 9 -> "Otvori aplikaciju GoPay";
            case 10 -> "Open GoPay app";
            case 11 -> "Otvoriť aplikáciu GoPay";
            case 12 -> "Fur barnaamijka  GoPay";
            case 13 -> "Abrir la aplicación GoPay";
            case 14 -> "Öppna GoPay-appen";
            case 15 -> "เปิดแอป GoPay";
            case 16 -> "GoPay uygulamasını aç";
            case 17 -> "Відкрити додаток GoPay";
            case 18 -> "GoPay ایپ کو کھولیں";
            default -> "Open GoPay app";
        };
    }

    /**
     * goPayNotInstalledMessage repeats this structure with another app name. Neither method takes
     * the app name as a parameter, so supporting a further app means adding a new method rather
     * than passing a new argument. English for 0 to 3 and 10.
     */
    @Override
    public String getAppNotInstalledMessage() {
        return switch (localeIndex) {
            case 0 -> "If the DANA app is not installed on your phone, you will be redirected to the app store.";
            case 1 -> "If the DANA app is not installed on your phone, you will be redirected to the app store.";
            case 2 -> "If the DANA app is not installed on your phone, you will be redirected to the app store.";
            case 3 -> "If the DANA app is not installed on your phone, you will be redirected to the app store.";
            case 4 -> "Jeśli aplikacja DANA nie jest zainstalowana na telefonie, przejdziesz do sklepu z aplikacjami.";
            case 5 -> "Se o aplicativo DANA não estiver instalado no seu telefone, você será redirecionado para a loja de aplicativos.";
            case 6 -> "Se a aplicação DANA não estiver instalada no seu telefone, será reencaminhado para a loja de aplicações.";
            case 7 -> "Dacă aplicația DANA nu este instalată pe telefonul dvs., veți fi redirecționat către magazinul de aplicații.";
            case 8 -> "Если на вашем телефоне не установлено приложение DANA, вы будете перенаправлены в магазин приложений.";
            case 9 -> "Ako DANA aplikacija nije instalirana na vašem telefonu, bićete preusmereni na App Store.";
            case 10 -> "If the DANA app is not installed on your phone, you will be redirected to the app store.";
            case 11 -> "Ak aplikácia DANA nie je vo vašom telefóne nainštalovaná, presmerujeme vás do obchodu s aplikáciami.";
            case 12 -> "Haddii barnaamijka DANA aanu ku rakibnayn taleefankaaga, waxaa laguu wareejin doonaa dukaanka barnaamijka.";
            case 13 -> "Si la aplicación DANA no está instalada en tu teléfono, el sistema te redirigirá a la tienda de aplicaciones.";
            case 14 -> "Om DANA-appen inte installeras på telefonen omdirigeras du till appbutiken.";
            case 15 -> "หากไม่ได้ติดตั้งแอป DANA บนโทรศัพท์ของคุณ คุณจะถูกเปลี่ยนเส้นทางไปยังร้านค้าแอป";
            case 16 -> "DANA uygulaması, telefonunuzda yüklü değilse uygulama mağazasına yönlendirilirsiniz.";
            case 17 -> "Якщо додаток DANA не встановлено, відкриється магазин додатків.";
            case 18 -> "اگر DANA ایپ آپ کے فون پر انسٹال نہیں ہے، تو آپ کو ایپ اسٹور پر ری ڈائریکٹ کر دیا جائے گا۔";
            default -> "If the DANA app is not installed on your phone, you will be redirected to the app store.";
        };
    }

    /**
     * Differs from getTransactionFailedText: this English text also suggests choosing another
     * card, that one only another payment type, so the two are not interchangeable. Indices 0 to 3
     * and 10 match default. Many cases here use Unicode escape sequences, which compile to the
     * same characters as typed text.
     */
    @Override
    public final String getTransactionFailedMessage() {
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
            case 18: return "\u0679\u0631\u0627\u0646\u0632\u06cc\u06a9\u0634\u0646 \u0646\u0627\u06a9\u0627\u0645 \u06c1\u0648 \u06af\u0626\u06cc\u06d4 \u0628\u0631\u0627\u06c1 \u06a9\u0631\u0645 \u06a9\u0648\u0626\u06cc \u0627\u0648\u0631 \u06a9\u0627\u0631\u0688 \u06cc\u0627 \u0627\u062f\u0627\u0626\u06cc\u06af\u06cc \u06a9\u0627 \u0637\u0631\u06cc\u0642\u06c1 \u0645\u0646\u062a\u062e\u0628 \u06a9\u0631\u06cc\u06ba\u060c \u06cc\u0627 \u0645\u0639\u0627\u0648\u0646\u062a \u0633\u06d2 \u0631\u0627\u0628\u0637\u06c1 \u06a9\u0631\u06cc\u06ba\u06d4";
            default: return "Transaction failed. Please choose another card or payment type, or contact support.";
        }
    }

    /**
     * Indices 0 to 3 and 10 return the default sentence. For example, localeIndex 3 and
     * localeIndex -5 produce identical output. Several literals, English ones included, spell
     * characters as Unicode escape sequences.
     */
    @Override
    public final String getNoNotificationsMessage() {
        switch (localeIndex) {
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

    /**
     * Paired with getDarkModeLabel. Both return the default English literal for indices 0 to 3 and
     * 10, and their own wording for the other numbered cases. So the two mode labels come out in
     * the same language for any index. This method's switch uses single-line case-and-return
     * statements.
     */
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
     * Every case calls TextConcat.join with the localized prefix first and amount second. Example:
     * localeIndex 0 with amount "5" passes "Amount, " and "5". localeIndex 4 with the same amount
     * passes its own prefix and "5". Indices 0, 1, 3 and 10 share default's prefix.
     */
    @Override
    public final String formatAmountLabel(String amount) {
        switch (localeIndex) {
            case 0: return TextConcat.join("Amount, ", amount);
            case 1: return TextConcat.join("Amount, ", amount);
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
            case 14: return TextConcat.join("Belopp ", amount);
            case 15: return TextConcat.join("\u0e08\u0e33\u0e19\u0e27\u0e19, ", amount);
            case 16: return TextConcat.join("Tutar, ", amount);
            case 17: return TextConcat.join("\u0421\u0443\u043c\u0430, ", amount);
            case 18: return TextConcat.join("\u0631\u0642\u0645\u060c ", amount);
            default: return TextConcat.join("Amount, ", amount);
        }
    }

    /**
     * Constant prompt text. Indices 0, 1, 3 and 10 share default's English text. Index 2 and every
     * case from 4 to 18 have their own. Cases 5 and 6 differ from each other here.
     */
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

    /**
     * Label for the family-name field, a separate string from getNameLabel's and fullName's.
     * Indices 0, 1, 3 and 10 return default's English word. Cases 5 and 6 differ here, whereas in
     * getNameLabel they share a literal.
     */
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

    /**
     * Plural heading. Cases 5, 6 and 13 return the same literal, and 0, 1, 3 and 10 share
     * default's English text. topUpAmount and getTopUpCodeLabel are separate methods with their
     * own switches.
     */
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

    /**
     * Constant link label. Indices 0, 1, 2, 3 and 10 return the English default. The other
     * numbered cases each return their own literal, many written with Unicode escape sequences.
     */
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
     * Annotation and signature share one line here, but the body follows the same
     * switch-and-return pattern as the rest. Indices 0, 1, 3 and 10 match default. oopsTitle is a
     * separate error heading with different wording.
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

    /**
     * Indices 0, 1, 2, 3 and 10 return the same English literal as default; only 4 to 9 and 11 to
     * 18 have their own wording. The case bodies sit on their own lines below each label, but the
     * behaviour matches the single-line switches elsewhere.
     */
    @Override
    public final String getAgreeLabel() {
        switch (localeIndex) {
            case 0: // MS
                return "Agree & proceed";
            case 1: // MN
                return "Agree & proceed";
            case 2: // NB
                return "Agree & proceed";
            case 3: // FA
                return "Agree & proceed";
            case 4: // PL
                return "Wyraź zgodę i kontynuuj";
            case 5: // PT-BR
                return "Concordar e continuar";
            case 6: // PT-PT
                return "Concordar e prosseguir";
            case 7: // RO
                return "Acceptați și continuați";
            case 8: // RU
                return "Принять и продолжить";
            case 9: // SR
                return "Prihvatam i nastavljam dalje";
            case 10: // SI
                return "Agree & proceed";
            case 11: // SK
                return "Súhlasím a pokračovať";
            case 12: // SO
                return "Aqbal & Sii wad";
            case 13: // ES
                return "Aceptar y continuar";
            case 14: // SV
                return "Godkänn och fortsätt";
            case 15: // TH
                return "\u0e15\u0e01\u0e25\u0e07\u0e41\u0e25\u0e30\u0e14\u0e4d\u0e32\u0e40\u0e19\u0e34\u0e19\u0e01\u0e32\u0e23\u0e15\u0e48\u0e2d";
            case 16: // TR
                return "Kabul et ve devam et";
            case 17: // UK
                return "Дозволити й продовжити";
            case 18: // UR
                return "متفق ہوں اور آگے بڑھیں";
            default: // VI
                return "Agree & proceed";
        }
    }

    /**
     * Middle step of the rating wording that runs from veryBad to perfectLabel. Cases 0, 1, 3 and
     * 10 return default's English word, cases 5 and 6 share a literal, and every other case from 2
     * to 18 differs.
     */
    @Override
    public final String getAcceptableLabel() {
        switch (localeIndex) {
            case 0: // MS
                return "Acceptable";
            case 1: // MN
                return "Acceptable";
            case 2: // NB
                return "Akseptabelt";
            case 3: // FA
                return "Acceptable";
            case 4: // PL
                return "Dostateczna";
            case 5: // PT-BR
                return "Aceitável";
            case 6: // PT-PT
                return "Aceitável";
            case 7: // RO
                return "Acceptabil";
            case 8: // RU
                return "Средне";
            case 9: // SR
                return "Prihvatljivo";
            case 10: // SI
                return "Acceptable";
            case 11: // SK
                return "Prijateľné";
            case 12: // SO
                return "La aqbali karo";
            case 13: // ES
                return "Aceptable";
            case 14: // SV
                return "Acceptabel";
            case 15: // TH
                return "ยอมรับได้";
            case 16: // TR
                return "Kabul edilebilir";
            case 17: // UK
                return "Прийнятно";
            case 18: // UR
                return "قابلِ قبول";
            default: // VI
                return "Acceptable";
        }
    }

    /**
     * Every numbered case here returns its own text, and the default branch returns a literal
     * matching none of them. An out-of-range index such as 19 therefore does not get the English
     * wording that index 3 returns. Cases 5 and 6 are the only pair sharing a literal.
     */
    @Override
    public final String getAlmostThereLabel() {
        switch (localeIndex) {
            case 0: // MS
                return "Hampir selesai…";
            case 1: // MN
                return "Бараг ирлээ";
            case 2: // NB
                return "Nesten der…";
            case 3: // FA
                return "Almost there…";
            case 4: // PL
                return "Prawie na miejscu…";
            case 5: // PT-BR
                return "Está quase…";
            case 6: // PT-PT
                return "Está quase…";
            case 7: // RO
                return "Aproape că ați terminat…";
            case 8: // RU
                return "Удаляем…";
            case 9: // SR
                return "Još samo malo…";
            case 10: // SI
                return "බොහෝම";
            case 11: // SK
                return "Skoro hotovo…";
            case 12: // SO
                return "Ku dhowaad halkaas…";
            case 13: // ES
                return "Casi terminamos…";
            case 14: // SV
                return "Nästan där";
            case 15: // TH
                return "เกือบแล้ว…";
            case 16: // TR
                return "Neredeyse bitiyor…";
            case 17: // UK
                return "Майже готово…";
            case 18: // UR
                return "بس ہو گیا";
            default: // VI
                // Unlike most methods in this class, this default text differs from the case 0
                // text. So new LocalizedStrings(0) and new LocalizedStrings(19) show different
                // strings here.
                return "Sắp hoàn tất…";
        }
    }

    /**
     * Indices 0, 1, 2, 3 and 10 return the same English sentence as default. Each other numbered
     * case returns a full translated sentence. None of them takes the phone number as an argument.
     */
    @Override
    public final String getProblemMessage() {
        switch (localeIndex) {
            case 0: // MS
                return "Problem occurred. Please verify the phone number you entered before for errors.";
            case 1: // MN
                return "Problem occurred. Please verify the phone number you entered before for errors.";
            case 2: // NB
                return "Problem occurred. Please verify the phone number you entered before for errors.";
            case 3: // FA
                return "Problem occurred. Please verify the phone number you entered before for errors.";
            case 4: // PL
                return "Wystąpił problem. Sprawdź, czy wprowadzony wcześniej numer telefonu jest prawidłowy.";
            case 5: // PT-BR
                return "Ocorreu um problema. Verifique se há erros no número de telefone que você inseriu antes.";
            case 6: // PT-PT
                return "Ocorreu um problema. Verifique se o número de telefone que introduziu antes tem erros.";
            case 7: // RO
                return "A intervenit o problemă. Vă rugăm să verificați dacă numărul de telefon pe care l-ați introdus anterior conține erori.";
            case 8: // RU
                return "Возникла ошибка. Пожалуйста, проверьте номер телефона введённый вами ранее.";
            case 9: // SR
                return "Došlo je do problema. Proverite da li ima grešaka u broju telefona koji ste ranije uneli.";
            case 10: // SI
                return "Problem occurred. Please verify the phone number you entered before for errors.";
            case 11: // SK
                return "Vyskytol sa problém. Skontrolujte predtým zadané telefónne číslo, či neobsahuje chyby.";
            case 12: // SO
                return "Dhibaato ayaa dhacday. Fadlan xaqiiji lambarka telefoonka aad hore u gelisay khaladaadka";
            case 13: // ES
                return "Ocurrió un problema. Compruebe si hay errores en el número de teléfono que introdujo anteriormente.";
            case 14: // SV
                return "Ett problem har inträffat. Verifiera telefonnumret som du angett tidigare och se om det finns några fel.";
            case 15: // TH
                return "เกิดปัญหาขึ้น กรุณาตรวจสอบยืนยันหมายเลขโทรศัพท์ที่คุณกรอกก่อนหน้านี้ เพื่อดูว่ามีข้อผิดพลาดหรือไม่";
            case 16: // TR
                return "Sorun oluştu. Hatalı bir numara girmediğinizden emin olmak için lütfen girdiğiniz telefon numarasını doğrulayın.";
            case 17: // UK
                return "Виникла проблема. Перевірте правильність раніше введеного номера телефону.";
            case 18: // UR
                return "مسئلہ پیش آ گیا۔ براہ کرم نقائص کے لیے اس فون نمبر کی تصدیق کریں جو آپ نے پہلے درج کیا ہے۔";
            default: // VI
                return "Problem occurred. Please verify the phone number you entered before for errors.";
        }
    }

    /**
     * Constant status text. Indices 0, 1, 3 and 10 share default's English wording. Index 2 and
     * each case from 4 to 18 return their own, and 5 and 6 differ from each other.
     */
    @Override
    public final String getOrderCompletedText() {
        switch (localeIndex) {
            case 0: // MS
                return "Order is completed";
            case 1: // MN
                return "Order is completed";
            case 2: // NB
                return "Bestillingen er fullført";
            case 3: // FA
                return "Order is completed";
            case 4: // PL
                return "Zlecenie zostało wykonane";
            case 5: // PT-BR
                return "O pedido está completo";
            case 6: // PT-PT
                return "O pedido está concluído";
            case 7: // RO
                return "Comanda a fost finalizată";
            case 8: // RU
                return "Заказ выполнен";
            case 9: // SR
                return "Porudžbina je završena";
            case 10: // SI
                return "Order is completed";
            case 11: // SK
                return "Objednávka je dokončená";
            case 12: // SO
                return "Dalabkii waa la dhammeeyay";
            case 13: // ES
                return "La orden está completada";
            case 14: // SV
                return "Beställningen slutförd";
            case 15: // TH
                return "คำสั่งเสร็จสมบูรณ์แล้ว";
            case 16: // TR
                return "Sipariş tamamlandı";
            case 17: // UK
                return "Замовлення виконано";
            case 18: // UR
                return "آرڈر مکمل ہو گیا";
            default: // VI
                return "Order is completed";
        }
    }

    /**
     * keyValueLabel keeps a related label in a static array read through labelFor instead of a
     * switch. Both return English for indices 0, 1, 3 and 10. An out-of-range index gets this
     * default branch here, and element 0 there. Here cases 5 and 6 share a literal, and so do 8
     * and 17.
     */
    @Override
    public final String getKeyTypeLabel() {
        switch (localeIndex) {
            case 0: // MS
                return "Key type";
            case 1: // MN
                return "Key type";
            case 2: // NB
                return "Nøkkeltype";
            case 3: // FA
                return "Key type";
            case 4: // PL
                return "Typ klucza";
            case 5: // PT-BR
                return "Tipo de chave";
            case 6: // PT-PT
                return "Tipo de chave";
            case 7: // RO
                return "Tip cheie";
            case 8: // RU
                return "Тип ключа";
            case 9: // SR
                return "Tip ključa";
            case 10: // SI
                return "Key type";
            case 11: // SK
                return "Typ kľúča";
            case 12: // SO
                return "Nooca furaha";
            case 13: // ES
                return "Tipo de clave";
            case 14: // SV
                return "Nyckeltyp";
            case 15: // TH
                return "ประเภทคีย์";
            case 16: // TR
                return "Anahtar türü";
            case 17: // UK
                return "Тип ключа";
            case 18: // UR
                return "کیی کی قسم";
            default: // VI
                return "Key type";
        }
    }

    /**
     * No two of cases 0, 1, 3 and 10 share text here, unlike most methods. Each numbered case has
     * its own wording, with only 5 and 6 coinciding. The default literal differs from all of them,
     * so an index outside 0 to 18 gets neither case 0's nor case 3's text.
     */
    @Override
    public final String getAddCardLabel() {
        switch (localeIndex) {
            case 0: // MS
                return "Tambah kad";
            case 1: // MN
                return "Карт нэмэх";
            case 2: // NB
                return "Legg til kort";
            case 3: // FA
                return "افزودن کارت";
            case 4: // PL
                return "Dodaj kartę";
            case 5: // PT-BR
                return "Adicionar Cartão";
            case 6: // PT-PT
                return "Adicionar Cartão";
            case 7: // RO
                return "Adăugați card";
            case 8: // RU
                return "Добавить карту";
            case 9: // SR
                return "Dodaj karticu";
            case 10: // SI
                return "කාඩ්පත එකතු කරන්න";
            case 11: // SK
                return "Pridať kartu";
            case 12: // SO
                return "Ku dar kaarka";
            case 13: // ES
                return "Añadir Tarjeta";
            case 14: // SV
                return "Lägg till kort";
            case 15: // TH
                return "เพิ่มบัตร";
            case 16: // TR
                return "Kart ekle";
            case 17: // UK
                return "Додати карту";
            case 18: // UR
                return "کریڈٹ کارڈ کا اندراج کریں";
            default: // VI
                // Returned for every index that matches no case, including negatives. It is not
                // the same string as any numbered case above.
                return "Thêm thẻ";
        }
    }

    /**
     * Arms 16 and 18 call TextConcat.suffixed with method first. The others call
     * TextConcat.prefixed with the localized word first. Example: localeIndex 13 with method
     * "card" calls prefixed("con ", "card"), while localeIndex 16 calls suffixed("card", " ile").
     * Arms 2 and 14 share a prefix, as do 5 and 6. Indices 0, 1, 3 and 10 share default's.
     */
    @Override
    public final String getPaidWithMethodText(String method) {
        switch (localeIndex) {
            case 0: // MS
                return TextConcat.prefixed("with ", method);
            case 1: // MN
                return TextConcat.prefixed("with ", method);
            case 2: // NB
                return TextConcat.prefixed("med ", method);
            case 3: // FA
                return TextConcat.prefixed("with ", method);
            case 4: // PL
                return TextConcat.prefixed("za pomocą ", method);
            case 5: // PT-BR
                return TextConcat.prefixed("com ", method);
            case 6: // PT-PT
                return TextConcat.prefixed("com ", method);
            case 7: // RO
                return TextConcat.prefixed("cu ", method);
            case 8: // RU
                return TextConcat.prefixed("используя ", method);
            case 9: // SR
                return TextConcat.prefixed("sa ", method);
            case 10: // SI
                return TextConcat.prefixed("with ", method);
            case 11: // SK
                return TextConcat.prefixed("cez ", method);
            case 12: // SO
                return TextConcat.prefixed("ee ", method);
            case 13: // ES
                return TextConcat.prefixed("con ", method);
            case 14: // SV
                return TextConcat.prefixed("med ", method);
            case 15: // TH
                return TextConcat.prefixed("ด้วย ", method);
            case 16: // TR
                return TextConcat.suffixed(method, " ile");
            case 17: // UK
                return TextConcat.prefixed("за допомогою ", method);
            case 18: // UR
                return TextConcat.suffixed(method, " کے ساتھ");
            default: // VI
                return TextConcat.prefixed("with ", method);
        }
    }

    /**
     * Every numbered case has a translation and the default branch has one more literal of its
     * own. Cases 2 and 14 return the same word, and 5 and 6 another. Example: localeIndex 0 and
     * localeIndex 25 return different strings here.
     */
    @Override
    public final String getCashLabel() {
        switch (localeIndex) {
            case 0: // MS
                return "Tunai";
            case 1: // MN
                return "Бэлнээр";
            case 2: // NB
                return "Kontant";
            case 3: // FA
                return "نقد";
            case 4: // PL
                return "Gotówka";
            case 5: // PT-BR
                return "Dinheiro";
            case 6: // PT-PT
                return "Dinheiro";
            case 7: // RO
                return "Numerar";
            case 8: // RU
                return "Наличные";
            case 9: // SR
                return "Gotovina";
            case 10: // SI
                return "මුදල්";
            case 11: // SK
                return "Hotovosť";
            case 12: // SO
                return "Lacag cad";
            case 13: // ES
                return "Efectivo";
            case 14: // SV
                return "Kontant";
            case 15: // TH
                return "เงินสด";
            case 16: // TR
                return "Nakit";
            case 17: // UK
                return "Готівка";
            case 18: // UR
                return "کیش";
            default: // VI
                return "Tiền mặt";
        }
    }

    /**
     * Cases 5, 6 and 13 return one identical literal, and 0, 1, 3 and 10 return default's English
     * text. The label shares no code with getPixInstructions or codeInstructions, which also
     * mention copying a code.
     */
    @Override
    public final String getCopyCodeLabel() {
        switch (localeIndex) {
            case 0: // MS
                return "Copy code";
            case 1: // MN
                return "Copy code";
            case 2: // NB
                return "Kopier kode";
            case 3: // FA
                return "Copy code";
            case 4: // PL
                return "Skopiuj kod";
            case 5: // PT-BR
                return "Copiar código";
            case 6: // PT-PT
                return "Copiar código";
            case 7: // RO
                return "Copiați codul";
            case 8: // RU
                return "Скопировать код";
            case 9: // SR
                return "Kopiraj kod";
            case 10: // SI
                return "Copy code";
            case 11: // SK
                return "Kopírovať kód";
            case 12: // SO
                return "Nuqul koodhka";
            case 13: // ES
                return "Copiar código";
            case 14: // SV
                return "Kopiera kod";
            case 15: // TH
                return "คัดลอกรหัส";
            case 16: // TR
                return "Kodu kopyala";
            case 17: // UK
                return "Скопіювати код";
            case 18: // UR
                return "کوڈ کاپی کریں";
            default: // VI
                return "Copy code";
        }
    }

    /**
     * Constant heading. Indices 0, 1, 3 and 10 share default's English wording, and cases 5 and 6
     * share a literal. Every other case from 2 to 18 returns distinct text.
     */
    @Override
    public final String getOrderDetailsLabel() {
        switch (localeIndex) {
            case 0: // MS
                return "Order details";
            case 1: // MN
                return "Order details";
            case 2: // NB
                return "Bestillingsdetaljer";
            case 3: // FA
                return "Order details";
            case 4: // PL
                return "Szczegóły zlecenia";
            case 5: // PT-BR
                return "Detalhes do pedido";
            case 6: // PT-PT
                return "Detalhes do pedido";
            case 7: // RO
                return "Detalii comandă";
            case 8: // RU
                return "Детали заказа";
            case 9: // SR
                return "Detalji porudžbine";
            case 10: // SI
                return "Order details";
            case 11: // SK
                return "Podrobnosti objednávky";
            case 12: // SO
                return "Faahfaahin dalab";
            case 13: // ES
                return "Detalles de la orden";
            case 14: // SV
                return "Beställningsinformation";
            case 15: // TH
                return "รายละเอียดคำสั่ง";
            case 16: // TR
                return "Sipariş detayları";
            case 17: // UK
                return "Деталі замовлення";
            case 18: // UR
                return "آرڈر کی تفصیلات";
            default: // VI
                return "Order details";
        }
    }

    /**
     * Arrow-form switch expression, so the default arm is mandatory for the int selector. Here
     * that arm returns a sentence different from case 0's English one. Indices 0, 1, 3 and 10
     * share the English sentence. Any other unmatched index gets the default-arm text instead.
     */
    @Override
    public final String profileDeletionWarning() {
        return switch (localeIndex) {
            case 0 -> "Your profile soon will be deleted from all the apps, connected to the system";
            case 1 -> "Your profile soon will be deleted from all the apps, connected to the system";
            case 2 -> "Profilen din vil snart bli slettet fra alle appene, koblet til systemet";
            case 3 -> "Your profile soon will be deleted from all the apps, connected to the system";
            case 4 -> "Twój profil zostanie wkrótce usunięty ze wszystkich aplikacji podłączonych do systemu";
            case 5 -> "Seu perfil será eliminado em breve de todos os apps associados ao sistema";
            case 6 -> "O seu perfil será eliminado em breve de todas as apps associadas ao sistema";
            case 7 -> "Profilul dvs. va și șters în curând din toate aplicațiile conectate la sistem";
            case 8 -> "Ваш профиль скоро будет удален из всех приложений, связанных с системой";
            case 9 -> "Vaš profil će uskoro biti izbrisan iz svih aplikacija povezanih sa sistemom";
            case 10 -> "Your profile soon will be deleted from all the apps, connected to the system";
            case 11 -> "Váš profil sa čoskoro odstráni zo všetkých aplikácií prepojených so systémom";
            case 12 -> "Taariikhdaada ayaa dhawaan laga tirtiri doonaa dhamaan barnaamijyada, kuna xiran nidaamka";
            case 13 -> "Tu perfil será borrado pronto de todas las aplicaciones conectadas al sistema";
            case 14 -> "Din profil tas snart bort från alla appar anslutna till systemet.";
            case 15 -> "โปรไฟล์ของคุณจะถูกลบออกจากแอปทั้งหมดที่เชื่อมต่อกับระบบในไม่ช้า";
            case 16 -> "Profiliniz, yakında sisteme bağlı tüm uygulamalardan silinecektir";
            case 17 -> "Ваш профіль буде невдовзі видалено з усіх додатків, підключених до системи";
            case 18 -> "آپ کی پروفائل جلد ہی سسٹم سے مربوط کردہ، تمام ایپس سے حذف کر دی جائے گی";
            default -> "Hồ sơ của bạn sẽ sớm bị xóa khỏi tất cả các ứng dụng, được kết nối với hệ thống";
        };
    }

    /**
     * Cases 5, 6 and 13 return the same word, and 0, 1, 3 and 10 share default's English. Example:
     * localeIndex 13 and localeIndex 5 both yield the same string.
     */
    @Override
    public final String continueLabel() {
        return switch (localeIndex) {
            case 0 -> "Continue";
            case 1 -> "Continue";
            case 2 -> "Fortsett";
            case 3 -> "Continue";
            case 4 -> "Kontynuuj";
            case 5 -> "Continuar";
            case 6 -> "Continuar";
            case 7 -> "Continuați";
            case 8 -> "Продолжить";
            case 9 -> "Nastavi";
            case 10 -> "Continue";
            case 11 -> "Pokračovať";
            case 12 -> "Sii wad";
            case 13 -> "Continuar";
            case 14 -> "Fortsätt";
            case 15 -> "ดำเนินการต่อ";
            case 16 -> "Devam Et";
            case 17 -> "Далі";
            case 18 -> "جاری رکھیں";
            default -> "Continue";
        };
    }

    /**
     * Several arms coincide: 2 and 14, 4 and 11, 5 and 6, and 8 and 17 each return one shared
     * word. The default arm's literal matches none of the numbered arms, so index 0 and an
     * unmatched index give different text.
     */
    @Override
    public final String cardLabel() {
        return switch (localeIndex) {
            case 0 -> "Kad";
            case 1 -> "Карт";
            case 2 -> "Kort";
            case 3 -> "کارت";
            case 4 -> "Karta";
            case 5 -> "Cartão";
            case 6 -> "Cartão";
            case 7 -> "Card";
            case 8 -> "Карта";
            case 9 -> "Kartica";
            case 10 -> "කාඩ්පත";
            case 11 -> "Karta";
            case 12 -> "Kaarka";
            case 13 -> "Tarjeta";
            case 14 -> "Kort";
            case 15 -> "บัตร";
            case 16 -> "Kart";
            case 17 -> "Карта";
            case 18 -> "کارڈ";
            default -> "Thẻ";
        };
    }

    /**
     * Builds the text with plain + concatenation, so a null gopayLabel appears as the four
     * characters "null" rather than raising an exception. The label's position varies by arm: it
     * leads in arms 4 and 16, ends arm 13, and sits mid-sentence elsewhere. Example: arm 0 with
     * "X" gives "Your X payment is being processed". Indices 0 to 3 and 10 match default.
     */
    @Override
    public final String paymentProcessingMessage(String gopayLabel) {
        return switch (localeIndex) {
            case 0 -> "Your " + gopayLabel + " payment is being processed";
            case 1 -> "Your " + gopayLabel + " payment is being processed";
            case 2 -> "Your " + gopayLabel + " payment is being processed";
            case 3 -> "Your " + gopayLabel + " payment is being processed";
            case 4 -> gopayLabel + " – Twoja płatność jest przetwarzana";
            case 5 -> "Seu pagamento " + gopayLabel + " está sendo processado";
            case 6 -> "O seu pagamento " + gopayLabel + " está a ser processado";
            case 7 -> "Plata dvs. prin " + gopayLabel + " este în curs de procesare";
            case 8 -> "Ваш платеж " + gopayLabel + " обрабатывается";
            case 9 -> "Vaša uplata putem " + gopayLabel + " se obrađuje";
            case 10 -> "Your " + gopayLabel + " payment is being processed";
            case 11 -> "Vaša platba cez " + gopayLabel + " sa spracováva";
            case 12 -> "Lacag bixintaada " + gopayLabel + " waa la habeeyey";
            case 13 -> "Se está procesando tu pago mediante " + gopayLabel;
            case 14 -> "Din betalning med " + gopayLabel + " bearbetas";
            case 15 -> "การชำระเงิน " + gopayLabel + " ของคุณกำลังได้รับการประมวลผล";
            case 16 -> gopayLabel + " ödemeniz işleniyor";
            case 17 -> "Платіж з " + gopayLabel + " обробляється";
            case 18 -> "آپ کی " + gopayLabel + " ادائیگی پراسیس کی جا رہی ہے";
            default -> "Your " + gopayLabel + " payment is being processed";
        };
    }

    /**
     * "Oops :(" is returned for indices 0, 1, 2, 3, 10 and 12 and for default. Arms 4, 6 and 9
     * share another literal. The emoticon is part of every string, so callers get it whatever the
     * index.
     */
    @Override
    public final String oopsTitle() {
        return switch (localeIndex) {
            case 0 -> "Oops :(";
            case 1 -> "Oops :(";
            case 2 -> "Oops :(";
            case 3 -> "Oops :(";
            case 4 -> "Ups :(";
            case 5 -> "Opa :(";
            case 6 -> "Ups :(";
            case 7 -> "Hopa :(";
            case 8 -> "Упс :(";
            case 9 -> "Ups :(";
            case 10 -> "Oops :(";
            case 11 -> "Ľutujeme :(";
            case 12 -> "Oops :(";
            case 13 -> "¡Ups! :(";
            case 14 -> "Hoppsan :(";
            case 15 -> "โอ๊ะ :(";
            case 16 -> "Hay aksi :(";
            case 17 -> "Отакої :(";
            case 18 -> "اوہ ہو :(";
            default -> "Oops :(";
        };
    }

    /**
     * Uses + concatenation, so a null gopayLabel becomes the text "null". The label comes first
     * for indices 0 to 3, 10, 16, 18 and default, mid-sentence for 9 and 14, and last for the
     * rest. Example: index 4 with "X" appends "X" after its localized prefix.
     */
    @Override
    public final String payerDetailsTitle(String gopayLabel) {
        return switch (localeIndex) {
            case 0 -> gopayLabel + " payer details";
            case 1 -> gopayLabel + " payer details";
            case 2 -> gopayLabel + " betalingsdetaljer";
            case 3 -> gopayLabel + " payer details";
            case 4 -> "Dane płatnika " + gopayLabel;
            case 5 -> "Informações do pagador " + gopayLabel;
            case 6 -> "Dados de pagador " + gopayLabel;
            case 7 -> "Detalii plătitor " + gopayLabel;
            case 8 -> "Детали плательщика " + gopayLabel;
            case 9 -> "Podaci o " + gopayLabel + " platiocu";
            case 10 -> gopayLabel + " payer details";
            case 11 -> "Podrobnosti platcu " + gopayLabel;
            case 12 -> "Faahfaahinta bixiyaha " + gopayLabel;
            case 13 -> "Información sobre el pagador " + gopayLabel;
            case 14 -> "Information om " + gopayLabel + "-betalare";
            case 15 -> "รายละเอียดผู้ชำระเงิน " + gopayLabel;
            case 16 -> gopayLabel + " ödeme ayrıntıları";
            case 17 -> "Реквізити платника " + gopayLabel;
            case 18 -> gopayLabel + " ادا کرنے والے فرد کی تفصیلات";
            default -> gopayLabel + " payer details";
        };
    }

    /**
     * Every numbered arm returns translated text, and the default arm returns a literal of its
     * own. Only arms 5 and 6 share text. This label is distinct from topUpByCard and
     * getTopUpLabel.
     */
    @Override
    public final String addCreditLabel() {
        return switch (localeIndex) {
            case 0 -> "Tambah kredit";
            case 1 -> "Кредит нэмэх";
            case 2 -> "Tilføj kredit";
            case 3 -> "افزود اعتبار";
            case 4 -> "Dodaj kredyt";
            case 5 -> "Adicionar crédito";
            case 6 -> "Adicionar crédito";
            case 7 -> "Adăugați credit";
            case 8 -> "Пополнить счет";
            case 9 -> "Dodajte uplatu";
            case 10 -> "අරමුදල් එක්කරන්න";
            case 11 -> "Pridať kredit";
            case 12 -> "Ku dar deyn";
            case 13 -> "Recargar cuenta";
            case 14 -> "Lägg till kredit";
            case 15 -> "เพิ่มเครดิต";
            case 16 -> "Kredi ekle";
            case 17 -> "Поповнити баланс";
            case 18 -> "کریڈٹ جمع کریں";
            default -> "Thêm tín dụng";
        };
    }

    /**
     * The word "Terminal" is returned for indices 0, 2, 4, 5, 6, 7, 13 and 14. The default arm
     * returns a different literal. So an unmatched index does not get the word that index 0
     * returns. Arms 1 and 16 use a shorter abbreviation, differing in case.
     */
    @Override
    public final String terminalLabel() {
        return switch (localeIndex) {
            case 0 -> "Terminal";
            case 1 -> "POS";
            case 2 -> "Terminal";
            case 3 -> "ترمینال";
            case 4 -> "Terminal";
            case 5 -> "Terminal";
            case 6 -> "Terminal";
            case 7 -> "Terminal";
            case 8 -> "Терминал";
            case 9 -> "Pos Uređaj";
            case 10 -> "ටර්මිනලය";
            case 11 -> "Terminál";
            case 12 -> "Marinka";
            case 13 -> "Terminal";
            case 14 -> "Terminal";
            case 15 -> "เครื่อง";
            case 16 -> "Pos";
            case 17 -> "Термінал";
            case 18 -> "ٹرمینل";
            default -> "Thiết bị đầu cuối";
        };
    }

    /**
     * Parallels getRedirectMessage, which names a different app. Each has its own full sentence
     * per index, with no shared template. Indices 0, 1, 3 and 10 match default here, while
     * getRedirectMessage also gives index 2 English.
     */
    @Override
    public final String gopayRedirectNotice() {
        return switch (localeIndex) {
            case 0 -> "You will be redirected to the GoPay app to confirm the transaction.";
            case 1 -> "You will be redirected to the GoPay app to confirm the transaction.";
            case 2 -> "Du vil bli omdirigert til GoPay-appen for å bekrefte transaksjonen.";
            case 3 -> "You will be redirected to the GoPay app to confirm the transaction.";
            case 4 -> "Przejdziesz do aplikacji GoPay, aby potwierdzić transakcję.";
            case 5 -> "Você será redirecionado para o aplicativo GoPay para confirmar a transação.";
            case 6 -> "Será redirecionado para a aplicação GoPay para confirmar a transação.";
            case 7 -> "Veți fi redirecționat către aplicația GoPay pentru a confirma tranzacția.";
            case 8 -> "Вы будете перенаправлены в приложение GoPay для подтверждения транзакции.";
            case 9 -> "Bićete preusmereni na aplikaciju GoPay da potvrdite transakciju.";
            case 10 -> "You will be redirected to the GoPay app to confirm the transaction.";
            case 11 -> "Presmerujeme vás do aplikácie GoPay, kde potvrdíte transakciu.";
            case 12 -> "Waxaa laguu wareejin doonaa barnaamijka GoPay si loo xaqiijiyo wax kala iibsiga.";
            case 13 -> "Serás redirigido a la aplicación GoPay para confirmar la transacción.";
            case 14 -> "Du omdirigeras till GoPay-appen för att bekräfta transaktionen.";
            case 15 -> "คุณจะถูกนำทางไปยังแอป GoPay เพื่อยืนยันธุรกรรม";
            case 16 -> "İşlemi onaylamak için GoPay uygulamasına yönlendirileceksiniz.";
            case 17 -> "Для підтвердження транзакції відкриється додаток GoPay.";
            case 18 -> "آپ کو ٹرانزیکشن کی تصدیق کے لیے GoPay ایپ پر ری ڈائریکٹ کر دیا جائے گا۔";
            default -> "You will be redirected to the GoPay app to confirm the transaction.";
        };
    }

    /**
     * Has no case 0 label, so index 0 is answered by the default arm, whose literal equals the one
     * arms 1, 3 and 10 return. Arms 5 and 6 share a word. Adding a case 0 arm would change only
     * index 0, not other unmatched values.
     */
    @Override
    public final String getWalletLabel() {
        return switch (localeIndex) {
            case 1 -> "Wallet";
            case 2 -> "Lommebok";
            case 3 -> "Wallet";
            case 4 -> "Portfel";
            case 5 -> "Carteira";
            case 6 -> "Carteira";
            case 7 -> "Portofel";
            case 8 -> "Кошелёк";
            case 9 -> "Novčanik";
            case 10 -> "Wallet";
            case 11 -> "Peňaženka";
            case 12 -> "Akoonka";
            case 13 -> "Cartera";
            case 14 -> "Plånbok";
            case 15 -> "กระเป๋าสตางค์";
            case 16 -> "Cüzdan";
            case 17 -> "Гаманець";
            case 18 -> "والیٹ";
            default -> "Wallet";         // fallback
        };
    }

    /**
     * The stacked labels "case 0: default:" share one return. Label order inside a switch does not
     * affect matching, so index 0 and every unmatched index reach that statement. Indices 1, 2, 3
     * and 10 return the same English literal through their own cases.
     */
    @Override
    public final String getUseDeviceSettingsLabel() {
        switch (localeIndex) {
            case 1: return "Use device settings";
            case 2: return "Use device settings";
            case 3: return "Use device settings";
            case 4: return "Użyj ustawień urządzenia";
            case 5: return "Usar configurações do dispositivo";
            case 6: return "Utilizar as definições do dispositivo";
            case 7: return "Utilizați setările dispozitivului";
            case 8: return "Использовать параметры устройства";
            case 9: return "Koristi postavke uređaja";
            case 10: return "Use device settings";
            case 11: return "Použiť nastavenia zariadenia";
            case 12: return "Isticmaal goobaha qalabka";
            case 13: return "Utiliza la configuración del dispositivo";
            case 14: return "Använd enhetsinställningar";
            case 15: return "ใช้การตั้งค่าอุปกรณ์";
            case 16: return "Cihaz ayarlarını kullan";
            case 17: return "Як на пристрої";
            case 18: return "ڈیوائس کی ترتیبات استعمال کریں";
            case 0: default: return "Use device settings"; // Fallback
        }
    }

    /**
     * Index 0 again shares the final return with default through stacked labels. Indices 1, 3 and
     * 10 repeat that English sentence in their own cases. Arm 9's literal includes a Unicode
     * escape sequence that the compiler folds into the string.
     */
    @Override
    public final String getWalletCreationErrorMessage() {
        switch (localeIndex) {
            case 1: return "At the moment, creating a wallet with this company is impossible. Please, try again later.";
            case 2: return "For øyeblikket er det umulig å opprette en lommebok med dette selskapet. Prøv igjen senere.";
            case 3: return "At the moment, creating a wallet with this company is impossible. Please, try again later.";
            case 4: return "W tej chwili utworzenie portfela w tej firmie jest niemożliwe. Spróbuj ponownie później.";
            case 5: return "No momento, é impossível criar uma carteira com esta empresa. Por favor, tente novamente mais tarde.";
            case 6: return "De momento não é possível criar uma carteira com esta empresa. Tente novamente mais tarde.";
            case 7: return "Momentan, crearea unui portofel la această companie este imposibilă. Vă rugăm să încercați din nou mai târziu.";
            case 8: return "В настоящий момент невозможно создать кошелёк для этой компании. Пожалуйста, попробуйте позже.";
            case 9: return "Trenutno je kreiranje novčanika sa ovom kompanijom nemoguc\u0301e. Pokušajte ponovo kasnije.";
            case 10: return "At the moment, creating a wallet with this company is impossible. Please, try again later.";
            case 11: return "V tejto chvíli nie je možné vytvoriť peňaženku s touto spoločnosťou. Skúste to znova neskôr.";
            case 12: return "Waqtigaan, abuurista akoonka ee shirkaddan waa wax aan macquul ahayn. Fadlan, isku day hadhow.";
            case 13: return "En este momento, es imposible crear un monedero con esta empresa. Inténtelo de nuevo más tarde.";
            case 14: return "För närvarande går det inte att skapa en plånbok med det här företaget. Försök igen senare.";
            case 15: return "การสร้างกระเป๋าสตางค์กับบริษัทนี้ เป็นไปไม่ได้ในขณะนี้ กรุณาลองอีกครั้งในภายหลัง";
            case 16: return "Şu anda bu şirket ile cüzdan oluşturmak mümkün değil. Lütfen daha sonra tekrar deneyin.";
            case 17: return "Зараз створити гаманець із застосуванням цієї компанії неможливо. Спробуйте ще раз пізніше.";
            case 18: return "اس وقت اس کمپنی کے ساتھ والیٹ بنانا ناممکن ہے۔ براہِ کرم بعد میں دوبارہ کوشش کریں۔";
            case 0: default: return "At the moment, creating a wallet with this company is impossible. Please, try again later."; // Fallback
        }
    }

    /**
     * Another stacked "case 0: default:" arrangement. It differs from topUpCodeLabel and
     * topUpCodeLabel2, which return other wording for the same index. Indices 1, 3 and 10 repeat
     * the English literal.
     */
    @Override
    public final String getTopUpCodeLabel() {
        switch (localeIndex) {
            case 1: return "Your top-up code";
            case 2: return "Påfyllingskoden din";
            case 3: return "Your top-up code";
            case 4: return "Twój kod zasilenia";
            case 5: return "Seu código de recarga";
            case 6: return "O seu código de recarga";
            case 7: return "Codul dvs. de reîncărcare";
            case 8: return "Ваш код пополнения";
            case 9: return "Vaš kod za dopunu";
            case 10: return "Your top-up code";
            case 11: return "Váš dobíjací kód";
            case 12: return "Koodhkaaga kor-u-qaadista";
            case 13: return "Tu código de recarga";
            case 14: return "Din påfyllningskod";
            case 15: return "รหัสเติมเงินของคุณ";
            case 16: return "Yükleme kodunuz";
            case 17: return "Ваш код поповнення";
            case 18: return "آپ کا ٹاپ اپ کوڈ";
            case 0: default: return "Your top-up code"; // Fallback
        }
    }

    /**
     * Index 0 and any unmatched index share the final English sentence through stacked labels.
     * Indices 1, 2, 3 and 10 repeat it in their own cases. The message states no version number,
     * so nothing here depends on the running version.
     */
    @Override
    public final String getAppOutdatedMessage() {
        switch (localeIndex) {
            case 1: return "Your app version is out of date. Please update to the latest version to continue using all features.";
            case 2: return "Your app version is out of date. Please update to the latest version to continue using all features.";
            case 3: return "Your app version is out of date. Please update to the latest version to continue using all features.";
            case 4: return "Twoja wersja aplikacji jest nieaktualna. Zaktualizuj ją do najnowszej wersji, aby nadal korzystać ze wszystkich funkcji.";
            case 5: return "A versão do seu aplicativo está desatualizada. Atualize para a versão mais recente para continuar usando todos os recursos.";
            case 6: return "A sua versão da aplicação está desatualizada. Atualize-a para a versão mais recente para continuar a usar todas as funcionalidades.";
            case 7: return "Versiunea aplicației dvs. este expirată, Actualizați la cea mai recentă versiune pentru a continua utilizarea tuturor caracteristicilor.";
            case 8: return "Ваша версия приложения устарела. Пожалуйста, обновите приложение до последней версии, чтобы продолжить пользоваться всеми функциям.";
            case 9: return "Verzija vaše aplikacije je zastarela. Ažurirajte je na najnoviju verziju da biste nastavili da koristite sve funkcije.";
            case 10: return "Your app version is out of date. Please update to the latest version to continue using all features.";
            case 11: return "Verzia vašej aplikácie je zastaraná. Ak chcete naďalej používať všetky funkcie, aktualizujte na najnovšiu verziu.";
            case 12: return "Nooca abkaagu waa dhacay Fadlan ku cusboonaysii nooca ugu dambeeyay si aad u sii wadato isticmaalka dhammaan sifooyinka";
            case 13: return "La versión de tu aplicación no está actualizada. Actualízala a la última versión para seguir utilizando todas las funciones.";
            case 14: return "Din appversion är inaktuell. Uppdatera till den senaste versionen för att fortsätta använda alla funktioner.";
            case 15: return "เวอร์ชันแอปของคุณเก่าเกินไปแล้ว กรุณาอัปเดตเป็นเวอร์ชันล่าสุด เพื่อใช้คุณลักษณะทั้งหมดต่อไป";
            case 16: return "Uygulama sürümünüz güncel değil. Tüm özellikleri kullanmaya devam etmek için lütfen en son sürüme güncelleyin.";
            case 17: return "Ваша версія додатка застаріла. Щоб і надалі мати доступ до всіх функцій, установіть останню версію.";
            case 18: return "آپ کا ایپ ورژن پرانا ہے۔ براہ کرم تمام خصوصیات کا استعمال جاری رکھنے کے لئے تازہ ترین ورژن اپ ڈیٹ کریں۔";
            case 0: default: return "Your app version is out of date. Please update to the latest version to continue using all features."; // Fallback
        }
    }

    /**
     * Takes no amount, unlike walletAddedMessage, which splices amount and method into its
     * sentence. There is no arm for 0, so index 0 reaches default along with 1, 3 and 10's English
     * literal. Arms 5 and 6 share text.
     */
    @Override
    public final String getAddedToWalletMessage() {
        return switch (localeIndex) {
            case 1 -> "added to your wallet";
            case 2 -> "lagt til i lommeboken din";
            case 3 -> "added to your wallet";
            case 4 -> "dodano do Twojego portfela";
            case 5 -> "adicionado à sua carteira";
            case 6 -> "adicionado à sua carteira";
            case 7 -> "adăugați un portofelul dvs.";
            case 8 -> "зачислено на ваш кошелёк";
            case 9 -> "dodato u vaš novčanik";
            case 10 -> "added to your wallet";
            case 11 -> "pridané do vašej peňaženky";
            case 12 -> "akoonka lagu daro";
            case 13 -> "Se añadió a tu cartera";
            case 14 -> "har lagts till i din plånbok";
            case 15 -> "เพิ่มลงในกระเป๋าสตางค์ของคุณแล้ว";
            case 16 -> "cüzdanınıza eklendi";
            case 17 -> "додано у ваш гаманець";
            case 18 -> "آپ کے والیٹ میں شامل کر دیا گیا";
            default -> "added to your wallet";          // Fallback
        };
    }

    /**
     * Uses + with a trailing space in each literal, so the fee text is appended after one space.
     * Example: index 0 with "1.50" gives "Transaction fee 1.50". A null argument yields
     * "Transaction fee null". Indices 0, 1, 3 and 10 match default, and 5 and 6 share a prefix.
     */
    @Override
    public final String formatTransactionFee(String transactionFeeText) {
        switch (localeIndex) {
            case 0: return "Transaction fee " + transactionFeeText;
            case 1: return "Transaction fee " + transactionFeeText;
            case 2: return "Transaksjonsgebyr " + transactionFeeText;
            case 3: return "Transaction fee " + transactionFeeText;
            case 4: return "Opłata transakcyjna " + transactionFeeText;
            case 5: return "Taxa de transação " + transactionFeeText;
            case 6: return "Taxa de transação " + transactionFeeText;
            case 7: return "Comision de tranzacție " + transactionFeeText;
            case 8: return "Комиссия за транзакцию " + transactionFeeText;
            case 9: return "Naknada za transakciju " + transactionFeeText;
            case 10: return "Transaction fee " + transactionFeeText;
            case 11: return "Poplatok za transakciu " + transactionFeeText;
            case 12: return "Lacagta wax kala iibsiga " + transactionFeeText;
            case 13: return "Tarifa por transacción " + transactionFeeText;
            case 14: return "Transaktionsavgift " + transactionFeeText;
            case 15: return "ค่าธรรมเนียมธุรกรรม " + transactionFeeText;
            case 16: return "İşlem ücreti " + transactionFeeText;
            case 17: return "Комісія за транзакцію " + transactionFeeText;
            case 18: return "ٹرانزیکشن فیس " + transactionFeeText;
            default: return "Transaction fee " + transactionFeeText;
        }
    }

    /**
     * Same + pattern as formatTransactionFee. Example: index 4 with "10" gives the localized
     * prefix, a space, then "10". Arm 17's prefix ends in a colon before the space. A null
     * argument is rendered as "null". Indices 0, 1, 3 and 10 match default.
     */
    @Override
    public final String formatMinimumAmount(String minimumAmountText) {
        switch (localeIndex) {
            case 0: return "Minimum amount " + minimumAmountText;
            case 1: return "Minimum amount " + minimumAmountText;
            case 2: return "Minimumsbeløp " + minimumAmountText;
            case 3: return "Minimum amount " + minimumAmountText;
            case 4: return "Kwota minimalna " + minimumAmountText;
            case 5: return "Valor mínimo " + minimumAmountText;
            case 6: return "Valor mínimo " + minimumAmountText;
            case 7: return "Sumă minimă " + minimumAmountText;
            case 8: return "Минимальная сумма " + minimumAmountText;
            case 9: return "Minimalni iznos " + minimumAmountText;
            case 10: return "Minimum amount " + minimumAmountText;
            case 11: return "Minimálna suma " + minimumAmountText;
            case 12: return "Qadarka ugu yar " + minimumAmountText;
            case 13: return "Importe mínimo " + minimumAmountText;
            case 14: return "Minsta belopp " + minimumAmountText;
            case 15: return "จำนวนขั้นต่ำ " + minimumAmountText;
            case 16: return "Minimum tutar " + minimumAmountText;
            case 17: return "Мінімальна сума: " + minimumAmountText;
            case 18: return "کم از کم رقم " + minimumAmountText;
            default: return "Minimum amount " + minimumAmountText;
        }
    }

    /**
     * Constant error text. Indices 0, 1, 3 and 10 share default's English sentence. Its
     * instruction to generate a new code matches the action labelled by generateNewCode.
     */
    @Override
    public final String codeExpiredMessage() {
        switch (localeIndex) {
            case 0: return "The code has expired. Generate a new code and try again.";
            case 1: return "The code has expired. Generate a new code and try again.";
            case 2: return "Koden har utløpt. Generer en ny kode og prøv igjen.";
            case 3: return "The code has expired. Generate a new code and try again.";
            case 4: return "Kod stracił ważność. Wygeneruj nowy kod i spróbuj ponownie.";
            case 5: return "O código expirou. Crie um novo código e tente novamente.";
            case 6: return "O código expirou. Gere um novo código e tente novamente.";
            case 7: return "Codul a expirat. Generați un cod nou și încercați din nou.";
            case 8: return "Код больше не действителен. Сгенерируйте новый код и попробуйте еще раз.";
            case 9: return "Kod je istekao. Generišite novi kod i pokušajte ponovo.";
            case 10: return "The code has expired. Generate a new code and try again.";
            case 11: return "Platnosť kódu uplynula. Vygenerujte nový kód a skúste to znova.";
            case 12: return "Koodhku wuu dhacay Samee kood cusub oo isku day mar kale.";
            case 13: return "El código expiró. Genera un nuevo código e intenta de nuevo.";
            case 14: return "Koden har slutat gälla. Generera en ny kod och försök igen.";
            case 15: return "รหัสหมดอายุแล้ว สร้างรหัสใหม่ แล้วลองอีกครั้ง";
            case 16: return "Kodun süresi doldu. Yeni bir kod oluşturup tekrar deneyin.";
            case 17: return "Код більше не дійсний. Створіть новий і повторіть спробу.";
            case 18: return "کوڈ کی میعاد ختم ہو گئی۔ نیا کوڈ بنائیں اور دوبارہ کوشش کریں۔";
            default: return "The code has expired. Generate a new code and try again.";
        }
    }

    /**
     * "Perfect" is returned for indices 0, 1, 3, 7 and 10 and for default. Arms 2 and 14 share one
     * literal and 5 and 6 another. Top step of the rating wording that starts at veryBad.
     */
    @Override
    public final String perfectLabel() {
        switch (localeIndex) {
            case 0: return "Perfect";
            case 1: return "Perfect";
            case 2: return "Perfekt";
            case 3: return "Perfect";
            case 4: return "Doskonała";
            case 5: return "Perfeito";
            case 6: return "Perfeito";
            case 7: return "Perfect";
            case 8: return "Отлично";
            case 9: return "Savršeno";
            case 10: return "Perfect";
            case 11: return "Výborné";
            case 12: return "qumman";
            case 13: return "Perfecta";
            case 14: return "Perfekt";
            case 15: return "ดีเลิศ";
            case 16: return "Harika";
            case 17: return "Чудово";
            case 18: return "بہترین";
            default: return "Perfect";
        }
    }

    /**
     * Counterpart of getAppNotInstalledMessage for another app. Indices 0, 1, 3 and 10 return
     * default's English sentence, while index 2 has its own here even though the counterpart gives
     * index 2 English.
     */
    @Override
    public final String goPayNotInstalledMessage() {
        switch (localeIndex) {
            case 0: return "If the GoPay app is not installed on your phone, you will be redirected to the app store.";
            case 1: return "If the GoPay app is not installed on your phone, you will be redirected to the app store.";
            case 2: return "Hvis GoPay-appen ikke er installert på telefonen din, vil du bli omdirigert til App Store.";
            case 3: return "If the GoPay app is not installed on your phone, you will be redirected to the app store.";
            case 4: return "Jeśli aplikacja GoPay nie jest zainstalowana na Twoim telefonie, przejdziesz do sklepu z aplikacjami.";
            case 5: return "Se o aplicativo GoPay não estiver instalado no seu telefone, você será redirecionado para a loja de aplicativos.";
            case 6: return "Se a aplicação GoPay não estiver instalada no seu telemóvel, será redireccionado para a loja de aplicações.";
            case 7: return "Dacă aplicația GoPay nu este instalată pe telefonul dvs., veți fi redirecționat către magazinul de aplicații.";
            case 8: return "Если на вашем телефоне не установлено приложение GoPay, вы будете перенаправлены в магазин приложений.";
            case 9: return "Ako aplikacija GoPay nije instalirana na vašem telefonu, bićete preusmereni na App Store.";
            case 10: return "If the GoPay app is not installed on your phone, you will be redirected to the app store.";
            case 11: return "Ak aplikácia GoPay nie je vo vašom telefóne nainštalovaná, presmerujeme vás do obchodu s aplikáciami.";
            case 12: return "Haddii barnaamijka GoPay aanu ku rakibnayn taleefankaaga, waxaa laguu wareejin doonaa dukaanka barnaamijka.";
            case 13: return "Si la aplicación GoPay no está instalada en tu teléfono, serás redirigido a la tienda de aplicaciones.";
            case 14: return "Om GoPay-appen inte installerats på telefonen, omdirigeras du till appbutiken.";
            case 15: return "หากไม่ได้ติดตั้งแอป GoPay ไว้ในโทรศัพท์ของคุณ คุณจะถูกนำทางไปยัง App Store";
            case 16: return "GoPay uygulaması telefonunuzda yüklü değilse uygulama mağazasına yönlendirilirsiniz.";
            case 17: return "Якщо додаток GoPay не встановлено, відкриється магазин додатків.";
            case 18: return "اگر آپ کے فون پر GoPay ایپ انسٹال نہیں ہے، تو آپ کو ایپ اسٹور پر ری ڈائریکٹ کر دیا جائے گا۔";
            default: return "If the GoPay app is not installed on your phone, you will be redirected to the app store.";
        }
    }

    /**
     * Indices 0, 1, 2, 3 and 10 share the English sentence. Arms 9 and 15 embed Unicode escape
     * sequences inside otherwise typed text. The compiler merges them into each literal, so the
     * returned string contains no escape text.
     */
    @Override
    public final String paymentEditErrorMessage() {
        switch (localeIndex) {
            case 0: return "Error editing payment data. Try again later.";
            case 1: return "Error editing payment data. Try again later.";
            case 2: return "Error editing payment data. Try again later.";
            case 3: return "Error editing payment data. Try again later.";
            case 4: return "Błąd podczas edytowania danych płatności. Spróbuj ponownie później.";
            case 5: return "Erro ao editar dados de pagamento. Tente mais tarde.";
            case 6: return "Erro ao editar os dados de pagamento. Tente outra vez mais tarde.";
            case 7: return "Eroare la editarea datelor de plată. Încercați din nou mai târziu.";
            case 8: return "Ошибка редактирования платежных данных. Повторите попытку позже.";
            case 9: return "Greška pri izmeni podataka o plac\u0301anju. Pokušajte ponovo kasnije.";
            case 10: return "Error editing payment data. Try again later.";
            case 11: return "Chyba pri úprave platobných údajov. Skúste to znova neskôr.";
            case 12: return "Khalad tafatirka xogta lacag bixinta Isku day mar kale hadhow";
            case 13: return "Error al editar los datos de pago. Intenta de nuevo más tarde.";
            case 14: return "Det gick inte att redigera betalningsdata. Försök igen senare.";
            case 15: return "เกิดข้อผิดพลาดในการแก้ไขข้อมูลการช\u0e4d\u0e32ระเงิน ลองอีกครั้งในภายหลัง";
            case 16: return "Ödeme verileri düzenlenirken bir hata meydana geldi. Daha sonra tekrar deneyin.";
            case 17: return "Не вдалося змінити платіжні дані. Спробуйте пізніше.";
            case 18: return "ادائیگی کے ڈیٹا کی ایڈیٹنگ میں نقص۔ بعد میں دوبارہ کوشش کریں۔";
            default: return "Error editing payment data. Try again later.";
        }
    }

    /**
     * Counterpart of gopayRedirectNotice for another app. Indices 0, 1, 2, 3 and 10 return the
     * English default. Each other arm returns a full sentence that names the app inside the
     * literal rather than taking it as an argument.
     */
    @Override
    public final String getRedirectMessage() {
        switch (localeIndex) {
            case 0: // EN
                return "You will be redirected to the DANA app to confirm the transaction.";
            case 1:
                return "You will be redirected to the DANA app to confirm the transaction.";
            case 2: // NO
                return "You will be redirected to the DANA app to confirm the transaction.";
            case 3:
                return "You will be redirected to the DANA app to confirm the transaction.";
            case 4: // PL
                return "Przejdziesz do aplikacji DANA, aby potwierdzić transakcję.";
            case 5: // PT
                return "Você será redirecionado para o aplicativo DANA para confirmar a transação.";
            case 6: // PT-PT
                return "Será reencaminhado para a aplicação DANA para confirmar a transação.";
            case 7: // RO
                return "Veți fi redirecționat către aplicația DANA pentru a confirma tranzacția.";
            case 8: // RU
                return "Вы будете перенаправлены в приложение DANA для подтверждения транзакции.";
            case 9: // SR
                return "Bićete preusmereni na DANA aplikaciju da potvrdite transakciju.";
            case 10:
                return "You will be redirected to the DANA app to confirm the transaction.";
            case 11: // SK
                return "Presmerujeme vás do aplikácie DANA na potvrdenie transakcie.";
            case 12: // SO
                return "Waxaa laguu wareejin doonaa barnaamijka DANA si loo xaqiijiyo wax kala iibsiga.";
            case 13: // ES
                return "Serás redirigido a la aplicación DANA para confirmar la transacción.";
            case 14: // SE
                return "Du omdirigeras till DANA-appen för att bekräfta transaktionen.";
            case 15: // TH
                return "คุณจะถูกเปลี่ยนเส้นทางไปยังแอป DANA เพื่อยืนยันธุรกรรม";
            case 16: // TR
                return "İşlemi onaylamak için DANA uygulamasına yönlendirileceksiniz.";
            case 17: // UK
                return "Для підтвердження транзакції відкриється додаток DANA.";
            case 18: // UR
                return "ٹرانزیکشن کی تصدیق کرنے کے لیے آپ کو DANA ایپ پر ری ڈائریکٹ کر دیا جائے گا۔";
            default: // Fallback to EN
                return "You will be redirected to the DANA app to confirm the transaction.";
        }
    }

    /**
     * Arms 4, 9, 16 and 17 call TextFormatter.concat with a literal and amount only, so amount
     * ends the string there. The rest call MessageFormatter.join with amount between two literals.
     * Example: index 0 with "3 min" passes "You have ", "3 min" and " to pay". Indices 0, 1, 3 and
     * 10 match default.
     */
    @Override
    public final String getAmountDueMessage(String amount) {
        switch (localeIndex) {
            case 0: // EN
                return MessageFormatter.join("You have ", amount, " to pay");
            case 1:
                return MessageFormatter.join("You have ", amount, " to pay");
            case 2: // NO
                return MessageFormatter.join("Du har ", amount, " på å betale");
            case 3:
                return MessageFormatter.join("You have ", amount, " to pay");
            case 4: // PL
                return TextFormatter.concat("Na zapłatę masz ", amount);
            case 5: // PT
                return MessageFormatter.join("Você tem ", amount, " para pagar");
            case 6: // PT-PT
                return MessageFormatter.join("Tem ", amount, " para pagar");
            case 7: // RO
                return MessageFormatter.join("Aveți ", amount, " pentru a plăti");
            case 8: // RU
                return MessageFormatter.join("У вас есть ", amount, " для оплаты");
            case 9: // SR
                return TextFormatter.concat("Preostalo vreme za uplatu: ", amount);
            case 10:
                return MessageFormatter.join("You have ", amount, " to pay");
            case 11: // SK
                return MessageFormatter.join("Máte ", amount, " na zaplatenie");
            case 12: // SO
                return MessageFormatter.join("Waxaad haysataa ", amount, " aad ku bixiso");
            case 13: // ES
                return MessageFormatter.join("Tienes ", amount, " para pagar");
            case 14: // SE
                return MessageFormatter.join("Du har ", amount, " för att betala");
            case 15: // TH
                return MessageFormatter.join("คุณมีเวลา ", amount, " ในการชำระเงิน");
            case 16: // TR
                return TextFormatter.concat("Ödemek için şu kadar süreniz var: ", amount);
            case 17: // UK
                return TextFormatter.concat("На оплату є ", amount);
            case 18: // UR
                return MessageFormatter.join("آپ کو ", amount, " تک ادائیگی کرنی ہے");
            default: // Fallback to EN
                return MessageFormatter.join("You have ", amount, " to pay");
        }
    }

    /**
     * Constant multi-step instruction. Indices 0, 1, 3 and 10 share default's English text. Every
     * other numbered case returns its own full paragraph. It shares no text with stepsHint or
     * getCopyCodeLabel.
     */
    @Override
    public final String getPixInstructions() {
        switch (localeIndex) {
            case 0: // EN
                return "Copy the code below. Now open your app with the Pix key, choose Pay with Pix, and paste this code.";
            case 1:
                return "Copy the code below. Now open your app with the Pix key, choose Pay with Pix, and paste this code.";
            case 2: // NO
                return "Kopier koden nedenfor. Åpne deretter appen med Pix-nøkkelen, velg Betal med Pix og lim inn denne koden.";
            case 3:
                return "Copy the code below. Now open your app with the Pix key, choose Pay with Pix, and paste this code.";
            case 4: // PL
                return "Skopiuj poniższy kod. Teraz otwórz swoją aplikację za pomocą klucza Pix, wybierz opcję Płacę Piksem i wklej ten kod.";
            case 5: // PT
                return "Copie o código abaixo. Agora abra seu aplicativo com a chave Pix, escolha Pagar com Pix e cole este código.";
            case 6: // PT-PT
                return "Copie o código abaixo. Depois abra a app com a chave Pix, escolha Pagar com Pix e cole este código";
            case 7: // RO
                return "Copiați codul de mai jos. Acum deschideți aplicația cu cheia Pix, alegeți Plată cu Pix și lipiți acest cod.";
            case 8: // RU
                return "Скопируйте код приведенный внизу. Откройте приложение с ключом Pix, выберите Pay with Pix и вставьте этот код.";
            case 9: // SR
                return "Kopirajte kod u nastavku. Sada otvorite svoju aplikaciju sa Pix ključem, izaberite Plati sa Pix i nalepite ovaj kod.";
            case 10:
                return "Copy the code below. Now open your app with the Pix key, choose Pay with Pix, and paste this code.";
            case 11: // SK
                return "Skopírujte dole uvedený kód. Teraz otvorte aplikáciu s kľúčom Pix, vyberte možnosť Zaplatiť cez Pix a vložte tento kód.";
            case 12: // SO
                return "Nuqul ka samee koodka hoose. Hadda ku fur app-kaaga furaha Pix, dooro Pay with Pix, oo ku dheji summadan.";
            case 13: // ES
                return "Copia el código de abajo. Ahora abre tu aplicación con la tecla Pix, elige Pagar con Pix y pega este código.";
            case 14: // SE
                return "Kopiera koden nedan. Öppna nu appen med Pix-nyckeln, välj Betala med Pix och klistra in koden.";
            case 15: // TH
                return "คัดลอกรหัสด่านล่าง แล้วเปิดแอปของคุณที่มีคีย์ Pix เลือก ชำระด้วยคีย์ Pix แล้ววางรหัสนี้";
            case 16: // TR
                return "Aşağıdaki kodu kopyalayın. Şimdi Pix anahtarıyla uygulamanızı açın, Pix ile Öde seçeneğini belirleyin ve bu kodu yapıştırın.";
            case 17: // UK
                return "Скопіюйте наведений нижче код, потім відкрийте додаток із ключем Pix, виберіть оплату за допомогою Pix і вставте цей код.";
            case 18: // UR
                return "ذیل میں کوڈ کاپی کریں۔ اب اپنی ایپ کو Pix کیی کے ساتھ کھولیں، Pix کے ساتھ ادائیگی منتخب کریں، اور اس کوڈ کو پیسٹ کریں۔";
            default: // Fallback to EN
                return "Copy the code below. Now open your app with the Pix key, choose Pay with Pix, and paste this code.";
        }
    }

    /**
     * Cases 5, 6 and 13 return the same word, and 0, 1, 3 and 10 share default's English. Each
     * case returns a constant, so the result never depends on anything but localeIndex.
     */
    @Override
    public final String getFinesLabel() {
        switch (localeIndex) {
            case 0: // EN
                return "Fines";
            case 1:
                return "Fines";
            case 2: // NO
                return "Bøter";
            case 3:
                return "Fines";
            case 4: // PL
                return "Grzywny";
            case 5: // PT
                return "Multas";
            case 6: // PT-PT
                return "Multas";
            case 7: // RO
                return "Amenzi";
            case 8: // RU
                return "Штрафы";
            case 9: // SR
                return "Kazne";
            case 10:
                return "Fines";
            case 11: // SK
                return "Pokuty";
            case 12: // SO
                return "Ganaaxyada";
            case 13: // ES
                return "Multas";
            case 14: // SE
                return "Böter";
            case 15: // TH
                return "ค่าปรับ";
            case 16: // TR
                return "Cezalar";
            case 17: // UK
                return "Штрафи";
            case 18: // UR
                return "جرمانے";
            default: // Fallback to EN
                return "Fines";
        }
    }

    /**
     * Cases 5 and 6 share a literal, and 0, 1, 3 and 10 share default's English word. Index 12 is
     * the only value whose text starts with a lowercase letter here.
     */
    @Override
    public final String getPaymentsLabel() {
        switch (localeIndex) {
            case 0: // EN
                return "Payments";
            case 1:
                return "Payments";
            case 2: // NO
                return "Betalinger";
            case 3:
                return "Payments";
            case 4: // PL
                return "Płatności";
            case 5: // PT
                return "Pagamentos";
            case 6: // PT-PT
                return "Pagamentos";
            case 7: // RO
                return "Plăți";
            case 8: // RU
                return "Платежи";
            case 9: // SR
                return "Plaćanja";
            case 10:
                return "Payments";
            case 11: // SK
                return "Platby";
            case 12: // SO
                return "lacag-bixinta";
            case 13: // ES
                return "Pagos";
            case 14: // SE
                return "Betalningar";
            case 15: // TH
                return "การชำระเงิน";
            case 16: // TR
                return "Ödemeler";
            case 17: // UK
                return "Платежі";
            case 18: // UR
                return "ادائیگیاں";
            default: // Fallback to EN
                return "Payments";
        }
    }

    /**
     * Indices 0, 1, 2, 3 and 10 return the English default. consentText is the separate,
     * parameterized text that names who processes the data; this one takes no arguments.
     */
    @Override
    public final String getIdentityVerificationMessage() {
        switch (localeIndex) {
            case 0: // EN
                return "One-time identity verification required";
            case 1:
                return "One-time identity verification required";
            case 2: // NO
                return "One-time identity verification required";
            case 3:
                return "One-time identity verification required";
            case 4: // PL
                return "Wymagana jednorazowa weryfikacja tożsamości";
            case 5: // PT
                return "Verificação de identidade única necessária";
            case 6: // PT-PT
                return "É necessária uma verificação de identidade única";
            case 7: // RO
                return "Verificarea unică a identității este necesară";
            case 8: // RU
                return "Требуется однократная верификация личности";
            case 9: // SR
                return "Potrebna je jednokratna provera identiteta";
            case 10:
                return "One-time identity verification required";
            case 11: // SK
                return "Vyžaduje sa jednorazové overenie totožnosti";
            case 12: // SO
                return "Hubin aqoonsi oo hal-mar ah ayaa loo baahan yahay.";
            case 13: // ES
                return "Se requiere una verificación de identidad única";
            case 14: // SE
                return "Engångsverifiering av identitet krävs";
            case 15: // TH
                return "จำเป็นต้องมีการตรวจสอบยืนยันตัวตนครั้งเดียว";
            case 16: // TR
                return "Tek seferlik kimlik doğrulaması gerekiyor";
            case 17: // UK
                return "Потрібно виконати одноразову перевірку особи";
            case 18: // UR
                return "ایک وقتی شناخت کی تصدیق درکار ہے";
            default: // Fallback to EN
                return "One-time identity verification required";
        }
    }

    /**
     * Second step of the rating wording between veryBad and getAcceptableLabel. Indices 0, 1, 3
     * and 10 match default. Arms 2 and 14 return different words here, whereas in good they share
     * one.
     */
    @Override
    public final String getBadLabel() {
        switch (localeIndex) {
            case 0: // EN
                return "Bad";
            case 1:
                return "Bad";
            case 2: // NO
                return "Dårlig";
            case 3:
                return "Bad";
            case 4: // PL
                return "Zła";
            case 5: // PT
                return "Ruim";
            case 6: // PT-PT
                return "Mau";
            case 7: // RO
                return "Slab";
            case 8: // RU
                return "Плохо";
            case 9: // SR
                return "Loše";
            case 10:
                return "Bad";
            case 11: // SK
                return "Zlé";
            case 12: // SO
                return "Xun";
            case 13: // ES
                return "Mala";
            case 14: // SE
                return "Dålig";
            case 15: // TH
                return "แย่";
            case 16: // TR
                return "Kötü";
            case 17: // UK
                return "Погано";
            case 18: // UR
                return "برا";
            default: // Fallback to EN
                return "Bad";
        }
    }

    /**
     * Companion of getLightModeLabel. Indices 0, 1, 2, 3 and 10 return the English default, and
     * cases 5 and 6 share a literal. Both methods use independent switches, so each must be edited
     * separately.
     */
    @Override
    public final String getDarkModeLabel() {
        switch (localeIndex) {
            case 0: // EN
                return "Dark mode";
            case 1:
                return "Dark mode";
            case 2: // NO
                return "Dark mode";
            case 3:
                return "Dark mode";
            case 4: // PL
                return "Tryb ciemny";
            case 5: // PT
                return "Modo escuro";
            case 6: // PT-PT
                return "Modo escuro";
            case 7: // RO
                return "Mod întunecat";
            case 8: // RU
                return "Темный режим";
            case 9: // SR
                return "Tamni režim";
            case 10:
                return "Dark mode";
            case 11: // SK
                return "Tmavý režim";
            case 12: // SO
                return "Qaab mugdi ah";
            case 13: // ES
                return "Modo oscuro";
            case 14: // SE
                return "Mörkt läge";
            case 15: // TH
                return "โหมดมืด";
            case 16: // TR
                return "Karanlık mod";
            case 17: // UK
                return "Темний режим";
            case 18: // UR
                return "تاریک موڈ";
            default: // Fallback to EN
                return "Dark mode";
        }
    }

    /**
     * Nineteen entries, read only by keyValueLabel through labelFor. Position i holds the text for
     * localeIndex i, matching case i of the switch methods. Entry 0 doubles as the fallback for
     * any out-of-range index. Positions 0, 1, 3 and 10 hold the same English string.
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
     * Order is significant. Inserting an entry anywhere but the end shifts every later position by
     * one, so each following locale would get its neighbour's text. Read only through
     * topUpCodeLabel2.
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
     * Ends with a trailing comma, which Java allows in array initializers without adding an
     * element, so the array still has nineteen entries. Read by stepsHint; positions 0, 1, 3 and
     * 10 are English.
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
     * labelFor checks against this array's length, not against a fixed count. Appending a
     * twentieth entry would make localeIndex 19 resolve here with no code change, while every
     * switch method would still send 19 to its default.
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
     * Positions 0, 1, 2, 3 and 10 hold the English word, so the element 0 fallback used for
     * unknown indices gives the same text those locales already get.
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
     * Private, and no method in the class writes to it. Although static final only fixes the
     * reference, its contents stay as initialized for the life of the class. Positions 0, 1, 3 and
     * 10 are English.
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

    // Unknown locale indices fall back to the first (English) entry.
    private static String labelFor(String[] labels, int index) {
        // The && short-circuits, so labels[index] is evaluated only when 0 <= index <
        // labels.length. Example with a 19-entry array: index 18 returns the last entry, while 19
        // or -1 return labels[0]. The method assumes labels is non-null and non-empty; an empty
        // array would make the fallback throw ArrayIndexOutOfBoundsException.
        return index >= 0 && index < labels.length ? labels[index] : labels[0];
    }

    /**
     * Most cases call MessageFormatter.concat with a literal, sourceName, and a closing literal,
     * so the name sits mid-sentence. Case 16 calls TextFormatter.concat with sourceName first and
     * only one literal. Indices 0, 1, 2, 3 and 10 match default. The literal always states the
     * processing purpose.
     */
    @Override
    public final String consentText(String sourceName) {
        switch (localeIndex) {
            case 0:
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
                // Two arguments only, and sourceName comes first. This translation opens with the
                // name and needs no leading text, so no empty first literal is passed.
                return TextFormatter.concat(sourceName,
                        " uygulamas\u0131n\u0131n, tek seferlik bir kimlik kontrol\u00fc i\u00e7in biyometrik verilerimi (canl\u0131 y\u00fcz, belgenin foto\u011fraf\u0131) i\u015flemesine izin veriyorum. Ayr\u0131nt\u0131lar ve irtibat ki\u015fileri Gizlilik Bildiriminde mevcuttur.");
            case 17:
                return MessageFormatter.concat("\u042f \u0434\u043e\u0437\u0432\u043e\u043b\u044f\u044e \u0434\u043e\u0434\u0430\u0442\u043a\u0443 ",
                        sourceName,
                        " \u043e\u0431\u0440\u043e\u0431\u043b\u044f\u0442\u0438 \u043c\u043e\u0457 \u0431\u0456\u043e\u043c\u0435\u0442\u0440\u0438\u0447\u043d\u0456 \u0434\u0430\u043d\u0456 (\u0432\u0438\u0433\u043b\u044f\u0434 \u043e\u0431\u043b\u0438\u0447\u0447\u044f \u0432 \u0440\u0435\u0430\u043b\u044c\u043d\u043e\u043c\u0443 \u0447\u0430\u0441\u0456, \u0444\u043e\u0442\u043e \u0437 \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442\u0456\u0432) \u043b\u0438\u0448\u0435 \u0434\u043b\u044f \u043f\u0440\u043e\u0432\u0435\u0434\u0435\u043d\u043d\u044f \u043e\u0434\u043d\u043e\u0440\u0430\u0437\u043e\u0432\u043e\u0457 \u043f\u0435\u0440\u0435\u0432\u0456\u0440\u043a\u0438 \u043e\u0441\u043e\u0431\u0438. \u0414\u043e\u043a\u043b\u0430\u0434\u043d\u0456 \u0434\u0430\u043d\u0456 \u0439 \u043a\u043e\u043d\u0442\u0430\u043a\u0442\u043d\u0456 \u0432\u0456\u0434\u043e\u043c\u043e\u0441\u0442\u0456 \u043d\u0430\u0432\u0435\u0434\u0435\u043d\u043e \u0432 \u041f\u043e\u0432\u0456\u0434\u043e\u043c\u043b\u0435\u043d\u043d\u0456 \u043f\u0440\u043e \u043a\u043e\u043d\u0444\u0456\u0434\u0435\u043d\u0446\u0456\u0439\u043d\u0456\u0441\u0442\u044c.");
            case 18:
                return MessageFormatter.concat("\u0645\u06cc\u06ba \u0627\u067e\u0646\u06d2 \u0628\u0627\u0626\u06cc\u0648 \u0645\u06cc\u0679\u0631\u06a9 \u0688\u06cc\u0679\u0627 (\u0644\u0627\u0626\u06cc\u0648 \u0686\u06c1\u0631\u06d2\u060c \u062f\u0633\u062a\u0627\u0648\u06cc\u0632 \u06a9\u06cc \u062a\u0635\u0648\u06cc\u0631) \u067e\u0631 \u067e\u0631\u0648\u0633\u06cc\u0633 \u06a9\u0631\u0646\u06d2 \u06a9\u06d2 \u0644\u06cc\u06d2 ",
                        sourceName,
                        " \u06a9\u0648 \u0645\u06a9\u0645\u0644 \u0637\u0648\u0631 \u067e\u0631 \u0627\u06cc\u06a9 \u0648\u0642\u062a\u06cc \u0634\u0646\u0627\u062e\u062a\u06cc \u067e\u0691\u062a\u0627\u0644 \u06a9\u06cc \u0631\u0636\u0627\u0645\u0646\u062f\u06cc \u062f\u06cc\u062a\u0627 \u06c1\u0648\u06ba\u06d4 \u062a\u0641\u0635\u06cc\u0644\u0627\u062a \u0627\u0648\u0631 \u0631\u0648\u0627\u0628\u0637 \u0631\u0627\u0632\u062f\u0627\u0631\u06cc \u06a9\u06d2 \u0646\u0648\u0679\u0633 \u0645\u06cc\u06ba \u062f\u0633\u062a\u06cc\u0627\u0628 \u06c1\u06cc\u06ba\u06d4");
            default:
                return MessageFormatter.concat("I consent to ", sourceName,
                        " processing my biometric data (live face, document photo) solely for a one-time identity check. Details and contacts are available in the Privacy Notice.");
        }
    }

    /**
     * Delegates to labelFor. Index 4 returns KEY_VALUE_LABELS[4], while -1 or 19 return element 0.
     * It is the only reader of that table.
     */
    @Override
    public final String keyValueLabel() { return labelFor(KEY_VALUE_LABELS, localeIndex); }

    /**
     * Reads TOP_UP_CODE_LABELS2 through labelFor. For index 0 it returns "Top-up code", unlike
     * topUpCodeLabel and getTopUpCodeLabel. Out-of-range indices also get that entry.
     */
    @Override
    public final String topUpCodeLabel2() { return labelFor(TOP_UP_CODE_LABELS2, localeIndex); }

    /**
     * Same delegation for STEPS_HINT_TEXTS. Since the table has nineteen entries, every index the
     * switch methods handle, 0 to 18, maps to its own position here.
     */
    @Override
    public final String stepsHint() { return labelFor(STEPS_HINT_TEXTS, localeIndex); }

    /**
     * Reads PAY_LABELS. Unlike a switch method, its fallback for unknown indices is whatever sits
     * at position 0. Reordering the table changes the fallback as well.
     */
    @Override
    public final String payLabel() { return labelFor(PAY_LABELS, localeIndex); }

    /**
     * Reads REJECT_LABELS through labelFor. An index of 2 returns the English word here, since
     * position 2 holds it.
     */
    @Override
    public final String rejectLabel() { return labelFor(REJECT_LABELS, localeIndex); }

    /**
     * Reads TRANSACTION_LABELS. Output depends only on the table and localeIndex; nothing is
     * cached between calls.
     */
    @Override
    public final String transactionsLabel() { return labelFor(TRANSACTION_LABELS, localeIndex); }

    /**
     * A classic switch with no default label. Any index not matching a case leaves the switch and
     * reaches the return after it. The English text here names only another payment type, unlike
     * getTransactionFailedMessage. Indices 0, 1, 3 and 10 return the same English literal as the
     * fallback.
     */
    @Override
    public final String getTransactionFailedText() {
        switch (this.localeIndex) {
            case 0:
                return "Transaction failed. Please, choose another payment type, or contact support.";
            case 1:
                return "Transaction failed. Please, choose another payment type, or contact support.";
            case 2:
                return "Transaksjonen mislyktes. Velg en annen betalingsmetode eller kontakt support.";
            case 3:
                return "Transaction failed. Please, choose another payment type, or contact support.";
            case 4:
                return "Transakcja nie powiodła się. Wybierz inny typ płatności lub skontaktuj się z pomocą techniczną.";
            case 5:
                return "Falha na transação. Escolha outro tipo de pagamento ou entre em contato com o suporte.";
            case 6:
                return "A transação falhou. Escolha outro tipo de pagamento ou contacte a assistência.";
            case 7:
                return "Tranzacție eșuată. Alegeți un alt tip de plată sau contactați asistența.";
            case 8:
                return "Транзакция не удалась. Пожалуйста, выберите другой тип оплаты или обратитесь в службу поддержки.";
            case 9:
                return "Transakcija nije uspela. Izaberite drugi način plaćanja ili kontaktirajte podršku.";
            case 10:
                return "Transaction failed. Please, choose another payment type, or contact support.";
            case 11:
                return "Transakcia neúspešná. Vyberte iný typ platby, prípadne sa obráťte na podporu.";
            case 12:
                return "Macaamilku wuu fashilmay Fadlan, dooro nooc kale oo lacag bixin ah, ama la xidhiidh taageerada.";
            case 13:
                return "Falló la transacción. Elige otro tipo de pago o ponte en contacto con el servicio de asistencia.";
            case 14:
                return "Transaktionen misslyckades. Välj en annan betalningstyp eller kontakta supporten.";
            case 15:
                return "ธุรกรรมล้มเหลว กรุณาเลือกประเภทการชำระเงินแบบอื่น หรือติดต่อฝ่ายสนับสนุน";
            case 16:
                return "İşlem başarısız oldu. Lütfen başka bir ödeme türü seçin veya destekle i\u0307letişime geçin.";
            case 17:
                return "Не вдалося виконати транзакцію. Виберіть інший спосіб оплати або зверніться в службу підтримки.";
            case 18:
                return "ٹرانزیکشن ناکام ہو گئی۔ براہ کرم، ادائیگی کی کوئی اور قسم منتخب کریں، یا معاونت سے رابطہ کریں۔";
        }

        // Required for compilation, because the switch above has no default and the method must
        // return on every path. It is the text for any index outside 0 to 18.
        return "Transaction failed. Please, choose another payment type, or contact support.";
    }

    /**
     * Every literal, fallback included, contains a newline escape splitting it into two lines.
     * Callers displaying it get two lines whatever the index. Indices 0, 1, 3 and 10 repeat the
     * English fallback.
     */
    @Override
    public final String getNoTransactionsText() {
        switch (this.localeIndex) {
            case 0:
                return "No transactions yet.\nYour history of transactions will appear here.";
            case 1:
                return "No transactions yet.\nYour history of transactions will appear here.";
            case 2:
                return "Ingen transaksjoner ennå.\nHistorie er å lage!";
            case 3:
                return "No transactions yet.\nYour history of transactions will appear here.";
            case 4:
                return "Nie ma jeszcze transakcji.\nHistorię trzeba stworzyć!";
            case 5:
                return "Ainda não há transações.\nMãos à obra!";
            case 6:
                return "Ainda não há transações.\nFaçamos história!";
            case 7:
                return "Încă nu există tranzacții.\nSă începem!";
            case 8:
                return "Пока нет транзакций.\nИстория транзакций будет показана здесь.";
            case 9:
                return "Još uvek nema transakcija.\nPotrebno je napraviti istoriju!";
            case 10:
                return "No transactions yet.\nYour history of transactions will appear here.";
            case 11:
                return "Zatiaľ žiadne transakcie.\nHistória sa má vytvárať!";
            case 12:
                // This literal breaks the line with "\n" between the two sentences, as the other
                // cases do.
                return "Wax macaamil ah weli ma jiro.\nTaariikhdu waa in la sameeyo!";
            case 13:
                return "Aún no hay ninguna transacción.\n¡Hagamos historia!";
            case 14:
                return "Inga transaktioner än.\nSkapa historia!";
            case 15:
                return "ยังไม่มีธุรกรรม\nประวัติจำเป็นต้องสร้างขึ้นมา!";
            case 16:
                return "Henüz işlem yok.\nTarih yazılacak!";
            case 17:
                return "Транзакцій поки немає.\nЇх історія з’явиться тут!";
            case 18:
                return "ابھی تک کوئی ٹرانزیکشنز نہیں۔\nہسٹری بنائی جائے گی!";
        }

        // Reached only when no case matched, since every case returns. Removing it would leave a
        // path with no return and the method would not compile.
        return "No transactions yet.\nYour history of transactions will appear here.";
    }

    /**
     * Classic switch with the fallback after it. Indices 0, 1, 3 and 10 return the same English
     * text as that fallback. Each other numbered case has its own phrase.
     */
    @Override
    public final String getWalletReceivesText() {
        switch (this.localeIndex) {
            case 0:
                return "Your wallet receives";
            case 1:
                return "Your wallet receives";
            case 2:
                return "Du får i lommeboken din";
            case 3:
                return "Your wallet receives";
            case 4:
                return "W portfelu otrzymasz";
            case 5:
                return "Quanto você terá na sua carteira";
            case 6:
                return "Obtém na sua carteira";
            case 7:
                return "Primiți în portofel";
            case 8:
                return "Зачислится на ваш кошелёк";
            case 9:
                return "U novčaniku dobijate";
            case 10:
                return "Your wallet receives";
            case 11:
                return "Získate do peňaženky";
            case 12:
                return "Waxaad gelisaa akoonka";
            case 13:
                return "Entra en su cartera";
            case 14:
                return "Du får i plånboken";
            case 15:
                return "คุณได้รับในกระเป๋าสตางค์ของคุณ";
            case 16:
                return "Cüzdanınıza şu kadar alırsınız";
            case 17:
                return "Надійде у ваш гаманець";
            case 18:
                return "آپ کا والیٹ وصول کرتا ہے";
        }

        // Fallback for indices outside 0 to 18; it matches case 0's literal.
        return "Your wallet receives";
    }

    /**
     * Cases 5 and 6 share a literal, and 0, 1, 3 and 10 repeat the English fallback. Without a
     * default label, the statement after the switch supplies the text for other indices.
     */
    @Override
    public final String getPaymentSourceText() {
        switch (this.localeIndex) {
            case 0:
                return "Payment source";
            case 1:
                return "Payment source";
            case 2:
                return "Betalingskilde";
            case 3:
                return "Payment source";
            case 4:
                return "Źródło płatności";
            case 5:
                return "Fonte de pagamento";
            case 6:
                return "Fonte de pagamento";
            case 7:
                return "Sursa plății";
            case 8:
                return "Источник пополнения";
            case 9:
                return "Izvor plaćanja";
            case 10:
                return "Payment source";
            case 11:
                return "Zdroj platby";
            case 12:
                return "Isha lacag bixinta";
            case 13:
                return "Fuente de pago";
            case 14:
                return "Betalningskälla";
            case 15:
                return "แหล่งการชำระเงิน";
            case 16:
                return "Ödeme kaynağı";
            case 17:
                return "Джерело оплати";
            case 18:
                return "ادائیکی کی سورس";
        }

        // Returned for any unmatched index, including negatives.
        return "Payment source";
    }

    /**
     * Indices 0, 1, 2, 3 and 10 return the English literal that the code after the switch also
     * returns.
     */
    @Override
    public final String getBillingInfoText() {
        switch (this.localeIndex) {
            case 0:
                return "Billing information";
            case 1:
                return "Billing information";
            case 2:
                return "Billing information";
            case 3:
                return "Billing information";
            case 4:
                return "Dane rozliczeniowe";
            case 5:
                return "Informações de pagamento";
            case 6:
                return "Informação de faturação";
            case 7:
                return "Informații de facturare";
            case 8:
                return "Платёжные реквизиты";
            case 9:
                return "Podaci o fakturisanju";
            case 10:
                return "Billing information";
            case 11:
                return "Platobné údaje";
            case 12:
                return "Macluumaadka biilasha";
            case 13:
                return "Información de facturación";
            case 14:
                return "Faktureringsinformation";
            case 15:
                return "ข้อมูลการเรียกเก็บเงิน";
            case 16:
                return "Fatura bilgileri";
            case 17:
                return "Платіжна інформація";
            case 18:
                return "بلنگ کی معلومات";
        }

        // Text for unmatched indices; equal to the case 0 literal.
        return "Billing information";
    }

	/**
	 * Indices 0, 1, 2, 3 and 10 return the same two-sentence English text as default. Every case
	 * except 18 splits its text into two literals joined with +. Adjacent string constants are
	 * joined by the compiler, so the split costs nothing at run time.
	 */
	@Override
	public final String codeInstructions() {
		switch (localeIndex) {
			// The first piece ends with a space. Without it, the two sentences would run together,
			// because + inserts no separator.
			case 0   : return "Copy the code below or the SMS code that has been sent to your phone number. " +
                              "Then use your Fawry app or the service point to apply this code and approve the payment.";
			
			case 1   : return "Copy the code below or the SMS code that has been sent to your phone number. " +
			                  "Then use your Fawry app or the service point to apply this code and approve the payment.";
			
			case 2   : return "Copy the code below or the SMS code that has been sent to your phone number. " +
                      	      "Then use your Fawry app or the service point to apply this code and approve the payment.";
			
			case 3   : return "Copy the code below or the SMS code that has been sent to your phone number. " +
                              "Then use your Fawry app or the service point to apply this code and approve the payment.";
			
			case 4   : return "Skopiuj poniższy kod lub kod SMS, który został wysłany na Twój numer telefonu. " +
                              "Następnie użyj aplikacji Fawry lub punktu serwisowego, aby zastosować ten kod i zatwierdzić płatność.";
			
			case 5   : return "Copie o código abaixo ou o código SMS que foi enviado para o seu número de telefone. " +
                              "Em seguida, use seu aplicativo Fawry ou ponto de atendimento para aplicar este código e aprovar o pagamento.";
			
			case 6   : return "Copie o código abaixo ou o código SMS que foi enviado para o seu número de telefone. " +
                              "Em seguida, utilize a sua aplicação Fawry ou o ponto de serviço para aplicar este código e aprovar o pagamento.";
			
			case 7   : return "Copiați codul de mai jos sau codul SMS care a fost trimis pe numărul dvs. de telefon. " +
		                      "Apoi utilizați aplicația Fawry sau punctul de servicii pentru a aplica acest cod și a aproba plata.";
			
			case 8   : return "Скопируйте код ниже или код из SMS, который был отправлен на ваш номер телефона. " +
			                  "Затем используйте приложение Fawry или пункт обслуживания, чтобы применить этот код и подтвердить платеж.";
			
			case 9   : return "Kopirajte kôd u nastavku ili SMS kôd koji je poslat na vaš broj telefona. " +
			                  "Zatim koristite svoju Fawry aplikaciju ili servisnu tačku da primenite ovaj kôd i odobrite plaćanje.";
			
			case 10  : return "Copy the code below or the SMS code that has been sent to your phone number. " +
			                  "Then use your Fawry app or the service point to apply this code and approve the payment.";
			
			case 11  : return "Skopírujte nižšie uvedený kód alebo SMS kód, ktorý bol odoslaný na vaše telefónne číslo. " +
			                  "Potom použite svoju aplikáciu Fawry alebo servisné miesto na uplatnenie tohto kódu a schválenie platby.";
			
			case 12  : return "Nuqul ka samee summada hoose ama koodka SMS-ka ee lagu soo diray lambarka taleefankaaga. " +
			                  "Kadib isticmaal abkaaga Fawry ama goobta adeega si aad u codsato koodkan oo aad u ogolaato lacag bixinta.";
			
			case 13  : return "Copia el código que aparece a continuación o el código SMS que se envió a tu número de teléfono. " +
			                  "Después, utiliza tu aplicación Fawry o el punto de servicio para aplicar este código y aprobar el pago.";
			
			case 14  : return "Kopiera koden nedan eller SMS-koden som skickats till ditt telefonnummer. " +
			                  "Använd sedan din Fawry-app eller serviceplatsen för att använda koden och godkänna betalningen.";
			
			case 15  : return "คัดลอกรหัสด้านล่าง หรือรหัส SMS ที่ส่งไปยังหมายเลขโทรศัพท์ของคุณ " +
			                  "จากนั้นใช้แอป Fawry หรือจุดบริการ เพื่อใช้รหัสนี้ และอนุมัติการชำระเงิน";
			
			case 16  : return "Aşağıdaki kodu veya telefon numaranıza gönderilen SMS kodunu kopyalayın. " +
			                  "Daha sonra bu kodu kullanmak ve ödemeyi onaylamak için Fawry uygulamanızı veya hizmet noktanızı kullanın.";
			
			case 17  : return "Скопіюйте наведений нижче код або код із SMS, надісланий на ваш номер мобільного телефону. " +
					          "Потім за допомогою застосунку Fawry схваліть платіж. Це також можна зробити в пункті обслуговування.";
			
			// The only case written as a single literal. Its returned text has the same
			// two-sentence shape as the others, without a + join.
			case 18  : return "ذیل میں کوڈ یا اپنے فون نمبر پر بھیجا گیا SMS کوڈ کاپی کریں۔ پھر اس کوڈ کا اطلاق کرنے اور ادائیگی منظور کرنے کے لیے اپنی Fawry ایپ یا سروس پوائنٹ استعمال کریں۔";
			
			default  : return "Copy the code below or the SMS code that has been sent to your phone number. " +
							  "Then use your Fawry app or the service point to apply this code and approve the payment.";
		}
	}

	/**
	 * Indices 0, 1, 3 and 10 share default's English sentence. Every literal names the same two
	 * tax-number types, so the text never depends on which of them the user entered.
	 */
	@Override
	public final String invalidTaxIdMessage() {
		switch (localeIndex) {
			case 0   : return "Incorrect CNPJ/CPF number. Please check it or use another one";
			case 1   : return "Incorrect CNPJ/CPF number. Please check it or use another one";
			case 2   : return "Feil CNPJ-/CPF-nummer. Kontroller det eller bruk et annet";
			case 3   : return "Incorrect CNPJ/CPF number. Please check it or use another one";
			case 4   : return "Nieprawidłowy numer CNPJ/CPF. Sprawdź go lub użyj innego";
			case 5   : return "Número do CNPJ/CPF incorreto. Por favor, confira ou use outro número";
			case 6   : return "Número de CNPJ/CPF incorreto. Verifique-o ou utilize outro";
			case 7   : return "Număr CNPJ/CPF incorect. Verificați-l sau folosiți altul";
			case 8   : return "Неверный CNPJ/CPF номер. Пожалуйста, проверьте корректность или используйте другой";
			case 9   : return "Neispravan CNPJ/CPF broj. Proverite ga ili koristite drugi";
			case 10  : return "Incorrect CNPJ/CPF number. Please check it or use another one";
			case 11  : return "Nesprávne číslo CNPJ/CPF. Skontrolujte ho, prípadne použite iné";
			case 12  : return "Nambarka CNPJ/CPF ee khaldan. Fadlan hubi ama isticmaal mid kale";
			case 13  : return "Número de CNPJ/CPF incorrecto. Verifícalo o utiliza otro";
			case 14  : return "Fel CNPJ/CPF-nummer. Kontrollera numret eller använd ett annat.";
			case 15  : return "หมายเลข CNPJ/CPF ไม่ถูกต้อง กรุณาตรวจสอบหมายเลข หรือใช้หมายเลขอื่น";
			case 16  : return "CNPJ/CPF numarası yanlış. Lütfen numarayı kontrol edin veya başka bir numara kullanın";
			case 17  : return "Неправильний номер CNPJ/CPF. Перевірте його або використайте інший.";
			case 18  : return "CNPJ/CPF نمبر غلط ہے۔ براہ کرم اس کی پڑتال کریں یا کوئی دوسرا استعمال کریں";
			default : return "Incorrect CNPJ/CPF number. Please check it or use another one";
		}
	}

	/**
	 * Indices 0, 1, 2, 3 and 10 return the English default. Each other case returns a single full
	 * sentence with no argument spliced in.
	 */
	@Override
	public final String transactionWaitMessage() {
		switch (localeIndex) {
			case 0   : return "Please allow some time for the transaction to complete and your Wallet to update.";
			case 1   : return "Please allow some time for the transaction to complete and your Wallet to update.";
			case 2   : return "Please allow some time for the transaction to complete and your Wallet to update.";
			case 3   : return "Please allow some time for the transaction to complete and your Wallet to update.";
			case 4   : return "Zaczekaj na zakończenie transakcji i aktualizację swojego portfela.";
			case 5   : return "Dê um tempo para a transação ser concluída e sua carteira atualizada.";
			case 6   : return "Deixe passar algum tempo para que a transação seja concluída e para que a sua carteira seja atualizada.";
			case 7   : return "Acordați un timp pentru finalizarea tranzacției și actualizarea portofelului dvs.";
			case 8   : return "Пожалуйста, подождите некоторое время, пока транзакция завершится и ваш Кошелек обновится.";
			case 9   : return "Sačekajte neko vreme da se transakcija završi i vaš novčanik ažurira.";
			case 10  : return "Please allow some time for the transaction to complete and your Wallet to update.";
			case 11  : return "Dokončenie transakcie a aktualizácia vašej peňaženky chvíľu trvá, počkajte.";
			case 12  : return "Fadlan u ogolow wakhti uu wax kala iibsiga ku dhammaanayo oo jeebkaagu uu cusboonaysiin doono.";
			case 13  : return "Espera un poco de tiempo para que se complete la transacción y se actualice tu cartera.";
			case 14  : return "Vänta en stund innan transaktionen genomförts och din plånbok uppdaterats.";
			case 15  : return "กรุณารอสักครู่ เพื่อให้ธุรกรรมเสร็จสมบูรณ์ และกระเป๋าสตางค์ของคุณอัปเดต";
			case 16  : return "Lütfen işleminizin tamamlanması ve Cüzdanınızın güncellenmesi için biraz bekleyin.";
			case 17  : return "Трохи зачекайте. Обробка трансакції завершиться, і ваш Гаманець буде поповнено.";
			case 18  : return "براہ کرم ٹرانزیکشن مکمل کرنے اور اپنے والیٹ کو اپ ڈیٹ کرنے کے لیے کچھ وقت دیں۔";
			default  : return "Please allow some time for the transaction to complete and your Wallet to update.";
		}
	}

	/**
	 * Returns, index for index, the same literals as notifications(), including indices 0 to 3 and
	 * 10 giving English. Both switches must be edited together for the two methods to stay equal.
	 */
	@Override
	public final String notificationsTitle() {
		switch (localeIndex) {
			case 0   : return "Notifications";
			case 1   : return "Notifications";
			case 2   : return "Notifications";
			case 3   : return "Notifications";
			case 4   : return "Powiadomienia";
			case 5   : return "Notificações";
			case 6   : return "Notificações";
			case 7   : return "Notificări";
			case 8   : return "Уведомления";
			case 9   : return "Obaveštenja";
			case 10  : return "Notifications";
			case 11  : return "Oznámenia";
			case 12  : return "Ogeysiisyada";
			case 13  : return "Notificaciones";
			case 14  : return "Aviseringar";
			case 15  : return "การแจ้งเตือน";
			case 16  : return "Bildirimler";
			case 17  : return "Сповіщення";
			case 18  : return "اطلاعات";
			default  : return "Notifications";
		}
	}
}
