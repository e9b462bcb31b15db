package runtime

import app.inject.Factory

/**
 * The event-transport runtime's component graph: the factories that make its executor, context,
 * backend registry, event store schema, store, and the runtime itself; the component factory fills
 * them in, in that order.
 */
class RuntimeComponent {
    lateinit var executorProvider: Factory<*>

    lateinit var contextFactory: Factory<*>

    lateinit var registryProvider: Factory<*>

    lateinit var schemaFactory: Factory<*>

    lateinit var storeProvider: Factory<*>

    lateinit var runtimeProvider: Factory<*>
}
