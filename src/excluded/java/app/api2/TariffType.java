package app.api2;

/**
 * Codes match the values decoded in ApiEstimateTripOperatorRequest.mergeFrom.
 */
public enum TariffType {
    PRECISE(1),
    HOURLY(2);

    public final int code;

    TariffType(int i) {
        this.code = i;
    }
}
