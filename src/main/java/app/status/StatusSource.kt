package app.status

/**
 * Source of the ride status payloads.
 */
interface StatusSource
