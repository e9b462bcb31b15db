// Written from its caller (app.payment.threeds2.RetryableTask, kind 25): the serializer of a single object (kotlinx-serialization's ObjectSerializer), whose descriptor is built on first use.
package app.serializer

import app.errors2.KSerializer
import app.payment.threeds2.RetryableTask
import app.serial.descriptors.AnnotatedDescriptor
import descriptors.SerialDescriptor

/**
 * Serializes the one [instance] named [serialName] (kotlin.Unit for Unit): its descriptor, an
 * object descriptor carrying this serializer's annotations, is built the first time it is read.
 */
class SingletonSerializer(
    @JvmField val serialName: String,
    @JvmField val instance: Any,
) : KSerializer<Any>, AnnotatedDescriptor {
    private val classAnnotations: List<Annotation> = emptyList()

    private val builtDescriptor: Any? by lazy(LazyThreadSafetyMode.PUBLICATION, RetryableTask(this, 25))

    override fun descriptor(): SerialDescriptor = builtDescriptor as SerialDescriptor

    override fun serialName(): String = serialName

    override fun getAnnotations(): List<Annotation> = classAnnotations
}
