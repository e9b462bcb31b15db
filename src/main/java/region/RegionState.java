package region;

import app.api2.RegionInfoResponse;
import app.messages.Location2;

/** The region the passenger is in: what the server told about it ({@code regionInfo}) and the location it was asked for. */
public final class RegionState {
    public final RegionInfoResponse regionInfo;
    public final Location2 location;

    public RegionState(RegionInfoResponse regionInfo, Location2 location) {
        this.regionInfo = regionInfo;
        this.location = location;
    }
}
