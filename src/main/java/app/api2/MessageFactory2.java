/*
 * Creates empty message objects by number. The type passed to the constructor selects one of 30
 * message classes through a switch on each build call. Every call returns a new instance, and the
 * factory holds no state beyond its fixed type.
 */
package app.api2;

import app.wire.Message2;
import app.wire.MessageBuilder;

public final class MessageFactory2 implements MessageBuilder {
    /**
     * Selector fixed at construction. Its meaning comes only from the case order in build, so
     * renumbering cases changes which class an existing number produces.
     */
    public final int type;

    public MessageFactory2(int type) {
        this.type = type;
    }

    @Override
    public final Message2 build() {
        // Each branch builds a fresh object, so a caller can fill its fields without affecting
        // later builds.
        Message2 message;
        switch(this.type) {
            case 0:
                message = new OrderSearchResponse();
                break;
            case 1:
                message = new Order2();
                break;
            case 2:
                message = new Passenger();
                break;
            case 3:
                message = new PassengerProfileExtra();
                break;
            case 4:
                message = new PassengerProperties();
                break;
            case 5:
                message = new PassengerRecentOrdersResponse();
                break;
            case 6:
                message = new PassengerRecentPlaces();
                break;
            case 7:
                message = new PassengerSession();
                break;
            case 8:
                message = new PaymentDetails();
                break;
            case 9:
                message = new PaymentGatewayInfo();
                break;
            case 10:
                message = new PaymentMethod();
                break;
            case 11:
                message = new PaymentRequest();
                break;
            case 12:
                message = new PayuAddCardInfo();
                break;
            case 13:
                message = new PickedCallMessage();
                break;
            case 14:
                message = new PolygonStat();
                break;
            case 15:
                message = new PrepareOrderCustomerRequest();
                break;
            case 16:
                message = new PrepareOrderCustomerResponse();
                break;
            case 17:
                message = new PrepareOrderOperatorRequest();
                break;
            case 18:
                message = new PrepareOrderOperatorResponse();
                break;
            case 19:
                message = new PrepareOrderUpdateOperatorRequest();
                break;
            case 20:
                message = new PrimaryCustomerOrderDetails();
                break;
            case 21:
                message = new PrimaryOperatorOrderDetails();
                break;
            case 22:
                message = new PrioNotificationsMessage();
                break;
            case 23:
                message = new RateRequest();
                break;
            case 24:
                message = new Rating();
                break;
            case 25:
                message = new ReachWaypointMessage();
                break;
            case 26:
                message = new Receipt();
                break;
            case 27:
                message = new RecentPlace();
                break;
            case 28:
                message = new RegionInfo();
                break;
            // Any value without a case, such as 29, 100 or -1, falls through to RegionInfoRequest,
            // so build never returns null and never throws for a bad type.
            default:
                message = new RegionInfoRequest();
        }

        return message;
    }
}
