package app.localization;

import text.MessageFormatter;
import app.text.TextProvider;
import app.ui.api.TextSource;

/**
 * One object serves three interfaces, so every label below is resolved the same way: the switch on
 * languageIndex picks the text and the default branch catches every index other than 0, 1 and 2,
 * including negatives.
 */
public class LocalizedStrings implements MessageSource, TextProvider, TextSource {

  // Selects the translation: 0, 1 and 2 have their own texts, any other value takes the last one.
  public final int languageIndex;

  @Override
  public String deliveryLabel() {
      // Each method keeps the same case order (0, 1, 2, then default), so adding a language means
      // adding a case to every method; a method that misses it silently returns the default text
      // for that index.
      switch (languageIndex) {
          case 0:
              return "Delivery";
          case 1:
              return "Доставка";
          case 2:
              return "Entrega";
          default:
              return "ڈیلیوری";
      }
  }

  @Override
  public String eatsLabel() {
      switch (languageIndex) {
          case 0:
              return "Eats";
          case 1:
              return "Блюда";
          case 2:
              return "Comida";
          default:
              return "کھانے پینے کی چیزیں";
      }
  }

  @Override
  public String groceryLabel() {
      switch (languageIndex) {
          case 0:
              return "Grocery";
          case 1:
              return "Продукты";
          case 2:
              return "Despensa";
          default:
              return "گروسری";
      }
  }

  @Override
  public String marketplaceLabel() {
      // Indexes 0 and 2 deliberately return the same word here. The separate cases keep the
      // one-text-per-index layout used by every other method.
      switch (languageIndex) {
          case 0:
              return "Marketplace";
          case 1:
              return "Маркетплейс";
          case 2:
              return "Marketplace";
          default:
              return "مارکیٹ پلیس";
      }
  }

  @Override
  public String minimumFareLabel() {
      switch (languageIndex) {
          case 0:
              return "\u062d\u062f\u0627\u0642\u0644\u0650 \u06a9\u0631\u0627\u06cc\u0647";
          case 1:
              return "Минимальная стоимость";
          case 2:
              return "Costo mínimo";
          default:
              return "کم سے کم کرایہ";
      }
  }

  @Override
  public String destinationPrompt() {
      switch (languageIndex) {
          case 0:
              return "Where are you going?";
          case 1:
              return "Куда вы едете?";
          case 2:
              return "¿Adónde vas?";
          default:
              return "آپ کہاں جارہے ہیں؟";
      }
  }

  @Override
  public String confirmPickUpLabel() {
      switch (languageIndex) {
          case 0:
              return "Confirm pick-up point";
          case 1:
              return "Подтвердить точку посадки";
          case 2:
              return "Confirmar el punto de recogida";
          default:
              return "سوار ہونے کی جگہ کو کنفرم کریں";
      }
  }

  @Override
  public String confirmationPrompt() {
      switch (languageIndex) {
          case 0:
              return "Are you sure?";
          case 1:
              return "Вы уверены?";
          case 2:
              return "¿Está seguro?";
          default:
              return "کیا آپ پُر یقین ہیں؟";
      }
  }

  @Override
  public String promoCodeActiveMessage() {
      switch (languageIndex) {
          case 0:
              return "Code is active!";
          case 1:
              return "Ваш код работает!";
          case 2:
              return "¡Tu código funciona!";
          default:
              return "آپ کا کوڈ کام کر رہاہے!";
      }
  }

  @Override
  public String discountLabel() {
      switch (languageIndex) {
          case 0:
              return "نخفیف تخفیف";
          case 1:
              return "Скидка";
          case 2:
              return "Cupón de descuento";
          default:
              return "بچت کوپن";
      }
  }

  /**
   * This message names insufficient funds as the cause. insufficientFundsTitle supplies the
   * matching short heading, so the wording of the two should be changed together.
   */
  @Override
  public String paymentFailedMessage() {
      switch (languageIndex) {
          case 0:
              return "Your payment failed due to insufficient funds in your account. Please use a different payment method.";
          case 1:
              return "Ваш платеж не прошел из-за недостатка средств на вашем счете. Пожалуйста, используйте другой способ оплаты.";
          case 2:
              return "Tu pago falló porque no hay fondos suficientes en tu cuenta. Utiliza otro método de pago.";
          default:
              return "آپ کے اکاؤنٹ میں ناکافی فنڈز کی وجہ سے آپ کی ادائیگی ناکام ہو گئی۔ براہ کرم ادائیگی کا مختلف طریقہ استعمال کریں۔";
      }
  }

  @Override
  public String savedPlacesLabel() {
      switch (languageIndex) {
          case 0:
              return "Saved places";
          case 1:
              return "Сохраненные места";
          case 2:
              return "Lugares guardados";
          default:
              return "سیو شدہ مقامات";
      }
  }

  @Override
  public String waitForDriverLabel() {
      switch (languageIndex) {
          case 0:
              return "Wait for driver";
          case 1:
              return "Подождать водителя";
          case 2:
              return "Espera al conductor";
          default:
              return "ڈرائیور کا انتظار کریں";
      }
  }

  @Override
  public String retryLabel() {
      switch (languageIndex) {
          case 0:
              return "\u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u0626\u06cc\u062f";
          case 1:
              return "Попробовать ещё";
          case 2:
              return "Probar nuevamente";
          default:
              return "دوبارہ کوشش کیجئے";
      }
  }

  /**
   * This is kept separate from deliveryLabel even though three of the four texts match. Index 2
   * returns the verb "Entregar" for the button rather than the noun "Entrega", so the two methods
   * cannot be merged.
   */
  @Override
  public String deliverButtonLabel() {
      switch (languageIndex) {
          case 0:
              return "Delivery";
          case 1:
              return "Доставка";
          case 2:
              return "Entregar";
          default:
              return "ڈیلیوری";
      }
  }

  /**
   * Unlike most texts here, index 2 speaks of the delivery time while index 1 speaks of the
   * pick-up time, so the translations are not literal equivalents of one another.
   */
  @Override
  public String timeSlotUnavailableMessage() {
      switch (languageIndex) {
          case 0:
              return "در حال حاضر زمان نامناسب برای رزرو. احتمالا که با توجه به تغییر ساعت تابستانی است.";
          case 1:
              return "Выбранное время посадки недоступно. Пожалуйста, выберите другое время и повторите попытку.";
          case 2:
              return "La hora de entrega que seleccionó no es válida. Elija una hora diferente e intente de nuevo.";
          default:
              return "منتخب کردہ پک اپ کا وقت دستیاب نہیں۔ براہ کرم مختلف وقت منتخب کریں اور دوبارہ کوشش کریں۔";
      }
  }

  @Override
  public String pickUpPointHint() {
      switch (languageIndex) {
          case 0:
              return "Please select a pick-up point allowed for the order from the list below";
          case 1:
              return "Выберите одно из доступных мест заказа из списка ниже";
          case 2:
              return "Selecciona un punto de recogida permitido para la orden en la lista que viene a continuación";
          default:
              return "براہ کرم درج ذیل فہرست سے آرڈر کے لیے مجاز کردہ پک اپ پوائنٹ کا انتخاب کریں";
      }
  }

  @Override
  public String cancelOrderLabel() {
      switch (languageIndex) {
          case 0:
              return "لغو سفارش";
          case 1:
              return "Отмена заказа";
          case 2:
              return "Cancelar orden";
          default:
              return "\u0627\u0653\u0631\u0688\u0631 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631\u06cc\u06ba";
      }
  }

  /**
   * This text tells the user the account may be suspended. Any change to that policy has to be
   * made in all four branches so the languages stay consistent.
   */
  @Override
  public String excessiveCancellationWarning() {
      switch (languageIndex) {
          case 0:
              return "We noticed you’re cancelling many orders. Please contact us via phone or email, and we will gladly assist you. If you continue cancelling orders, we’ll have to temporarily suspend your account.";
          case 1:
              return "Мы заметили, что вы часто отменяете заказы. Пожалуйста, свяжитесь с нами по телефону или электронной почте, и мы с радостью поможем вам. Если вы продолжите отменять заказы, мы будем вынуждены временно приостановить действие вашего аккаунта.";
          case 2:
              return "Hemos advertido que está cancelando muchos pedidos. Póngase en contacto con nosotros por teléfono o correo electrónico y le atenderemos con mucho gusto. Si continúa cancelando pedidos, tendremos que suspender temporalmente su cuenta.";
          default:
              return "ہم نے نوٹس کیا ہے کہ آپ بہت سے آرڈرز منسوخ کر رہے ہیں۔ براہ کرم ہم سے بذریعہ فون یا ای میل رابطہ کریں اور ہمیں آپ کی مدد کرنے میں خوشی محسوس ہو گی۔ اگر آپ آرڈرز منسوخ کرنا جاری رکھیں گے، تو ہمیں آپ کے اکاؤنٹ کو عارضی طور پر معطل کرنا پڑے گا۔";
      }
  }

  @Override
  public String insufficientFundsTitle() {
      switch (languageIndex) {
          case 0:
              return "Not enough funds";
          case 1:
              return "Недостаточно средств";
          case 2:
              return "No hay fondos suficientes";
          default:
              return "فنڈز ناکافی ہیں";
      }
  }

  @Override
  public String addressRequiredMessage(String pickUpMethodLabel) {
      switch (languageIndex) {
          case 0:
              // pickUpMethodLabel is inserted between two fixed fragments, and each fragment
              // carries its own surrounding spaces or punctuation. Trimming a fragment would join
              // the label onto the neighbouring word.
              return MessageFormatter.format("To use ", pickUpMethodLabel, " to pay for the order, please set a drop-off address.");
          case 1:
              return MessageFormatter.format("Чтобы оплатить поездку ", pickUpMethodLabel, ", укажите адрес назначения.");
          case 2:
              return MessageFormatter.format("Para usar ", pickUpMethodLabel, " y pagar el pedido, establezca una dirección de destino.");
          default:
              return MessageFormatter.format("آرڈر کی ادائیگی کرنے کے لیے ", pickUpMethodLabel, " استعمال کرنے کے لیے، براہ کرم ڈراپ آف کا پتہ سیٹ کریں۔");
      }
  }

  @Override
  public String inviteShareMessage(String promoCode, String discount, String brand, String storeUrl) {
      switch (languageIndex) {
          case 0:
              // The inner concat builds everything up to the brand. The outer helper then appends
              // brand, the download sentence and storeUrl, so the four parameters are consumed as
              // promoCode, discount, brand, storeUrl in every branch except the default.
              return MessageFormatter.concatTailSpaced(MessageFormatter.concat("Hey! Use my invite code, ", promoCode, ", and get a ", discount, " discount with "), brand, ". Download app now ", storeUrl);
          case 1:
              // Branches 1 and 3 use concatCompound and pass a trailing literal after storeUrl,
              // while branches 0 and 2 use concatTailSpaced with storeUrl last. The outer helper
              // and the number of arguments must change together if the closing text is edited.
              return MessageFormatter.concatCompound(MessageFormatter.concat("Привет! Воспользуйся моим кодом ", promoCode, " и получи ", discount, " скидки с "), brand, ". Скачай приложение здесь ", storeUrl, ".");
          case 2:
              return MessageFormatter.concatTailSpaced(MessageFormatter.concat("¡Hola! Utilice mi código de invitación, ", promoCode, ", y recibirá un descuento de ", discount, " con "), brand, ". Descargue la aplicación ahora ", storeUrl);
          default:
              // In this branch the argument order differs from the other three: brand is passed
              // inside the inner concat and discount becomes the outer argument, because the
              // sentence order of this translation puts the brand before the discount. Keep this
              // order when editing, since swapping it to match the other cases would put the
              // values in the wrong slots.
              return MessageFormatter.concatCompound(MessageFormatter.concat("ہائے دوست، میرا دعوتی کوڈ ", promoCode, " استعمال کریں اور ", brand, " کیساتھ "), discount, " حاصل کریں۔ ابھی ایپ ڈاون لوڈ کریں ", storeUrl, "}");
      }
  }
}
