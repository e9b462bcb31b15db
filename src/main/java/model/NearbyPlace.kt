// A place found near the user, known by its place id until its details are loaded.
package model

class NearbyPlace(@JvmField val placeId: String)
