// A source of remote config values: the snapshot it holds now (null until one was fetched or activated).
package app.callbacks2

interface ConfigSource {
    fun current(): ConfigSnapshot?
}
