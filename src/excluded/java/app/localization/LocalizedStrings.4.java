package app.localization;

import shared.SharedStrings;
import ui.UiStrings;

/**
 * Language-indexed text getters and formatters for the localized strings. The language index
 * picks case 0, 1 or 2; any other value falls through to the default texts.
 */
public class LocalizedStrings implements MessageSource, UiStrings, SharedStrings {
    @Override
    public String formatAppInviteMessage(String appName, String link) {
        // Every getter switches on languageIndex the same way, so a new language needs a new case
        // in each method, or it falls back to the default texts.
        switch (languageIndex) {
            case 0:
                // The parameters are joined in with +, so a null appName or link shows up as the
                // text "null" rather than throwing.
                return "Hey! I am inviting you to try " + appName + " app. Download it here " + link;
            case 1:
                // The text around the link differs by case, so callers should not assume the link
                // is the last thing in the result.
                return "Привет! Хочешь попробовать приложение " + appName + "? Скачай его здесь " + link + ".";
            case 2:
                return "¡Hola! Le estoy invitando a probar la aplicación " + appName + ". Descárguela aquí " + link;
            default:
                return "ہائے دوست، میں آپ کو " + appName + " ایپ ڈاون لوڈ کرنے کی دعوت دے رہا ہوں۔ اس لنک سے ڈاون لوڈ کریں " + link;

        }
    }

    @Override
    public String formatInviteMessage(String inviteCode, String maxDiscount, String appName, String link) {
        // Each case places inviteCode, maxDiscount, appName and link in its own order, and the
        // default case puts maxDiscount after appName. The arguments must stay named, not
        // positional, when editing texts.
        switch (languageIndex) {
            case 0:
                // maxDiscount is inserted as given, with no number formatting, so callers must
                // pass an already formatted amount. For example, "5 USD" gives "...a discount up
                // to 5 USD with...".
                return "Hey! Use my invite code, " + inviteCode + ", and get a discount up to " + maxDiscount + " with " + appName + ". Download app now " + link;
            case 1:
                return "Привет! Воспользуйся моим кодом " + inviteCode + " и получи скидку до " + maxDiscount + " с приложением " + appName + ". Скачай его здесь " + link + ".";
            case 2:
                return "¡Hola! Utilice mi código de invitación, " + inviteCode + ", y recibirá un descuento de hasta " + maxDiscount + " con " + appName + ". Descargue la aplicación ahora " + link;
            default:
                return "ہائے دوست، میرا دعوتی کوڈ " + inviteCode + " استعمال کریں اور " + appName + " کیساتھ " + maxDiscount + " تک مفت بُکنگ حاصل کریں۔ ابھی ایپ ڈاون لوڈ کریں " + link + "}";
        }
    }

    @Override
    public String formatOrderStartedAt(String time) {
        // A negative index, or one of 3 or above, is not rejected; it takes the default branch
        // like any other unknown value.
        switch (languageIndex) {
            case 0:
                return "Order started at " + time;
            case 1:
                return "Заказ начал выполняться в " + time;
            case 2:
                return "La solicitud inició el " + time;
            default:
                // Here time comes first and the label follows, so time must be a complete,
                // ready-to-show string.
                return time + " پر آرڈر شروع ہوا";
        }
    }

    @Override
    public String formatInvitationsLeft(String count) {
        // String.concat is used here instead of +, so a null count throws NullPointerException in
        // every branch instead of printing "null".
        switch (languageIndex) {
            case 0:
                // count is a string, so no plural or number handling happens. "3" gives
                // "Invitations left: 3".
                return "Invitations left: ".concat(count);
            case 1:
                return "Осталось приглашений: ".concat(count);
            case 2:
                return "Invitaciones restantes: ".concat(count);
            default:
                return "باقی ماندہ دعوتیں: ".concat(count);
        }
    }

    @Override
    public String getNoShowCancelledMessage() {
        // Plain getters return the same constant for a given languageIndex on every call, so
        // callers may cache the result.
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

    @Override
    public String getCancelWarning() {
        // Long warnings are returned as a single string with no line breaks, and wrapping is left
        // to the caller.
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

    /**
     * final and public: the language is fixed for the life of the instance, so switching languages
     * means building a new LocalizedStrings. Only 0, 1 and 2 have their own texts. Every other
     * value, including negatives, reads the default texts.
     */
    public final int languageIndex;
}
