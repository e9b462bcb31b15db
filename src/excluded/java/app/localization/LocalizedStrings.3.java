package app.localization;

import app.ui.api.TextSource;
import app.text.TextProvider;

// Localized ride, order and payment texts; the language index selects the translation.
public class LocalizedStrings implements AppStrings, TextProvider, TextSource {

    /**
     * Fixed per instance, so every method of one object answers in the same language. Index 0, 1
     * and 2 pick their own case; any other value, negative ones included, falls to each switch's
     * default branch.
     */
    public final int languageIndex;

    /**
     * Label for adding a stop; no arguments, so the result depends only on the language index.
     */
    @Override
    public String addStopLabel2() {
        // Every accessor has the same four-branch shape. A new language needs a case in every
        // method, or that index silently gets the default text.
        switch (languageIndex) {
            case 0: return "Add stop";
            case 1: return "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u043e\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0443";
            case 2: return "Agregar parada";
            default: return "\u0627\u0633\u0679\u0627\u067e \u0634\u0627\u0645\u0644 \u06a9\u0631\u06cc\u06ba";
        }
    }

    /**
     * The amount is inserted as given, with no formatting or currency symbol added. Because Java
     * string concatenation turns a null amount into the text "null", callers pass a ready-made
     * display string.
     */
    @Override
    public String inviteFriendsMessage2(String couponAmount) {
        // Each branch puts the amount at a different spot in the sentence, so the placeholder
        // cannot be moved to a shared prefix or suffix.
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
     * The fee is appended as given; a null fee shows up as "null" in the message.
     */
    @Override
    public String cancelledOrderMessage(String cancellationFee) {
        // Only some branches add trailing punctuation after the fee, so output for the same fee
        // differs in its last character between languages.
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

    /**
     * Label prompting for the pick-up point.
     */
    @Override
    public String selectPickUpPointLabel() {
        switch (languageIndex) {
            case 0: return "Select pick-up point";
            case 1: return "\u0423\u043a\u0430\u0436\u0438\u0442\u0435 \u043c\u0435\u0441\u0442\u043e \u0437\u0430\u043a\u0430\u0437\u0430";
            case 2: return "Seleccionar punto de recogida";
            default: return "\u067e\u06a9 \u0627\u067e \u067e\u0648\u0627\u0626\u0646\u0679 \u06a9\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0631\u06cc\u06ba";
        }
    }

    @Override
    public String enjoyServiceMessage() {
        switch (languageIndex) {
            case 0: return "Enjoy the service!";
            case 1: return "\u041f\u0440\u0438\u044f\u0442\u043d\u043e\u0433\u043e \u0441\u0435\u0440\u0432\u0438\u0441\u0430!";
            case 2: return "\u00a1Disfrute el servicio!";
            default: return "\u0633\u0631\u0648\u0633 \u0633\u06d2 \u0644\u0637\u0641 \u0627\u0646\u062f\u0648\u0632 \u06c1\u0648\u06ba!";
        }
    }

    @Override
    public String orderPriceLabel() {
        switch (languageIndex) {
            case 0: return "Order price";
            case 1: return "\u0421\u0442\u043e\u0438\u043c\u043e\u0441\u0442\u044c \u0437\u0430\u043a\u0430\u0437\u0430";
            case 2: return "Precio del pedido";
            default: return "\u0622\u0631\u0688\u0631 \u06a9\u06cc \u0642\u06cc\u0645\u062a";
        }
    }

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
     * Long explanatory text shown for surge pricing; one fixed string per language, with no values
     * inserted.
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

    @Override
    public String pharmacyLabel() {
        switch (languageIndex) {
            case 0: return "Pharmacy";
            case 1: return "\u0410\u043f\u0442\u0435\u043a\u0430";
            case 2: return "Farmacia";
            default: return "\u0641\u0627\u0631\u0645\u06cc\u0633\u06cc";
        }
    }

    @Override
    public String shareLabel() {
        switch (languageIndex) {
            case 0: return "Share";
            case 1: return "\u041f\u043e\u0434\u0435\u043b\u0438\u0442\u044c\u0441\u044f \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435\u043c";
            case 2: return "Compartir";
            default: return "\u0634\u06cc\u0626\u0631";
        }
    }

    @Override
    public String promoCodeLimitMessage() {
        switch (languageIndex) {
            // The text of a branch is not checked against its index; each case returns exactly the
            // literal written there.
            case 0: return "\u06a9\u062f \u062a\u0628\u0644\u06cc\u063a \u0628\u06cc\u0634 \u0627\u0632\u062d\u062f \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0634\u062f\u0647.\n\u0644\u0637\u0641\u0627\u064b\u06a9\u064f\u062f \u0645\u062a\u0641\u0627\u0648\u062a \u0631\u0627 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f.";
            case 1: return "\u0422\u0435\u043a\u0443\u0449\u0438\u0439 \u043f\u0440\u043e\u043c\u043e \u043a\u043e\u0434 \u0443\u0436\u0435 \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u043d \u043c\u0430\u043a\u0441\u0438\u043c\u0430\u043b\u044c\u043d\u043e\u0435 \u043a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0440\u0430\u0437.\n\u041f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u0434\u0440\u0443\u0433\u043e\u0439 \u043a\u043e\u0434.";
            // The newline splits the message into two lines wherever the text is shown.
            case 2: return "El c'odigo actual ha llegado su limite de uso.\nFavor intente con otro.";
            default: return "\u0645\u0648\u062c\u0648\u062f\u06c1 \u067e\u0631\u0648\u0645\u0648 \u06a9\u0648\u0688 \u0627\u067e\u0646\u06d2 \u0627\u0633\u062a\u0639\u0645\u0627\u0644 \u06a9\u06cc \u062d\u062f \u0639\u0628\u0648\u0631 \u06a9\u0631 \u0686\u06a9\u0627 \u06c1\u06d2\u06d4\n\u0628\u0631\u0627\u0626\u06d2 \u0645\u06c1\u0631\u0628\u0627\u0646\u06cc \u06a9\u0648\u0626\u06cc \u0627\u0648\u0631 \u06a9\u0648\u062f \u0627\u0633\u062a\u0639\u0645\u0627\u0644 \u06a9\u06cc\u062c\u0626\u06d2\u06d4";
        }
    }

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
     * Picks the noun form from a plural category key given by the caller, not from the numeric
     * value of seatCount, which is only inserted. For example, seatCount "3" with plural "few" on
     * index 1 uses the "few" form, while "3" with "one" would use the singular.
     */
    @Override
    public String seatsText(String seatCount, String plural) {
        // A null category is treated as "other", so the later equals and switch calls never see
        // null. For example, null on index 0 gives "N seats".
        String p = plural == null ? "other" : plural;
        switch (languageIndex) {
            // Only "one" gets the singular; "two", "few", "many" and "other" all get the plural
            // form here.
            case 0: return p.equals("one") ? seatCount + " seat" : seatCount + " seats";
            // This branch is the only one that tells "few" and "many" apart. A switch on a String
            // needs a non-null value, which the line above guarantees.
            case 1: {
                switch (p) {
                    case "one": return seatCount + " \u043c\u0435\u0441\u0442\u043e";
                    case "few": return seatCount + " \u043c\u0435\u0441\u0442\u0430";
                    // "many" and the default return the same text, so an unknown key on this
                    // branch reads like "many".
                    case "many": return seatCount + " \u043c\u0435\u0441\u0442";
                    default: return seatCount + " \u043c\u0435\u0441\u0442";
                }
            }
            // Any key other than "one" gives the plural form, matching the other single-form
            // branches.
            case 2: return p.equals("one") ? seatCount + " asiento" : seatCount + " asientos";
            // The default branch also serves every unknown index, so such an index with "one"
            // still gets a singular form.
            default: return p.equals("one") ? seatCount + " \u0633\u06cc\u0679" : seatCount + " \u0633\u06cc\u0679\u0633";
        }
    }

    @Override
    public String marketLabel() {
        switch (languageIndex) {
            case 0: return "Market";
            case 1: return "\u041c\u0430\u0440\u043a\u0435\u0442";
            case 2: return "Mercado";
            default: return "\u0645\u0627\u0631\u06a9\u06cc\u0679";
        }
    }

    @Override
    public String fasterRideQuestion() {
        switch (languageIndex) {
            case 0: return "Want to get a ride faster?";
            case 1: return "\u0425\u043e\u0442\u0438\u0442\u0435 \u043f\u043e\u043b\u0443\u0447\u0438\u0442\u044c \u043c\u0430\u0448\u0438\u043d\u0443 \u0431\u044b\u0441\u0442\u0440\u0435\u0435?";
            case 2: return "\u00bfQuieres conseguir un viaje m\u00e1s r\u00e1pido?";
            default: return "\u062c\u0644\u062f\u06cc \u0631\u0627\u0626\u06cc\u0688 \u062d\u0627\u0635\u0644 \u06a9\u0631\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06cc\u06ba\u061f";
        }
    }

    @Override
    public String setUpOrderLabel() {
        switch (languageIndex) {
            case 0: return "Set up your order";
            case 1: return "\u041d\u0430\u0441\u0442\u0440\u043e\u0438\u0442\u044c \u0437\u0430\u043a\u0430\u0437";
            case 2: return "Configura tu orden";
            default: return "\u0627\u067e\u0646\u0627 \u0622\u0631\u0688\u0631 \u0645\u0631\u062a\u0628 \u06a9\u0631\u06cc\u06ba";
        }
    }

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
     * Label for adding a payment method; returns the literal of the matching case unchanged.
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

    @Override
    public String moreLabel() {
        switch (languageIndex) {
            case 0: return "\u0628\u06cc\u0634\u062a\u0631";
            case 1: return "\u0414\u0435\u0442\u0430\u043b\u0438";
            case 2: return "Detalles";
            default: return "\u0645\u0632\u06cc\u062f";
        }
    }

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
     * Confirmation question before cancelling; the caller supplies the surrounding dialog.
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
     * The emoticon is written differently in the default branch, so the output is not the same
     * characters in every language.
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

    @Override
    public String minimarketLabel() {
        switch (languageIndex) {
            case 0: return "Minimarket";
            case 1: return "\u041c\u0438\u043d\u0438\u043c\u0430\u0440\u043a\u0435\u0442";
            case 2: return "Minis\u00faper";
            default: return "\u0645\u0646\u06cc \u0645\u0627\u0631\u06a9\u06cc\u0679";
        }
    }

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
     * Both bounds are inserted as given, in min-then-max order, and are not compared or checked.
     * For example, minValue "5" and maxValue "10" on index 2 give "desde 5 hasta 10".
     */
    @Override
    public String rangeText(String minValue, String maxValue) {
        switch (languageIndex) {
            case 0: return "\u0627\u0632 " + minValue + " \u062a\u0627 " + maxValue;
            case 1: return "\u0441 " + minValue + " \u0434\u043e " + maxValue;
            case 2: return "desde " + minValue + " hasta " + maxValue;
            // The bounds appear in the same order here, with the connecting words placed after
            // each value rather than before it.
            default: return minValue + "\u0633\u06d2 " + maxValue + " \u062a\u06a9";
        }
    }

    @Override
    public String otherLabel() {
        switch (languageIndex) {
            case 0: return "Other";
            case 1: return "\u0414\u0440\u0443\u0433\u0438\u0435";
            case 2: return "Otro";
            default: return "\u062f\u06cc\u06af\u0631";
        }
    }
}
