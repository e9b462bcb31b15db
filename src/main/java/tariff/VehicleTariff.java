package tariff;

import app.api2.TariffType;
import app.api2.VehicleType;

// A chosen vehicle and tariff pair, as an order is placed with them.
public final class VehicleTariff {
    public final VehicleType vehicleType;
    public final TariffType tariffType;

    public VehicleTariff(VehicleType vehicleType, TariffType tariffType) {
        this.vehicleType = vehicleType;
        this.tariffType = tariffType;
    }
}
