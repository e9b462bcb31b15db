package app.ride.ui;

import java.util.Objects;

/**
 * The two texts of a pickup's details as the passenger entered them: the place name and the
 * address; either may be null. As the pickup details step reads them: the title and the subtitle.
 */
public final class ServiceSelectionPair extends TitleSubtitle {
    public final String placeName;
    public final String addressName;

    public ServiceSelectionPair(String placeName, String addressName) {
        super(placeName, addressName);
        this.placeName = placeName;
        this.addressName = addressName;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ServiceSelectionPair)) {
            return false;
        }
        ServiceSelectionPair that = (ServiceSelectionPair) other;
        return Objects.equals(placeName, that.placeName) && Objects.equals(addressName, that.addressName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(placeName, addressName);
    }
}
