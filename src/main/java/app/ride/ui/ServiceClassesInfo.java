/*
 * Snapshot of service classes for display: the tariff list, each tariff's cost text and image list
 * keyed by tariff, the current selection, whether estimated costs are shown, and the distance
 * unit. toString prints all six fields.
 */
package app.ride.ui;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api2.ExtendedTariff;
import app.messages.DistanceUnit;
import app.trip.state.StatePair;

final public class ServiceClassesInfo {

    /**
     * Both maps are held by reference under Map types; carImages goes to serviceClassImages,
     * currentTariff to selectedServiceClass and showCosts to showEstimateCost.
     */
    public ServiceClassesInfo(List<ExtendedTariff> serviceClasses, HashMap<ExtendedTariff, String> serviceClassesCost, HashMap<ExtendedTariff, List<String>> carImages, StatePair currentTariff, boolean showCosts, DistanceUnit distanceUnit) {
        this.serviceClasses = serviceClasses;
        this.serviceClassesCost = serviceClassesCost;
        this.selectedServiceClass = currentTariff;
        this.showEstimateCost = showCosts;
        this.measurement = distanceUnit;
        this.serviceClassImages = carImages;
    }

    @Override
    public String toString() {
        return "ServiceClassesInfo{" +
                "serviceClasses=" + this.serviceClasses +
                ", serviceClassesCost=" + this.serviceClassesCost +
                ", serviceClassImages=" + this.serviceClassImages +
                ", selectedServiceClass=" + this.selectedServiceClass +
                ", showEstimateCost=" + this.showEstimateCost +
                ", measurement=" + this.measurement +
                '}';
    }

    final public List<ExtendedTariff> serviceClasses;
    /**
     * Cost text per tariff; for a tariff with no entry, get returns null.
     */
    final public Map<ExtendedTariff, String> serviceClassesCost;
    final public Map<ExtendedTariff, List<String>> serviceClassImages;
    final public StatePair selectedServiceClass;
    final public boolean showEstimateCost;
    final public DistanceUnit measurement;
}
