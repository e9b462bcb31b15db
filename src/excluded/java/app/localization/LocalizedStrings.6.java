package app.localization;

import app.strings.TextFormatter;
import app.text.TextProvider;
import app.ui.api.TextSource;

// Supplies localized UI texts; each lookup selects its text by language index.
public class LocalizedStrings implements MessageSource, TextProvider, TextSource {

    /**
     * Shared handle to one instance. Volatile makes an assignment from one thread visible to
     * readers on other threads without locking. Nothing shown here sets it, so callers must allow
     * for it being null.
     */
    public static volatile LocalizedStrings instance;

    /**
     * Fixed when the object is built, so one instance always answers in one language. Only 0, 1
     * and 2 have their own branch. Every other value, including negatives, falls to the default
     * branch of each getter rather than failing.
     */
    public final int languageIndex;

    /**
     * Returns the cancelled order message.
     */
    @Override
    public String getCancelledOrderMessage() {
        String message;

        // The "\n" in each literal splits the message into two lines, so the view showing it must
        // allow more than one line.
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
        String pickUpAtText;

        // Each prefix ends with a space, so the time is not run into the word. That space lives in
        // the literal, not in TextFormatter.format, so a new translation must keep its own
        // trailing space.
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

            default:
                // The trailing space inside the escaped literal serves the same purpose as in the
                // other prefixes. It must survive any re-encoding of the string.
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
        String dropOffAtText;

        // Built the same way as getPickUpAtText, with a space-terminated prefix ahead of the time.
        // Changes to one method's format usually belong in the other too.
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
        String noDriversNearbyMessage;

        // The long texts here are shown as one block. The literals contain no line breaks, so
        // wrapping is left to the view.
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

            // As in every getter, the default branch covers all indexes other than 0, 1 and 2.
            // Changing its text changes what every unlisted index shows.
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
        // This text starts with no leading space or punctuation, so the caller joining it to the
        // amount or sentence before it has to supply the separator.
        String previousTripSuffix;

        switch (languageIndex) {
            case 0:
                // Lower-case start because the text continues a sentence rather than standing
                // alone.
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

}
