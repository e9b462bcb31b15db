package factory

/**
 * The app component's default factory; [kind] names the objects it makes (0 when not given).
 */
class DefaultFactory @JvmOverloads constructor(@JvmField val kind: Int = 0)
