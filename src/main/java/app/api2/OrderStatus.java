/*
 * Lists order states, each with a fixed signed integer code. Codes -1 to -13 come first, then 0
 * for DISPOSED, then positive codes mostly in steps of ten, with extra codes such as 21, 61 and
 * 101 between them. fromCode turns a wire integer back into its constant.
 */
package app.api2;

public enum OrderStatus {
    /**
     * Declaration order does not follow the codes: -1 down to -13 are declared first, then 0
     * upward.
     */
    CANCELLED_BY_DISPATCHER(-1),
    CANCELLED_BY_DRIVER(-2),
    CANCELLED_NO_PASSENGER(-3),
    OBSOLETE_CANCELLED_PASSENGER_OUT_OF_CONDITION(-4),
    CANCELLED_DECIDED_NOT_TO_GO(-5),
    CANCELLED_NO_TAXI(-6),
    OBSOLETE_CANCELLED_ORDER_KILLED(-7),
    CANCELLED_DRIVER_OFFLINE(-8),
    CANCELLED_SEARCH_EXCEEDED(-9),
    OBSOLETE_CANCELLED_NO_RADIO_CAR(-10),
    OBSOLETE_CANCELLED_NO_CONFIRM(-11),
    CANCELLED_EXPIRED(-12),
    CANCELLED_BY_SYSTEM(-13),
    DISPOSED(0),
    OBSOLETE_OPEN(10),
    SEARCH(20),
    OBSOLETE_SEARCH_BROADCAST(21),
    OBSOLETE_SEARCH_MANUAL(22),
    ASSIGNED(30),
    OBSOLETE_CONFIRM(40),
    STARTED(50),
    ARRIVED(60),
    OBSOLETE_NO_CONTACT_BY_DRIVER(61),
    OBSOLETE_NO_CONTACT_BY_PASSENGER(62),
    TRANSFERRING(70),
    REVIEW_SUMMARY(80),
    PAYMENT(90),
    FINISHED_PAID(100),
    FINISHED_UNPAID(101),
    OBSOLETE_NEW(110);

    OrderStatus(int code) {
        this.code = code;
    }

    /**
     * Matches by explicit code, not by ordinal, so reordering the constants does not change
     * decoding. For example, SEARCH has code 20 while its ordinal is 15. Any code not listed, such
     * as 1 or 23, returns null, and callers must be ready for that null.
     */
    static public OrderStatus fromCode(int code) {
        switch (code) {
            case -1:
                return CANCELLED_BY_DISPATCHER;
            case -2:
                return CANCELLED_BY_DRIVER;
            case -3:
                return CANCELLED_NO_PASSENGER;
            case -4:
                return OBSOLETE_CANCELLED_PASSENGER_OUT_OF_CONDITION;
            case -5:
                return CANCELLED_DECIDED_NOT_TO_GO;
            case -6:
                return CANCELLED_NO_TAXI;
            case -7:
                return OBSOLETE_CANCELLED_ORDER_KILLED;
            case -8:
                return CANCELLED_DRIVER_OFFLINE;
            case -9:
                return CANCELLED_SEARCH_EXCEEDED;
            case -10:
                return OBSOLETE_CANCELLED_NO_RADIO_CAR;
            case -11:
                return OBSOLETE_CANCELLED_NO_CONFIRM;
            case -12:
                return CANCELLED_EXPIRED;
            case -13:
                return CANCELLED_BY_SYSTEM;
            case 0:
                return DISPOSED;
            case 10:
                return OBSOLETE_OPEN;
            case 20:
                return SEARCH;
            case 21:
                return OBSOLETE_SEARCH_BROADCAST;
            case 22:
                return OBSOLETE_SEARCH_MANUAL;
            case 30:
                return ASSIGNED;
            case 40:
                return OBSOLETE_CONFIRM;
            case 50:
                return STARTED;
            case 60:
                return ARRIVED;
            case 61:
                return OBSOLETE_NO_CONTACT_BY_DRIVER;
            case 62:
                return OBSOLETE_NO_CONTACT_BY_PASSENGER;
            case 70:
                return TRANSFERRING;
            case 80:
                return REVIEW_SUMMARY;
            case 90:
                return PAYMENT;
            case 100:
                return FINISHED_PAID;
            case 101:
                return FINISHED_UNPAID;
            case 110:
                return OBSOLETE_NEW;
            default:
                return null;
        }
    }

    /**
     * The integer exchanged for this state; it is unrelated to the constant's position in the
     * list.
     */
    final public int code;
}
