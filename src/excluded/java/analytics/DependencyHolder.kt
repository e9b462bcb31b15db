/*
 * Holds the application context plus five values created on first access; two of their
 * initializers receive this holder itself.
 */
package analytics

import android.content.Context

class DependencyHolder(applicationContext: Context) {

    val foo by lazy(LazyInitializer(0))
    val bar by lazy(LazyInitializer(1))
    val context: Context = applicationContext
    val baz by lazy(HolderLazyInitializer(this, 0))
    val qux by lazy(LazyInitializer(2))
    val quux by lazy(HolderLazyInitializer(this, 1))
}
