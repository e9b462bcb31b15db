package app.payload

import app.payment4.TypedHolder

/**
 * Maps the payloads of the typed holder it is given.
 */
class TypedMapper(val holder: TypedHolder)
