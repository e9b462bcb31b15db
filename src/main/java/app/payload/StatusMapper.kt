package app.payload

import app.status.StatusSource

/**
 * Maps the status payloads of its status source.
 */
class StatusMapper(val source: StatusSource)
