/*
 * Immutable holder of a session identifier string, compared by value.
 */
package session

data class SessionDetails(val sessionId: String)
