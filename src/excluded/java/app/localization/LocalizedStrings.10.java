package app.localization;

import app.text.TextProvider;
import app.ui.api.TextSource;

// Localized UI labels and messages, selected by the language index.
public class LocalizedStrings implements MessageSource, TextProvider, TextSource {
    /**
     * Chooses the branch in every getter. Only 0, 1 and 2 have their own case. Any other value,
     * including negatives, falls through to the default text. A new language needs a case in every
     * method, or it silently gets the default text.
     */
    public final int languageIndex;

    /**
     * Each getter returns a fresh literal per index and keeps no state, so the result depends only
     * on languageIndex.
     */
    @Override public String surgePricingNotice() {
        switch (languageIndex) {
            case 0: return "Prices change depending on demand and traffic conditions.";
            case 1: return "Цены меняются в зависимости от спроса и дорожной обстановки.";
            case 2: return "Los precios cambian dependiendo de la demanda y las condiciones del tráfico.";
            default: return "ڈیمانڈ اور ٹریفک کی حالتوں کے مطابق قیمتیں تبدیل ہوں گی۔";
        }
    }
    @Override public String addOrderNotesLabel() {
        switch (languageIndex) {
            case 0: return "Add order notes";
            case 1: return "Добавьте примечания к заказу";
            case 2: return "Añadir notas de la orden";
            default: return "آرڈر کے نوٹس شامل کریں";
        }
    }
    @Override public String creatingOrderLabel() {
        switch (languageIndex) {
            case 0: return "Creating order";
            case 1: return "Создание заказа";
            case 2: return "Creación de pedido";
            default: return "آرڈر تخلیق کرنا";
        }
    }
    /**
     * Per the message, wallet payment needs a drop-off address set first. This getter only
     * supplies the text and does not check that condition.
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
     * Case 0 returns a different script from most other case 0 branches. The switch keys only on
     * the index and never checks the text, so this text is shown for index 0 as written.
     */
    @Override public String orderCancelledLabel() {
        switch (languageIndex) {
            case 0: return "لغو شد";
            case 1: return "Заказ отменен";
            case 2: return "Cancelado";
            default: return "منسوخ کیا گیا";
        }
    }
    @Override public String shareAppMessage() {
        switch (languageIndex) {
            case 0: return "Share the app with your friends!";
            case 1: return "Поделитесь приложением с друзьями!";
            case 2: return "¡Comparta la aplicación con sus amigos!";
            default: return "ایپ کو اپنے دوستوں کے ساتھ شیئر کریں۔";
        }
    }
    /**
     * The case 1 text differs in wording from invalidTopUpCodeMessage's case 1, so the label and
     * the error do not share a term for that language.
     */
    @Override public String topUpCodeLabel() {
        switch (languageIndex) {
            case 0: return "Top-up code";
            case 1: return "Код купона";
            case 2: return "Código de recarga";
            default: return "کوڈ ٹاپ اپ کریں";
        }
    }
    @Override public String tripCompletedLabel() {
        switch (languageIndex) {
            case 0: return "تکمیل شد";
            case 1: return "Поездка завершена";
            case 2: return "Finalizado";
            default: return "مکمل ہوگیا";
        }
    }
    @Override public String promoCodeLabel() {
        switch (languageIndex) {
            case 0: return "کد تبلیغ";
            case 1: return "Промо код";
            case 2: return "Código de promoción";
            default: return "پرومو کوڈ";
        }
    }
    @Override public String becomeDriverLabel() {
        switch (languageIndex) {
            case 0: return "Become a driver";
            case 1: return "Стать водителем";
            case 2: return "Conviértete en conductor";
            default: return "ڈرائیور بنیں";
        }
    }
    @Override public String invalidTopUpCodeMessage() {
        switch (languageIndex) {
            case 0: return "Top-up code is invalid";
            case 1: return "Код пополнения недействителен";
            case 2: return "El código de recarga no es válido";
            default: return "ٹاپ اپ کوڈ صحیح نہیں ہے";
        }
    }
    @Override public String paymentAuthFailedMessage() {
        switch (languageIndex) {
            // This literal has two spaces after the first sentence, and case 2 matches it. Text
            // comparisons or tests against this message must keep them.
            case 0: return "Payment authorization failed.  Please try again or contact your bank.";
            case 1: return "Авторизация платежа не выполнена. Пожалуйста, попробуйте снова или свяжитесь с банком.";
            case 2: return "Error en la autorización del pago.  Intenta de nuevo o ponte en contacto con tu banco.";
            default: return "ادائیگی کی توثیق ناکام ہو گئی۔ براہ کرم دوبارہ کوشش کریں یا اپنے بینک سے رابطہ کریں۔";
        }
    }
    @Override public String walletBalanceErrorMessage() {
        switch (languageIndex) {
            case 0: return "Wallet balance validation error";
            case 1: return "Ошибка валидации кошелька";
            case 2: return "Error de validación del saldo de la cartera";
            default: return "والیٹ بیلنس کی تصدیق کا نقص";
        }
    }
    @Override public String changePaymentMethodLabel() {
        switch (languageIndex) {
            case 0: return "Change payment method";
            case 1: return "Изменить способ оплаты";
            case 2: return "Cambiar el método de pago";
            default: return "ادائیگی کا طریقہ تبدیل کریں";
        }
    }
    @Override public String preOrderLabel() {
        switch (languageIndex) {
            case 0: return "Pre-order";
            case 1: return "Заказать заранее";
            case 2: return "Pedido anticipado";
            default: return "پیشگی آرڈر";
        }
    }
    /**
     * The returned text holds a "\n", so it renders as a statement line and a question line.
     * Callers showing it in one line will see the break.
     */
    @Override public String orderCancelledNewOrderPrompt() {
        switch (languageIndex) {
            case 0: return "سفارش شما لغو شد:(\nسفارش دهی جدید؟";
            case 1: return "Ваш заказ отменен :(\nСделать другой заказ?";
            case 2: return "Su órden ha sido cancelada :(\nRealizar una nueva Búsqueda?";
            default: return "\u0627\u0653پ کا \u0627\u0653رڈر منسوخ کر دیا گیاہے :(\nنیا تخلیق کریں؟";
        }
    }
    @Override public String driverCommentLabel() {
        switch (languageIndex) {
            case 0: return "Comment for a driver";
            case 1: return "Комментарий для водителя";
            case 2: return "Comentario para el conductor";
            default: return "ڈرائیور کیلئے آپ کے تاثرات";
        }
    }
    @Override public String noFixedRatesMessage() {
        switch (languageIndex) {
            case 0: return "نرخ ثابتی وجود ندارد";
            case 1: return "Нет фиксированных тарифов";
            case 2: return "No hay tarifas fijas";
            default: return "کوئی فکس قیمت نہیں";
        }
    }
    @Override public String contactUsLabel() {
        switch (languageIndex) {
            case 0: return "لمس کنید";
            case 1: return "Связаться с нами";
            case 2: return "Contactos";
            default: return "رابطے میں رہئے";
        }
    }
    /**
     * Close to orderCancelledNewOrderPrompt but not identical. The case 2 question and the default
     * spacing differ, so the two cannot be merged without changing one of them.
     */
    @Override public String orderCancelledCreateNewPrompt() {
        switch (languageIndex) {
            case 0: return "سفارش شما لغو شد:(\nسفارش دهی جدید؟";
            case 1: return "Ваш заказ отменен :(\nСделать другой заказ?";
            case 2: return "Su orden ha sido cancelada :(\nCrear nueva orden?";
            // Unlike the default in orderCancelledNewOrderPrompt, this one has a space before
            // "ہے". A byte comparison of the two prompts will not match.
            default: return "\u0627\u0653پ کا \u0627\u0653رڈر منسوخ کر دیا گیا ہے :(\nنیا تخلیق کریں؟";
        }
    }
    @Override public String newMessageLabel() {
        switch (languageIndex) {
            case 0: return "New message";
            case 1: return "Новое сообщение";
            case 2: return "Nuevo mensaje";
            default: return "نیا پیغام";
        }
    }
    @Override public String seatsLabel() {
        switch (languageIndex) {
            case 0: return "Seats";
            case 1: return "Посадочные места";
            case 2: return "Asientos";
            default: return "نشستیں";
        }
    }
    @Override public String confirmDropOffLabel() {
        switch (languageIndex) {
            case 0: return "Confirm drop-off point";
            case 1: return "Подтвердить точку высадки";
            case 2: return "Confirmar el punto de llegada";
            default: return "اُترنے کی جگہ کو کنفرم کریں";
        }
    }
    /**
     * Returns the button label. cancelledByDriverLabel and orderCancelledLabel cover the cancelled
     * states, so pick the getter by context rather than by wording.
     */
    @Override public String cancelOrderButtonLabel() {
        switch (languageIndex) {
            case 0: return "Cancel order";
            case 1: return "Отменить заказ";
            case 2: return "Cancelar orden";
            default: return "آرڈر منسوخ کریں";
        }
    }
    @Override public String addCreditCardLabel() {
        switch (languageIndex) {
            case 0: return "Add a credit card";
            case 1: return "Добавьте банковскую карту";
            case 2: return "Agregar una tarjeta de crédito";
            default: return "کریڈٹ کارڈ شامل کریں";
        }
    }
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
    @Override public String cancelledByDriverLabel() {
        switch (languageIndex) {
            case 0: return "توسط راننده لغو شد";
            case 1: return "Отменен водителем";
            case 2: return "Cancelado por el conductor";
            default: return "ڈرائیور نے منسوخ کر دیا";
        }
    }
    /**
     * All getters share the same four-way switch shape. Keep the branch order 0, 1, 2, default
     * when adding entries so that each index maps to the same language across methods.
     */
    @Override public String shareOrderStatusLabel() {
        switch (languageIndex) {
            case 0: return "Share order status";
            case 1: return "Поделиться статусом заказа";
            case 2: return "Compartir el estado del pedido";
            default: return "آرڈر کے اسٹیٹس کا اشتراک کریں";
        }
    }
}
