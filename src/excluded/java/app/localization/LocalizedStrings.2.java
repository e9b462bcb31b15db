package app.localization;

import app.strings.TextFormatter;
import app.text.TextProvider;
import app.ui.api.TextSource;

/**
 * Each getter picks its text by languageIndex: 0, 1 and 2 select fixed languages, and any other
 * value, including negatives, falls to the default branch. Adding a language means adding a case
 * to every method. Otherwise the new index silently returns the default-branch text.
 */
public class LocalizedStrings implements MessageSource, TextProvider, TextSource {

  /**
   * Never validated or changed after construction. An out-of-range index does not fail; it behaves
   * like the default branch.
   */
  public final int languageIndex;

  @Override
  public String getCategoryName() {
    switch (languageIndex) {
      case 0: return "Food";
      case 1: return "Еда";
      case 2: return "Alimentos";
      default: return "کھانا";
    }
  }

  @Override
  public String getEnRouteLabel() {
    switch (languageIndex) {
      // Case 0 here returns the same script as the default branch's family rather than the wording
      // of case 0 in the other methods. Check this before relying on index 0 giving one consistent
      // language.
      case 0: return "در جریان سفر";
      case 1: return "Приятной поездки";
      case 2: return "En camino";
      default: return "سفر پر ہے";
    }
  }

  @Override
  public String getWriteMessageLabel() {
    switch (languageIndex) {
      case 0: return "Write a message";
      case 1: return "Написать сообщение";
      case 2: return "Escribir un mensaje";
      default: return "پیغام لکھیں";
    }
  }

  @Override
  public String getTopUpLabel() {
    switch (languageIndex) {
      case 0: return "Top up";
      case 1: return "Пополнить";
      case 2: return "Recargar";
      default: return "ٹاپ اپ";
    }
  }

  @Override
  public String getShowRouteLabel() {
    switch (languageIndex) {
      case 0: return "Show the route";
      case 1: return "Показать маршрут";
      case 2: return "Mostrar la ruta";
      default: return "روٹ دکھائیں";
    }
  }

  @Override
  public String getRideLabel() {
    switch (languageIndex) {
      case 0: return "Ride";
      case 1: return "Поездка";
      case 2: return "Viaje";
      default: return "رائیڈ";
    }
  }

  @Override
  public String getPromoExpiredMessage() {
    switch (languageIndex) {
      // The embedded newline splits the message into two lines, so callers that display it must
      // allow multi-line text.
      case 0: return "کد تبلیغ فعلی منقضی شده ویا بیش از حد استفاده شده\nلطفاً کُد متفاوت را وارد کنید.";
      case 1: return "Текущий промо код больше не действителен.\nПопробуйте другой код.";
      case 2: return "El código ha caducado o excedido el limite de uso.\nFavor intentar con otro.";
      default: return "موجودہ پرومو کوڈ ایکسپائر ہو چکا ہے یا اپنے استعمال کی حد عبور کر چکا ہے۔\nبرائے مہربانی کوئی اور کود استعمال کیجئے۔";
    }
  }

  @Override
  public String getOnTheWayShareText(String s) {
    switch (languageIndex) {
      case 0: return TextFormatter.concat("I'm on my way! Track my progress here: ", s);
      case 1: return TextFormatter.concat("Я в пути! Следите за статусом тут: ", s);
      case 2: return TextFormatter.concat("¡Estoy en camino! Consulte mi progreso aquí: ", s);
      default: return TextFormatter.concat("میں راستے میں ہوں! میری پیشرفت کو یہاں ٹریک کریں: ", s);
    }
  }

  @Override
  public String getSupermarketLabel() {
    switch (languageIndex) {
      case 0: return "Supermarket";
      case 1: return "Супермаркет";
      case 2: return "Supermercado";
      default: return "سپر مارکیٹ";
    }
  }

  @Override
  public String getHelpLabel() {
    switch (languageIndex) {
      case 0: return "Get help";
      case 1: return "Помощь";
      case 2: return "Consigue ayuda";
      default: return "مدد حاصل کریں";
    }
  }

  @Override
  public String getAcceptedLabel() {
    switch (languageIndex) {
      case 0: return "Accepted";
      // Case 1 uses a different grammatical form from the other entries. Keep this in mind if the
      // label is reused in another context.
      case 1: return "Принимаются";
      case 2: return "Aceptado";
      default: return "منظور کیا گیا";
    }
  }

  @Override
  public String getMaxLimitText(String s, String s1) {
    switch (languageIndex) {
      case 0: return TextFormatter.join(s, ", max ", s1);
      case 1: return TextFormatter.join(s, ", макс. ", s1);
      case 2: return TextFormatter.join(s, ", máx ", s1);
      default: return TextFormatter.join(s, ", زیادہ سے زیادہ ", s1);
    }
  }

  @Override
  public String getSubmitLabel() {
    switch (languageIndex) {
      case 0: return "Submit";
      case 1: return "Отправить";
      case 2: return "Enviar";
      default: return "اندراج کریں";
    }
  }

  @Override
  public String getSetPickupPointLabel() {
    switch (languageIndex) {
      case 0: return "Set pick-up point";
      case 1: return "Установить точку посадки";
      case 2: return "Fijar punto de recogida";
      default: return "اُٹھانے کا وقت سیٹ کریں";
    }
  }

  /**
   * Any int is accepted. Which index maps to which language is fixed only by the case order in the
   * getters.
   */
  public LocalizedStrings(int languageIndex) {
    this.languageIndex = languageIndex;
  }

  @Override
  public String getWalletHelpText() {
    switch (languageIndex) {
      // The question and answer blocks are separated by blank lines ("\n\n"), so the text must be
      // shown in a view that keeps line breaks.
      case 0: return "What is the Wallet?\nThe Wallet is the payment source for your orders. Top it up before the trip and use it to pay for the trip after the trip is finished.\n\nWhy is my Wallet balance negative?\nIf the previous order payment via card or Wallet failed or was partly successful, the rest of the payment was charged from your Wallet. Also, you might have made too many order cancellations from your account and were charged for them.\n\nHow can I top up my Wallet?\nYou can top up your Wallet balance with Top-up codes or a payment card. More top-up methods are available.\n\nWill my Wallet balance expire?\nNo, it can never expire.\n\nCan I withdraw my Wallet?\nNo, you can only use it to pay for orders.";
      // Case 1 has one fewer question block than the other languages. Its text ends after the
      // expiry answer, so its length and section count differ from the other cases.
      case 1: return "Что такое Кошелек?\nКошелек — это источник оплаты ваших заказов. Пополните его перед поездкой и используйте для оплаты поездки после ее окончания.\n\nПочему баланс моего Кошелька отрицательный?\nЕсли предыдущая оплата заказа с помощью карты или Кошелька не удалась или прошла частично, оставшаяся часть платежа будет списана с вашего Кошелька. Кроме того, если вы слишком часто отменяли заказы, за них взималась плата.\n\nКак пополнить баланс Кошелька?\nВы можете пополнить свой баланс с помощью кодов пополнения или платежной карты. Доступны также дополнительные способы пополнения.\n\nИстечет ли срок действия моего баланса Кошелька?\nНет, он не может истечь.";
      case 2: return "¿Qué es el saldo del monedero?\nEl saldo del monedero es la fuente de la cual proviene el pago de tus órdenes. Puedes recargarlo antes de realizar el viaje y utilizarlo para pagar el viaje una vez que termine.\n\n¿Por qué el saldo de mi monedero es negativo?\nSi el pago de la solicitud anterior se realizó mediante una tarjeta, con el saldo del monedero o se registró parcialmente de la forma correcta, el resto del pago se cargará al saldo del mismo. También podría ocurrir que tenga demasiadas cancelaciones de solicitudes en su cuenta y estas se hayan cargado en ella.\n\n¿Cómo puedo recargar el saldo de mi monedero?\nPuedes recargar tu saldo con códigos de recarga o pagos con tarjeta. Próximamente habrá más formas de realizar las recargas.\n\n¿El saldo de mi monedero expira?\nNo, nunca expirará.\n\n¿Puedo retirar el saldo de mi monedero?\nNo, solo puedes utilizarlo para pagar las órdenes.";
      default: return "والیٹ کیا ہے؟\nوالیٹ آپ کے آرڈرز کی ادائیگی کا ذریعہ ہے۔ ٹرپ سے قبل اسے ٹاپ اپ کریں اور ٹرپ کے اختتام پر ادائیگی کرنے کے لیے اسے استعمال کریں۔\n\nمیرا والیٹ بیلنس منفی کیوں ہے؟\nاگر بذریعہ کارڈ یا والیٹ سابقہ آرڈر کی ادائیگی ناکام رہی یا جزوی طور پر کامیاب ہوئی تھی، تو باقی کی ادائیگی آپ کے والیٹ سے چارج کی گئی تھی۔ اس کے علاوہ، ممکن ہے کہ آپ نے اپنے اکاؤنٹ سے بہت زیادہ آرڈر کی منسوخیاں کی ہوں اور ان کے لیے چارج کیا گیا تھا۔\n\nمیں اپنا والیٹ کیسے ٹاپ اپ کر سکتا ہوں؟\nآپ ٹاپ اپ کوڈز یا ادائیگی کے کارڈ کے ساتھ اپنا والیٹ بیلنس ٹاپ اپ کر سکتے ہیں۔ ٹاپ اپ کرنے کے مزید طریقے دستیاب ہیں۔\n\nکیا میرا والیٹ بیلنس زائدالمیعاد ہو جائے گا؟\nنہیں، اس کی میعاد کبھی بھی ختم نہی ہو سکتی۔\n\nکیا میں اپنا والیٹ نکلوا سکتا ہوں؟\nنہیں، آپ اسے صرف آرڈرز کی ادائیگی کے لیے ہی استعمال کر سکتے ہیں۔";
    }
  }

}
