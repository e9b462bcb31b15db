package s3;

/** Stand-in for Play services Places' Place (shortened s3.d_2): its id, name, address and position. */
public class d_2 {
    public final String id;
    public final String name;
    public final String address;
    public final double latitude;
    public final double longitude;

    public d_2(String id, String name, String address, double latitude, double longitude) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
