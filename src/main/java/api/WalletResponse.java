package api;

import java.util.List;

/**
 * The wallet's answer to a trip availability request: one result per checked wallet (the wire message is
 * app.api2.RegisteredType23).
 */
public class WalletResponse {

    /** The availability results (WalletTripAvailabilityResult); may be null when none came back. */
    public List selections;

    public WalletResponse() {
    }

    public WalletResponse(List selections) {
        this.selections = selections;
    }
}
