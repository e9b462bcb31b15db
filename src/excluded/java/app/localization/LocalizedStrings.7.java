package app.localization;

import text.MessageFormatter;
import app.strings.TextFormatter;
import app.text.TextProvider;
import app.ui.api.TextSource;

/**
 * Supplies every user-facing string in one of four translations chosen by languageIndex; each
 * getter switches on that field alone, so a new language needs a case added to every method, or it
 * falls into the default branch.
 */
public class LocalizedStrings implements MessageSource, TextProvider, TextSource {
    // Selects the translation; any value other than 0, 1 or 2 falls back to the last one.
    public final int languageIndex;

    /**
     * Returns a fixed literal per language; the same index always yields the same string and no
     * call returns null.
     */
    @Override
    public String getCancelOrderLabel3() {
        // Indices 0, 1 and 2 map to explicit cases; every other value, including negatives,
        // returns the default translation rather than failing.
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
     * The code argument is inserted between two fixed fragments for every language, so its text
     * lands inside the quotation marks of the message.
     */
    @Override
    public String getInvalidCodeMessage(final String code) {
        switch (languageIndex) {
            case 0:
                // This case opens with a quote followed by a space and closes with a quote, so the
                // inserted code appears with a leading space before it.
                return MessageFormatter.concat("\u06a9\u062f \u062f\u0639\u0648\u062a \u0634\u0645\u0627 ' ", code,
                        "' \u0641\u0627\u0642\u062f \u0627\u0639\u062a\u0628\u0627\u0631\u0627\u0633\u062a. \u0627\u0645\u0627 \u0634\u0645\u0627 \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0628\u0639\u062f\u0627\u064b \u0622\u0646\u0631\u0627 \u062f\u0631 \u0641\u0647\u0631\u0633\u062a \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.");
            case 1:
                return MessageFormatter.concat("\u041a \u0441\u043e\u0436\u0430\u043b\u0435\u043d\u0438\u044e \u0432\u0430\u0448 \u043f\u0440\u043e\u043c\u043e \u043a\u043e\u0434 \"",
                        code,
                        "\" \u043d\u0435\u0434\u0435\u0439\u0441\u0442\u0432\u0438\u0442\u0435\u043b\u044c\u043d\u044b\u0439. \u041d\u043e \u0432\u044b \u043c\u043e\u0436\u0435\u0442\u0435 \u043f\u043e\u043f\u0440\u043e\u0431\u043e\u0432\u0430\u0442\u044c \u0432\u0432\u0435\u0441\u0442\u0438 \u0435\u0433\u043e \u043f\u043e\u0437\u0436\u0435 \u0432 \u0431\u043e\u043a\u043e\u0432\u043e\u043c \u043c\u0435\u043d\u044e.");
            case 2:
                // The code sits between double quotes here, so a code that itself holds a double
                // quote will make the quoting look unbalanced.
                return MessageFormatter.concat("Lo sentimos. Su c\u00f3digo \"", code,
                        "\" no es valido. Pero puede intentarlo luego utilizando el menu lateral.");
            default:
                // The default branch also wraps the code in double quotes; only the index 0 branch
                // uses single quotes.
                return MessageFormatter.concat("\u0627\u0653\u067e \u06a9\u0627 \u0631\u06cc\u0641\u0631\u0644 \u06a9\u0648\u0688 \"",
                        code,
                        "\" \u06a9\u0627\u0631\u0627\u0653\u0645\u062f \u0646\u06c1\u06cc\u06ba\u060c \u0645\u06af\u0631 \u0627\u0653\u067e \u0628\u0639\u062f \u0645\u06cc\u06ba \u0627\u0633 \u06a9\u0648 \u0633\u0627\u0626\u06cc\u0688 \u0645\u06cc\u0646\u0648 \u0645\u06cc\u06ba \u062f\u0631\u062c \u06a9\u0631\u0646\u06d2 \u06a9\u06cc \u06a9\u0648\u0634\u0634 \u06a9\u0631 \u0633\u06a9\u062a\u06d2 \u06c1\u06cc\u06ba\u06d4");
        }
    }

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

    @Override
    public String getOopsTitle() {
        switch (languageIndex) {
            case 0:
                return "Oops :(";
            case 1:
                return "\u0423\u043f\u0441 :(";
            case 2:
                // Begins with an inverted exclamation mark, so this title is one character longer
                // than the others.
                return "\u00a1Ups! :(";
            default:
                return "\u0627\u0648\u06c1 \u06c1\u0648 :(";
        }
    }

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

    @Override
    public String getDeletingOrderMessage() {
        switch (languageIndex) {
            case 0:
                return "Deleting order. Please, wait";
            case 1:
                return "\u0423\u0434\u0430\u043b\u044f\u0435\u043c \u0437\u0430\u043a\u0430\u0437. \u041f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430, \u043f\u043e\u0434\u043e\u0436\u0434\u0438\u0442\u0435";
            case 2:
                // Ends with a single ellipsis character rather than three periods, so its length
                // is one char, not three.
                return "Eliminando la orden. Por favor, espere\u2026";
            default:
                return "\u0622\u0631\u0688\u0631 \u062d\u0630\u0641 \u06a9\u0631 \u0631\u06c1\u0627 \u06c1\u06d2\u06d4 \u0628\u0631\u0627\u0626\u06d2 \u0645\u06c1\u0631\u0628\u0627\u0646\u06cc \u0627\u0646\u062a\u0638\u0627\u0631 \u06a9\u0631\u06cc\u06ba";
        }
    }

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

    @Override
    public String getDontKeepWaitingMessage() {
        switch (languageIndex) {
            case 0:
                return "Don't keep them waiting";
            case 1:
                return "\u0423\u0436\u0435 \u043c\u043e\u0436\u043d\u043e \u0432\u044b\u0445\u043e\u0434\u0438\u0442\u044c";
            case 2:
                // Unlike the other branches, this text contains the number 5; changing a wait
                // period elsewhere does not update it.
                return "El conductor te esperar\u00e1 5 minutos";
            default:
                return "\u0627\u0646\u06c1\u06cc\u06ba \u0627\u0646\u062a\u0638\u0627\u0631 \u0646\u06c1 \u06a9\u0631\u0648\u0627\u0626\u06cc\u06ba";
        }
    }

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

    @Override
    public String getWalletSafetyMessage() {
        switch (languageIndex) {
            case 0:
                return "Using wallet means 100% safety";
            case 1:
                return "\u041a\u043e\u0448\u0435\u043b\u0451\u043a - \u044d\u0442\u043e \u043d\u0430 100% \u0431\u0435\u0437\u043e\u043f\u0430\u0441\u043d\u043e";
            case 2:
                // The space between 100 and % is a no-break space, so the number and sign stay on
                // one line when the label wraps.
                return "Usar la cartera es 100\u00a0% seguro";
            default:
                return "\u0648\u0627\u0644\u06cc\u0679 \u06a9\u06d2 \u0627\u0633\u062a\u0639\u0645\u0627\u0644 \u06a9\u0627 \u0645\u0637\u0644\u0628 100% \u062a\u062d\u0641\u0638 \u06c1\u06d2";
        }
    }

    @Override
    public String getFinishingOrderMessage() {
        switch (languageIndex) {
            case 0:
                return "Finishing the order";
            case 1:
                // Returns the same text as case 1 of getDriverNearbyMessage, so both messages read
                // identically in this language.
                return "\u041f\u043e\u0447\u0442\u0438 \u043d\u0430 \u043c\u0435\u0441\u0442\u0435!";
            case 2:
                return "Finalizando viaje";
            default:
                return "\u0622\u0631\u0688\u0631 \u062e\u062a\u0645 \u06a9\u0631 \u0631\u06c1\u0627 \u06c1\u06d2";
        }
    }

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
     * Joins two strings with a word for "and" in the selected language; the spaces around each
     * conjunction are part of the literal, so callers pass the parts without padding.
     */
    @Override
    public String joinWithConjunction(String first, String second) {
        // The conjunction order is always first, conjunction, second, whatever the script
        // direction of the chosen language.
        switch (languageIndex) {
            case 0:
                // TextFormatter.concat here, unlike MessageFormatter.concat in
                // getInvalidCodeMessage, takes the caller's values directly with nothing added
                // around them.
                return TextFormatter.concat(first, " \u0648 ", second);
            case 1:
                return TextFormatter.concat(first, " \u0438 ", second);
            case 2:
                return TextFormatter.concat(first, " y ", second);
            default:
                return TextFormatter.concat(first, " \u0627\u0648\u0631 ", second);
        }
    }
}
