package gesture

/** Which way a list row was swiped. */
enum class SwipeDirection {
    LEFT,
    RIGHT,
}
