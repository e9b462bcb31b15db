package app.json

/** Writes one value as JSON through the encoders of a config: the same as JsonEncoderContext. */
typealias JsonValueWriter = app.encoding.json.JsonEncoderContext
