/*
 * Packs many two-argument functions into one class, with the `id` fixed at construction choosing
 * the branch `invoke` runs. Each branch casts its arguments to the types it expects, so pairing an
 * id with the wrong arguments throws `ClassCastException`. The branches cover list-item
 * predicates, steps for folding or combining coroutine contexts, `HttpURLConnection` setup, device
 * resolution and a notification comparator. The file-level `Suppress` is what lets branch 14 build
 * the stdlib's internal `CombinedContext` directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.emergency

import Yi.ThreadState
import android.content.Context
import android.service.notification.StatusBarNotification
import app.device.CustomDevice
import app.customer.list.PairItemHolder
import app.customer.list.PairItemHolder as FareSectionViewHolder
import app.http.HttpMethod
import app.http.HttpRequest
import app.http.HttpTimeouts
import java.net.HttpURLConnection
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** Two-argument operations, the one used is chosen by [id]. */
class MultiOperation(val id: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (id) {
            // True only when the second item is a `TransactionViewHolder`; the transactions list's
            // `ListConfig` takes this instance.
            0 -> second is TransactionViewHolder
            1 -> true
            2 -> first as Boolean
            3 -> (first as CoroutineContext).plus(second as CoroutineContext.Element)
            4 -> (first as CoroutineContext).plus(second as CoroutineContext.Element)
            5 -> {
                val connection = first as HttpURLConnection
                val request = second as HttpRequest
                // All settings and headers go on before `outputStream` is requested, since that
                // call opens the connection and request properties can no longer be set
                // afterwards.
                connection.connectTimeout = HttpTimeouts.CONNECT_TIMEOUT
                connection.readTimeout = HttpTimeouts.READ_TIMEOUT
                connection.useCaches = request.useCaches()
                connection.requestMethod = request.method().value
                for ((key, value) in request.headers()) {
                    connection.setRequestProperty(key, value)
                }
                if (HttpMethod.POST == request.method()) {
                    // Only POST writes a body, and `doOutput` must be true before the output
                    // stream is asked for; other methods send headers only.
                    connection.doOutput = true
                    val bodyHeaders = request.bodyHeaders()
                    if (bodyHeaders != null) {
                        for ((key, value) in bodyHeaders) {
                            connection.setRequestProperty(key, value)
                        }
                    }
                    // `use` closes the stream even when `writeBody` throws.
                    connection.outputStream.use { request.writeBody(it) }
                }
                Unit
            }
            6 -> (first as Int) + 1
            7 -> {
                val element = second as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    // Counts `ThreadContextElement`s in a fold that starts at 0. The first one
                    // found is returned as itself; from then on the accumulator is not an `Int`,
                    // so the count restarts at 1 and the next element makes it 2, then 3. One such
                    // element yields the element, several yield their count, and other elements
                    // leave the accumulator unchanged.
                    val count = first as? Int ?: 1
                    if (count == 0) element else count + 1
                } else {
                    first
                }
            }
            // Keeps the first ThreadContextElement found, so later ones never replace it.
            8 -> (first as ThreadContextElement<*>?) ?: (second as? ThreadContextElement<*>)
            9 -> first as ThreadState
            10 -> (second as CustomDevice).resolve(first as Context)
            11 -> (second as CustomDevice).resolveAlternative(first as Context)
            // Newest notification first.
            12 -> (second as StatusBarNotification).postTime.compareTo((first as StatusBarNotification).postTime)
            13 -> {
                val acc = first as String
                val element = second as CoroutineContext.Element
                // Joins elements into a comma-separated string starting from an empty accumulator,
                // for example "" then "A" then "A, B".
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
            14 -> {
                val acc = first as CoroutineContext
                val element = second as CoroutineContext.Element
                // Removing the element's key first means a new element replaces any old one with
                // the same key instead of being added twice.
                val removed = acc.minusKey(element.key)
                if (removed === EmptyCoroutineContext) {
                    element
                } else {
                    // The interceptor is kept last in the combined context.
                    val interceptor = removed[ContinuationInterceptor]
                    if (interceptor == null) {
                        CombinedContext(removed, element)
                    } else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) {
                            CombinedContext(element, interceptor)
                        } else {
                            // With left `[A]`, element `B` and interceptor `I`, the result is
                            // `((A, B), I)`.
                            CombinedContext(CombinedContext(left, element), interceptor)
                        }
                    }
                }
            }
            else -> !(first is FareSectionViewHolder || second is FareSectionViewHolder)
        }
    }
}
