/*
 * Maps an integer fixed at construction to a fresh, empty message of the matching type. build
 * switches on the stored number and returns a new instance on every call. Any value outside 0 to
 * 28 falls through to InitializeResponse.
 */
package app.messages;

import app.wire.Message2;
import app.wire.MessageBuilder;

public final class ResponseTypeFactory
    implements MessageBuilder
{
    /**
     * Final, so a given factory always builds the same message type.
     */
    public final int type;

    public ResponseTypeFactory(int type)
    {
        this.type = type;
    }

    @Override
    public final Message2 build()
    {
        // Example: type 11 builds a GeoPoint. Type 29, -1 or any other unlisted value leaves the
        // switch and reaches the final return.
        switch(type)
        {
        case 0:
            return new Fee();

        case 1:
            return new FeeValue();

        case 2:
            return new BaseResponse();

        case 3:
            return new ErrorResponse();

        case 4:
            return new ConfigResponse();

        case 5:
            return new Address();

        case 6:
            return new Area();

        case 7:
            return new Circle();

        case 8:
            return new Distance();

        case 9:
            return new Location2();

        case 10:
            return new Place();

        case 11:
            return new GeoPoint();

        case 12:
            return new Polygon();

        case 13:
            return new Region();

        case 14:
            return new Route();

        case 15:
            return new RouteStep();

        case 16:
            return new Size2();

        case 17:
            return new BoundingBox();

        case 18:
            return new Waypoint();

        case 19:
            return new GeoApiRequest();

        case 20:
            return new GeoResponse();

        case 21:
            return new GeocodeRequest();

        case 22:
            return new GeocodeResponse();

        case 23:
            return new SignUpMode();

        case 24:
            return new Coupon();

        case 25:
            return new ConfigItem();

        case 26:
            return new GoPayPaymentResponseData();

        case 27:
            return new IdentifiedMessageEntry();

        case 28:
            return new InitializeRequest();
        }
        // The fallback for every unmatched number, so build never returns null.
        return new InitializeResponse();
    }
}
