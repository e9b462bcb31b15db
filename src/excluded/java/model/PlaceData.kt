package model

/** A stored place given by its coordinates. */
class PlaceData(val latitude: Double?, val longitude: Double?)
