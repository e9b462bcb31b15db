package app.cache

import java.security.MessageDigest

/** Adds a cache key's bytes and its signature to a digest, so equal keys give equal digests. */
interface DigestUpdater {
    fun updateDigest(bytes: ByteArray, signatureObj: Any?, messageDigest: MessageDigest?)
}
