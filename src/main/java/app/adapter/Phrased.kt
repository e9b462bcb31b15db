package app.adapter

/**
 * Something that can make presenters on request: a launcher for a presenter config, or a loader
 * from the loader factory. Each implementer answers the request it serves; the other one is
 * refused.
 */
interface Phrased {
    fun createLauncher(config: PresenterConfig): Presenter =
        throw UnsupportedOperationException("${javaClass.name} makes no launcher")

    /** Null when this source has no loader for the factory's types. */
    fun createLoader(factory: MultiLoaderFactory): Presenter? = null
}
