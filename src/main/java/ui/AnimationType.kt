package ui

/**
 * How a screen change is animated.
 */
enum class AnimationType {
    DEFAULT_SYSTEM
}
