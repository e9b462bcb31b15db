/*
 * Serves the user-visible text of a ride, delivery and wallet app in four variants, chosen per
 * instance by the integer languageIndex given to the constructor. Each String method switches on
 * that index. Cases 0, 1 and 2 have their own text, and any other value, including negatives and
 * large numbers, falls to the default branch, so no call fails on an unknown index. Methods that
 * take arguments place caller values into fixed text through TextFormatter, MessageFormatter,
 * String.concat or the + operator, and plural-aware ones pick a word form from a category string
 * such as "one" or "few". setRetrieverSource wraps a ByteBuffer for a MediaMetadataRetriever, and
 * getFlagValue reuses languageIndex as a selector over values 5 to 25 read from measurement
 * classes.
 */
package app.localization;

import app.strings.TextFormatter;
import text.MessageFormatter;
import app.text.TextProvider;
import app.ui.api.TextSource;
import shared.SharedStrings;
import ui.UiStrings;
import android.media.MediaMetadataRetriever;
import media.ByteBufferDataSource;
import java.nio.ByteBuffer;
import com.google.android.gms.internal.measurement.D3_2;
import com.google.android.gms.internal.measurement.F3_2;
import com.google.android.gms.internal.measurement.I3_2;
import com.google.android.gms.internal.measurement.K3_2;
import com.google.android.gms.internal.measurement.P3_2;
import com.google.android.gms.internal.measurement.R3_2;
import com.google.android.gms.internal.measurement.V3_2;
import com.google.android.gms.internal.measurement.X3_2;
import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.w3_2;
import com.google.android.gms.internal.measurement.y3_2;

public class LocalizedStrings implements MessageSource, TextProvider, TextSource, AppStrings, UiStrings, SharedStrings, RideTextSource {

    /**
     * Static slot that callers can fill with a shared object. volatile makes a reference written
     * by one thread visible to reads on other threads without locking. The slot starts as null,
     * and because languageIndex is final, changing language means storing a new LocalizedStrings
     * here rather than changing the current one.
     */
    public static volatile LocalizedStrings instance;

    /**
     * Selects the branch in every text method and the case in getFlagValue. It is final, so an
     * instance never changes language. Values 0, 1 and 2 have their own branches, 3 appears only
     * next to default in some later methods, and anything else, such as -1 or 4, yields the
     * default text.
     */
    public final int languageIndex;

    /**
     * Stores the index with no range check. new LocalizedStrings(7) is therefore accepted: it
     * returns default-branch text from every string method, while getFlagValue answers with its
     * case 7.
     */
    public LocalizedStrings(int languageIndex) {
        this.languageIndex = languageIndex;
    }

    /**
     * Plain lookup with no arguments. Index 0 gives "Call", 1 the Russian verb, 2 the Spanish
     * "Llamar", and every other index the Urdu button text. Each result is a string literal, so
     * repeated calls on one instance return the same String reference.
     */
    @Override
    public String callLabel() {
        switch (languageIndex) {
            case 0: return "Call";
            case 1: return "Позвонить";
            case 2: return "Llamar";
            default: return "کال کریں";
        }
    }

    /**
     * Builds the "discount is active for N days" sentence. MessageFormatter.format puts duration
     * between two fixed pieces, and categoryValue picks the noun form. For example, index 0 with
     * "1" and "one" produces the pieces "…available for ", "1", " day.", while "3" with "other"
     * ends in " days.".
     */
    @Override
    public String discountActiveMessage(String duration, String categoryValue) {
        // categoryValue is a plural category such as "one", "few" or "many"
        if (categoryValue == null) categoryValue = "other";

        // The null replacement just above has to come before this switch. The Russian branch
        // switches on the String, which throws NullPointerException for null, and
        // categoryValue.equals would throw too; after the replacement every branch sees "other" at
        // worst.
        switch (languageIndex) {
            // The English branch separates only "one". Every other category, including "few",
            // "many" or an unexpected "two", takes the plural noun.
            case 0: {
                if (categoryValue.equals("one")) {
                    return MessageFormatter.format("This discount is now active and will be available for ", duration, " day.");
                }
                return MessageFormatter.format("This discount is now active and will be available for ", duration, " days.");
            }
            // The Spanish branch also keys only on "one". Both forms carry a second sentence after
            // the noun, so duration always sits inside the first sentence.
            case 2: {
                if (categoryValue.equals("one")) {
                    return MessageFormatter.format("Este descuento estará disponible por ", duration, " día. La promoción se aplicará a partir de su siguiente solicitud.");
                }
                return MessageFormatter.format("Este descuento estará disponible por ", duration, " días. La promoción se aplicará a partir de su siguiente solicitud.");
            }
            // Russian needs three noun forms, matched by exact string comparison. "One" or " one"
            // with different case or spacing misses every label and lands in default, which gives
            // the genitive plural.
            case 1: {
                switch (categoryValue) {
                    case "one":
                        return MessageFormatter.format("Скидка уже активна и будет доступна ", duration, " день.");
                    case "few":
                        return MessageFormatter.format("Скидка уже активна и будет доступна ", duration, " дня.");
                    // "many" and the default label return identical text. Editing only one of them
                    // makes "many" read differently from "other" and from unknown categories.
                    case "many":
                        return MessageFormatter.format("Скидка уже активна и будет доступна ", duration, " дней.");
                    default:
                        return MessageFormatter.format("Скидка уже активна и будет доступна ", duration, " дней.");
                }
            }
            // Every index other than 0, 1 and 2 lands here. The Urdu text splits only on "one",
            // and duration again sits between two fixed pieces, so callers pass the same arguments
            // for all languages.
            default: {
                if (categoryValue.equals("one")) {
                    return MessageFormatter.format("یہ ڈسکاؤنٹ ", duration, " دن کے لیے دستیاب ہے۔ اس کا اطلاق آپ کے اگلے آرڈر ہی سے کر دیا جائے گا۔");
                }
                return MessageFormatter.format("یہ ڈسکاؤنٹ ", duration, " دنوں کے لیے دستیاب ہے۔ اس کا اطلاق آپ کے اگلے آرڈر ہی سے کر دیا جائے گا۔");
            }
        }
    }

    /**
     * Fixed button text with no placeholder. The Spanish word for wallet here ("cartera") is also
     * used by getWalletLabel, but walletLabel returns "Pagos", so changing wallet wording means
     * editing each method separately.
     */
    @Override
    public String topUpWalletLabel() {
        switch (languageIndex) {
            case 0: return "Top up wallet";
            case 1: return "Пополнить кошелёк";
            case 2: return "Recargar cartera";
            default: return "والیٹ ٹاپ اپ کریں";
        }
    }

    /**
     * Indices 0 to 2 pass a fixed prefix and then the city to TextFormatter.prepend. The default
     * branch calls TextFormatter.append with the city first and the fixed text second, matching
     * the Urdu order in which the place comes before "local time".
     */
    @Override
    public String localTimeLabel(String city) {
        switch (languageIndex) {
            case 0: return TextFormatter.prepend("به وقت محلی در ", city);
            case 1: return TextFormatter.prepend("Локальное время в ", city);
            case 2: return TextFormatter.prepend("La hora local en ", city);
            default: return TextFormatter.append(city, " میں مقامی وقت");
        }
    }

    /**
     * Confirmation text with no placeholder in any variant, so a caller that wants to show the
     * preorder time must display it through separate text.
     */
    @Override
    public String preorderCreatedMessage() {
        switch (languageIndex) {
            case 0: return "Preorder created!";
            case 1: return "Предзаказ создан!";
            case 2: return "¡Pre-orden creada!";
            default: return "پہلے سے دیا ہوا آرڈر بنا دیا گیا ہے";
        }
    }

    /**
     * Constant notice with no amount slot. Any fee figure has to be rendered by the caller next to
     * this text.
     */
    @Override
    public String transactionFeesNotice() {
        switch (languageIndex) {
            case 0: return "Transaction fees may apply";
            case 1: return "Может взиматься комиссия";
            case 2: return "Podrían aplicar tarifas por transacción";
            default: return "ٹرانزیکشن کی فیس لاگو ہو سکتی ہیں";
        }
    }

    /**
     * Rate suffix returned as a bare phrase. None of the variants starts with a space, so a caller
     * that joins it to a price supplies its own separator.
     */
    @Override
    public String perHourLabel() {
        switch (languageIndex) {
            case 0: return "هر ساعت";
            case 1: return "За час";
            case 2: return "Por hora";
            default: return "فی گھنٹہ";
        }
    }

    @Override
    public String cancelOrderLabel() {
        switch (languageIndex) {
            case 0: return "لغو سفارش";
            case 1: return "Отменить заказ";
            case 2: return "Cancelar orden";
            default: return "\u0627\u0653\u0631\u0688\u0631 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631\u06cc\u06ba";
        }
    }

    /**
     * Category label. groceryLabel further down returns different English and Spanish wording
     * ("Grocery", "Despensa"), so the two methods are not interchangeable.
     */
    @Override
    public String groceriesLabel() {
        switch (languageIndex) {
            case 0: return "Groceries";
            case 1: return "Продукты";
            case 2: return "Abarrotes";
            default: return "گروسریز";
        }
    }

    /**
     * Button text for editing the tip. The amount is not part of the string; tipLabel(String) is
     * the variant that embeds one.
     */
    @Override
    public String changeTipLabel() {
        switch (languageIndex) {
            case 0: return "Change tip amount";
            case 1: return "Изменить сумму чаевых";
            case 2: return "Cambiar el monto de la propina";
            default: return "ٹپ کی رقم تبدیل کریں";
        }
    }

    /**
     * Joins two caller values with a spaced "or" word through TextFormatter.join. For example,
     * index 1 with "Cash" and "Card" passes "Cash", " или ", "Card". The separator carries its own
     * spaces, so callers should pass trimmed values.
     */
    @Override
    public String joinWithOr(String a, String b) {
        switch (languageIndex) {
            case 0: return TextFormatter.join(a, " و یا ", b);
            case 1: return TextFormatter.join(a, " или ", b);
            case 2: return TextFormatter.join(a, " o ", b);
            default: return TextFormatter.join(a, " یا ", b);
        }
    }

    /**
     * MessageFormatter.format puts the argument in the discount slot of the sentence, e.g. English
     * "…they'll get a <value> discount." Whatever formatting the caller applies, such as a
     * currency sign or percent, appears unchanged. The English text uses a typographic apostrophe.
     */
    @Override
    public String inviteFriendsMessage(String duration) {
        switch (languageIndex) {
            case 0: return MessageFormatter.format("Invite your friends, and they’ll get a ", duration, " discount.");
            case 1: return MessageFormatter.format("Пригласите друзей, и они получат ", duration, " скидку.");
            case 2: return MessageFormatter.format("Invite a sus amigos y ellos recibirán ", duration, " como descuento.");
            default: return MessageFormatter.format("اپنے دوستوں کو دعوت دیں اور وہ ", duration, " رعایت حاصل کریں گے۔");
        }
    }

    /**
     * Constant disclaimer. The result is the same literal on every call for a given index, so a
     * caller may cache it per instance.
     */
    @Override
    public String tollsNotIncludedNotice() {
        switch (languageIndex) {
            case 0: return "Tolls not included";
            case 1: return "Дорожные сборы не включены";
            case 2: return "Impuestos no incluidos";
            default: return "محصول شامل نہیں ہیں";
        }
    }

    @Override
    public String invalidReservationTime() {
        switch (languageIndex) {
            case 0: return "زمان نا مناسب برای رزرو";
            case 1: return "Несуществующее время заказа";
            case 2: return "Hora de reserva no existente";
            default: return "\u0648\u06c1 \u0648\u0642\u062a \u062c\u0633 \u0645\u06cc\u06ba \u0627\u0653\u067e \u0628\u06a9\u0646\u06af \u0646\u06c1\u06cc\u06ba \u06a9\u0631 \u0633\u06a9\u062a\u06d2";
        }
    }

    /**
     * Short "no drivers" text. getNoDriversNearbyMessage gives the longer form with retry advice,
     * and getAllDriversBusyMessage a "busy" variant, so each screen picks the one it needs.
     */
    @Override
    public String noDriversAvailable() {
        switch (languageIndex) {
            case 0: return "No available drivers";
            case 1: return "Нет свободных водителей";
            case 2: return "No hay conductores disponibles";
            default: return "کوئی ڈرائیور دستیاب نہیں";
        }
    }

    /**
     * Menu label for wallet information. getWalletHelpText supplies the long question-and-answer
     * body that goes with it.
     */
    @Override
    public String aboutWalletLabel() {
        switch (languageIndex) {
            case 0: return "About wallet";
            case 1: return "О кошельке";
            case 2: return "Acerca del cartera";
            default: return "والیٹ سے متعلق";
        }
    }

    /**
     * Indices 0 to 2 put the amount after a prefix with TextFormatter.prepend. The default branch
     * instead uses MessageFormatter.format with the amount between two Urdu pieces, because that
     * sentence ends with its verb after the amount.
     */
    @Override
    public String leftToPayLabel(String amount) {
        switch (languageIndex) {
            case 0: return TextFormatter.prepend("Left to pay ", amount);
            case 1: return TextFormatter.prepend("Осталось заплатить ", amount);
            case 2: return TextFormatter.prepend("Pendiente de pago ", amount);
            default: return MessageFormatter.format("ابھی ", amount, " ادا کرنے ہیں");
        }
    }

    @Override
    public String stopAtLabel(String address) {
        switch (languageIndex) {
            case 0: return TextFormatter.prepend("Stop at ", address);
            case 1: return TextFormatter.prepend("Остановка в ", address);
            case 2: return TextFormatter.prepend("Parada a ", address);
            default: return TextFormatter.prepend("\u0627\u0633 \u0648\u0642\u062a \u067e\u0631 \u0631\u064f\u06a9\u06cc\u06ba ", address);
        }
    }

    /**
     * Status text for a finished payment; getPaymentDeclinedMessage and paymentFailedMessage cover
     * the failure outcomes.
     */
    @Override
    public String paymentCompletedLabel() {
        switch (languageIndex) {
            case 0: return "Payment completed";
            case 1: return "Платёж завершён";
            case 2: return "Pago completado";
            default: return "ادائیگی مکمل ہو گئی";
        }
    }

    /**
     * Status text for a cancellation made by an operator. cancelledByDriverLabel holds the driver
     * version, and the two are chosen by the caller, not derived from each other.
     */
    @Override
    public String cancelledByOperator() {
        switch (languageIndex) {
            case 0: return "توسط مسئول لغو شد";
            case 1: return "Отменен оператором";
            case 2: return "Cancelado por un operador";
            default: return "\u0627\u0653\u067e\u0631\u06cc\u0679\u0631 \u0646\u06d2 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631 \u062f\u06cc\u0627";
        }
    }

    /**
     * Button text with no price placeholder. priceChangedMessage is the notice shown when the
     * price itself changed.
     */
    @Override
    public String updatePriceLabel() {
        switch (languageIndex) {
            case 0: return "Update the price";
            case 1: return "Обновить цену";
            case 2: return "Actualizar el precio";
            default: return "قیمت اپ ڈیٹ کریں";
        }
    }

    /**
     * Payment status label. Together with paymentCompletedLabel it forms a pair that callers pick
     * between by payment state.
     */
    @Override
    public String notPaidLabel() {
        switch (languageIndex) {
            case 0: return "Not paid";
            case 1: return "Не оплачено";
            case 2: return "No pagado";
            default: return "ادائیگی نہیں ہوئی";
        }
    }

    /**
     * Paired with timeBeforeChangeLabel. Both label the times on either side of a clock change, so
     * a wording change in one usually needs the matching change in the other.
     */
    @Override
    public String timeAfterChangeLabel() {
        switch (languageIndex) {
            case 0: return "بعد از زمان شیفت";
            case 1: return "Время после перевода";
            case 2: return "Horario despues del cambio";
            default: return "ٹائم میں تغیر کے بعد کا وقت";
        }
    }

    /**
     * Fixed action label; the address and subject are handled by the caller.
     */
    @Override
    public String sendEmailLabel() {
        switch (languageIndex) {
            case 0: return "Send email";
            case 1: return "Отправить email";
            case 2: return "Enviar correo electrónico";
            default: return "ای میل بھیجیں";
        }
    }

    /**
     * Single-word field label with no trailing colon, so callers that need a separator append it
     * themselves.
     */
    @Override
    public String reasonLabel() {
        switch (languageIndex) {
            case 0: return "Reason";
            case 1: return "Причина";
            case 2: return "Motivo";
            default: return "وجہ";
        }
    }

    /**
     * One of several add-stop labels: addStopLabel2 ("Add stop") and addFirstStopLabel ("Add your
     * first stop") hold different wording, so a change here does not carry over to them.
     */
    @Override
    public String addStopLabel() {
        switch (languageIndex) {
            case 0: return "Add a stop";
            case 1: return "Добавить остановку";
            case 2: return "Agregar parada";
            default: return "سٹاپ درج کریں";
        }
    }

    /**
     * Error for removing the drop-off point. getCannotDeleteDestinationMessage is a separately
     * worded text for the same situation.
     */
    @Override
    public String cannotDeleteDropOff() {
        switch (languageIndex) {
            case 0: return "Can't delete drop-off address";
            case 1: return "Невозможно удалить точку";
            case 2: return "No se puede eliminar la dirección de entrega";
            default: return "ڈراپ آف کے پتے کو حذف نہیں کیا جا سکتا";
        }
    }

    /**
     * No-argument overload that returns only the word. tipLabel(String) near the end of the class
     * wraps an amount and adds a closing stop.
     */
    @Override
    public String tipLabel() {
        switch (languageIndex) {
            case 0: return "Tip";
            case 1: return "Чаевые";
            case 2: return "Propina";
            default: return "ٹپ";
        }
    }

    /**
     * Fixed notice. The Russian variant ends with the emoticon ":(", so trimming or matching on
     * text must allow for it.
     */
    @Override
    public String noServiceInArea() {
        switch (languageIndex) {
            case 0: return "No service in this area";
            case 1: return "Район вне зоны обслуживания :(";
            case 2: return "Sin servicio en esta zona";
            default: return "اس علاقے میں کوئی سروس نہیں";
        }
    }

    /**
     * Short promo label. getPromotionLabel returns similar words, but the two are kept as separate
     * literals and can drift apart.
     */
    @Override
    public String promoLabel() {
        switch (languageIndex) {
            case 0: return "Promo";
            case 1: return "Промо";
            case 2: return "Promoción";
            default: return "\u067e\u0631\u0648\u0645\u0648";
        }
    }

    /**
     * Lower-case fragment in index 0 to 2, written to follow other text such as a fee notice.
     * Callers supply the preceding words and spacing.
     */
    @Override
    public String forCardPayments() {
        switch (languageIndex) {
            case 0: return "for card payments";
            case 1: return "для оплаты картой";
            case 2: return "para pagos con tarjeta";
            default: return "بذریعہ کارڈ ادائیگیوں کیلئے";
        }
    }

    @Override
    public String orderChangeRefused() {
        switch (languageIndex) {
            case 0: return "\u062a\u063a\u06cc\u0631 \u0634\u06a9\u0644 \u0633\u0641\u0627\u0631\u0634 \u0635\u0648\u0631\u062a \u0646\u06af\u0631\u0641\u062a";
            case 1: return "Отказано в изменении статуса заказа";
            case 2: return "Error al cambiar estado de la orden";
            default: return "\u0627\u0653\u0631\u0688\u0631 \u06a9\u06cc \u0633\u0627\u062e\u062a \u062a\u0628\u062f\u06cc\u0644 \u06a9\u0631\u0646\u06d2 \u0645\u06cc\u06ba \u0646\u0627\u06a9\u0627\u0645\u06cc \u06c1\u0648\u0626\u06cc \u06c1\u06d2";
        }
    }

    /**
     * Action label for choosing a location by map; setDropOffAddressLabel and
     * getSetPickupPointLabel cover the named points.
     */
    @Override
    public String setPointOnMap() {
        switch (languageIndex) {
            case 0: return "Set point on map";
            case 1: return "Указать на карте";
            case 2: return "Fijar un punto en el mapa";
            default: return "نقشے پر پوائنٹ سیٹ کریں";
        }
    }


  /**
   * Food-category text. getFoodLabel returns the same English and Russian words but a different
   * Spanish one ("Comida" rather than "Alimentos"), so the two methods are not interchangeable.
   */
  @Override
  public String getCategoryName() {
    switch (languageIndex) {
      case 0: return "Food";
      case 1: return "Еда";
      case 2: return "Alimentos";
      default: return "کھانا";
    }
  }

  /**
   * Status label shown while the trip is in progress. Each variant is a fixed literal with no
   * driver or time details.
   */
  @Override
  public String getEnRouteLabel() {
    switch (languageIndex) {
      case 0: return "در جریان سفر";
      case 1: return "Приятной поездки";
      case 2: return "En camino";
      default: return "سفر پر ہے";
    }
  }

  /**
   * Placeholder or button text for the chat input; newMessageLabel is the separate notification
   * title.
   */
  @Override
  public String getWriteMessageLabel() {
    switch (languageIndex) {
      case 0: return "Write a message";
      case 1: return "Написать сообщение";
      case 2: return "Escribir un mensaje";
      default: return "پیغام لکھیں";
    }
  }

  /**
   * Bare verb label. topUpWalletLabel and getTopUpBalanceLabel name the object as well, so pick
   * the one matching the space available.
   */
  @Override
  public String getTopUpLabel() {
    switch (languageIndex) {
      case 0: return "Top up";
      case 1: return "Пополнить";
      case 2: return "Recargar";
      default: return "ٹاپ اپ";
    }
  }

  /**
   * Action label with no arguments; the route itself is drawn elsewhere.
   */
  @Override
  public String getShowRouteLabel() {
    switch (languageIndex) {
      case 0: return "Show the route";
      case 1: return "Показать маршрут";
      case 2: return "Mostrar la ruta";
      default: return "روٹ دکھائیں";
    }
  }

  /**
   * Noun label for a trip. The same word is not reused by getOrderDetailsLabel, which speaks of an
   * order instead.
   */
  @Override
  public String getRideLabel() {
    switch (languageIndex) {
      case 0: return "Ride";
      case 1: return "Поездка";
      case 2: return "Viaje";
      default: return "رائیڈ";
    }
  }

  /**
   * Every variant contains an embedded "\n", so the text renders as two lines and the view showing
   * it must allow more than one line.
   */
  @Override
  public String getPromoExpiredMessage() {
    switch (languageIndex) {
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

  /**
   * Category label; marketLabel, minimarketLabel and getHypermarketLabel are sibling store types
   * with their own literals.
   */
  @Override
  public String getSupermarketLabel() {
    switch (languageIndex) {
      case 0: return "Supermarket";
      case 1: return "Супермаркет";
      case 2: return "Supermercado";
      default: return "سپر مارکیٹ";
    }
  }

  /**
   * Action label. The Russian variant is the noun "Помощь" rather than a verb phrase, so it is
   * shorter than the others.
   */
  @Override
  public String getHelpLabel() {
    switch (languageIndex) {
      case 0: return "Get help";
      case 1: return "Помощь";
      case 2: return "Consigue ayuda";
      default: return "مدد حاصل کریں";
    }
  }

  /**
   * Status label; the Russian variant is plural and present tense, which suits lists of accepted
   * payment types.
   */
  @Override
  public String getAcceptedLabel() {
    switch (languageIndex) {
      case 0: return "Accepted";
      case 1: return "Принимаются";
      case 2: return "Aceptado";
      default: return "منظور کیا گیا";
    }
  }

  /**
   * Joins s and s1 with ", max " in the chosen language through TextFormatter.join. For example,
   * index 2 with "10" and "50" passes "10", ", máx ", "50". The order is the same in all four
   * branches, so s is always the leading value.
   */
  @Override
  public String getMaxLimitText(String s, String s1) {
    switch (languageIndex) {
      case 0: return TextFormatter.join(s, ", max ", s1);
      case 1: return TextFormatter.join(s, ", макс. ", s1);
      case 2: return TextFormatter.join(s, ", máx ", s1);
      default: return TextFormatter.join(s, ", زیادہ سے زیادہ ", s1);
    }
  }

  /**
   * Generic submit button text with no form-specific words.
   */
  @Override
  public String getSubmitLabel() {
    switch (languageIndex) {
      case 0: return "Submit";
      case 1: return "Отправить";
      case 2: return "Enviar";
      default: return "اندراج کریں";
    }
  }

  /**
   * Action label for setting the pick-up point. selectPickUpPointLabel and confirmPickUpLabel are
   * the select and confirm steps, each with its own literal.
   */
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
   * Long wallet FAQ as one string. Questions and answers are split by "\n" and blocks by "\n\n".
   * Index 0, 2 and default hold five blocks and index 1 holds four, so a caller splitting on blank
   * lines must not assume a fixed count.
   */
  @Override
  public String getWalletHelpText() {
    switch (languageIndex) {
      case 0: return "What is the Wallet?\nThe Wallet is the payment source for your orders. Top it up before the trip and use it to pay for the trip after the trip is finished.\n\nWhy is my Wallet balance negative?\nIf the previous order payment via card or Wallet failed or was partly successful, the rest of the payment was charged from your Wallet. Also, you might have made too many order cancellations from your account and were charged for them.\n\nHow can I top up my Wallet?\nYou can top up your Wallet balance with Top-up codes or a payment card. More top-up methods are available.\n\nWill my Wallet balance expire?\nNo, it can never expire.\n\nCan I withdraw my Wallet?\nNo, you can only use it to pay for orders.";
      case 1: return "Что такое Кошелек?\nКошелек — это источник оплаты ваших заказов. Пополните его перед поездкой и используйте для оплаты поездки после ее окончания.\n\nПочему баланс моего Кошелька отрицательный?\nЕсли предыдущая оплата заказа с помощью карты или Кошелька не удалась или прошла частично, оставшаяся часть платежа будет списана с вашего Кошелька. Кроме того, если вы слишком часто отменяли заказы, за них взималась плата.\n\nКак пополнить баланс Кошелька?\nВы можете пополнить свой баланс с помощью кодов пополнения или платежной карты. Доступны также дополнительные способы пополнения.\n\nИстечет ли срок действия моего баланса Кошелька?\nНет, он не может истечь.";
      case 2: return "¿Qué es el saldo del monedero?\nEl saldo del monedero es la fuente de la cual proviene el pago de tus órdenes. Puedes recargarlo antes de realizar el viaje y utilizarlo para pagar el viaje una vez que termine.\n\n¿Por qué el saldo de mi monedero es negativo?\nSi el pago de la solicitud anterior se realizó mediante una tarjeta, con el saldo del monedero o se registró parcialmente de la forma correcta, el resto del pago se cargará al saldo del mismo. También podría ocurrir que tenga demasiadas cancelaciones de solicitudes en su cuenta y estas se hayan cargado en ella.\n\n¿Cómo puedo recargar el saldo de mi monedero?\nPuedes recargar tu saldo con códigos de recarga o pagos con tarjeta. Próximamente habrá más formas de realizar las recargas.\n\n¿El saldo de mi monedero expira?\nNo, nunca expirará.\n\n¿Puedo retirar el saldo de mi monedero?\nNo, solo puedes utilizarlo para pagar las órdenes.";
      default: return "والیٹ کیا ہے؟\nوالیٹ آپ کے آرڈرز کی ادائیگی کا ذریعہ ہے۔ ٹرپ سے قبل اسے ٹاپ اپ کریں اور ٹرپ کے اختتام پر ادائیگی کرنے کے لیے اسے استعمال کریں۔\n\nمیرا والیٹ بیلنس منفی کیوں ہے؟\nاگر بذریعہ کارڈ یا والیٹ سابقہ آرڈر کی ادائیگی ناکام رہی یا جزوی طور پر کامیاب ہوئی تھی، تو باقی کی ادائیگی آپ کے والیٹ سے چارج کی گئی تھی۔ اس کے علاوہ، ممکن ہے کہ آپ نے اپنے اکاؤنٹ سے بہت زیادہ آرڈر کی منسوخیاں کی ہوں اور ان کے لیے چارج کیا گیا تھا۔\n\nمیں اپنا والیٹ کیسے ٹاپ اپ کر سکتا ہوں؟\nآپ ٹاپ اپ کوڈز یا ادائیگی کے کارڈ کے ساتھ اپنا والیٹ بیلنس ٹاپ اپ کر سکتے ہیں۔ ٹاپ اپ کرنے کے مزید طریقے دستیاب ہیں۔\n\nکیا میرا والیٹ بیلنس زائدالمیعاد ہو جائے گا؟\nنہیں، اس کی میعاد کبھی بھی ختم نہی ہو سکتی۔\n\nکیا میں اپنا والیٹ نکلوا سکتا ہوں؟\nنہیں، آپ اسے صرف آرڈرز کی ادائیگی کے لیے ہی استعمال کر سکتے ہیں۔";
    }
  }

    @Override
    public String addStopLabel2() {
        switch (languageIndex) {
            case 0: return "Add stop";
            case 1: return "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u043e\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0443";
            case 2: return "Agregar parada";
            default: return "\u0627\u0633\u0679\u0627\u067e \u0634\u0627\u0645\u0644 \u06a9\u0631\u06cc\u06ba";
        }
    }

    /**
     * Uses + concatenation, so a null couponAmount becomes the text "null" rather than throwing.
     * The amount sits in the middle of the sentence in all four variants.
     */
    @Override
    public String inviteFriendsMessage2(String couponAmount) {
        switch (languageIndex) {
            case 0:
                return "Invite your friends and when they book you get " + couponAmount + " coupon as well.";
            case 1:
                return "\u041f\u0440\u0438\u0433\u043b\u0430\u0441\u0438\u0442\u0435 \u0434\u0440\u0443\u0437\u0435\u0439 \u0438 \u043f\u043e\u043b\u0443\u0447\u0438\u0442\u0435 " + couponAmount + " \u0441\u043a\u0438\u0434\u043a\u0443 \u0437\u0430 \u043a\u0430\u0436\u0434\u0443\u044e \u0438\u0445 \u043f\u043e\u0435\u0437\u0434\u043a\u0443!";
            case 2:
                return "Invite a sus amigos y cuando reserven usted tambi\u00e9n recibir\u00e1 un cup\u00f3n de " + couponAmount + ".";
            default:
                return "\u0627\u067e\u0646\u06d2 \u062f\u0648\u0633\u062a\u0648\u06ba \u06a9\u0648 \u062f\u0639\u0648\u062a \u062f\u06cc\u06ba \u0627\u0648\u0631 \u062c\u0628 \u0648\u06c1 \u06af\u0627\u0691\u06cc \u0628\u064f\u06a9 \u06a9\u0631\u06cc\u0646\u06af\u06d2 \u062a\u0648 \u0622\u067e \u06a9\u0648 \u0628\u06be\u06cc " + couponAmount + " \u06a9\u0648\u067e\u0646 \u0645\u0644\u06d2 \u06af\u0627\u06d4.";
        }
    }

    /**
     * The fee is joined with +. English and Spanish end with the fee, while the Russian and Urdu
     * sentences put more text after it (a full stop, or a closing word). A null fee prints as
     * "null".
     */
    @Override
    public String cancelledOrderMessage(String cancellationFee) {
        switch (languageIndex) {
            case 0:
                return "The order is cancelled because you were absent at the pick-up point. Cancellation fee is " + cancellationFee;
            case 1:
                return "\u0417\u0430\u043a\u0430\u0437 \u043e\u0442\u043c\u0435\u043d\u0435\u043d, \u0442\u0430\u043a \u043a\u0430\u043a \u0432\u0430\u0441 \u043d\u0435 \u0431\u044b\u043b\u043e \u0432 \u0442\u043e\u0447\u043a\u0435 \u043f\u043e\u0441\u0430\u0434\u043a\u0438. \u041a\u043e\u043c\u0438\u0441\u0441\u0438\u044f \u0437\u0430 \u043e\u0442\u043c\u0435\u043d\u0443 \u0437\u0430\u043a\u0430\u0437\u0430 " + cancellationFee + ".";
            case 2:
                return "La orden fue cancelada debido a que usted no se present\u00f3. Se le cobr\u00f3 " + cancellationFee;
            default:
                return "\u0622\u067e \u06a9\u06d2 \u067e\u06a9 \u0627\u067e \u067e\u0648\u0627\u0626\u0646\u0679 \u0633\u06d2 \u063a\u06cc\u0631 \u062d\u0627\u0636\u0631 \u06c1\u0648\u0646\u06d2 \u06a9\u06cc \u0648\u062c\u06c1 \u0633\u06d2 \u0622\u0631\u0688\u0631 \u0645\u0646\u0633\u0648\u062e \u06c1\u0648 \u06af\u06cc\u0627\u06d4 \u0645\u0646\u0633\u0648\u062e\u06cc \u06a9\u06cc \u0641\u06cc\u0633 " + cancellationFee + " \u06c1\u06d2";
        }
    }

    @Override
    public String selectPickUpPointLabel() {
        switch (languageIndex) {
            case 0: return "Select pick-up point";
            case 1: return "\u0423\u043a\u0430\u0436\u0438\u0442\u0435 \u043c\u0435\u0441\u0442\u043e \u0437\u0430\u043a\u0430\u0437\u0430";
            case 2: return "Seleccionar punto de recogida";
            default: return "\u067e\u06a9 \u0627\u067e \u067e\u0648\u0627\u0626\u0646\u0679 \u06a9\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0631\u06cc\u06ba";
        }
    }

    /**
     * Closing greeting. Every variant is a fixed literal ending in an exclamation mark.
     */
    @Override
    public String enjoyServiceMessage() {
        switch (languageIndex) {
            case 0: return "Enjoy the service!";
            case 1: return "\u041f\u0440\u0438\u044f\u0442\u043d\u043e\u0433\u043e \u0441\u0435\u0440\u0432\u0438\u0441\u0430!";
            case 2: return "\u00a1Disfrute el servicio!";
            default: return "\u0633\u0631\u0648\u0633 \u0633\u06d2 \u0644\u0637\u0641 \u0627\u0646\u062f\u0648\u0632 \u06c1\u0648\u06ba!";
        }
    }

    /**
     * Label for the order price. getPriceLabel is the shorter "Price" variant, so choose by
     * context rather than reusing one for the other.
     */
    @Override
    public String orderPriceLabel() {
        switch (languageIndex) {
            case 0: return "Order price";
            case 1: return "\u0421\u0442\u043e\u0438\u043c\u043e\u0441\u0442\u044c \u0437\u0430\u043a\u0430\u0437\u0430";
            case 2: return "Precio del pedido";
            default: return "\u0622\u0631\u0688\u0631 \u06a9\u06cc \u0642\u06cc\u0645\u062a";
        }
    }

    /**
     * Prompt shown over a currency picker; the currency names themselves are not produced here.
     */
    @Override
    public String selectCurrencyLabel() {
        switch (languageIndex) {
            case 0: return "Select currency";
            case 1: return "\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0432\u0430\u043b\u044e\u0442\u0443";
            case 2: return "Seleccionar moneda";
            default: return "\u06a9\u0631\u0646\u0633\u06cc \u0645\u0646\u062a\u062e\u0628 \u06a9\u0631\u06cc\u06ba";
        }
    }

    /**
     * Long explanation of higher prices in busy areas. surgePricingNotice is the one-sentence
     * version, and highDemandLabel the short tag.
     */
    @Override
    public String surgePricingMessage() {
        switch (languageIndex) {
            case 0: return "You are in a high demand area. This means the order may cost more than usual. Surge pricing allows us to attract more drivers to busy areas and meet the demand.";
            case 1: return "\u0412\u044b \u043d\u0430\u0445\u043e\u0434\u0438\u0442\u0435\u0441\u044c \u0432 \u0437\u043e\u043d\u0435 \u043f\u043e\u0432\u044b\u0448\u0435\u043d\u043d\u043e\u0433\u043e \u0441\u043f\u0440\u043e\u0441\u0430. \u042d\u0442\u043e \u043e\u0437\u043d\u0430\u0447\u0430\u0435\u0442, \u0447\u0442\u043e \u0437\u0430\u043a\u0430\u0437 \u043c\u043e\u0436\u0435\u0442 \u0441\u0442\u043e\u0438\u0442\u044c \u0431\u043e\u043b\u044c\u0448\u0435, \u0447\u0435\u043c \u043e\u0431\u044b\u0447\u043d\u043e. \u041f\u043e\u0432\u044b\u0448\u0435\u043d\u0438\u0435 \u0446\u0435\u043d \u043f\u043e\u0437\u0432\u043e\u043b\u044f\u0435\u0442 \u043d\u0430\u043c \u043f\u0440\u0438\u0432\u043b\u0435\u043a\u0430\u0442\u044c \u0431\u043e\u043b\u044c\u0448\u0435 \u0432\u043e\u0434\u0438\u0442\u0435\u043b\u0435\u0439 \u0432 \u043e\u0436\u0438\u0432\u043b\u0435\u043d\u043d\u044b\u0435 \u0440\u0430\u0439\u043e\u043d\u044b \u0438 \u0443\u0434\u043e\u0432\u043b\u0435\u0442\u0432\u043e\u0440\u044f\u0442\u044c \u0441\u043f\u0440\u043e\u0441.";
            case 2: return "Est\u00e1s en la zona de alta demanda. Esto significa que el viaje puede costar m\u00e1s de lo habitual. El aumento de precios nos permite atraer m\u00e1s conductores a las \u00e1reas concurridas y satisfacer la demanda.";
            default: return "\u0622\u067e \u0632\u06cc\u0627\u062f\u06c1 \u0637\u0644\u0628 \u0648\u0627\u0644\u06d2 \u0639\u0644\u0627\u0642\u06d2 \u0645\u06cc\u06ba \u0645\u0648\u062c\u0648\u062f \u06c1\u06cc\u06ba\u06d4 \u062c\u0633 \u06a9\u0627 \u0645\u0637\u0644\u0628 \u06c1\u06d2 \u06a9\u06c1 \u0622\u0631\u0688\u0631 \u06a9\u06cc \u0642\u06cc\u0645\u062a \u0645\u0639\u0645\u0648\u0644 \u0633\u06d2 \u0632\u06cc\u0627\u062f\u06c1 \u06c1\u0648 \u0633\u06a9\u062a\u06cc \u06c1\u06d2\u06d4 \u0642\u06cc\u0645\u062a \u0645\u06cc\u06ba \u0627\u0636\u0627\u0641\u06c1 \u06c1\u0645\u06cc\u06ba \u0645\u0635\u0631\u0648\u0641 \u0639\u0644\u0627\u0642\u0648\u06ba \u0645\u06cc\u06ba \u0645\u0632\u06cc\u062f \u0688\u0631\u0627\u0626\u06cc\u0648\u0631\u0632 \u06a9\u0648 \u0645\u062a\u0648\u062c\u06c1 \u06a9\u0631\u0646\u06d2 \u0627\u0648\u0631 \u0637\u0644\u0628 \u067e\u0648\u0631\u0627 \u06a9\u0631\u0646\u06d2 \u06a9\u06cc \u0627\u062c\u0627\u0632\u062a \u062f\u06cc\u062a\u0627 \u06c1\u06d2\u06d4";
        }
    }

    /**
     * Category label with no placeholder; it belongs with the other store-type labels such as
     * getPetStoreLabel.
     */
    @Override
    public String pharmacyLabel() {
        switch (languageIndex) {
            case 0: return "Pharmacy";
            case 1: return "\u0410\u043f\u0442\u0435\u043a\u0430";
            case 2: return "Farmacia";
            default: return "\u0641\u0627\u0631\u0645\u06cc\u0633\u06cc";
        }
    }

    /**
     * Share action label. Index 1 is a longer escaped phrase than the single word used at index 0
     * and 2, so layouts should allow for its width.
     */
    @Override
    public String shareLabel() {
        switch (languageIndex) {
            case 0: return "Share";
            case 1: return "\u041f\u043e\u0434\u0435\u043b\u0438\u0442\u044c\u0441\u044f \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435\u043c";
            case 2: return "Compartir";
            default: return "\u0634\u06cc\u0626\u0631";
        }
    }

    /**
     * All four variants contain "\n" between the problem and the retry request, so they render on
     * two lines.
     */
    @Override
    public String promoCodeLimitMessage() {
        switch (languageIndex) {
            case 0: return "\u06a9\u062f \u062a\u0628\u0644\u06cc\u063a \u0628\u06cc\u0634 \u0627\u0632\u062d\u062f \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0634\u062f\u0647.\n\u0644\u0637\u0641\u0627\u064b\u06a9\u064f\u062f \u0645\u062a\u0641\u0627\u0648\u062a \u0631\u0627 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f.";
            case 1: return "\u0422\u0435\u043a\u0443\u0449\u0438\u0439 \u043f\u0440\u043e\u043c\u043e \u043a\u043e\u0434 \u0443\u0436\u0435 \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u043d \u043c\u0430\u043a\u0441\u0438\u043c\u0430\u043b\u044c\u043d\u043e\u0435 \u043a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0440\u0430\u0437.\n\u041f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u0434\u0440\u0443\u0433\u043e\u0439 \u043a\u043e\u0434.";
            case 2: return "El c'odigo actual ha llegado su limite de uso.\nFavor intente con otro.";
            default: return "\u0645\u0648\u062c\u0648\u062f\u06c1 \u067e\u0631\u0648\u0645\u0648 \u06a9\u0648\u0688 \u0627\u067e\u0646\u06d2 \u0627\u0633\u062a\u0639\u0645\u0627\u0644 \u06a9\u06cc \u062d\u062f \u0639\u0628\u0648\u0631 \u06a9\u0631 \u0686\u06a9\u0627 \u06c1\u06d2\u06d4\n\u0628\u0631\u0627\u0626\u06d2 \u0645\u06c1\u0631\u0628\u0627\u0646\u06cc \u06a9\u0648\u0626\u06cc \u0627\u0648\u0631 \u06a9\u0648\u062f \u0627\u0633\u062a\u0639\u0645\u0627\u0644 \u06a9\u06cc\u062c\u0626\u06d2\u06d4";
        }
    }

    /**
     * Button text. getDeletingOrderMessage is the progress text shown while the deletion runs.
     */
    @Override
    public String deleteOrderLabel() {
        switch (languageIndex) {
            case 0: return "Delete order";
            case 1: return "\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u0437\u0430\u043a\u0430\u0437";
            case 2: return "Borrar orden";
            default: return "\u0622\u0631\u0688\u0631 \u0688\u06cc\u0644\u06cc\u0679 \u06a9\u0631\u06cc\u06ba";
        }
    }

    /**
     * Builds "<count> <noun>". A null plural becomes "other" in p, so only an exact "one" gives
     * the singular outside Russian. For example, index 0 with "1" and "one" gives "1 seat", and
     * "2" with null gives "2 seats". seatCount is joined with +, so a null count prints "null".
     */
    @Override
    public String seatsText(String seatCount, String plural) {
        String p = plural == null ? "other" : plural;
        switch (languageIndex) {
            case 0: return p.equals("one") ? seatCount + " seat" : seatCount + " seats";
            // Russian uses three forms: "one" gives the nominative singular, "few" the genitive
            // singular, and "many" or anything else the genitive plural. Matching is exact, so
            // "Few" falls to default.
            case 1: {
                switch (p) {
                    case "one": return seatCount + " \u043c\u0435\u0441\u0442\u043e";
                    case "few": return seatCount + " \u043c\u0435\u0441\u0442\u0430";
                    case "many": return seatCount + " \u043c\u0435\u0441\u0442";
                    default: return seatCount + " \u043c\u0435\u0441\u0442";
                }
            }
            case 2: return p.equals("one") ? seatCount + " asiento" : seatCount + " asientos";
            default: return p.equals("one") ? seatCount + " \u0633\u06cc\u0679" : seatCount + " \u0633\u06cc\u0679\u0633";
        }
    }

    /**
     * Category label; marketplaceLabel is a separate term with its own wording.
     */
    @Override
    public String marketLabel() {
        switch (languageIndex) {
            case 0: return "Market";
            case 1: return "\u041c\u0430\u0440\u043a\u0435\u0442";
            case 2: return "Mercado";
            default: return "\u0645\u0627\u0631\u06a9\u06cc\u0679";
        }
    }

    /**
     * Question used to offer a quicker option, e.g. a driver bonus. It carries no amount.
     */
    @Override
    public String fasterRideQuestion() {
        switch (languageIndex) {
            case 0: return "Want to get a ride faster?";
            case 1: return "\u0425\u043e\u0442\u0438\u0442\u0435 \u043f\u043e\u043b\u0443\u0447\u0438\u0442\u044c \u043c\u0430\u0448\u0438\u043d\u0443 \u0431\u044b\u0441\u0442\u0440\u0435\u0435?";
            case 2: return "\u00bfQuieres conseguir un viaje m\u00e1s r\u00e1pido?";
            default: return "\u062c\u0644\u062f\u06cc \u0631\u0627\u0626\u06cc\u0688 \u062d\u0627\u0635\u0644 \u06a9\u0631\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06cc\u06ba\u061f";
        }
    }

    /**
     * Header text with no arguments.
     */
    @Override
    public String setUpOrderLabel() {
        switch (languageIndex) {
            case 0: return "Set up your order";
            case 1: return "\u041d\u0430\u0441\u0442\u0440\u043e\u0438\u0442\u044c \u0437\u0430\u043a\u0430\u0437";
            case 2: return "Configura tu orden";
            default: return "\u0627\u067e\u0646\u0627 \u0622\u0631\u0688\u0631 \u0645\u0631\u062a\u0628 \u06a9\u0631\u06cc\u06ba";
        }
    }

    /**
     * Search status text. getSearchingDriverLabel has the same English words but different Russian
     * and Spanish phrasing, so edits to one are not reflected in the other.
     */
    @Override
    public String lookingForDriverLabel() {
        switch (languageIndex) {
            case 0: return "Looking for a driver";
            case 1: return "\u041f\u043e\u0438\u0441\u043a \u0432\u043e\u0434\u0438\u0442\u0435\u043b\u044f";
            case 2: return "Buscar conductor";
            default: return "\u0688\u0631\u0627\u0626\u06cc\u0648\u0631 \u06a9\u0648 \u062a\u0644\u0627\u0634 \u06a9\u0631 \u0631\u06c1\u06d2 \u06c1\u06cc\u06ba";
        }
    }

    /**
     * Action label for adding a payment method. getAddCardLabel and the two add-credit-card labels
     * are narrower variants.
     */
    @Override
    public String addPaymentMethodLabel() {
        switch (languageIndex) {
            case 0: return "\u0627\u0641\u0632\u0648\u062f\u0646 \u0631\u0648\u0634 \u067e\u0631\u062f\u0627\u062e\u062a";
            case 1: return "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0441\u043f\u043e\u0441\u043e\u0431 \u043e\u043f\u043b\u0430\u0442\u044b";
            case 2: return "Agregar forma de pago";
            default: return "\u0627\u062f\u0627\u0626\u06cc\u06af\u06cc \u06a9\u0627 \u0637\u0631\u06cc\u0642\u06c1 \u06a9\u0627\u0631 \u062f\u0627\u062e\u0644 \u06a9\u06cc\u062c\u0626\u06d2";
        }
    }

    /**
     * Short expand label. The Russian and Spanish variants mean "details", so the label suits a
     * details link better than a generic "more".
     */
    @Override
    public String moreLabel() {
        switch (languageIndex) {
            case 0: return "\u0628\u06cc\u0634\u062a\u0631";
            case 1: return "\u0414\u0435\u0442\u0430\u043b\u0438";
            case 2: return "Detalles";
            default: return "\u0645\u0632\u06cc\u062f";
        }
    }

    /**
     * Saved-place label; getWorkLabel is its companion for the second saved place.
     */
    @Override
    public String homeLabel() {
        switch (languageIndex) {
            case 0: return "\u062e\u0627\u0646\u0647";
            case 1: return "\u0414\u043e\u043c";
            case 2: return "Casa";
            default: return "\u06af\u06be\u0631";
        }
    }

    /**
     * Confirmation question specific to cancelling an order; confirmationPrompt is the generic
     * "Are you sure?".
     */
    @Override
    public String cancelOrderQuestion() {
        switch (languageIndex) {
            case 0: return "\u0622\u06cc\u0627 \u0645\u06cc\u062e\u0648\u0627\u0647\u06cc\u062f \u0633\u0641\u0627\u0631\u0634 \u0631\u0627 \u0644\u063a\u0648 \u06a9\u0646\u06cc\u062f\u061f";
            case 1: return "\u0412\u044b \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u0442\u0435\u043b\u044c\u043d\u043e \u0445\u043e\u0442\u0438\u0442\u0435 \u043e\u0442\u043c\u0435\u043d\u0438\u0442\u044c \u0437\u0430\u043a\u0430\u0437?";
            case 2: return "Est\u00e1 seguro que desea cancelar la orden?";
            default: return "\u06a9\u06cc\u0627 \u0627\u0653\u067e \u0648\u0627\u0642\u0639\u06cc \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06cc\u06ba \u06a9\u06d2 \u0627\u0653\u0631\u0688\u0631 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631 \u062f\u06cc\u061f";
        }
    }

    /**
     * Fixed thanks text. The default branch writes the emoticon as "(:", the reverse of the ":)"
     * used by the other three.
     */
    @Override
    public String thankYouMessage() {
        switch (languageIndex) {
            case 0: return "Thank you :)";
            case 1: return "\u0421\u043f\u0430\u0441\u0438\u0431\u043e :)";
            case 2: return "Gracias :)";
            default: return "\u0634\u06a9\u0631\u06cc\u06c1 (:";
        }
    }

    /**
     * Store-type label; marketLabel and getHypermarketLabel are its size siblings.
     */
    @Override
    public String minimarketLabel() {
        switch (languageIndex) {
            case 0: return "Minimarket";
            case 1: return "\u041c\u0438\u043d\u0438\u043c\u0430\u0440\u043a\u0435\u0442";
            case 2: return "Minis\u00faper";
            default: return "\u0645\u0646\u06cc \u0645\u0627\u0631\u06a9\u06cc\u0679";
        }
    }

    /**
     * Short tier label. getExpressDeliveryLabel adds the word for delivery.
     */
    @Override
    public String expressLabel() {
        switch (languageIndex) {
            case 0: return "Express";
            case 1: return "\u042d\u043a\u0441\u043f\u0440\u0435\u0441\u0441";
            case 2: return "Expr\u00e9s";
            default: return "\u0627\u06cc\u06a9\u0633\u067e\u0631\u06cc\u0633";
        }
    }

    /**
     * Uses +. Index 0 to 2 put a word before minValue and another between the values, e.g. index 2
     * with "5" and "10" gives "desde 5 hasta 10". The default appends min, a postposition, max and
     * a closing word. Null values print as "null".
     */
    @Override
    public String rangeText(String minValue, String maxValue) {
        switch (languageIndex) {
            case 0: return "\u0627\u0632 " + minValue + " \u062a\u0627 " + maxValue;
            case 1: return "\u0441 " + minValue + " \u0434\u043e " + maxValue;
            case 2: return "desde " + minValue + " hasta " + maxValue;
            default: return minValue + "\u0633\u06d2 " + maxValue + " \u062a\u06a9";
        }
    }

    /**
     * Catch-all option label, e.g. for the last entry of a reason list.
     */
    @Override
    public String otherLabel() {
        switch (languageIndex) {
            case 0: return "Other";
            case 1: return "\u0414\u0440\u0443\u0433\u0438\u0435";
            case 2: return "Otro";
            default: return "\u062f\u06cc\u06af\u0631";
        }
    }

    @Override
    public String formatAppInviteMessage(String appName, String link) {
        switch (languageIndex) {
            case 0:
                return "Hey! I am inviting you to try " + appName + " app. Download it here " + link;
            case 1:
                return "Привет! Хочешь попробовать приложение " + appName + "? Скачай его здесь " + link + ".";
            case 2:
                return "¡Hola! Le estoy invitando a probar la aplicación " + appName + ". Descárguela aquí " + link;
            default:
                return "ہائے دوست، میں آپ کو " + appName + " ایپ ڈاون لوڈ کرنے کی دعوت دے رہا ہوں۔ اس لنک سے ڈاون لوڈ کریں " + link;

        }
    }

    /**
     * Four caller values joined with +. The Urdu branch puts appName before maxDiscount, while the
     * other three put maxDiscount first, so the argument order of the call stays the same while
     * the output order differs. Nulls print as "null".
     */
    @Override
    public String formatInviteMessage(String inviteCode, String maxDiscount, String appName, String link) {
        switch (languageIndex) {
            case 0:
                return "Hey! Use my invite code, " + inviteCode + ", and get a discount up to " + maxDiscount + " with " + appName + ". Download app now " + link;
            case 1:
                return "Привет! Воспользуйся моим кодом " + inviteCode + " и получи скидку до " + maxDiscount + " с приложением " + appName + ". Скачай его здесь " + link + ".";
            case 2:
                return "¡Hola! Utilice mi código de invitación, " + inviteCode + ", y recibirá un descuento de hasta " + maxDiscount + " con " + appName + ". Descargue la aplicación ahora " + link;
            default:
                return "ہائے دوست، میرا دعوتی کوڈ " + inviteCode + " استعمال کریں اور " + appName + " کیساتھ " + maxDiscount + " تک مفت بُکنگ حاصل کریں۔ ابھی ایپ ڈاون لوڈ کریں " + link;
        }
    }

    /**
     * Joins with +. The default branch puts time first and the fixed words after it, while the
     * other three put the time at the end.
     */
    @Override
    public String formatOrderStartedAt(String time) {
        switch (languageIndex) {
            case 0:
                return "Order started at " + time;
            case 1:
                return "Заказ начал выполняться в " + time;
            case 2:
                return "La solicitud inició el " + time;
            default:
                return time + " پر آرڈر شروع ہوا";
        }
    }

    /**
     * Uses String.concat, which throws NullPointerException when count is null, unlike the + based
     * methods. For example, "3" at index 0 gives "Invitations left: 3".
     */
    @Override
    public String formatInvitationsLeft(String count) {
        switch (languageIndex) {
            case 0:
                return "Invitations left: ".concat(count);
            case 1:
                return "Осталось приглашений: ".concat(count);
            case 2:
                return "Invitaciones restantes: ".concat(count);
            default:
                return "باقی ماندہ دعوتیں: ".concat(count);
        }
    }

    /**
     * Fee-free companion of cancelledOrderMessage. It states the no-show reason without a charge.
     */
    @Override
    public String getNoShowCancelledMessage() {
        switch (languageIndex) {
            case 0:
                return "رزرو لغو شده است زیرا راننده شما را پیدا نکرد";
            case 1:
                return "Заказ отменен, так как вас не было в точке посадки.";
            case 2:
                return "La orden fue cancelada debido a que usted no se presentó.";
            default:
                return "آپ کے پک اپ پوائنٹ سے غیر حاضر ہونے کی وجہ سے آرڈر منسوخ ہو گیا۔";
        }
    }

    /**
     * Single-word label for a stop. getStopLabel and stopAtLabel differ in that the latter embeds
     * an address.
     */
    @Override
    public String getStopLabel() {
        switch (languageIndex) {
            case 0:
                return "Stop";
            case 1:
                return "Остановка";
            case 2:
                return "Parada";
            default:
                return "رُکیں";
        }
    }

    /**
     * Status text without a time. formatOrderStartedAt is the variant that embeds one.
     */
    @Override
    public String getOrderStartedMessage() {
        switch (languageIndex) {
            case 0:
                return "The order has started";
            case 1:
                return "Заказ началcя";
            case 2:
                return "Ya inició la solicitud";
            default:
                return "آرڈر شروع ہو گیا ہے";
        }
    }

    /**
     * Progress text while searching. lookingForDriverLabel is a near-duplicate with different
     * Russian and Spanish wording.
     */
    @Override
    public String getSearchingDriverLabel() {
        switch (languageIndex) {
            case 0:
                return "Looking for a driver";
            case 1:
                return "Ищем водителя";
            case 2:
                return "Buscando un conductor";
            default:
                return "ایک ڈرائیور کی تلاش ہے";
        }
    }

    /**
     * Button text for card payment. It carries no card number or amount.
     */
    @Override
    public String getPayByCardLabel() {
        switch (languageIndex) {
            case 0:
                return "پرداخت با کارت";
            case 1:
                return "Оплатить картой";
            case 2:
                return "Pagar con tarjeta";
            default:
                return "کارڈ کے ذریعے ادائیگی کیجئے";
        }
    }

    /**
     * Short decline status. paymentDeclinedMessage is the longer text that also asks the user to
     * try another method.
     */
    @Override
    public String getPaymentDeclinedMessage() {
        switch (languageIndex) {
            case 0:
                return "Payment declined";
            case 1:
                return "Платёж отклонён";
            case 2:
                return "Pago rechazado";
            default:
                return "ادائیگی مسترد ہو گئی";
        }
    }

    /**
     * Notice for scheduled orders whose driver is chosen later; it carries no time value.
     */
    @Override
    public String getDriverAssignLaterMessage() {
        switch (languageIndex) {
            case 0:
                return "Your driver will be assigned later";
            case 1:
                return "Ваш водитель будет назначен позже";
            case 2:
                return "Se le asignará un conductor más tarde";
            default:
                return "آپ کا ڈرائیور بعد میں تفویض کیا جائے گا";
        }
    }

    /**
     * Long explanation that card top-up is blocked without region data and suggests a coupon
     * instead. getTopUpUnavailableMessage is the short form.
     */
    @Override
    public String getRegionUnavailableMessage() {
        switch (languageIndex) {
            case 0:
                return "Region info is not available, cannot top up the Wallet with a card. Please use a top-up coupon instead.";
            case 1:
                return "Информация о регионе недоступна, нельзя пополнить кошелек картой. Пожалуйста, используйте купон для пополнения кошелька.";
            case 2:
                return "La información de la región no está disponible, no se puede recargar el monedero con tarjetas. En cambio, utilice un cupón de recarga.";
            default:
                return "خطے کی معلومات دستیاب نہیں ہیں، کارڈ سے والیٹ ٹاپ اپ نہیں کر سکتے۔ براہ کرم اس کی بجائے ٹاپ اپ کوپن استعمال کریں۔";
        }
    }

    /**
     * Status label, the step after lookingForDriverLabel in order status texts.
     */
    @Override
    public String getDriverAssignedLabel() {
        switch (languageIndex) {
            case 0:
                return "Driver assigned";
            case 1:
                return "Водитель назначен";
            case 2:
                return "Conductor asignado";
            default:
                return "ڈرائیور لگا دیا گیا ہے";
        }
    }

    /**
     * Hint that links driver interest to a bonus. getSetBonusAmountLabel and getDriverBonusLabel
     * are the matching controls.
     */
    @Override
    public String getBonusDriversHint() {
        switch (languageIndex) {
            case 0:
                return "Your order will attract more drivers if you offer a bonus.";
            case 1:
                return "Ваш заказ привлечет больше водителей, если вы предложите бонус.";
            case 2:
                return "Tu orden atraerá a más conductores si ofreces un incentivo.";
            default:
                return "اگر آپ بونس کی پیشکش کرتے ہیں تو آپ زیادہ ڈرائیورز کو متوجہ کر پائیں گے۔";
        }
    }

    /**
     * Action label for adding a saved place. homeLabel and getWorkLabel are the preset places.
     */
    @Override
    public String getAddPlaceLabel() {
        switch (languageIndex) {
            case 0:
                return "Add a place";
            case 1:
                return "Добавить место";
            case 2:
                return "Añadir un lugar";
            default:
                return "جگہ درج کریں";
        }
    }

    /**
     * Input label for a promo code. getEnterPromoCodeLabel, promoCodeLabel and topUpCodeLabel each
     * use their own wording.
     */
    @Override
    public String getEnterPromoCodeLabel() {
        switch (languageIndex) {
            case 0:
                return "Enter promo code";
            case 1:
                return "Ввести промо код";
            case 2:
                return "Ingresa tu código";
            default:
                return "اپنے کوڈ کا اندراج کریں";
        }
    }

    /**
     * Field label for the destination. getDropOffLocationLabel is a separately worded variant.
     */
    @Override
    public String getDropOffAddressLabel() {
        switch (languageIndex) {
            case 0:
                return "Drop-off address";
            case 1:
                return "Адрес назначения";
            case 2:
                return "Dirección del punto de destino";
            default:
                return "ڈراپ آف پتہ";
        }
    }

    /**
     * Warning shown before cancellation. It is a single fixed sentence pair per language with no
     * wait-time figure.
     */
    @Override
    public String getCancelWarning() {
        switch (languageIndex) {
            case 0:
                return "Canceling may lead to a longer wait, and rebooking doesn't guarantee a faster trip.";
            case 1:
                return "Отмена может привести к более долгому ожиданию, а повторный заказ не гарантирует более быструю поездку.";
            case 2:
                return "Si cancela, es posible que tenga que esperar más tiempo y que volver a reservar no le permita llegar antes a su destino.";
            default:
                return "اگر آپ منسوخ کرتے ہیں، تو آپ کو زیادہ دیر تک انتظار کرنا پڑ سکتا ہے، اور ممکن ہے کہ دوبارہ بکنگ کرنے سے آپ کی منزل تک جلدی پہنچنے کا امکان نہ ہو۔";
        }
    }

    /**
     * Settings label for preset tip amounts.
     */
    @Override
    public String getDefaultTipsLabel() {
        switch (languageIndex) {
            case 0:
                return "Default tips";
            case 1:
                return "Чаевые по умолчанию";
            case 2:
                return "Propina predeterminada";
            default:
                return "ڈیفالٹ تجاویز";
        }
    }

    /**
     * Busy-driver text with no placeholder; getNoDriversNearbyMessage carries the retry
     * suggestion.
     */
    @Override
    public String getAllDriversBusyMessage() {
        switch (languageIndex) {
            case 0:
                return "شانسی وجود ندارد امروز";
            case 1:
                return "Все водители сейчас заняты";
            case 2:
                return "Todos los conductores están ocupados en este momento";
            default:
                return "ابھی تمام ڈرائیورز مصروف ہیں";
        }
    }

    /**
     * Cancel button text. cancelOrderLabel2, getCancelOrderLabel3, getCancelOrderLabel2,
     * cancelOrderLabel and cancelOrderButtonLabel hold similar wording with small differences,
     * e.g. Spanish "Cancelar la orden" here versus "Cancelar orden" in cancelOrderButtonLabel, so
     * each must be edited on its own.
     */
    @Override
    public String getCancelOrderLabel() {
        switch (languageIndex) {
            case 0:
                return "Cancel order";
            case 1:
                return "Отменить заказ";
            case 2:
                return "Cancelar la orden";
            default:
                return "آرڈر منسوخ کریں";
        }
    }

    /**
     * Hint for the optional referral field. The Russian variant is phrased as a question plus a
     * request.
     */
    @Override
    public String getReferralCodeHint() {
        switch (languageIndex) {
            case 0:
                return "Referral code, if you have one";
            case 1:
                return "Есть скидочный код? Введите его!";
            case 2:
                return "Código de referido, si tiene alguno";
            default:
                return "ریفرل کوڈ درج کریں، اگر آپ کے پاس ہے تو۔";
        }
    }

    /**
     * Error for a voided top-up code. topUpCodeUsedMessage and invalidTopUpCodeMessage cover the
     * other rejection cases.
     */
    @Override
    public String getTopUpCancelledMessage() {
        switch (languageIndex) {
            case 0:
                return "Top-up code is cancelled by the company";
            case 1:
                return "Код пополнения аннулирован компанией";
            case 2:
                return "El código de recarga ha sido cancelado por la empresa";
            default:
                return "ٹاپ اپ کوڈ کمپنی کی جانب سے منسوخ کر دیا گیا ہے";
        }
    }

    @Override
    public String cancelOrderLabel2() {
        switch (languageIndex){
            case 0: return "Cancel order";
            case 1: return "\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c \u0437\u0430\u043a\u0430\u0437";
            case 2: return "Cancelar la orden";
            default: return "\u0622\u0631\u0688 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631\u06cc\u06ba";
        }
    }

    /**
     * Status text while the driver is approaching. Index 0, 1 and default are escaped literals.
     */
    @Override
    public String driverOnWayLabel() {
        switch (languageIndex){
            case 0: return "\u0631\u0627\u0646\u0646\u062f\u0647 \u062f\u0631 \u0631\u0627\u0647 \u0627\u0633\u062a";
            case 1: return "\u0412\u043e\u0434\u0438\u0442\u0435\u043b\u044c \u0432 \u043f\u0443\u0442\u0438";
            case 2: return "El conductor esta en camino";
            default: return "\u0688\u0631\u0627\u0626\u06cc\u0648\u0631 \u0631\u0627\u0633\u062a\u06d2 \u0645\u06cc\u06ba \u06c1\u06d2";
        }
    }

    /**
     * Notice that the order lost its driver. getOrderReassignedMessage is the text for a handover
     * to another driver.
     */
    @Override
    public String driverRemovedMessage() {
        switch (languageIndex){
            case 0: return "Driver was removed from this order";
            case 1: return "\u0412\u043e\u0434\u0438\u0442\u0435\u043b\u044c \u0441\u043d\u044f\u0442 \u0441 \u0437\u0430\u043a\u0430\u0437\u0430";
            case 2: return "El conductor ha sido desplazado de esta orden";
            default: return "\u0688\u0631\u0627\u0626\u06cc\u0648\u0631 \u06a9\u0648 \u0627\u0633 \u0622\u0631\u0688\u0631 \u0633\u06d2 \u06c1\u0679\u0627 \u062f\u06cc\u0627 \u06af\u06cc\u0627 \u062a\u06be\u0627";
        }
    }

    /**
     * Short cancellation status. orderCancelledLabel and getCancelledOrderMessage are its shorter
     * and longer siblings.
     */
    @Override
    public String orderCancelledMessage() {
        switch (languageIndex){
            case 0: return "\u0633\u0641\u0627\u0631\u0634 \u0644\u063a\u0648 \u0634\u062f";
            case 1: return "\u0417\u0430\u043a\u0430\u0437 \u043e\u0442\u043c\u0435\u043d\u0435\u043d";
            case 2: return "Solicitud cancelada";
            default: return "\u0627\u0653\u0631\u0688\u0631 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631 \u062f\u06cc\u0627 \u06af\u06cc\u0627";
        }
    }

    /**
     * Each variant contains one "\n" splitting the apology from the retry request, so it renders
     * on two lines.
     */
    @Override
    public String noDriverAcceptedMessage() {
        switch (languageIndex){
            case 0: return "\u0628\u0647 \u0646\u0638\u0631 \u0645\u06cc \u0631\u0633\u062f \u0646\u0645\u06cc \u062a\u0648\u0627\u0646\u062f \u0631\u0632\u0631\u0648 \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062c\u0627\u0645 \u062f\u0647\u06cc\u062f: :(\n\u0644\u0637\u0641\u0627 \u0628\u0639\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f";
            case 1: return "\u041a \u0441\u043e\u0436\u0430\u043b\u0435\u043d\u0438\u044e, \u043d\u0438\u043a\u0442\u043e \u043d\u0435 \u0441\u043c\u043e\u0433 \u043f\u0440\u0438\u043d\u044f\u0442\u044c \u0432\u0430\u0448 \u0437\u0430\u043a\u0430\u0437 :(\n\u041f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u043f\u043e\u0437\u0436\u0435";
            case 2: return "Parece que nadie ha podido aceptar la orden :(\nPor favor, probar nuevamente";
            default: return "\u0644\u06af\u062a\u0627 \u06c1\u06d2 \u06a9\u0648\u0626\u06cc \u0628\u06be\u06cc \u0627\u0653\u067e \u06a9\u0627 \u0622\u0631\u0688\u0631 \u0642\u0628\u0648\u0644 \u0646\u06c1\u06cc\u06ba \u06a9\u0631 \u0633\u06a9\u062a\u0627 :(\n\u0628\u0631\u0627\u06c1 \u06a9\u0631\u0645 \u0628\u0639\u062f \u0645\u06cc\u06ba \u062f\u0648\u0628\u0627\u0631\u06c1 \u06a9\u0648\u0634\u0634 \u06a9\u0631\u06cc\u06ba";
        }
    }

    /**
     * Notice about extra bank verification. It names no bank or step, so the caller presents the
     * verification flow separately.
     */
    @Override
    public String additionalVerificationMessage() {
        switch (languageIndex){
            case 0: return "Additional verification is required to complete your payment. Please follow the instructions from your bank to proceed.";
            case 1: return "\u0414\u043b\u044f \u0437\u0430\u0432\u0435\u0440\u0448\u0435\u043d\u0438\u044f \u043f\u043b\u0430\u0442\u0435\u0436\u0430 \u0442\u0440\u0435\u0431\u0443\u0435\u0442\u0441\u044f \u0434\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u0430\u044f \u043f\u0440\u043e\u0432\u0435\u0440\u043a\u0430. \u041f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430, \u0441\u043b\u0435\u0434\u0443\u0439\u0442\u0435 \u0438\u043d\u0441\u0442\u0440\u0443\u043a\u0446\u0438\u044f\u043c \u0432\u0430\u0448\u0435\u0433\u043e \u0431\u0430\u043d\u043a\u0430.";
            case 2: return "Se requiere verificaci\u00f3n adicional para completar tu pago. Sigue las instrucciones de tu banco para continuar.";
            default: return "\u0622\u067e \u06a9\u06cc \u0627\u062f\u0627\u0626\u06cc\u06af\u06cc \u0645\u06a9\u0645\u0644 \u06a9\u0631\u0646\u06d2 \u06a9\u06d2 \u0644\u06cc\u06d2 \u0627\u0636\u0627\u0641\u06cc \u062a\u0635\u062f\u06cc\u0642 \u062f\u0631\u06a9\u0627\u0631 \u06c1\u06d2\u06d4 \u0628\u0631\u0627\u06c1 \u06a9\u0631\u0645 \u0622\u06af\u06d2 \u0628\u0691\u06be\u0646\u06d2 \u06a9\u06d2 \u0644\u06cc\u06d2 \u0627\u067e\u0646\u06d2 \u0628\u06cc\u0646\u06a9 \u06a9\u06cc \u062c\u0627\u0646\u0628 \u0633\u06d2 \u062f\u06cc \u06af\u0626\u06cc \u06c1\u062f\u0627\u06cc\u0627\u062a \u06a9\u0648 \u0641\u0627\u0644\u0648 \u06a9\u0631\u06cc\u06ba\u06d4";
        }
    }

    /**
     * Label for the device-location option in address lists.
     */
    @Override
    public String myLocationLabel() {
        switch (languageIndex){
            case 0: return "My location";
            case 1: return "\u041c\u043e\u0451 \u043c\u0435\u0441\u0442\u043e\u043d\u0430\u0445\u043e\u0436\u0434\u0435\u043d\u0438\u0435";
            case 2: return "Mi ubicaci\u00f3n";
            default: return "\u0645\u06cc\u0631\u0627 \u0645\u0642\u0627\u0645";
        }
    }

    /**
     * Label for an additional charge. The amount itself is shown by the caller.
     */
    @Override
    public String extraAmountLabel() {
        switch (languageIndex){
            case 0: return "Extra amount";
            case 1: return "\u0414\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u0430\u044f \u0441\u0442\u043e\u0438\u043c\u043e\u0441\u0442\u044c";
            case 2: return "Monto extra";
            default: return "\u0622\u0636\u0627\u0641\u06cc \u0631\u0642\u0645";
        }
    }

    /**
     * Uses String.concat, so a null ordersLeft throws NullPointerException. For example, "2" at
     * index 2 gives "Órdenes restantes: 2".
     */
    @Override
    public String ordersLeftText(String ordersLeft) {
        switch (languageIndex){
            case 0: return "Orders left: ".concat(ordersLeft);
            case 1: return "\u041e\u0441\u0442\u0430\u043b\u043e\u0441\u044c \u0437\u0430\u043a\u0430\u0437\u043e\u0432: ".concat(ordersLeft);
            case 2: return "\u00d3rdenes restantes: ".concat(ordersLeft);
            default: return "\u0628\u0627\u0642\u06cc \u0622\u0631\u0688\u0631\u0632: ".concat(ordersLeft);
        }
    }

    /**
     * Short tag for surge conditions; surgePricingMessage is the explanation behind it.
     */
    @Override
    public String highDemandLabel() {
        switch (languageIndex){
            case 0: return "High demand";
            case 1: return "\u041f\u043e\u0432\u044b\u0448\u0435\u043d\u043d\u044b\u0439 \u0441\u043f\u0440\u043e\u0441";
            case 2: return "Alta demanda";
            default: return "\u0632\u06cc\u0627\u062f\u06c1 \u0637\u0644\u0628";
        }
    }

    /**
     * Rejection text for a reused top-up code. Note the missing space after "case 0:" is only
     * formatting and does not change the switch.
     */
    @Override
    public String topUpCodeUsedMessage() {
        switch (languageIndex){
            case 0:return "Top-up code has already been used";
            case 1:return "\u041a\u043e\u0434 \u043f\u043e\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u044f \u0443\u0436\u0435 \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u043d";
            case 2:return "El c\u00f3digo de recarga ya ha sido utilizado";
            default:return "\u0679\u0627\u067e \u0627\u067e \u06a9\u0648\u0688 \u067e\u06c1\u0644\u06d2 \u06c1\u06cc \u0627\u0633\u062a\u0639\u0645\u0627\u0644 \u06c1\u0648 \u0686\u06a9\u0627 \u06c1\u06d2";
        }
    }

    /**
     * Confirm button for a stop; confirmPickUpLabel and confirmDropOffLabel are the endpoint
     * versions.
     */
    @Override
    public String confirmStopPointLabel() {
        switch (languageIndex){
            case 0:return "Confirm stop point";
            case 1:return "\u041f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u044c \u043e\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0443";
            case 2:return "Confirmar el punto de parada";
            default:return "\u0631\u064f\u06a9\u0646\u06d2 \u06a9\u06cc \u062c\u06af\u06c1 \u06a9\u0648 \u06a9\u0646\u0641\u0631\u0645 \u06a9\u0631\u06cc\u06ba";
        }
    }

    /**
     * Action label for the coupon top-up route. getRegionUnavailableMessage points the user here
     * when card top-up is blocked.
     */
    @Override
    public String topUpWithCouponLabel() {
        switch (languageIndex){
            case 0:return "Top up with coupon";
            case 1:return "\u041f\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u044c \u043a\u0443\u043f\u043e\u043d\u043e\u043c";
            case 2:return "Recargar con cup\u00f3n";
            default:return "\u06a9\u0648\u067e\u0646 \u06a9\u06d2 \u0633\u0627\u062a\u06be \u0679\u0627\u067e \u0627\u067e \u06a9\u0631\u06cc\u06ba";
        }
    }

    /**
     * Option label for offering no driver bonus, the zero choice next to getSetBonusAmountLabel.
     */
    @Override
    public String noBonusLabel() {
        switch (languageIndex){
            case 0:return "No bonus";
            case 1:return "\u0411\u0435\u0437 \u0431\u043e\u043d\u0443\u0441\u0430";
            case 2:return "Sin bonificaci\u00f3n";
            default:return "\u06a9\u0648\u0626\u06cc \u0628\u0648\u0646\u0633 \u0646\u06c1\u06cc\u06ba";
        }
    }

    /**
     * Uses String.concat, so a null daysLeft throws NullPointerException. For example, "5" at
     * index 1 yields the Russian prefix followed by "5".
     */
    @Override
    public String daysLeftText(String daysLeft) {
        switch (languageIndex){
            case 0:return "Days left: ".concat(daysLeft);
            case 1:return "\u041e\u0441\u0442\u0430\u043b\u043e\u0441\u044c \u0434\u043d\u0435\u0439: ".concat(daysLeft);
            case 2:return "D\u00edas restantes: ".concat(daysLeft);
            default:return "\u0628\u0627\u0642\u06cc \u0645\u0627\u0646\u062f\u06c1 \u062f\u0646: ".concat(daysLeft);
        }
    }

    // placementHint is the plural category of the order count ("one", "few", "many", "other"); null means "other"
    @Override
    public String discountOfferText(String discountPercent, String days, String serviceName, String placementHint) {
        // Builds the discount offer from a builder of five pieces, then
        // TextFormatter.appendToString adds serviceName and a closing sentence. The days argument
        // fills the order-count slot, so for index 0 with "10%", "5", "S", "other" the pieces read
        // "You get 10% discount on 5 orders with " and "S".
        switch (languageIndex) {
            case 0:
                // English and Spanish repeat the null-to-"other" substitution inline. Any value
                // except exactly "one" picks the plural noun.
                if (!(placementHint == null ? "other" : placementHint).equals("one")) {
                    return TextFormatter.appendToString(MessageFormatter.builderOf("You get ", discountPercent, " discount on ", days, " orders with "), serviceName,
                            ". It works for any service you choose!");
                }
                return TextFormatter.appendToString(MessageFormatter.builderOf("You get ", discountPercent, " discount on ", days, " order with "), serviceName,
                        ". It works for any service you choose!");
            // Russian has three noun forms, chosen by the inner switch.
            case 1:
                // The substitution before the switch matters: switching on a null String throws
                // NullPointerException, so null is mapped to "other" and takes the default form.
                switch (placementHint != null ? placementHint : "other") {
                    case "few":
                        return TextFormatter.appendToString(MessageFormatter.builderOf("\u0412\u044b \u043f\u043e\u043b\u0443\u0447\u0430\u0435\u0442\u0435 \u0441\u043a\u0438\u0434\u043a\u0443 ",
                                discountPercent, " \u043d\u0430 ", days, " \u0437\u0430\u043a\u0430\u0437\u0430 \u0441 "), serviceName,
                                ". \u0414\u0435\u0439\u0441\u0442\u0432\u0443\u0435\u0442 \u0434\u043b\u044f \u043b\u044e\u0431\u043e\u0433\u043e \u0442\u0438\u043f\u0430 \u0441\u0435\u0440\u0432\u0438\u0441\u0430!");
                    case "one":
                        return TextFormatter.appendToString(MessageFormatter.builderOf("\u0412\u044b \u043f\u043e\u043b\u0443\u0447\u0430\u0435\u0442\u0435 \u0441\u043a\u0438\u0434\u043a\u0443 ",
                                discountPercent, " \u043d\u0430 ", days, " \u0437\u0430\u043a\u0430\u0437 \u0441 "), serviceName,
                                ". \u0414\u0435\u0439\u0441\u0442\u0432\u0443\u0435\u0442 \u0434\u043b\u044f \u043b\u044e\u0431\u043e\u0433\u043e \u0442\u0438\u043f\u0430 \u0441\u0435\u0440\u0432\u0438\u0441\u0430!");
                    // "many", "other" and any unrecognized category share this genitive-plural
                    // text.
                    default: // many, other
                        return TextFormatter.appendToString(MessageFormatter.builderOf("\u0412\u044b \u043f\u043e\u043b\u0443\u0447\u0430\u0435\u0442\u0435 \u0441\u043a\u0438\u0434\u043a\u0443 ",
                                discountPercent, " \u043d\u0430 ", days, " \u0437\u0430\u043a\u0430\u0437\u043e\u0432 \u0441 "), serviceName,
                                ". \u0414\u0435\u0439\u0441\u0442\u0432\u0443\u0435\u0442 \u0434\u043b\u044f \u043b\u044e\u0431\u043e\u0433\u043e \u0442\u0438\u043f\u0430 \u0441\u0435\u0440\u0432\u0438\u0441\u0430!");
                }
            // Spanish mirrors English: plural "solicitudes" for everything but "one".
            case 2:
                if (!(placementHint == null ? "other" : placementHint).equals("one")) {
                    return TextFormatter.appendToString(MessageFormatter.builderOf("Obtuviste un descuento de ", discountPercent, " al realizar ", days, " solicitudes con "),
                            serviceName, ". \u00a1El descuento es v\u00e1lido en cualquier tarifa que elijas!");
                }
                return TextFormatter.appendToString(MessageFormatter.builderOf("Obtuviste un descuento de ", discountPercent, " al realizar ", days, " solicitud con "), serviceName,
                        ". \u00a1El descuento es v\u00e1lido en cualquier tarifa que elijas!");
            // The Urdu builder takes serviceName and days, and discountPercent is appended after
            // it, so the output order differs from the other branches while the parameters stay
            // the same.
            default:
                if (!(placementHint == null ? "other" : placementHint).equals("one")) {
                    return TextFormatter.appendToString(MessageFormatter.builderOf("\u0622\u067e \u06a9\u0648 ", serviceName, " \u06a9\u06d2 \u0633\u0627\u062a\u06be ",
                            days, " \u0622\u0631\u0688\u0631\u0632 \u067e\u0631 "), discountPercent,
                            " \u06a9\u0627 \u0688\u0633\u06a9\u0627\u0624\u0646\u0679 \u0645\u0644\u062a\u0627 \u06c1\u06d2\u06d4 \u06cc\u06c1 \u0622\u067e \u06a9\u06cc \u0645\u0646\u062a\u062e\u0628 \u06a9\u06cc \u06af\u0626\u06cc \u06a9\u0633\u06cc \u0633\u0631\u0648\u0633 \u06a9\u06d2 \u0644\u06cc\u06d2 \u06a9\u0627\u0645 \u06a9\u0631\u062a\u0627 \u06c1\u06d2!");
                }
                return TextFormatter.appendToString(MessageFormatter.builderOf("\u0622\u067e \u06a9\u0648 ", serviceName, " \u06a9\u06d2 \u0633\u0627\u062a\u06be ",
                        days, " \u0622\u0631\u0688\u0631 \u067e\u0631 "), discountPercent,
                        " \u06a9\u0627 \u0688\u0633\u06a9\u0627\u0624\u0646\u0679 \u0645\u0644\u062a\u0627 \u06c1\u06d2\u06d4 \u06cc\u06c1 \u0622\u067e \u06a9\u06cc \u0645\u0646\u062a\u062e\u0628 \u06a9\u06cc \u06af\u0626\u06cc \u06a9\u0633\u06cc \u0633\u0631\u0648\u0633 \u06a9\u06d2 \u0644\u06cc\u06d2 \u06a9\u0627\u0645 \u06a9\u0631\u062a\u0627 \u06c1\u06d2!");
        }
    }

    /**
     * Hint that blocks new orders until a debt is paid. The debt amount is not included.
     */
    @Override
    public String payDebtToOrderHint() {
        switch (languageIndex){
            case 0: return "Please pay off your debt to place a new order.";
            case 1: return "\u041f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430, \u043f\u043e\u0433\u0430\u0441\u0438\u0442\u0435 \u0434\u043e\u043b\u0433, \u0447\u0442\u043e\u0431\u044b \u0441\u0434\u0435\u043b\u0430\u0442\u044c \u043d\u043e\u0432\u044b\u0439 \u0437\u0430\u043a\u0430\u0437.";
            case 2: return "Paga tu deuda para hacer una nueva solicitud.";
            default: return "\u0628\u0631\u0627\u06c1 \u06a9\u0631\u0645 \u0646\u06cc\u0627 \u0622\u0631\u0688\u0631 \u06a9\u0631\u0646\u06d2 \u06a9\u06d2 \u0644\u06cc\u06d2 \u0642\u0631\u0636 \u06a9\u06cc \u0631\u0642\u0645 \u0627\u062f\u0627 \u06a9\u0631\u06cc\u06ba\u06d4";
        }
    }

    /**
     * Immediate-order button. getOrderNowLabel returns the same English and Russian words but
     * Spanish "Ordenar ahora" instead of "Pide ahora".
     */
    @Override
    public String orderNowLabel() {
        switch (languageIndex){
            case 0: return "Order now";
            case 1: return "\u0417\u0430\u043a\u0430\u0437\u0430\u0442\u044c \u0441\u0435\u0439\u0447\u0430\u0441";
            case 2: return "Pide ahora";
            default: return "\u0627\u0628\u06be\u06cc \u0622\u0631\u0688\u0631 \u06a9\u0631\u06cc\u06ba";
        }
    }

    /**
     * Notice that another service fulfils the order. getThirdPartyOnlyMessage is the related
     * filter label.
     */
    @Override
    public String thirdPartyOrderNotice() {
        switch (languageIndex){
            case 0: return "We\u2019ll create an order with a third-party service";
            case 1: return "\u0417\u0430\u043a\u0430\u0437 \u0431\u0443\u0434\u0435\u0442 \u0432\u044b\u043f\u043e\u043b\u043d\u0435\u043d \u0434\u0440\u0443\u0433\u043e\u0439 \u043a\u043e\u043c\u043f\u0430\u043d\u0438\u0435\u0439";
            case 2: return "Crearemos una orden con un servicio de terceros";
            default: return "\u06c1\u0645 \u062a\u06be\u0631\u0688 \u067e\u0627\u0631\u0679\u06cc \u0633\u0631\u0648\u0633 \u06a9\u06d2 \u0630\u0631\u06cc\u0639\u06d2 \u0622\u0631\u0688\u0631 \u062a\u06cc\u0627\u0631 \u06a9\u0631\u06cc\u0646\u06af\u06d2\u06d4";
        }
    }

    /**
     * Error for failed order creation. creatingOrderLabel is the progress text shown before this
     * outcome.
     */
    @Override
    public String orderNotCreatedMessage() {
        switch (languageIndex){
            case 0: return "\u0633\u0641\u0627\u0631\u0634 \u062b\u0628\u062a \u0646\u0634\u062f";
            case 1: return "\u0417\u0430\u043a\u0430\u0437 \u043d\u0435 \u0441\u043e\u0437\u0434\u0430\u043d";
            case 2: return "La solicitud no ha sido creada";
            default: return "\u0627\u0653\u0631\u0688\u0631 \u0646\u06c1\u06cc\u06ba \u0628\u0646\u0627";
        }
    }

    /**
     * Hint pointing to the orders list. Its English text names "My orders", the label returned by
     * getMyOrdersLabel, so the two should change together.
     */
    @Override
    public String preorderManageHint() {
        switch (languageIndex){
            case 0: return "You can manage preorders in My orders.";
            case 1: return "\u0412\u044b \u043c\u043e\u0436\u0435\u0442\u0435 \u0443\u043f\u0440\u0430\u0432\u043b\u044f\u0442\u044c \u043f\u0440\u0435\u0434\u0437\u0430\u043a\u0430\u0437\u0430\u043c\u0438 \u0432 \u041c\u043e\u0438\u0445 \u0437\u0430\u043a\u0430\u0437\u0430\u0445.";
            case 2: return "Puedes ver, gestionar o eliminar tus \u00f3rdenes programadas en Mis \u00f3rdenes.";
            default: return "\u0622\u067e \u0645\u06cc\u0631\u06d2 \u0622\u0631\u0688\u0631\u0632 \u0645\u06cc\u06ba \u0627\u067e\u0646\u06d2 \u067e\u06cc\u0634\u06af\u06cc \u0622\u0631\u0688\u0631\u0632 \u06a9\u0648 \u062f\u06cc\u06a9\u06be \u0633\u06a9\u062a\u06d2 \u06c1\u06cc\u06ba\u060c \u0627\u0646 \u06a9\u0627 \u0646\u0638\u0645 \u06a9\u0631\u0633\u06a9\u062a\u06d2 \u06c1\u06cc\u06ba\u060c \u06cc\u0627 \u0627\u0646\u06c1\u06cc\u06ba \u062d\u0630\u0641 \u06a9\u0631\u0633\u06a9\u062a\u06d2 \u06c1\u06cc\u06ba\u06d4";
        }
    }

    /**
     * Returns the cancelled order message.
     */
    @Override
    public String getCancelledOrderMessage() {
        // Assigns in each case and returns once at the end. Java's definite-assignment rule
        // accepts the return only because the default branch assigns too, and removing a break
        // would let a case fall through and overwrite message. Index 1 and 2 match
        // orderCancelledNewOrderPrompt.
        String message;

        switch (languageIndex) {
            case 0:
                message = "\u0633\u0641\u0627\u0631\u0634 \u0634\u0645\u0627 \u0644\u063a\u0648 \u0634\u062f:(\n\u0633\u0641\u0627\u0631\u0634 \u062f\u0647\u06cc \u062c\u062f\u06cc\u062f\u061f";
                break;

            case 1:
                // ru
                message = "Ваш заказ отменен :(\nСделать другой заказ?";
                break;

            case 2:
                // es
                message = "Su órden ha sido cancelada :(\nRealizar una nueva Búsqueda?";
                break;

            default:
                message = "\u0627\u0653\u067e \u06a9\u0627 \u0627\u0653\u0631\u0688\u0631 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631 \u062f\u06cc\u0627 \u06af\u06cc\u0627 \u06c1\u06d2 :(\n\u0646\u06cc\u0627 \u062a\u062e\u0644\u06cc\u0642 \u06a9\u0631\u06cc\u06ba\u061f";
                break;
        }

        return message;
    }

    /**
     * Returns the activate label.
     */
    @Override
    public String getActivateLabel() {
        // Same assign-then-break shape, with a single return. activateCouponLabel is the longer
        // label that also names the coupon.
        String activateLabel;

        switch (languageIndex) {
            case 0:
                activateLabel = "Activate";
                break;

            case 1:
                // ru
                activateLabel = "Активировать";
                break;

            case 2:
                // es
                activateLabel = "Activar";
                break;

            default:
                activateLabel = "\u0627\u06cc\u06a9\u0679\u06cc\u0648\u06cc\u0679";
                break;
        }

        return activateLabel;
    }

    /**
     * Returns the cancel order label.
     */
    @Override
    public String getCancelOrderLabel2() {
        String cancelOrderLabel;

        switch (languageIndex) {
            case 0:
                cancelOrderLabel = "\u0644\u063a\u0648 \u0633\u0641\u0627\u0631\u0634";
                break;

            case 1:
                // ru
                cancelOrderLabel = "Отмена заказа";
                break;

            case 2:
                // es
                cancelOrderLabel = "Cancelar orden";
                break;

            default:
                cancelOrderLabel = "\u0627\u0653\u0631\u0688\u0631 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631\u06cc\u06ba";
                break;
        }

        return cancelOrderLabel;
    }

    /**
     * Returns the emergency button label.
     */
    @Override
    public String getEmergencyButtonLabel() {
        // Label for the emergency control. The default value is an escaped literal assigned like
        // the others before the shared return.
        String emergencyButtonLabel;

        switch (languageIndex) {
            case 0:
                emergencyButtonLabel = "Emergency button";
                break;

            case 1:
                // ru
                emergencyButtonLabel = "Кнопка экстренной помощи";
                break;

            case 2:
                // es
                emergencyButtonLabel = "Botón de emergencia";
                break;

            default:
                emergencyButtonLabel = "\u06c1\u0646\u06af\u0627\u0645\u06cc \u0628\u0679\u0646";
                break;
        }

        return emergencyButtonLabel;
    }

    /**
     * Returns the address field label.
     */
    @Override
    public String getAddressLabel() {
        // Index 1 is an instruction to enter an address rather than a bare noun, so it reads best
        // as an input hint, while the other variants work as field titles.
        String addressLabel;

        switch (languageIndex) {
            case 0:
                addressLabel = "Address";
                break;

            case 1:
                // ru
                addressLabel = "Введите адрес";
                break;

            case 2:
                // es
                addressLabel = "Dirección";
                break;

            default:
                addressLabel = "\u067e\u062a\u06c1";
                break;
        }

        return addressLabel;
    }

    /**
     * Returns the vehicle and driver label.
     */
    @Override
    public String getVehicleAndDriverLabel() {
        // Section title combining vehicle and driver. The Spanish text keeps the "&" sign as in
        // English.
        String vehicleAndDriverLabel;

        switch (languageIndex) {
            case 0:
                vehicleAndDriverLabel = "Vehicle & driver";
                break;

            case 1:
                // ru
                vehicleAndDriverLabel = "Транспорт и водитель";
                break;

            case 2:
                // es
                vehicleAndDriverLabel = "Vehículo & conductor";
                break;

            default:
                vehicleAndDriverLabel = "\u06af\u0627\u0691\u06cc \u0627\u0648\u0631 \u0688\u0631\u0627\u0626\u06cc\u0648\u0631";
                break;
        }

        return vehicleAndDriverLabel;
    }

    /**
     * Returns the payment label.
     */
    @Override
    public String getPaymentLabel() {
        // Index 0 and default are escaped. paymentLabel() is a separate method whose Russian text
        // is "Платёж" instead of "Оплата", so the two are not interchangeable.
        String paymentLabel;

        switch (languageIndex) {
            case 0:
                paymentLabel = "\u067e\u0631\u062f\u0627\u062e\u062a";
                break;

            case 1:
                // ru
                paymentLabel = "Оплата";
                break;

            case 2:
                // es
                paymentLabel = "Pago";
                break;

            default:
                paymentLabel = "\u0627\u062f\u0627\u0626\u06cc\u06af\u06cc";
                break;
        }

        return paymentLabel;
    }

    /**
     * Returns the pick-up time text for the given time.
     */
    @Override
    public String getPickUpAtText(String timeText) {
        // Each case declares its own prefix variable. The cases of a switch without braces share
        // one scope, so reusing a single name such as prefix in two cases would not compile. Each
        // branch then passes the prefix and timeText to TextFormatter.format.
        String pickUpAtText;

        switch (languageIndex) {
            case 0:
                pickUpAtText = TextFormatter.format("Pick up at ", timeText);
                break;

            case 1:
                // ru
                String ruPrefix = "Посадка в ";
                pickUpAtText = TextFormatter.format(ruPrefix, timeText);
                break;

            case 2:
                // es
                String esPrefix = "Recogida a ";
                pickUpAtText = TextFormatter.format(esPrefix, timeText);
                break;

            // The default prefix is escaped and ends with a space like the others, so timeText is
            // passed without a leading space.
            default:
                String urPrefix = "\u0633\u0648\u0627\u0631\u06cc \u0627\u064f\u0679\u06be\u0627\u0646\u06d2 \u06a9\u0627 \u0648\u0642\u062a ";
                pickUpAtText = TextFormatter.format(urPrefix, timeText);
                break;
        }

        return pickUpAtText;
    }

    /**
     * Returns the driver bonus label.
     */
    @Override
    public String getDriverBonusLabel() {
        // Label for the optional bonus. getSetBonusAmountLabel and noBonusLabel are the related
        // choices.
        String driverBonusLabel;

        switch (languageIndex) {
            case 0:
                driverBonusLabel = "Bonus for driver";
                break;

            case 1:
                // ru
                driverBonusLabel = "Бонус для водителя";
                break;

            case 2:
                // es
                driverBonusLabel = "Incentivo para conductores";
                break;

            default:
                driverBonusLabel = "\u0688\u0631\u0627\u0626\u06cc\u0648\u0631 \u06a9\u06d2 \u0644\u06cc\u06d2 \u0628\u0648\u0646\u0633";
                break;
        }

        return driverBonusLabel;
    }

    /**
     * Returns the payment method label.
     */
    @Override
    public String getPaymentMethodLabel() {
        // Section label for choosing how to pay. paymentMethodsLabel is the plural list title.
        String paymentMethodLabel;

        switch (languageIndex) {
            case 0:
                paymentMethodLabel = "Payment method";
                break;

            case 1:
                // ru
                paymentMethodLabel = "Способ оплаты";
                break;

            case 2:
                // es
                paymentMethodLabel = "Método de pago";
                break;

            default:
                paymentMethodLabel = "\u0627\u062f\u0627\u0626\u06cc\u06af\u06cc \u06a9\u0627 \u0637\u0631\u06cc\u0642\u06c1";
                break;
        }

        return paymentMethodLabel;
    }

    /**
     * Returns the fast delivery label.
     */
    @Override
    public String getFastDeliveryLabel() {
        // Delivery-speed label. getExpressDeliveryLabel, fifteenMinDeliveryLabel and
        // thirtyMinDeliveryLabel are the other speed tiers.
        String fastDeliveryLabel;

        switch (languageIndex) {
            case 0:
                fastDeliveryLabel = "Fast Delivery";
                break;

            case 1:
                // ru
                fastDeliveryLabel = "Быстрая доставка";
                break;

            case 2:
                // es
                fastDeliveryLabel = "Entrega rápida";
                break;

            default:
                fastDeliveryLabel = "\u0641\u0648\u0631\u06cc \u0688\u06cc\u0644\u06cc\u0648\u0631\u06cc";
                break;
        }

        return fastDeliveryLabel;
    }

    /**
     * Returns the coupons section title.
     */
    @Override
    public String getYourCouponsLabel() {
        // Section title for owned coupons; getNoCouponsMessage is the text for when that section
        // is empty.
        String yourCouponsLabel;

        switch (languageIndex) {
            case 0:
                yourCouponsLabel = "Your coupons";
                break;

            case 1:
                // ru
                yourCouponsLabel = "Ваши купоны";
                break;

            case 2:
                // es
                yourCouponsLabel = "Sus cupones";
                break;

            default:
                yourCouponsLabel = "\u0622\u067e \u06a9\u06d2 \u06a9\u0648\u067e\u0646\u0632";
                break;
        }

        return yourCouponsLabel;
    }

    /**
     * Returns the orders section title.
     */
    @Override
    public String getMyOrdersLabel() {
        // Title of the orders screen. preorderManageHint names this screen in its text, so keep
        // both in step.
        String myOrdersLabel;

        switch (languageIndex) {
            case 0:
                myOrdersLabel = "My orders";
                break;

            case 1:
                // ru
                myOrdersLabel = "Мои заказы";
                break;

            case 2:
                // es
                myOrdersLabel = "Mis órdenes";
                break;

            default:
                myOrdersLabel = "\u0645\u06cc\u0631\u06d2 \u0622\u0631\u0688\u0631\u0632";
                break;
        }

        return myOrdersLabel;
    }

    /**
     * Returns the drop-off time text for the given time.
     */
    @Override
    public String getDropOffAtText(String timeText) {
        // Uses distinct prefix names per case for the same scoping reason as getPickUpAtText, and
        // passes prefix and time to TextFormatter.format in the same order.
        String dropOffAtText;

        switch (languageIndex) {
            case 0:
                dropOffAtText = TextFormatter.format("Drop off at ", timeText);
                break;

            case 1:
                // ru
                String ruPrefix = "Высадка в ";
                dropOffAtText = TextFormatter.format(ruPrefix, timeText);
                break;

            case 2:
                // es
                String esPrefix = "Llegada al destino a ";
                dropOffAtText = TextFormatter.format(esPrefix, timeText);
                break;

            // The default prefix is escaped and ends with a space, so the caller's time is placed
            // directly after it.
            default:
                String urPrefix = "\u0627\u064f\u062a\u0627\u0631\u0646\u06d2 \u06a9\u0627 \u0648\u0642\u062a ";
                dropOffAtText = TextFormatter.format(urPrefix, timeText);
                break;
        }

        return dropOffAtText;
    }

    /**
     * Returns the message suggesting another address.
     */
    @Override
    public String getTryAnotherAddressMessage() {
        // Suggestion shown when an address cannot be served, typically after noServiceInArea.
        String tryAnotherAddressMessage;

        switch (languageIndex) {
            case 0:
                tryAnotherAddressMessage = "You can try another address";
                break;

            case 1:
                // ru
                tryAnotherAddressMessage = "Попробуйте другой адрес";
                break;

            case 2:
                // es
                tryAnotherAddressMessage = "Puedes intentar con otra dirección";
                break;

            default:
                tryAnotherAddressMessage = "\u0622\u067e \u062f\u0648\u0633\u0631\u0627 \u067e\u062a\u06c1 \u0622\u0632\u0645\u0627 \u0633\u06a9\u062a\u06d2 \u06c1\u06cc\u06ba";
                break;
        }

        return tryAnotherAddressMessage;
    }

    /**
     * Returns the message that card top-up is unavailable.
     */
    @Override
    public String getTopUpUnavailableMessage() {
        // Short statement that card top-up is off. getRegionUnavailableMessage adds the reason and
        // the coupon alternative.
        String topUpUnavailableMessage;

        switch (languageIndex) {
            case 0:
                topUpUnavailableMessage = "Top-up by card is not available";
                break;

            case 1:
                // ru
                topUpUnavailableMessage = "Пополнение картой недоступно";
                break;

            case 2:
                // es
                topUpUnavailableMessage = "La recarga con tarjeta no está disponible";
                break;

            default:
                topUpUnavailableMessage = "\u06a9\u0627\u0631\u0688 \u06a9\u06d2 \u0630\u0631\u06cc\u0639\u06d2 \u0679\u0627\u067e \u0627\u067e \u062f\u0633\u062a\u06cc\u0627\u0628 \u0646\u06c1\u06cc\u06ba";
                break;
        }

        return topUpUnavailableMessage;
    }

    /**
     * Returns the message that the destination point cannot be deleted.
     */
    @Override
    public String getCannotDeleteDestinationMessage() {
        // Error for removing the destination. cannotDeleteDropOff is an older-looking sibling with
        // different wording, and callers choose one.
        String cannotDeleteDestinationMessage;

        switch (languageIndex) {
            case 0:
                cannotDeleteDestinationMessage = "You can\u2019t delete destination point";
                break;

            case 1:
                // ru
                cannotDeleteDestinationMessage = "Вы не можете удалить точку назначения";
                break;

            case 2:
                // es
                cannotDeleteDestinationMessage = "No puede eliminar el punto de destino";
                break;

            default:
                cannotDeleteDestinationMessage = "\u0622\u067e \u0645\u0646\u0632\u0644 \u06a9\u0627 \u0645\u0642\u0627\u0645 \u062d\u0630\u0641 \u0646\u06c1\u06cc\u06ba \u06a9\u0631 \u0633\u06a9\u062a\u06d2 \u06c1\u06cc\u06ba";
                break;
        }

        return cannotDeleteDestinationMessage;
    }

    /**
     * Returns the menu label.
     */
    @Override
    public String getMenuLabel() {
        // Menu title; the Spanish variant carries an accent ("Menú").
        String menuLabel;

        switch (languageIndex) {
            case 0:
                menuLabel = "Menu";
                break;

            case 1:
                // ru
                menuLabel = "Меню";
                break;

            case 2:
                // es
                menuLabel = "Menú";
                break;

            default:
                menuLabel = "\u0645\u06cc\u0646\u06cc\u0648";
                break;
        }

        return menuLabel;
    }

    /**
     * Returns the reassigned order message.
     */
    @Override
    public String getOrderReassignedMessage() {
        // Notice of a handover to another driver. driverRemovedMessage covers removal without
        // reassignment.
        String orderReassignedMessage;

        switch (languageIndex) {
            case 0:
                orderReassignedMessage = "The order was reassigned to another driver";
                break;

            case 1:
                // ru
                orderReassignedMessage = "Заказ был передан другому водителю";
                break;

            case 2:
                // es
                orderReassignedMessage = "La orden fue re asignada a otro conductor";
                break;

            default:
                orderReassignedMessage = "\u0627\u0653\u0653\u0631\u0688\u0631 \u062f\u0648\u0633\u0631\u06d2 \u0688\u0631\u0627\u0626\u06cc\u0648\u0631 \u06a9\u06d2 \u062d\u0648\u0627\u0644\u06d2 \u06a9\u06cc\u0627 \u06af\u06cc\u0627 \u062a\u06be\u0627\u06d4";
                break;
        }

        return orderReassignedMessage;
    }

    /**
     * Returns the third-party services only message.
     */
    @Override
    public String getThirdPartyOnlyMessage() {
        // Filter or tag text for orders fulfilled only by partners; thirdPartyOrderNotice explains
        // the consequence.
        String thirdPartyOnlyMessage;

        switch (languageIndex) {
            case 0:
                thirdPartyOnlyMessage = "Only third-party services";
                break;

            case 1:
                // ru
                thirdPartyOnlyMessage = "Только партнерские сервисы";
                break;

            case 2:
                // es
                thirdPartyOnlyMessage = "Solo servicios de terceros";
                break;

            default:
                thirdPartyOnlyMessage = "\u0635\u0631\u0641 \u062a\u06be\u0631\u0688 \u067e\u0627\u0631\u0679\u06cc \u06a9\u06cc \u0633\u0631\u0648\u0633\u0632";
                break;
        }

        return thirdPartyOnlyMessage;
    }

    /**
     * Returns the tip prompt message.
     */
    @Override
    public String getTipPromptMessage() {
        // Question that opens the tip prompt; getNoTipLabel is the decline option.
        String tipPromptMessage;

        switch (languageIndex) {
            case 0:
                tipPromptMessage = "Would you like to tip?";
                break;

            case 1:
                // ru
                tipPromptMessage = "Хотите оставить чаевые?";
                break;

            case 2:
                // es
                tipPromptMessage = "¿Quieres dejar propina?";
                break;

            default:
                tipPromptMessage = "\u06a9\u06cc\u0627 \u0622\u067e \u0679\u067e \u062f\u06cc\u0646\u0627 \u0686\u0627\u06c1\u06d2 \u06af\u06d2\u061f";
                break;
        }

        return tipPromptMessage;
    }

    /**
     * Returns the driver arrived message.
     */
    @Override
    public String getDriverArrivedMessage() {
        // Index 0 and default are escaped. driverArrivedMessage() is another method with the
        // English text "Your driver is here", so arrival text exists in two places.
        String driverArrivedMessage;

        switch (languageIndex) {
            case 0:
                driverArrivedMessage = "\u0631\u0627\u0646\u0646\u062f\u0647 \u0631\u0633\u06cc\u062f";
                break;

            case 1:
                // ru
                driverArrivedMessage = "Водитель прибыл";
                break;

            case 2:
                // es
                driverArrivedMessage = "El conductor ha llegado";
                break;

            default:
                driverArrivedMessage = "\u0688\u0631\u0627\u0626\u06cc\u0648\u0631 \u067e\u06c1\u0646\u0686 \u06af\u06cc\u0627 \u06c1\u06d2";
                break;
        }

        return driverArrivedMessage;
    }

    /**
     * Returns the add card label.
     */
    @Override
    public String getAddCardLabel() {
        // Index 0 and default are escaped. getAddCreditCardLabel and addCreditCardLabel are
        // narrower siblings with their own wording.
        String addCardLabel;

        switch (languageIndex) {
            case 0:
                addCardLabel = "\u0627\u0641\u0632\u0648\u062f\u0646 \u06a9\u0627\u0631\u062a";
                break;

            case 1:
                // ru
                addCardLabel = "Добавить карту";
                break;

            case 2:
                // es
                addCardLabel = "Añadir Tarjeta";
                break;

            default:
                addCardLabel = "\u06a9\u0631\u06cc\u0688\u0679 \u06a9\u0627\u0631\u0688 \u06a9\u0627 \u0627\u0646\u062f\u0631\u0627\u062c \u06a9\u0631\u06cc\u06ba";
                break;
        }

        return addCardLabel;
    }

    /**
     * Returns the express delivery label.
     */
    @Override
    public String getExpressDeliveryLabel() {
        // Two-word delivery tier; expressLabel is the one-word version.
        String expressDeliveryLabel;

        switch (languageIndex) {
            case 0:
                expressDeliveryLabel = "Express Delivery";
                break;

            case 1:
                // ru
                expressDeliveryLabel = "Экспресс-доставка";
                break;

            case 2:
                // es
                expressDeliveryLabel = "Entrega exprés";
                break;

            default:
                expressDeliveryLabel = "\u0627\u06cc\u06a9\u0633\u067e\u0631\u06cc\u0633 \u0688\u06cc\u0644\u06cc\u0648\u0631\u06cc";
                break;
        }

        return expressDeliveryLabel;
    }

    /**
     * Returns the "now" label.
     */
    @Override
    public String getNowLabel() {
        // Time option for an immediate order, the opposite of preOrderLabel.
        String nowLabel;

        switch (languageIndex) {
            case 0:
                nowLabel = "Now";
                break;

            case 1:
                // ru
                nowLabel = "Сейчас";
                break;

            case 2:
                // es
                nowLabel = "Ahora";
                break;

            default:
                nowLabel = "\u0627\u0628\u06be\u06cc";
                break;
        }

        return nowLabel;
    }

    /**
     * Returns the food label.
     */
    @Override
    public String getFoodLabel() {
        // Same English and Russian words as getCategoryName, but Spanish "Comida" here versus
        // "Alimentos" there.
        String foodLabel;

        switch (languageIndex) {
            case 0:
                foodLabel = "Food";
                break;

            case 1:
                // ru
                foodLabel = "Еда";
                break;

            case 2:
                // es
                foodLabel = "Comida";
                break;

            default:
                foodLabel = "\u06a9\u06be\u0627\u0646\u0627";
                break;
        }

        return foodLabel;
    }

    /**
     * Returns the hypermarket label.
     */
    @Override
    public String getHypermarketLabel() {
        // Store-type label, the largest of the market size labels.
        String hypermarketLabel;

        switch (languageIndex) {
            case 0:
                hypermarketLabel = "Hypermarket";
                break;

            case 1:
                // ru
                hypermarketLabel = "Гипермаркет";
                break;

            case 2:
                // es
                hypermarketLabel = "Hipermercado";
                break;

            default:
                hypermarketLabel = "\u06c1\u0627\u0626\u067e\u0631 \u0645\u0627\u0631\u06a9\u06cc\u0679";
                break;
        }

        return hypermarketLabel;
    }

    /**
     * Returns the change coupon label.
     */
    @Override
    public String getChangeCouponLabel() {
        // Action label; the Russian variant reads "another coupon" rather than "change coupon".
        String changeCouponLabel;

        switch (languageIndex) {
            case 0:
                changeCouponLabel = "Change coupon";
                break;

            case 1:
                // ru
                changeCouponLabel = "Другой купон";
                break;

            case 2:
                // es
                changeCouponLabel = "Cambiar cupón";
                break;

            default:
                changeCouponLabel = "\u06a9\u0648\u067e\u0646 \u062a\u0628\u062f\u06cc\u0644 \u06a9\u0631\u06cc\u06ba";
                break;
        }

        return changeCouponLabel;
    }

    /**
     * Returns the cash label.
     */
    @Override
    public String getCashLabel() {
        // Payment type label. Index 0 and default are escaped, index 1 and 2 literal.
        String cashLabel;

        switch (languageIndex) {
            case 0:
                cashLabel = "\u0646\u0642\u062f";
                break;

            case 1:
                // ru
                cashLabel = "Наличные";
                break;

            case 2:
                // es
                cashLabel = "Efectivo";
                break;

            default:
                cashLabel = "\u06a9\u06cc\u0634";
                break;
        }

        return cashLabel;
    }

    /**
     * Returns the planned order details label.
     */
    @Override
    public String getPlannedOrderDetailsLabel() {
        // Header for the details of a scheduled order; getOrderDetailsLabel is the header for
        // ordinary orders.
        String plannedOrderDetailsLabel;

        switch (languageIndex) {
            case 0:
                plannedOrderDetailsLabel = "Planned order details";
                break;

            case 1:
                // ru
                plannedOrderDetailsLabel = "Детали предзаказа";
                break;

            case 2:
                // es
                plannedOrderDetailsLabel = "Detalles de la orden planeada";
                break;

            default:
                plannedOrderDetailsLabel = "\u067e\u0644\u0627\u0646 \u0634\u062f\u06c1 \u0622\u0631\u0688\u0631 \u06a9\u06cc \u062a\u0641\u0635\u06cc\u0644\u0627\u062a";
                break;
        }

        return plannedOrderDetailsLabel;
    }

    /**
     * Returns the no drivers nearby message.
     */
    @Override
    public String getNoDriversNearbyMessage() {
        // Long no-drivers text with a retry suggestion; the Spanish sentence has no closing full
        // stop.
        String noDriversNearbyMessage;

        switch (languageIndex) {
            case 0:
                noDriversNearbyMessage = "Looks like there are no available drivers nearby right now. Please try again later.";
                break;

            case 1:
                // ru
                noDriversNearbyMessage = "Похоже, сейчас нет свободных водителей поблизости. Попробуйте позже.";
                break;

            case 2:
                // es
                noDriversNearbyMessage = "Parece que no hay conductores disponibles cerca suyo. Probablemente debería volver a intentar luego";
                break;

            default:
                noDriversNearbyMessage = "\u0627\u06cc\u0633\u0627 \u0644\u06af\u062a\u0627 \u06c1\u06d2 \u06a9\u06c1 \u0627\u0653\u0633 \u067e\u0627\u0633 \u0645\u06cc\u06ba \u06a9\u0648\u0626\u06cc \u0688\u0631\u0627\u0626\u06cc\u0648\u0631\u0632 \u062f\u0633\u062a\u06cc\u0627\u0628 \u0646\u06c1\u06cc\u06ba\u06d4 \u0628\u0631\u0627\u06c1 \u06a9\u0631\u0645 \u0628\u0639\u062f \u0645\u06cc\u06ba \u062f\u0648\u0628\u0627\u0631\u06c1 \u06a9\u0648\u0634\u0634 \u06a9\u0631\u06cc\u06ba\u06d4";
                break;
        }

        return noDriversNearbyMessage;
    }

    /**
     * Returns the pick-up location label.
     */
    @Override
    public String getPickUpLocationLabel() {
        // Label for the pick-up location field; pickUpAddressLabel is a separately worded variant.
        String pickUpLocationLabel;

        switch (languageIndex) {
            case 0:
                pickUpLocationLabel = "Pick-up location";
                break;

            case 1:
                // ru
                pickUpLocationLabel = "Место посадки";
                break;

            case 2:
                // es
                pickUpLocationLabel = "Ubicación del punto de recogida";
                break;

            default:
                pickUpLocationLabel = "\u0633\u0648\u0627\u0631\u06cc \u0627\u064f\u0679\u06be\u0627\u0646\u06d2 \u06a9\u0627 \u0645\u0642\u0627\u0645";
                break;
        }

        return pickUpLocationLabel;
    }

    /**
     * Returns the order details label.
     */
    @Override
    public String getOrderDetailsLabel() {
        // Header for order details; its planned-order counterpart is getPlannedOrderDetailsLabel.
        String orderDetailsLabel;

        switch (languageIndex) {
            case 0:
                orderDetailsLabel = "Order details";
                break;

            case 1:
                // ru
                orderDetailsLabel = "Детали заказа";
                break;

            case 2:
                // es
                orderDetailsLabel = "Detalles de la orden";
                break;

            default:
                orderDetailsLabel = "\u0622\u0631\u0688\u0631 \u06a9\u06cc \u062a\u0641\u0635\u06cc\u0644\u0627\u062a";
                break;
        }

        return orderDetailsLabel;
    }

    /**
     * Returns the driver label.
     */
    @Override
    public String getDriverLabel() {
        // Single-word driver label. Index 0 and default are escaped literals assigned before the
        // single return.
        String driverLabel;

        switch (languageIndex) {
            case 0:
                driverLabel = "\u0631\u0627\u0646\u0646\u062f\u0647";
                break;

            case 1:
                // ru
                driverLabel = "Водитель";
                break;

            case 2:
                // es
                driverLabel = "Conductor";
                break;

            default:
                driverLabel = "\u0688\u0631\u0627\u0626\u06cc\u0648\u0631";
                break;
        }

        return driverLabel;
    }

    /**
     * Returns the top-up balance label.
     */
    @Override
    public String getTopUpBalanceLabel() {
        // Action label naming the balance; getTopUpLabel is the bare verb.
        String topUpBalanceLabel;

        switch (languageIndex) {
            case 0:
                topUpBalanceLabel = "Top up your balance";
                break;

            case 1:
                // ru
                topUpBalanceLabel = "Пополнить баланс";
                break;

            case 2:
                // es
                topUpBalanceLabel = "Recargar saldo";
                break;

            default:
                topUpBalanceLabel = "\u0679\u0627\u067e \u0627\u067e \u06a9\u0627 \u0628\u06cc\u0644\u0646\u0633";
                break;
        }

        return topUpBalanceLabel;
    }

    /**
     * Returns the no coupons message.
     */
    @Override
    public String getNoCouponsMessage() {
        // Empty-state text for the coupon list opened by getYourCouponsLabel.
        String noCouponsMessage;

        switch (languageIndex) {
            case 0:
                noCouponsMessage = "No coupons";
                break;

            case 1:
                // ru
                noCouponsMessage = "Нет купонов";
                break;

            case 2:
                // es
                noCouponsMessage = "No hay cupones";
                break;

            default:
                noCouponsMessage = "\u06a9\u0648\u0626\u06cc \u06a9\u0648\u067e\u0646\u0632 \u0646\u06c1\u06cc\u06ba";
                break;
        }

        return noCouponsMessage;
    }

    /**
     * Returns the invite friends label.
     */
    @Override
    public String getInviteFriendsLabel() {
        // Menu label for invites. The invite sentences themselves come from formatInviteMessage
        // and related methods.
        String inviteFriendsLabel;

        switch (languageIndex) {
            case 0:
                inviteFriendsLabel = "Invite friends";
                break;

            case 1:
                // ru
                inviteFriendsLabel = "Пригласить друзей";
                break;

            case 2:
                // es
                inviteFriendsLabel = "Invita amigos";
                break;

            default:
                inviteFriendsLabel = "\u062f\u0648\u0633\u062a\u0648\u06ba \u06a9\u0648 \u0645\u062f\u0639\u0648 \u06a9\u0631\u06cc\u06ba";
                break;
        }

        return inviteFriendsLabel;
    }

    /**
     * Returns the payment processing message.
     */
    @Override
    public String getProcessingPaymentMessage() {
        // Progress text during payment. getUpdatingPaymentMessage is used for refreshing payment
        // details instead.
        String processingPaymentMessage;

        switch (languageIndex) {
            case 0:
                processingPaymentMessage = "Processing payment";
                break;

            case 1:
                // ru
                processingPaymentMessage = "Обработка платежа";
                break;

            case 2:
                // es
                processingPaymentMessage = "Procesamiento del pago";
                break;

            default:
                processingPaymentMessage = "\u0627\u062f\u0627\u0626\u06cc\u06af\u06cc \u067e\u0631\u0648\u0633\u06cc\u0633 \u06a9\u0631 \u0631\u06c1\u06d2 \u06c1\u06cc\u06ba";
                break;
        }

        return processingPaymentMessage;
    }

    /**
     * Returns the set bonus amount label.
     */
    @Override
    public String getSetBonusAmountLabel() {
        // Action label for entering a bonus value; the value itself is not included.
        String setBonusAmountLabel;

        switch (languageIndex) {
            case 0:
                setBonusAmountLabel = "Set bonus amount";
                break;

            case 1:
                // ru
                setBonusAmountLabel = "Установить сумму бонуса";
                break;

            case 2:
                // es
                setBonusAmountLabel = "Establecer cantidad del incentivo";
                break;

            default:
                setBonusAmountLabel = "\u0628\u0648\u0646\u0633 \u06a9\u06cc \u0631\u0642\u0645 \u0633\u06cc\u0679 \u06a9\u0631\u06cc\u06ba";
                break;
        }

        return setBonusAmountLabel;
    }

    /**
     * Returns the previous trip suffix.
     */
    @Override
    public String getPreviousTripSuffix() {
        // Lower-case fragment in index 0 to 2, meant to follow an amount or charge phrase. Callers
        // add the space before it.
        String previousTripSuffix;

        switch (languageIndex) {
            case 0:
                previousTripSuffix = "for your previous trip";
                break;

            case 1:
                // ru
                previousTripSuffix = "за ваш прошлый заказ";
                break;

            case 2:
                // es
                previousTripSuffix = "por su viaje anterior";
                break;

            default:
                previousTripSuffix = "\u0622\u067e \u06a9\u06d2 \u067e\u0686\u06be\u0644\u06d2 \u0679\u0631\u067e \u06a9\u06d2 \u0644\u06cc\u06d2";
                break;
        }

        return previousTripSuffix;
    }

    /**
     * Cancel button text returned directly from each case. Index 0 to 2 equal cancelOrderLabel2;
     * the default escape sequence differs from it.
     */
    @Override
    public String getCancelOrderLabel3() {
        switch (languageIndex) {
            case 0:
                return "Cancel order";
            case 1:
                return "\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c \u0437\u0430\u043a\u0430\u0437";
            case 2:
                return "Cancelar la orden";
            default:
                return "\u0622\u0631\u0688\u0631 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631\u06cc\u06ba";
        }
    }

    /**
     * Prompt before a list of cancellation reasons; reasonLabel is the short field label.
     */
    @Override
    public String getCancelReasonPrompt() {
        switch (languageIndex) {
            case 0:
                return "Specify your reason for cancellation";
            case 1:
                return "\u0423\u043a\u0430\u0436\u0438\u0442\u0435 \u043f\u0440\u0438\u0447\u0438\u043d\u0443 \u043e\u0442\u043c\u0435\u043d\u044b";
            case 2:
                return "Especifique el motivo de la cancelaci\u00f3n";
            default:
                return "\u0645\u0646\u0633\u0648\u062e\u06cc \u06a9\u06cc \u0648\u062c\u06c1 \u0628\u06cc\u0627\u0646 \u06a9\u0631\u06cc\u06ba";
        }
    }

    /**
     * Single-word price label; orderPriceLabel is the longer variant.
     */
    @Override
    public String getPriceLabel() {
        switch (languageIndex) {
            case 0:
                return "Price";
            case 1:
                return "\u0421\u0442\u043e\u0438\u043c\u043e\u0441\u0442\u044c";
            case 2:
                return "Precio";
            default:
                return "\u0642\u06cc\u0645\u062a";
        }
    }

    @Override
    public String getCardLabel() {
        switch (languageIndex) {
            case 0:
                return "\u06a9\u0627\u0631\u062a";
            case 1:
                return "\u041a\u0430\u0440\u0442\u0430";
            case 2:
                return "Tarjeta";
            default:
                return "\u06a9\u0627\u0631\u0688";
        }
    }

    /**
     * MessageFormatter.concat puts code between two fixed pieces. The quote marks around the code
     * are part of those pieces, so callers pass the code unquoted; index 0 uses single quotes and
     * the others double quotes.
     */
    @Override
    public String getInvalidCodeMessage(final String code) {
        switch (languageIndex) {
            case 0:
                return MessageFormatter.concat("\u06a9\u062f \u062f\u0639\u0648\u062a \u0634\u0645\u0627 ' ", code,
                        "' \u0641\u0627\u0642\u062f \u0627\u0639\u062a\u0628\u0627\u0631\u0627\u0633\u062a. \u0627\u0645\u0627 \u0634\u0645\u0627 \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0628\u0639\u062f\u0627\u064b \u0622\u0646\u0631\u0627 \u062f\u0631 \u0641\u0647\u0631\u0633\u062a \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.");
            case 1:
                return MessageFormatter.concat("\u041a \u0441\u043e\u0436\u0430\u043b\u0435\u043d\u0438\u044e \u0432\u0430\u0448 \u043f\u0440\u043e\u043c\u043e \u043a\u043e\u0434 \"",
                        code,
                        "\" \u043d\u0435\u0434\u0435\u0439\u0441\u0442\u0432\u0438\u0442\u0435\u043b\u044c\u043d\u044b\u0439. \u041d\u043e \u0432\u044b \u043c\u043e\u0436\u0435\u0442\u0435 \u043f\u043e\u043f\u0440\u043e\u0431\u043e\u0432\u0430\u0442\u044c \u0432\u0432\u0435\u0441\u0442\u0438 \u0435\u0433\u043e \u043f\u043e\u0437\u0436\u0435 \u0432 \u0431\u043e\u043a\u043e\u0432\u043e\u043c \u043c\u0435\u043d\u044e.");
            case 2:
                return MessageFormatter.concat("Lo sentimos. Su c\u00f3digo \"", code,
                        "\" no es valido. Pero puede intentarlo luego utilizando el menu lateral.");
            default:
                return MessageFormatter.concat("\u0627\u0653\u067e \u06a9\u0627 \u0631\u06cc\u0641\u0631\u0644 \u06a9\u0648\u0688 \"",
                        code,
                        "\" \u06a9\u0627\u0631\u0627\u0653\u0645\u062f \u0646\u06c1\u06cc\u06ba\u060c \u0645\u06af\u0631 \u0627\u0653\u067e \u0628\u0639\u062f \u0645\u06cc\u06ba \u0627\u0633 \u06a9\u0648 \u0633\u0627\u0626\u06cc\u0688 \u0645\u06cc\u0646\u0648 \u0645\u06cc\u06ba \u062f\u0631\u062c \u06a9\u0631\u0646\u06d2 \u06a9\u06cc \u06a9\u0648\u0634\u0634 \u06a9\u0631 \u0633\u06a9\u062a\u06d2 \u06c1\u06cc\u06ba\u06d4");
        }
    }

    /**
     * Short invalid-code text with no code embedded; getInvalidCodeMessage is the version that
     * names it.
     */
    @Override
    public String getInvalidPromoCodeMessage() {
        switch (languageIndex) {
            case 0:
                return "\u06a9\u064f\u062f \u062a\u0628\u0644\u06cc\u063a \u062f\u0631\u0633\u062a \u0646\u06cc\u0633\u062a";
            case 1:
                return "\u041d\u0435\u0432\u0435\u0440\u043d\u044b\u0439 \u043f\u0440\u043e\u043c\u043e \u043a\u043e\u0434";
            case 2:
                return "C\u00f3digo de promoci\u00f3n invalido";
            default:
                return "\u067e\u0631\u0648\u0645\u0648 \u06a9\u0648\u0688 \u0635\u062d\u06cc\u062d \u0646\u06c1\u06cc\u06ba \u06c1\u06d2";
        }
    }

    /**
     * Action label that clears every selection in a list. The Urdu default text is longer than the
     * others.
     */
    @Override
    public String getDeselectAllLabel() {
        switch (languageIndex) {
            case 0:
                return "Deselect all";
            case 1:
                return "\u0421\u0431\u043e\u0441\u0438\u0442\u044c \u0432\u0441\u0435";
            case 2:
                return "Deseleccionar todo";
            default:
                return "\u0633\u0628 \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u06c1 \u06a9\u0648 \u063a\u06cc\u0631 \u0645\u0646\u062a\u062e\u0628 \u06a9\u0631\u06cc\u06ba";
        }
    }

    /**
     * Add-card label. addCreditCardLabel returns "Add a credit card", so the two English strings
     * differ by one word.
     */
    @Override
    public String getAddCreditCardLabel() {
        switch (languageIndex) {
            case 0:
                return "Add credit card";
            case 1:
                return "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0431\u0430\u043d\u043a\u043e\u0432\u0441\u043a\u0443\u044e \u043a\u0430\u0440\u0442\u0443";
            case 2:
                return "Agregar tarjeta de cr\u00e9dito";
            default:
                return "\u06a9\u0631\u06cc\u0688\u0679 \u06a9\u0627\u0631\u0688 \u06a9\u0627 \u0627\u0646\u062f\u0631\u0627\u062c \u06a9\u06cc\u062c\u0626\u06d2";
        }
    }

    /**
     * Confirm button for placing the order, distinct from the point-confirmation labels.
     */
    @Override
    public String getConfirmOrderLabel() {
        switch (languageIndex) {
            case 0:
                return "Confirm order";
            case 1:
                return "\u041f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u044c \u0437\u0430\u043a\u0430\u0437";
            case 2:
                return "Confirmar orden";
            default:
                return "\u0622\u0631\u0688\u0631 \u06a9\u06cc \u062a\u0635\u062f\u06cc\u0642 \u06a9\u0631\u06cc\u06ba";
        }
    }

    /**
     * Dialog title used ahead of error bodies. Every variant contains ":(" as plain ASCII.
     */
    @Override
    public String getOopsTitle() {
        switch (languageIndex) {
            case 0:
                return "Oops :(";
            case 1:
                return "\u0423\u043f\u0441 :(";
            case 2:
                return "\u00a1Ups! :(";
            default:
                return "\u0627\u0648\u06c1 \u06c1\u0648 :(";
        }
    }

    /**
     * Warning that a clock change falls within the order, asking the user to check the time. The
     * Spanish variant is literal text; the others are escaped.
     */
    @Override
    public String getTimeChangeNotice() {
        switch (languageIndex) {
            case 0:
                return "\u0634\u06cc\u0641\u062a \u0635\u0628\u062d \u0648 \u0634\u0628\u060c \u0632\u0645\u0627\u0646 \u0635\u062d\u06cc\u062d \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u062f";
            case 1:
                return "\u0412\u043e \u0432\u0440\u0435\u043c\u044f \u0432\u0430\u0448\u0435\u0433\u043e \u0437\u0430\u043a\u0430\u0437\u0430 \u043f\u0440\u043e\u0438\u0437\u043e\u0439\u0434\u0435\u0442 \u043f\u0435\u0440\u0435\u0432\u043e\u0434 \u0432\u0440\u0435\u043c\u0435\u043d\u0438. \u0423\u0442\u043e\u0447\u043d\u0438\u0442\u0435 \u0432\u0440\u0435\u043c\u044f \u0437\u0430\u043a\u0430\u0437\u0430.";
            case 2:
                return "Durante su viaje habra un cambio de horario regional. Por favor establecer la hora de partida correctamente.";
            default:
                return "\u0628\u0631\u0627\u0626\u06d2 \u0645\u06c1\u0631\u0628\u0627\u0646\u06cc \u0635\u062d\u06cc\u062d \u0648\u0642\u062a \u06a9\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u06cc\u062c\u0626\u06d2 \u06a9\u06cc\u0648\u0646\u06a9\u06c1 \u062f\u0646 \u0645\u06cc\u06ba \u0648\u0642\u062a \u06a9\u06cc \u0628\u0686\u062a \u06a9\u06cc \u062e\u0627\u0637\u0631 \u06af\u06be\u0691\u06cc \u0627\u0653\u06af\u06d2 \u06a9\u06cc \u06af\u0626\u06cc \u06c1\u06d2\u06d4";
        }
    }

    /**
     * Label for the initial fixed charge. Index 0, 1 and default are escaped; index 2 is literal.
     */
    @Override
    public String getFlagDownLabel() {
        switch (languageIndex) {
            case 0:
                return "\u0647\u0632\u06cc\u0646\u0647 \u06a9\u0627\u0631\u0647\u0627\u06cc \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644";
            case 1:
                return "\u041a\u043e\u043c\u0438\u0441\u0441\u0438\u044f \u0437\u0430 \u043f\u043e\u0441\u0430\u0434\u043a\u0443";
            case 2:
                return "Bandera abajo";
            default:
                return "\u0641\u0644\u06cc\u06af \u0688\u0627\u0648\u0646 \u0641\u06cc\u0633";
        }
    }

    /**
     * Progress text shown while deleteOrderLabel's action runs.
     */
    @Override
    public String getDeletingOrderMessage() {
        switch (languageIndex) {
            case 0:
                return "Deleting order. Please, wait";
            case 1:
                return "\u0423\u0434\u0430\u043b\u044f\u0435\u043c \u0437\u0430\u043a\u0430\u0437. \u041f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430, \u043f\u043e\u0434\u043e\u0436\u0434\u0438\u0442\u0435";
            case 2:
                return "Eliminando la orden. Por favor, espere\u2026";
            default:
                return "\u0622\u0631\u0688\u0631 \u062d\u0630\u0641 \u06a9\u0631 \u0631\u06c1\u0627 \u06c1\u06d2\u06d4 \u0628\u0631\u0627\u0626\u06d2 \u0645\u06c1\u0631\u0628\u0627\u0646\u06cc \u0627\u0646\u062a\u0638\u0627\u0631 \u06a9\u0631\u06cc\u06ba";
        }
    }

    /**
     * Saved-place label that pairs with homeLabel. Index 0, 1 and default are escaped.
     */
    @Override
    public String getWorkLabel() {
        switch (languageIndex) {
            case 0:
                return "\u06a9\u0627\u0631";
            case 1:
                return "\u0420\u0430\u0431\u043e\u0442\u0430";
            case 2:
                return "Trabajo";
            default:
                return "\u06a9\u0627\u0645 \u06a9\u06cc \u062c\u06af\u06c1";
        }
    }

    /**
     * Apology for a cancellation caused by technical reasons. The Spanish variant ends with ":(".
     */
    @Override
    public String getOrderCancelledTechnicalMessage() {
        switch (languageIndex) {
            case 0:
                return "\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647\u060c \u0631\u0632\u0631\u0648 \u0644\u063a\u0648 \u0634\u062f . \u0628\u0647 \u062f\u0644\u06cc\u0644 \u0646\u0642\u0635 \u0641\u0646\u06cc";
            case 1:
                return "\u041a \u0441\u043e\u0436\u0430\u043b\u0435\u043d\u0438\u044e, \u0437\u0430\u043a\u0430\u0437 \u043e\u0442\u043c\u0435\u043d\u0435\u043d \u043f\u043e \u0442\u0435\u0445\u043d\u0438\u0447\u0435\u0441\u043a\u0438\u043c \u043f\u0440\u0438\u0447\u0438\u043d\u0430\u043c. \u041f\u0440\u0438\u043d\u043e\u0441\u0438\u043c \u043d\u0430\u0448\u0438 \u0438\u0437\u0432\u0438\u043d\u0435\u043d\u0438\u044f.";
            case 2:
                return "Desafortunadamente la orden ha sido cancelada por motivos tecnicos :(";
            default:
                return "\u0645\u0639\u0630\u0631\u062a \u062e\u0648\u0627\u06c1 \u06c1\u06cc\u06ba\u060c \u0622\u0631\u0688\u0631 \u062a\u06a9\u0646\u06cc\u06a9\u06cc \u0645\u0633\u0627\u0626\u0644 \u06a9\u06cc \u0628\u0646\u0627\u0621 \u067e\u0631 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631 \u062f\u06cc\u0627 \u06af\u06cc\u0627 \u06c1\u06d2\u06d4";
        }
    }

    /**
     * Badge text for new items or features.
     */
    @Override
    public String getNewLabel() {
        switch (languageIndex) {
            case 0:
                return "New";
            case 1:
                return "\u041d\u043e\u0432\u0438\u043d\u043a\u0430";
            case 2:
                return "Nuevo";
            default:
                return "\u0646\u06cc\u0627";
        }
    }

    /**
     * Prompt to confirm the pick-up time; getChangePickupTimeLabel is the matching edit action.
     */
    @Override
    public String getConfirmPickupTimePrompt() {
        switch (languageIndex) {
            case 0:
                return "\u062a\u0627\u06cc\u06cc\u062f \u0632\u0645\u0627\u0646 \u0631\u0632\u0631\u0648";
            case 1:
                return "\u0423\u0442\u043e\u0447\u043d\u0438\u0442\u0435 \u0432\u0440\u0435\u043c\u044f \u0437\u0430\u043a\u0430\u0437\u0430";
            case 2:
                return "Verificar hora de recogida";
            default:
                return "\u0628\u064f\u06a9\u0646\u06af \u06a9\u06d2 \u0648\u0642\u062a \u06a9\u06cc \u062a\u0635\u062f\u06cc\u0642 \u06a9\u06cc\u062c\u0626\u06d2";
        }
    }

    /**
     * Store-type label whose default text is longer than the others, so layouts should allow for
     * width.
     */
    @Override
    public String getPetStoreLabel() {
        switch (languageIndex) {
            case 0:
                return "Pet Store";
            case 1:
                return "\u0417\u043e\u043e\u043c\u0430\u0433\u0430\u0437\u0438\u043d";
            case 2:
                return "Tienda de mascotas";
            default:
                return "\u067e\u0627\u0644\u062a\u0648 \u062c\u0627\u0646\u0648\u0631\u0648\u06ba \u06a9\u0627 \u0627\u0633\u0679\u0648\u0631";
        }
    }

    /**
     * Short arrival-soon text. At index 1 it returns the same escape sequence as
     * getFinishingOrderMessage, so the two texts look identical there.
     */
    @Override
    public String getDriverNearbyMessage() {
        switch (languageIndex) {
            case 0:
                return "Driver is almost here";
            case 1:
                return "\u041f\u043e\u0447\u0442\u0438 \u043d\u0430 \u043c\u0435\u0441\u0442\u0435!";
            case 2:
                return "Casi llegando";
            default:
                return "\u0688\u0631\u0627\u0626\u06cc\u0648\u0631 \u062a\u0642\u0631\u06cc\u0628\u0627\u064b \u067e\u06c1\u0646\u0686\u0646\u06d2 \u0648\u0627\u0644\u0627 \u06c1\u06d2";
        }
    }

    /**
     * Status or tab label for finished orders; tripCompletedLabel is a separately worded status.
     */
    @Override
    public String getCompletedLabel() {
        switch (languageIndex) {
            case 0:
                return "Completed";
            case 1:
                return "\u0417\u0430\u0432\u0435\u0440\u0448\u0451\u043d\u043d\u044b\u0435";
            case 2:
                return "Completado";
            default:
                return "\u0645\u06a9\u0645\u0644 \u0634\u062f\u06c1";
        }
    }

    /**
     * Decline option next to the tip prompt from getTipPromptMessage.
     */
    @Override
    public String getNoTipLabel() {
        switch (languageIndex) {
            case 0:
                return "No tip";
            case 1:
                return "\u0411\u0435\u0437 \u0447\u0430\u0435\u0432\u044b\u0445";
            case 2:
                return "Sin propina";
            default:
                return "\u06a9\u0648\u0626\u06cc \u0679\u067e \u0646\u06c1\u06cc\u06ba";
        }
    }

    /**
     * Label for a terminal, e.g. at a station or airport pick-up. Only index 2 is a literal.
     */
    @Override
    public String getTerminalLabel() {
        switch (languageIndex) {
            case 0:
                return "\u062a\u0631\u0645\u06cc\u0646\u0627\u0644";
            case 1:
                return "\u0422\u0435\u0440\u043c\u0438\u043d\u0430\u043b";
            case 2:
                return "Terminal";
            default:
                return "\u0679\u0631\u0645\u06cc\u0646\u0644";
        }
    }

    /**
     * The Spanish variant states a five-minute wait, a figure no other variant contains, so a
     * change to that wait time has to be edited in this string.
     */
    @Override
    public String getDontKeepWaitingMessage() {
        switch (languageIndex) {
            case 0:
                return "Don't keep them waiting";
            case 1:
                return "\u0423\u0436\u0435 \u043c\u043e\u0436\u043d\u043e \u0432\u044b\u0445\u043e\u0434\u0438\u0442\u044c";
            case 2:
                return "El conductor te esperar\u00e1 5 minutos";
            default:
                return "\u0627\u0646\u06c1\u06cc\u06ba \u0627\u0646\u062a\u0638\u0627\u0631 \u0646\u06c1 \u06a9\u0631\u0648\u0627\u0626\u06cc\u06ba";
        }
    }

    /**
     * Prompt over a list of companies; walletCreateErrorMessage refers to such a company.
     */
    @Override
    public String getChooseCompanyPrompt() {
        switch (languageIndex) {
            case 0:
                return "Choose company";
            case 1:
                return "\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u043a\u043e\u043c\u043f\u0430\u043d\u0438\u044e";
            case 2:
                return "Elige una empresa";
            default:
                return "\u06a9\u0645\u067e\u0646\u06cc \u06a9\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0631\u06cc\u06ba";
        }
    }

    /**
     * Progress text while payment details refresh. It differs from getProcessingPaymentMessage,
     * which is about charging.
     */
    @Override
    public String getUpdatingPaymentMessage() {
        switch (languageIndex) {
            case 0:
                return "Updating payment information.";
            case 1:
                return "\u0418\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u044f \u043e \u043f\u043b\u0430\u0442\u0435\u0436\u0435 \u043e\u0431\u043d\u043e\u0432\u043b\u044f\u0435\u0442\u0441\u044f.";
            case 2:
                return "Actualizando la informaci\u00f3n del pago.";
            default:
                return "\u0627\u062f\u0627\u0626\u06cc\u06af\u06cc \u06a9\u06cc \u0645\u0639\u0644\u0648\u0645\u0627\u062a \u06a9\u0648 \u0627\u067e \u0688\u06cc\u0679 \u06a9\u0631 \u0631\u06c1\u0627 \u06c1\u06d2\u06d4";
        }
    }

    /**
     * Marketing line with the figure 100 written into every variant, so changing the claim means
     * editing all four literals.
     */
    @Override
    public String getWalletSafetyMessage() {
        switch (languageIndex) {
            case 0:
                return "Using wallet means 100% safety";
            case 1:
                return "\u041a\u043e\u0448\u0435\u043b\u0451\u043a - \u044d\u0442\u043e \u043d\u0430 100% \u0431\u0435\u0437\u043e\u043f\u0430\u0441\u043d\u043e";
            case 2:
                return "Usar la cartera es 100\u00a0% seguro";
            default:
                return "\u0648\u0627\u0644\u06cc\u0679 \u06a9\u06d2 \u0627\u0633\u062a\u0639\u0645\u0627\u0644 \u06a9\u0627 \u0645\u0637\u0644\u0628 100% \u062a\u062d\u0641\u0638 \u06c1\u06d2";
        }
    }

    /**
     * Progress text at the end of an order. At index 1 it returns the same escape sequence as
     * getDriverNearbyMessage.
     */
    @Override
    public String getFinishingOrderMessage() {
        switch (languageIndex) {
            case 0:
                return "Finishing the order";
            case 1:
                return "\u041f\u043e\u0447\u0442\u0438 \u043d\u0430 \u043c\u0435\u0441\u0442\u0435!";
            case 2:
                return "Finalizando viaje";
            default:
                return "\u0622\u0631\u0688\u0631 \u062e\u062a\u0645 \u06a9\u0631 \u0631\u06c1\u0627 \u06c1\u06d2";
        }
    }

    /**
     * Wallet label. walletLabel() is a separate method whose Spanish text is "Pagos", so the two
     * are not interchangeable.
     */
    @Override
    public String getWalletLabel() {
        switch (languageIndex) {
            case 0:
                return "Wallet";
            case 1:
                return "\u041a\u043e\u0448\u0435\u043b\u0451\u043a";
            case 2:
                return "Cartera";
            default:
                return "\u0648\u0627\u0644\u06cc\u0679";
        }
    }

    /**
     * Short label. Index 0, 1 and default are escaped, and index 2 is "Cálculo".
     */
    @Override
    public String getAccountLabel() {
        switch (languageIndex) {
            case 0:
                return "\u0645\u062d\u0627\u0633\u0628\u0647";
            case 1:
                return "\u0420\u0430\u0441\u0447\u0435\u0442";
            case 2:
                return "C\u00e1lculo";
            default:
                return "\u062d\u0633\u0627\u0628";
        }
    }

    /**
     * Field label for a name; no format or length hint is included.
     */
    @Override
    public String getNameLabel() {
        switch (languageIndex) {
            case 0:
                return "Name";
            case 1:
                return "\u0418\u043c\u044f";
            case 2:
                return "Nombre";
            default:
                return "\u0646\u0627\u0645";
        }
    }

    /**
     * Field label for the destination; getDropOffAddressLabel is the address-worded variant.
     */
    @Override
    public String getDropOffLocationLabel() {
        switch (languageIndex) {
            case 0:
                return "Drop-off location";
            case 1:
                return "\u041c\u0435\u0441\u0442\u043e \u0432\u044b\u0441\u0430\u0434\u043a\u0438";
            case 2:
                return "Ubicaci\u00f3n del punto de destino";
            default:
                return "\u0627\u064f\u062a\u0627\u0631\u0646\u06d2 \u06a9\u0627 \u0645\u0642\u0627\u0645";
        }
    }

    /**
     * Joins two values with a spaced "and" word through TextFormatter.concat, e.g. index 2 with
     * "A" and "B" passes "A", " y ", "B". joinWithOr uses TextFormatter.join instead for the "or"
     * case.
     */
    @Override
    public String joinWithConjunction(String first, String second) {
        switch (languageIndex) {
            case 0:
                return TextFormatter.concat(first, " \u0648 ", second);
            case 1:
                return TextFormatter.concat(first, " \u0438 ", second);
            case 2:
                return TextFormatter.concat(first, " y ", second);
            default:
                return TextFormatter.concat(first, " \u0627\u0648\u0631 ", second);
        }
    }

    // Hands the buffered media to the retriever as its data source.
    @Override
    public void setRetrieverSource(MediaMetadataRetriever retriever, Object object) {
        // Unlike the other members this ignores languageIndex. The cast throws ClassCastException
        // when object is not a ByteBuffer, before the retriever is touched.
        ByteBuffer byteBuffer = (ByteBuffer) object;
        retriever.setDataSource(new ByteBufferDataSource(byteBuffer));
    }

    /**
     * Companion of timeAfterChangeLabel for the time before a clock change. Keep the two in step
     * when editing either.
     */
    @Override
    public String timeBeforeChangeLabel() {
        switch (languageIndex) {
            case 0:
                return "قبل از زمان شیفت";
            case 1:
                return "Время до перевода";
            case 2:
                return "Horario antes del cambio";
            default:
                return "ٹائم میں تغیر سے پہلے کا وقت";
        }
    }

    /**
     * MessageFormatter.j puts str between the word and a closing mark. Index 0 to 2 close with "."
     * and the default with the Urdu full stop "۔", so callers pass the amount without punctuation.
     */
    @Override
    public String tipLabel(String str) {
        switch (languageIndex) {
            case 0:
                return MessageFormatter.j("Tip ", str, ".");
            case 1:
                return MessageFormatter.j("Чаевые ", str, ".");
            case 2:
                return MessageFormatter.j("Propina ", str, ".");
            default:
                return MessageFormatter.j("مشورہ ", str, "۔");
        }
    }

    /**
     * Single-word store label. Its Spanish text "Tienda" is also what shopLabel returns.
     */
    @Override
    public String storeLabel() {
        switch (languageIndex) {
            case 0:
                return "Store";
            case 1:
                return "Магазин";
            case 2:
                return "Tienda";
            default:
                return "اسٹور";
        }
    }

    /**
     * Button text for coupon activation; getActivateLabel is the bare verb.
     */
    @Override
    public String activateCouponLabel() {
        switch (languageIndex) {
            case 0:
                return "Activate coupon";
            case 1:
                return "Активировать купон";
            case 2:
                return "Activar cupón";
            default:
                return "کوپن فعال کریں";
        }
    }

    /**
     * Notice that the price changed; updatePriceLabel is the action that goes with it.
     */
    @Override
    public String priceChangedMessage() {
        switch (languageIndex) {
            case 0:
                return "The price has changed";
            case 1:
                return "Цена изменилась";
            case 2:
                return "El precio cambió";
            default:
                return "قیمت تبدیل ہو گئی";
        }
    }

    /**
     * Field label for the pick-up address; getPickUpLocationLabel is the location-worded variant.
     */
    @Override
    public String pickUpAddressLabel() {
        switch (languageIndex) {
            case 0:
                return "Pick-up address";
            case 1:
                return "Адрес подачи";
            case 2:
                return "Dirección de recogida";
            default:
                return "پک اپ کا پتہ";
        }
    }

    /**
     * Error text for failed wallet creation with a company chosen through getChooseCompanyPrompt.
     * It names no company.
     */
    @Override
    public String walletCreateErrorMessage() {
        switch (languageIndex) {
            case 0:
                return "At the moment, creating a wallet with this company is impossible. Please, try again later.";
            case 1:
                return "В настоящий момент невозможно создать кошелёк для этой компании. Пожалуйста, попробуйте позже.";
            case 2:
                return "En este momento, es imposible crear un monedero con esta empresa. Inténtelo de nuevo más tarde.";
            default:
                return "اس وقت اس کمپنی کے ساتھ والیٹ بنانا ناممکن ہے۔ براہِ کرم بعد میں دوبارہ کوشش کریں۔";
        }
    }

    /**
     * Label for the upper fare bound; minimumFareLabel is the lower-bound partner.
     */
    @Override
    public String maxCostLabel() {
        switch (languageIndex) {
            case 0:
                return "حدِاکثر کرایه";
            case 1:
                return "Максимальная стоимость";
            case 2:
                return "Costo máximo";
            default:
                return "زیادہ سے زیادہ کرایہ";
        }
    }

    /**
     * Notice that an app update exists. The version number is not included.
     */
    @Override
    public String updateAvailableMessage() {
        switch (languageIndex) {
            case 0:
                return "Update available";
            case 1:
                return "Доступно обновление приложения";
            case 2:
                return "Actualización disponible";
            default:
                return "اپڈیٹ دستیاب ہے";
        }
    }

    @Override
    public String paymentDeclinedMessage() {
        switch (languageIndex) {
            case 0:
                return "پرداخت پذیرفته نشد. تلاش نمایید تا به یک شیوه دیگر پرداخت نمایید.";
            case 1:
                return "Платёж отклонен. Попробуйте другой способ оплаты.";
            case 2:
                return "Pago rechazado. Probar otra forma de pago.";
            default:
                return "ادائیگی قبول نہیں کی گئی۔ ادائیگی کا کوئی دوسرا طریقہ \u0627\u0653زمائیے۔";
        }
    }

    /**
     * Field label for a building entrance, used with an address.
     */
    @Override
    public String entranceLabel() {
        switch (languageIndex) {
            case 0:
                return "Entrance";
            case 1:
                return "Подъезд";
            case 2:
                return "Entrada";
            default:
                return "داخلی راستہ";
        }
    }

    /**
     * Arrival text; getDriverArrivedMessage is a separately worded sibling.
     */
    @Override
    public String driverArrivedMessage() {
        switch (languageIndex) {
            case 0:
                return "Your driver is here";
            case 1:
                return "Ваш водитель на месте";
            case 2:
                return "Tu conductor está aquí";
            default:
                return "آپ کا ڈرائیور یہاں ہے";
        }
    }

    /**
     * Action label that starts a driver search. lookingForDriverLabel is the progress text that
     * follows.
     */
    @Override
    public String findDriverLabel() {
        switch (languageIndex) {
            case 0:
                return "Find a driver";
            case 1:
                return "Найти водителя";
            case 2:
                return "Encontrar un conductor";
            default:
                return "ڈرائیور تلاش کریں";
        }
    }

    /**
     * Instruction shown when the balance is too low. insufficientFundsTitle is the matching title.
     */
    @Override
    public String topUpBalanceMessage() {
        switch (languageIndex) {
            case 0:
                return "To proceed, top up your balance or choose another payment method";
            case 1:
                return "Чтобы продолжить, пополните баланс или выберите другой способ оплаты";
            case 2:
                return "Para continuar, recargue su saldo o elija otro método de pago.";
            default:
                return "جاری رکھنے کے لیے، اپنا بیلنس ٹاپ اپ کریں یا ادائیگی کا کوئی اور طریقہ منتخب کریں۔";
        }
    }

    /**
     * Single-word payment label. getPaymentLabel returns different Russian text ("Оплата").
     */
    @Override
    public String paymentLabel() {
        switch (languageIndex) {
            case 0:
                return "Payment";
            case 1:
                return "Платёж";
            case 2:
                return "Pago";
            default:
                return "ادائیگی";
        }
    }

    /**
     * Delivery tier with the number 15 written into each variant. thirtyMinDeliveryLabel is the
     * 30-minute partner.
     */
    @Override
    public String fifteenMinDeliveryLabel() {
        switch (languageIndex) {
            case 0:
                return "15-mins Delivery";
            case 1:
                return "Доставка за 15 минут";
            case 2:
                return "Entrega en 15 minutos";
            default:
                return "15 منٹس میں ڈیلیوری";
        }
    }

    /**
     * Prompt to set the destination; it appears where addressRequiredMessage and walletDropOffHint
     * ask for one.
     */
    @Override
    public String setDropOffAddressLabel() {
        switch (languageIndex) {
            case 0:
                return "Set drop-off address";
            case 1:
                return "Укажите адрес назначения";
            case 2:
                return "Establecer dirección de destino";
            default:
                return "ڈراپ آف کا پتہ سیٹ کریں";
        }
    }

    @Override
    public String noServiceMessage() {
        switch (languageIndex) {
            case 0:
                return "در حال حاضر سرویسی در دسترس نیست";
            case 1:
                return "Извините, нет подходящего сервиса.";
            case 2:
                return "Vaya, no hay tarifas disponibles para tu solicitud.";
            default:
                return "معذرت خواہ ہیں، \u0627\u0653پ کی درخواست کے لیے کوئی دستیاب سروس نہیں۔";
        }
    }

    /**
     * Plural list title; getPaymentMethodLabel is the singular field label.
     */
    @Override
    public String paymentMethodsLabel() {
        switch (languageIndex) {
            case 0:
                return "Payment methods";
            case 1:
                return "Способы оплаты";
            case 2:
                return "Métodos de pago";
            default:
                return "ادائیگی کے طریقے";
        }
    }

    /**
     * MessageFormatter.j puts str between a first line ending in "\n" and a long disclosure, so
     * the value starts on the second line. The English first line has a space before the newline;
     * Spanish and Urdu do not.
     */
    @Override
    public String locationTrackingMessage(String str) {
        switch (languageIndex) {
            case 0:
                return MessageFormatter.j("Application \n", str,
                        " collects location data to enable tracking your path only during the ride, even when the app is closed or not in use.");
            case 1:
                return MessageFormatter.j("Приложение \n", str,
                        " c\u043e\u0431\u0438\u0440\u0430\u0435\u0442 данные местоположения, даже когда оно закрыто или не используется, чтобы отслеживать ваш путь (только во время поездки).");
            case 2:
                return MessageFormatter.j("Aplicación\n", str,
                        " recopila datos de ubicación para permitir el seguimiento de su ruta solo durante el viaje, aunque la aplicación esté cerrada o no esté en uso.");
            default:
                return MessageFormatter.j("ایپلیکیشن\n", str,
                        " ایپ بند ہونے یا استعمال میں نہ ہونے پر بھی صرف رائیڈ کے دوران آپ کے رستے کو ٹریک کرنا فعال بنانے کے لیے مقام کا ڈیٹا اکٹھا کرتی ہے۔");
        }
    }

    /**
     * Error for an unavailable corporate payment account. It carries no account name.
     */
    @Override
    public String corporateAccountUnavailableMessage() {
        switch (languageIndex) {
            case 0:
                return "Corporate account is not available";
            case 1:
                return "Корпоративный аккаунт недоступен";
            case 2:
                return "La cuenta empresarial no está disponible";
            default:
                return "کارپوریٹ اکاؤنٹ دستیاب نہیں ہے";
        }
    }

    /**
     * TextFormatter.p is given the label first and str second in all four branches, e.g. index 0
     * with "500" passes "Discount limit: " and "500". Each label ends with a colon and a space.
     */
    @Override
    public String discountLimitLabel(String str) {
        switch (languageIndex) {
            case 0:
                return TextFormatter.p("Discount limit: ", str);
            case 1:
                return TextFormatter.p("Лимит скидки: ", str);
            case 2:
                return TextFormatter.p("Límite de descuento: ", str);
            default:
                return TextFormatter.p("رعایت کی حد: ", str);
        }
    }

    /**
     * Wallet label that differs from getWalletLabel. Index 2 returns "Pagos" here and "Cartera"
     * there.
     */
    @Override
    public String walletLabel() {
        switch (languageIndex) {
            case 0:
                return "کیف پول";
            case 1:
                return "Кошелёк";
            case 2:
                return "Pagos";
            default:
                return "والٹ";
        }
    }

    @Override
    public String payWithApplePayLabel() {
        switch (languageIndex) {
            case 0:
                return "Pay with \uf8ffPay";
            case 1:
                return "Заплатить \uf8ffPay";
            case 2:
                return "Pagar con \uf8ffPay";
            default:
                return "\uf8ffPay سے ادائیگی کریں";
        }
    }

    /**
     * Generic retry error used when no specific message fits. Every variant ends with a full stop.
     */
    @Override
    public String genericErrorMessage() {
        switch (languageIndex) {
            case 0:
                return "Something went wrong. Please try again.";
            case 1:
                return "Что-то пошло не так. Попробуйте еще раз.";
            case 2:
                return "Algo salió mal. Por favor, intente nuevamente.";
            default:
                return "کچھ غلطی ہوئی ہے۔ دوبارہ کوشش کیجئے۔";
        }
    }

    /**
     * Delivery tier with 30 written into each literal, the partner of fifteenMinDeliveryLabel.
     */
    @Override
    public String thirtyMinDeliveryLabel() {
        switch (languageIndex) {
            case 0:
                return "30-mins Delivery";
            case 1:
                return "Доставка за 30 минут";
            case 2:
                return "Entrega en 30 minutos";
            default:
                return "30 منٹس میں ڈیلیوری";
        }
    }

    /**
     * Store-type label; the Russian text means a shop near home.
     */
    @Override
    public String convenienceStoreLabel() {
        switch (languageIndex) {
            case 0:
                return "Convenience Store";
            case 1:
                return "Магазин у дома";
            case 2:
                return "Tienda de conveniencia";
            default:
                return "ضروریات زندگی کا اسٹور";
        }
    }

    /**
     * Combined category label; foodGroceryLabel joins what getFoodLabel and groceryLabel name
     * separately.
     */
    @Override
    public String foodGroceryLabel() {
        switch (languageIndex) {
            case 0:
                return "Food & Grocery";
            case 1:
                return "Еда и продукты";
            case 2:
                return "Comida y despensa";
            default:
                return "کھانا اور گروسری";
        }
    }

    /**
     * Shop label; Spanish "Tienda" matches storeLabel, so the two read alike at index 2.
     */
    @Override
    public String shopLabel() {
        switch (languageIndex) {
            case 0:
                return "Shop";
            case 1:
                return "Покупки";
            case 2:
                return "Tienda";
            default:
                return "دکان";
        }
    }

    /**
     * TextFormatter.p is given the "from" word first and str second in all four branches, e.g.
     * index 1 with "100" passes "От " and "100".
     */
    @Override
    public String fromLabel(String str) {
        switch (languageIndex) {
            case 0:
                return TextFormatter.p("از ", str);
            case 1:
                return TextFormatter.p("От ", str);
            case 2:
                return TextFormatter.p("Desde ", str);
            default:
                return TextFormatter.p("سے ", str);
        }
    }

  /**
   * Delivery label. deliverButtonLabel returns the same English, Russian and Urdu text but Spanish
   * "Entregar" instead of "Entrega".
   */
  @Override
  public String deliveryLabel() {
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

  /**
   * Food-delivery label; the Russian text means dishes.
   */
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

  /**
   * Grocery label; groceriesLabel is a separately worded plural variant.
   */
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

  /**
   * Index 0 and 2 return the same literal "Marketplace".
   */
  @Override
  public String marketplaceLabel() {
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

  /**
   * Lower-bound fare label, paired with maxCostLabel. Index 0 is escaped while the others are
   * literal.
   */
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

  /**
   * Destination prompt shown over the search box. Spanish opens with the inverted question mark.
   */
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

  /**
   * Confirm button for the pick-up point; confirmDropOffLabel is the drop-off partner.
   */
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

  /**
   * Generic confirmation question; cancelOrderQuestion is the cancellation-specific variant.
   */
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

  /**
   * Success text after a promo code is accepted; getInvalidPromoCodeMessage is the failure case.
   */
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

  /**
   * Discount label; the Spanish and Urdu variants name a discount coupon.
   */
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
   * Decline text for insufficient funds. getPaymentLimitError covers exceeding the bank limit
   * instead.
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

  /**
   * Title for the saved-places list that getAddPlaceLabel adds to.
   */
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

  /**
   * Option to keep waiting for the driver, an alternative to cancelling after getCancelWarning.
   */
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

  /**
   * Retry button text. Index 0 is escaped; the others are literal.
   */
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
   * Delivery button text. It differs from deliveryLabel only in Spanish ("Entregar").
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
   * Error for an unavailable pick-up time asking the user to pick another. The Spanish variant
   * speaks of a delivery time instead.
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

  /**
   * Hint asking the user to pick an allowed pick-up point from the list shown below it.
   */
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

  /**
   * Warning about frequent cancellations that mentions possible account suspension. It contains no
   * count or contact details.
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

  /**
   * Short title for the low-balance case; topUpBalanceMessage is the body text.
   */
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

  /**
   * MessageFormatter.format puts the argument in the payment-method slot, e.g. English "To use X
   * to pay for the order, please set a drop-off address." walletDropOffHint is the same sentence
   * with the wallet written in.
   */
  @Override
  public String addressRequiredMessage(String pickUpMethodLabel) {
      switch (languageIndex) {
          case 0:
              return MessageFormatter.format("To use ", pickUpMethodLabel, " to pay for the order, please set a drop-off address.");
          case 1:
              return MessageFormatter.format("Чтобы оплатить поездку ", pickUpMethodLabel, ", укажите адрес назначения.");
          case 2:
              return MessageFormatter.format("Para usar ", pickUpMethodLabel, " y pagar el pedido, establezca una dirección de destino.");
          default:
              return MessageFormatter.format("آرڈر کی ادائیگی کرنے کے لیے ", pickUpMethodLabel, " استعمال کرنے کے لیے، براہ کرم ڈراپ آف کا پتہ سیٹ کریں۔");
      }
  }

  /**
   * English and Spanish build the head with MessageFormatter.concat and then add brand and
   * storeUrl via concatTailSpaced with four arguments. Russian and Urdu use concatCompound with
   * five, Urdu passing "" as the last. The Urdu head takes brand and the tail takes discount, the
   * reverse of the others.
   */
  @Override
  public String inviteShareMessage(String promoCode, String discount, String brand, String storeUrl) {
      switch (languageIndex) {
          case 0:
              return MessageFormatter.concatTailSpaced(MessageFormatter.concat("Hey! Use my invite code, ", promoCode, ", and get a ", discount, " discount with "), brand, ". Download app now ", storeUrl);
          case 1:
              return MessageFormatter.concatCompound(MessageFormatter.concat("Привет! Воспользуйся моим кодом ", promoCode, " и получи ", discount, " скидки с "), brand, ". Скачай приложение здесь ", storeUrl, ".");
          case 2:
              return MessageFormatter.concatTailSpaced(MessageFormatter.concat("¡Hola! Utilice mi código de invitación, ", promoCode, ", y recibirá un descuento de ", discount, " con "), brand, ". Descargue la aplicación ahora ", storeUrl);
          default:
              return MessageFormatter.concatCompound(MessageFormatter.concat("ہائے دوست، میرا دعوتی کوڈ ", promoCode, " استعمال کریں اور ", brand, " کیساتھ "), discount, " حاصل کریں۔ ابھی ایپ ڈاون لوڈ کریں ", storeUrl, "");
      }
  }

    /**
     * One-sentence pricing notice; surgePricingMessage is the longer explanation.
     */
    @Override public String surgePricingNotice() {
        switch (languageIndex) {
            case 0: return "Prices change depending on demand and traffic conditions.";
            case 1: return "Цены меняются в зависимости от спроса и дорожной обстановки.";
            case 2: return "Los precios cambian dependiendo de la demanda y las condiciones del tráfico.";
            default: return "ڈیمانڈ اور ٹریفک کی حالتوں کے مطابق قیمتیں تبدیل ہوں گی۔";
        }
    }

    /**
     * Prompt for optional order notes; driverCommentLabel is the comment field aimed at the
     * driver.
     */
    @Override public String addOrderNotesLabel() {
        switch (languageIndex) {
            case 0: return "Add order notes";
            case 1: return "Добавьте примечания к заказу";
            case 2: return "Añadir notas de la orden";
            default: return "آرڈر کے نوٹس شامل کریں";
        }
    }

    /**
     * Progress text during order creation. orderNotCreatedMessage is the failure outcome.
     */
    @Override public String creatingOrderLabel() {
        switch (languageIndex) {
            case 0: return "Creating order";
            case 1: return "Создание заказа";
            case 2: return "Creación de pedido";
            default: return "آرڈر تخلیق کرنا";
        }
    }

    /**
     * Fixed-method version of addressRequiredMessage, with the wallet written into each variant
     * instead of passed in.
     */
    @Override public String walletDropOffHint() {
        switch (languageIndex) {
            case 0: return "To use the wallet to pay for the order, please set a drop-off address.";
            case 1: return "Чтобы воспользоваться кошельком для оплаты заказа, укажите адрес назначения.";
            case 2: return "Para usar la cartera para pagar el pedido, establezca la dirección de destino.";
            default: return "آرڈر کی ادائیگی کرنے کے لیے والیٹ استعمال کرنے کے لیے، براہِ کرم ڈراپ آف کا پتہ سیٹ کریں۔";
        }
    }

    /**
     * Short cancelled status; orderCancelledMessage is the sentence form.
     */
    @Override public String orderCancelledLabel() {
        switch (languageIndex) {
            case 0: return "لغو شد";
            case 1: return "Заказ отменен";
            case 2: return "Cancelado";
            default: return "منسوخ کیا گیا";
        }
    }

    /**
     * Prompt to share the app; formatAppInviteMessage produces the text that is shared.
     */
    @Override public String shareAppMessage() {
        switch (languageIndex) {
            case 0: return "Share the app with your friends!";
            case 1: return "Поделитесь приложением с друзьями!";
            case 2: return "¡Comparta la aplicación con sus amigos!";
            default: return "ایپ کو اپنے دوستوں کے ساتھ شیئر کریں۔";
        }
    }

    /**
     * Field label for a top-up code. The Russian variant speaks of a coupon code.
     */
    @Override public String topUpCodeLabel() {
        switch (languageIndex) {
            case 0: return "Top-up code";
            case 1: return "Код купона";
            case 2: return "Código de recarga";
            default: return "کوڈ ٹاپ اپ کریں";
        }
    }

    /**
     * Short completed status; getCompletedLabel is a separately worded sibling.
     */
    @Override public String tripCompletedLabel() {
        switch (languageIndex) {
            case 0: return "تکمیل شد";
            case 1: return "Поездка завершена";
            case 2: return "Finalizado";
            default: return "مکمل ہوگیا";
        }
    }

    /**
     * Label for a promo code field; promoCodeActiveMessage and getInvalidPromoCodeMessage report
     * its result.
     */
    @Override public String promoCodeLabel() {
        switch (languageIndex) {
            case 0: return "کد تبلیغ";
            case 1: return "Промо код";
            case 2: return "Código de promoción";
            default: return "پرومو کوڈ";
        }
    }

    /**
     * Menu label inviting users to sign up as drivers.
     */
    @Override public String becomeDriverLabel() {
        switch (languageIndex) {
            case 0: return "Become a driver";
            case 1: return "Стать водителем";
            case 2: return "Conviértete en conductor";
            default: return "ڈرائیور بنیں";
        }
    }

    /**
     * Invalid top-up code text, alongside topUpCodeUsedMessage and getTopUpCancelledMessage.
     */
    @Override public String invalidTopUpCodeMessage() {
        switch (languageIndex) {
            case 0: return "Top-up code is invalid";
            case 1: return "Код пополнения недействителен";
            case 2: return "El código de recarga no es válido";
            default: return "ٹاپ اپ کوڈ صحیح نہیں ہے";
        }
    }

    /**
     * Authorization failure text. English and Spanish contain two spaces after the first sentence;
     * trimming or splitting logic should allow for that.
     */
    @Override public String paymentAuthFailedMessage() {
        switch (languageIndex) {
            case 0: return "Payment authorization failed.  Please try again or contact your bank.";
            case 1: return "Авторизация платежа не выполнена. Пожалуйста, попробуйте снова или свяжитесь с банком.";
            case 2: return "Error en la autorización del pago.  Intenta de nuevo o ponte en contacto con tu banco.";
            default: return "ادائیگی کی توثیق ناکام ہو گئی۔ براہ کرم دوبارہ کوشش کریں یا اپنے بینک سے رابطہ کریں۔";
        }
    }

    /**
     * Error for a failed wallet balance check. It carries no balance or reason.
     */
    @Override public String walletBalanceErrorMessage() {
        switch (languageIndex) {
            case 0: return "Wallet balance validation error";
            case 1: return "Ошибка валидации кошелька";
            case 2: return "Error de validación del saldo de la cartera";
            default: return "والیٹ بیلنس کی تصدیق کا نقص";
        }
    }

    /**
     * Action label that returns exactly the same four texts as getChangePaymentLabel.
     */
    @Override public String changePaymentMethodLabel() {
        switch (languageIndex) {
            case 0: return "Change payment method";
            case 1: return "Изменить способ оплаты";
            case 2: return "Cambiar el método de pago";
            default: return "ادائیگی کا طریقہ تبدیل کریں";
        }
    }

    /**
     * Scheduling option label; getNowLabel is the immediate alternative.
     */
    @Override public String preOrderLabel() {
        switch (languageIndex) {
            case 0: return "Pre-order";
            case 1: return "Заказать заранее";
            case 2: return "Pedido anticipado";
            default: return "پیشگی آرڈر";
        }
    }

    /**
     * Cancellation text plus a "new order?" question on a second line after "\n". Index 0 and 1
     * match orderCancelledCreateNewPrompt, while the Spanish lines differ.
     */
    @Override public String orderCancelledNewOrderPrompt() {
        switch (languageIndex) {
            case 0: return "سفارش شما لغو شد:(\nسفارش دهی جدید؟";
            case 1: return "Ваш заказ отменен :(\nСделать другой заказ?";
            case 2: return "Su órden ha sido cancelada :(\nRealizar una nueva Búsqueda?";
            default: return "\u0627\u0653پ کا \u0627\u0653رڈر منسوخ کر دیا گیاہے :(\nنیا تخلیق کریں؟";
        }
    }

    /**
     * Label for the comment field aimed at the driver.
     */
    @Override public String driverCommentLabel() {
        switch (languageIndex) {
            case 0: return "Comment for a driver";
            case 1: return "Комментарий для водителя";
            case 2: return "Comentario para el conductor";
            default: return "ڈرائیور کیلئے آپ کے تاثرات";
        }
    }

    /**
     * Notice that no fixed fares exist for the current request.
     */
    @Override public String noFixedRatesMessage() {
        switch (languageIndex) {
            case 0: return "نرخ ثابتی وجود ندارد";
            case 1: return "Нет фиксированных тарифов";
            case 2: return "No hay tarifas fijas";
            default: return "کوئی فکس قیمت نہیں";
        }
    }

    /**
     * Label for the contact option. Only index 0 and the default are in right-to-left script.
     */
    @Override public String contactUsLabel() {
        switch (languageIndex) {
            case 0: return "لمس کنید";
            case 1: return "Связаться с нами";
            case 2: return "Contactos";
            default: return "رابطے میں رہئے";
        }
    }

    /**
     * Near-twin of orderCancelledNewOrderPrompt. Spanish asks to create a new order rather than
     * start a new search, so keep both if callers differ.
     */
    @Override public String orderCancelledCreateNewPrompt() {
        switch (languageIndex) {
            case 0: return "سفارش شما لغو شد:(\nسفارش دهی جدید؟";
            case 1: return "Ваш заказ отменен :(\nСделать другой заказ?";
            case 2: return "Su orden ha sido cancelada :(\nCrear nueva orden?";
            default: return "\u0627\u0653پ کا \u0627\u0653رڈر منسوخ کر دیا گیا ہے :(\nنیا تخلیق کریں؟";
        }
    }

    /**
     * Notification title for an incoming chat message.
     */
    @Override public String newMessageLabel() {
        switch (languageIndex) {
            case 0: return "New message";
            case 1: return "Новое сообщение";
            case 2: return "Nuevo mensaje";
            default: return "نیا پیغام";
        }
    }

    /**
     * Plain label for the seat field. seatsText is the method that pairs a count with the plural
     * noun.
     */
    @Override public String seatsLabel() {
        switch (languageIndex) {
            case 0: return "Seats";
            case 1: return "Посадочные места";
            case 2: return "Asientos";
            default: return "نشستیں";
        }
    }

    /**
     * Confirm button for the drop-off point, partner of confirmPickUpLabel.
     */
    @Override public String confirmDropOffLabel() {
        switch (languageIndex) {
            case 0: return "Confirm drop-off point";
            case 1: return "Подтвердить точку высадки";
            case 2: return "Confirmar el punto de llegada";
            default: return "اُترنے کی جگہ کو کنفرم کریں";
        }
    }

    /**
     * Cancel button text. Spanish "Cancelar orden" here differs from "Cancelar la orden" in
     * getCancelOrderLabel and getCancelOrderLabel3.
     */
    @Override public String cancelOrderButtonLabel() {
        switch (languageIndex) {
            case 0: return "Cancel order";
            case 1: return "Отменить заказ";
            case 2: return "Cancelar orden";
            default: return "آرڈر منسوخ کریں";
        }
    }

    /**
     * Add-card label. getAddCreditCardLabel differs by the article ("Add credit card") in English.
     */
    @Override public String addCreditCardLabel() {
        switch (languageIndex) {
            case 0: return "Add a credit card";
            case 1: return "Добавьте банковскую карту";
            case 2: return "Agregar una tarjeta de crédito";
            default: return "کریڈٹ کارڈ شامل کریں";
        }
    }

    /**
     * Label for adding the first stop; addStopLabel and addStopLabel2 are used once a stop exists.
     */
    @Override public String addFirstStopLabel() {
        switch (languageIndex) {
            case 0: return "Add your first stop";
            case 1: return "Добавьте первую остановку";
            case 2: return "Agregue su primera parada";
            default: return "اپنا پہلا اسٹاپ شامل کریں";
        }
    }

    @Override public String promoAlreadyUsedMessage() {
        switch (languageIndex) {
            case 0: return "شما این کُد تبلیغ را قبلاً استفاده نموده اید.";
            case 1: return "Вы уже использовали этот промо код";
            case 2: return "Ya ha utilizado este código.";
            default: return "\u0627\u0653پ یہ پرومو کوڈ پہلے ہی استعمال کر چکے ہیں";
        }
    }

    /**
     * Status for a driver cancellation, paired with cancelledByOperator.
     */
    @Override public String cancelledByDriverLabel() {
        switch (languageIndex) {
            case 0: return "توسط راننده لغو شد";
            case 1: return "Отменен водителем";
            case 2: return "Cancelado por el conductor";
            default: return "ڈرائیور نے منسوخ کر دیا";
        }
    }

    /**
     * Label for sharing order status. getOnTheWayShareText builds the message that gets shared.
     */
    @Override public String shareOrderStatusLabel() {
        switch (languageIndex) {
            case 0: return "Share order status";
            case 1: return "Поделиться статусом заказа";
            case 2: return "Compartir el estado del pedido";
            default: return "آرڈر کے اسٹیٹس کا اشتراک کریں";
        }
    }

    /**
     * Here index 3 is written next to default, so 3 and every other unmatched index share the Urdu
     * text. Giving 3 its own text means splitting that label.
     */
    @Override
    public String getCancelWaitingText() {
        switch (languageIndex) {
            case 0:
                return "Waiting for confirmation to cancel order.";
            case 1:
                return "Ожидаем подтверждения отмены заказа.";
            case 2:
                return "Esperando confirmación para cancelar la orden.";
            case 3:
            default:
                return "آرڈر منسوخ کرنے کے لیے تصدیق کے منتظر ہیں۔";
        }
    }

    /**
     * Order-now label; its Spanish "Ordenar ahora" differs from "Pide ahora" in orderNowLabel.
     */
    @Override
    public String getOrderNowLabel() {
        switch (languageIndex) {
            case 0:
                return "Order now";
            case 1:
                return "Заказать сейчас";
            case 2:
                return "Ordenar ahora";
            default:
                return "ابھی آرڈر کریں";
        }
    }

    /**
     * Tab label for scheduled orders. Index 3 joins the default Urdu text.
     */
    @Override
    public String getPlannedLabel() {
        switch (languageIndex) {
            case 0:
                return "Planned";
            case 1:
                return "Запланированные";
            case 2:
                return "Planeado";
            case 3:
            default:
                return "پلان شدہ";
        }
    }

    /**
     * Each variant has one "\n". In index 0, 1 and default the second line starts with a space; in
     * index 2 it starts with "¡".
     */
    @Override
    public String getApplePayHint() {
        switch (languageIndex) {
            case 0:
                return "Apple Pay is available for payments.\n Change payment method to try it now!";
            case 1:
                return "Apple Pay доступен для платежей.\n Измените способ оплаты, чтобы попробовать его прямо сейчас!";
            case 2:
                return "Apple Pay está disponible para efectuar pagos.\n¡Cambia el método de pago para probarlo ahora!";
            case 3:
            default:
                return "ادائیگیوں کے لیے Apple Pay دستیاب ہے۔\n اسے ابھی آزمانے کے لیے ادائیگی کا طریقہ تبدیل کریں!";
        }
    }

    /**
     * Label placed before a destination. Index 3 shares the default text.
     */
    @Override
    public String getGoingToLabel() {
        switch (languageIndex) {
            case 0:
                return "Going to";
            case 1:
                return "Едем до";
            case 2:
                return "Destino";
            case 3:
            default:
                return "یہاں جا رہا ہوں";
        }
    }

    /**
     * Short promotional line. Index 3 shares the default; the Russian variant adds a hygiene word
     * absent from the others.
     */
    @Override
    public String getSafeAndEasyText() {
        switch (languageIndex) {
            case 0:
                return "Safe and easy!";
            case 1:
                return "Гигиенично, безопасно и просто!";
            case 2:
                return "¡Seguro y sencillo!";
            case 3:
            default:
                return "مفید اور آسان!";
        }
    }

    /**
     * Action label for adding a coupon; getChangeCouponLabel replaces one already applied.
     */
    @Override
    public String getAddCouponLabel() {
        switch (languageIndex) {
            case 0:
                return "Add coupon";
            case 1:
                return "Добавить купон";
            case 2:
                return "Añadir cupón";
            case 3:
            default:
                return "کوپن شامل کریں";
        }
    }

    /**
     * Returns the same four texts as changePaymentMethodLabel.
     */
    @Override
    public String getChangePaymentLabel() {
        switch (languageIndex) {
            case 0:
                return "Change payment method";
            case 1:
                return "Изменить способ оплаты";
            case 2:
                return "Cambiar el método de pago";
            case 3:
            default:
                return "ادائیگی کا طریقہ تبدیل کریں";
        }
    }

    /**
     * Joins with +. In the text, appService fills the app-name slot, customMessage the
     * download-link slot and referralUrl the invite-code slot, so callers must pass the link
     * second and the code third. Only the Russian variant ends with a full stop.
     */
    @Override
    public String getInviteShareMessage(String appService, String customMessage, String referralUrl) {
        switch (languageIndex) {
            case 0:
                return "Hey! I am inviting you to try " + appService + " app. Download it here " + customMessage + " and use my invite code " + referralUrl;
            case 1:
                return "Привет! Приглашаю тебя попробовать " + appService +". Скачай его здесь " + customMessage + " и воспользуйся моим кодом " + referralUrl + ".";
            case 2:
                return "¡Hola! Le invito a probar la aplicación " + appService +". Descárguela aquí "+ customMessage +" y utilice mi código de invitación " + referralUrl;
            case 3:
            default:
                return "ہائے دوست، میں آپ کو "+appService+" آزمانے کیلئے دعوت دے رہا ہوں۔ ایپ کو اس لنک " + customMessage + " سے ڈاون لوڈ کریں اور میرا دعوتی کوڈ "+referralUrl+" استعمال کریں۔";
        }

    }

    /**
     * newUserMessage fills the friend's discount slot and oldUserMessage the inviter's reward,
     * both joined with +. Null values print as "null".
     */
    @Override
    public String getInviteDiscountMessage(String newUserMessage, String oldUserMessage) {
        switch (languageIndex) {
            case 0:
                return "Invite your friends, and they\u2019ll get " + newUserMessage + " discount! You\u2019re getting " + oldUserMessage + " off after your friend completes an order.";
            case 1:
                return "Пригласите друзей, и они получат "+ newUserMessage + " скидку. Каждый их заказ даст вам " + oldUserMessage + " скидку.";
            case 2:
                return "¡Invita a tus amigos y obtendrán un descuento del "+ newUserMessage + "! Obtendrás un descuento del "+oldUserMessage+" cuando tu amigo complete una orden.";
            case 3:
            default:
                return "اپنے دوستوں کو مدعو کریں اور انہیں "+newUserMessage+" ڈسکاؤنٹ ملے گا! آپ کے دوست کے آرڈر مکمل کرنے کے بعد آپ "+oldUserMessage+ " بچت حاصل کریں گے۔";
        }
    }

    /**
     * Hint suggesting a second payment method. Index 3 shares the default text.
     */
    @Override
    public String getAddPaymentHint() {
        switch (languageIndex) {
            case 0:
                return "شیوه پرداخت را اضاف کنید تا بهترین گزینه را برای محاسبه با راننده گان داشته باشید";
            case 1:
                return "Добавьте еще один способ оплаты для большего удобства";
            case 2:
                return "Agregue otro método de pago para obtener mayor comodidad";
            case 3:
            default:
                return "بہتر سہولت کے لیے ادائیگی کا دوسرا طریقہ شامل کریں";
        }
    }

    /**
     * Generic confirm-point button; confirmPickUpLabel, confirmDropOffLabel and
     * confirmStopPointLabel are the specific ones.
     */
    @Override
    public String getConfirmPointLabel() {
        switch (languageIndex) {
            case 0:
                return "Confirm point";
            case 1:
                return "Подтвердить точку";
            case 2:
                return "Confirmar punto";
            case 3:
            default:
                return "مقام کو کنفرم کریں";
        }
    }

    /**
     * Decline text for exceeding the bank withdrawal limit, partner of paymentFailedMessage.
     */
    @Override
    public String getPaymentLimitError() {
        switch (languageIndex) {
            case 0:
                return "Your payment failed as it exceeds your bank withdrawal limit. Please adjust your limit or use another payment method.";
            case 1:
                return "Платеж не прошел, так как он превышает лимит вывода средств с банковского счета. Измените лимит или используйте другой способ оплаты.";
            case 2:
                return "Tu pago falló porque supera tu límite de retiro. Ajusta tu límite o utiliza otro método de pago.";
            case 3:
            default:
                return "آپ کی ادائیگی ناکام ہو گئی کیونکہ یہ آپ کے بینک کی رقم نکلوانے کی حد سے تجاوز کر گئی ہے۔ براہ کرم اپنی حد کو ایڈجسٹ کریں یا ادائیگی کا کوئی اور طریقہ استعمال کریں۔";
        }
    }

    /**
     * Promo label; index 0 is a single word distinct from promoLabel's index 0.
     */
    @Override
    public String getPromotionLabel() {
        switch (languageIndex) {
            case 0:
                return "تبلیغ";
            case 1:
                return "Промо";
            case 2:
                return "Promoción";
            case 3:
            default:
                return "پرومو";
        }
    }

    /**
     * Action to change the pick-up time, following getConfirmPickupTimePrompt.
     */
    @Override
    public String getChangePickupTimeLabel() {
        switch (languageIndex) {
            case 0:
                return "تغییر زمان رزرو";
            case 1:
                return "Изменить время заказа";
            case 2:
                return "Cambiar hora de recogida";
            case 3:
            default:
                return "بُکنگ کا وقت تبدیل کیجئے";
        }
    }

    /**
     * Status while the driver finishes a nearby order. The Spanish variant states only the first
     * half of that sentence.
     */
    @Override
    public String getDriverNearbyStatus() {
        switch (languageIndex) {
            case 0:
                return "Driver is completing a nearby order and will be with you shortly.";
            case 1:
                return "Водитель завершит заказ поблизости и скоро будет у вас.";
            case 2:
                return "El conductor está completando un pedido anterior";
            case 3:
            default:
                return "ڈرائیور قریبی آرڈر مکمل کر رہا ہے اور جلد آپ کے پاس پہنچے گا۔";
        }
    }

    /**
     * Returns a boxed value whose type depends on the case: Boolean for 5, 6, 7, 14 and 23 to 25
     * and the default, Integer for 8, 15, 18, 21 and 22, Long for 10 to 13 and 20, and String for
     * 9, 16, 17 and 19. Callers must check or know the type before casting.
     */
    @Override
    public Object getFlagValue() {
        // The same languageIndex that picks text elsewhere picks a case here. Indices 0 to 4 have
        // no case and reach default, so an instance built with 0, 1 or 2 for text always returns
        // the default flag.
        switch (this.languageIndex) {
            case 5:
                // Each case calls get() on a static b field, discards the result, and then returns
                // the value read through a() from a paired class. Moving or reordering a case must
                // keep its two lines together.
                I3_2.b.get();
                // The cast and booleanValue unwrap the value, and Boolean.valueOf rewraps it as
                // Boolean.TRUE or Boolean.FALSE. A null from a() would throw NullPointerException,
                // and a value of another type ClassCastException.
                return Boolean.valueOf(((Boolean) K3_2.d.a()).booleanValue());
            case 6:
                I3_2.b.get();
                return Boolean.valueOf(((Boolean) K3_2.b.a()).booleanValue());
            case 7:
                w3_2.b.get();
                return Boolean.valueOf(((Boolean) y3_2.a.a()).booleanValue());
            case 8:
                e3_2.b.get();
                // intValue keeps only the low 32 bits of the Long. A stored 4294967297, which is
                // 2^32 + 1, becomes 1, and 2147483648 becomes -2147483648.
                return Integer.valueOf(((Long) g3_2.f0.a()).intValue());
            case 9:
                e3_2.b.get();
                // String cases return the cast value directly. A null passes through here, unlike
                // the boxed cases, which throw on null.
                return (String) g3_2.l.a();
            case 10:
                e3_2.b.get();
                // Long cases unwrap and rebox the full 64-bit value, so no narrowing happens for
                // 10 to 13 and 20.
                return Long.valueOf(((Long) g3_2.L.a()).longValue());
            case 11:
                e3_2.b.get();
                return Long.valueOf(((Long) g3_2.I.a()).longValue());
            case 12:
                e3_2.b.get();
                return Long.valueOf(((Long) g3_2.n0.a()).longValue());
            case 13:
                e3_2.b.get();
                return Long.valueOf(((Long) g3_2.N.a()).longValue());
            case 14:
                k3_2.b.get();
                return Boolean.valueOf(((Boolean) m3_2.a.a()).booleanValue());
            case 15:
                e3_2.b.get();
                return Integer.valueOf(((Long) g3_2.r.a()).intValue());
            case 16:
                D3_2.b.get();
                return (String) F3_2.f.a();
            case 17:
                e3_2.b.get();
                return (String) g3_2.g.a();
            case 18:
                e3_2.b.get();
                return Integer.valueOf(((Long) g3_2.d.a()).intValue());
            case 19:
                e3_2.b.get();
                return (String) g3_2.Q.a();
            case 20:
                e3_2.b.get();
                return Long.valueOf(((Long) g3_2.i.a()).longValue());
            case 21:
                e3_2.b.get();
                return Integer.valueOf(((Long) g3_2.O.a()).intValue());
            case 22:
                e3_2.b.get();
                return Integer.valueOf(((Long) g3_2.t.a()).intValue());
            case 23:
                r3_2.b.get();
                return Boolean.valueOf(((Boolean) t3_2.a.a()).booleanValue());
            case 24:
                a4_2.b.get();
                return Boolean.valueOf(((Boolean) c4_2.a.a()).booleanValue());
            case 25:
                P3_2.b.get();
                return Boolean.valueOf(((Boolean) R3_2.a.a()).booleanValue());
            // Reached for 0 to 4, 26 and above, and negative indices. It reads X3_2.e after
            // V3_2.b.get().
            default:
                V3_2.b.get();
                return Boolean.valueOf(((Boolean) X3_2.e.a()).booleanValue());
        }
    }
}
