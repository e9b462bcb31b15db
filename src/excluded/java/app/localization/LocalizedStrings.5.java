package app.localization;

import app.strings.TextFormatter;
import text.MessageFormatter;
import app.text.TextProvider;
import app.ui.api.TextSource;

/**
 * Localized UI texts; {@code languageIndex} selects the language of each text.
 */
public class LocalizedStrings implements MessageSource, TextProvider, TextSource {

    public final int languageIndex;

    /**
     * Every getter here uses the same index-to-language mapping, so a new language needs a new
     * case in each method to keep them aligned.
     */
    @Override
    public String cancelOrderLabel2() {
        // Returns a fixed text and never null; an unknown index gets the default text instead of
        // failing.
        switch (languageIndex){
            case 0: return "Cancel order";
            case 1: return "\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c \u0437\u0430\u043a\u0430\u0437";
            case 2: return "Cancelar la orden";
            default: return "\u0622\u0631\u0688 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631\u06cc\u06ba";
        }
    }

    @Override
    public String driverOnWayLabel() {
        switch (languageIndex){
            case 0: return "\u0631\u0627\u0646\u0646\u062f\u0647 \u062f\u0631 \u0631\u0627\u0647 \u0627\u0633\u062a";
            case 1: return "\u0412\u043e\u0434\u0438\u0442\u0435\u043b\u044c \u0432 \u043f\u0443\u0442\u0438";
            case 2: return "El conductor esta en camino";
            default: return "\u0688\u0631\u0627\u0626\u06cc\u0648\u0631 \u0631\u0627\u0633\u062a\u06d2 \u0645\u06cc\u06ba \u06c1\u06d2";
        }
    }

    @Override
    public String driverRemovedMessage() {
        switch (languageIndex){
            case 0: return "Driver was removed from this order";
            case 1: return "\u0412\u043e\u0434\u0438\u0442\u0435\u043b\u044c \u0441\u043d\u044f\u0442 \u0441 \u0437\u0430\u043a\u0430\u0437\u0430";
            case 2: return "El conductor ha sido desplazado de esta orden";
            default: return "\u0688\u0631\u0627\u0626\u06cc\u0648\u0631 \u06a9\u0648 \u0627\u0633 \u0622\u0631\u0688\u0631 \u0633\u06d2 \u06c1\u0679\u0627 \u062f\u06cc\u0627 \u06af\u06cc\u0627 \u062a\u06be\u0627";
        }
    }

    @Override
    public String orderCancelledMessage() {
        switch (languageIndex){
            case 0: return "\u0633\u0641\u0627\u0631\u0634 \u0644\u063a\u0648 \u0634\u062f";
            case 1: return "\u0417\u0430\u043a\u0430\u0437 \u043e\u0442\u043c\u0435\u043d\u0435\u043d";
            case 2: return "Solicitud cancelada";
            default: return "\u0627\u0653\u0631\u0688\u0631 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631 \u062f\u06cc\u0627 \u06af\u06cc\u0627";
        }
    }

    @Override
    public String noDriverAcceptedMessage() {
        switch (languageIndex){
            case 0: return "\u0628\u0647 \u0646\u0638\u0631 \u0645\u06cc \u0631\u0633\u062f \u0646\u0645\u06cc \u062a\u0648\u0627\u0646\u062f \u0631\u0632\u0631\u0648 \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062c\u0627\u0645 \u062f\u0647\u06cc\u062f: :(\n\u0644\u0637\u0641\u0627 \u0628\u0639\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f";
            case 1: return "\u041a \u0441\u043e\u0436\u0430\u043b\u0435\u043d\u0438\u044e, \u043d\u0438\u043a\u0442\u043e \u043d\u0435 \u0441\u043c\u043e\u0433 \u043f\u0440\u0438\u043d\u044f\u0442\u044c \u0432\u0430\u0448 \u0437\u0430\u043a\u0430\u0437 :(\n\u041f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u043f\u043e\u0437\u0436\u0435";
            case 2: return "Parece que nadie ha podido aceptar la orden :(\nPor favor, probar nuevamente";
            default: return "\u0644\u06af\u062a\u0627 \u06c1\u06d2 \u06a9\u0648\u0626\u06cc \u0628\u06be\u06cc \u0627\u0653\u067e \u06a9\u0627 \u0622\u0631\u0688\u0631 \u0642\u0628\u0648\u0644 \u0646\u06c1\u06cc\u06ba \u06a9\u0631 \u0633\u06a9\u062a\u0627 :(\n\u0628\u0631\u0627\u06c1 \u06a9\u0631\u0645 \u0628\u0639\u062f \u0645\u06cc\u06ba \u062f\u0648\u0628\u0627\u0631\u06c1 \u06a9\u0648\u0634\u0634 \u06a9\u0631\u06cc\u06ba";
        }
    }

    @Override
    public String additionalVerificationMessage() {
        switch (languageIndex){
            case 0: return "Additional verification is required to complete your payment. Please follow the instructions from your bank to proceed.";
            case 1: return "\u0414\u043b\u044f \u0437\u0430\u0432\u0435\u0440\u0448\u0435\u043d\u0438\u044f \u043f\u043b\u0430\u0442\u0435\u0436\u0430 \u0442\u0440\u0435\u0431\u0443\u0435\u0442\u0441\u044f \u0434\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u0430\u044f \u043f\u0440\u043e\u0432\u0435\u0440\u043a\u0430. \u041f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430, \u0441\u043b\u0435\u0434\u0443\u0439\u0442\u0435 \u0438\u043d\u0441\u0442\u0440\u0443\u043a\u0446\u0438\u044f\u043c \u0432\u0430\u0448\u0435\u0433\u043e \u0431\u0430\u043d\u043a\u0430.";
            case 2: return "Se requiere verificaci\u00f3n adicional para completar tu pago. Sigue las instrucciones de tu banco para continuar.";
            default: return "\u0622\u067e \u06a9\u06cc \u0627\u062f\u0627\u0626\u06cc\u06af\u06cc \u0645\u06a9\u0645\u0644 \u06a9\u0631\u0646\u06d2 \u06a9\u06d2 \u0644\u06cc\u06d2 \u0627\u0636\u0627\u0641\u06cc \u062a\u0635\u062f\u06cc\u0642 \u062f\u0631\u06a9\u0627\u0631 \u06c1\u06d2\u06d4 \u0628\u0631\u0627\u06c1 \u06a9\u0631\u0645 \u0622\u06af\u06d2 \u0628\u0691\u06be\u0646\u06d2 \u06a9\u06d2 \u0644\u06cc\u06d2 \u0627\u067e\u0646\u06d2 \u0628\u06cc\u0646\u06a9 \u06a9\u06cc \u062c\u0627\u0646\u0628 \u0633\u06d2 \u062f\u06cc \u06af\u0626\u06cc \u06c1\u062f\u0627\u06cc\u0627\u062a \u06a9\u0648 \u0641\u0627\u0644\u0648 \u06a9\u0631\u06cc\u06ba\u06d4";
        }
    }

    @Override
    public String myLocationLabel() {
        switch (languageIndex){
            case 0: return "My location";
            case 1: return "\u041c\u043e\u0451 \u043c\u0435\u0441\u0442\u043e\u043d\u0430\u0445\u043e\u0436\u0434\u0435\u043d\u0438\u0435";
            case 2: return "Mi ubicaci\u00f3n";
            default: return "\u0645\u06cc\u0631\u0627 \u0645\u0642\u0627\u0645";
        }
    }

    @Override
    public String extraAmountLabel() {
        switch (languageIndex){
            case 0: return "Extra amount";
            case 1: return "\u0414\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u0430\u044f \u0441\u0442\u043e\u0438\u043c\u043e\u0441\u0442\u044c";
            case 2: return "Monto extra";
            default: return "\u0622\u0636\u0627\u0641\u06cc \u0631\u0642\u0645";
        }
    }

    @Override
    public String ordersLeftText(String ordersLeft) {
        // Example for index 0 with "4": "Orders left: 4".
        switch (languageIndex){
            case 0: return "Orders left: ".concat(ordersLeft);
            case 1: return "\u041e\u0441\u0442\u0430\u043b\u043e\u0441\u044c \u0437\u0430\u043a\u0430\u0437\u043e\u0432: ".concat(ordersLeft);
            case 2: return "\u00d3rdenes restantes: ".concat(ordersLeft);
            default: return "\u0628\u0627\u0642\u06cc \u0622\u0631\u0688\u0631\u0632: ".concat(ordersLeft);
        }
    }

    @Override
    public String highDemandLabel() {
        switch (languageIndex){
            case 0: return "High demand";
            case 1: return "\u041f\u043e\u0432\u044b\u0448\u0435\u043d\u043d\u044b\u0439 \u0441\u043f\u0440\u043e\u0441";
            case 2: return "Alta demanda";
            default: return "\u0632\u06cc\u0627\u062f\u06c1 \u0637\u0644\u0628";
        }
    }

    @Override
    public String topUpCodeUsedMessage() {
        switch (languageIndex){
            case 0:return "Top-up code has already been used";
            case 1:return "\u041a\u043e\u0434 \u043f\u043e\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u044f \u0443\u0436\u0435 \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u043d";
            case 2:return "El c\u00f3digo de recarga ya ha sido utilizado";
            default:return "\u0679\u0627\u067e \u0627\u067e \u06a9\u0648\u0688 \u067e\u06c1\u0644\u06d2 \u06c1\u06cc \u0627\u0633\u062a\u0639\u0645\u0627\u0644 \u06c1\u0648 \u0686\u06a9\u0627 \u06c1\u06d2";
        }
    }

    @Override
    public String confirmStopPointLabel() {
        switch (languageIndex){
            case 0:return "Confirm stop point";
            case 1:return "\u041f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u044c \u043e\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0443";
            case 2:return "Confirmar el punto de parada";
            default:return "\u0631\u064f\u06a9\u0646\u06d2 \u06a9\u06cc \u062c\u06af\u06c1 \u06a9\u0648 \u06a9\u0646\u0641\u0631\u0645 \u06a9\u0631\u06cc\u06ba";
        }
    }

    @Override
    public String topUpWithCouponLabel() {
        switch (languageIndex){
            case 0:return "Top up with coupon";
            case 1:return "\u041f\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u044c \u043a\u0443\u043f\u043e\u043d\u043e\u043c";
            case 2:return "Recargar con cup\u00f3n";
            default:return "\u06a9\u0648\u067e\u0646 \u06a9\u06d2 \u0633\u0627\u062a\u06be \u0679\u0627\u067e \u0627\u067e \u06a9\u0631\u06cc\u06ba";
        }
    }

    @Override
    public String noBonusLabel() {
        switch (languageIndex){
            case 0:return "No bonus";
            case 1:return "\u0411\u0435\u0437 \u0431\u043e\u043d\u0443\u0441\u0430";
            case 2:return "Sin bonificaci\u00f3n";
            default:return "\u06a9\u0648\u0626\u06cc \u0628\u0648\u0646\u0633 \u0646\u06c1\u06cc\u06ba";
        }
    }

    @Override
    public String daysLeftText(String daysLeft) {
        // Example for index 2 with "3": "Días restantes: 3".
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
        // Null placementHint is read as "other" before any comparison, because a string switch on
        // null throws NullPointerException. All four branches are needed for a null hint to work.
        switch (languageIndex) {
            case 0:
                // This branch only tells "one" apart from everything else; "few", "many" and any
                // unknown value take the plural wording.
                if (!(placementHint == null ? "other" : placementHint).equals("one")) {
                    // Example for index 0 with "10%", "3" and "X": "You get 10% discount on 3
                    // orders with X. It works for any service you choose!"
                    return TextFormatter.appendToString(MessageFormatter.builderOf("You get ", discountPercent, " discount on ", days, " orders with "), serviceName,
                            ". It works for any service you choose!");
                }
                // Only "one" reaches this line, giving "order" instead of "orders"; the rest of
                // the sentence is unchanged.
                return TextFormatter.appendToString(MessageFormatter.builderOf("You get ", discountPercent, " discount on ", days, " order with "), serviceName,
                        ". It works for any service you choose!");
            // Unlike the other branches, this one has three forms: "few", "one", and a shared form
            // for "many", "other" and anything unrecognised.
            case 1:
                // Every inner case returns, so control never falls through into case 2 below.
                switch (placementHint != null ? placementHint : "other") {
                    case "few":
                        return TextFormatter.appendToString(MessageFormatter.builderOf("\u0412\u044b \u043f\u043e\u043b\u0443\u0447\u0430\u0435\u0442\u0435 \u0441\u043a\u0438\u0434\u043a\u0443 ",
                                discountPercent, " \u043d\u0430 ", days, " \u0437\u0430\u043a\u0430\u0437\u0430 \u0441 "), serviceName,
                                ". \u0414\u0435\u0439\u0441\u0442\u0432\u0443\u0435\u0442 \u0434\u043b\u044f \u043b\u044e\u0431\u043e\u0433\u043e \u0442\u0438\u043f\u0430 \u0441\u0435\u0440\u0432\u0438\u0441\u0430!");
                    case "one":
                        return TextFormatter.appendToString(MessageFormatter.builderOf("\u0412\u044b \u043f\u043e\u043b\u0443\u0447\u0430\u0435\u0442\u0435 \u0441\u043a\u0438\u0434\u043a\u0443 ",
                                discountPercent, " \u043d\u0430 ", days, " \u0437\u0430\u043a\u0430\u0437 \u0441 "), serviceName,
                                ". \u0414\u0435\u0439\u0441\u0442\u0432\u0443\u0435\u0442 \u0434\u043b\u044f \u043b\u044e\u0431\u043e\u0433\u043e \u0442\u0438\u043f\u0430 \u0441\u0435\u0440\u0432\u0438\u0441\u0430!");
                    // Any hint not matched above, including unknown strings, lands here.
                    default: // many, other
                        return TextFormatter.appendToString(MessageFormatter.builderOf("\u0412\u044b \u043f\u043e\u043b\u0443\u0447\u0430\u0435\u0442\u0435 \u0441\u043a\u0438\u0434\u043a\u0443 ",
                                discountPercent, " \u043d\u0430 ", days, " \u0437\u0430\u043a\u0430\u0437\u043e\u0432 \u0441 "), serviceName,
                                ". \u0414\u0435\u0439\u0441\u0442\u0432\u0443\u0435\u0442 \u0434\u043b\u044f \u043b\u044e\u0431\u043e\u0433\u043e \u0442\u0438\u043f\u0430 \u0441\u0435\u0440\u0432\u0438\u0441\u0430!");
                }
            // As in case 0, only "one" is singular; every other hint, including null, gets the
            // plural noun.
            case 2:
                if (!(placementHint == null ? "other" : placementHint).equals("one")) {
                    return TextFormatter.appendToString(MessageFormatter.builderOf("Obtuviste un descuento de ", discountPercent, " al realizar ", days, " solicitudes con "),
                            serviceName, ". \u00a1El descuento es v\u00e1lido en cualquier tarifa que elijas!");
                }
                return TextFormatter.appendToString(MessageFormatter.builderOf("Obtuviste un descuento de ", discountPercent, " al realizar ", days, " solicitud con "), serviceName,
                        ". \u00a1El descuento es v\u00e1lido en cualquier tarifa que elijas!");
            // Arguments go in a different order here: serviceName and days come first and
            // discountPercent is added after them. Keep this order when editing, and do not copy
            // the argument order from the other branches.
            default:
                // The same one-versus-rest rule as cases 0 and 2 applies; only the noun next to
                // days changes between the two returns.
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

    @Override
    public String payDebtToOrderHint() {
        // Returns a constant text; there is no formatting and no arguments.
        switch (languageIndex){
            case 0: return "Please pay off your debt to place a new order.";
            case 1: return "\u041f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430, \u043f\u043e\u0433\u0430\u0441\u0438\u0442\u0435 \u0434\u043e\u043b\u0433, \u0447\u0442\u043e\u0431\u044b \u0441\u0434\u0435\u043b\u0430\u0442\u044c \u043d\u043e\u0432\u044b\u0439 \u0437\u0430\u043a\u0430\u0437.";
            case 2: return "Paga tu deuda para hacer una nueva solicitud.";
            default: return "\u0628\u0631\u0627\u06c1 \u06a9\u0631\u0645 \u0646\u06cc\u0627 \u0622\u0631\u0688\u0631 \u06a9\u0631\u0646\u06d2 \u06a9\u06d2 \u0644\u06cc\u06d2 \u0642\u0631\u0636 \u06a9\u06cc \u0631\u0642\u0645 \u0627\u062f\u0627 \u06a9\u0631\u06cc\u06ba\u06d4";
        }
    }

    @Override
    public String orderNowLabel() {
        switch (languageIndex){
            case 0: return "Order now";
            case 1: return "\u0417\u0430\u043a\u0430\u0437\u0430\u0442\u044c \u0441\u0435\u0439\u0447\u0430\u0441";
            case 2: return "Pide ahora";
            default: return "\u0627\u0628\u06be\u06cc \u0622\u0631\u0688\u0631 \u06a9\u0631\u06cc\u06ba";
        }
    }

    @Override
    public String thirdPartyOrderNotice() {
        switch (languageIndex){
            case 0: return "We\u2019ll create an order with a third-party service";
            case 1: return "\u0417\u0430\u043a\u0430\u0437 \u0431\u0443\u0434\u0435\u0442 \u0432\u044b\u043f\u043e\u043b\u043d\u0435\u043d \u0434\u0440\u0443\u0433\u043e\u0439 \u043a\u043e\u043c\u043f\u0430\u043d\u0438\u0435\u0439";
            case 2: return "Crearemos una orden con un servicio de terceros";
            default: return "\u06c1\u0645 \u062a\u06be\u0631\u0688 \u067e\u0627\u0631\u0679\u06cc \u0633\u0631\u0648\u0633 \u06a9\u06d2 \u0630\u0631\u06cc\u0639\u06d2 \u0622\u0631\u0688\u0631 \u062a\u06cc\u0627\u0631 \u06a9\u0631\u06cc\u0646\u06af\u06d2\u06d4";
        }
    }

    @Override
    public String orderNotCreatedMessage() {
        switch (languageIndex){
            case 0: return "\u0633\u0641\u0627\u0631\u0634 \u062b\u0628\u062a \u0646\u0634\u062f";
            case 1: return "\u0417\u0430\u043a\u0430\u0437 \u043d\u0435 \u0441\u043e\u0437\u0434\u0430\u043d";
            case 2: return "La solicitud no ha sido creada";
            default: return "\u0627\u0653\u0631\u0688\u0631 \u0646\u06c1\u06cc\u06ba \u0628\u0646\u0627";
        }
    }

    @Override
    public String preorderManageHint() {
        switch (languageIndex){
            case 0: return "You can manage preorders in My orders.";
            case 1: return "\u0412\u044b \u043c\u043e\u0436\u0435\u0442\u0435 \u0443\u043f\u0440\u0430\u0432\u043b\u044f\u0442\u044c \u043f\u0440\u0435\u0434\u0437\u0430\u043a\u0430\u0437\u0430\u043c\u0438 \u0432 \u041c\u043e\u0438\u0445 \u0437\u0430\u043a\u0430\u0437\u0430\u0445.";
            case 2: return "Puedes ver, gestionar o eliminar tus \u00f3rdenes programadas en Mis \u00f3rdenes.";
            default: return "\u0622\u067e \u0645\u06cc\u0631\u06d2 \u0622\u0631\u0688\u0631\u0632 \u0645\u06cc\u06ba \u0627\u067e\u0646\u06d2 \u067e\u06cc\u0634\u06af\u06cc \u0622\u0631\u0688\u0631\u0632 \u06a9\u0648 \u062f\u06cc\u06a9\u06be \u0633\u06a9\u062a\u06d2 \u06c1\u06cc\u06ba\u060c \u0627\u0646 \u06a9\u0627 \u0646\u0638\u0645 \u06a9\u0631\u0633\u06a9\u062a\u06d2 \u06c1\u06cc\u06ba\u060c \u06cc\u0627 \u0627\u0646\u06c1\u06cc\u06ba \u062d\u0630\u0641 \u06a9\u0631\u0633\u06a9\u062a\u06d2 \u06c1\u06cc\u06ba\u06d4";
        }
    }
}
