// Written from its caller (app.payment.threeds2.RetryableTask, kind 24): the hash code of a generated class descriptor (kotlinx-serialization's hashCodeImpl).
package app.serializer

import app.descriptor.TypeDescriptor
import descriptors.SerialDescriptor

/** Helpers of generated descriptors. */
object DescriptorSupport {
    /** The descriptor's hash code: from its name and its type parameters' names, kinds and nullability. */
    @JvmStatic
    fun compute(descriptor: TypeDescriptor, parameters: Array<SerialDescriptor>): Int {
        var result = descriptor.serialName.hashCode()
        for (parameter in parameters) {
            result = 31 * result + parameter.serialName.hashCode()
            result = 31 * result + parameter.kind.hashCode()
            result = 31 * result + parameter.isNullable.hashCode()
        }
        return result
    }
}
