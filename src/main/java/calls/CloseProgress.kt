// How far a remote call got before it closed: processed by the server, refused before it was sent, or dropped.
package calls

enum class CloseProgress {
    PROCESSED,
    REFUSED,
    DROPPED,
}
