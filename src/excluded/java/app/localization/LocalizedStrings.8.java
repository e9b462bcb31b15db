package app.localization;

import android.media.MediaMetadataRetriever;

import text.MessageFormatter;
import media.ByteBufferDataSource;
import app.text.TextProvider;
import app.ui.api.TextSource;
import app.strings.TextFormatter;

import java.nio.ByteBuffer;

/**
 * Every text method switches on languageIndex in the same way. Cases 0, 1 and 2 each have their
 * own string, and any other value, including negatives, falls to the default branch, so no index
 * ever throws. A new language needs a case in every method, or that index will silently get the
 * default text.
 */
public class LocalizedStrings implements MessageSource, TextProvider, TextSource {
    /**
     * Final and public, so one instance serves one language for its whole life. Switching language
     * means building another instance.
     */
    public final int languageIndex;

    // Hands the buffered media to the retriever as its data source.
    @Override
    public void setRetrieverSource(MediaMetadataRetriever retriever, Object object) {
        // The cast throws ClassCastException unless the object is a ByteBuffer. A null object
        // passes the cast unchanged and reaches the data source.
        ByteBuffer byteBuffer = (ByteBuffer) object;
        // The retriever reads from this wrapper rather than from a file or URI.
        retriever.setDataSource(new ByteBufferDataSource(byteBuffer));
    }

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
     * The caller's text is the middle argument, between a per-language prefix and a closing mark.
     * The default branch closes with the Urdu full stop "۔" rather than ".".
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
                // The prefix carries its own trailing space, so str is passed without padding. The
                // same holds for every prefix and suffix below.
                return MessageFormatter.j("مشورہ ", str, "۔");
        }
    }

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
                // Uses the same alef plus combining madda escape pair as paymentDeclinedMessage.
                // Keep both forms identical if either is edited.
                return "معذرت خواہ ہیں، \u0627\u0653پ کی درخواست کے لیے کوئی دستیاب سروس نہیں۔";
        }
    }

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
     * The caller's text follows a line break that is embedded in each prefix. Cases 0, 1 and 3 put
     * a space before "\n", while case 2 does not, so the spacing around str differs by language.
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
     * The formatted value goes after a label that ends in ": ". Callers pass only the limit text,
     * not a separator.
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
                // In the default branch the escaped mark comes first, followed by the verb text,
                // rather than after a prefix.
                return "\uf8ffPay سے ادائیگی کریں";
        }
    }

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
     * The per-language word comes before str with a trailing space, including in the default
     * branch.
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
}
