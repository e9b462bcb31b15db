// Written from its caller: payment.checkout.TaskFactory case 3 (the client whose stub sends a place lookup).
package services

import messages.LookupRequest

/** An API client; its stub sends the requests. */
class ApiClient(@JvmField val stub: Stub) {
    interface Stub {
        /** Sends a place lookup; the answer comes as a single. */
        fun lookupPlace(request: LookupRequest): Any?
    }
}
