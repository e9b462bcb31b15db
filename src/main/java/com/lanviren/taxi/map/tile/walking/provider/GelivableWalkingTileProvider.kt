package com.lanviren.taxi.map.tile.walking.provider

import app.payload.BackendService

/**
 * Gives the map tiles of the walking route, fetched from the backend service.
 */
class GelivableWalkingTileProvider(val backend: BackendService)
