package app.background

import model.Reading

/** A measurement kept in the readings ring: the reading (if any) and the value worked out from it. */
class Measurement(@JvmField val reading: Reading?, @JvmField val value: Float?)
