package handlers

import java.util.function.Supplier
import kotlin.coroutines.CoroutineContext
import requests.RequestRepository

/**
 * Sends requests through the primary repository, or the secondary one when preferPrimary is off,
 * and hands each outcome to onSuccess or onFailure on workContext (see ContextTask kinds 1, 2).
 */
class RequestCoordinator(
    @JvmField val workContext: CoroutineContext,
    @JvmField val primaryRepository: Supplier<RequestRepository>,
    @JvmField val secondaryRepository: Supplier<RequestRepository>,
    @JvmField val onSuccess: (Any?) -> Unit,
    @JvmField val onFailure: (Throwable) -> Unit
) {
    @JvmField
    var preferPrimary: Boolean = true

    fun deliverSuccess(value: Any?) = onSuccess(value)

    fun deliverFailure(error: Throwable) = onFailure(error)
}
