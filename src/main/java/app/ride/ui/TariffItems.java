/*
 * Pairs a tariff with a raw list of items; the list is kept by reference.
 */
package app.ride.ui;

import java.util.List;

import app.api2.ExtendedTariff;

public final class TariffItems {

    public TariffItems(ExtendedTariff fareTariff, List textItems) {
        this.tariff = fareTariff;
        this.items = textItems;
    }

    public final ExtendedTariff tariff;
    public final List items;
}
