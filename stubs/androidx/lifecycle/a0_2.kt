package androidx.lifecycle

import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import android.view.View
import java.util.WeakHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Stand-in for androidx.lifecycle's helpers, under the short name the code uses: [e] finds the
 * lifecycle owner a view belongs to (its activity), [f] is a lifecycle owner's coroutine scope
 * (cancelled when it is destroyed) and [h] a view model's scope; both run on the main thread. [g] is a store owner's saved-state handles.
 */
object a0_2 {
    private val lifecycleScopes = WeakHashMap<Lifecycle, LifecycleCoroutineScope>()
    private val viewModelScopes = WeakHashMap<Any, CoroutineScope>()

    /** The main thread, as the scopes' dispatcher; already on it, a block runs at once. */
    private object MainDispatcher : CoroutineDispatcher() {
        private val handler = Handler(Looper.getMainLooper())

        override fun isDispatchNeeded(context: CoroutineContext): Boolean = Looper.myLooper() != Looper.getMainLooper()

        override fun dispatch(context: CoroutineContext, block: Runnable) {
            handler.post(block)
        }
    }

    /** The lifecycle owner of [view]: the first A_2 among its context and the contexts it wraps. */
    @JvmStatic
    fun e(view: View): A_2? {
        var context: Context? = view.context
        while (context != null) {
            if (context is A_2) return context
            context = (context as? ContextWrapper)?.baseContext
        }
        return null
    }

    /** The coroutine scope of [owner]'s lifecycle: one for each lifecycle, cancelled when it is destroyed. */
    @JvmStatic
    fun f(owner: LifecycleOwner): LifecycleCoroutineScope {
        val lifecycle = owner.lifecycle
        synchronized(lifecycleScopes) {
            lifecycleScopes[lifecycle]?.let { return it }
            val scope = LifecycleCoroutineScopeImpl(lifecycle, SupervisorJob() + MainDispatcher)
            lifecycleScopes[lifecycle] = scope
            if (lifecycle.currentState > Lifecycle.State.DESTROYED) {
                lifecycle.addObserver(scope)
            } else {
                scope.onStateChanged(owner, Lifecycle.Event.ON_DESTROY)
            }
            return scope
        }
    }

    /** The saved-state handles of [owner]'s view models (by key), kept in its store and made on first use. */
    @JvmStatic
    fun g(owner: k0_2): MutableMap<String, Any?> {
        val store = owner.l()
        @Suppress("UNCHECKED_CAST")
        (store.get(HANDLES_KEY) as? MutableMap<String, Any?>)?.let { return it }
        val handles = LinkedHashMap<String, Any?>()
        store.put(HANDLES_KEY, handles)
        return handles
    }

    private const val HANDLES_KEY = "androidx.lifecycle.internal.SavedStateHandlesVM"

    /** The coroutine scope of [viewModel]: one for each view model, on the main thread. */
    @JvmStatic
    fun h(viewModel: Any): CoroutineScope {
        synchronized(viewModelScopes) {
            return viewModelScopes.getOrPut(viewModel) { CoroutineScope(SupervisorJob() + MainDispatcher) }
        }
    }
}
