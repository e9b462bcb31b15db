package messages;

/** What geocoding found for a point or a place: the address text and the point it stands at. */
public final class AddressInfo {
    public final String formattedAddress;
    public final Coordinates point;

    public AddressInfo(String formattedAddress, Coordinates point) {
        this.formattedAddress = formattedAddress;
        this.point = point;
    }

    @Override
    public String toString() {
        return "AddressInfo{" + formattedAddress + " at " + point + "}";
    }
}
