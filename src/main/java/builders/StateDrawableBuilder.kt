package builders

/**
 * Builds a state-dependent value (a state-list drawable, colours) from values added in order: a
 * value added with [selected] applies in that selected state only; one added without applies in
 * every state, so it goes last as the fallback.
 */
interface StateDrawableBuilder<T, R> {
    fun addState(value: T, selected: Boolean? = null)

    fun build(): R
}
