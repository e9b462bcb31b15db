package app.design.animation

/** The current value of a running float animation, updated on each animation frame and read by whoever draws it. */
class FloatAnimationState(initial: Float = 0f) {
    @JvmField
    var value: Float = initial
}
