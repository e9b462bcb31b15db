// Written from its caller: payment.checkout.TaskFactory case 3 (loads a place entry's details, tagged with the session's user).
package places

/** The place-details lookup: the service it sends lookups through. */
class PlaceRepository(@JvmField val service: Service) {
    /** The current session and the API client lookups are sent with. */
    class Service(@JvmField val sessionHolder: SessionHolder, @JvmField val apiClient: Any?)

    /** Holds the active session; reading it before a session is set fails. */
    class SessionHolder {
        lateinit var session: Session
    }

    interface Session {
        fun getUser(): User
    }

    interface User {
        fun getId(): String?
    }
}
