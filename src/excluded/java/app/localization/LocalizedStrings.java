package app.localization;

import app.strings.TextFormatter;
import text.MessageFormatter;
import app.text.TextProvider;
import app.ui.api.TextSource;

/**
 * Each accessor picks its text from languageIndex alone: 0, 1 and 2 have their own cases, and any
 * other value, including negatives, falls to the default branch, so the default language is
 * reached by every unknown index rather than by a fixed number.
 */
public class LocalizedStrings implements MessageSource, TextProvider, TextSource {

    /**
     * Volatile makes a newly assigned instance visible to other threads without locking; it only
     * publishes the reference and does not stop two threads from assigning different instances.
     */
    public static volatile LocalizedStrings instance;

    /**
     * Final, so the language of an object never changes; switching language means building a new
     * LocalizedStrings and assigning it to instance.
     */
    public final int languageIndex;

    /**
     * No range check is made here, so an out-of-range index is accepted and later yields
     * default-branch text instead of failing.
     */
    public LocalizedStrings(int languageIndex) {
        this.languageIndex = languageIndex;
    }

    @Override
    public String callLabel() {
        switch (languageIndex) {
            case 0: return "Call";
            case 1: return "Позвонить";
            case 2: return "Llamar";
            default: return "کال کریں";
        }
    }

    @Override
    public String discountActiveMessage(String duration, String categoryValue) {
        // categoryValue is a plural category such as "one", "few" or "many"
        if (categoryValue == null) categoryValue = "other";

        // Cases 0, 2 and default only tell "one" from everything else, so "few", "many" and
        // "other" all take the plural text there.
        switch (languageIndex) {
            case 0: {
                if (categoryValue.equals("one")) {
                    return MessageFormatter.format("This discount is now active and will be available for ", duration, " day.");
                }
                return MessageFormatter.format("This discount is now active and will be available for ", duration, " days.");
            }
            case 2: {
                if (categoryValue.equals("one")) {
                    return MessageFormatter.format("Este descuento estará disponible por ", duration, " día. La promoción se aplicará a partir de su siguiente solicitud.");
                }
                return MessageFormatter.format("Este descuento estará disponible por ", duration, " días. La promoción se aplicará a partir de su siguiente solicitud.");
            }
            case 1: {
                // Only case 1 tells three plural forms apart; "many" and any unrecognized
                // category, including "other" and "zero", produce the same text, so adding a
                // category here changes only the form it names.
                switch (categoryValue) {
                    case "one":
                        return MessageFormatter.format("Скидка уже активна и будет доступна ", duration, " день.");
                    case "few":
                        return MessageFormatter.format("Скидка уже активна и будет доступна ", duration, " дня.");
                    case "many":
                        return MessageFormatter.format("Скидка уже активна и будет доступна ", duration, " дней.");
                    default:
                        return MessageFormatter.format("Скидка уже активна и будет доступна ", duration, " дней.");
                }
            }
            default: {
                if (categoryValue.equals("one")) {
                    return MessageFormatter.format("یہ ڈسکاؤنٹ ", duration, " دن کے لیے دستیاب ہے۔ اس کا اطلاق آپ کے اگلے آرڈر ہی سے کر دیا جائے گا۔");
                }
                return MessageFormatter.format("یہ ڈسکاؤنٹ ", duration, " دنوں کے لیے دستیاب ہے۔ اس کا اطلاق آپ کے اگلے آرڈر ہی سے کر دیا جائے گا۔");
            }
        }
    }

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
     * Cases 0 to 2 put the city after the fixed phrase, while the default case puts it before,
     * matching the word order of that text; moving between prepend and append changes where the
     * city appears.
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

    @Override
    public String preorderCreatedMessage() {
        switch (languageIndex) {
            case 0: return "Preorder created!";
            case 1: return "Предзаказ создан!";
            case 2: return "¡Pre-orden creada!";
            default: return "پہلے سے دیا ہوا آرڈر بنا دیا گیا ہے";
        }
    }

    @Override
    public String transactionFeesNotice() {
        switch (languageIndex) {
            case 0: return "Transaction fees may apply";
            case 1: return "Может взиматься комиссия";
            case 2: return "Podrían aplicar tarifas por transacción";
            default: return "ٹرانزیکشن کی فیس لاگو ہو سکتی ہیں";
        }
    }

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

    @Override
    public String groceriesLabel() {
        switch (languageIndex) {
            case 0: return "Groceries";
            case 1: return "Продукты";
            case 2: return "Abarrotes";
            default: return "گروسریز";
        }
    }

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
     * The separator is a whole word padded with spaces on both sides, so a and b should be passed
     * without leading or trailing spaces to avoid doubled gaps.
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
     * duration is inserted as given, with no plural selection, so its wording has to suit the
     * sentence in each language.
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

    @Override
    public String noDriversAvailable() {
        switch (languageIndex) {
            case 0: return "No available drivers";
            case 1: return "Нет свободных водителей";
            case 2: return "No hay conductores disponibles";
            default: return "کوئی ڈرائیور دستیاب نہیں";
        }
    }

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
     * The default case wraps the amount between two fragments with MessageFormatter.format, where
     * the other cases only prepend, because in that text the amount sits in the middle of the
     * sentence.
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

    @Override
    public String paymentCompletedLabel() {
        switch (languageIndex) {
            case 0: return "Payment completed";
            case 1: return "Платёж завершён";
            case 2: return "Pago completado";
            default: return "ادائیگی مکمل ہو گئی";
        }
    }

    @Override
    public String cancelledByOperator() {
        switch (languageIndex) {
            case 0: return "توسط مسئول لغو شد";
            case 1: return "Отменен оператором";
            case 2: return "Cancelado por un operador";
            default: return "\u0627\u0653\u067e\u0631\u06cc\u0679\u0631 \u0646\u06d2 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631 \u062f\u06cc\u0627";
        }
    }

    @Override
    public String updatePriceLabel() {
        switch (languageIndex) {
            case 0: return "Update the price";
            case 1: return "Обновить цену";
            case 2: return "Actualizar el precio";
            default: return "قیمت اپ ڈیٹ کریں";
        }
    }

    @Override
    public String notPaidLabel() {
        switch (languageIndex) {
            case 0: return "Not paid";
            case 1: return "Не оплачено";
            case 2: return "No pagado";
            default: return "ادائیگی نہیں ہوئی";
        }
    }

    @Override
    public String timeAfterChangeLabel() {
        switch (languageIndex) {
            case 0: return "بعد از زمان شیفت";
            case 1: return "Время после перевода";
            case 2: return "Horario despues del cambio";
            default: return "ٹائم میں تغیر کے بعد کا وقت";
        }
    }

    @Override
    public String sendEmailLabel() {
        switch (languageIndex) {
            case 0: return "Send email";
            case 1: return "Отправить email";
            case 2: return "Enviar correo electrónico";
            default: return "ای میل بھیجیں";
        }
    }

    @Override
    public String reasonLabel() {
        switch (languageIndex) {
            case 0: return "Reason";
            case 1: return "Причина";
            case 2: return "Motivo";
            default: return "وجہ";
        }
    }

    @Override
    public String addStopLabel() {
        switch (languageIndex) {
            case 0: return "Add a stop";
            case 1: return "Добавить остановку";
            case 2: return "Agregar parada";
            default: return "سٹاپ درج کریں";
        }
    }

    @Override
    public String cannotDeleteDropOff() {
        switch (languageIndex) {
            case 0: return "Can't delete drop-off address";
            case 1: return "Невозможно удалить точку";
            case 2: return "No se puede eliminar la dirección de entrega";
            default: return "ڈراپ آف کے پتے کو حذف نہیں کیا جا سکتا";
        }
    }

    @Override
    public String tipLabel() {
        switch (languageIndex) {
            case 0: return "Tip";
            case 1: return "Чаевые";
            case 2: return "Propina";
            default: return "ٹپ";
        }
    }

    @Override
    public String noServiceInArea() {
        switch (languageIndex) {
            case 0: return "No service in this area";
            case 1: return "Район вне зоны обслуживания :(";
            case 2: return "Sin servicio en esta zona";
            default: return "اس علاقے میں کوئی سروس نہیں";
        }
    }

    @Override
    public String promoLabel() {
        switch (languageIndex) {
            case 0: return "Promo";
            case 1: return "Промо";
            case 2: return "Promoción";
            default: return "\u067e\u0631\u0648\u0645\u0648";
        }
    }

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

    @Override
    public String setPointOnMap() {
        switch (languageIndex) {
            case 0: return "Set point on map";
            case 1: return "Указать на карте";
            case 2: return "Fijar un punto en el mapa";
            default: return "نقشے پر پوائنٹ سیٹ کریں";
        }
    }

}
