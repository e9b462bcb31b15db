package features

/** The server's answer to a features request: the features switched on, first one foremost. */
class FeaturesResponse(val features: Array<Feature>?)
