package components

import dependencies.DependencyContainer

/**
 * Builds a component's value from the dependency container (for example a library's version info).
 */
fun interface ComponentFactory<T> {
    fun buildInfo(container: DependencyContainer): T
}
