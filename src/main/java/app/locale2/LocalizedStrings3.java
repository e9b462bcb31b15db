package app.locale2;

/**
 * The ride status texts of one language set, for a taxi driver; variant 28 is Latvian, any other variant English.
 * Subclasses (app.localization.LatvianMessages) word them for couriers, specialists or craftsmen and fall back here.
 */
public class LocalizedStrings3 {
    /** The language: 28 for Latvian; any other value gives the English texts. */
    public final int variant;

    public LocalizedStrings3(int variant) {
        this.variant = variant;
    }

    public String noDriversAvailable() {
        return variant == 28 ? "Nav brīvu vadītāju" : "No drivers available";
    }

    public String onTrip() {
        return variant == 28 ? "Braucienā" : "On trip";
    }

    public String getSearchingDriverText() {
        return variant == 28 ? "Meklē vadītāju" : "Searching for a driver";
    }

    public String getDriverOnWayText() {
        return variant == 28 ? "Vadītājs ir ceļā" : "Driver is on the way";
    }

    public String getVehicleAndDriverLabel() {
        return variant == 28 ? "Transportlīdzeklis un vadītājs" : "Vehicle & driver";
    }

    public String driverArrived() {
        return variant == 28 ? "Vadītājs ir ieradies" : "Driver has arrived";
    }

    public String noDriversNearbyMessage() {
        return variant == 28 ? "Izskatās, ka šobrīd tuvumā nav brīvu vadītāju. Mēģiniet vēlāk vēlreiz." : "Looks like there are no available drivers nearby right now. Please try again later.";
    }

    public String almostThereMessage() {
        return variant == 28 ? "Vadītājs ir gandrīz klāt" : "Driver is almost here";
    }

    public String driverWaitMessage() {
        return variant == 28 ? "Vadītājs gaidīs jūs 5 minūtes" : "Driver will wait for you for 5 minutes";
    }

    public String getDriverArrivedMessage() {
        return variant == 28 ? "Jūsu vadītājs ir klāt" : "Your driver is here";
    }

    public String getCompletedLabel() {
        return variant == 28 ? "Pabeigts" : "Completed";
    }

    public String getCancelledByDriverMessage() {
        return variant == 28 ? "Atcēla vadītājs" : "Cancelled by driver";
    }
}
