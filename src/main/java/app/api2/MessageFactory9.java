package app.api2;

import app.wire.Message2;
import app.wire.MessageBuilder;

/**
 * Maps a fixed index to a new empty message, for the types the registry keys under it: indexes
 * 1 to 20 select the listed types. Index 0 stands for message 2306, which no class of this app
 * reads, so building it fails.
 */
public final class MessageFactory9 implements MessageBuilder {
    public final int type;

    public MessageFactory9(int type) {
        this.type = type;
    }

    @Override
    public final Message2 build() {
        switch (this.type) {
            case 1:
                return new UpdateProfileMessage();
            case 2:
                return new UpdateProfileRequest();
            case 3:
                return new UpdateProfileResponse();
            case 4:
                return new UpdateProposalDispatchMessage();
            case 5:
                return new UpdateWallet();
            case 6:
                return new UpdateWalletTransactions();
            case 7:
                return new UpdateWalletTransactionsOld();
            case 8:
                return new VehicleLogo();
            case 9:
                return new VehicleLogoRequest();
            case 10:
                return new VehicleLogoResponse();
            case 11:
                return new ViewRadarMessage();
            case 12:
                return new WalletCouponTopUpRequest();
            case 13:
                return new WalletCreateRequest();
            case 14:
                return new WalletOperationResponse();
            case 15:
                return new WalletTransactionInfo();
            case 16:
                return new WalletTransactionsRequestOld();
            case 17:
                return new WalletTripAvailabilityParam();
            case 18:
                return new WalletTripAvailabilityRequest();
            case 19:
                return new RegisteredType23();
            case 20:
                return new WalletTripAvailabilityResult();
            case 21:
                return new ApiPaymentMethods();
            default:
                throw new IllegalStateException("No message class for factory index " + this.type);
        }
    }
}
