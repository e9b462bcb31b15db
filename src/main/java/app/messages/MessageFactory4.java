/*
 * Builds a new, empty message whose class is chosen by the integer passed to the constructor. The
 * index is fixed at construction and read on each build call. Every call creates a fresh instance,
 * so two results never share state and each can be filled on its own.
 */
package app.messages;

import app.wire.Message2;
import app.wire.MessageBuilder;

public final class MessageFactory4 implements MessageBuilder {
    /**
     * Final index, so one factory always builds the same class.
     */
    public final int type;

    public MessageFactory4(int i) {
        this.type = i;
    }

    // Creates an empty message for the configured type index.
    @Override
    public final Message2 build() {
        // Example: new MessageFactory4(6).build() returns a new Money, and new
        // MessageFactory4(28).build() returns a new EntityId.
        switch (this.type) {
            case 0:
                return new LocalizedString();
            case 1:
                return new LoginRequest();
            case 2:
                return new LogoutInvocation();
            case 3:
                return new LogoutRequest();
            case 4:
                return new MergeAccountRequest();
            case 5:
                return new MeteredLocationsMessage();
            case 6:
                return new Money();
            case 7:
                return new MpesaAccountRequestData();
            case 8:
                return new MpesaAccountResponse();
            case 9:
                return new MpesaPaymentRequest();
            case 10:
                return new MpesaPaymentResponse();
            case 11:
                return new MtnAccountRequest();
            case 12:
                return new MtnAccountResponse();
            case 13:
                return new MtnPaymentRequestData();
            case 14:
                return new MtnPaymentResponseData();
            case 15:
                return new MyLocationNotification();
            case 16:
                return new NearbyRecord();
            case 17:
                return new NearbyRecordList();
            case 18:
                return new NearbyRecordsResponse();
            case 19:
                return new NearbyPlacesRequest();
            case 20:
                return new NearbyPlacesResponse();
            case 21:
                return new ObfuscatedMessage();
            default:
                // Indexes 22 to 30 are handled in the nested switch. Any index above 30 or below 0
                // gives an UnknownMessage.
                switch (this.type) {
                    case 22:
                        return new LoginResponse();
                    case 23:
                        return new LogoutResponse();
                    case 24:
                        return new LogoutInvocationResponse();
                    case 25:
                        return new MergeAccountResponse();
                    case 26:
                        return new MeteredLocationsRequest();
                    case 27:
                        return new MoneyAmount();
                    case 28:
                        // EntityId is the only class here built with constructor arguments, two
                        // zero longs; every other case uses a no-argument constructor.
                        return new EntityId(0L, 0L);
                    case 29:
                        return new OrangeMoneyAccountRequest();
                    case 30:
                        return new ContactAccountResponse();
                    default:
                        return new UnknownMessage();
                }
        }
    }
}
