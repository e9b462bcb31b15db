// Default Rx callbacks: an error handler that hands errors to the Rx plugins and an action that does nothing.
package app.rx

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.plugins.RxJavaPlugins

object RxDefaults {
    @JvmField val ERROR_HANDLER: Consumer<Throwable> = Consumer { RxJavaPlugins.onError(it) }
    @JvmField val EMPTY_ACTION: Action = Action { }
}
