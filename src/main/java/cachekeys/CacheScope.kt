package cachekeys

/**
 * Names the cache an address-keyed lookup belongs to; together with the address it forms a CacheKey.
 */
data class CacheScope(@JvmField val name: String)
