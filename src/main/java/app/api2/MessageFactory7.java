/*
 * Creates a fresh, empty message instance whose class is chosen by the int given to the
 * constructor. build reads that int on every call and maps codes 0 to 28 to one class each, with a
 * fallback class for everything else. Each call returns a new object, so callers can fill it by
 * parsing without sharing state.
 */
package app.api2;

import app.wire.Message2;
import app.wire.MessageBuilder;

public final class MessageFactory7 implements MessageBuilder {
    public final int type;

    public MessageFactory7(int type) {
        this.type = type;
    }

    @Override
    public Message2 build() {
        // Any type outside 0 to 28, including negatives, falls through to the default and yields a
        // FixedPriceFaresResponse rather than an error, so a wrong code silently gives a wrong
        // message type.
        switch (type) {
            case 0: return new DriverInfo2();
            case 1: return new DriverNewYearStats();
            case 2: return new DriverProfileExtra();
            case 3: return new DriverProperties();
            case 4: return new DriverRecentOrdersResponse();
            case 5: return new DriverSession();
            case 6: {
                DriverShift driverShift = new DriverShift();
                // DriverShift is the only type whose fields are set here: busy and availableForJob
                // start at 0L.
                driverShift.busy = 0L;
                driverShift.availableForJob = 0L;
                return driverShift;
            }
            case 7: return new DriverPayoutInfo();
            case 8: return new DriverStatistics();
            case 9: return new DriverSubscriptionInfo();
            case 10: return new DriverSubscriptionPlanInfo();
            case 11: return new DriverUnpaidReportMessage();
            case 12: return new DriverWithEstimation();
            case 13: return new EmailVerificationRequest();
            case 14: return new EmailVerificationResponse();
            case 15: return new EndViewOrderMessage();
            case 16: return new EstimateTripRequest();
            case 17: return new EstimateTripResponse();
            case 18: return new Estimation();
            case 19: return new EstimationLeg();
            case 20: return new EstimationTripRouteRequest();
            case 21: return new EstimationTripRouteResponse();
            // ExtendedTariff is the only type built through a constructor argument, here 0.
            case 22: return new ExtendedTariff(0);
            case 23: return new FavoriteAddress();
            case 24: return new LocalizedEntry();
            case 25: return new FixedPriceFareDescription();
            case 26: return new FixedPriceFaresListRequest();
            case 27: return new FixedPriceFaresListResponse();
            case 28: return new FixedPriceFaresRequest();
            default: return new FixedPriceFaresResponse();
        }
    }
}
