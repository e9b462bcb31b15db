/*
 * Keeps the given Android context together with a logger created for this class.
 */
package app.context2

import android.content.Context

import app.logging.Logger2

class ContextHolder(context: Context) {
    val context: Context
    val logger: Logger2

    init {
        this.context = context
        logger = Logger2.create(ContextHolder::class.java)
    }
}
