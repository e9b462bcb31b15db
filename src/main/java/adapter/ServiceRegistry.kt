package adapter

/** The registry of loader factories: resolves the loader for a model class and the data class it is read as. */
interface ServiceRegistry {
    fun resolve(modelClass: Class<*>, dataClass: Class<*>): Loader
}
