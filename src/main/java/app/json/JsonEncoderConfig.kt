package app.json

/** How values are written as JSON (encoders per class, fallback, null handling): the same as EncoderSettings. */
typealias JsonEncoderConfig = app.encoding.json.EncoderSettings
