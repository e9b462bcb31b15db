// Written from its caller (app.payment4.ResponseHandler.mapStatusException, statuses 202/400/404): the concrete error for an invalid request.
package app.errors3

import app.stripe.model.StripeError

/** An error the API gave for a request it could not accept; keeps the HTTP status it came with. */
class InvalidRequestException(
  error: StripeError?,
  requestId: String?,
  statusCode: Int,
) : ServiceRequestException(error = error, requestId = requestId, statusCode = statusCode) {
  override val errorType: String
    get() = "invalidRequestError"
}
