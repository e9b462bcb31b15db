package camera;

/**
 * A camera move the map controller keeps for later: the box to show (target), whether to animate
 * there, and whether the box was built without the ride's data.
 */
public final class CameraMove {
    public final Object target;
    public final boolean animate;
    public final boolean rideDataMissing;

    public CameraMove(Object target, boolean animate, boolean rideDataMissing) {
        this.target = target;
        this.animate = animate;
        this.rideDataMissing = rideDataMissing;
    }
}
