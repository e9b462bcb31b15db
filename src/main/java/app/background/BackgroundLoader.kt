package app.background

import app.payload.BackendService

/**
 * Loads data in the background from the backend service it is given.
 */
class BackgroundLoader(val backend: BackendService)
