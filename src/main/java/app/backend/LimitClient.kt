package app.backend

import app.payload.LimitMapper

/**
 * Client of the backend's limit calls; reads the replies through its limit mapper.
 */
class LimitClient(val mapper: LimitMapper)
