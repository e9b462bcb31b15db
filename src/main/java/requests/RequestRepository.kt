package requests

/** Runs requests; execute gives the result, or the failure, as a Result. */
fun interface RequestRepository {
    suspend fun execute(params: RequestParams): Result<Any?>
}
