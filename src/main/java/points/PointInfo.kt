package points

/**
 * What the map knows of one point it draws (a driver's car, a stop, a titled waypoint); the
 * overlay factories pick the marker from the point's kind.
 */
interface PointInfo
