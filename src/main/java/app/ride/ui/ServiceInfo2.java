/*
 * Describes one tariff together with a custom-name flag and a passenger count; toString builds its
 * text through TextFormatter.
 */
package app.ride.ui;

import app.api2.ExtendedTariff;
import app.strings.TextFormatter;

public final class ServiceInfo2 {

    public ServiceInfo2(ExtendedTariff fareTariff, boolean useCustomName, int passengersCount) {
        this.tariff = fareTariff;
        this.useCustomName = useCustomName;
        this.passengersCount = passengersCount;
    }

    @Override
    public String toString() {
        // The builder ending in "passengersCount=" is passed to TextFormatter.appendCount with the
        // count and the closing "}", and the builder it returns is turned into the string.
        return TextFormatter.appendCount(
                new StringBuilder()
                        .append("ServiceInfo{ tariff=")
                        .append(this.tariff)
                        .append(", useCustomName=")
                        .append(this.useCustomName)
                        .append(", passengersCount="),
                this.passengersCount,
                "}"
        ).toString();
    }

    public final ExtendedTariff tariff;
    public final boolean useCustomName;
    public final int passengersCount;
}
