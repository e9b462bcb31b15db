package upload

/**
 * Where uploads are made from: config holds the upload settings every request carries.
 */
class UploadSource(@JvmField val config: Any?)
