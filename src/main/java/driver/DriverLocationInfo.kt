package driver

import points.PointInfo

/**
 * What the map knows of a driver's location point: which car marker it is drawn with. A null kind
 * is drawn as an offered car.
 */
data class DriverLocationInfo(val kind: Kind?) : PointInfo {

    /** The car markers: an offered car, a requested car, and ten car styles. */
    enum class Kind {
        ORDER_OFFER,
        ORDER_REQUEST,
        CAR_0,
        CAR_1,
        CAR_2,
        CAR_3,
        CAR_4,
        CAR_5,
        CAR_6,
        CAR_7,
        CAR_8,
        CAR_9
    }
}
