// Written from its caller (DispatchingSupplier kind 7): the wallet state the Apple Pay step reads its config from.
package app.wallet;

import app.api2.RegionInfoResponse;

/** The wallet state: the region config the wallet payment uses (null when there is none). */
public class PlaceResult {
    public RegionInfoResponse walletConfig;

    public PlaceResult(RegionInfoResponse walletConfig) {
        this.walletConfig = walletConfig;
    }
}
