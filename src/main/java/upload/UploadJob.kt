package upload

/**
 * A named upload job; the name selects its records.
 */
class UploadJob(@JvmField val name: String)
