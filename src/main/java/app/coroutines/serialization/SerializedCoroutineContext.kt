package app.coroutines.serialization

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Сериализуемая форма [CoroutineContext]: при десериализации элементы снова складываются в один контекст.
 */
class SerializedCoroutineContext(val elements: Array<CoroutineContext>) : Serializable {

    companion object;

    /**
     * Called by Java serialization, so the stream yields a CoroutineContext instead of this
     * wrapper.
     */
    @Suppress("unused")
    private fun readResolve(): Any {
        // An empty array resolves to EmptyCoroutineContext.
        var result: CoroutineContext = EmptyCoroutineContext
        // Elements are added in array order, so a later element with the same key replaces an
        // earlier one.
        elements.forEach { result += it }
        return result
    }
}
