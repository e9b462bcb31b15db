package presenters

/**
 * Presenter of a screen that runs one request at a time; requestState holds the id of the request
 * in flight (null when none is).
 */
class RequestPresenter {
    /** The id of the request now running; cleared when it ends. */
    class RequestState {
        @JvmField var requestId: String? = null
    }

    @JvmField val requestState = RequestState()

    /** Records a new request as the running one and returns its id. */
    fun start(requestId: String): String {
        requestState.requestId = requestId
        return requestId
    }
}
