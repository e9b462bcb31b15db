// Builds the loader that turns a model of one class into data of another (the loader factory a Phrased source is asked with).
package app.adapter

interface MultiLoaderFactory {
    /** The loader for models of modelClass giving dataClass, or null when there is none. */
    fun build(modelClass: Class<*>, dataClass: Class<*>): Any?
}
