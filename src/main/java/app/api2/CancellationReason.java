/*
 * Lists the cancellation reasons exchanged on the wire, each with an integer code.
 * CancellationInfoResponse writes a reason as its code and reads it back through fromCode. Only
 * the reasons that fromCode maps survive a read, and the others come back as null.
 */
package app.api2;

/**
 * Codes start at 0 and run without gaps up to 44, so each code matches its ordinal; fromCode still
 * switches on the code itself.
 */
public enum CancellationReason {
    FARE_IS_TOO_HIGH(0),
    DRIVER_IS_TOO_FAR_AWAY(1),
    VEHICLE_DOESNT_FIT_CLASS(2),
    JUST_TRYING_THE_APP(3),
    CHANGED_MY_MIND(4),
    DRIVER_DIDNT_SHOW_UP(5),
    NO_DRIVER_ASSIGNED(6),
    CUSTOM_REASON(7),
    CANCELLED_WHILE_CREATING(8),
    CLIENT_ASKED_TO_CANCEL(9),
    DRIVER_ASKED_TO_CANCEL(10),
    WRONG_ORDER_DETAILS(11),
    DUPLICATE_ORDER(12),
    FAKE_ORDER(13),
    NO_CARS_AVAILABLE(14),
    DRIVER_NO_SHOW(15),
    REJECT_SERVICE(16),
    NO_PASSENGER(17),
    PRE_AUTH_FAILED_COMMON(18),
    PRE_AUTH_FAILED_INSUFFICIENT_FUNDS(19),
    PRE_AUTH_FAILED_WITHDRAWAL_LIMIT_EXCEEDED(20),
    PRE_AUTH_FAILED_3DS_REQUIRED(21),
    CORPORATE_ACCOUNT_DELETED(22),
    // The reasons the cancellation texts are given for (MessageSource's reason texts); each code
    // again matches its ordinal, and fromCode does not map them.
    UNKNOWN(23),
    DRIVER(24),
    NO_CAR(25),
    WAIT_TIME(26),
    BAD_EXPERIENCE(27),
    DIFFERENT_COST(28),
    LONG_PICKUP_PROCESS(29),
    OTHER(30),
    CLIENT(31),
    NO_ADDRESS(32),
    ANOTHER_CAR(33),
    RESERVATION_INSTEAD(34),
    LATE_CAR(35),
    LOST_THINGS(36),
    OTHER_ADDRESS(37),
    LONG_PICKUP_WAY(38),
    REDUNDANT_WAITING(39),
    CANNOT_PASS_MEDKIT(40),
    WANT_CHEAPER(41),
    WANT_FASTER(42),
    NEED_COMFORT(43),
    ANTISOCIAL(44);

    /**
     * The wire value of the reason. Writers send this number, not the constant's name.
     */
    public final int code;

    /**
     * The argument is stored unchanged as code.
     */
    CancellationReason(int jsonValue) {
        this.code = jsonValue;
    }

    /**
     * Returns the reason whose code equals the argument; fromCode(19), for example, gives
     * PRE_AUTH_FAILED_INSUFFICIENT_FUNDS. Callers must expect null, which is returned for negative
     * values and for any value above 22.
     */
    public static CancellationReason fromCode(int code) {
        switch (code) {
            case 0:
                return FARE_IS_TOO_HIGH;
            case 1:
                return DRIVER_IS_TOO_FAR_AWAY;
            case 2:
                return VEHICLE_DOESNT_FIT_CLASS;
            case 3:
                return JUST_TRYING_THE_APP;
            case 4:
                return CHANGED_MY_MIND;
            case 5:
                return DRIVER_DIDNT_SHOW_UP;
            case 6:
                return NO_DRIVER_ASSIGNED;
            case 7:
                return CUSTOM_REASON;
            case 8:
                return CANCELLED_WHILE_CREATING;
            case 9:
                return CLIENT_ASKED_TO_CANCEL;
            case 10:
                return DRIVER_ASKED_TO_CANCEL;
            case 11:
                return WRONG_ORDER_DETAILS;
            case 12:
                return DUPLICATE_ORDER;
            case 13:
                return FAKE_ORDER;
            case 14:
                return NO_CARS_AVAILABLE;
            case 15:
                return DRIVER_NO_SHOW;
            case 16:
                return REJECT_SERVICE;
            case 17:
                return NO_PASSENGER;
            case 18:
                return PRE_AUTH_FAILED_COMMON;
            case 19:
                return PRE_AUTH_FAILED_INSUFFICIENT_FUNDS;
            case 20:
                return PRE_AUTH_FAILED_WITHDRAWAL_LIMIT_EXCEEDED;
            case 21:
                return PRE_AUTH_FAILED_3DS_REQUIRED;
            case 22:
                return CORPORATE_ACCOUNT_DELETED;
            // Covers negative values and every value from 23 upward, including codes that
            // constants below this point do carry.
            default:
                return null;
        }
    }
}
