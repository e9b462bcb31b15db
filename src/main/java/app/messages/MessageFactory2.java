/*
 * Turns a type number fixed at construction into a new, empty message object, one of thirty
 * classes, behind the MessageBuilder interface. MessageRegistry keeps one instance per wire id in
 * its builders table, each fixed to the case that id needs, so this one class serves seventeen ids
 * there. For example, id 6 holds MessageFactory2(6), a Ping builder, and id 7 holds
 * MessageFactory2(13), a Pong builder.
 */
package app.messages;

import app.wire.Message2;
import app.wire.MessageBuilder;

public final class MessageFactory2 implements MessageBuilder {
    /**
     * Chosen once and final, so an instance always builds the same class.
     */
    public final int type;

    public MessageFactory2(int type) {
        this.type = type;
    }

    /**
     * Each call constructs a fresh object, so no two results share state.
     */
    @Override
    public final Message2 build() {
        // Values 0 to 28 each pick their own class; any other value, such as the 29 the registry
        // stores under id 1147 or a negative number, falls to the default and yields TripResponse.
        switch (this.type) {
            case 0:
                return new PartyLocationNotification();
            case 1:
                return new Payment();
            case 2:
                return new PaymentAccountRequestData();
            case 3:
                return new PaymentAccountResponseData();
            case 4:
                return new AbstractPaymentRequest();
            case 5:
                return new AbstractPaymentResponse();
            case 6:
                return new Ping();
            case 7:
                return new PixAccountRequestData();
            case 8:
                return new PixAccountResponseData();
            case 9:
                return new PixPaymentRequestData();
            case 10:
                return new PixPaymentResponseData();
            case 11:
                return new PlaceDetailsRequest();
            case 12:
                return new PlaceDetailsResponse();
            case 13:
                return new Pong();
            case 14:
                return new ProfileAndCompany();
            case 15:
                return new ProfileDocument();
            case 16:
                return new ProfileProperties();
            case 17:
                return new ProfileRestriction();
            case 18:
                return new ProfilesAndCompanies();
            case 19:
                return new RahalAccountRequest();
            case 20:
                return new RahalAccountResponse();
            case 21:
                return new RahalPaymentRequestData();
            case 22:
                return new RahalPaymentResponseData();
            case 23:
                return new RemoteDisconnect();
            case 24:
                return new TripInfo();
            case 25:
                return new TripRequest();
            case 26:
                return new ServerError();
            case 27:
                return new SessionReadyMessage();
            case 28:
                return new StopPoint();
            default:
                return new TripResponse();
        }
    }
}
