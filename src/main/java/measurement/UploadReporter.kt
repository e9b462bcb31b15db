// Gets the outcome of an analytics upload: whether it was a batch, the HTTP status, error and body, the upload's name and the rows it carried.
package measurement

interface UploadReporter {

    fun onUploadResult(
        batch: Boolean,
        status: Int,
        error: Throwable?,
        body: ByteArray?,
        name: String?,
        rows: ArrayList<*>?,
    )
}
