package uploads

/**
 * The state of one upload run; key names the run's records.
 */
class UploadState(@JvmField val key: String)
