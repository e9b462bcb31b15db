package adapter

import fetch.DataFetcher

/** A loader that hands its models to the loader it wraps (the one resolved from the registry); kind is the variant it was made as. */
class AccountType(@JvmField val inner: Loader, @JvmField val kind: Int) : Loader {
    override fun handles(model: Any?): Boolean = inner.handles(model)

    override fun buildFetcher(model: Any?): DataFetcher? = inner.buildFetcher(model)
}
